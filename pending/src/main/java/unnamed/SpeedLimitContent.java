/*
 * Implements a two-mode g51 callback whose kind is fixed by which constructor is called. Kind 0
 * draws a collapsible card titled with the speed-floor caption, enabled from prefs, whose content
 * is a new kind-1 instance built from the same four values. Kind 1 draws a stepped slider for
 * speedState, reusing a reader lambda and a save task taken from composer.K() unless an input
 * check reports a change or the stored value is w80.a, in which case a new object is created and
 * passed to f0.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import kotlin.Unit;

public final class SpeedLimitContent implements g51 {

   public final byte kind;
   public final FeatureToggle prefs;
   public final k12 speedState;
   public final Context context;
   public final r41 onChange;

   /**
    * Argument order alone picks the kind: prefs first gives 0, speedState first gives 1.
    */
   public SpeedLimitContent(final FeatureToggle prefs, final k12 speedState, final Context context,
         final r41 onChange) {
      this.kind = 0;
      this.prefs = prefs;
      this.speedState = speedState;
      this.context = context;
      this.onChange = onChange;
   }

   public SpeedLimitContent(final k12 speedState, final FeatureToggle prefs, final Context context,
         final r41 onChange) {
      this.kind = 1;
      this.speedState = speedState;
      this.prefs = prefs;
      this.context = context;
      this.onChange = onChange;
   }

   @Override
   public final Object f(final Object obj, final Object obj2) {
      Unit unit = Unit.INSTANCE;
      Context context = this.context;
      FeatureToggle featureToggle = this.prefs;
      k12 mutableState = this.speedState;
      r41 changeCallback = this.onChange;
      switch (this.kind) {
         case 0: {
            x80 x = (x80) obj;
            int flags = (Integer) obj2;
            boolean changed = (flags & 3) != 2;
            int skipFlag = flags & 1;
            b61 composer = (b61) x;
            if (composer.N(skipFlag, changed)) {
               AssistSettingsScreens.collapsibleCard("触发车速下限", null, featureToggle.enabled, d4.L(
                        -1465519220, new SpeedLimitContent(mutableState, featureToggle, context,
                              changeCallback), composer), composer, 3078, 2);
            } else {
               composer.Q();
            }
            return unit;
         }
         default: {
            x80 x = (x80) obj;
            int flags = (Integer) obj2;
            boolean changed = (flags & 3) != 2;
            int skipFlag = flags & 1;
            b61 composer = (b61) x;
            if (composer.N(skipFlag, changed)) {
               // 0 及以下显示“不限”
               String k = ((Number) mutableState.getValue()).intValue() <= 0
                     ? "不限" : mutableState.getValue() + " km/h";
               // A state of 35 gives the label "35 km/h" and a slider value of 35.0.
               float intValue3 = ((Number) mutableState.getValue()).intValue();
               ArrayList o = AssistSettingsScreens.speedLimitOptions;
               // The slider covers 0 to 60 in steps of 5.0, with choices from
               // AssistSettingsScreens.speedLimitOptions.
               j40 range = new j40(0.0f, 60.0f);
               boolean z = featureToggle.enabled;
               boolean f = composer.f(mutableState);
               Object remembered = composer.K();
               vj empty = w80.a;
               // w80.a is the marker compared against what composer.K() returns; matching it
               // forces a new lambda even when f reports no change.
               if (f || remembered == empty) {
                  remembered = new StateReaderLambda(
                     mutableState,
                     (byte)28
                  );
                  composer.f0(remembered);
               }

               c51 g = (c51) remembered;
               // The non-short-circuit | runs all three composer checks every time, even when an
               // earlier one is already true.
               boolean g2 = composer.h(context) | composer.f(mutableState) | composer.f(changeCallback);
               Object next = composer.K();
               if (g2 || next == empty) {
                  next = new ConfigSaveTask(
                     context,
                     mutableState,
                     changeCallback,
                     (byte)12
                  );
                  composer.f0(next);
               }

               AssistSettingsScreens.sliderWithSteps(k, intValue3, range, 5.0f, z, o, null,
                     g, (r41) next, composer, 0, 64);
            } else {
               composer.Q();
            }
            return unit;
         }
      }
   }
}
