/*
 * Stores user-supplied screensaver images and videos in a screensaver folder under the app's files
 * directory. importMaterial copies an incoming stream into a tmp- file, checks the size, count and
 * total-space limits, then renames the file to a name from uniqueFileName. listMaterials scans the
 * folder and skips tmp- files, and importMaterial also uses it to count and sum the existing
 * entries. Failures come back as ImportFailure values carrying a message, not as exceptions.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public final class ScreensaverLibrary {

    
    public final File directory;

    
    public static volatile ScreensaverLibrary instance;

    public static final Companion mediaMatcher = new Companion();

    public static final Set videoExtensions = SetsKt.setOf(new String[]{"mp4", "mkv", "webm", "avi", "mov", "3gp", "ts", "m4v"});

    public ScreensaverLibrary(Context context) {
        this.directory = new File(context.getFilesDir(), "screensaver");
    }

    
    /**
     * Limits are 31457280 bytes (30 MiB) per file, 20 files, and 1073741824 bytes (1024 MiB) in
     * total. video must be non-null, since it is unboxed.
     */
    public final UploadResult importMaterial(String fileName, long declaredSize, Boolean video, InputStream inputStream) {
        fileName.getClass();
        if (StringsKt.isBlank(fileName)) {
            fileName = "saver-" + System.currentTimeMillis();
        }
        boolean isVideo = video;
        String extension = StringsKt.substringAfterLast(fileName, '.', "");
        String shortExtension = StringsKt.isBlank(extension) ? null : StringsKt.take(extension, 5);
        // When the name has no usable extension, the video flag picks mp4 or jpg.
        if (shortExtension == null) {
            shortExtension = isVideo ? "mp4" : "jpg";
        }
        // declaredSize is checked before any I/O, but the real size is enforced again while
        // copying, so a wrong or negative declaration cannot get past the limit.
        if (declaredSize > 31457280) {
            return new UploadError("\u6587\u4ef6\u8d85\u8fc7 30 MB\uff0c\u7cfb\u7edf\u5c4f\u4fdd\u4e0d\u9700\u8981\u8fd9\u4e48\u5927\u7684\u7d20\u6750");
        }
        if (listMaterials().size() >= 20) {
            return new UploadError("\u7d20\u6750\u6570\u91cf\u5df2\u8fbe\u4e0a\u9650\uff0820 \u4e2a\uff09\uff0c\u8bf7\u5148\u5220\u9664\u4e0d\u7528\u7684");
        }
        File file = this.directory;
        if (!file.exists() && !file.mkdirs()) {
            return new UploadError("\u65e0\u6cd5\u521b\u5efa\u7d20\u6750\u76ee\u5f55");
        }
        File target = new File(file, uniqueFileName(fileName, shortExtension));
        // Writing to a tmp- file keeps a half-copied upload out of listMaterials until the rename
        // succeeds.
        File tempFile = new File(file, "tmp-" + System.currentTimeMillis());
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
            long length = 0;
            UploadError tooLarge = null;
            try {
                byte[] buffer = new byte[262144];
                while (true) {
                    int read = inputStream.read(buffer);
                    // A read of 0 or -1 ends the copy.
                    if (read <= 0) {
                        break;
                    }
                    length += read;
                    if (length > 31457280) {
                        tempFile.delete();
                        tooLarge = new UploadError("文件超过 30 MB，系统屏保不需要这么大的素材");
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
            } catch (Throwable th) {
                // A copy error is passed with the stream to d3.G and rethrown; the outer catch
                // then deletes the temp file and returns a failure.
                CloseableKt.closeFinally(fileOutputStream, th);
                throw th;
            }
            fileOutputStream.close();
            if (tooLarge != null) {
                return tooLarge;
            }
            if (length <= 0) {
                tempFile.delete();
                return new UploadError("收到的文件是空的");
            }
            // Worked limit: with 1000 MiB already stored, a 30 MiB upload makes 1030 MiB, above
            // 1024 MiB, so it is rejected and the temp file deleted.
            Iterator<MaterialFile> it = listMaterials().iterator();
            long totalSize = 0;
            while (it.hasNext()) {
                totalSize += it.next().sizeBytes;
            }
            if (totalSize + length > 1073741824) {
                tempFile.delete();
                return new UploadError("素材总量已接近上限（1024 MB），请先删除不用的");
            }
            if (!tempFile.renameTo(target)) {
                tempFile.delete();
                return new UploadError("保存素材失败，请重试");
            }
            AppLogger.log("I", "ScreensaverLib", "导入屏保素材成功：" + target.getName() + "（" + (length / 1024) + " KB，视频=" + isVideo + "）", null);
            // The holder records the measured length, not declaredSize.
            return new UploadSuccess(new MaterialFile(target, isVideo, length, target.lastModified()));
        } catch (Throwable th2) {
            AppLogger.log("W", "ScreensaverLib", "导入屏保素材失败", th2);
            tempFile.delete();
            String message = th2.getMessage();
            return new UploadError("导入失败：".concat(message == null ? "未知错误" : message));
        }
    }

    
    public final List listMaterials() {
        File[] files;
        try {
            // A missing directory makes listFiles return null, which yields an empty list, the
            // same as a listing error.
            files = this.directory.listFiles();
        } catch (Throwable th) {
            AppLogger.log("W", "ScreensaverLib", "读取屏保素材目录失败", th);
            files = null;
        }
        if (files == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        for (File file : files) {
            if (file.isFile()) {
                String name = file.getName();
                name.getClass();
                // Names checked by a63.s0 against tmp-, the prefix importMaterial gives its
                // temporary copies, are left out.
                if (!StringsKt.startsWith(name, "tmp-", false)) {
                    arrayList.add(file);
                }
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Object entry : arrayList) {
            File file2 = (File) entry;
            file2.getClass();
            String name2 = file2.getName();
            name2.getClass();
            boolean isVideo = isVideoFileName(name2);
            long length = file2.length();
            long lastModified = file2.lastModified();
            arrayList2.add(new MaterialFile(file2, isVideo, length, lastModified));
        }
        return CollectionsKt.sortedWith(arrayList2, new TimeComparator((byte) 7));
    }

    /**
     * Keeps the part before the last dot, replaces every character that is not a letter, digit,
     * dot, underscore or hyphen with an underscore, then applies trimChars and a 40-character
     * take. For my photo.png with extension png this yields my_photo.png, then my_photo-2.png,
     * my_photo-3.png and so on while earlier names exist. A blank result falls back to a saver-
     * name with the current time.
     */
    public final String uniqueFileName(String name, String extension) {
        String baseName = StringsKt.substringBeforeLast(name, '.', name);
        Pattern patternCompile = Pattern.compile("[^\\p{L}\\p{N}._-]");
        patternCompile.getClass();
        String sanitized = patternCompile.matcher(baseName).replaceAll("_");
        sanitized.getClass();
        String shortName = StringsKt.take(StringsKt.trim(sanitized, new char[]{'_', '.'}), 40);
        if (StringsKt.isBlank(shortName)) {
            return "saver-" + System.currentTimeMillis() + "." + extension;
        }
        String candidate = String.join("", shortName, ".", extension);
        int i = 2;
        while (new File(this.directory, candidate).exists()) {
            candidate = new StringBuilder(shortName).append("-").append(i).append(".").append(extension).toString();
            i++;
        }
        return candidate;
    }

    /** Whether the name's extension is one of videoExtensions (case-insensitive). */
    public static boolean isVideoFileName(String name) {
        return videoExtensions.contains(StringsKt.substringAfterLast(name, '.', "").toLowerCase(java.util.Locale.ROOT));
    }

    /** Hands out the one ScreensaverLibrary of the process, built from the application context. */
    public static final class Companion {
        public final ScreensaverLibrary getInstance(Context context) {
            ScreensaverLibrary library = instance;
            if (library == null) {
                synchronized (this) {
                    library = instance;
                    if (library == null) {
                        library = new ScreensaverLibrary(context.getApplicationContext());
                        instance = library;
                    }
                }
            }
            return library;
        }
    }
}
