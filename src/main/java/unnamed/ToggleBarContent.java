/*
 * Content function shared by two parts of a toggle bar, chosen by kind. Kind 0 draws a padded,
 * clipped shape with a shadow color and a border; the color is the accent color when active and
 * the idle color otherwise. Any other kind draws a text label that depends on active. Both
 * branches skip their work when the composer decides nothing needs rendering.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ToggleBarContent implements Function3 {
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
            Composer composerImpl = (Composer)composer;
            if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
               Modifier sized = LayoutModifiers.size(Modifier.Companion, 26.0F);
               Shape shape = RoundedCornerShapeKt.getCircleShape();
               // The shape is sized 26 by 26, clipped to the default shape, given a
               // shadow in the active-dependent color, then bordered 3 wide in borderColor with
               // the same shape.
               BoxKt.Box(BorderKt.border(ComposeInterop.background(ClipKt.clip(sized, shape), active ? state.accent : state.textHint, RectangleShapeKt.getRectangleShape()), ComposeInterop.borderStroke(3.0F, state.outline), shape), composerImpl, 0);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return result;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            boolean shouldRun = (changed & 0x11) != 16;
            Composer composerImpl = (Composer)composer;
            if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
               // The label reads "执行中…" while active and "一键关闭" otherwise, always tinted with
               // accentColor.
               TextComposables.text(active ? "执行中…" : "一键关闭", null, state.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return result;
         }
      }
   }
}
