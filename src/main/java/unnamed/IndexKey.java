/*
 * An IndexKey equals another IndexKey only when their indexes match. The hash is the index times
 * 31, so index 2 hashes to 62.
 */
package unnamed;

// The first commit extends a base of which nothing is used here (src AppBootstrap is another
// class), so IndexKey extends Object.
public final class IndexKey {
    public final int index;

    public IndexKey(final int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(final Object other) {
        return other instanceof IndexKey && ((IndexKey)other).index == this.index;
    }

    @Override
    public final int hashCode() {
        return this.index * 31;
    }
}
