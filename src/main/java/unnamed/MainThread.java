/*
 * Main-thread access for the 1×1 keep-alive window: handler posts to the main looper, and ready
 * turns true once the window was added, so the mount task is posted again only while it is false.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {

    public static final Handler handler = new Handler(Looper.getMainLooper());

    // 保活窗已挂载
    public static volatile boolean ready;

    private MainThread() {}
}
