/*
 * Fills SystemStatus.appStateCache, the per-package launcher icons that SystemStatus attaches to
 * each app entry of the 应用管理 list. Icons are read from PackageManager on the background pool,
 * 96 px square, once per package; SystemStatus.pendingRefresh holds the packages being read (and
 * those whose icon could not be read, which are not tried again), so a package is never read twice.
 * The list shows an icon from its next rebuild on.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.List;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.core.graphics.drawable.DrawableKt;

public final class AppIconLoader {
    private static final int ICON_SIZE_PX = 96;

    private AppIconLoader() {
    }

    /** Starts reading the icons of the listed apps that have none cached yet. */
    public static void request(Context context, List apps) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        for (Object item : apps) {
            String packageName = ((AppEntry) item).packageName;
            if (SystemStatus.appStateCache.containsKey(packageName) || !SystemStatus.pendingRefresh.add(packageName)) {
                continue;
            }
            BackgroundTasks.submit(() -> {
                try {
                    Drawable drawable = appContext.getPackageManager().getApplicationIcon(packageName);
                    Bitmap bitmap = DrawableKt.toBitmap(drawable, ICON_SIZE_PX, ICON_SIZE_PX, Bitmap.Config.ARGB_8888);
                    SystemStatus.appStateCache.put(packageName, AndroidImageBitmap_androidKt.asImageBitmap(bitmap));
                    SystemStatus.pendingRefresh.remove(packageName);
                } catch (Throwable th) {
                    AppLogger.log("W", "SystemStatus", "读取应用图标失败：" + packageName, th);
                }
            });
        }
    }
}
