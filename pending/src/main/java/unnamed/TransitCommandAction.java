/*
 * Implements a g51 callback that draws one transit item from label, route, stop and callback: kind
 * 0 uses TransitItems.ItemRow and any other kind ItemCompact. o must be an x80 and o1 an Integer
 * whose value is ignored, with e02.U(1) passed as the flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import org.intellij.markdown.ast.ASTNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.Unit;

public final class TransitCommandAction implements Function2 {
   public final byte kind;
   public final String label;
   public final ASTNode route;
   public final TextStyle stop;
   public final Function5 callback;

   /**
    * The int argument is not stored.
    */
   public TransitCommandAction(String label, ASTNode route, TextStyle stop, Function5 callback, int mask, byte kind) {
      this.kind = kind;
      this.label = label;
      this.route = route;
      this.stop = stop;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      byte kindLocal = kind;
      Unit unit = Unit.INSTANCE;
      switch(kindLocal) {
         case 0:
            {
               Composer composer = (Composer)o;
               ((Integer)o1).getClass();
               int flags = RecomposeScopeImplKt.updateChangedFlags(1);
               TransitItems.ItemRow(label, route, stop, callback, composer, flags);
               return unit;
            }
         default:
            {
               Composer composer = (Composer)o;
               ((Integer)o1).getClass();
               int flags = RecomposeScopeImplKt.updateChangedFlags(1);
               TransitItems.ItemCompact(label, route, stop, callback, composer, flags);
               return unit;
            }
      }
   }
}
