/*
 * Transform that ignores both its context and its input and always returns this node itself.
 */
package unnamed;

/*
 * Node that hands itself back from transform.
 */
public final class ValueHolder2 extends dy1 implements ValueTransform {
	public NodeState state;

	@Override
	public final Object transform(nm0 context, Object value) {
		return this;
	}
}
