/*
 * Builds the app-update screen from a shared update state, using the composer's restart-group
 * protocol. showUpdateEntry and showUpdateLauncher read UpdateStatus.state and pass it to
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
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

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
        UpdateStatusRestart restart;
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
                    restart = new UpdateStatusRestart(state, connectionInfo, forceUpdate, $changed, (byte) 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Outer box: full width, overlay background, symmetric padding of 20 and 12, content
            // placed by BOTTOM_BAR_ALIGNMENT.
            Modifier padding = ScreenBridgeUi.paddingSymmetric(AppScreens.background(LayoutModifiers.fillMaxWidth(modifierCompanion, 1.0F), colors.overlayBackground, ScreenBridgeUi.RECTANGLE_SHAPE), 20.0F, 12.0F);
            IntrinsicMeasurePolicy2 measurePolicy = ColumnKt.boxPolicy(VehicleAssistService.BOTTOM_BAR_ALIGNMENT, false);
            // The key hash, density and materialized modifier are captured before the node starts,
            // then written to it through the setters below in a fixed order.
            int compoundKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
            Density currentDensity = composer2.currentDensity();
            Modifier composed = Lists.materialize(composer2, padding);
            WorkerComponentStore.DEFAULT_SPEC.getClass();
            composer2.startReusableNode();
            boolean inserting = composer2.getInserting();
            NodeFactory nodeFactory = ThemeTokens.NODE_FACTORY;
            // While the composer is inserting a new tree, the node is created from the factory.
            // Otherwise the existing node at this position is reused and only the setters update
            // it.
            if (inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            NodeSetter setPolicy = VehicleAssistService.SET_MEASURE_POLICY;
            Updater.setValueAndNotify(composer2, setPolicy, measurePolicy);
            NodeSetter setLocals = VehicleAssistService.SET_LOCAL_MAP;
            Updater.setValueAndNotify(composer2, setLocals, currentDensity);
            Integer keyHash = compoundKeyHash;
            NodeSetter setKeyHash = VehicleAssistService.SET_KEY_HASH;
            Updater.setValueAndNotify(composer2, setKeyHash, keyHash);
            Updater.requestFocusRefresh(composer2);
            NodeSetter setModifier = VehicleAssistService.SET_MODIFIER;
            Updater.setValueAndNotify(composer2, setModifier, composed);
            // The inner box caps its width at 1080 and fills up to that cap. On wide screens the
            // panel content is limited while the outer background still spans the full width.
            Modifier fillMaxWidth = LayoutModifiers.fillMaxWidth(LayoutModifiers.widthIn(modifierCompanion, 0.0F, 1080.0F, 1), 1.0F);
            IntrinsicMeasurePolicy2 measurePolicy2 = ColumnKt.boxPolicy(VehicleAssistService.BOX_ALIGNMENT, false);
            int compoundKeyHash2 = Long.hashCode(composer2.getCompoundKeyHash());
            Density currentDensity2 = composer2.currentDensity();
            Modifier composed2 = Lists.materialize(composer2, fillMaxWidth);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Updater.setValueAndNotify(composer2, setPolicy, measurePolicy2);
            Updater.setValueAndNotify(composer2, setLocals, currentDensity2);
            ComposeSupport.setKeyHash(compoundKeyHash2, composer2, setKeyHash, composer2);
            Updater.setValueAndNotify(composer2, setModifier, composed2);
            // The panel content is a remembered lambda built from status, state, colors and
            // forceUpdate. 24576 sets the change slot of the fifth argument (the content lambda),
            // and $default 15 marks the four arguments before it as defaults.
            ComposeRenderKt.animatedPanel(null, false, null, null, ComposableLambdas.rememberTaskState(-1355408615, new StateContentRenderer(status, state, colors, forceUpdate), composer2), composer2, 24576, 15);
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
        restart = new UpdateStatusRestart(state, connectionInfo, forceUpdate, $changed, (byte) 1);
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
            boolean secondaryEnabled = !idle && !state.installing && (!forceUpdate || connectionInfo != null && connectionInfo.force && installFailureCount >= 3);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = LayoutModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            // A full-width row of two buttons, spaced 12 apart and centered vertically.
            RowPolicy rowPolicy = Defaults3.rowPolicy(new Padding(12.0F, true, new AssertUtils((byte) 4)), VehicleAssistService.ROW_VERTICAL_ALIGNMENT, composer2, 48);
            int hash = Long.hashCode(composer2.getCompoundKeyHash());
            Density density = composer2.currentDensity();
            Modifier composed = Lists.materialize(composer2, rowModifier);
            WorkerComponentStore.DEFAULT_SPEC.getClass();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ThemeTokens.NODE_FACTORY);
            } else {
                composer2.useNode();
            }
            Updater.setValueAndNotify(composer2, VehicleAssistService.SET_MEASURE_POLICY, rowPolicy);
            Updater.setValueAndNotify(composer2, VehicleAssistService.SET_LOCAL_MAP, density);
            Integer keyHash = hash;
            Updater.setValueAndNotify(composer2, VehicleAssistService.SET_KEY_HASH, keyHash);
            Updater.requestFocusRefresh(composer2);
            // setModifierAndWeight applies the row's modifier to the node and yields the weight-1
            // base for the primary button, which then gets a minimum height of 52.
            Modifier primaryModifier = LayoutModifiers.heightIn(ComposeSupport.setModifierAndWeight(composer2, composed, VehicleAssistService.SET_MODIFIER, 1.0F, true), 52.0F, 0.0F, 2);
            // The primary button is enabled whenever the state is not idle, even while installing;
            // the secondary button also requires that no install is running.
            boolean primaryEnabled = !state.isBusy();
            // Click handlers are remembered per position. The EMPTY sentinel means nothing is
            // stored yet, so each handler is created and stored once and reused on every later
            // pass.
            Object primaryAction = composer2.rememberedValue();
            MathUtils empty = Composer.Companion.getEmpty();
            if (primaryAction == empty) {
                primaryAction = new ButtonActions((byte) 23);
                composer2.updateRememberedValue(primaryAction);
            }
            Checks.button((Function0) primaryAction, primaryModifier, primaryEnabled, null, null, null, null, null, ComposableLambdas.rememberTaskState(1969531495, new LabelContent(versionName, (byte) 0), composer2), composer2, 805306374,
                    504);
            Modifier secondaryModifier = LayoutModifiers.heightIn(modifierCompanion, 52.0F, 0.0F, 2);
            Object secondaryAction = composer2.rememberedValue();
            if (secondaryAction == empty) {
                secondaryAction = new ButtonActions((byte) 24);
                composer2.updateRememberedValue(secondaryAction);
            }
            // The secondary button has fixed content, the same minimum height of 52 and no weight,
            // so it takes its natural width beside the weighted primary.
            Checks.outlinedButton((Function0) secondaryAction, secondaryModifier, secondaryEnabled, null, null, null, Arrangements.SECONDARY_BUTTON_CONTENT, composer2, 805306422, 504);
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
            scope.updateScope(new ActionLambda2(state, forceUpdate, versionName, $changed, (byte) 0));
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
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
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
                if (StringUtils2.isBlank(title)) {
                    title = Strings.concat("\u53d1\u73b0\u65b0\u7248\u672c v", updateInfo.versionName);
                }
            } else if (releaseNote != null) {
                String noteTitle = releaseNote.title;
                title = StringUtils2.isBlank(noteTitle) ? ComposeSupport.concat3("v", releaseNote.versionName, " \u66f4\u65b0\u8bf4\u660e") : noteTitle;
            } else {
                title = null;
            }
            // Body and version label follow the same precedence as the title. The label text
            // differs between a pending update and the current version's note.
            String body = updateInfo != null ? updateInfo.notes : releaseNote != null ? releaseNote.notes : null;
            String versionLabel = updateInfo != null ? ComposeSupport.concat3("v", updateInfo.versionName, " \u7684\u66f4\u65b0\u8bf4\u660e")
                    : releaseNote != null ? ComposeSupport.concat3("\u5f53\u524d\u7248\u672c v", releaseNote.versionName, " \u7684\u66f4\u65b0\u8bf4\u660e") : null;
            // The outer column fills the area given by the caller's modifier and stacks the scroll
            // column above the status panel.
            Modifier columnModifier = modifier2.then(LayoutModifiers.FILL_MAX_SIZE);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment start = VehicleAssistService.COLUMN_START;
            ColumnPolicy outerPolicy = AlignmentSupport.columnPolicy(top, start, composer2, 0);
            int hash = Long.hashCode(composer2.getCompoundKeyHash());
            Density density = composer2.currentDensity();
            Modifier composed = Lists.materialize(composer2, columnModifier);
            WorkerComponentStore.DEFAULT_SPEC.getClass();
            composer2.startReusableNode();
            boolean inserting = composer2.getInserting();
            NodeFactory nodeFactory = ThemeTokens.NODE_FACTORY;
            if (inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            NodeSetter setPolicy = VehicleAssistService.SET_MEASURE_POLICY;
            Updater.setValueAndNotify(composer2, setPolicy, outerPolicy);
            NodeSetter setLocals = VehicleAssistService.SET_LOCAL_MAP;
            Updater.setValueAndNotify(composer2, setLocals, density);
            Integer keyHash = hash;
            NodeSetter setKeyHash = VehicleAssistService.SET_KEY_HASH;
            Updater.setValueAndNotify(composer2, setKeyHash, keyHash);
            Updater.requestFocusRefresh(composer2);
            NodeSetter setModifier = VehicleAssistService.SET_MODIFIER;
            // Scroll column: weight 1 inside the outer column, so it takes the space left above
            // the status panel. Its width is capped at 1080, it scrolls vertically with a
            // remembered scroll position, and it is padded by 20.
            Modifier scrollModifier = ScreenBridgeUi.padding(ScrollSupport.verticalScroll(LayoutModifiers.fillMaxWidth(LayoutModifiers.widthIn(ComposeSupport.setModifierAndWeight(composer2, composed, setModifier, 1.0F, true), 0.0F, 1080.0F, 1), 1.0F), ScrollSupport.rememberScrollState(composer2), true),
                    20.0F);
            // Children of the scroll column are spaced 16 apart.
            ColumnPolicy contentPolicy = AlignmentSupport.columnPolicy(new Padding(16.0F, true, new AssertUtils((byte) 4)), start, composer2, 0);
            int hash1 = Long.hashCode(composer2.getCompoundKeyHash());
            Density density1 = composer2.currentDensity();
            Modifier composed1 = Lists.materialize(composer2, scrollModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Updater.setValueAndNotify(composer2, setPolicy, contentPolicy);
            Updater.setValueAndNotify(composer2, setLocals, density1);
            ComposeSupport.setKeyHash(hash1, composer2, setKeyHash, composer2);
            Updater.setValueAndNotify(composer2, setModifier, composed1);
            // Header choice: a forced update shows a warning banner with fixed text. Otherwise a
            // back button with title and caption appears only when a dismiss callback exists.
            // Otherwise an empty replaceable group keeps the group structure aligned.
            if (forceUpdate) {
                composer2.startReplaceableGroup(-58542716);
                ComposeRenderKt.warningBanner("\u9700\u8981\u66f4\u65b0\u540e\u624d\u80fd\u7ee7\u7eed\u4f7f\u7528",
                        "\u8fd9\u4e00\u7248\u5305\u542b\u5fc5\u987b\u4fee\u590d\u7684\u95ee\u9898\uff0c\u8bf7\u5b8c\u6210\u66f4\u65b0\uff1b\u5b89\u88c5\u7ea6 1-2 \u5206\u949f\uff0c\u671f\u95f4\u8f66\u8f86\u53ef\u6b63\u5e38\u505c\u653e\u3002",
                        composer2, 54);
                composer2.endReplaceGroup();
            } else if (onDismiss != null) {
                composer2.startReplaceableGroup(-1814385296);
                Modifier dismissModifier = LayoutModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                VerticalAlignment centerVertically = VehicleAssistService.ROW_VERTICAL_ALIGNMENT;
                // SPACE_BETWEEN pushes the back button and the title column to opposite ends of
                // the full-width header row.
                RowPolicy dismissPolicy = Defaults3.rowPolicy(Arrangements.SPACE_BETWEEN, centerVertically, composer2, 54);
                int hash2 = Long.hashCode(composer2.getCompoundKeyHash());
                Density density2 = composer2.currentDensity();
                Modifier composed2 = Lists.materialize(composer2, dismissModifier);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                Updater.setValueAndNotify(composer2, setPolicy, dismissPolicy);
                Updater.setValueAndNotify(composer2, setLocals, density2);
                ComposeSupport.setKeyHash(hash2, composer2, setKeyHash, composer2);
                Updater.setValueAndNotify(composer2, setModifier, composed2);
                // dirty >> 9 & 0xe moves onDismiss's slot (bits 10-12) down into the icon button's
                // first-argument slot, so its change tracking carries over.
                Checks.iconButton(onDismiss, null, false, null, null, null, null, Arrangements.BACK_ICON_CONTENT, composer2, dirty >> 9 & 0xe | 0x30000000, 510);
                HorizontalAlignment titleAlignment = VehicleAssistService.TITLE_COLUMN_ALIGNMENT;
                // The title column stacks the two fixed texts 2 apart, using
                // TITLE_COLUMN_ALIGNMENT.
                ColumnPolicy titlePolicy = AlignmentSupport.columnPolicy(new Padding(2.0F, true, new AssertUtils((byte) 4)), titleAlignment, composer2, 54);
                int hash3 = Long.hashCode(composer2.getCompoundKeyHash());
                Density density3 = composer2.currentDensity();
                Modifier composed3 = Lists.materialize(composer2, modifierCompanion);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                Updater.setValueAndNotify(composer2, setPolicy, titlePolicy);
                Updater.setValueAndNotify(composer2, setLocals, density3);
                ComposeSupport.setKeyHash(hash3, composer2, setKeyHash, composer2);
                Updater.setValueAndNotify(composer2, setModifier, composed3);
                LocalKey typographyKey = ComposeHelpers2.LOCAL_TYPOGRAPHY;
                // Typography is read from the composition local. The title uses titleStyle with
                // emphasized weight; the caption uses captionStyle in the secondary text color.
                TextStyle titleStyle = ((Typography) composer2.consume(typographyKey)).titleStyle;
                FontWeight emphasized = FontWeight.EMPHASIZED;
                TextViews.text("\u5e94\u7528\u66f4\u65b0", null, colors.textPrimary, 0L, emphasized, null, 0L, new TextAlignment(6), 0L, 0, false, 0, 0, titleStyle, composer2,
                        1572870, 0, 129978);
                TextStyle captionStyle = ((Typography) composer2.consume(typographyKey)).captionStyle;
                TextViews.text("\u68c0\u67e5\u65b0\u7248\u672c\u3001\u67e5\u770b\u66f4\u65b0\u516c\u544a\u5e76\u5b8c\u6210\u5b89\u88c5",
                        null, colors.textSecondary, 0L, null, null, 0L, new TextAlignment(6), 0L, 0, false, 0, 0, captionStyle, composer2, 6, 0, 130042);
                // Closes the title column, the header row and this branch's replaceable group.
                ComposeSupport.endNodes(composer2, true, true, false);
            } else {
                composer2.startReplaceableGroup(-1812849587);
                composer2.endReplaceGroup();
            }
            // cardChanged forwards state's slot and sets bit 3 (8) and bit 6 (0x40), which make
            // the callees compare state and connectionInfo by instance. connectionInfo's own slot
            // stays zero, so it is always compared.
            int cardChanged = dirty & 0xe | 0x48;
            showUpdateCard(state, updateInfo, title, body, versionLabel, composer2, cardChanged);
            Utilities.spacer(composer2, LayoutModifiers.height(modifierCompanion, 8.0F));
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
            scope.updateScope(new UpdateDialogRestart(state, forceUpdate, modifier2, onDismiss, $changed, $default));
        }
    }

    /** Shows the update screen as an overlay while the shared update state asks for it. */
    public static final void showUpdateEntry(Composer composer, int $changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(795397353);
        ScopeUpdateScope scope;
        UpdateEntryAction action;
        // With no arguments, the body runs whenever any bit of $changed is set and is skipped when
        // $changed is zero.
        if (composer2.shouldExecute($changed != 0, $changed & 1)) {
            // Subscribes to the shared update state; each new value recomposes this function and
            // rechecks the dialog's visibility.
            StateHolder updateState = StateFlows.collectAsState(UpdateStatus.state, composer2);
            // When the dialog is hidden, no nodes are emitted, but a restart listener is still
            // registered so a later visibility change recomposes this function.
            if (!((UpdateState) updateState.getValue()).isForcedUpdateActive()) {
                scope = composer2.endRestartGroup();
                if (scope != null) {
                    action = new UpdateEntryAction($changed, (byte) 11);
                    scope.updateScope(action);
                    return;
                }
                return;
            }
            // A full-size box with the overlay background covers whatever lies beneath it.
            Modifier overlay = AppScreens.background(LayoutModifiers.FILL_MAX_SIZE, ThemeColors.getColors(composer2).overlayBackground, ScreenBridgeUi.RECTANGLE_SHAPE);
            IntrinsicMeasurePolicy2 measurePolicy = ColumnKt.boxPolicy(VehicleAssistService.BOX_ALIGNMENT, false);
            int hash = Long.hashCode(composer2.getCompoundKeyHash());
            Density density = composer2.currentDensity();
            Modifier composed = Lists.materialize(composer2, overlay);
            WorkerComponentStore.DEFAULT_SPEC.getClass();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ThemeTokens.NODE_FACTORY);
            } else {
                composer2.useNode();
            }
            Updater.setValueAndNotify(composer2, VehicleAssistService.SET_MEASURE_POLICY, measurePolicy);
            Updater.setValueAndNotify(composer2, VehicleAssistService.SET_LOCAL_MAP, density);
            Integer keyHash = hash;
            Updater.setValueAndNotify(composer2, VehicleAssistService.SET_KEY_HASH, keyHash);
            Updater.requestFocusRefresh(composer2);
            Updater.setValueAndNotify(composer2, VehicleAssistService.SET_MODIFIER, composed);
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
        action = new UpdateEntryAction($changed, (byte) 12);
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
            showUpdateDialog((UpdateState) StateFlows.collectAsState(UpdateStatus.state, composer2).getValue(), false, modifier, onClick, composer2, dirty << 3 & 0x380 | 0x38 | dirty << 9 & 0x1c00, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShowUpdateLauncherAction(onClick, modifier, $changed, (byte) 2));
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
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = LayoutModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            // The row puts the title at the start and the percentage text at the end.
            RowPolicy rowPolicy = Defaults3.rowPolicy(Arrangements.SPACE_BETWEEN, VehicleAssistService.ROW_VERTICAL_ALIGNMENT, composer2, 54);
            int hash = Long.hashCode(composer2.getCompoundKeyHash());
            Density density = composer2.currentDensity();
            Modifier composed = Lists.materialize(composer2, rowModifier);
            WorkerComponentStore.DEFAULT_SPEC.getClass();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ThemeTokens.NODE_FACTORY);
            } else {
                composer2.useNode();
            }
            Updater.setValueAndNotify(composer2, VehicleAssistService.SET_MEASURE_POLICY, rowPolicy);
            Updater.setValueAndNotify(composer2, VehicleAssistService.SET_LOCAL_MAP, density);
            Integer keyHash = hash;
            Updater.setValueAndNotify(composer2, VehicleAssistService.SET_KEY_HASH, keyHash);
            Updater.requestFocusRefresh(composer2);
            Updater.setValueAndNotify(composer2, VehicleAssistService.SET_MODIFIER, composed);
            LocalKey typographyKey = ComposeHelpers2.LOCAL_TYPOGRAPHY;
            TextStyle titleStyle = ((Typography) composer2.consume(typographyKey)).bodyStyle;
            // dirty & 0xe passes title's slot on as the text's first-argument flags.
            TextViews.text(title, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, dirty & 0xe, 0, 131066);
            String percentText = ComposeSupport.joinInt("%", progressPercent);
            TextStyle percentStyle = ((Typography) composer2.consume(typographyKey)).bodyStyle;
            FontWeight emphasized = FontWeight.EMPHASIZED;
            TextViews.text(percentText, null, colors.primary, 0L, emphasized, null, 0L, null, 0L, 0, false, 0, 0, percentStyle, composer2, 1572864, 0, 131002);
            composer2.endNode();
            // True only when progressPercent was reported changed (32 in its slot); then the
            // remembered progress source is rebuilt. For example, going from 40 to 55 creates a
            // new ClickAction holding 55, while an unchanged percent keeps the stored one.
            boolean percentChanged = (dirty & 0x70) == 32;
            Object progressSource = composer2.rememberedValue();
            if (percentChanged || progressSource == Composer.Companion.getEmpty()) {
                progressSource = new ClickAction(progressPercent, (byte) 0);
                composer2.updateRememberedValue(progressSource);
            }
            // The bar fills the width at height 8, drawn in primary over progressTrack.
            ProgressBars.linearProgress((Function0) progressSource, LayoutModifiers.height(LayoutModifiers.fillMaxWidth(modifierCompanion, 1.0F), 8.0F), colors.primary, colors.progressTrack, 0, 0.0F, null, composer2, 48, 112);
            // A blank note emits only an empty replaceable group, so group positions stay stable
            // either way.
            if (!StringUtils2.isBlank(note)) {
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
            scope.updateScope(new UpdateHeaderRestart(progressPercent, $changed, title, note));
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
            long badgeColor = connectionInfo != null && connectionInfo.force ? badgeColors.forcedAccent : connectionInfo != null ? badgeColors.primary : state.phase == UpdatePhase.FAILED ? badgeColors.failedAccent : badgeColors.idleAccent;
            long accentTarget = colors.primary;
            StopWatchUtils tween = Checks.tween(220, 6, null);
            Long noteTimestamp = null;
            // The accent animates toward colors.primary using tween(220, 6) under the label
            // versionCardAccent; its current value is read below.
            StateHolder accent = ColorAnimations.animate(accentTarget, tween, "versionCardAccent", composer2, 432, 8);
            // The brush is rebuilt only when the animated accent differs from the last pass or
            // nothing is stored yet. It is a vertical gradient from the accent at alpha 0.12 to
            // transparent.
            boolean accentChanged = composer2.changed(((ColorValue) accent.getValue()).value);
            Object brush = composer2.rememberedValue();
            if (accentChanged || brush == Composer.Companion.getEmpty()) {
                ColorValue[] stops = new ColorValue[2];
                long faded = ColorValue.withAlpha(0.12F, ((ColorValue) accent.getValue()).value);
                stops[0] = new ColorValue(faded);
                long transparent = ColorValue.TRANSPARENT;
                stops[1] = new ColorValue(transparent);
                brush = MathUtils.verticalGradient(Lists.listOf(stops), 0.0F, 0.0F, 14);
                composer2.updateRememberedValue(brush);
            }
            Gradient cardBrush = (Gradient) brush;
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
            Dp cardShape = DpFactory.rounded(16.0F);
            BorderStroke2 cardColors = Checks.cardColors(colors.cardContainer, composer2);
            CardBorder cardBorder = ComposeRenderKt.borderStroke(1.0F, colors.cardOutline);
            Lists.card(null, cardShape, cardColors, Checks.cardElevation(62), cardBorder,
                    ComposableLambdas.rememberTaskState(-800789869, new CardLambda(cardBrush, body, colors, title, versionLabel, state, accent, hasUpdate, connectionInfo, badgeText, badgeColor, timestamp), composer2), composer2, 196608, 1);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Registers a restart with the original arguments and $changed, so this card can
            // recompose on its own.
            scope.updateScope(new CardAction(state, connectionInfo, title, body, versionLabel, $changed, (byte) 0));
        }
    }
}
