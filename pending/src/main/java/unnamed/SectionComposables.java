/*
 * A composable entry point for a section: it fills in defaults for the style, anchor, layout
 * options and modifier, then hands the action and a composable lambda wrapping style, anchor, both
 * ComposeWrapper values and content to Renderer2.render. The resolved arguments are stored in a
 * DispatchContinuation on the holder returned at the end, together with the caller's original
 * changed flags.
 */
package unnamed;

public abstract class SectionComposables {
   public static final EdgeValues sectionShape = Spacing.edges(0.0F, 0.0F, 6.0F, 8.0F, 3);
   public static final float smallPadding = 8.0F;
   public static final float largePadding = 12.0F;

   public static final void SectionLayout(Action action, ComposeWrapper primary, ChainStep modifier, Function2 content, CompositeStyle style, Anchor anchor, LayoutOptions options, ComposeWrapper secondary, Composer2 composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.X(219718641);
      int flags = changed | 0xcb2180;
      LayoutOptions resolvedOptions;
      ChainStep resolvedModifier;
      CompositeStyle resolvedStyle;
      Anchor resolvedAnchor;
      if(impl.N(flags & 1, (0x2492493 & flags) != 38347922)) {
         impl.S();
         // When bit 1 of changed is set and impl.x() is false, the caller's values are kept as
         // passed instead of the defaults.
         if((changed & 1) != 0 && !impl.x()) {
            impl.Q();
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

         impl.q();
         Renderer2.render(action, StringFormat.apply(resolvedModifier), resolvedOptions, ComposeDefaults.composableLambda(1108953335, new ComposableLambdaBody(resolvedStyle, resolvedAnchor, secondary, content, primary), impl), impl, 3462);
      } else {
         // When rendering is skipped, the passed values are carried unchanged into the
         // continuation.
         impl.Q();
         resolvedModifier = modifier;
         resolvedStyle = style;
         resolvedAnchor = anchor;
         resolvedOptions = options;
      }

      DispatchHolder holder = impl.r();
      if(holder != null) {
         holder.restart = new DispatchContinuation(action, primary, resolvedModifier, content, resolvedStyle, resolvedAnchor, resolvedOptions, secondary, changed);
      }

   }
}
