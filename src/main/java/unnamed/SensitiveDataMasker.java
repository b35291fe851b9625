/*
 * Masks ID numbers, vehicle identifiers, mobile numbers and long decimals in free text by chaining
 * four regex replacements.
 */
package unnamed;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class SensitiveDataMasker {
    /**
     * Matches 17 digits followed by a digit or X, with no digit on either side.
     */
    public static final Regex idCardPattern = new Regex("(?<!\\d)\\d{17}[0-9Xx](?!\\d)");
    /**
     * Matches 17 characters from A–Z and 0–9, leaving out I, O and Q, case-insensitively and on
     * word boundaries.
     */
    public static final Regex vinPattern = new Regex("(?i)\\b[A-HJ-NPR-Z0-9]{17}\\b");
    /**
     * Matches 11 digits beginning with 1 and then 3–9, not embedded in a longer run of digits.
     */
    public static final Regex phonePattern = new Regex("(?<!\\d)1[3-9]\\d{9}(?!\\d)");
    /**
     * Matches one to three integer digits with four or more decimals, such as 31.2304, optionally
     * negative; the lookbehind stops a match inside a longer number.
     */
    public static final Regex decimalPattern = new Regex("(?<![\\d.])(-?\\d{1,3}\\.\\d{4,})(?!\\d)");

    public static String maskSensitive(String str) {
        str.getClass();
        if (str.length() == 0) {
            return str;
        }
        // A null argument throws at the getClass call above. Each pattern runs on the previous
        // one's output, so later patterns see the text the earlier ones have already masked.
        return decimalPattern.replace(phonePattern.replace(vinPattern.replace(idCardPattern.replace(str, SensitiveDataMasker::keepEnds), SensitiveDataMasker::keepEnds), SensitiveDataMasker::maskPhone), SensitiveDataMasker::coarseDecimal);
    }

    // ID and VIN matches keep their first and last four characters around four stars:
    // "LSVAB2BR5KN123456" becomes "LSVA****3456".
    private static CharSequence keepEnds(MatchResult match) {
        String value = match.getValue();
        return StringsKt.take(value, 4) + "****" + StringsKt.takeLast(value, 4);
    }

    // A mobile number keeps its first three and last four digits: 13812345678 becomes 138****5678.
    private static CharSequence maskPhone(MatchResult match) {
        String value = match.getValue();
        return StringsKt.take(value, 3) + "****" + StringsKt.takeLast(value, 4);
    }

    // A long decimal such as a coordinate keeps two decimals and the rest is starred: 31.2304567
    // becomes 31.23**.
    private static CharSequence coarseDecimal(MatchResult match) {
        String value = match.getValue();
        int dot = value.indexOf('.');
        return value.substring(0, dot + 3) + "**";
    }
}
