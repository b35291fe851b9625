/*
 * The recording list's day filter: a full-width row holding a horizontally scrolling strip of
 * filter chips, headed by an "__ALL__" chip (全部), and a trailing button that opens a date
 * picker. onSelect receives the chip's key or the picked day (yyyy-MM-dd). Moved verbatim out of
 * VideoPlayerUi.drawFilterChips (H93); the picker block (the inlined rememberDatePickerState and
 * DatePickerDialog) goes through DayPickerUi.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DayFilterChips {

    private DayFilterChips() {
    }

    public static final void drawFilterChips(
            final List options,
            final String selected,
            final Transformer onSelect,
            Modifier modifier,
            Composer composerApi,
            final int $changed
    ) {
        // 过滤标签：可横向滚动的标签栏，右侧按钮打开选择对话框
        selected.getClass();
        // Both selected and onSelect are null-checked up front through getClass, which throws on
        // null.
        onSelect.getClass();
        Composer composer = (Composer) composerApi;
        composer.startRestartGroup(84091006);
        // options, selected and onSelect use the usual 4/2, 32/16 and 256/128 slot values. 0xc00
        // fixes the modifier slot.
        int finalChanged = $changed | (composer.changed(options) ? 4 : 2)
                | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128)
                | 0xc00;
        Modifier restartModifier;
        // 9362 is 0x2492. The body runs unless bit 0 is clear and all four inspected slots read
        // unchanged.
        if (composer.shouldExecute((finalChanged & 0x2493) != 9362, finalChanged & 1)) {
            // The dialog flag is remembered once, starts false and survives recompositions. It is
            // the first remembered slot this method reads.
            Object rememberedDialog = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedDialog == empty) {
                rememberedDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedDialog);
            }
            MutableState dialogVisible = (MutableState) rememberedDialog;

            // 当前选中项不在列表中时补到最前
            List shownOptions = !selected.equals("__ALL__") && !options.contains(selected)
                    ? CollectionsKt.plus(CollectionsKt.listOf(selected), options)
                    : options;

            // The outer row fills the width. Its scrolling child is weighted, so the trailing
            // button keeps its own space at the end.
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier rowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Children sit 8dp apart and are centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    LayoutModifiers.spacedBy(8.0F), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowContent = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composer, rowLocals, setLocals);
            Integer boxedKeyHash = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.setNodeValue(composer, boxedKeyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composer, rowContent, setModifier);

            // 可滚动的标签行
            Modifier scrollModifier = DayPickerUi.horizontalScroll(
                    new LayoutWeightElement(1.0F, true),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), false);
            // Chips are laid out left to right, 8dp apart, aligned to the top. The scroll state is
            // remembered, so the strip keeps its position across recompositions.
            MeasurePolicy chipsPolicy = RowKt.rowMeasurePolicy(
                    LayoutModifiers.spacedBy(8.0F), Alignment.Companion.getTop(), composer, 0);
            int chipsKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap chipsLocals = composer.getCurrentCompositionLocalMap();
            Modifier chipsContent = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, chipsPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composer, chipsLocals, setLocals);
            ComposeInterop.setNodeValue(composer, Integer.valueOf(chipsKeyHash), setKeyHash);
            ComposeInterop.setNodeValue(composer, chipsContent, setModifier);

            // The chip loop reads one remembered slot per chip, and the number of chips varies
            // with the list. The loop is therefore wrapped in its own replace group.
            composer.startReplaceGroup(-1695641325);

            // 渲染标签
            List allEntries = CollectionsKt.plus(CollectionsKt.listOf("__ALL__"), shownOptions);
            // Example: options [a, b] with selected "c" give shownOptions [c, a, b] and entries
            // [__ALL__, c, a, b]. Selecting "__ALL__" or "a" leaves options unchanged, giving
            // [__ALL__, a, b].
            int size = allEntries.size();
            int index = 0;
            while (index < size) {
                Object option = allEntries.get(index);
                index++;
                String label = (String) option;
                // Each label is compared with selected, so the chip equal to selected is
                // highlighted. With duplicate labels, every copy is highlighted.
                boolean isOptionSelected = Intrinsics.areEqual(label, selected);
                // (finalChanged & 0x380) == 256 is true when onSelect was reported changed. That,
                // or a change in the label, forces a fresh click lambda; otherwise the remembered
                // one is reused.
                boolean changeTarget = (finalChanged & 0x380) == 256 | composer.changed(label);
                Object onChipSelect = composer.rememberedValue();
                if (changeTarget || onChipSelect == empty) {
                    // The lambda captures onSelect and this chip's own label.
                    onChipSelect = (Function0) () -> {
                        onSelect.transform(label);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onChipSelect);
                }
                // The label content is wrapped in remember under a fixed key, so its composable
                // lambda is not rebuilt on every pass.
                DayPickerUi.filterChip(isOptionSelected, (Function0) onChipSelect,
                        label.equals("__ALL__") ? "全部" : label, composer, 384);
            }

            // Closes the chip loop's replace group and then the scrolling strip node.
            composer.endReplaceGroup();
            composer.endNode();

            // 打开选择对话框的按钮
            composer.startReplaceGroup(-760664531);
            // The button handler is built once around the dialog flag. It never needs rebuilding
            // because dialogVisible is the same remembered object on every run.
            Object overflowClickHandler = composer.rememberedValue();
            if (overflowClickHandler == empty) {
                overflowClickHandler = (Function0) () -> {
                    dialogVisible.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(overflowClickHandler);
            }
            // The button has a 10dp rounded shape, and its content is
            // InteractionModifiers.FILTER_BUTTON_CONTENT.
            DayPickerUi.pickerButton((Function0) overflowClickHandler, 10.0F, composer, 0);
            // Closes the button's replace group and then the outer row node. The dialog is emitted
            // after the row.
            composer.endReplaceGroup();
            composer.endNode();

            // 选择对话框
            if ((Boolean) dialogVisible.getValue()) {
                // The picker subtree exists only while the flag is true. The else branch emits an
                // empty group under a different key.
                composer.startReplaceGroup(1191088195);
                // The date picker (its remembered state, confirm and dismiss buttons): confirming
                // hands the picked day to onSelect and closes the dialog, dismissing closes it.
                DayPickerUi.dayPickerDialog(dialogVisible, onSelect, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1191642692);
                composer.endReplaceGroup();
            }
            // The restart modifier follows the same rule as drawTitledCard: the empty modifier
            // after a full run, the caller's modifier when skipped.
            restartModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }

        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            Modifier finalModifier = restartModifier;
            recomposeScope.updateScope((c, x) -> {
                drawFilterChips(options, selected, onSelect, finalModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
