/*
 * Exposes the values of one of four map types as a Collection, with kind choosing the type: 0 is
 * ut1, 1 is zc2, 2 is ad2, and anything else is od2. Every method switches on kind and casts
 * source to match. Contains and clear go to the map itself, and size reads a count field from it.
 * Iteration builds a type-specific iterator, and add always throws. For kind 0, bulk removal and
 * remove first call the map's b(). The other kinds fall back to AbstractCollection defaults, which
 * work through iterator().
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView extends AbstractCollection implements Collection, ag1 {
    /**
     * Must match source's real type; every method casts on it, so a mismatch throws
     * ClassCastException on first use.
     */
    public final byte kind;
    public final Object source;

    public MapValuesView(Object obj, byte b) {
        super();
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final boolean add(Object obj) {
        // Every kind throws, so values cannot be added through this view.
        byte b = this.kind;
        switch (b) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        byte b = this.kind;
        switch (b) {
            case 0:
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                // The inherited addAll calls add per element, so it throws for any non-empty
                // collection and returns false for an empty one.
                return super.addAll(collection);
        }
    }

    @Override
    public final void clear() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                ((ut1) obj).clear();
                break;
            case 1:
                ((zc2) obj).clear();
                break;
            case 2:
                ((ad2) obj).clear();
                break;
            default:
                ((od2) obj).clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        byte b = this.kind;
        Object obj2 = this.source;
        switch (b) {
            case 0:
                return ((ut1) obj2).containsValue(obj);
            case 1:
                return ((zc2) obj2).containsValue(obj);
            case 2:
                return ((ad2) obj2).containsValue(obj);
            default:
                return ((od2) obj2).containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        byte b = this.kind;
        switch (b) {
            case 0:
                return ((ut1) this.source).isEmpty();
            default:
                // The inherited isEmpty tests size() against zero.
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                return new rt1((ut1) obj, (byte) 2);
            case 1:
                zc2 builder = (zc2) obj;
                // Kinds 1 and 2 prepare eight helper objects (uj3 or vj3, each built with byte 2)
                // before creating their iterator.
                tj3[] tj3VarArr = new tj3[8];
                for (int i = 0; i < 8; i++) {
                    tj3VarArr[i] = new uj3((byte) 2);
                }
                return new gd2(builder, tj3VarArr);
            case 2:
                ad2 map = (ad2) obj;
                tj3[] tj3VarArr2 = new tj3[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    tj3VarArr2[i2] = new vj3((byte) 2);
                }
                return new hd2(map, tj3VarArr2);
            default:
                return new pd2((od2) obj, (byte) 2);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                ut1 map = (ut1) this.source;
                map.b();
                // A negative index from g means the value is absent, so nothing is removed;
                // otherwise only the single entry at that index is deleted through j.
                int index = map.g(obj);
                if (index < 0) {
                    return false;
                }
                map.j(index);
                return true;
            default:
                return super.remove(obj);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        byte b = this.kind;
        switch (b) {
            case 0:
                // Fails fast on a null collection, calls b() on the map, then removes through the
                // inherited iterator-based loop.
                collection.getClass();
                ((ut1) this.source).b();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        byte b = this.kind;
        switch (b) {
            case 0:
                collection.getClass();
                ((ut1) this.source).b();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                // Each kind reads its count directly: field m here, field j for zc2 and ad2, and
                // h.c() for od2.
                return ((ut1) obj).m;
            case 1:
                return ((zc2) obj).j;
            case 2:
                return ((ad2) obj).j;
            default:
                return ((od2) obj).h.c();
        }
    }
}
