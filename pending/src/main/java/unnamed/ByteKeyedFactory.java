/*
 * Factory keyed by one int that creates a TimedTransition for that key. Equality and hash depend
 * only on the key.
 */
package unnamed;

public final class ByteKeyedFactory implements Factory {
    public final int key;

    public ByteKeyedFactory(int i) {
        this.key = i;
    }

    @Override
    public final TimedRetryPolicy create(Registry registry) {
        return new TimedTransition(this.key);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ByteKeyedFactory) && ((ByteKeyedFactory) obj).key == this.key;
    }

    @Override
    public final int hashCode() {
        return this.key;
    }
}
