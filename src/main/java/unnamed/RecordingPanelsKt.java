/*
 * Draws the recording and storage panels of one screen. StorageScreen, the root, collects recorder
 * status from RecordingService.statusFlow and loads config and storage settings. It also runs
 * effects that refresh usage, probe USB storage and read speed-test results, then folds all of
 * that into one DashcamState snapshot, passed to its content with the holders that children write
 * back to. The other composables take that snapshot or plain values plus callbacks, and keep only
 * local UI state. Each one opens a restart group, folds per-parameter change bits into a dirty
 * word, reads remembered slots in a fixed order, and registers a listener that holds its
 * arguments.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowDropDownKt;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.material.icons.filled.SpeedKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.window.DialogProperties;
import kotlin.NoWhenBranchMatchedException;
import android.widget.Toast;

import cn.fenvedor.recorder.RecordingService;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.SolidColor;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * All members are static. UI state lives in composer slots and MutableState holders, never in
 * fields; the one exception is the lazily built open-lock vector kept in lockOpen. Slot
 * reads are positional, so adding, removing or reordering any rememberedValue call shifts every
 * later slot in that method. Edit the whole method together.
 */
public abstract class RecordingPanelsKt {

    // Labels for the auto-record trigger options, indexed by the selected trigger.
    public static final List actionLabels = CollectionsKt.listOf(new String[]{"\u5173\u95ed", "\u8f66\u8f86\u89e3\u9501",
            "\u8f66\u8f86\u8d77\u6b65"});
    /** The open-lock vector, built on first use (LockRecordingButton). */
    private static ImageVector lockOpen;


    /**
     * Draws a caption above a 48-high rounded row that shows an on/off text and a Switch. The
     * Switch gets no change callback, so tapping the row is the only input. That tap goes to a
     * remembered handler built from recording, onToggle, enabled and onBlocked.
     */
    public static final void AudioRecordingRow(boolean enabled, boolean recording, Transformer onToggle, Function0 onBlocked,
            Composer composer, int changed) {
        Composer ui = (Composer) composer;
        ui.startRestartGroup(-1113669889);
        // Each parameter owns a three-bit slot above bit 0: value 2 means the composer saw the
        // same value, and 4 means it changed. For enabled the value is 2 or 4, for recording 16 or
        // 32, for onToggle 128 or 256, and for onBlocked 1024 or 2048. Bits the caller already set
        // in changed are ORed in, so a caller can report a change that the comparison would miss.
        int dirty = changed | (ui.changed(enabled) ? 4 : 2) | (ui.changed(recording) ? 32 : 16)
                | (ui.changedInstance(onToggle) ? 256 : 128) | (ui.changedInstance(onBlocked) ? 2048 : 1024);
        // Mask 0x493 keeps bit 0 and the 'same' bit of all four slots. The result equals 1170, and
        // the body is skipped, only when bit 0 is clear and every slot reported same. Example:
        // recording flipped and the others unchanged gives dirty 1186, which masks to 1154, not
        // 1170, so the row is emitted again.
        if (ui.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Callback4 theme = ThemeColors.getColors(ui);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(8.0F),
                    Alignment.Companion.getStart(), ui, 0);
            int keyHash = Long.hashCode(ui.getCompoundKeyHash());
            CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(ui, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            // Emits the Column's layout node. On the first pass (inserting) a node is created, and
            // on later passes the existing one is reused. The setters that follow push the measure
            // policy, composition locals, key hash and modifier into it. The same create-or-reuse
            // block and setter sequence repeat for every nested Row and Box below, and each must
            // be closed by a matching end(true).
            ui.startReusableNode();
            boolean inserting = ui.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(ui, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(ui, locals, setLocals);
            Integer boxedHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.setNodeValue(ui, boxedHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(ui, columnModifier, setModifier);
            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle bodyMedium = ((Typography) ui.consume(typographyLocal)).getBodyMedium();
            // Caption in bodyMedium with the secondary text colour; the text itself is fixed and
            // not a parameter.
            TextComposables.text("\u5f55\u5236\u97f3\u9891", null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyMedium, ui, 6, 0, 131066);
            // Full width and 48 high, clipped to a 14-radius rounded shape before the background
            // is painted, so the row colour stays inside the rounded outline.
            Modifier rowBackground = ComposeInterop.background(ClipKt.clip(
                    TripUi.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 48.0F), ComposeInterop.roundedCornerShape(14.0F)),
                    theme.cardBackground, RectangleShapeKt.getRectangleShape());
            // Slot-0 bits (2 or 4 for enabled) are kept on their own because they are used twice:
            // in the invalidation test below and as the bits forwarded to the Switch.
            int enabledBits = dirty & 0xe;
            // Non-zero when any of the four inputs reported changed, meaning its slot equals its
            // 'changed' value. The click handler captures all four, so a handler that was not
            // rebuilt would act on old values. Example: a new onBlocked gives dirty & 0x1c00 ==
            // 2048, which forces a rebuild.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | (((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | (enabledBits == 4 ? 1 : 0));
            Object onClick = ui.rememberedValue();
            // rememberedValue returns EMPTY on the first pass, so the handler is built then.
            // Afterwards it is rebuilt only when an input changed; otherwise the same instance is
            // reused.
            if (invalid != 0 || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0) () -> {
                    if (recording) {
                        onBlocked.invoke();
                    } else {
                        onToggle.transform(Boolean.valueOf(!enabled));
                    }
                    return Unit.INSTANCE;
                };
                ui.updateRememberedValue(onClick);
            }
            // Horizontal padding of 12 is applied after clickable. It indents the text and Switch
            // while the whole 48-high rounded area stays tappable.
            Modifier rowModifier = LayoutModifiers.paddingHorizontalVerticalDefaults(
                    ComposeInterop.clickable(rowBackground, true, (Function0) onClick), 12.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, ui, 48);
            int rowKeyHash = Long.hashCode(ui.getCompoundKeyHash());
            CompositionLocalMap rowLocals = ui.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(ui, rowModifier);
            ui.startReusableNode();
            if (ui.getInserting()) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            ComposeInterop.setNodeValue(ui, rowPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(ui, rowLocals, setLocals);
            ComposeInterop.setNodeValue(ui, Integer.valueOf(rowKeyHash), setKeyHash);
            ComposeInterop.setNodeValue(ui, rowNodeModifier, setModifier);
            // The row text follows enabled only; recording affects nothing but the click handler.
            String stateText = enabled ? "\u5df2\u5f00\u542f" : "\u5df2\u5173\u95ed";
            TextStyle labelLarge = ((Typography) ui.consume(typographyLocal)).getLabelLarge();
            long textColor = theme.textPrimary;
            // Weight 1 with fill lets the text take all leftover width, which pushes the Switch to
            // the end of the row.
            TextComposables.text(stateText, new LayoutWeightElement(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    labelLarge, ui, 0, 0, 131064);
            // The Switch only mirrors enabled, because its change callback is null. enabledBits
            // passes on whether enabled changed.
            RecordingPanelUi.Switch(enabled, null, null, false, null, ui, 0x30 | enabledBits, 124);
            // The two ends close the Row and then the Column, mirroring the two startReusableNode
            // calls in reverse order.
            ui.endNode();
            ui.endNode();
        } else {
            // Nothing changed, so the composer keeps the previous output of the whole group.
            ui.skipToGroupEnd();
        }
        // When the composer returns a scope, its listener is set to an object holding the same
        // arguments and the caller's bits, so this row can be recomposed on its own.
        ScopeUpdateScope scope = ui.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, x) -> {
                AudioRecordingRow(enabled, recording, onToggle, onBlocked, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a caption over a 48-high rounded row showing the selected trigger label and a
     * drop-down arrow, with a DropdownMenu anchored in the same Box. Tapping the row goes through
     * a remembered handler built from recording, onBlocked and the menu-open holder. The menu
     * items are built in a content lambda that receives selectedIndex, recording, onSelect and
     * onBlocked.
     */
    public static final void AutoRecordTriggerRow(int selectedIndex, boolean recording, Transformer onSelect,
            Function0 onBlocked, Composer composer, int changed) {
        Composer ui = (Composer) composer;
        ui.startRestartGroup(1830374193);
        int dirty = changed | (ui.changed(selectedIndex) ? 4 : 2) | (ui.changed(recording) ? 32 : 16)
                | (ui.changedInstance(onSelect) ? 256 : 128) | (ui.changedInstance(onBlocked) ? 2048 : 1024);
        if (ui.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Callback4 theme = ThemeColors.getColors(ui);
            // Menu-open flag, created as false on the first pass and kept for the life of this
            // slot. The row handler, the dismiss handler and the menu content all share this one
            // holder, so a write from any of them reaches the DropdownMenu.
            Object menuSlot = ui.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (menuSlot == empty) {
                menuSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(menuSlot);
            }
            MutableState menuExpanded = (MutableState) menuSlot;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(8.0F),
                    Alignment.Companion.getStart(), ui, 0);
            int keyHash = Long.hashCode(ui.getCompoundKeyHash());
            CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(ui, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            ui.startReusableNode();
            boolean inserting = ui.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(ui, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(ui, locals, setLocals);
            Integer boxedHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.setNodeValue(ui, boxedHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(ui, columnModifier, setModifier);
            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle bodyMedium = ((Typography) ui.consume(typographyLocal)).getBodyMedium();
            TextComposables.text("\u81ea\u52a8\u5f55\u5236", null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyMedium, ui, 6, 0, 131066);
            // The Box wraps both the row and the DropdownMenu, so the menu is laid out relative to
            // the row it drops from.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(ui.getCompoundKeyHash());
            CompositionLocalMap boxLocals = ui.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(ui, modifierCompanion);
            ui.startReusableNode();
            if (ui.getInserting()) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            ComposeInterop.setNodeValue(ui, boxPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(ui, boxLocals, setLocals);
            ComposeInterop.setNodeValue(ui, Integer.valueOf(boxKeyHash), setKeyHash);
            ComposeInterop.setNodeValue(ui, boxModifier, setModifier);
            Modifier rowBackground = ComposeInterop.background(ClipKt.clip(
                    TripUi.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 48.0F), ComposeInterop.roundedCornerShape(14.0F)),
                    theme.cardBackground, RectangleShapeKt.getRectangleShape());
            // Only onBlocked and recording are tested because they, plus the stable menu holder,
            // are all the handler captures. Changes to selectedIndex or onSelect do not rebuild
            // it.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onClick = ui.rememberedValue();
            if (invalid != 0 || onClick == empty) {
                onClick = (Function0) () -> {
                    if (recording) {
                        onBlocked.invoke();
                    } else {
                        menuExpanded.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                };
                ui.updateRememberedValue(onClick);
            }
            Modifier rowModifier = LayoutModifiers.paddingHorizontalVerticalDefaults(
                    ComposeInterop.clickable(rowBackground, true, (Function0) onClick), 12.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, ui, 48);
            int rowKeyHash = Long.hashCode(ui.getCompoundKeyHash());
            CompositionLocalMap rowLocals = ui.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(ui, rowModifier);
            ui.startReusableNode();
            if (ui.getInserting()) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            ComposeInterop.setNodeValue(ui, rowPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(ui, rowLocals, setLocals);
            ComposeInterop.setNodeValue(ui, Integer.valueOf(rowKeyHash), setKeyHash);
            ComposeInterop.setNodeValue(ui, rowNodeModifier, setModifier);
            List labels = RecordingPanelsKt.actionLabels;
            // The index is clamped into 0..lastIndex of actionLabels, so an out-of-range value
            // shows the nearest label instead of throwing. With three labels, 5 shows index 2 and
            // -1 shows index 0.
            String selectedLabel = (String) labels.get(RangesKt.coerceIn(selectedIndex, 0, CollectionsKt.getLastIndex(labels)));
            TextStyle labelLarge = ((Typography) ui.consume(typographyLocal)).getLabelLarge();
            long textColor = theme.textPrimary;
            // Weight 1 gives the label the free width, leaving the arrow icon at the row's end.
            TextComposables.text(selectedLabel, new LayoutWeightElement(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                    labelLarge, ui, 0, 24576, 114680);
            IconComposables.icon(ArrowDropDownKt.getArrowDropDown(Icons.Filled.INSTANCE), null, null, theme.textSecondary, ui, 48, 4);
            // Closes only the Row. The Box stays open, so the DropdownMenu below becomes its
            // second child.
            ui.endNode();
            // Reading the holder's value here subscribes this group, so toggling the flag
            // recomposes the row and shows or hides the menu.
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object onDismiss = ui.rememberedValue();
            // The dismiss handler closes over nothing but the remembered holder, which never
            // changes, so it is built once on the first pass and reused.
            if (onDismiss == empty) {
                onDismiss = (Function0) () -> {
                    menuExpanded.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                ui.updateRememberedValue(onDismiss);
            }
            // The menu is at least 200 wide, with 14-radius corners, the popup background and a
            // 1-wide border in the theme colours. Its remembered content lambda gets every input
            // it needs to render items and report a pick.
            TripUi.dropdownMenu(expanded, (Function0) onDismiss, LayoutModifiers.widthInDefaults(modifierCompanion, 200.0F, 0.0F, 2),
                    0L, null, null, ComposeInterop.roundedCornerShape(14.0F), theme.surface, 8.0F, ComposeInterop.borderStroke(1.0F, theme.outline),
                    (Function3) CarHelper.rememberTaskState(1653879122,
                            RecordingPanelUi.triggerMenuItems(selectedIndex, recording, onSelect, onBlocked, theme, menuExpanded), ui),
                    ui, 905970096, 56);
            // Closes the Box and then the Column, in reverse order of opening.
            ui.endNode();
            ui.endNode();
        } else {
            ui.skipToGroupEnd();
        }
        ScopeUpdateScope scope = ui.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, x) -> {
                AutoRecordTriggerRow(selectedIndex, recording, onSelect, onBlocked, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows an alert dialog whose text lambda gets a count of segments per LockFilter: not locked,
     * older than the seven-day window, and all. The confirm lambda gets onSelectHour and the
     * remembered filter choice. Dismissal runs a handler built from expanded and onToggleExpanded.
     */
    public static final void SegmentFilterBar(List segments, boolean expanded, Function0 onToggleExpanded,
            Transformer onSelectHour, Composer composer, int i) {
        Composer ui = (Composer) composer;
        ui.startRestartGroup(167811896);
        // Only segments, expanded and onSelectHour are compared here. The slot for
        // onToggleExpanded (bits 0x380) carries only what the caller put in i.
        int dirty = i | (ui.changed(segments) ? 4 : 2) | (ui.changed(expanded) ? 32 : 16)
                | (ui.changedInstance(onSelectHour) ? 2048 : 1024);
        if (ui.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Callback4 appTheme = ThemeColors.getColors(ui);
            Object filterSlot = ui.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (filterSlot == empty) {
                // The chosen filter starts at UNLOCKED on the first pass and is shared by the
                // confirm and text lambdas.
                filterSlot = SnapshotStateKt.mutableStateOf(LockFilter.UNLOCKED, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(filterSlot);
            }
            MutableState mutableState = (MutableState) filterSlot;
            Object weekStartSlot = ui.rememberedValue();
            if (weekStartSlot == empty) {
                // The window start is computed once and remembered. For the life of this slot, the
                // counts keep the boundary from the first pass even if the date changes.
                weekStartSlot = weekStartMillis();
                ui.updateRememberedValue(weekStartSlot);
            }
            long weekStart = ((Number) weekStartSlot).longValue();
            // 1 when segments reported changed (slot 0 equal to 4). The counts below are
            // recomputed then or on the first pass, and reused otherwise.
            int segmentsChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object countsSlot = ui.rememberedValue();
            if (segmentsChanged != 0 || countsSlot == empty) {
                LockFilter unlockedFilter = LockFilter.UNLOCKED;
                int unlockedCount;
                if (segments != null && segments.isEmpty()) {
                    unlockedCount = 0;
                } else {
                    Iterator iterator = segments.iterator();
                    unlockedCount = 0;
                    while (iterator.hasNext()) {
                        // A segment counts when it is not locked. The pre-incremented count is
                        // checked for wrapping negative, and in that case the overflow helper is
                        // called instead of carrying on with a wrong count.
                        if (!((RecordingGroup) iterator.next()).locked && ++unlockedCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                Integer boxedUnlocked = unlockedCount;
                Pair unlockedPair = new Pair(unlockedFilter, boxedUnlocked);
                LockFilter olderFilter = LockFilter.OLDER;
                int olderCount;
                if (segments != null && segments.isEmpty()) {
                    olderCount = 0;
                } else {
                    Iterator iterator = segments.iterator();
                    olderCount = 0;
                    while (iterator.hasNext()) {
                        // Same counting as above, but a segment counts when its timestamp is
                        // before the remembered window start. Example: with the window starting at
                        // Monday 00:00, segments at Sunday 23:59 and Monday 08:00 give 1.
                        if (((RecordingGroup) iterator.next()).timestamp < weekStart && ++olderCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                Pair[] pairs = new Pair[3];
                pairs[0] = unlockedPair;
                Integer boxedOlder = olderCount;
                pairs[1] = new Pair(olderFilter, boxedOlder);
                LockFilter allFilter = LockFilter.ALL;
                // The ALL entry is simply the list size, so it covers locked and unlocked segments
                // of any age.
                Integer boxedAll = segments.size();
                pairs[2] = new Pair(allFilter, boxedAll);
                // The map of the three pairs is remembered as one object, so it changes only when
                // the counts are rebuilt.
                countsSlot = MapsKt.mapOf(pairs);
                ui.updateRememberedValue(countsSlot);
            }
            Map map = (Map) countsSlot;
            int expandedChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object onDismiss = ui.rememberedValue();
            if (expandedChanged != 0 || onDismiss == empty) {
                // Rebuilt when expanded changes, because the handler captures that value together
                // with onToggleExpanded.
                onDismiss = (Function0) () -> {
                    if (!expanded) {
                        onToggleExpanded.invoke();
                    }
                    return Unit.INSTANCE;
                };
                ui.updateRememberedValue(onDismiss);
            }
            // The text lambda receives expanded, the filter holder, the count map and the theme.
            // rememberLambda keeps each lambda stable across passes under its own key.
            DialogComposables.alertDialog((Function0) onDismiss,
                    CarHelper.rememberTaskState(-818563600, RecordingPanelUi.dialogButton("\u6e05\u7406", !expanded, () -> {
                        onSelectHour.transform(mutableState.getValue());
                        return Unit.INSTANCE;
                    }), ui), null,
                    CarHelper.rememberTaskState(-143403474, RecordingPanelUi.dialogButton("\u53d6\u6d88", !expanded, onToggleExpanded), ui),
                    RecordingPanelUi.dialogText("\u6e05\u7406\u5f55\u50cf"),
                    CarHelper.rememberTaskState(-1278146933, RecordingPanelUi.cleanupChoices(expanded, mutableState, map, appTheme), ui), null, 0L,
                    0L, 0L, 0L, null, ui, 1772592, 16276);
        } else {
            ui.skipToGroupEnd();
        }
        ScopeUpdateScope scope = ui.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, x) -> {
                SegmentFilterBar(segments, expanded, onToggleExpanded, onSelectHour, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a 30-wide circular button with a fixed background colour that calls onToggle when
     * tapped. When locked, it shows the lock icon tinted with the theme warning colour; otherwise
     * it shows an open-lock vector in white. The content description also depends on locked.
     */
    public static final void LockRecordingButton(boolean locked, Function0 onToggle, Composer composer, int i) {
        Composer ui = (Composer) composer;
        ui.startRestartGroup(383794768);
        // This method has only two slots, so the skip test masks 0x13 (bit 0 and the 'same' bits 2
        // and 16) and compares the result with 18.
        int flags = (ui.changed(locked) ? 4 : 2) | i | (ui.changedInstance(onToggle) ? 32 : 16);
        if (ui.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Callback4 appTheme = ThemeColors.getColors(ui);
            Modifier.Companion sizeModifier = Modifier.Companion;
            Modifier buttonModifier = ComposeInterop.clickable(ComposeInterop.background(
                    ClipKt.clip(LayoutModifiers.size(sizeModifier, 30.0F), RoundedCornerShapeKt.getCircleShape()), ColorKt.Color(3860470298L),
                    RectangleShapeKt.getRectangleShape()), true, onToggle);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(ui.getCompoundKeyHash());
            CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(ui, buttonModifier);
            ComposeUiNode.Companion.getClass();
            ui.startReusableNode();
            if (ui.getInserting()) {
                ui.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                ui.useNode();
            }
            ComposeInterop.setNodeValue(ui, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(ui, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer boxed = keyHash;
            ComposeInterop.setNodeValue(ui, boxed, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.setNodeValue(ui, nodeModifier, ComposeUiNode.Companion.getSetModifier());
            ImageVector iconCache;
            if (locked) {
                iconCache = LockKt.getLock(Icons.Filled.INSTANCE);
            } else {
                // The first unlocked render that finds the static field null builds the open-lock
                // vector from path commands and stores it. Later renders reuse that instance
                // instead of building a new one.
                iconCache = lockOpen;
                if (iconCache == null) {
                    // A named vector with a default size and viewport of 24 by 24, so the path
                    // coordinates below are in that 24-unit space.
                    ImageVector.Builder imageVectorBuilder = ComposeInterop.newImageVectorBuilder("Filled.LockOpen", 24.0F, 24.0F, 24.0F, 24.0F,
                            false);
                    int defaultFillType = VectorKt.getDefaultFillType();
                    SolidColor brush = ComposeInterop.solidColor(ComposeInterop.COLOR_BLACK);
                    // The path has three closed subpaths, each ended by close(). Relative commands
                    // are offsets from the current point, so changing one segment shifts every
                    // later point of that subpath.
                    PathBuilder pathBuilder = new PathBuilder().moveTo(12.0F, 17.0F);
                    pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    pathBuilder.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                    pathBuilder.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                    pathBuilder.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                    pathBuilder.close();
                    pathBuilder.moveTo(18.0F, 8.0F);
                    pathBuilder.horizontalLineToRelative(-1.0F);
                    pathBuilder.lineTo(17.0F, 6.0F);
                    pathBuilder.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                    pathBuilder.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
                    pathBuilder.horizontalLineToRelative(1.9F);
                    pathBuilder.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                    pathBuilder.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                    pathBuilder.verticalLineToRelative(2.0F);
                    pathBuilder.lineTo(6.0F, 8.0F);
                    pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    pathBuilder.verticalLineToRelative(10.0F);
                    pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    pathBuilder.horizontalLineToRelative(12.0F);
                    pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    pathBuilder.lineTo(20.0F, 10.0F);
                    pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    pathBuilder.close();
                    pathBuilder.moveTo(18.0F, 20.0F);
                    pathBuilder.lineTo(6.0F, 20.0F);
                    pathBuilder.lineTo(6.0F, 10.0F);
                    pathBuilder.horizontalLineToRelative(12.0F);
                    pathBuilder.verticalLineToRelative(10.0F);
                    pathBuilder.close();
                    // The path is painted with a black SolidColor; the colour actually seen comes
                    // from the tint passed to Icon below.
                    ComposeInterop.addFilledPath(imageVectorBuilder, pathBuilder.getNodes(), brush);
                    iconCache = imageVectorBuilder.build();
                    lockOpen = iconCache;
                }
            }
            // The content description is chosen by locked, so screen readers announce the action
            // that a tap would perform in the current state.
            String description = locked ? "\u89e3\u9501\u5f55\u50cf" : "\u9501\u5b9a\u5f55\u50cf";
            long color = locked ? appTheme.warning : ComposeInterop.COLOR_WHITE;
            // The icon is drawn at 16 inside the 30 circle and centred by the Box's CENTER policy.
            IconComposables.icon(iconCache, description, LayoutModifiers.size(sizeModifier, 16.0F), color, ui, 384, 0);
            ui.endNode();
        } else {
            ui.skipToGroupEnd();
        }
        ScopeUpdateScope scope = ui.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, x) -> {
                LockRecordingButton(locked, onToggle, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lists recording groups in a scrolling column and shows a dialog while the delete-dialog flag
     * is true. From state.clips it derives two lists. The first holds the distinct, sorted
     * keys of groups from the last seven days. The second holds the groups to show: all recordings
     * when selectedKey is "__ALL__", otherwise only those whose key equals it. Three local holders
     * are shared by the list content and the dialog handlers.
     */
    public static final void FileListSection(
            DashcamState state,
            int activeTab,
            String selectedHour,
            String selectedKey,
            Transformer onSelectHour,
            Transformer onSelectGroup,
            Function2 onGroupAction,
            Function0 onDeleted,
            Composer composer,
            int i
    ) {
        Composer ui = (Composer) composer;
        ui.startRestartGroup(1899124503);
        // state, activeTab, selectedHour, selectedKey and onGroupAction are compared.
        // onSelectHour, onSelectGroup and onDeleted get no comparison, so their slots keep only
        // the bits the caller passed in i.
        int flags = i | (ui.changed(state) ? 4 : 2) | (ui.changed(activeTab) ? 32 : 16) | (ui.changed(selectedHour) ? 256 : 128)
                | (ui.changed(selectedKey) ? 2048 : 1024) | (ui.changedInstance(onGroupAction) ? 1048576 : 524288);
        // 0x492493 keeps bit 0 and the 'same' bit of slots 0 to 7. The masked value equals 4793490
        // only when none of them reported a change, and then the group is skipped.
        if (ui.shouldExecute((0x492493 & flags) != 4793490, flags & 1)) {
            Callback4 appTheme = ThemeColors.getColors(ui);
            Context context = (Context) ui.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Three holders are created on the first pass: whether the delete dialog is open,
            // whether a delete is running, and the pending target, which starts null. All three
            // are passed to the list content lambda below.
            Object dialogSlot = ui.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (dialogSlot == empty) {
                dialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(dialogSlot);
            }
            MutableState showDeleteDialog = (MutableState) dialogSlot;
            Object deletingSlot = ui.rememberedValue();
            if (deletingSlot == empty) {
                deletingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(deletingSlot);
            }
            MutableState deleting = (MutableState) deletingSlot;
            Object pendingSlot = ui.rememberedValue();
            if (pendingSlot == empty) {
                pendingSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(pendingSlot);
            }
            MutableState pendingDelete = (MutableState) pendingSlot;
            // Unlike SegmentFilterBar, this value is recomputed on every pass, so the recent-key
            // list follows the calendar from the next recomposition on.
            long weekStart = weekStartMillis();
            List recordings = state.clips;
            ArrayList recent = new ArrayList<>();
            Iterator iterator = recordings.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                // Groups at or after the window start count as recent, so a group stamped exactly
                // at local midnight six days ago is included.
                if (((RecordingGroup) item).timestamp >= weekStart) {
                    recent.add(item);
                }
            }
            ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recent, 10));
            int size = recent.size();
            int index = 0;
            while (index < size) {
                Object item = recent.get(index);
                index++;
                keys.add(((RecordingGroup) item).key);
            }
            // Keys of the recent groups, with duplicates removed and sorted in natural order; for
            // example, keys [b, a, b] give [a, b]. Older groups never contribute a key, even
            // though they stay in the full list.
            List stringGroups = CollectionsKt.sortedWith(CollectionsKt.distinct(keys), ComparisonsKt.naturalOrder());
            // The effect is rebuilt when state or selectedKey reported changed; those two values
            // are what it captures besides onSelectHour.
            int invalid = ((flags & 0xe) != 4 ? 0 : 1) | ((flags & 0x1c00) == 2048 ? 1 : 0);
            Object resetSlot = ui.rememberedValue();
            if (invalid != 0 || resetSlot == empty) {
                Function2 resetEffect = (Function2) (effectScope, continuation) -> {
                    // A selected day that no longer has recordings falls back to all days.
                    boolean found = false;
                    for (Object group : state.clips) {
                        found |= ((RecordingGroup) group).key.equals(selectedKey);
                    }
                    if (!Intrinsics.areEqual(selectedKey, "__ALL__") && !found) {
                        onSelectHour.transform("__ALL__");
                    }
                    return Unit.INSTANCE;
                };
                ui.updateRememberedValue(resetEffect);
                resetSlot = resetEffect;
            }
            // The effect is relaunched whenever the recordings list or selectedKey changes by
            // equality, so a new list or a new selection runs it again.
            EffectsKt.LaunchedEffect(recordings, selectedKey, (Function2) resetSlot, ui, 0);
            List visible = recordings;
            // "__ALL__" is the no-filter sentinel and StorageScreen's starting key. Any other key
            // keeps only the groups whose key equals it. Those groups are taken from all
            // recordings, not only the recent ones.
            if (!Intrinsics.areEqual(selectedKey, "__ALL__")) {
                ArrayList filtered = new ArrayList<>();
                Iterator groupIterator = recordings.iterator();
                while (groupIterator.hasNext()) {
                    Object item = groupIterator.next();
                    if (((RecordingGroup) item).key.equals(selectedKey)) {
                        filtered.add(item);
                    }
                }
                visible = filtered;
            }
            // The list content lambda gets the snapshot, the key list, the visible groups, the
            // selection values, the theme, the three holders, the context and the callbacks. All
            // item rendering happens there.
            RecordingPanelUi.scrollColumn(null, false, null, null,
                    CarHelper.rememberTaskState(1202606679,
                            new RecordingListPage(state, stringGroups, selectedKey, onSelectHour, visible, activeTab, selectedHour, appTheme,
                                    deleting, showDeleteDialog, pendingDelete, context, onSelectGroup, onGroupAction),
                            ui), ui, 24576, 15);
            // The shown and hidden branches use separate replaceable groups, so the dialog
            // branch's slots never collide with what follows when the flag flips.
            if ((Boolean) showDeleteDialog.getValue()) {
                ui.startReplaceableGroup(-779179875);
                List allRecordings = state.clips;
                boolean busy = (Boolean) deleting.getValue();
                Object dismissSlot = ui.rememberedValue();
                if (dismissSlot == empty) {
                    // The dismiss handler closes over only the two stable holders, so it is
                    // created once.
                    // A running delete keeps the dialog open.
                    dismissSlot = (Function0) () -> {
                        if (!((Boolean) deleting.getValue()).booleanValue()) {
                            showDeleteDialog.setValue(Boolean.FALSE);
                        }
                        return Unit.INSTANCE;
                    };
                    ui.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                boolean contextChanged = ui.changedInstance(context);
                Object confirmSlot = ui.rememberedValue();
                // The confirm handler is rebuilt only when the context instance changes. The
                // holders it captures are stable, and onDeleted is taken from whichever build
                // happened last.
                if (contextChanged || confirmSlot == empty) {
                    // The clean-up (RecordingCleanup, the first commit's TaskAction type 0) runs off
                    // the main thread; it puts its result text into pendingDelete (shown above the
                    // list), clears deleting and showDeleteDialog, then calls onDeleted.
                    confirmSlot = (Transformer) filter -> {
                        deleting.setValue(Boolean.TRUE);
                        BackgroundTasks.submit(new RecordingCleanup(context, (LockFilter) filter, onDeleted, pendingDelete, deleting, showDeleteDialog)::invoke);
                        return Unit.INSTANCE;
                    };
                    ui.updateRememberedValue(confirmSlot);
                }
                // The dialog reuses SegmentFilterBar with the full recordings list, the deleting
                // flag in its expanded position, and the two handlers above. The value 384 sets
                // bits 128 and 256, which belong to the slot SegmentFilterBar does not compare
                // itself.
                SegmentFilterBar(allRecordings, busy, onDismiss, (Transformer) confirmSlot, ui, 384);
                ui.endReplaceGroup();
            } else {
                ui.startReplaceableGroup(-777997845);
                ui.endReplaceGroup();
            }
        } else {
            ui.skipToGroupEnd();
        }
        ScopeUpdateScope scope = ui.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, x) -> {
                FileListSection(state, activeTab, selectedHour, selectedKey, onSelectHour, onSelectGroup, onGroupAction,
                        onDeleted, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Root of the recording and storage screen. It creates every shared holder, launches the
     * effects that fill them, and derives the storage type, capacity, quota, speed warning and
     * recording block reason. From these it builds one DashcamState per pass. That snapshot, the
     * derived flags and the writable holders go to the content lambda in a full-size container. Up
     * to four dialogs are emitted before it, depending on their holders: speed confirmation,
     * storage prompt, storage message and recorder notice.
     */
    public static final void StorageScreen(Modifier modifier, Composer composer, int i) {
        Long zero = 0L;
        Object empty = Composer.Companion.getEmpty();
        Composer ui = (Composer) composer;
        ui.startRestartGroup(406418026);
        // Both bits of the modifier slot are forced on, so (dirty & 3) equals 2 exactly when bit 0
        // is clear. Whether the screen is skipped therefore depends on bit 0 alone, never on a
        // modifier comparison.
        int dirty = i | 6;
        Modifier resolvedModifier;
        if (ui.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Context context = (Context) ui.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A coroutine scope tied to this composition, remembered once and later handed to the
            // storage prompt dialog content.
            Object scopeSlot = ui.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, ui));
                ui.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeSlot).getCoroutineScope();
            // The collected status is read many times below. Every read subscribes this group, so
            // any new status value recomposes the whole screen.
            State recorderStatus = SnapshotStateKt.collectAsState(RecordingService.statusFlow, null, ui, 0, 1);
            Object configSlot = ui.rememberedValue();
            if (configSlot == empty) {
                // Config and storage settings are loaded once, on the first pass. Later changes
                // reach the screen only when something sets these holders.
                configSlot = SnapshotStateKt.mutableStateOf(RecorderSettingsStore.provider.forContext(context).loadRecorderSettings(), SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(configSlot);
            }
            MutableState recordingConfig = (MutableState) configSlot;
            Object settingsSlot = ui.rememberedValue();
            if (settingsSlot == empty) {
                settingsSlot = SnapshotStateKt.mutableStateOf(StorageConfig.getInstance(context).getStorageLimits(), SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(settingsSlot);
            }
            MutableState storageSettings = (MutableState) settingsSlot;
            Object versionSlot = ui.rememberedValue();
            MutableIntState speedTestVersion = (MutableIntState) (versionSlot == empty
                    ? rememberIntState(0, ui) : versionSlot);
            Object recordingsSlot = ui.rememberedValue();
            if (recordingsSlot == empty) {
                // Recordings start as an empty list until the loader effect, which is given this
                // holder, fills it.
                recordingsSlot = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(recordingsSlot);
            }
            MutableState recordings = (MutableState) recordingsSlot;
            Object internalSlot = ui.rememberedValue();
            if (internalSlot == empty) {
                // The internal, USB and combined usage holders start at their store defaults and
                // are handed to the effects below, which replace them.
                StorageUsage defaultUsage = StorageUsageStore.internalUsage;
                internalSlot = SnapshotStateKt.mutableStateOf(StorageUsageStore.internalUsage, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(internalSlot);
            }
            MutableState internalUsage = (MutableState) internalSlot;
            Object usbSlot = ui.rememberedValue();
            if (usbSlot == empty) {
                StorageUsage defaultUsage = StorageUsageStore.internalUsage;
                usbSlot = SnapshotStateKt.mutableStateOf(StorageUsageStore.usbUsage, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(usbSlot);
            }
            MutableState usbUsage = (MutableState) usbSlot;
            Object combinedSlot = ui.rememberedValue();
            if (combinedSlot == empty) {
                StorageUsage defaultUsage = StorageUsageStore.internalUsage;
                combinedSlot = SnapshotStateKt.mutableStateOf(StorageUsage.EMPTY, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(combinedSlot);
            }
            MutableState combinedUsage = (MutableState) combinedSlot;
            Object refreshSlot = ui.rememberedValue();
            MutableIntState refreshCounter = (MutableIntState) (refreshSlot == empty
                    ? rememberIntState(0, ui) : refreshSlot);
            Object selectedGroupSlot = ui.rememberedValue();
            if (selectedGroupSlot == empty) {
                // The selection, preview, player and clip holders are not read here, apart from
                // previewGroup. They are remembered here so their values survive inside the
                // content lambda across passes.
                selectedGroupSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(selectedGroupSlot);
            }
            MutableState selectedGroup = (MutableState) selectedGroupSlot;
            Object previewSlot = ui.rememberedValue();
            if (previewSlot == empty) {
                previewSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(previewSlot);
            }
            MutableState previewGroup = (MutableState) previewSlot;
            Object fullscreenSlot = ui.rememberedValue();
            if (fullscreenSlot == empty) {
                fullscreenSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(fullscreenSlot);
            }
            MutableState fullscreenPlayer = (MutableState) fullscreenSlot;
            Object progressSlot = ui.rememberedValue();
            if (progressSlot == empty) {
                progressSlot = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                ui.updateRememberedValue(progressSlot);
            }
            MutableFloatState playbackProgress = (MutableFloatState) progressSlot;
            Object clipSlot = ui.rememberedValue();
            if (clipSlot == empty) {
                clipSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(clipSlot);
            }
            MutableState selectedClip = (MutableState) clipSlot;
            Object clipErrorSlot = ui.rememberedValue();
            if (clipErrorSlot == empty) {
                clipErrorSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(clipErrorSlot);
            }
            MutableState clipError = (MutableState) clipErrorSlot;
            Object loadingSlot = ui.rememberedValue();
            if (loadingSlot == empty) {
                loadingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(loadingSlot);
            }
            MutableState previewLoading = (MutableState) loadingSlot;
            Object playerScopeSlot = ui.rememberedValue();
            if (playerScopeSlot == empty) {
                playerScopeSlot = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, ui));
                ui.updateRememberedValue(playerScopeSlot);
            }
            CoroutineScope playerScope = ((CompositionScopedCoroutineScopeCanceller) playerScopeSlot).getCoroutineScope();
            RecordingGroup preview = (RecordingGroup) previewGroup.getValue();
            // The key for the preview effect is the previewed group's timestamp, or null when
            // nothing is previewed, so choosing another group relaunches the effect.
            Long previewTimestamp = preview != null ? Long.valueOf(preview.timestamp) : null;
            Object previewEffect = ui.rememberedValue();
            if (previewEffect == empty) {
                previewEffect = (Function2) (effectScope, continuation) -> {
                    previewLoading.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                ui.updateRememberedValue(previewEffect);
            }
            EffectsKt.LaunchedEffect(previewTimestamp, (Function2) previewEffect, ui, 0);
            Object keySlot = ui.rememberedValue();
            if (keySlot == empty) {
                // The same "__ALL__" sentinel that FileListSection treats as no key filter.
                keySlot = SnapshotStateKt.mutableStateOf("__ALL__", SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(keySlot);
            }
            MutableState selectedKey = (MutableState) keySlot;
            Object dashcamSlot = ui.rememberedValue();
            if (dashcamSlot == empty) {
                // The feature flag is read once from the gate, on the first pass.
                dashcamSlot = SnapshotStateKt.mutableStateOf(LicenseManager2.isAllowed("dashcam.record"), SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(dashcamSlot);
            }
            MutableState dashcamEnabled = (MutableState) dashcamSlot;
            // The crop map is rebuilt on the first pass or when the value of the dashcam flag
            // differs from the last pass.
            boolean dashcamChanged = ui.changed(((Boolean) dashcamEnabled.getValue()).booleanValue());
            Object cropSlot = ui.rememberedValue();
            if (dashcamChanged || cropSlot == empty) {
                Iterable cameras = CameraId.getEntries();
                int capacity;
                // The initial capacity comes from the map-capacity helper for the camera count,
                // and is never below 16.
                LinkedHashMap crops = new LinkedHashMap<>(
                        (capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(cameras, 10))) < 16 ? 16 : capacity);
                cropSlot = crops;
                for (Object entry : cameras) {
                    CameraId camera = (CameraId) entry;
                    VideoCropFraction crop;
                    // The gate is asked again for every camera instead of using dashcamEnabled, so
                    // the map follows the gate's answer at rebuild time. When the feature is off,
                    // every camera maps to null.
                    if (LicenseManager2.isAllowed("dashcam.record")) {
                        String source = CameraIdResolver.getInstance(context).getCameraId(camera);
                        // The crop is requested against a 1280 by 960 frame. The same sizes are
                        // the divisors below, so each edge becomes a fraction of that frame.
                        Rect rect = CropResolver.getInstance(context).cropRect(camera, source, 1280, 960);
                        // Ignore crops smaller than 4 px; a full-frame crop is stored as null.
                        if (rect.width() >= 4 && rect.height() >= 4) {
                            // Example: a rect of 128, 96, 1152, 864 gives the fractions 0.1, 0.1,
                            // 0.9, 0.9.
                            crop = new VideoCropFraction(rect.left / 1280.0F, rect.top / 960.0F, rect.right / 1280.0F,
                                    rect.bottom / 960.0F);
                            if (crop.isFullFrame()) {
                                crop = null;
                            }
                        } else {
                            crop = null;
                        }
                    } else {
                        crop = null;
                    }
                    // Every CameraId entry gets a map entry, and null means no crop applies for
                    // that camera.
                    crops.put(entry, crop);
                }
                ui.updateRememberedValue(cropSlot);
            }
            Map cropMap = (Map) cropSlot;
            // Keyed on the recording flag only, so the effect relaunches when recording starts or
            // stops rather than on every status update. The rebuilt instance captures the status
            // holder and the refresh counter.
            Boolean recordingKey = ((RecordingState) recorderStatus.getValue()).recording;
            boolean statusChanged = ui.changed(recorderStatus);
            Object recordingEffect = ui.rememberedValue();
            if (statusChanged || recordingEffect == empty) {
                recordingEffect = RecordingPanelUi.recordingRefresh(recorderStatus, refreshCounter);
                ui.updateRememberedValue(recordingEffect);
            }
            EffectsKt.LaunchedEffect(recordingKey, (Function2) recordingEffect, ui, 0);
            Unit unit = Unit.INSTANCE;
            boolean contextChanged = ui.changedInstance(context);
            Object pollEffect = ui.rememberedValue();
            if (contextChanged || pollEffect == empty) {
                // Keyed on the constant unit value, so the key never changes after the first
                // launch. The instance is rebuilt only when the context instance changes.
                pollEffect = RecordingPanelUi.periodicRefresh(refreshCounter, 60000L);
                ui.updateRememberedValue(pollEffect);
            }
            EffectsKt.LaunchedEffect(unit, (Function2) pollEffect, ui, 0);
            Boolean recordingKey2 = ((RecordingState) recorderStatus.getValue()).recording;
            List cameraStates = ((RecordingState) recorderStatus.getValue()).activeCameras;
            Integer refreshKey = refreshCounter.getIntValue();
            boolean loaderChanged = ui.changedInstance(context) | ui.changedInstance(cropMap);
            Object loadEffect = ui.rememberedValue();
            if (loaderChanged || loadEffect == empty) {
                loadEffect = RecordingPanelUi.loadRecordings(context, cropMap, recordings, combinedUsage);
                ui.updateRememberedValue(loadEffect);
            }
            // The loader is keyed on the recording flag, the camera states and the refresh
            // counter, and any one of them changing relaunches it. It is given the context, the
            // crop map, and the recordings and combined-usage holders.
            EffectsKt.LaunchedEffect(recordingKey2, cameraStates, refreshKey, (Function2) loadEffect, ui, 0);
            Integer refreshKey2 = refreshCounter.getIntValue();
            boolean contextChanged2 = ui.changedInstance(context);
            Object internalEffect = ui.rememberedValue();
            if (contextChanged2 || internalEffect == empty) {
                // The internal and USB usage effects both key on the refresh counter, so each
                // increment of refreshCounter relaunches them and reloads usage.
                internalEffect = RecordingPanelUi.loadUsage(context, StorageKind.INTERNAL, internalUsage, combinedUsage);
                ui.updateRememberedValue(internalEffect);
            }
            EffectsKt.LaunchedEffect(refreshKey2, (Function2) internalEffect, ui, 0);
            Integer refreshKey3 = refreshCounter.getIntValue();
            boolean contextChanged3 = ui.changedInstance(context);
            Object usbEffect = ui.rememberedValue();
            if (contextChanged3 || usbEffect == empty) {
                usbEffect = RecordingPanelUi.loadUsage(context, StorageKind.USB, usbUsage, null);
                ui.updateRememberedValue(usbEffect);
            }
            EffectsKt.LaunchedEffect(refreshKey3, (Function2) usbEffect, ui, 0);
            boolean contextChanged4 = ui.changedInstance(context);
            Object configCallback = ui.rememberedValue();
            if (contextChanged4 || configCallback == empty) {
                // The config-change callback captures the config holder, the refresh counter and
                // the context. It is passed to the content as onConfigChange and rebuilt only when
                // the context changes.
                configCallback = (Transformer) config -> {
                    recordingConfig.setValue(config);
                    RecorderSettingsStore.provider.forContext(context).saveRecorderSettings((RecorderSettings) config);
                    refreshCounter.setIntValue(refreshCounter.getIntValue() + 1);
                    return Unit.INSTANCE;
                };
                ui.updateRememberedValue(configCallback);
            }
            Transformer onConfigChange = (Transformer) configCallback;
            Object monitorSlot = ui.rememberedValue();
            if (monitorSlot == empty) {
                // The USB monitor instance is fetched from its companion once and remembered, so
                // the probe below keeps using the same object.
                monitorSlot = UsbStorageMonitor.getInstance(context);
                ui.updateRememberedValue(monitorSlot);
            }
            UsbStorageMonitor usbMonitor = (UsbStorageMonitor) monitorSlot;
            Object tickSlot = ui.rememberedValue();
            // A USB tick counter with an effect keyed on unit. The counter's value is a key of the
            // probe effect below, so every tick re-probes.
            MutableIntState usbTick = (MutableIntState) (tickSlot == empty ? rememberIntState(0, ui) : tickSlot);
            Object tickEffect = ui.rememberedValue();
            if (tickEffect == empty) {
                tickEffect = RecordingPanelUi.periodicRefresh(usbTick, 5000L);
                ui.updateRememberedValue(tickEffect);
            }
            EffectsKt.LaunchedEffect(unit, (Function2) tickEffect, ui, 0);
            Integer probeKey = refreshCounter.getIntValue();
            StorageKind selectedType = ((ScreensaverRecord) storageSettings.getValue()).driveConfig.location;
            Integer tickKey = usbTick.getIntValue();
            boolean monitorChanged = ui.changedInstance(usbMonitor);
            Object probeSlot = ui.rememberedValue();
            if (monitorChanged || probeSlot == empty) {
                // The probe function captures the monitor and the storage settings holder. The
                // effect built from it is given usbProbe, and it relaunches when the refresh
                // counter, the selected storage type or the USB tick changes.
                probeSlot = RecordingPanelUi.usbProbeFunction(usbMonitor, storageSettings);
                ui.updateRememberedValue(probeSlot);
            }
            Function2 probe = (Function2) probeSlot;
            Object probeResultSlot = ui.rememberedValue();
            if (probeResultSlot == empty) {
                probeResultSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(probeResultSlot);
            }
            MutableState usbProbe = (MutableState) probeResultSlot;
            boolean probeChanged = ui.changedInstance(probe);
            Object probeEffect = ui.rememberedValue();
            if (probeChanged || probeEffect == empty) {
                probeEffect = RecordingPanelUi.probeInto(probe, usbProbe);
                ui.updateRememberedValue(probeEffect);
            }
            EffectsKt.LaunchedEffect(probeKey, selectedType, tickKey, (Function2) probeEffect, ui, 0);
            // The probe result is a Pair of device info and volume info. The holder stays null
            // until the effect sets it, and the checks below treat null as still checking.
            Pair probeValue = (Pair) usbProbe.getValue();
            UsbDeviceInfo usbDevice;
            if (probeValue != null) {
                usbDevice = (UsbDeviceInfo) probeValue.getFirst();
            } else {
                usbDevice = null;
            }
            boolean usbPresent;
            // USB counts as present only when the probe found a device that has a mount path; a
            // device without one is treated as absent.
            if ((usbDevice != null ? usbDevice.mountPath : null) != null) {
                usbPresent = true;
            } else {
                usbPresent = false;
            }
            Pair probeValue2 = (Pair) usbProbe.getValue();
            UsbVolumeInfo usbVolume;
            if (probeValue2 != null) {
                usbVolume = (UsbVolumeInfo) probeValue2.getSecond();
            } else {
                usbVolume = null;
            }
            String storageKey;
            // The key for speed-test results. When a volume is known, it comes from the monitor
            // using the volume's id and label. Otherwise it is "internal" for internal storage, or
            // "usb:unknown" when USB is chosen but no volume is known.
            if (usbVolume != null) {
                storageKey = UsbStorageMonitor.getInstance(context).storageKey(usbVolume.volumeId, usbVolume.volumeLabel);
            } else if (((ScreensaverRecord) storageSettings.getValue()).driveConfig.location == StorageKind.INTERNAL) {
                storageKey = "internal";
            } else {
                storageKey = "usb:unknown";
            }
            int version = speedTestVersion.getIntValue();
            boolean keyChanged = ui.changed(storageKey);
            // The last result is reread when speedTestVersion or storageKey changes, so bumping
            // the version after a test shows the new result.
            boolean resultInvalid = ui.changed(version) | keyChanged;
            Object resultSlot = ui.rememberedValue();
            if (resultInvalid || resultSlot == empty) {
                resultSlot = StorageConfig.getInstance(context).getStorageSpeed(storageKey);
                ui.updateRememberedValue(resultSlot);
            }
            StorageSpeedRecord lastResult = (StorageSpeedRecord) resultSlot;
            int version2 = speedTestVersion.getIntValue();
            boolean keyChanged2 = ui.changed(storageKey);
            boolean overrideInvalid = ui.changed(version2) | keyChanged2;
            Object overrideSlot = ui.rememberedValue();
            if (overrideInvalid || overrideSlot == empty) {
                // The override is read from the storage_speed preferences under "override:" plus
                // the storage key. Missing or non-numeric text gives 0, which the warning logic
                // treats as no override. Example: the key "override:internal" holding "1" gives 1.
                String overrideText = StorageConfig.getInstance(context).settings.getString("storage_speed", "override:".concat(storageKey), null);
                Long parsed;
                long overrideValue;
                if (overrideText != null && (parsed = StringsKt.toLongOrNull(overrideText)) != null) {
                    overrideValue = parsed;
                } else {
                    overrideValue = 0L;
                }
                overrideSlot = overrideValue;
                ui.updateRememberedValue(overrideSlot);
            }
            long speedOverride = ((Number) overrideSlot).longValue();
            Object confirmSlot = ui.rememberedValue();
            if (confirmSlot == empty) {
                confirmSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(confirmSlot);
            }
            MutableState showSpeedConfirm = (MutableState) confirmSlot;
            Object targetSlot = ui.rememberedValue();
            if (targetSlot == empty) {
                targetSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(targetSlot);
            }
            MutableState promptTarget = (MutableState) targetSlot;
            Object promptSlot = ui.rememberedValue();
            if (promptSlot == empty) {
                promptSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(promptSlot);
            }
            MutableState storagePrompt = (MutableState) promptSlot;
            Object messageSlot = ui.rememberedValue();
            if (messageSlot == empty) {
                messageSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(messageSlot);
            }
            MutableState storageMessage = (MutableState) messageSlot;
            // The recording block reason is checked in order. USB chosen but not yet probed gives
            // the waiting text. Otherwise, with no speed-test result, USB chosen and absent gives
            // one text and every other case gives another. Once any result exists the reason is
            // null, whatever the measured speed.
            String blockReason = usbProbe.getValue() == null
                    && ((ScreensaverRecord) storageSettings.getValue()).driveConfig.location == StorageKind.USB
                    ? "\u6b63\u5728\u68c0\u67e5 U \u76d8\u2026"
                    : lastResult == null
                    ? ((ScreensaverRecord) storageSettings.getValue()).driveConfig.location == StorageKind.USB && !usbPresent
                    ? "U \u76d8\u5f53\u524d\u4e0d\u53ef\u7528\uff1a\u8bf7\u5c06\u5b58\u50a8\u4f4d\u7f6e\u5207\u6362\u4e3a\u5185\u7f6e\u5b58\u50a8\uff0c\u5e76\u5b8c\u6210\u8bfb\u5199\u6d4b\u8bd5\u540e\u518d\u5f00\u59cb\u5f55\u5236"
                    : "\u8bf7\u5148\u5b8c\u6210\u5b58\u50a8\u8bfb\u5199\u6d4b\u8bd5\uff08\u5b58\u50a8\u72b6\u6001 \u2192 \u8bfb\u5199\u6d4b\u8bd5\uff09\u540e\u518d\u5f00\u59cb\u5f55\u5236"
                    : null;
            State usbProbeState;
            String speedWarning;
            if (lastResult != null) {
                usbProbeState = usbProbe;
                double writeMbps = lastResult.writeMbPerSec;
                // Write-speed grade: below 8 is FAIL, below 16 is PASS, and anything else is
                // SMOOTH; only FAIL produces a warning. Example: 5.34 is FAIL. With an override
                // the text shows 5.3; without one it shows 5.3 and the threshold 8.
                if ((writeMbps < 8.0 ? WriteSpeedRating.FAIL : writeMbps < 16.0 ? WriteSpeedRating.PASS : WriteSpeedRating.SMOOTH) == WriteSpeedRating.FAIL) {
                    speedWarning = speedOverride > 0L
                            ? String.format(Locale.CHINA,
                            "\u5df2\u6309\u4f60\u7684\u9009\u62e9\u7ee7\u7eed\u4f7f\u7528\u8be5\u5b58\u50a8\u4f4d\u7f6e\uff08\u5199\u5165 %.1f MB/s\uff0c\u672a\u8fbe\u53ca\u683c\u7ebf\uff09\uff0c\u5f55\u50cf\u53ef\u80fd\u51fa\u73b0\u5361\u987f\u6216\u4e22\u5e27",
                            Arrays.copyOf(new Object[]{Double.valueOf(writeMbps)}, 1))
                            : String.format(Locale.CHINA,
                            "\u5b58\u50a8\u5199\u5165 %.1f MB/s\uff0c\u672a\u8fbe %d MB/s \u53ca\u683c\u7ebf\uff1a\u5f00\u59cb\u5f55\u5236\u524d\u9700\u4e8c\u6b21\u786e\u8ba4",
                            Arrays.copyOf(new Object[]{Double.valueOf(writeMbps), Integer.valueOf(8)}, 2));
                } else {
                    speedWarning = null;
                }
            } else {
                usbProbeState = usbProbe;
                speedWarning = null;
            }
            // effectiveType starts as USB and is resolved below. It becomes INTERNAL when USB is
            // not chosen and null when USB is chosen but not ready. It stays USB while USB is
            // chosen and either still checking or ready.
            StorageKind currentType = ((ScreensaverRecord) storageSettings.getValue()).driveConfig.location;
            StorageKind effectiveType = StorageKind.USB;
            boolean usbSelected;
            if (currentType == effectiveType) {
                usbSelected = true;
            } else {
                usbSelected = false;
            }
            boolean usbChecking;
            if (usbSelected && usbProbeState.getValue() == null) {
                usbChecking = true;
            } else {
                usbChecking = false;
            }
            boolean usbReady;
            // Ready needs USB chosen, the probe finished, a mounted device, and, when a volume is
            // known, its bound volume id equal to its volume id. An unknown volume does not block
            // readiness.
            if (usbSelected && !usbChecking && usbPresent && (usbVolume == null || Objects.equals(usbVolume.boundVolumeId, usbVolume.volumeId))) {
                usbReady = true;
            } else {
                usbReady = false;
            }
            if (!usbSelected || !usbChecking) {
                if (usbSelected && !usbReady) {
                    effectiveType = null;
                } else if (!usbSelected) {
                    effectiveType = StorageKind.INTERNAL;
                }
            }
            Pair initialCapacity = new Pair(zero, zero);
            Integer capacityKey = refreshCounter.getIntValue();
            // A null type is keyed as -1, so a change between null and a real type is still
            // detected.
            boolean typeChanged = ui.changed(effectiveType == null ? -1 : effectiveType.ordinal()) | ui.changedInstance(context);
            Object capacitySlot = ui.rememberedValue();
            if (typeChanged || capacitySlot == empty) {
                capacitySlot = RecordingPanelUi.storageCapacity(effectiveType, context);
                ui.updateRememberedValue(capacitySlot);
            }
            // The produced pair holds capacity and free bytes. It starts at (0, 0) and restarts
            // when the refresh counter or the effective type changes.
            State capacityState = RecordingCardUi.produceState(initialCapacity, capacityKey, effectiveType,
                    (Function2) capacitySlot, ui, 6);
            int typeIndex;
            if (effectiveType == null) {
                typeIndex = -1;
            } else {
                // The switch index picks the usage holder: 1 reads the USB usage and 2 the
                // internal usage, while a null type (-1) gives 0. The same mapping is repeated
                // below for free bytes.
                typeIndex = (effectiveType == StorageKind.USB ? 1 : 2);
            }
            long capacityBytes;
            if (typeIndex != -1) {
                if (typeIndex != 1) {
                    if (typeIndex != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    capacityBytes = ((StorageUsage) internalUsage.getValue()).partitionTotalBytes;
                } else {
                    capacityBytes = ((StorageUsage) usbUsage.getValue()).partitionTotalBytes;
                }
            } else {
                capacityBytes = 0L;
            }
            int typeIndex2;
            if (effectiveType == null) {
                typeIndex2 = -1;
            } else {
                typeIndex2 = (effectiveType == StorageKind.USB ? 1 : 2);
            }
            long usageFreeBytes;
            if (typeIndex2 != -1) {
                if (typeIndex2 != 1) {
                    if (typeIndex2 != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    usageFreeBytes = ((StorageUsage) internalUsage.getValue()).partitionFreeBytes;
                } else {
                    usageFreeBytes = ((StorageUsage) usbUsage.getValue()).partitionFreeBytes;
                }
            } else {
                usageFreeBytes = 0L;
            }
            // Produced values win when positive; otherwise the holder values stay. Example: a
            // produced pair of (0, 5 GiB) keeps the holder's capacity but uses 5 GiB as free
            // space.
            if (((Number) ((Pair) capacityState.getValue()).getFirst()).longValue() > 0L) {
                capacityBytes = ((Number) ((Pair) capacityState.getValue()).getFirst()).longValue();
            }
            long freeBytes = ((Number) ((Pair) capacityState.getValue()).getSecond()).longValue() > 0L
                    ? ((Number) ((Pair) capacityState.getValue()).getSecond()).longValue() : usageFreeBytes;
            boolean capacityKnown;
            // Capacity counts as known only when a type is resolved and the produced capacity is
            // positive. Holder values alone never enable the quota.
            if (effectiveType != null && ((Number) ((Pair) capacityState.getValue()).getFirst()).longValue() > 0L) {
                capacityKnown = true;
            } else {
                capacityKnown = false;
            }
            long quotaBytes;
            if (capacityKnown) {
                int quotaPercent = 90;
                // 90% of the capacity, rounded down to whole GiB.
                if (capacityBytes > 0L) {
                    // Example: 64 GiB of capacity gives 90 percent = 57.6 GiB, truncated to 57
                    // GiB, which is 61203283968 bytes. Multiplying by 90 before dividing keeps the
                    // full precision of the integer math.
                    quotaBytes = 90L * capacityBytes / 100L / 1073741824L * 1073741824L;
                } else {
                    quotaBytes = 0L;
                }
            } else {
                quotaBytes = 0L;
            }
            // File bytes are summed over internal and USB storage, whatever storage type is
            // chosen.
            long fileBytes = ((StorageUsage) internalUsage.getValue()).totalBytes() + ((StorageUsage) usbUsage.getValue()).totalBytes();
            boolean recording = ((RecordingState) recorderStatus.getValue()).recording;
            RecordingState status = (RecordingState) recorderStatus.getValue();
            long startedAt = status.startedAtMillis;
            // Whole minutes since the start. Example: a start 125000 ms ago gives 2. The result is
            // 0 when not recording or when no start time is set.
            int recordingMinutes = status.recording && startedAt > 0L
                    ? (int) ((System.currentTimeMillis() - startedAt) / 60000L) : 0;
            long internalUsed = ((StorageUsage) internalUsage.getValue()).totalBytes();
            // Used bytes from both storages are added first, then divided by 2^30 to give GiB as a
            // float.
            float usedGb = (((StorageUsage) usbUsage.getValue()).totalBytes() + internalUsed) / 1.0737418E09F;
            float internalCapacityGb = ((StorageUsage) internalUsage.getValue()).partitionTotalBytes / 1.0737418E09F;
            float internalFreeGb = ((StorageUsage) internalUsage.getValue()).partitionFreeBytes / 1.0737418E09F;
            float usbFreeGb = ((StorageUsage) usbUsage.getValue()).partitionFreeBytes / 1.0737418E09F;
            int quotaPercent = 90;
            // USB free space counts only when USB is ready; otherwise 0 is passed, so an unready
            // USB adds no free capacity to the total.
            float totalCapacityGb = AppBootstrap.computeMaxBytes(((ScreensaverRecord) storageSettings.getValue()).driveConfig.maxBytes,
                    usbSelected, ((StorageUsage) usbUsage.getValue()).totalBytes(), usbReady ? freeBytes : 0L,
                    ((StorageUsage) internalUsage.getValue()).totalBytes(), ((StorageUsage) internalUsage.getValue()).partitionFreeBytes)
                    / 1.0737418E09F;
            StorageKind locationType = ((ScreensaverRecord) storageSettings.getValue()).driveConfig.location;
            // A mismatch is reported only when a volume is known and its bound id differs; with no
            // volume there is no mismatch.
            boolean usbMismatch = usbVolume != null &&  !usbVolume.boundVolumeId.equals(usbVolume.volumeId);
            Iterable cameraEntries = CameraId.getEntries();
            ArrayList cameraOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cameraEntries, 10));
            // One option per camera, holding the lowercased enum name as its id, its short label,
            // and whether the status lists it as active.
            for (CameraId camera : (Iterable<CameraId>) cameraEntries) {
                cameraOptions.add(new CameraOption(Objects.requireNonNull(camera.name().toLowerCase(Locale.ROOT)),
                        camera.getShortLabel(), ((RecordingState) recorderStatus.getValue()).activeCameras.contains(camera)));
            }
            // Enabled cameras, and timelapse cameras further down, are converted to the same
            // lowercased names, so they match the option ids.
            Iterable enabledCameras = ((RecorderSettings) recordingConfig.getValue()).enabledSides;
            ArrayList enabledNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(enabledCameras, 10));
            for (CameraId camera : (Iterable<CameraId>) enabledCameras) {
                String name = camera.name().toLowerCase(Locale.ROOT);
                enabledNames.add(name);
            }
            List recordingList = (List) recordings.getValue();
            int qualityLevel = ((RecorderSettings) recordingConfig.getValue()).resolutionLevel;
            int segmentMinutes = ((RecorderSettings) recordingConfig.getValue()).segmentMinutes;
            int autoRecordTrigger = ((RecorderSettings) recordingConfig.getValue()).frameRate;
            boolean cleanupEnabled = ((ScreensaverRecord) storageSettings.getValue()).autoEvict;
            boolean audioEnabled = ((RecorderSettings) recordingConfig.getValue()).recordAudio;
            boolean autoStart = ((RecorderSettings) recordingConfig.getValue()).watermark;
            Iterable timelapseCameras = ((RecorderSettings) recordingConfig.getValue()).watermarkSides;
            ArrayList timelapseNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(timelapseCameras, 10));
            for (CameraId camera : (Iterable<CameraId>) timelapseCameras) {
                String name = camera.name().toLowerCase(Locale.ROOT);
                timelapseNames.add(name);
            }
            boolean timelapseEnabled = ((RecorderSettings) recordingConfig.getValue()).autoRecord;
            int timelapseInterval = ((RecorderSettings) recordingConfig.getValue()).autoRecordTrigger;
            boolean transitioning = ((RecordingState) recorderStatus.getValue()).stopping;
            DiskWriteStats speedSeries = ((RecordingState) recorderStatus.getValue()).diskStats;
            DiskWriteAlert statusNotice = ((RecordingState) recorderStatus.getValue()).diskAlert;
            // A snapshot of everything derived above, rebuilt on every pass. Children read it,
            // while changes flow back through the holders passed alongside it.
            DashcamState dashState = new DashcamState(recording, recordingMinutes, usedGb, internalCapacityGb, internalFreeGb,
                    usbFreeGb, totalCapacityGb, capacityBytes, quotaBytes, locationType, usbPresent, usbMismatch, cameraOptions,
                    enabledNames, recordingList, qualityLevel, segmentMinutes, autoRecordTrigger, cleanupEnabled, audioEnabled,
                    autoStart, timelapseNames, timelapseEnabled, timelapseInterval, transitioning, blockReason, speedWarning,
                    speedSeries, statusNotice);
            // Shown only when the flag is set and a last result exists, since the dialog's text
            // lambda is built from that result.
            if ((Boolean) showSpeedConfirm.getValue() && lastResult != null) {
                ui.startReplaceableGroup(101742816);
                Object dismissSlot = ui.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = (Function0) () -> {
                        showSpeedConfirm.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    };
                    ui.updateRememberedValue(dismissSlot);
                }
                DialogComposables.alertDialog((Function0) dismissSlot,
                        CarHelper.rememberTaskState(-762205129,
                                RecordingPanelUi.dialogButton("\u4ecd\u8981\u5f00\u59cb\u5f55\u5236", true,
                                        // The choice is kept per storage key, so the warning turns into the
                                        // "continued by your choice" text, and recording starts (MultiTask type 3).
                                        new MultiTask(context, storageKey, speedTestVersion, showSpeedConfirm, refreshCounter)), ui), null,
                        CarHelper.rememberTaskState(1885399225, RecordingPanelUi.dialogButton("\u53d6\u6d88", true, () -> {
                            showSpeedConfirm.setValue(Boolean.FALSE);
                            return Unit.INSTANCE;
                        }), ui),
                        RecordingPanelUi.dialogText("\u5b58\u50a8\u5199\u5165\u901f\u5ea6\u672a\u8fbe\u6807"),
                        CarHelper.rememberTaskState(-585645188, RecordingPanelUi.dialogText(String.format(Locale.CHINA,
                                "\u8be5\u5b58\u50a8\u5199\u5165 %.1f MB/s\uff0c\u672a\u8fbe 8 MB/s \u53ca\u683c\u7ebf\uff0c\u5f55\u50cf\u53ef\u80fd\u51fa\u73b0\u5361\u987f\u6216\u4e22\u5e27\u3002\u4ecd\u8981\u5f00\u59cb\u5f55\u5236\u5417\uff1f",
                                lastResult.writeMbPerSec)), ui),
                        null, 0L, 0L, 0L, 0L, null, ui, 1772598, 16276);
                ui.endReplaceGroup();
            } else {
                ui.startReplaceableGroup(102842200);
                ui.endReplaceGroup();
            }
            StoragePrompt prompt = (StoragePrompt) storagePrompt.getValue();
            if (prompt == null) {
                ui.startReplaceableGroup(103075784);
                ui.endReplaceGroup();
            } else {
                ui.startReplaceableGroup(103075785);
                Callback4 theme = ThemeColors.getColors(ui);
                Object dismissSlot = ui.rememberedValue();
                if (dismissSlot == empty) {
                    // A dismiss handler built once from the prompt and target holders, both of
                    // which are stable.
                    dismissSlot = (Function0) () -> {
                        storagePrompt.setValue(null);
                        promptTarget.setValue(null);
                        return Unit.INSTANCE;
                    };
                    ui.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                DialogProperties options = null;
                // The prompt content receives the scope, the context, the monitor, both prompt
                // holders, the settings holder and the refresh counter.
                Function2 content = RecordingPanelUi.storagePromptContent(theme, prompt, scope, context, usbMonitor, storagePrompt, promptTarget, storageSettings,
                        refreshCounter);
                RecordingPanelUi.dialog(onDismiss, options, CarHelper.rememberTaskState(122702981, content, ui), ui, 438, 0);
                ui.endReplaceGroup();
            }
            // The message dialog builds its title and text lambdas from the same message, told
            // apart only by the leading byte argument.
            StorageMessage message = (StorageMessage) storageMessage.getValue();
            if (message == null) {
                ui.startReplaceableGroup(106455001);
                ui.endReplaceGroup();
            } else {
                ui.startReplaceableGroup(106455002);
                Object dismissSlot = ui.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = (Function0) () -> {
                        storageMessage.setValue(null);
                        return Unit.INSTANCE;
                    };
                    ui.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                ComposableLambda confirmButton = CarHelper.rememberTaskState(-1555109427, RecordingPanelUi.dialogButton("\u77e5\u9053\u4e86", true, () -> {
                    storageMessage.setValue(null);
                    return Unit.INSTANCE;
                }), ui);
                ComposableLambda title = CarHelper.rememberTaskState(1252628945, RecordingPanelUi.dialogText(message.title), ui);
                ComposableLambda text = CarHelper.rememberTaskState(1954563538, RecordingPanelUi.dialogText(message.text), ui);
                DialogComposables.alertDialog(onDismiss, confirmButton, null, null, title, text, null, 0L, 0L, 0L, 0L, null, ui,
                        1769526, 16284);
                ui.endReplaceGroup();
            }
            Object noticeSlot = ui.rememberedValue();
            if (noticeSlot == empty) {
                noticeSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(noticeSlot);
            }
            MutableState shownNotice = (MutableState) noticeSlot;
            // The notice effect is keyed on the notice value and rebuilt when the status or the
            // context changes. It is given shownNotice, and that holder's value decides whether
            // the dialog below appears.
            DiskWriteAlert notice = ((RecordingState) recorderStatus.getValue()).diskAlert;
            boolean noticeChanged = ui.changed(recorderStatus) | ui.changedInstance(context);
            Object noticeEffect = ui.rememberedValue();
            if (noticeChanged || noticeEffect == empty) {
                noticeEffect = (Function2) (effectScope, continuation) -> {
                    DiskWriteAlert alert = ((RecordingState) recorderStatus.getValue()).diskAlert;
                    if (alert != null) {
                        shownNotice.setValue(alert);
                    }
                    return Unit.INSTANCE;
                };
                ui.updateRememberedValue(noticeEffect);
            }
            EffectsKt.LaunchedEffect(notice, (Function2) noticeEffect, ui, 0);
            DiskWriteAlert shown = (DiskWriteAlert) shownNotice.getValue();
            if (shown == null) {
                ui.startReplaceableGroup(107904437);
                ui.endReplaceGroup();
            } else {
                ui.startReplaceableGroup(107904438);
                Object dismissSlot = ui.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = (Function0) () -> {
                        shownNotice.setValue(null);
                        return Unit.INSTANCE;
                    };
                    ui.updateRememberedValue(dismissSlot);
                }
                DialogComposables.alertDialog((Function0) dismissSlot,
                        CarHelper.rememberTaskState(-106392929, RecordingPanelUi.dialogButton("\u77e5\u9053\u4e86", true, () -> {
                            shownNotice.setValue(null);
                            return Unit.INSTANCE;
                        }), ui), null, null,
                        RecordingPanelUi.dialogText("\u5f55\u50cf\u5199\u5165\u5f02\u5e38"),
                        CarHelper.rememberTaskState(-122946438, RecordingPanelUi.dialogText(shown.message), ui), null, 0L, 0L, 0L, 0L,
                        null, ui, 1769526, 16284);
                ui.endReplaceGroup();
            }
            // Everything the content needs is captured here, including all the holders. Adding a
            // value for the content means extending this constructor call as well.
            RecordingPanelUi.container(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null,
                    CarHelper.rememberTaskState(-1001908268,
                            RecordingPanelUi.storageScreenContent(combinedUsage, dashState, recorderStatus, context, scope, speedOverride, capacityKnown,
                                    usbChecking, usbSelected, usbReady, fileBytes, freeBytes, storageKey, usbDevice,
                                    onConfigChange, usbVolume, recordingConfig, refreshCounter, showSpeedConfirm,
                                    storageSettings, promptTarget, storageMessage, storagePrompt, usbUsage, internalUsage,
                                    speedTestVersion, selectedKey, selectedGroup, recordings, cropMap, dashcamEnabled,
                                    previewGroup, playerScope, fullscreenPlayer, playbackProgress, selectedClip, clipError,
                                    previewLoading), ui), ui,
                    3072, 6);
            // In the executed branch, the restart listener receives the default modifier.
            resolvedModifier = modifierCompanion;
        } else {
            ui.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope sj = ui.endRestartGroup();
        if (sj != null) {
            Modifier restartModifier = resolvedModifier;
            sj.updateScope((c, x) -> {
                StorageScreen(restartModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Turns one recording group into one FileItem per camera file, in file order. Each item
     * carries display texts, playability, the group's sequence and timestamp, and the file path.
     * It also carries video metadata looked up by path in map2, and the crop looked up in map by
     * the camera whose short label equals the file's label.
     */
    public static final ArrayList buildFileItems(Map map, RecordingGroup we, Map map2) {
        ArrayList files = we.files;
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
        int size = files.size();
        int index = 0;
        while (index < size) {
            Object item = files.get(index);
            index++;
            CameraFile file = (CameraFile) item;
            // The title appends a fixed suffix to the camera label. The subtitle includes the size
            // in MB only for playable files and is a fixed text otherwise.
            String title = file.label + "\u8def";
            String subtitle = file.playable ? "\u53ef\u64ad\u653e \u00b7 " + file.sizeMb + " MB"
                    : "\u65e0\u5f55\u50cf";
            boolean playable = file.playable;
            int sequence = we.sequence;
            String path = file.path;
            // A file without a path gets no metadata lookup, and a path missing from map2 also
            // gives null.
            VideoMeta meta = path != null ? (VideoMeta) map2.get(path) : null;
            long timestamp = we.timestamp;
            String label = file.label;
            // A linear search over the CameraId entries for the first short label equal to the
            // file label. When none matches, match ends as null, and so does the crop.
            Iterator iterator = CameraId.getEntries().iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!Intrinsics.areEqual(((CameraId) match).getShortLabel(), label));
            CameraId cameraId = (CameraId) match;
            VideoCropFraction videoCropFraction = cameraId != null ? (VideoCropFraction) map.get(cameraId) : null;
            arrayList.add(new FileItem(title, subtitle, playable, sequence, path, meta, timestamp, videoCropFraction));
        }
        // The list always has the same size and order as the group's files.
        return arrayList;
    }

    /**
     * Stores a new limit in the storage location of the DRIVE profile through the settings store,
     * and puts the returned settings into the holder. It then increments the counter, so effects
     * and produced state keyed on it run again. The holder is set before the counter, so those
     * reruns can read the new settings.
     */
    public static final void updateSpeedState(Context context, MutableState settings, MutableIntState counter, long limit) {
        settings.setValue(StorageConfig.getInstance(context).updateVolumeConfig(RecordKind.DRIVE,
                VolumeConfig.copy(((ScreensaverRecord) settings.getValue()).driveConfig, null, limit, 5)));
        counter.setIntValue(counter.getIntValue() + 1);
    }

    /**
     * Wraps the speed chart content in a scrolling column. It passes the status speed series, the
     * theme, the snapshot, and the expected recording data rate derived from the quality level.
     */
    public static final void SpeedChartSection(DashcamState bh1, Modifier ey, Composer x, int i, int i1) {
        Composer b = (Composer) x;
        b.startRestartGroup(692554731);
        int i2 = i | (b.changed(bh1) ? 4 : 2);
        // The value 2 in i1 marks the modifier argument as defaulted. Its slot then gets fixed
        // bits instead of a comparison, and the companion modifier is used.
        int modifierDefault = i1 & 2;
        int i4;
        if (modifierDefault != 0) {
            i4 = i2 | 0x30;
        } else {
            i4 = i2 | (b.changed(ey) ? 32 : 16);
        }
        Modifier modifier2;
        if (b.shouldExecute((i4 & 0x13) != 18, i4 & 1)) {
            modifier2 = modifierDefault != 0 ? Modifier.Companion : ey;
            Callback4 colors = ThemeColors.getColors(b);
            DiskWriteStats series = bh1.diskStats;
            // Bitrate in Mbit/s: 3 or 6 per camera, four cameras.
            int bitrate = (bh1.resolution == 1 ? 3 : 6) * 4;
            // Example: quality 1 gives 12 Mbit/s, and 12e6 / 8 / 1048576 is about 1.43 MiB/s. Any
            // other level gives 24 Mbit/s, about 2.86 MiB/s.
            RecordingPanelUi.scrollColumn(modifier2, false, null, null,
                    CarHelper.rememberTaskState(365938475,
                            new DiskWriteStatsContent(series, colors, bh1, bitrate * 1E06 / 8.0 / 1024.0 / 1024.0, bitrate), b),
                    b, i4 >> 3 & 0xe | 0x6000, 14);
        } else {
            b.skipToGroupEnd();
            modifier2 = ey;
        }
        ScopeUpdateScope scope = b.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = modifier2;
            scope.updateScope((c, ch) -> {
                SpeedChartSection(bh1, restartModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1), i1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A card with 16-radius corners, the card surface colour, a 1-wide border and the elevation
     * helper. Its content lambda gets the snapshot, the theme and vt5.
     */
    public static final void StorageDetailCard(DashcamState bh1, Function0 vt5, Composer x, int i) {
        Composer b = (Composer) x;
        b.startRestartGroup(1703658000);
        int dirty = (b.changed(bh1) ? 4 : 2) | i | (b.changedInstance(vt5) ? 32 : 16);
        if (b.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Callback4 colors = ThemeColors.getColors(b);
            RoundedCornerShape shape = ComposeInterop.roundedCornerShape(16.0F);
            CardColors cardColors = VehicleScreenBody.cardColors(colors.cardBackground, b, 0);
            BorderStroke border = ComposeInterop.borderStroke(1.0F, colors.outlineVariant);
            VehicleScreenBody.card(Modifier.Companion, shape, cardColors, VehicleScreenBody.cardElevation(b, 0), border,
                    (Function3) CarHelper.rememberTaskState(-1242269054, new RecordingStatusContent(bh1, colors, vt5), b), b, 196608, 1);
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope scope = b.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ch) -> {
                StorageDetailCard(bh1, vt5, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a single centred label in a rounded, clickable box of the given height. When enabled
     * is false, the click is disabled and the text turns to the hint colour at 60 percent alpha.
     * Bit 0x10 of defaults means horizontalPadding was omitted, and it becomes 12.
     */
    public static final void LabeledToggleItem(String str, boolean enabled, float height, Function0 onClick,
            float horizontalPadding, Composer composer, int changed, int defaults) {
        Composer ui = (Composer) composer;
        ui.startRestartGroup(-861466075);
        int dirty = (ui.changed(str) ? 4 : 2) | changed | (ui.changed(enabled) ? 32 : 16);
        if ((changed & 0xc00) == 0) {
            dirty |= ui.changedInstance(onClick) ? 2048 : 1024;
        }
        int paddingBits;
        // A defaulted padding is never compared, so its slot gets the 'same' value 8192.
        if ((defaults & 0x10) == 0 && ui.changed(horizontalPadding)) {
            paddingBits = 16384;
        } else {
            paddingBits = 8192;
        }
        int dirty2 = dirty | paddingBits;
        if (ui.shouldExecute((dirty2 & 0x2493) != 9362, dirty2 & 1)) {
            ui.startDefaults();
            // When the caller marked its bits valid and the defaults are still valid, the defaults
            // are skipped and the caller's padding is kept. Otherwise an omitted padding is set to
            // 12 here.
            if ((changed & 1) != 0 && !ui.getDefaultsInvalid()) {
                ui.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty2 &= ~0xe000;
                }
            } else if ((defaults & 0x10) != 0) {
                dirty2 &= ~0xe000;
                horizontalPadding = 12.0F;
            }
            ui.endDefaults();
            Callback4 theme = ThemeColors.getColors(ui);
            // The modifiers are applied in this order: height, clip to 14-radius rounded,
            // background, clickable with enabled, then horizontal padding. The padding therefore
            // sits inside the tappable area.
            Modifier outerModifier = LayoutModifiers.paddingHorizontalVerticalDefaults(ComposeInterop.clickable(ComposeInterop.background(
                    ClipKt.clip(TripUi.height(Modifier.Companion, height), ComposeInterop.roundedCornerShape(14.0F)),
                    theme.cardBackground, RectangleShapeKt.getRectangleShape()), enabled, onClick), horizontalPadding, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(ui.getCompoundKeyHash());
            CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(ui, outerModifier);
            ComposeUiNode.Companion.getClass();
            ui.startReusableNode();
            if (ui.getInserting()) {
                ui.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                ui.useNode();
            }
            ComposeInterop.setNodeValue(ui, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(ui, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer boxedHash = keyHash;
            ComposeInterop.setNodeValue(ui, boxedHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.setNodeValue(ui, nodeModifier, ComposeUiNode.Companion.getSetModifier());
            TextStyle labelLarge = ((Typography) ui.consume(TypographyKt.getLocalTypography())).getLabelLarge();
            TextComposables.text(str, null, enabled ? theme.textSecondary : ComposeInterop.withAlpha(0.6F, theme.textHint), 0L, null, null, 0L,
                    null, 0L, 0, false, 1, 0, labelLarge, ui, dirty2 & 0xe, 24576, 114682);
            ui.endNode();
        } else {
            ui.skipToGroupEnd();
        }
        ScopeUpdateScope scope = ui.endRestartGroup();
        if (scope != null) {
            float restartPadding = horizontalPadding;
            scope.updateScope((c, x) -> {
                LabeledToggleItem(str, enabled, height, onClick, restartPadding, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a caption over a full-width, 48-high segmented selector that shows options with
     * selectedIndex chosen and reports picks to onSelect.
     */
    public static final void OptionSelectorRow(String title, List options, int selectedIndex, Transformer onSelect,
            Composer composer, int changed) {
        Composer ui = (Composer) composer;
        ui.startRestartGroup(-1679692203);
        // title gets no comparison, so its slot relies on the bits in changed.
        int dirty = changed | (ui.changed(options) ? 32 : 16) | (ui.changed(selectedIndex) ? 256 : 128)
                | (ui.changedInstance(onSelect) ? 2048 : 1024);
        if (ui.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(8.0F),
                    Alignment.Companion.getStart(), ui, 0);
            int keyHash = Long.hashCode(ui.getCompoundKeyHash());
            CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(ui, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            ui.startReusableNode();
            if (ui.getInserting()) {
                ui.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                ui.useNode();
            }
            ComposeInterop.setNodeValue(ui, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(ui, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer boxedHash = keyHash;
            ComposeInterop.setNodeValue(ui, boxedHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.setNodeValue(ui, nodeModifier, ComposeUiNode.Companion.getSetModifier());
            TextStyle bodyMedium = ((Typography) ui.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            TextComposables.text(title, null, ThemeColors.getColors(ui).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyMedium, ui, 6, 0, 131066);
            Modifier selectorModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // Shifting by 3 moves the bits for options, selectedIndex and onSelect from slots 1 to
            // 3 into slots 0 to 2, the positions of those parameters in the selector call. 0x30c00
            // adds fixed bits for the constant arguments.
            int shifted = dirty >> 3;
            PropertyBrowserUi.segmentedSelector(options, selectedIndex, onSelect, TripUi.height(selectorModifier, 48.0F), ui);
            ui.endNode();
        } else {
            ui.skipToGroupEnd();
        }
        ScopeUpdateScope scope = ui.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, x) -> {
                OptionSelectorRow(title, options, selectedIndex, onSelect, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A scrolling column of recording settings. Its contents are built in a lambda that receives
     * the snapshot, advancedVisible, the locked flag, the context, the minute labels and the six
     * change callbacks.
     */
    public static final void RecordingSettingsSection(DashcamState state, boolean advancedVisible, Transformer onCamerasChange,
            Transformer onQualityChange, Transformer onSegmentChange, Transformer onAudioChange, Transformer onAutoStartChange,
            Transformer onTimelapseChange, Composer composer, int changed) {
        Composer ui = (Composer) composer;
        ui.startRestartGroup(769675438);
        int dirty = changed | (ui.changed(state) ? 4 : 2) | (ui.changed(advancedVisible) ? 32 : 16)
                | (ui.changedInstance(onCamerasChange) ? 256 : 128) | (ui.changedInstance(onQualityChange) ? 2048 : 1024)
                | (ui.changedInstance(onSegmentChange) ? 16384 : 8192) | (ui.changedInstance(onAudioChange) ? 131072 : 65536)
                | (ui.changedInstance(onAutoStartChange) ? 1048576 : 524288)
                | (ui.changedInstance(onTimelapseChange) ? 8388608 : 4194304);
        boolean defaultLocked = false;
        if (ui.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // Segment-minute labels are built once from SEGMENT_MINUTE_OPTIONS, each number
            // followed by a fixed unit suffix. Example: options [1, 3] give two labels starting
            // with "1 " and "3 ".
            Object labelsSlot = ui.rememberedValue();
            if (labelsSlot == Composer.Companion.getEmpty()) {
                Iterable minuteOptions = DashcamState.SEGMENT_MINUTE_OPTIONS;
                ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(minuteOptions, 10));
                Iterator iterator = minuteOptions.iterator();
                while (iterator.hasNext()) {
                    labels.add(((Number) iterator.next()).intValue() + " \u5206\u949f");
                }
                ui.updateRememberedValue(labels);
                labelsSlot = labels;
            }
            List minuteLabels = (List) labelsSlot;
            Context context = (Context) ui.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Settings are locked while recording or during a transition. The content lambda gets
            // this flag along with the context, which showRecordingLockedToast needs.
            boolean locked = state.recording || state.stopping ? true : defaultLocked;
            RecordingPanelUi.scrollColumn(null, false, null, null,
                    CarHelper.rememberTaskState(-479814290,
                            RecordingPanelUi.recordingSettingsContent(state, advancedVisible, locked, onAutoStartChange, context, onAudioChange, onTimelapseChange,
                                    onCamerasChange, onQualityChange, minuteLabels, onSegmentChange), ui), ui, 24576, 15);
        } else {
            ui.skipToGroupEnd();
        }
        ScopeUpdateScope scope = ui.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, x) -> {
                RecordingSettingsSection(state, advancedVisible, onCamerasChange, onQualityChange, onSegmentChange, onAudioChange,
                        onAutoStartChange, onTimelapseChange, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows a fixed text through showToast, so the text is also logged.
     */
    public static final void showRecordingLockedToast(Context context) {
        showToast(context,
                "\u5f55\u5236\u4e2d\u4e0d\u53ef\u4fee\u6539\u5f55\u5236\u8bbe\u7f6e\uff0c\u8bf7\u5148\u505c\u6b62\u5f55\u5236");
    }

    /**
     * A panel with a caption, the value d to one decimal in a bold headline style, and a unit line
     * of MB/s followed by str2. Both the value and the unit use colour j.
     */
    public static final void SpeedValueText(String str, double d, String str2, long j, Modifier ey, Composer composer,
            int i) {
        Composer ui = (Composer) composer;
        ui.startRestartGroup(-397046656);
        // The double parameter is compared against the previous slot value by hand.
        Object previous = ui.rememberedValue();
        int valueBits;
        // On the first pass the slot holds no Double, so the value is written and reported as
        // changed (32). On later passes it counts as unchanged (16) only when it is exactly equal.
        if (previous instanceof Double && d == ((Number) previous).doubleValue()) {
            valueBits = 16;
        } else {
            ui.updateRememberedValue(d);
            valueBits = 32;
        }
        int dirty = i | valueBits | (ui.changed(str2) ? 256 : 128) | (ui.changed(j) ? 2048 : 1024)
                | (ui.changed(ey) ? 16384 : 8192);
        if (ui.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Callback4 theme = ThemeColors.getColors(ui);
            Modifier panelModifier = LayoutModifiers.paddingAll(ComposeInterop.background(
                    ClipKt.clip(ey, ComposeInterop.roundedCornerShape(14.0F)), theme.cardBackground, RectangleShapeKt.getRectangleShape()), 12.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(2.0F),
                    centerHorizontally, ui, 54);
            int keyHash = Long.hashCode(ui.getCompoundKeyHash());
            CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(ui, panelModifier);
            ComposeUiNode.Companion.getClass();
            ui.startReusableNode();
            if (ui.getInserting()) {
                ui.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                ui.useNode();
            }
            ComposeInterop.setNodeValue(ui, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(ui, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer boxedHash = keyHash;
            ComposeInterop.setNodeValue(ui, boxedHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.setNodeValue(ui, nodeModifier, ComposeUiNode.Companion.getSetModifier());
            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle bodySmall = ((Typography) ui.consume(typographyLocal)).getBodySmall();
            TextComposables.text(str, null, theme.textHint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, ui, 6,
                    0, 130042);
            // Example: 12.345 formats as "12.3"; Locale.CHINA uses a dot as the decimal separator.
            String format = String.format(Locale.CHINA, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            TextStyle headlineSmall = ((Typography) ui.consume(typographyLocal)).getHeadlineSmall();
            FontWeight bold = FontWeight.Companion.getBold();
            TextDecoration centered = null;
            // dirty >> 3 & 0x380 moves j's bits from slot 3 into slot 2, the colour slot of Text.
            int colorBits = dirty >> 3 & 0x380;
            TextComposables.text(format, null, j, 0L, bold, null, 0L, centered, 0L, 0, false, 0, 0, headlineSmall, ui, colorBits | 0x180000,
                    0, 129978);
            // A null str2 leaves only the "MB/s · " prefix.
            String unitText = "MB/s \u00b7 ".concat(str2 == null ? "" : str2);
            TextStyle bodySmall2 = ((Typography) ui.consume(typographyLocal)).getBodySmall();
            TextComposables.text(unitText, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall2, ui,
                    colorBits, 0, 130042);
            ui.endNode();
        } else {
            ui.skipToGroupEnd();
        }
        ScopeUpdateScope scope = ui.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, x) -> {
                SpeedValueText(str, d, str2, j, ey, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Animated speed-test progress content: a 116-wide box holding an animated canvas and a speed
     * icon, a title with resultText as a size in MB, and an elapsed-seconds line. resultText is an
     * int used as that size, and usedSeconds is the key that restarts the elapsed ticker.
     */
    public static final void SpeedTestDialog(int resultText, long usedSeconds, Composer composer, int i) {
        Composer ui = (Composer) composer;
        ui.startRestartGroup(381290650);
        int dirty = i | (ui.changed(resultText) ? 4 : 2) | (ui.changed(usedSeconds) ? 32 : 16);
        if (ui.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Callback4 colors = ThemeColors.getColors(ui);
            // One infinite transition drives two values. Rotation runs from 0 to 360 with linear
            // easing and restarts each cycle. Pulse runs from 0 to 1 with fast-out-slow-in easing
            // and reverses each cycle.
            InfiniteTransition transition = RecordingPanelUi.rememberInfinite("speed-test", ui, 0);
            State rotation = RecordingPanelUi.animate(transition, 0.0F, 360.0F,
                    RecordingPanelUi.infiniteRepeatable(RecordingPanelUi.tween(1400, 2, RecordingPanelUi.LINEAR), null, 6), "rotation", ui, 29112, 0);
            State pulse = RecordingPanelUi.animate(transition, 0.0F, 1.0F,
                    RecordingPanelUi.infiniteRepeatable(RecordingPanelUi.tween(900, 2, RecordingPanelUi.FAST_OUT_SLOW_IN), RepeatMode.Reverse, 4),
                    "pulse", ui, 29112, 0);
            Object elapsedSlot = ui.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (elapsedSlot == empty) {
                elapsedSlot = SnapshotLongStateKt.mutableLongStateOf(0L);
                ui.updateRememberedValue(elapsedSlot);
            }
            MutableLongState elapsed = (MutableLongState) elapsedSlot;
            Long startKey = usedSeconds;
            // The ticker effect is given the remembered elapsed holder. It is rebuilt and
            // relaunched when usedSeconds reports a change.
            int startChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object tickerSlot = ui.rememberedValue();
            if (startChanged != 0 || tickerSlot == empty) {
                tickerSlot = RecordingPanelUi.elapsedTicker(usedSeconds, elapsed);
                ui.updateRememberedValue(tickerSlot);
            }
            EffectsKt.LaunchedEffect(startKey, (Function2) tickerSlot, ui, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = LayoutModifiers.paddingHorizontalVerticalDefaults(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                    0.0F, 16.0F, 1);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(12.0F),
                    centerHorizontally, ui, 48);
            int keyHash = Long.hashCode(ui.getCompoundKeyHash());
            CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(ui, columnModifier);
            ComposeUiNode.Companion.getClass();
            ui.startReusableNode();
            boolean inserting = ui.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(ui, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(ui, locals, setLocals);
            Integer boxedHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.setNodeValue(ui, boxedHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(ui, nodeModifier, setModifier);
            Modifier boxModifier = LayoutModifiers.size(modifierCompanion, 116.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(ui.getCompoundKeyHash());
            CompositionLocalMap boxLocals = ui.getCurrentCompositionLocalMap();
            Modifier boxNodeModifier = ComposedModifierKt.materializeModifier(ui, boxModifier);
            ui.startReusableNode();
            if (ui.getInserting()) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            ComposeInterop.setNodeValue(ui, boxPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(ui, boxLocals, setLocals);
            ComposeInterop.setNodeValue(ui, Integer.valueOf(boxKeyHash), setKeyHash);
            ComposeInterop.setNodeValue(ui, boxNodeModifier, setModifier);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The draw callback is rebuilt when the theme or either animated state object changes.
            // The animated values themselves are read while drawing.
            boolean animationChanged = ui.changed(colors) | ui.changed(rotation) | ui.changed(pulse);
            Object drawSlot = ui.rememberedValue();
            if (animationChanged || drawSlot == empty) {
                drawSlot = RecordingPanelUi.speedTestDrawing(colors, rotation, pulse);
                ui.updateRememberedValue(drawSlot);
            }
            RecordingPanelUi.canvas(fillMaxSize, (Transformer) drawSlot, ui, 6);
            ImageVector speedIcon = SpeedKt.getSpeed(Icons.Filled.INSTANCE);
            long iconTint = colors.accent;
            IconComposables.icon(speedIcon, null, LayoutModifiers.size(modifierCompanion, 34.0F), iconTint, ui, 432, 0);
            ui.endNode();
            // The title concatenates a prefix, the int and " MB"; for example, 512 gives the
            // prefix followed by "512 MB".
            String title = "\u6b63\u5728\u6d4b\u8bd5 " + resultText + " MB";
            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle titleMedium = ((Typography) ui.consume(typographyLocal)).getTitleMedium();
            FontWeight weight = FontWeight.Companion.getNormal();
            TextComposables.text(title, null, colors.textPrimary, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, titleMedium, ui, 1572864,
                    0, 131002);
            // The elapsed line reads the holder on each pass, so every update from the ticker
            // recomposes this text.
            String elapsedText = "\u5df2\u7528\u65f6 " + elapsed.getLongValue() +
                    " \u79d2 \u00b7 \u53ef\u5173\u95ed\u5f39\u7a97\uff0c\u6d4b\u901f\u5728\u540e\u53f0\u7ee7\u7eed";
            TextStyle bodySmall = ((Typography) ui.consume(typographyLocal)).getBodySmall();
            TextComposables.text(elapsedText, null, colors.textHint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, ui, 0, 0,
                    131066);
            ui.endNode();
        } else {
            ui.skipToGroupEnd();
        }
        ScopeUpdateScope scope = ui.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, x) -> {
                SpeedTestDialog(resultText, usedSeconds, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Storage status panel, made of a scrolling column built by a lambda plus a speed-test result
     * dialog. The lambda receives the snapshot, the usage ratio and bar colour, the type labels
     * and enabled flags, the quota and cleanup callbacks, and the test holders. The panel keeps
     * its own test state in local holders and reloads the stored result for each storage key.
     */
    public static final void StorageStatusSection(DashcamState state, String storageKey, long speedOverride, Long quotaBytes,
            Transformer onQuotaChange, boolean usbSelected, boolean usbChecking, boolean usbReady, String note,
            Transformer onCleanupChange, Transformer onStorageTypeSelect, Function0 onSpeedTested, Modifier modifier,
            Composer composer, int changed, int defaults) {
        Composer ui = (Composer) composer;
        ui.startRestartGroup(-519980870);
        boolean stateChanged = ui.changed(state);
        int selectBits = 4;
        // The compared slots cover state, storageKey, speedOverride, quotaBytes, usbSelected,
        // usbChecking, usbReady, note and onCleanupChange. onQuotaChange's slot takes only caller
        // bits. A second word, dirty2, holds onStorageTypeSelect, onSpeedTested and the modifier.
        int dirty = changed | (stateChanged ? 4 : 2) | (ui.changed(storageKey) ? 32 : 16) | (ui.changed(speedOverride) ? 256 : 128)
                | (ui.changed(quotaBytes) ? 2048 : 1024) | (ui.changed(usbSelected) ? 131072 : 65536)
                | (ui.changed(usbChecking) ? 1048576 : 524288) | (ui.changed(usbReady) ? 8388608 : 4194304)
                | (ui.changed(note) ? 67108864 : 33554432) | (ui.changedInstance(onCleanupChange) ? 536870912 : 268435456);
        if (!ui.changedInstance(onStorageTypeSelect)) {
            selectBits = 2;
        }
        int dirtyHigh = 0x30 | selectBits;
        int modifierDefault = defaults & 0x1000;
        int dirty2;
        // A defaulted modifier gets fixed bits instead of a comparison and resolves to the
        // companion modifier below.
        if (modifierDefault != 0) {
            dirty2 = selectBits | 0x1b0;
        } else {
            dirty2 = dirtyHigh | (ui.changed(modifier) ? 256 : 128);
        }
        boolean keyBit = true;
        Modifier resolvedModifier;
        // The body runs when bit 0 is set or when either word has a slot not marked same.
        if (ui.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146, dirty & 1)) {
            resolvedModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            Callback4 theme = ThemeColors.getColors(ui);
            float usedGb = state.usedGb;
            boolean usbAvailable = state.usbAvailable;
            float totalCapacityGb = state.effectiveLimitGb;
            boolean busy = state.recording || state.stopping;
            float noRatio = 0.0F;
            float capacityGb;
            // The ratio's denominator is the total capacity if positive, else the internal
            // capacity if positive, else 0. The !(x > 0) test also maps NaN to 0.
            if (totalCapacityGb > 0.0F) {
                capacityGb = totalCapacityGb;
            } else {
                capacityGb = state.totalGb;
                if (!(capacityGb > 0.0F)) {
                    capacityGb = 0.0F;
                }
            }
            // The ratio is clamped to 0..1, and is 0 when there is no capacity. Example: 45 used
            // of 64 gives 0.703, which is at least 0.7, so the bar uses the warning colour.
            float usedRatio = capacityGb > 0.0F ? RangesKt.coerceIn(usedGb / capacityGb, 0.0F, 1.0F) : noRatio;
            long barColor = usedRatio >= 0.7F ? theme.warning : theme.accent;
            Object labelsSlot = ui.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (labelsSlot == empty) {
                Iterable types = StorageKind.getEntries();
                ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
                for (StorageKind type : (Iterable<StorageKind>) types) {
                    labels.add(type.getLabel());
                }
                ui.updateRememberedValue(labels);
                labelsSlot = labels;
            }
            // Type labels are remembered once in StorageKind entry order, so their indices line up
            // with the enabled flags built next.
            List typeLabels = (List) labelsSlot;
            boolean usbChanged = ui.changed(usbAvailable);
            Object enabledSlot = ui.rememberedValue();
            if (usbChanged || enabledSlot == empty) {
                Iterable types = StorageKind.getEntries();
                ArrayList enabledFlags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
                enabledSlot = enabledFlags;
                for (StorageKind type : (Iterable<StorageKind>) types) {
                    // Every type is enabled except USB, which is enabled only when USB is
                    // available. The list is rebuilt when that flag changes.
                    enabledFlags.add(Boolean.valueOf(type != StorageKind.USB || usbAvailable));
                }
                ui.updateRememberedValue(enabledSlot);
            }
            List typeEnabled = (List) enabledSlot;
            Context context = (Context) ui.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object scopeSlot = ui.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, ui));
                ui.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeSlot).getCoroutineScope();
            Object runningSlot = ui.rememberedValue();
            if (runningSlot == empty) {
                runningSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(runningSlot);
            }
            MutableState testRunning = (MutableState) runningSlot;
            Object versionSlot = ui.rememberedValue();
            MutableIntState testVersion = (MutableIntState) (versionSlot == empty ? rememberIntState(0, ui)
                    : versionSlot);
            Object elapsedSlot = ui.rememberedValue();
            if (elapsedSlot == empty) {
                elapsedSlot = SnapshotLongStateKt.mutableLongStateOf(0L);
                ui.updateRememberedValue(elapsedSlot);
            }
            MutableLongState testElapsed = (MutableLongState) elapsedSlot;
            Object progressSlot = ui.rememberedValue();
            if (progressSlot == empty) {
                progressSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(progressSlot);
            }
            MutableState testProgress = (MutableState) progressSlot;
            Object errorSlot = ui.rememberedValue();
            if (errorSlot == empty) {
                errorSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(errorSlot);
            }
            MutableState testError = (MutableState) errorSlot;
            Object labelSlot = ui.rememberedValue();
            if (labelSlot == empty) {
                labelSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(labelSlot);
            }
            MutableState locationLabel = (MutableState) labelSlot;
            Object failedSlot = ui.rememberedValue();
            if (failedSlot == empty) {
                failedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(failedSlot);
            }
            MutableState testFailed = (MutableState) failedSlot;
            Object dialogSlot = ui.rememberedValue();
            if (dialogSlot == empty) {
                dialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(dialogSlot);
            }
            MutableState showResultDialog = (MutableState) dialogSlot;
            Object storedSlot = ui.rememberedValue();
            if (storedSlot == empty) {
                storedSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                ui.updateRememberedValue(storedSlot);
            }
            MutableState storedResult = (MutableState) storedSlot;
            Object resetEffect = ui.rememberedValue();
            if (resetEffect == empty) {
                resetEffect = (Function2) (effectScope, continuation) -> {
                    testProgress.setValue(null);
                    testError.setValue(null);
                    locationLabel.setValue(null);
                    testFailed.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                ui.updateRememberedValue(resetEffect);
            }
            // Keyed on storageKey, so switching storage reruns the effect built from the progress,
            // error, label and failed holders.
            EffectsKt.LaunchedEffect(storageKey, (Function2) resetEffect, ui, 0);
            IoBenchmarkResult progressValue = (IoBenchmarkResult) testProgress.getValue();
            // The load effect is rebuilt when the context changes or when storageKey reported
            // changed; keyBit stands in for that bit.
            boolean loadInvalid = ui.changedInstance(context) | ((dirty & 0x70) != 32 ? false : keyBit);
            Object loadEffect = ui.rememberedValue();
            if (loadInvalid || loadEffect == empty) {
                loadEffect = (Function2) (effectScope, continuation) -> {
                    storedResult.setValue(StorageConfig.getInstance(context).getStorageSpeed(storageKey));
                    return Unit.INSTANCE;
                };
                ui.updateRememberedValue(loadEffect);
            }
            // Relaunched when storageKey or the progress value changes, so every progress update
            // runs the stored-result load again.
            EffectsKt.LaunchedEffect(storageKey, progressValue, (Function2) loadEffect, ui, 0);
            RecordingPanelUi.scrollColumn(resolvedModifier, false, null, null,
                    CarHelper.rememberTaskState(814011770,
                            new StorageStatusPanel(usbReady, state, note, usbChecking, usbSelected, quotaBytes, speedOverride, totalCapacityGb,
                                    busy, onQuotaChange, onCleanupChange, theme, usedRatio, barColor, context, typeLabels,
                                    onStorageTypeSelect, typeEnabled, testRunning, showResultDialog, usedGb), ui),
                    ui, dirty2 >> 6 & 0xe | 0x6000, 14);
            if ((Boolean) showResultDialog.getValue()) {
                ui.startReplaceableGroup(1210143791);
                IoBenchmarkResult progress = (IoBenchmarkResult) testProgress.getValue();
                StorageSpeedRecord stored = (StorageSpeedRecord) storedResult.getValue();
                double progressWrite;
                double progressRead;
                double storedWrite;
                double storedRead;
                // Chooses the summary's source. Live progress comes first, graded with the same 8
                // and 16 thresholds. Otherwise the stored result is used when no test is running,
                // with zero byte counts and marked finished. If neither applies, the summary is
                // null.
                SpeedResult summary = progress != null
                        ? new SpeedResult(null, progress.writeMegabytesPerSec(), progress.readMegabytesPerSec(), progress.bytes / 1048576,
                        (progressWrite = progress.writeMegabytesPerSec()) < 8.0 ? WriteSpeedRating.FAIL
                                : progressWrite < 16.0 ? WriteSpeedRating.PASS : WriteSpeedRating.SMOOTH,
                        (progressRead = progress.readMegabytesPerSec()) < 8.0 ? WriteSpeedRating.FAIL
                                : progressRead < 16.0 ? WriteSpeedRating.PASS : WriteSpeedRating.SMOOTH,
                        (long) progress.bytes, (long) progress.bytes, true)
                        : !((Boolean) testRunning.getValue()).booleanValue() && stored != null
                        ? new SpeedResult(Long.valueOf(stored.testedAtMs), storedWrite = stored.writeMbPerSec, storedRead = stored.readMbPerSec,
                        stored.bytes / 1048576,
                        storedWrite < 8.0 ? WriteSpeedRating.FAIL : storedWrite < 16.0 ? WriteSpeedRating.PASS : WriteSpeedRating.SMOOTH,
                        storedRead < 8.0 ? WriteSpeedRating.FAIL : storedRead < 16.0 ? WriteSpeedRating.PASS : WriteSpeedRating.SMOOTH,
                        0L, 0L, true) : null;
                // When no label was set, one is derived from storageKey. "internal" and keys
                // starting with "usb:" get fixed forms: "usb:ABC" shows ABC, and a bare "usb:"
                // shows a placeholder. Any other key is shown as it is.
                String label = (String) locationLabel.getValue();
                if (label == null) {
                    label = storageKey;
                    if (storageKey.equals("internal")) {
                        label = "\u5185\u7f6e\u5b58\u50a8";
                    } else if (StringsKt.startsWith(storageKey, "usb:", false)) {
                        String volume = StringsKt.substringAfter(storageKey, "usb:", storageKey);
                        label = "U \u76d8\uff08" + String.valueOf(StringsKt.isBlank(volume) ? "\u672a\u77e5\u5377" : volume)
                                + "\uff09";
                    }
                }
                Object dismissSlot = ui.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = (Function0) () -> {
                        showResultDialog.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    };
                    ui.updateRememberedValue(dismissSlot);
                }
                RecordingPanelUi.dialog((Function0) dismissSlot, null,
                        CarHelper.rememberTaskState(-1609251860,
                                new StorageSpeedTestContent(theme, summary, label, progress, state, showResultDialog, testRunning, testVersion,
                                        testElapsed, testError, scope, context, storageKey, onSpeedTested, testProgress,
                                        testFailed, locationLabel, storedResult), ui),
                        ui, 390, 2);
                ui.endReplaceGroup();
            } else {
                ui.startReplaceableGroup(1219885448);
                ui.endReplaceGroup();
            }
        } else {
            ui.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope recomposeScope = ui.endRestartGroup();
        if (recomposeScope != null) {
            Modifier restartModifier = resolvedModifier;
            recomposeScope.updateScope((c, x) -> {
                StorageStatusSection(state, storageKey, speedOverride, quotaBytes, onQuotaChange, usbSelected,
                        usbChecking, usbReady, note, onCleanupChange, onStorageTypeSelect, onSpeedTested, restartModifier, (Composer) c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Maps a grade to a theme colour through the switch index. Null gives neutral, 1 gives error,
     * 2 gives primary and 3 gives success. Any other index reaches the no-branch helper and
     * returns 0.
     */
    public static final long speedGradeColor(Callback4 theme, WriteSpeedRating grade) {
        int index;
        if (grade == null) {
            index = -1;
        } else {
            index = (grade.ordinal() + 1);
        }
        if (index != -1) {
            if (index != 1) {
                if (index != 2) {
                    if (index == 3) {
                        return theme.success;
                    }
                    throw new NoWhenBranchMatchedException();
                }
                return theme.accent;
            }
            return theme.error;
        }
        return theme.textMuted;
    }

    /**
     * Formats with one decimal using Locale.CHINA; for example, 7.96 gives "8.0".
     */
    public static final String formatOneDecimal(float value) {
        return String.format(Locale.CHINA, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
    }

    /**
     * Start of the day six days ago, so the range covers the last seven days including today.
     */
    public static final long weekStartMillis() {
        ZoneId zone = ZoneId.systemDefault();
        // Example: on a Wednesday this returns midnight of the previous Thursday in the default
        // zone. The zone is read on each call, so changing the zone moves the boundary.
        return LocalDate.now(zone).minusDays(6L).atStartOfDay(zone).toInstant().toEpochMilli();
    }

    public static final void showToast(Context ctx, String msg) {
        try {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(ctx, msg, 0).show();
        } catch (Throwable ignored) {
        }
        AppLogger.log("I", "\u884c\u8f66\u8bb0\u5f55\u9875", msg, null);
    }

    /** A remembered int state starting at value (ComposeHelpers.rememberIntState: create and store in the slot). */
    private static MutableIntState rememberIntState(int value, Composer composer) {
        MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(value);
        composer.updateRememberedValue(state);
        return state;
    }
}
