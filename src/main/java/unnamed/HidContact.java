/*
 * One touch contact for the CarPlay HID touch report: slot id 0..1, position in the logical touch
 * range, and whether the finger is down.
 */
package unnamed;

public final class HidContact {
    public final int id;
    public final int x;
    public final int y;
    public final boolean down;

    public HidContact(int id, int x, int y, boolean down) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.down = down;
    }
}
