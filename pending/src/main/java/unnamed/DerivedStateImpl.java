/*
 * Keeps a cached value derived from other state, stored as a chain of wm0 records headed by
 * current. getValue first reports itself to the snapshot's read observer, then calls recalculate
 * on the record valid in the current snapshot. recalculate either reuses that record, optionally
 * replaying its recorded dependency reads, or recomputes. When it recomputes, it runs the
 * calculation under a read observer that fills a new t02 dependency map. Before each of these
 * passes every pending a61 gets b() and afterwards a(), the second inside finally. A thread-local
 * ee1 counter tracks how deeply derived reads are nested.
 */
package unnamed;

public final class DerivedStateImpl extends s43 implements i43 {
    public final r41 context;
    public final ly1 equivalence;
    public wm0 current;

    public DerivedStateImpl(
            r41 context,
            ly1 equivalence) {
        this.context = context;
        this.equivalence = equivalence;
        // The first record is stamped with the current snapshot's g() value and starts without a
        // computed value.
        this.current = new wm0(i23.h().g());
    }

    @Override
    public final t43 a() {
        return current;
    }

    @Override
    public final void c(t43 value) {
        this.current = (wm0) value;
    }

    public final wm0 recalculate(
            wm0 stateRecord,
            c23 snapshot,
            boolean forceDependencyReads,
            r41 calculation) {
        wm0 result = stateRecord;

        // If the current value is valid in the current snapshot we don't have to recalculate it,
        // just make sure we have read all its dependencies.
        if (stateRecord.c(this, snapshot)) {
            if (forceDependencyReads) {
                // Every pending a61 is told b() before the replay, and the finally below tells
                // each a() even if the replay throws.
                m12 pending = p23.a();
                Object[] pItems = pending.e;
                int pSize = pending.g;
                for (int pIdx = 0; pIdx < pSize; pIdx++) {
                    ((a61) pItems[pIdx]).b();
                }
                try {
                    t02 deps = stateRecord.e;
                    pg threadLocal = p23.a;
                    ee1 applyCounter = (ee1) threadLocal.f();
                    if (applyCounter == null) {
                        applyCounter = new ee1();
                        threadLocal.t(applyCounter);
                    }
                    int oldCount = applyCounter.a;
                    Object[] keys = deps.b;
                    int[] depths = deps.c;
                    long[] metadata = deps.a_2;
                    // metadata holds one control word per group of eight slots, and the last word
                    // is not scanned as a group.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Walk every occupied slot of the dependency map and report each read.
                        while (true) {
                            long word = metadata[group];
                            // A group is skipped only when the high bit of all eight of its
                            // control bytes is set after the check, meaning it has no occupied
                            // slot.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // This is 8 for every group before lastGroup and 7 for lastGroup
                                // itself. For example, with lastGroup 3, groups 0 to 2 scan 8
                                // slots and group 3 scans 7, after which the loop stops.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A control byte under 128, that is with its high bit clear,
                                    // marks an occupied slot.
                                    if ((word & 0xffL) < 128L) {
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        int depth = depths[index];
                                        r43 dependency = (r43) key;
                                        // Each replayed read runs at the nesting depth at which it
                                        // was first recorded, offset from the caller's current
                                        // depth.
                                        applyCounter.a = oldCount + depth;
                                        c51 observer = snapshot.e();
                                        if (observer != null) {
                                            observer.h(dependency);
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The counter is restored so that the replay leaves the caller's nesting depth
                    // unchanged.
                    applyCounter.a = oldCount;
                } finally {
                    Object[] endItems = pending.e;
                    int endSize = pending.g;
                    for (int pIdx = 0; pIdx < endSize; pIdx++) {
                        ((a61) endItems[pIdx]).a();
                    }
                }
            }
            return stateRecord;
        }

        t02 deps = new t02();
        pg threadLocal = p23.a;
        ee1 applyCounter = (ee1) threadLocal.f();
        if (applyCounter == null) {
            applyCounter = new ee1();
            threadLocal.set(applyCounter);
        }

        int oldCount = applyCounter.a;
        m12 pending = p23.a();
        Object[] pItems = pending.e;
        int pSize = pending.g;
        for (int pIdx = 0; pIdx < pSize; pIdx++) {
            ((a61) pItems[pIdx]).b();
        }

        // Reads made during the calculation see depth oldCount + 1, which the vm0 observer uses
        // when recording them into deps.
        int nextCount = oldCount + 1;
        Object newValue;
        try {
            applyCounter.a = nextCount;
            // Now that the count has been incremented, we can read the value
            newValue = jz1.S(new vm0(this, applyCounter, deps, oldCount, (byte) 0), calculation);
            applyCounter.a = oldCount;
        } finally {
            Object[] endItems = pending.e;
            int endSize = pending.g;
            for (int pIdx = 0; pIdx < endSize; pIdx++) {
                ((a61) endItems[pIdx]).a();
            }
        }

        Object lock = i23.c;
        synchronized (lock) {
            c23 latest = i23.h();
            Object value = stateRecord.f;
            ly1 policy;
            // When a real earlier value exists and the equivalence policy calls it equal, the same
            // record is kept and only its dependencies and d() stamp are refreshed. Observers then
            // see no new record.
            if (value != wm0.h && (policy = this.equivalence) != null && policy.j(newValue, value)) {
                stateRecord.e = deps;
                stateRecord.g = stateRecord.d(this, latest);
            } else {
                // We either don't have a value yet (the first read) or the value has changed,
                // so a new record receives the value instead of merely updating the dependencies.
                wm0 head = this.current;
                t43 writable;
                synchronized (lock) {
                    // A fresh writable record is taken from the head of the chain and stamped with
                    // the latest snapshot's g(), so the new value belongs to that snapshot.
                    writable = i23.k(head, this);
                    writable.a(head);
                    writable.a = latest.g();
                }
                result = (wm0) writable;
                result.e = deps;
                result.g = result.d(this, latest);
                result.f = newValue;
            }
        }

        ee1 counterAfter = (ee1) p23.a.f();
        // Only the outermost computation, back at depth 0, does this. It calls m() on the current
        // snapshot and then restamps the result's c and d from that snapshot.
        if (counterAfter != null && counterAfter.a == 0) {
            i23.h().m();

            synchronized (lock) {
                c23 cur = i23.h();
                result.c = cur.g();
                result.d = cur.h();
            }
            return result;
        }
        return result;
    }

    @Override
    public final Object getValue() {
        // Registering this object first makes the caller depend on the derived state itself, not
        // only on its inputs.
        final c51 observer = i23.h().e();
        if (observer != null) observer.h(this);

        final c23 snapshot = i23.h();
        return recalculate(
                        (wm0) i23.g(current, snapshot),
                        snapshot,
                        /* forceDependencyReads = */ true,
                        context)
                .f;
    }

    /**
     * Brings the record up to date for the current snapshot without replaying dependency reads and
     * without reporting this read to any observer.
     */
    public final wm0 recalculateNoUpdate() {
        c23 snapshot = i23.h();
        return recalculate(
                (wm0) i23.g(current, snapshot),
                snapshot,
                /* forceDependencyReads = */ false,
                context);
    }

    @Override
    public final String toString() {
        final wm0 first = (wm0) i23.f(current);
        final wm0 record = (wm0) i23.f(current);
        // Prints "<Not calculated>" when the head record is not valid in the current snapshot,
        // instead of showing a possibly stale value.
        return "DerivedState(value=" +
                (record.c(this, i23.h()) ? String.valueOf(record.f) : "<Not calculated>") +
                ")@" +
                hashCode();
    }
}
