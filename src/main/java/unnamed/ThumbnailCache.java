/*
 * Thumbnails of local media files (recordings, screensaver materials), keyed by path and
 * last-modified time, so a file that changes gets a fresh thumbnail. A hit comes from memory, then
 * from the JPEG kept under cache/thumbs; a miss decodes the file: a video gives its first sync
 * frame (ThumbnailExtractor), an image is decoded subsampled. The longer side is at most 320 px.
 * Every failure gives null and a warning in the log.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

public final class ThumbnailCache {
    public static final ThumbnailCache shared = new ThumbnailCache();

    private static final int MAX_SIDE = 320;

    /** Decoded thumbnails, sized by their byte count (8 MB in all). */
    private static final LruCache<String, Bitmap> memory = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private ThumbnailCache() {
    }

    public static Bitmap loadThumbnail(Context context, String path, long lastModified) {
        String key = path + "@" + lastModified;
        Bitmap cached = memory.get(key);
        if (cached != null) {
            return cached;
        }
        File diskFile = new File(new File(context.getCacheDir(), "thumbs"), Integer.toHexString(key.hashCode()) + "_" + Long.toHexString(lastModified) + ".jpg");
        Bitmap bitmap = null;
        try {
            if (diskFile.isFile()) {
                bitmap = BitmapFactory.decodeFile(diskFile.getAbsolutePath());
            }
            if (bitmap == null) {
                bitmap = isVideo(path) ? videoFrame(path) : decodeImage(path);
                if (bitmap == null) {
                    return null;
                }
                bitmap = scaleDown(bitmap);
                File dir = diskFile.getParentFile();
                if (dir != null && (dir.isDirectory() || dir.mkdirs())) {
                    try (FileOutputStream out = new FileOutputStream(diskFile)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 82, out);
                    }
                }
            }
        } catch (Throwable t) {
            AppLogger.log("W", "缩略图", "生成缩略图失败：" + path, t);
            return null;
        }
        memory.put(key, bitmap);
        return bitmap;
    }

    private static boolean isVideo(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        return lower.endsWith(".mp4") || lower.endsWith(".ts") || lower.endsWith(".mkv") || lower.endsWith(".mov")
                || lower.endsWith(".webm") || lower.endsWith(".3gp") || lower.endsWith(".avi");
    }

    private static Bitmap videoFrame(String path) throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return ThumbnailExtractor.extractThumbnail(retriever);
        } finally {
            retriever.release();
        }
    }

    private static Bitmap decodeImage(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= MAX_SIDE && bounds.outHeight / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private static Bitmap scaleDown(Bitmap bitmap) {
        int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (max <= MAX_SIDE) {
            return bitmap;
        }
        float factor = (float) MAX_SIDE / max;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * factor)),
                Math.max(1, (int) (bitmap.getHeight() * factor)), true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }
}
