/*
 * Carries the light-assist settings as an immutable value: an enabled switch, a deceleration
 * threshold, a speed floor, flash count and interval, and swkeyTrigger. equals and hashCode cover
 * all six fields, and toString prints them under the name LightAssistConfig.
 */
package unnamed;

public final class LightAssistConfig2 {
   public final boolean enabled;
   public final float decelThresholdMps2;
   public final int speedFloorKmh;
   public final int flashCount;
   public final int flashIntervalMs;
   public final boolean swkeyTrigger;

   public LightAssistConfig2(boolean enabled, float decelThresholdMps2, int speedFloorKmh, int flashCount, int flashIntervalMs, boolean swkeyTrigger) {
      this.enabled = enabled;
      this.decelThresholdMps2 = decelThresholdMps2;
      this.speedFloorKmh = speedFloorKmh;
      this.flashCount = flashCount;
      this.flashIntervalMs = flashIntervalMs;
      this.swkeyTrigger = swkeyTrigger;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LightAssistConfig2)) {
         return false;
      } else {
         LightAssistConfig2 config = (LightAssistConfig2)other;
         if (this.enabled != config.enabled) {
            return false;
         } else if (Float.compare(this.decelThresholdMps2, config.decelThresholdMps2) != 0) {
            return false;
         } else if (this.speedFloorKmh != config.speedFloorKmh) {
            return false;
         } else if (this.flashCount != config.flashCount) {
            return false;
         } else if (this.flashIntervalMs != config.flashIntervalMs) {
            return false;
         } else {
            return this.swkeyTrigger == config.swkeyTrigger;
         }
      }
   }

   public int hashCode() {
      // Fields are folded in declaration order with multiplier 31, and swkeyTrigger's hash is
      // added last.
      int result = Boolean.hashCode(this.enabled) * 31;
      int withThreshold = (result + Float.hashCode(this.decelThresholdMps2)) * 31;
      int withSpeed = (withThreshold + this.speedFloorKmh) * 31;
      int withCount = (withSpeed + this.flashCount) * 31;
      int withInterval = (withCount + this.flashIntervalMs) * 31;
      return Boolean.hashCode(this.swkeyTrigger) + withInterval;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("LightAssistConfig(enabled=");
      builder.append(this.enabled);
      builder.append(", decelThresholdMps2=");
      builder.append(this.decelThresholdMps2);
      builder.append(", speedFloorKmh=");
      // appendInts writes the speed floor, ", flashCount=", the count and ", flashIntervalMs=", so
      // the next append supplies the interval value.
      builder.append(this.speedFloorKmh).append(", flashCount=").append(this.flashCount).append(", flashIntervalMs=");
      return builder.append(this.flashIntervalMs).append(", swkeyTrigger=").append(this.swkeyTrigger).append(")").toString();
   }
}
