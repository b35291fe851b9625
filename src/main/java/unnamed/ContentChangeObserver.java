/*
 * Forwards every content change to listener.notifyChange, ignoring selfChange and the uri;
 * ContentObserver runs the callback on the given Handler when one is provided.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ContentChangeObserver extends ContentObserver {

	public final MutableSharedFlow listener;

	public ContentChangeObserver(MutableSharedFlow listener, Handler handler) {
		super(handler);
		this.listener = listener;
	}

	@Override
	public final void onChange(boolean selfChange, Uri uri) {
		this.listener.tryEmit(Unit.INSTANCE);
	}
}
