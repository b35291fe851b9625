/*
 * Node holding a mutable value; L ignores its arguments and returns the node.
 */
package unnamed;

public final class ValueNode extends dy1 implements ya2 {
    public Object value;

    @Override
    public final Object L(nm0 scope, Object data) {
        return this;
    }
}
