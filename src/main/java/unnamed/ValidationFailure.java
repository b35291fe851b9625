/*
 * Value type for a failed validation, holding a kind and a reason. toString prints it in an
 * Invalid(kind=…, reason=…) form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationFailure {
    public final String kind;
    public final String reason;

    public ValidationFailure(String str, String str2) {
        // A null kind fails here with a NullPointerException before any field is assigned.
        str.getClass();
        this.kind = str;
        this.reason = str2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ValidationFailure) {
                ValidationFailure validationFailure = (ValidationFailure) obj;
                if (Intrinsics.areEqual(this.kind, validationFailure.kind) && this.reason.equals(validationFailure.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the kind hash plus the reason hash, the same fields that equals
        // compares.
        return this.reason.hashCode() + (this.kind.hashCode() * 31);
    }

    public final String toString() {
        return "Invalid(kind=" + this.kind + ", reason=" + this.reason + ")";
    }
}
