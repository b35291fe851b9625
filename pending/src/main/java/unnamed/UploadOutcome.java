/*
 * The four upload results, with an entry list built once from `values()`.
 */
package unnamed;

public enum UploadOutcome {
   UPLOADED,
   DROPPED,
   RETRY_LATER,
   ABORT;

   private static final EnumEntryList ENTRIES = EnumHelpers.enumEntries(values());

   public static EnumEntryList getEntries() {
      return ENTRIES;
   }
}
