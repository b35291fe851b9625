/*
 * Stores everything the date picker needs (month, selection callback, date bounds, format cache,
 * date validator, formatter and locale) and replays it into DatePickerScreens.renderDatePicker.
 * The composer comes from the first invoke argument.
 */
package unnamed;

import java.util.Locale;

/**
 * Composable lambda that forwards its captured arguments to {@link DatePickerScreens#renderDatePicker}.
 */
public final class DatePickerContent implements Function2 {
    public final CalendarMonth calendar;

    public final Transformer onSelect;

    public final long minDate;

    /**
     * This upper bound is boxed and may be null, unlike minDate, and is forwarded as is.
     */
    public final Long maxDate;

    public final DateFormatCache range;

    public final SelectableDates validator;

    public final DateFormatter formatter;

    public final Locale locale;

    public DatePickerContent(CalendarMonth calendar, Transformer onSelect, long minDate, Long maxDate, DateFormatCache range, SelectableDates validator, DateFormatter formatter, Locale locale, int flags) {
        this.calendar = calendar;
        this.onSelect = onSelect;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.range = range;
        this.validator = validator;
        this.formatter = formatter;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The flags are built by AppUtils.interleaveBits from a fixed constant rather than from
        // the caller's int, so renderDatePicker sees the same value on every call.
        int changedFlags = AppUtils.interleaveBits(221185);
        DatePickerScreens.renderDatePicker(calendar, onSelect, minDate, maxDate, range, validator, formatter, locale, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
