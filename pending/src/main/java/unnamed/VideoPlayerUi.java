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
import kotlin.jvm.functions.Function0;

/**
 * Only static members are declared, and the class is abstract, so it cannot be instantiated and
 * serves purely as a namespace.
 */
public abstract class VideoPlayerUi {

    // 可选播放倍率
    public static final List speedOptions = SharedHelpers.listOf(new Float[]{0.5F, 1.0F, 1.5F, 2.0F, 2.5F, 3.0F});

    /**
     * Draws one playback entry as a column: a clickable card with a thumbnail box (image, play
     * icon, tag chip) followed by a caption line. isSelected drives three things: the card tint,
     * the thumbnail border and the tag colour. onClick covers the whole card.
     */
    public static final void drawPlaybackItem(
            AngleVideo item,
            boolean isSelected,
            Function0 onClick,
            ComposerApi composerApi,
            final int $changed
    ) {
        UiComposer composer = (UiComposer) composerApi;
        // The key identifies this call site's group. The group must be closed by the
        // endRestartGroup call at the end, whichever branch runs.
        composer.startRestartGroup(-819023978);
        // Each argument owns a three-bit slot: item at bits 1–3, isSelected at 4–6, onClick at
        // 7–9. A slot is set to 4/32/256 when the composer reports a change and to 2/16/128
        // otherwise. Example with nothing changed and $changed 0: 2 | 16 | 128 = 146.
        int dirty = $changed | (composer.changed(item) ? 4 : 2)
                | (composer.changedBoolean(isSelected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // The mask 0x93 keeps bit 0 and the low bit of each slot. The body runs when the result
        // differs from 146, meaning bit 0 is set or some argument was reported changed (its slot
        // then holds 4, 32 or 256, which clears the low bit). Otherwise the composer skips to the
        // group end.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // 回放播放项：缩略图卡片加下方标签
            ColorPalette palette = ThemeColors.current(composer);
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            // Clipping to the 10dp rounded shape comes before the background, so the selection
            // tint follows the rounded outline rather than a square one.
            UiModifier clippedCard = ClipModifiers.clip(LayoutModifiers.fillMaxWidth(emptyModifier, 1.0F),
                    CornerShapes.rounded(10.0F));
            // Only the selected card gets a visible fill, the primary colour at 10% alpha.
            // Unselected cards stay transparent.
            long cardBackground = isSelected ? ColorValue.withAlpha(0.1F, palette.primary) : ColorValue.TRANSPARENT;
            PlainShape rectangle = UiHelpers.RECTANGLE;
            // The click handler is layered over the clipped background, and the 6dp padding comes
            // after it in the chain. The whole tinted area therefore reacts to taps while the
            // content is inset.
            UiModifier cardModifier = UiHelpers.padding(
                    InteractionModifiers.clickable(
                            BackgroundModifiers.background(clippedCard, cardBackground, rectangle),
                            false, null, onClick, 15),
                    6.0F);
            // The column stacks its children from the top, aligned to the start edge.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(ComposeCommon.TOP, LayoutScope.START, composer, 0);
            // The compound key hash, current locals and materialised modifier are captured before
            // the node starts. They describe this position in the tree and are written into the
            // node by the setters below.
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnModifier = SharedHelpers.materializeModifier(composer, cardModifier);
            UiNodeFactory.COMPANION.getClass();
            // Opens a node that must be closed by a matching end(true). For the column that is the
            // end(true) after the caption text.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = UiNodes.CONSTRUCTOR;
            // On first composition a new layout node is created. On later runs the existing node
            // is reused and only the setters below update it.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutScope.SET_MEASURE_POLICY;
            // Every node in this file runs the setters in the same order: measure policy, locals,
            // key hash, modifier. Keeping this order consistent matters because each node repeats
            // the same sequence.
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = LayoutScope.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, columnLocals);
            Integer boxedKeyHash = columnKeyHash;
            NodeSetter setKeyHash = LayoutScope.SET_KEY_HASH;
            NodeUpdater.set(composer, setKeyHash, boxedKeyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = LayoutScope.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, columnModifier);

            // 缩略图（16:9，圆角 10dp，选中时加边框）
            UiModifier thumbnailClip = ClipModifiers.clip(
                    InteractionModifiers.aspectRatio(LayoutModifiers.fillMaxWidth(emptyModifier, 1.0F), 1.7777778F),
                    CornerShapes.rounded(10.0F));
            // The colours are read once from the palette, so the thumbnail, play icon and tag chip
            // agree within a single pass.
            long thumbnailBg = palette.cardBackground;
            long inactiveColor = palette.inactiveContent;
            long primary = palette.primary;
            // The base modifier already carries the 1.7777778 ratio (16/9, so a 320-unit-wide
            // thumbnail is 180 tall), the rounded clip and the card background colour.
            UiModifier thumbnailBase = BackgroundModifiers.background(thumbnailClip, thumbnailBg, rectangle);
            UiModifier border;
            // The 2dp border uses the primary colour and the same 10dp corner radius as the clip.
            // Unselected items chain the empty modifier, which adds nothing.
            if (isSelected) {
                BorderSpec borderStroke = SharedWidgets.borderStroke(2.0F, primary);
                RoundedShape borderShape = CornerShapes.rounded(10.0F);
                border = SharedHelpers.border(emptyModifier, borderStroke.width, borderStroke.brush, borderShape);
            } else {
                border = emptyModifier;
            }
            // then appends the border after the background, so the border is drawn on top of the
            // filled, clipped thumbnail.
            UiModifier thumbnailModifier = thumbnailBase.then(border);
            // Children of the thumbnail box are centred by default, which puts the play icon in
            // the middle. The tag overlay sets its own alignment instead.
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(LayoutScope.CENTER, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap boxLocals = composer.currentLocals();
            UiModifier boxModifier = SharedHelpers.materializeModifier(composer, thumbnailModifier);
            composer.startReusableNode();
            // The same create-or-reuse step as for the column, this time for the thumbnail box
            // node.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, setLocals, boxLocals);
            ComposeInlines.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, boxModifier);
            // boxScope supplies align, which is used below to pin the tag box to a corner of the
            // thumbnail.
            LayoutScope boxScope = LayoutScope.INSTANCE;
            BitmapImage thumbnail = item.thumbnail;
            boolean playing = item.playing;
            // The two branches use different replace-group keys. Switching between having and not
            // having a thumbnail therefore replaces the image subtree instead of mismatching
            // slots.
            if (thumbnail == null) {
                composer.startReplaceGroup(286137312);
                composer.end(false);
            } else {
                composer.startReplaceGroup(286137313);
                // The bitmap fills the box and is cropped to keep its aspect. With no thumbnail,
                // only the card background colour shows behind the icon.
                ImageWidgets.bitmapImage(thumbnail, null, LayoutModifiers.FILL_MAX_SIZE, ContentScales.CROP, composer,
                        25008, 232);
                composer.end(false);
            }

            // 播放图标
            IconVector playIcon = playing ? RuntimeHelpers.activeIcon() : PlaybackIcons.idleIcon();
            // Over a thumbnail the icon is white at 0.92 alpha for contrast. Without one it uses
            // the palette's active colour while playing and the inactive colour otherwise.
            long iconTint = item.thumbnail != null
                    ? ColorValue.withAlpha(0.92F, ColorValue.WHITE)
                    : playing ? palette.activeIcon : inactiveColor;
            // The icon is 22dp and has no content description.
            IconWidget.icon(playIcon, null, LayoutModifiers.size(emptyModifier, 22.0F), iconTint, composer, 432, 0);

            // 左上角标记
            BoxAlignment topStart = LayoutScope.TOP_START;
            // The tag box sits in the thumbnail's top-start corner, inset 6dp.
            UiModifier tagModifier = UiHelpers.padding(boxScope.align(emptyModifier, topStart), 6.0F);
            BoxPolicy tagPolicy = BoxLayout.measurePolicy(topStart, false);
            int tagKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap tagLocals = composer.currentLocals();
            UiModifier tagContent = SharedHelpers.materializeModifier(composer, tagModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, tagPolicy);
            NodeUpdater.set(composer, setLocals, tagLocals);
            ComposeInlines.setKeyHash(tagKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, tagContent);
            // The chip text is item.tag, coloured primary when selected and with the inactive
            // colour otherwise.
            SharedWidgets.tagChip(item.tag, isSelected ? primary : inactiveColor, false, false, composer, 0, 12);
            // Closes the tag box node.
            composer.end(true);

            // Closes the thumbnail box node. The caption that follows is a sibling of the
            // thumbnail inside the column.
            composer.end(true);

            // 标签文本
            String label = item.label;
            // The caption style comes from the typography local that is current at this point in
            // the tree.
            TextStyleSpec textStyle = ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).captionStyle;
            long textColor = palette.secondaryText;
            // The caption is item.label in the secondary text colour, with 4dp of top padding to
            // separate it from the thumbnail.
            TextWidget.text(
                    label,
                    UiHelpers.paddingDefaults(emptyModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                    textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle,
                    composer, 0, 0, 131064
            );
            // Closes the card column node opened at the start of the body.
            composer.end(true);
        } else {
            // No argument changed, so the content emitted on the previous run is kept unchanged.
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can request a rerun of this group, so no block is stored.
        RestartScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The block keeps the same arguments and $changed, so the scope can rerun this method
            // on its own when state it read changes.
            recomposeScope.block = new ItemRestartLambda(item, isSelected, onClick, $changed, (byte) 2);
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
            BitmapImage badge,
            final Function0 onClick,
            final ValueHandler2 content,
            UiModifier modifier,
            ComposerApi composerApi,
            final int $changed
    ) {
        // Moved verbatim to TitledCard.drawTitledCard (H93).
        TitledCard.drawTitledCard(title, status, label, isActive, (android.graphics.Bitmap) badge, onClick, (kotlin.jvm.functions.Function2) content, (androidx.compose.ui.Modifier) modifier, (androidx.compose.runtime.Composer) composerApi, $changed);
    }

    /**
     * Draws a full-width row holding a horizontally scrolling strip of filter chips, headed by an
     * "__ALL__" chip, and a trailing icon button that shows a picker dialog. onSelect receives
     * chip choices and is also passed to the dialog's confirm lambda.
     */
    public static final void drawFilterChips(
            final List options,
            final String selected,
            final ValueHandler onSelect,
            UiModifier modifier,
            ComposerApi composerApi,
            final int $changed
    ) {
        // Moved verbatim to DayFilterChips.drawFilterChips (H93).
        DayFilterChips.drawFilterChips(options, selected, (Transformer) onSelect, (androidx.compose.ui.Modifier) modifier, (androidx.compose.runtime.Composer) composerApi, $changed);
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
            final ValueHandler3 selectedIndicator,
            final ItemCallback isLoading,
            final ItemCallback hasMore,
            final Function0 loadMore,
            final Function0 clearLoadingMore,
            final Boolean isClearButtonVisible,
            final ValueHandler onClear,
            final Function0 clearButtonDescription,
            final Object enableSwitchDialog,
            ComposerApi composerApi,
            final int $changed
    ) {
        // 选择对话框，内容由 SelectionDialogContent 绘制
        onDismiss.getClass();
        UiComposer composer = (UiComposer) composerApi;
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
        if (composer.shouldExecute(changedSum & 1,
                (0x12492493 & changedSum) != 306783378 || (changedSum1 & 0x493) != 1170)) {
            ColorPalette palette = ThemeColors.current(composer);
            Object rememberedIndex = composer.rememberedValue();
            SharedObjects empty = ComposerConstants.EMPTY;
            // The selected index starts at 0 and is not keyed, so it survives changes to
            // enableSwitchDialog.
            IntValueState selectedIndex = (IntValueState) (rememberedIndex == empty
                    ? ComposeInlines.rememberIntState(0, composer)
                    : rememberedIndex);
            // getOrNull yields null when the index is outside items, for example when items is
            // empty. The content then receives a null selectedItem.
            AngleVideo selectedItem = (AngleVideo) CollectionHelpers.getOrNull(selectedIndex.intValue(), items);

            // 以下状态随 enableSwitchDialog 与选中下标重置
            int indexKey = selectedIndex.intValue();
            // From here through the busy flag, each state is rebuilt when enableSwitchDialog or
            // the selected index reports a change. Moving to another item therefore returns all of
            // them to their initial values.
            boolean keysChanged = composer.changed(enableSwitchDialog) | composer.changedInt(indexKey);
            Object rememberedDetail = composer.rememberedValue();
            if (keysChanged || rememberedDetail == empty) {
                AngleVideo currentItem = (AngleVideo) CollectionHelpers.getOrNull(selectedIndex.intValue(), items);
                // The detail flag starts true only when the item at the selected index exists and
                // has a non-null detail. Moving to an item without a detail starts it false.
                rememberedDetail = RuntimeHelpers.mutableStateOf(
                        (currentItem != null ? currentItem.detail : null) == null ? false : detailAvailable);
                composer.updateRememberedValue(rememberedDetail);
            }
            StateHolder detailState = (StateHolder) rememberedDetail;

            indexKey = selectedIndex.intValue();
            keysChanged = composer.changed(enableSwitchDialog) | composer.changedInt(indexKey);
            Object rememberedExpanded = composer.rememberedValue();
            if (keysChanged || rememberedExpanded == empty) {
                rememberedExpanded = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedExpanded);
            }
            StateHolder expandedState = (StateHolder) rememberedExpanded;

            indexKey = selectedIndex.intValue();
            keysChanged = composer.changed(enableSwitchDialog) | composer.changedInt(indexKey);
            Object rememberedOffset = composer.rememberedValue();
            if (keysChanged || rememberedOffset == empty) {
                // The offset starts at 0 and resets with the same keys.
                rememberedOffset = new FloatValueState(0.0F);
                composer.updateRememberedValue(rememberedOffset);
            }
            FloatValueState offsetState = (FloatValueState) rememberedOffset;

            // The scale starts at 1 and is not keyed, so it persists across item and dialog
            // changes.
            Object rememberedScale = composer.rememberedValue();
            if (rememberedScale == empty) {
                rememberedScale = new FloatValueState(1.0F);
                composer.updateRememberedValue(rememberedScale);
            }
            FloatValueState scaleState = (FloatValueState) rememberedScale;

            indexKey = selectedIndex.intValue();
            boolean dialogKeyChanged = composer.changed(enableSwitchDialog);
            // The same two keys are checked here in the opposite order. The | operator on booleans
            // evaluates both sides, so both comparisons still run.
            keysChanged = composer.changedInt(indexKey) | dialogKeyChanged;
            Object rememberedPending = composer.rememberedValue();
            if (keysChanged || rememberedPending == empty) {
                // The pending value starts null after every reset.
                rememberedPending = RuntimeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPending);
            }
            StateHolder pendingState = (StateHolder) rememberedPending;

            indexKey = selectedIndex.intValue();
            keysChanged = composer.changed(enableSwitchDialog) | composer.changedInt(indexKey);
            Object rememberedFirstIndex = composer.rememberedValue();
            // Both integer indices start at 0 and reset with the keys.
            IntValueState firstIndexState = (IntValueState) (keysChanged || rememberedFirstIndex == empty
                    ? ComposeInlines.rememberIntState(0, composer)
                    : rememberedFirstIndex);

            indexKey = selectedIndex.intValue();
            keysChanged = composer.changed(enableSwitchDialog) | composer.changedInt(indexKey);
            Object rememberedSecondIndex = composer.rememberedValue();
            IntValueState secondIndexState = (IntValueState) (keysChanged || rememberedSecondIndex == empty
                    ? ComposeInlines.rememberIntState(0, composer)
                    : rememberedSecondIndex);

            indexKey = selectedIndex.intValue();
            keysChanged = composer.changed(enableSwitchDialog) | composer.changedInt(indexKey);
            Object rememberedMenu = composer.rememberedValue();
            // The menu flag starts false after every reset.
            if (keysChanged || rememberedMenu == empty) {
                rememberedMenu = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedMenu);
            }
            StateHolder menuState = (StateHolder) rememberedMenu;

            indexKey = selectedIndex.intValue();
            keysChanged = composer.changed(enableSwitchDialog) | composer.changedInt(indexKey);
            Object rememberedBusy = composer.rememberedValue();
            // The busy flag starts false after every reset. It is also a key of the effect below.
            if (keysChanged || rememberedBusy == empty) {
                rememberedBusy = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedBusy);
            }
            StateHolder busyState = (StateHolder) rememberedBusy;

            Object rememberedTick = composer.rememberedValue();
            // The tick starts at 0 and is not keyed. Its current value is an effect key, so
            // changing it restarts the effect.
            IntValueState tickState = (IntValueState) (rememberedTick == empty
                    ? ComposeInlines.rememberIntState(0, composer)
                    : rememberedTick);

            // 副作用
            Boolean value = (Boolean) detailState.getValue();
            // The effect keys must be non-null Booleans; getClass throws if either state holds
            // null.
            value.getClass();
            Boolean value2 = (Boolean) busyState.getValue();
            value2.getClass();
            Integer tick = tickState.intValue();
            // The effect block captures the state objects rather than their values. It only needs
            // rebuilding when those objects are replaced, which happens on each key reset above.
            boolean effectKeysChanged = composer.changed(detailState) | composer.changed(busyState);
            Object rememberedEffect = composer.rememberedValue();
            if (effectKeysChanged || rememberedEffect == empty) {
                rememberedEffect = new EffectLambda(detailState, busyState, null, (byte) 8);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The effect restarts whenever the detail flag, the busy flag or the tick value
            // changes.
            UiHelpers.launchedEffect3(value, value2, tick, (ValueHandler2) rememberedEffect, composer);

            // onDismiss closes the sheet. The content lambda is remembered under a fixed key and
            // receives every state built above.
            SharedWidgets.modalSheet(
                    onDismiss,
                    new SheetOptions(3),
                    ComposeWrappers.remember(
                            1706649887,
                            new SelectionDialogContent(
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

        RestartScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new SelectionDialogRestart(
                    title, label, items, onDismiss, actions,
                    selectedIndicator, isLoading, hasMore,
                    loadMore, clearLoadingMore, isClearButtonVisible,
                    onClear, clearButtonDescription, enableSwitchDialog,
                    $changed
            );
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
            final ValueHandler onProgressChange,
            final ValueHandler onResizeChange,
            final String onToggleFullscreen,
            final String currentTimeText,
            final Function0 toggleFullscreenDescription,
            final Function0 currentTimeState,
            UiModifier modifier,
            ComposerApi composerApi,
            final int $changed
    ) {
        // 底部控制栏：按钮行、时间标签、倍率选择与进度滑块
        UiComposer composer = (UiComposer) composerApi;
        composer.startRestartGroup(452472794);
        // The slots folded in are isPlaying, isResizing, controlSize, duration, progress,
        // onResizeToggle, onProgressChange and onToggleFullscreen, at the usual changed/unchanged
        // values.
        int changedSum = $changed | (composer.changedBoolean(isPlaying) ? 4 : 2)
                | (composer.changedBoolean(isResizing) ? 32 : 16)
                | (composer.changedFloat(controlSize) ? 256 : 128)
                | (composer.changedInt(duration) ? 2048 : 1024)
                | (composer.changedFloat(progress) ? 16384 : 8192)
                | (composer.changedInstance(onResizeToggle) ? 1048576 : 524288)
                | (composer.changedInstance(onProgressChange) ? 8388608 : 4194304)
                | (composer.changed(onToggleFullscreen) ? 536870912 : 268435456);
        // The second mask holds currentTimeText, toggleFullscreenDescription, currentTimeState and
        // modifier.
        int changedSum1 = (composer.changed(currentTimeText) ? 4 : 2)
                | (composer.changedInstance(toggleFullscreenDescription) ? 32 : 16)
                | (composer.changedInstance(currentTimeState) ? 256 : 128)
                | (composer.changed(modifier) ? 2048 : 1024);

        // The body runs when bit 0 is set, or when either mask differs from its all-unchanged
        // pattern.
        if (composer.shouldExecute(changedSum & 1, (changedSum & 0x12492493) != 306783378
                || (changedSum1 & 0x493) != 1170)) {
            int clampedDuration;
            // Negative durations are treated as 0, so the total then shows "00:00".
            if (duration < 0) {
                clampedDuration = 0;
            } else {
                clampedDuration = duration;
            }
            // The slider value is clamped to 0..1, scaled by the duration and truncated to whole
            // seconds. Duration 200 with controlSize 0.25 gives 50, shown as "00:50 / 03:20". A
            // controlSize of 1.4 is clamped and gives 200.
            int progressRatio = (int) (clampedDuration * MathHelpers.coerceIn(controlSize, 0.0F, 1.0F));

            // 背景渐变
            UiModifier backgroundModifier = LayoutModifiers.fillMaxWidth(modifier, 1.0F);
            // The two gradient stops run from transparent to black at 62% alpha, shading the bar's
            // bottom.
            ColorValue[] listOfColors = new ColorValue[2];
            long transparent = ColorValue.TRANSPARENT;
            listOfColors[0] = new ColorValue(transparent);
            long shade = ColorValue.withAlpha(0.62F, ColorValue.BLACK);
            listOfColors[1] = new ColorValue(shade);
            // The column gets 16, 20, 16 and 8dp of padding on its four sides, on top of the
            // full-width caller modifier.
            UiModifier padModifier = UiHelpers.paddingEach(
                    BackgroundModifiers.gradientBackground(
                            backgroundModifier,
                            SharedObjects.verticalGradient(SharedHelpers.listOf(listOfColors), 0.0F, 0.0F, 14),
                            null, 6),
                    16.0F, 20.0F, 16.0F, 8.0F);

            // 主列布局
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(ComposeCommon.TOP, LayoutScope.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier column = SharedHelpers.materializeModifier(composer, padModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = UiNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutScope.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = LayoutScope.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, columnLocals);
            Integer tail = columnKeyHash;
            NodeSetter setKeyHash = LayoutScope.SET_KEY_HASH;
            NodeUpdater.set(composer, setKeyHash, tail);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = LayoutScope.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, column);

            // 按钮行
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            UiModifier rowModifier = LayoutModifiers.fillMaxWidth(emptyModifier, 1.0F);
            VerticalAlignment centerVertically = LayoutScope.CENTER_VERTICALLY;
            // The buttons, time and selector are spaced 12dp apart and centred vertically.
            RowPolicy rowPolicy = RowLayout.measurePolicy(
                    new SpacedArrangement(12.0F, true, new AlignmentLambda((byte) 4)), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowContent = SharedHelpers.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setLocals, rowLocals);
            ComposeInlines.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, rowContent);

            // The first text button appears only when onToggleFullscreen is non-null. Its text is
            // that string, and its click goes to toggleFullscreenDescription.
            if (onToggleFullscreen != null) {
                composer.startReplaceGroup(1541960179);
                ComposeCommon.iconButton(toggleFullscreenDescription, null, false, null, null,
                        ComposeWrappers.remember(1740593261, new TextContentLambda(onToggleFullscreen, (byte) 1),
                                composer),
                        composer, changedSum1 >> 3 & 0xe | 0x180000, 62);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1542324398);
                composer.end(false);
            }
            // The play icon content depends on isResizing and isPlaying and is remembered under a
            // fixed key.
            ComposeWrapper playIcon = ComposeWrappers.remember(1694739538,
                    new PlayIconLambda(isResizing, isPlaying), composer);
            // changedSum >> 18 moves onResizeToggle's slot (bits 19–21) to the first slot position
            // for the button. Its next slot holds onProgressChange's bits, which the slider call
            // uses.
            int shiftedChanged = changedSum >> 18;
            // The button is enabled only while isPlaying is true. changedSum << 6 & 0x380 moves
            // isPlaying's slot into the button's third slot.
            ComposeCommon.iconButton(onResizeToggle, null, isPlaying, null, null, playIcon, composer,
                    shiftedChanged & 0xe | 0x180000 | changedSum << 6 & 0x380, 58);
            // The second optional text button is shown only for a non-null currentTimeText, and
            // its click goes to currentTimeState.
            if (currentTimeText != null) {
                composer.startReplaceGroup(1542800279);
                ComposeCommon.iconButton(currentTimeState, null, false, null, null,
                        ComposeWrappers.remember(441514148, new TextContentLambda(currentTimeText, (byte) 2),
                                composer),
                        composer, changedSum1 >> 6 & 0xe | 0x180000, 62);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1543160654);
                composer.end(false);
            }

            // Example: progressRatio 65 with duration 3600 gives "01:05 / 60:00".
            String timeText = ComposeInlines.concat(formatTime(progressRatio), " / ", formatTime(clampedDuration));
            TextStyleSpec textStyle = ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).smallStyle;
            long white = ColorValue.WHITE;
            TextWidget.text(
                    timeText, null,
                    ColorValue.withAlpha(0.85F, white),
                    0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, textStyle, composer,
                    384, 0, 131066
            );

            // The weighted spacer takes the remaining width, pushing the speed selector to the
            // row's end.
            SpacerWidget.spacer(composer, new WeightModifier(1.0F, true));
            // The selector receives progress as its speed, isPlaying as its active flag,
            // onResizeChange as the speed callback and onPlayPause as the toggle. The mask moves
            // progress's slot (bits 13–15) and isPlaying's slot into its first two slots.
            drawSpeedSelector(
                    progress, isPlaying, onResizeChange, onPlayPause, composer,
                    changedSum >> 12 & 0xe | changedSum << 3 & 0x70 | 0xd80
            );
            // Closes the button row, so the slider becomes the column's second child.
            composer.end(true);

            // 进度滑块
            SliderDefaultsHolder sliderDefaults = SliderDefaultsHolder.INSTANCE;
            // The thumb and active track are white, and the inactive track is white at 30%.
            SliderColorSet colors = SliderDefaultsHolder.colors(
                    white, white,
                    0L, ColorValue.withAlpha(0.3F, white),
                    0L, 0L, 0L, 0L, composer, 1012
            );
            // The slider shows controlSize, reports changes through onProgressChange and is
            // enabled only while playing.
            SliderWidget.slider(
                    controlSize,
                    onProgressChange,
                    LayoutModifiers.fillMaxWidth(emptyModifier, 1.0F),
                    isPlaying, null, colors, null,
                    composer,
                    changedSum >> 6 & 0xe | 0x180 | shiftedChanged & 0x70 | changedSum << 9 & 0x1c00
            );
            // Closes the outer column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ControlBarRestart(
                    isPlaying, isResizing, controlSize, duration, progress,
                    onPlayPause, onResizeToggle, onProgressChange, onResizeChange,
                    onToggleFullscreen, currentTimeText, toggleFullscreenDescription,
                    currentTimeState, modifier, $changed
            );
        }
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
            final ValueHandler onSpeedChange,
            final Function0 toggleActive,
            ComposerApi composerApi,
            final int $changed
    ) {
        // 播放倍率选择：点击显示倍率，展开下拉菜单
        UiComposer composer = (UiComposer) composerApi;
        composer.startRestartGroup(1712782325);
        int changedSum;
        // Each argument is compared only when the caller's slot for it is 0. A caller that already
        // knows the state passes it in $changed, and the composer check is skipped.
        if (($changed & 6) == 0) {
            changedSum = (composer.changedFloat(speed) ? 4 : 2) | $changed;
        } else {
            changedSum = $changed;
        }
        if (($changed & 0x30) == 0) {
            changedSum |= composer.changedBoolean(isActive) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            changedSum |= composer.changedInstance(onSpeedChange) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            changedSum |= composer.changedInstance(toggleActive) ? 2048 : 1024;
        }

        // 1170 is 0x492, the all-unchanged pattern for four slots.
        if (composer.shouldExecute(changedSum & 1, (changedSum & 0x493) != 1170)) {
            // The palette is used only by the menu content.
            ColorPalette palette = ThemeColors.current(composer);

            // 控制下拉菜单可见性
            Object rememberedSwitch = composer.rememberedValue();
            SharedObjects empty = ComposerConstants.EMPTY;
            // The menu flag is remembered once and starts closed.
            if (rememberedSwitch == empty) {
                rememberedSwitch = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSwitch);
            }
            StateHolder menuExpanded = (StateHolder) rememberedSwitch;

            // 文字颜色（可用 / 不可用）
            long baseColor;
            float alpha;
            // Both branches use white and differ only in alpha: 0.92 when active and 0.35 when
            // not. The text and icon therefore look dimmed while inactive.
            if (isActive) {
                baseColor = ColorValue.WHITE;
                alpha = 0.92F;
            } else {
                baseColor = ColorValue.WHITE;
                alpha = 0.35F;
            }
            long textColor = ColorValue.withAlpha(alpha, baseColor);

            // The outer box holds both the chip and the dropdown menu, stacked from the top-start
            // corner.
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(LayoutScope.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap boxLocals = composer.currentLocals();
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            // The box itself has no modifier. The chip inside carries the background and the click
            // handler.
            UiModifier boxContent = SharedHelpers.materializeModifier(composer, emptyModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = UiNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutScope.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = LayoutScope.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, boxLocals);
            Integer boxedKeyHash = boxKeyHash;
            NodeSetter setKeyHash = LayoutScope.SET_KEY_HASH;
            NodeUpdater.set(composer, setKeyHash, boxedKeyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = LayoutScope.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, boxContent);

            // 倍率按钮
            UiModifier chipBackground = BackgroundModifiers.background(
                    ClipModifiers.clip(emptyModifier, CornerShapes.rounded(10.0F)),
                    ColorValue.withAlpha(isActive ? 0.14F : 0.06F, baseColor),
                    UiHelpers.RECTANGLE);
            // This is true when toggleActive's slot reads changed (2048), which rebuilds the click
            // lambda. Otherwise the remembered lambda is reused.
            boolean clickChanged = (changedSum & 0x1c00) == 2048;
            Object switchClicker = composer.rememberedValue();
            if (clickChanged || switchClicker == empty) {
                switchClicker = new SpeedClickLambda(toggleActive, menuExpanded, (byte) 0);
                composer.updateRememberedValue(switchClicker);
            }
            // Clicks are enabled only when isActive is true. The chip background is white at 14%
            // alpha when active and 6% otherwise, and the content is padded 12, 6, 8 and 6dp.
            UiModifier touchTarget = UiHelpers.paddingEach(
                    InteractionModifiers.clickable(chipBackground, isActive, null, (Function0) switchClicker, 14),
                    12.0F, 6.0F, 8.0F, 6.0F);
            // The text and icon sit 2dp apart and are centred vertically.
            RowPolicy chipPolicy = RowLayout.measurePolicy(
                    new SpacedArrangement(2.0F, true, new AlignmentLambda((byte) 4)), LayoutScope.CENTER_VERTICALLY,
                    composer, 54);
            int chipKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap chipLocals = composer.currentLocals();
            UiModifier chipContent = SharedHelpers.materializeModifier(composer, touchTarget);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, chipPolicy);
            NodeUpdater.set(composer, setLocals, chipLocals);
            ComposeInlines.setKeyHash(chipKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, chipContent);

            // The speed is shown with one decimal and a trailing x: 1.5 gives "1.5x" and 2.0 gives
            // "2.0x". Locale.CHINA uses a dot as the decimal separator.
            String text = String.format(Locale.CHINA, "%.1fx", Arrays.copyOf(new Object[]{Float.valueOf(speed)}, 1));
            TextStyleSpec textStyle = ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).smallStyle;
            // The speed text uses the small style in strong weight and the same colour as the
            // icon.
            TextWidget.text(
                    text, null, textColor, 0L, TextWeight.STRONG,
                    null, 0L, null, 0L, 0,
                    false, 0, 0, textStyle, composer,
                    1572864, 0, 131002
            );
            // The expand icon is 20dp in the same colour as the text.
            IconWidget.icon(MenuIcons.expandIcon(), "\u9009\u62e9\u500d\u7387", LayoutModifiers.size(emptyModifier, 20.0F),
                    textColor, composer, 432, 0);
            composer.end(true);

            // 倍率下拉菜单
            boolean expanded = (Boolean) menuExpanded.getValue();
            // The menu's dismiss handler is built once around the menu flag.
            Object onDismissMenu = composer.rememberedValue();
            if (onDismissMenu == empty) {
                onDismissMenu = new StateToggleLambda(menuExpanded, (byte) 0);
                composer.updateRememberedValue(onDismissMenu);
            }
            // The menu's visibility follows the flag. The menu content is remembered under a fixed
            // key.
            DropdownWidget.menu(expanded, (Function0) onDismissMenu, null, 0L, null, null, null, 0L, 0.0F, null,
                    ComposeWrappers.remember(-1146035744,
                            new SpeedMenuContent(onSpeedChange, speed, palette, menuExpanded), composer),
                    composer, 48, 2044);
            // Closes the outer box.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new SpeedSelectorRestart(speed, isActive, onSpeedChange, toggleActive, $changed);
        }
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
            final ValueHandler2 currentValueLabel,
            final Function0 onValueChange,
            final ValueHandler minValue,
            final CropRect onStateChange,
            UiModifier modifier,
            ComposerApi composerApi,
            final int $changed
    ) {
        // 视频画面：嵌入 TextureView，并把各参数同步给播放器
        UiComposer composer = (UiComposer) composerApi;
        composer.startRestartGroup(-839010807);
        // The slots folded in are title, isEnabled, currentValue, maxValue, onSliderChange,
        // currentValueLabel, onValueChange, minValue and onStateChange, each at its usual
        // changed/unchanged value.
        int changedSum = $changed | (composer.changed(title) ? 4 : 2)
                | (composer.changedBoolean(isEnabled) ? 32 : 16)
                | (composer.changedFloat(currentValue) ? 256 : 128)
                | (composer.changed(maxValue) ? 2048 : 1024)
                | (composer.changedInstance(onSliderChange) ? 16384 : 8192)
                | (composer.changedInstance(currentValueLabel) ? 131072 : 65536)
                | (composer.changedInstance(onValueChange) ? 1048576 : 524288)
                | (composer.changedInstance(minValue) ? 8388608 : 4194304)
                | (composer.changed(onStateChange) ? 67108864 : 33554432);
        // This zero is the "not changed" result in the max-effect test below.
        int unchanged = 0;

        if (composer.shouldExecute(changedSum & 1, (changedSum & 0x12492493) != 306783378)) {
            Object rememberedState = composer.rememberedValue();
            SharedObjects empty = ComposerConstants.EMPTY;
            // The surface, size, player and texture states are each remembered once. Surface,
            // player and texture start null, and size starts as a packed 0.
            if (rememberedState == empty) {
                rememberedState = RuntimeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(rememberedState);
            }
            ReadableState surfaceState = (StateHolder) rememberedState;

            Object rememberedSize = composer.rememberedValue();
            if (rememberedSize == empty) {
                rememberedSize = RuntimeHelpers.mutableStateOf(new SizeValue(0L));
                composer.updateRememberedValue(rememberedSize);
            }
            StateHolder sizeState = (StateHolder) rememberedSize;

            Object rememberedPlayer = composer.rememberedValue();
            if (rememberedPlayer == empty) {
                rememberedPlayer = RuntimeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPlayer);
            }
            StateHolder playerState = (StateHolder) rememberedPlayer;

            Object rememberedTexture = composer.rememberedValue();
            if (rememberedTexture == empty) {
                rememberedTexture = RuntimeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(rememberedTexture);
            }
            StateHolder textureState = (StateHolder) rememberedTexture;

            // rememberUpdatedState keeps the latest onStateChange in a stable holder. The view
            // factory can then read the current value without being rebuilt when it changes.
            StateHolder cropState = RuntimeHelpers.rememberUpdatedState(onStateChange, composer);
            boolean cropChanged = composer.changed(cropState);
            Object rememberedFactory = composer.rememberedValue();
            if (cropChanged || rememberedFactory == empty) {
                // The factory captures the surface, texture and crop states. It is rebuilt only if
                // the crop holder object itself changes.
                rememberedFactory = new SurfaceFactory(surfaceState, textureState, cropState, (byte) 5);
                composer.updateRememberedValue(rememberedFactory);
            }
            ValueHandler viewFactory = (ValueHandler) rememberedFactory;
            Object onSizeChanged = composer.rememberedValue();
            if (onSizeChanged == empty) {
                // The size callback is built once around sizeState.
                onSizeChanged = new SizeChangeLambda(sizeState, (byte) 13);
                composer.updateRememberedValue(onSizeChanged);
            }
            // The size-change callback is attached on top of the caller's modifier, and the
            // factory creates the hosted view.
            ViewInterop.androidView(viewFactory, ViewInterop.onSizeChanged(modifier, (ValueHandler) onSizeChanged), null,
                    composer, 0, 4);

            // 尺寸、画面或裁剪区域变化时重新应用变换
            SizeValue viewSize = (SizeValue) sizeState.getValue();
            long packedSize = viewSize.packed;
            // Reading the size and surface states here makes this method recompose when either one
            // changes. Both values serve as effect keys below.
            Object surface = surfaceState.getValue();
            // This is true when onStateChange's slot (bits 25–27) reads changed, which rebuilds
            // the transform block.
            boolean cropKeyChanged = (0xe000000 & changedSum) == 67108864;
            Object transformEffect = composer.rememberedValue();
            if (cropKeyChanged || transformEffect == empty) {
                EffectBlock block = new EffectBlock(surfaceState, onStateChange, sizeState, null, (byte) 1);
                composer.updateRememberedValue(block);
                transformEffect = block;
            }
            // The transform effect restarts whenever onStateChange, the view size or the surface
            // changes. Its block captures the surface and size states and the current
            // onStateChange.
            UiHelpers.launchedEffect3(onStateChange, viewSize, surface, (ValueHandler2) transformEffect, composer);

            // 创建与释放播放器
            Object texture = textureState.getValue();
            int enabledBits = changedSum & 0x70;
            int valueBits = changedSum & 0x380;
            // playerInvalid is 1 when any of title, currentValueLabel, minValue, onValueChange,
            // isEnabled or currentValue reports a change. Each is tested by comparing its slot
            // with its "changed" value; for title that is changedSum & 0xe equal to 4.
            int playerInvalid = ((changedSum & 0xe) == 4 ? 1 : 0) | ((0x70000 & changedSum) == 131072 ? 1 : 0)
                    | ((0x1c00000 & changedSum) == 8388608 ? 1 : 0) | ((0x380000 & changedSum) == 1048576 ? 1 : 0)
                    | (enabledBits == 32 ? 1 : 0) | (valueBits == 256 ? 1 : 0);
            Object rememberedPlayerEffect = composer.rememberedValue();
            Object playerEffect;
            // The remembered effect is reused only when one exists and none of those arguments
            // changed.
            if (playerInvalid == 0 && rememberedPlayerEffect != empty) {
                playerEffect = rememberedPlayerEffect;
            } else {
                playerEffect = new PlayerSetupEffect(textureState, title, currentValueLabel, minValue, onValueChange,
                        isEnabled, currentValue, playerState);
                composer.updateRememberedValue(playerEffect);
            }
            // This disposable effect is keyed on title and the texture. A new title or a new
            // texture disposes the previous run and starts the player setup again.
            UiHelpers.disposableEffect2(title, texture, (ValueHandler) playerEffect, composer);

            Boolean enabledKey = isEnabled;
            PlayerHandle enabledPlayer = (PlayerHandle) playerState.getValue();
            // The same slot test as in playerInvalid, here isEnabled's slot against 32.
            boolean enabledChanged = enabledBits == 32;
            Object enabledEffect = composer.rememberedValue();
            if (enabledChanged || enabledEffect == empty) {
                enabledEffect = new EnabledEffect(isEnabled, playerState, null);
                composer.updateRememberedValue(enabledEffect);
            }
            // Reruns when isEnabled or the player instance changes, so a newly created player also
            // receives the current flag.
            UiHelpers.launchedEffect2(enabledKey, enabledPlayer, (ValueHandler2) enabledEffect, composer);

            Float valueKey = currentValue;
            PlayerHandle valuePlayer = (PlayerHandle) playerState.getValue();
            boolean valueChanged = valueBits == 256;
            Object valueEffect = composer.rememberedValue();
            if (valueChanged || valueEffect == empty) {
                valueEffect = new ValueEffect(currentValue, playerState, null);
                composer.updateRememberedValue(valueEffect);
            }
            // Reruns when currentValue or the player changes, in the same way as the enabled
            // effect.
            UiHelpers.launchedEffect2(valueKey, valuePlayer, (ValueHandler2) valueEffect, composer);

            PlayerHandle maxPlayer = (PlayerHandle) playerState.getValue();
            // The block is rebuilt when maxValue's slot reads 2048 or onSliderChange's slot reads
            // 16384.
            int maxChanged = ((changedSum & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & changedSum) == 16384 ? 1 : unchanged);
            Object maxEffect = composer.rememberedValue();
            if (maxChanged != 0 || maxEffect == empty) {
                EffectBlock block = new EffectBlock(maxValue, onSliderChange, playerState, null, (byte) 2);
                composer.updateRememberedValue(block);
                maxEffect = block;
            }
            // This effect is keyed on maxValue and the player. Its block also captures
            // onSliderChange.
            UiHelpers.launchedEffect2(maxValue, maxPlayer, (ValueHandler2) maxEffect, composer);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new VideoSurfaceRestart(
                    title, isEnabled, currentValue, maxValue, onSliderChange,
                    currentValueLabel, onValueChange, minValue, onStateChange,
                    modifier, $changed
            );
        }
    }

    /**
     * Crops the texture view to a fractional rectangle. It scales the chosen region up to the full
     * view and shifts the region's top-left corner to the origin. cropWidth scales the horizontal
     * offset and fullWidth the vertical one.
     */
    public static final void applyVideoTransform(
            TextureView textureView,
            CropRect boundsRange,
            int cropWidth,
            int fullWidth
    ) {
        // Despite its name, this holds boundsRange.top, and top below holds boundsRange.left.
        float bottom;
        // 根据裁剪范围对视频纹理应用缩放与平移
        if (cropWidth <= 0 || fullWidth <= 0) {
            // Non-positive sizes leave the view's current transform untouched.
            return;
        }

        // A null range clears any earlier crop by setting a null transform.
        if (boundsRange == null) {
            // 重置变换
            textureView.setTransform(null);
            return;
        }

        // 由归一化裁剪坐标计算宽高比例
        bottom = boundsRange.top;
        float top = boundsRange.left;
        float scaleInBuffer = boundsRange.right;
        // The crop width, taken as a fraction of the view from right minus left.
        float innerWidth = scaleInBuffer - top;
        // Widths below 0.02, including reversed edges where right is less than left, are raised to
        // 0.02. This caps the zoom at 50x and avoids dividing by zero.
        if (innerWidth < 0.02F) {
            // 最小裁剪尺寸 0.02
            innerWidth = 0.02F;
        }
        float scaleOutBuffer = boundsRange.bottom;
        // The crop height, taken from boundsRange.bottom minus boundsRange.top, with the same 0.02
        // floor.
        float innerHeight = scaleOutBuffer - bottom;
        if (innerHeight < 0.02F) {
            innerHeight = 0.02F;
        }

        // Example: left 0.25, right 0.75, top 0, bottom 1, cropWidth 1000 and fullWidth 500 give a
        // scale of 2 by 1 and a translation of -500, 0. Then x = 250 maps to 0 and x = 750 maps to
        // 1000, so the middle half fills the view.
        Matrix matrix = new Matrix();
        // Scale to fit
        matrix.setScale(1.0F / innerWidth, 1.0F / innerHeight);
        // Offset to crop top-left
        matrix.postTranslate(
                -top / innerWidth * cropWidth,
                -bottom / innerHeight * fullWidth
        );

        // The matrix replaces any earlier transform rather than adding to it.
        textureView.setTransform(matrix);
    }

    /** 格式化以秒为单位的时间为 mm:ss */
    public static final String formatTime(int seconds) {
        // Negative input is shown as "00:00".
        if (seconds < 0) {
            seconds = 0;
        }
        // Example: 125 seconds gives 2 minutes and 5 seconds, "02:05". Hours are not split out, so
        // 3725 gives "62:05" and 6000 gives "100:00".
        int minutes = seconds / 60;
        int secs = seconds % 60;
        // %02d pads each part to at least two digits.
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }

}
