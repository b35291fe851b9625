/*
 * Handles the two responses to a tire warning, chosen by mode: 0 snoozes it and any other value
 * ignores it. Both write a marker under the tire_alarm group of the settings store, keyed by the
 * warning id, then clear dismissState and add one to counter.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TireAlarmAction implements Function0 {
   public final byte mode;
   public final Context context;
   public final TireWarning alarm;
   public final MutableState dismissState;
   public final MutableIntState counter;

   public TireAlarmAction(Context context, TireWarning alarm, MutableState dismissState, MutableIntState counter, byte mode) {
      this.mode = mode;
      this.context = context;
      this.alarm = alarm;
      this.dismissState = dismissState;
      this.counter = counter;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      MutableIntState counter = this.counter;
      MutableState dismissState = this.dismissState;
      TireWarning alarm = this.alarm;
      Context context = this.context;
      ConfigStore2 store;
      int zero;
      Trip latest;
      Long timestamp;
      String value;
      StringBuilder key;
      switch(this.mode) {
      case 0:
         zero = StartTime.defaultValue;
         String snoozedId = alarm.id;
         // snoozed for seven days
         long until = System.currentTimeMillis() + 604800000L;
         // Stores the absolute expiry time in epoch milliseconds, not the seven-day duration.
         store = ConfigStore2.getInstance(context);
         key = new StringBuilder();
         key.append("snooze_");
         key.append(snoozedId);
         store.putString("tire_alarm", key.toString(), String.valueOf(until));
         dismissState.setValue((Object)null);
         counter.setIntValue(counter.getIntValue() + 1);
         return unit;
      default:
         zero = StartTime.defaultValue;
         String ignoredId = alarm.id;
         store = ConfigStore2.getInstance(context);
         key = new StringBuilder();
         key.append("ignore_");
         key.append(ignoredId);
         // The ignore marker records the start time of the running trip; a trip that
         // has not started (hasStarted) is treated as none.
         latest = EnergyTracker.lock.getInstance(context).tripBuilder.snapshot();
         if (!latest.hasStarted()) {
            latest = null;
         }

         if (latest != null) {
            timestamp = latest.startedAtMs;
         } else {
            timestamp = null;
         }

         if (timestamp != null) {
            value = String.valueOf(timestamp.longValue());
         } else {
            value = null;
         }

         if (value == null) {
            // With no started trip or no start time, StartTime.startMillis is stored instead, so the
            // key always receives a value.
            value = String.valueOf(StartTime.startMillis);
         }

         store.putString("tire_alarm", key.toString(), value);
         // Both branches end the same way: null clears the shown warning state and counter moves
         // up by one.
         dismissState.setValue((Object)null);
         counter.setIntValue(counter.getIntValue() + 1);
         return unit;
      }
   }
}
