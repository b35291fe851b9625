/*
 * Immutable value that pairs an emoji-match mode with a font-padding flag and is compared and
 * hashed on both fields; c and the no-argument constructor both give the 0/false combination.
 */
package unnamed;

public final class PlatformParagraphStyle {
   public static final PlatformParagraphStyle c = new PlatformParagraphStyle(0, false);
   public final int emojiSupportMatch;
   public final boolean includeFontPadding;

   public PlatformParagraphStyle() {
      this.includeFontPadding = false;
      this.emojiSupportMatch = 0;
   }

   public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
      this.includeFontPadding = includeFontPadding;
      this.emojiSupportMatch = emojiSupportMatch;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlatformParagraphStyle)) {
         return false;
      } else {
         PlatformParagraphStyle style = (PlatformParagraphStyle)other;
         if (this.includeFontPadding != style.includeFontPadding) {
            return false;
         } else {
            return this.emojiSupportMatch == style.emojiSupportMatch;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example for 0 and false: Integer.hashCode(0) is 0 and Boolean.hashCode(false) is 1237, so
      // the hash is 0 + 1237 * 31 = 38347.
      return Integer.hashCode(this.emojiSupportMatch) + Boolean.hashCode(this.includeFontPadding) * 31;
   }

   @Override
   public final String toString() {
      // The int mode is printed through EmojiSupportMatch.a rather than as a raw number.
      String matchName = EmojiSupportMatch.modeName(this.emojiSupportMatch);
      return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + matchName + ")";
   }
}
