/*
 * Base of the small state holders SlotState and TimestampedRecord. The first commit uses nothing
 * of it but the type.
 */
package unnamed;

public abstract class DefaultImageVector {
}
