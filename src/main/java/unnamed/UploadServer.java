/*
 * Answers one HTTP/1.1 request per handleConnection call: it reads the request line and headers,
 * then routes by method and normalised path to the upload page, an upload handler or a 404. The
 * page's script posts the chosen file as the raw body to the base path plus /upload, with the file
 * name in the query. Uploads are bounded by Content-Length, checked against a 30 MB limit and an
 * extension allowlist, then streamed into the screensaver library; messages go to statusSink and
 * the imported file to fileSink.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * 局域网上传服务：手机打开上传页，选择图片或视频 POST 到车机，导入为系统屏保素材。
 */
public final class UploadServer {
    /**
     * Lower-case extensions accepted as images; the upload check lower-cases the name's suffix
     * before looking it up here or in videoExtensions.
     */
    public static final Set imageExtensions = SetsKt.setOf(new String[]{"jpg", "jpeg", "png", "", "gif"});
    public static final Set videoExtensions = SetsKt.setOf(new String[]{"", "", ""});
    public static final String PAGE_HTML;
    public final String basePath;
    /**
     * Receives readable progress and result messages; fileSink receives the imported MaterialFile.
     */
    public final Transformer statusSink;
    public final Transformer fileSink;
    public final ScreensaverLibrary materialStore;
    public ServerSocket serverSocket;
    public volatile boolean running = false;

    static {
        // On the client, the page disables the button for files over 30 MB, shows upload progress,
        // and displays the response text or the HTTP status once the request ends.
        PAGE_HTML = "\n<!DOCTYPE html>\n<html lang=\"zh-CN\">\n<head>\n<meta charset=\"utf-8\">\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n<title>\u5bfc\u5165\u7cfb\u7edf\u5c4f\u4fdd\u7d20\u6750</title>\n<style>\n body{font-family:-apple-system,\"PingFang SC\",\"Microsoft YaHei\",sans-serif;margin:0;padding:24px;background:#0b0d12;color:#e8eaf0}\n h1{font-size:19px;margin:0 0 6px}\n p{font-size:14px;color:#9aa3b2;line-height:1.6;margin:6px 0 18px}\n input[type=file]{width:100%;padding:14px;background:#151a23;border:1px dashed #2c3444;border-radius:12px;color:#e8eaf0;font-size:15px}\n button{width:100%;margin-top:16px;padding:15px;font-size:16px;border:0;border-radius:12px;background:#2f7cf6;color:#fff}\n button:disabled{background:#2a3140;color:#78839a}\n #s{margin-top:16px;font-size:14px;white-space:pre-wrap;line-height:1.6}\n .bar{height:6px;background:#1c2230;border-radius:3px;overflow:hidden;margin-top:14px;display:none}\n .bar i{display:block;height:100%;width:0;background:#2f7cf6}\n</style>\n</head>\n<body>\n<h1>\u5bfc\u5165\u7cfb\u7edf\u5c4f\u4fdd\u7d20\u6750</h1>\n<p>\u9009\u62e9\u624b\u673a\u91cc\u7684\u56fe\u7247\u6216\u89c6\u9891\u4e0a\u4f20\u5230\u8f66\u673a\uff08\u5355\u4e2a\u6587\u4ef6\u6700\u5927 30 MB\uff0c\u652f\u6301 jpg / png / webp / gif / mp4 / webm / mov\uff09\u3002</p>\n<input type=\"file\" id=\"f\" accept=\"image/*,video/*\">\n<div class=\"bar\" id=\"bar\"><i id=\"barfill\"></i></div>\n<button id=\"go\" disabled>\u4e0a\u4f20\u5230\u8f66\u673a</button>\n<div id=\"s\"></div>\n<script>\nvar MAX = 30 * 1024 * 1024;\nvar f = document.getElementById('f'), go = document.getElementById('go'), s = document.getElementById('s');\nvar bar = document.getElementById('bar'), fill = document.getElementById('barfill');\nf.onchange = function () {\n  var file = f.files[0];\n  go.disabled = !file;\n  s.textContent = '';\n  if (file && file.size > MAX) { s.textContent = '\u8fd9\u4e2a\u6587\u4ef6 ' + (file.size/1048576).toFixed(1) + ' MB\uff0c\u8d85\u8fc7 30 MB \u4e0a\u9650\u3002'; go.disabled = true; }\n};\ngo.onclick = function () {\n  var file = f.files[0];\n  if (!file) return;\n  var base = location.pathname.replace(/\\/*$/, '');\n  var xhr = new XMLHttpRequest();\n  xhr.open('POST', base + '/upload?name=' + encodeURIComponent(file.name));\n  xhr.setRequestHeader('Content-Type', 'application/octet-stream');\n  go.disabled = true; bar.style.display = 'block';\n  xhr.upload.onprogress = function (e) { if (e.lengthComputable) { fill.style.width = (e.loaded/e.total*100) + '%'; s.textContent = '\u4e0a\u4f20\u4e2d ' + Math.round(e.loaded/e.total*100) + '%'; } };\n  xhr.onload = function () { go.disabled = false; bar.style.display = 'none'; s.textContent = xhr.responseText || ('HTTP ' + xhr.status); };\n  xhr.onerror = function () { go.disabled = false; bar.style.display = 'none'; s.textContent = '\u4e0a\u4f20\u5931\u8d25\uff1a\u7f51\u7edc\u4e2d\u65ad\uff0c\u8bf7\u786e\u8ba4\u624b\u673a\u8fd8\u8fde\u7740\u8f66\u673a\u3002'; };\n  xhr.send(file);\n};\n</script>\n</body>\n</html>\n";
    }

    public UploadServer(Context context, String basePath, Transformer statusSink, Transformer fileSink) {
        this.basePath = basePath;
        this.statusSink = statusSink;
        this.fileSink = fileSink;
        // Every accepted upload is imported through this store.
        materialStore = ScreensaverLibrary.mediaMatcher.getInstance(context);
    }

    /**
     * 处理一个连接：读完请求行和头部后，返回上传页、接收上传的素材或返回 404。
     */
    public final void handleConnection(Socket client) throws IOException {
        // Reads blocked for more than 15 seconds fail with a timeout instead of holding the
        // handler.
        client.setSoTimeout(15000);
        BufferedInputStream in = new BufferedInputStream(client.getInputStream());
        BufferedOutputStream out = new BufferedOutputStream(client.getOutputStream());
        String requestLine = HttpLite.readLine(in);
        // A null request line ends handling without writing any response.
        if (requestLine == null) {
            return;
        }

        List requestParts = StringsKt.split(requestLine, new char[0], false, 0);
        // A missing method defaults to empty, which matches neither GET nor POST and so ends in
        // NOT_FOUND.
        String method = (String)CollectionsKt.getOrNull(requestParts, 0);
        if (method == null) {
            method = "";
        }

        String target = (String)CollectionsKt.getOrNull(requestParts, 1);
        if (target == null) {
            target = "";
        }

        boolean expectContinue = false;
        // -1 marks an absent or unparsable Content-Length; the upload branch treats any value of 0
        // or less as missing.
        long contentLength = -1L;

        // Headers are read until a blank line or end of stream; only then is the request routed,
        // and that branch always returns.
        while(true) {
            String header = HttpLite.readLine(in);
            if (header == null || header.length() == 0) {
                String base = basePath;
                // The query is cut off, runs matched by MULTI_SLASH_PATTERN become one slash, and
                // trailing slashes are trimmed before the path is compared.
                String path = StringsKt.substringBefore(target, '?', target);
                String normalizedPath = StringsKt.trimEnd(RequestRouter.MULTI_SLASH_PATTERN.replace(path, "/"), new char[]{'/'});
                String pagePath = "".concat(base);
                MaterialLoadState route;
                // Only GET of the page path and POST of the page path plus /upload are served;
                // every other combination, such as GET on /upload, is NOT_FOUND.
                if (method.equals("GET") && Intrinsics.areEqual(normalizedPath, pagePath)) {
                    route = MaterialLoadState.PAGE;
                } else if (method.equals("POST") && Intrinsics.areEqual(normalizedPath, pagePath.concat("/upload"))) {
                    route = MaterialLoadState.UPLOAD;
                } else {
                    route = MaterialLoadState.NOT_FOUND;
                }

                switch (route) {
                    case PAGE:
                        HttpLite.writeHttpResponse(out, 200, "text/html; charset=utf-8", UploadServer.PAGE_HTML);
                        break;
                    case UPLOAD:
                        // A positive Content-Length is required, so a body sent without one is
                        // refused with 400 before anything is read.
                        if (contentLength <= 0L) {
                            HttpLite.writeHttpResponse(out, 400, "text/plain; charset=utf-8", "没有收到文件内容（缺少 Content-Length）。");
                            break;
                        } else if (contentLength > 31457280L) {
                            HttpLite.writeHttpResponse(out, 413, "text/plain; charset=utf-8", "文件太大：单个素材上限 30 MB。");
                            break;
                        } else {
                            // The first query pair that splits into exactly two pieces with key
                            // name supplies the file name, URL-decoded as UTF-8; a malformed
                            // percent escape makes the decoder throw, and with no such pair the
                            // name falls back to material.
                            String query = StringsKt.substringAfter(target, '?', "");
                            String rawName;
                            if (query.length() != 0) {
                                Iterable queryParts = StringsKt.split(query, new char[0], false, 0);
                                ArrayList keyValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(queryParts, 10));
                                Iterator partIterator = queryParts.iterator();

                                while(partIterator.hasNext()) {
                                    String part = (String)partIterator.next();
                                    keyValues.add(StringsKt.split(part, new char[0], false, 2));
                                }

                                rawName = null;
                                Iterator keyValueIterator = keyValues.iterator();

                                while(keyValueIterator.hasNext()) {
                                    List kv = (List)keyValueIterator.next();
                                    if (kv.size() == 2 && Intrinsics.areEqual(kv.get(0), "name")) {
                                        rawName = (String)kv.get(1);
                                        break;
                                    }
                                }

                                if (rawName != null) {
                                    rawName = URLDecoder.decode(rawName, "UTF-8");
                                }
                            } else {
                                rawName = null;
                            }

                            if (rawName == null) {
                                rawName = "material";
                            }

                            // 只保留路径最后一段，去掉 / 与 \ 之前的部分
                            String lastSegment = StringsKt.substringAfterLast(rawName, '/', rawName);
                            String trimmedName = StringsKt.trim((CharSequence) StringsKt.substringAfterLast(lastSegment, '\\', lastSegment)).toString();
                            Pattern pattern = Pattern.compile("");
                            String replacedName = pattern.matcher(trimmedName).replaceAll("_");
                            // Names are cut to at most 80 characters, and a name that ends up
                            // blank falls back to material.
                            String safeName = StringsKt.take(replacedName, 80);
                            if (StringsKt.isBlank(safeName)) {
                                safeName = "material";
                            }

                            ScreensaverLibrary.Companion installer = ScreensaverLibrary.mediaMatcher;
                            // The video flag comes from the library's own file-name check and is
                            // passed to importMaterial separately from the extension allowlist.
                            boolean supported = ScreensaverLibrary.isVideoFileName(safeName);
                            String extension = StringsKt.substringAfterLast(safeName, '.', "").toLowerCase(Locale.ROOT);
                            // For example photo.JPG yields jpg and passes; a suffix in neither set
                            // gets 400 and the body is never read.
                            if (!UploadServer.imageExtensions.contains(extension) && !UploadServer.videoExtensions.contains(extension)) {
                                HttpLite.writeHttpResponse(out, 400, "text/plain; charset=utf-8", "");
                                break;
                            } else {
                                // The interim 100 Continue goes out only after every check passes,
                                // so refused uploads are answered before the client is told to
                                // send the body.
                                if (expectContinue) {
                                    byte[] bytes = "HTTP/1.1 100 Continue\r\n\r\n".getBytes(Charsets.UTF_8);
                                    out.write(bytes);
                                    out.flush();
                                }

                                // The size is logged in whole mebibytes by integer division, so a
                                // body of 5754880 bytes logs 5.
                                String logLine = new StringBuilder("").append(safeName).append("").append(contentLength / 1024L / 1024L).append("").toString();
                                Transformer status = statusSink;
                                status.transform(logLine);
                                Boolean supportedFlag = supported;
                                // The body is read from the same buffered stream that held the
                                // headers, so bytes already buffered past the blank line are not
                                // lost.
                                UploadResult result = materialStore.importMaterial(safeName, contentLength, supportedFlag, new LimitedInputStream(in, contentLength));
                                // A success reports the stored name to the status sink, hands the
                                // file to fileSink and answers 200; an UploadError message goes to
                                // the sink and back to the client with 400.
                                if (result instanceof UploadSuccess) {
                                    MaterialFile material = ((UploadSuccess)result).material;
                                    status.transform("".concat(material.name()));
                                    fileSink.transform(material);
                                    HttpLite.writeHttpResponse(out, 200, "text/plain; charset=utf-8", String.join("", "", material.name(), "\n回到车机点一下即可加入播放列表。"));
                                } else if (result instanceof UploadError) {
                                    String message = ((UploadError)result).message;
                                    status.transform(message);
                                    HttpLite.writeHttpResponse(out, 400, "text/plain; charset=utf-8", message);
                                } else {
                                    throw new NoWhenBranchMatchedException();
                                }
                                // This break leaves the switch; without it control would fall into
                                // the NOT_FOUND case and also write a 404.
                                break;
                            }
                        }
                    case NOT_FOUND:
                        HttpLite.writeHttpResponse(out, 404, "text/plain; charset=utf-8", "地址无效或已过期，请重新扫描车机上的二维码。");
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // Any exception while flushing is ignored, and this method does not close the
                // socket.
                try {
                    out.flush();
                } catch (Throwable ignored) {
                }

                return;
            }

            // Header names match case-insensitively; a later Content-Length overrides an earlier
            // one, and an unparsable value resets it to -1.
            if (StringsKt.startsWith(header, "Content-Length:", true)) {
                Long parsedLength = StringsKt.toLongOrNull(StringsKt.trim((CharSequence) StringsKt.substringAfter(header, ':', header)).toString());
                if (parsedLength != null) {
                    contentLength = parsedLength;
                    continue;
                }

                contentLength = -1L;
                continue;
            }

            // Only records the request here; the 100 Continue reply waits until the upload passes
            // its checks.
            if (StringsKt.startsWith(header, "Expect:", true) && StringsKt.contains(header, "100-continue", true)) {
                expectContinue = true;
            }
        }
    }

}
