/*
 * Builds Compose-style UI blocks for a trip's battery screen: metric cards, icon-and-label tiles,
 * a row of such tiles, a stat card with an optional progress bar, a summary of four battery
 * metrics, a chart grid and a labelled row with a colour marker. Every composable follows the same
 * protocol on the shared UiComposerImpl. It opens a restart group, packs change flags for its
 * arguments into an int, and then either emits nodes or skips to the group end. It ends by
 * registering a listener that can re-run the same call with the same arguments. The rest are
 * helpers: copying a vector spec tree into mutable nodes, remembering a ChartState per icon and
 * density, finding a tagged owner up the view tree, caching a built icon, and recoding int words
 * into small signed digits.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members, so it is never instantiated; the composables below are called with a
 * composer and a flags int that callers pass through unchanged.
 */
public abstract class BatteryCardsKt {

    /**
     * Filled on the first call to verifiedUserIcon and returned on every later call, so the path
     * data is built only once.
     */
    public static VectorIcon verifiedUserIconCache;
    public static VectorIcon placeholderIcon;

    /**
     * Draws one metric as a rounded, shaded card. A centred row holds a 32-unit icon in the
     * metric's colour, then a column of the title, the bold value and the range text. Each text
     * uses its own palette colour: secondary, primary or tertiary.
     */
    public static final void BatteryMetricCard(MetricItem metric, UiModifier modifier, UiComposer composer, int i) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-1284829459);
        // Each argument owns a 3-bit slot: the metric uses bits 1-2 (4 means changed, 2 means
        // unchanged) and the modifier uses bits 4-5 (32 or 16). For example, with i = 0 and both
        // arguments unchanged, bits = 2 | 16 = 18, so (18 & 0x13) == 18 and the second argument to
        // shouldExecute is false, which lets the body be skipped.
        int bits = (impl.changed(metric) ? 4 : 2) | i | (impl.changed(modifier) ? 32 : 16);
        if (impl.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            ColorPalette colors = AppTheme.getColors(impl);
            UiModifier card = CommonUi.pad(modifier, RoundedShapes.of(14.0F));
            UiModifier shaded = SurfaceModifiers.withShadowElevation(card, colors.cardBackground, LayoutModifiers.BORDER_DEFAULT);
            UiModifier padded = LayoutModifiers.paddingAll(shaded, 12.0F);
            RowPolicy centered = RowLayouts.rowPolicy(new SpacedArrangement(12.0F, true, new TaggedLambda((byte) 4)), LayoutConstants.OFFSET_CENTER, impl, 48);
            // The composite key hash is read before the node is opened, so it belongs to this call
            // site and not to the new node.
            int id = Long.hashCode(impl.compositeKeyHash);
            CompositionScope local = impl.currentCompositionLocalScope();
            UiModifier composed = Lists.resolveModifierWithGroup(impl, padded);
            NodeFactory.DEFAULT_SPEC.getClass();
            // On first composition a new layout node is created; on later passes the existing node
            // at this position is reused, so the same order of nodes must be emitted every time.
            impl.startReplaceableNode();
            boolean inserting = impl.inserting;
            NodeConstructor init = LayoutNodes.NODE_CONSTRUCTOR;
            if (inserting) {
                impl.createNode(init);
            } else {
                impl.useNode();
            }
            // The four setters apply, in this order, the layout policy, the composition-local
            // scope, the composite key hash and the resolved modifier; later nodes in this method
            // reuse the same setters.
            NodeSetter mb = LayoutConstants.SIGNAL_MODE_16;
            NodeUpdater.setValueAndNotify(impl, mb, centered);
            NodeSetter mb2 = LayoutConstants.SIGNAL_MODE_15;
            NodeUpdater.setValueAndNotify(impl, mb2, local);
            Integer persistent = id;
            NodeSetter mb3 = LayoutConstants.SIGNAL_MODE_17;
            NodeUpdater.setValueAndNotify(impl, mb3, persistent);
            NodeUpdater.requestFocusRefresh(impl);
            NodeSetter mb4 = LayoutConstants.SIGNAL_MODE_14;
            NodeUpdater.setValueAndNotify(impl, mb4, composed);
            VectorIcon icon = metric.icon;
            CardWidgets.drawIcon(icon, null, metric.color, 32.0F, null, impl, 3072, 50);
            // The inner column is a second node with 2-unit spacing, start-aligned; it reuses the
            // node constructor and setters taken from the row above.
            SpacedArrangement arrangementSpec = new SpacedArrangement(2.0F, true, new TaggedLambda((byte) 4));
            ColumnPolicy column = ColumnLayouts.columnPolicy(arrangementSpec, LayoutConstants.EDGE_START, impl, 6);
            int compositeHash = Long.hashCode(impl.compositeKeyHash);
            CompositionScope columnLocal = impl.currentCompositionLocalScope();
            UiModifier empty = EmptyModifier.INSTANCE;
            UiModifier columnComposed = Lists.resolveModifierWithGroup(impl, empty);
            impl.startReplaceableNode();
            if (impl.inserting) {
                impl.createNode(init);
            } else {
                impl.useNode();
            }
            NodeUpdater.setValueAndNotify(impl, mb, column);
            NodeUpdater.setValueAndNotify(impl, mb2, columnLocal);
            // For the inner node the hash goes through ComposeSupport.setCompositeKeyHash instead
            // of the direct setter call used for the row.
            ComposeSupport.setCompositeKeyHash(compositeHash, impl, mb3, impl);
            NodeUpdater.setValueAndNotify(impl, mb4, columnComposed);
            String title = metric.title;
            TypeScale typography = (TypeScale) impl.consume(TypographyLocals.TYPOGRAPHY_KEY);
            TextStyleSpec labelSmall = typography.captionStyle;
            TextWidgets.Text(title, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelSmall, impl, 0, 0, 131066);
            String value = metric.value;
            TypeScale typography2 = (TypeScale) impl.consume(TypographyLocals.TYPOGRAPHY_KEY);
            TextStyleSpec titleMedium = typography2.headingStyle;
            FontWeightSpec bold = FontWeightSpec.BOLD;
            TextWidgets.Text(value, null, colors.textPrimary, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, titleMedium, impl, 1572864, 0, 131002);
            String range = metric.range;
            // The range text is wrapped in its own replace group, opened without a matching close
            // in this method until the call below.
            impl.startReplaceGroup(1826979086);
            TypeScale typography3 = (TypeScale) impl.consume(TypographyLocals.TYPOGRAPHY_KEY);
            TextStyleSpec labelSmall2 = typography3.captionStyle;
            TextWidgets.Text(range, null, colors.textTertiary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelSmall2, impl, 0, 0, 131066);
            // The three flags match what is still open above, in order: the range replace group
            // (false), then the column node and the row node (true).
            ComposeSupport.endNodeAll(impl, false, true, true);
        } else {
            impl.skipToGroupEnd();
        }
        // A non-null holder means this group can be restarted; the listener captures the same
        // metric, modifier and flags, so this card alone can be recomposed later.
        DispatchHolder composer2 = impl.endRestartGroup();
        if (composer2 != null) {
            composer2.listener = new LambdaDispatcher(metric, modifier, i, (byte) 26);
        }
    }

    /**
     * Re-provides a new DensityValues for the icon content, built from the current density and
     * font scale each multiplied by size, so everything composed inside is scaled by that factor.
     */
    public static final void SizedIcon(float size, ComposeWrapper icon, UiComposer composer, int i) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(1828384106);
        // Only the float size has a slot here; the icon wrapper is never compared, so a change to
        // it alone does not force the body to run.
        int bits = (impl.changedFloat(size) ? 4 : 2) | i;
        if (impl.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            LocalKey local = DensityLocals.LOCAL_DENSITY;
            DensityInfo density = (DensityInfo) impl.consume(local);
            // For example, size 1.5 with density 2.0 and font scale 1.0 gives DensityValues(3.0,
            // 1.5).
            float widthDp = size * density.getDensity();
            float heightDp = size * density.getFontScale();
            DensityValues sizeDp = new DensityValues(widthDp, heightDp);
            CarHelper.buildIcon(local.create(sizeDp), icon, impl, 56);
        } else {
            impl.skipToGroupEnd();
        }
        DispatchHolder composer2 = impl.endRestartGroup();
        if (composer2 != null) {
            composer2.listener = new SizedIconRecompose(size, icon, i);
        }
    }

    /**
     * Draws a clickable card that centres a column holding an accent-tinted icon above a label in
     * the caption style. The detail action is attached to the card's modifier chain, so the whole
     * card reacts to it.
     */
    public static final void IconTextRow(VectorIcon icon, String label, ClickAction detail, UiModifier modifier, UiComposer composer, int i) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-1961983784);
        boolean changed = impl.changed(icon);
        // Four 3-bit slots: icon (4/2), label (32/16), detail compared by reference (256/128) and
        // modifier (2048/1024). Skipping needs all four reported unchanged with bit 0 clear: 2 +
        // 16 + 128 + 1024 = 1170, which is what (bits & 0x493) must equal.
        int bits = i | (changed ? 4 : 2) | (impl.changed(label) ? 32 : 16) | (impl.changedRef(detail) ? 256 : 128) | (impl.changed(modifier) ? 2048 : 1024);
        if (impl.shouldExecute(bits & 1, (bits & 0x493) != 1170)) {
            ColorPalette colors = AppTheme.getColors(impl);
            UiModifier card = CommonUi.pad(modifier, RoundedShapes.of(14.0F));
            UiModifier shaded = SurfaceModifiers.withShadowElevation(card, colors.cardBackground, LayoutModifiers.BORDER_DEFAULT);
            // The detail action goes into the border/click modifier after the shadowed background,
            // so the click area matches the padded, rounded card.
            UiModifier border = ClickModifiers.withBorder(shaded, false, null, detail, 15);
            UiModifier padded = LayoutModifiers.paddingHorizontalVertical(border, 8.0F, 8.0F);
            BoxPolicy centered = BoxLayouts.boxPolicy(LayoutConstants.BOX_CENTER, false);
            int id = Long.hashCode(impl.compositeKeyHash);
            CompositionScope local = impl.currentCompositionLocalScope();
            UiModifier composed = Lists.resolveModifierWithGroup(impl, padded);
            NodeFactory.DEFAULT_SPEC.getClass();
            impl.startReplaceableNode();
            boolean inserting = impl.inserting;
            NodeConstructor init = LayoutNodes.NODE_CONSTRUCTOR;
            if (inserting) {
                impl.createNode(init);
            } else {
                impl.useNode();
            }
            NodeSetter mb = LayoutConstants.SIGNAL_MODE_16;
            NodeUpdater.setValueAndNotify(impl, mb, centered);
            NodeSetter mb2 = LayoutConstants.SIGNAL_MODE_15;
            NodeUpdater.setValueAndNotify(impl, mb2, local);
            Integer persistent = id;
            NodeSetter mb3 = LayoutConstants.SIGNAL_MODE_17;
            NodeUpdater.setValueAndNotify(impl, mb3, persistent);
            NodeUpdater.requestFocusRefresh(impl);
            NodeSetter mb4 = LayoutConstants.SIGNAL_MODE_14;
            NodeUpdater.setValueAndNotify(impl, mb4, composed);
            AlignmentSpec vertical = LayoutConstants.HORIZONTAL_CENTER;
            SpacedArrangement arrangementSpec = new SpacedArrangement(2.0F, true, new TaggedLambda((byte) 4));
            ColumnPolicy row = ColumnLayouts.columnPolicy(arrangementSpec, vertical, impl, 54);
            int compositeHash = Long.hashCode(impl.compositeKeyHash);
            CompositionScope rowLocal = impl.currentCompositionLocalScope();
            UiModifier empty = EmptyModifier.INSTANCE;
            UiModifier rowComposed = Lists.resolveModifierWithGroup(impl, empty);
            impl.startReplaceableNode();
            if (impl.inserting) {
                impl.createNode(init);
            } else {
                impl.useNode();
            }
            NodeUpdater.setValueAndNotify(impl, mb, row);
            NodeUpdater.setValueAndNotify(impl, mb2, rowLocal);
            ComposeSupport.setCompositeKeyHash(compositeHash, impl, mb3, impl);
            NodeUpdater.setValueAndNotify(impl, mb4, rowComposed);
            long iconColor = colors.accent;
            UiModifier iconModifier = SizeModifiers.paddingAll(empty, 17.0F);
            // bits & 0xe forwards the icon's own change slot unchanged to Icon, while 0x1b0 adds
            // fixed flags for the other arguments.
            IconWidgets.Icon(icon, null, iconModifier, iconColor, impl, bits & 0xe | 0x1b0, 0);
            TypeScale typography = (TypeScale) impl.consume(TypographyLocals.TYPOGRAPHY_KEY);
            TextStyleSpec labelSmall = typography.captionStyle;
            long labelColor = colors.textPrimary;
            String labelText = label;
            int overflow = 1;
            // bits >> 3 & 0xe moves the label's slot (bits 4-6) down into the first slot (bits
            // 1-3), because the label is the first argument of Text.
            TextWidgets.Text(labelText, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, overflow, 0, labelSmall, impl, bits >> 3 & 0xe, 24576, 114682);
            // The two closes match the column node and the box node, innermost first.
            impl.endGroup(true);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        DispatchHolder composer2 = impl.endRestartGroup();
        if (composer2 != null) {
            composer2.listener = new ComposableBlock((byte) 12, i, icon, label, detail, modifier);
        }
    }

    /**
     * Lays out the given entries in a top-aligned row with 8-unit gaps, one IconTextRow per entry;
     * an empty list still emits the row node, with no children.
     */
    public static final void InfoRowList(List rows, UiModifier modifier, UiComposer composer, int i) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-775441125);
        int bits = (impl.changed(rows) ? 4 : 2) | i | (impl.changed(modifier) ? 32 : 16);
        if (impl.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            SpacedArrangement arrangementSpec = new SpacedArrangement(8.0F, true, new TaggedLambda((byte) 4));
            RowPolicy horizontal = RowLayouts.rowPolicy(arrangementSpec, LayoutConstants.VERTICAL_TOP, impl, 0);
            int id = Long.hashCode(impl.compositeKeyHash);
            CompositionScope local = impl.currentCompositionLocalScope();
            UiModifier composed = Lists.resolveModifierWithGroup(impl, modifier);
            NodeFactory.DEFAULT_SPEC.getClass();
            impl.startReplaceableNode();
            NodeConstructor init = LayoutNodes.NODE_CONSTRUCTOR;
            if (impl.inserting) {
                impl.createNode(init);
            } else {
                impl.useNode();
            }
            NodeSetter mb = LayoutConstants.SIGNAL_MODE_16;
            NodeUpdater.setValueAndNotify(impl, mb, horizontal);
            NodeSetter mb2 = LayoutConstants.SIGNAL_MODE_15;
            NodeUpdater.setValueAndNotify(impl, mb2, local);
            Integer persistent = id;
            NodeSetter mb3 = LayoutConstants.SIGNAL_MODE_17;
            NodeUpdater.setValueAndNotify(impl, mb3, persistent);
            NodeUpdater.requestFocusRefresh(impl);
            NodeSetter mb4 = LayoutConstants.SIGNAL_MODE_14;
            int j = 305938930;
            // The loop helper applies the resolved modifier to the row node and opens a keyed
            // group for the items; the iterator then walks the list in order.
            Iterator iterator = ComposeSupport.startListLoop(impl, composed, mb4, j, rows);
            while (iterator.hasNext()) {
                // Each entry must be an IconLabelValue whose icon, label and value fields hold a
                // VectorIcon, a String and a ClickAction; any other type fails the cast and
                // throws.
                IconLabelValue entry = (IconLabelValue) iterator.next();
                VectorIcon icon = (VectorIcon) entry.icon;
                String label = (String) entry.label;
                ClickAction detail = (ClickAction) entry.value;
                // Every tile gets weight 1, so n entries split the row width into n equal parts.
                UiModifier rowModifier = SizeModifiers.weightVertical(new WeightModifier(1.0F, true), 1.0F);
                BatteryCardsKt.IconTextRow(icon, label, detail, rowModifier, impl, 0);
            }
            // Closes the loop group (false) and then the row node (true), in the reverse order of
            // opening.
            impl.endGroup(false);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        DispatchHolder composer2 = impl.endRestartGroup();
        if (composer2 != null) {
            composer2.listener = new BinaryAction(rows, modifier, i, (byte) 0);
        }
    }

    /**
     * Builds a column box whose content is a remembered holder of the eight actions and two flags.
     * The actions are not invoked here; they are stored for the content lambda to use.
     */
    public static final void ColoredPanel(ClickAction impl, ClickAction contentMaxWidth, ClickAction contentMaxHeight, ClickAction titleBar, ClickAction maxWidth, ClickAction largeText, ClickAction normalText, ClickAction smallText, boolean showIndicator, boolean useAutoSize, UiModifier modifier, UiComposer composer, int i) {
        // getClass on each action throws NullPointerException for a null argument, so nulls are
        // rejected before any group is opened.
        impl.getClass();
        contentMaxWidth.getClass();
        contentMaxHeight.getClass();
        titleBar.getClass();
        maxWidth.getClass();
        largeText.getClass();
        normalText.getClass();
        smallText.getClass();
        UiComposerImpl impl2 = (UiComposerImpl) composer;
        impl2.startRestartGroup(1103258724);
        boolean changedW = impl2.changedRef(impl);
        // Ten arguments fill slots of 3 bits from bit 1 up to bit 29, with the changed values
        // ranging from 4 to 536870912, so the int has no room left for the modifier.
        int bits = i | (changedW ? 4 : 2) | (impl2.changedRef(contentMaxWidth) ? 32 : 16) | (impl2.changedRef(contentMaxHeight) ? 256 : 128) | (impl2.changedRef(titleBar) ? 2048 : 1024) | (impl2.changedRef(maxWidth) ? 16384 : 8192) | (impl2.changedRef(largeText) ? 131072 : 65536) | (impl2.changedRef(normalText) ? 1048576 : 524288) | (impl2.changedRef(smallText) ? 8388608 : 4194304) | (impl2.changedBoolean(showIndicator) ? 67108864 : 33554432) | (impl2.changedBoolean(useAutoSize) ? 536870912 : 268435456);
        boolean changedModifier = impl2.changed(modifier);
        // The modifier therefore starts a second flags word, in slot bits 1-2.
        int bits2 = changedModifier ? 4 : 2;
        // 306783378 equals 0x12492492: every slot of the first word reports unchanged and bit 0 is
        // clear. The body may be skipped only when that holds and the modifier's slot in the
        // second word is also 2.
        if (impl2.shouldExecute(bits & 1, (0x12492493 & bits) != 306783378 || (bits2 & 3) != 2)) {
            // All captured values go into one content holder, so the content sees the arguments of
            // the latest composition.
            StackedListContentHolder effect = new StackedListContentHolder(impl, contentMaxWidth, contentMaxHeight, titleBar, maxWidth, showIndicator, largeText, normalText, useAutoSize, smallText);
            int key = 453554084;
            // The content is remembered under a fixed key; bits2 & 0xe forwards the modifier's
            // change slot, and 0x6000 adds fixed flags for the other parameters.
            CardWidgets.ColumnBox(modifier, false, null, null, CarHelper.rememberTaskState(key, effect, impl2), impl2, bits2 & 0xe | 0x6000, 14);
        } else {
            impl2.skipToGroupEnd();
        }
        DispatchHolder composer2 = impl2.endRestartGroup();
        if (composer2 != null) {
            composer2.listener = new ContentInvoker3(impl, contentMaxWidth, contentMaxHeight, titleBar, maxWidth, largeText, normalText, smallText, showIndicator, useAutoSize, modifier, i, (byte) 0);
        }
    }

    /**
     * Builds four MetricItems from the trip's battery stats, for voltage, current, peak power and
     * SOC change, and lays them out in a weighted grid inside a start-aligned column with 12-unit
     * spacing. Each missing value is shown as a dash.
     */
    public static final void BatterySummarySection(Trip trip, UiComposer composer, int i) {
        // Both SOC readings are read once, before the group opens, and the same values are used
        // for every branch below.
        Float socEnd = trip.socEnd;
        Float socStart = trip.socStart;
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(312356818);
        int bits = i | (impl.changed(trip) ? 4 : 2);
        // Only the trip has a slot here (4/2); with i = 0 and the trip unchanged, bits & 3 == 2
        // and the body can be skipped.
        if (impl.shouldExecute(bits & 1, (bits & 3) != 2)) {
            ColorPalette colors = AppTheme.getColors(impl);
            VectorIcon voltageIcon = CommonUi.voltageIcon();
            long voltageColor = colors.accentSecondary;
            Number avgVoltage = trip.batteryStats().avgVoltage;
            // One decimal place is kept; for example, an average of 12.46 gives "平均 12.5 V".
            String format = avgVoltage != null ? String.format("平均 %.1f V", Arrays.copyOf(new Object[]{Float.valueOf(avgVoltage.floatValue())}, 1)) : "平均 —";
            Float minVoltage = trip.batteryStats().minVoltage;
            String voltageDetail = "区间 —";
            // The range line needs both the minimum and the maximum; if either is null it stays
            // "区间 —".
            if (minVoltage != null) {
                Float maxVoltage = trip.batteryStats().maxVoltage;
                if (maxVoltage != null) {
                    voltageDetail = String.format("区间 %.1f ~ %.1f V", Arrays.copyOf(new Object[]{minVoltage, maxVoltage}, 2));
                }
            }
            MetricItem voltageMetric = new MetricItem(voltageIcon, voltageColor, "电池电压", format, voltageDetail);
            VectorIcon currentIcon = CurrentIcons.currentIcon();
            long currentColor = colors.accentTertiary;
            Number avgCurrent = trip.batteryStats().avgCurrent;
            String avgCurrentString = avgCurrent != null ? String.format("平均 %.1f A", Arrays.copyOf(new Object[]{Float.valueOf(avgCurrent.floatValue())}, 1)) : "平均 —";
            Number dischargePeak = trip.batteryStats().dischargePeak;
            // Each peak becomes null when its reading is missing, and both are then handed to the
            // list and joined with " · ".
            String dischargePeakString = dischargePeak != null ? String.format("放电峰值 %.1f A", Arrays.copyOf(new Object[]{Float.valueOf(dischargePeak.floatValue())}, 1)) : null;
            Number regenPeak = trip.batteryStats().regenPeak;
            String[] en = new String[2];
            en[0] = dischargePeakString;
            en[1] = regenPeak != null ? String.format("回收峰值 %.1f A", Arrays.copyOf(new Object[]{Float.valueOf(regenPeak.floatValue())}, 1)) : null;
            List peaks = ByteUtils.asList(en);
            String peakString = CollectionUtils.joinToString(peaks, " · ", null, null, null, 62);
            // If the joined text is blank, the fallback "极值 —" is shown instead.
            String detail = StringUtils2.isBlank(peakString) ? "极值 —" : peakString;
            MetricItem currentMetric = new MetricItem(currentIcon, currentColor, "电池电流", avgCurrentString, detail);
            VectorIcon powerIcon = Errors.powerIcon();
            long powerColor = colors.accent;
            Number drivePower = trip.batteryStats().drivePower;
            String driveString = drivePower != null ? String.format("驱动 %.1f kW", Arrays.copyOf(new Object[]{Float.valueOf(drivePower.floatValue())}, 1)) : "驱动 —";
            Number regenPower = trip.batteryStats().regenPower;
            String regenString = regenPower != null ? String.format("回收 %.1f kW", Arrays.copyOf(new Object[]{Float.valueOf(regenPower.floatValue())}, 1)) : "回收 —";
            MetricItem powerMetric = new MetricItem(powerIcon, powerColor, "峰值功率", driveString, regenString);
            VectorIcon socIcon = ImageVectors.socIcon();
            long socColor = colors.accentQuaternary;
            String socDeltaString;
            // The change is worked out only when both readings exist; otherwise the whole text is
            // "—".
            if (socStart != null && socEnd != null) {
                float start = socStart;
                float diff = start - socEnd;
                // A positive diff is a drop and a negative one a rise; values within ±0.05 count
                // as "基本不变". The inner format becomes the start of the outer format string. For
                // example, start 80 and end 65 give diff 15.0, so the text is "下降 15.0 个百分点（80% →
                // 65%）".
                socDeltaString = String.format((diff > 0.05f ? String.format("下降 %.1f", Arrays.copyOf(new Object[]{Float.valueOf(diff)}, 1)) : diff < -0.05f ? String.format("上升 %.1f", Arrays.copyOf(new Object[]{Float.valueOf(-diff)}, 1)) : "基本不变") + " 个百分点（%.0f%% → %.0f%%）", Arrays.copyOf(new Object[]{socStart, socEnd}, 2));
            } else {
                socDeltaString = "—";
            }
            // The text before the full-width bracket becomes the value line; in the example above
            // that is "下降 15.0 个百分点".
            String trendText = StringUtils2.substringBefore(socDeltaString, "（");
            // The bracketed part is rebuilt here as its own line, so in the example the range
            // reads "80% → 65%".
            String rangeText = socStart != null && socEnd != null ? String.format("%.0f%% → %.0f%%", Arrays.copyOf(new Object[]{socStart, socEnd}, 2)) : "—";
            MetricItem socMetric = new MetricItem(socIcon, socColor, "SOC 变化", trendText, rangeText);
            // The order of this list is the order the grid shows the cards: voltage, current,
            // power, SOC.
            List items = Lists.listOf(new MetricItem[]{voltageMetric, currentMetric, powerMetric, socMetric});
            SpacedArrangement arrangementSpec = new SpacedArrangement(12.0F, true, new TaggedLambda((byte) 4));
            ColumnPolicy rowArrangement = ColumnLayouts.columnPolicy(arrangementSpec, LayoutConstants.EDGE_START, impl, 0);
            int id = Long.hashCode(impl.compositeKeyHash);
            CompositionScope local = impl.currentCompositionLocalScope();
            UiModifier empty = EmptyModifier.INSTANCE;
            UiModifier composed = Lists.resolveModifierWithGroup(impl, empty);
            NodeFactory.DEFAULT_SPEC.getClass();
            impl.startReplaceableNode();
            if (impl.inserting) {
                impl.createNode(LayoutNodes.NODE_CONSTRUCTOR);
            } else {
                impl.useNode();
            }
            NodeSetter mb = LayoutConstants.SIGNAL_MODE_16;
            NodeUpdater.setValueAndNotify(impl, mb, rowArrangement);
            NodeSetter mb2 = LayoutConstants.SIGNAL_MODE_15;
            NodeUpdater.setValueAndNotify(impl, mb2, local);
            Integer persistent = id;
            NodeSetter mb3 = LayoutConstants.SIGNAL_MODE_17;
            NodeUpdater.setValueAndNotify(impl, mb3, persistent);
            NodeUpdater.requestFocusRefresh(impl);
            NodeSetter mb4 = LayoutConstants.SIGNAL_MODE_14;
            NodeUpdater.setValueAndNotify(impl, mb4, composed);
            UiModifier rowItemModifier = SizeModifiers.weightHorizontal(empty, 1.0F);
            int key = 1720437894;
            ListItemsContent effect = new ListItemsContent(items, (byte) 1);
            // The grid content is a remembered ListItemsContent over the four items, keyed by a
            // fixed constant, and it fills the column width through weight 1.
            CarHelper.contentGrid(rowItemModifier, null, CarHelper.rememberTaskState(key, effect, impl), impl, 3078, 6);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        DispatchHolder composer2 = impl.endRestartGroup();
        if (composer2 != null) {
            composer2.listener = new TripDataBlock(trip, i, (byte) 7);
        }
    }

    /**
     * Draws a centred row of a small accent-coloured rounded box, the spec text in bold and, when
     * a title is present, a drawText block with the title and a description formed from spec plus
     * " 口径".
     */
    public static final void PipeSizeRow(int i, int i2, UiComposer composer, String spec, String s) {
        String titleText;
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-1699160078);
        // Bit 2 of i2 marks s as omitted; the slot for s is then forced to 48 and the title
        // becomes null once the body runs.
        boolean changedSize = (i2 & 2) != 0;
        int bits;
        if (changedSize) {
            bits = i | 48;
            titleText = s;
        } else if ((i & 48) == 0) {
            titleText = s;
            bits = i | (impl.changed(s) ? 32 : 16);
        } else {
            titleText = s;
            bits = i;
        }
        if (impl.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            if (changedSize) {
                titleText = null;
            }
            ColorPalette colors = AppTheme.getColors(impl);
            SpacedArrangement arrangementSpec = new SpacedArrangement(8.0F, true, new TaggedLambda((byte) 4));
            RowPolicy fillMaxWidth = RowLayouts.rowPolicy(arrangementSpec, LayoutConstants.OFFSET_CENTER, impl, 48);
            int id = Long.hashCode(impl.compositeKeyHash);
            CompositionScope local = impl.currentCompositionLocalScope();
            UiModifier empty = EmptyModifier.INSTANCE;
            UiModifier composed = Lists.resolveModifierWithGroup(impl, empty);
            NodeFactory.DEFAULT_SPEC.getClass();
            impl.startReplaceableNode();
            boolean inserting = impl.inserting;
            NodeConstructor init = LayoutNodes.NODE_CONSTRUCTOR;
            if (inserting) {
                impl.createNode(init);
            } else {
                impl.useNode();
            }
            NodeSetter mb = LayoutConstants.SIGNAL_MODE_16;
            NodeUpdater.setValueAndNotify(impl, mb, fillMaxWidth);
            NodeSetter mb2 = LayoutConstants.SIGNAL_MODE_15;
            NodeUpdater.setValueAndNotify(impl, mb2, local);
            Integer persistent = id;
            NodeSetter mb3 = LayoutConstants.SIGNAL_MODE_17;
            NodeUpdater.setValueAndNotify(impl, mb3, persistent);
            NodeUpdater.requestFocusRefresh(impl);
            NodeSetter mb4 = LayoutConstants.SIGNAL_MODE_14;
            NodeUpdater.setValueAndNotify(impl, mb4, composed);
            // The marker is a plain box whose size modifiers use 3 and 14 units, clipped to a
            // corner radius of 2 and filled with the accent colour.
            UiModifier markerModifier = CommonUi.pad(SizeModifiers.paddingVertical(SizeModifiers.paddingHorizontalOnly(empty, 3.0F), 14.0F), RoundedShapes.of(2.0F));
            UiModifier markerBackground = SurfaceModifiers.withShadowElevation(markerModifier, colors.accent, LayoutModifiers.BORDER_DEFAULT);
            BoxLayouts.plainBox(markerBackground, impl, 0);
            TypeScale typography = (TypeScale) impl.consume(TypographyLocals.TYPOGRAPHY_KEY);
            TextStyleSpec titleStyle = typography.titleStyle;
            FontWeightSpec bold = FontWeightSpec.BOLD;
            // The spec text is always drawn, in the title style, bold and in the tertiary colour.
            TextWidgets.Text(spec, null, colors.textTertiary, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, impl, 1572870, 0, 131002);
            // The two branches use different replace-group keys, so switching between a title and
            // no title replaces the group instead of reusing mismatched slots.
            if (titleText != null) {
                impl.startReplaceGroup(-1972566119);
                String valueText = titleText;
                // For example, spec "X" gives the description "X 口径".
                String descriptionText = spec.concat(" 口径");
                // bits >> 3 & 0xe moves the slot of s into the first slot, because the title is
                // the first argument of drawText.
                CardWidgets.drawText(valueText, descriptionText, null, null, 20.0F, null, impl, bits >> 3 & 0xe | 0x6000, 44);
                impl.endGroup(false);
            } else {
                // The empty group keeps the slot structure the same length when no title is drawn.
                impl.startReplaceGroup(-1972486356);
                impl.endGroup(false);
            }
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        DispatchHolder composer2 = impl.endRestartGroup();
        if (composer2 != null) {
            // The listener stores the title as it stands after the body, together with both flag
            // words.
            composer2.listener = new MetricTitleBlock(spec, titleText, i, i2, (byte) 1);
        }
    }

    /**
     * Draws a bordered card with a 1-unit outline in the outline colour and a 14-unit corner
     * radius. Inside, a column shows the tile's stat via CardWidgets.statTile and, when the tile
     * has a bar, a progress bar below it.
     */
    public static final void DetailCard(TripStatTile card, UiModifier modifier, UiComposer composer, int i) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-720371109);
        int bits = i | (impl.changed(card) ? 4 : 2) | (impl.changed(modifier) ? 32 : 16);
        if (impl.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            ColorPalette colors = AppTheme.getColors(impl);
            UiModifier card2 = CommonUi.pad(modifier, RoundedShapes.of(14.0F));
            UiModifier shaded = SurfaceModifiers.withShadowElevation(card2, colors.cardBackground, LayoutModifiers.BORDER_DEFAULT);
            StrokeSpec border = CardWidgets.borderStroke(1.0F, colors.outline);
            RoundedShape cornerRadius = RoundedShapes.of(14.0F);
            // Drawn in this order: corner clipping, then the shadowed background, then the outline
            // on the same radius, then 12-unit inner padding, so the content sits inside the
            // border.
            UiModifier bordered = Lists.outlined(shaded, border.width, border.brush, cornerRadius);
            UiModifier padded = LayoutModifiers.paddingHorizontalVertical(bordered, 12.0F, 12.0F);
            BoxPolicy topStart = BoxLayouts.boxPolicy(LayoutConstants.GRID_TOP_LEFT, false);
            int id = Long.hashCode(impl.compositeKeyHash);
            CompositionScope local = impl.currentCompositionLocalScope();
            UiModifier composed = Lists.resolveModifierWithGroup(impl, padded);
            NodeFactory.DEFAULT_SPEC.getClass();
            impl.startReplaceableNode();
            boolean inserting = impl.inserting;
            NodeConstructor init = LayoutNodes.NODE_CONSTRUCTOR;
            if (inserting) {
                impl.createNode(init);
            } else {
                impl.useNode();
            }
            NodeSetter mb = LayoutConstants.SIGNAL_MODE_16;
            NodeUpdater.setValueAndNotify(impl, mb, topStart);
            NodeSetter mb2 = LayoutConstants.SIGNAL_MODE_15;
            NodeUpdater.setValueAndNotify(impl, mb2, local);
            Integer persistent = id;
            NodeSetter mb3 = LayoutConstants.SIGNAL_MODE_17;
            NodeUpdater.setValueAndNotify(impl, mb3, persistent);
            NodeUpdater.requestFocusRefresh(impl);
            NodeSetter mb4 = LayoutConstants.SIGNAL_MODE_14;
            NodeUpdater.setValueAndNotify(impl, mb4, composed);
            UiModifier empty = EmptyModifier.INSTANCE;
            // The inner column takes vertical weight 1 inside the top-left-aligned box.
            UiModifier contentModifier = SizeModifiers.weightVertical(empty, 1.0F);
            ColumnPolicy rowArrangement = ColumnLayouts.columnPolicy(LayoutWidgets.DEFAULT_ARRANGEMENT, LayoutConstants.EDGE_START, impl, 0);
            int hash2 = Long.hashCode(impl.compositeKeyHash);
            CompositionScope local2 = impl.currentCompositionLocalScope();
            UiModifier rowModifier = Lists.resolveModifierWithGroup(impl, contentModifier);
            impl.startReplaceableNode();
            if (impl.inserting) {
                impl.createNode(init);
            } else {
                impl.useNode();
            }
            NodeUpdater.setValueAndNotify(impl, mb, rowArrangement);
            NodeUpdater.setValueAndNotify(impl, mb2, local2);
            ComposeSupport.setCompositeKeyHash(hash2, impl, mb3, impl);
            NodeUpdater.setValueAndNotify(impl, mb4, rowModifier);
            String label = card.label;
            String value = card.value;
            String unit = card.unit;
            boolean showUnit = card.showUnit;
            long iconColor = card.iconColor;
            VectorIcon icon = card.icon;
            CardWidgets.statTile(0, 4, iconColor, card.caption, impl, icon, null, label, value, unit, showUnit);
            BarSpec bar = card.bar;
            // The keys 859091387 and 859091388 differ, so a tile that gains or loses its bar swaps
            // groups instead of reusing the other branch's slots.
            if (bar == null) {
                impl.startReplaceGroup(859091387);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(859091388);
                // Before the bar, an 8-unit vertical padding modifier and a weight-1 fill spec are
                // each passed to Spacers.emitLocalKey.
                UiModifier fillModifier = SizeModifiers.paddingVertical(empty, 8.0F);
                Spacers.emitLocalKey(impl, fillModifier);
                WeightModifier fillSpec = new WeightModifier(1.0F, true);
                Spacers.emitLocalKey(impl, fillSpec);
                // The bar takes its progress value and its bar and track colours from the tile's
                // BarSpec.
                LayoutWidgets.ProgressBar(bar.progress, null, bar.barColor, bar.trackColor, 0L, 0.0F, impl, 0);
                impl.endGroup(false);
            }
            // Closes the column node, then the box node.
            impl.endGroup(true);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        DispatchHolder composer2 = impl.endRestartGroup();
        if (composer2 != null) {
            composer2.listener = new LambdaDispatcher(card, modifier, i, (byte) 25);
        }
    }

    /**
     * Lays out the charts through a remembered StackedListContent, built from the column count and
     * the list, inside a start-aligned column with 12-unit spacing. The list must be non-null;
     * getClass throws otherwise.
     */
    public static final void ChartSection(List charts, UiModifier contentModifier, int columns, UiComposer composer, int i) {
        charts.getClass();
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(56694187);
        // 48 is always ORed in, which sets bits 4-5 for the second slot; skipping then depends on
        // the charts slot (4/2), bit 7 from i and bit 0 (mask 0x93 against 146 = 2 + 16 + 128).
        int bits = i | 48 | (impl.changed(charts) ? 4 : 2);
        if (impl.shouldExecute(bits & 1, (bits & 0x93) != 146)) {
            contentModifier = EmptyModifier.INSTANCE;
            UiModifier columnModifier = SizeModifiers.weightHorizontal(contentModifier, 1.0F);
            SpacedArrangement arrangementSpec = new SpacedArrangement(12.0F, true, new TaggedLambda((byte) 4));
            ColumnPolicy chartRowArrangement = ColumnLayouts.columnPolicy(arrangementSpec, LayoutConstants.EDGE_START, impl, 0);
            int id = Long.hashCode(impl.compositeKeyHash);
            CompositionScope local = impl.currentCompositionLocalScope();
            UiModifier composed = Lists.resolveModifierWithGroup(impl, columnModifier);
            NodeFactory.DEFAULT_SPEC.getClass();
            impl.startReplaceableNode();
            if (impl.inserting) {
                impl.createNode(LayoutNodes.NODE_CONSTRUCTOR);
            } else {
                impl.useNode();
            }
            NodeSetter mb = LayoutConstants.SIGNAL_MODE_16;
            NodeUpdater.setValueAndNotify(impl, mb, chartRowArrangement);
            NodeSetter mb2 = LayoutConstants.SIGNAL_MODE_15;
            NodeUpdater.setValueAndNotify(impl, mb2, local);
            Integer persistent = id;
            NodeSetter mb3 = LayoutConstants.SIGNAL_MODE_17;
            NodeUpdater.setValueAndNotify(impl, mb3, persistent);
            NodeUpdater.requestFocusRefresh(impl);
            NodeSetter mb4 = LayoutConstants.SIGNAL_MODE_14;
            NodeUpdater.setValueAndNotify(impl, mb4, composed);
            UiModifier chartColumnModifier = SizeModifiers.weightHorizontal(contentModifier, 1.0F);
            int key = -745550729;
            // The remembered content keeps the columns and charts it was built with, under a fixed
            // key.
            StackedListContent effect = new StackedListContent(columns, charts);
            CarHelper.contentGrid(chartColumnModifier, null, CarHelper.rememberTaskState(key, effect, impl), impl, 3078, 6);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        DispatchHolder composer2 = impl.endRestartGroup();
        if (composer2 != null) {
            composer2.listener = new ChartSectionRestart(charts, contentModifier, columns, i);
        }
    }

    /**
     * Copies a vector spec tree into mutable nodes, depth first. Each path spec becomes a
     * TrimPathNode and each group spec a VectorGroup2 that is filled by recursion; other child
     * types are skipped. Each node is inserted at the same index its spec has in spec.children.
     */
    public static final void copyTreeNodes(VectorGroup2 group, GroupSpec spec) {
        ArrayList children = spec.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            BaseContent child = (BaseContent) children.get(i);
            // Path specs are matched first; a child that is neither a path spec nor a group spec
            // adds no node at all.
            if (child instanceof TextStyle2) {
                // Path data, stroke settings and trim values each raise their own dirty flag, so
                // the node rebuilds only the part that changed; notifyChanged is called after
                // every assignment.
                TrimPathNode pathNode = new TrimPathNode();
                TextStyle2 pathSpec = (TextStyle2) child;
                pathNode.pathNodes = pathSpec.pathData;
                pathNode.isPathDirty = true;
                pathNode.notifyChanged();
                int fillType = pathSpec.fillType;
                // The fill type is set straight on the node's path object and is not marked dirty,
                // unlike the path data above it.
                pathNode.path.setFillType(fillType);
                pathNode.notifyChanged();
                pathNode.notifyChanged();
                pathNode.fill = pathSpec.fill;
                pathNode.notifyChanged();
                pathNode.fillAlpha = pathSpec.fillAlpha;
                pathNode.notifyChanged();
                pathNode.stroke = pathSpec.stroke;
                pathNode.notifyChanged();
                pathNode.strokeAlpha = pathSpec.strokeAlpha;
                pathNode.notifyChanged();
                pathNode.strokeWidth = pathSpec.strokeWidth;
                pathNode.isStrokeDirty = true;
                pathNode.notifyChanged();
                pathNode.strokeLineCap = pathSpec.strokeLineCap;
                pathNode.isStrokeDirty = true;
                pathNode.notifyChanged();
                pathNode.strokeLineJoin = pathSpec.strokeLineJoin;
                pathNode.isStrokeDirty = true;
                pathNode.notifyChanged();
                pathNode.strokeLineMiter = pathSpec.strokeLineMiter;
                pathNode.isStrokeDirty = true;
                pathNode.notifyChanged();
                pathNode.trimPathStart = pathSpec.trimPathStart;
                pathNode.isTrimPathDirty = true;
                pathNode.notifyChanged();
                pathNode.trimPathEnd = pathSpec.trimPathEnd;
                pathNode.isTrimPathDirty = true;
                pathNode.notifyChanged();
                pathNode.trimPathOffset = pathSpec.trimPathOffset;
                pathNode.isTrimPathDirty = true;
                pathNode.notifyChanged();
                // The index is taken from the spec list, so the spec's child order is kept.
                group.insertChild(i, pathNode);
            } else if (child instanceof GroupSpec) {
                VectorGroup2 childGroup = new VectorGroup2();
                GroupSpec groupSpec = (GroupSpec) child;
                // Setting any transform field raises dirty; the clip path has its own
                // clipPathDirty flag.
                childGroup.name = groupSpec.name;
                childGroup.notifyChanged();
                childGroup.rotation = groupSpec.rotation;
                childGroup.dirty = true;
                childGroup.notifyChanged();
                childGroup.scaleX = groupSpec.scaleX;
                childGroup.dirty = true;
                childGroup.notifyChanged();
                childGroup.scaleY = groupSpec.scaleY;
                childGroup.dirty = true;
                childGroup.notifyChanged();
                childGroup.translateX = groupSpec.translateX;
                childGroup.dirty = true;
                childGroup.notifyChanged();
                childGroup.translateY = groupSpec.translateY;
                childGroup.dirty = true;
                childGroup.notifyChanged();
                childGroup.pivotX = groupSpec.pivotX;
                childGroup.dirty = true;
                childGroup.notifyChanged();
                childGroup.pivotY = groupSpec.pivotY;
                childGroup.dirty = true;
                childGroup.notifyChanged();
                childGroup.clipPathData = groupSpec.clipPathData;
                childGroup.clipPathDirty = true;
                childGroup.notifyChanged();
                // The child group is filled before it is attached, so the parent receives a
                // complete subtree.
                copyTreeNodes(childGroup, groupSpec);
                group.insertChild(i, childGroup);
            }
        }
    }

    /**
     * Returns the first ViewTreeOwner found on the given view or its ancestors, or null once the
     * walk runs out of View parents.
     */
    public static final ViewTreeOwner findTagHolder(View view) {
        // A null view throws NullPointerException here rather than returning null.
        view.getClass();
        while (view != null) {
            // the owner is stored as a tag on the view or one of its ancestors
            Object tag = view.getTag(2131034220);
            ViewTreeOwner holder = tag instanceof ViewTreeOwner ? (ViewTreeOwner) tag : null;
            if (holder != null) {
                return holder;
            }
            // A parent that is not a View, such as the root's view-root parent, ends the walk.
            ViewParent parent = ViewTrees.findViewParent(view);
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * Recodes the words of arr, lowest word first, into signed digits written into array at bit
     * positions. Each written digit is odd, has width log2 and is sign-extended, so the sum of
     * array[k]·2^k equals the value read from arr. Example: arr = {11}, log2 = 4 writes array[0] =
     * −5 and array[4] = 1, since −5 + 16 = 11. arr must be non-empty and array needs at least
     * 32·arr.length entries; positions with no digit are not written and keep their old contents.
     */
    public static void unpackBits(int[] arr, int log2, byte[] array) {
        int byteBlocks = arr.length * 2;
        int[] unpacked = new int[byteBlocks];
        // The first carry is the sign extension of the top word, 0 or −1, so bits read past the
        // top word repeat its sign.
        int carry = arr[arr.length - 1] >> 31;
        int ofs = byteBlocks;
        // split every word into two 16-bit blocks
        for (int i = arr.length; --i >= 0; carry = arr[i]) {
            // Odd blocks hold the high 16 bits of arr[i] with the next word's bits above them, so
            // a window can run past a block's 16 bits without losing data; the even block just
            // below takes the full word arr[i].
            unpacked[ofs - 1] = (carry << 16) | (arr[i] >>> 16);
            ofs -= 2;
            unpacked[ofs] = arr[i];
        }
        // Shifting left by 32 − log2 and then arithmetically right by the same amount keeps the
        // low log2 bits as a signed value.
        int bits = 32 - log2;
        int mask = 0;
        int maskOffset = 0;
        int block = 0;
        while (block < byteBlocks) {
            int word = unpacked[block];
            while (maskOffset < 16) {
                // mask is the top bit of the previous digit: after a negative digit, runs of 1
                // bits are skipped instead of runs of 0 bits, which accounts for the borrow that
                // digit took.
                if (((word >>> maskOffset) & 1) == mask) {
                    maskOffset++;
                    continue;
                }
                // ORing in 1 makes every digit odd. In the example, offset 0 gives 1011 binary,
                // which is −5 as a 4-bit signed value.
                int shifted = ((word >>> maskOffset) | 1) << bits;
                array[(block << 4) + maskOffset] = (byte) (shifted >> bits);
                maskOffset += log2;
                // The unsigned shift leaves only the sign of the stored digit, 1 if it was
                // negative.
                mask = shifted >>> 31;
            }
            block++;
            // A window that ran past bit 15 carries its overshoot into the next block; for
            // example, offset 18 becomes 2.
            maskOffset -= 16;
        }
    }

    /**
     * Builds the icon as two closed subpaths on a 24×24 viewport, filled in black, and caches the
     * result in verifiedUserIconCache; later calls return the cached instance.
     */
    public static final VectorIcon verifiedUserIcon() {
        VectorIcon cached = verifiedUserIconCache;
        if (cached != null) {
            return cached;
        } else {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.VerifiedUser", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFill = VectorDefaults.DEFAULT_PATH_FILL;
            SolidBrush fill = new SolidBrush(ColorValues.Black);
            PathCommands path = new PathCommands((byte) 25);
            // The moveTo and lineTo calls use absolute coordinates, while the Relative calls are
            // offsets from the current point.
            path.moveTo(12.0F, 1.0F);
            path.lineTo(3.0F, 5.0F);
            path.verticalLineRelative(6.0F);
            path.curveRelative(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
            path.curveRelative(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
            path.lineTo(21.0F, 5.0F);
            path.lineRelative(-9.0F, -4.0F);
            path.close();
            path.moveTo(10.0F, 17.0F);
            path.lineRelative(-4.0F, -4.0F);
            path.lineRelative(1.41F, -1.41F);
            path.lineTo(10.0F, 14.17F);
            path.lineRelative(6.59F, -6.59F);
            path.lineTo(18.0F, 9.0F);
            path.lineRelative(-8.0F, 8.0F);
            path.close();
            // Both subpaths are in one path-command list, so they are added as a single path with
            // the same fill.
            VectorIconBuilder.addPath$default(builder, (ArrayList) path.nodes, fill, 14336);
            cached = builder.build();
            verifiedUserIconCache = cached;
            return cached;
        }
    }

    /**
     * Returns the ChartState remembered at this position, rebuilding it when the icon's cache key
     * or the current density changes. The state's node tree is copied from the icon and its sizes
     * are converted to pixels.
     */
    public static final ChartState rememberChartState(VectorIcon icon, UiComposer composer) {
        LocalKey densityKey = DensityLocals.LOCAL_DENSITY;
        UiComposerImpl impl = (UiComposerImpl) composer;
        DensityInfo density = (DensityInfo) impl.consume(densityKey);
        float cacheKey = icon.cacheKey;
        float densityValue = density.getDensity();
        long keyBits = Float.floatToRawIntBits(cacheKey);
        // Both floats are packed into one long, the key in the high 32 bits and the density in the
        // low 32 bits, so a single changedLong call notices a change in either.
        boolean changed = impl.changedLong(Float.floatToRawIntBits(densityValue) & 0xffffffffL | keyBits << 32);
        Object value = impl.rememberedValue();
        // The default-kind value means nothing has been remembered yet, so the first composition
        // always builds the state.
        if (changed || value == SharedKinds.DEFAULT_KIND) {
            VectorGroup2 root = new VectorGroup2();
            // A fresh tree is copied from the icon's spec for each rebuild, so remembered states
            // never share nodes.
            copyTreeNodes(root, icon.root);
            float width = icon.defaultWidth;
            float height = icon.defaultHeight;
            float right = density.toPixels(width);
            float bottom = density.toPixels(height);
            // The pixel width sits in the high 32 bits and the pixel height in the low 32 bits of
            // one long.
            long defaultSize = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
            float viewportWidth = icon.viewportWidth;
            float viewportHeight = icon.viewportHeight;
            // a missing viewport falls back to the pixel size
            float rightSize = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int) (defaultSize >> 32)) : viewportWidth;
            float bottomSize = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) (defaultSize & 0xffffffffL)) : viewportHeight;
            // A NaN viewport side takes the matching pixel size instead; for example, a NaN
            // viewport width with a 48-pixel default width gives a viewport width of 48.
            long bounds = (long) Float.floatToRawIntBits(rightSize) << 32 | 0xffffffffL & Float.floatToRawIntBits(bottomSize);
            ChartState state = new ChartState(root);
            String label = icon.name;
            long tint = icon.tintColor;
            int blendMode = icon.tintBlendMode;
            // A tint filter is created only when tintColor differs from 16; otherwise the filter
            // is null.
            BlendColorFilter colorFilter = tint != 16L ? new BlendColorFilter(blendMode, tint) : null;
            boolean autoMirror = icon.autoMirror;
            PackedColor sizeValue = new PackedColor(defaultSize);
            state.intrinsicSize.setValue(sizeValue);
            state.autoMirror.setValue(autoMirror);
            StyleHolder holder = state.styleHolder;
            holder.tintFilter.setValue(colorFilter);
            holder.viewportSize.setValue(new PackedColor(bounds));
            holder.name = label;
            // The new state is stored before it is returned, so later compositions with the same
            // key reuse it.
            impl.updateRememberedValue(state);
            value = state;
        }
        return (ChartState) value;
    }
}
