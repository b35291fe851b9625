/*
 * What LaneChangeAssist.evaluate decided for one sample: the side to show (0 none, 1 left,
 * 2 right) and whether the turn signal or the steering angle is currently active.
 */
package unnamed;

public final class LaneDecision {
    public final int side;
    public final boolean signalActive;
    public final boolean steeringActive;

    public LaneDecision(int side, boolean signalActive, boolean steeringActive) {
        this.side = side;
        this.signalActive = signalActive;
        this.steeringActive = steeringActive;
    }
}
