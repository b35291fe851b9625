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
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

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

        Iterable sortedFiles = ArraysKt.sortedWith(shotFiles, new TimeComparator((byte) 8));
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedFiles, 10));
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
        String substringAfterLast = StringsKt.substringBeforeLast(name2, '.', name2);
        String tsRaw = StringsKt.removePrefix(substringAfterLast, "shot_");
        // At most the first three underscore-separated parts are rejoined with "_" and parsed with
        // the pattern below.
        List takenRange = CollectionsKt.take(StringsKt.split(tsRaw, new char[]{'_'}, false, 0), 3);
        String tsText = CollectionsKt.joinToString(takenRange, "_", "", "", -1, "...", null);

        Object result;
        try {
            // Locale.US keeps parsing of the digit pattern independent of the device locale.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US);
            Date parsedDate = format.parse(tsText);
            result = parsedDate != null ? Long.valueOf(parsedDate.getTime()) : null;
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }

        // A parse exception, or a null Date, makes the file's lastModified the creation time
        // instead.
        Long timestamp = (Long) (result instanceof kotlin.Result.Failure ? null : result);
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
            FilesKt.writeText(markerFile, "sent\n", Charsets.UTF_8);
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }

        Throwable error = Result.exceptionOrNull(result);
        if (error != null) {
            AppLogger.log("W", "截屏", "写同步标记失败：".concat(name), error);
        }
    }

    public static final Companion SORTER = new Companion();

    /**
     * Hands out the one CaptureCache of the process (ScreenshotStore / ScreenshotRepository in the
     * callers), built on the first call from the application context.
     */
    public static final class Companion {
        public final CaptureCache getInstance(Context context) {
            CaptureCache cache = instance;
            if (cache == null) {
                synchronized (this) {
                    cache = instance;
                    if (cache == null) {
                        cache = new CaptureCache(context.getApplicationContext());
                        instance = cache;
                    }
                }
            }
            return cache;
        }
    }
}
