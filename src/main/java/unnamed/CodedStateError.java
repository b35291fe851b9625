/*
 * Error that forwards its message and byte code unchanged to LabelBase.
 */
package unnamed;

/**
 * Error carrying a message and a type code.
 */
public final class CodedStateError extends LabelBase {
    public CodedStateError(String message, byte code) {
        super(message, code);
    }
}
