/*
 * Carries an IntentSender launch request across a Parcel. The constructor reads the sender, the
 * Intent, the flags and the request code in exactly the order writeToParcel writes them, so any
 * change on one side must be made on the other.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    public final IntentSender intentSender;
    public final Intent intent;
    public final int flags;
    public final int requestCode;

    public IntentSenderRequest(Parcel in) {
        Parcelable sender = in.readParcelable(IntentSender.class.getClassLoader());
        // Throws NullPointerException when the parcel held no sender, so intentSender is never
        // null.
        sender.getClass();
        this.intentSender = (IntentSender) sender;
        this.intent = (Intent) in.readParcelable(Intent.class.getClassLoader());
        this.flags = in.readInt();
        this.requestCode = in.readInt();
    }

    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new Parcelable.Creator<IntentSenderRequest>() {
        @Override
        public IntentSenderRequest createFromParcel(Parcel in) {
            return new IntentSenderRequest(in);
        }

        @Override
        public IntentSenderRequest[] newArray(int size) {
            return new IntentSenderRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(intentSender, flags);
        dest.writeParcelable(intent, flags);
        // This writes the stored field this.flags. The flags parameter only controls how the
        // nested parcelables are written.
        dest.writeInt(this.flags);
        dest.writeInt(requestCode);
    }
}
