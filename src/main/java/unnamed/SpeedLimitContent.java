/*
 * Implements a two-mode Function2 callback whose kind is fixed by which constructor is called. Kind 0
 * draws a collapsible card titled with the speed-floor caption, enabled from prefs, whose content
 * is a new kind-1 instance built from the same four values. Kind 1 draws a stepped slider for
 * speedState, reusing a reader lambda and a save task taken from composer.rememberedValue() unless an input
 * check reports a change or the stored value is Composer.Companion.getEmpty(), in which case a new object is created and
 * passed to f0.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class SpeedLimitContent implements Function2 {

   public final byte kind;
   public final BlindSpotSettings prefs;
   public final MutableState speedState;
   public final Context context;
   public final Function0 onChange;

   /**
    * Argument order alone picks the kind: prefs first gives 0, speedState first gives 1.
    */
   public SpeedLimitContent(final BlindSpotSettings prefs, final MutableState speedState, final Context context,
         final Function0 onChange) {
      this.kind = 0;
      this.prefs = prefs;
      this.speedState = speedState;
      this.context = context;
      this.onChange = onChange;
   }

   public SpeedLimitContent(final MutableState speedState, final BlindSpotSettings prefs, final Context context,
         final Function0 onChange) {
      this.kind = 1;
      this.speedState = speedState;
      this.prefs = prefs;
      this.context = context;
      this.onChange = onChange;
   }

   @Override
   public final Object invoke(final Object obj, final Object obj2) {
      Unit unit = Unit.INSTANCE;
      Context context = this.context;
      BlindSpotSettings featureToggle = this.prefs;
      MutableState mutableState = this.speedState;
      Function0 changeCallback = this.onChange;
      switch (this.kind) {
         case 0: {
            Composer x = (Composer) obj;
            int flags = (Integer) obj2;
            boolean changed = (flags & 3) != 2;
            int skipFlag = flags & 1;
            Composer composer = (Composer) x;
            if (composer.shouldExecute(changed, skipFlag)) {
               AssistSettingsWidgets.collapsibleCard("触发车速下限", null, featureToggle.enabled, CarHelper.rememberTaskState(
                        -1465519220, new SpeedLimitContent(mutableState, featureToggle, context,
                              changeCallback), composer), composer, 3078, 2);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            Composer x = (Composer) obj;
            int flags = (Integer) obj2;
            boolean changed = (flags & 3) != 2;
            int skipFlag = flags & 1;
            Composer composer = (Composer) x;
            if (composer.shouldExecute(changed, skipFlag)) {
               // 0 及以下显示“不限”
               String k = ((Number) mutableState.getValue()).intValue() <= 0
                     ? "不限" : mutableState.getValue() + " km/h";
               // A state of 35 gives the label "35 km/h" and a slider value of 35.0.
               float intValue3 = ((Number) mutableState.getValue()).intValue();
               ArrayList o = AssistSettingsWidgets.speedLimitOptions;
               // The slider covers 0 to 60 in steps of 5.0, with choices from
               // AssistSettingsWidgets.speedLimitOptions.
               ClosedFloatingPointRange range = RangesKt.rangeTo(0.0f, 60.0f);
               boolean z = featureToggle.enabled;
               boolean f = composer.changed(mutableState);
               Object remembered = composer.rememberedValue();
               Object empty = Composer.Companion.getEmpty();
               // Composer.Companion.getEmpty() is the marker compared against what composer.rememberedValue() returns; matching it
               // forces a new lambda even when f reports no change.
               if (f || remembered == empty) {
                  remembered = new StateValueSetter(mutableState, (byte) 0);
                  composer.updateRememberedValue(remembered);
               }

               Transformer g = (Transformer) remembered;
               // The non-short-circuit | runs all three composer checks every time, even when an
               // earlier one is already true.
               boolean g2 = composer.changedInstance(context) | composer.changed(mutableState) | composer.changed(changeCallback);
               Object next = composer.rememberedValue();
               if (g2 || next == empty) {
                  next = new ConfigSaveTask(
                     context,
                     mutableState,
                     changeCallback,
                     (byte)12
                  );
                  composer.updateRememberedValue(next);
               }

               AssistSettingsWidgets.sliderWithSteps(k, intValue3, range, 5.0f, z, o, null,
                     g, (Function0) next, composer, 0, 64);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
