/*
 * Transform that ignores both its context and its input and always returns this node itself.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

/*
 * Node that hands itself back from transform.
 */
public final class ValueHolder2 extends dy1 implements ValueTransform {
	public NodeState state;

	@Override
	public final Object transform(Density context, Object value) {
		return this;
	}
}
