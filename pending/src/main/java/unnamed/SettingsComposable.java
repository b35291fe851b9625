/*
 * Captures every argument of SettingsScreenKt.SettingsScreen at construction and replays them when
 * invoked with a composer. This lets the screen be passed around as a two-argument callable. The
 * incoming changed argument is ignored, and the two int fields supply the trailing masks instead.
 */
package unnamed;

import java.util.Locale;

public final class SettingsComposable implements Function2 {
   public final ChainStep modifier;
   public final Long timestamp;
   public final Transformer palette;
   public final CalendarModel brush;
   public final ComposeWrapper leadingStyle;
   public final ComposeWrapper trailingStyle;
   public final SizeLabelFormatter state;
   public final PanelConfig config;
   public final Locale locale;
   public final DisplayMode mode;
   public final DiagnosticsHelper fontFamily;
   /**
    * Passed through interleaveBits with its low bit forced on: 6 becomes 7, and 7 stays 7.
    */
   public final int widthDp;
   /**
    * Passed through interleaveBits unchanged.
    */
   public final int heightDp;

   public SettingsComposable(ChainStep modifier, Long timestamp, Transformer palette, CalendarModel brush, ComposeWrapper leadingStyle, ComposeWrapper trailingStyle, SizeLabelFormatter state, PanelConfig config, Locale locale, DisplayMode mode, DiagnosticsHelper fontFamily, int widthDp, int heightDp) {
      this.modifier = modifier;
      this.timestamp = timestamp;
      this.palette = palette;
      this.brush = brush;
      this.leadingStyle = leadingStyle;
      this.trailingStyle = trailingStyle;
      this.state = state;
      this.config = config;
      this.locale = locale;
      this.mode = mode;
      this.fontFamily = fontFamily;
      this.widthDp = widthDp;
      this.heightDp = heightDp;
   }

   /**
    * Returns Unit whatever SettingsScreen does.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      SettingsScreenKt.SettingsScreen(this.modifier, this.timestamp, this.palette, this.brush, this.leadingStyle, this.trailingStyle, this.state, this.config, this.locale, this.mode, this.fontFamily, (Composer) composer, AppUtils.interleaveBits(this.widthDp | 1), AppUtils.interleaveBits(this.heightDp));
      return Unit.INSTANCE;
   }
}
