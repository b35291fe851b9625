/*
 * Wraps an int mode with equality and hashing based on the value and a readable name. Modes 0, 1
 * and 2 print as Default, None and All, and any other value as Invalid.
 */
package unnamed;

public final class EmojiSupportMatch {
    public static String modeName(int mode) {
        if (mode == 0) {
            return "EmojiSupportMatch.Default";
        }
        if (mode == 1) {
            return "EmojiSupportMatch.None";
        }
        if (mode == 2) {
            return "EmojiSupportMatch.All";
        }
        // Any other value falls through to here, e.g. modeName(5) returns "Invalid(value=5)".
        return "Invalid(value=" + mode + ')';
    }

    @Override
    public boolean equals(Object other) {
        // Only value is compared, so two instances holding the same int are equal and hash the
        // same in maps and sets.
        return (other instanceof EmojiSupportMatch) && this.value == ((EmojiSupportMatch) other).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return modeName(this.value);
    }

    public final int value;

    public EmojiSupportMatch(int value) {
        this.value = value;
    }
}
