/*
 * Value source whose get always returns Boolean.TRUE, shared through the single TRUE_SUPPLIER
 * instance built with 0.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AlwaysTrueSupplier extends Lambda implements Function0 {
   public static final AlwaysTrueSupplier TRUE_SUPPLIER = new AlwaysTrueSupplier(0);

   @Override
   public final Object invoke() {
      return Boolean.TRUE;
   }

   public AlwaysTrueSupplier(int arity) {
      super(arity);
   }
}
