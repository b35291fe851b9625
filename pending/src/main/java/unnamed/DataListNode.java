/*
 * A concrete BaseListNode; the format and the items go straight to the superclass.
 */
package unnamed;

import java.util.List;

public final class DataListNode extends BaseListNode {
   public DataListNode(ma1 format, List items) {
      super(format, items);
   }
}
