/*
 * Lets a holder expose its current ModifierChain and replace it, with setNode accepting any
 * Object.
 */
package unnamed;

public interface StateSink {
    ModifierChain getNode();

    void setNode(Object value);
}
