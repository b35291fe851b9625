/*
 * Holds the strings foreground and cameraClients as a value, with equality, hashing and text form
 * built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OemUse {

    public final String foreground;
    public final String cameraClients;

    public OemUse(String foreground, String cameraClients) {
        this.foreground = foreground;
        this.cameraClients = cameraClients;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OemUse)) {
            return false;
        }
        OemUse oemUse = (OemUse) obj;
        // foreground may be null and is compared through Intrinsics.areEqual, while cameraClients is
        // dereferenced directly, so it must not be null.
        return Intrinsics.areEqual(this.foreground, oemUse.foreground) && this.cameraClients.equals(oemUse.cameraClients);
    }

    @Override
    public final int hashCode() {
        String str = this.foreground;
        // The hash is 31 times the foreground hash (0 when it is null) plus the cameraClients
        // hash.
        return this.cameraClients.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "OemUse(foreground=" + this.foreground + ", cameraClients=" + this.cameraClients + ")";
    }
}
