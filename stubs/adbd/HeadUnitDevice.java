/*
 * Stand-in for the head unit behind its adbd: a small in-memory model of the car's Android system
 * (installed packages with their enabled state, granted permissions and app-ops, running processes
 * with CPU and memory, settings tables, the deviceidle whitelist, camera clients, a few files such
 * as the launcher's shared_prefs) and the shell that adbd's "shell:" service runs against it.
 *
 * The shell parses what it is sent as /system/bin/sh would (quotes, $?, $var, $(...), ;, &&, ||,
 * pipes, >, >>, <, 2>&1, 2>/dev/null, if/then/else/fi, NAME=value) and runs the commands the app
 * sends (id, su -c, echo, printf, cat, ls, rm, base64 -d, gzip -dc, wc -c, tail, grep, sleep, pidof,
 * kill, top -b, pm, am, appops, settings, dumpsys deviceidle/media.camera, cmd media.camera, lshal
 * debug of the vehicle HAL). Each command computes its output from the model (lshal debug from the
 * values the VehicleHalStandIn holds now) and changes it as the real one changes the device:
 * pm disable-user stops the package's processes, am force-stop spares persistent ones, a killed
 * persistent process comes back with a new pid, appops CAMERA ignore drops the package's camera
 * clients, files under app-private directories need root (adbd itself runs as shell, uid 2000).
 * Anything else answers as a shell does for a missing command ("not found", status 127).
 */
package adbd;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import java.util.zip.GZIPInputStream;

import vehiclehal.VehicleHalStandIn;

public final class HeadUnitDevice {
    public static final int ROOT_UID = 0;
    public static final int SYSTEM_UID = 1000;
    public static final int SHELL_UID = 2000;
    public static final String LAUNCHER = "com.hozonauto.netahome";
    public static final String LAUNCHER_PREFS_DIR = "/data/user_de/0/" + LAUNCHER + "/shared_prefs";

    /** What su does: missing binary, present but refused by the root manager, or granted. */
    public enum SuPolicy { MISSING, DENIED, GRANTED }

    public static final class Package {
        public final String name;
        public final int uid;
        public final boolean system;
        public final boolean persistent;
        public boolean enabled = true;
        public boolean installed = true;
        public final Set<String> granted = new TreeSet<>();
        public final Map<String, String> appOps = new TreeMap<>();

        Package(String name, int uid, boolean system, boolean persistent) {
            this.name = name;
            this.uid = uid;
            this.system = system;
            this.persistent = persistent;
        }
    }

    public static final class Proc {
        public final int pid;
        public final int uid;
        public final String args;
        /** Owning package, or null for a native process. */
        public final String pkg;
        public float cpu;
        public long resKb;
        public final long startedAt = System.currentTimeMillis();

        Proc(int pid, int uid, String args, String pkg, float cpu, long resKb) {
            this.pid = pid;
            this.uid = uid;
            this.args = args;
            this.pkg = pkg;
            this.cpu = cpu;
            this.resKb = resKb;
        }

        String name() {
            String first = args.split(" ", 2)[0];
            return first.substring(first.lastIndexOf('/') + 1);
        }
    }

    public final Map<String, Package> packages = new TreeMap<>();
    public final List<Proc> processes = new ArrayList<>();
    public final Map<String, Map<String, String>> settings = new HashMap<>();
    public final Set<String> idleWhitelist = new LinkedHashSet<>();
    /** Camera id to the package holding it open. */
    public final Map<String, String> cameraClients = new LinkedHashMap<>();
    public final Map<String, String> cameraUidStates = new HashMap<>();
    public final Map<String, byte[]> files = new TreeMap<>();
    public volatile SuPolicy su = SuPolicy.GRANTED;
    /**
     * The package manager of the Android the app itself runs on (on the car it is this same
     * system): told after pm enable, disable-user or uninstall changed a package. The start and
     * tests point it at Robolectric's package manager.
     */
    public volatile java.util.function.Consumer<Package> packageListener;
    public int cpuCount = 8;
    public long memTotalKb = 3_844_212L;
    private int nextPid = 4100;
    private int nextAppUid = 10100;

    public HeadUnitDevice() {
        settings.put("global", new TreeMap<>());
        settings.put("system", new TreeMap<>());
        settings.put("secure", new TreeMap<>());
    }

    /** A head unit as shipped: the system services, the resident launcher, a few apps. */
    public static HeadUnitDevice typicalCar(String appPackage) {
        HeadUnitDevice d = new HeadUnitDevice();
        d.addNative(1, ROOT_UID, "/system/bin/init second_stage", 0.0f, 9_800);
        d.addNative(612, SYSTEM_UID, "/system/bin/surfaceflinger", 6.5f, 61_440);
        d.addNative(733, 1041, "/system/bin/audioserver", 1.2f, 18_200);
        d.addNative(740, 1047, "/system/bin/cameraserver", 0.4f, 22_016);
        d.addPackage("android", SYSTEM_UID, true, true);
        d.addNative(1021, SYSTEM_UID, "system_server", 9.8f, 412_672);
        d.addPackage("com.android.systemui", true, true);
        d.addPackage("com.android.settings", true, false);
        d.addPackage("com.android.providers.downloads", true, false);
        d.addPackage(LAUNCHER, true, true);
        d.addPackage("com.autonavi.amapauto", false, false);
        d.addPackage("com.netease.cloudmusic", false, false);
        d.addPackage("com.ximalaya.ting.android.car", false, false);
        d.addPackage("com.tencent.wecarflow", false, false);
        if (appPackage != null) {
            d.addPackage(appPackage, false, false);
        }
        d.startProcess("com.android.systemui", 3.1f, 180_224);
        d.startProcess(LAUNCHER, 2.4f, 201_728);
        d.startProcess("com.autonavi.amapauto", 24.7f, 702_464);
        d.startProcess("com.netease.cloudmusic", 4.9f, 236_544);
        d.startProcess("com.netease.cloudmusic:play", 1.6f, 98_304);
        if (appPackage != null) {
            d.startProcess(appPackage, 7.3f, 266_240);
        }
        d.idleWhitelist.add("com.android.providers.downloads");
        d.idleWhitelist.add(LAUNCHER);
        d.settings.get("global").put("third_app_white_list", "com.autonavi.amapauto,com.netease.cloudmusic");
        d.writeLauncherAppList(List.of("com.autonavi.amapauto", "com.netease.cloudmusic"));
        return d;
    }

    public synchronized Package addPackage(String name, boolean system, boolean persistent) {
        return addPackage(name, nextAppUid++, system, persistent);
    }

    public synchronized Package addPackage(String name, int uid, boolean system, boolean persistent) {
        Package p = new Package(name, uid, system, persistent);
        packages.put(name, p);
        return p;
    }

    public synchronized Proc addNative(int pid, int uid, String args, float cpu, long resKb) {
        Proc proc = new Proc(pid, uid, args, null, cpu, resKb);
        processes.add(proc);
        return proc;
    }

    /** Starts a process of a package ("pkg" or "pkg:sub"); null when the package cannot run. */
    public synchronized Proc startProcess(String processName, float cpu, long resKb) {
        String pkgName = processName.split(":", 2)[0];
        Package p = packages.get(pkgName);
        if (p == null || !p.installed || !p.enabled) {
            return null;
        }
        for (Proc proc : processes) {
            if (proc.args.equals(processName)) {
                return proc;
            }
        }
        Proc proc = new Proc(nextPid++, p.uid, processName, pkgName, cpu, resKb);
        processes.add(proc);
        return proc;
    }

    /**
     * The launcher's app list as its SharedPreferences file holds it: a JSON array under
     * "applist.data", one object per desktop icon, escaped into the XML as Android writes it.
     */
    public synchronized void writeLauncherAppList(List<String> desktopPackages) {
        StringBuilder json = new StringBuilder("[");
        for (String pkg : desktopPackages) {
            if (json.length() > 1) {
                json.append(',');
            }
            String label = pkg.substring(pkg.lastIndexOf('.') + 1);
            json.append("{\"appName\":\"").append(label).append("\",\"className\":\"\",\"packageName\":\"").append(pkg)
                .append("\",\"icon\":\"third_party_app_icon\",\"isUsed\":true,\"cloudConfigFlag\":true,\"redPointFlag\":false,\"newAdd\":false}");
        }
        json.append(']');
        String xml = "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n    <string name=\"applist.data\">"
            + json.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")
            + "</string>\n    <boolean name=\"first_boot\" value=\"false\" />\n</map>\n";
        files.put(LAUNCHER_PREFS_DIR + "/" + LAUNCHER + "_data_wallpaper_0.xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    /** An app opens a camera (as the camera service sees it: a client of that camera id). */
    public synchronized void openCamera(String cameraId, String packageName) {
        cameraClients.put(cameraId, packageName);
    }

    public synchronized String readFile(String path) {
        byte[] data = files.get(path);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    /** Runs one command line as adbd's shell would (uid 2000); output is stdout and stderr in order. */
    public byte[] runShell(String commandLine) {
        Shell shell = new Shell(SHELL_UID);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Sink sink = new Sink(out);
        shell.runText(commandLine, new Io(new byte[0], sink, sink));
        return out.toByteArray();
    }

    // ----------------------------------------------------------------------------------------
    // Files and permissions

    static boolean privatePath(String path) {
        return path.startsWith("/data/user_de/") || path.startsWith("/data/data/") || path.startsWith("/data/user/")
            || path.startsWith("/data/system/") || path.startsWith("/data/misc/");
    }

    static boolean shellWritable(String path) {
        return path.startsWith("/data/local/tmp/") || path.startsWith("/sdcard/") || path.startsWith("/storage/");
    }

    private static String normalize(String path) {
        while (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }

    private synchronized boolean isDirectory(String path) {
        String prefix = normalize(path) + "/";
        for (String f : files.keySet()) {
            if (f.startsWith(prefix)) {
                return true;
            }
        }
        return path.equals("/data/local/tmp") || path.equals("/sdcard");
    }

    // ----------------------------------------------------------------------------------------
    // The shell

    /** Output target of a file descriptor. */
    static final class Sink {
        final ByteArrayOutputStream buffer;
        final String path;
        final boolean append;

        Sink(ByteArrayOutputStream buffer) {
            this(buffer, null, false);
        }

        Sink(ByteArrayOutputStream buffer, String path, boolean append) {
            this.buffer = buffer;
            this.path = path;
            this.append = append;
        }

        void write(String text) {
            write(text.getBytes(StandardCharsets.UTF_8));
        }

        void write(byte[] data) {
            if (buffer != null) {
                buffer.write(data, 0, data.length);
            }
        }
    }

    static final Sink NULL_SINK = new Sink(null);

    static final class Io {
        final byte[] in;
        final Sink out;
        final Sink err;

        Io(byte[] in, Sink out, Sink err) {
            this.in = in;
            this.out = out;
            this.err = err;
        }
    }

    interface Node {
    }

    static final class ListNode implements Node {
        final List<Node> items = new ArrayList<>();
        /** Operator before each item after the first: ";", "&&" or "||". */
        final List<String> ops = new ArrayList<>();
    }

    static final class PipeNode implements Node {
        final List<Node> commands = new ArrayList<>();
    }

    static final class IfNode implements Node {
        Node condition;
        Node then;
        Node otherwise;
    }

    static final class Redirect {
        final int fd;
        /** ">", ">>", "<" or ">&". */
        final String op;
        final Word target;

        Redirect(int fd, String op, Word target) {
            this.fd = fd;
            this.op = op;
            this.target = target;
        }
    }

    static final class SimpleNode implements Node {
        final List<Word> words = new ArrayList<>();
        final List<Redirect> redirects = new ArrayList<>();
    }

    /** One word: literal text, $name, $? and $(...) parts, each quoted or not. */
    static final class Word {
        final List<Object[]> parts = new ArrayList<>();

        boolean plainIs(String text) {
            return parts.size() == 1 && parts.get(0)[0].equals("lit") && !(Boolean) parts.get(0)[2] && parts.get(0)[1].equals(text);
        }

        String plain() {
            StringBuilder b = new StringBuilder();
            for (Object[] p : parts) {
                if (!p[0].equals("lit")) {
                    return null;
                }
                b.append(p[1]);
            }
            return b.toString();
        }
    }

    static final class Parser {
        final String s;
        int i;

        Parser(String s) {
            this.s = s;
        }

        private void skipBlanks() {
            while (i < s.length() && (s.charAt(i) == ' ' || s.charAt(i) == '\t')) {
                i++;
            }
        }

        /** A list up to the end, a ")" (when nested) or one of the stop keywords. */
        ListNode parseList(boolean nested, Set<String> stops) {
            ListNode list = new ListNode();
            String op = null;
            while (true) {
                skipSeparators(list.items.isEmpty() || op != null);
                skipBlanks();
                if (i >= s.length() || (nested && s.charAt(i) == ')') || stops.contains(peekWord())) {
                    return list;
                }
                Node pipe = parsePipeline(stops);
                if (op != null || !list.items.isEmpty()) {
                    list.ops.add(op == null ? ";" : op);
                }
                list.items.add(pipe);
                op = null;
                skipBlanks();
                if (s.startsWith("&&", i)) {
                    op = "&&";
                    i += 2;
                } else if (s.startsWith("||", i)) {
                    op = "||";
                    i += 2;
                } else if (i < s.length() && (s.charAt(i) == ';' || s.charAt(i) == '\n' || s.charAt(i) == '&')) {
                    op = ";";
                    i++;
                }
            }
        }

        private void skipSeparators(boolean allowed) {
            while (allowed && i < s.length() && (s.charAt(i) == '\n' || s.charAt(i) == ' ' || s.charAt(i) == '\t')) {
                i++;
            }
        }

        private String peekWord() {
            int j = i;
            while (j < s.length() && Character.isLetter(s.charAt(j))) {
                j++;
            }
            if (j == i || (j < s.length() && " \t;\n".indexOf(s.charAt(j)) < 0)) {
                return "";
            }
            return s.substring(i, j);
        }

        private void expectWord(String word) {
            skipSeparators(true);
            skipBlanks();
            if (!peekWord().equals(word)) {
                throw new IllegalArgumentException("syntax error: '" + word + "' expected");
            }
            i += word.length();
        }

        Node parsePipeline(Set<String> stops) {
            PipeNode pipe = new PipeNode();
            while (true) {
                pipe.commands.add(parseCommand(stops));
                skipBlanks();
                if (i < s.length() && s.charAt(i) == '|' && !s.startsWith("||", i)) {
                    i++;
                    continue;
                }
                return pipe.commands.size() == 1 ? pipe.commands.get(0) : pipe;
            }
        }

        Node parseCommand(Set<String> stops) {
            skipBlanks();
            if (peekWord().equals("if")) {
                i += 2;
                IfNode node = new IfNode();
                node.condition = parseList(false, Set.of("then"));
                expectWord("then");
                node.then = parseList(false, Set.of("else", "fi"));
                skipSeparators(true);
                skipBlanks();
                if (peekWord().equals("else")) {
                    i += 4;
                    node.otherwise = parseList(false, Set.of("fi"));
                }
                expectWord("fi");
                return node;
            }
            SimpleNode node = new SimpleNode();
            while (true) {
                skipBlanks();
                if (i >= s.length()) {
                    break;
                }
                char c = s.charAt(i);
                if (c == ';' || c == '\n' || c == '&' || c == '|' || c == ')') {
                    break;
                }
                int fd = -1;
                if (Character.isDigit(c) && i + 1 < s.length() && (s.charAt(i + 1) == '>' || s.charAt(i + 1) == '<')) {
                    fd = c - '0';
                    i++;
                    c = s.charAt(i);
                }
                if (c == '>' || c == '<') {
                    String op;
                    if (s.startsWith(">>", i)) {
                        op = ">>";
                        i += 2;
                    } else if (s.startsWith(">&", i)) {
                        op = ">&";
                        i += 2;
                    } else {
                        op = String.valueOf(c);
                        i++;
                    }
                    skipBlanks();
                    node.redirects.add(new Redirect(fd >= 0 ? fd : (c == '<' ? 0 : 1), op, parseWord()));
                    continue;
                }
                if (node.words.isEmpty() && node.redirects.isEmpty() && stops.contains(peekWord())) {
                    break;
                }
                node.words.add(parseWord());
            }
            return node;
        }

        Word parseWord() {
            Word word = new Word();
            StringBuilder lit = new StringBuilder();
            while (i < s.length()) {
                char c = s.charAt(i);
                if (" \t\n;&|()<>".indexOf(c) >= 0) {
                    break;
                }
                if (c == '\'') {
                    flush(word, lit, false);
                    int end = s.indexOf('\'', i + 1);
                    if (end < 0) {
                        throw new IllegalArgumentException("syntax error: unterminated quoted string");
                    }
                    word.parts.add(new Object[] {"lit", s.substring(i + 1, end), true});
                    i = end + 1;
                } else if (c == '"') {
                    flush(word, lit, false);
                    i++;
                    StringBuilder q = new StringBuilder();
                    while (true) {
                        if (i >= s.length()) {
                            throw new IllegalArgumentException("syntax error: unterminated quoted string");
                        }
                        char d = s.charAt(i);
                        if (d == '"') {
                            i++;
                            break;
                        }
                        if (d == '\\' && i + 1 < s.length() && "\"\\$`".indexOf(s.charAt(i + 1)) >= 0) {
                            q.append(s.charAt(i + 1));
                            i += 2;
                        } else if (d == '$') {
                            flush(word, q, true);
                            parseDollar(word, true, q);
                        } else {
                            q.append(d);
                            i++;
                        }
                    }
                    flush(word, q, true);
                    if (word.parts.isEmpty()) {
                        word.parts.add(new Object[] {"lit", "", true});
                    }
                } else if (c == '\\' && i + 1 < s.length()) {
                    lit.append(s.charAt(i + 1));
                    i += 2;
                } else if (c == '$') {
                    flush(word, lit, false);
                    parseDollar(word, false, lit);
                } else {
                    lit.append(c);
                    i++;
                }
            }
            flush(word, lit, false);
            return word;
        }

        private void parseDollar(Word word, boolean quoted, StringBuilder lit) {
            i++;
            if (i < s.length() && s.charAt(i) == '?') {
                word.parts.add(new Object[] {"status", null, quoted});
                i++;
            } else if (i < s.length() && s.charAt(i) == '(') {
                i++;
                ListNode inner = parseList(true, Set.of());
                if (i >= s.length() || s.charAt(i) != ')') {
                    throw new IllegalArgumentException("syntax error: ')' expected");
                }
                i++;
                word.parts.add(new Object[] {"sub", inner, quoted});
            } else if (i < s.length() && s.charAt(i) == '{') {
                int end = s.indexOf('}', i);
                word.parts.add(new Object[] {"var", s.substring(i + 1, end), quoted});
                i = end + 1;
            } else {
                int start = i;
                while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_')) {
                    i++;
                }
                if (start == i) {
                    lit.append('$');
                } else {
                    word.parts.add(new Object[] {"var", s.substring(start, i), quoted});
                }
            }
        }

        private static void flush(Word word, StringBuilder lit, boolean quoted) {
            if (lit.length() > 0) {
                word.parts.add(new Object[] {"lit", lit.toString(), quoted});
                lit.setLength(0);
            }
        }
    }

    final class Shell {
        final int uid;
        final Map<String, String> vars = new HashMap<>();
        int status = 0;

        Shell(int uid) {
            this.uid = uid;
        }

        int runText(String text, Io io) {
            ListNode list;
            try {
                Parser parser = new Parser(text);
                list = parser.parseList(false, Set.of());
                if (parser.i < text.length()) {
                    throw new IllegalArgumentException("syntax error: unexpected '" + text.charAt(parser.i) + "'");
                }
            } catch (RuntimeException e) {
                io.err.write("/system/bin/sh: " + e.getMessage() + "\n");
                status = 2;
                return status;
            }
            return run(list, io);
        }

        int run(Node node, Io io) {
            if (node instanceof ListNode list) {
                for (int k = 0; k < list.items.size(); k++) {
                    String op = k == 0 ? ";" : list.ops.get(k - 1);
                    if ((op.equals("&&") && status != 0) || (op.equals("||") && status == 0)) {
                        continue;
                    }
                    status = run(list.items.get(k), io);
                }
                return status;
            }
            if (node instanceof PipeNode pipe) {
                byte[] in = io.in;
                int last = 0;
                for (int k = 0; k < pipe.commands.size(); k++) {
                    boolean end = k == pipe.commands.size() - 1;
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    last = run(pipe.commands.get(k), new Io(in, end ? io.out : new Sink(buffer), io.err));
                    in = buffer.toByteArray();
                }
                status = last;
                return last;
            }
            if (node instanceof IfNode ifNode) {
                if (run(ifNode.condition, io) == 0) {
                    return run(ifNode.then, io);
                }
                status = ifNode.otherwise != null ? run(ifNode.otherwise, io) : 0;
                return status;
            }
            return runSimple((SimpleNode) node, io);
        }

        private List<String> expand(Word word) {
            List<String> fields = new ArrayList<>();
            StringBuilder cur = new StringBuilder();
            boolean any = false;
            for (Object[] part : word.parts) {
                String kind = (String) part[0];
                boolean quoted = (Boolean) part[2];
                String value;
                if (kind.equals("lit")) {
                    value = (String) part[1];
                    any |= quoted || !value.isEmpty();
                    cur.append(value);
                    continue;
                } else if (kind.equals("status")) {
                    value = String.valueOf(status);
                } else if (kind.equals("var")) {
                    value = vars.getOrDefault((String) part[1], "");
                } else {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    Shell sub = new Shell(uid);
                    sub.vars.putAll(vars);
                    sub.status = status;
                    sub.run((Node) part[1], new Io(new byte[0], new Sink(buffer), NULL_SINK));
                    value = buffer.toString(StandardCharsets.UTF_8).replaceAll("\n+$", "");
                }
                if (quoted) {
                    cur.append(value);
                    any = true;
                } else {
                    String[] split = value.trim().isEmpty() ? new String[0] : value.split("[ \t\n]+", -1);
                    boolean leading = !value.isEmpty() && Character.isWhitespace(value.charAt(0));
                    for (int k = 0; k < split.length; k++) {
                        if (split[k].isEmpty()) {
                            continue;
                        }
                        if ((k > 0 || leading) && (any || cur.length() > 0)) {
                            fields.add(cur.toString());
                            cur.setLength(0);
                        }
                        cur.append(split[k]);
                        any = true;
                    }
                    if (!value.isEmpty() && Character.isWhitespace(value.charAt(value.length() - 1)) && any) {
                        fields.add(cur.toString());
                        cur.setLength(0);
                        any = false;
                    }
                }
            }
            if (any || cur.length() > 0) {
                fields.add(cur.toString());
            }
            return fields;
        }

        private String expandOne(Word word) {
            return String.join(" ", expand(word));
        }

        int runSimple(SimpleNode node, Io io) {
            List<String> argv = new ArrayList<>();
            Map<String, String> assigns = new LinkedHashMap<>();
            for (Word w : node.words) {
                Object[] first = w.parts.isEmpty() ? null : w.parts.get(0);
                if (argv.isEmpty() && first != null && first[0].equals("lit") && !(Boolean) first[2]
                    && ((String) first[1]).matches("[A-Za-z_][A-Za-z0-9_]*=.*")) {
                    String text = (String) first[1];
                    int eq = text.indexOf('=');
                    Word rest = new Word();
                    rest.parts.add(new Object[] {"lit", text.substring(eq + 1), true});
                    rest.parts.addAll(w.parts.subList(1, w.parts.size()));
                    assigns.put(text.substring(0, eq), expandOne(rest));
                    continue;
                }
                argv.addAll(expand(w));
            }
            byte[] in = io.in;
            Sink out = io.out;
            Sink err = io.err;
            List<Sink> fileSinks = new ArrayList<>();
            for (Redirect r : node.redirects) {
                String target = expandOne(r.target);
                if (r.op.equals(">&")) {
                    Sink to = target.equals("1") ? out : target.equals("2") ? err : null;
                    if (to == null) {
                        io.err.write("/system/bin/sh: " + target + ": bad file descriptor\n");
                        return 1;
                    }
                    if (r.fd == 2) {
                        err = to;
                    } else {
                        out = to;
                    }
                    continue;
                }
                if (r.op.equals("<")) {
                    byte[] data;
                    synchronized (HeadUnitDevice.this) {
                        data = files.get(target);
                    }
                    if (data == null || (privatePath(target) && uid != ROOT_UID)) {
                        io.err.write("/system/bin/sh: can't open '" + target + "': "
                            + (data == null ? "No such file or directory" : "Permission denied") + "\n");
                        return 1;
                    }
                    in = data;
                    continue;
                }
                Sink sink;
                if (target.equals("/dev/null")) {
                    sink = NULL_SINK;
                } else if (uid != ROOT_UID && !shellWritable(target)) {
                    io.err.write("/system/bin/sh: can't create " + target + ": Permission denied\n");
                    return 1;
                } else {
                    sink = new Sink(new ByteArrayOutputStream(), target, r.op.equals(">>"));
                    fileSinks.add(sink);
                }
                if (r.fd == 2) {
                    err = sink;
                } else {
                    out = sink;
                }
            }
            int code;
            if (argv.isEmpty()) {
                vars.putAll(assigns);
                code = 0;
                for (Word w : node.words) {
                    for (Object[] p : w.parts) {
                        if (p[0].equals("sub")) {
                            code = status;
                        }
                    }
                }
            } else {
                try {
                    code = command(argv, new Io(in, out, err));
                } catch (RuntimeException e) {
                    err.write(argv.get(0) + ": " + e + "\n");
                    code = 1;
                }
            }
            for (Sink f : fileSinks) {
                synchronized (HeadUnitDevice.this) {
                    byte[] old = f.append ? files.getOrDefault(f.path, new byte[0]) : new byte[0];
                    byte[] add = f.buffer.toByteArray();
                    byte[] all = new byte[old.length + add.length];
                    System.arraycopy(old, 0, all, 0, old.length);
                    System.arraycopy(add, 0, all, old.length, add.length);
                    files.put(f.path, all);
                }
            }
            status = code;
            return code;
        }

        int command(List<String> argv, Io io) {
            String name = argv.get(0);
            List<String> args = argv.subList(1, argv.size());
            switch (name) {
                case "true":
                case ":":
                    return 0;
                case "false":
                    return 1;
                case "echo": {
                    boolean newline = true;
                    List<String> words = args;
                    if (!words.isEmpty() && words.get(0).equals("-n")) {
                        newline = false;
                        words = words.subList(1, words.size());
                    }
                    io.out.write(String.join(" ", words) + (newline ? "\n" : ""));
                    return 0;
                }
                case "printf":
                    return printf(args, io);
                case "[":
                case "test":
                    return test(name.equals("[") ? args.subList(0, Math.max(0, args.size() - 1)) : args);
                case "sleep":
                    try {
                        Thread.sleep((long) (Double.parseDouble(args.get(0)) * 1000));
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    return 0;
                case "id":
                    return id(args, io);
                case "su":
                    return su(args, io);
                case "cat":
                case "ls":
                case "rm":
                case "base64":
                case "gzip":
                case "wc":
                case "tail":
                case "grep":
                    return fileCommand(name, args, io);
                default:
                    synchronized (HeadUnitDevice.this) {
                        return systemCommand(name, args, io);
                    }
            }
        }

        private int printf(List<String> args, Io io) {
            if (args.isEmpty()) {
                io.err.write("printf: needs 1 argument\n");
                return 1;
            }
            String format = args.get(0);
            int next = 1;
            StringBuilder b = new StringBuilder();
            for (int k = 0; k < format.length(); k++) {
                char c = format.charAt(k);
                if (c == '\\' && k + 1 < format.length()) {
                    char e = format.charAt(++k);
                    b.append(e == 'n' ? '\n' : e == 't' ? '\t' : e);
                } else if (c == '%' && k + 1 < format.length()) {
                    char f = format.charAt(++k);
                    String arg = next < args.size() ? args.get(next++) : "";
                    if (f == '%') {
                        b.append('%');
                        next--;
                    } else if (f == 'd') {
                        b.append(arg.isEmpty() ? "0" : Long.parseLong(arg.trim()));
                    } else {
                        b.append(arg);
                    }
                } else {
                    b.append(c);
                }
            }
            io.out.write(b.toString());
            return 0;
        }

        private int test(List<String> a) {
            if (a.size() == 2 && a.get(0).equals("-n")) {
                return a.get(1).isEmpty() ? 1 : 0;
            }
            if (a.size() == 2 && a.get(0).equals("-z")) {
                return a.get(1).isEmpty() ? 0 : 1;
            }
            if (a.size() == 3 && a.get(1).equals("=")) {
                return a.get(0).equals(a.get(2)) ? 0 : 1;
            }
            if (a.size() == 3 && a.get(1).equals("!=")) {
                return a.get(0).equals(a.get(2)) ? 1 : 0;
            }
            if (a.size() == 1) {
                return a.get(0).isEmpty() ? 1 : 0;
            }
            return 2;
        }

        private int id(List<String> args, Io io) {
            String user = uid == ROOT_UID ? "root" : "shell";
            if (args.contains("-u")) {
                io.out.write(uid + "\n");
            } else if (uid == ROOT_UID) {
                io.out.write("uid=0(root) gid=0(root) groups=0(root) context=u:r:su:s0\n");
            } else {
                io.out.write("uid=" + uid + "(" + user + ") gid=" + uid + "(" + user + ") groups=" + uid + "(" + user
                    + "),1004(input),1007(log),1011(adb),1015(sdcard_rw),3003(inet) context=u:r:shell:s0\n");
            }
            return 0;
        }

        private int su(List<String> args, Io io) {
            if (su == SuPolicy.MISSING) {
                io.err.write("/system/bin/sh: su: inaccessible or not found\n");
                return 127;
            }
            if (su == SuPolicy.DENIED) {
                io.err.write("Permission denied\n");
                return 1;
            }
            int c = args.indexOf("-c");
            Shell root = new Shell(ROOT_UID);
            if (c < 0 || c + 1 >= args.size()) {
                return root.runText(new String(io.in, StandardCharsets.UTF_8), io);
            }
            return root.runText(args.get(c + 1), io);
        }

        private byte[] readForCommand(String cmd, String path, Io io) {
            byte[] data;
            synchronized (HeadUnitDevice.this) {
                data = files.get(path);
            }
            if (data == null) {
                io.err.write(cmd + ": " + path + ": " + (isDirectory(path) ? "Is a directory" : "No such file or directory") + "\n");
                return null;
            }
            if (privatePath(path) && uid != ROOT_UID) {
                io.err.write(cmd + ": " + path + ": Permission denied\n");
                return null;
            }
            return data;
        }

        private int fileCommand(String name, List<String> args, Io io) {
            List<String> opts = new ArrayList<>();
            List<String> operands = new ArrayList<>();
            for (int k = 0; k < args.size(); k++) {
                String a = args.get(k);
                if (a.startsWith("-") && a.length() > 1 && operands.isEmpty()) {
                    opts.add(a);
                    if ((name.equals("grep") && a.equals("-m")) || (name.equals("tail") && a.equals("-n"))) {
                        opts.add(args.get(++k));
                    }
                } else {
                    operands.add(a);
                }
            }
            switch (name) {
                case "cat": {
                    if (operands.isEmpty()) {
                        io.out.write(io.in);
                        return 0;
                    }
                    int code = 0;
                    for (String path : operands) {
                        byte[] data = readForCommand("cat", path, io);
                        if (data == null) {
                            code = 1;
                        } else {
                            io.out.write(data);
                        }
                    }
                    return code;
                }
                case "ls": {
                    String dir = normalize(operands.isEmpty() ? "/" : operands.get(0));
                    if (privatePath(dir + "/") && uid != ROOT_UID) {
                        io.err.write("ls: " + dir + ": Permission denied\n");
                        return 1;
                    }
                    synchronized (HeadUnitDevice.this) {
                        if (files.containsKey(dir)) {
                            io.out.write(dir + "\n");
                            return 0;
                        }
                        if (!isDirectory(dir)) {
                            io.err.write("ls: " + dir + ": No such file or directory\n");
                            return 1;
                        }
                        Set<String> names = new TreeSet<>();
                        for (String f : files.keySet()) {
                            if (f.startsWith(dir + "/")) {
                                names.add(f.substring(dir.length() + 1).split("/", 2)[0]);
                            }
                        }
                        for (String n : names) {
                            io.out.write(n + "\n");
                        }
                    }
                    return 0;
                }
                case "rm": {
                    boolean force = opts.contains("-f") || opts.contains("-rf");
                    int code = 0;
                    for (String path : operands) {
                        synchronized (HeadUnitDevice.this) {
                            if (!files.containsKey(path)) {
                                if (!force) {
                                    io.err.write("rm: " + path + ": No such file or directory\n");
                                    code = 1;
                                }
                            } else if (uid != ROOT_UID && !shellWritable(path)) {
                                io.err.write("rm: " + path + ": Permission denied\n");
                                code = 1;
                            } else {
                                files.remove(path);
                            }
                        }
                    }
                    return code;
                }
                case "base64": {
                    byte[] data = operands.isEmpty() ? io.in : readForCommand("base64", operands.get(0), io);
                    if (data == null) {
                        return 1;
                    }
                    if (!opts.contains("-d")) {
                        io.out.write(Base64.getEncoder().encodeToString(data) + "\n");
                        return 0;
                    }
                    try {
                        io.out.write(Base64.getMimeDecoder().decode(data));
                        return 0;
                    } catch (IllegalArgumentException e) {
                        io.err.write("base64: bad input\n");
                        return 1;
                    }
                }
                case "gzip": {
                    byte[] data = operands.isEmpty() ? io.in : readForCommand("gzip", operands.get(0), io);
                    if (data == null) {
                        return 1;
                    }
                    if (!opts.contains("-dc") && !(opts.contains("-d") && opts.contains("-c"))) {
                        io.err.write("gzip: only decompression to stdout is supported here\n");
                        return 1;
                    }
                    try (GZIPInputStream gz = new GZIPInputStream(new ByteArrayInputStream(data))) {
                        io.out.write(gz.readAllBytes());
                        return 0;
                    } catch (IOException e) {
                        io.err.write("gzip: not in gzip format\n");
                        return 1;
                    }
                }
                case "wc": {
                    byte[] data = operands.isEmpty() ? io.in : readForCommand("wc", operands.get(0), io);
                    if (data == null) {
                        return 1;
                    }
                    long count = data.length;
                    if (opts.contains("-l")) {
                        count = 0;
                        for (byte b : data) {
                            count += b == '\n' ? 1 : 0;
                        }
                    }
                    io.out.write(count + (operands.isEmpty() ? "" : " " + operands.get(0)) + "\n");
                    return 0;
                }
                case "tail": {
                    int n = 10;
                    for (int k = 0; k < opts.size(); k++) {
                        String o = opts.get(k);
                        if (o.equals("-n")) {
                            n = Integer.parseInt(opts.get(++k));
                        } else if (o.matches("-\\d+")) {
                            n = Integer.parseInt(o.substring(1));
                        }
                    }
                    byte[] data = operands.isEmpty() ? io.in : readForCommand("tail", operands.get(0), io);
                    if (data == null) {
                        return 1;
                    }
                    List<String> lines = lines(data);
                    for (String line : lines.subList(Math.max(0, lines.size() - n), lines.size())) {
                        io.out.write(line + "\n");
                    }
                    return 0;
                }
                default: {
                    if (operands.isEmpty()) {
                        io.err.write("grep: no pattern\n");
                        return 2;
                    }
                    boolean ignoreCase = false;
                    boolean invert = false;
                    boolean quiet = false;
                    int max = Integer.MAX_VALUE;
                    for (int k = 0; k < opts.size(); k++) {
                        String o = opts.get(k);
                        if (o.equals("-m")) {
                            max = Integer.parseInt(opts.get(++k));
                            continue;
                        }
                        if (o.startsWith("-m")) {
                            max = Integer.parseInt(o.substring(2));
                            continue;
                        }
                        ignoreCase |= o.contains("i");
                        invert |= o.contains("v");
                        quiet |= o.contains("q");
                    }
                    Pattern pattern;
                    try {
                        pattern = Pattern.compile(operands.get(0), ignoreCase ? Pattern.CASE_INSENSITIVE : 0);
                    } catch (PatternSyntaxException e) {
                        pattern = Pattern.compile(Pattern.quote(operands.get(0)), ignoreCase ? Pattern.CASE_INSENSITIVE : 0);
                    }
                    byte[] data = operands.size() < 2 ? io.in : readForCommand("grep", operands.get(1), io);
                    if (data == null) {
                        return 2;
                    }
                    int found = 0;
                    for (String line : lines(data)) {
                        if (found >= max) {
                            break;
                        }
                        if (pattern.matcher(line).find() != invert) {
                            found++;
                            if (!quiet) {
                                io.out.write(line + "\n");
                            }
                        }
                    }
                    return found > 0 ? 0 : 1;
                }
            }
        }

        private int systemCommand(String name, List<String> args, Io io) {
            switch (name) {
                case "pidof": {
                    List<String> pids = new ArrayList<>();
                    for (String n : args) {
                        for (Proc p : processes) {
                            if (p.name().equals(n) || p.args.equals(n)) {
                                pids.add(String.valueOf(p.pid));
                            }
                        }
                    }
                    if (pids.isEmpty()) {
                        return 1;
                    }
                    io.out.write(String.join(" ", pids) + "\n");
                    return 0;
                }
                case "kill":
                    return kill(args, io);
                case "top":
                    return top(args, io);
                case "pm":
                    return pm(args, io);
                case "am":
                    return am(args, io);
                case "appops":
                    return appops(args, io);
                case "settings":
                    return settings(args, io);
                case "dumpsys":
                    return dumpsys(args, io);
                case "cmd":
                    return cmd(args, io);
                case "lshal":
                    return lshal(args, io);
                default:
                    io.err.write("/system/bin/sh: " + name + ": inaccessible or not found\n");
                    return 127;
            }
        }

        private int kill(List<String> args, Io io) {
            int code = 0;
            for (String a : args) {
                if (a.startsWith("-")) {
                    continue;
                }
                Proc target = null;
                for (Proc p : processes) {
                    if (String.valueOf(p.pid).equals(a)) {
                        target = p;
                    }
                }
                if (target == null) {
                    io.err.write("kill: " + a + ": No such process\n");
                    code = 1;
                } else if (uid != ROOT_UID && target.uid != uid) {
                    io.err.write("kill: " + a + ": Operation not permitted\n");
                    code = 1;
                } else {
                    processes.remove(target);
                    Package pkg = target.pkg == null ? null : packages.get(target.pkg);
                    if (pkg != null && pkg.persistent) {
                        // The activity manager brings a persistent process straight back.
                        startProcess(target.args, target.cpu, target.resKb);
                    }
                }
            }
            return code;
        }

        private int top(List<String> args, Io io) {
            int frames = 1;
            double delay = 3;
            for (int k = 0; k < args.size() - 1; k++) {
                if (args.get(k).equals("-n")) {
                    frames = Integer.parseInt(args.get(k + 1));
                } else if (args.get(k).equals("-d")) {
                    delay = Double.parseDouble(args.get(k + 1));
                }
            }
            if (!args.contains("-b")) {
                io.err.write("top: not a terminal, use -b\n");
                return 1;
            }
            for (int f = 0; f < frames; f++) {
                if (f > 0) {
                    try {
                        HeadUnitDevice.this.wait((long) (delay * 1000));
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                long used = 0;
                float busy = 0;
                for (Proc p : processes) {
                    used += p.resKb;
                    busy += p.cpu;
                }
                int cpuTotal = cpuCount * 100;
                io.out.write(String.format(Locale.ROOT, "Tasks: %d total,   1 running, %d sleeping,   0 stopped,   0 zombie\n",
                    processes.size(), processes.size() - 1));
                io.out.write(String.format(Locale.ROOT, "  Mem: %9dK total, %9dK used, %9dK free,    37868K buffers\n",
                    memTotalKb, used, Math.max(0, memTotalKb - used)));
                io.out.write(String.format(Locale.ROOT, " Swap:         0K total,         0K used,         0K free,  %8dK cached\n", memTotalKb / 3));
                io.out.write(String.format(Locale.ROOT, "%d%%cpu %3d%%user   0%%nice   0%%sys %3d%%idle   0%%iow   0%%irq   0%%sirq   0%%host\n",
                    cpuTotal, Math.round(busy), Math.max(0, cpuTotal - Math.round(busy))));
                io.out.write("  PID USER         PR  NI VIRT  RES  SHR S[%CPU] %MEM     TIME+ ARGS\n");
                List<Proc> sorted = new ArrayList<>(processes);
                sorted.sort((a, b) -> Float.compare(b.cpu, a.cpu));
                long now = System.currentTimeMillis();
                for (Proc p : sorted) {
                    long cpuMs = (long) ((now - p.startedAt + 600_000L) * p.cpu / 100f);
                    String time = String.format(Locale.ROOT, "%d:%02d.%02d", cpuMs / 60_000, (cpuMs / 1000) % 60, (cpuMs / 10) % 100);
                    io.out.write(String.format(Locale.ROOT, "%5d %-12s %2d %3d %4s %4s %4s %s %5.1f %4.1f %9s %s\n",
                        p.pid, userName(p.uid), p.uid >= 10000 ? 10 : 20, p.uid >= 10000 ? -10 : 0,
                        size(p.resKb * 9), size(p.resKb), size(p.resKb / 2), p.cpu > 0.5f ? "R" : "S",
                        p.cpu, 100f * p.resKb / memTotalKb, time, p.args));
                }
                io.out.write("\n");
            }
            return 0;
        }

        private int pm(List<String> args, Io io) {
            if (args.isEmpty()) {
                io.err.write("usage: pm [subcommand] [options]\n");
                return 1;
            }
            String sub = args.get(0);
            List<String> rest = withoutUser(args.subList(1, args.size()));
            if (sub.equals("list") && !rest.isEmpty() && rest.get(0).equals("packages")) {
                List<String> flags = rest.subList(1, rest.size());
                for (Package p : packages.values()) {
                    if ((!p.installed && !flags.contains("-u")) || (flags.contains("-d") && p.enabled)
                        || (flags.contains("-e") && !p.enabled) || (flags.contains("-s") && !p.system)
                        || (flags.contains("-3") && p.system)) {
                        continue;
                    }
                    io.out.write("package:" + p.name + "\n");
                }
                return 0;
            }
            if (rest.isEmpty()) {
                io.err.write("Error: package name not specified\n");
                return 1;
            }
            Package p = packages.get(rest.get(0));
            if (p == null || (!p.installed && !sub.equals("uninstall"))) {
                if (sub.equals("uninstall")) {
                    io.out.write("Failure [DELETE_FAILED_INTERNAL_ERROR]\n");
                    return 1;
                }
                io.err.write("Exception occurred while executing '" + sub + "':\njava.lang.IllegalArgumentException: Unknown package: " + rest.get(0) + "\n");
                return 255;
            }
            switch (sub) {
                case "enable":
                    p.enabled = true;
                    packageChanged(p);
                    io.out.write("Package " + p.name + " new state: enabled\n");
                    return 0;
                case "disable-user":
                    if (p.name.equals("android")) {
                        io.err.write("Exception occurred while executing 'disable-user':\njava.lang.IllegalArgumentException: Cannot disable system packages.\n");
                        return 255;
                    }
                    p.enabled = false;
                    stopPackage(p, true);
                    packageChanged(p);
                    io.out.write("Package " + p.name + " new state: disabled-user\n");
                    return 0;
                case "uninstall":
                    if (!p.installed) {
                        io.out.write("Failure [not installed for 0]\n");
                        return 1;
                    }
                    p.installed = false;
                    stopPackage(p, true);
                    idleWhitelist.remove(p.name);
                    packageChanged(p);
                    io.out.write("Success\n");
                    return 0;
                case "grant":
                case "revoke":
                    if (rest.size() < 2) {
                        io.err.write("Error: no permission specified\n");
                        return 1;
                    }
                    if (sub.equals("grant")) {
                        p.granted.add(rest.get(1));
                    } else {
                        p.granted.remove(rest.get(1));
                    }
                    return 0;
                default:
                    io.err.write("Unknown command: " + sub + "\n");
                    return 1;
            }
        }

        private void packageChanged(Package p) {
            java.util.function.Consumer<Package> listener = packageListener;
            if (listener != null) {
                listener.accept(p);
            }
        }

        private void stopPackage(Package p, boolean evenPersistent) {
            if (p.persistent && !evenPersistent) {
                return;
            }
            processes.removeIf(proc -> p.name.equals(proc.pkg));
            cameraClients.values().removeIf(p.name::equals);
        }

        private int am(List<String> args, Io io) {
            if (args.isEmpty()) {
                io.err.write("usage: am [subcommand] [options]\n");
                return 1;
            }
            String sub = args.get(0);
            List<String> rest = withoutUser(args.subList(1, args.size()));
            switch (sub) {
                case "force-stop": {
                    Package p = rest.isEmpty() ? null : packages.get(rest.get(0));
                    if (p != null) {
                        // Force-stop leaves persistent processes (the resident launcher) running.
                        stopPackage(p, false);
                    }
                    return 0;
                }
                case "start": {
                    int n = rest.indexOf("-n");
                    String component = n >= 0 && n + 1 < rest.size() ? rest.get(n + 1) : "";
                    String pkgName = component.split("/", 2)[0];
                    Package p = packages.get(pkgName);
                    io.out.write("Starting: Intent { cmp=" + component + " }\n");
                    if (p == null || !p.installed || !p.enabled) {
                        io.err.write("Error type 3\nError: Activity class {" + component + "} does not exist.\n");
                        return 1;
                    }
                    startProcess(pkgName, 1.0f, 150_000);
                    return 0;
                }
                case "broadcast": {
                    int a = rest.indexOf("-a");
                    int pIdx = rest.indexOf("-p");
                    String action = a >= 0 && a + 1 < rest.size() ? rest.get(a + 1) : null;
                    String target = pIdx >= 0 && pIdx + 1 < rest.size() ? rest.get(pIdx + 1) : null;
                    io.out.write("Broadcasting: Intent { " + (action != null ? "act=" + action + " " : "") + "flg=0x400000"
                        + (target != null ? " pkg=" + target : "") + " }\n");
                    io.out.write("Broadcast completed: result=0\n");
                    return 0;
                }
                default:
                    io.err.write("Error: Unknown command: " + sub + "\n");
                    return 1;
            }
        }

        private static final Set<String> OPS = Set.of("CAMERA", "RECORD_AUDIO", "SYSTEM_ALERT_WINDOW", "GET_USAGE_STATS",
            "PROJECT_MEDIA", "RUN_IN_BACKGROUND", "RUN_ANY_IN_BACKGROUND", "WRITE_SETTINGS", "FINE_LOCATION",
            "COARSE_LOCATION", "REQUEST_INSTALL_PACKAGES", "MANAGE_EXTERNAL_STORAGE");
        private static final Set<String> MODES = Set.of("allow", "ignore", "deny", "default", "foreground");

        private int appops(List<String> args, Io io) {
            if (args.isEmpty()) {
                io.err.write("usage: appops set|get [--user N] PACKAGE [OP] [MODE]\n");
                return 1;
            }
            String sub = args.get(0);
            List<String> rest = withoutUser(args.subList(1, args.size()));
            Package p = rest.isEmpty() ? null : packages.get(rest.get(0));
            if (p == null || !p.installed) {
                io.err.write("Error: No UID for " + (rest.isEmpty() ? "" : rest.get(0)) + " in user 0\n");
                return 255;
            }
            if (sub.equals("set")) {
                if (rest.size() < 3) {
                    io.err.write("Error: Mode not specified.\n");
                    return 255;
                }
                String op = rest.get(1).replaceFirst("^android:", "").toUpperCase(Locale.ROOT);
                if (!OPS.contains(op)) {
                    io.err.write("Error: Unknown operation string: " + rest.get(1) + "\n");
                    return 255;
                }
                String mode = rest.get(2);
                if (!MODES.contains(mode)) {
                    io.err.write("Error: Mode " + mode + " is not valid\n");
                    return 255;
                }
                if (mode.equals("default")) {
                    p.appOps.remove(op);
                } else {
                    p.appOps.put(op, mode);
                }
                if (op.equals("CAMERA") && !mode.equals("allow") && !mode.equals("default")) {
                    // The camera service evicts clients whose camera op is no longer allowed.
                    cameraClients.values().removeIf(p.name::equals);
                }
                return 0;
            }
            if (sub.equals("get")) {
                String only = rest.size() > 1 ? rest.get(1).replaceFirst("^android:", "").toUpperCase(Locale.ROOT) : null;
                boolean any = false;
                for (Map.Entry<String, String> e : p.appOps.entrySet()) {
                    if (only == null || only.equals(e.getKey())) {
                        io.out.write(e.getKey() + ": " + e.getValue() + "\n");
                        any = true;
                    }
                }
                if (!any) {
                    io.out.write(only != null && OPS.contains(only) ? only + ": allow\n" : "No operations.\n");
                }
                return 0;
            }
            io.err.write("Error: Unknown command: " + sub + "\n");
            return 255;
        }

        private int settings(List<String> args, Io io) {
            List<String> rest = withoutUser(args);
            if (rest.size() < 2 || !settings.containsKey(rest.get(1))) {
                io.err.write("Invalid arguments\nusage:  settings [--user <USER_ID> | current] get namespace key\n");
                return 1;
            }
            Map<String, String> table = settings.get(rest.get(1));
            switch (rest.get(0)) {
                case "get":
                    if (rest.size() < 3) {
                        io.err.write("Invalid arguments\n");
                        return 1;
                    }
                    io.out.write(table.getOrDefault(rest.get(2), "null") + "\n");
                    return 0;
                case "put":
                    if (rest.size() < 4) {
                        io.err.write("Invalid arguments\n");
                        return 1;
                    }
                    table.put(rest.get(2), rest.get(3));
                    return 0;
                case "delete":
                    if (rest.size() < 3) {
                        io.err.write("Invalid arguments\n");
                        return 1;
                    }
                    io.out.write("Deleted " + (table.remove(rest.get(2)) != null ? 1 : 0) + " rows\n");
                    return 0;
                case "list":
                    for (Map.Entry<String, String> e : new TreeMap<>(table).entrySet()) {
                        io.out.write(e.getKey() + "=" + e.getValue() + "\n");
                    }
                    return 0;
                default:
                    io.err.write("Invalid command: " + rest.get(0) + "\n");
                    return 1;
            }
        }

        private int dumpsys(List<String> args, Io io) {
            String service = args.isEmpty() ? "" : args.get(0);
            if (service.equals("deviceidle") && args.size() >= 2 && args.get(1).equals("whitelist")) {
                if (args.size() == 2) {
                    for (String pkg : idleWhitelist) {
                        Package p = packages.get(pkg);
                        io.out.write((p != null && p.system ? "system," : "user,") + pkg + "," + (p != null ? p.uid : 0) + "\n");
                    }
                    return 0;
                }
                for (String a : args.subList(2, args.size())) {
                    String pkg = a.substring(1);
                    if (a.startsWith("+")) {
                        Package p = packages.get(pkg);
                        if (p != null && p.installed) {
                            idleWhitelist.add(pkg);
                            io.out.write("Added: " + pkg + "\n");
                        } else {
                            io.out.write("Unknown package: " + pkg + "\n");
                        }
                    } else if (a.startsWith("-")) {
                        io.out.write((idleWhitelist.remove(pkg) ? "Removed: " : "Unknown package: ") + pkg + "\n");
                    } else {
                        io.out.write("Package must be prefixed with +, -, or =: " + a + "\n");
                        return 255;
                    }
                }
                return 0;
            }
            if (service.equals("media.camera")) {
                io.out.write("== Service global info: ==\n\nNumber of camera devices: 2\nNumber of normal camera devices: 2\n\n");
                io.out.write("Active Camera Clients:\n[\n");
                for (Map.Entry<String, String> e : cameraClients.entrySet()) {
                    Package p = packages.get(e.getValue());
                    int pid = 0;
                    for (Proc proc : processes) {
                        if (e.getValue().equals(proc.pkg)) {
                            pid = proc.pid;
                        }
                    }
                    io.out.write("(Camera ID: " + e.getKey() + ", Cost: 100, PID: " + pid + ", Score: 0, State: 0User Id: "
                        + (p != null ? p.uid / 100000 : 0) + ", Client Package Name: " + e.getValue() + ", Conflicting Client Devices: {})\n");
                }
                io.out.write("]\n");
                return 0;
            }
            io.err.write("Can't find service: " + service + "\n");
            return 0;
        }

        private int cmd(List<String> args, Io io) {
            if (args.size() >= 4 && args.get(0).equals("media.camera") && args.get(1).equals("set-uid-state")) {
                Package p = packages.get(args.get(2));
                if (p == null) {
                    io.err.write("Error: Unknown package " + args.get(2) + "\n");
                    return 255;
                }
                cameraUidStates.put(p.name, args.get(3));
                return 0;
            }
            io.err.write("cmd: Can't find service: " + (args.isEmpty() ? "" : args.get(0)) + "\n");
            return 20;
        }

        /**
         * lshal debug <fqName>[/<instance>]: the HAL's debug() without options, which the vehicle
         * HAL (VehicleHalManager::cmdDumpAllProperties) answers with "dumping N properties" and one
         * line per property and area, "row: " ("row/j: " when the property has several areas) and
         * the HIDL toString of the value. The properties are those the HAL stand-in holds a value
         * for, with their values now. No other HAL runs on this head unit.
         */
        private int lshal(List<String> args, Io io) {
            if (args.size() < 2 || !args.get(0).equals("debug")) {
                io.err.write("Usage: lshal debug [--pid] <interface> [options [options [...]]]\n");
                return 1;
            }
            int slash = args.get(1).indexOf('/');
            String fqName = slash >= 0 ? args.get(1).substring(0, slash) : args.get(1);
            String instance = slash >= 0 ? args.get(1).substring(slash + 1) : "default";
            if (VehicleHalStandIn.getService(fqName, instance, false) == null) {
                io.err.write(fqName + "/" + instance + " does not exist, or no permission to connect.\n");
                return 128;
            }
            if (args.size() > 2) {
                io.out.write("Invalid option: " + args.get(2) + "\n");
                return 0;
            }
            Map<Integer, List<VehicleHalStandIn.PropValue>> byProp = new TreeMap<>();
            for (VehicleHalStandIn.PropValue v : VehicleHalStandIn.instance().storedValues()) {
                byProp.computeIfAbsent(v.prop, k -> new ArrayList<>()).add(v);
            }
            io.out.write("dumping " + byProp.size() + " properties\n");
            int row = 1;
            for (List<VehicleHalStandIn.PropValue> areas : byProp.values()) {
                for (int j = 0; j < areas.size(); j++) {
                    VehicleHalStandIn.PropValue v = areas.get(j);
                    List<String> ints = new ArrayList<>();
                    for (int x : v.int32Values != null ? v.int32Values : new int[0]) {
                        ints.add(String.valueOf(x));
                    }
                    List<String> floats = new ArrayList<>();
                    for (float x : v.floatValues != null ? v.floatValues : new float[0]) {
                        floats.add(String.format(Locale.ROOT, "%f", x));
                    }
                    io.out.write((areas.size() > 1 ? row + "/" + j : String.valueOf(row)) + ": {.timestamp = " + v.timestampNs
                        + ", .areaId = " + v.area + ", .prop = " + v.prop + ", .status = AVAILABLE, .value = {.int32Values = ["
                        + ints.size() + "]{" + String.join(", ", ints) + "}, .floatValues = [" + floats.size() + "]{"
                        + String.join(", ", floats) + "}, .int64Values = [0]{}, .bytes = [0]{}, .stringValue = \"\"}}\n");
                }
                row++;
            }
            return 0;
        }

        private List<String> withoutUser(List<String> args) {
            List<String> out = new ArrayList<>();
            for (int k = 0; k < args.size(); k++) {
                if (args.get(k).equals("--user")) {
                    k++;
                    continue;
                }
                out.add(args.get(k));
            }
            return out;
        }
    }

    static String userName(int uid) {
        if (uid == ROOT_UID) {
            return "root";
        }
        if (uid == SYSTEM_UID) {
            return "system";
        }
        if (uid == SHELL_UID) {
            return "shell";
        }
        if (uid == 1041) {
            return "audioserver";
        }
        if (uid == 1047) {
            return "cameraserver";
        }
        return uid >= 10000 ? "u0_a" + (uid - 10000) : String.valueOf(uid);
    }

    static String size(long kb) {
        if (kb >= 10L * 1024 * 1024) {
            return (kb / (1024 * 1024)) + "G";
        }
        if (kb >= 1024 * 1024) {
            return String.format(Locale.ROOT, "%.1fG", kb / (1024f * 1024f));
        }
        if (kb >= 10 * 1024) {
            return (kb / 1024) + "M";
        }
        return kb + "K";
    }

    static List<String> lines(byte[] data) {
        String text = new String(data, StandardCharsets.UTF_8);
        List<String> out = new ArrayList<>(List.of(text.split("\n", -1)));
        if (!out.isEmpty() && out.get(out.size() - 1).isEmpty()) {
            out.remove(out.size() - 1);
        }
        return out;
    }
}
