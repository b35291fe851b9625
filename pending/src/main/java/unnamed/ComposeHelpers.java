/*
 * Composable helpers that each open a restartable group and work out dirty flags from the changed
 * bits and the composer's comparisons. They then either run their body or skip it. When endGroup
 * returns a scope, each helper stores a recompose callback holding the same arguments so the
 * function can run again later. defaultShape is the local whose value drawToggleSwitch provides.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public abstract class ComposeHelpers {
    public static final ProvidableCompositionLocal defaultShape = CompositionLocalKt.compositionLocalOf(
            SnapshotStateKt.structuralEqualityPolicy(), new InstallGate((byte) 7)
    );

    public static final void drawIconBadge(
            Modifier modifier, final float width, final float height, Composer composer, final int changed
    ) {
        Composer activeComposer = (Composer) composer;
        activeComposer.startRestartGroup(-186016398);
        // The first parameter's bits are forced on, so modifier is never compared.
        int dirty = changed | 6;

        // Width is compared only when the caller's bits for it are zero. The comparison sets 32 if
        // it changed and 16 if not, and height does the same with 256 and 128.
        if ((changed & 48) == 0) {
            dirty |= activeComposer.changed(width) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= activeComposer.changed(height) ? 256 : 128;
        }

        // The masked dirty bits decide whether the body runs or the group is skipped.
        if (activeComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            long accent = ThemeColors.getColors(activeComposer).accent;
            Modifier.Companion companion = Modifier.Companion;
            Modifier badge = ComposeInterop.background(
                    ClipKt.clip(
                            LayoutModifiers.paddingSymmetricExact(companion, width, height),
                            ComposeInterop.roundedCornerShape(height / 2.0F)
                    ),
                    ComposeInterop.withAlpha(0.9F, accent),
                    RectangleShapeKt.getRectangleShape()
            );
            BoxKt.Box(badge, activeComposer, 0);
            // After composing, the stored modifier becomes the plain companion, and that is what
            // the recompose callback captures.
            modifier = companion;
        } else {
            activeComposer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = activeComposer.endRestartGroup();
        if (scope == null) {
            return;
        }
        final Modifier restartModifier = modifier;
        scope.updateScope((c, i) -> { drawIconBadge(restartModifier, width, height, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
    }

    public static final void drawToggleSwitch(
            final boolean enabled, final ComposableLambda indicator, Composer composer, final int changed
    ) {
        Composer activeComposer = (Composer) composer;
        activeComposer.startRestartGroup(-1076849267);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (activeComposer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= activeComposer.changedInstance(indicator) ? 32 : 16;
        }

        if (activeComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // enabled is provided through defaultShape while the indicator content runs, with its
            // dirty bits passed on.
            CarHelper.provideLocalState(defaultShape.provides(enabled), indicator, activeComposer, dirty & 112 | 8);
        } else {
            activeComposer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = activeComposer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope((c, i) -> { drawToggleSwitch(enabled, indicator, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
    }
}
