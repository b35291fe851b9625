/*
 * Wraps an outcome value, where a Failure instance marks an error and any other value a success.
 * exceptionOrNull pulls the exception out of a Failure, and equality, hashing and text output all
 * go through the wrapped value.
 */
package unnamed;

import java.io.Serializable;

public final class Result implements Serializable {
    public final Object value;

    public Result(Object obj) {
        this.value = obj;
    }

    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) obj).exception;
        }
        return null;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Result) && (this.value == null ? ((Result) obj).value == null : this.value.equals(((Result) obj).value));
    }

    public final int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    public final String toString() {
        Object obj = this.value;
        return obj instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) obj).toString() : "Success(" + obj + ')';
    }
}
