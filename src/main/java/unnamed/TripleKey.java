/*
 * Key compared by its two BaseParser fields and its list. A null or a non-TripleKey argument is
 * never equal to it.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.intellij.markdown.parser.constraints.MarkdownConstraints;

public final class TripleKey {
    public final MarkdownConstraints left;
    public final MarkdownConstraints right;
    public final List items;

    public TripleKey(MarkdownConstraints baseParser, MarkdownConstraints baseParser2, List list) {
        this.left = baseParser;
        this.right = baseParser2;
        this.items = list;
    }

    @Override
    public final boolean equals(Object other) {
        Object next;
        if (other instanceof TripleKey) {
            next = other;
        } else {
            next = null;
        }
        TripleKey tripleKey = (TripleKey) next;
        if (tripleKey == null) {
            return false;
        }
        return Intrinsics.areEqual(this.left, tripleKey.left) && Intrinsics.areEqual(this.right, tripleKey.right) && Intrinsics.areEqual(this.items, tripleKey.items);
    }

    @Override
    public final int hashCode() {
        // All three fields must be non-null, since each hashCode is called directly. With hashes
        // 1, 2 and 3 the result is (1*37+2)*37+3 = 1446.
        return (((this.left.hashCode() * 37) + this.right.hashCode()) * 37) + this.items.hashCode();
    }
}
