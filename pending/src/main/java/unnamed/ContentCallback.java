/*
 * Captures the arguments of yi0.g and, when f receives a composer, replays them with it. The flags
 * passed on are computed from the stored flags, not from changedArg.
 */
package unnamed;

public final class ContentCallback implements g51 {

   public final qr modifier;
   public final c51 first;
   public final rh0 shapes;
   public final ce1 style;
   public final c51 second;
   public final Long key;
   public final mh0 typography;
   public final lh0 colors;
   public final cm1 composer;
   public final int changed;

   public ContentCallback(cm1 composer, Long key, c51 onSelect, c51 onDismiss, qr modifier, ce1 style, rh0 shapes, mh0 typography, lh0 colors, int changed) {
      this.composer = composer;
      this.key = key;
      this.first = onSelect;
      this.second = onDismiss;
      this.modifier = modifier;
      this.style = style;
      this.shapes = shapes;
      this.typography = typography;
      this.colors = colors;
      this.changed = changed;
   }

   public final Object f(Object composerArg, Object changedArg) {
      x80 composer = (x80)composerArg;
      ((Integer)changedArg).intValue();
      int changed = AppUtils.interleaveBits(this.changed | 1);
      yi0.g(this.composer, key, this.first, this.second, this.modifier, this.style, this.shapes, this.typography, this.colors, composer, changed);
      return mm3.a;
   }

}
