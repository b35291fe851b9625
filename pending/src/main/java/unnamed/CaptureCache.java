/*
 * Manages screenshots in an app-private "screenshots" directory. It lists them, sorted, as
 * ScreenshotItems with image size, capture time and sync state. It records a shot as sent by
 * writing a ".sent" marker file beside it. The sync state depends only on whether that marker
 * exists, so markAsSent and readShotInfo agree through the file system alone.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

public final class CaptureCache {
    public final Context context;

    public CaptureCache(Context context) {
        this.context = context;
    }

    /**
     * Every call creates the directory if it is missing; the result of mkdirs is not checked.
     */
    public final File getScreenshotDir() {
        File dir = new File(this.context.getFilesDir(), "screenshots");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public final List listShots() {
        File screenshotDir = getScreenshotDir();
        File[] shotFiles = screenshotDir.listFiles(new FileKindFilter((byte) 10));
        // listFiles returns null when the directory can't be read, which gives an empty list here
        // instead of an error.
        if (shotFiles == null) {
            return EmptyList.INSTANCE;
        }

        Iterable sortedFiles = ByteUtils.sortedWith(shotFiles, new ComparatorByType((byte) 8));
        ArrayList list = new ArrayList(CollectionCopiesKt.capacityOf(sortedFiles));
        for (Iterator it = sortedFiles.iterator(); it.hasNext(); ) {
            File shotFile = (File) it.next();
            shotFile.getClass();
            ScreenshotItem item = readShotInfo(screenshotDir, shotFile);
            list.add(item);
        }
        return list;
    }

    public static volatile CaptureCache instance;

    /**
     * Builds one item from a file without loading its pixels; every failure falls back to a
     * default value instead of throwing.
     */
    public static ScreenshotItem readShotInfo(File dir, File file) {
        String name = file.getName();
        name.getClass();
        File syncMarker = new File(dir, name.concat(".sent"));

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            // inJustDecodeBounds reads only the header; a decode failure leaves negative sizes,
            // which become 0 below.
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        } catch (Throwable ignored) {
        }

        int width = options.outWidth < 0 ? 0 : options.outWidth;
        int height = options.outHeight < 0 ? 0 : options.outHeight;

        String name2 = file.getName();
        name2.getClass();
        String substringAfterLast = StringUtils2.substringAfterLast(name2, '.', name2);
        String tsRaw = StringUtils2.removePrefix(substringAfterLast, "shot_");
        // At most the first three underscore-separated parts are rejoined with "_" and parsed with
        // the pattern below.
        List takenRange = CollectionUtils.take(StringUtils2.split(tsRaw, new char[]{'_'}, 6), 3);
        String tsText = CollectionUtils.joinToString(takenRange, "_", null, null, null, 62);

        Object result;
        try {
            // Locale.US keeps parsing of the digit pattern independent of the device locale.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US);
            Date parsedDate = format.parse(tsText);
            result = parsedDate != null ? Long.valueOf(parsedDate.getTime()) : null;
        } catch (Throwable t) {
            result = new Failure(t);
        }

        // A parse exception, or a null Date, makes the file's lastModified the creation time
        // instead.
        Long timestamp = (Long) (result instanceof Failure ? null : result);
        long createdAt = timestamp != null ? timestamp.longValue() : file.lastModified();

        return new ScreenshotItem(file.getName(), file, createdAt, file.length(),
                syncMarker.isFile(), width, height);
    }

    /**
     * Writes "sent\n" to the shot's ".sent" marker so later listings report it as synced. A write
     * failure is logged with the file name and not rethrown, and the item itself is not changed.
     */
    public final void markAsSent(ScreenshotItem item) {
        String name = item.name;
        Object result;
        try {
            File markerFile = new File(getScreenshotDir(), name.concat(".sent"));
            FileUtil.writeText(markerFile, "sent\n");
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            result = new Failure(t);
        }

        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error != null) {
            AppLogger logger = AppLogger.instance;
            AppLogger.log("W", "截屏", "写同步标记失败：".concat(name), error);
        }
    }

    public static final InstallerProvider SORTER = new InstallerProvider((byte) 12);
}
