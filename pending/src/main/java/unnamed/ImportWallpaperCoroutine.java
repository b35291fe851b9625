/*
 * Bundles five unrelated actions behind one ValueSource. Each constructor stores its arguments in
 * the shared arg and state fields and fixes label, and get2 switches on label to cast those fields
 * back and run the matching action. Labels 0, 1, 2 and 4 build a camera config, launch a coroutine
 * or start an app action. Label 3 copies a picked file into the screensaver material directory,
 * checks limits and adds the file to the playlist. Field roles differ per label, so a field must
 * be read only with the casts of the label that filled it.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Iterator;

public final class ImportWallpaperCoroutine implements ValueSource {
    /**
     * Selects the branch in get2. The constructors set 0 to 4, and any value outside 0 to 3 runs
     * the default branch.
     */
    public final byte label;
    /**
     * Untyped slots whose meaning depends on label. For example, arg2 is a Context for label 2 but
     * a CameraController for labels 0, 1 and 3.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * State holders used by every branch; label 4, for instance, clears stateA and uses stateB as
     * its busy marker.
     */
    public final k12 stateA;
    public final k12 stateB;

    public ImportWallpaperCoroutine (rc0 coroutineScope,
                                     k12 state1, k12 state2, k12 inputState,
                                     Context context, ResultLauncher launcher, k12 state3,
                                     k12 updateCount

                                      ) {
        // Label 2: get2 launches a LauncherCoroutine in coroutineScope with both states and the
        // remaining arguments.
        this.label = 2;
        this.arg0 = coroutineScope;
        this.stateA = state1;
        this.stateB = state2;
        this.arg1 = inputState;
        this.arg2 = context;
        this.arg3 = launcher;
        this.arg4 = state3;
        this.arg5 = updateCount;
    }

    public ImportWallpaperCoroutine (rc0 coroutineScope,
                                     k12 uriState, Context context2,
                                     LimitShrinkRequest limitShrinkRequest,
                                     k12 nameState, RecordingStorage recordingStorage,
                                     k12 saveLocationUri,
                                     CameraController updateCount) {

        // Label 1: get2 clears uriState, then launches a ConfigSyncCoroutine that receives
        // nameState and the rest.
        this.label = 1;
        this.arg0 = coroutineScope;
        this.stateA = uriState;
        this.arg1 = context2;
        this.arg3 = limitShrinkRequest;
        this.stateB = nameState;
        this.arg4 = recordingStorage;
        this.arg5 = saveLocationUri;
        this.arg2 = updateCount;
    }

    public ImportWallpaperCoroutine (final ScreensaverLibrary library,
                                     final Context context, final Uri uri, final k12 builder,
                                     final ScreensaverSettingsLoader controller, final k12 state,
                                     final k12 comp, final CameraController captureState) {
        // Label 3 is the file-import branch. builder must hold ScreensaverSettings, state receives
        // the status text, comp the loading flag, and captureState a counter bumped at the end.
        this.label = 3;
        this.arg0 = library;
        this.arg1 = context;
        this.arg3 = uri;
        this.stateA = builder;
        this.arg4 = controller;
        this.stateB = state;
        this.arg5 = comp;
        this.arg2 = captureState;
    }

    public ImportWallpaperCoroutine (String value,
                                     ValueSource source, k12 error,
                                     k12 result, CameraController sourceId,
                                     CameraController width, CropResolver height, CameraController state
                                      ) {
        // Label 0: error must hold a CameraId and result a CropRect by the time get2 runs.
        this.label = 0;
        this.arg0 = value;
        this.arg1 = source;
        this.stateA = error;
        this.stateB = result;
        this.arg2 = sourceId;
        this.arg3 = width;
        this.arg5 = height;
        this.arg4 = state;

    }

    public ImportWallpaperCoroutine (SaveSettingsTask currentPageIndex,
                                     ProcessAction onAction, k12 nextPage,
                                     k12 pageCount, ScreensaverRepository useWallpaper,
                                     Context imeVisible, CounterToggleAction focusManager,
                                     k12 composer) {
        // Label 4: nextPage is cleared, and pageCount guards against starting a second
        // AppActionTask.
        this.label = 4;
        this.arg0 = currentPageIndex;
        this.arg1 = onAction;
        this.stateA = nextPage;
        this.stateB = pageCount;
        this.arg2 = useWallpaper;
        this.arg3 = imeVisible;
        this.arg4 = focusManager;
        this.arg5 = composer;
    }

    @Override
    public final Object get2() {
        switch (this.label) {
            case 0:
                String zipPage = (String)this.arg0;
                ValueSource action = (ValueSource)this.arg1;
                CameraController nextPage = (CameraController)this.arg2;
                CameraController zip = (CameraController)this.arg3;
                CropResolver pageCount = (CropResolver)this.arg5;
                CameraController ime = (CameraController)this.arg4;
                // The config takes the current values of both states, the string and both
                // controllers' ints, with the last flag always true.
                CameraConfig3 file = new CameraConfig3(
                        (CameraId) stateA.getValue(),
                        zipPage, (CropRect) stateB.getValue(),
                        nextPage.getIntValue(), zip.getIntValue(), true
                );
                TaskRunner.execute(new ReceiverTask(pageCount, file, (byte) 19));
                ime.setIntValue(ime.getIntValue() + 1);
                action.get2();
                return mm3.a;
            case 1:
                rc0 resetState = (rc0)this.arg0;
                Context file1 = (Context)this.arg1;
                LimitShrinkRequest nextPage2 = (LimitShrinkRequest)this.arg3;
                RecordingStorage zip2 = (RecordingStorage)this.arg4;
                k12 pageCount2 = (k12)this.arg5;
                CameraController ime1 = (CameraController)this.arg2;
                // stateA is cleared before the launch, so it is already null when the coroutine is
                // started.
                stateA.setValue(null);
                ImageVectors.launch(resetState, null, null, new ConfigSyncCoroutine(file1, nextPage2, stateB, zip2, pageCount2, ime1, null), 3);
                return mm3.a;
            case 2:
                rc0 resetState2 = (rc0)this.arg0;
                k12 state1 = (k12)this.arg1;
                Context state2 = (Context)this.arg2;
                ResultLauncher inputState = (ResultLauncher)this.arg3;
                k12 context2 = (k12)this.arg4;
                k12 nextPage3 = (k12)this.arg5;
                ImageVectors.launch(resetState2, null, null, new LauncherCoroutine(stateA, stateB, state1, state2, inputState, context2, nextPage3, null), 3);
                return mm3.a;
            case 3:
                final ScreensaverLibrary zipSvc2 = (ScreensaverLibrary)this.arg0;
                final Context uri = (Context)this.arg1;
                final Uri ime2 = (Uri)this.arg3;
                final ScreensaverSettingsLoader nextPage4 = (ScreensaverSettingsLoader)this.arg4;
                final k12 loadCompleted = (k12)this.arg5;
                final CameraController zipPage2 = (CameraController)this.arg2;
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
                            ComposeRenderKt.closeFinally(cursor, throwable);
                            throw throwable;
                        }
                        cursor.close();
                    }
                } catch (Throwable throwable) {
                    fileName2 = "";
                }
                InstallerProvider typeChecker = ScreensaverLibrary.typeChecker;
                boolean isVideo;
                // The name check wins. Only when it fails is the content resolver asked for the
                // MIME type, and a null type counts as not a video.
                if (!InstallerProvider.isVideoFileName(fileName2)) {
                    String type = uri.getContentResolver().getType(ime2);
                    if (type == null || !a63.s0(type, "video/", false)) {
                        isVideo = false;
                    } else {
                        isVideo = true;
                    }
                } else {
                    isVideo = true;
                }
                String extension = t53.U0(fileName2, '.', "");
                if (t53.E0(extension)) {
                    extension = null;
                }
                // Without a usable extension, for example with an empty name, the fallback is mp4
                // for video and jpg otherwise. A kept extension goes through t53.Z0 with 5.
                String extension2 = extension != null ? t53.Z0(extension, 5) : isVideo ? "mp4" : "jpg";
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
                                    ComposeRenderKt.closeFinally(nextPageState, throwable);
                                    throw throwable;
                                }
                                nextPageState.close();
                            } catch (Throwable throwable) {
                                ComposeRenderKt.closeFinally(nowPageSize, throwable);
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
                    ScreensaverSettings e826 = ((ScreensaverSettings)stateA.getValue()).addMedia(new ImportedMedia(it.location(), it.isVideo));
                    MathUtil.saveSettings(nextPage4, stateA, e826);
                    String str = it.displayName();
                    stateB.setValue("已导入并加入播放列表：" + str);
                } else {
                    // outcome is always an UploadSuccess or an UploadError here, so this branch is
                    // not reached on any path shown.
                    if (!(outcome instanceof UploadError)) {
                        AssertUtils.unreachable();
                        return null;
                    } else {
                        stateB.setValue(((UploadError)outcome).message);
                    }
                }
                // These two updates run for both success and error: they clear the loading flag
                // and bump the counter.
                loadCompleted.setValue(Boolean.FALSE);
                zipPage2.setIntValue(zipPage2.getIntValue() + 1);
                return mm3.a;
            default:
                SaveSettingsTask next2 = (SaveSettingsTask)this.arg0;
                ProcessAction nextPage5 = (ProcessAction)this.arg1;
                ScreensaverRepository selectedAppIndex = (ScreensaverRepository)this.arg2;
                Context category = (Context)this.arg3;
                CounterToggleAction selectedApp = (CounterToggleAction)this.arg4;
                k12 zipPage3 = (k12)this.arg5;
                // stateA is cleared on every call, even when no task starts.
                stateA.setValue(null);
                k12 pageCount3 = stateB;
                String msg = (String)pageCount3.getValue();
                // stateB acts as a busy marker. A null value means idle, so only then is it set to
                // the task's key and the AppActionTask started; a second call while it is set does
                // nothing.
                boolean isLoading = msg == null;
                if (isLoading) {
                    pageCount3.setValue(next2.key);
                    TaskRunner.execute(new AppActionTask(nextPage5, selectedAppIndex, next2, category, selectedApp, zipPage3, pageCount3));
                }
                return mm3.a;
        }
    }
}
