/*
 * Mutable measuring state: count and offset start at zero, node and style start null, and each
 * instance owns one CanvasState buffer.
 */
package unnamed;

public final class MeasureState {
   public final CanvasState buffer;
   public LocalNetworkAddress node;
   public int count;
   public long offset;
   public CanvasStyle style;

   public MeasureState() {
      uh1 direction = uh1.Ltr;
      this.offset = 0L;
      this.count = 0;
      this.buffer = new CanvasState();
   }
}
