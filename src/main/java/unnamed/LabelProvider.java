/*
 * Single-method interface through which implementors supply a String label.
 */
package unnamed;

public interface LabelProvider {
    String getLabel();
}
