/*
 * Declares a Stoppable that maps a value with the help of a MeasureNode.
 */
package unnamed;

public interface ValueTransform extends Stoppable {

    Object transform(MeasureNode measurable, Object obj);
}
