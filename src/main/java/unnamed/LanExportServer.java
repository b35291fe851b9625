/*
 * Serves the files of one directory over hand-written HTTP/1.1 on a fixed port, behind a random
 * path prefix, so phones on the same network can browse and download them. start binds the
 * ServerSocket, picks a fresh token and hands the socket to a LanExportAcceptLoop on a daemon
 * thread; stop clears running and closes the socket. handleClient serves one accepted socket: it
 * reads the request line and headers, then routes to an HTML listing built from PAGE_TEMPLATE, to
 * a single-file download with single-range support, or to a 404. Every response is written by
 * writeHead and carries Connection: close.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * 局域网文件分享服务：把分享目录里的文件放到一个微型 HTTP 静态文件服务器里，
 * 供同一局域网内的手机浏览器下载。
 *
 * <p>路由（每次启动都生成新的分享令牌，请求路径须以令牌前缀开头）：
 * <ul>
 *   <li>令牌前缀本身：列出目录里的全部文件（供手机点击下载）</li>
 *   <li>令牌前缀 + 文件名：下载指定文件（支持 Range）</li>
 * </ul>
 */
public final class LanExportServer {

    /**
     * Fixed listening port; if it cannot be bound, start logs the error and returns false.
     */
    private static final int PORT = 47820;

    public static final Regex PATH_PATTERN = new Regex("");
    public static final Regex SECONDARY_PATTERN = new Regex("");

    /**
     * Only files whose canonical path lies under this directory are served.
     */
    public final File rootDir;
    /**
     * Set only by a successful start and set to null by stop.
     */
    public ServerSocket serverSocket;
    /**
     * Volatile so a write made by start or stop on one thread is seen by other threads, such as
     * the accept thread that is given this instance, without further locking.
     */
    public volatile boolean running;

    /**
     * Path segment every request must carry; it is replaced on each successful start, so links
     * built from an earlier token get a 404.
     */
    public String shareToken;

    /** 挂载的分享目录。 */
    public LanExportServer(File rootDir) {
        this.rootDir = rootDir;
        // Gives baseUrl a token before the first start; start replaces it.
        this.shareToken = FeedbackUtilsKt.generateInviteCode();
    }

    public final boolean start() {
        // A second start while running keeps the existing socket and token.
        if (running) return true;
        Object opened;
        try {
            opened = new ServerSocket(PORT);
        } catch (Throwable e) {
            // A failed bind is captured as a Result failure instead of being thrown, so the branch
            // below can log it and return false.
            opened = ResultKt.createFailure(e);
        }
        Throwable error = Result.exceptionOrNull(opened);
        if (error == null) {
            ServerSocket socket = serverSocket = (ServerSocket) opened;
            // running is set before the thread is created, so it is already true when the accept
            // thread begins.
            running = true;
            // 每次开启都换一个新令牌：上次导出的二维码立刻失效
            shareToken = FeedbackUtilsKt.generateInviteCode();
            Thread t = new Thread(new LanExportAcceptLoop(this, socket), "lan-export-server");
            // As a daemon, this thread alone does not keep the JVM alive.
            t.setDaemon(true);
            t.start();
            AppLogger.log("", "局域网文件服务", "局域网文件服务已启动：端口 " + PORT + "，目录 "
                    + rootDir.getAbsolutePath(), null);
            return true;
        }
        AppLogger.log("", "局域网文件服务", "局域网文件服务起不来（端口 " + PORT + "）", error);
        return false;
    }

    public final void stop() {
        // Closing the socket makes any accept() blocked on it throw a SocketException, and running
        // is already false by then. The token stays until the next start.
        running = false;
        try { if (serverSocket != null) serverSocket.close(); } catch (Throwable ignored) {}
        serverSocket = null;
    }

    public final void handleClient(Socket socket) throws IOException {
        // If a read waits more than 20 seconds, it throws SocketTimeoutException, which propagates
        // to the caller.
        socket.setSoTimeout(20_000);
        BufferedInputStream in = new BufferedInputStream(socket.getInputStream());
        BufferedOutputStream out = new BufferedOutputStream(socket.getOutputStream());

        String requestLine = readLine(in);
        // For an empty connection or an over-long first line, nothing is written.
        if (requestLine == null) return;
        // 读完请求头（只关心 Range，其余忽略）
        String rangeHeader = null;
        String line;
        // Headers are read up to the first empty line or end of stream. Range is matched without
        // regard to case, only the text after its first colon is kept, and a later Range header
        // overwrites an earlier one.
        while ((line = readLine(in)) != null && line.length() > 0) {
            if (StringsKt.startsWith(line, "Range:", true)) {
                rangeHeader = StringsKt.trim((CharSequence) StringsKt.substringAfter(line, ':', line)).toString();
            }
        }
        List<String> parts = StringsKt.split(requestLine, new char[]{}, false, 0);
        // Fewer than two parts means there is no request target.
        if (parts.size() < 2) { writeText(out, 400, "请求格式不对"); return; }
        // The method is compared upper-cased, so a lower-case get is accepted.
        String method = parts.get(0).toUpperCase(Locale.US);
        String target = parts.get(1);
        // Only GET and HEAD are served; on the listing and download routes HEAD gets the same
        // headers without the body.
        if (!method.equals("GET") && !method.equals("HEAD")) {
            writeText(out, 405, "");
            return;
        }

        // Built around the current token and ending in a slash; both routes below compare against
        // it.
        String prefix = String.join("", "", shareToken, "/");
        // The query string is dropped before matching, then PATH_PATTERN matches are replaced by a
        // slash.
        String path = StringsKt.substringBefore(target, '?', target);
        path = LanExportServer.PATH_PATTERN.replace(path, "/");

        boolean headOnly = method.equals("HEAD");

        // ---- 文件列表页 ----
        if (Intrinsics.areEqual(StringsKt.trim(path, new char[]{'/'}), StringsKt.trim(prefix, new char[]{'/'}))) {
            // Slashes at both ends of path and prefix are trimmed before comparing, so the token
            // reaches the listing with or without leading or trailing slashes. listFiles returns
            // null when the directory is missing or unreadable, and that falls back to an empty
            // list.
            File[] arr = rootDir.listFiles(new FileKindFilter((byte) 7));
            List<File> files = arr == null ? null
                    : ArraysKt.sortedWith(arr, new NewestFileFirst());
            if (files == null) files = CollectionsKt.emptyList();
            // LanExportFileRow turns each file into one row. With no files the result is an empty
            // string, which is swapped for the placeholder item below.
            String rows = CollectionsKt.joinToString(files, "", "", "", -1, "...", new LanExportFileRow(this));
            String page = PAGE_TEMPLATE;
            page = StringsKt.replace(page, "{{COUNT}}", String.valueOf(files.size()), false);
            long total = 0;
            // Sizes are summed over the same list that was counted, so TOTAL and COUNT describe
            // the same files.
            for (File f : files) total += f.length();
            page = StringsKt.replace(page, "{{TOTAL}}", formatSize(total), false);
            page = StringsKt.replace(page, "{{ROWS}}", rows.length() == 0
                    ? "<li class=\"empty\">当前没有可下载的文件。<br>若刚刚重新导出过，请重新扫描车机上的二维码。</li>" : rows, false);
            byte[] body = page.getBytes(Charsets.UTF_8);
            // The length is the UTF-8 byte count rather than the character count, because the page
            // holds Chinese text; flag 32 leaves bit 16 clear.
            writeHeadWithFlags(out, 200, "text/html; charset=utf-8", body.length, null, 32);
            if (!headOnly) out.write(body);
            out.flush();
            return;
        }

        // ---- 单文件下载 ----
        if (StringsKt.startsWith(path, prefix, false)) {
            // What follows the prefix is the percent-encoded file name.
            String encodedName = StringsKt.removePrefix(path, (CharSequence) prefix);
            Object decodedRaw;
            try {
                decodedRaw = URLDecoder.decode(encodedName, "UTF-8");
            } catch (Throwable t) {
                decodedRaw = ResultKt.createFailure(t);
            }
            // 解码失败时沿用未解码的名字
            String decoded = (String) (decodedRaw instanceof kotlin.Result.Failure ? encodedName : decodedRaw);
            // 防越界：最终路径必须落在 rootDir 之下
            Object file; // may be null
            // Empty names and names containing either kind of slash are refused outright; the
            // canonical check catches the rest. Example: root /data/out and the name .. resolve to
            // /data, which does not start with /data/out/. The appended separator also stops a
            // sibling such as /data/out2 from matching.
            if (decoded.length() == 0 || StringsKt.contains(decoded, '/', false) || StringsKt.contains(decoded, '\\', false)) {
                file = null;
            } else {
                File f = new File(rootDir, decoded);
                String rootCanon = rootDir.getCanonicalPath() + File.separator;
                String canon = f.getCanonicalPath();
                file = canon.startsWith(rootCanon) ? f : null;
            }
            final File fileF = (File) file;
            // Directories and missing files both end here.
            if (fileF == null || !fileF.isFile()) {
                writeText(out, 404, "文件不存在或已清理，请重新在车机上导出。");
                return;
            }

            long size = fileF.length();
            // By default the whole file is sent; for an empty file end is -1 and the length works
            // out to 0.
            long start = 0, end = size - 1;
            boolean ranged = false;
            // Only one range is understood, taken after removing bytes=. With size 1000: 200-
            // gives 200..999, -300 gives the last 300 bytes (700..999), 0-5000 is clamped to
            // 0..999, and 500-100 or 1000- leaves ranged false.
            if (rangeHeader != null) {
                String r = StringsKt.trim((CharSequence) StringsKt.removePrefix(rangeHeader, (CharSequence) "bytes=")).toString();
                // 不处理多段 Range
                if (!StringsKt.contains(r, ',', false)) {
                    List<String> se = StringsKt.split(r, new char[]{}, false, 0);
                    if (se.size() == 2) {
                        String s = StringsKt.trim((CharSequence) se.get(0)).toString();
                        String e = StringsKt.trim((CharSequence) se.get(1)).toString();
                        Long parsedStart;
                        if (s.length() == 0) {
                            // 后 N 字节
                            Long n = StringsKt.toLongOrNull(e);
                            // In the suffix form, start is size minus N, floored at 0. An
                            // unparseable N counts as 0, which puts start at size and fails the
                            // start < size check below.
                            parsedStart = Math.max(0, size - (n != null ? n : 0L));
                        } else {
                            parsedStart = StringsKt.toLongOrNull(s);
                        }
                        Long parsedEnd;
                        if (s.length() == 0 || e.length() == 0) {
                            parsedEnd = size - 1;
                        } else {
                            parsedEnd = StringsKt.toLongOrNull(e);
                        }
                        if (parsedStart != null && parsedEnd != null
                                && parsedStart <= parsedEnd && parsedStart < size) {
                            start = parsedStart;
                            end = Math.min(parsedEnd, size - 1);
                            ranged = true;
                        }
                    }
                }
            }

            if (!ranged && rangeHeader != null) {
                writeHeadWithFlags(out, 416, "text/plain; charset=utf-8", 0, "bytes */" + size, 32);
                out.flush();
                return;
            }

            long contentLength = end - start + 1;
            if (contentLength < 0) contentLength = 0;

            MapBuilder responseHeaders = new MapBuilder(8);
            responseHeaders.put("Accept-Ranges", "bytes");
            // The file name goes into the header unescaped inside double quotes, and writeHead
            // writes it as UTF-8 bytes.
            responseHeaders.put("Content-Disposition", "attachment; filename=\"" + fileF.getName() + "\"");
            if (ranged) {
                // Content-Range travels in the extra-header map here, while the contentRange
                // argument to writeHead stays null.
                responseHeaders.put("Content-Range", new StringBuilder("bytes ").append(start).append("-").append(end).append("/").append(size).toString());
            }
            Map headers = responseHeaders.build();

            int status = ranged ? 206 : 200;
            // The extension is taken after the last dot and lower-cased: CLIP.MP4 maps to
            // video/mp4, and a name with no dot gets an empty extension and
            // application/octet-stream.
            String extension = StringsKt.substringAfterLast(fileF.getName(), '.', "").toLowerCase(Locale.US);
            String mimeType;
            switch (extension) {
                case "jpg":
                case "jpeg":
                    mimeType = "image/jpeg";
                    break;
                case "m4v":
                case "mp4":
                    mimeType = "video/mp4";
                    break;
                case "png":
                    mimeType = "image/png";
                    break;
                default:
                    mimeType = "application/octet-stream";
                    break;
            }
            writeHead(out, status, mimeType, contentLength, null, headers);
            // No body is streamed for HEAD or for a zero-length body, but the headers still go out
            // through the flush in the else branch.
            if (!headOnly && contentLength > 0) {
                long written = 0;
                RandomAccessFile raf = new RandomAccessFile(fileF, "");
                try {
                    raf.seek(start);
                    byte[] buf = new byte[65536];
                    long remaining = contentLength;
                    while (remaining > 0) {
                        // Each read is capped both by the 64 KiB buffer and by what remains, so a
                        // range that ends mid-buffer never sends extra bytes.
                        int toRead = (int) Math.min(buf.length, remaining);
                        int n = raf.read(buf, 0, toRead);
                        // If the file yields fewer bytes than contentLength, the loop stops early
                        // and the shortfall is logged below.
                        if (n < 0) break;
                        out.write(buf, 0, n);
                        remaining -= n;
                        written += n;
                    }
                } catch (Throwable t) {
                    try {
                        throw t;
                    } finally {
                        // On an exception the file is closed with that exception attached and the
                        // exception is rethrown, so the log lines below are skipped.
                        CloseableKt.closeFinally(raf, t);
                    }
                }
                raf.close();
                out.flush();
                // A written count below contentLength means the client received fewer bytes than
                // Content-Length announced.
                if (written < contentLength) {
                    StringBuilder incomplete = new StringBuilder("下发未完成：")
                            .append(fileF.getName()).append("").append(contentLength);
                    incomplete.append("").append(written).append("");
                    incomplete.append(start);
                    incomplete.append("-").append(end).append(" / ");
                    AppLogger.log("", "局域网文件服务",
                            incomplete.append("").append(size).toString(), null);
                }
                // One summary line is logged for each streamed body, with the Range header, the
                // bytes sent, the range and the file size.
                StringBuilder summary = new StringBuilder("").append(fileF.getName())
                        .append("").append(rangeHeader == null ? "" : rangeHeader).append("");
                summary.append(written);
                summary.append("/").append(contentLength).append("");
                summary.append(start);
                summary.append("-").append(end).append("/");
                AppLogger.log("", "局域网文件服务",
                        summary.append("").append(size).toString(), null);
            } else {
                out.flush();
            }
            return;
        }

        // Reached by any path that neither equals nor starts with the token prefix, including one
        // that carries an earlier token.
        writeText(out, 404, "地址无效，请重新扫描车机上的二维码。");
    }

    /**
     * 当前分享页地址；取不到本机 IP 时返回 null。
     */
    public final String baseUrl() {
        // The URL is assembled from the current local address and shareToken and ends with a
        // slash; the listing route trims that slash before comparing.
        String ip = NetworkAddress.getLocalIpAddress();
        if (ip == null) return null;
        return String.join("", "http://", ip, "", shareToken, "/");
    }

    // ------------------------------------------------------------------

    public static void writeText(BufferedOutputStream out, int status, String text) throws IOException {
        // The body is written even for HEAD, and flags 48 has bit 16 set, so no Content-Range is
        // sent.
        byte[] b = text.getBytes(Charsets.UTF_8);
        writeHeadWithFlags(out, status, "text/plain; charset=utf-8", b.length, null, 48);
        out.write(b);
        out.flush();
    }

    /**
     * Builds the whole header block in memory and writes it without flushing, leaving the flush to
     * callers after the body. Fixed headers come first, then the map entries in iteration order,
     * then contentRange if it is non-null, then the blank line that ends the headers.
     */
    public static void writeHead(BufferedOutputStream out, int status, String contentType,
                                 long contentLength, String contentRange,
                                 Map headers) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("HTTP/1.1 ").append(status).append(' ')
                .append(reason(status)).append("\r\n")
                .append("Content-Type: ").append(contentType).append("\r\n")
                .append("Content-Length: ").append(contentLength).append("\r\n")
                .append("Connection: close\r\n");
        for (Object o : headers.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            sb.append((String) e.getKey()).append(": ").append((String) e.getValue()).append("\r\n");
        }
        if (contentRange != null) {
            sb.append("Content-Range: ").append(contentRange).append("\r\n");
        }
        sb.append("\r\n");
        byte[] bytes = sb.toString().getBytes(Charsets.UTF_8);
        out.write(bytes);
    }

    public static void writeHeadWithFlags(BufferedOutputStream out, int status, String contentType,
                                          long length, String contentRange, int flags) throws IOException {
        // Bit 16 suppresses contentRange and other bits are ignored: 32 keeps it and 48 drops it.
        boolean dropRange = (flags & 16) != 0;
        writeHead(out, status, contentType, length, dropRange ? null : contentRange, MapsKt.emptyMap());
    }

    private static String reason(int status) {
        // Only these five statuses get a reason phrase; 200 and any other code fall to the
        // default.
        switch (status) {
            case 206: return "Partial Content";
            case 400: return "Bad Request";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            case 416: return "Range Not Satisfiable";
            default:  return "";
        }
    }

    /**
     * Reads one byte at a time and maps each byte to a char, so only single-byte text comes
     * through unchanged; CR bytes are dropped and LF ends the line. It returns null at end of
     * stream when nothing was read, or as soon as a line passes 8192 characters. A final line
     * without LF is still returned.
     */
    public static String readLine(BufferedInputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) >= 0) {
            if (c == '\n') return sb.toString();
            if (c != '\r') sb.append((char) c);
            if (sb.length() > 8192) return null;
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    public static String sanitize(String s) {
        // Applies four replacements in order, the last turning each double quote into &quot;.
        return StringsKt.replace(StringsKt.replace(
                StringsKt.replace(StringsKt.replace(s, "&", "", false), "<", "", false), ">", "", false), "\"", "&quot;", false);
    }

    public static String formatSize(long bytes) {
        // Picks the largest 1024-based divisor the value reaches and formats the quotient as a
        // double. For example, 5,242,880 bytes clears 1,048,576 but not 1,073,741,824, so 5.0 is
        // formatted. Locale.CHINA keeps the number format the same whatever the device settings.
        if (bytes >= 1024L * 1024 * 1024) return String.format(Locale.CHINA, "", bytes / 1024.0 / 1024 / 1024);
        if (bytes >= 1024L * 1024) return String.format(Locale.CHINA, "", bytes / 1024.0 / 1024);
        return String.format(Locale.CHINA, "", bytes / 1024.0);
    }

    /**
     * handleClient fills {{COUNT}}, {{TOTAL}} and {{ROWS}}. The script collects anchors with class
     * dl from the rows and disables the button when there are none. On click it opens each link
     * through a temporary download anchor, 1200 ms apart, and reports progress in the tip line.
     */
    public static final String PAGE_TEMPLATE =
            "\n<!DOCTYPE html>\n"
            + "<html lang=\"zh-CN\">\n<head>\n"
            + "<meta charset=\"utf-8\">\n"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, viewport-fit=cover\">\n"
            + "<meta name=\"theme-color\" content=\"#0a63ff\">\n"
            + "<title>车机录像下载</title>\n"
            + "<style>\n"
            + " :root {\n"
            + "   --bg:#f2f4f8; --card:#ffffff; --fg:#12151c; --sub:#6b7280; --line:#e6e9ef;\n"
            + "   --accent:#0a63ff; --ic:#eef2ff; --ic-fg:#3355ff;\n"
            + " }\n"
            + " @media (prefers-color-scheme: dark) {\n"
            + "   :root { --bg:#0b1220; --card:#151b28; --fg:#eef2f8; --sub:#98a2b3; --line:#232b3d;\n"
            + "           --accent:#3b82f6; --ic:#1d2740; --ic-fg:#8ab4ff; }\n"
            + " }\n"
            + " * { box-sizing: border-box; -webkit-tap-highlight-color: transparent; }\n"
            + " body { margin:0; padding:0 0 32px; background:var(--bg); color:var(--fg);\n"
            + "        font-family:-apple-system,BlinkMacSystemFont,\"PingFang SC\",\"Microsoft YaHei\",sans-serif; }\n"
            + " header { padding:26px 20px 20px; background:linear-gradient(135deg,#0a63ff,#5b8cff); color:#fff; }\n"
            + " header h1 { margin:0; font-size:21px; font-weight:650; letter-spacing:.2px; }\n"
            + " header p { margin:6px 0 0; font-size:13px; opacity:.92; }\n"
            + " main { max-width:600px; margin:0 auto; padding:16px; }\n"
            + " ul { list-style:none; margin:0; padding:0; display:flex; flex-direction:column; gap:12px; }\n"
            + " li { display:flex; align-items:center; gap:14px; background:var(--card); border-radius:16px;\n"
            + "      border:1px solid var(--line); padding:14px 16px;\n"
            + "      box-shadow:0 1px 2px rgba(16,24,40,.05), 0 10px 26px -20px rgba(16,24,40,.45); }\n"
            + " li.empty { justify-content:center; color:var(--sub); padding:30px 16px; }\n"
            + " .ic { flex:0 0 auto; width:40px; height:40px; border-radius:12px; background:var(--ic); color:var(--ic-fg);\n"
            + "       display:flex; align-items:center; justify-content:center; }\n"
            + " .ic svg { width:22px; height:22px; }\n"
            + " .meta { flex:1 1 auto; min-width:0; display:flex; flex-direction:column; gap:3px; }\n"
            + " .title { font-size:14px; font-weight:650; word-break:break-all; }\n"
            + " .sub { font-size:11.5px; color:var(--sub); word-break:break-all; }\n"
            + " .dl { flex:0 0 auto; text-decoration:none; background:var(--accent); color:#fff; font-size:14px;\n"
            + "       font-weight:600; padding:9px 18px; border-radius:999px; }\n"
            + " .dl:active { transform:scale(.97); }\n"
            + " .all { display:block; width:100%; margin-top:14px; border:0; border-radius:999px; padding:13px 18px;\n"
            + "        background:#fff; color:#0a63ff; font-size:15px; font-weight:650;\n"
            + "        box-shadow:0 8px 20px -12px rgba(0,0,0,.5); }\n"
            + " .all:active { transform:scale(.985); }\n"
            + " .all[disabled] { opacity:.65; }\n"
            + " .tip { margin:8px 0 0; font-size:12px; opacity:.92; min-height:15px; }\n"
            + " footer { max-width:600px; margin:18px auto 0; padding:0 20px; color:var(--sub); font-size:12px; line-height:1.7; }\n"
            + "</style>\n</head>\n<body>\n"
            + "<header>\n"
            + "  <h1>车机录像下载</h1>\n"
            + "  <p>共 {{COUNT}} 个文件 · 合计 {{TOTAL}}</p>\n"
            + "  <button id=\"all\" class=\"all\">一键下载全部</button>\n"
            + "  <p id=\"tip\" class=\"tip\"></p>\n"
            + "</header>\n"
            + "<main><ul>{{ROWS}}</ul></main>\n"
            + "<footer>\n"
            + "  请保持手机与车机在同一网络（车机开热点，或两者连同一个 WiFi）。<br>\n"
            + "  下载完成后，在车机上关闭导出面板即可停止分享。\n"
            + "</footer>\n"
            + "<script>\n"
            + "(function () {\n"
            + "  var btn = document.getElementById('all');\n"
            + "  var tip = document.getElementById('tip');\n"
            + "  var links = Array.prototype.slice.call(document.querySelectorAll('a.dl'));\n"
            + "  if (!links.length) { btn.disabled = true; btn.textContent = '暂无可下载的文件'; return; }\n"
            + "  function sleep(ms) { return new Promise(function (r) { setTimeout(r, ms); }); }\n"
            + "  btn.addEventListener('click', function () {\n"
            + "    btn.disabled = true;\n"
            + "    var i = 0;\n"
            + "    function next() {\n"
            + "      if (i >= links.length) {\n"
            + "        tip.textContent = '已依次发起 ' + links.length + ' 个下载，请到手机的「下载 / 文件」里查看。';\n"
            + "        btn.disabled = false;\n"
            + "        return;\n"
            + "      }\n"
            + "      var a = document.createElement('a');\n"
            + "      a.href = links[i].getAttribute('href');\n"
            + "      a.download = '';\n"
            + "      document.body.appendChild(a);\n"
            + "      a.click();\n"
            + "      document.body.removeChild(a);\n"
            + "      i++;\n"
            + "      tip.textContent = '正在下载 ' + i + ' / ' + links.length + ' …（请勿关闭本页）';\n"
            + "      sleep(1200).then(next);\n"
            + "    }\n"
            + "    next();\n"
            + "  });\n"
            + "})();\n"
            + "</script>\n"
            + "</body>\n</html>\n";
}
