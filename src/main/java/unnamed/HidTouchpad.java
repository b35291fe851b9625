/*
 * The touch surface the head unit offers the phone for the cast picture: its HID component id and
 * its logical coordinate range. DragTouchListener scales view pixels into this range, and
 * DeviceCommandSender packs the contacts as 16-bit values, so the range stays within 0..65535.
 */
package unnamed;

public abstract class HidTouchpad {
    /** HID component id of the touchpad. */
    public static final short id = 1;
    /** Logical width and height: touch positions run from 0 to logicalWidth - 1 / logicalHeight - 1. */
    public static final int logicalWidth = 32768;
    public static final int logicalHeight = 32768;
}
