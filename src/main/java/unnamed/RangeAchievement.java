/*
 * Range achievement (续航达成率) of the vehicle page's battery grid: the distance actually driven as a
 * percentage of the range the car had shown for it.
 */
package unnamed;

public final class RangeAchievement {
    public final float percent;

    public RangeAchievement(float percent) {
        this.percent = percent;
    }
}
