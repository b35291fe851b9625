/*
 * Loading state that exposes its CaseInsensitiveMap as the snapshot. equals compares the held map
 * by identity, so states over equal but distinct maps are unequal. hashCode uses the map's own
 * hash, which still agrees because identical maps hash the same.
 */
package unnamed;

public final class LoadingState implements SessionSource {

    public final CaseInsensitiveMap referenceLinkHandler;

    public LoadingState(CaseInsensitiveMap caseInsensitiveMap) {
        this.referenceLinkHandler = caseInsensitiveMap;
    }

    @Override
    public final CaseInsensitiveMap getSnapshot() {
        return this.referenceLinkHandler;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        return this.referenceLinkHandler == ((LoadingState) obj).referenceLinkHandler;
    }

    @Override
    public final int hashCode() {
        return this.referenceLinkHandler.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(referenceLinkHandler=" + this.referenceLinkHandler + ')';
    }
}
