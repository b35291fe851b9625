/*
 * Polls the vehicle's gear, its speed, and the blind-spot and rear cross-traffic readings, then
 * combines them with `ConfigStore` settings into a `BlindSpotAssistState`. That state is published
 * through `state` and exposed read-only as `stateFlow`. `poll` does one round and then always
 * calls `scheduleNext`, which queues a `DelayedCall` on `executor` after 250 ms, or after 1000 ms
 * while parked. The fields `parked`, `triggered`, `selfCheckLogged` and `lastPublishTime` carry
 * what one round learned into the next. Logging happens only on transitions, so each round stays
 * quiet unless something changed.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BlindSpotMonitor {
   public final Context context;
   public final MutableStateFlow state;
   /**
    * While this is null, `scheduleNext` queues nothing, so no further rounds are scheduled.
    */
   public volatile ScheduledExecutorService executor;
   public final StateFlow stateFlow;
   public boolean parked;
   public boolean selfCheckLogged;
   /**
    * Elapsed-realtime milliseconds of the last `setValue`, used for the one-second republish.
    */
   public long lastPublishTime;
   public boolean triggered;

   public BlindSpotMonitor(Context actContext) {
      this.context = actContext;
      this.state = StateFlowKt.MutableStateFlow(new BlindSpotAssistState(127, false, false));
      this.stateFlow = FlowKt.asStateFlow(this.state);
   }

   public final void scheduleNext() {
      ScheduledExecutorService st = this.executor;
      if (st != null) {
         try {
            // Anything thrown while scheduling is swallowed, so a shut-down executor silently ends
            // the polling instead of propagating.
            st.schedule(new DelayedCall(this, (byte) 1), (long)(this.parked ? 1000 : 250), TimeUnit.MILLISECONDS);
         } catch (Throwable ignored) {
         }

      }
   }

   // Skips an unchanged state unless at least a second has passed since the last publish
   public final void publish(BlindSpotAssistState nowState, long now) {
      MutableStateFlow current = this.state;
      BlindSpotAssistState prevState = (BlindSpotAssistState)current.getValue();
      // Only these six fields are compared. Example: with `lastPublishTime` at 4200, an identical
      // state at 5000 is skipped, but at 5200 it is republished.
      if (!(prevState.active == nowState.active) || !(prevState.side == nowState.side) || !(prevState.rearLeft == nowState.rearLeft) || !(prevState.rearRight == nowState.rearRight) || !(prevState.running == nowState.running) || !(prevState.available == nowState.available) || now - this.lastPublishTime >= 1000L) {
         current.setValue(nowState);
         this.lastPublishTime = now;
      }

   }

   public final void poll() {
      try {
         Integer gear = VehicleConfigReader.getGear();
         boolean parkedNow;
         // Only a gear value of 1 counts as parked; an unreadable (null) gear counts as not
         // parked.
         if (gear != null && gear == 1) {
            parkedNow = true;
         } else {
            parkedNow = false;
         }

         // Logs once per change of parked status, which is also when the polling interval
         // switches.
         if (parkedNow != this.parked) {
            this.parked = parkedNow;
            String intervalMessage;
            if (parkedNow) {
               intervalMessage = "\u9a7b\u8f66\uff08P \u6321\uff09\u2192 \u8f6e\u8be2\u95f4\u9694 1000ms";
            } else {
               intervalMessage = "\u79bb\u5f00 P \u6321 \u2192 \u8f6e\u8be2\u95f4\u9694 250ms";
            }

            AppLogger.log("I", "\u76f2\u533a\u8f85\u52a9", intervalMessage, (Throwable)null);
         }

         Context ctx = this.context;
         ConfigStore2 sp = ConfigStore2.Companion.getInstance(ctx);
         OverlaySettingsLoader.load(ctx);
         boolean enabled = sp.getBoolean("blindspot", "enabled", true);
         // The minimum speed defaults to 0 and is clamped to 0..60; a stored 80 becomes 60.
         int min = RangesKt.coerceIn(sp.getInt("blindspot", 0, "speed_min_kmh"), 0, 60);
         long now = SystemClock.elapsedRealtime();
         // The raw readings, nulls included, are logged once per instance, on the first round
         // only.
         if (!this.selfCheckLogged) {
            this.selfCheckLogged = true;
            BlindSpotRaw blindSpot = AirconControl.readBlindSpotRaw();
            AcSnapshot crossTraffic = AirconControl.readAcSnapshot();
            Integer blindLeft = blindSpot.left;
            Integer blindRight = blindSpot.right;
            Integer rearLeft = crossTraffic.rearLeft;
            Integer rearRight = crossTraffic.rearRight;
            Integer frontLeft = crossTraffic.frontLeft;
            Integer frontRight = crossTraffic.frontRight;
            StringBuilder report = (new StringBuilder("\u4fa7\u540e\u65b9\u6765\u8f66\u81ea\u68c0\uff1a\u76f2\u70b9\u76d1\u6d4b \u5de6=")).append(blindLeft).append(" \u53f3=").append(blindRight).append("\uff08LCA 0x26400826\uff0c\u884c\u9a76\u4e2d\u540e\u89c6\u955c\u5c0f\u8f66\u56fe\u6807\uff09\uff1b\u6a2a\u5411\u6765\u8f66 \u540e\u5de6=").append(rearLeft).append(" \u540e\u53f3=").append(rearRight).append(" \u524d\u5de6=").append(frontLeft).append(" \u524d\u53f3=").append(frontRight).append("\uff08RCTA/FCTA\uff0c\u591a\u4e3a\u5012\u8f66\u573a\u666f\uff09\uff08null=\u8bfb\u4e0d\u5230\uff1b\u975e 0 \u89c6\u4e3a\u6709\u8f66\uff09");
            AppLogger.log("I", "\u76f2\u533a\u8f85\u52a9", report.toString(), (Throwable)null);
         }

         if (!enabled) {
            // When disabled, a fixed state is published and no sensors are read in this round.
            this.publish(new BlindSpotAssistState(124, true, true), now);
         } else {
            Float speed = VehicleConfigReader.getSpeed();
            BlindSpotRaw blindSpot = AirconControl.readBlindSpotRaw();
            Integer blindLeftValue = blindSpot.left;
            boolean blindLeft;
            // A reading counts as a detection only when it is non-null and greater than zero;
            // null, 0 and negative values all mean no vehicle.
            if (blindLeftValue != null && blindLeftValue > 0) {
               blindLeft = true;
            } else {
               blindLeft = false;
            }

            Integer blindRightValue = blindSpot.right;
            boolean blindRight;
            if (blindRightValue != null && blindRightValue > 0) {
               blindRight = true;
            } else {
               blindRight = false;
            }

            // Only the rear cross-traffic values enter the decision; the front values appear only
            // in the one-time report.
            AcSnapshot crossTraffic = AirconControl.readAcSnapshot();
            Integer rearLeftValue = crossTraffic.rearLeft;
            boolean rearLeft;
            if (rearLeftValue != null && rearLeftValue > 0) {
               rearLeft = true;
            } else {
               rearLeft = false;
            }

            Integer rearRightValue = crossTraffic.rearRight;
            boolean rearRight;
            if (rearRightValue != null && rearRightValue > 0) {
               rearRight = true;
            } else {
               rearRight = false;
            }

            boolean speedOk;
            // The speed gate applies only when a minimum is set and the speed is known. With min =
            // 10, a speed of 8.0 blocks triggering, while a null speed lets it through.
            if (min > 0 && speed != null && !(speed >= (float)min)) {
               speedOk = false;
            } else {
               speedOk = true;
            }

            boolean left;
            if (!blindLeft && !rearLeft) {
               left = false;
            } else {
               left = true;
            }

            boolean right;
            if (!blindRight && !rearRight) {
               right = false;
            } else {
               right = true;
            }

            boolean triggeredNow;
            if (speedOk && (left || right)) {
               triggeredNow = true;
            } else {
               triggeredNow = false;
            }

            // 0 means no trigger, 1 left and 2 right; when both sides detect, left wins.
            int side;
            if (!triggeredNow) {
               side = 0;
            } else if (left) {
               side = 1;
            } else {
               side = 2;
            }

            // Logged only when the triggered status flips, not on every triggered round.
            if (triggeredNow != this.triggered) {
               this.triggered = triggeredNow;
               String sideText;
               if (triggeredNow) {
                  sideText = (side == 1 ? "\u5de6" : "\u53f3").concat("\u4fa7\u6765\u8f66");
               } else {
                  sideText = "\u65e0";
               }

               StringBuilder message = (new StringBuilder("\u89e6\u53d1 -> ")).append(sideText).append("\uff08\u76f2\u70b9\u76d1\u6d4b \u5de6=").append(blindLeft).append(" \u53f3=").append(blindRight).append("\uff1b\u6a2a\u7a7f\u6765\u8f66 \u540e\u5de6=").append(rearLeft).append(" \u540e\u53f3=").append(rearRight).append("\uff1b\u8f66\u901f=").append(speed).append(" \u4e0b\u9650=").append(min).append("\uff09");
               AppLogger.log("I", "\u76f2\u533a\u8f85\u52a9", message.toString(), (Throwable)null);
            }

            this.publish(new BlindSpotAssistState(true, true, triggeredNow, side, left, right, speed), now);
         }
      } catch (Throwable e) {
         try {
            AppLogger.log("W", "\u76f2\u533a\u8f85\u52a9", "\u76f2\u533a\u8f85\u52a9\u5224\u5b9a\u5f02\u5e38\uff0c\u6309\u65e0\u89e6\u53d1\u5904\u7406", e);
         } finally {
            this.scheduleNext();
         }
         return;
      }

      // The normal path reschedules here, so every round ends with exactly one `scheduleNext`
      // call.
      this.scheduleNext();
   }
}
