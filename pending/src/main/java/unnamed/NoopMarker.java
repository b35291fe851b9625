/*
 * Implements MarkerType without declaring any members of its own.
 */
package unnamed;

public final class NoopMarker implements MarkerType {}
