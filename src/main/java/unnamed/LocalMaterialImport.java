/*
 * Imports a file picked on the head unit (本机选择) into the screensaver library
 * (the first commit's ImportWallpaperCoroutine label 3): copies it under a unique name into the material
 * directory within the limits (20 materials, 200 MB a file, 1 GB in all), adds it to the playlist
 * in the saved settings and reports the outcome in the status text; the loading flag clears and
 * the counter (the material list's refresh key) is bumped either way. Blocking: run it off the
 * main thread.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Iterator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class LocalMaterialImport implements Function0 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final MutableState stateA;
    public final MutableState stateB;

    /**
     * builder must hold ScreensaverSettings, state receives the status text, comp the loading
     * flag, and captureState a counter bumped at the end.
     */
    public LocalMaterialImport(final ScreensaverLibrary library,
                               final Context context, final Uri uri, final MutableState builder,
                               final ScreensaverSettingsLoader controller, final MutableState state,
                               final MutableState comp, final MutableIntState captureState) {
        this.arg0 = library;
        this.arg1 = context;
        this.arg3 = uri;
        this.stateA = builder;
        this.arg4 = controller;
        this.stateB = state;
        this.arg5 = comp;
        this.arg2 = captureState;
    }

    @Override
    public final Object invoke() {
                final ScreensaverLibrary zipSvc2 = (ScreensaverLibrary)this.arg0;
                final Context uri = (Context)this.arg1;
                final Uri ime2 = (Uri)this.arg3;
                final ScreensaverSettingsLoader nextPage4 = (ScreensaverSettingsLoader)this.arg4;
                final MutableState loadCompleted = (MutableState)this.arg5;
                final MutableIntState zipPage2 = (MutableIntState)this.arg2;
                // Both the target and the temporary file live in this directory, so the final
                // renameTo never crosses directories.
                final File initialLocation = zipSvc2.directory;

                // Throws NullPointerException early if the Context named uri is null.
                uri.getClass();
                // Display name of the picked file; any failure falls back to an empty name.
                String fileName2;
                try {
                    Cursor cursor = uri.getContentResolver().query(ime2, null, null, null, null);
                    if (cursor == null) {
                        fileName2 = "";
                    } else {
                        // On an exception while reading, closeFinally closes the cursor before the
                        // rethrow reaches the outer catch. On the normal path the cursor is closed
                        // after the name is read.
                        try {
                            int columnIndex = cursor.getColumnIndex("_display_name");
                            // A missing column (-1) and an empty cursor both leave the name empty.
                            if (columnIndex >= 0 && cursor.moveToFirst()) {
                                fileName2 = cursor.getString(columnIndex);
                                if (fileName2 == null) {
                                    fileName2 = "";
                                }
                            } else {
                                fileName2 = "";
                            }
                        } catch (Throwable throwable) {
                            CloseableKt.closeFinally(cursor, throwable);
                            throw throwable;
                        }
                        cursor.close();
                    }
                } catch (Throwable throwable) {
                    fileName2 = "";
                }
                boolean isVideo;
                // The name check wins. Only when it fails is the content resolver asked for the
                // MIME type, and a null type counts as not a video.
                if (!ScreensaverLibrary.isVideoFileName(fileName2)) {
                    String type = uri.getContentResolver().getType(ime2);
                    if (type == null || !StringsKt.startsWith(type, "video/", false)) {
                        isVideo = false;
                    } else {
                        isVideo = true;
                    }
                } else {
                    isVideo = true;
                }
                String extension = StringsKt.substringAfterLast(fileName2, '.', "");
                if (StringsKt.isBlank(extension)) {
                    extension = null;
                }
                // Without a usable extension, for example with an empty name, the fallback is mp4
                // for video and jpg otherwise. A kept extension goes through t53.Z0 with 5.
                String extension2 = extension != null ? StringsKt.take(extension, 5) : isVideo ? "mp4" : "jpg";
                File targetFile = new File(initialLocation, zipSvc2.uniqueFileName(fileName2, extension2));
                // The temporary name uses the current time in milliseconds, so nothing is written
                // under the final name until the copy is complete.
                File tmpFile = new File(initialLocation, new StringBuilder().append("tmp-").append(System.currentTimeMillis()).toString());
                Object outcome;
                try {
                    // Limits are checked in order: at most 20 existing materials, a usable
                    // directory, a readable stream, then the copy size and the total size.
                    if (zipSvc2.listMaterials().size() >= 20) {
                        outcome = new UploadError("素材数量已达上限（20 个），请先删除不用的");
                    } else if (!initialLocation.exists() && !initialLocation.mkdirs()) {
                        outcome = new UploadError("无法创建素材目录");
                    } else {
                        InputStream nowPageSize = uri.getContentResolver().openInputStream(ime2);
                        if (nowPageSize == null) {
                            outcome = new UploadError("无法读取所选文件");
                        } else {
                            UploadError copyError = null;
                            long copied = 0L;
                            try {
                                FileOutputStream nextPageState = new FileOutputStream(tmpFile);
                                try {
                                    FileOutputStream fos = nextPageState;
                                    // Copies in 256 KiB chunks (262144 bytes).
                                    byte[] buffer = new byte[262144];
                                    while (true) {
                                        int someRead = nowPageSize.read(buffer);

                                        if (someRead <= 0) break;
                                        copied += (long)someRead;
                                        // The cap is 200 MiB (209715200 bytes). It is checked
                                        // before writing, so the chunk that crosses it is never
                                        // written. Example: 800 full chunks reach exactly
                                        // 209715200 bytes and are all written, while one more byte
                                        // fails.
                                        if (copied > 209715200L) {
                                            tmpFile.delete();
                                            copyError = new UploadError("文件超过 200 MB，系统屏保不需要这么大的素材");
                                            break;
                                        }
                                        fos.write(buffer, 0, someRead);
                                    }
                                } catch (Throwable throwable) {
                                    // Stream failures close the output through closeFinally and
                                    // rethrow to the outer catch, which deletes the temporary
                                    // file.
                                    CloseableKt.closeFinally(nextPageState, throwable);
                                    throw throwable;
                                }
                                nextPageState.close();
                            } catch (Throwable throwable) {
                                CloseableKt.closeFinally(nowPageSize, throwable);
                                throw throwable;
                            }
                            nowPageSize.close();
                            // A size error takes precedence; its temporary file was already
                            // deleted inside the loop.
                            if (copyError != null) {
                                outcome = copyError;
                            } else if (copied <= 0L) {
                                // Zero bytes copied means the source was empty, for example a
                                // stream whose first read returns -1.
                                tmpFile.delete();
                                outcome = new UploadError("所选文件是空的");
                            } else {
                                // Sizes of existing materials are summed after the copy, and the
                                // new file's bytes are added before the comparison with 1 GiB
                                // (1073741824 bytes).
                                Iterator iterator = zipSvc2.listMaterials().iterator();
                                long totalSize = 0L;
                                while (iterator.hasNext()) {
                                    totalSize += ((MaterialFile) iterator.next()).sizeBytes;
                                }
                                if (totalSize + copied > 1073741824L) {
                                    tmpFile.delete();
                                    outcome = new UploadError("素材总量已接近上限（1024 MB），请先删除不用的");
                                } else if (!tmpFile.renameTo(targetFile)) {
                                    tmpFile.delete();
                                    outcome = new UploadError("保存素材失败，请重试");
                                } else {
                                    // The size is logged in whole KB by integer division, so 1536
                                    // bytes logs as 1.
                                    AppLogger.log("I", "ScreensaverLib",
                                            "导入屏保素材成功：" + targetFile.getName()
                                            + "（" + copied / 1024L + " KB，视频=" + isVideo + "）", null);
                                    outcome = new UploadSuccess(new MaterialFile(targetFile, isVideo, copied, targetFile.lastModified()));
                                }
                            }
                        }
                    }
                } catch (Throwable importError) {
                    // Any Throwable from the steps above, including rethrown stream failures,
                    // becomes an UploadError carrying the exception message or a generic fallback.
                    AppLogger.log("W", "ScreensaverLib", "导入屏保素材失败", importError);
                    // Deleting here covers a partly written temporary file. If the file was
                    // already removed or never created, the call has no effect.
                    tmpFile.delete();

                    outcome = new UploadError("导入失败：" + (importError.getMessage() != null ? importError.getMessage() : "未知错误"));
                }
                if (outcome instanceof UploadSuccess) {
                    MaterialFile it = ((UploadSuccess)outcome).material;
                    // On success the new media is appended to the ScreensaverSettings in stateA,
                    // and the updated settings are handed to MathUtil.saveSettings.
                    ScreensaverSettings e826 = ((ScreensaverSettings)stateA.getValue()).withPlaylistItem(new ImportedMedia(it.path(), it.isVideo));
                    ScreensaverSettingsLoader.update(nextPage4, stateA, e826);
                    String str = it.name();
                    stateB.setValue("已导入并加入播放列表：" + str);
                } else {
                    // outcome is always an UploadSuccess or an UploadError here, so this branch is
                    // not reached on any path shown.
                    if (!(outcome instanceof UploadError)) {
                        throw new NoWhenBranchMatchedException();
                    } else {
                        stateB.setValue(((UploadError)outcome).message);
                    }
                }
                // These two updates run for both success and error: they clear the loading flag
                // and bump the counter.
                loadCompleted.setValue(Boolean.FALSE);
                zipPage2.setIntValue(zipPage2.getIntValue() + 1);
                return Unit.INSTANCE;
    }
}
