/*
 * LockFreeQueue subtype with no members, told apart only by its type.
 */
package unnamed;

public final class EmptyMarker2 extends LockFreeQueue {
}
