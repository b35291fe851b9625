/*
 * Holds the suspended call of PollRunner.pollLoop. When s runs, it stores the resumed value, sets
 * the sign bit of resultLabel, and calls pollLoop again with zero arguments and this object.
 */
package unnamed;

public final class PollContinuation extends ib0 {
    public final PollRunner owner;
    public Object result;
    public int resultLabel;
    public long savedStartTime;
    public long savedElapsed;

    public PollContinuation(PollRunner pollRunner, ib0 continuation) {
        super(continuation);
        this.owner = pollRunner;
    }

    @Override
    public final Object s(Object obj) {
        PollRunner pollRunner = this.owner;
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return pollRunner.pollLoop(0L, 0L, this);
    }
}
