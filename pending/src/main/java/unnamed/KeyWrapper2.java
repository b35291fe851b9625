/*
 * A Key3 that wraps a Rect2 and delegates equality and hashing to it. Two wrappers are equal when
 * their rects are equal, and only another KeyWrapper2 can match. A null key makes equals and
 * hashCode throw.
 */
package unnamed;

public final class KeyWrapper2 extends Key3 {
    public final Rect2 key;

    public KeyWrapper2(Rect2 rect2) {
        this.key = rect2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KeyWrapper2) {
                Rect2 rect2 = ((KeyWrapper2) obj).key;
                if (this.key.equals(rect2)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final Rect2 getKey() {
        return this.key;
    }
}
