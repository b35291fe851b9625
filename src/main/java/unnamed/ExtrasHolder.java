/*
 * Extends ResourceHolder with a LinkedHashMap of extras that keeps insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ExtrasHolder extends ResourceHolder {
   public final LinkedHashMap extras = new LinkedHashMap();
}
