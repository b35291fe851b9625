/*
 * Pairs a parsed Markdown tree with the list of markers still open when parsing stopped. It is an
 * immutable value with field-wise equality.
 */
package unnamed;

import org.intellij.markdown.ast.ASTNode;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MarkdownParseResult {
    public final ASTNode tree;
    public final List openMarkers;

    public MarkdownParseResult(ASTNode tree, List openMarkers) {
        this.tree = tree;
        this.openMarkers = openMarkers;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MarkdownParseResult)) return false;
        MarkdownParseResult that = (MarkdownParseResult) other;
        return Intrinsics.areEqual(this.tree, that.tree) && this.openMarkers.equals(that.openMarkers);
    }

    @Override
    public int hashCode() {
        // The hash is the tree hash times 31 plus the list hash. Both fields are dereferenced
        // here, so a null tree or list throws.
        return this.openMarkers.hashCode() + (this.tree.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "MarkdownParseResult(tree=" + this.tree + ", openMarkers=" + this.openMarkers + ")";
    }
}
