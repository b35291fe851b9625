package unnamed;

/**
 * Abstract pair of hooks that receive a TransitionEvent at its start and at its end.
 */
public abstract class Callback {

    public abstract void onBegin(TransitionEvent transitionEvent);

    public abstract void onEnd(TransitionEvent transitionEvent);
}
