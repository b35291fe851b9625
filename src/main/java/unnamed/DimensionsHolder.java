/*
 * Pairs a markdown ASTNode with w and h. The constructor takes w before h.
 */
package unnamed;

import org.intellij.markdown.ast.ASTNode;

public final class DimensionsHolder {
    public final int h;
    public final int w;
    public final ASTNode category;

    public DimensionsHolder(ASTNode category, int w, int h) {
        this.category = category;
        this.w = w;
        this.h = h;
    }
}
