/*
 * The player pieces of the recording playback: the video surface (a TextureView hosted in Compose,
 * the MediaPlayer kept in step with it through effects), the bottom control bar (play button,
 * time, speed menu, seek slider) and two plain helpers, one that crops a texture with a matrix and
 * one that turns seconds into mm:ss text. Moved verbatim out of VideoPlayerUi (drawSliderSetting,
 * drawTimeSeekBar, drawSpeedSelector, applyVideoTransform, formatTime, speedOptions), which
 * delegates here.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowDropDownKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class VideoPlayback {

    private VideoPlayback() {
    }

    // 可选播放倍率
    public static final List speedOptions = CollectionsKt.listOf(new Float[]{0.5F, 1.0F, 1.5F, 2.0F, 2.5F, 3.0F});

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
        // 底部控制栏：按钮行、时间标签、倍率选择与进度滑块
        Composer composer = composerApi;
        composer.startRestartGroup(452472794);
        // The slots folded in are isPlaying, isResizing, controlSize, duration, progress,
        // onResizeToggle, onProgressChange and onToggleFullscreen, at the usual changed/unchanged
        // values.
        int changedSum = $changed | (composer.changed(isPlaying) ? 4 : 2)
                | (composer.changed(isResizing) ? 32 : 16)
                | (composer.changed(controlSize) ? 256 : 128)
                | (composer.changed(duration) ? 2048 : 1024)
                | (composer.changed(progress) ? 16384 : 8192)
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
        if (composer.shouldExecute((changedSum & 0x12492493) != 306783378
                || (changedSum1 & 0x493) != 1170, changedSum & 1)) {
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
            int progressRatio = (int) (clampedDuration * RangesKt.coerceIn(controlSize, 0.0F, 1.0F));

            // 背景渐变
            Modifier backgroundModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // The two gradient stops run from transparent to black at 62% alpha, shading the bar's
            // bottom.
            Long[] listOfColors = new Long[2];
            long transparent = CurveDrawing.TRANSPARENT;
            listOfColors[0] = Long.valueOf(transparent);
            long shade = ComposeInterop.withAlpha(0.62F, CurveDrawing.BLACK);
            listOfColors[1] = Long.valueOf(shade);
            // The column gets 16, 20, 16 and 8dp of padding on its four sides, on top of the
            // full-width caller modifier.
            Modifier padModifier = LayoutModifiers.paddingEach(
                    PlayerUi.gradientBackground(
                            backgroundModifier,
                            PlayerUi.verticalGradient(CollectionsKt.listOf(listOfColors)),
                            null, 6),
                    16.0F, 20.0F, 16.0F, 8.0F);

            // 主列布局
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier column = ComposedModifierKt.materializeModifier(composer, padModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composer, columnLocals, setLocals);
            Integer tail = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.setNodeValue(composer, tail, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composer, column, setModifier);

            // 按钮行
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier rowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The buttons, time and selector are spaced 12dp apart and centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    LayoutModifiers.spacedBy(12.0F), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowContent = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, rowPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composer, rowLocals, setLocals);
            ComposeInterop.setNodeValue(composer, Integer.valueOf(rowKeyHash), setKeyHash);
            ComposeInterop.setNodeValue(composer, rowContent, setModifier);

            // The first text button appears only when onToggleFullscreen is non-null. Its text is
            // that string, and its click goes to toggleFullscreenDescription.
            if (onToggleFullscreen != null) {
                composer.startReplaceGroup(1541960179);
                VehicleScreenBody.iconButton(toggleFullscreenDescription, Modifier.Companion, false, null, null,
                        (Function2) CarHelper.rememberTaskState(1740593261, PlayerUi.textContent(onToggleFullscreen),
                                composer),
                        composer, changedSum1 >> 3 & 0xe | 0x180000, 62);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1542324398);
                composer.endReplaceGroup();
            }
            // The play icon content depends on isResizing and isPlaying and is remembered under a
            // fixed key.
            ComposableLambdaImpl playIcon = CarHelper.rememberTaskState(1694739538,
                    PlayerUi.playIcon(isResizing, isPlaying), composer);
            // changedSum >> 18 moves onResizeToggle's slot (bits 19–21) to the first slot position
            // for the button. Its next slot holds onProgressChange's bits, which the slider call
            // uses.
            int shiftedChanged = changedSum >> 18;
            // The button is enabled only while isPlaying is true. changedSum << 6 & 0x380 moves
            // isPlaying's slot into the button's third slot.
            VehicleScreenBody.iconButton(onResizeToggle, Modifier.Companion, isPlaying, null, null, (Function2) playIcon, composer,
                    shiftedChanged & 0xe | 0x180000 | changedSum << 6 & 0x380, 58);
            // The second optional text button is shown only for a non-null currentTimeText, and
            // its click goes to currentTimeState.
            if (currentTimeText != null) {
                composer.startReplaceGroup(1542800279);
                VehicleScreenBody.iconButton(currentTimeState, Modifier.Companion, false, null, null,
                        (Function2) CarHelper.rememberTaskState(441514148, PlayerUi.textContent(currentTimeText),
                                composer),
                        composer, changedSum1 >> 6 & 0xe | 0x180000, 62);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1543160654);
                composer.endReplaceGroup();
            }

            // Example: progressRatio 65 with duration 3600 gives "01:05 / 60:00".
            String timeText = String.join("", formatTime(progressRatio), " / ", formatTime(clampedDuration));
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
            long white = RecordingCardUi.WHITE;
            TextComposables.text(
                    timeText, null,
                    ComposeInterop.withAlpha(0.85F, white),
                    0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, textStyle, composer,
                    384, 0, 131066
            );

            // The weighted spacer takes the remaining width, pushing the speed selector to the
            // row's end.
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            // The selector receives progress as its speed, isPlaying as its active flag,
            // onResizeChange as the speed callback and onPlayPause as the toggle. The mask moves
            // progress's slot (bits 13–15) and isPlaying's slot into its first two slots.
            drawSpeedSelector(
                    progress, isPlaying, onResizeChange, onPlayPause, composer,
                    changedSum >> 12 & 0xe | changedSum << 3 & 0x70 | 0xd80
            );
            // Closes the button row, so the slider becomes the column's second child.
            composer.endNode();

            // 进度滑块
            SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
            // The thumb and active track are white, and the inactive track is white at 30%.
            SliderColors colors = PlayerUi.sliderColors(
                    white, white,
                    0L, ComposeInterop.withAlpha(0.3F, white),
                    0L, 0L, 0L, 0L, composer, 1012
            );
            // The slider shows controlSize, reports changes through onProgressChange and is
            // enabled only while playing.
            PlayerUi.slider(
                    controlSize,
                    onProgressChange,
                    SizeKt.fillMaxWidth(emptyModifier, 1.0F),
                    isPlaying, null, colors, null,
                    composer,
                    changedSum >> 6 & 0xe | 0x180 | shiftedChanged & 0x70 | changedSum << 9 & 0x1c00
            );
            // Closes the outer column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, x) -> { drawTimeSeekBar(
                    isPlaying, isResizing, controlSize, duration, progress,
                    onPlayPause, onResizeToggle, onProgressChange, onResizeChange,
                    onToggleFullscreen, currentTimeText, toggleFullscreenDescription,
                    currentTimeState, modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)
            ); return Unit.INSTANCE; });
        }
    }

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
        // 播放倍率选择：点击显示倍率，展开下拉菜单
        Composer composer = composerApi;
        composer.startRestartGroup(1712782325);
        int changedSum;
        // Each argument is compared only when the caller's slot for it is 0. A caller that already
        // knows the state passes it in $changed, and the composer check is skipped.
        if (($changed & 6) == 0) {
            changedSum = (composer.changed(speed) ? 4 : 2) | $changed;
        } else {
            changedSum = $changed;
        }
        if (($changed & 0x30) == 0) {
            changedSum |= composer.changed(isActive) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            changedSum |= composer.changedInstance(onSpeedChange) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            changedSum |= composer.changedInstance(toggleActive) ? 2048 : 1024;
        }

        // 1170 is 0x492, the all-unchanged pattern for four slots.
        if (composer.shouldExecute((changedSum & 0x493) != 1170, changedSum & 1)) {
            // The palette is used only by the menu content.
            Callback4 palette = ThemeColors.getColors(composer);

            // 控制下拉菜单可见性
            Object rememberedSwitch = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The menu flag is remembered once and starts closed.
            if (rememberedSwitch == empty) {
                rememberedSwitch = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedSwitch);
            }
            MutableState menuExpanded = (MutableState) rememberedSwitch;

            // 文字颜色（可用 / 不可用）
            long baseColor;
            float alpha;
            // Both branches use white and differ only in alpha: 0.92 when active and 0.35 when
            // not. The text and icon therefore look dimmed while inactive.
            if (isActive) {
                baseColor = RecordingCardUi.WHITE;
                alpha = 0.92F;
            } else {
                baseColor = RecordingCardUi.WHITE;
                alpha = 0.35F;
            }
            long textColor = ComposeInterop.withAlpha(alpha, baseColor);

            // The outer box holds both the chip and the dropdown menu, stacked from the top-start
            // corner.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The box itself has no modifier. The chip inside carries the background and the click
            // handler.
            Modifier boxContent = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composer, boxLocals, setLocals);
            Integer boxedKeyHash = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.setNodeValue(composer, boxedKeyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composer, boxContent, setModifier);

            // 倍率按钮
            Modifier chipBackground = ComposeInterop.background(
                    ClipKt.clip(emptyModifier, ComposeInterop.roundedCornerShape(10.0F)),
                    ComposeInterop.withAlpha(isActive ? 0.14F : 0.06F, baseColor),
                    RectangleShapeKt.getRectangleShape());
            // This is true when toggleActive's slot reads changed (2048), which rebuilds the click
            // lambda. Otherwise the remembered lambda is reused.
            boolean clickChanged = (changedSum & 0x1c00) == 2048;
            Object switchClicker = composer.rememberedValue();
            if (clickChanged || switchClicker == empty) {
                // Counts as an interaction, then opens or closes the menu.
                switchClicker = (Function0) () -> {
                    toggleActive.invoke();
                    menuExpanded.setValue(!(Boolean) menuExpanded.getValue());
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(switchClicker);
            }
            // Clicks are enabled only when isActive is true. The chip background is white at 14%
            // alpha when active and 6% otherwise, and the content is padded 12, 6, 8 and 6dp.
            Modifier touchTarget = LayoutModifiers.paddingEach(
                    ComposeInterop.clickable(chipBackground, isActive, (Function0) switchClicker),
                    12.0F, 6.0F, 8.0F, 6.0F);
            // The text and icon sit 2dp apart and are centred vertically.
            MeasurePolicy chipPolicy = RowKt.rowMeasurePolicy(
                    LayoutModifiers.spacedBy(2.0F), Alignment.Companion.getCenterVertically(),
                    composer, 54);
            int chipKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
            Modifier chipContent = ComposedModifierKt.materializeModifier(composer, touchTarget);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, chipPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composer, chipLocals, setLocals);
            ComposeInterop.setNodeValue(composer, Integer.valueOf(chipKeyHash), setKeyHash);
            ComposeInterop.setNodeValue(composer, chipContent, setModifier);

            // The speed is shown with one decimal and a trailing x: 1.5 gives "1.5x" and 2.0 gives
            // "2.0x". Locale.CHINA uses a dot as the decimal separator.
            String text = String.format(Locale.CHINA, "%.1fx", Arrays.copyOf(new Object[]{Float.valueOf(speed)}, 1));
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
            // The speed text uses the small style in strong weight and the same colour as the
            // icon.
            TextComposables.text(
                    text, null, textColor, 0L, FontWeight.Companion.getSemiBold(),
                    null, 0L, null, 0L, 0,
                    false, 0, 0, textStyle, composer,
                    1572864, 0, 131002
            );
            // The expand icon is 20dp in the same colour as the text.
            IconComposables.icon(ArrowDropDownKt.getArrowDropDown(Icons.Filled.INSTANCE), "\u9009\u62e9\u500d\u7387", LayoutModifiers.size(emptyModifier, 20.0F),
                    textColor, composer, 432, 0);
            composer.endNode();

            // 倍率下拉菜单
            boolean expanded = (Boolean) menuExpanded.getValue();
            // The menu's dismiss handler is built once around the menu flag.
            Object onDismissMenu = composer.rememberedValue();
            if (onDismissMenu == empty) {
                onDismissMenu = (Function0) () -> {
                    menuExpanded.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onDismissMenu);
            }
            // The menu's visibility follows the flag. The menu content is remembered under a fixed
            // key.
            TripUi.dropdownMenu(expanded, (Function0) onDismissMenu, null, 0L, null, null, null, 0L, 0.0F, null,
                    (Function3) CarHelper.rememberTaskState(-1146035744,
                            PlayerUi.speedMenuContent(speedOptions, onSpeedChange, speed, palette, menuExpanded), composer),
                    composer, 48, 2044);
            // Closes the outer box.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, x) -> { drawSpeedSelector(speed, isActive, onSpeedChange, toggleActive, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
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
            final Function2 currentValueLabel,
            final Function0 onValueChange,
            final Transformer minValue,
            final VideoCropFraction onStateChange,
            Modifier modifier,
            Composer composerApi,
            final int $changed
    ) {
        // 视频画面：嵌入 TextureView，并把各参数同步给播放器
        Composer composer = composerApi;
        composer.startRestartGroup(-839010807);
        // The slots folded in are title, isEnabled, currentValue, maxValue, onSliderChange,
        // currentValueLabel, onValueChange, minValue and onStateChange, each at its usual
        // changed/unchanged value.
        int changedSum = $changed | (composer.changed(title) ? 4 : 2)
                | (composer.changed(isEnabled) ? 32 : 16)
                | (composer.changed(currentValue) ? 256 : 128)
                | (composer.changed(maxValue) ? 2048 : 1024)
                | (composer.changedInstance(onSliderChange) ? 16384 : 8192)
                | (composer.changedInstance(currentValueLabel) ? 131072 : 65536)
                | (composer.changedInstance(onValueChange) ? 1048576 : 524288)
                | (composer.changedInstance(minValue) ? 8388608 : 4194304)
                | (composer.changed(onStateChange) ? 67108864 : 33554432);
        // This zero is the "not changed" result in the max-effect test below.
        int unchanged = 0;

        if (composer.shouldExecute((changedSum & 0x12492493) != 306783378, changedSum & 1)) {
            Object rememberedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The surface, size, player and texture states are each remembered once. Surface,
            // player and texture start null, and size starts as a packed 0.
            if (rememberedState == empty) {
                rememberedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedState);
            }
            MutableState surfaceState = (MutableState) rememberedState;

            Object rememberedSize = composer.rememberedValue();
            if (rememberedSize == empty) {
                rememberedSize = SnapshotStateKt.mutableStateOf(Long.valueOf(0L), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedSize);
            }
            MutableState sizeState = (MutableState) rememberedSize;

            Object rememberedPlayer = composer.rememberedValue();
            if (rememberedPlayer == empty) {
                rememberedPlayer = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedPlayer);
            }
            MutableState playerState = (MutableState) rememberedPlayer;

            Object rememberedTexture = composer.rememberedValue();
            if (rememberedTexture == empty) {
                rememberedTexture = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedTexture);
            }
            MutableState textureState = (MutableState) rememberedTexture;

            // rememberUpdatedState keeps the latest onStateChange in a stable holder. The view
            // factory can then read the current value without being rebuilt when it changes.
            State cropState = SnapshotStateKt.rememberUpdatedState(onStateChange, composer, 0);
            boolean cropChanged = composer.changed(cropState);
            Object rememberedFactory = composer.rememberedValue();
            if (cropChanged || rememberedFactory == empty) {
                // The factory captures the surface, texture and crop states. It is rebuilt only if
                // the crop holder object itself changes.
                // The view goes into surfaceState; its listener puts the Surface into textureState
                // and applies the current crop.
                rememberedFactory = (Transformer) context -> {
                    TextureView textureView = new TextureView((Context) context);
                    textureView.setSurfaceTextureListener(new SurfaceTextureHandler(textureView, textureState, cropState));
                    surfaceState.setValue(textureView);
                    return textureView;
                };
                composer.updateRememberedValue(rememberedFactory);
            }
            Transformer viewFactory = (Transformer) rememberedFactory;
            Object onSizeChanged = composer.rememberedValue();
            if (onSizeChanged == empty) {
                // The size callback is built once around sizeState.
                onSizeChanged = (Transformer) size -> {
                    sizeState.setValue(size);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onSizeChanged);
            }
            // The size-change callback is attached on top of the caller's modifier, and the
            // factory creates the hosted view.
            PlayerUi.androidView(viewFactory, PlayerUi.onSizeChanged(modifier, (Transformer) onSizeChanged), null,
                    composer, 0, 4);

            // 尺寸、画面或裁剪区域变化时重新应用变换
            Long viewSize = (Long) sizeState.getValue();
            long packedSize = viewSize;
            // Reading the size and surface states here makes this method recompose when either one
            // changes. Both values serve as effect keys below.
            Object surface = surfaceState.getValue();
            // This is true when onStateChange's slot (bits 25–27) reads changed, which rebuilds
            // the transform block.
            boolean cropKeyChanged = (0xe000000 & changedSum) == 67108864;
            Object transformEffect = composer.rememberedValue();
            if (cropKeyChanged || transformEffect == empty) {
                // Width in the high 32 bits of the packed size, height in the low 32 bits.
                Function2 block = (scope, continuation) -> {
                    TextureView textureView = (TextureView) surfaceState.getValue();
                    long packed = (Long) sizeState.getValue();
                    if (textureView != null) {
                        applyVideoTransform(textureView, onStateChange, (int) (packed >> 32), (int) packed);
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(block);
                transformEffect = block;
            }
            // The transform effect restarts whenever onStateChange, the view size or the surface
            // changes. Its block captures the surface and size states and the current
            // onStateChange.
            EffectsKt.LaunchedEffect(onStateChange, viewSize, surface, (Function2) transformEffect, composer, 0);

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
            EffectsKt.DisposableEffect(title, texture, (Function1) playerEffect, composer, 0);

            Boolean enabledKey = isEnabled;
            MediaPlayer enabledPlayer = (MediaPlayer) playerState.getValue();
            // The same slot test as in playerInvalid, here isEnabled's slot against 32.
            boolean enabledChanged = enabledBits == 32;
            Object enabledEffect = composer.rememberedValue();
            if (enabledChanged || enabledEffect == empty) {
                enabledEffect = (Function2) (scope, continuation) -> {
                    MediaPlayer player = (MediaPlayer) playerState.getValue();
                    if (player != null) {
                        if (isEnabled) {
                            PlayerSetupEffect.play(player, currentValue);
                        } else if (player.isPlaying()) {
                            player.pause();
                        }
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(enabledEffect);
            }
            // Reruns when isEnabled or the player instance changes, so a newly created player also
            // receives the current flag.
            EffectsKt.LaunchedEffect(enabledKey, enabledPlayer, (Function2) enabledEffect, composer, 0);

            Float valueKey = currentValue;
            MediaPlayer valuePlayer = (MediaPlayer) playerState.getValue();
            boolean valueChanged = valueBits == 256;
            Object valueEffect = composer.rememberedValue();
            if (valueChanged || valueEffect == empty) {
                valueEffect = (Function2) (scope, continuation) -> {
                    MediaPlayer player = (MediaPlayer) playerState.getValue();
                    if (player != null && player.isPlaying()) {
                        PlayerSetupEffect.applySpeed(player, currentValue);
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(valueEffect);
            }
            // Reruns when currentValue or the player changes, in the same way as the enabled
            // effect.
            EffectsKt.LaunchedEffect(valueKey, valuePlayer, (Function2) valueEffect, composer, 0);

            MediaPlayer maxPlayer = (MediaPlayer) playerState.getValue();
            // The block is rebuilt when maxValue's slot reads 2048 or onSliderChange's slot reads
            // 16384.
            int maxChanged = ((changedSum & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & changedSum) == 16384 ? 1 : unchanged);
            Object maxEffect = composer.rememberedValue();
            if (maxChanged != 0 || maxEffect == empty) {
                // A seek request (ms) goes to the player, then onSliderChange clears it.
                Function2 block = (scope, continuation) -> {
                    MediaPlayer player = (MediaPlayer) playerState.getValue();
                    if (maxValue != null && player != null) {
                        player.seekTo(maxValue);
                        onSliderChange.invoke();
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(block);
                maxEffect = block;
            }
            // This effect is keyed on maxValue and the player. Its block also captures
            // onSliderChange.
            EffectsKt.LaunchedEffect(maxValue, maxPlayer, (Function2) maxEffect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, x) -> { drawSliderSetting(
                    title, isEnabled, currentValue, maxValue, onSliderChange,
                    currentValueLabel, onValueChange, minValue, onStateChange,
                    modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)
            ); return Unit.INSTANCE; });
        }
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
