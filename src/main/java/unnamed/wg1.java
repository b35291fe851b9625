/*
 * Stores an int narrowed to a byte, so c() returns 200 as -56. toString delegates to el2.a.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;
import java.io.Serializable;

public abstract class wg1 implements FunctionBase, Serializable {
   public final byte e;

   public wg1(int e) {
      this.e = (byte)e;
   }

   public final int c() {
      return (int)this.e;
   }

   public final String toString() {
      return Reflection.renderLambdaToString(this);
   }
}
