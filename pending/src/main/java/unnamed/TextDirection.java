/*
 * Two text directions, left-to-right and right-to-left, with cached entries.
 */
package unnamed;

public enum TextDirection {
   Ltr,
   Rtl;

   private static final EnumEntries2 entries = AppHelpers.enumEntries(values());

   public static EnumEntries2 getEntries() {
      return entries;
   }
}
