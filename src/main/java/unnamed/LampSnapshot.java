/*
 * The lamp state read before and after a flash session: rear fog, position light, low and high
 * beam (null when unreadable), and the outer lamp switch 0..3 (null when unreadable).
 * LampFlashController restores fog and switch from the snapshot taken before the session.
 */
package unnamed;

public final class LampSnapshot {
    public final Boolean fog;
    public final Boolean positionLight;
    public final Boolean lowBeam;
    public final Boolean highBeam;
    public final Integer outLamp;

    public LampSnapshot(Boolean fog, Boolean positionLight, Boolean lowBeam, Boolean highBeam, Integer outLamp) {
        this.fog = fog;
        this.positionLight = positionLight;
        this.lowBeam = lowBeam;
        this.highBeam = highBeam;
        this.outLamp = outLamp;
    }
}
