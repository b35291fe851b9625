/*
 * Wraps a fixed set of rendering arguments in a two-argument function: each call casts the first
 * argument to a Composer and passes everything to ComposeRenderer.render, then returns Unit.
 */
package unnamed;

import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableBlockLambda implements Function2 {
    public final long $duration;
    public final Transformer $fromColor;
    public final Long $from_mid;
    public final IntRange $modifier;
    public final SelectableDates $onClick;
    public final DatePickerColors $onLongClick;
    public final CalendarModel $shape;
    public final DatePickerFormatter $textStyle;
    public final Transformer $toColor;

    public ComposableBlockLambda(Long l, long j, Transformer transformer, Transformer transformer2, CalendarModel calendarModel, IntRange fpsRange, DatePickerFormatter dateFormatCache, SelectableDates clickHandler, DatePickerColors longClickHandler, int i) {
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
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        IntRange displayMetrics = this.$modifier;
        DatePickerFormatter textParams = this.$textStyle;
        ComposeRenderer.render(this.$from_mid, this.$duration, this.$fromColor, this.$toColor, this.$shape, displayMetrics, textParams, this.$onClick, this.$onLongClick, composer, changed);
        return Unit.INSTANCE;
    }
}
