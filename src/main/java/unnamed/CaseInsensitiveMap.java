/*
 * String map that lowercases keys with Locale.ROOT on both store and lookup, so keys that differ
 * only in case share one entry.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class CaseInsensitiveMap {
   public final LinkedHashMap entries = new LinkedHashMap();

   public final String lookup(String key) {
      String lowered = key.toLowerCase(Locale.ROOT);
      String value = (String)this.entries.get(lowered);
      // Absent keys read back as "" instead of null.
      return value == null ? "" : value;
   }

   public final void store(String key, String value) {
      String lowered = key.toLowerCase(Locale.ROOT);
      this.entries.put(lowered, value);
   }
}
