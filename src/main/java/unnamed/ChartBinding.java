/*
 * Ties a chart source and a replaceable renderer to a fixed start and end index; subclasses that
 * have data points override getEntries, which otherwise yields an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;
import org.intellij.markdown.IElementType;
import org.intellij.markdown.ast.ASTNode;
import java.util.List;

/** 一张图的"绑定"：数据源、渲染器与索引范围。 */
public abstract class ChartBinding {
    /** 数据源。 */
    public final IElementType source;

    /** 决定数据怎么画。 */
    public ASTNode renderer;

    /** 索引范围。 */
    public final int startIndex;
    public final int endIndex;

    /** 默认没有数据点。 */
    public List getEntries() {
        return EmptyList.INSTANCE;
    }

    public ChartBinding(IElementType source, int startIndex, int endIndex) {
        this.source = source;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
