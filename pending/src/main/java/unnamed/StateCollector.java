/*
 * Collector that writes every emitted value into the shared MutableValue and returns UnitValue.
 * Both variants behave the same, so the byte changes nothing observable.
 */
package unnamed;

public final class StateCollector implements ContextHolder {
    public final byte variant;
    public final MutableValue state;

    public StateCollector(MutableValue mutableValue, byte b) {
        this.variant = b;
        this.state = mutableValue;
    }

    @Override
    public final Object emit(Object obj, StateSink stateSink) {
        byte b = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        MutableValue mutableValue = this.state;
        switch (b) {
            case 0:
                mutableValue.setValue(obj);
                return unit;
            default:
                mutableValue.setValue(obj);
                return unit;
        }
    }
}
