/*
 * Answers one HTTP/1.x request per accepted socket so the license can be activated from another
 * device on the local network. The constructor draws a random path segment. A GET on /lic/<path>
 * returns an HTML page with the device identity filled in, and a POST to /lic/<path>/apply passes
 * the body to LicenseManager.activateOffline. The outcome goes to the notifier, the log and the
 * response body; any other path or method gets a 404. handleConnection writes and flushes the
 * response but does not close the socket.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;
import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * 局域网激活服务：给同一网络里的手机提供激活页，并接收提交的激活码。
 */
public final class LicenseActivationServer {

    public final LicenseIdentityText deviceInfo;
    public final Transformer notifier;

    /** url 路径里的一段随机值。 */
    public volatile String path;
    public volatile boolean running;

    public ServerSocket serverSocket;

    public LicenseActivationServer(LicenseIdentityText deviceInfo, Transformer notifier) {
        this.deviceInfo = deviceInfo;
        this.notifier = notifier;
        Random random = new SecureRandom();
        // Each step of the range 1..10 adds one character, drawn uniformly by SecureRandom from
        // the 32-character alphabet. The characters are joined with no separator into the path
        // segment that every request must match.
        IntRange range = new IntRange(1, 10);
        ArrayList<Character> chars = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            iterator.nextInt();
            chars.add("abcdefghijkmnpqrstuvwxyz23456789".charAt(random.nextInt(32)));
        }
        path = CollectionsKt.joinToString(chars, "", "", "", -1, "...", null);
    }

    public final void handleConnection(Socket socket) throws IOException {
        // With a 20-second read timeout, a stalled client ends the handler with an exception
        // instead of blocking it forever.
        socket.setSoTimeout(20_000);
        BufferedInputStream in = new BufferedInputStream(socket.getInputStream());
        BufferedOutputStream out = new BufferedOutputStream(socket.getOutputStream());
        String requestLine = HttpLite.readLine(in);
        // A stream that ends before any line gets no response at all.
        if (requestLine == null) return;

        // 头读完
        long length = -1;
        // Headers are read up to the first blank line or the end of the stream. Only
        // Content-Length is kept and the last one wins. An unparseable value resets it to -1, so
        // an apply request is then refused with 400.
        while (true) {
            String line = HttpLite.readLine(in);
            if (line == null || line.length() == 0) break;
            if (StringsKt.startsWith(line, "Content-Length:", true)) {
                // Takes the text after the first colon and trims it, so "Content-Length: 42"
                // yields 42.
                Long parsed = StringsKt.toLongOrNull(StringsKt.trim((CharSequence) StringsKt.substringAfter(line, ':', line)).toString());
                if (parsed == null) {
                    length = -1;
                    continue;
                }
                length = parsed;
            }
        }

        // 请求行：GET /path HTTP/1.1
        List<String> parts = StringsKt.split(requestLine, new char[]{' '}, false, 0);
        // The line is split on spaces into at most 6 parts; a missing method or path becomes an
        // empty string, which can only route to 404.
        String method = CollectionsKt.getOrNull(parts, 0);
        if (method == null) method = "";
        String reqPath = CollectionsKt.getOrNull(parts, 1);
        if (reqPath == null) reqPath = "";
        // The volatile path is read once, so both route checks compare against the same value.
        String currentPath = this.path;
        // The query is dropped, runs of slashes are collapsed and trailing slashes removed, so
        // "/lic/abc//apply/?x=1" becomes "/lic/abc/apply".
        String normalizedPath = StringsKt.substringBefore(reqPath, '?', reqPath);
        normalizedPath = Pattern.compile("/{2,}").matcher(normalizedPath).replaceAll("/");
        normalizedPath = StringsKt.trimEnd(normalizedPath, new char[]{'/'});
        String base = "/lic/".concat(currentPath);
        // Only a GET on the base path gives the page and only a POST on the base plus "/apply"
        // gives activation; the right path with the other method falls to 404.
        Route route = method.equals("GET") && Intrinsics.areEqual(normalizedPath, base) ? Route.PAGE
                : method.equals("POST") && Intrinsics.areEqual(normalizedPath, base.concat("/apply")) ? Route.APPLY : Route.NOT_FOUND;

        switch (route) {
            case PAGE: {
                // The page's script trims the textarea and refuses an empty code without sending
                // it. Otherwise it POSTs the code as UTF-8 plain text to "apply" and shows the
                // response text in the ok or fail style, chosen by the HTTP status.
                String html = "\n<!DOCTYPE html>\n" +
                    "<html lang=\"zh-CN\">\n" +
                    "<head>\n<meta charset=\"utf-8\">\n" +
                    "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">\n" +
                    "<title>示例车助 · 授权激活</title>\n" +
                    "<style>\n" +
                    ":root{color-scheme:light}\n" +
                    "*{box-sizing:border-box}\n" +
                    "body{margin:0;padding:18px;font-family:-apple-system,BlinkMacSystemFont,'Segoe UI',Roboto,'PingFang SC','Microsoft YaHei',Arial,sans-serif;background:#f4f5f7;color:#141821}\n" +
                    ".card{background:#fff;border:1px solid #e6e8ec;border-radius:14px;padding:16px;margin-bottom:12px}\n" +
                    "h1{font-size:18px;margin:0 0 6px}\n" +
                    "h2{font-size:14px;margin:0 0 10px;color:#5b6472;font-weight:600}\n" +
                    "p{margin:6px 0;font-size:13px;line-height:1.6;color:#5b6472}\n" +
                    ".kv{font-family:ui-monospace,SFMono-Regular,Menlo,Consolas,monospace;font-size:12px;word-break:break-all;background:#f6f7f9;border-radius:8px;padding:8px 10px;margin:6px 0;color:#141821}\n" +
                    "textarea{width:100%;min-height:132px;border:1px solid #d7dae0;border-radius:10px;padding:10px;font-size:13px;font-family:ui-monospace,SFMono-Regular,Menlo,Consolas,monospace;line-height:1.5;resize:vertical;background:#fff;color:#141821}\n" +
                    "button{width:100%;margin-top:10px;border:0;border-radius:10px;padding:13px;font-size:15px;font-weight:600;background:#2563eb;color:#fff}\n" +
                    "button:disabled{opacity:.55}\n" +
                    "#result{margin-top:12px;font-size:13px;line-height:1.6;display:none;border-radius:10px;padding:10px}\n" +
                    ".ok{display:block!important;background:#e8f6ee;color:#12683c;border:1px solid #bfe6cf}\n" +
                    ".fail{display:block!important;background:#fdecec;color:#9b1c1c;border:1px solid #f5c6c6}\n" +
                    "</style>\n</head>\n<body>\n" +
                    "<div class=\"card\">\n" +
                    "  <h1>授权激活</h1>\n" +
                    "  <p>把运营给你的激活码粘贴到下面的框里，点「激活」即可。本页只在车机上的激活窗口打开期间有效。</p>\n" +
                    "</div>\n" +
                    "<div class=\"card\">\n" +
                    "  <h2>本机设备标识（离线签发时请核对）</h2>\n" +
                    "  <p>设备 ID</p><div class=\"kv\">%%DEVICE_ID%%</div>\n" +
                    "  <p>车架号哈希</p><div class=\"kv\">%%VIN_HASH%%</div>\n" +
                    "  <p>设备公钥指纹</p><div class=\"kv\">%%PUB_FP%%</div>\n" +
                    "</div>\n" +
                    "<div class=\"card\">\n" +
                    "  <h2>粘贴激活码</h2>\n" +
                    "  <textarea id=\"code\" placeholder=\"NSL1-XXXXX-XXXXX-...\"></textarea>\n" +
                    "  <button id=\"submit\" type=\"button\">激活</button>\n" +
                    "  <div id=\"result\"></div>\n" +
                    "</div>\n" +
                    "<script>\n" +
                    "(function(){\n" +
                    "  var button=document.getElementById('submit');\n" +
                    "  var area=document.getElementById('code');\n" +
                    "  var box=document.getElementById('result');\n" +
                    "  function show(ok,text){box.className=ok?'ok':'fail';box.textContent=text;}\n" +
                    "  button.addEventListener('click',function(){\n" +
                    "    var code=(area.value||'').trim();\n" +
                    "    if(!code){show(false,'请先粘贴激活码。');return;}\n" +
                    "    button.disabled=true;\n" +
                    "    show(true,'正在校验…');\n" +
                    "    fetch('apply',{method:'POST',headers:{'Content-Type':'text/plain; charset=utf-8'},body:code})\n" +
                    "      .then(function(r){return r.text().then(function(t){return {ok:r.ok,text:t};});})\n" +
                    "      .then(function(r){show(r.ok,r.text||'没有返回内容');button.disabled=false;})\n" +
                    "      .catch(function(){show(false,'与车机的连接中断了，请确认手机还连着同一网络。');button.disabled=false;});\n" +
                    "  });\n" +
                    "})();\n" +
                    "</script>\n</body>\n</html>";

                LicenseIdentityText info = this.deviceInfo;
                // The three placeholders are replaced by deviceId, vinHash and pubFp from
                // deviceInfo.
                html = html.replace("%%DEVICE_ID%%", info.deviceId);
                html = html.replace("%%VIN_HASH%%", info.vinHash);
                html = html.replace("%%PUB_FP%%", info.pubFp);
                HttpLite.writeHttpResponse(out, 200, "text/html; charset=utf-8", html);
                break;
            }
            case APPLY:
                // The declared body must be 1 to 16384 bytes; a missing or invalid Content-Length
                // (-1) or a 0 also gets 400 here.
                if (length <= 0 || length > 16 * 1024) {
                    HttpLite.writeHttpResponse(out, 400, "text/plain; charset=utf-8", "没有收到激活码内容。");
                    break;
                }
                int toRead = (int) length;
                byte[] body = new byte[toRead];
                int got = 0;
                // Reads until the declared length is filled or read reports the end of the stream.
                // With Content-Length 100 and only 60 bytes before the peer closes, those 60 bytes
                // are kept and decoded.
                while (got < toRead) {
                    int n = in.read(body, got, toRead - got);
                    if (n <= 0) break;
                    got += n;
                }
                // Decodes as UTF-8 and trims, so a body of only whitespace counts as empty.
                String code = StringsKt.trim((CharSequence) new String(got == toRead ? body : Arrays.copyOf(body, got), StandardCharsets.UTF_8)).toString();
                if (code.length() == 0) {
                    HttpLite.writeHttpResponse(out, 400, "text/plain; charset=utf-8", "激活码是空的，请重新复制。");
                    break;
                }
                Object r;
                try {
                    // Any throwable from activation, errors included, is wrapped in a
                    // FailureResult. exceptionOrNull then pulls it out, it is logged, and the null
                    // result sends a 500.
                    r = LicenseManager.INSTANCE.activateOfflineCode(code);
                } catch (Throwable t) {
                    r = ResultKt.createFailure(t);
                }
                Throwable actEx = Result.exceptionOrNull(r);
                if (actEx != null) {
                    AppLogger.log("E", "局域网激活服务", "激活码校验异常", actEx);
                    r = null;
                }
                // Without an exception, the result is taken as an ActivationResult.
                LicenseResult result = (LicenseResult) r;
                if (result == null) {
                    HttpLite.writeHttpResponse(out, 500, "text/plain; charset=utf-8", "车机处理激活码时出现异常，请重试。");
                } else {
                    // A rejected code still answers 200 with its message, so the page shows it in
                    // the ok style; only the notifier text and the log line tell success from
                    // failure.
                    notifier.transform((result.success ? "手机端已激活：" : "手机端激活失败：").concat(result.message));
                    AppLogger.log("I", "局域网激活服务", "扫码激活结果 ok=" + result.success + "：" + result.message, null);
                    HttpLite.writeHttpResponse(out, 200, "text/plain; charset=utf-8", result.message);
                }
                break;
            default:
                HttpLite.writeHttpResponse(out, 404, "text/plain; charset=utf-8", "地址无效或已过期，请重新扫描车机上的二维码。");
                break;
        }

        // Flush failures are swallowed, so a client that has already gone away does not make the
        // handler throw at this point.
        try {
            out.flush();
        } catch (Throwable ignored) {
        }
    }

    /** Where a request goes: the activation page, the code submission, or nowhere. */
    enum Route { PAGE, APPLY, NOT_FOUND }
}
