/*
 * A four-argument function that picks its content from the integer in the second argument. A value
 * of 0 renders the full block through ComposeRenderer.render. A value of 1 calls
 * ComposeContent.show with the DiagnosticsHelper content and without the duration or end color.
 * Any other value emits an empty group. Each branch sits in its own replaceable group with a
 * distinct key, so switching value replaces the content instead of updating it in place.
 */
package unnamed;

public final class ComposableBlockLambda2 implements Function4 {
    public final long $duration;
    public final Transformer $fromColor;
    public final Long $from_mid;
    public final FpsRange $modifier;
    public final ClickHandler $onClick;
    public final LongClickHandler $onLongClick;
    public final CalendarModel $shape;
    public final DateFormatCache $textStyle;
    public final Transformer $toColor;
    public final DiagnosticsHelper $content;

    public ComposableBlockLambda2(Long l, long j, Transformer transformer, Transformer transformer2, CalendarModel calendarModel, FpsRange fpsRange, DateFormatCache dateFormatCache, ClickHandler clickHandler, LongClickHandler longClickHandler, DiagnosticsHelper diagnosticsHelper) {
        this.$from_mid = l;
        this.$duration = j;
        this.$fromColor = transformer;
        this.$toColor = transformer2;
        this.$shape = calendarModel;
        this.$modifier = fpsRange;
        this.$textStyle = dateFormatCache;
        this.$onClick = clickHandler;
        this.$onLongClick = longClickHandler;
        this.$content = diagnosticsHelper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The third argument must be a ComposerImpl, or the cast in the branches below fails.
        int iIntValue = ((IntHolder) obj2).value;
        Composer composer = (Composer) obj3;
        if (iIntValue == 0) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(1567031954);
            // Both renderers receive a changed mask of 0.
            ComposeRenderer.render(this.$from_mid, this.$duration, this.$fromColor, this.$toColor, this.$shape, this.$modifier, this.$textStyle, this.$onClick, this.$onLongClick, composerImpl, 0);
            composerImpl.end(false);
        } else if (iIntValue == 1) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(1567050592);
            ComposeContent.show(this.$from_mid, this.$fromColor, this.$shape, this.$modifier, this.$textStyle, this.$onClick, this.$onLongClick, this.$content, composerImpl, 0);
            composerImpl.end(false);
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(1334373351);
            // An empty group is still opened and closed, so every call leaves the composer's group
            // structure balanced.
            composerImpl.end(false);
        }
        return Unit.INSTANCE;
    }
}
