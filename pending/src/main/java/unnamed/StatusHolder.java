/*
 * Holds an observer and two mutable states, a nullable Selection read by getStatus and a list
 * state starting empty.
 */
package unnamed;

public final class StatusHolder {

    public static final SerializerHolder serializer = DispatchHelper.of(new ValueConverter((byte) 23), new MultiTypeConverter((byte) 16));

    public StatusObserver observer;

    public final ParcelableMutableState state = Key3.mutableStateOf(null);

    public final ParcelableMutableState defaultState = Key3.mutableStateOf(EmptyList.INSTANCE);

    public final Selection getStatus() {
        return (Selection) this.state.getValue();
    }
}
