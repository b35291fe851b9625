/*
 * Holds one ConfigCrypto instance, created at class load and shared through a static field.
 */
package unnamed;

public abstract class CommonDefaults {
    public static final ConfigCrypto defaults = new ConfigCrypto((byte) 0);
}
