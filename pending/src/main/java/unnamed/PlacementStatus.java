/*
 * Three placement states, with a list of entries built once from values() and reused by
 * getEntries.
 */
package unnamed;

public enum PlacementStatus {
   IsPlacedInLookahead,
   IsPlacedInApproach,
   IsNotPlaced;

   private static final EnumEntryList $ENTRIES = EnumUtils.enumEntries((Enum[])values());

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }
}
