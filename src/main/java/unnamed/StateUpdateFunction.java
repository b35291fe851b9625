/*
 * Applies one of three settings changes to a shared MutableState state holder, chosen by kind. Each branch
 * writes the new value into the state and persists it through a config store. It then bumps or
 * notifies the CameraController so observers see that something changed. Kind 0 replaces the
 * recorder settings with the result of an update function, kind 1 sets the DRIVE storage kind, and
 * any other kind turns lock tracing on or off.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StateUpdateFunction implements Transformer {
   public final byte kind;
   public final Context context;
   public final MutableState state;
   public final MutableIntState progress;

   public StateUpdateFunction(byte kind, MutableState state, MutableIntState progress, Context context) {
      this.kind = kind;
      this.context = context;
      this.state = state;
      this.progress = progress;
   }

   private Object updateStorageKind(Object value) {
      Context context = this.context;
      MutableState state = this.state;
      MutableIntState progress = this.progress;
      StorageKind storageKind = (StorageKind)value;
      // Copies the current volume config with the new storage kind, applies it to the DRIVE record
      // kind in the store, and stores the returned record as the new state.
      state.setValue(StorageConfig.getInstance(context).updateVolumeConfig(RecordKind.DRIVE, VolumeConfig.copy(((ScreensaverRecord)state.getValue()).driveConfig, storageKind, 0L, 6)));
      // The progress value works as a change counter that is raised by one per update.
      progress.setIntValue(progress.getIntValue() + 1);
      return Unit.INSTANCE;
   }

   private Object setLockTraceEnabled(Object value) {
      Context context = this.context;
      MutableState state = this.state;
      MutableIntState progress = this.progress;
      Boolean enabledValue = (Boolean)value;
      boolean enabled = enabledValue;
      // The state is set before the settings write, so the toggle shows even if persisting fails.
      state.setValue(enabledValue);

      try {
         ConfigStore2.getInstance(context).putString("debug", "lock_trace_enabled", String.valueOf(enabled));
      } catch (Throwable e) {
         // a failed settings write does not stop the trace toggle
      }

      if (enabled) {
         VehicleAssistService.startLockTrace(context);
      } else {
         // Stopping interrupts any running trace thread and clears the static reference while
         // holding the service's lock.
         synchronized (VehicleAssistService.class) {
            Thread thread = VehicleAssistService.lockTraceThread;
            if (thread != null) {
               thread.interrupt();
            }

            VehicleAssistService.lockTraceThread = null;
         }
      }

      progress.setIntValue(progress.getIntValue() + 1);
      return Unit.INSTANCE;
   }

   private Object updateRecorderSettings(Object value) {
      Context context = this.context;
      MutableState state = this.state;
      MutableIntState progress = this.progress;
      Transformer update = (Transformer)value;
      // The update function receives the current settings, and its result becomes both the new
      // state and the saved settings.
      state.setValue((RecorderSettings)update.transform((RecorderSettings)state.getValue()));
      RecorderSettingsStore.provider.forContext(context).saveRecorderSettings((RecorderSettings)state.getValue());
      progress.setIntValue(progress.getIntValue() + 1);
      return Unit.INSTANCE;
   }

   @Override
   public final Object transform(Object value) {
      Object result;
      switch(this.kind) {
      case 0:
         result = this.updateRecorderSettings(value);
         break;
      case 1:
         result = this.updateStorageKind(value);
         break;
      default:
         result = this.setLockTraceEnabled(value);
      }

      return result;
   }
}
