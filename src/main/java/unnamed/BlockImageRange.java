/*
 * Value type recording an image URL, the start and end offsets it spans and an optional node. It
 * is compared and hashed field by field in that order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.intellij.markdown.ast.ASTNode;

/**
 * 图片 url 及其在文本中的起止范围与对应节点。
 */
public final class BlockImageRange {
    public final String url;
    public final int start;
    public final int end;
    public final ASTNode imageNode;

    public BlockImageRange(String url, int start, int end, ASTNode imageNode) {
        this.url = url;
        this.start = start;
        this.end = end;
        this.imageNode = imageNode;
    }

    @Override
    public final boolean equals(Object o) {
        // Identical references skip every field check and fall through to return true.
        if (this != o) {
            if (!(o instanceof BlockImageRange)) return false;
            BlockImageRange other = (BlockImageRange) o;
            // url is dereferenced directly here and in hashCode, so it must be non-null; only
            // imageNode may be null, and it is compared through ObjectUtils.areEqual.
            if (!url.equals(other.url)) return false;
            if (start != other.start) return false;
            if (end != other.end) return false;
            if (!Intrinsics.areEqual(imageNode, other.imageNode)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int urlHash = url.hashCode();
        int hash = (Integer.hashCode(start) + urlHash * 31) * 31;
        int hash2 = (Integer.hashCode(end) + hash) * 31;
        ASTNode node = imageNode;
        // A null imageNode adds 0 to the hash, which matches equals treating two null nodes as
        // equal.
        return hash2 + (node == null ? 0 : node.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("BlockImageRange(url=").append(url).append(", start=").append(start).append(", end=").append(end)
                .append(", imageNode=").append(imageNode).append(")").toString();
    }
}
