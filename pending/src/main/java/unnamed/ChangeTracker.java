/*
 * Pairs an owner with a fresh ChangeSet and a hasInvalidations flag that starts false.
 */
package unnamed;

public final class ChangeTracker {
    public boolean hasInvalidations = false;
    public final ChangeSet changes = new ChangeSet();
    public final ChangeOwner owner;

    public ChangeTracker(ChangeOwner changeOwner) {
        this.owner = changeOwner;
    }
}
