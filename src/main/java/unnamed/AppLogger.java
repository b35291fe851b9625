/*
 * Every call funnels into log. Under a lock, log folds identical level/tag/message repeats within
 * 5 seconds and keeps a ring of the last 300 emitted lines. Outside the lock it writes to Logcat
 * under Dashlog/<tag>. Warnings and errors also go to the optional fileWriter queue and the remote
 * uploader, and any level goes to listener sinks whose tag set holds the tag. listeners is
 * reassigned as a whole on each add, so log works on whichever list reference it read.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

/**
 * 应用日志门面：输出到 Logcat，合并 5 秒内重复的同一条日志，保留最近 300 条，
 * 并把告警/错误以及订阅了对应标签的日志写入文件。
 */
public final class AppLogger {

    /**
     * One formatter per thread, because SimpleDateFormat is not thread-safe and log runs on
     * callers' threads.
     */
    public static final ThreadLocal<SimpleDateFormat> threadDateFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US));

    public static final ArrayDeque recentLogs = new ArrayDeque();
    public static final AppLogger instance = new AppLogger();
    public static volatile List listeners = EmptyList.INSTANCE;
    public static final Object lock = new Object();

    public static volatile LogWriter fileWriter;

    public static volatile Function5<String, String, String, Throwable, Integer, ?> remoteUploader;

    /**
     * Side-navigation page keys (FeatureCatalog2.addFeature) that this build hides or has disabled;
     * an entry whose key is in either set is left out of the page list. This release form hides
     * none of the catalog's pages.
     */
    public static final Set<String> hiddenKeys = Collections.emptySet();

    public static final Set<String> disabledKeys = Collections.emptySet();

    /**
     * lastLevel, lastTag, lastMessage, lastLogTime and repeatCount describe the latest distinct
     * entry and are only touched while holding lock.
     */
    public static String lastLevel = "";

    public static String lastTag = "";

    public static String lastMessage = "";

    public static long lastLogTime;

    public static int repeatCount;

    public static void error(String tag, String message) {
        // Only message is null-checked; a null tag would show as Dashlog/null in Logcat.
        message.getClass();
        log("E", tag, message, null);
    }

    /**
     * Closes fileWriter and each listener sink, ignoring every error so one failing sink does not
     * stop the rest.
     */
    public static void flush() {
        try {
            LogWriter writer = fileWriter;
            if (writer != null) writer.close();
        } catch (Throwable ignored) {}
        for (TaggedSink t : (List<TaggedSink>) listeners) {
            try {
                t.sink.close();
            } catch (Throwable ignored) {}
        }
    }

    public static void log(String level, String tag, String message, Throwable throwable) {
        long now = System.currentTimeMillis();
        String effective;
        int count;

        synchronized(lock)
        {
            // A message counts as a duplicate only when level, tag and message all match within
            // 5000 ms. lastLogTime moves on each repeat, so a message sent every 4 s stays a
            // duplicate indefinitely.
            boolean dupe = level.equals(lastLevel)
                    && Intrinsics.areEqual(tag, lastTag)
                    && Intrinsics.areEqual(message, lastMessage)
                    && now - lastLogTime <= 5000;
            if (dupe)
            {
                lastLogTime = now;
                repeatCount += 1;
                count = repeatCount;
                // 重复日志只在每第 20 次时输出一次
                effective = count % 20 == 0 ? message + "（同一条日志已重复 " + count + " 次）": null;
            } else
            {
                lastLevel = level;
                lastTag = tag;
                lastMessage = message;
                lastLogTime = now;
                repeatCount = 0;
                count = 1;
                effective = message;
            }

            if (effective != null)
            {
                ArrayDeque deque = recentLogs;
                // The oldest entry is dropped before the add, capping the ring at 300.
                if (deque.size() >= 300) {
                    deque.removeFirst();
                }

                deque.addLast(level + "/" + tag + "  " + effective);
            }
        }

        if (effective == null)
            return;

        // The throwable goes only with the original message; a repeat summary is logged without
        // it.
        Throwable tagThrowable = effective.equals(message) ? throwable : null;

        String TAG = "Dashlog/" + tag;
        switch (level) {
            case "I":
                Log.i(TAG, effective);
                break;
            case "W":
                if (tagThrowable == null)
                    Log.w(TAG, effective);
                else
                    Log.w(TAG, effective, tagThrowable);
                break;
            case "D":
                Log.d(TAG, effective);
                break;
            // Any level other than I, W or D, including E, is logged as an error.
            default:
                if (tagThrowable == null)
                    Log.e(TAG, effective);
                else
                    Log.e(TAG, effective, tagThrowable);
                break;
        }

        if (level.equals("W") || level.equals("E")) {
            LogWriter writer = fileWriter;
            if (writer != null) {
                String line = formatLine(level, tag, effective, tagThrowable);
                ((ArrayBlockingQueue)writer.queue).offer(line);
            }

            try {
                if (remoteUploader != null) {
                    // count is 1 for a new message and the repeat count for a summary line.
                    remoteUploader.invoke(level, tag, effective, tagThrowable, count);
                }
            } catch (Throwable ignored) {}
        }

        List list = listeners;
        if (!list.isEmpty()) {
            // This first pass avoids formatting the line when no sink wants this tag.
            boolean match = false;
            for (TaggedSink s : (List<TaggedSink>) list) {
                if (s.tags.contains(tag)) {
                    match = true;
                    break;
                }
            }
            if (!match) {
                return;
            }
            String line = formatLine(level, tag, effective, tagThrowable);
            for (TaggedSink s : (List<TaggedSink>) list) {
                if (s.tags.contains(tag)) {
                    ((ArrayBlockingQueue)s.sink.queue).offer(line);
                }
            }
        }
    }

    public static String formatLine(String level, String tag, String message, Throwable throwable) {
        SimpleDateFormat format = threadDateFormat.get();
        // ts falls back to an empty prefix when the thread's formatter is null.
        String ts = format != null ? format.format(new Date()): null;
        if (ts == null) {
            ts = "";
        }

        StringBuilder sb = new StringBuilder(ts);
        sb.append(' ');
        sb.append(level);
        sb.append('/');
        sb.append(tag);
        sb.append(' ');
        sb.append(message);

        if (throwable != null) {
            sb.append('\n');
            sb.append(Log.getStackTraceString(throwable));
        }

        sb.append('\n');
        String line = sb.toString();

        // A line longer than 4096 characters is cut to 4096 and a truncation marker is added, so a
        // long stack trace loses its end.
        if (line.length() <= 4096) return line;
        else
            return line.substring(0, 4096).concat("…（超长已截断）\n");
    }

    public static void info(String tag, String message) {
        tag.getClass();
        message.getClass();
        log("I", tag, message, null);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        tag.getClass();
        message.getClass();
        log("W", tag, message, throwable);
    }

    /** 为给定标签集合增加一个写入 directory/fileName 的文件日志；同名文件已注册时忽略。 */
    public void addFileLogger(File directory, String fileName, Set tags, long maxSize, int maxFiles) {
        // An empty tag set registers nothing.
        if (tags.isEmpty()) {
            return;
        }
        synchronized(this) {
            List current = listeners;
            if (current == null || !current.isEmpty()) {
                for (TaggedSink s : (List<TaggedSink>) current) {
                    if (s.fileName.equals(fileName)) {
                        return;
                    }
                }
            }
            // fileName is the identity key, so a second call with the same name returns before any
            // writer is created.
            LogWriter file = new LogWriter(new RotatingFile(new File(directory, fileName), maxSize, maxFiles), bytes -> {
                // Joins the tag names with commas and logs them with the file name and the byte count.
                String joined = CollectionsKt.joinToString((Iterable) tags, ",", "", "", -1, "...", null);
                AppLogger.log("I", "日志", fileName + " 已开始按标签落盘：" + joined + "（" + bytes + " 字节）", null);
                return Unit.INSTANCE;
            });
            listeners = CollectionsKt.plus((java.util.Collection) listeners, new TaggedSink(fileName, tags, file));
        }
    }
}
