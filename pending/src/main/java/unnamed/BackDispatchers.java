/*
 * Pairs a NavigationDispatcher with a BackCallbackRegistry; either may be null, but not both.
 */
package unnamed;

public final class BackDispatchers {
    public final NavigationDispatcher navigationDispatcher;
    public final BackCallbackRegistry backDispatcher;

    public BackDispatchers(NavigationDispatcher navigationDispatcher, BackCallbackRegistry backCallbackRegistry) {
        this.navigationDispatcher = navigationDispatcher;
        this.backDispatcher = backCallbackRegistry;
        // obj is whichever dispatcher is non-null, checking navigation first. If both are null the
        // IllegalArgument helper is called, and the throw null after it ends the constructor even
        // if the helper returns.
        Object obj = navigationDispatcher;
        if (navigationDispatcher == null) {
            obj = backCallbackRegistry;
        }
        if (obj == null) {
            AssertUtils.throwIllegalArgument("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }
}
