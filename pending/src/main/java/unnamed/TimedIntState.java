/*
 * Timed step carrying one int that can copy its value from another step and spawn a successor with
 * a new time.
 */
package unnamed;

public final class TimedIntState extends BaseStep
{
    public int value;

    public TimedIntState(final int value, final long n) {
        super(n);
        this.value = value;
    }

    @Override
    public final void execute(final BaseStep baseStep) {
        // The argument must be a non-null TimedIntState, otherwise this throws.
        baseStep.getClass();
        this.value = ((TimedIntState)baseStep).value;
    }

    @Override
    public final BaseStep createNext(final long n) {
        return new TimedIntState(this.value, n);
    }
}
