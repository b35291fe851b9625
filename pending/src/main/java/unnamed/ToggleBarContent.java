/*
 * Content function shared by two parts of a toggle bar, chosen by kind. Kind 0 draws a padded,
 * clipped shape with a shadow color and a border; the color is the accent color when active and
 * the idle color otherwise. Any other kind draws a text label that depends on active. Both
 * branches skip their work when the composer decides nothing needs rendering.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ToggleBarContent implements TriFunction {
   public final byte kind;
   public final boolean active;
   public final Callback4 state;

   public ToggleBarContent(boolean active, Callback4 state, byte kind) {
      this.kind = kind;
      this.active = active;
      this.state = state;
   }

   @Override
   public Object invoke(Object receiver, Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      Callback4 state = this.state;
      boolean active = this.active;
      switch (kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // The masked flags equal 16 only when bit 4 is set and bit 0 is clear. For example,
            // changed values of 16 give false, while 17 or 0 give true; the result and the low bit
            // go to shouldRender.
            boolean shouldRun = (changed & 0x11) != 16;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldRender(changed & 1, shouldRun)) {
               Modifier2 sized = LayoutModifiers.paddingAll(ModifierCompanion.INSTANCE, 26.0F);
               ShapeSpec shape = DpFactory.DEFAULT_SHAPE;
               // The shape is padded by 26 on every side, clipped to the default shape, given a
               // shadow in the active-dependent color, then bordered 3 wide in borderColor with
               // the same shape.
               ColumnKt.emit(SharedHelpers.border(AppScreens.withShadowElevation(BundleFactory.clip(sized, shape), active ? state.accentColor : state.idleColor, DrawDefaults.DEFAULT), 3.0F, state.borderColor, shape), composerImpl, 0);
            } else {
               composerImpl.skipContent();
            }
            return result;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            boolean shouldRun = (changed & 0x11) != 16;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldRender(changed & 1, shouldRun)) {
               // The label reads "执行中…" while active and "一键关闭" otherwise, always tinted with
               // accentColor.
               TextKt.emit(active ? "执行中…" : "一键关闭", null, state.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
            } else {
               composerImpl.skipContent();
            }
            return result;
         }
      }
   }
}
