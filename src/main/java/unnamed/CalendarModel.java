/*
 * Converts epoch milliseconds and text into calendar dates and month grids, always treating a day
 * as its UTC midnight. The constructor fixes the locale's first weekday and a list of full and
 * narrow weekday names. monthOf moves to the first of the month and hands that date to monthFor,
 * which counts the blank cells before day one relative to the first weekday. dateOf, today and
 * parseDate each build a CalendarDate whose millisecond field is the UTC start of that day, and
 * parseDate reuses formatters through a shared cache.
 */
package unnamed;

import androidx.compose.material3.internal.CalendarDate;
import kotlin.Pair;
import kotlin.enums.EnumEntries;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

public final class CalendarModel {
    public final Locale locale;
    public final ArrayList weekdayNames;
    /**
     * ISO value of the locale's first weekday, 1 for Monday through 7 for Sunday, which monthFor
     * subtracts when placing day one in the grid.
     */
    public final int firstDayOfWeek;
    /**
     * Cache passed to CarHelper.getDateFormatter on every parseDate call, kept for the life of
     * this model.
     */
    public final LinkedHashMap formatterCache;

    public static final ZoneId zoneUtc = ZoneId.of("UTC");

    public CalendarModel(Locale locale) {
        this.locale = locale;
        this.formatterCache = new LinkedHashMap();

        this.firstDayOfWeek = WeekFields.of(locale).getFirstDayOfWeek().getValue();

        EnumEntries weekDays = WeekDays.weekDays;
        int size = weekDays.size();
        ArrayList names = new ArrayList(size);

        // One Pair per entry of WeekDays.weekDays, in that list's order, holding the full
        // standalone name first and the narrow standalone name second.
        for (int i = 0; i < size; i++) {
            DayOfWeek dow = (DayOfWeek) weekDays.get(i);
            String full = dow.getDisplayName(TextStyle.FULL_STANDALONE, locale);
            String narrow = dow.getDisplayName(TextStyle.NARROW_STANDALONE, locale);
            Pair pair = new Pair(full, narrow);
            names.add(pair);
        }

        this.weekdayNames = names;
    }

    public final CalendarDate dateOf(long epochMs) {
        Instant instant = Instant.ofEpochMilli(epochMs);
        ZonedDateTime zoned = instant.atZone(zoneUtc);
        LocalDate date = zoned.toLocalDate();
        int y = date.getYear();
        int m = date.getMonthValue();
        int d = date.getDayOfMonth();
        // The time of day is dropped, so the result marks the day's UTC start; for example
        // 90,000,000 ms (one day and one hour) gives day 2 of the epoch month with dayStartMs
        // 86,400,000.
        LocalDateTime startOfDay = date.atStartOfDay();
        long epochSecond = startOfDay.toEpochSecond(ZoneOffset.UTC);
        long dayStartMs = epochSecond * 1000L;
        return new CalendarDate(y, m, d, dayStartMs);
    }

    public final CalendarMonth monthOf(long epochMs) {
        Instant instant = Instant.ofEpochMilli(epochMs);
        ZonedDateTime zoned = instant.atZone(zoneUtc);
        ZonedDateTime firstDay = zoned.withDayOfMonth(1);
        LocalDate monthStart = firstDay.toLocalDate();
        return this.monthFor(monthStart);
    }

    public final CalendarMonth monthFor(LocalDate monthStart) {
        DayOfWeek dow = monthStart.getDayOfWeek();
        int dowValue = dow.getValue();  // 1=Monday, 7=Sunday

        // Blank cells before day one are the distance from the locale's first weekday, wrapped
        // into 0..6. A month opening on Wednesday (3) gives 3 - 1 = 2 blanks when weeks start on
        // Monday, and 3 - 7 = -4, plus 7 = 3 blanks when they start on Sunday.
        int leadingBlanks = dowValue - this.firstDayOfWeek;
        if (leadingBlanks < 0) {
            leadingBlanks += 7;
        }

        LocalTime t = LocalTime.MIDNIGHT;
        LocalDateTime ldt = monthStart.atTime(t);
        ZonedDateTime utcStart = ldt.atZone(zoneUtc);
        Instant instantStart = utcStart.toInstant();
        long startEpoch = instantStart.toEpochMilli();

        return new CalendarMonth(
            monthStart.getYear(),
            monthStart.getMonthValue(),
            monthStart.lengthOfMonth(),
            leadingBlanks,
            startEpoch
        );
    }

    public final CalendarDate today() {
        // The date comes from the system clock in the default zone, but its midnight is then
        // expressed in UTC like the other methods.
        LocalDate today = LocalDate.now();
        int y = today.getYear();
        int m = today.getMonthValue();
        int d = today.getDayOfMonth();
        LocalTime t = LocalTime.MIDNIGHT;
        LocalDateTime ldt = today.atTime(t);
        ZonedDateTime zoned = ldt.atZone(zoneUtc);
        Instant instant = zoned.toInstant();
        long epochMs = instant.toEpochMilli();
        return new CalendarDate(y, m, d, epochMs);
    }

    public final CalendarDate parseDate(String raw, String pattern, Locale locale) {
        // The locale argument, not the field, goes into the formatter.
        DateTimeFormatter fmt = CarHelper.getDateFormatter(pattern, locale, this.formatterCache);
        try {
            LocalDate date = LocalDate.parse(raw, fmt);
            int y = date.getYear();
            java.time.Month monthEnum = date.getMonth();
            int m = monthEnum.getValue();
            int d = date.getDayOfMonth();
            LocalTime t = LocalTime.MIDNIGHT;
            LocalDateTime ldt = date.atTime(t);
            ZonedDateTime utcStart = ldt.atZone(zoneUtc);
            Instant instant = utcStart.toInstant();
            long epochMs = instant.toEpochMilli();
            return new CalendarDate(y, m, d, epochMs);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    @Override
    public final String toString() {
        return "CalendarModel";
    }
}
