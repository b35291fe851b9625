/*
 * LAN file manager (局域网文件管理): a small HTTP server on port 47821 that lets a phone browser
 * on the same network browse, download, upload, rename, delete and edit files under one root
 * directory of the head unit. Every start makes a new token, and all routes live under
 * /fm/<token>/ (RequestRouter picks the route), so an old link stops working. FileServerAcceptLoop
 * is the accept loop; each client goes to acceptExecutor (FileServerRequestTask), thumbnails to
 * the acceptors pool (FileServerThumbTask). FileServerWatchdog closes downloads whose writes have stalled for 30 s
 * (pendingWrites holds the time each write started). Paths (query p) are relative to the root,
 * and anything that would resolve outside the root is refused.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.io.FilesKt;

/** 局域网文件管理：/fm/<token>/ 下的浏览、下载、上传、改名、删除和文本编辑。 */
public final class FileServer {
    public static final int PORT = 47821;
    /** Largest upload or text save accepted, in bytes. */
    public static final long MAX_UPLOAD = 512L * 1024 * 1024;

    public final Context context;
    public final File root;
    public volatile String token;
    public volatile boolean running;
    public ServerSocket serverSocket;
    public volatile ExecutorService acceptExecutor;
    public volatile ExecutorService acceptors;
    public final ConcurrentHashMap<OutputStream, Long> pendingWrites = new ConcurrentHashMap<>();

    public FileServer(Context context, File root) {
        this.context = context.getApplicationContext();
        this.root = root;
        this.token = FeedbackUtilsKt.generateInviteCode();
    }

    public final boolean start() {
        if (running) return true;
        ServerSocket socket;
        try {
            socket = new ServerSocket(PORT);
        } catch (Throwable e) {
            AppLogger.log("W", "局域网文件管理", "局域网文件管理起不来（端口 " + PORT + "）", e);
            return false;
        }
        serverSocket = socket;
        token = FeedbackUtilsKt.generateInviteCode();
        acceptExecutor = Executors.newFixedThreadPool(4);
        acceptors = Executors.newFixedThreadPool(2);
        running = true;
        Thread accept = new Thread(new FileServerAcceptLoop(this, socket), "lan-file-manager");
        accept.setDaemon(true);
        accept.start();
        Thread watchdog = new Thread(new FileServerWatchdog(this), "lan-file-manager-watchdog");
        watchdog.setDaemon(true);
        watchdog.start();
        AppLogger.log("I", "局域网文件管理", "局域网文件管理已启动：端口 " + PORT + "，目录 " + root.getAbsolutePath(), null);
        return true;
    }

    public final void stop() {
        running = false;
        try { if (serverSocket != null) serverSocket.close(); } catch (Throwable ignored) {}
        serverSocket = null;
        ExecutorService pool = acceptExecutor;
        acceptExecutor = null;
        if (pool != null) pool.shutdownNow();
        pool = acceptors;
        acceptors = null;
        if (pool != null) pool.shutdownNow();
        for (OutputStream out : pendingWrites.keySet()) {
            try { out.close(); } catch (Throwable ignored) {}
        }
        pendingWrites.clear();
    }

    /** The page address for a phone, e.g. http://<car address>:47821/fm/<token>/; null without host. */
    public final String pageUrl(String host) {
        return host == null ? null : "http://" + host + ":" + PORT + "/fm/" + token + "/";
    }

    /** Download link of name in the directory dir (relative to the root); relative when host is null. */
    public final String downloadLink(String host, String dir, String name) {
        String rel = dir == null || dir.isEmpty() ? name : (dir.endsWith("/") ? dir + name : dir + "/" + name);
        String path = "/fm/" + token + "/dl?p=" + urlEncode(rel);
        return host == null ? path : "http://" + host + ":" + PORT + path;
    }

    public final void handleRequest(Socket socket, BufferedInputStream in, String requestLine) throws IOException {
        String[] parts = requestLine.split(" ");
        if (parts.length < 2) return;
        String method = parts[0].toUpperCase(Locale.US);
        String target = parts[1];
        long contentLength = -1;
        String line;
        while ((line = readLine(in)) != null && line.length() > 0) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Content-Length")) {
                try { contentLength = Long.parseLong(line.substring(colon + 1).trim()); } catch (NumberFormatException e) { contentLength = -1; }
            }
        }
        BufferedOutputStream out = new BufferedOutputStream(socket.getOutputStream(), 65536);
        RouteResult route = RequestRouter.resolveAction(method, target, token);
        Map query = RequestRouter.parseQuery(target);
        String p = (String) query.get("p");
        String name = (String) query.get("name");
        File file = resolve(p == null ? "" : p);
        switch (route) {
            case PAGE:
                writeBytes(out, 200, "text/html; charset=utf-8", PAGE.replace("{{TOKEN}}", token).getBytes(StandardCharsets.UTF_8), null);
                return;
            case LIST_ALL: {
                if (file == null || !file.isDirectory()) { writeText(out, 404, "目录不存在"); return; }
                File[] children = file.listFiles();
                if (children == null) children = new File[0];
                Arrays.sort(children, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
                String dir = relative(file);
                // Files are listed as {"n":name,"s":size,"u":link} (FileListEntry), with links on the
                // address the phone reached; folders as {"n":name,"d":true}.
                InetAddress local = socket.getLocalAddress();
                FileListEntry fileEntry = new FileListEntry(this, local instanceof Inet4Address ? new InterfaceInfo(null, local.getHostAddress()) : null, dir, file);
                StringBuilder sb = new StringBuilder("{\"dir\":").append(quoteJson(dir)).append(",\"items\":[");
                for (int i = 0; i < children.length; i++) {
                    File c = children[i];
                    if (i > 0) sb.append(',');
                    if (c.isDirectory()) {
                        sb.append("{\"n\":").append(quoteJson(c.getName())).append(",\"d\":true}");
                    } else {
                        sb.append((String) fileEntry.invoke(c.getName()));
                    }
                }
                sb.append("]}");
                writeBytes(out, 200, "application/json; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8), null);
                return;
            }
            case DOWNLOAD:
            case RAW:
                if (file == null || !file.isFile()) { writeText(out, 404, "文件不存在"); return; }
                sendFile(out, file, route == RouteResult.DOWNLOAD);
                return;
            case VIEW:
                if (file == null || !file.isFile()) { writeText(out, 404, "文件不存在"); return; }
                if (file.length() > 2L * 1024 * 1024) { writeText(out, 413, "文件太大，不能在线查看"); return; }
                writeBytes(out, 200, "text/plain; charset=utf-8", FilesKt.readBytes(file), null);
                return;
            case THUMB: {
                if (file == null || !file.isFile()) { writeText(out, 404, "文件不存在"); return; }
                Bitmap thumb = ThumbnailCache.loadThumbnail(context, file.getAbsolutePath(), file.lastModified());
                if (thumb == null) { writeText(out, 404, "没有缩略图"); return; }
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                thumb.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
                writeBytes(out, 200, "image/jpeg", jpeg.toByteArray(), null);
                return;
            }
            case UPLOAD: {
                File dir = file;
                File dest = dir == null || name == null ? null : child(dir, name);
                if (dest == null || !dir.isDirectory()) { writeText(out, 400, "上传位置无效"); return; }
                if (contentLength < 0 || contentLength > MAX_UPLOAD) { writeText(out, 413, "文件太大或长度未知"); return; }
                File tmp = new File(dir, ".upload-" + System.currentTimeMillis());
                long copied = 0;
                try (FileOutputStream fo = new FileOutputStream(tmp)) {
                    byte[] buf = new byte[65536];
                    while (copied < contentLength) {
                        int n = in.read(buf, 0, (int) Math.min(buf.length, contentLength - copied));
                        if (n < 0) break;
                        fo.write(buf, 0, n);
                        copied += n;
                    }
                }
                if (copied < contentLength || !tmp.renameTo(dest)) {
                    tmp.delete();
                    writeText(out, 500, "上传没有完成");
                    return;
                }
                AppLogger.log("I", "局域网文件管理", "手机上传：" + relative(dest) + "（" + copied + " 字节）", null);
                writeText(out, 200, "ok");
                return;
            }
            case DELETE:
                if (file == null || file.equals(root) || !file.exists()) { writeText(out, 400, "不能删除"); return; }
                if (!FilesKt.deleteRecursively(file)) { writeText(out, 500, "删除失败"); return; }
                AppLogger.log("I", "局域网文件管理", "手机删除：" + p, null);
                writeText(out, 200, "ok");
                return;
            case MKDIR: {
                File dir = file == null || name == null ? null : child(file, name);
                if (dir == null || dir.exists() || !dir.mkdirs()) { writeText(out, 400, "新建文件夹失败"); return; }
                writeText(out, 200, "ok");
                return;
            }
            case RENAME: {
                File dest = file == null || name == null || file.equals(root) ? null : child(file.getParentFile(), name);
                if (dest == null || !file.exists() || dest.exists() || !file.renameTo(dest)) { writeText(out, 400, "改名失败"); return; }
                writeText(out, 200, "ok");
                return;
            }
            case SAVE: {
                if (file == null || file.isDirectory() || contentLength < 0 || contentLength > 2L * 1024 * 1024) { writeText(out, 400, "保存失败"); return; }
                byte[] body = new byte[(int) contentLength];
                int off = 0;
                while (off < body.length) {
                    int n = in.read(body, off, body.length - off);
                    if (n < 0) break;
                    off += n;
                }
                if (off < body.length) { writeText(out, 400, "内容没有收全"); return; }
                FilesKt.writeBytes(file, body);
                writeText(out, 200, "ok");
                return;
            }
            default:
                writeText(out, 404, "地址无效，请重新扫描车机上的二维码。");
        }
    }

    /** The file for a root-relative path, or null when it would leave the root. */
    private File resolve(String rel) throws IOException {
        File f = rel.isEmpty() || rel.equals("/") ? root : new File(root, rel);
        String rootCanon = root.getCanonicalPath();
        String canon = f.getCanonicalPath();
        return canon.equals(rootCanon) || canon.startsWith(rootCanon + File.separator) ? f : null;
    }

    /** A direct child called name, or null for a name with separators, "." or "..". */
    private static File child(File dir, String name) {
        if (dir == null || name.isEmpty() || name.contains("/") || name.contains("\\") || name.equals(".") || name.equals("..")) return null;
        return new File(dir, name);
    }

    private String relative(File f) throws IOException {
        String rootCanon = root.getCanonicalPath();
        String canon = f.getCanonicalPath();
        return canon.length() <= rootCanon.length() ? "" : canon.substring(rootCanon.length() + 1);
    }

    private void sendFile(BufferedOutputStream out, File file, boolean attachment) throws IOException {
        String disposition = (attachment ? "attachment" : "inline") + "; filename*=UTF-8''" + urlEncode(file.getName());
        writeHead(out, 200, mimeType(file.getName()), file.length(), disposition);
        try (InputStream fin = new FileInputStream(file)) {
            byte[] buf = new byte[65536];
            int n;
            while ((n = fin.read(buf)) > 0) {
                pendingWrites.put(out, System.currentTimeMillis());
                out.write(buf, 0, n);
                pendingWrites.remove(out);
            }
            out.flush();
        } finally {
            pendingWrites.remove(out);
        }
    }

    private static String mimeType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        switch (ext) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "mp4": case "m4v": return "video/mp4";
            case "ts": return "video/mp2t";
            case "txt": case "log": case "json": case "xml": case "ini": case "conf": return "text/plain; charset=utf-8";
            default: return "application/octet-stream";
        }
    }

    private static void writeHead(OutputStream out, int status, String type, long length, String disposition) throws IOException {
        StringBuilder sb = new StringBuilder("HTTP/1.1 ").append(status).append(status < 300 ? " OK" : " Error").append("\r\n")
                .append("Content-Type: ").append(type).append("\r\n")
                .append("Content-Length: ").append(length).append("\r\n")
                .append("Cache-Control: no-store\r\nConnection: close\r\n");
        if (disposition != null) sb.append("Content-Disposition: ").append(disposition).append("\r\n");
        out.write(sb.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void writeBytes(OutputStream out, int status, String type, byte[] body, String disposition) throws IOException {
        writeHead(out, status, type, body.length, disposition);
        out.write(body);
        out.flush();
    }

    private static void writeText(OutputStream out, int status, String text) throws IOException {
        writeBytes(out, status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8), null);
    }

    private static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (Exception e) {
            return s;
        }
    }

    /** One request or header line without its CR/LF; null at the end of the stream or past 8 KB. */
    public static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) >= 0) {
            if (c == '\n') return sb.toString();
            if (c != '\r') sb.append((char) c);
            if (sb.length() > 8192) return null;
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    /** s as a JSON string literal, quotes included. */
    public static String quoteJson(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) sb.append(String.format(Locale.US, "\\u%04x", (int) c));
                    else sb.append(c);
            }
        }
        return sb.append('"').toString();
    }

    public static final String PAGE =
            "<!DOCTYPE html>\n<html lang=\"zh-CN\"><head><meta charset=\"utf-8\">\n"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n"
            + "<title>车机文件管理</title>\n<style>\n"
            + "body{margin:0;font-family:-apple-system,\"PingFang SC\",sans-serif;background:#f2f4f8;color:#12151c}\n"
            + "header{padding:16px;background:#0a63ff;color:#fff}header h1{margin:0;font-size:19px}\n"
            + "#path{font-size:12px;opacity:.9;margin-top:4px;word-break:break-all}\n"
            + ".bar{display:flex;gap:8px;padding:10px 12px;flex-wrap:wrap}\n"
            + "button,label.btn{border:0;border-radius:999px;padding:8px 14px;background:#fff;color:#0a63ff;font-size:14px}\n"
            + "ul{list-style:none;margin:0;padding:0 12px}li{display:flex;align-items:center;gap:10px;background:#fff;margin:8px 0;border-radius:12px;padding:10px 12px}\n"
            + "li .n{flex:1;word-break:break-all}li .s{font-size:12px;color:#6b7280}li a{color:#0a63ff;text-decoration:none}\n"
            + "</style></head><body>\n"
            + "<header><h1>车机文件管理</h1><div id=\"path\"></div></header>\n"
            + "<div class=\"bar\"><button id=\"up\">上一级</button><button id=\"mk\">新建文件夹</button>"
            + "<label class=\"btn\">上传<input id=\"file\" type=\"file\" multiple hidden></label></div>\n"
            + "<ul id=\"list\"></ul>\n<script>\n"
            + "var base='/fm/{{TOKEN}}/',dir='';\n"
            + "function q(p,extra){return '?p='+encodeURIComponent(p)+(extra||'');}\n"
            + "function join(n){return dir?dir+'/'+n:n;}\n"
            + "function size(b){return b>1048576?(b/1048576).toFixed(1)+' MB':(b/1024).toFixed(1)+' KB';}\n"
            + "function post(route,p,extra,body){return fetch(base+route+q(p,extra),{method:'POST',body:body||''}).then(function(r){return r.text().then(function(t){if(!r.ok)alert(t);load();});});}\n"
            + "function load(){fetch(base+'all'+q(dir)).then(function(r){return r.json();}).then(function(j){\n"
            + " dir=j.dir;document.getElementById('path').textContent='/'+dir;var ul=document.getElementById('list');ul.innerHTML='';\n"
            + " j.items.forEach(function(it){var li=document.createElement('li');var n=document.createElement('span');n.className='n';n.textContent=(it.d?'📁 ':'')+it.n;\n"
            + "  if(it.d){n.onclick=function(){dir=join(it.n);load();};}li.appendChild(n);\n"
            + "  if(!it.d){var s=document.createElement('span');s.className='s';s.textContent=size(it.s);li.appendChild(s);var a=document.createElement('a');a.href=it.u;a.textContent='下载';li.appendChild(a);}\n"
            + "  var rn=document.createElement('a');rn.href='#';rn.textContent='改名';rn.onclick=function(e){e.preventDefault();var nn=prompt('新名字',it.n);if(nn)post('rename',join(it.n),'&name='+encodeURIComponent(nn));};li.appendChild(rn);\n"
            + "  var rm=document.createElement('a');rm.href='#';rm.textContent='删除';rm.onclick=function(e){e.preventDefault();if(confirm('删除 '+it.n+'？'))post('rm',join(it.n));};li.appendChild(rm);\n"
            + "  ul.appendChild(li);});});}\n"
            + "document.getElementById('up').onclick=function(){var i=dir.lastIndexOf('/');dir=i<0?'':dir.substring(0,i);load();};\n"
            + "document.getElementById('mk').onclick=function(){var n=prompt('文件夹名字');if(n)post('mkdir',dir,'&name='+encodeURIComponent(n));};\n"
            + "document.getElementById('file').onchange=function(e){Array.prototype.forEach.call(e.target.files,function(f){post('up',dir,'&name='+encodeURIComponent(f.name),f);});};\n"
            + "load();\n</script></body></html>\n";
}
