/*
 * Declares an sf3 implementation with no members of its own.
 */
package unnamed;

public final class Marker2 implements sf3 { }
