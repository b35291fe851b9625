/*
 * Value snapshot of blind-spot assist status: availability, running and active flags, a side code,
 * rear-left and rear-right flags, and an optional speed. It is compared field by field, with
 * null-safe handling of the speed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BlindSpotAssistState {
    public final boolean available;
    public final boolean running;
    public final boolean active;
    public final int side;
    public final boolean rearLeft;
    public final boolean rearRight;
    /**
     * Nullable, so "no speed reading" differs from 0.
     */
    public final Float speedKmh;

    public BlindSpotAssistState(boolean available, boolean running, boolean active, int side, boolean rearLeft, boolean rearRight, Float speedKmh) {
        this.available = available;
        this.running = running;
        this.active = active;
        this.side = side;
        this.rearLeft = rearLeft;
        this.rearRight = rearRight;
        this.speedKmh = speedKmh;
    }

    public BlindSpotAssistState(int mask, boolean available, boolean running) {
        // Bit 1 of mask forces available to false, and bit 2 forces running to false. For example,
        // mask 3 gives false for both whatever is passed. All other fields take defaults: not
        // active, side 0, no rear flags, no speed.
        this((mask & 1) != 0 ? false : available, (mask & 2) != 0 ? false : running, false, 0, false, false, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlindSpotAssistState)) {
            return false;
        }
        BlindSpotAssistState blindSpotAssistState = (BlindSpotAssistState) obj;
        // Speed goes through a null-safe ObjectUtils.equals, because it may be null on either
        // side.
        return this.available == blindSpotAssistState.available && this.running == blindSpotAssistState.running && this.active == blindSpotAssistState.active && this.side == blindSpotAssistState.side && this.rearLeft == blindSpotAssistState.rearLeft && this.rearRight == blindSpotAssistState.rearRight && Intrinsics.areEqual(this.speedKmh, blindSpotAssistState.speedKmh);
    }

    @Override
    public final int hashCode() {
        int iCombineHash = (((Boolean.hashCode(this.available) * 31 + Boolean.hashCode(this.running)) * 31) + Boolean.hashCode(this.active)) * 31;
        int iCombineHash2 = (((((iCombineHash + this.side) * 31) + Boolean.hashCode(this.rearLeft)) * 31) + Boolean.hashCode(this.rearRight)) * 31;
        Float f = this.speedKmh;
        // A null speed adds 0 to the hash.
        return iCombineHash2 + (f == null ? 0 : f.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sbBuildString = new StringBuilder("BlindSpotAssistState(available=").append(this.available).append(", running=").append(this.running).append(", active=");
        sbBuildString.append(this.active);
        sbBuildString.append(", side=");
        sbBuildString.append(this.side);
        sbBuildString.append(", rearLeft=");
        sbBuildString.append(this.rearLeft).append(", rearRight=").append(this.rearRight).append(", speedKmh=");
        sbBuildString.append(this.speedKmh);
        sbBuildString.append(")");
        return sbBuildString.toString();
    }
}
