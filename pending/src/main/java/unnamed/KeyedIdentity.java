/*
 * Wraps a BoundsKey as a key whose equality and hash come from that key alone, and exposes its
 * edges as a Rect2 copy.
 */
package unnamed;

public final class KeyedIdentity extends Key3 {
    public final BoundsKey key;
    public final Path2 handle;

    public KeyedIdentity(BoundsKey key) {
        this.key = key;
        Path2 path;
        // A Path2 holding the rectangle is built only when AppUtils.isUniform rejects the key;
        // otherwise handle stays null, and equals and hashCode ignore it either way.
        if (!AppUtils.isUniform(key)) {
            path = PathFactory.create();
            Path2.addRect(path, key);
        } else {
            path = null;
        }
        this.handle = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof KeyedIdentity) {
            BoundsKey otherKey = ((KeyedIdentity) obj).key;
            return this.key.equals(otherKey);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final Rect2 toRect() {
        return new Rect2(key.left, key.top, key.right, key.bottom);
    }
}
