/*
 * Two-argument callback. Each constructor captures two objects, a flag and a kind tag, and f
 * dispatches on kind to one of eleven calls, casting firstArg and secondArg to the types that
 * branch expects. Most branches only forward with a fixed flags value from
 * AppUtils.interleaveBits. Cases 3, 4 and 9 read the changed argument, gate their work on N, and
 * call Q otherwise. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;

import androidx.compose.material3.Typography;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ActionLambda2 implements Function2 {
    public final Object firstArg;
    public final Object secondArg;
    public final boolean flag;
    /**
     * Chosen by the caller in the first three constructors and fixed to 7, 8 or 9 in the others.
     * It must match what was stored in firstArg and secondArg, or f fails with ClassCastException.
     */
    public final byte kind;

    public ActionLambda2(Object firstArg, boolean flag, Object secondArg, int mode, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
    }

    public ActionLambda2(Object firstArg, Function0 secondArg, boolean flag, int mode, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
    }

    public ActionLambda2(boolean flag, Object firstArg, MutableState secondArg, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * flag arrives as an int and is stored as flag != 0, so any nonzero value counts as true.
     */
    public ActionLambda2(Modifier firstArg, ComposableLambda secondArg, int mode, int flag) {
        this.kind = 7;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag != 0;
    }

    /**
     * Arguments arrive with secondArg first and firstArg last. Case 8 then passes secondArg ahead
     * of firstArg, so the call sees them in constructor order.
     */
    public ActionLambda2(String secondArg, int mode, boolean flag, String firstArg) {
        this.kind = 8;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.flag = flag;
    }

    public ActionLambda2(Callback4 firstArg, boolean flag, ComposableLambda secondArg) {
        this.kind = 9;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        // Marker compared with the result of K() in cases 3 and 4. When K() returns it, a fresh
        // callback is built and handed to f0, just as when a checked input changed.
        Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            case 0: {
                AppUpdateState state = (AppUpdateState) firstArg;
                String message = (String) secondArg;

                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                UpdateScreensKt.showInstallFailureHint(state, flag, message, composer, RecomposeScopeImplKt.updateChangedFlags(393));
                return Unit.INSTANCE;
            }
            case 1: {
                CameraInfo info = (CameraInfo) firstArg;
                Function0 errorSource = (Function0) secondArg;

                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                MathUtil.cameraInfoItem(info, flag, errorSource, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                AngleVideo video = (AngleVideo) firstArg;
                Function0 playSource = (Function0) secondArg;

                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                VideoPlayerUi.drawPlaybackItem(video, flag, playSource, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 onDismissRequest = (Function1) firstArg;
                MutableState value = (MutableState) secondArg;

                int changed = (Integer) changedArg;
                // For example, changed 2 gives 2 & 3 = 2, so false, while changed 3 gives true. N
                // also receives bit 0.
                boolean shouldRecompose = (changed & 3) != 2;
                Composer helper = (Composer) composerArg;
                if (helper.shouldExecute(shouldRecompose, changed & 1)) {
                    // The button is enabled only while flag is false, and the same flag also goes
                    // to ToggleLabelContent for the label.
                    boolean enabled = !flag;
                    boolean callbackChanged = helper.changed(onDismissRequest);
                    Object onClick = helper.rememberedValue();
                    // Only onDismissRequest is checked, so a new value with the same request keeps
                    // the stored ReceiverTask built with the earlier value.
                    if (callbackChanged || onClick == empty) {
                        onClick = new ReceiverTask(onDismissRequest, value, (byte) 23);
                        helper.updateRememberedValue(onClick);
                    }
                    Checks.actionButton(
                            (Function0) onClick,
                            null,
                            enabled,
                            null,
                            null,
                            null,
                            ComposableLambdaKt.rememberComposableLambda(2063229459, true, new ToggleLabelContent((byte) 0, flag), helper),
                            helper,
                            805306368,
                            506
                    );
                } else {
                    helper.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4:
                // The 画面裁剪 switch, moved to CropUsageSwitch (H65)
                return new CropUsageSwitch(flag, (FeatureGate) firstArg, (MutableIntState) secondArg).invoke(composerArg, changedArg);
            case 5: {
                AlertSettings settings = (AlertSettings) firstArg;
                Function0 refreshAction = (Function0) secondArg;

                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                AssistSettingsScreens.alertSettingsSection(settings, refreshAction, flag, composer, RecomposeScopeImplKt.updateChangedFlags(433));
                return Unit.INSTANCE;
            }
            case 6: {
                SummaryState state = (SummaryState) firstArg;
                Function0 summarySource = (Function0) secondArg;

                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                AssistSettingsScreens.summarySection(state, summarySource, flag, composer, RecomposeScopeImplKt.updateChangedFlags(433));
                return Unit.INSTANCE;
            }
            case 7: {
                Modifier title = (Modifier) firstArg;
                ComposableLambda actions = (ComposableLambda) secondArg;

                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                // flag is passed as 1 or 0 in the last argument rather than as a boolean.
                AppUtils.storageModuleSection(title, actions, composer, RecomposeScopeImplKt.updateChangedFlags(49), flag ? 1 : 0);
                return Unit.INSTANCE;
            }
            case 8: {
                String description = (String) secondArg;
                String title = (String) firstArg;

                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                StorageBar.LabeledValue(description, title, flag, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 9: {
                Callback4 colors = (Callback4) firstArg;
                ComposableLambda content = (ComposableLambda) secondArg;

                int changed = (Integer) changedArg;
                boolean shouldRecompose = (changed & 3) != 2;
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute(shouldRecompose, changed & 1)) {
                    ColorScheme colorScheme;
                    // When true, the g50 is built explicitly and the remaining slots are filled
                    // from d50 constants. When false, only the 17 colors and a fixed trailing int
                    // go to j50.e. In both cases onAccentContainer also fills the slot after
                    // secondaryContainer.
                    if (flag) {
                        CompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
                        colorScheme = ThemeColors.colorScheme(colors, true);
                    } else {
                        colorScheme = ThemeColors.colorScheme(colors, false);
                    }

                    Typography typography = new Typography();
                    // The chosen scheme, cg3.c and cg3.b go to bw1.b together with content.
                    MaterialThemeKt.MaterialTheme(colorScheme, new Shapes(), typography, content, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached by any kind outside 0 to 9, so such a tag requires firstArg to be a
            // PropertyItem and secondArg an Function0.
            default: {
                PropertyItem property = (PropertyItem) firstArg;
                Function0 invoke = (Function0) secondArg;

                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                PropertyViews.propertyRow(property, this.flag, invoke, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
