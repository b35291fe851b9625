/*
 * Immutable value pairing a text with the viaAdb flag, with equality, hashing and toString all
 * derived from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReadResult {
    public final String text;
    public final boolean viaAdb;

    public ReadResult(String text, boolean viaAdb) {
        this.text = text;
        this.viaAdb = viaAdb;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ReadResult) {
            ReadResult readResult = (ReadResult) other;
            if (Intrinsics.areEqual(this.text, readResult.text) && this.viaAdb == readResult.viaAdb) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String text = this.text;
        // A null text hashes as 0. For example, null text with viaAdb true gives 0 * 31 + 1231 =
        // 1231, and equal objects produce equal hashes because both fields feed the hash.
        return Boolean.hashCode(this.viaAdb) + ((text == null ? 0 : text.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "ReadResult(text=" + this.text + ", viaAdb=" + this.viaAdb + ")";
    }
}
