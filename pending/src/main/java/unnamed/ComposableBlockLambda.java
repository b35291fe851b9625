/*
 * Wraps a fixed set of rendering arguments in a two-argument function: each call casts the first
 * argument to a Composer and passes everything to ComposeRenderer.render, then returns Unit.
 */
package unnamed;

public final class ComposableBlockLambda implements Function2 {
    public final long $duration;
    public final Transformer $fromColor;
    public final Long $from_mid;
    public final FpsRange $modifier;
    public final ClickHandler $onClick;
    public final LongClickHandler $onLongClick;
    public final CalendarModel $shape;
    public final DateFormatCache $textStyle;
    public final Transformer $toColor;

    public ComposableBlockLambda(Long l, long j, Transformer transformer, Transformer transformer2, CalendarModel calendarModel, FpsRange fpsRange, DateFormatCache dateFormatCache, ClickHandler clickHandler, LongClickHandler longClickHandler, int i) {
        this.$from_mid = l;
        this.$duration = j;
        this.$fromColor = transformer;
        this.$toColor = transformer2;
        this.$shape = calendarModel;
        this.$modifier = fpsRange;
        this.$textStyle = dateFormatCache;
        this.$onClick = clickHandler;
        this.$onLongClick = longClickHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed value passed to render is derived from the constant 1 on every call,
        // whatever the composer's state.
        int changed = AppUtils.interleaveBits(1);
        FpsRange displayMetrics = this.$modifier;
        DateFormatCache textParams = this.$textStyle;
        ComposeRenderer.render(this.$from_mid, this.$duration, this.$fromColor, this.$toColor, this.$shape, displayMetrics, textParams, this.$onClick, this.$onLongClick, composer, changed);
        return Unit.INSTANCE;
    }
}
