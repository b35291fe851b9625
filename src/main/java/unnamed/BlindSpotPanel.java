/*
 * The blind-spot chips of the driving-assist settings page: the 触发车速下限 card (SpeedLimitContent)
 * bound to a state seeded from the settings' minimum speed and, when showAll is set, the
 * 后方来车自动显示 switch row. Moved out of AssistSettingsScreens.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class BlindSpotPanel {
    private BlindSpotPanel() {
    }

    /**
     * Shows the blind-spot chips: a speed-limit chip from SpeedLimitContent and, only when showAll
     * is true, a second chip from BlindSpotAutoShowRow. Only settings is compared here; onChanged
     * and showAll count as changed only through the bits the caller puts in changed.
     */
    public static final void blindSpotPanel(BlindSpotSettings settings, Function0 onChanged, boolean showAll,
            Composer composer, int changed) {
        Composer b = (Composer) composer;
        b.startRestartGroup(-984009665);
        // Puts 4 in the settings slot when the object differs from last time and 2 when it is the
        // same, so the skip test below sees unchanged settings as 2.
        int i1 = (b.changed(settings) ? 4 : 2) | changed;
        // 0x93 selects bits 0, 1, 4 and 7. The body is skipped only when they read 146 = 2 + 16 +
        // 128: settings unchanged, the caller marking the other two slots unchanged, and bit 0
        // clear.
        if (b.shouldExecute((i1 & 0x93) != 146, i1 & 1)) {
            Context context = (Context) b.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Observing settings.state as a composable value makes changes to it recompose the
            // readers that get k, such as SpeedLimitContent.
            boolean stateChanged = b.changed(settings.state);
            Object remembered = b.rememberedValue();
            if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(settings.state, SnapshotStateKt.structuralEqualityPolicy());
                b.updateRememberedValue(remembered);
            }
            MutableState k = (MutableState) remembered;
            // Both wrappers are remembered even when showAll is false, which keeps the remembered
            // slots in the same order whichever list is built.
            ComposableLambdaImpl p3 = CarHelper.rememberTaskState(
                    2029888018,
                    new SpeedLimitContent(settings, k, context, onChanged),
                    b
            );
            ComposableLambdaImpl p4 = CarHelper.rememberTaskState(
                    -558193214,
                    new BlindSpotAutoShowRow(settings, context, onChanged),
                    b
            );
            List items = showAll
                    ? CollectionsKt.listOf(new ComposableLambdaImpl[]{p3, p4})
                    : CollectionsKt.listOf(p3);
            // With flags 0, chipRow runs its own changed check on the list it is given.
            AssistSettingsWidgets.chipRow(items, b, 0);
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope sj = b.endRestartGroup();
        if (sj != null) {
            sj.updateScope((c, x) -> {
                blindSpotPanel(settings, onChanged, showAll, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
