/*
 * LiveSource "11": the blank (black-screen) source, opened by its fixed camera id instead of a
 * camera side and always streamed at 15 fps.
 */
package unnamed;

public final class BlankSource implements LiveSource {
    public static final BlankSource INSTANCE = new BlankSource();

    private BlankSource() {
    }

    @Override // unnamed.LiveSource
    public final String label() {
        return "黑屏";
    }

    @Override
    public final String toString() {
        return "Blank";
    }
}
