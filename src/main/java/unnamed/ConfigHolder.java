/*
 * Carries a single DeviceState as a final field, so it can be passed around as one object.
 */
package unnamed;

public final class ConfigHolder {
    public final DeviceState config;

    public ConfigHolder(DeviceState deviceState) {
        config = deviceState;
    }
}
