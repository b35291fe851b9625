/*
 * Draws a scrolling list whose items come from a cached MonthListContent when f receives a
 * composer and N accepts the flags. It resolves two list indices from calendar, one for the first
 * day of the current month and one for dateMillis. It starts the list a few items before the
 * selected index and paints holder with colors.a on ScreenBridgeUi.rectangleShape. When N rejects
 * the flags, only Q is called.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.time.LocalDate;
import kotlin.Unit;

public final class DateRangeCalendarContent implements Function2 {

   public final qr calendar;
   public final long dateMillis;
   public final Modifier holder;
   public final lh0 colors;
   public final mh0 style;
   public final Function1 onSelect;
   public final ce1 range;

   public DateRangeCalendarContent(qr calendar, long dateMillis, ce1 range, Modifier holder, lh0 colors, Function1 onSelect, mh0 style) {
      this.calendar = calendar;
      this.dateMillis = dateMillis;
      this.range = range;
      this.holder = holder;
      this.colors = colors;
      this.onSelect = onSelect;
      this.style = style;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      int changed = ((Number) changedArg).intValue();
      boolean shouldRecompose = (changed & 3) != 2;
      Composer composer = (Composer) composerArg;

      if (composer.shouldExecute(shouldRecompose, changed & 1)) {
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
         Modifier modifier = ComposeInterop.background(this.holder, containerColor, shape);
         vj alignment = ye1.f;
         float spacing = yi0.c;
         Arrangement.SpacedAligned arrangement = new Arrangement.SpacedAligned(spacing, true, new AssertUtils((byte) 4));

         boolean rangeChanged = composer.h(range);
         // The non-short-circuit | runs every h, d and f check on each pass. With || the checks
         // after the first true one would be skipped.
         boolean inputsChanged = composer.h(calendar) | rangeChanged | composer.changed(dateIndex) | composer.changed(startIndex)
               | composer.changed(onSelect) | composer.f(style) | composer.f(colors);
         Object content = composer.rememberedValue();
         if (inputsChanged || content == Composer.Companion.getEmpty()) {
            MonthListContent monthList = new MonthListContent(this.range, this.calendar, dateIndex, startIndex, onSelect, style, this.colors);
            composer.f0(monthList);
            content = monthList;
         }
         au0.c(listOptions, modifier, listState, null, arrangement, alignment, null, false, null, (Function1) content, composer, 1769472);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
