/*
 * Wraps a Locale so that equality, hashing and toString all work from its language tag; equals
 * hands both tags to ye1.C.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LanguageTagKey {
    public final Locale locale;

    public LanguageTagKey(Locale locale) {
        // locale must be non-null, because every method calls toLanguageTag on it.
        this.locale = locale;
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof LanguageTagKey)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        return Intrinsics.areEqual(this.locale.toLanguageTag(), ((LanguageTagKey) obj).locale.toLanguageTag());
    }

    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
