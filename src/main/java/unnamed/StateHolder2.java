/*
 * Holds a single ViewState, fixed at construction, as a StateHolder.
 */
package unnamed;

public final class StateHolder2 implements StateHolder {

    public final ViewState state;

    public StateHolder2(ViewState state) {
        this.state = state;
    }

}
