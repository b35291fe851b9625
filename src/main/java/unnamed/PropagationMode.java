/*
 * Two constants: PROPAGATE has ordinal 0 and CANCEL has ordinal 1.
 */
package unnamed;

public enum PropagationMode {
    PROPAGATE,
    CANCEL
}
