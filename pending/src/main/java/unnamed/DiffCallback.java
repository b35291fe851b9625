/*
 * Callback pairing an equivalence test between two objects with delivery of a DiffResult.
 */
package unnamed;

public interface DiffCallback {
    void dispatch(DiffResult diffResult);

    boolean isEquivalent(Object obj, Object obj2);
}
