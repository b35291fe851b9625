/*
 * The phone-import dialog's DisposableEffect (the first commit's LanImportHandler mode 2): when the
 * LAN channel is ready it starts the material upload server on port 8900 (thread
 * lan-screensaver-server) and publishes the page address http://<ip>:8900/s/<basePath>/ and a
 * waiting message; the result stops the server when the dialog closes. When the channel is not
 * ready, nothing starts.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.net.ServerSocket;
import java.util.Objects;
import kotlin.Result.Failure;

public final class LanUploadEffect implements Transformer {
    public final Object first, second, third, fourth, fifth;
    public final State status;
    public final MutableState message;

    /**
     * fileUri: the context; activeUploads: the server's base path (token); the channel state
     * (LanChannelStatus); serverIp: the main-thread Handler; onStart: the message state;
     * onDeleteItem: called with each imported MaterialFile; onGotoStep: the page address state.
     */
    public LanUploadEffect(Context fileUri, String activeUploads, State wantToConfirmActiveScreensaver, Handler serverIp, MutableState onStart, Transformer onDeleteItem, MutableState onGotoStep)
    {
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
                Context context = (Context) first;
                String uploadProgress = (String) third;
                State showUploadDialog = status;
                Handler uploadedUri = (Handler) fourth;
                MutableState importProgress = message;
                Transformer showImportDialog = (Transformer) second;
                MutableState mutableState = (MutableState) fifth;
                // The input is only null-checked; its content plays no part.
                DisposableEffectScope onShow = (DisposableEffectScope) input;
                onShow.getClass();
                Object handle;
                // When the channel status is not ready, no server is built and an empty
                // disposal is returned instead.
                boolean ready = ((LanChannelStatus) showUploadDialog.getValue()).ready;
                if (ready) {
                    Context applicationContext = context.getApplicationContext();
                    Objects.requireNonNull(applicationContext);

                    // Both callbacks given to the server wrap the same Handler; one targets the
                    // message state and the other targets the second transformer.
                    UploadStatusPost part1 = new UploadStatusPost(uploadedUri, importProgress);
                    UploadedMaterialPost part2 = new UploadedMaterialPost(uploadedUri, showImportDialog);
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
                            UploadAcceptLoop backgroundtask3 = new UploadAcceptLoop(uploadserver, serversocket);
                            Thread bgthread = new Thread(backgroundtask3, "lan-screensaver-server");
                            // A daemon thread, so it does not keep the JVM alive on its own.
                            bgthread.setDaemon(true);
                            bgthread.start();
                            AppLogger instance = AppLogger.instance;
                            AppLogger.log("I", "屏保素材导入", "屏保素材导入服务已启动：端口 8900", null);
                        }

                        // The URL joins the http prefix, the local IP, the port-8900 path segment
                        // and the server's basePath; with no local IP it stays null.
                        String instance = NetworkAddress.getLocalIpAddress();

                        final String lanUrl;
                        if (instance != null) {
                            String alias1 = "http://";

                            String basePath = uploadserver.basePath;
                            lanUrl = String.join("", alias1, instance, ":8900/s/", basePath, "/");
                        }
                        else {
                            lanUrl = null;
                        }

                        mutableState.setValue(lanUrl);

                        // The message text depends on whether a URL could be built.
                        String msg = lanUrl != null ? "等待手机上传…" : "暂时拿不到车机地址，请点「重新检测」";
                        importProgress.setValue(msg);

                    }
                    handle = new UploadServerStop(uploadserver);
                } else {
                    handle = (DisposableEffectResult) () -> { };
                }
                return handle;
    }
}
