/*
 * Driving score of one trip: the weighted total (0..100), its grade text and the three part
 * scores shown under it (平稳 / 制动 / 回收). A part is null when the trip lacks the data for it.
 */
package unnamed;

import java.util.Objects;

public final class TripScore {
    public final int total;
    public final String grade;
    public final Integer smoothness;
    public final Integer braking;
    public final Integer recovery;

    public TripScore(int total, String grade, Integer smoothness, Integer braking, Integer recovery) {
        this.total = total;
        this.grade = grade;
        this.smoothness = smoothness;
        this.braking = braking;
        this.recovery = recovery;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripScore)) {
            return false;
        }
        TripScore score = (TripScore) other;
        return total == score.total && grade.equals(score.grade) && Objects.equals(smoothness, score.smoothness)
                && Objects.equals(braking, score.braking) && Objects.equals(recovery, score.recovery);
    }

    @Override
    public int hashCode() {
        return Objects.hash(total, grade, smoothness, braking, recovery);
    }

    @Override
    public String toString() {
        return "TripScore(total=" + total + ", grade=" + grade + ", smoothness=" + smoothness + ", braking=" + braking + ", recovery=" + recovery + ")";
    }
}
