/*
 * The owner a SlotState points at. The first commit uses only the type.
 */
package unnamed;

public interface SlotOwner {
}
