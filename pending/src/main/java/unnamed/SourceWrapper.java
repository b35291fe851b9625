/*
 * Adapts one StateHolder7 to the Handle type by holding it in source.
 */
package unnamed;

public final class SourceWrapper implements Handle {

    
    public final StateHolder7 source;

    public SourceWrapper(StateHolder7 stateHolder7) {
        this.source = stateHolder7;
    }
}
