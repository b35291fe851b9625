/*
 * Plain holder for a SlotOwner plus the hasFocus and isActive flags.
 */
package unnamed;

public final class SlotState extends DefaultImageVector {
    public SlotOwner owner;
    public boolean hasFocus;
    public boolean isActive;
}
