/*
 * An entry that TimeComparator case 3 orders by rank, lower ranks first. Nothing in the first
 * commit builds one; the comparator reads only the rank.
 */
package unnamed;

public final class RankedEntry {
    public final int rank;

    public RankedEntry(int rank) {
        this.rank = rank;
    }
}
