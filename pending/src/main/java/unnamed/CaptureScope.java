/*
 * Two capture scope constants. getEntries returns one shared entries object built from values().
 */
package unnamed;

public enum CaptureScope {
   ROOT,
   SCREENSHOT;

   private static final EnumEntries2 entries = AppHelpers.enumEntries(values());

   public static EnumEntries2 getEntries() {
      return entries;
   }
}
