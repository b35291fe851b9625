/*
 * The recording-clip index (the first commit names it LocalApkServer in this role, and
 * RecordingIndex): one KeyedItem per clip, keyed by path, one index per app through sharedHelper.
 * Written here is only what the 行车记录 page's 清理 (RecordingCleanup) calls: close(), which ends a
 * round of deletions made past the index (RecordingStorage.deleteWithLock) by dropping the entries
 * whose clip file is gone. The page itself lists clips by scanning the recording folders
 * (RecordingStorage.collectRecords); the index's other first-commit callers, which fill, lock and
 * save it (DeviceQueryTask 2, CameraFormatter 25, LockRecordingsTask), are still pending.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class RecordingIndex {
    public static volatile RecordingIndex instance;
    public static final Provider sharedHelper = new Provider();
    public final Context appContext;
    // KeyedItem entries; read and changed only while holding this index.
    public final ArrayList entries = new ArrayList();

    /** One index per process, on the application context (callers' helperFor / attach). */
    public static final class Provider {
        public RecordingIndex getInstance(Context context) {
            RecordingIndex index = instance;
            if (index != null) {
                return index;
            }
            synchronized (this) {
                index = instance;
                if (index == null) {
                    Context app = context.getApplicationContext();
                    index = new RecordingIndex(app != null ? app : context);
                    instance = index;
                }
                return index;
            }
        }
    }

    public RecordingIndex(Context appContext) {
        this.appContext = appContext;
    }

    /** Drops the entries whose clip file no longer exists. */
    public final synchronized void close() {
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            if (!new File(((KeyedItem) it.next()).path).exists()) {
                it.remove();
            }
        }
    }
}
