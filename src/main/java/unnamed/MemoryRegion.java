/*
 * A memory region record: a name with resident and total size in KB, value equality over all three
 * fields, and a readable string form.
 */
package unnamed;

public final class MemoryRegion {
    public final String name;
    public final long rssKb;
    public final long sizeKb;

    public MemoryRegion(String name, long rssKb, long sizeKb) {
        this.name = name;
        this.rssKb = rssKb;
        this.sizeKb = sizeKb;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MemoryRegion) {
                MemoryRegion other = (MemoryRegion) o;
                // name is dereferenced, so it must not be null; both sizes must match exactly.
                if (name.equals(other.name) && rssKb == other.rssKb && sizeKb == other.sizeKb) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds name, then rssKb through combine, and adds sizeKb's hash last, matching the fields
        // equals compares.
        int hash = (name.hashCode() * 31 + Long.hashCode(rssKb)) * 31;
        return Long.hashCode(sizeKb) + hash;
    }

    @Override
    public final String toString() {
        // Produces MemoryRegion(name=…, rssKb=…, sizeKb=…) through the shared builder helpers.
        return new StringBuilder("MemoryRegion(name=").append(name).append(", rssKb=").append(rssKb).append(", sizeKb=").append(sizeKb).append(")").toString();
    }
}
