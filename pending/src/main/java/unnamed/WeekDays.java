package unnamed;

import java.time.DayOfWeek;

/**
 * Представляет дни недели
 */
public abstract class WeekDays {

    /** Дни недели */
    public static final EnumEntryList weekDays = AppHelpers.enumEntries(DayOfWeek.values());
}
