/*
 * Memory diagnostics for the periodic memory probe: memoryReport reads /proc/self/smaps through
 * parseSmaps and /proc/self/status through statusField to build a text report. (Moved verbatim out
 * of AppUtils2.)
 */
package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

public final class MemoryDiagnostics {

    // Sums Rss and Size per mapped region of an smaps dump and returns the six regions with the most Rss
    public static ArrayList parseSmaps(String smaps) {
        // Both maps are keyed by the path of the current mapping, so several mappings of the same
        // file or of anonymous memory are summed into one entry.
        HashMap rssByRegion = new HashMap<>();
        HashMap sizeByRegion = new HashMap<>();
        Iterator lines = StringsKt.lineSequence(smaps).iterator();
        String currentPath = null;
        while (true) {
            boolean hasNext = lines.hasNext();
            // Reset on every line so that a region's first Rss or Size line starts from zero when
            // the map has no entry yet.
            long previous = 0L;
            if (!hasNext) {
                break;
            }
            String line = (String) lines.next();
            line.getClass();
            int space = StringsKt.indexOf((CharSequence) line, ' ', 0, false);
            String firstField;
            if (space == -1) {
                firstField = "";
            } else {
                firstField = line.substring(0, space);
            }
            String header;
            // A mapping header starts with an address range such as "7f00-7f10", so a first field
            // containing '-' marks a header. Attribute lines like "Rss:" never contain one in
            // their first field.
            if (firstField.length() != 0 && StringsKt.contains((CharSequence) firstField, '-', false)) {
                CharSequence trimmed = StringsKt.trim((CharSequence) line).toString();
                Pattern whitespace = Pattern.compile("\\s+");
                whitespace.getClass();
                trimmed.getClass();
                StringsKt.requireNonNegativeLimit(0);
                Matcher matcher = whitespace.matcher(trimmed);
                List fields;
                if (!matcher.find()) {
                    fields = CollectionsKt.listOf(trimmed.toString());
                } else {
                    ArrayList parts = new ArrayList<>(10);
                    int partStart = 0;
                    do {
                        parts.add(trimmed.subSequence(partStart, matcher.start()).toString());
                        partStart = matcher.end();
                    } while (matcher.find());
                    parts.add(trimmed.subSequence(partStart, trimmed.length()).toString());
                    fields = parts;
                }
                // Header fields are address, permissions, offset, device and inode, followed by
                // the path; dropping five and rejoining keeps paths that contain spaces. A header
                // with exactly five fields yields an empty path, which becomes "[anon]".
                if (fields.size() >= 5) {
                    header = StringsKt.trim((CharSequence) CollectionsKt.joinToString(CollectionsKt.drop(fields, 5), " ", "", "", -1, "...", null)).toString();
                } else {
                    header = null;
                }
            } else {
                header = null;
            }
            if (header != null) {
                if (header.length() == 0) {
                    header = "[anon]";
                }
                currentPath = header;
                continue;
            }
            // Attribute lines that appear before the first header have no region to belong to and
            // are skipped.
            if (currentPath == null) {
                continue;
            }
            int colon = StringsKt.indexOf((CharSequence) line, ':', 0, false);
            Long number;
            // Only the first token after the colon is parsed, so "Rss:   1240 kB" gives 1240. A
            // line whose value is not a whole number leaves number null and is ignored.
            if (colon > 0) {
                colon++;
                CharSequence trimmed = StringsKt.trim((CharSequence) line.substring(colon)).toString();
                Pattern whitespace = Pattern.compile("\\s+");
                whitespace.getClass();
                trimmed.getClass();
                StringsKt.requireNonNegativeLimit(0);
                Matcher matcher = whitespace.matcher(trimmed);
                List fields;
                if (!matcher.find()) {
                    fields = CollectionsKt.listOf(trimmed.toString());
                } else {
                    ArrayList parts = new ArrayList<>(10);
                    int partStart = 0;
                    do {
                        parts.add(trimmed.subSequence(partStart, matcher.start()).toString());
                        partStart = matcher.end();
                    } while (matcher.find());
                    parts.add(trimmed.subSequence(partStart, trimmed.length()).toString());
                    fields = parts;
                }
                String token = (String) CollectionsKt.firstOrNull(fields);
                if (token != null) {
                    number = StringsKt.toLongOrNull(token);
                } else {
                    number = null;
                }
            } else {
                number = null;
            }
            if (number != null) {
                long amount = number;
                // Prefix matches, so "Rss:" and "Size:" lines are counted, while keys such as
                // "KernelPageSize:" or "SwapPss:" fall through because they do not start with
                // either prefix.
                if (StringsKt.startsWith(line, "Rss:", false)) {
                    Long current = (Long) rssByRegion.get(currentPath);
                    if (current != null) {
                        previous = current;
                    }
                    rssByRegion.put(currentPath, previous + amount);
                    continue;
                }
                if (StringsKt.startsWith(line, "Size:", false)) {
                    Long current = (Long) sizeByRegion.get(currentPath);
                    if (current != null) {
                        previous = current;
                    }
                    sizeByRegion.put(currentPath, previous + amount);
                }
            }
        }
        Set entrySet = rssByRegion.entrySet();
        entrySet.getClass();
        // The ordering comes from this comparator over the Rss entries; take keeps at most six, so
        // fewer regions give a shorter list.
        Iterable topRegions = CollectionsKt.take(CollectionsKt.sortedWith((Iterable) entrySet, new TimeComparator((byte) 4)), 6);
        int count = CollectionsKt.collectionSizeOrDefault(topRegions, 10);
        ArrayList regions = new ArrayList<>(count);
        for (Map.Entry entry : (Iterable<Map.Entry>) topRegions) {
            Object key = entry.getKey();
            key.getClass();
            String path = (String) key;
            Object value = entry.getValue();
            value.getClass();
            long rss = ((Number) value).longValue();
            Long size = (Long) sizeByRegion.get(entry.getKey());
            // A region that reported Rss but no Size line gets a size of zero rather than being
            // dropped.
            long sizeValue = size != null ? size.longValue() : 0L;
            regions.add(new MemoryRegion(path, rss, sizeValue));
        }
        return regions;
    }

    // Summary of /proc/self/smaps and /proc/self/status for memory diagnostics
    public static String memoryReport() {
        String status = null;
        List regions;
        try {
            File file = new File("/proc/self/smaps");
            // An unreadable smaps file is parsed as an empty string and yields no regions, which
            // the report shows as the fallback message instead of failing.
            regions = parseSmaps(file.canRead() ? FilesKt.readText(file, StandardCharsets.UTF_8) : "");
        } catch (Throwable error) {
            AppLogger.log("I", "\u5185\u5b58\u8bca\u65ad", "\u8bfb\u53d6 /proc/self/smaps \u5931\u8d25\uff1a" + error.getMessage(),
                    null);
            regions = CollectionsKt.emptyList();
        }
        Iterator iterator = regions.iterator();
        long totalRss = 0L;
        while (iterator.hasNext()) {
            // Only the regions that parseSmaps returned are summed, so the total covers at most
            // six regions and not the whole process.
            totalRss += ((MemoryRegion) iterator.next()).rssKb;
        }
        String regionText = regions.isEmpty() ? "\uff08\u8bfb\u4e0d\u5230 smaps\uff09"
                : CollectionsKt.joinToString(regions, "\n", "", "", -1, "...", region -> String.format("  %s RSS %d kB / %d kB", ((MemoryRegion) region).name, ((MemoryRegion) region).rssKb, ((MemoryRegion) region).sizeKb));
        StringBuilder builder = new StringBuilder("\u5185\u5b58\u6784\u6210\uff08/proc/self/smaps\uff09\n");
        try {
            File file = new File("/proc/self/status");
            if (file.canRead()) {
                // Reading status is optional; any failure leaves status null and the report uses
                // the fallback line instead.
                status = StringsKt.trim((CharSequence) FilesKt.readText(file, StandardCharsets.UTF_8)).toString();
            }
        } catch (Throwable error) {}
        String statusText;
        if (status == null) {
            statusText = "\u8bfb\u4e0d\u5230 /proc/self/status";
        } else {
            String rss = statusField(status, "VmRSS");
            String size = statusField(status, "VmSize");
            String threads = statusField(status, "Threads");
            statusText = new StringBuilder("VmRSS=").append(rss).append(" VmSize=").append(size).append(" \u7ebf\u7a0b=").append(threads).toString();
        }
        // Smaps values are in kB, so dividing by 1024 gives MB; for example a total Rss of 51200
        // prints as 50.0.
        return builder.append(statusText).append('\n')
                .append(String.format("Top 6 \u533a\u57df RSS \u5408\u8ba1 %.1f MB\n",
                Arrays.copyOf(new Object[]{Double.valueOf(totalRss / 1024.0)}, 1))).append(regionText).toString();
    }

    /**
     * Returns the text after the first colon on the first line that starts with name, trimmed; for
     * example "VmRSS:\t  81234 kB" gives "81234 kB". The match is a plain prefix test, so the
     * first line starting with name wins. A missing field gives a dash.
     */
    public static final String statusField(String status, String name) {
        Iterator lines = StringsKt.lineSequence(status).iterator();
        Object found;
        do {
            if (!lines.hasNext()) {
                found = null;
                break;
            }
            found = lines.next();
        } while (!StringsKt.startsWith((String) found, name, false));
        String line = (String) found;
        if (line != null) {
            String value = StringsKt.trim((CharSequence) StringsKt.substringAfter(line, ':', line)).toString();
            if (value != null) {
                return value;
            }
        }
        return "\u2014";
    }
}
