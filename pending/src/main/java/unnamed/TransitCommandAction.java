/*
 * Implements a g51 callback that draws one transit item from label, route, stop and callback: kind
 * 0 uses TransitItems.ItemRow and any other kind ItemCompact. o must be an x80 and o1 an Integer
 * whose value is ignored, with e02.U(1) passed as the flags.
 */
package unnamed;

public final class TransitCommandAction implements g51 {
   public final byte kind;
   public final String label;
   public final ChartBinding route;
   public final qf3 stop;
   public final j51 callback;

   /**
    * The int argument is not stored.
    */
   public TransitCommandAction(String label, ChartBinding route, qf3 stop, j51 callback, int mask, byte kind) {
      this.kind = kind;
      this.label = label;
      this.route = route;
      this.stop = stop;
      this.callback = callback;
   }

   @Override
   public final Object f(Object o, Object o1) {
      byte kindLocal = kind;
      mm3 unit = mm3.a;
      switch(kindLocal) {
         case 0:
            {
               x80 composer = (x80)o;
               ((Integer)o1).getClass();
               int flags = e02.U(1);
               TransitItems.ItemRow(label, route, stop, callback, composer, flags);
               return unit;
            }
         default:
            {
               x80 composer = (x80)o;
               ((Integer)o1).getClass();
               int flags = e02.U(1);
               TransitItems.ItemCompact(label, route, stop, callback, composer, flags);
               return unit;
            }
      }
   }
}
