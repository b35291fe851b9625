/*
 * Holds a Throwable and a CaseInsensitiveMap as a SessionSource whose snapshot is the map. equals
 * compares the throwables with equals and the maps by reference, and hashCode mixes both hash
 * codes.
 */
package unnamed;

/** Failed result carrying the error and its reference link handler. */
public final class ErrorResult implements SessionSource {

    /** The error this result carries. */
    public final Throwable result;

    /**
     * Returned unchanged by getSnapshot.
     */
    public final CaseInsensitiveMap referenceLinkHandler;

    public ErrorResult(final Throwable result, final CaseInsensitiveMap referenceLinkHandler) {
        this.result = result;
        this.referenceLinkHandler = referenceLinkHandler;
    }

    @Override
    public final CaseInsensitiveMap getSnapshot() {
        return referenceLinkHandler;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorResult)) return false;
        final ErrorResult other = (ErrorResult) o;
        // The map is compared by reference, so two results holding equal but distinct maps are not
        // equal.
        return this.result.equals(other.result) && this.referenceLinkHandler == other.referenceLinkHandler;
    }


    @Override
    public final int hashCode() {
        int hash = result.hashCode();
        hash = 31 * hash + referenceLinkHandler.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "Error(result=" + result + ", referenceLinkHandler=" + referenceLinkHandler + ')';
    }
}
