/*
 * Base of PendingStateHolder. The first commit uses nothing of it but the type.
 */
package unnamed;

public abstract class StateBase {
}
