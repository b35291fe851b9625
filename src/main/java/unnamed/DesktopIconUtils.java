/*
 * Reads and rewrites the system launcher's app list so chosen packages get desktop icons, falling
 * back to a root-capable ADB shell whenever direct file or Settings access fails. loadAppList
 * locates the launcher's prefs file, caching its name in ConfigStore2, reads it locally or with
 * cat, and parses the XML and its "applist.data" JSON into DesktopEntry objects. When that route
 * fails it falls back to the "third_app_white_list" global setting. updateAppEntry and toJson edit
 * the JSON, mapToXml rebuilds the XML, and writePrefsFile and writeWhiteList store the results.
 * Every shell call goes through runAdbCommand on the channel that getAdbChannel returns.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Base64;
import android.util.Xml;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class DesktopIconUtils {

    /**
     * Accepts dotted names of two or more segments made of letters, digits and underscores. For
     * example, "com.example.app" passes, while "app" and "com..app" do not. Whitelist entries are
     * checked against it with matchesWhole both when they are written and when they are read back.
     */
    public static final Regex packageNamePattern = new Regex("[A-Za-z0-9_]+(?:\\.[A-Za-z0-9_]+)+");

    /**
     * Brings this app's own launch activity back to the foreground. If the package has no launch
     * intent, nothing happens. Any exception is caught and only logged as a warning, so callers
     * never see a failure.
     */
    public static void relaunchApp(Context context) {
        context.getClass();
        Object result;
        try {
            Intent builtinLaunchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (builtinLaunchIntent != null) {
                builtinLaunchIntent.addFlags(268566528);
                context.startActivity(builtinLaunchIntent);
            }
            result = Unit.INSTANCE;
        } catch (Throwable th2) {
            result = ResultKt.createFailure(th2);
        }
        Throwable exceptionOrNull = Result.exceptionOrNull(result);
        if (exceptionOrNull != null) {
            AppLogger.instance.log("W", "DesktopIcon", "拉回本 App 失败", exceptionOrNull);
        }
    }

    /**
     * Writes each entry as a string element under a root map element, with the key as its name
     * attribute, in the map's iteration order. A key or value that is not a String fails the cast.
     * All errors, including serializer IOExceptions, are rethrown unchecked through sneakyThrow.
     */
    public static String mapToXml(Map map) {
        try {
            StringWriter stringWriter = new StringWriter();
            XmlSerializer newSerializer = Xml.newSerializer();
            newSerializer.getClass();
            newSerializer.setOutput(stringWriter);
            newSerializer.startDocument("utf-8", Boolean.TRUE);
            newSerializer.startTag(null, "map");
            Set<Map.Entry> entrySet = map.entrySet();
            for (Map.Entry entry : entrySet) {
                String str = (String) entry.getKey();
                String str2 = (String) entry.getValue();
                newSerializer.startTag(null, "string");
                newSerializer.attribute(null, "name", str);
                newSerializer.text(str2);
                newSerializer.endTag(null, "string");
            }
            newSerializer.endTag(null, "map");
            newSerializer.endDocument();
            String stringWriter2 = stringWriter.toString();
            stringWriter2.getClass();
            return stringWriter2;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Lazily creates one process-wide AdbManager on the application context, using double-checked
     * locking on AdbManager.randomSource. If that instance cannot connect, the shared channel from
     * getDefaultHelper is returned instead. Callers therefore always get a channel, but not
     * necessarily the singleton.
     */
    public static AdbManager getAdbChannel(Context context) {
        Object policyTag = AdbManager.class;
        context.getClass();
        AdbManager adbManager = AdbManager.lastInstance;
        if (adbManager == null) {
            synchronized (policyTag) {
                adbManager = AdbManager.lastInstance;
                if (adbManager == null) {
                    AdbManager adbManager2 = new AdbManager(Objects.requireNonNull(context.getApplicationContext()));
                    AdbManager.lastInstance = adbManager2;
                    adbManager = adbManager2;
                }
            }
        }
        if (adbManager.ensureConnected()) {
            return adbManager;
        }
        AppLogger.instance.log("I", "DesktopIcon", "桌面专用 ADB 通道未连上，退回共享通道", null);
        return AdbManager.getInstance(context);
    }

    /**
     * Only a loaded or empty list comes from the file route. Every failure, including missing
     * root, ends in a Whitelist or FailedResult3 from the whitelist fallback, with the file-route
     * reason carried along.
     */
    public static DesktopResult loadAppList(Context context) {
        DesktopResult nativeInterpret;
        PrefsFileLookup colorSchemeKt;
        List parseAppList;
        context.getClass();
        if (!getAdbChannel(context).ensureRoot()) {
            nativeInterpret = new FailedResult3("拿不到 root（adbd 是 shell，厂商 su 也不可用），读不到系统桌面私有目录");
        } else {
            ConfigStore2 configStore2 = ConfigStore2.getInstance(context);
            String string = configStore2.getString("system_desktop", "prefs_file", null);
            // A cached name is reused only while the file still exists. The existence check runs
            // as this process, so if the directory is unreadable here, a fresh listing is taken
            // even when the cached name is still right.
            if (string == null || StringsKt.isBlank(string) || !new File("/data/user_de/0/com.hozonauto.netahome/shared_prefs", string).exists()) {
                String runAdbCommand = runAdbCommand(getAdbChannel(context), "ls -1 /data/user_de/0/com.hozonauto.netahome/shared_prefs", 15000L);
                if (runAdbCommand != null) {
                    // Look for the launcher's wallpaper/data prefs file in the listing
                    Iterator it = StringsKt.lineSequence(runAdbCommand).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            runAdbCommand = null;
                            break;
                        }
                        String line = (String) it.next();
                        line.getClass();
                        String obj = StringsKt.trim((CharSequence) line).toString();
                        // The first listed name containing "_data_wallpaper_" and ending in ".xml"
                        // wins, and it is cached for later calls.
                        if (StringsKt.contains(obj, "_data_wallpaper_", false) && obj.endsWith(".xml")) {
                            runAdbCommand = obj;
                            break;
                        }
                    }
                    if (runAdbCommand == null) {
                        colorSchemeKt = NoPrefsFile.INSTANCE;
                    } else {
                        configStore2.putString("system_desktop", "prefs_file", runAdbCommand);
                        colorSchemeKt = new FoundName(runAdbCommand);
                    }
                } else {
                    // If the listing timed out, a previously cached name is still tried. The
                    // result becomes AdbNoResponseFailure only when no usable cached name exists.
                    if (string == null || StringsKt.isBlank(string)) {
                        string = null;
                    }
                    colorSchemeKt = string != null ? new FoundName(string) : new AdbNoResponseFailure();
                }
            } else {
                colorSchemeKt = new FoundName(string);
            }
            if (colorSchemeKt instanceof FoundName) {
                String str = ((FoundName) colorSchemeKt).name;
                ReadResult readPrefsFile = readPrefsFile(context, str);
                String str2 = readPrefsFile.text;
                // readPrefsFile returns null text only when the local read failed and the cat
                // fallback timed out.
                if (str2 == null) {
                    nativeInterpret = new FailedResult3(String.join("", "读不到 ", str, "（权限不足）"));
                } else if (!StringsKt.contains(str2, "<map", false)) {
                    nativeInterpret = new FailedResult3(str + " 不是 SharedPreferences");
                } else {
                    try {
                        // A missing "applist.data" key yields null, which parseAppList turns into
                        // an empty list. The result is then DesktopLoaded with no entries, not an
                        // error.
                        parseAppList = parseAppList((String) parsePrefsXml(str2).get("applist.data"));
                        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parseAppList, 10));
                        Iterator it2 = parseAppList.iterator();
                        while (it2.hasNext()) {
                            DesktopEntry desktopEntry = (DesktopEntry) it2.next();
                            // Each parsed entry adds a DesktopAppItem carrying its package name,
                            // app name and isUsed flag.
                            arrayList.add(new DesktopAppItem(desktopEntry.packageName, desktopEntry.appName, desktopEntry.isUsed));
                        }
                        AppLogger.instance.log("I", "DesktopIcon", "读取清单：" + (readPrefsFile.viaAdb ? "ADB" : "本地") + "，" + arrayList.size() + " 条（" + str + "）", null);
                        nativeInterpret = new DesktopLoaded(new DesktopConfig(str, arrayList));
                    } catch (Throwable th) {
                        AppLogger.instance.log("W", "DesktopIcon", "解析桌面清单失败", th);
                        String message = th.getMessage();
                        // The failure text uses the exception message, or the exception's simple
                        // class name when the message is null.
                        nativeInterpret = new FailedResult3("解析桌面清单失败：".concat(message == null ? th.getClass().getSimpleName() : message));
                    }
                }
            } else if (colorSchemeKt instanceof NoPrefsFile) {
                nativeInterpret = new DesktopEmpty();
            } else {
                if (!(colorSchemeKt instanceof AdbNoResponseFailure)) {
                    throw new NoWhenBranchMatchedException();
                }
                nativeInterpret = new FailedResult3("读取桌面配置目录失败（ADB 通道无响应）");
            }
        }
        if ((nativeInterpret instanceof DesktopLoaded) || (nativeInterpret instanceof DesktopEmpty)) {
            return nativeInterpret;
        }
        // File mode is unavailable: fall back to the system whitelist
        FailedResult3 failedResult3 = nativeInterpret instanceof FailedResult3 ? (FailedResult3) nativeInterpret : null;
        String str3 = failedResult3 != null ? failedResult3.reason : "桌面配置文件不可读";
        AppLogger.instance.log("I", "DesktopIcon", "文件模式不可用，尝试官方白名单模式：".concat(str3), null);
        WhitelistResult readSystemWhiteList = readSystemWhiteList(context);
        if (readSystemWhiteList instanceof WhitelistFound) {
            // The whitelist packages are returned together with the reason file mode failed, so
            // the caller can show both.
            return new Whitelist(((WhitelistFound) readSystemWhiteList).packages, str3);
        }
        if (readSystemWhiteList instanceof WhitelistFailed) {
            // Both reasons are joined, so the message shows why the file route and the whitelist
            // failed.
            return new FailedResult3(String.join("", str3, "；白名单回退也失败：", ((WhitelistFailed) readSystemWhiteList).reason));
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Locates the first entry whose packageName equals target. Disabling removes only that entry,
     * and an absent target leaves the list unchanged. Enabling an existing entry sets isUsed and
     * cloudConfigFlag, keeps its other fields, and clears the icon if it is
     * "third_party_app_icon". Enabling an absent target appends a new entry with an empty icon,
     * isUsed, cloudConfigFlag and newAdd set, and redPointFlag false. Example: entries [a, b] with
     * target b and enable false give [a]. Fields that toJson does not know are dropped.
     * Unparseable input counts as an empty list.
     */
    public static String updateAppEntry(String jsonText, String target, String appName, String className, boolean enable) {
        List plus;
        appName.getClass();
        List parseAppList = parseAppList(jsonText);
        Iterator it = parseAppList.iterator();
        int i = 0;
        int i2 = -1;
        while (true) {
            if (it.hasNext()) {
                if (((DesktopEntry) it.next()).packageName.equals(target)) {
                    i2 = i;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        if (i2 >= 0) {
            if (!enable) {
                ArrayList arrayList = new ArrayList<>();
                int repr = 0;
                for (Object obj : parseAppList) {
                    int i3 = repr + 1;
                    if (repr < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    DesktopEntry desktopEntry = (DesktopEntry) obj;
                    if (repr != i2) {
                        arrayList.add(obj);
                    }
                    repr = i3;
                }
                plus = arrayList;
            } else {
                ArrayList arrayList2 = new ArrayList<>(parseAppList);
                DesktopEntry desktopEntry2 = (DesktopEntry) arrayList2.get(i2);
                String str = desktopEntry2.icon;
                if (str.equals("third_party_app_icon")) {
                    str = "";
                }
                // Builds a new DesktopEntry instead of changing the parsed one, because the list
                // holds the entries parseAppList created.
                arrayList2.set(i2, new DesktopEntry(desktopEntry2.packageName, desktopEntry2.appName, desktopEntry2.className, str, true, true, desktopEntry2.redPointFlag, desktopEntry2.newAdd));
                plus = arrayList2;
            }
        } else {
            // An absent target being disabled returns the parsed list as it was, re-serialized by
            // toJson.
            plus = !enable ? parseAppList : CollectionsKt.plus((java.util.Collection) parseAppList, new DesktopEntry(target, appName, className, "", true, true, false, true));
        }
        return toJson(plus);
    }

    /**
     * Returns the command's output up to the first end marker, with trailing whitespace removed,
     * or null when execShell returns null. The log line records elapsed milliseconds, "超时" or
     * "ok", and the first 28 characters of the command with newlines flattened.
     */
    public static String runAdbCommand(AdbManager adbManager, String cmd, long timeoutMs) {
        // A unique end marker plus the exit code is echoed after the command so its output can be cut off
        String str = "NS_DESK_" + System.nanoTime();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        AdbManager adbManager2 = adbManager;
        String join = String.join("", cmd, "; echo ", str, ":$?");
        if (adbManager.suMode) {
            // In su mode, the whole line goes inside su -c '...'. Each single quote becomes '\''
            // so inner quoting survives; for example, a'b turns into a'\''b.
            join = String.join("", "su -c '", join.replace("'", "'\\''"), "'");
        }
        String execShell = adbManager2.exec(join, timeoutMs, str);
        long elapsedRealtime2 = SystemClock.elapsedRealtime() - elapsedRealtime;
        String str2 = execShell == null ? "超时" : "ok";
        String replace = StringsKt.take(cmd, 28).replace('\n', ' ');
        replace.getClass();
        AppLogger.log("I", "DesktopIcon", String.join("", "adb " + elapsedRealtime2 + "ms " + str2, " ", replace), null);
        if (execShell != null) {
            return StringsKt.trimEnd((CharSequence) StringsKt.substringBefore(execShell, str, execShell)).toString();
        }
        return null;
    }

    /**
     * Returns null on success, or a message saying why the write failed. Names that fail
     * packageNamePattern are dropped silently. The rest are sorted and deduplicated through a
     * TreeSet and joined with commas. Direct Settings.Global access is tried first and counts as
     * success only if reading it back parses to the same set. Otherwise the settings shell command
     * is used and the value is verified again through readSystemWhiteList. An empty set is written
     * as "" directly but deleted over the shell; both read back as an empty set.
     */
    public static String writeWhiteList(Context context, LinkedHashSet linkedHashSet) {
        String join;
        Object returnedNull;
        ArrayList arrayList = new ArrayList<>();
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (packageNamePattern.matches(((String) next))) {
                arrayList.add(next);
            }
        }
        TreeSet treeSet = new TreeSet();
        CollectionsKt.toCollection(arrayList, treeSet);
        join = String.join(",", (Iterable<String>) treeSet);
        try {
            if (treeSet.isEmpty()) {
                Settings.Global.putString(context.getContentResolver(), "third_app_white_list", "");
            } else {
                Settings.Global.putString(context.getContentResolver(), "third_app_white_list", join);
            }
            // A malformed read-back parses to null, which never equals the set, so it falls
            // through to the shell path just as an exception does.
            returnedNull = Objects.equals(parseWhiteList(Settings.Global.getString(context.getContentResolver(), "third_app_white_list")), treeSet);
        } catch (Throwable th) {
            returnedNull = ResultKt.createFailure(th);
        }
        boolean booleanValue = (Boolean) (returnedNull instanceof kotlin.Result.Failure ? Boolean.FALSE : returnedNull);
        String str = null;
        if (booleanValue) {
            return null;
        }
        // Every entry matched packageNamePattern, so it holds no quotes or spaces, and single
        // quotes keep the joined list as one shell argument.
        String runAdbCommand = runAdbCommand(getAdbChannel(context), treeSet.isEmpty() ? "settings delete global third_app_white_list" : String.join("", "settings put global third_app_white_list '", join, "'"), 15000L);
        if (runAdbCommand == null) {
            return "写入系统白名单失败（ADB 通道无响应）";
        }
        WhitelistResult readSystemWhiteList2 = readSystemWhiteList(context);
        if (readSystemWhiteList2 instanceof WhitelistFound) {
            // Set equality compares contents, so the parsed set and the TreeSet match whenever
            // they hold the same names, whatever their order.
            if (!((WhitelistFound) readSystemWhiteList2).packages.equals(treeSet)) {
                str = "写入系统白名单失败（回读不一致）";
            }
        } else {
            if (!(readSystemWhiteList2 instanceof WhitelistFailed)) {
                throw new NoWhenBranchMatchedException();
            }
            str = String.join("", "写入系统白名单失败（", ((WhitelistFailed) readSystemWhiteList2).reason, "）");
        }
        return str;
    }

    /**
     * Collects only string elements, mapping each name attribute to its concatenated text;
     * elements of other types are ignored. The text buffer is cleared at every start tag and
     * stored at the matching end tag. A string element without a name is skipped, a later
     * duplicate name overwrites an earlier one, and an empty element maps to "". Malformed XML
     * throws.
     */
    public static LinkedHashMap parsePrefsXml(String xml) throws IOException, XmlPullParserException {
        xml.getClass();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        XmlPullParser newPullParser = Xml.newPullParser();
        newPullParser.setInput(new StringReader(xml));
        int eventType = newPullParser.getEventType();
        StringBuilder strB = new StringBuilder();
        String str = null;
        while (eventType != 1) {
            if (eventType != 2) {
                if (eventType == 3) {
                    if (str != null) {
                        map.put(str, strB.toString());
                    }
                    str = null;
                } else if (eventType == 4 && str != null) {
                    String text = newPullParser.getText();
                    if (text == null) {
                        text = "";
                    }
                    strB.append(text);
                }
            } else {
                // Setting the current name to null for tags other than string keeps their text
                // from being recorded under a name.
                str = Objects.equals(newPullParser.getName(), "string") ? newPullParser.getAttributeValue(null, "name") : null;
                strB.setLength(0);
            }
            eventType = newPullParser.next();
        }
        return map;
    }

    /**
     * Returns an empty list for null, blank or non-array text. Elements that are not objects, or
     * that have a blank or missing packageName, are skipped. Other missing strings become ""
     * through optString, and missing flags become false.
     */
    public static List parseAppList(String str) {
        if (str != null && !StringsKt.isBlank(str)) {
            Object value;
            try {
                value = new JSONArray(str);
            } catch (Throwable th) {
                value = ResultKt.createFailure(th);
            }
            JSONArray jSONArray = (JSONArray) (value instanceof kotlin.Result.Failure ? null : value);
            if (jSONArray != null) {
                IntRange inclusiveRange = RangesKt.until(0, jSONArray.length());
                ArrayList arrayList = new ArrayList<>();
                Iterator it2 = inclusiveRange.iterator();
                while (true) {
                    IntIterator intCursor = (IntIterator) it2;
                    if (!intCursor.hasNext()) {
                        return arrayList;
                    }
                    JSONObject optJSONObject = jSONArray.optJSONObject(intCursor.nextInt());
                    DesktopEntry desktopEntry;
                    if (optJSONObject != null) {
                        String optString = optJSONObject.optString("packageName");
                        optString.getClass();
                        if (StringsKt.isBlank(optString)) {
                            optString = null;
                        }
                        if (optString != null) {
                            desktopEntry = new DesktopEntry(optString, Objects.requireNonNull(optJSONObject.optString("appName")), Objects.requireNonNull(optJSONObject.optString("className")), Objects.requireNonNull(optJSONObject.optString("icon")), optJSONObject.optBoolean("isUsed", false), optJSONObject.optBoolean("cloudConfigFlag", false), optJSONObject.optBoolean("redPointFlag", false), optJSONObject.optBoolean("newAdd", false));
                        } else {
                            desktopEntry = null;
                        }
                    } else {
                        desktopEntry = null;
                    }
                    if (desktopEntry != null) {
                        arrayList.add(desktopEntry);
                    }
                }
            }
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Writes the eight fields of each entry, so the output reads back through parseAppList into
     * equal field values. JSON errors, such as non-finite numbers, are rethrown unchecked.
     */
    public static String toJson(List list) {
        try {
            JSONArray jSONArray = new JSONArray();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                DesktopEntry desktopEntry = (DesktopEntry) it.next();
                jSONArray.put(new JSONObject().put("appName", desktopEntry.appName).put("className", desktopEntry.className).put("packageName", desktopEntry.packageName).put("icon", desktopEntry.icon).put("isUsed", desktopEntry.isUsed).put("cloudConfigFlag", desktopEntry.cloudConfigFlag).put("redPointFlag", desktopEntry.redPointFlag).put("newAdd", desktopEntry.newAdd));
            }
            String jSONArray2 = jSONArray.toString();
            jSONArray2.getClass();
            return jSONArray2;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The local read is kept only if it succeeds, is non-blank and contains a map element. Any
     * other outcome falls back to cat over ADB with viaAdb set, and that text may be null on
     * timeout. Its content is not checked here; loadAppList does that.
     */
    public static ReadResult readPrefsFile(Context context, String str) {
        File file = new File("/data/user_de/0/com.hozonauto.netahome/shared_prefs", str);
        Object value;
        try {
            value = FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
        } catch (Throwable th) {
            value = ResultKt.createFailure(th);
        }
        String str2 = (String) (value instanceof kotlin.Result.Failure ? null : value);
        return (str2 == null || StringsKt.isBlank(str2) || !StringsKt.contains(str2, "<map", false)) ? new ReadResult(runAdbCommand(getAdbChannel(context), "cat ".concat(file.getAbsolutePath()), 20000L), true) : new ReadResult(str2, false);
    }

    /**
     * The shell is used only when the Settings read throws. A readable but malformed value fails
     * at once without trying ADB, and an unset key reads as null and gives an empty set.
     */
    public static WhitelistResult readSystemWhiteList(Context context) {
        context.getClass();
        Object value;
        try {
            value = Settings.Global.getString(context.getContentResolver(), "third_app_white_list");
        } catch (Throwable th) {
            value = ResultKt.createFailure(th);
        }
        if (!(value instanceof kotlin.Result.Failure)) {
            Set parseWhiteList = parseWhiteList((String) (value instanceof kotlin.Result.Failure ? null : value));
            return parseWhiteList != null ? new WhitelistFound(parseWhiteList) : new WhitelistFailed("系统白名单格式异常");
        }
        String runAdbCommand = runAdbCommand(getAdbChannel(context), "settings get global third_app_white_list", 15000L);
        if (runAdbCommand == null) {
            return new WhitelistFailed("读取系统白名单失败（ADB 通道无响应）");
        }
        // A literal "null", as printed for an unset key, parses to an empty set rather than a
        // failure.
        Set parseWhiteList2 = parseWhiteList(runAdbCommand);
        if (parseWhiteList2 == null) {
            return new WhitelistFailed(String.join("", "读取系统白名单失败（返回异常：", StringsKt.take(runAdbCommand, 100), "）"));
        }
        AppLogger.instance.log("I", "DesktopIcon", "读取白名单（ADB）：" + parseWhiteList2.size() + " 个包", null);
        return new WhitelistFound(parseWhiteList2);
    }

    /**
     * Returns an empty set for null, blank or "null" text. Returns null, meaning malformed, when
     * no non-empty entry remains or any entry fails packageNamePattern. Examples:
     * "com.a.b,com.c.d" gives both names, ",," gives null, and "com.a.b,foo" gives null.
     */
    public static Set parseWhiteList(String str) {
        String obj;
        if (str != null) {
            obj = StringsKt.trim((CharSequence) str).toString();
        } else {
            obj = null;
        }
        if (obj == null) {
            obj = "";
        }
        if (obj.length() == 0 || obj.equalsIgnoreCase("null")) {
            return SetsKt.emptySet();
        }
        Iterable split = StringsKt.split(obj, new char[]{','}, false, 0);
        ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(split, 10));
        Iterator it = split.iterator();
        while (it.hasNext()) {
            arrayList2.add(StringsKt.trim((CharSequence) (String) it.next()).toString());
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object obj3 : arrayList2) {
            if (((String) obj3).length() > 0) {
                arrayList3.add(obj3);
            }
        }
        if (arrayList3.isEmpty()) {
            return null;
        }
        // Any entry that is not a package name makes the whole list invalid
        Iterator it2 = arrayList3.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (!packageNamePattern.matches(((String) next))) {
                return null;
            }
        }
        return CollectionsKt.toSet(arrayList3);
    }

    /**
     * Returns WriteResult(written, viaAdb). The local path is tried only when the file is
     * writable; it truncates the file, writes, flushes and fsyncs. It succeeds only if the file
     * length then equals the UTF-8 byte count. Any other outcome goes to the ADB path.
     */
    public static WriteResult writePrefsFile(Context context, String str, String str2) {
        File file = new File("/data/user_de/0/com.hozonauto.netahome/shared_prefs", str);
        byte[] bytes = str2.getBytes(Charsets.utf8);
        bytes.getClass();
        boolean written = false;
        if (file.canWrite()) {
            Object value;
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    fileOutputStream.write(bytes);
                    fileOutputStream.flush();
                    fileOutputStream.getFD().sync();
                } catch (Throwable writeError) {
                    CloseableKt.closeFinally(fileOutputStream, writeError);
                    throw writeError;
                }
                fileOutputStream.close();
                value = file.length() == ((long) bytes.length);
            } catch (Throwable th) {
                value = ResultKt.createFailure(th);
            }
            if ((Boolean) (value instanceof kotlin.Result.Failure ? Boolean.FALSE : value)) {
                return new WriteResult(true, false);
            }
        }
        AppLogger.instance.log("I", "DesktopIcon", "本地写入失败，回退 ADB 通道", null);
        AdbManager adbChannel = getAdbChannel(context);
        String absolutePath = file.getAbsolutePath();
        absolutePath.getClass();
        byte[] bytes2 = str2.getBytes(Charsets.utf8);
        bytes2.getClass();
        Object value2;
        try {
            // Compression shrinks the base64 text and so cuts the number of shell round trips. If
            // compression throws, the raw bytes are sent instead.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(bytes2.length / 4);
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                try {
                    gZIPOutputStream.write(bytes2);
                } catch (Throwable gzipError) {
                    CloseableKt.closeFinally(gZIPOutputStream, gzipError);
                    throw gzipError;
                }
                gZIPOutputStream.close();
                value2 = byteArrayOutputStream.toByteArray();
            } catch (Throwable bufferError) {
                CloseableKt.closeFinally(byteArrayOutputStream, bufferError);
                throw bufferError;
            }
            byteArrayOutputStream.close();
        } catch (Throwable th3) {
            value2 = ResultKt.createFailure(th3);
        }
        if (value2 instanceof kotlin.Result.Failure) {
            value2 = bytes2;
        }
        // Upload the content as base64 chunks, then decode it into place and read back its size
        String encodeToString = Base64.encodeToString((byte[]) value2, 2);
        int i = 0;
        boolean z = true;
        while (i < encodeToString.length()) {
            int min = Math.min(i + 3000, encodeToString.length());
            String substring = encodeToString.substring(i, min);
            String str3 = z ? ">" : ">>";
            boolean z2 = min >= encodeToString.length();
            // The final command takes 25 s instead of 15 s, because it also decodes, decompresses
            // and counts bytes.
            String runAdbCommand = runAdbCommand(adbChannel, z2 ? new StringBuilder("printf %s '").append(substring).append("' ").append(str3).append(" /data/local/tmp/fenvedor_desktop.xml.b64; base64 -d /data/local/tmp/fenvedor_desktop.xml.b64 | gzip -dc > ").append(absolutePath).append("; wc -c < ").append(absolutePath).toString() : String.join("", "printf %s '", substring, "' ", str3, " /data/local/tmp/fenvedor_desktop.xml.b64"), z2 ? 25000L : 15000L);
            if (runAdbCommand == null) {
                // A timeout on any chunk stops the upload, and written stays false.
                break;
            }
            if (z2) {
                // The temp file is removed after the final command whether or not the size
                // matches.
                runAdbCommand(adbChannel, "rm -f /data/local/tmp/fenvedor_desktop.xml.b64", 10000L);
                Iterator lineSplitIterator = StringsKt.lineSequence(runAdbCommand).iterator();
                Object obj = null;
                while (lineSplitIterator.hasNext()) {
                    Object obj2 = lineSplitIterator.next();
                    if (!StringsKt.isBlank((String) obj2)) {
                        obj = obj2;
                    }
                }
                String str4 = (String) obj;
                Integer num = null;
                if (str4 != null) {
                    String trimmed = StringsKt.trim((CharSequence) str4).toString();
                    if (trimmed != null) {
                        num = StringsKt.toIntOrNull(trimmed, 10);
                    }
                }
                int length2 = bytes2.length;
                // The last non-blank output line must parse to the uncompressed byte count. Any
                // other output, or no output, leaves written false.
                if (num != null && num.intValue() == length2) {
                    written = true;
                }
                break;
            }
            i = min;
            z = false;
        }
        return new WriteResult(written, true);
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, leave a method without being
     * declared. The return type lets callers write throw sneakyThrow(e) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
