/*
 * Uploads feedback that was saved to disk while offline: each subdirectory of
 * filesDir/feedback/outbox holds a feedback.json with its metadata and an att folder with
 * attachment files. drainOutbox walks those directories and hands each one to uploadOutboxItem.
 * For new feedback, that method creates the feedback and then posts its attachments; for a reply
 * item, it posts the attachments and reply text against an existing number. An item is deleted
 * only when every step succeeds; otherwise recordAttempt raises the attempts counter in
 * feedback.json so a later pass retries it. Passes come from a 60-second daemon loop that
 * startPolling starts once, or from drainOutboxAsync, and the draining flag keeps them from
 * overlapping.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 意见反馈离线补传：把 {@code files/feedback/outbox} 下暂存的反馈（含附件）逐条上传到后端。
 *
 *   · POST /car/device/feedback        —— 创建反馈
 *   · POST /car/device/feedback/{no}/attachment?kind= —— 逐文件 multipart
 *   · POST /car/device/feedback/{no}/reply             —— 车机追问
 *
 * 上传成功才删除本地暂存，失败留着下次再试（attempts 计数）。
 */
public final class FeedbackUploader {

    /**
     * Set under the INSTANCE lock by startPolling so the polling thread is created at most once
     * per process; volatile so reads outside the lock see the latest value.
     */
    public static volatile boolean started = false;

    public static final FeedbackUploader INSTANCE = new FeedbackUploader();

    /** 轮询循环：每 60 秒尝试一次补传。 */
    public final synchronized void startPolling(Context ctx) {
        if (started) return;
        started = true;
        final Context app = ctx.getApplicationContext();
        // The thread keeps only the application context, so it does not hold the caller's activity
        // or service alive for the life of the process.
        Thread t = new Thread(() -> {
            while (true) {
                // Drains first and sleeps afterwards, so the first pass runs as soon as polling
                // starts; a pass skipped because another drain is running simply waits for the
                // next minute.
                drainOutbox(app);
                // Interrupting the thread is the only way out of this loop.
                try { Thread.sleep(60_000L); }
                catch (InterruptedException e) { return; }
            }
        }, "examplecar-feedback-outbox");
        // Daemon, so this endless loop never keeps the process's JVM from exiting.
        t.setDaemon(true);
        t.start();
        AppLogger.log("I", "反馈上传", "反馈补传轮询已启动（每 60s 检查一次）", null);
    }

    /** 在后台线程补传 outbox，回调交给后台任务。 */
    public static void drainOutboxAsync(Context ctx, final Function1 resultConsumer) {
        final Context app = ctx.getApplicationContext();
        // The drain and the result callback run on ThreadPool rather than on the caller's thread.
        BackgroundTasks.submit(() -> resultConsumer.invoke(drainOutbox(app)));
    }

    // ---- 同一进程内不并发 drain ----
    public static final AtomicBoolean draining = new AtomicBoolean(false);

    /** 逐条补传 {@code filesDir/feedback/outbox} 下的暂存反馈，返回成功与失败条数。 */
    public static DrainResult drainOutbox(Context ctx) {
        // Only one drain may run at a time in the process; a caller that loses the compareAndSet
        // gets 0 successes and 0 failures at once instead of waiting, so that result can also mean
        // nothing was done.
        if (!draining.compareAndSet(false, true)) return new DrainResult(0, 0);
        int ok = 0, fail = 0;
        try {
            File outbox = new File(ctx.getFilesDir(), "feedback/outbox");
            // Only subdirectories count as items and stray files are ignored; listFiles gives null
            // when outbox does not exist or cannot be read, which falls through to the empty
            // iterator.
            File[] items = outbox.listFiles(f -> f.isDirectory());
            Iterator item = (items != null
                    ? ArraysKt.sortedWith(items, (a, b) -> Long.valueOf(a.lastModified()).compareTo(Long.valueOf(b.lastModified())))
                    : CollectionsKt.<File>emptyList()).iterator();
            while (item.hasNext()) {
                File dir = (File) item.next();
                // One item's failure never stops the loop; it is counted and the next directory is
                // tried.
                if (uploadOutboxItem(ctx, dir)) {
                    ok++;
                    // 上传成功才清理本地暂存
                    Object obj;
                    try { obj = FilesKt.deleteRecursively(dir); }
                    catch (Throwable th) { obj = ResultKt.createFailure(th); }
                    // A failed delete is only logged; the item still counts as a success for this
                    // pass.
                    Throwable ex = Result.exceptionOrNull(obj);
                    if (ex != null) AppLogger.log("W", "反馈暂存", "清理反馈暂存失败：" + dir.getName(), ex);
                } else {
                    fail++;
                }
            }
            // Stays silent when nothing was processed, so the minute-by-minute loop does not flood
            // the log.
            if (ok > 0 || fail > 0)
                AppLogger.log("I", "反馈上传", "反馈补传：成功 " + ok + " 条，失败 " + fail + " 条", null);
            return new DrainResult(ok, fail);
        } finally {
            // Cleared in finally so an exception from an item cannot leave draining stuck at true
            // and block every later pass.
            draining.set(false);
        }
    }

    /**
     * 尝试上传一条暂存反馈。返回 true 表示上传成功，可以从 outbox 删除了。
     */
    public static boolean uploadOutboxItem(Context ctx, File dir) {
        File metaFile = new File(dir, "feedback.json");
        Object metaResult;
        // Any failure to read or parse feedback.json becomes a ResultFailure, which is then
        // treated as missing metadata.
        try { metaResult = new JSONObject(FilesKt.readText(metaFile, StandardCharsets.UTF_8)); }
        catch (Throwable th) { metaResult = ResultKt.createFailure(th); }
        JSONObject meta = metaResult instanceof kotlin.Result.Failure ? null : (JSONObject) metaResult;
        // No attempt is recorded here because there is no parsed metadata to write back, so such
        // an item is tried again on every pass.
        if (meta == null) {
            AppLogger.log("W", "反馈上传", "反馈元数据读不出来，跳过：" + dir.getName(), null);
            return false;
        }

        int attempts = meta.optInt("attempts", 0);
        // Cap of 30: an item at 29 gets one more try, its failure writes 30, and from then on it
        // is skipped without being counted up again, yet it is never deleted.
        if (attempts >= 30) {
            AppLogger.log("W", "反馈上传", "反馈 " + meta.optString("clientId")
                    + " 已连续失败 " + attempts + " 次，暂停重试（记录保留在磁盘）", null);
            return false;
        }

        // Items without a kind are handled as new feedback.
        String kind = meta.optString("kind", "new");

        // ---------- 路径 B：追问（reply） ----------
        if ("reply".equals(kind)) {
            String feedbackNo = meta.optString("feedbackNo");
            // A reply needs the number of an existing feedback; without one the item returns false
            // with no attempt counted, so it stays and is checked again each pass.
            if (StringsKt.isBlank(feedbackNo)) {
                AppLogger.log("W", "反馈上传", "追问节点缺少单号，跳过：" + dir.getName(), null);
                return false;
            }
            // 先补传本次追问附带的附件
            if (!uploadAttachments(ctx, dir, meta, feedbackNo)) {
                // Attachments go first, so a reply whose files fail is not posted at all on this
                // pass.
                recordAttempt(metaFile, meta, attempts);
                return false;
            }
            String content = meta.optString("content");
            if (StringsKt.isBlank(content)) return true;   // 空文本节点无内容可补
            String url = SignedUrlBuilder.buildSignedUrl(ctx,
                    "/car/device/feedback/" + SignedUrlBuilder.urlEncode(feedbackNo) + "/reply", null);
            boolean replied = false;
            // A null url leaves replied false, so an unregistered device records an attempt just
            // like a rejected request.
            if (url != null) {
                String text = StringsKt.trim((CharSequence) content).toString();
                JSONObject body;
                try { body = new JSONObject().put("content", text); }
                catch (Throwable e) { throw rethrowUnchecked(e); }
                JSONObject resp = JsonHttp.request(url, 20000, "POST", body.toString());
                if (resp != null) {
                    // Success is judged by the code field of the JSON body; a missing code reads
                    // as -1 and counts as a rejection.
                    int code = resp.optInt("code", -1);
                    if (code == 200) replied = true;
                    else AppLogger.log("W", "反馈上传",
                            "追问被拒：code=" + code + " message=" + resp.optString("message"), null);
                }
            }
            if (!replied) {
                recordAttempt(metaFile, meta, attempts);
                return false;
            }
            return true;
        }

        // ---------- 路径 A：新建 ----------
        String url = SignedUrlBuilder.buildSignedUrl(ctx, "/car/device/feedback", null);
        // feedbackNo stays null unless the create call returns code 200 with a non-empty
        // data.feedbackNo; every other outcome leads to a recorded attempt below.
        String feedbackNo = null;
        if (url == null) {
            AppLogger.log("I", "反馈上传", "设备未注册或读不到 VIN，反馈暂不上传", null);
        } else {
            JSONObject body;
            try {
                // source is always sent as 1; the other fields come from the saved metadata, with
                // optString and optBoolean supplying an empty string and false for absent keys.
                body = new JSONObject()
                        .put("clientId", meta.optString("clientId"))
                        .put("source", 1)
                        .put("type", meta.optString("type"))
                        .put("description", meta.optString("description"))
                        .put("contact", meta.optString("contact"))
                        .put("shareLog", meta.optBoolean("shareLog"));
                Object ver;
                try {
                    // A null versionName and any lookup failure both end as an empty appVersion,
                    // so the request is still sent.
                    ver = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
                    if (ver == null) ver = "";
                } catch (Throwable th) { ver = ResultKt.createFailure(th); }
                body.put("appVersion", ver instanceof kotlin.Result.Failure ? "" : ver);
                body.put("androidVersion", Build.VERSION.RELEASE);
            } catch (Throwable e) { throw rethrowUnchecked(e); }
            JSONObject resp = JsonHttp.request(url, 20000, "POST", body.toString());
            if (resp != null) {
                int code = resp.optInt("code", -1);
                if (code == 200) {
                    JSONObject data = resp.optJSONObject("data");
                    // A missing data object, a missing key and an empty string all collapse to
                    // null, so a response of data {"feedbackNo": ""} is handled like a failed
                    // create.
                    feedbackNo = data != null ? data.optString("feedbackNo") : null;
                    if (feedbackNo == null) feedbackNo = "";
                    if (feedbackNo.length() == 0) feedbackNo = null;
                } else {
                    AppLogger.log("W", "反馈上传",
                            "创建反馈被拒：code=" + code + " message=" + resp.optString("message"), null);
                }
            }
        }

        if (feedbackNo == null) {
            // 创建没成功 —— 留着下次再试
            recordAttempt(metaFile, meta, attempts);
            return false;
        }

        // 创建成功，再上传每个附件
        if (!uploadAttachments(ctx, dir, meta, feedbackNo)) {
            // The number from a successful create is not stored in the metadata, so a retry after
            // an attachment failure starts again with the create request for the same clientId.
            recordAttempt(metaFile, meta, attempts);
            return false;
        }
        return true;
    }

    /**
     * 上传反馈携带的全部附件（新建与追问共用）。缺失的文件跳过；
     * 出现失败返回 false（让外层记下次再试）。
     */
    public static boolean uploadAttachments(Context ctx, File dir, JSONObject meta, String feedbackNo) {
        JSONArray atts = meta.optJSONArray("attachments");
        if (atts == null) return true;   // 没有附件列表视为成功
        // Files are looked up in the item's att subfolder by the file key, while fileName is only
        // the name sent to the server.
        File attDir = new File(dir, "att");
        int n = atts.length();
        for (int i = 0; i < n; i++) {
            JSONObject att = atts.optJSONObject(i);
            // Entries that are not JSON objects are skipped without a log line.
            if (att == null) continue;
            File f = new File(attDir, att.optString("file"));
            if (!f.isFile()) {
                // 缺失的附件跳过，不卡住队列
                AppLogger.log("W", "反馈上传", "附件缺失已跳过：节点=" + dir.getName()
                        + " 文件=" + att.optString("fileName") + " —— 若用户说传过附件，先查入队 id 与落盘目录是否一致", null);
                continue;
            }
            boolean ok = uploadAttachment(ctx, feedbackNo, att.optString("kind"), att.optString("fileName"), f);
            // Stops at the first failure; attachments already accepted earlier in the list are
            // sent again when the whole item is retried.
            if (!ok) return false;
        }
        return true;
    }

    /**
     * POST 一个附件（multipart，文件流式写出，不整个读进堆）。
     * 返回 true 表示服务端已接纳（code=200）；false 表示需重试。
     */
    private static boolean uploadAttachment(Context ctx, String feedbackNo, String kind,
                                            String origFileName, File file) {
        // kind is URL-encoded into the query of the signed url; a null url means the item is left
        // for a later retry.
        String url = SignedUrlBuilder.buildSignedUrl(ctx,
                "/car/device/feedback/" + feedbackNo + "/attachment",
                "kind=" + SignedUrlBuilder.urlEncode(kind));
        if (url == null) return false;

        // The boundary is a fixed prefix plus a random UUID with its dashes removed (32 hex
        // characters), making it practically impossible for the file bytes to contain it.
        String boundary = "----examplecar".concat(UUID.randomUUID().toString().replace("-", ""));
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(15000);
            // Connect timeout is 15 s and read timeout is 300 s, which leaves room for the server
            // to take in a large file before it answers.
            conn.setReadTimeout(300000);
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=".concat(boundary));

            // In the plain filename, double quotes become underscores and CR/LF are dropped, so
            // the name cannot close the quoted value or end the header line.
            String safeName = origFileName.replace("\"", "_").replace("\r", "")
                    .replace("\n", "");
            // filename* carries the full original name in UTF-8 percent form; '+' becomes %20 so
            // encoded spaces are not read as plus signs.
            String encoded = SignedUrlBuilder.urlEncode(origFileName).replace("+", "%20");
            // The body is a single part named file: this header, then the raw file bytes, then the
            // closing boundary.
            String partHeader = "--" + boundary + "\r\n"
                    + "Content-Disposition: form-data; name=\"file\"; filename=\"" + safeName + "\"; "
                    + "filename*=UTF-8''" + encoded + "\r\n"
                    + "Content-Type: " + getMimeType(origFileName) + "\r\n\r\n";
            String partTail = "\r\n--" + boundary + "--\r\n";
            byte[] head = partHeader.getBytes(StandardCharsets.UTF_8);
            byte[] tail = partTail.getBytes(StandardCharsets.UTF_8);
            conn.setFixedLengthStreamingMode(head.length + file.length() + tail.length);

            // Copying through a 64 KiB buffer keeps memory use flat whatever the file size; the
            // output stream is closed before the response code is read.
            try (OutputStream os = conn.getOutputStream()) {
                os.write(head);
                try (FileInputStream fin = new FileInputStream(file)) {
                    byte[] buf = new byte[64 * 1024];
                    int r;
                    while ((r = fin.read(buf)) > 0) os.write(buf, 0, r);
                }
                os.write(tail);
            }

            // Any HTTP status other than 200 fails without reading the body.
            int http = conn.getResponseCode();
            if (http != 200) {
                AppLogger.log("W", "反馈上传", "附件上传失败 HTTP " + http + "：" + origFileName, null);
                return false;
            }
            InputStream in = conn.getInputStream();
            String body;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8), 8192)) {
                body = TextStreamsKt.readText(reader);
            }
            Object o;
            try { o = new JSONObject(body); } catch (Throwable th) { o = ResultKt.createFailure(th); }
            JSONObject resp = o instanceof kotlin.Result.Failure ? null : (JSONObject) o;
            // Both checks must pass: HTTP 200 and a JSON body whose code is 200; an unparsable
            // body also goes to the rejection log, cut to its first 200 characters.
            if (resp != null && resp.optInt("code") == 200) return true;
            AppLogger.log("W", "反馈上传", "附件被拒：" + origFileName + " " + StringsKt.take(body, 200), null);
            return false;
        } catch (Throwable e) {
            // Network and file errors are logged and returned as false rather than thrown, so
            // drainOutbox keeps going.
            AppLogger.log("W", "反馈上传", "附件上传异常：" + origFileName, e);
            return false;
        } finally {
            // disconnect runs on every path, early returns included.
            if (conn != null) conn.disconnect();
        }
    }

    /** 由扩展名推 MIME，未知扩展名返回 application/octet-stream。 */
    public static String getMimeType(String origFileName) {
        String ext = MediaFileUtils.getFileExtension(origFileName);
        // Matches the extension exactly as getFileExtension returns it; for example "photo.jpeg"
        // gives image/jpeg and "log.txt" falls to the default.
        switch (ext) {
            case "jpg":
            case "jpeg": return "image/jpeg";
            case "png":  return "image/png";
            case "webp": return "image/webp";
            case "heic": return "image/heic";
            case "zip":  return "application/zip";
            case "mp4":  return "video/mp4";
            case "mov":  return "video/quicktime";
            default:     return "application/octet-stream";
        }
    }

    /**
     * Counts a failed try by writing attempts + 1 into the in-memory metadata and then rewriting
     * feedback.json in full.
     */
    public static void recordAttempt(File metaFile, JSONObject meta, int attempts) {
        try {
            meta.put("attempts", attempts + 1);
            String s = meta.toString();
            // Write errors are swallowed, so the stored count may not advance; the caller's false
            // result stands either way.
            FilesKt.writeText(metaFile, s, StandardCharsets.UTF_8);
        } catch (Throwable ignore) {}
    }

    /** 把受检异常原样抛出，不做包装。 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Lets checked exceptions such as JSONException from put leave without a throws clause;
        // the generic cast is unchecked, so the original exception reaches the caller unchanged
        // and the method never actually returns.
        throw (T) thrown;
    }
}
