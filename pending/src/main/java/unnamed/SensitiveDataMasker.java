/*
 * Masks ID numbers, vehicle identifiers, mobile numbers and long decimals in free text by chaining
 * four regex replacements.
 */
package unnamed;

public abstract class SensitiveDataMasker {
    /**
     * Matches 17 digits followed by a digit or X, with no digit on either side.
     */
    public static final RegexWrapper idCardPattern = new RegexWrapper("(?<!\\d)\\d{17}[0-9Xx](?!\\d)");
    /**
     * Matches 17 characters from A–Z and 0–9, leaving out I, O and Q, case-insensitively and on
     * word boundaries.
     */
    public static final RegexWrapper vinPattern = new RegexWrapper("(?i)\\b[A-HJ-NPR-Z0-9]{17}\\b");
    /**
     * Matches 11 digits beginning with 1 and then 3–9, not embedded in a longer run of digits.
     */
    public static final RegexWrapper phonePattern = new RegexWrapper("(?<!\\d)1[3-9]\\d{9}(?!\\d)");
    /**
     * Matches one to three integer digits with four or more decimals, such as 31.2304, optionally
     * negative; the lookbehind stops a match inside a longer number.
     */
    public static final RegexWrapper decimalPattern = new RegexWrapper("(?<![\\d.])(-?\\d{1,3}\\.\\d{4,})(?!\\d)");

    public static String maskSensitive(String str) {
        str.getClass();
        if (str.length() == 0) {
            return str;
        }
        // A null argument throws at the getClass call above. Each pattern runs on the previous
        // one's output, so later patterns see the text the earlier ones have already masked.
        return decimalPattern.replaceMatches(phonePattern.replaceMatches(vinPattern.replaceMatches(idCardPattern.replaceMatches(str, new MappingFunction((byte) 19)), new MappingFunction((byte) 20)), new MappingFunction((byte) 21)), new MappingFunction((byte) 22));
    }
}
