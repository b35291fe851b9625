/*
 * Wraps a compiled java.util.regex Pattern and adds matching helpers: a whole-input test,
 * replacement of every match with "/", and a replacement that builds each match's text through a
 * Transformer. The Pattern is built once in a constructor and then only read, so every helper
 * shares the same compiled pattern. findAll does no matching of its own. It hands the regex and
 * the input to a SortedSequence.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.ranges.RangesKt;

public final class RegexWrapper implements Serializable {

    /**
     * Set once in either constructor and never reassigned, so toString and all helpers see the
     * same compiled pattern.
     */
    public final Pattern nativePattern;

    public RegexWrapper(String pattern) {
        Pattern compile = Pattern.compile(pattern);
        this.nativePattern = compile;
    }

    public RegexWrapper(String pattern, RegexOption option) {
        // The option's value is passed to Pattern.compile as its flag bits.
        int value = option.getValue();
        // case-insensitive matching also gets unicode case folding
        if ((value & 2) != 0) {
            value |= 64;
        }
        Pattern compile = Pattern.compile(pattern, value);
        this.nativePattern = compile;
    }

    public static SortedSequence findAll(RegexWrapper regex, CharSequence charSequence) {
        if (charSequence.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + charSequence.length());
        }
        // Pairs the regex and input in a receiver. MatchResultNextFunction.NEXT_FUNCTION is then
        // passed beside it to the SortedSequence.
        ScreenStreamReceiver receiver = new ScreenStreamReceiver(regex, charSequence, (byte) 15);
        MatchResultNextFunction holder = MatchResultNextFunction.NEXT_FUNCTION;
        return new SortedSequence(receiver, holder, (byte) 1);
    }

    public final boolean matchesWhole(CharSequence input) {
        // Matcher.matches needs the whole input to match, not just a prefix or a substring.
        return this.nativePattern.matcher(input).matches();
    }

    public final String replaceWithSlash(String input) {
        // The replacement "/" contains neither "$" nor a backslash, so replaceAll inserts it
        // literally.
        String replaceAll = this.nativePattern.matcher(input).replaceAll("/");
        return replaceAll;
    }

    public final String replaceMatches(String input, Transformer transform) {
        Matcher matcher = this.nativePattern.matcher(input);
        // Searches from index 0. A null result means there is no match, and the input comes back
        // unchanged.
        Key3 match = RegexMatching.findNext(matcher, 0, input);
        if (match == null) {
            return input.toString();
        }
        int length = input.length();
        StringBuilder sb2 = new StringBuilder(length);
        int nextStart = 0;
        do {
            Matcher matcher2 = match.matcher;
            int start = matcher2.start();
            int end = matcher2.end();
            IntRange range = RangesKt.until(start, end);
            // Copies the text between the end of the previous match and the start of this one.
            sb2.append(input, nextStart, range.first);
            sb2.append((CharSequence) transform.transform(match));
            IntRange range2 = RangesKt.until(matcher2.start(), matcher2.end());
            nextStart = range2.last + 1;
            match = match.next();
            // Once the next copy position reaches the input length, no text is left to copy, so
            // the loop stops before it asks for more matches.
            if (nextStart >= length) {
                break;
            }
        } while (match != null);
        // Appends whatever input follows the last match. Nothing is appended when that match ran
        // to the end.
        if (nextStart < length) {
            sb2.append(input, nextStart, length);
        }
        String string = sb2.toString();
        return string;
    }

    @Override
    public final String toString() {
        String pattern = this.nativePattern.toString();
        return pattern;
    }
}
