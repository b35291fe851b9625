/*
 * Turns a selected list index into a recording setting and hands it to callback, unless recording
 * is under way, in which case a toast is shown and callback is not called. mode picks the list
 * that the index is read from, and transform returns Unit whichever branch runs.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

public final class RecordingSettingAction implements Transformer {
   public final byte mode;
   public final boolean recording;
   public final Transformer callback;
   public final Context context;

   /**
    * This constructor fixes mode at 1, so the index is looked up in the StorageKind entries.
    */
   public RecordingSettingAction(boolean recording, Context context, Transformer callback) {
      this.mode = 1;
      this.recording = recording;
      this.context = context;
      this.callback = callback;
   }

   public RecordingSettingAction(boolean recording, Transformer callback, Context context, byte mode) {
      this.mode = mode;
      this.recording = recording;
      this.callback = callback;
      this.context = context;
   }

   @Override
   public final Object transform(Object input) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Context context = this.context;
      Transformer callback = this.callback;
      boolean recording = this.recording;
      // A null input throws NullPointerException in every branch, because each one unboxes value
      // before it checks recording.
      Integer value = (Integer)input;
      switch (mode) {
         case 0: {
            int index = value;
            if (recording) {
               RecordingPanelsKt.showRecordingLockedToast(context);
            } else {
               // Example: with mode 0, input 2 and recording false, callback receives
               // SEGMENT_MINUTE_OPTIONS.get(2).
               callback.transform(DashcamState.SEGMENT_MINUTE_OPTIONS.get(index));
            }

            return unit;
         }
         case 1: {
            int index = value;
            if (recording) {
               // Storage changes show their own literal message instead of the shared locked toast
               // that the other branches use.
               RecordingPanelsKt.showToast(context, "录制中不可修改存储设置，请先停止录制");
            } else {
               callback.transform(StorageKind.values()[index]);
            }

            return unit;
         }
         case 2: {
            int index = value;
            if (recording) {
               RecordingPanelsKt.showRecordingLockedToast(context);
            } else {
               callback.transform(DashcamState.FRAME_RATE_OPTIONS.get(index));
            }

            return unit;
         }
         default:
            value.intValue();
            if (recording) {
               RecordingPanelsKt.showRecordingLockedToast(context);
            } else {
               // Any mode other than 0, 1 or 2 passes the index through unchanged as the setting
               // value.
               callback.transform(value);
            }

            return unit;
      }
   }
}
