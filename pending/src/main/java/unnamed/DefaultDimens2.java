/*
 * Shared padding defaults: BaseDimens.padding and a PaddingSpec of 12, 0, 12, 0.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

public abstract class DefaultDimens2 {
    public static final float defaultPadding = BaseDimens.padding;
    public static final PaddingValues defaultContentPadding = LayoutModifiers.paddingValuesDefaults(12.0f, 0.0f, 12.0f, 0.0f, 0);
}
