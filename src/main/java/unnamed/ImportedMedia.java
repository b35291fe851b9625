/*
 * Key pairing a path with a video flag. Equality and hashing both use both fields, so the same
 * path imported once as an image and once as a video gives two distinct keys.
 */
package unnamed;

public final class ImportedMedia implements Key2 {
    public final String path;
    public final boolean video;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ImportedMedia)) {
                return false;
            }
            ImportedMedia importedMedia = (ImportedMedia) obj;
            if (!this.path.equals(importedMedia.path) || this.video != importedMedia.video) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Path hash times 31 plus the hash of the flag, drawn from the same two fields that equals
        // compares.
        return Boolean.hashCode(this.video) + (this.path.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Imported(path=" + this.path + ", video=" + this.video + ")";
    }

    public ImportedMedia(String path, boolean video) {
        this.path = path;
        this.video = video;
    }
}
