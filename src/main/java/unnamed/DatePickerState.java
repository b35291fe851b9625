/*
 * Observable date-picker state. The displayed month, selected date, first weekday and
 * selectable-dates policy each live in a mutable state holder, and a CalendarModel built for the
 * locale converts between millis and month or date values. The constructor checks inputs against
 * yearRange. A displayed month outside it is replaced by the current month, and a selected date
 * outside it becomes no selection. getSelectedDateMillis turns the stored date back into millis.
 */
package unnamed;

import androidx.compose.material3.internal.CalendarDate;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import java.time.LocalDate;
import java.util.Locale;

public final class DatePickerState {
    /**
     * Years allowed for both the displayed month and the initial selection; checked only in the
     * constructor.
     */
    public final IntRange yearRange;

    public final Locale locale;

    public final CalendarModel calendarHelper;

    public final MutableState selectableDates;

    public final MutableState displayedMonth;

    public final MutableState selectedDate;

    public final MutableState firstDayOfWeekState;

    public DatePickerState(Long selectedDateMillis, Long displayedMillis, IntRange yearRange, int firstDayOfWeek, androidx.compose.material3.SelectableDates selectableDates, Locale locale) {
        this.yearRange = yearRange;
        this.locale = locale;
        this.calendarHelper = new CalendarModel(locale);
        this.selectableDates = SnapshotStateKt.mutableStateOf(selectableDates, SnapshotStateKt.structuralEqualityPolicy());
        CalendarMonth calendarMonth = null;
        if (displayedMillis != null) {
            // The range check uses only the month's year, so any month in an allowed year is
            // accepted.
            CalendarMonth monthOf = this.calendarHelper.monthOf(displayedMillis);
            if (yearRange.contains(monthOf.year)) {
                calendarMonth = monthOf;
            }
            // A displayed month outside the year range falls back to the current month
            if (calendarMonth == null) {
                CalendarModel calendarModel = this.calendarHelper;
                CalendarDate today = calendarModel.today();
                // Building the month from day 1 of today's year and month gives the whole current
                // month, not a partial one.
                calendarMonth = calendarModel.monthFor(LocalDate.of(today.getYear(), today.getMonth(), 1));
            }
        } else {
            CalendarModel calendarModel2 = this.calendarHelper;
            CalendarDate today2 = calendarModel2.today();
            calendarMonth = calendarModel2.monthFor(LocalDate.of(today2.getYear(), today2.getMonth(), 1));
        }
        this.displayedMonth = SnapshotStateKt.mutableStateOf(calendarMonth, SnapshotStateKt.structuralEqualityPolicy());
        CalendarDate selected = null;
        // A null selection, or one whose year is past either end of yearRange, leaves selectedDate
        // null, so getSelectedDateMillis returns null until something sets it.
        if (selectedDateMillis != null) {
            CalendarDate dateOf = this.calendarHelper.dateOf(selectedDateMillis.longValue());
            if (yearRange.contains(dateOf.getYear())) {
                selected = dateOf;
            }
        }
        this.selectedDate = SnapshotStateKt.mutableStateOf(selected, SnapshotStateKt.structuralEqualityPolicy());
        // The raw weekday int is wrapped in DayOfWeekHolder; getFirstDayOfWeek unwraps its value.
        this.firstDayOfWeekState = SnapshotStateKt.mutableStateOf(ComposeInterop.boxDisplayMode(firstDayOfWeek), SnapshotStateKt.structuralEqualityPolicy());
    }

    public final int getFirstDayOfWeek() {
        return ComposeInterop.displayModeValue(this.firstDayOfWeekState.getValue());
    }

    public final Long getSelectedDateMillis() {
        CalendarDate calendarDate = (CalendarDate) this.selectedDate.getValue();
        if (calendarDate != null) {
            // Returns the millis stored in the CalendarDate, not the value passed to the
            // constructor.
            return calendarDate.getUtcTimeMillis();
        }
        return null;
    }
}
