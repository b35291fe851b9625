/*
 * Thin LabelBase subclass that passes the label text and flag byte straight through.
 */
package unnamed;

public final class TaggedString extends LabelBase {
    public TaggedString(String labelText, byte includeAtStar) {
        super(labelText, includeAtStar);
    }
}
