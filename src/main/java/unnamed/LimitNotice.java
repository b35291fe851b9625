/*
 * An immutable title and message pair with value equality: two notices are equal when both strings
 * are equal, and the hash combines both strings.
 */
package unnamed;

public final class LimitNotice {
    public final String message;
    public final String title;

    public LimitNotice(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LimitNotice)) return false;
        LimitNotice limitNotice = (LimitNotice) other;
        if (!this.title.equals(limitNotice.title)) return false;
        if (!this.message.equals(limitNotice.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Title first, so swapping the fields changes the hash. With title hash 1 and message hash
        // 2, the result is 1*31+2 = 33.
        return (this.title.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "LimitNotice(title=" + this.title + ", message=" + this.message + ")";
    }
}
