/*
 * The two places recordings can live: the head unit's internal storage and a USB drive. Each
 * constant pairs a lowercase id with the label shown in the UI and written to logs.
 */
package unnamed;

public enum StorageKind {
   INTERNAL("internal", "内置存储"), USB("usb", "U 盘");

   private final String id;
   private final String label;

   private StorageKind(String id, String label) {
      this.id = id;
      this.label = label;
   }

   public final String getId() {
      return this.id;
   }

   public final String getLabel() {
      return this.label;
   }

   /** The constants in declaration order (Kotlin's EnumEntries, as StorageConfig iterates them). */
   public static kotlin.enums.EnumEntries<StorageKind> getEntries() {
      return kotlin.enums.EnumEntriesKt.enumEntries(values());
   }
}
