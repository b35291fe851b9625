/*
 * Draws a scrolling list whose items come from a cached MonthListContent when f receives a
 * composer and N accepts the flags. It resolves two list indices from calendar, one for the first
 * day of the current month and one for dateMillis. It starts the list a few items before the
 * selected index and paints holder with colors.a on ScreenBridgeUi.rectangleShape. When N rejects
 * the flags, only Q is called.
 */
package unnamed;

import java.time.LocalDate;

public final class DateRangeCalendarContent implements g51 {

   public final qr calendar;
   public final long dateMillis;
   public final ey1 holder;
   public final lh0 colors;
   public final mh0 style;
   public final c51 onSelect;
   public final ce1 range;

   public DateRangeCalendarContent(qr calendar, long dateMillis, ce1 range, ey1 holder, lh0 colors, c51 onSelect, mh0 style) {
      this.calendar = calendar;
      this.dateMillis = dateMillis;
      this.range = range;
      this.holder = holder;
      this.colors = colors;
      this.onSelect = onSelect;
      this.style = style;
   }

   public final Object f(Object composerArg, Object changedArg) {
      int changed = ((Number) changedArg).intValue();
      boolean shouldRecompose = (changed & 3) != 2;
      b61 composer = (b61) composerArg;

      if (composer.N(changed & 1, shouldRecompose)) {
         qr calendar = this.calendar;
         nr current = calendar.d();
         // LocalDate.of takes current.e as the year and current.f as the month, so values out of
         // range throw DateTimeException.
         int startIndex = calendar.c(LocalDate.of(current.e, current.f, 1)).a;
         int dateIndex = calendar.b(this.dateMillis).a;

         ae1 range = this.range;
         // Scroll so the selected month sits a few items after the range start
         ck1 listState = ek1.a(Math.max(0, dateIndex - range.e - 3), composer, 2);
         v71 listOptions = new v71();
         lh0 colors = this.colors;
         long containerColor = colors.a;
         u91 shape = ScreenBridgeUi.rectangleShape;
         ey1 modifier = nl3.I(this.holder, containerColor, shape);
         vj alignment = ye1.f;
         float spacing = yi0.c;
         xj arrangement = new xj(spacing, true, new AssertUtils((byte) 4));

         boolean rangeChanged = composer.h(range);
         // The non-short-circuit | runs every h, d and f check on each pass. With || the checks
         // after the first true one would be skipped.
         boolean inputsChanged = composer.h(calendar) | rangeChanged | composer.d(dateIndex) | composer.d(startIndex)
               | composer.f(onSelect) | composer.f(style) | composer.f(colors);
         Object content = composer.K();
         if (inputsChanged || content == w80.a) {
            MonthListContent monthList = new MonthListContent(this.range, this.calendar, dateIndex, startIndex, onSelect, style, this.colors);
            composer.f0(monthList);
            content = monthList;
         }
         au0.c(listOptions, modifier, listState, null, arrangement, alignment, null, false, null, (c51) content, composer, 1769472);
      } else {
         composer.Q();
      }
      return mm3.a;
   }
}
