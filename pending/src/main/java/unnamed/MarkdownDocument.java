/*
 * Wraps a text block as a Format with a lenient flag, which is false unless given; toString
 * prefixes the block with "Markdown:".
 */
package unnamed;

public class MarkdownDocument extends Format {
    public final boolean lenient;

    public MarkdownDocument(String block, boolean full) {
        super(block);
        this.lenient = full;
    }

    public MarkdownDocument(String block) {
        super(block);
        this.lenient = false;
    }

    @Override
    public String toString() {
        return "Markdown:".concat(block);
    }
}
