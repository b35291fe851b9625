/*
 * Wraps a text block as a Format with a lenient flag, which is false unless given; toString
 * prefixes the block with "Markdown:".
 */
package unnamed;

import org.intellij.markdown.IElementType;

public class MarkdownDocument extends IElementType {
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
        return "Markdown:".concat(getName());
    }
}
