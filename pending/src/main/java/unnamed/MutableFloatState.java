/*
 * Holds a float in snapshot-versioned records headed by firstRecord. Reads resolve the record
 * visible to the current snapshot through SnapshotKt.s. Writes take the SnapshotKt.c lock, get a
 * writable record for the current snapshot, store the value and then report the write through
 * SnapshotKt.l. getValue and setValue box and unbox this float for the generic state interfaces,
 * and writeToParcel saves only the current float.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A mutable float-valued state cell with snapshot isolation and Parcelable support.
 */
public final class MutableFloatState extends s43 implements Parcelable, n23, StateFlowWrapper, k12 {

    public static final Parcelable.Creator<MutableFloatState> CREATOR = new m3((byte) 4);

    public k23 firstRecord;

    public MutableFloatState(float value) {
        Snapshot snap = SnapshotKt.h();
        // The first record carries the current snapshot's id from g(); when that snapshot is not a
        // b71, a second record with id 1 is chained behind it through field b.
        k23 record = new k23(value, snap.g());
        if (!(snap instanceof b71)) {
            record.b = new k23(value, 1L);
        }
        this.firstRecord = record;
    }

    @Override
    public final t43 getFirstRecord() {
        return firstRecord;
    }

    @Override
    public final t43 mergeRecords(t43 previous, t43 current, t43 applied) {
        k23 curr = (k23) current;
        k23 pending = (k23) applied;
        // Two records holding equal floats resolve to the current record, while differing values
        // return null instead of a merged record.
        if (curr.c == pending.c) return current;
        return null;
    }

    @Override
    public final void setFirstRecord(t43 value) {
        this.firstRecord = (k23) value;
    }

    @Override
    public final PolicyTag getPolicy() {
        return PolicyTag.STRUCTURAL_EQUALITY;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final float getFloatValue() {
        k23 rec = (k23) SnapshotKt.s(this.firstRecord, this);
        return rec.c;
    }

    @Override
    public final Object getValue() {
        return getFloatValue();
    }

    public final void setFloatValue(float newValue) {
        k23 current = (k23) SnapshotKt.f(this.firstRecord);
        // An equal value returns before the lock is taken, so setting the same float never creates
        // a writable record or reports a write.
        if (current.c == newValue) return;

        Snapshot snap;
        k23 first = this.firstRecord;
        synchronized (SnapshotKt.c) {
            snap = SnapshotKt.h();
            k23 writable = (k23) SnapshotKt.n(first, this, snap, current);
            writable.c = newValue;
        }
        // The write is reported after the synchronized block ends, using the snapshot captured
        // inside it.
        SnapshotKt.l(snap, this);
    }

    @Override
    public final void setValue(Object value) {
        setFloatValue(((Number) value).floatValue());
    }

    @Override
    public final String toString() {
        k23 first = (k23) SnapshotKt.f(this.firstRecord);
        return "MutableFloatState(value=" + first.c + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(getFloatValue());
    }
}
