/*
 * Reads and parses the procfs and sysfs text that the system-status screen samples: whole small
 * files as text, single-number files, one process's /proc/<pid>/stat line, the aggregate "cpu" line
 * of /proc/stat and the fields of /proc/meminfo that the status shows.
 */
package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class Stat {
    private Stat() {
    }

    /** The file's text, or null when it cannot be read. */
    public static String readText(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (Throwable e) {
            return null;
        }
    }

    /** The number at the start of the file, or -1 when the file is missing or holds no number. */
    public static long readLongFile(String path) {
        String text = readText(path);
        if (text == null) {
            return -1L;
        }
        try {
            return Long.parseLong(text.trim().split("\\s+", 2)[0]);
        } catch (NumberFormatException e) {
            return -1L;
        }
    }

    /**
     * One /proc/<pid>/stat line: "pid (comm) state ppid ...". The name may hold spaces and
     * parentheses, so the fields after it are counted from the last ')'. jiffies is utime + stime
     * (fields 14 and 15), threads is field 20 and rssKb is field 24 (pages) times 4.
     */
    public static ProcStat parseStat(String text) {
        int open = text.indexOf('(');
        int close = text.lastIndexOf(')');
        if (open < 0 || close < open) {
            return null;
        }
        try {
            int pid = Integer.parseInt(text.substring(0, open).trim());
            String name = text.substring(open + 1, close);
            String[] f = text.substring(close + 1).trim().split("\\s+");
            // f[0] is field 3 (state), so field n is f[n - 3].
            long jiffies = Long.parseLong(f[11]) + Long.parseLong(f[12]);
            int threads = Integer.parseInt(f[17]);
            long rssKb = Long.parseLong(f[21]) * 4L;
            return new ProcStat(pid, name, jiffies, rssKb, threads);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The "cpu" line of /proc/stat: the sum of all its fields, and idle + iowait as idle. */
    public static CpuTimes parseCpuTimes(String text) {
        for (String line : text.split("\n")) {
            String[] f = line.trim().split("\\s+");
            if (f.length < 5 || !f[0].equals("cpu")) {
                continue;
            }
            long total = 0;
            long idle = 0;
            try {
                for (int i = 1; i < f.length; i++) {
                    long v = Long.parseLong(f[i]);
                    total += v;
                    if (i == 4 || i == 5) {
                        idle += v;
                    }
                }
            } catch (NumberFormatException e) {
                return CpuTimes.ZERO;
            }
            return new CpuTimes(total, idle);
        }
        return CpuTimes.ZERO;
    }

    /** MemTotal, MemAvailable, SwapTotal and SwapFree in kB; a missing line counts as 0. */
    public static MemInfo parseMemInfo(String text) {
        long total = 0;
        long available = 0;
        long swapTotal = 0;
        long swapFree = 0;
        for (String line : text.split("\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String key = line.substring(0, colon).trim();
            long value;
            try {
                value = Long.parseLong(line.substring(colon + 1).trim().split("\\s+")[0]);
            } catch (NumberFormatException e) {
                continue;
            }
            switch (key) {
                case "MemTotal":
                    total = value;
                    break;
                case "MemAvailable":
                    available = value;
                    break;
                case "SwapTotal":
                    swapTotal = value;
                    break;
                case "SwapFree":
                    swapFree = value;
                    break;
                default:
                    break;
            }
        }
        return new MemInfo(total, available, swapTotal, swapFree);
    }
}
