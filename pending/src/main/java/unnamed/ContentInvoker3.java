/*
 * A composable lambda that holds eight value sources, two flags and a modifier, and passes them
 * all in constructor order to one of two screens chosen by kind. Kind 0 calls
 * BatteryCardsKt.ColoredPanel; any other value calls
 * VehicleDashboardComponents.showVehicleTrendScreen. Each call gets AppUtils.interleaveBits(1) as
 * its changed mask, and invoke always returns Unit.
 */
package unnamed;

public final class ContentInvoker3 implements Function2 {
   public final byte kind;
   public final ValueSource firstSource;
   public final ValueSource secondSource;
   public final ValueSource thirdSource;
   public final ValueSource fourthSource;
   public final ValueSource fifthSource;
   public final ValueSource sixthSource;
   public final ValueSource seventhSource;
   public final ValueSource eighthSource;
   public final boolean flagA;
   public final boolean flagB;
   public final ChainStep modifier;

   /**
    * kind only picks the target, and both targets take the same argument list in the same order,
    * so adding or reordering a source means changing both calls.
    */
   public ContentInvoker3(ValueSource firstSource, ValueSource secondSource, ValueSource thirdSource, ValueSource fourthSource, ValueSource fifthSource, ValueSource sixthSource, ValueSource seventhSource, ValueSource eighthSource, boolean flagA, boolean flagB, ChainStep modifier, int changed, byte kind) {
      this.kind = kind;
      this.firstSource = firstSource;
      this.secondSource = secondSource;
      this.thirdSource = thirdSource;
      this.fourthSource = fourthSource;
      this.fifthSource = fifthSource;
      this.sixthSource = sixthSource;
      this.seventhSource = seventhSource;
      this.eighthSource = eighthSource;
      this.flagA = flagA;
      this.flagB = flagB;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int changed;
      if (kind == 0) {
         Composer composer = (Composer)composerObject;
         // Both branches compute the mask the same way, so the two screens receive identical
         // change flags whichever kind is set.
         changed = AppUtils.interleaveBits(1);
         BatteryCardsKt.ColoredPanel(this.firstSource, this.secondSource, this.thirdSource, this.fourthSource, this.fifthSource, this.sixthSource, this.seventhSource, this.eighthSource, this.flagA, this.flagB, this.modifier, composer, changed);
      } else {
         Composer composer = (Composer)composerObject;
         changed = AppUtils.interleaveBits(1);
         VehicleDashboardComponents.showVehicleTrendScreen(this.firstSource, this.secondSource, this.thirdSource, this.fourthSource, this.fifthSource, this.sixthSource, this.seventhSource, this.eighthSource, this.flagA, this.flagB, this.modifier, composer, changed);
      }

      return unit;
   }
}
