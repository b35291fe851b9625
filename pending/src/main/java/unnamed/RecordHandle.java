/*
 * Finds a PendingState in its SubcomposeLayout owner by key, going key to anchor and then anchor
 * to record.
 */
package unnamed;

public final class RecordHandle {
    public final Object key;
    public final byte kind;
    public final SubcomposeLayout owner;
    public RecordHandle(final SubcomposeLayout owner, final Object key, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }
    private final void clear() {
    }
    /**
     * Returns null when the key has no anchor. It can also return null when the anchor has no
     * record.
     */
    public PendingState findRecord() {
        SubcomposeLayout owner = this.owner;
        Anchor anchor = (Anchor) owner.keyToAnchor.get(key);
        if (anchor == null) {
            return null;
        }
        return (PendingState) owner.anchorToRecord.get(anchor);
    }
    /**
     * Kind 0 is always active. Other kinds report whether the record's request is complete, and
     * are treated as active when the record or request is missing.
     */
    public final boolean isActive() {
        switch (kind) {
            case 0:
                return true;
            default:
                PendingState record = findRecord();
                if (record != null) {
                    PendingRequest pendingRequest = record.request;
                    if (pendingRequest != null) return pendingRequest.isComplete();
                }
                return true;
        }
    }
}
