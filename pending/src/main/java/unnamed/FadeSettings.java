package unnamed;

/**
 * Immutable settings of enabled, ratio and delay that create turns into an ActionNode. Equality
 * compares ratio through FloatUnits.equalFloats and delay through LongValue.areEqual, and hashCode
 * mixes the same three fields.
 */
public final class FadeSettings implements NodeFactory2 {
    public final boolean enabled;
    public final float ratio;
    public final long delay;

    @Override
    public final Stoppable create(ExportCallback callback) {
        // delay is not passed directly; the node gets a LongSource built from this object with
        // mode 1.
        return new ActionNode(callback, this.enabled, this.ratio, new LongSource(this, (byte)1));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FadeSettings)) {
            return false;
        } else {
            FadeSettings other = (FadeSettings)o;
            if (this.enabled != other.enabled) {
                return false;
            } else if (!FloatUnits.equalFloats(this.ratio, other.ratio)) {
                return false;
            } else {
                return LongValue.areEqual(this.delay, other.delay);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.enabled) * 31;
        result = HashUtil.combineHash(this.ratio, result, 961);
        return Long.hashCode(this.delay) + result;
    }

    public FadeSettings(boolean enabled, float ratio, long delay) {
        this.enabled = enabled;
        this.ratio = ratio;
        this.delay = delay;
    }
}
