/*
 * The screensaver's centre card (DrivingAssistPanel kind 0, moved here verbatim): inside a
 * constraints scope it builds a rounded, shadowed card whose sizes depend on whether the scope is
 * narrower than 520 dp. The card holds the optional clock, vehicle metrics and now-playing rows,
 * a fixed hint line and, when the playlist has more than one entry, a pager row whose arrows step
 * the playlist.
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ChevronLeftKt;
import androidx.compose.material.icons.filled.ChevronRightKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ScreensaverInfoCard implements Function3<Object, Object, Object, Object> {
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    public final Object stateE;
    public final Object stateF;
    public final Object stateG;
    public final Object stateH;
    /** Whether the clock text appears. */
    public final boolean showPreview;
    /** Vehicle stats show only when this flag and settings.showVehicleInfo are both true. */
    public final boolean hasRoute;

    /**
     * The three mutable states land in stateE, stateF and stateG (clock time, vehicle snapshot,
     * playlist index); the switch counter in stateH.
     */
    public ScreensaverInfoCard(ScreensaverSettings settings, Key2 theme, boolean z, boolean z2, TrackInfo nowPlayingInfo, List list, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableIntState cameraController) {
        this.stateA = settings;
        this.stateB = theme;
        this.showPreview = z;
        this.hasRoute = z2;
        this.stateC = nowPlayingInfo;
        this.stateD = list;
        this.stateE = mutableState2;
        this.stateF = mutableState3;
        this.stateG = mutableState4;
        this.stateH = cameraController;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flags) {
        Unit unit = Unit.INSTANCE;
                ScreensaverSettings settings = (ScreensaverSettings) this.stateA;
                Key2 theme = (Key2) this.stateB;
                TrackInfo nowPlayingInfo = (TrackInfo) this.stateC;
                List list = (List) this.stateD;
                State clockState = (MutableState) this.stateE;
                State vehicleState = (MutableState) this.stateF;
                MutableState pageIndex = (MutableState) this.stateG;
                MutableIntState cameraController = (MutableIntState) this.stateH;
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flags;

                // When bits 2 and 4 are both clear, the caller gave no change information for the
                // scope, so the composer is asked. Bit 4 records "changed" and bit 2 "unchanged".
                // For example, flags 0 with an unchanged scope becomes 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                // The second argument is false only when (flags & 19) is exactly 18, meaning bit
                // 16 and bit 2 are set and bit 1 is clear. For example, 18 gives false while 2 or
                // 20 give true. When shouldExecute refuses, the whole group is skipped and nothing
                // is emitted.
                if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else if (settings.showCard) {
                    // Every size below follows from this one test. A max width of 480 gives radius
                    // 22, spacing 12, elevation 14, padding 24/20, and text sizes 13 and 14. A
                    // width of 600 gives 28, 16, 22, 48/28, 15 and 16.
                    boolean isCompact = Float.compare(ComposeInterop.maxWidth(scope), 520.0f) < 0;
                    RoundedCornerShape shape = ComposeInterop.roundedCornerShape(isCompact ? 22.0f : 28.0f);
                    // The plain clock screen (no picture behind) counts as dark. Every picture or
                    // video gets the fixed packed colours.
                    boolean isDark = theme instanceof ClockSource;
                    Brush brush;
                    if (!isDark) {
                        Object[] colorArr = new Object[2];
                        colorArr[0] = ComposeInterop.boxColor(ColorKt.Color(2349995034L));
                        colorArr[1] = ComposeInterop.boxColor(ColorKt.Color(3003582992L));
                        brush = ScreensaverParts.cardBrush(
                                CollectionsKt.listOf(colorArr));
                    } else {
                        Object[] colorArr2 = new Object[2];
                        long j = ComposeInterop.COLOR_WHITE;
                        // The dark gradient is plain white at alpha 0.07 fading to 0.02, so the
                        // card stays nearly transparent over a dark background.
                        colorArr2[0] = ComposeInterop.boxColor(ComposeInterop.withAlpha(0.07f, j));
                        colorArr2[1] = ComposeInterop.boxColor(ComposeInterop.withAlpha(0.02f, j));
                        brush = ScreensaverParts.cardBrush(
                                CollectionsKt.listOf(colorArr2));
                    }
                    Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = LayoutModifiers.spacedBy(isCompact ? 12.0f : 16.0f);
                    float elevation = isCompact ? 14.0f : 22.0f;
                    long shadowColor = ComposeInterop.withAlpha(0.35f, ComposeInterop.COLOR_BLACK);
                    long spotColor = ComposeInterop.withAlpha(0.35f, ComposeInterop.COLOR_BLACK);
                    Modifier companion = Modifier.Companion;
                    // The modifier chain is built inside-out. The shadowed border comes first,
                    // then the brush drawn in the same shape, then the overlay background, and
                    // finally the outer padding. Reordering these calls changes which layer the
                    // padding and clipping apply to.
                    Modifier borderBrush = ScreensaverParts.brushBackground(ScreensaverParts.cardShadow(companion, elevation, shape,
                            shadowColor, spotColor), brush, shape);

                    long white = ComposeInterop.COLOR_WHITE;
                    Object[] overlayColors = new Object[2];
                    // The overlay's first stop is stronger on light themes (0.24) than on dark
                    // ones (0.16). The second stop is 0.06 in both cases.
                    overlayColors[0] = ComposeInterop.boxColor(ComposeInterop.withAlpha(!isDark ? 0.24f : 0.16f, white));
                    overlayColors[1] = ComposeInterop.boxColor(ComposeInterop.withAlpha(0.06f, white));
                    Modifier backgroundModifier = LayoutModifiers.paddingHorizontalVertical(
                            ScreensaverParts.brushBorder(borderBrush, 1.0f,
                                    ScreensaverDrawing.verticalGradient((List) CollectionsKt.listOf(overlayColors)), shape)
                            , isCompact ? 24.0f : 48.0f, isCompact ? 20.0f : 28.0f);
                    // The column policy, composite key hash, locals and resolved modifier are all
                    // taken before startReusableNode. They are then written into the node in a
                    // fixed order.
                    MeasurePolicy horizontally = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 48);
                    int currentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
                    composer.startReusableNode();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // While inserting, a fresh node is built from the factory. On recomposition
                    // the existing node is reused, so its state survives.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.setNodeValue(composer, horizontally, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.setNodeValue(composer, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Integer keyHash = currentCompositeKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        composer.updateRememberedValue(keyHash);
                        composer.apply(keyHash, setKeyHash);
                    }
                    ComposeInterop.setNodeValue(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Each optional block opens a replaceable group with its own key in both
                    // branches. This keeps the group structure balanced whether or not the content
                    // is shown.
                    if (this.showPreview) {
                        composer.startReplaceableGroup(1218217475);
                        // clockState must hold a Number; its value is widened to long before being
                        // passed as the time to display.
                        ScreensaverUi.ClockDateText(0, 2, ((Number) clockState.getValue()).longValue(), composer, null, isCompact);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1218303965);
                        composer.endReplaceGroup();
                    }
                    if (settings.showVehicleInfo && this.hasRoute) {
                        composer.startReplaceableGroup(1218371576);
                        // vehicleState must hold a VehicleSnapshot here. It is only read when both
                        // conditions are true.
                        CarScreens.VehicleStatsCard((VehicleSnapshot) vehicleState.getValue(), isCompact, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1218468637);
                        composer.endReplaceGroup();
                    }
                    // A null now-playing value still emits an empty group under a neighbouring
                    // key, so the slot layout matches the non-null case.
                    if (nowPlayingInfo == null) {
                        composer.startReplaceableGroup(1218563992);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1218563993);
                        CarScreens.NowPlayingCard(nowPlayingInfo, isCompact, composer, 0);
                        composer.endReplaceGroup();
                    }
                    Modifier paddingOf = LayoutModifiers.paddingEachDefaults(
                            companion, 0.0f, isCompact ? 8.0f : 16.0f, 0.0f, 0.0f, 13);
                    long sp = TextUnitKt.getSp(isCompact ? 13 : 15);
                    long value4 = ScreensaverUi.dateColor;
                    // The hint line is drawn on every card, below a top padding of 8 or 16, in the
                    // shared date colour used by the other texts.
                    TextComposables.text("\u70b9\u5de6\u4e0b\u89d2\u6309\u94ae\u5173\u95ed\u7cfb\u7edf\u5c4f\u4fdd", paddingOf, value4, sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262120);
                    // Pager row for switching between screensavers when more than one is available
                    if (list.size() > 1) {
                        composer.startReplaceableGroup(1219148157);
                        Modifier materialized2 = LayoutModifiers.paddingEachDefaults(
                                companion, 0.0f, isCompact ? 4.0f : 8.0f, 0.0f, 0.0f, 13);
                        float horizontal = isCompact ? 18.0f : 28.0f;
                        // The inner row spaces its children 18 or 28 apart and centres them
                        // vertically. It is emitted as its own reusable node, set up the same
                        // way as the card.
                        MeasurePolicy centerAligned = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(horizontal), Alignment.Companion.getCenterVertically(), composer, 48);
                        int currentCompositeKeyHash2 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap applier2 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, materialized2);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.setNodeValue(composer, centerAligned, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeInterop.setNodeValue(composer, applier2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Integer keyHash2 = currentCompositeKeyHash2;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                            composer.updateRememberedValue(keyHash2);
                            composer.apply(keyHash2, setKeyHash);
                        }
                        ComposeInterop.setNodeValue(composer, materialized3, ComposeUiNode.Companion.getSetModifier());
                        ImageVector chevronLeftIcon = ChevronLeftKt.getChevronLeft(Icons.Filled.INSTANCE);

                        // The previous-page action is rebuilt only when the list instance or
                        // pageIndex changed, or when the slot is still empty on first use.
                        // cameraController is not compared, so a different controller alone keeps
                        // the cached action.
                        boolean boolValue = composer.changedInstance(list) | composer.changed(pageIndex);
                        Object rememberedValue = composer.rememberedValue();
                        Object emptyKind = Composer.Companion.getEmpty();
                        if (boolValue || rememberedValue == emptyKind) {
                            // The left chevron steps back; the right button steps forward with the
                            // same captured values.
                            rememberedValue = (Function0) () -> {
                                CarScreens.stepPlaylist(list, pageIndex, cameraController, -1);
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposeRenderKt.iconButton(chevronLeftIcon, "\u4e0a\u4e00\u5f20\u7cfb\u7edf\u5c4f\u4fdd", (Function0) rememberedValue, null, isCompact ? 38.0f : 44.0f, composer, 48, 8);
                        // The page number is shown 1-based. For example, pageIndex 0 with three
                        // entries reads "1 / 3".
                        TextComposables.text(((Number) pageIndex.getValue()).intValue() + 1 + " / " + list.size(), null, value4, isCompact ? TextUnitKt.getSp(14) : TextUnitKt.getSp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                        ImageVector chevronRightIcon = ChevronRightKt.getChevronRight(Icons.Filled.INSTANCE);

                        boolean boolValue2 = composer.changedInstance(list) | composer.changed(pageIndex);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (boolValue2 || rememberedValue2 == emptyKind) {
                            rememberedValue2 = (Function0) () -> {
                                CarScreens.stepPlaylist(list, pageIndex, cameraController, 1);
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        ComposeRenderKt.iconButton(chevronRightIcon, "\u4e0b\u4e00\u5f20\u7cfb\u7edf\u5c4f\u4fdd", (Function0) rememberedValue2, null, isCompact ? 38.0f : 44.0f, composer, 48, 8);
                        // The first call closes the inner row node and the second closes the
                        // pager's replaceable group. The card node is closed after the else
                        // branch.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1220316733);
                        composer.endReplaceGroup();
                    }
                    // Closes the card node opened by the first startReusableNode. It must pair
                    // with it on every path through showCard.
                    composer.endNode();
                }
                return unit;
    }
}
