/*
 * An AbstractMap whose public entrySet, keySet, values and size are final and delegate to
 * overridable hooks. By default each hook call builds a new view over this map, and subclasses
 * must supply sizeImpl.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class AbstractLazyMap extends AbstractMap implements Map, MapMarker {
    public Collection valuesImpl() {
        return new MapValuesView(this, (byte) 1);
    }

    public Set entrySetImpl() {
        return new EntryView(this, (byte) 0);
    }

    public Set keySetImpl() {
        return new KeyView(this, (byte) 0);
    }

    public abstract int sizeImpl();

    public final Set entrySet() {
        return this.entrySetImpl();
    }

    public final Set keySet() {
        return this.keySetImpl();
    }

    public final int size() {
        return this.sizeImpl();
    }

    public final Collection values() {
        return this.valuesImpl();
    }
}
