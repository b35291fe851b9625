/*
 * The head unit's Bluetooth as the Car Play page needs it: whether there is an adapter, whether it
 * is switched on and whether a phone is paired. Value equality over the three flags.
 */
package unnamed;

public final class BluetoothInfo {
    public final boolean hasAdapter;
    public final boolean enabled;
    public final boolean paired;

    public BluetoothInfo(boolean hasAdapter, boolean enabled, boolean paired) {
        this.hasAdapter = hasAdapter;
        this.enabled = enabled;
        this.paired = paired;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BluetoothInfo)) return false;
        BluetoothInfo that = (BluetoothInfo) o;
        return hasAdapter == that.hasAdapter && enabled == that.enabled && paired == that.paired;
    }

    @Override
    public int hashCode() {
        return ((Boolean.hashCode(hasAdapter) * 31) + Boolean.hashCode(enabled)) * 31 + Boolean.hashCode(paired);
    }

    @Override
    public String toString() {
        return "BluetoothInfo(hasAdapter=" + hasAdapter + ", enabled=" + enabled + ", paired=" + paired + ")";
    }
}
