/*
 * Handles a press on a remote-notice button in three steps: report the press upstream as a JSON
 * acknowledgement, perform the button's action, then clear NoticeStore.pendingState. The
 * acknowledgement goes through NoticeStore.listener, and any failure there is only logged, so the
 * local action runs whether or not the report got out. Any throwable escaping the body is rethrown
 * unchecked.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class NoticeActionHandler implements Function0 {
    public final Context context;
    public final RemoteNotice notice;
    public final int buttonIndex;
    public final RemoteNoticeButton action;

    public NoticeActionHandler(Context context, RemoteNotice notice, int buttonIndex, RemoteNoticeButton action) {
        this.context = context;
        this.notice = notice;
        this.buttonIndex = buttonIndex;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        try {
            Context context = this.context;
            MutableState noticesState = NoticeStore.notices;
            String action = this.action.action;
            String data = this.action.data;

            int i = buttonIndex;
            String action2 = action;
            String data2 = data;

            // The acknowledgement carries noticeId, buttonIndex and action, and adds data only
            // when the button has some, so receivers see no data key rather than a null.
            JSONObject root = new JSONObject();
            long noticeId = notice.noticeId;
            root.put("noticeId", noticeId);
            root.put("buttonIndex", i);
            root.put("action", action2);
            if (data2 != null) {
                root.put("data", data2);
            }

            UplinkChannel listener = NoticeStore.listener;
            // With no uplink installed, the press is logged at info level and nothing is sent; the
            // action below still runs.
            if (listener == null) {
                AppLogger.instance.log("I", "远程通知", "通知回执未上报：上行通道未装配", null);
            } else {
                Object deliveryResult;
                // A throw from send is captured as a Failure instead of propagating, so a broken
                // channel cannot stop the action.
                try {
                    String payload = root.toString();
                    listener.send("notice_ack", payload);
                    deliveryResult = Boolean.TRUE;
                } catch (Throwable error) {
                    deliveryResult = ResultKt.createFailure(error);
                }
                Throwable error = Result.exceptionOrNull(deliveryResult);
                if (error != null) {
                    AppLogger.instance.log("W", "远程通知", "通知回执上报失败", error);
                }
                // A Failure maps to FALSE, so a failed send also logs a second warning here that
                // includes the noticeId.
                Boolean delivered = (Boolean) (deliveryResult instanceof kotlin.Result.Failure ? Boolean.FALSE : deliveryResult);
                if (!delivered) {
                    AppLogger.instance.log("W", "远程通知", "通知回执发送未成功（连接不可用）noticeId=" + noticeId, null);
                }
            }

            switch (action2) {
                case "dismiss":
                    NoticeStore.removeNotice(noticeId);
                    break;
                case "open_page":
                    Transformer handler = NoticeStore.pendingDialog;
                    if (handler != null) {
                        // The destination falls back to an empty string when the button has no
                        // data, and the notice is removed even when no dialog handler is
                        // registered.
                        String destination = data2 != null ? data2 : "";
                        handler.transform(destination);
                    }
                    NoticeStore.removeNotice(noticeId);
                    break;
                case "open_url":
                    // open_url does nothing for missing or blank data and, unlike the other two
                    // actions, leaves the notice in the store. Any other action string only gets
                    // the acknowledgement and the pending-state reset.
                    if (data2 != null && !StringsKt.isBlank(data2)) {
                        Object openResult;
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(data2));
                            context.startActivity(intent);
                            openResult = Unit.INSTANCE;
                        } catch (Throwable error) {
                            openResult = ResultKt.createFailure(error);
                        }
                        Throwable error = Result.exceptionOrNull(openResult);
                        if (error != null) {
                            AppLogger.instance.log("W", "远程通知", "打开链接失败：" + data2, error);
                        }
                    }
                    break;
            }

            NoticeStore.pendingState.setValue(null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the cast is unchecked and the
        // original throwable propagates as is; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
