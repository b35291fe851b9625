/*
 * Parses text laid out like the Linux input device listing, where each device is a blank-line
 * separated block with N: Name= and H: Handlers= lines, and returns the event node of one named
 * keyboard. It also sorts the output of a uid query into a privilege level. Both methods are
 * static and keep no state, and neither reads the singleton or the key-code note map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class InputEventFinder {
    public static final InputEventFinder INSTANCE = new InputEventFinder();

    // Key codes with notes about where they were observed
    public static final Map messages = MapsKt.mapOf(new Pair[]{new Pair(788, "方向盘左键（0x314，实车确认）"), new Pair(789, "0x315（未出现，待确认）")});

    /**
     * Splits the input into blank-line separated blocks and returns the first "event" handler
     * of the block named "SVP UINPUT KEYBOARD", or null.
     */
    public static String findEventHandler(String input) {
        final Pattern name = Pattern.compile("N:\\s*Name=\"([^\"]*)\"");
        final Pattern handlers = Pattern.compile("H:\\s*Handlers=(.*)");
        // A blank line is a newline, then optional spaces or tabs, then another newline. In CRLF
        // text a carriage return sits between the two newlines, so the text does not split there.
        final Pattern blankLine = Pattern.compile("\n[ \t]*\n");
        StringsKt.requireNonNegativeLimit(0);
        final Matcher blockMatcher = blankLine.matcher(input);
        List blocks;
        // Without any blank line the whole input is one block. Otherwise each gap ends a block,
        // and the text after the last gap is always kept as a block, even when it is empty.
        if (!blockMatcher.find()) {
            blocks = CollectionsKt.listOf(input);
        } else {
            final ArrayList parts = new ArrayList<>(10);
            int start = 0;
            do {
                parts.add(input.subSequence(start, blockMatcher.start()).toString());
                start = blockMatcher.end();
            } while (blockMatcher.find());
            parts.add(input.subSequence(start, input.length()).toString());
            blocks = parts;
        }
        for (final Object block : blocks) {
            final String blockStr = (String) block;
            final Matcher nameMatcher = name.matcher(blockStr);
            final MatchResult nameMatch = new Regex(name).find(blockStr, 0);
            if (nameMatch == null) {
                continue;
            }
            final String nm = (String) nameMatch.getGroupValues().get(1);
            // The name is compared ignoring case, so Name="svp uinput keyboard" also matches. Only
            // the first Name line in a block is read.
            if (nm == null || !nm.equalsIgnoreCase("SVP UINPUT KEYBOARD")) {
                continue;
            }
            // Handlers=(.*) stops at the end of the line, so only the rest of the first Handlers
            // line is split into tokens.
            final Matcher handlersMatcher = handlers.matcher(blockStr);
            final MatchResult handlersMatch = new Regex(handlers).find(blockStr, 0);
            if (handlersMatch == null) {
                continue;
            }
            final String hstr = (String) handlersMatch.getGroupValues().get(1);
            if (hstr == null) {
                continue;
            }
            final Pattern whitespace = Pattern.compile("\\s+");
            StringsKt.requireNonNegativeLimit(0);
            final Matcher tokenMatcher = whitespace.matcher(hstr);
            List tokens;
            if (!tokenMatcher.find()) {
                tokens = CollectionsKt.listOf(hstr);
            } else {
                final ArrayList parts = new ArrayList<>(10);
                int start = 0;
                do {
                    parts.add(hstr.subSequence(start, tokenMatcher.start()).toString());
                    start = tokenMatcher.end();
                } while (tokenMatcher.find());
                parts.add(hstr.subSequence(start, hstr.length()).toString());
                tokens = parts;
            }
            // Example: Handlers=sysrq kbd event3 splits into sysrq, kbd and event3, and event3 is
            // returned. A trailing space only adds an empty token.
            for (final Object token : tokens) {
                if (StringsKt.startsWith((String) token, "event", false)) {
                    return (String) token;
                }
            }
            // The search ends at the first block with the matching name: if that block has no
            // event token the result is null, and later blocks are not checked.
            return null;
        }
        return null;
    }

    /**
     * The checks run in order, so output for uid 0 that also lists (input) is still ROOT. Blank
     * text, or text without uid=, gives UNKNOWN.
     */
    public static PrivilegeLevel classifyUid(final String uidOutput) {
        final String uid = StringsKt.trim(uidOutput).toString();
        if (uid.length() == 0) {
            return PrivilegeLevel.UNKNOWN;
        }
        if (StringsKt.contains(uid, "uid=0(", false)) {
            return PrivilegeLevel.ROOT;
        }
        if (StringsKt.contains(uid, "(input)", false)) {
            return PrivilegeLevel.INPUT_GROUP;
        }
        if (StringsKt.contains(uid, "uid=", false)) {
            return PrivilegeLevel.UNPRIVILEGED;
        }
        return PrivilegeLevel.UNKNOWN;
    }

    /** One getevent -t line: [   seconds.micros] type code value, all three in hex. */
    private static final Pattern EVENT_LINE = Pattern.compile(
            "^\\s*\\[\\s*(\\d+)\\.(\\d+)\\]\\s+(?:\\S+:\\s+)?([0-9a-fA-F]+)\\s+([0-9a-fA-F]+)\\s+([0-9a-fA-F]+)\\s*$");

    /**
     * Parses one line of getevent -t output into a RawLine. The timestamp (the event's monotonic
     * time, the clock uptimeMillis also reads) becomes milliseconds, so 1200.050000 gives 1200050.
     * The value is a 32-bit hex word, so ffffffff gives -1. Any other line (the end marker, blank
     * or device lines) gives a RawLine of type -1, which no caller acts on.
     */
    public static RawLine parseLine(final String line) {
        final Matcher m = EVENT_LINE.matcher(line);
        if (!m.matches()) {
            return new RawLine(-1, 0, 0, 0L);
        }
        final String micros = (m.group(2) + "000").substring(0, 3);
        final long timestampMillis = Long.parseLong(m.group(1)) * 1000L + Long.parseLong(micros);
        return new RawLine(Integer.parseInt(m.group(3), 16), Integer.parseInt(m.group(4), 16),
                (int) Long.parseLong(m.group(5), 16), timestampMillis);
    }

}
