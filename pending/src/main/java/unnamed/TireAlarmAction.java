/*
 * Handles the two responses to a tire warning, chosen by mode: 0 snoozes it and any other value
 * ignores it. Both write a marker under the tire_alarm group of the settings store, keyed by the
 * warning id, then clear dismissState and add one to counter.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class TireAlarmAction implements Action {
   public final byte mode;
   public final Context context;
   public final TireWarning alarm;
   public final MutableState dismissState;
   public final CameraController counter;

   public TireAlarmAction(Context context, TireWarning alarm, MutableState dismissState, CameraController counter, byte mode) {
      this.mode = mode;
      this.context = context;
      this.alarm = alarm;
      this.dismissState = dismissState;
      this.counter = counter;
   }

   @Override
   public final Object get2() {
      Unit unit = Unit.a;
      ByteOption storeOption = SettingsStore.provider;
      CameraController counter = this.counter;
      MutableState dismissState = this.dismissState;
      TireWarning alarm = this.alarm;
      Context context = this.context;
      SettingsStore store;
      int zero;
      TrendData latest;
      Long timestamp;
      String value;
      StringBuilder key;
      switch(this.mode) {
      case 0:
         zero = StartTime.zero;
         String snoozedId = alarm.id;
         // snoozed for seven days
         long until = System.currentTimeMillis() + 604800000L;
         // Stores the absolute expiry time in epoch milliseconds, not the seven-day duration.
         store = storeOption.from(context);
         key = new StringBuilder();
         key.append("snooze_");
         key.append(snoozedId);
         store.put("tire_alarm", key.toString(), String.valueOf(until));
         dismissState.setValue((Object)null);
         counter.set(counter.get() + 1);
         return unit;
      default:
         zero = StartTime.zero;
         String ignoredId = alarm.id;
         store = storeOption.from(context);
         key = new StringBuilder();
         key.append("ignore_");
         key.append(ignoredId);
         // The ignore marker records the timestamp of the latest trend reading; a reading that
         // fails isValid is treated as none.
         latest = Registry.holder.get(context).repository.latest();
         if (!latest.isValid()) {
            latest = null;
         }

         if (latest != null) {
            timestamp = latest.timestamp;
         } else {
            timestamp = null;
         }

         if (timestamp != null) {
            value = String.valueOf(timestamp.longValue());
         } else {
            value = null;
         }

         if (value == null) {
            // With no valid reading or no timestamp, StartTime.initial is stored instead, so the
            // key always receives a value.
            value = String.valueOf(StartTime.initial);
         }

         store.put("tire_alarm", key.toString(), value);
         // Both branches end the same way: null clears the shown warning state and counter moves
         // up by one.
         dismissState.setValue((Object)null);
         counter.set(counter.get() + 1);
         return unit;
      }
   }
}
