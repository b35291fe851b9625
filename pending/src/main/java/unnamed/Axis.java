/*
 * The two layout axes, Width and Height, with an entries list built once and returned by
 * getEntries.
 */
package unnamed;

public enum Axis {
   Width,
   Height;

   private static final EnumEntries2 ENTRIES = EnumUtils.enumEntries(values());

   public static EnumEntries2 getEntries() {
      return ENTRIES;
   }
}
