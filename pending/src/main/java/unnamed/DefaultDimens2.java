/*
 * Shared padding defaults: BaseDimens.padding and a PaddingSpec of 12, 0, 12, 0.
 */
package unnamed;

public abstract class DefaultDimens2 {
    public static final float defaultPadding = BaseDimens.padding;
    public static final PaddingSpec defaultContentPadding = new PaddingSpec(12.0f, 0.0f, 12.0f, 0.0f);
}
