/*
 * Holds a single shared pattern constant, created once at class load.
 */
package unnamed;

public abstract class PathPatterns {
   // Matches runs of two or more slashes.
   public static final RegexWrapper multiSlashPattern = new RegexWrapper("/{2,}");
}
