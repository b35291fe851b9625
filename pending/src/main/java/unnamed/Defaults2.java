/*
 * Holds one shared DefaultSettings, built with argument 0, for static access.
 */
package unnamed;

public abstract class Defaults2 {
    public static final DefaultSettings DEFAULT_INSTANCE = new DefaultSettings(0);
}
