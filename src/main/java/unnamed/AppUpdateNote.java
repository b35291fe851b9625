/*
 * Holds one app update record (version name and code, title, changelog and publish time) and
 * provides JSON output, value equality, a matching hash and a readable text form.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateNote {
    public final String changelog;
    public final long publishTime;
    public final String title;
    public final int versionCode;
    public final String versionName;

    public AppUpdateNote(String str, int i, String str2, String str3, long j) {
        this.versionName = str;
        this.versionCode = i;
        this.title = str2;
        this.changelog = str3;
        this.publishTime = j;
    }

    /**
     * The keys match the field names. JSONObject.put can throw the checked JSONException, which is
     * rethrown unchanged through sneakyThrow instead of being wrapped.
     */
    public final String toJson() {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("versionName", this.versionName);
            jSONObject.put("versionCode", this.versionCode);
            jSONObject.put("title", this.title);
            jSONObject.put("changelog", this.changelog);
            jSONObject.put("publishTime", this.publishTime);
            String string = jSONObject.toString();
            return string;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdateNote)) {
            return false;
        }
        AppUpdateNote appUpdateNote = (AppUpdateNote) obj;
        // changelog is compared with a direct equals call, so it must be non-null, while
        // versionName and title use the null-tolerant areEqual.
        return Intrinsics.areEqual(this.versionName, appUpdateNote.versionName) && this.versionCode == appUpdateNote.versionCode && Intrinsics.areEqual(this.title, appUpdateNote.title) && this.changelog.equals(appUpdateNote.changelog) && this.publishTime == appUpdateNote.publishTime;
    }

    @Override
    public final int hashCode() {
        // The fields are mixed in declaration order with multiplier 31 and publishTime added last.
        // Because versionName.hashCode() is called directly, a null versionName throws here.
        return Long.hashCode(this.publishTime) + ((((this.versionName.hashCode() * 31 + this.versionCode) * 31 + this.title.hashCode()) * 31) + this.changelog.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sbM = new StringBuilder("AppUpdateNote(versionName=").append(this.versionName).append(", versionCode=").append(this.versionCode).append(", title=");
        sbM.append(this.title).append(", changelog=").append(this.changelog).append(", publishTime=");
        return sbM.append(this.publishTime).append(")").toString();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The unchecked cast to the type variable lets any Throwable, checked or not, escape while
        // callers see only a RuntimeException return type.
        throw (T) th;
    }
}
