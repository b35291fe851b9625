/*
 * Draws the video player's composable pieces and provides two plain helpers, one that crops a
 * texture with a matrix and one that turns seconds into mm:ss text. The composable pieces are
 * selectable cards, overlay cards, a scrollable filter bar with a picker dialog, a selection
 * sheet, a bottom control bar with a speed menu, a weighted grid, and an interop view bound to
 * player effects. Every draw method follows one protocol: open a restart group, fold each
 * argument's change state into a bitmask, run the body only when the mask shows a change, build
 * layout nodes in matched start/end pairs, then give the restart scope a block that carries its
 * own arguments. Remembered values are read in a fixed order, so any branch that reads them sits
 * inside its own replace group. drawTimeSeekBar nests drawSpeedSelector and formatTime.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Matrix;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.VideocamOffKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

/**
 * Only static members are declared, and the class is abstract, so it cannot be instantiated and
 * serves purely as a namespace.
 */
public abstract class VideoPlayerUi {

    // 可选播放倍率
    public static final List speedOptions = VideoPlayback.speedOptions; // moved to VideoPlayback (H101)

    /**
     * Draws one playback entry as a column: a clickable card with a thumbnail box (image, play
     * icon, tag chip) followed by a caption line. isSelected drives three things: the card tint,
     * the thumbnail border and the tag colour. onClick covers the whole card.
     */
    public static final void drawPlaybackItem(
            FileItem item,
            boolean isSelected,
            Function0 onClick,
            Composer composerApi,
            final int $changed
    ) {
        Composer composer = composerApi;
        // The key identifies this call site's group. The group must be closed by the
        // endRestartGroup call at the end, whichever branch runs.
        composer.startRestartGroup(-819023978);
        // Each argument owns a three-bit slot: item at bits 1–3, isSelected at 4–6, onClick at
        // 7–9. A slot is set to 4/32/256 when the composer reports a change and to 2/16/128
        // otherwise. Example with nothing changed and $changed 0: 2 | 16 | 128 = 146.
        int dirty = $changed | (composer.changed(item) ? 4 : 2)
                | (composer.changed(isSelected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // The mask 0x93 keeps bit 0 and the low bit of each slot. The body runs when the result
        // differs from 146, meaning bit 0 is set or some argument was reported changed (its slot
        // then holds 4, 32 or 256, which clears the low bit). Otherwise the composer skips to the
        // group end.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // 回放播放项：缩略图卡片加下方标签
            Callback4 palette = ThemeColors.getColors(composer);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Clipping to the 10dp rounded shape comes before the background, so the selection
            // tint follows the rounded outline rather than a square one.
            Modifier clippedCard = ClipKt.clip(SizeKt.fillMaxWidth(emptyModifier, 1.0F),
                    ComposeInterop.roundedCornerShape(10.0F));
            // Only the selected card gets a visible fill, the primary colour at 10% alpha.
            // Unselected cards stay transparent.
            long cardBackground = isSelected ? ComposeInterop.withAlpha(0.1F, palette.accent) : ComposeInterop.COLOR_TRANSPARENT;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The click handler is layered over the clipped background, and the 6dp padding comes
            // after it in the chain. The whole tinted area therefore reacts to taps while the
            // content is inset.
            Modifier cardModifier = LayoutModifiers.paddingAll(
                    ComposeInterop.clickable(
                            ComposeInterop.background(clippedCard, cardBackground, rectangle),
                            true, onClick),
                    6.0F);
            // The column stacks its children from the top, aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The compound key hash, current locals and materialised modifier are captured before
            // the node starts. They describe this position in the tree and are written into the
            // node by the setters below.
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            // Opens a node that must be closed by a matching end(true). For the column that is the
            // end(true) after the caption text.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is created. On later runs the existing node
            // is reused and only the setters below update it.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Every node in this file runs the setters in the same order: measure policy, locals,
            // key hash, modifier. Keeping this order consistent matters because each node repeats
            // the same sequence.
            ComposeInterop.setNodeValue(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composer, columnLocals, setLocals);
            Integer boxedKeyHash = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.setNodeValue(composer, boxedKeyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composer, columnModifier, setModifier);

            // 缩略图（16:9，圆角 10dp，选中时加边框）
            Modifier thumbnailClip = ClipKt.clip(
                    AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 1.7777778F, false),
                    ComposeInterop.roundedCornerShape(10.0F));
            // The colours are read once from the palette, so the thumbnail, play icon and tag chip
            // agree within a single pass.
            long thumbnailBg = palette.cardBackground;
            long inactiveColor = palette.textMuted;
            long primary = palette.accent;
            // The base modifier already carries the 1.7777778 ratio (16/9, so a 320-unit-wide
            // thumbnail is 180 tall), the rounded clip and the card background colour.
            Modifier thumbnailBase = ComposeInterop.background(thumbnailClip, thumbnailBg, rectangle);
            Modifier border;
            // The 2dp border uses the primary colour and the same 10dp corner radius as the clip.
            // Unselected items chain the empty modifier, which adds nothing.
            if (isSelected) {
                BorderStroke borderStroke = ComposeInterop.borderStroke(2.0F, primary);
                Shape borderShape = ComposeInterop.roundedCornerShape(10.0F);
                border = BorderKt.border(emptyModifier, borderStroke, borderShape);
            } else {
                border = emptyModifier;
            }
            // then appends the border after the background, so the border is drawn on top of the
            // filled, clipped thumbnail.
            Modifier thumbnailModifier = thumbnailBase.then(border);
            // Children of the thumbnail box are centred by default, which puts the play icon in
            // the middle. The tag overlay sets its own alignment instead.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, thumbnailModifier);
            composer.startReusableNode();
            // The same create-or-reuse step as for the column, this time for the thumbnail box
            // node.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, boxPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composer, boxLocals, setLocals);
            ComposeInterop.setNodeValue(composer, Integer.valueOf(boxKeyHash), setKeyHash);
            ComposeInterop.setNodeValue(composer, boxModifier, setModifier);
            // boxScope supplies align, which is used below to pin the tag box to a corner of the
            // thumbnail.
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            ImageBitmap thumbnail = item.poster;
            boolean playing = item.playable;
            // The two branches use different replace-group keys. Switching between having and not
            // having a thumbnail therefore replaces the image subtree instead of mismatching
            // slots.
            if (thumbnail == null) {
                composer.startReplaceGroup(286137312);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(286137313);
                // The bitmap fills the box and is cropped to keep its aspect. With no thumbnail,
                // only the card background colour shows behind the icon.
                PlayerUi.image(thumbnail, null, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ContentScale.Companion.getCrop(), composer,
                        25008);
                composer.endReplaceGroup();
            }

            // 播放图标
            ImageVector playIcon = playing ? PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE) : VideocamOffKt.getVideocamOff(Icons.Filled.INSTANCE);
            // Over a thumbnail the icon is white at 0.92 alpha for contrast. Without one it uses
            // the palette's active colour while playing and the inactive colour otherwise.
            long iconTint = item.poster != null
                    ? ComposeInterop.withAlpha(0.92F, ComposeInterop.COLOR_WHITE)
                    : playing ? palette.accent : inactiveColor;
            // The icon is 22dp and has no content description.
            IconComposables.icon(playIcon, null, LayoutModifiers.size(emptyModifier, 22.0F), iconTint, composer, 432, 0);

            // 左上角标记
            Alignment topStart = Alignment.Companion.getTopStart();
            // The tag box sits in the thumbnail's top-start corner, inset 6dp.
            Modifier tagModifier = LayoutModifiers.paddingAll(boxScope.align(emptyModifier, topStart), 6.0F);
            MeasurePolicy tagPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int tagKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap tagLocals = composer.getCurrentCompositionLocalMap();
            Modifier tagContent = ComposedModifierKt.materializeModifier(composer, tagModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, tagPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composer, tagLocals, setLocals);
            ComposeInterop.setNodeValue(composer, Integer.valueOf(tagKeyHash), setKeyHash);
            ComposeInterop.setNodeValue(composer, tagContent, setModifier);
            // The chip text is item.tag, coloured primary when selected and with the inactive
            // colour otherwise.
            ComposeRenderKt.statusChip(item.title, isSelected ? primary : inactiveColor, false, false, composer, 0, 12);
            // Closes the tag box node.
            composer.endNode();

            // Closes the thumbnail box node. The caption that follows is a sibling of the
            // thumbnail inside the column.
            composer.endNode();

            // 标签文本
            String label = item.subtitle;
            // The caption style comes from the typography local that is current at this point in
            // the tree.
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            long textColor = palette.textSecondary;
            // The caption is item.label in the secondary text colour, with 4dp of top padding to
            // separate it from the thumbnail.
            TextComposables.text(
                    label,
                    LayoutModifiers.paddingEachDefaults(emptyModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                    textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle,
                    composer, 0, 0, 131064
            );
            // Closes the card column node opened at the start of the body.
            composer.endNode();
        } else {
            // No argument changed, so the content emitted on the previous run is kept unchanged.
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can request a rerun of this group, so no block is stored.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The block keeps the same arguments and $changed, so the scope can rerun this method
            // on its own when state it read changes.
            recomposeScope.updateScope((c, x) -> { drawPlaybackItem(item, isSelected, onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws a clickable 16:9 overlay card. It holds an optional badge image filling the card and a
     * centred play icon. A top-start row carries the content slot and up to two tag chips, and a
     * top-end label chip sits opposite. A bottom gradient bar shows title and status. isActive
     * selects the icon and its size.
     */
    public static final void drawTitledCard(
            final String title,
            final String status,
            final String label,
            final boolean isActive,
            android.graphics.Bitmap badge,
            final Function0 onClick,
            final Function2 content,
            Modifier modifier,
            Composer composerApi,
            final int $changed
    ) {
        // Moved verbatim to TitledCard.drawTitledCard (H93).
        TitledCard.drawTitledCard(title, status, label, isActive, badge, onClick, content, modifier, composerApi, $changed);
    }

    /**
     * Draws a full-width row holding a horizontally scrolling strip of filter chips, headed by an
     * "__ALL__" chip, and a trailing icon button that shows a picker dialog. onSelect receives
     * chip choices and is also passed to the dialog's confirm lambda.
     */
    public static final void drawFilterChips(
            final List options,
            final String selected,
            final Transformer onSelect,
            Modifier modifier,
            Composer composerApi,
            final int $changed
    ) {
        // Moved verbatim to DayFilterChips.drawFilterChips (H93).
        DayFilterChips.drawFilterChips(options, selected, onSelect, modifier, composerApi, $changed);
    }

    /**
     * Shows a modal sheet whose body is SelectionDialogContent. This method owns the sheet's
     * state: the selected index plus a set of states that reset whenever enableSwitchDialog or the
     * selected index changes. It passes all of that state to the content together with the
     * callbacks.
     */
    public static final void drawSelectionDialog(
            final String title,
            final String label,
            final ArrayList items,
            final Function0 onDismiss,
            final List actions,
            final Function5 selectedIndicator,
            final Label isLoading,
            final Label hasMore,
            final Function0 loadMore,
            final Function0 clearLoadingMore,
            final Boolean isClearButtonVisible,
            final Transformer onClear,
            final Function0 clearButtonDescription,
            final Object enableSwitchDialog,
            Composer composerApi,
            final int $changed
    ) {
        // 选择对话框，内容由 SelectionDialogContent 绘制
        onDismiss.getClass();
        Composer composer = composerApi;
        composer.startRestartGroup(-189294648);
        // The first mask holds the slots for title, label, items, actions, isLoading, hasMore,
        // loadMore and clearLoadingMore. Bit positions skip the slots of arguments not folded in
        // here.
        int changedSum = $changed | (composer.changed(title) ? 4 : 2)
                | (composer.changed(label) ? 32 : 16)
                | (composer.changed(items) ? 256 : 128)
                | (composer.changed(actions) ? 16384 : 8192)
                | (composer.changedInstance(isLoading) ? 1048576 : 524288)
                | (composer.changedInstance(hasMore) ? 8388608 : 4194304)
                | (composer.changedInstance(loadMore) ? 67108864 : 33554432)
                | (composer.changedInstance(clearLoadingMore) ? 536870912 : 268435456);
        // The second mask holds the last four arguments. The clearButtonDescription ternary is
        // written inverted but still yields 256 when changed and 128 otherwise.
        int changedSum1 = (composer.changed(isClearButtonVisible) ? 4 : 2)
                | (composer.changedInstance(onClear) ? 32 : 16)
                | (!composer.changedInstance(clearButtonDescription) ? 128 : 256)
                | (composer.changedInstance(enableSwitchDialog) ? 2048 : 1024);
        // This flag is always true. It serves as the initial detail flag whenever the current item
        // has a detail.
        boolean detailAvailable = true;
        // The body runs when bit 0 is set, or when either mask has a slot not matching its
        // all-unchanged pattern (306783378 for the first mask, 1170 for the second).
        if (composer.shouldExecute((0x12492493 & changedSum) != 306783378 || (changedSum1 & 0x493) != 1170,
                changedSum & 1)) {
            Callback4 palette = ThemeColors.getColors(composer);
            Object rememberedIndex = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The selected index starts at 0 and is not keyed, so it survives changes to
            // enableSwitchDialog.
            MutableIntState selectedIndex = (MutableIntState) (rememberedIndex == empty
                    ? VideoPlayerUi.rememberIntState(composer)
                    : rememberedIndex);
            // getOrNull yields null when the index is outside items, for example when items is
            // empty. The content then receives a null selectedItem.
            FileItem selectedItem = (FileItem) CollectionsKt.getOrNull(items, selectedIndex.getIntValue());

            // 以下状态随 enableSwitchDialog 与选中下标重置
            int indexKey = selectedIndex.getIntValue();
            // From here through the busy flag, each state is rebuilt when enableSwitchDialog or
            // the selected index reports a change. Moving to another item therefore returns all of
            // them to their initial values.
            boolean keysChanged = composer.changed(enableSwitchDialog) | composer.changed(indexKey);
            Object rememberedDetail = composer.rememberedValue();
            if (keysChanged || rememberedDetail == empty) {
                FileItem currentItem = (FileItem) CollectionsKt.getOrNull(items, selectedIndex.getIntValue());
                // The detail flag starts true only when the item at the selected index exists and
                // has a non-null detail. Moving to an item without a detail starts it false.
                rememberedDetail = SnapshotStateKt.mutableStateOf(
                        (currentItem != null ? currentItem.path : null) == null ? false : detailAvailable, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedDetail);
            }
            MutableState detailState = (MutableState) rememberedDetail;

            indexKey = selectedIndex.getIntValue();
            keysChanged = composer.changed(enableSwitchDialog) | composer.changed(indexKey);
            Object rememberedExpanded = composer.rememberedValue();
            if (keysChanged || rememberedExpanded == empty) {
                rememberedExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedExpanded);
            }
            MutableState expandedState = (MutableState) rememberedExpanded;

            indexKey = selectedIndex.getIntValue();
            keysChanged = composer.changed(enableSwitchDialog) | composer.changed(indexKey);
            Object rememberedOffset = composer.rememberedValue();
            if (keysChanged || rememberedOffset == empty) {
                // The offset starts at 0 and resets with the same keys.
                rememberedOffset = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(rememberedOffset);
            }
            MutableFloatState offsetState = (MutableFloatState) rememberedOffset;

            // The scale starts at 1 and is not keyed, so it persists across item and dialog
            // changes.
            Object rememberedScale = composer.rememberedValue();
            if (rememberedScale == empty) {
                rememberedScale = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                composer.updateRememberedValue(rememberedScale);
            }
            MutableFloatState scaleState = (MutableFloatState) rememberedScale;

            indexKey = selectedIndex.getIntValue();
            boolean dialogKeyChanged = composer.changed(enableSwitchDialog);
            // The same two keys are checked here in the opposite order. The | operator on booleans
            // evaluates both sides, so both comparisons still run.
            keysChanged = composer.changed(indexKey) | dialogKeyChanged;
            Object rememberedPending = composer.rememberedValue();
            if (keysChanged || rememberedPending == empty) {
                // The pending value starts null after every reset.
                rememberedPending = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedPending);
            }
            MutableState pendingState = (MutableState) rememberedPending;

            indexKey = selectedIndex.getIntValue();
            keysChanged = composer.changed(enableSwitchDialog) | composer.changed(indexKey);
            Object rememberedFirstIndex = composer.rememberedValue();
            // Both integer indices start at 0 and reset with the keys.
            MutableIntState firstIndexState = (MutableIntState) (keysChanged || rememberedFirstIndex == empty
                    ? VideoPlayerUi.rememberIntState(composer)
                    : rememberedFirstIndex);

            indexKey = selectedIndex.getIntValue();
            keysChanged = composer.changed(enableSwitchDialog) | composer.changed(indexKey);
            Object rememberedSecondIndex = composer.rememberedValue();
            MutableIntState secondIndexState = (MutableIntState) (keysChanged || rememberedSecondIndex == empty
                    ? VideoPlayerUi.rememberIntState(composer)
                    : rememberedSecondIndex);

            indexKey = selectedIndex.getIntValue();
            keysChanged = composer.changed(enableSwitchDialog) | composer.changed(indexKey);
            Object rememberedMenu = composer.rememberedValue();
            // The menu flag starts false after every reset.
            if (keysChanged || rememberedMenu == empty) {
                rememberedMenu = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedMenu);
            }
            MutableState menuState = (MutableState) rememberedMenu;

            indexKey = selectedIndex.getIntValue();
            keysChanged = composer.changed(enableSwitchDialog) | composer.changed(indexKey);
            Object rememberedBusy = composer.rememberedValue();
            // The busy flag starts false after every reset. It is also a key of the effect below.
            if (keysChanged || rememberedBusy == empty) {
                rememberedBusy = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedBusy);
            }
            MutableState busyState = (MutableState) rememberedBusy;

            Object rememberedTick = composer.rememberedValue();
            // The tick starts at 0 and is not keyed. Its current value is an effect key, so
            // changing it restarts the effect.
            MutableIntState tickState = (MutableIntState) (rememberedTick == empty
                    ? VideoPlayerUi.rememberIntState(composer)
                    : rememberedTick);

            // 副作用
            Boolean value = (Boolean) detailState.getValue();
            // The effect keys must be non-null Booleans; getClass throws if either state holds
            // null.
            value.getClass();
            Boolean value2 = (Boolean) busyState.getValue();
            value2.getClass();
            Integer tick = tickState.getIntValue();
            // The effect block captures the state objects rather than their values. It only needs
            // rebuilding when those objects are replaced, which happens on each key reset above.
            boolean effectKeysChanged = composer.changed(detailState) | composer.changed(busyState);
            Object rememberedEffect = composer.rememberedValue();
            if (effectKeysChanged || rememberedEffect == empty) {
                rememberedEffect = PlayerUi.autoHideControls(detailState, busyState);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The effect restarts whenever the detail flag, the busy flag or the tick value
            // changes.
            EffectsKt.LaunchedEffect(value, value2, tick, (Function2) rememberedEffect, composer, 0);

            // onDismiss closes the sheet. The content lambda is remembered under a fixed key and
            // receives every state built above.
            AndroidDialog_androidKt.Dialog(
                    onDismiss,
                    new DialogProperties(true, true, false),
                    (Function2) CarHelper.rememberTaskState(
                            1706649887,
                            new CameraPreviewOverlay(
                                    palette, actions, onDismiss,
                                    title, label, items,
                                    isClearButtonVisible, onClear,
                                    clearButtonDescription, selectedIndex,
                                    selectedItem, selectedIndicator, firstIndexState,
                                    menuState, pendingState,
                                    secondIndexState, offsetState,
                                    expandedState,
                                    enableSwitchDialog, busyState,
                                    isLoading, hasMore, detailState,
                                    loadMore, clearLoadingMore,
                                    scaleState, tickState
                            ),
                            composer
                    ),
                    composer, 438, 0
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, x) -> { drawSelectionDialog(
                    title, label, items, onDismiss, actions,
                    selectedIndicator, isLoading, hasMore,
                    loadMore, clearLoadingMore, isClearButtonVisible,
                    onClear, clearButtonDescription, enableSwitchDialog,
                    (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)
            ); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws the bottom control bar: a gradient column with a button row above a full-width slider.
     * The button row holds an optional text button, a play button, a second optional text button,
     * elapsed and total time, and the speed selector. Times are shown as mm:ss from whole seconds.
     */
    public static final void drawTimeSeekBar(
            final boolean isPlaying,
            final boolean isResizing,
            final float controlSize,
            final int duration,
            final float progress,
            final Function0 onPlayPause,
            final Function0 onResizeToggle,
            final Transformer onProgressChange,
            final Transformer onResizeChange,
            final String onToggleFullscreen,
            final String currentTimeText,
            final Function0 toggleFullscreenDescription,
            final Function0 currentTimeState,
            Modifier modifier,
            Composer composerApi,
            final int $changed
    ) {
        // Moved verbatim to VideoPlayback.drawTimeSeekBar (H101).
        VideoPlayback.drawTimeSeekBar(isPlaying, isResizing, controlSize, duration, progress, onPlayPause, onResizeToggle, onProgressChange, onResizeChange, onToggleFullscreen, currentTimeText, toggleFullscreenDescription, currentTimeState, modifier, composerApi, $changed);
    }

    // drawRowGrid moved verbatim to RowGrid.drawRowGrid.

    /**
     * Draws a rounded speed chip showing the speed as "N.Nx" beside an expand icon, with a
     * dropdown menu inside the same box. Chip clicks go through SpeedClickLambda, built from
     * toggleActive and the menu flag. The menu content receives onSpeedChange, the current speed,
     * the palette and the flag.
     */
    public static final void drawSpeedSelector(
            final float speed,
            final boolean isActive,
            final Transformer onSpeedChange,
            final Function0 toggleActive,
            Composer composerApi,
            final int $changed
    ) {
        // Moved verbatim to VideoPlayback.drawSpeedSelector (H101).
        VideoPlayback.drawSpeedSelector(speed, isActive, onSpeedChange, toggleActive, composerApi, $changed);
    }

    /**
     * Hosts an interop Android view created by SurfaceFactory and keeps a player in step with it
     * through effects. One effect applies onStateChange to the view whenever its size or surface
     * changes. Another creates and disposes the player as title or texture change. Three more push
     * isEnabled, currentValue and maxValue to the current player.
     */
    public static final void drawSliderSetting(
            final String title,
            final boolean isEnabled,
            final float currentValue,
            Integer maxValue,
            final Function0 onSliderChange,
            final Function2 currentValueLabel,
            final Function0 onValueChange,
            final Transformer minValue,
            final VideoCropFraction onStateChange,
            Modifier modifier,
            Composer composerApi,
            final int $changed
    ) {
        // Moved verbatim to VideoPlayback.drawSliderSetting (H101).
        VideoPlayback.drawSliderSetting(title, isEnabled, currentValue, maxValue, onSliderChange, currentValueLabel, onValueChange, minValue, onStateChange, modifier, composerApi, $changed);
    }

    /**
     * Crops the texture view to a fractional rectangle. It scales the chosen region up to the full
     * view and shifts the region's top-left corner to the origin. cropWidth scales the horizontal
     * offset and fullWidth the vertical one.
     */
    public static final void applyVideoTransform(
            TextureView textureView,
            VideoCropFraction boundsRange,
            int cropWidth,
            int fullWidth
    ) {
        // Moved verbatim to VideoPlayback.applyVideoTransform (H101).
        VideoPlayback.applyVideoTransform(textureView, boundsRange, cropWidth, fullWidth);
    }

    /** 格式化以秒为单位的时间为 mm:ss */
    public static final String formatTime(int seconds) {
        // Moved verbatim to VideoPlayback.formatTime (H101).
        return VideoPlayback.formatTime(seconds);
    }


    // The outlined remember of the int states above: a new state at 0, stored in the slot.
    private static MutableIntState rememberIntState(Composer composer) {
        MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(0);
        composer.updateRememberedValue(state);
        return state;
    }
}
