/*
 * Wraps an ElementKey so that two wrappers are equal exactly when their keys are equal, with a
 * hash of the key's hash times 31 that stays consistent with equals.
 */
package unnamed;

public final class KeyWrapper implements KeyedElement {
    public final ElementKey key;

    public KeyWrapper(ElementKey key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof KeyWrapper) {
            ElementKey otherKey = ((KeyWrapper) other).key;
            // A null key throws a NullPointerException here instead of returning false.
            return this.key.equals(otherKey);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31;
    }
}
