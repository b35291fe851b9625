/*
 * Orders RecordFile objects by protectedFlag, mapping each one to rank 1 or 0 and comparing the
 * ranks.
 */
package unnamed;

import java.util.Comparator;

public final class FlagComparator implements Comparator {
    /**
     * Selects the switch branch; both branches compute the same ordering.
     */
    public final byte classId;
    /**
     * When this is false every record ranks 0, so all records compare equal and a stable sort
     * keeps their input order.
     */
    public final boolean ascending;

    public FlagComparator(byte b, boolean z) {
        this.classId = b;
        this.ascending = z;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                boolean z = this.ascending;
                RecordingFile record = (RecordingFile) obj;
                // With ascending set, a protected record against an unprotected one gives
                // 1.compareTo(0) = 1, so protected records sort after unprotected ones.
                Comparable rank = Integer.valueOf(z && record.protectedFlag ? 1 : 0);
                record = (RecordingFile) obj2;
                return rank.compareTo(Integer.valueOf(z && record.protectedFlag ? 1 : 0));
            default:
                boolean z2 = this.ascending;
                RecordingFile record2 = (RecordingFile) obj;
                Comparable rank2 = Integer.valueOf(z2 && record2.protectedFlag ? 1 : 0);
                record2 = (RecordingFile) obj2;
                return rank2.compareTo(Integer.valueOf(z2 && record2.protectedFlag ? 1 : 0));
        }
    }
}
