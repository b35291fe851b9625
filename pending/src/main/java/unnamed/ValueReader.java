/*
 * Reads one int from a SlotStorage and returns it boxed, with kind choosing the source: 0 gives
 * currentValue(), 1 gives the index of currentState(), and any other kind gives the selection of
 * the CameraSettings2 held in settings.
 */
package unnamed;

public final class ValueReader implements r41 {
    public final byte kind;
    public final SlotStorage storage;

    public ValueReader(SlotStorage slotStorage, byte kind) {
        this.kind = kind;
        this.storage = slotStorage;
    }

    @Override
    public final Object a() {
        byte b = this.kind;
        SlotStorage slotStorage = this.storage;
        int value;
        switch (b) {
            case 0:
                value = slotStorage.currentValue();
                break;
            case 1:
                value = slotStorage.currentState().index;
                break;
            default:
                value = ((CameraSettings2) slotStorage.settings.getValue()).selection;
                break;
        }
        return value;
    }
}
