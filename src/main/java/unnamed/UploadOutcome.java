/*
 * The four upload results, with an entry list built once from `values()`.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UploadOutcome {
   UPLOADED,
   DROPPED,
   RETRY_LATER,
   ABORT;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
