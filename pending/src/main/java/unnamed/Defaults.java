package unnamed;

/**
 * Exposes ll0.h as defaultOptions and reads LayoutDefaults2.DEFAULT_FLAGS during static
 * initialization.
 */
public abstract class Defaults {
    public static final ll0 defaultOptions;

    static {
        defaultOptions = ll0.h;
        // read only to initialize LayoutDefaults2
        int flags = LayoutDefaults2.DEFAULT_FLAGS;
    }
}
