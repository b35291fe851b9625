/*
 * Holds every argument for one Errors.render call and replays it each time it is invoked with a
 * composer, returning mm3.a. Two of the flags arrive as ints and are kept as booleans, then turned
 * back into 1 or 0 when rendering. The changed flags get bit 0 forced on and pass through
 * interleaveBits, while the default flags pass through unchanged.
 */
package unnamed;

public final class PanelInvoker implements g51 {
   public final String context;
   public final TextStyle3 playerWrapper;
   public final Modifier2 modifier;
   public final long primaryValue;
   public final long secondaryValue;
   public final long timeoutSeconds;
   public final long timeoutSeconds3;
   public final boolean previewEligible;
   public final boolean recordingPlaying;
   public final int secondsSinceBoot;
   public final boolean recordingSizeExceeded;
   public final int changedFlags;
   public final int defaultFlags;

   public PanelInvoker(String context, TextStyle3 playerWrapper, Modifier2 modifier, long primaryValue, long secondaryValue, long timeoutSeconds, long timeoutSeconds3, int previewEligible, boolean recordingPlaying, int secondsSinceBoot, int recordingSizeExceeded, int changedFlags, int defaultFlags) {
      this.context = context;
      this.playerWrapper = playerWrapper;
      this.modifier = modifier;
      this.primaryValue = primaryValue;
      this.secondaryValue = secondaryValue;
      this.timeoutSeconds = timeoutSeconds;
      this.timeoutSeconds3 = timeoutSeconds3;
      // Any nonzero int counts as true, so 2 becomes true and is later rendered as 1.
      this.previewEligible = previewEligible != 0;
      this.recordingPlaying = recordingPlaying;
      this.secondsSinceBoot = secondsSinceBoot;
      this.recordingSizeExceeded = recordingSizeExceeded != 0;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object f(Object composer, Object changed) {
      x80 currentComposer = (x80)composer;
      // OR-ing in 1 makes sure bit 0 is set before interleaving; changedFlags 4 becomes 5.
      int flags = AppUtils.interleaveBits(this.changedFlags | 1);
      Errors.render(this.context, this.playerWrapper, this.modifier, this.primaryValue, this.secondaryValue, this.timeoutSeconds, this.timeoutSeconds3, this.previewEligible ? 1 : 0, this.recordingPlaying, this.secondsSinceBoot, this.recordingSizeExceeded ? 1 : 0, currentComposer, flags, this.defaultFlags);
      return mm3.a;
   }
}
