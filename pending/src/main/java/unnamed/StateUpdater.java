/*
 * Applies date picker events to one DatePickerState, chosen by mode: 0 handles page changes, 1
 * sets the selected date, and any other mode moves the displayed month. Each branch changes the
 * month or the selection only when its year lies in yearRange, and every branch returns Unit.
 */
package unnamed;

public final class StateUpdater implements Transformer
{
    public final byte mode;
    public final DatePickerState state;

    public StateUpdater(DatePickerState datePickerState, byte mode)
    {
        this.mode = mode;
        this.state = datePickerState;
    }

    @Override
    public final Object transform(Object input)
    {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        DatePickerState state = this.state;
        switch (mode)
        {
            case 0:
            {
                CalendarModel calendarHelper = state.calendarHelper;
                boolean isEmpty;
                PageChangeEvent event = (PageChangeEvent) input;
                int page = event.page;
                Number updatedTime = state.getSelectedDateMillis();
                // With a selection present, the displayed month jumps to the selection's month,
                // found again from that month's start, if its year is in range; the event itself
                // is stored regardless.
                if (updatedTime != null)
                {
                    CalendarMonth monthMillis = calendarHelper.monthOf(updatedTime.longValue());
                    CalendarMonth monthOf = calendarHelper.monthOf(monthMillis.startUtcTimeMillis);
                    isEmpty = state.yearRange.contains(
                            monthOf.year);
                    if (isEmpty)
                    {
                        state.displayedMonth.setValue(monthOf);
                    }
                }
                state.firstDayOfWeekState.setValue(event);
                break;
            }
            case 1:
            {
                CalendarModel calendarHelper = state.calendarHelper;
                ParcelableMutableState selectedDate = state.selectedDate;
                DateValue millis = null;
                Long milisState = (Long) input;
                if (milisState != null)
                {
                    DateValue dateMillis = calendarHelper.dateOf(milisState);
                    // An out-of-range date is not kept: the selection becomes null, just as it
                    // does for a null input.
                    boolean isEmpi = state.yearRange.contains(dateMillis.year);
                    if (isEmpi)
                    {
                        millis = dateMillis;
                    }
                    selectedDate.setValue(millis);
                }
                else
                {
                    selectedDate.setValue(null);
                }
                break;
            }
            default:
            {
                // The input is unboxed, so a null input throws; an out-of-range month leaves the
                // display unchanged.
                long millis = (Long) input;
                CalendarModel calendarHelper = state.calendarHelper;
                CalendarMonth month = calendarHelper.monthOf(millis);
                boolean isEmpty = state.yearRange.contains(month.year);
                if (isEmpty)
                {
                    state.displayedMonth.setValue(month);
                }
            }
        }
        return unit;
    }

}
