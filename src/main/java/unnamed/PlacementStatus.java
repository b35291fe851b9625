/*
 * Three placement states, with a list of entries built once from values() and reused by
 * getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PlacementStatus {
   IsPlacedInLookahead,
   IsPlacedInApproach,
   IsNotPlaced;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[])values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
