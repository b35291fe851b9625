/*
 * Holds a fixed list of five feature name strings in declaration order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class FeatureFlags {
    public static final List NAMES = CollectionsKt.listOf(new String[]{"sessionManagement", "uiSync", "uiContext", "focusTransfer",
            "cornerMasks"});
}
