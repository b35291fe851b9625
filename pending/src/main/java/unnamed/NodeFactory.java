/*
 * Builds a NodeResult for a value, with kind choosing the policy: kind 0 attaches
 * STRUCTURAL_EQUALITY and sets the last flag, and other kinds pass null and false.
 */
package unnamed;

public final class NodeFactory extends NodeFactoryBase {
    public final byte kind;

    public NodeFactory(ValueSource valueSource, byte kind) {
        super(valueSource);
        this.kind = kind;
    }

    @Override
    public final NodeResult createNode(Object value) {
        switch (this.kind) {
            case 0:
                // The third argument is true exactly when the value is null.
                if (value == null) {
                    return new NodeResult(this, value, true, PolicyTag.STRUCTURAL_EQUALITY, null, true);
                }
                return new NodeResult(this, value, false, PolicyTag.STRUCTURAL_EQUALITY, null, true);
            default:
                if (value == null) {
                    return new NodeResult(this, value, true, null, null, false);
                }
                return new NodeResult(this, value, false, null, null, false);
        }
    }
}
