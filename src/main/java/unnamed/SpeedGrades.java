/*
 * The accent colour of a speed-test grade (WriteSpeedRating), shared by the 行车记录 page and its
 * speed-test dialog. Moved verbatim out of RecordingPanelsKt.speedGradeColor (H93).
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class SpeedGrades {

    private SpeedGrades() {
    }

    /**
     * Maps a grade to a theme colour through the switch index. Null gives neutral, 1 gives error,
     * 2 gives primary and 3 gives success. Any other index reaches the no-branch helper and
     * returns 0.
     */
    public static final long speedGradeColor(Callback4 theme, WriteSpeedRating grade) {
        int index;
        if (grade == null) {
            index = -1;
        } else {
            index = (grade.ordinal() + 1);
        }
        if (index != -1) {
            if (index != 1) {
                if (index != 2) {
                    if (index == 3) {
                        return theme.success;
                    }
                    throw new NoWhenBranchMatchedException();
                }
                return theme.accent;
            }
            return theme.error;
        }
        return theme.textMuted;
    }
}
