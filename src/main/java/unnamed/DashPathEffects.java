/*
 * Compose UI pieces for a chart and its controls, plus the geometry they rely on. renderItemList
 * emits a row of colored entries, renderChart places a canvas drawn by a remembered
 * CurveLabelRenderer with optional pointer handling and a row of axis labels, renderRangeSlider
 * puts two drag handlers over a track, and renderLegend draws a shaped box with two marks. Each
 * composable packs its arguments into dirty bit masks, runs its body only when N returns true,
 * builds every layout node with the same setter sequence, and ends by giving the holder returned
 * by r a task that carries its arguments. The static helpers map times and fractions to positions,
 * hit-test slider handles and recenter a range around a position.
 */
package unnamed;

import android.graphics.DashPathEffect;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.AndroidPathEffect_androidKt;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class DashPathEffects {
    /**
     * DashPathEffect with intervals {6, 6} and phase 0: 6 units drawn, then 6 skipped, repeating
     * from the start of the path.
     */
    public static final PathEffect dashEffectEven = AndroidPathEffect_androidKt.toComposePathEffect(new DashPathEffect(new float[]{6.0f, 6.0f}, 0.0f));
    public static final float dashSpacing = 8.0f;
    /**
     * Same on/off layout as dashEffectEven, but with 4-unit dashes and 6-unit gaps, so the line
     * reads sparser at the same spacing.
     */
    public static final PathEffect dashEffectUneven = AndroidPathEffect_androidKt.toComposePathEffect(new DashPathEffect(new float[]{4.0f, 6.0f}, 0.0f));
    public static final float smallGap = 3.5f;
    public static final float tinySize = 6.0f;
    public static final float minGap = 4.0f;
    public static final float halfTick = 6.5f;
    public static final float minWidth = 40.0f;
    /**
     * renderRangeSlider passes this as the vertical value of its track modifier.
     */
    public static final float largeSize = 48.0f;
    public static final float iconPadding = 16.0f;
    /**
     * renderLegend passes labelSize as the horizontal value of its outer box and maxWidth as the
     * vertical one.
     */
    public static final float labelSize = 18.0f;
    public static final float maxWidth = 40.0f;

    /**
     * Each element of items must be a CameraMapping whose label is a String and whose value is a
     * ColorValue, or the casts in the loop throw ClassCastException. An empty list still emits the
     * outer row, just with no children.
     */
    public static final void renderItemList(ArrayList items, Modifier modifier, Composer composer, int changed, int defaults) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1865947778);
        // Slot 0 of dirty (bits 1 to 3) records items: 4 when f on items returns true, 2
        // otherwise, OR-ed with whatever bits the caller already put in changed.
        int dirty = changed | (composerImpl.changed(items) ? 4 : 2);
        // Bit 1 of defaults marks modifier as omitted. Its slot then gets the fixed pattern 0x30
        // instead of a check, and the companion is used in its place.
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // 0x13 keeps bit 0 plus the low bit of each slot, and 18 is bits 1 and 4. So the test is
        // false only when both slots carry their low bit and bit 0 is clear: dirty 0x12 gives
        // false, while 0x14 (items took the 4 branch) gives true.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            // Colors are read once, and onSurface from this palette is used for every label in the
            // loop.
            Callback4 colors = ThemeColors.getColors(composerImpl);
            // Outer row arrangement built from a Padding of 16.0f and OFFSET_START_REF. A fresh
            // Padding is constructed on every pass.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(16.0f), Alignment.Companion.getTop(), composerImpl, 0);
            // Hash, locals and the resolved modifier are gathered before the node is created. They
            // are then written in a fixed order (measure policy, locals, hash, refresh, modifier)
            // that every node block in this file repeats.
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentOwner = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolveModifierWithGroup = ComposedModifierKt.materializeModifier(composerImpl, resolvedModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composerImpl, currentOwner, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode)) {
                composerImpl.updateRememberedValue(hashCode);
                composerImpl.apply(hashCode, setCompositeKeyHash);
            }
            ComposeInterop.setNodeValue(composerImpl, resolveModifierWithGroup, setModifier);
            composerImpl.startReplaceGroup(-1390952994);
            // size is read once before the loop, so the list must not shrink while the loop runs,
            // or get throws IndexOutOfBoundsException. index is advanced right after get, so no
            // element is visited twice.
            int size = items.size();
            int index = 0;
            while (index < size) {
                Object item = items.get(index);
                index++;
                Pair entry = (Pair) item;
                String label = (String) entry.getFirst();
                long color = ComposeInterop.packedColor(entry.getSecond());
                // Each entry gets its own child row, built from a 6.0f Padding and centered on
                // OFFSET_CENTER_REF.
                MeasurePolicy itemPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(6.0f), Alignment.Companion.getCenterVertically(), composerImpl, 54);
                int itemHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap itemOwner = composerImpl.getCurrentCompositionLocalMap();
                // Entry nodes take the bare companion rather than resolvedModifier, so the
                // caller's modifier affects only the outer row.
                Modifier itemModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.setNodeValue(composerImpl, itemPolicy, setMeasurePolicy);
                ComposeInterop.setNodeValue(composerImpl, itemOwner, setLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), itemHashCode)) {
                    composerImpl.updateRememberedValue(itemHashCode);
                    composerImpl.apply(itemHashCode, setCompositeKeyHash);
                }
                ComposeInterop.setNodeValue(composerImpl, itemModifier, setModifier);
                // The marker in front of each label: a Box gets a modifier built from the companion
                // with 14.0f and 4.0f, the entry's color, and ComposeInterop.roundedCornerShape(2.0f) as the shape
                // argument.
                BoxKt.Box(ComposeInterop.background(TripUi.height(LayoutModifiers.width(companion, 14.0f), 4.0f), color, ComposeInterop.roundedCornerShape(2.0f)), composerImpl, 0);
                TextStyle style = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                // The label uses the o style read through TYPOGRAPHY_KEY, in colors.textPrimary.
                TextComposables.text(label, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 131066);
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // If r returns a holder, its listener gets a DispatchTask built from items,
        // resolvedModifier and the caller's original changed and defaults, not the computed dirty.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = resolvedModifier;
            endRestartGroup.updateScope((c, x) -> {
                renderItemList(items, restartModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The chart occupies a horizontally weighted container. A canvas is painted by
     * CurveLabelRenderer, a pointer handler is added only when lineWidth resolves to non-null, and
     * a row of three muted labels appears when emptyLabel has at least three strings. startTime,
     * visibleRange and both fractions reach the renderer.
     */
    public static final void renderChart(List series, long startTime, long visibleRange, float startFraction, float endFraction, Modifier modifier, List titles, Transformer formatter, float strokeWidth, float padding, List labels, Transformer labelFormatter, List emptyLabel, float amplitude, Integer markerLabel, List xLabels, Transformer lineWidth, Composer composer, int changed, int changed1, int defaultBits) {
        List resolvedLabels = titles;
        // Throws NullPointerException at once when series is null.
        series.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1312860065);
        // Three-bit slots from bit 1: series 0, startTime 1, visibleRange 2, startFraction 3,
        // endFraction 4, then modifier 5. Modifier is never checked and always gets 0x30000. After
        // that come titles 6, formatter 7, strokeWidth 8 and padding 9.
        int dirty = (composerImpl.changed(series) ? 4 : 2) | changed | (composerImpl.changed(startTime) ? 32 : 16);
        boolean rangeChanged = composerImpl.changed(visibleRange);
        dirty |= rangeChanged ? 256 : 128;
        // startFraction is checked only when changed has no bits in its slot (0xc00); otherwise
        // the caller's bits stand. formatter, labelFormatter, amplitude and lineWidth follow the
        // same rule with their own masks.
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(startFraction) ? 2048 : 1024;
        }
        boolean endChanged = composerImpl.changed(endFraction);
        dirty |= (endChanged ? 16384 : 8192) | 0x30000;
        boolean titlesChanged = composerImpl.changed(titles);
        dirty |= titlesChanged ? 1048576 : 524288;
        Transformer resolvedLabelFormatter = formatter;
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(formatter) ? 8388608 : 4194304;
        }
        // A defaulted strokeWidth (defaultBits 0x100) skips the check and takes the low bit
        // 33554432. padding does the same with 0x200, and labels and labelFormatter do it with
        // 0x400 and 0x800 in dirty1.
        if ((defaultBits & 0x100) == 0 && composerImpl.changed(strokeWidth)) {
            dirty |= 67108864;
        } else {
            dirty |= 33554432;
        }
        dirty |= (defaultBits & 0x200) == 0 && composerImpl.changed(padding) ? 536870912 : 268435456;
        // dirty1 slots: labels 0, labelFormatter 1, emptyLabel 2, amplitude 3, markerLabel 4,
        // xLabels 5, lineWidth 6. A defaulted emptyLabel, markerLabel, xLabels or lineWidth gets
        // both lower bits of its slot (0x180, 0x6000, 0x30000, 0x180000) instead of a check.
        int dirty1 = changed1 | ((defaultBits & 0x400) == 0 && composerImpl.changed(labels) ? 4 : 2);
        if ((changed1 & 0x30) == 0) {
            dirty1 |= (defaultBits & 0x800) == 0 && composerImpl.changedInstance(labelFormatter) ? 32 : 16;
        }
        int emptyLabelDefault = defaultBits & 0x1000;
        if (emptyLabelDefault != 0) {
            dirty1 |= 0x180;
        } else {
            dirty1 |= composerImpl.changed(emptyLabel) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changed(amplitude) ? 2048 : 1024;
        }
        int markerDefault = defaultBits & 0x4000;
        if (markerDefault != 0) {
            dirty1 |= 0x6000;
        } else {
            dirty1 |= composerImpl.changed(markerLabel) ? 16384 : 8192;
        }
        int xLabelsDefault = defaultBits & 0x8000;
        if (xLabelsDefault != 0) {
            dirty1 |= 0x30000;
        } else {
            dirty1 |= composerImpl.changed(xLabels) ? 131072 : 65536;
        }
        int lineWidthDefault = defaultBits & 0x10000;
        if (lineWidthDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.changedInstance(lineWidth) ? 1048576 : 524288;
        }
        List resolvedXLabels;
        Integer resolvedMarker;
        List resolvedEmptyLabel;
        Modifier resolvedModifier;
        Transformer resolvedLineWidth;
        // Both masks keep bit 0 plus each slot's low bit, and 306783378 (0x12492492) and 599186
        // (0x92492) are those low bits alone. The test is false only when every slot in both masks
        // has its low bit, that is, every check took its false branch or the slot was filled with
        // a fixed pattern.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x92493) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            Modifier companion = Modifier.Companion;
            Integer maxCount = null;
            // When bit 0 of changed is set and x() returns false, the passed values are kept as
            // given, and the default bits only clear their dirty slots. Otherwise the else branch
            // fills in defaults.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultBits & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                }
                if ((defaultBits & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                }
                if ((defaultBits & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
                resolvedModifier = modifier;
                resolvedLabelFormatter = labelFormatter;
                resolvedEmptyLabel = emptyLabel;
                resolvedMarker = markerLabel;
                resolvedXLabels = xLabels;
                resolvedLineWidth = lineWidth;
                dirty1 = (defaultBits & 0x800) != 0 ? dirty1 & ~0x70 : dirty1;
                resolvedLabels = labels;
            } else {
                if ((defaultBits & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                    // Defaults borrow from other parameters. strokeWidth takes startFraction and
                    // padding takes endFraction. labels and labelFormatter keep titles and
                    // formatter, the values resolvedLabels and resolvedLabelFormatter started
                    // with.
                    strokeWidth = startFraction;
                }
                if ((defaultBits & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                    padding = endFraction;
                }
                if ((defaultBits & 0x400) != 0) {
                    dirty1 &= ~0xe;
                } else {
                    resolvedLabels = labels;
                }
                if ((defaultBits & 0x800) != 0) {
                    dirty1 &= ~0x70;
                } else {
                    resolvedLabelFormatter = labelFormatter;
                }
                // EMPTY_LIST is the default for both emptyLabel and xLabels, while markerLabel and
                // lineWidth default to null.
                resolvedXLabels = CollectionsKt.emptyList();
                resolvedEmptyLabel = emptyLabelDefault != 0 ? resolvedXLabels : emptyLabel;
                if (markerDefault != 0) {
                    resolvedMarker = null;
                } else {
                    resolvedMarker = markerLabel;
                }
                if (xLabelsDefault == 0) {
                    resolvedXLabels = xLabels;
                }
                if (lineWidthDefault != 0) {
                    resolvedModifier = companion;
                    resolvedLineWidth = null;
                } else {
                    resolvedLineWidth = lineWidth;
                    resolvedModifier = companion;
                }
            }
            composerImpl.endDefaults();
            Callback4 colors = ThemeColors.getColors(composerImpl);
            FontFamily.Resolver fontResolver = (FontFamily.Resolver) composerImpl.consume(CompositionLocalsKt.getLocalFontFamilyResolver());
            Density measurable = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection textDirection = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
            // Every term uses non-short-circuit |, so all four checks run on each pass. The
            // TextFactory is rebuilt when any of them reports true, or when the value read back
            // from K is DEFAULT_KIND.
            boolean factoryChanged = composerImpl.changed(fontResolver) | composerImpl.changed(measurable) | composerImpl.changed(textDirection.ordinal()) | composerImpl.changed(8);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (factoryChanged || rememberedValue == empty) {
                rememberedValue = new TextMeasurer(fontResolver, measurable, textDirection, 8);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            TextMeasurer textFactory = (TextMeasurer) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            // TextMeasureState is created only when K yields DEFAULT_KIND, and no input change
            // replaces it.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new CurveCache();
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            CurveCache textMeasureState = (CurveCache) rememberedValue2;
            // Axis text uses onSurfaceMuted with f02.u(10), and label text uses highlight with
            // f02.u(12). Both are new objects on every pass, and their f checks feed inputsChanged
            // and rendererChanged.
            TextStyle axisStyle = TrendChartUi.chartTextStyle(colors.textMuted, 10);
            TextStyle labelStyle = TrendChartUi.chartTextStyle(colors.accent, 12);
            float range = endFraction - startFraction;
            Float positiveRange = range;
            // The negated test also catches NaN. So start 0.2 and end 0.8 give span 0.6, while
            // equal, reversed or NaN fractions give span 1.0.
            if (!(range > 0.0f)) {
                positiveRange = null;
            }
            float span = positiveRange != null ? positiveRange.floatValue() : 1.0f;
            // maxCount becomes the largest values.size() among the series; sizes 3, 7 and 5 give
            // 7. An empty series list leaves it null, and maxValueCount then falls back to 0.
            Iterator it = series.iterator();
            if (it.hasNext()) {
                maxCount = ((ChartSeries) it.next()).values.size();
                while (it.hasNext()) {
                    Integer count = ((ChartSeries) it.next()).values.size();
                    if (maxCount.compareTo(count) < 0) {
                        maxCount = count;
                    }
                }
            }
            int maxValueCount;
            if (maxCount != null) {
                maxValueCount = maxCount;
            } else {
                maxValueCount = 0;
            }
            boolean hasRightAxis = false;
            // Stops at the first series whose axis is Side.RIGHT. An empty list leaves
            // hasRightAxis false.
            if (!series.isEmpty()) {
                Iterator it2 = series.iterator();
                while (it2.hasNext()) {
                    if (((ChartSeries) it2.next()).axis == Side.RIGHT) {
                        hasRightAxis = true;
                        break;
                    }
                }
            }
            // The outer container weights resolvedModifier by 1.0f and uses a spaced arrangement
            // anchored at HORIZONTAL_START_REF.
            Modifier weightHorizontal = SizeKt.fillMaxWidth(resolvedModifier, 1.0f);
            MeasurePolicy rememberArrangement = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentOwner = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolveModifierWithGroup = ComposedModifierKt.materializeModifier(composerImpl, weightHorizontal);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composerImpl, rememberArrangement, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composerImpl, currentOwner, setLocals);
            Integer compositeKeyHash = hashCode;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                composerImpl.updateRememberedValue(compositeKeyHash);
                composerImpl.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composerImpl, resolveModifierWithGroup, setModifier);
            // amplitude reaches the chart only as the value given to paddingVertical; it is never
            // passed to the renderer.
            Modifier chartModifier = TripUi.height(SizeKt.fillMaxWidth(companion, 1.0f), amplitude);
            Modifier inputModifier;
            // With no lineWidth, no pointer handling is attached and the plain companion is
            // appended.
            if (resolvedLineWidth == null) {
                composerImpl.startReplaceGroup(-440633995);
                composerImpl.endReplaceGroup();
                inputModifier = companion;
            } else {
                composerImpl.startReplaceGroup(-440502989);
                // keys go to a73 alongside the handler. handlerChanged also covers hasRightAxis
                // and the series, startTime, visibleRange and lineWidth slots, so a new
                // PointerEventCoroutine is built when any of these differ.
                Object[] keys = {resolvedLineWidth, maxValueCount, startTime, visibleRange};
                boolean handlerChanged = (dirty & 0x70) == 32 | (composerImpl.changed(maxValueCount) | composerImpl.changed(hasRightAxis) | (dirty & 0xe) == 4) | (dirty & 0x380) == 256
                        | (dirty1 & 0x380000) == 1048576;
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (handlerChanged || rememberedValue3 == empty) {
                    rememberedValue3 = new PointerEventCoroutine(maxValueCount, hasRightAxis, series, startTime, visibleRange, resolvedLineWidth);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) rememberedValue3;
                Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(companion, keys, pointerInputEventHandler);
                composerImpl.endReplaceGroup();
                inputModifier = pointerModifier;
            }
            Modifier then = chartModifier.then(inputModifier);
            // Non-short-circuit | makes every c, f, g and h call here run on every pass. Switching
            // to || would skip the remaining calls as soon as an earlier term is true. padding,
            // strokeWidth and titles count as changed either from their slot bits or, for other
            // slot values, from a direct check.
            boolean inputsChanged = (0x1c00000 & dirty) == 8388608 | (composerImpl.changed(hasRightAxis)
                    | ((0x70000000 & dirty ^ 0x30000000) > 536870912 && composerImpl.changed(padding) || (dirty & 0x30000000) == 536870912)
                    | ((0xe000000 & dirty ^ 0x6000000) > 67108864 && composerImpl.changed(strokeWidth) || (dirty & 0x6000000) == 67108864)
                    | (dirty & 0x1c00) == 2048 | composerImpl.changed(span)
                    | ((dirty & 0x380000 ^ 0x180000) > 1048576 && composerImpl.changedInstance(titles) || (dirty & 0x180000) == 1048576) | composerImpl.changed(colors)
                    | composerImpl.changed(textFactory)) | composerImpl.changed(axisStyle);
            boolean labelsChanged;
            // labelsChanged is true when (dirty1 & 6) == 4, or when ((dirty1 & 0xe) ^ 6) > 4 and h
            // on resolvedLabels returns true. labelFormatterChanged below applies the same rule
            // with 0x70, 0x30 and 32.
            if (((dirty1 & 0xe ^ 6) <= 4 || !composerImpl.changedInstance(resolvedLabels)) && (dirty1 & 6) != 4) {
                labelsChanged = false;
            } else {
                labelsChanged = true;
            }
            boolean labelFormatterChanged;
            if (((dirty1 & 0x70 ^ 0x30) <= 32 || !composerImpl.changed(resolvedLabelFormatter)) && (dirty1 & 0x30) != 32) {
                labelFormatterChanged = false;
            } else {
                labelFormatterChanged = true;
            }
            // Adds the series, startTime and visibleRange slots, maxValueCount, the markerLabel
            // (0xe000) and xLabels (0x70000) slots of dirty1, textMeasureState and labelStyle. The
            // renderer is rebuilt when any of its constructor inputs may differ.
            boolean rendererChanged = inputsChanged | labelsChanged | labelFormatterChanged | composerImpl.changed(maxValueCount) | (dirty & 0x380) == 256 | (dirty & 0x70) == 32 | (dirty & 0xe) == 4
                    | composerImpl.changedInstance(textMeasureState) | (dirty1 & 0xe000) == 16384 | (dirty1 & 0x70000) == 131072 | composerImpl.changed(labelStyle);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rendererChanged || rememberedValue4 == empty) {
                // The renderer gets titles and formatter as passed, together with resolvedLabels
                // and resolvedLabelFormatter. With the defaults applied, each pair holds the same
                // objects.
                rememberedValue4 = new CurveLabelRenderer(hasRightAxis, padding, strokeWidth, titles, resolvedLabels, maxValueCount, visibleRange, startTime, series, resolvedMarker,
                        resolvedXLabels, colors, startFraction, span, textFactory, formatter, axisStyle, resolvedLabelFormatter, textMeasureState, labelStyle);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // renderCanvas gets the weighted chart modifier, with any pointer modifier appended,
            // and the remembered renderer as its Transformer.
            Transformer renderer = (Transformer) rememberedValue4;
            CanvasKt.Canvas(then, (Function1) drawScope -> renderer.transform(drawScope), composerImpl, 0);
            // Fewer than three strings shows nothing, and that includes the EMPTY_LIST default.
            // With five strings A to E, the row shows A, B and E.
            if (resolvedEmptyLabel.size() >= 3) {
                composerImpl.startReplaceGroup(-423782209);
                Modifier weightHorizontal2 = SizeKt.fillMaxWidth(companion, 1.0f);
                MeasurePolicy rememberAlignment = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composerImpl, 6);
                int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap currentOwner2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier resolveModifierWithGroup2 = ComposedModifierKt.materializeModifier(composerImpl, weightHorizontal2);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.setNodeValue(composerImpl, rememberAlignment, setMeasurePolicy);
                ComposeInterop.setNodeValue(composerImpl, currentOwner2, setLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode2)) {
                    composerImpl.updateRememberedValue(hashCode2);
                    composerImpl.apply(hashCode2, setCompositeKeyHash);
                }
                ComposeInterop.setNodeValue(composerImpl, resolveModifierWithGroup2, setModifier);
                String str = (String) CollectionsKt.first(resolvedEmptyLabel);
                CompositionLocal nodeFactory = TypographyKt.getLocalTypography();
                TextStyle firstStyle = ((Typography) composerImpl.consume(nodeFactory)).getLabelSmall();
                TextComposables.text(str, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, firstStyle, composerImpl, 0, 0, 131066);
                // Index 1 is read directly. With exactly three entries, first, get(1) and last
                // cover them all; with more, the entries between the second and the last are never
                // shown.
                String str2 = (String) resolvedEmptyLabel.get(1);
                TextStyle middleStyle = ((Typography) composerImpl.consume(nodeFactory)).getLabelSmall();
                TextComposables.text(str2, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, middleStyle, composerImpl, 0, 0, 131066);
                String str3 = (String) CollectionsKt.last(resolvedEmptyLabel);
                TextStyle lastStyle = ((Typography) composerImpl.consume(nodeFactory)).getLabelSmall();
                TextComposables.text(str3, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, lastStyle, composerImpl, 0, 0, 131066);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-423307475);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedLabels = labels;
            resolvedEmptyLabel = emptyLabel;
            resolvedMarker = markerLabel;
            resolvedXLabels = xLabels;
            resolvedLineWidth = lineWidth;
            resolvedLabelFormatter = labelFormatter;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Carries the resolved values together with the caller's original changed, changed1
            // and defaultBits, not the computed dirty masks.
            Modifier restartModifier = resolvedModifier;
            List restartLabels = resolvedLabels;
            Transformer restartLabelFormatter = resolvedLabelFormatter;
            List restartEmptyLabel = resolvedEmptyLabel;
            Integer restartMarker = resolvedMarker;
            List restartXLabels = resolvedXLabels;
            Transformer restartLineWidth = resolvedLineWidth;
            float restartStrokeWidth = strokeWidth;
            float restartPadding = padding;
            endRestartGroup.updateScope((c, x) -> {
                renderChart(series, startTime, visibleRange, startFraction, endFraction, restartModifier, titles, formatter, restartStrokeWidth, restartPadding, restartLabels,
                        restartLabelFormatter, restartEmptyLabel, amplitude, restartMarker, restartXLabels, restartLineWidth, (Composer) c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaultBits);
                return Unit.INSTANCE;
            });
        }
    }

    public static final float timeToPosition(long originTime, long range, float offset, float width, List times, int index) {
        // An index with no entry yields null, and the method then returns NaN rather than a
        // position.
        Long time = (Long) CollectionsKt.getOrNull(times, index);
        if (time != null) {
            // The elapsed time is divided by range and clamped to 0..1 before scaling. Example:
            // originTime 1000, range 500, time 1250 gives 0.5, so width 200 and offset 10 return
            // 110. Time 2000 clamps to 1 and returns 210.
            return (RangesKt.coerceIn(((float) (time - originTime)) / range, 0.0f, 1.0f) * width) + offset;
        }
        return Float.NaN;
    }

    public static final float invertedPosition(float offset, float span, float fraction) {
        // Fraction 1 maps to offset and fraction 0 to offset plus span. Example: offset 10, span
        // 100, fraction 0.25 returns 85.
        return ((1.0f - fraction) * span) + offset;
    }

    public static final void renderRangeSlider(float start, float end, Function2 onChange, Modifier modifier, Composer composer, int changed) {
        // Throws NullPointerException when onChange is null.
        onChange.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1604571108);
        // start fills slot 0, end slot 1 and modifier slot 3 (2048 or 1024). onChange gets no
        // check, so bit 7 can come only from changed, and without it the test below is always
        // true.
        int dirty = (composerImpl.changed(start) ? 4 : 2) | changed | (composerImpl.changed(end) ? 32 : 16) | (composerImpl.changed(modifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Callback4 colors = ThemeColors.getColors(composerImpl);
            // The handlers receive these three state objects, never the raw values, so they are
            // rebuilt only when f reports a different state object.
            State startState = SnapshotStateKt.rememberUpdatedState(start, composerImpl, 0);
            State endState = SnapshotStateKt.rememberUpdatedState(end, composerImpl, 0);
            State onChangeState = SnapshotStateKt.rememberUpdatedState(onChange, composerImpl, 0);
            // The track weights the caller's modifier by 1.0f and passes largeSize as its vertical
            // value.
            Modifier trackModifier = TripUi.height(SizeKt.fillMaxWidth(modifier, 1.0f), largeSize);
            boolean statesChanged = composerImpl.changed(startState) | composerImpl.changed(endState) | composerImpl.changed(onChangeState);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (statesChanged || rememberedValue == empty) {
                rememberedValue = new SliderDragHandler(startState, endState, onChangeState, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) rememberedValue;
            Unit unit = Unit.INSTANCE;
            // Both handlers use the constant key Unit.INSTANCE. The byte 0 and byte 1 variants of
            // SliderDragHandler are chained as two separate pointerInput modifiers, the first one
            // innermost.
            Modifier pointerInput = SuspendingPointerInputFilterKt.pointerInput(trackModifier, unit, pointerInputEventHandler);
            boolean statesChanged2 = composerImpl.changed(startState) | composerImpl.changed(endState) | composerImpl.changed(onChangeState);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (statesChanged2 || rememberedValue2 == empty) {
                rememberedValue2 = new SliderDragHandler(startState, endState, onChangeState, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // The drawn content is a SpacedContentComposable built from the current start, end and
            // colors, passed through rememberTaskState.
            CarHelper.projectionLabel(SuspendingPointerInputFilterKt.pointerInput(pointerInput, unit, (PointerInputEventHandler) rememberedValue2), null, CarHelper.rememberTaskState(-1136651258, new SpacedContentComposable(start, end, colors), composerImpl), composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // RangeSliderRestart carries the original arguments and changed.
            endRestartGroup.updateScope((c, x) -> {
                renderRangeSlider(start, end, onChange, modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void renderLegend(Shape shape, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-262619824);
        // Only shape is checked. (dirty & 3) != 2 is false only when bit 1 is set and bit 0 is
        // clear.
        int dirty = (composerImpl.changed(shape) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Callback4 colors = ThemeColors.getColors(composerImpl);
            float width = labelSize;
            Modifier.Companion companion = Modifier.Companion;
            // The outer box uses labelSize and maxWidth, fills with colors.surface and takes the
            // caller's shape.
            Modifier withShadowElevation = ComposeInterop.background(TripUi.height(LayoutModifiers.width(companion, width), maxWidth), colors.surface, shape);
            MeasurePolicy columnMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentOwner = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolveModifierWithGroup = ComposedModifierKt.materializeModifier(composerImpl, withShadowElevation);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composerImpl, currentOwner, setLocals);
            Integer compositeKeyHash = hashCode;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                composerImpl.updateRememberedValue(compositeKeyHash);
                composerImpl.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composerImpl, resolveModifierWithGroup, setModifier);
            // Inner row arrangement built from a Padding of 3.0f and anchored at OFFSET_START_REF.
            MeasurePolicy rememberAlignment = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(3.0f), Alignment.Companion.getTop(), composerImpl, 6);
            int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentOwner2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolveModifierWithGroup2 = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, rememberAlignment, setMeasurePolicy);
            ComposeInterop.setNodeValue(composerImpl, currentOwner2, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode2)) {
                composerImpl.updateRememberedValue(hashCode2);
                composerImpl.apply(hashCode2, setCompositeKeyHash);
            }
            ComposeInterop.setNodeValue(composerImpl, resolveModifierWithGroup2, setModifier);
            composerImpl.startReplaceGroup(-467681031);
            // Always exactly two marks, each built from 2.0f and 14.0f with colors.outline at 0.55
            // alpha and a 1.0 shape value. The loop counter serves only as a count.
            for (int line = 0; line < 2; line++) {
                BoxKt.Box(ComposeInterop.background(TripUi.height(LayoutModifiers.width(companion, 2.0f), 14.0f), ComposeInterop.withAlpha(0.55f, colors.outline), ComposeInterop.roundedCornerShape(1.0f)), composerImpl, 0);
            }
            // Closes the marks group, the inner row node and the outer box node.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // LegendRenderer is given shape, changed and the variant byte 3.
            endRestartGroup.updateScope((c, x) -> {
                renderLegend(shape, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // Handles within a third of the selected width (capped by touchSlop) win over the body.
    public static final ThumbHit hitTestThumb(float x, float startFraction, float endFraction, float width, float touchSlop) {
        float startX = startFraction * width;
        float endX = endFraction * width;
        float selectedWidth = endX - startX;
        // A reversed range counts as zero width. The reach is then 0, so only an x exactly on a
        // handle hits, and BODY is impossible because startX exceeds endX.
        if (selectedWidth < 0.0f) {
            selectedWidth = 0.0f;
        }
        // Example: width 300 and fractions 0.2 and 0.6 give startX 60, endX 180 and selectedWidth
        // 120, so the reach is min(touchSlop, 40). With touchSlop 24, x = 70 gives START, 170
        // gives END, 120 gives BODY and 250 gives null.
        float min = Math.min(touchSlop, selectedWidth / 3);
        float abs = Math.abs(x - startX);
        float abs2 = Math.abs(x - endX);
        // When both handles are in reach, the nearer one wins, and an exact tie goes to START.
        if (abs <= min && abs <= abs2) {
            return ThumbHit.START;
        }
        if (abs2 <= min) {
            return ThumbHit.END;
        }
        if (startX <= x && x <= endX) {
            return ThumbHit.BODY;
        }
        return null;
    }

    public static final Pair fractionRange(float position, float width, float start, float end) {
        float span = end - start;
        // Spans narrower than 0.05, including reversed ones, are widened to 0.05 before
        // recentering.
        if (span < 0.05f) {
            span = 0.05f;
        }
        // A width below 1 is raised to 1, so the division below never uses zero or a negative
        // width.
        if (width < 1.0f) {
            width = 1.0f;
        }
        // The range is centered on position / width and then clamped to stay inside 0..1. Example:
        // position 150, width 300, start 0.2, end 0.6 give span 0.4 and start 0.3, returning (0.3,
        // 0.7). Position 20 clamps to (0.0, 0.4).
        float rangeStart = RangesKt.coerceIn((position / width) - (span / 2.0f), 0.0f, 1.0f - span);
        return new Pair(Float.valueOf(rangeStart), Float.valueOf(rangeStart + span));
    }
}
