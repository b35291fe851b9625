/*
 * Lists the two record kinds, each pairing a lowercase id string with a display label. getEntries
 * returns one shared entries object, built from values() when the class loads.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RecordKind {
   DRIVE("drive", "行车记录"), EVENT("event", "哨兵事件");

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   private final String id;
   private final String label;

   public static EnumEntries getEntries() {
      return entries;
   }

   private RecordKind(String id, String label) {
      this.id = id;
      this.label = label;
   }

   public final String getId() {
      return this.id;
   }

   public final String getLabel() {
      return this.label;
   }
}
