/*
 * The shared widgets of the driving-assist settings pages and their option-label lists, moved
 * verbatim out of AssistSettingsScreens (R8 had merged them into that page class), for the content
 * lambdas and other settings pages that use them: collapsibleCard (a
 * header row with title, optional help and a value label published by the content through
 * cardStyle, above a content box), switchRow (a collapsibleCard holding a switch), titleText (the
 * help button with the description), spacer (a divider), and the static option lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * 驾驶辅助设置页的通用组件（折叠卡片、开关行、说明按钮、分隔线）与选项文字列表。
 */
public abstract class AssistSettingsWidgets {

    /**
     * Holds the same list object as OverlaySettingsLoader.SIZE_LABELS, because the assignment
     * copies the reference, so anything done through either name is seen by both.
     */
    public static final List placeholderList = OverlaySettingsLoader.SIZE_LABELS;

    /**
     * Half-second labels from "0.5 秒" to "10.0 秒", filled in by the static block below.
     */
    public static final ArrayList secondOptions;
    public static final ArrayList percentOptionsCoarse;
    public static final ArrayList percentOptionsMid;
    public static final ArrayList percentOptionsFine;
    public static final ArrayList degreeOptionsWide;
    public static final ArrayList degreeOptionsNarrow;
    /**
     * Thirteen entries from 0 to 60 in steps of 5, where 0 becomes the "不限" label;
     * speedLimitOptions is built by an identical call.
     */
    public static final ArrayList speedOptionsKmh;
    /**
     * Selectable speeds 5, 10, 15, 20 and 25 as Float values; speedLabelsKmh holds the matching
     * text at the same indices.
     */
    public static final ArrayList speedValuesKmh;
    public static final ArrayList speedLabelsKmh;
    /**
     * Thirteen labels from "30 cm" to "150 cm" in steps of 10.
     */
    public static final ArrayList distanceLabelsCm;
    public static final ArrayList speedLimitOptions;
    // Composition local that lets a section's content publish a value label shown in the section header
    public static final ProvidableCompositionLocal cardStyle;
    public static final float panelWidth;

    static {
        // The range walks 1 to 20 and each integer counts half seconds, so 1 becomes "0.5 秒" and
        // 20 becomes "10.0 秒", giving 20 labels.
        IntProgression secondRange = new IntRange(1, 20);
        // sizeHint only presizes the list's capacity from the range; the loop below does the
        // actual filling.
        ArrayList secondLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(secondRange, 10));
        Iterator secondIterator = secondRange.iterator();
        while (true) {
            // The iterator is cast to IntCursor so the loop can test its hasNext field and pull
            // primitive ints with nextInt.
            IntIterator cursor = (IntIterator) secondIterator;
            if (!cursor.hasNext()) {
                break;
            }
            Object[] args = new Object[1];
            int halfSeconds = cursor.nextInt();
            // Locale.CHINA fixes the decimal separator as a dot, so the labels do not follow the
            // device locale; 3 half seconds formats as "1.5 秒".
            Locale locale = Locale.CHINA;
            args[0] = halfSeconds * 0.5F;
            secondLabels.add(String.format(locale, "%.1f 秒", Arrays.copyOf(args, 1)));
        }
        secondOptions = secondLabels;
        // From 20% to 100% in steps of 10 gives nine labels. The mid list walks 40, 55, 70, 85 and
        // 100, because a step of 15 lands exactly on 100. The fine list runs from 0% to 100% in
        // steps of 5, which is 21 labels.
        percentOptionsCoarse = buildPercentLabels(20, 10);
        percentOptionsMid = buildPercentLabels(40, 15);
        percentOptionsFine = buildPercentLabels(0, 5);
        // Steps of 5 in both lists: 15° to 60° gives ten labels and 5° to 30° gives six.
        degreeOptionsWide = buildDegreeLabels(15, 60);
        degreeOptionsNarrow = buildDegreeLabels(5, 30);
        speedOptionsKmh = buildSpeedLabels(0, 60);
        buildSpeedLabels(5, 30);
        // Walks 5, 10, 15, 20, 25 and 30; the filter below drops 30, which leaves five speeds.
        IntProgression speedRange = RangesKt.step(new IntRange(5, 30), 5);
        ArrayList speeds = new ArrayList<>();
        Iterator speedIterator = speedRange.iterator();
        while (true) {
            IntIterator cursor = (IntIterator) speedIterator;
            if (!cursor.hasNext()) {
                break;
            }
            Object speed = cursor.next();
            // 30 km/h is left out of the selectable values
            if (((Number) speed).intValue() != 30) {
                speeds.add(speed);
            }
        }
        // Each remaining speed is boxed as a Float, so speedValuesKmh ends up as 5.0F through
        // 25.0F in ascending order.
        ArrayList speedValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(speeds, 10));
        int speedCount = speeds.size();
        int speedIndex = 0;
        while (speedIndex < speedCount) {
            Object speed = speeds.get(speedIndex);
            speedIndex++;
            speedValues.add(Float.valueOf(((Number) speed).intValue()));
        }
        speedValuesKmh = speedValues;
        // Labels are built from speedValuesKmh itself, so index k of speedLabelsKmh always names
        // the value at index k. For example, 15.0F becomes "15 km/h" once the cast back to int
        // drops the fraction.
        ArrayList speedLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(speedValuesKmh, 10));
        int labelCount = speedValuesKmh.size();
        int labelIndex = 0;
        while (labelIndex < labelCount) {
            Object speed = speedValuesKmh.get(labelIndex);
            labelIndex++;
            speedLabels.add((int) ((Number) speed).floatValue() + " km/h");
        }
        speedLabelsKmh = speedLabels;
        // Stepping from 30 to 150 by 10 yields 13 values.
        IntProgression distanceRange = RangesKt.step(new IntRange(30, 150), 10);
        ArrayList distanceLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distanceRange, 10));
        Iterator distanceIterator = distanceRange.iterator();
        while (true) {
            IntIterator cursor = (IntIterator) distanceIterator;
            if (!cursor.hasNext()) {
                break;
            }
            distanceLabels.add(cursor.nextInt() + " cm");
        }
        distanceLabelsCm = distanceLabels;
        // A fresh call rather than a reuse of speedOptionsKmh, so the two lists hold equal labels
        // but are separate objects.
        speedLimitOptions = buildSpeedLabels(0, 60);
        // cardStyle pairs the composition-local key with this default provider. collapsibleCard
        // provides its own ValueLabelState through the key, and sliderWithSteps reads it back from
        // inside a card.
        Function0 defaultProvider = () -> null;
        cardStyle = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultProvider);
        panelWidth = 380.0F;
    }

    /**
     * Steps from i to i1 by 5 and turns each value into a label. Values of zero or below become
     * "不限"; the others are joined with " km/h" through Strings.concatInt. For example, (0, 15)
     * yields four labels: "不限", then labels for 5, 10 and 15.
     */
    public static final ArrayList buildSpeedLabels(int i, int i1) {
        IntProgression range = RangesKt.step(new IntRange(i, i1), 5);
        ArrayList dest = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (true) {
            IntIterator being = (IntIterator) it;
            // The method returns as soon as the cursor runs dry, so an empty range returns the
            // empty presized list.
            if (!being.hasNext()) return dest;
            int n = being.nextInt();
            Object item = n <= 0 ? "不限" : n + " km/h";
            dest.add(item);
        }
    }


    /**
     * Shows title and description through AlertDialogManager.showText with a size of 28 and a 22
     * sp text style; each is compared only when the caller left its slot at 0.
     */
    public static final void titleText(String title, String description, Composer composer, int i) {
        Composer b = (Composer) composer;
        b.startRestartGroup(-75859277);
        int i1;
        if ((i & 6) == 0) {
            i1 = (b.changed(title) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= b.changed(description) ? 32 : 16;
        }
        if (b.shouldExecute((i1 & 0x13) != 18, i1 & 1)) {
            // i1 << 3 & 0x70 moves the title slot to renderHelp's second position, and i1 << 6 &
            // 0x1C00 moves the description slot to the fourth, matching where each argument sits.
            // (The decompiled call also passed a 22 sp text style, which renderHelp does not take.)
            ComposeRenderKt.renderHelp(
                    null,
                    title,
                    null,
                    description,
                    28.0F,
                    null,
                    b,
                    i1 << 3 & 0x70 | 0x36000 | i1 << 6 & 0x1C00,
                    37
            );
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope sj = b.endRestartGroup();
        if (sj != null) {
            sj.updateScope((c, x) -> {
                titleText(title, description, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a divider of thickness 1 in the theme's divider colour; the sections call it between
     * chip rows.
     */
    public static final void spacer(Composer composer, int i) {
        Composer b = (Composer) composer;
        b.startRestartGroup(1840047224);
        if (b.shouldExecute(i != 0, i & 1)) {
            MaterialComposables.horizontalDivider(null, 1.0F, ThemeColors.getColors(b).outlineVariant, b, 48, 1);
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope sj = b.endRestartGroup();
        if (sj != null) {
            sj.updateScope((c, x) -> {
                spacer((Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a header row above a content box that always composes content. The header holds the
     * title, an optional description through titleText, and a value label at the end. The card
     * provides a ValueLabelState of its own through cardStyle so the content can fill in that
     * label. enabled only changes colours, and i1 supplies defaults: bit 2 makes description null
     * and bit 4 makes enabled true.
     */
    public static final void collapsibleCard(String title, String description, boolean enabled, Function2 content,
            Composer composer, int i, int i1) {
        Composer b = (Composer) composer;
        b.startRestartGroup(1111868192);
        int i2;
        if ((i & 6) == 0) {
            i2 = (b.changed(title) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        int descriptionDefault = i1 & 2;
        String descriptionValue;
        if (descriptionDefault != 0) {
            // A defaulted description marks its slot with 0x30 so it is not compared.
            i2 |= 0x30;
            descriptionValue = description;
        } else if ((i & 0x30) == 0) {
            descriptionValue = description;
            i2 |= b.changed(description) ? 32 : 16;
        } else {
            descriptionValue = description;
        }
        int enabledDefault = i1 & 4;
        if (enabledDefault != 0) {
            i2 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i2 |= b.changed(enabled) ? 256 : 128;
        }
        if ((i & 0xC00) == 0) {
            i2 |= b.changedInstance(content) ? 2048 : 1024;
        }
        if (b.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            // The defaults are applied only inside the executing branch; on the skip path, the
            // restart block gets description exactly as it was passed.
            descriptionValue = descriptionDefault != 0 ? null : descriptionValue;
            if (enabledDefault != 0) {
                enabled = true;
            }
            Callback4 colors = ThemeColors.getColors(b);
            Object o = b.rememberedValue();
            if (o == Composer.Companion.getEmpty()) {
                // One ValueLabelState per card instance is remembered, so a label set by the
                // content survives recompositions of the card.
                o = new ValueLabelState();
                b.updateRememberedValue(o);
            }
            // the content can publish a value label that is shown at the end of the header
            ValueLabelState vy = (ValueLabelState) o;
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = LayoutModifiers.paddingHorizontalVerticalDefaults(
                    LayoutModifiers.heightInDefaults(SizeKt.fillMaxWidth(companion, 1.0F), 56.0F, 0.0F, 2),
                    0.0F,
                    8.0F,
                    1
            );
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), b, 0);
            int hashCode = Long.hashCode(b.getCompoundKeyHash());
            CompositionLocalMap localMap = b.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(b, columnModifier);
            b.startReusableNode();
            boolean inserting = b.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (!inserting) {
                b.useNode();
            } else {
                b.createNode(nodeFactory);
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(b, columnPolicy, setPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(b, localMap, setLocalMap);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (b.getInserting() || !Intrinsics.areEqual(b.rememberedValue(), hash)) {
                b.updateRememberedValue(hash);
                b.apply(hash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(b, materialized, setModifier);
            Alignment.Vertical u = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(4.0F), u, b, 48);
            int hashCode1 = Long.hashCode(b.getCompoundKeyHash());
            CompositionLocalMap localMap1 = b.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(b, companion);
            b.startReusableNode();
            if (!b.getInserting()) {
                b.useNode();
            } else {
                b.createNode(nodeFactory);
            }
            ComposeInterop.setNodeValue(b, rowPolicy, setPolicy);
            ComposeInterop.setNodeValue(b, localMap1, setLocalMap);
            if (b.getInserting() || !Intrinsics.areEqual(b.rememberedValue(), hashCode1)) {
                b.updateRememberedValue(hashCode1);
                b.apply(hashCode1, setHash);
            }
            ComposeInterop.setNodeValue(b, materialized1, setModifier);
            ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) b.consume(typographyKey)).getLabelLarge();
            FontWeight titleWeight = FontWeight.Companion.getMedium();
            long titleColor;
            // A disabled card shows its title in the secondary text colour, and further down its
            // value label loses the accent colour too.
            if (enabled) {
                titleColor = colors.textPrimary;
            } else {
                titleColor = colors.textSecondary;
            }
            int i6 = i2 & 0xE;
            TextComposables.text(
                    title,
                    null,
                    titleColor,
                    0L,
                    titleWeight,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    titleStyle,
                    b,
                    i6 | 0x180000,
                    24960,
                    110522
            );
            // The two branch keys differ, which keeps the description's remembered slots apart
            // from the path that has no description.
            if (descriptionValue == null) {
                b.startReplaceableGroup(1766181065);
            } else {
                b.startReplaceableGroup(1766181066);
                titleText(title, descriptionValue, b, i6);
            }
            b.endReplaceGroup();
            // A weighted spacer pushes the value label to the end of the header row.
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), b, 0);
            // Reading vy.text here subscribes the header, so a new label from the content
            // recomposes it; an empty string shows no label at all.
            if (((String) vy.text.getValue()).length() > 0) {
                b.startReplaceableGroup(1766352496);
                String valueText = (String) vy.text.getValue();
                TextStyle valueStyle = ((Typography) b.consume(typographyKey)).getBodySmall();
                FontWeight valueWeight = FontWeight.Companion.getSemiBold();
                TextComposables.text(
                        valueText,
                        null,
                        enabled ? colors.accent : colors.textSecondary,
                        0L,
                        valueWeight,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        valueStyle,
                        b,
                        1572864,
                        24576,
                        114618
                );
                b.endReplaceGroup();
            } else {
                b.startReplaceableGroup(1766654684);
                b.endReplaceGroup();
            }
            b.endNode();
            Modifier contentModifier = LayoutModifiers.paddingEachDefaults(
                    SizeKt.fillMaxWidth(companion, 1.0F),
                    0.0F,
                    8.0F,
                    0.0F,
                    0.0F,
                    13
            );
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode2 = Long.hashCode(b.getCompoundKeyHash());
            CompositionLocalMap localMap2 = b.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(b, contentModifier);
            b.startReusableNode();
            if (!b.getInserting()) {
                b.useNode();
            } else {
                b.createNode(nodeFactory);
            }
            ComposeInterop.setNodeValue(b, boxPolicy, setPolicy);
            ComposeInterop.setNodeValue(b, localMap2, setLocalMap);
            if (b.getInserting() || !Intrinsics.areEqual(b.rememberedValue(), hashCode2)) {
                b.updateRememberedValue(hashCode2);
                b.apply(hashCode2, setHash);
            }
            ComposeInterop.setNodeValue(b, materialized2, setModifier);
            // Everything inside content can read vy through cardStyle; sliderWithSteps uses this
            // to pair its own label with the card's label state.
            CompositionLocalKt.CompositionLocalProvider(
                    AssistSettingsWidgets.cardStyle.provides(vy),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(889357412, true, (Function2) (c, x) -> {
                        Composer inner = (Composer) c;
                        if (inner.shouldExecute((((Integer) x) & 3) != 2, ((Integer) x) & 1)) {
                            content.invoke(inner, 0);
                        } else {
                            inner.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, b, 54),
                    b,
                    56
            );
            // Closes the content box and then the outer column, in that order.
            b.endNode();
            b.endNode();
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope sj2 = b.endRestartGroup();
        if (sj2 != null) {
            String restartDescription = descriptionValue;
            boolean restartEnabled = enabled;
            sj2.updateScope((c, x) -> {
                collapsibleCard(title, restartDescription, restartEnabled, content, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1), i1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Wraps a collapsibleCard whose content is a SwitchActionLambda built from onCheckedChange,
     * checked and enabled, so the switch sits in the card's content box. In i1, bit 8 makes
     * enabled true and bit 0x10 makes description null. The title itself is never compared here.
     */
    public static final void switchRow(String title, boolean checked, Transformer onCheckedChange, boolean enabled,
            String description, Composer composer, int i, int i1) {
        Composer b = (Composer) composer;
        b.startRestartGroup(1686602444);
        int i2 = (b.changed(checked) ? 32 : 16) | i | (b.changedInstance(onCheckedChange) ? 256 : 128);
        int enabledDefault = i1 & 8;
        int i4;
        if (enabledDefault != 0) {
            i4 = i2 | 0xC00;
        } else {
            i4 = i2 | (b.changed(enabled) ? 2048 : 1024);
        }
        int descriptionDefault = i1 & 0x10;
        if (descriptionDefault != 0) {
            i4 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i4 |= b.changed(description) ? 16384 : 8192;
        }
        String descriptionValue;
        if (b.shouldExecute((i4 & 0x2493) != 9362, i4 & 1)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            descriptionValue = descriptionDefault != 0 ? null : description;
            // In the flag word for collapsibleCard, 0xC06 marks the title and content slots as not
            // needing a compare. i4 >> 9 & 0x70 moves the description slot (bits 13 to 15) to bits
            // 4 to 6, and i4 >> 3 & 0x380 moves the enabled slot (bits 10 to 12) to bits 7 to 9.
            // The defaults mask 0 leaves nothing defaulted.
            // The card's content is the switch itself (material3 Switch, themed by AppTheme).
            boolean switchEnabled = enabled;
            collapsibleCard(
                    title,
                    descriptionValue,
                    enabled,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(
                            606206098,
                            true,
                            (Function2) (c, x) -> {
                                Composer inner = (Composer) c;
                                if (inner.shouldExecute((((Integer) x) & 3) != 2, ((Integer) x) & 1)) {
                                    Function1 onChange = value -> {
                                        onCheckedChange.transform(value);
                                        return Unit.INSTANCE;
                                    };
                                    SwitchKt.Switch(checked, onChange, null, null, switchEnabled, null, null, inner, 0, 108);
                                } else {
                                    inner.skipToGroupEnd();
                                }
                                return Unit.INSTANCE;
                            },
                            b,
                            54),
                    b,
                    i4 >> 9 & 0x70 | 0xC06 | i4 >> 3 & 0x380,
                    0
            );
        } else {
            b.skipToGroupEnd();
            descriptionValue = description;
        }
        ScopeUpdateScope sj2 = b.endRestartGroup();
        if (sj2 != null) {
            sj2.updateScope(new ControlTrigger(title, checked, onCheckedChange, enabled, descriptionValue, i, i1));
        }
    }

    /**
     * Makes labels from i to i1 in steps of 5 with a degree sign, so (5, 30) gives "5°", "10°" and
     * so on up to "30°". An empty range gives an empty list.
     */
    public static final ArrayList buildDegreeLabels(int i, int i1) {
        IntProgression range = RangesKt.step(new IntRange(i, i1), 5);
        ArrayList dest = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (true) {
            IntIterator being = (IntIterator) it;
            if (!being.hasNext()) return dest;
            dest.add(being.nextInt() + "°");
        }
    }

    // the upper bound is always 100%; the second argument is the step
    public static final ArrayList buildPercentLabels(int i, int i1) {
        // For example, (40, 15) walks 40, 55, 70, 85 and 100, giving five labels.
        IntProgression range = RangesKt.step(new IntRange(i, 100), i1);
        ArrayList dest = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (true) {
            IntIterator being = (IntIterator) it;
            if (!being.hasNext()) return dest;
            dest.add(being.nextInt() + "%");
        }
    }

    /**
     * Picks a control for a numeric setting. When options has 1 to 6 entries, it shows a chip
     * selector whose selection is the step value near value; otherwise it shows a slider over
     * range with the given step. In slider mode it also runs a side effect pairing label with the
     * label state that collapsibleCard provides through cardStyle.
     */
    public static final void sliderWithSteps(String label, float value, ClosedFloatingPointRange range, float step, boolean enabled,
            List options, List steps, Transformer onValueChange, Function0 onValueChangeFinished,
            Composer composer, int i, int i1) {
        // start is copied out of range because the step-generation loop below advances this local;
        // range.start itself is never written.
        float start = ((Number) range.getStart()).floatValue();
        Composer b = (Composer) composer;
        b.startRestartGroup(-1111909187);
        int i2 = (b.changed(label) ? 4 : 2) | i | (b.changed(value) ? 32 : 16) | (b.changed(range) ? 256 : 128);
        if ((i & 0xC00) == 0) {
            i2 |= b.changed(step) ? 2048 : 1024;
        }
        // Defaults come from i1: bit 0x10 makes enabled true and bit 0x40 makes steps null,
        // applied once the body executes.
        int enabledDefault = i1 & 0x10;
        int i4 = (enabledDefault != 0 ? i2 | 0x6000 : i2 | (b.changed(enabled) ? 16384 : 8192))
                | (b.changed(options) ? 131072 : 65536);
        int stepsDefault = i1 & 0x40;
        int i6;
        List stepValues;
        if (stepsDefault != 0) {
            i6 = i4 | 0x180000;
            stepValues = steps;
        } else {
            stepValues = steps;
            i6 = i4 | (b.changed(steps) ? 1048576 : 524288);
        }
        int dirty = i6 | (b.changedInstance(onValueChange) ? 8388608 : 4194304)
                | (b.changedInstance(onValueChangeFinished) ? 67108864 : 33554432);
        ScopeUpdateScope sj;
        Function2 restart;
        if (b.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (stepsDefault != 0) {
                stepValues = null;
            }
            Object empty = Composer.Companion.getEmpty();
            if (options != null) {
                int size = options.size();
                // small option lists are shown as chips instead of a slider
                if (1 <= size && size < 7) {
                    b.startReplaceableGroup(-2097912316);
                    // The value list is rebuilt when range (0x380 reads 256), steps (0x380000
                    // reads 1048576) or step (0x1C00 reads 2048) changed. A new value alone reuses
                    // the list.
                    int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((0x380000 & dirty) != 1048576 ? 0 : 1)
                            | ((dirty & 0x1C00) == 2048 ? 1 : 0);
                    Object o = b.rememberedValue();
                    if (invalid != 0 || o == empty) {
                        if (stepValues == null) {
                            // A step of zero or less offers just [start]; for example, range
                            // 10..50 with step 0 offers the single value 10.
                            if (step <= 0.0F) {
                                o = CollectionsKt.listOf(Float.valueOf(start));
                            } else {
                                ArrayList generated = new ArrayList<>();
                                // The half-step slack absorbs float drift at the end. Range 0..1
                                // with step 0.25 yields 0, 0.25, 0.5, 0.75 and 1.0, and an
                                // accumulated 1.0000001 still passes because it is below 1.125.
                                for (; start <= step / 2.0F + ((Number) range.getEndInclusive()).floatValue(); start += step) {
                                    generated.add(Float.valueOf(start));
                                }
                                o = generated;
                            }
                        } else {
                            // Explicit steps are used as given, with no check against range or
                            // step.
                            o = stepValues;
                        }
                        b.updateRememberedValue(o);
                    }
                    List values = (List) o;
                    boolean isEmpty = values.isEmpty();
                    int selectedIndex = -1;
                    if (!isEmpty) {
                        // Selects the first value within half a step of value. With step 0.25 and
                        // value 0.6, the gap to 0.5 is 0.1, under 0.125, so the index is 2. If
                        // nothing is close enough, or step is 0 and the tolerance is therefore 0,
                        // the index stays -1 and no chip is selected.
                        float tolerance = Math.abs(step) / 2.0F;
                        int index = 0;
                        for (Number number : (List<Number>) values) {
                            if (Math.abs(number.floatValue() - value) < tolerance) {
                                selectedIndex = index;
                                break;
                            }
                            index++;
                        }
                    }
                    int optionCount = options.size();
                    // Every chip gets the same enabled flag; the list length follows options,
                    // which may differ from the number of values.
                    ArrayList enabledFlags = new ArrayList<>(optionCount);
                    for (int k = 0; k < optionCount; k++) {
                        enabledFlags.add(Boolean.valueOf(enabled));
                    }
                    Modifier ey = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // The listener is rebuilt when the values list, onValueChange or
                    // onValueChangeFinished changed, and | keeps all three checks running.
                    boolean listenerChanged = b.changedInstance(values) | (0x1C00000 & dirty) == 8388608
                            | (dirty & 0xE000000) == 67108864;
                    Object o1 = b.rememberedValue();
                    if (listenerChanged || o1 == empty) {
                        // A chip's index picks the value at the same index, which is passed on as a
                        // change followed by a finished change.
                        o1 = (Transformer) index -> {
                            int chosen = (Integer) index;
                            if (chosen >= 0 && chosen < values.size()) {
                                onValueChange.transform(values.get(chosen));
                                onValueChangeFinished.invoke();
                            }
                            return Unit.INSTANCE;
                        };
                        b.updateRememberedValue(o1);
                    }
                    // dirty >> 15 & 0xE hands the options slot (bits 16 to 18) to chipSelector's
                    // first slot. (The decompiled call also passed four defaulted arguments,
                    // 0.0F, null, 0.0F and 0.0F, which chipSelector does not take.)
                    AssistSliders.chipSelector(options, selectedIndex, (Transformer) o1, ey, enabledFlags,
                            b, dirty >> 15 & 0xE | 0xC00);
                    b.endReplaceGroup();
                    // The chip path closes the restart group and returns here, so it never reaches
                    // the slider code or the closing at the end of the method.
                    sj = b.endRestartGroup();
                    if (sj != null) {
                        restart = new CaptureInvoker(label, value, range, step, enabled, options, stepValues,
                                onValueChange, onValueChangeFinished, i, i1, (byte) 0);
                        sj.updateScope(restart);
                        return;
                    }
                    return;
                }
            }
            b.startReplaceableGroup(-2097265563);
            b.endReplaceGroup();
            // Reads the label state provided by the enclosing collapsibleCard; outside such a card
            // it gets whatever cardStyle's default provider supplies.
            ValueLabelState vy = (ValueLabelState) b.consume(AssistSettingsWidgets.cardStyle);
            // The side-effect source is rebuilt when the provided state changed or when the label
            // slot (0xE) reads 4.
            boolean labelChanged = b.changed(vy) | (dirty & 0xE) == 4;
            Object o = b.rememberedValue();
            if (labelChanged || o == empty) {
                o = new CardLabelUpdate(vy, label);
                b.updateRememberedValue(o);
            }
            EffectsKt.SideEffect((Function0) o, b, 0);
            float trackHeight = 40.0F;
            // Shifting dirty left by 3 moves each slot up one position, because sliderBody takes
            // two leading strings where this method takes one label. The mask keeps value, range,
            // step, enabled and the two callbacks, and 0x36 marks the two empty strings.
            int shifted = dirty << 3;
            AssistSliders.sliderBody(
                    "",
                    "",
                    value,
                    range,
                    step,
                    enabled,
                    null,
                    trackHeight,
                    onValueChange,
                    onValueChangeFinished,
                    b,
                    shifted & 0x380 | 0x36 | shifted & 0x1C00 | 0xE000 & shifted | 0x70000 & shifted
                            | shifted & 0xE000000 | shifted & 0x70000000,
                    64
            );
        } else {
            b.skipToGroupEnd();
        }
        // Only the slider path and the skip path reach here; the restart block carries enabled and
        // stepValues after any defaults were applied, plus i1 so the defaults apply again.
        sj = b.endRestartGroup();
        if (sj == null) {
            return;
        }
        restart = new CaptureInvoker(label, value, range, step, enabled, options, stepValues, onValueChange,
                onValueChangeFinished, i, i1, (byte) 1);
        sj.updateScope(restart);
    }

    /**
     * Lays out the given composables across the full width through ListItemsContent; an empty list
     * emits nothing.
     */
    public static final void chipRow(List items, Composer composer, int i) {
        Composer b = (Composer) composer;
        b.startRestartGroup(751079079);
        int i1;
        if ((i & 6) == 0) {
            i1 = (b.changed(items) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        ScopeUpdateScope sj;
        Function2 updaterInit;
        if (b.shouldExecute((i1 & 3) != 2, i1 & 1)) {
            // The early exit must still end the restart group opened above, and it installs its
            // own ListLambda (byte 0) so a later non-empty list recomposes normally.
            if (items.isEmpty()) {
                sj = b.endRestartGroup();
                if (sj != null) {
                    updaterInit = new ListSaveLambda(items, i, (byte) 0);
                    sj.updateScope(updaterInit);
                    return;
                }
                return;
            }
            // (The decompiled call left out BoxWithConstraints' defaulted propagateMinConstraints.)
            BoxWithConstraintsKt.BoxWithConstraints(
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                    null,
                    false,
                    (Function3) CarHelper.rememberTaskState(1790192145, new ChipRowContent(items), b),
                    b,
                    3078,
                    6
            );
        } else {
            b.skipToGroupEnd();
        }
        sj = b.endRestartGroup();
        if (sj == null) {
            return;
        }
        updaterInit = new ListSaveLambda(items, i, (byte) 1);
        sj.updateScope(updaterInit);
    }
}
