/*
 * A material that was stored in the screensaver library.
 */
package unnamed;

public final class UploadSuccess implements UploadResult {
    public final MaterialFile material;

    public UploadSuccess(MaterialFile material) {
        this.material = material;
    }

    @Override
    public String toString() {
        return "UploadSuccess(material=" + material + ")";
    }
}
