package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.time.DayOfWeek;

/**
 * Представляет дни недели
 */
public abstract class WeekDays {

    /** Дни недели */
    public static final EnumEntries weekDays = EnumEntriesKt.enumEntries(DayOfWeek.values());
}
