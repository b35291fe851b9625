/*
 * Map builder over a persistent hash map whose lookups accept only NodeFactoryBase keys and
 * EntryValue values. For any other key type it answers false, null or the supplied default instead
 * of throwing. build returns the NodeOwner snapshot from createEntrySet.
 */
package unnamed;

public final class EntryMap extends BaseMap {
    public NodeOwner cachedEntrySet;

    @Override
    public final NodeOwner createEntrySet() {
        NodeStorage nodeStorage = this.root;
        NodeOwner nodeOwner = this.cachedEntrySet;
        // The cached snapshot is reused while root is still its node. After root changes, a new
        // snapshot is built with a fresh sentinel and the current mutationId. While no snapshot
        // has been cached yet (cachedEntrySet is null), one is built the same way.
        if (nodeOwner == null || nodeStorage != nodeOwner.node) {
            this.sentinel = new TextStyleHelper((byte) 17);
            int i = this.mutationId;
            nodeOwner = new NodeOwner(this.root, i);
        }
        this.cachedEntrySet = nodeOwner;
        return nodeOwner;
    }

    @Override
    public boolean containsKey(Object obj) {
        if (obj instanceof NodeFactoryBase) {
            return super.containsKey((NodeFactoryBase) obj);
        }
        return false;
    }

    @Override
    public boolean containsValue(Object obj) {
        if (obj instanceof EntryValue) {
            return super.containsValue((EntryValue) obj);
        }
        return false;
    }

    @Override
    public PersistentHashMap build() {
        return createEntrySet();
    }

    @Override
    public Object get(Object obj) {
        return obj instanceof NodeFactoryBase ? (EntryValue) super.get((NodeFactoryBase) obj) : null;
    }

    @Override
    public Object getOrDefault(Object obj, Object obj2) {
        return obj instanceof NodeFactoryBase ? (EntryValue) super.getOrDefault((NodeFactoryBase) obj, (EntryValue) obj2) : obj2;
    }

    @Override
    public Object remove(Object obj) {
        return obj instanceof NodeFactoryBase ? (EntryValue) super.remove((NodeFactoryBase) obj) : null;
    }

    public EntryMap(PersistentHashMap persistentHashMap) {
        super(persistentHashMap);
    }
}
