/*
 * Static helpers that share no state apart from the cached arrow icon, grouped around a few jobs.
 * Markdown syntax-tree helpers (findDescendant, nodeText, linkTarget, collectEntries,
 * rewriteNodes, hasLooseSpacing) feed the composable renderers markdownTheme, markdownDocument and
 * markdownList. markdownTheme provides the colors, padding, dimens and components locals that
 * markdownList later consumes, so list rendering relies on running inside that theme. memoryReport
 * reads /proc/self/smaps through parseSmaps and /proc/self/status through statusField to build a
 * text report. The rest are independent converters: JSON floats, public keys, digests, binary
 * parameter frames, text ranges, time marks, and coroutine, flow and lazy-value wiring.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.ExtractedText;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AppUtils2 {
    public static VectorIcon cachedIcon;
    /**
     * Cache filled by keyboardArrowUpIcon on its first call, so the vector path is built once and
     * later calls return the same instance.
     */
    public static VectorIcon keyboardArrowUp;

    /**
     * Builds a lazy holder for the given mode: SYNCHRONIZED gets its own class, while PUBLICATION
     * and NONE get an instance whose value starts at the shared uninitialized sentinel, so the
     * first read can tell that the initializer has not run yet.
     */
    public static LazyValue createLazy(LazyMode mode, NoArgFunction initializer) {
        MergedLambda uninitialized = MergedLambda.uninitialized;
        // Null check on mode: a null mode throws here instead of inside the switch.
        mode.getClass();
        switch (mode) {
            case SYNCHRONIZED:
                return new SynchronizedLazyValue(initializer);
            case PUBLICATION:
                {
                    PublicationLazyValue lazy = new PublicationLazyValue();
                    lazy.initializer = initializer;
                    lazy.value = uninitialized;
                    return lazy;
                }
            case NONE:
                {
                    UnsafeLazyValue lazy = new UnsafeLazyValue();
                    lazy.initializer = initializer;
                    lazy.value = uninitialized;
                    return lazy;
                }
            default:
                // Only reachable if the enum gains a constant that this switch does not handle;
                // the null return follows the error report.
                Errors.noWhenBranchMatched();
                return null;
        }
    }

    // Maps link keys to their texts; bit 8 of the mask turns on recursion into children
    public static void collectEntries(LinkedHashMap map, MarkdownNode node, String text, boolean recurse, int mask) {
        // The key comes from the link destination for inline links, from the label for reference
        // links, and from the autolink text for autolinks. Other node types add nothing, but their
        // children are still visited when recursion is on.
        NodeType autolinkType = UiHelpers.autolinkType;
        // Non-zero only for autolinks, where the stored value is the key itself; for inline and
        // reference links the value is taken from the link-text child instead.
        int valueIsKey = 1;
        if ((mask & 8) != 0) {
            recurse = true;
        }
        node.getClass();
        NodeType type = node.type;
        boolean isInlineLink = Checks.areEqual(type, UiHelpers.inlineLinkType);
        String value = null;
        String key;
        if (isInlineLink) {
            MarkdownNode destination = NodeUtils.findChildOfType(node, UiHelpers.linkDestinationType);
            if (destination == null) {
                valueIsKey = 0;
                key = null;
            } else {
                key = nodeText(destination, text);
                valueIsKey = 0;
            }
        } else if (!Checks.areEqual(type, UiHelpers.referenceLinkType)) {
            // For an autolink, the first child whose type name matches the autolink type name
            // supplies the text; without such a child the whole node's text is used.
            if (Checks.areEqual(type, autolinkType)) {
                Iterator iterator = node.children().iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((MarkdownNode) found).type.name.equals(autolinkType.name));
                MarkdownNode autolink = (MarkdownNode) found;
                key = nodeText(autolink == null ? node : autolink, text);
            } else {
                valueIsKey = 0;
                key = null;
            }
        } else {
            MarkdownNode label = NodeUtils.findChildOfType(node, UiHelpers.linkLabelType);
            if (label == null) {
                valueIsKey = 0;
                key = null;
            } else {
                key = nodeText(label, text);
                valueIsKey = 0;
            }
        }
        // put overwrites, so a key seen twice keeps the later value but stays at its first
        // insertion position in the LinkedHashMap. An inline or reference link with no link-text
        // child is stored with a null value.
        if (key != null) {
            if (valueIsKey != 0) {
                value = key;
            } else {
                MarkdownNode linkText = NodeUtils.findChildOfType(node, UiHelpers.linkTextType);
                if (linkText != null) {
                    value = nodeText(linkText, text);
                }
            }
            map.put(key, value);
        }
        if (recurse) {
            Iterator iterator = node.children().iterator();
            while (iterator.hasNext()) {
                // Mask 24 has bit 8 set, so each child call turns recursion back on and the whole
                // subtree is visited, even though the recurse argument passed is false.
                collectEntries(map, (MarkdownNode) iterator.next(), text, false, 24);
            }
        }
    }

    /**
     * Returns a new list of the same shape in which every plain, angle-bracket or email autolink
     * leaf becomes a leaf of the given type with the same start and end offsets. Composite nodes
     * are rebuilt around their rewritten children, and all other nodes are reused as they are; the
     * input list is not modified.
     */
    public static final ArrayList rewriteNodes(NodeType type, List nodes) {
        nodes.getClass();
        type.getClass();
        ArrayList rewritten = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(nodes));
        for (MarkdownNode node : (List<MarkdownNode>) nodes) {
            if (node instanceof LeafNode) {
                LeafNode leaf = (LeafNode) node;
                NodeType leafType = leaf.type;
                if (Checks.areEqual(leafType, TypeUtil.plainAutolinkType) || Checks.areEqual(leafType, UiHelpers.autolinkType)
                        || Checks.areEqual(leafType, TokenTypes.emailAutolinkType)) {
                    node = new LeafNode(type, leaf.startOffset, leaf.endOffset, 0);
                }
            } else if (node instanceof CompositeNode) {
                CompositeNode composite = (CompositeNode) node;
                node = new CompositeNode(composite.type, rewriteNodes(type, composite.childList));
            }
            rewritten.add(node);
        }
        return rewritten;
    }

    /**
     * Maps the numeric message ids used by the accessory protocol code to readable names for
     * logging. Any id not listed returns the fixed fallback string instead of failing.
     */
    public static String messageName(int id) {
        switch (id) {
            case 7424:
                return "StartIdentification";
            case 7425:
                return "IdentificationInformation";
            case 7426:
                return "IdentificationAccepted";
            case 16724:
                return "StartCallStateUpdates";
            case 16727:
                return "StartCommunicationsUpdates";
            case 17152:
                return "CarPlayAvailability";
            case 17153:
                return "CarPlayStartSession";
            case 19981:
                return "WirelessCarPlayUpdate";
            case 19982:
                return "DeviceTransportIdentifier";
            case 20480:
                return "StartNowPlayingUpdates";
            case 20992:
                return "StartRouteGuidanceUpdates";
            case 22274:
                return "RequestAccessoryWiFiConfiguration";
            case 22275:
                return "AccessoryWiFiConfiguration";
            case 43520:
                return "RequestAuthenticationCertificate";
            case 43521:
                return "AuthenticationCertificate";
            case 43522:
                return "RequestAuthenticationChallengeResponse";
            case 43523:
                return "AuthenticationChallengeResponse";
            case 43525:
                return "AuthenticationSucceeded";
            case 44544:
                return "StartPowerUpdates";
            default:
                return "\u672a\u77e5\u6d88\u606f";
        }
    }

    /**
     * org.json isNull is true both for a missing key and for an explicit JSON null, so both give
     * null here. A value that is present but not numeric reaches optDouble and comes back as NaN.
     */
    public static final Float optFloat(String key, JSONObject json) {
        json.getClass();
        return json.isNull(key) ? null : Float.valueOf((float) json.optDouble(key));
    }

    // Sums Rss and Size per mapped region of an smaps dump and returns the six regions with the most Rss
    public static ArrayList parseSmaps(String smaps) {
        // Both maps are keyed by the path of the current mapping, so several mappings of the same
        // file or of anonymous memory are summed into one entry.
        HashMap rssByRegion = new HashMap<>();
        HashMap sizeByRegion = new HashMap<>();
        LineIterator lines = new LineIterator(smaps);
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
            int space = StringUtils2.indexOf(line, ' ', 0, 6);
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
            if (firstField.length() != 0 && StringUtils2.containsChar(firstField, '-')) {
                CharSequence trimmed = StringUtils2.trim(line).toString();
                Pattern whitespace = Pattern.compile("\\s+");
                whitespace.getClass();
                trimmed.getClass();
                StringUtils2.requireNonNegativeLimit(0);
                Matcher matcher = whitespace.matcher(trimmed);
                List fields;
                if (!matcher.find()) {
                    fields = Lists.listOf(trimmed.toString());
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
                    header = StringUtils2.trim(CollectionUtils.joinToString(CollectionUtils.drop(fields, 5), " ", null, null, null, 62)).toString();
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
            int colon = StringUtils2.indexOf(line, ':', 0, 6);
            Long number;
            // Only the first token after the colon is parsed, so "Rss:   1240 kB" gives 1240. A
            // line whose value is not a whole number leaves number null and is ignored.
            if (colon > 0) {
                colon++;
                CharSequence trimmed = StringUtils2.trim(line.substring(colon)).toString();
                Pattern whitespace = Pattern.compile("\\s+");
                whitespace.getClass();
                trimmed.getClass();
                StringUtils2.requireNonNegativeLimit(0);
                Matcher matcher = whitespace.matcher(trimmed);
                List fields;
                if (!matcher.find()) {
                    fields = Lists.listOf(trimmed.toString());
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
                String token = (String) CollectionUtils.firstOrNull(fields);
                if (token != null) {
                    number = StringUtils.toLongOrNull(token);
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
                if (StringUtils.startsWith(line, "Rss:", false)) {
                    Long current = (Long) rssByRegion.get(currentPath);
                    if (current != null) {
                        previous = current;
                    }
                    rssByRegion.put(currentPath, previous + amount);
                    continue;
                }
                if (StringUtils.startsWith(line, "Size:", false)) {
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
        Iterable topRegions = CollectionUtils.take(CollectionUtils.sortedWith((Iterable) entrySet, new TimeComparator((byte) 4)), 6);
        int count = CollectionHelpers.collectionSizeOrDefault(topRegions);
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

    /**
     * The key text must be standard Base64 of an X.509 SubjectPublicKeyInfo encoding. An algorithm
     * name containing ECDSA selects the EC factory and anything else selects RSA, so a mismatched
     * name fails in generatePublic.
     */
    public static PublicKey parsePublicKey(String encodedKey, String algorithm) {
        encodedKey.getClass();
        try {
            return (StringUtils2.containsText(algorithm, "ECDSA", true) ? KeyFactory.getInstance("EC") : KeyFactory.getInstance("RSA"))
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(encodedKey)));
        } catch (Throwable error) {
            Logger2 logger = Logger2.instance;
            Strings.log("\u516c\u94a5\u89e3\u6790\u5931\u8d25\uff1a", error.getMessage(), "W", "\u8bb8\u53ef", null);
            return null;
        }
    }

    // First 32 hex digits of the SHA-256 digest
    public static String sha256Prefix(byte[] data) {
        // Null or empty input returns null without hashing, so a null result does not by itself
        // show that hashing failed.
        if (data != null && data.length != 0) {
            try {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
                StringBuilder builder = new StringBuilder(digest.length * 2);
                for (byte value : digest) {
                    // Masking with 0xf after the shift removes sign extension from negative bytes;
                    // for example byte 0xA7 (-89) gives the digits 'a' and '7'.
                    builder.append(Character.forDigit(value >> 4 & 0xf, 16));
                    builder.append(Character.forDigit(value & 0xf, 16));
                }
                // The 32-byte digest gives 64 hex digits, and the first 32 of them cover the first
                // 16 digest bytes.
                return builder.toString().substring(0, 32);
            } catch (Throwable error) {
                return null;
            }
        }
        return null;
    }

    /**
     * Works like a produce-state helper: it remembers a value state and a loading flag keyed on
     * key, launches the producer block in an effect keyed on key, and returns the current value.
     * When key changes, both states are recreated from initialValue and TRUE, so a previous result
     * is not carried over.
     */
    public static final Object produceValue(Serializable key, Object initialValue, NoArgFunction producer, ComposerApi composer, int changed) {
        producer.getClass();
        ComposerCore composerCore = (ComposerCore) composer;
        // Remembered slots are read by position, so these three
        // changed/rememberedValue/updateRememberedValue steps must keep this order on every
        // composition.
        boolean keyChanged = composerCore.changed(key);
        Object valueHolder = composerCore.rememberedValue();
        Sentinel empty = Composables.empty;
        if (keyChanged || valueHolder == empty) {
            valueHolder = StateCell.mutableStateOf(initialValue);
            composerCore.updateRememberedValue(valueHolder);
        }
        ObservableState valueState = (MutableStateHolder) valueHolder;
        boolean keyChangedAgain = composerCore.changed(key);
        Object loadingHolder = composerCore.rememberedValue();
        if (keyChangedAgain || loadingHolder == empty) {
            loadingHolder = StateCell.mutableStateOf(Boolean.TRUE);
            composerCore.updateRememberedValue(loadingHolder);
        }
        ObservableState loadingState = (MutableStateHolder) loadingHolder;
        // The suspend block is rebuilt whenever either state object or the producer instance
        // changes, so the effect always captures the current ones.
        boolean blockChanged = composerCore.changed(loadingState) | composerCore.changed(producer) | composerCore.changed(valueState);
        Object block = composerCore.rememberedValue();
        if (blockChanged || block == empty) {
            SuspendBlock suspendBlock = new SuspendBlock(loadingState, producer, valueState, null, (byte) 7);
            composerCore.updateRememberedValue(suspendBlock);
            block = suspendBlock;
        }
        UiHelpers.launchedEffect(composerCore, (BinaryFunction) block, key);
        Object value = valueState.getValue();
        ((Boolean) loadingState.getValue()).getClass();
        return value;
    }

    public static List removableStorageDirs(Context context) {
        // "storage" is the name of the StorageManager system service; if the service is missing or
        // of another type, the method returns the shared empty list.
        Object systemService = context.getSystemService("storage");
        StorageManager manager;
        if (systemService instanceof StorageManager) {
            manager = (StorageManager) systemService;
        } else {
            manager = null;
        }
        EmptyItems empty = EmptyItems.INSTANCE;
        Object fallback = empty;
        if (manager == null) {
            return empty;
        }
        Object result;
        try {
            Iterable storageVolumes = manager.getStorageVolumes();
            storageVolumes.getClass();
            ArrayList directories = new ArrayList<>();
            result = directories;
            for (StorageVolume volume : (Iterable<StorageVolume>) storageVolumes) {
                File directory;
                // Only removable volumes that are currently mounted as an existing directory are
                // kept; getDirectory returns null for volumes that are not mounted.
                if (!volume.isRemovable() || (directory = volume.getDirectory()) == null || !directory.isDirectory()) {
                    directory = null;
                }
                if (directory != null) {
                    directories.add(directory);
                }
            }
        } catch (Throwable error) {
            result = new FailureResult(error);
        }
        return (List) (!(result instanceof FailureResult) ? result : fallback);
    }

    // Summary of /proc/self/smaps and /proc/self/status for memory diagnostics
    public static String memoryReport() {
        String status = null;
        List regions;
        try {
            File file = new File("/proc/self/smaps");
            // An unreadable smaps file is parsed as an empty string and yields no regions, which
            // the report shows as the fallback message instead of failing.
            regions = parseSmaps(file.canRead() ? FileUtils.readText(file) : "");
        } catch (Throwable error) {
            Logger2 logger = Logger2.instance;
            Strings.log("\u8bfb\u53d6 /proc/self/smaps \u5931\u8d25\uff1a", error.getMessage(), "I", "\u5185\u5b58\u8bca\u65ad",
                    null);
            regions = EmptyItems.INSTANCE;
        }
        Iterator iterator = regions.iterator();
        long totalRss = 0L;
        while (iterator.hasNext()) {
            // Only the regions that parseSmaps returned are summed, so the total covers at most
            // six regions and not the whole process.
            totalRss += ((MemoryRegion) iterator.next()).rss;
        }
        String regionText = regions.isEmpty() ? "\uff08\u8bfb\u4e0d\u5230 smaps\uff09"
                : CollectionUtils.joinToString(regions, "\n", null, null, new RegionFormatter((byte) 0), 30);
        StringBuilder builder = new StringBuilder("\u5185\u5b58\u6784\u6210\uff08/proc/self/smaps\uff09\n");
        try {
            File file = new File("/proc/self/status");
            if (file.canRead()) {
                // Reading status is optional; any failure leaves status null and the report uses
                // the fallback line instead.
                status = StringUtils2.trim(FileUtils.readText(file)).toString();
            }
        } catch (Throwable error) {}
        String statusText;
        if (status == null) {
            statusText = "\u8bfb\u4e0d\u5230 /proc/self/status";
        } else {
            String rss = statusField(status, "VmRSS");
            String size = statusField(status, "VmSize");
            String threads = statusField(status, "Threads");
            statusText = TextBuilders.builderOf("VmRSS=", rss, " VmSize=", size, " \u7ebf\u7a0b=").append(threads).toString();
        }
        // Smaps values are in kB, so dividing by 1024 gives MB; for example a total Rss of 51200
        // prints as 50.0.
        return builder.append(statusText).append('\n')
                .append(String.format("Top 6 \u533a\u57df RSS \u5408\u8ba1 %.1f MB\n",
                Arrays.copyOf(new Object[]{Double.valueOf(totalRss / 1024.0)}, 1))).append(regionText).toString();
    }

    /**
     * Resolves a link node to a display string in a fixed order of preference. The first link-text
     * descendant, found depth first, wins outright. Otherwise the destination inside the first
     * link container (or the alternate container) is passed through the resolver. A destination is
     * only returned through the resolver, so with a null resolver, or a resolver that returns an
     * empty string, the result is null.
     */
    public static final String linkTarget(MarkdownNode node, String content, LinkResolver resolver) {
        node.getClass();
        content.getClass();
        MarkdownNode textNode = findDescendant(node, UiHelpers.linkTextType);
        if (textNode != null) {
            return nodeText(textNode, content);
        }
        MarkdownNode container = findDescendant(node, UiHelpers.linkContainerType);
        if (container == null) {
            container = findDescendant(node, UiHelpers.altLinkContainerType);
            if (container == null) {
                return null;
            }
        }
        MarkdownNode destination = NodeUtils.findChildOfType(container, UiHelpers.linkDestinationType);
        if (destination != null) {
            String target = nodeText(destination, content);
            if (target != null && resolver != null) {
                String resolved = resolver.resolve(target);
                if (resolved.length() > 0) {
                    return resolved;
                }
            }
        }
        return null;
    }

    /**
     * Maps the step between two sample values to a scale: a gap of 0 or 1 gives 0.5, a gap of 2
     * gives 2.0, and a negative gap or one of 3 or more gives null. For example, values 10 and 12
     * give 2.0.
     */
    public static final Float computeScaleFactor(SampleRow first, SampleRow second) {
        first.getClass();
        second.getClass();
        int gap = second.value - first.value;
        if (gap >= 0 && gap < 2) {
            return 0.5F;
        }
        if (2 <= gap && gap < 3) {
            return (float) gap;
        }
        return null;
    }

    // Difference of two time marks, falling back to split arithmetic on overflow
    public static final long subtractTimeMarks(long value, long other, TimeUnitKind unit) {
        // Plain subtraction; the next line tests it for overflow before it is used.
        long difference = value - other;
        // The sign test is true only when value and other have different signs and the result's
        // sign differs from value's, which is exactly when the subtraction has wrapped around. For
        // example, Long.MAX_VALUE minus -1 wraps to Long.MIN_VALUE.
        if (((difference ^ value) & ~(difference ^ other)) < 0L) {
            TimeUnitKind millis = TimeUnitKind.MILLISECONDS;
            // For units finer than milliseconds, both marks are split into whole milliseconds and
            // a sub-millisecond remainder. The two smaller differences cannot overflow and are
            // added as durations. For nanoseconds the factor is 1,000,000.
            if (unit.compareTo(millis) < 0) {
                millis.getClass();
                long factor = unit.getTimeUnit$kotlin_stdlib().convert(1L, millis.getTimeUnit$kotlin_stdlib());
                long wholeDifference = value / factor - other / factor;
                long remainderDifference = value % factor - other % factor;
                Sentinel companion = Durations.companion;
                return Durations.plus(DurationConversions.toDuration(wholeDifference, millis),
                        DurationConversions.toDuration(remainderDifference, unit));
            }
            long infinite = infiniteOfSign(difference);
            Sentinel companion = Durations.companion;
            int flag = DurationSupport.flag;
            // Negates the packed infinite duration while keeping its lowest bit. After overflow
            // the wrapped difference has the wrong sign, so the negated infinity points the right
            // way: in the example above the difference is negative and the result is positive
            // infinity.
            return (-(infinite >> 1) << 1) + ((int) infinite & 1);
        }
        return DurationConversions.toDuration(difference, unit);
    }

    /**
     * Builds a state flow that is started in the given scope and seeded with initialValue. The
     * sharing block collects the upstream into the mutable state under the start policy. The
     * returned read-only wrapper holds both the state and the job, so the job can be reached from
     * it.
     */
    public static final ReadonlyFlowState launchStateFlow(UpstreamFlow upstream, CoroutineScopeRef scope, StartPolicy started, Float initialValue) {
        ChannelConfig.factory.getClass();
        ChannelCapacity capacity = ChannelCapacity.defaultCapacity;
        OverflowPolicy overflow = OverflowPolicy.SUSPEND;
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        SharingConfig config = new SharingConfig(upstream, emptyContext);
        MutableFlowState state = FlowFactory.mutableStateFlow(initialValue);
        CoroutineCtx context = (CoroutineCtx) config.context;
        FlowStream stream = (FlowStream) config.upstream;
        LaunchMode mode;
        // An eager policy starts the collector with the default dispatched launch; every other
        // policy starts it undispatched, so it runs in the caller's frame until its first
        // suspension.
        if (started.equals(StartPolicies.eagerly)) {
            mode = LaunchMode.DEFAULT;
        } else {
            mode = LaunchMode.UNDISPATCHED;
        }
        SharingBlock block = new SharingBlock(started, stream, state, initialValue, null);
        CoroutineCtx newContext = RuntimeHelpers.newCoroutineContext(scope, context);
        StandaloneJob job;
        if (mode.isLazy()) {
            job = new LazyStandaloneJob(newContext, block);
        } else {
            job = new StandaloneJob(newContext, true);
        }
        mode.invoke(block, job, job);
        return new ReadonlyFlowState(state, job);
    }

    /**
     * Returns the text after the first colon on the first line that starts with name, trimmed; for
     * example "VmRSS:\t  81234 kB" gives "81234 kB". The match is a plain prefix test, so the
     * first line starting with name wins. A missing field gives a dash.
     */
    public static final String statusField(String status, String name) {
        LineIterator lines = new LineIterator(status);
        Object found;
        do {
            if (!lines.hasNext()) {
                found = null;
                break;
            }
            found = lines.next();
        } while (!StringUtils.startsWith((String) found, name, false));
        String line = (String) found;
        if (line != null) {
            String value = StringUtils2.trim(StringUtils2.substringAfter(line, ':', line)).toString();
            if (value != null) {
                return value;
            }
        }
        return "\u2014";
    }

    /**
     * Reports the whole editor text as the extracted text: a partialStartOffset of -1 tells the
     * input method that the full text is being sent instead of a changed slice. The selection is
     * unpacked from the packed long range.
     */
    public static final ExtractedText toExtractedText(EditorValue value) {
        ExtractedText text = new ExtractedText();
        String content = value.annotated.text;
        text.text = content;
        text.startOffset = 0;
        text.partialEndOffset = content.length();
        text.partialStartOffset = -1;
        long selection = value.selection;
        text.selectionStart = TextRanges.start(selection);
        text.selectionEnd = TextRanges.end(selection);
        // Flag value 1 is ExtractedText.FLAG_SINGLE_LINE and is set only when the text has no
        // newline.
        text.flags = !StringUtils2.containsChar(value.annotated.text, '\n') ? 1 : 0;
        return text;
    }

    public static final Object roundedJsonValue(Float value) {
        Object result;
        // The range test rejects NaN and both infinities, so only finite values are rounded; JSON
        // cannot hold those values, and they become JSONObject.NULL instead.
        if (value != null && Math.abs(value.floatValue()) <= Float.MAX_VALUE) {
            // Rounds to one decimal and returns a Double; for example 1.26f becomes 12.6, rounds
            // to 13 and ends as 1.3.
            result = Math.round(value.floatValue() * 10.0F) / 10.0;
        } else {
            result = JSONObject.NULL;
        }
        result.getClass();
        return result;
    }

    /**
     * Converts a packed text unit to a float. An sp unit (type 1L<<32) goes through the density,
     * an em unit (type 2L<<32) is a multiple of base, and an unspecified unit gives 0. For
     * example, 1.5em with a base of 16 gives 24.
     */
    public static final float resolveTextUnit(float base, long unit, DensityScale density) {
        density.getClass();
        long type = TextUnits.type(unit);
        if (TextUnitTypes.isSameType(type, 4294967296L)) {
            return density.textUnitToPx(unit);
        }
        if (TextUnitTypes.isSameType(type, 8589934592L)) {
            return TextUnits.value(unit) * base;
        }
        return 0.0F;
    }

    public static final String formatOneDecimal(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            if (value < 0.0F) {
                return "-Infinity";
            }
            return "Infinity";
        }
        // Always one decimal place, so the factor is 10 and the String.valueOf(float) branch is
        // always taken.
        int decimals = Math.max(1, 0);
        float factor = (float) Math.pow(10.0, decimals);
        float scaled = value * factor;
        int whole = (int) scaled;
        // Adds one when the dropped fraction is at least one half; for example 2.46 scales to
        // 24.6, the fraction 0.6 rounds up to 25, and the result is 2.5.
        float rounded = (scaled - whole >= 0.5F ? whole + 1 : whole) / factor;
        if (decimals > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }

    // Moves the target range so that it stays valid after the deleted range is removed
    public static final long adjustRangeAfterDelete(long target, long deleted) {
        int start = TextRanges.start(target);
        int end = TextRanges.end(target);
        int deletedStart = TextRanges.start(deleted);
        int targetEnd = TextRanges.end(target);
        int zero = 0;
        int deletedLength;
        // Ranges are treated as half-open. The first test is true only when target and deleted
        // overlap; ranges that merely touch, such as [2,5) and [5,8), count as disjoint.
        if (((deletedStart < targetEnd ? 1 : 0) & (TextRanges.start(target) < TextRanges.end(deleted) ? 1 : 0)) != 0) {
            // Deleted covers the whole target, so the target collapses to an empty range at the
            // deletion point; for example target [4,6) with deleted [2,8) gives [2,2).
            if (((TextRanges.start(deleted) <= TextRanges.start(target) ? 1 : 0) & (TextRanges.end(target) <= TextRanges.end(deleted) ? 1 : 0)) != 0) {
                start = TextRanges.start(deleted);
                end = start;
            } else if (((TextRanges.start(target) <= TextRanges.start(deleted) ? 1 : 0) & (TextRanges.end(deleted) <= TextRanges.end(target) ? 1 : zero)) != 0) {
                deletedLength = TextRanges.length(deleted);
                end -= deletedLength;
            } else {
                int deletedStartAgain = TextRanges.start(deleted);
                // Partial overlap. If the target starts before the deletion, its tail is cut at
                // the deletion start: [3,8) with deleted [5,10) gives [3,5). Otherwise the target
                // starts inside the deletion and both ends move: [6,12) with deleted [4,8) gives
                // [4,8).
                if (start >= TextRanges.end(deleted) || deletedStartAgain > start) {
                    end = TextRanges.start(deleted);
                } else {
                    start = TextRanges.start(deleted);
                    deletedLength = TextRanges.length(deleted);
                    end -= deletedLength;
                }
            }
        } else if (end > TextRanges.start(deleted)) {
            start -= TextRanges.length(deleted);
            deletedLength = TextRanges.length(deleted);
            end -= deletedLength;
        }
        return StateCell.textRange(start, end);
    }

    /**
     * Starts block directly on the caller's thread with receiver and a continuation built from
     * completion; the wrapper type depends only on whether completion has an empty context. The
     * arity check makes a block that does not take two arguments fail before it is invoked.
     */
    public static Object invokeWithContinuation(BinaryFunction block, Object receiver, ContinuationRef completion) {
        block.getClass();
        CoroutineCtx context = completion.getContext();
        BaseContinuation continuation = context == EmptyContext.INSTANCE ? new DirectContinuationWrapper(completion)
                : new ContextContinuationWrapper(completion, context);
        TypeUtil.checkArity(2, block);
        return block.invoke(receiver, continuation);
    }

    /**
     * Keeps a pinnable entry per key and pinned-items list, updates its index on each pass, and
     * provides the entry to content as the local pinnable container. When the parent container
     * changes while the entry is pinned, the pin moves from the old parent to the new one.
     */
    public static final void pinnableItem(Object key, int index, PinnedItemList pinnedItems, ComposableContent content, ComposerApi composer, int changed) {
        ComposerCore composerCore = (ComposerCore) composer;
        composerCore.startRestartGroup(872548579);
        int dirty;
        // Each parameter uses three bits of changed. When the caller has not already decided (bits
        // zero), the parameter is compared here and marked 4 for changed or 2 for unchanged,
        // shifted into that parameter's slot.
        if ((changed & 6) == 0) {
            dirty = (composerCore.changedInstance(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerCore.changedInt(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerCore.changedInstance(pinnedItems) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerCore.changedInstance(content) ? 2048 : 1024;
        }
        // 1170 (0x492) is the pattern where all four parameters are marked unchanged and bit 0 is
        // clear; only then may the body be skipped, otherwise it runs.
        if (composerCore.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean invalid = composerCore.changed(key) | composerCore.changed(pinnedItems);
            Object remembered = composerCore.rememberedValue();
            Sentinel empty = Composables.empty;
            if (invalid || remembered == empty) {
                remembered = new PinnableEntry(key, pinnedItems);
                composerCore.updateRememberedValue(remembered);
            }
            PinnableEntry entry = (PinnableEntry) remembered;
            entry.index = index;
            MutableValueState parentHandle = entry.parentHandle;
            LocalKey pinnableLocal = PinnableLocals.localPinnableContainer;
            PinnableEntry parent = (PinnableEntry) composerCore.consume(pinnableLocal);
            SnapshotRef snapshot = Snapshots.currentSnapshot();
            UnaryFunction readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            } else {
                readObserver = null;
            }
            // Reading and writing the parent handle inside a non-observable snapshot keeps this
            // bookkeeping from registering reads that would trigger recomposition. The finally
            // block restores the previous snapshot even if pinning throws.
            SnapshotRef previous = Snapshots.makeCurrentNonObservable(snapshot);
            try {
                if (parent != (PinnableEntry) parentHandle.getValue()) {
                    parentHandle.setValue(parent);
                    // Only a currently pinned entry moves its pin: the old parent handle is
                    // released first, then the new parent is pinned, so each parent's pin count
                    // stays balanced.
                    if (entry.pinsCount > 0) {
                        PinnableEntry pinned = entry.pinnedHandle;
                        if (pinned != null) {
                            pinned.release();
                        }
                        if (parent != null) {
                            parent.pin();
                        } else {
                            parent = null;
                        }
                        entry.pinnedHandle = parent;
                    }
                }
            } finally {
                Snapshots.restoreNonObservable(snapshot, previous, readObserver);
            }
            boolean entryChanged = composerCore.changed(entry);
            Object disposeBlock = composerCore.rememberedValue();
            if (entryChanged || disposeBlock == empty) {
                disposeBlock = new EffectLambda(entry, (byte) 20);
                composerCore.updateRememberedValue(disposeBlock);
            }
            UiHelpers.disposableEffect(entry, (UnaryFunction) disposeBlock, composerCore);
            // Passes the content parameter's dirty bits, shifted into the slot that provideLocal
            // expects for its content argument, together with a fixed flag.
            RuntimeHelpers.provideLocal(pinnableLocal.provides(entry), content, composerCore, dirty >> 6 & 0x70 | 8);
        } else {
            composerCore.skipToGroupEnd();
        }
        RecomposeScope scope = composerCore.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-invokes this composable with the same arguments when its scope
            // is invalidated.
            scope.block = new PinnableItemRestart(key, index, pinnedItems, content, changed);
        }
    }

    /**
     * Provides the markdown state value, padding, dimens, colors, typography, image transformer,
     * animations, annotator, spans, components and inline content as composition locals, then
     * renders the state through the loading, success or error content inside them. Descendants
     * such as markdownList read these locals, so they must be composed below this call.
     */
    public static final void markdownTheme(MarkdownState state, MarkdownColors colors, MarkdownTypography typography, UiModifier modifier,
            MarkdownPadding padding, MarkdownDimens dimens, ImageTransformer imageTransformer, MarkdownAnimations animations,
            MarkdownAnnotator annotator, MarkdownSpans spans, MarkdownComponents components, MarkdownInlineContent inlineContent,
            TriFunction loadingContent, QuadFunction successContent, TriFunction errorContent, ComposerApi composer, int changed,
            int changed1) {
        state.getClass();
        colors.getClass();
        typography.getClass();
        ComposerCore composerCore = (ComposerCore) composer;
        composerCore.startRestartGroup(1321379459);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerCore.changed(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerCore.changed(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerCore.changed(typography) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerCore.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerCore.changed(padding) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerCore.changed(dimens) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            // Bit 0x200000 of changed tells whether imageTransformer is compared by equality or by
            // instance identity.
            dirty |= ((0x200000 & changed) == 0 ? composerCore.changed(imageTransformer) : composerCore.changedInstance(imageTransformer)) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerCore.changed(animations) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerCore.changed(annotator) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composerCore.changed(spans) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerCore.changed(components) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerCore.changed(inlineContent) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerCore.changedInstance(loadingContent) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerCore.changedInstance(successContent) ? 2048 : 1024;
        }
        // Composables with more than ten parameters spread their change bits over two ints; the
        // last five parameters live in changed1 and dirtyAll.
        int dirtyAll = (changed1 & 0x6000) == 0 ? dirty1 | (composerCore.changedInstance(errorContent) ? 16384 : 8192) : dirty1;
        // The body may be skipped only when every parameter in both dirty words is marked
        // unchanged (306783378 and 9362 are those all-unchanged patterns) and bit 0 is clear.
        if (composerCore.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyAll & 0x2493) != 9362)) {
            composerCore.startDefaults();
            if ((changed & 1) != 0 && !composerCore.getDefaultsInvalid()) {
                composerCore.skipToGroupEnd();
            }
            composerCore.endDefaults();
            composerCore.startReplaceGroup(1026839980);
            composerCore.endGroup(false);
            RuntimeHelpers.provideLocals(new ProvidedLocal[]{MarkdownLocals.localStateValue.provides(state.currentValue()),
                    MarkdownLocals.localPadding.provides(padding), MarkdownLocals.localDimens.provides(dimens),
                    MarkdownLocals.localColors.provides(colors), MarkdownLocals.localTypography.provides(typography),
                    MarkdownLocals.localImageTransformer.provides(imageTransformer), MarkdownLocals.localAnimations.provides(animations),
                    MarkdownLocals.localAnnotator.provides(annotator), MarkdownLocals.localSpans.provides(spans),
                    MarkdownLocals.localComponents.provides(components), MarkdownLocals.localInlineContent.provides(inlineContent)},
                    RuntimeHelpers.composableLambda(-312968381,
                            new ThemedContent(state, errorContent, modifier, loadingContent, successContent, components, (byte) 2), composerCore),
                    composerCore, 48);
        } else {
            composerCore.skipToGroupEnd();
        }
        RecomposeScope scope = composerCore.endRestartGroup();
        if (scope != null) {
            scope.block = new MarkdownThemeRestart(state, colors, typography, modifier, padding, dimens, imageTransformer, animations,
                    annotator, spans, components, inlineContent, loadingContent, successContent, errorContent, changed, changed1);
        }
    }

    /**
     * Lays out one list as a column: it draws bullets behind the column, spaces items using the
     * list padding locals, and recurses into nested lists with the same content and style. Each
     * child gets a movable group keyed by its start offset, so items keep their state when the
     * list is reordered.
     */
    public static final void markdownList(String content, MarkdownNode node, TextStyleSpec style, ComposerApi composer, int changed) {
        content.getClass();
        node.getClass();
        ComposerCore composerCore = (ComposerCore) composer;
        composerCore.startRestartGroup(925655087);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerCore.changed(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerCore.changed(node) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composerCore.changed(style) ? 256 : 128) : dirty;
        if (composerCore.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            composerCore.startDefaults();
            if ((changed & 1) != 0 && !composerCore.getDefaultsInvalid()) {
                composerCore.skipToGroupEnd();
            }
            composerCore.endDefaults();
            // Reads the color, span and paragraph styles once at the top so that the branches
            // below work from the same snapshot of the style.
            long styleColor = style.color();
            SpanStyleSpec spanStyle = style.spanStyle;
            ParagraphStyleSpec paragraphStyle = style.paragraphStyle;
            long textColor;
            // 16L marks an unspecified color, which falls back to the theme's text color
            if (styleColor != 16L) {
                composerCore.startReplaceGroup(-1794126440);
                composerCore.endGroup(false);
                textColor = style.color();
            } else {
                composerCore.startReplaceGroup(-1794093053);
                textColor = ((MarkdownColors) composerCore.consume(MarkdownLocals.localColors)).text;
                composerCore.endGroup(false);
            }
            ((MarkdownDimens) composerCore.consume(MarkdownLocals.localDimens)).getClass();
            LocalKey paddingLocal = MarkdownLocals.localPadding;
            EdgeInsets listPadding = ((MarkdownPadding) composerCore.consume(paddingLocal)).listPadding;
            EdgeInsets itemSpacing = ((MarkdownPadding) composerCore.consume(paddingLocal)).listItemSpacing;
            float spacingTop = itemSpacing.top;
            float spacingBottom = itemSpacing.bottom;
            BulletStyle bulletStyle = ((MarkdownPadding) composerCore.consume(paddingLocal)).bulletStyle;
            MarkdownComponents components = (MarkdownComponents) composerCore.consume(MarkdownLocals.localComponents);
            ReferenceResolver resolver = (ReferenceResolver) composerCore.consume(MarkdownLocals.localReferenceResolver);
            boolean resolverChanged = composerCore.changed(resolver);
            Object semanticsBlock = composerCore.rememberedValue();
            Sentinel empty = Composables.empty;
            if (resolverChanged || semanticsBlock == empty) {
                semanticsBlock = new EffectLambda(resolver, (byte) 25);
                composerCore.updateRememberedValue(semanticsBlock);
            }
            UnaryFunction semanticsFunction = (UnaryFunction) semanticsBlock;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier semanticsModifier = SemanticsModifiers.semantics(emptyModifier, false, semanticsFunction);
            // The bullet drawer is rebuilt only when the bullet style or the resolved text color
            // changes; the constant 2.0 is included among the keys the drawer is remembered
            // against.
            boolean drawChanged = composerCore.changedFloat(2.0F) | composerCore.changed(bulletStyle) | composerCore.changedLong(textColor);
            Object drawBlock = composerCore.rememberedValue();
            if (drawChanged || drawBlock == empty) {
                drawBlock = new BulletDrawer(bulletStyle, textColor, (byte) 1);
                composerCore.updateRememberedValue(drawBlock);
            }
            UiModifier columnModifier = UiHelpers.padding(DrawModifiers.drawBehind(semanticsModifier, (UnaryFunction) drawBlock), listPadding);
            MeasurePolicyRef measurePolicy = ColumnPolicies.columnMeasurePolicy(Checks.topArrangement, ComposeConstants.startAlignment, composerCore, 0);
            int keyHash = Long.hashCode(composerCore.compoundKeyHash);
            LocalMap localMap = composerCore.currentCompositionLocalMap();
            UiModifier materialized = Lists.materializeModifier(composerCore, columnModifier);
            ComposeNodeFactory.companion.getClass();
            // Emits or reuses a layout node and then sets its measure policy, locals, key hash and
            // modifier; setting the key hash before the modifier follows the order the node
            // expects.
            composerCore.startReusableNode();
            if (composerCore.inserting) {
                composerCore.createNode(LayoutNodeRef.factory);
            } else {
                composerCore.useNode();
            }
            NodeUpdater.set(composerCore, ComposeConstants.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composerCore, ComposeConstants.setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composerCore, ComposeConstants.setCompositeKeyHash, keyHashValue);
            NodeUpdater.applyHash(composerCore);
            NodeUpdater.set(composerCore, ComposeConstants.setModifier, materialized);
            DensityScale density = (DensityScale) composerCore.consume(PlatformLocals.localDensity);
            long lineHeight = paragraphStyle.lineHeight;
            float lineSpacing;
            // The top byte of the high word holds the unit type, and 1L<<32 means sp. A line
            // height in sp is used first, then a font size in sp, and otherwise the item spacing
            // top plus bottom.
            if ((lineHeight & 0xff00000000L) == 4294967296L) {
                lineSpacing = density.textUnitToDp(lineHeight);
            } else {
                long fontSize = spanStyle.fontSize;
                lineSpacing = (0xff00000000L & fontSize) == 4294967296L ? density.textUnitToDp(fontSize) : spacingBottom + spacingTop;
            }
            composerCore.startReplaceGroup(-1311302828);
            Iterator iterator = node.children().iterator();
            int afterNestedList = 0;
            int position = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextPosition = position + 1;
                // Guards against the position counter wrapping past Integer.MAX_VALUE.
                if (position < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                MarkdownNode child = (MarkdownNode) next;
                int childOffset = child.startOffset;
                NodeType childType = child.type;
                composerCore.startMovableGroup(-545951211, childOffset);
                if (Checks.areEqual(childType, UiHelpers.nestedListType)) {
                    composerCore.startReplaceGroup(255444978);
                    // A spacer goes before a nested list only when it is not the first child and
                    // does not directly follow another nested list, so consecutive nested lists
                    // sit flush.
                    if (afterNestedList == 0 && position != 0) {
                        composerCore.startReplaceGroup(-545944574);
                        Spacers.spacer(composerCore, SizeModifiers.height(emptyModifier, spacingBottom));
                    } else {
                        composerCore.startReplaceGroup(255648896);
                    }
                    composerCore.endGroup(false);
                    // Masks changed down to the content, node and style slots; the recursive call
                    // compares its own node itself.
                    markdownList(content, child, style, composerCore, dirtyAll & 0x38e);
                    composerCore.endGroup(false);
                    afterNestedList = 1;
                } else if (Checks.areEqual(childType, TokenTypes.eolType)) {
                    composerCore.startReplaceGroup(255828262);
                    Spacers.spacer(composerCore, SizeModifiers.height(emptyModifier, lineSpacing));
                    composerCore.endGroup(false);
                } else {
                    composerCore.startReplaceGroup(255942435);
                    // The top spacer is added for the first child or for an item that follows a
                    // nested list; other items rely on the previous spacing.
                    if (position != 0 && afterNestedList == 0) {
                        composerCore.startReplaceGroup(256134976);
                    } else {
                        composerCore.startReplaceGroup(-545928801);
                        Spacers.spacer(composerCore, SizeModifiers.height(emptyModifier, spacingTop));
                    }
                    composerCore.endGroup(false);
                    MarkdownElements.renderElement(child, components, content, false, composerCore, dirtyAll << 6 & 0x380 | 0xc00, 0);
                    // Only the last child of the list gets the bottom spacer, which closes the
                    // list.
                    if (position == Lists.lastIndex(node.children())) {
                        composerCore.startReplaceGroup(-545913950);
                        Spacers.spacer(composerCore, SizeModifiers.height(emptyModifier, spacingBottom));
                    } else {
                        composerCore.startReplaceGroup(256598240);
                    }
                    composerCore.endGroup(false);
                    composerCore.endGroup(false);
                    afterNestedList = 0;
                }
                composerCore.endGroup(false);
                position = nextPosition;
            }
            composerCore.endGroup(false);
            composerCore.endGroup(true);
        } else {
            composerCore.skipToGroupEnd();
        }
        RecomposeScope scope = composerCore.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(content, node, style, changed, (byte) 14);
        }
    }

    /**
     * Renders every top-level child of the parsed tree, in order, as rows of one column that uses
     * the given modifier, taking the text slices from markdown.content.
     */
    public static final void markdownDocument(ParsedMarkdown markdown, MarkdownComponents components, UiModifier modifier, ComposerApi composer, int changed) {
        markdown.getClass();
        components.getClass();
        ComposerCore composerCore = (ComposerCore) composer;
        composerCore.startRestartGroup(-38298049);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerCore.changed(markdown) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerCore.changed(components) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerCore.changed(modifier) ? 256 : 128;
        }
        if (composerCore.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            MeasurePolicyRef measurePolicy = ColumnPolicies.columnMeasurePolicy(Checks.topArrangement, ComposeConstants.startAlignment, composerCore, 0);
            int keyHash = Long.hashCode(composerCore.compoundKeyHash);
            LocalMap localMap = composerCore.currentCompositionLocalMap();
            UiModifier materialized = Lists.materializeModifier(composerCore, modifier);
            ComposeNodeFactory.companion.getClass();
            composerCore.startReusableNode();
            if (composerCore.inserting) {
                composerCore.createNode(LayoutNodeRef.factory);
            } else {
                composerCore.useNode();
            }
            NodeUpdater.set(composerCore, ComposeConstants.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composerCore, ComposeConstants.setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composerCore, ComposeConstants.setCompositeKeyHash, keyHashValue);
            NodeUpdater.applyHash(composerCore);
            NodeUpdater.set(composerCore, ComposeConstants.setModifier, materialized);
            composerCore.startReplaceGroup(-978381299);
            Iterator iterator = markdown.root.children().iterator();
            while (iterator.hasNext()) {
                // Passes only the components parameter's dirty bits (0x70) to each element,
                // together with the fixed flag 8.
                MarkdownElements.renderElement((MarkdownNode) iterator.next(), components, markdown.content, false, composerCore, dirty & 0x70, 8);
            }
            composerCore.endGroup(false);
            composerCore.endGroup(true);
        } else {
            composerCore.skipToGroupEnd();
        }
        RecomposeScope scope = composerCore.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(markdown, components, modifier, changed, (byte) 16);
        }
    }

    /**
     * Estimates a total from the amount done so far and the percent reached, scaled by scale,
     * which must not be null because it is unboxed at once. The estimate needs amount at least 1
     * and percent at least 0.5, otherwise it is null. For example, amount 30, percent 25 and scale
     * 1 give a portion of 0.25 and 30 / 0.25 * 100 = 12000.
     */
    public static final RateEstimate estimateRate(ProgressSnapshot snapshot, Float scale) {
        snapshot.getClass();
        float scaleValue = scale;
        Float percent = snapshot.percent();
        if (percent != null) {
            float percentValue = percent;
            float amount = snapshot.amount;
            if (!(amount < 1.0F) && !(percentValue < 0.5F)) {
                float portion = percentValue / 100.0F * scaleValue;
                if (!(portion <= 0.0F)) {
                    // The last argument marks the estimate as final once nothing remains.
                    return new RateEstimate(amount / portion * 100.0F, amount, snapshot.remaining <= 0L);
                }
            }
        }
        return null;
    }

    /**
     * Returns an entry for a subdirectory of the app's private files directory, with the id "app-"
     * plus name, or null when that path is missing or is not a directory.
     */
    public static DirectoryEntry appDirectoryEntry(Context context, String name, String label, String description) {
        File file = new File(context.getFilesDir(), name);
        if (file.isDirectory()) {
            return new DirectoryEntry("app-".concat(name), label, file, description);
        }
        return null;
    }

    public static final ReadonlyFlowState readonlyState(MutableFlowState state) {
        return new ReadonlyFlowState(state, null);
    }

    public static final void attachHandleController(ViewModelStoreRef viewModel, SavedStateRegistryRef registry, LifecycleRef lifecycle) {
        registry.getClass();
        lifecycle.getClass();
        ViewModelImpl impl = viewModel.impl;
        AutoCloseable closeable;
        synchronized (impl.lock) {
            // The saved-state controller is stored among the view model's closeables under this
            // fixed tag; reading it under the view model's lock matches how that map is written.
            closeable = (AutoCloseable) impl.closeables.get("androidx.lifecycle.savedstate.vm.tag");
        }
        SavedStateHandleController controller = (SavedStateHandleController) closeable;
        // Attaching is done once: an already attached controller, or a view model without one, is
        // left alone.
        if (controller != null && !controller.attached) {
            controller.attach(registry, lifecycle);
            LifecycleState state = ((LifecycleRegistryRef) lifecycle).state;
            // When the lifecycle is past INITIALIZED but not yet STARTED, the recreation hook is
            // deferred to an observer; otherwise it is registered at once.
            if (state != LifecycleState.INITIALIZED && !state.isAtLeast(LifecycleState.STARTED)) {
                lifecycle.addObserver(new LifecycleRecreator(lifecycle, registry, (byte) 1));
                return;
            }
            registry.runOnNextRecreation();
        }
    }

    /**
     * Returns a Handler whose messages are asynchronous, so sync barriers do not hold them back.
     * API 28 and later have a public factory for this; older versions use the hidden
     * three-argument constructor through reflection.
     */
    public static Handler createAsyncHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerApi28.createAsync(looper);
        }
        try {
            Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
            return (Handler) Handler.class.getDeclaredConstructor(parameterTypes).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            // If the constructor cannot be reached, a plain handler is returned; its messages are
            // not asynchronous.
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            // Failures thrown inside the constructor are unwrapped, so callers see the original
            // runtime exception or error rather than the reflection wrapper.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    /**
     * Creates, but does not start, a continuation that will run block with receiver and then
     * resume completion. A block that already extends BaseContinuation makes its own; other blocks
     * are wrapped according to whether completion's context is empty.
     */
    public static ContinuationRef createContinuation(BinaryFunction block, Object receiver, ContinuationRef completion) {
        block.getClass();
        completion.getClass();
        if (block instanceof BaseContinuation) {
            return ((BaseContinuation) block).create(completion, receiver);
        }
        CoroutineCtx context = completion.getContext();
        if (context == EmptyContext.INSTANCE) {
            return new DirectCreatedContinuation(block, receiver, completion);
        }
        return new ContextCreatedContinuation(completion, context, block, receiver);
    }

    public static final EnvironmentInfo environmentInfo(Context context) {
        MergedLambda factory = new MergedLambda((byte) 27);
        context.getApplicationContext();
        // The helper value is used only on API 31 and later; older versions get 0.
        int value = Build.VERSION.SDK_INT >= 31 ? Api31Helper.INSTANCE.valueFor(context) : 0;
        VersionedValue versioned = new VersionedValue(value);
        return new EnvironmentInfo(factory, versioned);
    }

    // Frames a parameter as: total length (u16), parameter id (u16), payload
    public static byte[] encodeParameter(int id, byte[] payload) {
        // The id must fit an unsigned 16-bit field, and the payload may be at most 65531 bytes so
        // that the total length, which counts the 4 header bytes, still fits in 16 bits.
        if (id >= 0 && id < 65536) {
            if (payload.length <= 65531) {
                byte[] frame = new byte[payload.length + 4];
                // Big-endian length and then id; for example id 0x1234 with a 3-byte payload gives
                // the header 00 07 12 34 followed by the payload.
                frame[0] = (byte) (payload.length + 4 >>> 8 & 0xff);
                frame[1] = (byte) (payload.length + 4 & 0xff);
                frame[2] = (byte) (id >>> 8 & 0xff);
                frame[3] = (byte) (id & 0xff);
                System.arraycopy(payload, 0, frame, 4, payload.length);
                return frame;
            }
            Errors.illegalArgument(TextBuilders.concat("\u53c2\u6570\u8d1f\u8f7d\u8fc7\u5927\uff1a", payload.length));
            return null;
        }
        Errors.illegalArgument(TextBuilders.concat("\u53c2\u6570\u53f7\u8d85\u51fa u16\uff1a", id));
        return null;
    }

    /**
     * Depth-first, pre-order search of node's descendants that returns the first whose type
     * matches; node itself is never tested, and the result is null when nothing matches.
     */
    public static final MarkdownNode findDescendant(MarkdownNode node, NodeType type) {
        node.getClass();
        type.getClass();
        for (MarkdownNode child : (List<MarkdownNode>) node.children()) {
            if (Checks.areEqual(child.type, type)) {
                return child;
            }
            MarkdownNode found = findDescendant(child, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static final Float optFloatAt(JSONArray numbers, int index) {
        // Gives null for a null array, an index past the end, or a JSON null entry; a negative
        // index also gives null, because org.json reports an out-of-range index as null.
        return numbers != null ? index < numbers.length() ? !numbers.isNull(index) ? Float.valueOf((float) numbers.optDouble(index)) : null : null : null;
    }

    /**
     * Converts the platform key code to the packed key value used by the key-event APIs.
     */
    public static final long keyOf(KeyEvent event) {
        return KeyCodes.keyFromCode(event.getKeyCode());
    }

    /**
     * The first call builds the filled 24x24 upward chevron as one closed path and stores it in
     * keyboardArrowUp; later calls return that stored icon.
     */
    public static final VectorIcon keyboardArrowUpIcon() {
        VectorIcon icon = AppUtils2.keyboardArrowUp;
        if (icon != null) {
            return icon;
        }
        VectorBuilder builder = new VectorBuilder("Filled.KeyboardArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = PathDefaults.fillType;
        SolidFill fill = new SolidFill(ColorDefaults.black);
        ArrayList path = new ArrayList<>(32);
        path.add(new PathMoveTo(7.41F, 15.41F));
        path.add(new PathLineTo(12.0F, 10.83F));
        path.add(new PathRelativeLineTo(4.59F, 4.58F));
        path.add(new PathLineTo(18.0F, 14.0F));
        path.add(new PathRelativeLineTo(-6.0F, -6.0F));
        path.add(new PathRelativeLineTo(-6.0F, 6.0F));
        path.add(PathClose.INSTANCE);
        VectorBuilder.addPath(builder, path, fill, 14336);
        return AppUtils2.keyboardArrowUp = builder.build();
    }

    /**
     * Maps ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1, and any other action, such as
     * ACTION_MULTIPLE, to 0.
     */
    public static final int keyEventType(KeyEvent event) {
        int action = event.getAction();
        if (action != 0) {
            if (action != 1) {
                return 0;
            }
            return 1;
        }
        return 2;
    }

    /**
     * Takes the node's slice of content and replaces every match of the entity pattern through the
     * replacer, so callers get decoded text rather than raw source.
     */
    public static final String nodeText(MarkdownNode node, CharSequence content) {
        node.getClass();
        content.getClass();
        String text = NodeUtils.getTextInNode(node, content).toString();
        RegexRef pattern = MarkdownPatterns.entityPattern;
        text.getClass();
        return MarkdownPatterns.entityPattern.replace(text, new EntityReplacer((byte) 18));
    }

    // True when more than one line break separates two content children
    public static boolean hasLooseSpacing(MarkdownNode node) {
        // Counts end-of-line tokens since the last content child; whitespace, indent and marker
        // children neither reset the count nor count as content.
        int lineBreaks = 0;
        int seenContent = 0;
        for (MarkdownNode child : (List<MarkdownNode>) node.children()) {
            NodeType type = child.type;
            if (Checks.areEqual(type, TokenTypes.eolType)) {
                lineBreaks++;
                continue;
            }
            if ((Checks.areEqual(type, TokenTypes.whiteSpaceType) ? true : Checks.areEqual(type, TokenTypes.indentType)) ? false
                    : !Checks.areEqual(type, TokenTypes.markerType)) {
                // True as soon as content follows earlier content across two or more line breaks;
                // for example item, EOL, EOL, item returns true, while a single EOL between items
                // returns false.
                if (seenContent != 0 && lineBreaks > 1) {
                    return true;
                }
                lineBreaks = 0;
                seenContent = 1;
            }
        }
        return false;
    }

    /**
     * Picks negative infinity for negative input and positive infinity otherwise, so zero maps to
     * positive infinity.
     */
    public static final long infiniteOfSign(long value) {
        if (value < 0L) {
            Sentinel companion = Durations.companion;
            return Durations.negativeInfinite;
        }
        Sentinel companion = Durations.companion;
        return Durations.positiveInfinite;
    }

    /**
     * Returns the list without its first and last elements; the list needs at least two elements,
     * since a smaller size makes subList throw.
     */
    public static final List innerItems(List list) {
        list.getClass();
        return list.subList(1, list.size() - 1);
    }

    /**
     * Returns the intercepted form of the continuation and caches it on the implementation, so the
     * dispatcher lookup happens once per continuation. Without an interceptor in the context the
     * implementation itself is cached, and continuations of other types are returned unchanged.
     */
    public static ContinuationRef intercepted(ContinuationRef continuation) {
        continuation.getClass();
        ContinuationImplRef impl;
        if (continuation instanceof ContinuationImplRef) {
            impl = (ContinuationImplRef) continuation;
        } else {
            impl = null;
        }
        if (impl != null) {
            continuation = impl.interceptedCache;
            if (continuation == null) {
                ContinuationInterceptorRef interceptor = (ContinuationInterceptorRef) impl.getContext().get(ComposeConstants.interceptorKey);
                ContinuationRef result;
                if (interceptor != null) {
                    result = new DispatchedContinuationRef(interceptor, impl);
                } else {
                    result = impl;
                }
                impl.interceptedCache = result;
                return result;
            }
        }
        return continuation;
    }

    /**
     * Invalidating the layer needs a coordinator, which exists only while the node is attached, so
     * detached nodes are skipped.
     */
    public static final void invalidateLayerIfAttached(DrawNodeRef drawNode) {
        if (((ModifierNodeRef) drawNode).node.attached) {
            DelegatableNodes.requireCoordinator(drawNode, 1).invalidateLayer();
        }
    }

    /**
     * True when the node belongs to a lookahead scope and either is the root of that scope (its
     * parent has no lookahead root) or has a lookahead pass pending.
     */
    public static final boolean needsLookahead(LayoutNodeRef layoutNode) {
        if (layoutNode.lookaheadRoot != null) {
            LayoutNodeRef parent = layoutNode.parent();
            if ((parent != null ? parent.lookaheadRoot : null) == null || layoutNode.layoutDelegate.lookaheadPending) {
                return true;
            }
        }
        return false;
    }

    public boolean accepts(Candidate candidate) {
        return false;
    }

    public Object value() {
        // Always throws, so this method must not be called on this class.
        throw new IllegalStateException("");
    }
}
