/*
 * Singleton vq that always reports a qm0 density of 1 and 1, left-to-right layout direction, and a
 * constant long from d().
 */
package unnamed;

public final class UnitDensityScope implements vq {
   public static final uh1 ltrDirection = uh1.Ltr;
   public static final qm0 defaultDensity = new qm0(1.0f, 1.0f);

   public static final UnitDensityScope INSTANCE = new UnitDensityScope();

   @Override
   public final nm0 b() {
      return defaultDensity;
   }

   @Override
   public final long d() {
      return 9205357640488583168L;
   }

   @Override
   public final uh1 getLayoutDirection() {
      return ltrDirection;
   }

}
