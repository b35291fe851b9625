package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Exposes ll0.h as defaultOptions and reads LayoutDefaults2.DEFAULT_FLAGS during static
 * initialization.
 */
public abstract class Defaults {
    public static final CoroutineDispatcher defaultOptions;

    static {
        defaultOptions = Dispatchers.getDefault();
        // read only to initialize LayoutDefaults2
        int flags = LayoutDefaults2.DEFAULT;
    }
}
