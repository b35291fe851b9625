/*
 * Bundles three input handlers behind one Transformer, chosen by the mode each constructor fixes:
 * 0 validates typed digits against a pattern and parses them, 1 starts an import for a picked Uri,
 * and 2 starts the LAN upload server and publishes its URL. The two MutableState fields and the
 * five Object slots mean different things in each mode, and transform casts them back to the types
 * the matching constructor stored. Modes 0 and 1 return Unit. Mode 2 returns an object wrapping
 * the server, or a ConstantTransformer when the channel is not ready.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.net.ServerSocket;
import java.util.Locale;
import java.util.Objects;

public final class LanImportHandler implements Transformer {
    public final byte mode;
    public final Object first, second, third, fourth, fifth;
    public final MutableState status;
    public final MutableState message;

    public LanImportHandler(DatePattern datePickerState, MutableState mutableState, Transformer transformer, CalendarModel calendarHelper, Locale locale, SizeLabelFormatter dateFormatter, MutableState locale2)
    {
        mode = 0;
        first = datePickerState;
        status = mutableState;
        second = transformer;
        third = calendarHelper;
        fourth = locale;
        fifth = dateFormatter;
        message = locale2;
    }

    public LanImportHandler(MutableState customLabel, ScreensaverLibrary screensaverLibrary, Context uploadProgress, MutableState showUploadDialog, ScreensaverSettingsLoader uploadedUri, MutableState importProgress, CameraController showImportDialog)
    {
        mode = 1;
        status = customLabel;
        first = screensaverLibrary;
        second = uploadProgress;
        message = showUploadDialog;
        third = uploadedUri;
        fourth = importProgress;
        fifth = showImportDialog;
    }

    public LanImportHandler(Context fileUri, String activeUploads, MutableState wantToConfirmActiveScreensaver, Handler serverIp, MutableState onStart, Transformer onDeleteItem, MutableState onGotoStep)
    {
        mode = 2;
        this.first = fileUri;
        this.third = activeUploads;
        this.status = wantToConfirmActiveScreensaver;
        fourth = serverIp;
        this.message = onStart;
        second = onDeleteItem;
        fifth = onGotoStep;
    }

    @Override
    public final Object transform(Object input) {
        switch (mode) {
            case 0: {
                DatePattern dialogMessage = (DatePattern) first;
                MutableState showConfirmDismiss = status;
                Transformer context = (Transformer) second;
                CalendarModel uploadProgress = (CalendarModel) third;
                Locale showUploadDialog = (Locale) fourth;
                SizeLabelFormatter uploadedUri = (SizeLabelFormatter) fifth;
                MutableState showImportDialog = message;
                ValueState ctx = (ValueState) input;
                String text = ctx.request.query;
                String raw = ctx.request.query;
                // Text longer than the pattern, or text holding any non-digit, is ignored
                // outright: neither the state nor the callback is touched.
                if (text.length() <= dialogMessage.pattern.length()) {
                    int i = 0;
                    boolean digitsOnly = true;
                    while (i < raw.length()) {
                        if (!Character.isDigit(raw.charAt(i))) {
                            digitsOnly = false;
                            break;
                        }
                        i++;
                    }
                    if (digitsOnly) {
                        // Accepted raw input is stored before any parsing, so it is kept even when
                        // it is incomplete.
                        showImportDialog.setValue(ctx);
                        String text2 = StringUtils2.trim(raw).toString();
                        // Parsing happens only once the trimmed text is at least as long as the
                        // pattern. With an 8-character pattern, 4 digits fall through to clearing
                        // the status and sending null, and an empty string does the same.
                        if (text2.length() != 0) {
                            if (text2.length() >= dialogMessage.pattern.length()) {
                                DateValue parsed = uploadProgress.parseDate(text2, dialogMessage.pattern, showUploadDialog);
                                String formatted = uploadedUri.format(parsed, showUploadDialog);
                                showConfirmDismiss.setValue(formatted);
                                Long onRecheck = null;
                                // The callback receives the parsed millis only when the formatter
                                // output is empty and parsing produced a value; otherwise it
                                // receives null.
                                if (((CharSequence) showConfirmDismiss.getValue()).length() == 0 && parsed != null) {
                                    onRecheck = Long.valueOf(parsed.millis);
                                }
                                context.transform(onRecheck);
                                break;
                            }
                        }
                        showConfirmDismiss.setValue("");
                        context.transform(null);
                        break;
                    }
                }
                break;
            }
            case 1: {
                MutableState dialogMessage = status;
                ScreensaverLibrary context = (ScreensaverLibrary) first;
                Context uploadProgress = (Context) second;
                MutableState showUploadDialog = message;
                ScreensaverSettingsLoader uploadedUri = (ScreensaverSettingsLoader) third;
                MutableState importProgress = (MutableState) fourth;
                CameraController showImportDialog = (CameraController) fifth;
                Uri result = (Uri) input;

                // A null Uri is ignored; otherwise the status flag is raised before the import
                // coroutine starts, and the same state object is handed to the coroutine.
                if (result == null) {
                    break;
                }
                dialogMessage.setValue(Boolean.TRUE);
                ImportDispatcher.launch(new ImportWallpaperCoroutine(context, uploadProgress, result, showUploadDialog, uploadedUri, importProgress, dialogMessage, showImportDialog));
                break;
            }
            default: {
                Context context = (Context) first;
                String uploadProgress = (String) third;
                StateFlowWrapper showUploadDialog = status;
                Handler uploadedUri = (Handler) fourth;
                MutableState importProgress = message;
                Transformer showImportDialog = (Transformer) second;
                MutableState mutableState = (MutableState) fifth;
                // The input is only null-checked; its content plays no part.
                ChannelEvent onShow = (ChannelEvent) input;
                onShow.getClass();
                Object handle;
                // When the channel status is not ready, no server is built and a
                // ConstantTransformer is returned instead.
                boolean ready = ((LanChannelStatus) showUploadDialog.getValue()).ready;
                if (ready) {
                    Context applicationContext = context.getApplicationContext();
                    Objects.requireNonNull(applicationContext);

                    // Both callbacks given to the server wrap the same Handler; one targets the
                    // message state and the other targets the second transformer.
                    ContinuationLambda part1 = new ContinuationLambda(uploadedUri, importProgress, (byte) 19);
                    ContinuationLambda part2 = new ContinuationLambda(uploadedUri, showImportDialog, (byte) 20);
                    UploadServer uploadserver = new UploadServer(applicationContext, uploadProgress, part1, part2);

                    loop1:
                    {
                        // The socket is opened only while the server's running flag is false; any
                        // throwable is wrapped in Failure so it is logged instead of escaping.
                        if (!uploadserver.running) {
                            Object resAnimator;
                            try {
                                resAnimator = new ServerSocket(8900);
                            } catch (Throwable th) {
                                resAnimator = new Failure(th);
                            }
                            Throwable realName = Result.exceptionOrNull(resAnimator);
                            if (realName != null) {
                                AppLogger instance = AppLogger.instance;
                                AppLogger.log("W", "屏保素材导入", "屏保素材导入服务启动失败（端口 8900 可能被占用）", realName);
                                message.setValue("服务起不来（端口 8900 被占用），请重试");
                                // On a bind failure the message state shows an error, and breaking
                                // out of the labelled block skips publishing a URL, though the
                                // server wrapper is still returned.
                                break loop1;
                            }
                            ServerSocket serversocket = (ServerSocket) resAnimator;
                            // The socket and the running flag are set before the thread starts, so
                            // the background task begins against a server that is already marked
                            // running.
                            uploadserver.serverSocket = serversocket;
                            uploadserver.running = true;
                            BackgroundTask3 backgroundtask3 = new BackgroundTask3(uploadserver, serversocket, (byte) 26);
                            Thread bgthread = new Thread(backgroundtask3, "lan-screensaver-server");
                            // A daemon thread, so it does not keep the JVM alive on its own.
                            bgthread.setDaemon(true);
                            bgthread.start();
                            AppLogger instance = AppLogger.instance;
                            AppLogger.log("I", "屏保素材导入", "屏保素材导入服务已启动：端口 8900", null);
                        }

                        // The URL joins the http prefix, the local IP, the port-8900 path segment
                        // and the server's basePath; with no local IP it stays null.
                        String instance = NetworkUtils.getLocalIpAddress();

                        final String lanUrl;
                        if (instance != null) {
                            String alias1 = "http://";

                            String basePath = uploadserver.basePath;
                            lanUrl = MessageFormatter.format(alias1, instance, ":8900/s/", basePath, "/");
                        }
                        else {
                            lanUrl = null;
                        }

                        mutableState.setValue(lanUrl);

                        // The message text depends on whether a URL could be built.
                        String msg = lanUrl != null ? "等待手机上传…" : "暂时拿不到车机地址，请点「重新检测」";
                        importProgress.setValue(msg);

                    }
                    handle = new DispatchRunnable2(uploadserver, (byte) 14);
                } else {
                    handle = new ConstantTransformer((byte) 5);
                }
                return handle;
            }
        }
        return Unit.INSTANCE;
    }
}
