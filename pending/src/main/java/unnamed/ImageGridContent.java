/*
 * Function object that captures every argument of a panel rendering call and replays it when
 * invoked. The constructor stores all seventeen values unchanged. invoke takes the composer from
 * its first argument, ignores the second and calls AppUtils2.renderPanelContent with the stored
 * values and that composer. Because the captured values never change, invoking the object again
 * repeats the exact same call, with only the composer differing.
 */
package unnamed;

public final class ImageGridContent implements Function2 {
   public final SessionSource source;
   public final DefaultMarkdownColors colors;
   public final MarkdownTypography typography;
   public final Modifier2 modifier;
   public final MarkdownPadding padding;
   public final MarkdownDimens dimens;
   public final EmptyGroupEmitter groupEmitter;
   public final ValueWrapper valueWrapper;
   public final MarkdownAnnotator annotator;
   public final MarkdownExtendedSpans extendedSpans;
   public final MarkdownComponents components;
   public final FunctionKey functionKey;
   public final TriFunction startContent;
   public final FiveArgFunction middleContent;
   public final TriFunction endContent;
   /**
    * The two flag words are not passed through as stored: invoke adjusts changedFlags and
    * transforms both through AppUtils.interleaveBits before passing them on.
    */
   public final int changedFlags;
   public final int defaultFlags;

   public ImageGridContent(SessionSource source, DefaultMarkdownColors colors, MarkdownTypography typography, Modifier2 modifier, MarkdownPadding padding, MarkdownDimens dimens, EmptyGroupEmitter groupEmitter, ValueWrapper valueWrapper, MarkdownAnnotator annotator, MarkdownExtendedSpans extendedSpans, MarkdownComponents components, FunctionKey functionKey, TriFunction startContent, FiveArgFunction middleContent, TriFunction endContent, int changedFlags, int defaultFlags) {
      this.source = source;
      this.colors = colors;
      this.typography = typography;
      this.modifier = modifier;
      this.padding = padding;
      this.dimens = dimens;
      this.groupEmitter = groupEmitter;
      this.valueWrapper = valueWrapper;
      this.annotator = annotator;
      this.extendedSpans = extendedSpans;
      this.components = components;
      this.functionKey = functionKey;
      this.startContent = startContent;
      this.middleContent = middleContent;
      this.endContent = endContent;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The lowest bit of changedFlags is forced on for every replay, and then both flag words are
      // interleaved. For example, a stored changedFlags of 6 becomes 7 before interleaving, while
      // 7 stays 7.
      AppUtils2.renderPanelContent(this.source, this.colors, this.typography, this.modifier, this.padding, this.dimens, this.groupEmitter, this.valueWrapper, this.annotator, this.extendedSpans, this.components, this.functionKey, this.startContent, this.middleContent, this.endContent, composer, AppUtils.interleaveBits(this.changedFlags | 1), AppUtils.interleaveBits(this.defaultFlags));
      // The result is always Unit.INSTANCE; the render call is invoked only for its effect on the
      // composer.
      return Unit.INSTANCE;
   }
}
