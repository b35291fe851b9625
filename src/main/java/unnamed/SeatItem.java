/*
 * One screen of the screensaver's material crop page (MaterialTrimPage's seat chips): the seat
 * (1 = passenger 副驾, anything else = driver 主驾) and the window mode whose crop is edited. A
 * crop chosen on the page is stored under this seat and window mode
 * (ScreensaverSettings.withArtCrop, StateUpdateAction3). Equality and hashing use both fields, so
 * the chip of the same seat in another window mode is another item. aspectRatio is the slot's
 * screen ratio (width / height) measured by the crop page (screensaverCropPage), null when unknown;
 * it is not part of equality.
 */
package unnamed;

public final class SeatItem {
    public final int seat;
    public final String mode;
    public final Float aspectRatio;

    public SeatItem(int seat, String mode) {
        this(seat, mode, null);
    }

    public SeatItem(int seat, String mode, Float aspectRatio) {
        this.seat = seat;
        this.mode = mode;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeatItem)) {
            return false;
        }
        SeatItem other = (SeatItem) obj;
        return this.seat == other.seat && this.mode.equals(other.mode);
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode() + Integer.hashCode(this.seat) * 31;
    }

    @Override
    public final String toString() {
        return "SeatItem(seat=" + this.seat + ", mode=" + this.mode + ")";
    }
}
