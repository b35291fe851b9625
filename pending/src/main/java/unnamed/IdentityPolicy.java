/*
 * Five identity-handling choices as plain constants. getEntries returns one shared entries object
 * built from values().
 */
package unnamed;

public enum IdentityPolicy {
   USE_MAIN,
   RESTORE_BACKUP,
   NO_IDENTITY,
   GENERATE,
   REPLACE_IDENTITY;

   private static final EnumEntries2 $entries = AppHelpers.enumEntries(values());

   public static EnumEntries2 getEntries() {
      return $entries;
   }
}
