/*
 * Sets insets handling through view tags. setInsetsCallback wraps a callback in an
 * InsetsDispatcher and installs it, or reinstalls the listener kept under the stored-listener tag
 * when the callback is null. dispatchApplyInsets lets callers push insets to that stored listener
 * by hand.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * 视图 WindowInsets 监听的注册与手动转发；监听器存放在视图的 tag 上（tag 为资源 id）。
 */
abstract public class WindowInsetsListenerUtil {

    /**
     * 为视图注册 insets 回调；callback 为 null 时恢复原先保存的 OnApplyWindowInsetsListener。
     * Android 30 以下还会把回调记在视图 tag 上；视图已有另一种派发标记时不改动监听器。
     */
    public static void setInsetsCallback(View view, InsetsCallback callback) {
        InsetsDispatcher tag = callback != null ? new InsetsDispatcher(view, callback) : null;
        if (Build.VERSION.SDK_INT < 30) {
            // Below API 30 the dispatcher, or null, is always recorded, even when the marker check
            // below returns early.
            view.setTag(2131034200, tag);
        }
        // Any non-null value under this tag leaves the current listener as it is.
        if (view.getTag(2131034199) != null) {
            return;
        }
        if (tag != null) {
            view.setOnApplyWindowInsetsListener(tag);
        }
        else {
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(2131034209));
        }
    }

    /**
     * 把 insets 手动转发给保存在视图 tag 上的 OnApplyWindowInsetsListener；没有则什么也不做。
     */
    public static void dispatchApplyInsets(WindowInsets insets, View view) {
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(2131034209);
        // With no stored listener the insets are dropped, and the method returns normally.
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, insets);
        }
    }

}
