/*
 * Base of the small label and error classes (CodedStateError, EmptyLabel, TaggedString): a text,
 * which may be null, and a kind byte, both given at construction.
 */
package unnamed;

public abstract class LabelBase {
    public final String text;
    public final byte kind;

    public LabelBase(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }
}
