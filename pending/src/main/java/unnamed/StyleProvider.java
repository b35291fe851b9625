/*
 * Wraps each ScanRequest in an ElementResult with the shared LoggerHolder.logger; styleId is
 * stored but create never reads it.
 */
package unnamed;

public final class StyleProvider implements ElementFactory {
    public final byte styleId;

    public StyleProvider(final byte styleId) {
        this.styleId = styleId;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    @Override
    public ElementResult create(final ScanRequest scanRequest) {
        return new ElementResult(scanRequest, LoggerHolder.logger);
    }
}
