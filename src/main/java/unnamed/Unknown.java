/*
 * Value type whose instances are all equal to each other, share one fixed hash code and print a
 * fixed reason message.
 */
package unnamed;

public final class Unknown {
    public final boolean equals(Object object) {
        return this == object || (object instanceof Unknown);
    }

    public final int hashCode() {
        return 2072433146;
    }

    public final String toString() {
        return "Unknown(reason=读不到安装包签名)";
    }
}
