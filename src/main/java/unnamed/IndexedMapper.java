/*
 * Formats a value, or a map entry as key=value, through the formatter's previewValue at position
 * index + 1.
 */
package unnamed;

import java.util.Map;

public final class IndexedMapper implements Transformer
{
    public final byte type;
    public final RtspStreamServer formatter;
    public final int index;

    public IndexedMapper(final RtspStreamServer formatter, final int index, final byte type) {
        this.type = type;
        this.formatter = formatter;
        this.index = index;
    }

    @Override
    public final Object transform(final Object o) {
        switch (this.type) {
            default: {
                // Every type other than 0 expects a Map.Entry; a null input throws here before any
                // formatting.
                final Map.Entry entry = (Map.Entry)o;
                entry.getClass();
                return entry.getKey() + "=" + this.formatter.previewValue(this.index + 1, entry.getValue());
            }
            case 0: {
                return this.formatter.previewValue(this.index + 1, o);
            }
        }
    }
}
