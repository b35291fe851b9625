/*
 * The selectable chip of the vehicle trend card (DashboardComponents.SelectableItem, moved here
 * verbatim): the metric tabs and the trend-mode / window selectors
 * (TrendWidgets) draw one per choice. Names mapped to the real library: ColorPalette -> Callback4
 * (primary -> accent, onPrimary -> onAccent), the Box node through ComposeUiNode's setters.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectableChip {
   private SelectableChip() {
   }

   /**
    * Selectable chip: rounded, clickable, centred text. It is filled with the primary colour when
    * selected and transparent otherwise.
    */
   public static final void SelectableItem(String text, boolean selected, Modifier modifier, Function0 onClick, Composer composer,
         int changed) {
      Composer comp = (Composer) composer;
      comp.startRestartGroup(1344435135);
      int dirty = changed | (comp.changed(text) ? 4 : 2) | (comp.changed(selected) ? 32 : 16) | (comp.changed(modifier) ? 256 : 128)
            | (comp.changed(onClick) ? 2048 : 1024);
      if (comp.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         Callback4 palette = ThemeColors.getColors(comp);
         // The order matters: clip, background, clickable, then padding. The ripple and fill cover
         // the rounded shape including the 8/6dp padding.
         Modifier chipModifier = LayoutModifiers.paddingHorizontalVertical(ComposeInterop.clickable(
               ComposeInterop.background(ClipKt.clip(modifier, ComposeInterop.roundedCornerShape(10.0F)), selected ? palette.accent : ComposeInterop.COLOR_TRANSPARENT,
                     RectangleShapeKt.getRectangleShape()),
               true, onClick), 8.0F, 6.0F);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int keyHash = Long.hashCode(comp.getCompoundKeyHash());
         CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
         Modifier resolved = ComposedModifierKt.materializeModifier(comp, chipModifier);
         comp.startReusableNode();
         if (comp.getInserting()) {
            comp.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            comp.useNode();
         }
         ComposeInterop.setNodeValue(comp, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeInterop.setNodeValue(comp, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Integer boxedHash = keyHash;
         if (comp.getInserting() || !boxedHash.equals(comp.rememberedValue())) {
            comp.updateRememberedValue(boxedHash);
            comp.apply(boxedHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         }
         ComposeInterop.setNodeValue(comp, resolved, ComposeUiNode.Companion.getSetModifier());
         TextStyle bodyStyle = ((Typography) comp.consume(TypographyKt.getLocalTypography())).getBodyMedium();
         // Selected text uses onPrimary in semi-bold for contrast on the filled background.
         // Unselected text uses textSecondary in regular weight.
         FontWeight weight = selected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal();
         TextComposables.text(text, null, selected ? palette.onAccent : palette.textSecondary, 0L, weight, null, 0L, null, 0L, 0, false, 1, 0,
               bodyStyle, comp, dirty & 0xe, 24576, 114618);
         comp.endNode();
      } else {
         comp.skipToGroupEnd();
      }
      ScopeUpdateScope scope = comp.endRestartGroup();
      if (scope != null) {
         scope.updateScope((c, i) -> {
            SelectableItem(text, selected, modifier, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         });
      }
   }
}
