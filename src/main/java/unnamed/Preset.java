/*
 * Key wrapping a single id string. Equality and hash follow the id, and hashCode throws
 * NullPointerException when id is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Preset implements Key2 {

    public final String id;

    public Preset(String id) {
        this.id = id;
    }

    public final boolean equals(Object o) { return (this == o) || ((o instanceof Preset) ? Intrinsics.areEqual(this.id, ((Preset) o).id) : false); }

    public final int hashCode() { return this.id.hashCode(); }

    public final String toString() { return "Preset(id=" + this.id + ")"; }
}
