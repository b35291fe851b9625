/*
 * The feedback outbox writer (moved verbatim out of ComposeHelpers2, SuspendTask case 6 and
 * RecordSyncCoroutine case 5): a feedback the form submits, or a reply (追问)
 * to a feedback number, is written as files/feedback/outbox/<clientId>/feedback.json beside its
 * att folder, and FeedbackUploader later sends it and removes the folder.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.UUID;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FeedbackOutbox {
    private FeedbackOutbox() {
    }

    /**
     * Returns filesDir/feedback/outbox/<clientId> and creates the missing directories. A null
     * context or clientId throws NullPointerException through the getClass calls. Each clientId
     * gets its own directory, which both feedback writers reuse.
     */
    public static File getFeedbackOutboxDir(Context context, String clientId) {
        context.getClass();
        clientId.getClass();
        File file = new File(new File(context.getFilesDir(), "feedback/outbox"), clientId);
        // The boolean from mkdirs is not consulted; the same File is returned whether or not the
        // directories now exist.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Queues a new feedback entry by writing feedback.json into the outbox directory for the
     * draft's client id, and returns that directory. Later entries for the same client id target
     * the same file path.
     */
    public static File writeNewFeedback(Context context, FeedbackDraft draft) throws JSONException {
        context.getClass();
        String clientId = draft.clientId;
        File feedbackOutboxDir = getFeedbackOutboxDir(context, clientId);
        JSONArray attachments = new JSONArray();
        List files = draft.attachments;
        // Each attachment is stored with its metadata and only the bare name of its file, not its
        // full path.
        for (FeedbackAttachment attachment : (List<FeedbackAttachment>) files) {
            attachments.put(new JSONObject().put("id", attachment.attachmentId).put("fileName", attachment.fileName)
                    .put("kind", attachment.kind).put("sizeBytes", attachment.sizeBytes).put("file", attachment.file.getName()));
        }
        // createdAt is the wall-clock time in milliseconds when the JSON is built. description and
        // contact go through StringsKt.trim before being stored.
        JSONObject payload = new JSONObject().put("kind", "new").put("clientId", clientId)
                .put("type", draft.category.getCode()).put("description", StringsKt.trim((CharSequence) draft.description).toString())
                .put("contact", StringsKt.trim((CharSequence) draft.contact).toString()).put("shareLog", draft.shareLog)
                .put("createdAt", System.currentTimeMillis()).put("attachments", attachments);
        // Fixed file name, so writeFeedbackReply for the same client id targets this same path.
        File file = new File(feedbackOutboxDir, "feedback.json");
        String json = payload.toString();
        json.getClass();
        FilesKt.writeText(file, json, Charsets.UTF_8);
        // Logs an info line with the outbox directory name and the attachment count after the file
        // has been written.
        AppLogger.log("I", "\u53cd\u9988\u6682\u5b58",
                "\u53cd\u9988\u5df2\u5165\u5f85\u53d1\u9001\u961f\u5217\uff1a" + feedbackOutboxDir.getName()
                + "\uff08\u9644\u4ef6 " + files.size() + " \u4e2a\uff09", null);
        return feedbackOutboxDir;
    }

    /** SuspendTask case 6: writes the draft, false (logged) when that fails. Run off the main thread. */
    public static boolean saveDraft(Context context, FeedbackDraft draft) {
        Object result;
        try {
            // Any failure is caught, logged as a warning and reported as false;
            // success returns true.
            result = writeNewFeedback(context, draft);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable error = Result.exceptionOrNull(result);
        if (error != null) {
            AppLogger.log("W", "反馈", "反馈草稿落盘失败", error);
        }
        return !(result instanceof kotlin.Result.Failure);
    }

    /**
     * Queues a reply to an existing feedback number in the client's outbox directory, using the
     * same attachment layout as writeNewFeedback but with kind "reply". A null clientId throws
     * NullPointerException inside getFeedbackOutboxDir.
     */
    public static File writeFeedbackReply(Context appContext, String clientId, String feedbackNo, String content,
            List list) throws JSONException {
        appContext.getClass();
        feedbackNo.getClass();
        content.getClass();
        list.getClass();
        // The directory depends only on clientId, so a reply and a pending new entry for one
        // client share a directory and file name.
        File feedbackOutboxDir = getFeedbackOutboxDir(appContext, clientId);
        JSONArray attachments = new JSONArray();
        for (FeedbackAttachment attachment : (List<FeedbackAttachment>) list) {
            attachments.put(new JSONObject().put("id", attachment.attachmentId).put("fileName", attachment.fileName)
                    .put("kind", attachment.kind).put("sizeBytes", attachment.sizeBytes).put("file", attachment.file.getName()));
        }
        // Only content goes through StringsKt.trim; feedbackNo is written exactly as given.
        JSONObject payload = new JSONObject().put("kind", "reply").put("clientId", clientId)
                .put("feedbackNo", feedbackNo).put("content", StringsKt.trim((CharSequence) content).toString())
                .put("createdAt", System.currentTimeMillis()).put("attachments", attachments);
        File file = new File(feedbackOutboxDir, "feedback.json");
        String json = payload.toString();
        json.getClass();
        FilesKt.writeText(file, json, Charsets.UTF_8);
        AppLogger.log("I", "\u53cd\u9988\u6682\u5b58",
                "\u8f66\u4e3b\u8ffd\u95ee\u5df2\u5165\u5f85\u53d1\u9001\u961f\u5217\uff1ano=" + feedbackNo
                + "\uff08\u9644\u4ef6 " + list.size() + " \u4e2a\uff09", null);
        return feedbackOutboxDir;
    }

    /**
     * RecordSyncCoroutine case 5: queues the reply (追问) content to feedback feedbackNo under a new
     * client id, without attachments; false (logged) when that fails. Run off the main thread.
     */
    public static boolean saveReply(Context ctxVal, String titleStr, String bodyStr) {
        // Each feedback reply gets a fresh random UUID and an empty list of saved files.
        Object randomUuid = UUID.randomUUID();
        String uuidStr = randomUuid.toString();
        uuidStr.getClass();

        List savedFiles = CollectionsKt.emptyList();

        Object writeResult;
        try {
            writeResult = writeFeedbackReply(ctxVal, uuidStr, titleStr, bodyStr, savedFiles);
        } catch (Throwable ex) {
            writeResult = ResultKt.createFailure(ex);
        }

        // A write failure is logged with its exception, and the Boolean result is true
        // only when no Failure was produced.
        Throwable writeException = Result.exceptionOrNull(writeResult);
        if (writeException != null) {
            AppLogger.log("W", "反馈", "追问落盘失败", writeException);
        }

        boolean isOk = !(writeResult instanceof kotlin.Result.Failure);
        return isOk;
    }
}
