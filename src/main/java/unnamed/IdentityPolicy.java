/*
 * Five identity-handling choices as plain constants. getEntries returns one shared entries object
 * built from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IdentityPolicy {
   USE_MAIN,
   RESTORE_BACKUP,
   NO_IDENTITY,
   GENERATE,
   REPLACE_IDENTITY;

   private static final EnumEntries $entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $entries;
   }
}
