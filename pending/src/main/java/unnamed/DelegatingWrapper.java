/*
 * DelegateSource that only stores a StateHolder7 delegate in a public field.
 */
package unnamed;

public final class DelegatingWrapper implements DelegateSource {
    public final StateHolder7 delegate;

    public DelegatingWrapper(StateHolder7 stateHolder7) {
        this.delegate = stateHolder7;
    }
}
