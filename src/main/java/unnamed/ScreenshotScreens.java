/*
 * The screenshot page's composables (实用工具 → 截屏), moved verbatim out of the merged AppScreens
 * class: the page root SettingsContent (gallery and sync), the capture status card, the back row,
 * the capture card, the recent-screenshots card, the gallery tile, the full-screen pager and the
 * LAN-export dialog. The page's column content is ScreenshotButton, the recent-screenshots content
 * RecentScreenshotPanel.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;

import java.util.Arrays;
import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ScreenshotScreens {

    /**
     * Shows a card describing the current capture state. Each drawing state picks a label and one
     * theme color, and a non-null status.message replaces the built-in default text. SAVED builds
     * its label from the file name instead, and IDLE draws nothing at all.
     */
    public static final void CaptureStatusIndicator(PhaseState status, Composer composerRef, int changed) {
        Composer composer = composerRef.startRestartGroup(-1066186218);
        // Bit value 4 marks status as different and 2 as the same. With changed 0 and an unchanged
        // status, dirty is 2, so (dirty & 3) equals 2 and N gets false as its second argument;
        // that is the only case where the body can be skipped in favour of Q.
        int dirty = (composer.changed(status) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Callback4 colors = ThemeColors.getColors(composer);
            CaptureState state = status.phase;
            String message = status.message;
            Pair labelAndColor;
            // labelAndColor carries the text in its e field and the color, wrapped in b50, in its
            // f field. The lines after the switch unpack both fields, so every case that draws
            // must fill it before breaking.
            switch (state) {
                case READY: {
                    String text = message == null
                            ? "\u60ac\u6d6e\u6309\u94ae\u5df2\u51fa\u73b0\uff1a\u5207\u5230\u8981\u622a\u7684\u9875\u9762"
                            : message;
                    labelAndColor = new Pair(text, ComposeInterop.boxColor(colors.accent));
                    break;
                }
                case PREPARING: {
                    String text = message == null ? "\u6b63\u5728\u51c6\u5907\u5c4f\u5e55\u91c7\u96c6\u2026" : message;
                    labelAndColor = new Pair(text, ComposeInterop.boxColor(colors.accent));
                    break;
                }
                case CAPTURING: {
                    String text = message == null ? "\u6b63\u5728\u622a\u5c4f\u2026" : message;
                    labelAndColor = new Pair(text, ComposeInterop.boxColor(colors.accent));
                    break;
                }
                // IDLE returns before any drawing and before the shared registration at the end of
                // the method. It therefore stores its own restart object here, tagged with byte 0
                // rather than the byte 1 used below.
                case IDLE: {
                    ScopeUpdateScope idleScope = composer.endRestartGroup();
                    if (idleScope != null) {
                        idleScope.updateScope((Function2<Composer, Integer, Unit>) (c, i) -> {
                            CaptureStatusIndicator(status, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                            return Unit.INSTANCE;
                        });
                    }
                    return;
                }
                // SAVED ignores status.message. Its label is a fixed prefix followed by the file
                // name, or by a fixed fallback word when fileName is null, and it uses colors.p
                // rather than colors.a.
                case SAVED: {
                    String fileName = status.savedName;
                    String text = "\u5df2\u4fdd\u5b58\uff1a".concat(fileName == null ? "\u622a\u56fe" : fileName);
                    labelAndColor = new Pair(text, ComposeInterop.boxColor(colors.success));
                    break;
                }
                case ERROR: {
                    String text = message == null ? "\u622a\u5c4f\u5931\u8d25" : message;
                    labelAndColor = new Pair(text, ComposeInterop.boxColor(colors.error));
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String label = (String) labelAndColor.getFirst();
            long color = ComposeInterop.packedColor(labelAndColor.getSecond());
            // Both the container and the border colors are derived from the chosen state color
            // through b50.b, using 0.1F for the fill and 0.35F for the border. An ERROR state
            // therefore tints both from colors.r.
            long containerColor = ComposeInterop.withAlpha(0.1F, color);
            Color container = (Color) ComposeInterop.boxColor(containerColor);
            long borderColor = ComposeInterop.withAlpha(0.35F, color);
            // sj0 builds the card content from the colors, label, status and raw color, so the
            // text and the container always come from the same pick.
            ScreenshotUi.appCard(container, (Color) ComposeInterop.boxColor(borderColor), (Function3) ComposableLambdaKt.rememberComposableLambda(-28322474, true,
                    (Function3<ColumnScope, Composer, Integer, Unit>) (scope, c, ch) -> {
                        if ((ch & 17) == 16 && c.getSkipping()) {
                            c.skipToGroupEnd();
                        } else {
                            ScreenshotUi.captureStatusContent(label, color, c, 0);
                        }
                        return Unit.INSTANCE;
                    }, composer, 54),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart object holds status and the original changed value, not dirty, so a rerun
        // works out the dirty bits again from scratch.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope((Function2<Composer, Integer, Unit>) (c, i) -> {
            CaptureStatusIndicator(status, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * Formats a byte count for the gallery: below 1 MiB it shows whole kibibytes, rounded
     * down but at least 1, so 500 bytes gives 1 and 1048575 gives 1023, passed to bx0.f with the
     * KB suffix. From 1048576 up the text is mebibytes with one decimal; for example, 1572864
     * gives 1.5 MB.
     */
    public static final String formatFileSize(long size) {
        if (size <= 0L) {
            return "0 KB";
        }
        if (size < 1048576L) {
            long kilobytes = size / 1024L;
            return String.join("", String.valueOf(kilobytes < 1L ? 1L : kilobytes), " KB");
        }
        // Locale.CHINA fixes the decimal separator as a dot, whatever the device locale is.
        return String.format(Locale.CHINA, "%.1f MB",
                Arrays.copyOf(new Object[]{Double.valueOf(size / 1024.0 / 1024.0)}, 1));
    }

    /**
     * Three switches drawn by ys2 from the checked flags and their change handlers, all inside one
     * d3.a card.
     */
    public static final void ToggleSection(boolean firstChecked, boolean secondChecked, boolean thirdChecked,
            Function0 onFirstChange, Function0 onSecondChange, Function0 onThirdChange, Composer composerRef, int changed) {
        Composer composer = composerRef.startRestartGroup(1546638053);
        int dirty = changed | (composer.changed(firstChecked) ? 4 : 2) | (composer.changed(secondChecked) ? 32 : 16)
                | (composer.changed(thirdChecked) ? 256 : 128) | (composer.changedInstance(onFirstChange) ? 2048 : 1024)
                | (composer.changedInstance(onThirdChange) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Callback4 colors = ThemeColors.getColors(composer);
            ScreenshotUi.appCard(null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1000116133, true,
                            (Function3<ColumnScope, Composer, Integer, Unit>) (scope, c, ch) -> {
                                if ((ch & 17) == 16 && c.getSkipping()) {
                                    c.skipToGroupEnd();
                                } else {
                                    ScreenshotUi.captureActionsContent(onFirstChange, firstChecked, onSecondChange, secondChecked,
                                            thirdChecked, onThirdChange, c, 0);
                                }
                                return Unit.INSTANCE;
                            }, composer, 54),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, i) -> {
                ToggleSection(firstChecked, secondChecked, thirdChecked, onFirstChange, onSecondChange, onThirdChange, c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A full-width row holding one d1.q button whose action is onCheckUpdate. The button's changed
     * value passes onCheckUpdate's field unchanged (dirty & 0xe), OR-ed with 0x30000000.
     */
    public static final void VersionSection(Function0 onCheckUpdate, Composer composerRef, int changed) {
        Composer composer = composerRef.startRestartGroup(-2108016384);
        int dirty = (composer.changedInstance(onCheckUpdate) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer rowKeyValue = rowKey;
            setKeyHash(rowKeyValue, composer);
            ComposeInterop.setNodeValue(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
            ScreenshotUi.textButton(onCheckUpdate, (Function2) ComposableLambdaKt.rememberComposableLambda(-2108016383, true,
                    (Function2<Composer, Integer, Unit>) (c, ch) -> {
                        if ((ch & 3) == 2 && c.getSkipping()) {
                            c.skipToGroupEnd();
                        } else {
                            ScreenshotUi.backButtonContent(c, 0);
                        }
                        return Unit.INSTANCE;
                    }, composer, 54), composer, dirty & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, i) -> {
                VersionSection(onCheckUpdate, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Card whose content ws2 receives the history list, the flags, the timestamp, the fps value
     * and onDelete. onDelete is not compared, so its field comes only from changed.
     */
    public static final void HistoryList(List history, boolean active, boolean recording, long updatedAt,
            Integer perceptionFps, boolean compact, Function1 onDelete, Composer composerRef, int changed) {
        Composer composer = composerRef.startRestartGroup(485649947);
        int dirty = changed | (composer.changed(history) ? 4 : 2) | (composer.changed(active) ? 32 : 16)
                | (composer.changed(recording) ? 256 : 128) | (composer.changed(updatedAt) ? 2048 : 1024)
                | (composer.changed(perceptionFps) ? 16384 : 8192) | (composer.changed(compact) ? 131072 : 65536);
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Callback4 colors = ThemeColors.getColors(composer);
            ScreenshotUi.appCard(null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-934810917, true, new RecentScreenshotPanel(colors, active, history, recording, updatedAt, compact, perceptionFps, onDelete),
                            composer, 54),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, i) -> {
                HistoryList(history, active, recording, updatedAt, perceptionFps, compact, onDelete, c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Gallery tile: a clickable card whose image area keeps the screenshot's aspect ratio. The
     * thumbnail is requested together with a visibility flag that a position callback controls. A
     * source badge and a caption with the name and size are drawn over the image.
     */
    public static final void ImageDetailCard(ScreenshotItem item, Function0 onClick, Composer composerRef, int changed) {
        Composer composer = composerRef.startRestartGroup(471307722);
        int dirty;
        if ((changed & 6) == 0) {
            // When bit 8 of changed is clear, item is compared with f; when it is set, item is
            // compared with h. The same choice is made again when deciding whether the loader must
            // be rebuilt.
            dirty = changed | (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Callback4 colors = ThemeColors.getColors(composer);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            composer.startReplaceGroup(1955159855);
            // screenHeight converts Configuration.screenHeightDp through the density object's E.
            // It is the value given to mf0, and a change in it, detected by composer.c, rebuilds
            // that callback.
            float screenHeight = density.getDensity() * ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp;
            composer.endReplaceGroup();
            Object visibleSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (visibleSlot == empty) {
                visibleSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(visibleSlot);
            }
            // visible starts as false. Only mf0 is given this holder, so the thumbnail request
            // sees false until the position callback has run.
            MutableState visible = (MutableState) visibleSlot;
            Modifier.Companion base = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(base, 1.0F);
            boolean heightChanged = composer.changed(screenHeight);
            Object positionSlot = composer.rememberedValue();
            if (heightChanged || positionSlot == empty) {
                positionSlot = ScreenshotUi.visibilityTracker(screenHeight, visible);
                composer.updateRememberedValue(positionSlot);
            }
            // The card modifier chains full width, the position callback, c0.r with on2.a(10), a
            // shadow in colors.l with shape ak0.I0, and last the click handling through cw1.y with
            // onClick.
            Modifier cardModifier = ComposeInterop.clickable(
                    ComposeInterop.background(ClipKt.clip(OnGloballyPositionedModifierKt.onGloballyPositioned(fillWidth, (Function1) positionSlot), ComposeInterop.roundedCornerShape(10.0F)), colors.cardBackground,
                            RectangleShapeKt.getRectangleShape()),
                    true, onClick);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int outerKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Every layout node is opened the same way. After Z, k is called with li1.W when
            // composer.S is true and i0 is called otherwise. Then the policy, locals, compound key
            // and modifier are written with fk3.r in that fixed order.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composer, outerPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composer, outerLocals, setLocals);
            Integer outerKeyValue = outerKey;
            setKeyHash(outerKeyValue, composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composer, outerModifier, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier imageArea = SizeKt.fillMaxWidth(base, 1.0F);
            int width = item.width;
            int height;
            float ratio;
            // The aspect ratio is width / height when both are positive; for example, 1080 by 2400
            // gives 0.45. A zero or negative dimension falls back to 1.7777778, which is 16 / 9,
            // so the division never sees zero.
            if (width > 0 && (height = item.height) > 0) {
                ratio = (float) width / height;
            } else {
                ratio = 1.7777778F;
            }
            Modifier ratioModifier = AspectRatioKt.aspectRatio(imageArea, ratio, false);
            MeasurePolicy imagePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int imageKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap imageLocals = composer.getCurrentCompositionLocalMap();
            Modifier imageModifier = ComposedModifierKt.materializeModifier(composer, ratioModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, imagePolicy, setPolicy);
            ComposeInterop.setNodeValue(composer, imageLocals, setLocals);
            setKeyHash(imageKey, composer);
            ComposeInterop.setNodeValue(composer, imageModifier, setModifier);
            String path = item.file.getPath();
            Boolean visibleValue = (Boolean) visible.getValue();
            visibleValue.booleanValue();
            // itemChanged is 1 when item's field is 4, or when bit 8 is set and h reports a
            // change. In that case ia is rebuilt around the new item, so the thumbnail request
            // belongs to the item now shown.
            int itemChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(item)) ? 0 : 1;
            Object loaderSlot = composer.rememberedValue();
            if (itemChanged != 0 || loaderSlot == empty) {
                loaderSlot = ScreenshotUi.thumbnailLoader((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), item, visible);
                composer.updateRememberedValue(loaderSlot);
            }
            // q22.G receives the path and the visibility flag together with the loader, so either
            // a new path or the flag turning true is a different request.
            State thumbnail = SnapshotStateKt.produceState(null, path, visibleValue, (Function2) loaderSlot, composer, 6);
            // Until the thumbnail value is non-null, a placeholder icon of size 24 tinted with
            // colors.s is drawn instead.
            if ((ImageBitmap) thumbnail.getValue() != null) {
                composer.startReplaceGroup(1358252463);
                ImageBitmap bitmap = (ImageBitmap) thumbnail.getValue();
                bitmap.getClass();
                ScreenshotUi.tileImage(bitmap, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1358509484);
                ImageVector placeholder = ScreenshotUi.placeholderIcon();
                long tint = colors.textMuted;
                IconComposables.icon(placeholder, null, LayoutModifiers.size(base, 24.0F), tint, composer, 432, 0);
                composer.endReplaceGroup();
            }
            Modifier badgeArea = LayoutModifiers.paddingAll(boxScope.align(base, Alignment.Companion.getTopEnd()), 4.0F);
            MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int badgeKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
            Modifier badgeModifier = ComposedModifierKt.materializeModifier(composer, badgeArea);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, badgePolicy, setPolicy);
            ComposeInterop.setNodeValue(composer, badgeLocals, setLocals);
            setKeyHash(badgeKey, composer);
            ComposeInterop.setNodeValue(composer, badgeModifier, setModifier);
            // The badge's text and color depend only on item.cloud: colors.p is used for cloud
            // items and colors.s for local ones.
            boolean cloud = item.synced;
            String source = cloud ? "\u4e91\u7aef" : "\u672c\u5730";
            ComposeRenderKt.statusChip(source, cloud ? colors.success : colors.textMuted, true, true, composer, 3456, 0);
            composer.endNode();
            Modifier captionArea = SizeKt.fillMaxWidth(boxScope.align(base, Alignment.Companion.getBottomStart()), 1.0F);
            // The caption background is a two-stop gradient from b50.f to b50.b scaled by 0.72F.
            // applyDrawModifier is called with defaults 6, so bit 2 is set and the shape becomes
            // ak0.I0.
            Modifier captionModifier = LayoutModifiers.paddingHorizontalVertical(ScreenshotUi.captionScrim(captionArea),
                    8.0F, 4.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, captionModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, rowPolicy, setPolicy);
            ComposeInterop.setNodeValue(composer, rowLocals, setLocals);
            setKeyHash(rowKey, composer);
            ComposeInterop.setNodeValue(composer, rowModifier, setModifier);
            // The name and the size text both use size 12 and a single line; formatFileSize turns
            // sizeBytes into the KB or MB text.
            String name = item.name;
            long white = ComposeInterop.COLOR_WHITE;
            FontWeight weight = FontWeight.Companion.getMedium();
            TextComposables.text(name, null, white, TextUnitKt.getSp(12), weight, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 1597824, 24576,
                    245674);
            TextComposables.text(formatFileSize(item.sizeBytes), null, ComposeInterop.withAlpha(0.82F, white), TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false,
                    1, 0, null, composer, 24960, 24576, 245738);
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, i) -> {
                ImageDetailCard(item, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Pager overlay for a single screenshot. All of its drawing happens in ts2 inside d3.j, and
     * onClose is given both to d3.j directly and to ts2.
     */
    public static final void ImagePagerControls(ScreenshotItem current, ScreenshotItem previous, ScreenshotItem next,
            Function0 onPrevious, Function0 onNext, Function0 onDelete, Function0 onClose, Composer composerRef, int changed) {
        Composer composer = composerRef.startRestartGroup(204165792);
        // Six parameters are compared, in fields three bits apart, from 4/2 for current up to
        // 131072/65536 for onDelete. onClose is not compared here, so its field comes only from
        // changed.
        int dirty = changed | (composer.changedInstance(current) ? 4 : 2) | (composer.changedInstance(previous) ? 32 : 16)
                | (composer.changedInstance(next) ? 256 : 128) | (composer.changedInstance(onPrevious) ? 2048 : 1024)
                | (composer.changedInstance(onNext) ? 16384 : 8192) | (composer.changedInstance(onDelete) ? 131072 : 65536);
        // 0x92493 keeps bit 0 and the low bit of seven fields. 599186 is 2 + 16 + 128 + 1024 +
        // 8192 + 65536 + 524288, so the skip case also needs bit 524288 from the caller;
        // SettingsContent's 1573448 is 1048576 + 524288 + 584 and includes it.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Callback4 colors = ThemeColors.getColors(composer);
            AndroidDialog_androidKt.Dialog(onClose, new DialogProperties(true, true, false),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1509638345, true, (Function2<Composer, Integer, Unit>) (c, ch) -> {
                        if ((ch & 3) == 2 && c.getSkipping()) {
                            c.skipToGroupEnd();
                        } else {
                            ScreenshotUi.screenshotViewer(current, previous, onPrevious, next, onNext, onClose, onDelete, c, 0);
                        }
                        return Unit.INSTANCE;
                    }, composer, 54),
                    composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, i) -> {
                ImagePagerControls(current, previous, next, onPrevious, onNext, onDelete, onClose, c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** Writes the node's compound key hash when it is new or changed. */
    private static void setKeyHash(Integer keyHash, Composer composer) {
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash);
            composer.apply(keyHash, setKeyHash);
        }
    }

    /**
     * Screenshot gallery and sync page. It keeps the list, the loading and sync flags and several
     * dialog flags in remembered slots, and it starts loading and sync work through ak0 calls. The
     * main layout is drawn through at2. The image pager, a delete confirmation, an actions dialog
     * and a LicenseSection sheet are drawn on top whenever their flags or holders are set.
     */
    public static final void SettingsContent(Function0 onNavigate, Function0 updateChecker, Function0 onNavigateBack, Modifier modifier,
            Composer composerRef, int changed) {
        // The getClass calls make a null onNavigate or onNavigateBack fail at once with
        // NullPointerException, rather than later inside a callback.
        onNavigate.getClass();
        onNavigateBack.getClass();
        Composer composer = composerRef.startRestartGroup(936715613);
        int dirty;
        // Each parameter owns one field of the changed bits: onNavigate at 0x6, updateChecker at
        // 0x30, onNavigateBack at 0x180 and modifier at 0xc00. A parameter is only compared here
        // when the caller left its field at zero; otherwise the caller's verdict is kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onNavigate) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(updateChecker) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onNavigateBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of each of the four fields. It equals 1170, which is 2
        // + 16 + 128 + 1024, only when all four parameters are marked the same, and that is the
        // only case in which N's second argument is false.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // K takes no key, so each call returns the next stored slot, and the reads below must
            // stay in this order on every pass. The repository is looked up only when its slot
            // still holds the empty marker, and the result is stored with f0 so later passes reuse
            // the same instance.
            Object repositorySlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (repositorySlot == empty) {
                repositorySlot = CaptureCache.SORTER.getInstance(context);
                composer.updateRememberedValue(repositorySlot);
            }
            CaptureCache repository = (CaptureCache) repositorySlot;
            // captureStatus follows CaptureStatusHolder.status. Its fileName is passed to both the
            // loader call and the sync call, so saving a new screenshot changes what those calls
            // receive.
            State captureStatus = SnapshotStateKt.collectAsState(DriveStateHolder.readonlyState, null, composer, 0, 1);
            Object itemsSlot = composer.rememberedValue();
            if (itemsSlot == empty) {
                // items starts as ov0.e and loading starts as true, so the first pass shows the
                // loading state until the loader started below writes into these holders.
                itemsSlot = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(itemsSlot);
            }
            MutableState items = (MutableState) itemsSlot;
            Object loadingSlot = composer.rememberedValue();
            if (loadingSlot == empty) {
                loadingSlot = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(loadingSlot);
            }
            MutableState loading = (MutableState) loadingSlot;
            Object refreshSlot = composer.rememberedValue();
            // refreshKey is an integer holder that l4.f creates with 0. Its g() value is read
            // twice below, as the refresh input for both the loader call and the sync call.
            MutableIntState refreshKey = (MutableIntState) (refreshSlot == empty ? rememberIntState(0, composer) : refreshSlot);
            Object syncingSlot = composer.rememberedValue();
            if (syncingSlot == empty) {
                syncingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(syncingSlot);
            }
            MutableState syncing = (MutableState) syncingSlot;
            Object syncMessageSlot = composer.rememberedValue();
            if (syncMessageSlot == empty) {
                syncMessageSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(syncMessageSlot);
            }
            MutableState syncMessage = (MutableState) syncMessageSlot;
            Object lastRefreshSlot = composer.rememberedValue();
            if (lastRefreshSlot == empty) {
                // lastRefresh starts at 0 and is shared by the loader, which receives it, and by
                // the main layout, which reads it.
                lastRefreshSlot = SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(lastRefreshSlot);
            }
            MutableLongState lastRefresh = (MutableLongState) lastRefreshSlot;
            Object selectedSlot = composer.rememberedValue();
            if (selectedSlot == empty) {
                selectedSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedSlot);
            }
            MutableState selected = (MutableState) selectedSlot;
            Object confirmSlot = composer.rememberedValue();
            if (confirmSlot == empty) {
                confirmSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(confirmSlot);
            }
            MutableState confirmTarget = (MutableState) confirmSlot;
            Object actionsDialogSlot = composer.rememberedValue();
            if (actionsDialogSlot == empty) {
                actionsDialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(actionsDialogSlot);
            }
            MutableState showActionsDialog = (MutableState) actionsDialogSlot;
            Object secondarySheetSlot = composer.rememberedValue();
            if (secondarySheetSlot == empty) {
                secondarySheetSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(secondarySheetSlot);
            }
            MutableState showSecondarySheet = (MutableState) secondarySheetSlot;
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeSlot).getCoroutineScope();
            // backChanged is 1 when onNavigate's field in dirty is 4, meaning reported different.
            // The xr handler is then rebuilt so that it calls the new onNavigate instead of a
            // stale one.
            int backChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object backSlot = composer.rememberedValue();
            if (backChanged != 0 || backSlot == empty) {
                backSlot = (Function0) () -> {
                    onNavigate.invoke();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(backSlot);
            }
            BackHandlerKt.BackHandler(true, (Function0) backSlot, composer, 0, 0);
            Integer refreshValue = refreshKey.getIntValue();
            String fileName = ((PhaseState) captureStatus.getValue()).savedName;
            boolean repositoryChanged = composer.changedInstance(repository);
            Object loadSlot = composer.rememberedValue();
            if (repositoryChanged || loadSlot == empty) {
                // The ha loader is rebuilt only when the repository instance changes. It receives
                // loading, items and lastRefresh, which are the same holders the layout reads.
                loadSlot = ScreenshotUi.galleryLoader(loading, repository, items, lastRefresh);
                composer.updateRememberedValue(loadSlot);
            }
            // ak0.C gets the current refresh counter and the saved file name together with the
            // loader. A bumped counter or a newly saved file is therefore what makes one call
            // differ from the last.
            EffectsKt.LaunchedEffect(refreshValue, fileName, (Function2) loadSlot, composer, 0);
            boolean contextChanged = composer.changedInstance(context);
            Object tickSlot = composer.rememberedValue();
            if (contextChanged || tickSlot == empty) {
                // pg0 holds the context and refreshKey. It is handed to ak0.B with the constant
                // Unit.INSTANCE, so only a new context causes it to be rebuilt.
                tickSlot = ScreenshotUi.galleryWatcher(context, refreshKey);
                composer.updateRememberedValue(tickSlot);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) tickSlot, composer, 6);
            Integer syncRefreshValue = refreshKey.getIntValue();
            String syncFileName = ((PhaseState) captureStatus.getValue()).savedName;
            Boolean syncingValue = (Boolean) syncing.getValue();
            // Forces a null check on the sync flag before it is passed on.
            syncingValue.getClass();
            boolean syncContextChanged = composer.changedInstance(context);
            Object syncSlot = composer.rememberedValue();
            if (syncContextChanged || syncSlot == empty) {
                // vq0 receives the syncing and syncMessage holders, and the main layout reads
                // those same holders for its sync state and text.
                syncSlot = ScreenshotUi.cloudStatusLoader(context, syncing, syncMessage);
                composer.updateRememberedValue(syncSlot);
            }
            // Unlike the loader call, ak0.D also gets the current syncing flag, in addition to the
            // refresh counter and the file name.
            EffectsKt.LaunchedEffect(syncRefreshValue, syncFileName, syncingValue, (Function2) syncSlot, composer, 0);
            BoxWithConstraintsKt.BoxWithConstraints(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1011687993, true, new ScreenshotButton(onNavigate, captureStatus, context, onNavigateBack, syncing, showActionsDialog,
                            showSecondarySheet, items, loading, lastRefresh, syncMessage, selected), composer, 54),
                    composer, 3072, 6);
            // When an item is selected, its neighbours are found by position in the current list,
            // so the pager always steps through the list as it is now.
            ScreenshotItem current = (ScreenshotItem) selected.getValue();
            if (current != null) {
                composer.startReplaceGroup(1296485309);
                // The search compares paths, not object identity. In a list of three whose second
                // entry has the selected path, index ends at 1. If no path matches, index is set
                // to -1.
                Iterator iterator = ((List) items.getValue()).iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((ScreenshotItem) iterator.next()).file.getPath().equals(current.file.getPath())) {
                        break;
                    }
                    index++;
                }
                // The neighbours are requested at index - 1 and index + 1 through u40.u0. For
                // index 1 in a three-item list these are positions 0 and 2; for index -1 they are
                // -2 and 0.
                ScreenshotItem previous = (ScreenshotItem) CollectionsKt.getOrNull((List) items.getValue(), index - 1);
                ScreenshotItem next = (ScreenshotItem) CollectionsKt.getOrNull((List) items.getValue(), index + 1);
                // The previous and next handlers capture index, so both are rebuilt whenever
                // composer.d reports a new index; otherwise they would step from a stale position.
                boolean previousIndexChanged = composer.changed(index);
                Object previousSlot = composer.rememberedValue();
                final int pagerIndex = index;
                if (previousIndexChanged || previousSlot == empty) {
                    previousSlot = (Function0) () -> {
                        ScreenshotItem item = (ScreenshotItem) CollectionsKt.getOrNull((List) items.getValue(), pagerIndex - 1);
                        if (item != null) {
                            selected.setValue(item);
                        }
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(previousSlot);
                }
                Function0 onPrevious = (Function0) previousSlot;
                boolean nextIndexChanged = composer.changed(index);
                Object nextSlot = composer.rememberedValue();
                if (nextIndexChanged || nextSlot == empty) {
                    nextSlot = (Function0) () -> {
                        ScreenshotItem item = (ScreenshotItem) CollectionsKt.getOrNull((List) items.getValue(), pagerIndex + 1);
                        if (item != null) {
                            selected.setValue(item);
                        }
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(nextSlot);
                }
                Function0 onNext = (Function0) nextSlot;
                // The delete handler bw0 gets current and confirmTarget. The confirmation dialog
                // further down appears whenever confirmTarget holds an item.
                boolean currentChanged = composer.changedInstance(current);
                Object deleteSlot = composer.rememberedValue();
                if (currentChanged || deleteSlot == empty) {
                    deleteSlot = (Function0) () -> {
                        confirmTarget.setValue(current);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(deleteSlot);
                }
                Function0 onDelete = (Function0) deleteSlot;
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    closeSlot = (Function0) () -> {
                        selected.setValue(null);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(closeSlot);
                }
                ImagePagerControls(current, previous, next, onPrevious, onNext, onDelete, (Function0) closeSlot, composer, 1573448);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1296485308);
                composer.endReplaceGroup();
            }
            // The confirmation's action gs receives the coroutine scope, the repository, the
            // target, and the confirmTarget, selected and refreshKey holders, so the work it
            // starts can reach the selection and the refresh counter.
            ScreenshotItem target = (ScreenshotItem) confirmTarget.getValue();
            if (target == null) {
                composer.startReplaceGroup(1296998885);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1296998886);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = (Function0) () -> {
                        confirmTarget.setValue(null);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(dismissSlot);
                }
                final Function0 cancelDelete = (Function0) dismissSlot;
                Function0 deleteNow = ScreenshotUi.deleteScreenshot(coroutineScope, repository, target, confirmTarget, selected, refreshKey);
                DialogComposables.alertDialog((Function0) dismissSlot,
                        ComposableLambdaKt.rememberComposableLambda(1360991732, true, (Function2<Composer, Integer, Unit>) (c, ch) -> {
                            ScreenshotUi.dialogButton("删除", deleteNow, c, 0);
                            return Unit.INSTANCE;
                        }, composer, 54),
                        null, ComposableLambdaKt.rememberComposableLambda(1574608818, true, (Function2<Composer, Integer, Unit>) (c, ch) -> {
                            ScreenshotUi.dialogButton("取消", cancelDelete, c, 0);
                            return Unit.INSTANCE;
                        }, composer, 54), new ScreenshotDialogText("删除这张截图？"),
                        ComposableLambdaKt.rememberComposableLambda(-252449201, true, (Function2<Composer, Integer, Unit>) (c, ch) -> {
                            ScreenshotUi.dialogText(target.name, c, 0);
                            return Unit.INSTANCE;
                        }, composer, 54), null, 0L, 0L, 0L, 0L, null, composer, 1772598,
                        16276);
                composer.endReplaceGroup();
            }
            // The actions dialog passes updateChecker to its content through rk1, and its dismiss
            // handler nr2 is bound to showActionsDialog.
            if ((Boolean) showActionsDialog.getValue()) {
                composer.startReplaceGroup(1297784426);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = (Function0) () -> {
                        showActionsDialog.setValue(false);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(dismissSlot);
                }
                final Function0 cancelPermissions = (Function0) dismissSlot;
                Function0 openPermissions = () -> {
                    showActionsDialog.setValue(false);
                    updateChecker.invoke();
                    return Unit.INSTANCE;
                };
                DialogComposables.alertDialog((Function0) dismissSlot, ComposableLambdaKt.rememberComposableLambda(-1045873494, true, (Function2<Composer, Integer, Unit>) (c, ch) -> {
                            ScreenshotUi.dialogButton("去权限引擎", openPermissions, c, 0);
                            return Unit.INSTANCE;
                        }, composer, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(885252140, true, (Function2<Composer, Integer, Unit>) (c, ch) -> {
                            ScreenshotUi.dialogButton("取消", cancelPermissions, c, 0);
                            return Unit.INSTANCE;
                        }, composer, 54), new ScreenshotDialogText("需要悬浮窗权限"), new ScreenshotDialogText("截屏时要先在你的其它页面上显示一个按钮，所以需要「显示在其他应用上层」权限。到权限引擎里一键修复即可。"), null, 0L, 0L, 0L, 0L,
                        null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1298302405);
                composer.endReplaceGroup();
            }
            // The secondary sheet reuses LicenseSection, with a dismiss handler bound to
            // showSecondarySheet.
            if ((Boolean) showSecondarySheet.getValue()) {
                composer.startReplaceGroup(1298334149);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new LanExportDismiss(showSecondarySheet);
                    composer.updateRememberedValue(dismissSlot);
                }
                LicenseSection((Function0) dismissSlot, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1298487909);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, i) -> {
                SettingsContent(onNavigate, updateChecker, onNavigateBack, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Dialog that loads its text once and then shows it. d22 receives loading, context, error and
     * content, and is started through ak0.B with the constant key Unit.INSTANCE. o0 derives produced from
     * content, and us2 draws the dialog from all of these.
     */
    public static final void LicenseSection(Function0 onDismiss, Composer composerRef, int changed) {
        Composer composer = composerRef.startRestartGroup(-1036580197);
        // onDismiss is never compared, so the skip test uses changed directly.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Callback4 colors = ThemeColors.getColors(composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object contentSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (contentSlot == empty) {
                contentSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(contentSlot);
            }
            MutableState content = (MutableState) contentSlot;
            Object errorSlot = composer.rememberedValue();
            if (errorSlot == empty) {
                errorSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(errorSlot);
            }
            MutableState error = (MutableState) errorSlot;
            Object loadingSlot = composer.rememberedValue();
            if (loadingSlot == empty) {
                loadingSlot = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(loadingSlot);
            }
            MutableState loading = (MutableState) loadingSlot;
            boolean contextChanged = composer.changedInstance(context);
            Object loadSlot = composer.rememberedValue();
            if (contextChanged || loadSlot == empty) {
                Function2 loader = ScreenshotUi.lanExportLoader(loading, context, error, content);
                composer.updateRememberedValue(loader);
                loadSlot = loader;
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) loadSlot, composer, 6);
            String contentValue = (String) content.getValue();
            Object producerSlot = composer.rememberedValue();
            if (producerSlot == empty) {
                producerSlot = ScreenshotUi.lanExportAddress(content);
                composer.updateRememberedValue(producerSlot);
            }
            State produced = SnapshotStateKt.produceState(null, contentValue, (Function2) producerSlot, composer, 6);
            AndroidDialog_androidKt.Dialog(onDismiss, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1840659058, true, (Function2<Composer, Integer, Unit>) (c, ch) -> {
                        ScreenshotUi.lanExportCard(onDismiss, (String) produced.getValue(), (Boolean) loading.getValue(), (String) error.getValue(), c, 0);
                        return Unit.INSTANCE;
                    },
                    composer, 54), composer, 390, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, i) -> {
                LicenseSection(onDismiss, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** A remembered int state starting at [value] (the page's refresh counter). */
    private static MutableIntState rememberIntState(int value, Composer composer) {
        MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(value);
        composer.updateRememberedValue(state);
        return state;
    }

}
