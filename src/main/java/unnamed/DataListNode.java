/*
 * A concrete markdown CompositeASTNode; the format and the items go straight to the superclass.
 */
package unnamed;

import java.util.List;
import org.intellij.markdown.IElementType;
import org.intellij.markdown.ast.CompositeASTNode;

public final class DataListNode extends CompositeASTNode {
   public DataListNode(IElementType format, List items) {
      super(format, items);
   }
}
