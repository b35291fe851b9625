/*
 * Builds the app-update screen from a shared update state, using the composer's restart-group
 * protocol. showUpdateEntry and showUpdateLauncher read UpdateManager.state and pass it to
 * showUpdateDialog. That function decides whether the pending update or the release note supplies
 * the title and text, then lays out a header, showUpdateCard and, below the scrolling column,
 * showUpdateStatus. Each function folds per-argument change bits into a dirty mask and skips its
 * body when every argument is reported unchanged and no force bit is set. Every function ends with
 * endRestartGroup and a listener that re-invokes it with the same arguments, and emits each node
 * in the same order: start a reusable node, create or reuse it, then set the measure policy,
 * locals, key hash and modifier.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public abstract class UpdateScreensKt {
    /**
     * Shared formatters, created once at class load with the device's default locale. The patterns
     * give a digit-only compact date, hour:minute, month-day with time, and a dash-separated date.
     */
    public static final SimpleDateFormat DATE_COMPACT_FORMAT = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static final SimpleDateFormat MONTH_DAY_TIME_FORMAT = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /** Renders the status panel at the bottom of the update screen when an update exists or the status is done. */
    public static final void showUpdateStatus(UpdateState state, AppUpdateInfo connectionInfo, boolean forceUpdate, Composer composer, int $changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1475226853);
        int dirty;
        // Each argument owns a slot of change bits in $changed: bits 1-2 for state, 4-5 for
        // connectionInfo and 7-8 for forceUpdate. A zero slot means the caller left it
        // undetermined, so it is compared here: 4/32/256 mean changed and 2/16/128 mean same. Bit
        // 3 (8) or bit 6 (0x40) in $changed selects an instance comparison instead.
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer2.changed(state) : composer2.changedInstance(state)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= (($changed & 0x40) == 0 ? composer2.changed(connectionInfo) : composer2.changedInstance(connectionInfo)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer2.changed(forceUpdate) ? 256 : 128;
        }
        ScopeUpdateScope scope;
        Function2 restart;
        // 0x93 keeps bit 0 plus the low bit of each slot, and 146 is the all-same pattern. For
        // example, state 2 + connectionInfo 16 + forceUpdate 128 = 146. In that case the body runs
        // only if bit 0 forces it; otherwise skipToGroupEnd keeps what was emitted before.
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Callback4 colors = ThemeColors.getColors(composer2);
            UpdatePhase status = state.phase;
            boolean isDownloaded = status == UpdatePhase.DONE;
            // Without an update, nothing is drawn unless the status is DONE. The group closes
            // early, but a restart listener is still attached so a later state change re-invokes
            // this function.
            if (connectionInfo == null && !isDownloaded) {
                scope = composer2.endRestartGroup();
                if (scope != null) {
                    restart = (c, i) -> {
                        showUpdateStatus(state, connectionInfo, forceUpdate, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                        return Unit.INSTANCE;
                    };
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            Modifier modifierCompanion = Modifier.Companion;
            // Outer box: full width, overlay background, symmetric padding of 20 and 12, content
            // placed by BOTTOM_BAR_ALIGNMENT.
            Modifier padding = LayoutModifiers.paddingHorizontalVertical(ComposeInterop.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), colors.surface, RectangleShapeKt.getRectangleShape()), 20.0F, 12.0F);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false);
            // The key hash, density and materialized modifier are captured before the node starts,
            // then written to it through the setters below in a fixed order.
            int compoundKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap currentDensity = composer2.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composer2, padding);
            ComposeUiNode.Companion.getClass();
            composer2.startReusableNode();
            boolean inserting = composer2.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // While the composer is inserting a new tree, the node is created from the factory.
            // Otherwise the existing node at this position is reused and only the setters update
            // it.
            if (inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composer2, measurePolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composer2, currentDensity, setLocals);
            Integer keyHash = compoundKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.setNodeValue(composer2, keyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composer2, composed, setModifier);
            // The inner box caps its width at 1080 and fills up to that cap. On wide screens the
            // panel content is limited while the outer background still spans the full width.
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(LayoutModifiers.widthInDefaults(modifierCompanion, 0.0F, 1080.0F, 1), 1.0F);
            MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compoundKeyHash2 = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap currentDensity2 = composer2.getCurrentCompositionLocalMap();
            Modifier composed2 = ComposedModifierKt.materializeModifier(composer2, fillMaxWidth);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeInterop.setNodeValue(composer2, measurePolicy2, setPolicy);
            ComposeInterop.setNodeValue(composer2, currentDensity2, setLocals);
            ComposeInterop.setNodeValue(composer2, compoundKeyHash2, setKeyHash);
            ComposeInterop.setNodeValue(composer2, composed2, setModifier);
            // The panel content is a remembered lambda built from status, state, colors and
            // forceUpdate. 24576 sets the change slot of the fifth argument (the content lambda),
            // and $default 15 marks the four arguments before it as defaults.
            UpdateWidgets.animatedPanel((Function3) ComposableLambdaKt.rememberComposableLambda(-1355408615, true, new UpdateStatusContent(status, state, colors, forceUpdate), composer2, 54), composer2, 6);
            // Two endGroup calls close the inner box and then the outer box, in reverse order of
            // opening.
            composer2.endNode();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        scope = composer2.endRestartGroup();
        if (scope == null) {
            return;
        }
        // This restart listener covers the normal path; the early return above registers its own.
        restart = (c, i) -> {
                        showUpdateStatus(state, connectionInfo, forceUpdate, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                        return Unit.INSTANCE;
                    };
        scope.updateScope(restart);
    }

    /** Renders the install and keep-current-version buttons, with a hint after repeated failed forced installs. */
    public static final void showInstallFailureHint(UpdateState state, boolean forceUpdate, String versionName, Composer composer, int $changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1539365829);
        // Here state and forceUpdate are always compared, whatever the caller's slot bits say, and
        // the results are ORed onto $changed.
        int dirty = $changed | (composer2.changedInstance(state) ? 4 : 2) | (composer2.changed(forceUpdate) ? 32 : 16);
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean idle = state.isBusy();
            AppUpdateInfo connectionInfo = state.info;
            int installFailureCount = state.consecutiveFailures;
            // The secondary button is usable unless forced, or forced after at least three failed installs.
            boolean secondaryEnabled = !idle && state.phase != UpdatePhase.INSTALLING && (!forceUpdate || connectionInfo != null && connectionInfo.force && installFailureCount >= 3);
            Modifier modifierCompanion = Modifier.Companion;
            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // A full-width row of two buttons, spaced 12 apart and centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0F), Alignment.Companion.getCenterVertically(), composer2, 48);
            int hash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap density = composer2.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            ComposeInterop.setNodeValue(composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composer2, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHash = hash;
            ComposeInterop.setNodeValue(composer2, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            // setModifierAndWeight applies the row's modifier to the node and yields the weight-1
            // base for the primary button, which then gets a minimum height of 52.
            ComposeInterop.setNodeValue(composer2, composed, ComposeUiNode.Companion.getSetModifier());
            Modifier primaryModifier = LayoutModifiers.heightInDefaults(new LayoutWeightElement(1.0F, true), 52.0F, 0.0F, 2);
            // The primary button is enabled whenever the state is not idle, even while installing;
            // the secondary button also requires that no install is running.
            boolean primaryEnabled = !state.isBusy();
            // Click handlers are remembered per position. The EMPTY sentinel means nothing is
            // stored yet, so each handler is created and stored once and reused on every later
            // pass.
            Object primaryAction = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (primaryAction == empty) {
                primaryAction = (Function0) () -> {
                    UpdateActions.primaryAction();
                    return Unit.INSTANCE;
                };
                composer2.updateRememberedValue(primaryAction);
            }
            ButtonKt.Button((Function0) primaryAction, primaryModifier, primaryEnabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1969531495, true, (Function3) (row, c, flags) -> {
                if (((Composer) c).shouldExecute((((Integer) flags) & 17) != 16, ((Integer) flags) & 1)) {
                    TextComposables.text(versionName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
                } else {
                    ((Composer) c).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, composer2, 54), composer2, 805306374, 504);
            Modifier secondaryModifier = LayoutModifiers.heightInDefaults(modifierCompanion, 52.0F, 0.0F, 2);
            Object secondaryAction = composer2.rememberedValue();
            if (secondaryAction == empty) {
                secondaryAction = (Function0) () -> {
                    UpdateActions.keepCurrentVersion();
                    return Unit.INSTANCE;
                };
                composer2.updateRememberedValue(secondaryAction);
            }
            // The secondary button has fixed content, the same minimum height of 52 and no weight,
            // so it takes its natural width beside the weighted primary.
            ButtonKt.OutlinedButton((Function0) secondaryAction, secondaryModifier, secondaryEnabled, null, null, null, null, null, null, new KeepVersionLabel(), composer2, 805306422, 504);
            // The row closes before the optional hint, so the hint sits below the buttons.
            composer2.endNode();
            // This mirrors the forced branch of secondaryEnabled. With forceUpdate true, a forced
            // update and 3 failures, the hint appears with the count inserted. With 2 failures
            // there is no hint and the secondary button stays disabled.
            if (connectionInfo != null && connectionInfo.force && (installFailureCount >= 3 && forceUpdate)) {
                // Both branches open a replaceable group, each with its own key, so switching
                // between them replaces the hint instead of misaligning later groups.
                composer2.startReplaceableGroup(-1880538624);
                ComposeRenderKt.hintText("\u8fde\u7eed " + installFailureCount
                        + " \u6b21\u5b89\u88c5\u5931\u8d25\uff0c\u53ef\u5148\u4f7f\u7528\u5f53\u524d\u7248\u672c\u3002",
                        composer2, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceableGroup(-1880470393);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                showInstallFailureHint(state, forceUpdate, versionName, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** Renders the update screen: header or forced-update banner, version card and status panel. */
    public static final void showUpdateDialog(UpdateState state, boolean forceUpdate, Modifier modifier, Function0 onDismissRequest, Composer composer, int $changed, int $default) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1924846999);
        int dirty;
        // Slots: state uses bits 1-2, forceUpdate 4-5, modifier 7-8 and onDismissRequest 10-11. In
        // $default, bit 2 (4) marks modifier as omitted and bit 3 (8) marks onDismissRequest.
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer2.changed(state) : composer2.changedInstance(state)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer2.changed(forceUpdate) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted argument's slot gets both bits set, which the skip test below treats
            // like unchanged, since the default never varies.
            dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x180) == 0) {
            modifier2 = modifier;
            dirty |= composer2.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int dismissDefault = $default & 8;
        Function0 onDismiss;
        if (dismissDefault != 0) {
            dirty |= 0xc00;
            onDismiss = onDismissRequest;
        } else if (($changed & 0xc00) == 0) {
            onDismiss = onDismissRequest;
            dirty |= composer2.changedInstance(onDismissRequest) ? 2048 : 1024;
        } else {
            onDismiss = onDismissRequest;
        }
        // 0x493 keeps bit 0 and the low bit of all four slots. 1170 = 2+16+128+1024 is the
        // everything-unchanged pattern.
        if (composer2.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier modifierCompanion = Modifier.Companion;
            // Defaults are substituted only when the body runs: the empty modifier companion and
            // no dismiss callback. A null callback later suppresses the back-button header.
            if (modifierDefault != 0) {
                modifier2 = modifierCompanion;
            }
            if (dismissDefault != 0) {
                onDismiss = null;
            }
            Callback4 colors = ThemeColors.getColors(composer2);
            AppUpdateInfo updateInfo = state.info;
            AppUpdateNote releaseNote = state.note;
            // An update that cannot be installed is dropped here. Title, body, label, card and
            // status panel then all fall back to the release note, or to nothing.
            if (updateInfo == null || !state.installAllowed()) {
                updateInfo = null;
            }
            String title;
            // Title precedence: the update's own title, or a fixed prefix plus its versionName
            // when that title is blank. Next comes the release note's title, or "v" + versionName
            // + a fixed suffix. The result is null when neither source exists. For example, a
            // blank update title with versionName 2.3 yields the prefix followed by 2.3.
            if (updateInfo != null) {
                title = updateInfo.title;
                if (StringsKt.isBlank(title)) {
                    title = String.join("", "\u53d1\u73b0\u65b0\u7248\u672c v", updateInfo.versionName);
                }
            } else if (releaseNote != null) {
                String noteTitle = releaseNote.title;
                title = StringsKt.isBlank(noteTitle) ? String.join("", "v", releaseNote.versionName, " \u66f4\u65b0\u8bf4\u660e") : noteTitle;
            } else {
                title = null;
            }
            // Body and version label follow the same precedence as the title. The label text
            // differs between a pending update and the current version's note.
            String body = updateInfo != null ? updateInfo.changelog : releaseNote != null ? releaseNote.changelog : null;
            String versionLabel = updateInfo != null ? String.join("", "v", updateInfo.versionName, " \u7684\u66f4\u65b0\u8bf4\u660e")
                    : releaseNote != null ? String.join("", "\u5f53\u524d\u7248\u672c v", releaseNote.versionName, " \u7684\u66f4\u65b0\u8bf4\u660e") : null;
            // The outer column fills the area given by the caller's modifier and stacks the scroll
            // column above the status panel.
            Modifier columnModifier = modifier2.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer2, 0);
            int hash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap density = composer2.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composer2, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer2.startReusableNode();
            boolean inserting = composer2.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composer2, outerPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composer2, density, setLocals);
            Integer keyHash = hash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.setNodeValue(composer2, keyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            // Scroll column: weight 1 inside the outer column, so it takes the space left above
            // the status panel. Its width is capped at 1080, it scrolls vertically with a
            // remembered scroll position, and it is padded by 20.
            ComposeInterop.setNodeValue(composer2, composed, setModifier);
            Modifier scrollModifier = LayoutModifiers.paddingAll(ScrollKt.verticalScroll(SizeKt.fillMaxWidth(LayoutModifiers.widthInDefaults(new LayoutWeightElement(1.0F, true), 0.0F, 1080.0F, 1), 1.0F), ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false),
                    20.0F);
            // Children of the scroll column are spaced 16 apart.
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(16.0F), start, composer2, 0);
            int hash1 = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap density1 = composer2.getCurrentCompositionLocalMap();
            Modifier composed1 = ComposedModifierKt.materializeModifier(composer2, scrollModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeInterop.setNodeValue(composer2, contentPolicy, setPolicy);
            ComposeInterop.setNodeValue(composer2, density1, setLocals);
            ComposeInterop.setNodeValue(composer2, hash1, setKeyHash);
            ComposeInterop.setNodeValue(composer2, composed1, setModifier);
            // Header choice: a forced update shows a warning banner with fixed text. Otherwise a
            // back button with title and caption appears only when a dismiss callback exists.
            // Otherwise an empty replaceable group keeps the group structure aligned.
            if (forceUpdate) {
                composer2.startReplaceableGroup(-58542716);
                UpdateWidgets.warningBanner("\u9700\u8981\u66f4\u65b0\u540e\u624d\u80fd\u7ee7\u7eed\u4f7f\u7528",
                        "\u8fd9\u4e00\u7248\u5305\u542b\u5fc5\u987b\u4fee\u590d\u7684\u95ee\u9898\uff0c\u8bf7\u5b8c\u6210\u66f4\u65b0\uff1b\u5b89\u88c5\u7ea6 1-2 \u5206\u949f\uff0c\u671f\u95f4\u8f66\u8f86\u53ef\u6b63\u5e38\u505c\u653e\u3002",
                        composer2, 54);
                composer2.endReplaceGroup();
            } else if (onDismiss != null) {
                composer2.startReplaceableGroup(-1814385296);
                Modifier dismissModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                // SPACE_BETWEEN pushes the back button and the title column to opposite ends of
                // the full-width header row.
                MeasurePolicy dismissPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composer2, 54);
                int hash2 = Long.hashCode(composer2.getCompoundKeyHash());
                CompositionLocalMap density2 = composer2.getCurrentCompositionLocalMap();
                Modifier composed2 = ComposedModifierKt.materializeModifier(composer2, dismissModifier);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                ComposeInterop.setNodeValue(composer2, dismissPolicy, setPolicy);
                ComposeInterop.setNodeValue(composer2, density2, setLocals);
                ComposeInterop.setNodeValue(composer2, hash2, setKeyHash);
                ComposeInterop.setNodeValue(composer2, composed2, setModifier);
                // dirty >> 9 & 0xe moves onDismiss's slot (bits 10-12) down into the icon button's
                // first-argument slot, so its change tracking carries over.
                IconButtonKt.IconButton(onDismiss, null, false, null, null, null, SettingsCards.backArrow, composer2, dirty >> 9 & 0xe | 0x180000, 62);
                Alignment.Horizontal titleAlignment = Alignment.Companion.getEnd();
                // The title column stacks the two fixed texts 2 apart, using
                // TITLE_COLUMN_ALIGNMENT.
                MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(2.0F), titleAlignment, composer2, 54);
                int hash3 = Long.hashCode(composer2.getCompoundKeyHash());
                CompositionLocalMap density3 = composer2.getCurrentCompositionLocalMap();
                Modifier composed3 = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                ComposeInterop.setNodeValue(composer2, titlePolicy, setPolicy);
                ComposeInterop.setNodeValue(composer2, density3, setLocals);
                ComposeInterop.setNodeValue(composer2, hash3, setKeyHash);
                ComposeInterop.setNodeValue(composer2, composed3, setModifier);
                CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                // Typography is read from the composition local. The title uses titleStyle with
                // emphasized weight; the caption uses captionStyle in the secondary text color.
                TextStyle titleStyle = ((Typography) composer2.consume(typographyKey)).getTitleMedium();
                FontWeight emphasized = FontWeight.Companion.getSemiBold();
                TextComposables.text("\u5e94\u7528\u66f4\u65b0", null, colors.textPrimary, 0L, emphasized, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2,
                        1572870, 0, 129978);
                TextStyle captionStyle = ((Typography) composer2.consume(typographyKey)).getBodySmall();
                TextComposables.text("\u68c0\u67e5\u65b0\u7248\u672c\u3001\u67e5\u770b\u66f4\u65b0\u516c\u544a\u5e76\u5b8c\u6210\u5b89\u88c5",
                        null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer2, 6, 0, 130042);
                // Closes the title column, the header row and this branch's replaceable group.
                composer2.endNode();
                composer2.endNode();
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceableGroup(-1812849587);
                composer2.endReplaceGroup();
            }
            // cardChanged forwards state's slot and sets bit 3 (8) and bit 6 (0x40), which make
            // the callees compare state and connectionInfo by instance. connectionInfo's own slot
            // stays zero, so it is always compared.
            int cardChanged = dirty & 0xe | 0x48;
            showUpdateCard(state, updateInfo, title, body, versionLabel, composer2, cardChanged);
            SpacerKt.Spacer(TripUi.height(modifierCompanion, 8.0F), composer2, 0);
            // Closing the scroll column here places the status panel outside the scrolling area,
            // at the bottom of the outer column.
            composer2.endNode();
            // dirty << 3 & 0x380 shifts forceUpdate's slot from bits 4-5 to 7-8. For example,
            // unchanged 16 becomes 128 in showUpdateStatus's third slot.
            showUpdateStatus(state, updateInfo, forceUpdate, composer2, dirty << 3 & 0x380 | cardChanged);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = modifier2;
            Function0 restartDismiss = onDismiss;
            scope.updateScope((c, i) -> {
                showUpdateDialog(state, forceUpdate, restartModifier, restartDismiss, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                return Unit.INSTANCE;
            });
        }
    }

    /** Shows the update screen as an overlay while the shared update state asks for it. */
    public static final void showUpdateEntry(Composer composer, int $changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(795397353);
        ScopeUpdateScope scope;
        Function2 action;
        // With no arguments, the body runs whenever any bit of $changed is set and is skipped when
        // $changed is zero.
        if (composer2.shouldExecute($changed != 0, $changed & 1)) {
            // Subscribes to the shared update state; each new value recomposes this function and
            // rechecks the dialog's visibility.
            State updateState = SnapshotStateKt.collectAsState(UpdateManager.state, null, composer2, 0, 1);
            // When the dialog is hidden, no nodes are emitted, but a restart listener is still
            // registered so a later visibility change recomposes this function.
            if (!((UpdateState) updateState.getValue()).isForcedUpdateActive()) {
                scope = composer2.endRestartGroup();
                if (scope != null) {
                    action = (c, i) -> {
                        showUpdateEntry((Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                        return Unit.INSTANCE;
                    };
                    scope.updateScope(action);
                    return;
                }
                return;
            }
            // A full-size box with the overlay background covers whatever lies beneath it.
            Modifier overlay = ComposeInterop.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ThemeColors.getColors(composer2).background, RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap density = composer2.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composer2, overlay);
            ComposeUiNode.Companion.getClass();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            ComposeInterop.setNodeValue(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composer2, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHash = hash;
            ComposeInterop.setNodeValue(composer2, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.setNodeValue(composer2, composed, ComposeUiNode.Companion.getSetModifier());
            // This call is always forced. 56 sets bit 3 (instance comparison for state) and marks
            // forceUpdate's slot as static. $default 12 defaults modifier and onDismissRequest, so
            // the dialog shows the warning banner and no back button.
            showUpdateDialog((UpdateState) updateState.getValue(), true, null, null, composer2, 56, 12);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        scope = composer2.endRestartGroup();
        if (scope == null) {
            return;
        }
        action = (c, i) -> {
            showUpdateEntry((Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            return Unit.INSTANCE;
        };
        scope.updateScope(action);
    }

    /** Renders the non-forced update screen from the shared update state, with a back action. */
    public static final void showUpdateLauncher(Function0 onClick, Modifier modifier, Composer composer, int $changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-900165598);
        int dirty;
        // Slots: onClick uses bits 1-2 and modifier bits 4-5.
        if (($changed & 6) == 0) {
            dirty = (composer2.changedInstance(onClick) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer2.changed(modifier) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and each slot's low bit; 18 = 2+16 means both arguments are unchanged.
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Flags are remapped into showUpdateDialog's layout. Modifier's slot moves from bits
            // 4-6 to 7-9 (<<3), onClick's from bits 1-3 to 10-12 (<<9), and 0x38 marks state for
            // instance comparison and forceUpdate as static. For example, unchanged onClick (2)
            // becomes 1024. $default 0 keeps both passed values.
            showUpdateDialog((UpdateState) SnapshotStateKt.collectAsState(UpdateManager.state, null, composer2, 0, 1).getValue(), false, modifier, onClick, composer2, dirty << 3 & 0x380 | 0x38 | dirty << 9 & 0x1c00, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                showUpdateLauncher(onClick, modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** Renders a title with a percentage, a progress bar and an optional note. */
    public static final void showUpdateHeader(int progressPercent, int $changed, Composer composer, String title, String note) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(292559658);
        // Slots: title uses bits 1-2, progressPercent 4-5 and note 7-8; all three are always
        // compared here.
        int dirty = $changed | (composer2.changed(title) ? 4 : 2) | (composer2.changed(progressPercent) ? 32 : 16) | (composer2.changed(note) ? 256 : 128);
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Callback4 colors = ThemeColors.getColors(composer2);
            Modifier modifierCompanion = Modifier.Companion;
            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // The row puts the title at the start and the percentage text at the end.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer2, 54);
            int hash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap density = composer2.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            ComposeInterop.setNodeValue(composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composer2, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHash = hash;
            ComposeInterop.setNodeValue(composer2, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.setNodeValue(composer2, composed, ComposeUiNode.Companion.getSetModifier());
            CompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer2.consume(typographyKey)).getBodyMedium();
            // dirty & 0xe passes title's slot on as the text's first-argument flags.
            TextComposables.text(title, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, dirty & 0xe, 0, 131066);
            String percentText = progressPercent + "%";
            TextStyle percentStyle = ((Typography) composer2.consume(typographyKey)).getBodyMedium();
            FontWeight emphasized = FontWeight.Companion.getSemiBold();
            TextComposables.text(percentText, null, colors.accent, 0L, emphasized, null, 0L, null, 0L, 0, false, 0, 0, percentStyle, composer2, 1572864, 0, 131002);
            composer2.endNode();
            // True only when progressPercent was reported changed (32 in its slot); then the
            // remembered progress source is rebuilt. For example, going from 40 to 55 creates a
            // new ClickAction holding 55, while an unchanged percent keeps the stored one.
            boolean percentChanged = (dirty & 0x70) == 32;
            Object progressSource = composer2.rememberedValue();
            if (percentChanged || progressSource == Composer.Companion.getEmpty()) {
                progressSource = (Function0) () -> progressPercent / 100.0F;
                composer2.updateRememberedValue(progressSource);
            }
            // The bar fills the width at height 8, drawn in primary over progressTrack.
            UpdateWidgets.linearProgress((Function0) progressSource, TripUi.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 8.0F), colors.accent, colors.surfaceVariant, composer2, 48);
            // A blank note emits only an empty replaceable group, so group positions stay stable
            // either way.
            if (!StringsKt.isBlank(note)) {
                composer2.startReplaceableGroup(1156971964);
                // dirty >> 6 & 0xe moves note's slot from bits 7-9 down into hintText's
                // first-argument slot.
                ComposeRenderKt.hintText(note, composer2, dirty >> 6 & 0xe);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceableGroup(1156998872);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                showUpdateHeader(progressPercent, RecomposeScopeImplKt.updateChangedFlags($changed | 1), (Composer) c, title, note);
                return Unit.INSTANCE;
            });
        }
    }

    /** Renders the version card with a status badge, an animated accent gradient and the release time. */
    public static final void showUpdateCard(UpdateState state, AppUpdateInfo connectionInfo, String title, String body, String versionLabel, Composer composer, int $changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-407323487);
        int dirty;
        // Slots: state uses bits 1-2, connectionInfo 4-5, title 7-8, body 10-11 and versionLabel
        // 13-14. 9362 = 2+16+128+1024+8192 is the all-unchanged pattern tested below.
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer2.changed(state) : composer2.changedInstance(state)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= (($changed & 0x40) == 0 ? composer2.changed(connectionInfo) : composer2.changedInstance(connectionInfo)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer2.changed(title) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer2.changed(body) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer2.changed(versionLabel) ? 16384 : 8192;
        }
        if (composer2.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Callback4 colors = ThemeColors.getColors(composer2);
            boolean hasUpdate = connectionInfo != null;
            String badgeText;
            // Badge text precedence: a forced update, then any update, then the check status.
            // CHECKING and FAILED have their own texts; every other status shares one text.
            if (connectionInfo != null && connectionInfo.force) {
                badgeText = "\u5f3a\u5236\u66f4\u65b0";
            } else if (connectionInfo != null) {
                badgeText = "\u6709\u65b0\u7248\u672c";
            } else {
                UpdatePhase status = state.phase;
                badgeText = status == UpdatePhase.CHECKING ? "\u68c0\u67e5\u4e2d"
                        : status == UpdatePhase.FAILED ? "\u68c0\u67e5\u5931\u8d25" : "\u5df2\u662f\u6700\u65b0";
            }
            Callback4 badgeColors = ThemeColors.getColors(composer2);
            // Badge color follows the same order: forcedAccent, then primary, then failedAccent
            // for a FAILED check, and idleAccent otherwise, including while CHECKING.
            long badgeColor = connectionInfo != null && connectionInfo.force ? badgeColors.error : connectionInfo != null ? badgeColors.accent : state.phase == UpdatePhase.FAILED ? badgeColors.warning : badgeColors.success;
            long accentTarget = colors.accent;
            AnimationSpec tween = AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing());
            Long noteTimestamp = null;
            // The accent animates toward colors.accent using tween(220, 6) under the label
            // versionCardAccent; its current value is read below.
            State accent = UpdateWidgets.animateColor(accentTarget, tween, "versionCardAccent", composer2, 432);
            // The brush is rebuilt only when the animated accent differs from the last pass or
            // nothing is stored yet. It is a vertical gradient from the accent at alpha 0.12 to
            // transparent.
            boolean accentChanged = composer2.changed(ComposeInterop.packedColor(accent.getValue()));
            Object brush = composer2.rememberedValue();
            if (accentChanged || brush == Composer.Companion.getEmpty()) {
                Object[] stops = new Object[2];
                long faded = ComposeInterop.withAlpha(0.12F, ComposeInterop.packedColor(accent.getValue()));
                stops[0] = ComposeInterop.boxColor(faded);
                long transparent = ComposeInterop.COLOR_TRANSPARENT;
                stops[1] = ComposeInterop.boxColor(transparent);
                brush = ScreensaverDrawing.verticalGradient((List) Arrays.asList(stops));
                composer2.updateRememberedValue(brush);
            }
            Brush cardBrush = (Brush) brush;
            // Prefer the update's publish time, then the release note's, when positive.
            long timestamp;
            // This labelled block lets a positive publishTime on the update exit early. For
            // example, an update time of 0 with a positive note time yields the note's time, and
            // two non-positive times yield 0.
            resolve: {
                if (connectionInfo != null) {
                    long publishTime = connectionInfo.publishTime;
                    Long positive = publishTime;
                    if (publishTime <= 0L) {
                        positive = null;
                    }
                    if (positive != null) {
                        timestamp = positive;
                        break resolve;
                    }
                }
                AppUpdateNote releaseNote = state.note;
                if (releaseNote != null) {
                    long noteTime = releaseNote.publishTime;
                    Long positive = noteTime;
                    if (noteTime > 0L) {
                        noteTimestamp = positive;
                    }
                }
                timestamp = noteTimestamp != null ? noteTimestamp.longValue() : 0L;
            }
            // The card has corners rounded 16, cardContainer colors and a border of width 1 in
            // cardOutline. Every value computed above goes into the remembered CardLambda content.
            Shape cardShape = ComposeInterop.roundedCornerShape(16.0F);
            CardColors cardColors = VehicleScreenBody.cardColors(colors.cardBackground, composer2, 0);
            BorderStroke cardBorder = ComposeInterop.borderStroke(1.0F, colors.outline);
            CardKt.Card(null, cardShape, cardColors, VehicleScreenBody.cardElevation(composer2, 0), cardBorder,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-800789869, true, new UpdateScreen(cardBrush, body, colors, title, versionLabel, state, accent, hasUpdate, connectionInfo, badgeText, badgeColor, timestamp), composer2, 54), composer2, 196608, 1);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Registers a restart with the original arguments and $changed, so this card can
            // recompose on its own.
            scope.updateScope((c, i) -> {
                showUpdateCard(state, connectionInfo, title, body, versionLabel, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
