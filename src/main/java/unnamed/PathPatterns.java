/*
 * Holds a single shared pattern constant, created once at class load.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class PathPatterns {
   // Matches runs of two or more slashes.
   public static final Regex multiSlashPattern = new Regex("/{2,}");
}
