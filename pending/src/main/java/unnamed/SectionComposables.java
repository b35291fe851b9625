/*
 * A composable entry point for a section: it fills in defaults for the style, anchor, layout
 * options and modifier, then hands the action and a composable lambda wrapping style, anchor, both
 * ComposeWrapper values and content to Renderer2.render. The resolved arguments are stored in a
 * DispatchContinuation on the holder returned at the end, together with the caller's original
 * changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public abstract class SectionComposables {
   public static final EdgeValues sectionShape = Spacing.edges(0.0F, 0.0F, 6.0F, 8.0F, 3);
   public static final float smallPadding = 8.0F;
   public static final float largePadding = 12.0F;

   public static final void SectionLayout(Action action, ComposeWrapper primary, Modifier modifier, Function2 content, CompositeStyle style, Anchor anchor, LayoutOptions options, ComposeWrapper secondary, Composer composer, int changed) {
      Composer impl = (Composer)composer;
      impl.startRestartGroup(219718641);
      int flags = changed | 0xcb2180;
      LayoutOptions resolvedOptions;
      Modifier resolvedModifier;
      CompositeStyle resolvedStyle;
      Anchor resolvedAnchor;
      if(impl.shouldExecute((0x2492493 & flags) != 38347922, flags & 1)) {
         impl.startDefaults();
         // When bit 1 of changed is set and impl.x() is false, the caller's values are kept as
         // passed instead of the defaults.
         if((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
            impl.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedStyle = style;
            resolvedAnchor = anchor;
            resolvedOptions = options;
         } else {
            // defaults for the parameters that were not supplied
            AnchorDefaults defaults = AnchorDefaults.INSTANCE;
            resolvedStyle = TextLayoutFactory.resolve(ShowBlockLambda.token, impl);
            AnchorDefaults sameDefaults = AnchorDefaults.INSTANCE;
            resolvedAnchor = AnchorDefaults.create(impl);
            resolvedOptions = new LayoutOptions(3);
            resolvedModifier = Arrangements.EMPTY;
         }

         impl.endDefaults();
         Renderer2.render(action, StringFormat.apply(resolvedModifier), resolvedOptions, ComposeDefaults.composableLambda(1108953335, new ComposableLambdaBody(resolvedStyle, resolvedAnchor, secondary, content, primary), impl), impl, 3462);
      } else {
         // When rendering is skipped, the passed values are carried unchanged into the
         // continuation.
         impl.skipToGroupEnd();
         resolvedModifier = modifier;
         resolvedStyle = style;
         resolvedAnchor = anchor;
         resolvedOptions = options;
      }

      ScopeUpdateScope holder = impl.endRestartGroup();
      if(holder != null) {
         holder.updateScope(new DispatchContinuation(action, primary, resolvedModifier, content, resolvedStyle, resolvedAnchor, resolvedOptions, secondary, changed));
      }

   }
}
