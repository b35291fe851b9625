/*
 * Jetpack Compose-style dashboard widgets plus a few plain helpers: gauge and alarm cards, tire
 * metric rows, option pickers, utility rows, a dialog panel, and a trend chart that merges history
 * with live samples. Each composable opens a restart group and builds a dirty bitmask from its
 * parameters. It recomposes or skips, and then registers a lambda that re-invokes it with the same
 * arguments. Remembered values are read in call order, so the sequence of rememberedValue calls
 * inside a method must stay the same on every composition. Small components (MetricRow,
 * FormattedValue, TemperatureValue, SectionDivider) nest inside MetricColumn and MetricItem.
 * computeSummary, formatValue, linearSteps, pickColor and the other helpers at the end need no
 * composer.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;

/**
 * Holds only static members; it is never instantiated for its behavior.
 */
public abstract class DashboardComponents {

   /**
    * Cache for getWarningIcon: null until the first call builds the vector, then returned
    * unchanged.
    */
   public static StyleSpec warningIcon;

   /**
    * Draws a gauge canvas whose drawer is rebuilt only when the colour stops or any theme colour
    * it uses changes. Otherwise the remembered GaugeDrawer is reused.
    */
   public static final void GradientBar(ArrayList stops, ChainStep modifier, Composer composer, int changed) {
      SlotComposer comp = (SlotComposer) composer;
      comp.startRestartGroup(-966146336);
      // Each parameter owns a 3-bit slot starting at bit 1: 4 in the slot means the value differs
      // from last time and 2 means it matches. Bit 0 and the caller's own bits pass through from
      // changed.
      int dirty = (comp.changed(stops) ? 4 : 2) | changed | (comp.changed(modifier) ? 32 : 16);
      // 0x13 covers bit 0 plus the "same" bit of both slots. Equality with 18 means both
      // parameters are unchanged, so the body can be skipped.
      if (comp.shouldCompose(dirty & 1, (dirty & 0x13) != 18)) {
         ColorPalette palette = ThemeColors.getColors(comp);
         long primary = palette.primary;
         // The track colour is the accent at 45% alpha. It is derived on every pass, and
         // changedLong below compares it like the other colours.
         long track = ColorValue.withAlpha(0.45F, palette.accent);
         long danger = palette.danger;
         long warning = palette.warning;
         // Uses non-short-circuit | so every changedLong call runs. Each call records its value in
         // a slot, and skipping one would shift the slots read afterwards. (dirty & 0xe) == 4
         // means stops changed.
         boolean invalid = comp.changedLong(primary) | (dirty & 0xe) == 4 | comp.changedLong(danger) | comp.changedLong(warning)
               | comp.changedLong(track);
         Object drawer = comp.rememberedValue();
         // The EMPTY check covers the first composition, when no drawer has been stored yet.
         if (invalid || drawer == ComposerSlots.EMPTY) {
            GaugeDrawer created = new GaugeDrawer(primary, stops, danger, warning, track);
            comp.updateRememberedValue(created);
            drawer = created;
         }
         // dirty >> 3 & 0xe moves the modifier's slot down into slot 0, the position drawCanvas
         // receives it in.
         DrawingKit.drawCanvas(modifier, (UnaryCallback) drawer, comp, dirty >> 3 & 0xe);
      } else {
         comp.skipToGroupEnd();
      }
      // The scope is null when nothing in the group read observable state. Otherwise the listener
      // is the restart entry that calls this method again with the captured arguments.
      DispatchHolder scope = comp.endRestartGroup();
      if (scope != null) {
         scope.listener = new LambdaDispatcher(stops, modifier, changed, (byte) 29);
      }
   }

   /**
    * Builds an AlarmReport from the vehicle snapshot and shows it in a card. Alarms are split into
    * pressure-type and temperature-type lists, and the distinct tire positions for each are
    * collected.
    */
   public static final void MultiSeriesChart(SeriesSource source, ChainStep modifier, Composer composer, int changed) {
      SlotComposer comp = (SlotComposer) composer;
      comp.startRestartGroup(-100011853);
      int dirty = (comp.changed(source) ? 4 : 2) | changed | 0x30;
      int temperatureIndex = 0;
      if (comp.shouldCompose(dirty & 1, (dirty & 0x13) != 18)) {
         VehicleSnapshot snapshot = source.snapshot;
         // Current alarms come first and recent alarms follow. The same position can appear in
         // both, which is why the position lists are de-duplicated later.
         List alarms = DashcamUtils.concat(snapshot.currentAlarms, snapshot.recentAlarms);
         ArrayList pressureAlarms = new ArrayList<>();
         Iterator pressureIterator = alarms.iterator();
         while (pressureIterator.hasNext()) {
            Object alarm = pressureIterator.next();
            TireType type = ((TireAlarm) alarm).type;
            // SPREAD alarms are grouped with PRESSURE. Any type other than these and TEMPERATURE
            // lands only in the combined list.
            if (type != TireType.PRESSURE && type != TireType.SPREAD) {
               continue;
            }
            pressureAlarms.add(alarm);
         }
         ArrayList temperatureAlarms = new ArrayList<>();
         Iterator temperatureIterator = alarms.iterator();
         while (temperatureIterator.hasNext()) {
            Object alarm = temperatureIterator.next();
            if (((TireAlarm) alarm).type == TireType.TEMPERATURE) {
               temperatureAlarms.add(alarm);
            }
         }
         // The capacity comes from sizeHint on the alarm list, because each alarm contributes
         // exactly one position.
         ArrayList allPositions = new ArrayList<>(CollectionCopiesKt.sizeHint(alarms));
         Iterator positionIterator = alarms.iterator();
         while (positionIterator.hasNext()) {
            allPositions.add(((TireAlarm) positionIterator.next()).position);
         }
         // Duplicates are removed from the positions, so a tire with several alarms counts once.
         ArrayList distinctAll = DashcamUtils.distinct(allPositions);
         ArrayList pressurePositions = new ArrayList<>(CollectionCopiesKt.sizeHint(pressureAlarms));
         int pressureCount = pressureAlarms.size();
         int pressureIndex = 0;
         while (pressureIndex < pressureCount) {
            Object alarm = pressureAlarms.get(pressureIndex);
            pressureIndex++;
            pressurePositions.add(((TireAlarm) alarm).position);
         }
         ArrayList distinctPressure = DashcamUtils.distinct(pressurePositions);
         ArrayList temperaturePositions = new ArrayList<>(CollectionCopiesKt.sizeHint(temperatureAlarms));
         int temperatureCount = temperatureAlarms.size();
         while (temperatureIndex < temperatureCount) {
            Object alarm = temperatureAlarms.get(temperatureIndex);
            temperatureIndex++;
            temperaturePositions.add(((TireAlarm) alarm).position);
         }
         ArrayList distinctTemperature = DashcamUtils.distinct(temperaturePositions);
         // Holds all alarms plus the three distinct position lists. ActionRow later reads
         // allPositions and pressurePositions from it.
         AlarmReport report = new AlarmReport(alarms, distinctAll, distinctPressure, distinctTemperature);
         ComposableBlock content = ComposableLambdas.composableLambda(-1446462477, new AlarmChartLambda(source, report, (byte) 16), comp);
         ModifierCompanion base = ModifierCompanion.Companion;
         // The card is always laid out on the bare companion modifier. The modifier variable is
         // then reassigned to it, so the restart lambda captures that value.
         Surfaces.card(base, false, null, null, content, comp, 24582, 14);
         modifier = base;
      } else {
         comp.skipToGroupEnd();
      }
      DispatchHolder scope = comp.endRestartGroup();
      if (scope != null) {
         scope.listener = new LambdaDispatcher(source, modifier, changed, (byte) 27);
      }
   }

   /**
    * Muted 12sp medium caption with 12dp horizontal and 2dp vertical padding.
    */
   public static final void CaptionText(String text, Composer composer, int changed) {
      SlotComposer comp = (SlotComposer) composer;
      comp.startRestartGroup(-1194309539);
      // With a single parameter the test is on (changed & 3) != 2. It skips only when the caller
      // marks text as unchanged and bit 0 is clear.
      if (comp.shouldCompose(changed & 1, (changed & 3) != 2)) {
         long fontSize = ChartUtils.sp(12);
         FontWeightSpec weight = FontWeightSpec.MEDIUM;
         long color = ThemeColors.getColors(comp).textMuted;
         Texts.text(text, UiHelpers.paddingOf(ModifierCompanion.Companion, 12.0F, 2.0F, 0.0F, 0.0F, 12), color, fontSize, weight, null,
               0L, null, 0L, 0, false, 0, 0, null, comp, 1597494, 0, 262056);
      } else {
         comp.skipToGroupEnd();
      }
      DispatchHolder scope = comp.endRestartGroup();
      if (scope != null) {
         scope.listener = new CaptionLambda(text, changed, (byte) 13);
      }
   }

   /**
    * Dropdown field: a rounded row with title and expand icon toggles a remembered expanded flag,
    * and a dropdown menu lists options. Selecting an option goes through onSelect inside
    * OptionListLambda.
    */
   public static final void ExpandableOptions(String title, List options, int selected, UnaryCallback onSelect, Composer composer,
         int changed) {
      SlotComposer comp = (SlotComposer) composer;
      comp.startRestartGroup(-899617591);
      // Slots for title, options, selected and onSelect sit at bits 1-3, 4-6, 7-9 and 10-12. For
      // example, a changed selected index contributes 256.
      int dirty = changed | (comp.changed(title) ? 4 : 2) | (comp.changed(options) ? 32 : 16) | (comp.changedInt(selected) ? 256 : 128)
            | (comp.changedRef(onSelect) ? 2048 : 1024);
      // 0x493 takes bit 0 and the "same" bit of all four slots. 1170 is all four marked unchanged,
      // which allows the skip.
      if (comp.shouldCompose(dirty & 1, (dirty & 0x493) != 1170)) {
         ColorPalette palette = ThemeColors.getColors(comp);
         Object stored = comp.rememberedValue();
         EmptySlot empty = ComposerSlots.EMPTY;
         // The expanded flag starts false and survives recompositions because it is stored in the
         // slot.
         if (stored == empty) {
            stored = StateFactory.mutableStateOf(Boolean.FALSE);
            comp.updateRememberedValue(stored);
         }
         ObservableState expanded = (ObservableState) stored;
         // Outer box node. The following calls create or reuse a layout node and push measure
         // policy, composition locals, key hash and modifier into it.
         BoxPolicy boxPolicy = BoxLayout.measurePolicy(LayoutKeys.TOP_START, false);
         int keyHash = Long.hashCode(comp.compoundKeyHash);
         NodeOwner locals = comp.getCurrentCompositionLocalMap();
         ModifierCompanion base = ModifierCompanion.Companion;
         ChainStep boxModifier = MathUtil.resolveModifierWithGroup(comp, base);
         // On the first composition (inserting) a new node is created from SET_NODE. Later passes
         // reuse the existing node in place.
         comp.startReusableNode();
         boolean inserting = comp.inserting;
         LazyProvider nodeFactory = NodeFactories.SET_NODE;
         if (inserting) {
            comp.createNode(nodeFactory);
         } else {
            comp.useNode();
         }
         NodeSetter setPolicy = LayoutKeys.SET_MEASURE_POLICY;
         LocalPager.setValueAndNotify(comp, setPolicy, boxPolicy);
         NodeSetter setLocals = LayoutKeys.SET_LOCAL_MAP;
         LocalPager.setValueAndNotify(comp, setLocals, locals);
         Integer boxedHash = keyHash;
         NodeSetter setKeyHash = LayoutKeys.SET_COMPOSITE_KEY;
         LocalPager.setValueAndNotify(comp, setKeyHash, boxedHash);
         // Pending node updates are flushed after the key hash is set and before the modifier. The
         // same order is repeated in every node block in this class.
         LocalPager.applyPendingUpdates(comp);
         NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
         LocalPager.setValueAndNotify(comp, setModifier, boxModifier);
         ChainStep fieldBackground = Backgrounds.background(Clipping.clip(base, Shapes.rounded(10.0F)), palette.fieldBackground,
               UiHelpers.RECTANGLE);
         // The toggle lambda is remembered so the clickable sees the same callback instance each
         // pass. It captures the expanded state object, not its value.
         Object toggle = comp.rememberedValue();
         if (toggle == empty) {
            toggle = new ToggleLambda(expanded, (byte) 29);
            comp.updateRememberedValue(toggle);
         }
         // The clickable sits inside the 12/8dp padding, so the padded area reacts to taps
         // together with the rounded field background.
         ChainStep rowModifier = UiHelpers.paddingHorizontalVertical(
               Clickables.clickable(fieldBackground, false, null, (NoArgCallback) toggle, 15), 12.0F, 8.0F);
         RowPolicy rowPolicy = RowLayout.rowPolicy(new SpacedArrangement(4.0F, true, new AssertUtils((byte) 4)),
               LayoutKeys.CENTER_VERTICALLY, comp, 54);
         int rowKeyHash = Long.hashCode(comp.compoundKeyHash);
         NodeOwner rowLocals = comp.getCurrentCompositionLocalMap();
         ChainStep rowResolved = MathUtil.resolveModifierWithGroup(comp, rowModifier);
         comp.startReusableNode();
         if (comp.inserting) {
            comp.createNode(nodeFactory);
         } else {
            comp.useNode();
         }
         LocalPager.setValueAndNotify(comp, setPolicy, rowPolicy);
         LocalPager.setValueAndNotify(comp, setLocals, rowLocals);
         ComposeHelpers.setCompositeKeyHash(rowKeyHash, comp, setKeyHash, comp);
         LocalPager.setValueAndNotify(comp, setModifier, rowResolved);
         // Typography is read from the composition local, so a theme change recomposes the title.
         TextStyleSpec bodyStyle = ((TypeScale) comp.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle;
         // dirty & 0xe forwards the title's change bits to the text call.
         Texts.text(title, null, palette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, bodyStyle, comp, dirty & 0xe,
               24576, 114682);
         StyleSpec expandIcon = DrawingKit.expandIcon();
         long iconTint = palette.textSecondary;
         // The string literal is the icon's content description.
         IconViews.icon(expandIcon, "\u5c55\u5f00\u9009\u9879", Sizing.size(base, 18.0F), iconTint, comp, 432, 0);
         // Closes the row node. The following endGroup(true) after the dropdown closes the outer
         // box.
         comp.endGroup(true);
         // Reading the state value here subscribes this scope, so toggling it re-runs the method.
         boolean isExpanded = (Boolean) expanded.getValue();
         RoundedShape menuShape = Shapes.rounded(14.0F);
         long menuColor = palette.surface;
         BorderStrokeSpec menuBorder = Surfaces.borderStroke(1.0F, palette.outline);
         ChainStep menuModifier = Sizing.widthIn(base, 220.0F, 0.0F, 2);
         // The dismiss lambda is remembered on first composition. expandedState is assigned in
         // both branches and refers to the same state object the toggle uses.
         Object dismiss = comp.rememberedValue();
         ObservableState expandedState;
         if (dismiss == empty) {
            dismiss = new DismissLambda(expandedState = expanded, (byte) 0);
            comp.updateRememberedValue(dismiss);
         } else {
            expandedState = expanded;
         }
         // The menu is at least 220dp wide, with a 14dp rounded surface and a 1dp outline border.
         // Its content lambda receives the selected index and palette to style the option rows.
         Menus.dropdownMenu(isExpanded, (NoArgCallback) dismiss, menuModifier, 0L, null, null, menuShape, menuColor, 0.0F, menuBorder,
               ComposableLambdas.composableLambda(606647806, new OptionListLambda(options, selected, onSelect, palette, expandedState), comp),
               comp, 100663728, 568);
         comp.endGroup(true);
      } else {
         comp.skipToGroupEnd();
      }
      DispatchHolder scope = comp.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures the raw changed value, not dirty, so the next call
         // recomputes the comparisons.
         scope.listener = new SectionCardLambda(title, options, selected, onSelect, changed, (byte) 1);
      }
   }

   /**
    * Passes the snapshot's current and recent alarms and the report's position lists into an
    * adaptive box.
    */
   public static final void ActionRow(VehicleSnapshot snapshot, AlarmReport report, Composer composer, int changed) {
      SlotComposer comp = (SlotComposer) composer;
      comp.startRestartGroup(-1377973663);
      // changedRef compares the snapshot by reference rather than with equals.
      int dirty = (comp.changedRef(snapshot) ? 4 : 2) | changed | (comp.changed(report) ? 32 : 16);
      if (comp.shouldCompose(dirty & 1, (dirty & 0x13) != 18)) {
         List currentAlarms = snapshot.currentAlarms;
         List recentAlarms = snapshot.recentAlarms;
         ArrayList allPositions = report.allPositions;
         ArrayList pressurePositions = report.pressurePositions;
         // adaptiveBox receives only the content lambda. The lambda key keeps its identity across
         // recompositions.
         ComposableLambdas.adaptiveBox(null, null, ComposableLambdas.composableLambda(1807492171,
               new ListSectionLambda(allPositions, currentAlarms, recentAlarms, pressurePositions, (byte) 5), comp), comp, 3072, 7);
      } else {
         comp.skipToGroupEnd();
      }
      DispatchHolder scope = comp.endRestartGroup();
      if (scope != null) {
         scope.listener = new LambdaDispatcher(snapshot, report, changed, (byte) 28);
      }
   }

   /**
    * Shows a label and a 7dp status dot in a row. The dot colour comes from pickColor, and
    * labelFirst decides which side the label sits on.
    */
   public static final void MetricRow(String label, AlertLevel level, ColorPalette palette, boolean labelFirst, Composer composer,
         int changed, int defaults) {
      SlotComposer comp = (SlotComposer) composer;
      comp.startRestartGroup(1244000621);
      int dirty;
      // When the caller already supplied a slot state in bits 1-2, the comparison is skipped and
      // the caller's bits are trusted. The same pattern repeats for each parameter.
      if ((changed & 6) == 0) {
         dirty = (comp.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         // A null level is compared as -1, so switching between null and a real level still counts
         // as a change.
         dirty |= comp.changedInt(level == null ? -1 : level.ordinal()) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= comp.changed(palette) ? 256 : 128;
      }
      // Bit 8 in defaults means labelFirst was not passed. Its slot is then forced to 0xc00
      // (treated as static), and the value becomes false inside the body.
      int labelFirstDefault = defaults & 8;
      if (labelFirstDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= comp.changedBoolean(labelFirst) ? 2048 : 1024;
      }
      // 0x493 versus 1170 requires all four slots to be marked unchanged before the row can be
      // skipped.
      if (comp.shouldCompose(dirty & 1, (dirty & 0x493) != 1170)) {
         if (labelFirstDefault != 0) {
            labelFirst = false;
         }
         // A null result from pickColor (no alert) falls back to the success colour.
         ColorValue levelColor = pickColor(level, palette.danger, palette.warning);
         long dotColor;
         if (levelColor != null) {
            dotColor = levelColor.value;
         } else {
            dotColor = palette.success;
         }
         RowPolicy rowPolicy = RowLayout.rowPolicy(new SpacedArrangement(6.0F, true, new AssertUtils((byte) 4)),
               LayoutKeys.CENTER_VERTICALLY, comp, 54);
         int keyHash = Long.hashCode(comp.compoundKeyHash);
         NodeOwner locals = comp.getCurrentCompositionLocalMap();
         ModifierCompanion base = ModifierCompanion.Companion;
         ChainStep resolved = MathUtil.resolveModifierWithGroup(comp, base);
         comp.startReusableNode();
         if (comp.inserting) {
            comp.createNode(NodeFactories.SET_NODE);
         } else {
            comp.useNode();
         }
         LocalPager.setValueAndNotify(comp, LayoutKeys.SET_MEASURE_POLICY, rowPolicy);
         LocalPager.setValueAndNotify(comp, LayoutKeys.SET_LOCAL_MAP, locals);
         Integer boxedHash = keyHash;
         LocalPager.setValueAndNotify(comp, LayoutKeys.SET_COMPOSITE_KEY, boxedHash);
         LocalPager.applyPendingUpdates(comp);
         LocalPager.setValueAndNotify(comp, LayoutKeys.SET_MODIFIER, resolved);
         // The label is emitted before or after the dot. Each branch opens a replace group with a
         // distinct key, so switching labelFirst replaces the content rather than reusing it.
         if (labelFirst) {
            comp.startReplaceGroup(173381241);
            TextStyleSpec captionStyle = ((TypeScale) comp.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).captionStyle;
            Texts.text(label, null, palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, comp, dirty & 0xe, 0,
                  131066);
            comp.endGroup(false);
         } else {
            // Empty groups keep a group at the same position in both branches. This keeps the
            // structure of the following dot and label groups stable.
            comp.startReplaceGroup(173475729);
            comp.endGroup(false);
         }
         // Circular 7dp dot filled with the level colour.
         BoxLayout.box(Backgrounds.background(Sizing.size(base, 7.0F), dotColor, Shapes.CIRCLE), comp, 0);
         if (!labelFirst) {
            comp.startReplaceGroup(173647097);
            TextStyleSpec captionStyle = ((TypeScale) comp.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).captionStyle;
            Texts.text(label, null, palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, comp, dirty & 0xe, 0,
                  131066);
            comp.endGroup(false);
         } else {
            comp.startReplaceGroup(173741585);
            comp.endGroup(false);
         }
         // Closes the row node opened above.
         comp.endGroup(true);
      } else {
         comp.skipToGroupEnd();
      }
      DispatchHolder scope = comp.endRestartGroup();
      if (scope != null) {
         scope.listener = new MetricRowLambda(label, level, palette, labelFirst, changed, defaults, (byte) 3);
      }
   }

   /**
    * Bottom-aligned row with a bold title-style number and a "bar" caption beside it.
    */
   public static final void FormattedValue(Float value, long color, ColorPalette palette, Composer composer, int changed) {
      SlotComposer comp = (SlotComposer) composer;
      comp.startRestartGroup(1076284536);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (comp.changed(value) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= comp.changedLong(color) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= comp.changed(palette) ? 256 : 128;
      }
      // Three parameter slots: 0x93 versus 146 means value, color and palette are all unchanged.
      if (comp.shouldCompose(dirty & 1, (dirty & 0x93) != 146)) {
         VerticalAlignment alignment = LayoutKeys.BOTTOM;
         RowPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.START, alignment, comp, 48);
         int keyHash = Long.hashCode(comp.compoundKeyHash);
         NodeOwner locals = comp.getCurrentCompositionLocalMap();
         ModifierCompanion base = ModifierCompanion.Companion;
         ChainStep resolved = MathUtil.resolveModifierWithGroup(comp, base);
         comp.startReusableNode();
         if (comp.inserting) {
            comp.createNode(NodeFactories.SET_NODE);
         } else {
            comp.useNode();
         }
         LocalPager.setValueAndNotify(comp, LayoutKeys.SET_MEASURE_POLICY, rowPolicy);
         LocalPager.setValueAndNotify(comp, LayoutKeys.SET_LOCAL_MAP, locals);
         Integer boxedHash = keyHash;
         LocalPager.setValueAndNotify(comp, LayoutKeys.SET_COMPOSITE_KEY, boxedHash);
         LocalPager.applyPendingUpdates(comp);
         LocalPager.setValueAndNotify(comp, LayoutKeys.SET_MODIFIER, resolved);
         String text;
         // A null value shows a single placeholder character. Otherwise it is formatted with one
         // decimal under Locale.CHINA, for example 2.46 gives "2.5".
         if (value != null) {
            Object[] args = new Object[1];
            float floatValue = value.floatValue();
            Locale locale = Locale.CHINA;
            args[0] = floatValue;
            text = String.format(locale, "%.1f", Arrays.copyOf(args, 1));
         } else {
            text = "\u2014";
         }
         LocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
         TextStyleSpec titleStyle = ((TypeScale) comp.consume(typography)).titleStyle;
         // dirty << 3 & 0x380 moves the color parameter's slot (bits 4-6) up to bits 7-9. 0x180000
         // marks one more argument as static.
         Texts.text(text, null, color, 0L, FontWeightSpec.BOLD, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, comp,
               dirty << 3 & 0x380 | 0x180000, 0, 131002);
         // A 3dp spacer separates the number from the unit.
         Spacers.spacer(comp, Sizing.width(base, 3.0F));
         TextStyleSpec captionStyle = ((TypeScale) comp.consume(typography)).captionStyle;
         long muted = palette.textMuted;
         // The unit has 3dp bottom padding so it lines up with the larger number on the row's
         // bottom alignment.
         Texts.text("bar", UiHelpers.paddingOf(base, 0.0F, 0.0F, 0.0F, 3.0F, 7), muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
               captionStyle, comp, 54, 0, 131064);
         comp.endGroup(true);
      } else {
         comp.skipToGroupEnd();
      }
      DispatchHolder scope = comp.endRestartGroup();
      if (scope != null) {
         scope.listener = new FormattedValueLambda(value, color, palette, changed, (byte) 2);
      }
   }

   /**
    * Thin vertical separator: a 1dp by 14dp bar of muted text colour at 30% alpha, with 8dp
    * horizontal padding.
    */
   public static final void SectionDivider(ColorPalette palette, Composer composer, int changed) {
      SlotComposer comp = (SlotComposer) composer;
      comp.startRestartGroup(-1450471593);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (comp.changed(palette) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if (comp.shouldCompose(dirty & 1, (dirty & 3) != 2)) {
         BoxLayout.box(Backgrounds.background(
               Sizing.height(Sizing.width(UiHelpers.paddingSymmetric(ModifierCompanion.Companion, 8.0F, 0.0F, 2), 1.0F), 14.0F),
               ColorValue.withAlpha(0.3F, palette.textMuted), UiHelpers.RECTANGLE), comp, 0);
      } else {
         comp.skipToGroupEnd();
      }
      DispatchHolder scope = comp.endRestartGroup();
      if (scope != null) {
         scope.listener = new DividerLambda(palette, changed, (byte) 3);
      }
   }

   /**
    * Row of pressure, divider and temperature. The order of the two values flips with
    * pressureFirst.
    */
   public static final void MetricColumn(Float pressure, Integer temperature, long color, ColorPalette palette, boolean pressureFirst,
         Composer composer, int changed) {
      SlotComposer comp = (SlotComposer) composer;
      comp.startRestartGroup(2076112375);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (comp.changed(pressure) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= comp.changed(temperature) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= comp.changedLong(color) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= comp.changed(palette) ? 2048 : 1024;
      }
      // pressureFirst gets the fifth slot (bits 13-15) unless the caller already set it. 0x2493
      // versus 9362 then checks all five slots as unchanged.
      int flags = (changed & 0x6000) == 0 ? dirty | (comp.changedBoolean(pressureFirst) ? 16384 : 8192) : dirty;
      if (comp.shouldCompose(flags & 1, (flags & 0x2493) != 9362)) {
         VerticalAlignment alignment = LayoutKeys.CENTER_VERTICALLY;
         RowPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.START, alignment, comp, 48);
         int keyHash = Long.hashCode(comp.compoundKeyHash);
         NodeOwner locals = comp.getCurrentCompositionLocalMap();
         ChainStep resolved = MathUtil.resolveModifierWithGroup(comp, ModifierCompanion.Companion);
         comp.startReusableNode();
         if (comp.inserting) {
            comp.createNode(NodeFactories.SET_NODE);
         } else {
            comp.useNode();
         }
         LocalPager.setValueAndNotify(comp, LayoutKeys.SET_MEASURE_POLICY, rowPolicy);
         LocalPager.setValueAndNotify(comp, LayoutKeys.SET_LOCAL_MAP, locals);
         Integer boxedHash = keyHash;
         LocalPager.setValueAndNotify(comp, LayoutKeys.SET_COMPOSITE_KEY, boxedHash);
         LocalPager.applyPendingUpdates(comp);
         LocalPager.setValueAndNotify(comp, LayoutKeys.SET_MODIFIER, resolved);
         // Each order has its own replace-group key, so changing pressureFirst rebuilds the
         // children instead of reusing them in the wrong positions.
         if (pressureFirst) {
            comp.startReplaceGroup(1393014640);
            int shifted = flags >> 3;
            // flags & 0xe keeps pressure in slot 0. shifted & 0x70 moves color from bits 7-9 to
            // 4-6, and shifted & 0x380 moves palette from bits 10-12 to 7-9, matching
            // FormattedValue's parameter order.
            FormattedValue(pressure, color, palette, comp, flags & 0xe | shifted & 0x70 | shifted & 0x380);
            // flags >> 9 & 0xe brings palette's slot (bits 10-12) down to slot 0 for the divider.
            SectionDivider(palette, comp, flags >> 9 & 0xe);
            // shifted & 0xe maps temperature's slot to slot 0, and flags >> 6 & 0x70 maps
            // palette's slot to slot 1.
            TemperatureValue(temperature, palette, comp, shifted & 0xe | flags >> 6 & 0x70);
            comp.endGroup(false);
         } else {
            comp.startReplaceGroup(1393170384);
            int shifted = flags >> 3;
            TemperatureValue(temperature, palette, comp, shifted & 0xe | flags >> 6 & 0x70);
            SectionDivider(palette, comp, flags >> 9 & 0xe);
            FormattedValue(pressure, color, palette, comp, flags & 0xe | shifted & 0x70 | shifted & 0x380);
            comp.endGroup(false);
         }
         comp.endGroup(true);
      } else {
         comp.skipToGroupEnd();
      }
      DispatchHolder scope = comp.endRestartGroup();
      if (scope != null) {
         scope.listener = new MetricColumnLambda(pressure, temperature, color, palette, pressureFirst, changed);
      }
   }

   /**
    * Bottom-aligned row with a semi-bold integer temperature and a unit caption.
    */
   public static final void TemperatureValue(Integer temperature, ColorPalette palette, Composer composer, int changed) {
      SlotComposer comp = (SlotComposer) composer;
      comp.startRestartGroup(-1902846823);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (comp.changed(temperature) ? 4 : 2);
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= comp.changed(palette) ? 32 : 16;
      }
      if (comp.shouldCompose(dirty & 1, (dirty & 0x13) != 18)) {
         VerticalAlignment alignment = LayoutKeys.BOTTOM;
         RowPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.START, alignment, comp, 48);
         int keyHash = Long.hashCode(comp.compoundKeyHash);
         NodeOwner locals = comp.getCurrentCompositionLocalMap();
         ModifierCompanion base = ModifierCompanion.Companion;
         ChainStep resolved = MathUtil.resolveModifierWithGroup(comp, base);
         comp.startReusableNode();
         if (comp.inserting) {
            comp.createNode(NodeFactories.SET_NODE);
         } else {
            comp.useNode();
         }
         LocalPager.setValueAndNotify(comp, LayoutKeys.SET_MEASURE_POLICY, rowPolicy);
         LocalPager.setValueAndNotify(comp, LayoutKeys.SET_LOCAL_MAP, locals);
         Integer boxedHash = keyHash;
         LocalPager.setValueAndNotify(comp, LayoutKeys.SET_COMPOSITE_KEY, boxedHash);
         LocalPager.applyPendingUpdates(comp);
         LocalPager.setValueAndNotify(comp, LayoutKeys.SET_MODIFIER, resolved);
         String text;
         // A null temperature shows the placeholder character. Otherwise the integer is printed
         // without decimals, for example 38 gives "38".
         if (temperature == null || (text = String.valueOf(temperature.intValue())) == null) {
            text = "\u2014";
         }
         LocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
         TextStyleSpec bodyStyle = ((TypeScale) comp.consume(typography)).bodyStyle;
         FontWeightSpec weight = FontWeightSpec.SEMI_BOLD;
         // 1572864 marks the font weight argument as static for the text call.
         Texts.text(text, null, palette.textSecondary, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, comp, 1572864, 0,
               131002);
         TextStyleSpec captionStyle = ((TypeScale) comp.consume(typography)).captionStyle;
         long muted = palette.textMuted;
         // 1dp bottom padding aligns the unit caption with the baseline of the body-style value on
         // the bottom-aligned row.
         Texts.text("\u2103", UiHelpers.paddingOf(base, 0.0F, 0.0F, 0.0F, 1.0F, 7), muted, 0L, null, null, 0L, null, 0L, 0, false, 0,
               0, captionStyle, comp, 54, 0, 131064);
         comp.endGroup(true);
      } else {
         comp.skipToGroupEnd();
      }
      DispatchHolder scope = comp.endRestartGroup();
      if (scope != null) {
         scope.listener = new TemperatureLambda(temperature, palette, changed, (byte) 13);
      }
   }

   /**
    * Tire metric card. Collapsed, it is a column of name row, pressure and temperature. Expanded,
    * it is a space-between row whose MetricColumn and MetricRow order follows pressureFirst.
    */
   public static final void MetricItem(String name, Float pressure, Integer temperature, AlertLevel level, AlertLevel valueLevel,
         boolean expanded, boolean pressureFirst, Composer composer, int changed, int defaults) {
      NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
      NodeSetter setKeyHash = LayoutKeys.SET_COMPOSITE_KEY;
      NodeSetter setLocals = LayoutKeys.SET_LOCAL_MAP;
      NodeSetter setPolicy = LayoutKeys.SET_MEASURE_POLICY;
      RectShape rectangle = UiHelpers.RECTANGLE;
      SlotComposer comp = (SlotComposer) composer;
      comp.startRestartGroup(-1803483011);
      // Slots 0-5 cover name, pressure, temperature, level, valueLevel and expanded. Null levels
      // compare as -1 so a null/non-null switch still counts as changed.
      int dirty = changed | (comp.changed(name) ? 4 : 2) | (comp.changed(pressure) ? 32 : 16) | (comp.changed(temperature) ? 256 : 128)
            | (comp.changedInt(level == null ? -1 : level.ordinal()) ? 2048 : 1024)
            | (comp.changedInt(valueLevel != null ? valueLevel.ordinal() : -1) ? 16384 : 8192)
            | (comp.changedBoolean(expanded) ? 131072 : 65536);
      // defaults bit 0x40 means pressureFirst was not passed. Its slot (bits 19-21) is forced
      // static and the value becomes false.
      int orderDefault = defaults & 0x40;
      if (orderDefault != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= comp.changedBoolean(pressureFirst) ? 1048576 : 524288;
      }
      DispatchHolder scope;
      MetricItemLambda restart;
      // 0x92493 tests the "same" bit of all seven slots plus bit 0, and 599186 is the
      // all-unchanged pattern.
      if (comp.shouldCompose(dirty & 1, (dirty & 0x92493) != 599186)) {
         if (orderDefault != 0) {
            pressureFirst = false;
         }
         ColorPalette palette = ThemeColors.getColors(comp);
         long danger = palette.danger;
         long surface = palette.surface;
         // valueLevel colours the numbers, falling back to textPrimary. level separately drives
         // the dot in MetricRow.
         ColorValue levelColor = pickColor(valueLevel, danger, palette.warning);
         long valueColor = levelColor != null ? levelColor.value : palette.textPrimary;
         ModifierCompanion base = ModifierCompanion.Companion;
         LazyProvider nodeFactory = NodeFactories.SET_NODE;
         // Collapsed layout: a full-width rounded card column with 1dp spacing.
         if (!expanded) {
            comp.startReplaceGroup(-1816060689);
            ChainStep cardModifier = UiHelpers.paddingHorizontalVertical(
                  Backgrounds.background(Clipping.clip(Sizing.fillMaxWidth(base, 1.0F), Shapes.rounded(10.0F)), surface, rectangle),
                  12.0F, 8.0F);
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(new SpacedArrangement(1.0F, true, new AssertUtils((byte) 4)),
                  LayoutKeys.START, comp, 6);
            int keyHash = Long.hashCode(comp.compoundKeyHash);
            NodeOwner locals = comp.getCurrentCompositionLocalMap();
            ChainStep resolved = MathUtil.resolveModifierWithGroup(comp, cardModifier);
            comp.startReusableNode();
            if (comp.inserting) {
               comp.createNode(nodeFactory);
            } else {
               comp.useNode();
            }
            LocalPager.setValueAndNotify(comp, setPolicy, columnPolicy);
            LocalPager.setValueAndNotify(comp, setLocals, locals);
            LocalPager.setValueAndNotify(comp, setKeyHash, keyHash);
            LocalPager.applyPendingUpdates(comp);
            LocalPager.setValueAndNotify(comp, setModifier, resolved);
            // shifted & 0x70 turns level's slot (bits 10-12) into slot 1 for MetricRow. The
            // defaults value 8 makes MetricRow treat labelFirst as not passed.
            int shifted = dirty >> 6;
            MetricRow(name, level, palette, false, comp, dirty & 0xe | shifted & 0x70, 8);
            // dirty >> 3 & 0xe hands pressure's slot to FormattedValue as slot 0.
            FormattedValue(pressure, valueColor, palette, comp, dirty >> 3 & 0xe);
            // shifted & 0xe moves temperature's slot (bits 7-9) to slot 0.
            TemperatureValue(temperature, palette, comp, shifted & 0xe);
            comp.endGroup(true);
            comp.endGroup(false);
            // The collapsed branch ends and registers its restart lambda here, then returns. The
            // shared tail below runs only for the expanded and skipped paths.
            scope = comp.endRestartGroup();
            if (scope != null) {
               restart = new MetricItemLambda(name, pressure, temperature, level, valueLevel, expanded, pressureFirst, changed, defaults,
                     (byte) 0);
               scope.listener = restart;
               return;
            }
            return;
         }
         // An empty replace group stands in for the collapsed branch's group at this position,
         // keeping group structure consistent before the row node starts.
         comp.startReplaceGroup(-1815516763);
         comp.endGroup(false);
         ChainStep cardModifier = UiHelpers.paddingHorizontalVertical(
               Backgrounds.background(Clipping.clip(Sizing.fillMaxWidth(base, 1.0F), Shapes.rounded(10.0F)), surface, rectangle), 12.0F,
               8.0F);
         // SPACE_BETWEEN pushes the metric column and the name row to opposite edges of the card.
         RowPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.SPACE_BETWEEN, LayoutKeys.CENTER_VERTICALLY, comp, 54);
         int keyHash = Long.hashCode(comp.compoundKeyHash);
         NodeOwner locals = comp.getCurrentCompositionLocalMap();
         ChainStep resolved = MathUtil.resolveModifierWithGroup(comp, cardModifier);
         comp.startReusableNode();
         if (comp.inserting) {
            comp.createNode(nodeFactory);
         } else {
            comp.useNode();
         }
         LocalPager.setValueAndNotify(comp, setPolicy, rowPolicy);
         LocalPager.setValueAndNotify(comp, setLocals, locals);
         LocalPager.setValueAndNotify(comp, setKeyHash, keyHash);
         LocalPager.applyPendingUpdates(comp);
         LocalPager.setValueAndNotify(comp, setModifier, resolved);
         // With pressureFirst, the column comes first with pressureFirst=false (temperature,
         // divider, pressure), followed by the row with labelFirst=true. 0x6000 and 0xc00 mark
         // those literal booleans as static.
         if (pressureFirst) {
            comp.startReplaceGroup(-1825530377);
            int shifted = dirty >> 3;
            MetricColumn(pressure, temperature, valueColor, palette, false, comp, shifted & 0xe | 0x6000 | shifted & 0x70);
            MetricRow(name, level, palette, true, comp, dirty & 0xe | 0xc00 | dirty >> 6 & 0x70, 0);
            comp.endGroup(false);
         } else {
            comp.startReplaceGroup(-1825316663);
            // Otherwise the row comes first (dot then label), then the column with pressure
            // leading.
            MetricRow(name, level, palette, false, comp, dirty & 0xe | dirty >> 6 & 0x70, 8);
            int shifted = dirty >> 3;
            MetricColumn(pressure, temperature, valueColor, palette, true, comp, shifted & 0xe | 0x6000 | shifted & 0x70);
            comp.endGroup(false);
         }
         comp.endGroup(true);
      } else {
         comp.skipToGroupEnd();
      }
      // Reached after the expanded branch or a skip. The byte tag differs from the collapsed
      // branch's restart lambda.
      scope = comp.endRestartGroup();
      if (scope == null) {
         return;
      }
      restart = new MetricItemLambda(name, pressure, temperature, level, valueLevel, expanded, pressureFirst, changed, defaults,
            (byte) 1);
      scope.listener = restart;
   }

   /**
    * Selectable chip: rounded, clickable, centred text. It is filled with the primary colour when
    * selected and transparent otherwise.
    */
   public static final void SelectableItem(String text, boolean selected, ChainStep modifier, NoArgCallback onClick, Composer composer,
         int changed) {
      SlotComposer comp = (SlotComposer) composer;
      comp.startRestartGroup(1344435135);
      int dirty = changed | (comp.changed(text) ? 4 : 2) | (comp.changedBoolean(selected) ? 32 : 16) | (comp.changed(modifier) ? 256 : 128)
            | (comp.changedRef(onClick) ? 2048 : 1024);
      if (comp.shouldCompose(dirty & 1, (dirty & 0x493) != 1170)) {
         ColorPalette palette = ThemeColors.getColors(comp);
         // The order matters: clip, background, clickable, then padding. The ripple and fill cover
         // the rounded shape including the 8/6dp padding.
         ChainStep chipModifier = UiHelpers.paddingHorizontalVertical(Clickables.clickable(
               Backgrounds.background(Clipping.clip(modifier, Shapes.rounded(10.0F)), selected ? palette.primary : ColorValue.Transparent,
                     UiHelpers.RECTANGLE),
               false, null, onClick, 15), 8.0F, 6.0F);
         BoxPolicy boxPolicy = BoxLayout.measurePolicy(LayoutKeys.CENTER, false);
         int keyHash = Long.hashCode(comp.compoundKeyHash);
         NodeOwner locals = comp.getCurrentCompositionLocalMap();
         ChainStep resolved = MathUtil.resolveModifierWithGroup(comp, chipModifier);
         comp.startReusableNode();
         if (comp.inserting) {
            comp.createNode(NodeFactories.SET_NODE);
         } else {
            comp.useNode();
         }
         LocalPager.setValueAndNotify(comp, LayoutKeys.SET_MEASURE_POLICY, boxPolicy);
         LocalPager.setValueAndNotify(comp, LayoutKeys.SET_LOCAL_MAP, locals);
         Integer boxedHash = keyHash;
         LocalPager.setValueAndNotify(comp, LayoutKeys.SET_COMPOSITE_KEY, boxedHash);
         LocalPager.applyPendingUpdates(comp);
         LocalPager.setValueAndNotify(comp, LayoutKeys.SET_MODIFIER, resolved);
         TextStyleSpec bodyStyle = ((TypeScale) comp.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle;
         // Selected text uses onPrimary in semi-bold for contrast on the filled background.
         // Unselected text uses textSecondary in regular weight.
         FontWeightSpec weight = selected ? FontWeightSpec.SEMI_BOLD : FontWeightSpec.REGULAR;
         Texts.text(text, null, selected ? palette.onPrimary : palette.textSecondary, 0L, weight, null, 0L, null, 0L, 0, false, 1, 0,
               bodyStyle, comp, dirty & 0xe, 24576, 114618);
         comp.endGroup(true);
      } else {
         comp.skipToGroupEnd();
      }
      DispatchHolder scope = comp.endRestartGroup();
      if (scope != null) {
         scope.listener = new SelectableLambda((byte) 5, changed, text, modifier, onClick, selected);
      }
   }

   /**
    * Full-width adaptive box whose content lambda lays out the metric kinds with the current kind
    * and change callback.
    */
   public static final void ChartCard(List kinds, MetricKind kind, UnaryCallback onKindChange, Composer composer, int changed) {
      SlotComposer comp = (SlotComposer) composer;
      comp.startRestartGroup(837460774);
      // kind.ordinal() is called unconditionally, so kind must be non-null.
      int dirty = (comp.changed(kinds) ? 4 : 2) | changed | (comp.changedInt(kind.ordinal()) ? 32 : 16)
            | (comp.changedRef(onKindChange) ? 256 : 128);
      if (comp.shouldCompose(dirty & 1, (dirty & 0x93) != 146)) {
         ColorPalette palette = ThemeColors.getColors(comp);
         ComposableLambdas.adaptiveBox(Sizing.fillMaxWidth(ModifierCompanion.Companion, 1.0F), null,
               ComposableLambdas.composableLambda(-580260996, new ListSectionLambda(kinds, palette, kind, onKindChange, (byte) 6), comp),
               comp, 3078, 6);
      } else {
         comp.skipToGroupEnd();
      }
      DispatchHolder scope = comp.endRestartGroup();
      if (scope != null) {
         scope.listener = new ChartCardLambda(kinds, kind, onKindChange, changed, (byte) 28);
      }
   }

   /**
    * 360dp rounded panel with a back handler and a remembered focus handle. The content lambda
    * receives the reset, confirm and cancel callbacks.
    */
   public static final void DragSlider(NoArgCallback onDismiss, NoArgCallback onConfirm, NoArgCallback onCancel, NoArgCallback onReset,
         ChainStep modifier, Composer composer, int changed) {
      SlotComposer comp = (SlotComposer) composer;
      comp.startRestartGroup(222339282);
      int dirty = changed | (comp.changedRef(onConfirm) ? 32 : 16) | (comp.changedRef(onReset) ? 2048 : 1024)
            | (comp.changed(modifier) ? 16384 : 8192);
      if (comp.shouldCompose(dirty & 1, (dirty & 0x2493) != 9362)) {
         ColorPalette palette = ThemeColors.getColors(comp);
         Object stored = comp.rememberedValue();
         EmptySlot empty = ComposerSlots.EMPTY;
         // The FocusHandle is created once and kept, so the effect and content share the same
         // instance.
         if (stored == empty) {
            stored = new FocusHandle();
            comp.updateRememberedValue(stored);
         }
         FocusHandle focus = (FocusHandle) stored;
         // A back press invokes onDismiss. The first argument false is passed as a literal on
         // every call.
         Effects.backHandler(false, onDismiss, comp, 48);
         Object effect = comp.rememberedValue();
         if (effect == empty) {
            effect = new FocusLambda(focus, null, (byte) 18);
            comp.updateRememberedValue(effect);
         }
         BinaryCallback focusEffect = (BinaryCallback) effect;
         UnitValue unit = UnitValue.INSTANCE;
         // The effect is keyed on the constant UnitValue, so it launches once when the panel
         // enters composition and is not restarted by recomposition.
         UiHelpers.launchedEffect(comp, focusEffect, unit);
         // The width is fixed at 360dp on top of the caller's modifier.
         ChainStep sized = Sizing.width(modifier, 360.0F);
         Object handler = comp.rememberedValue();
         // The pointer handler is remembered once and applied through pointerInput on the sized
         // modifier, keyed on the same constant.
         if (handler == empty) {
            handler = PointerHandlers.DEFAULT_HANDLER;
            comp.updateRememberedValue(handler);
         }
         // The surface is drawn at 96% alpha with a 1dp outline and 14dp elevation-like value.
         Panels.panel(PointerInputs.pointerInput(sized, unit, (PointerInputEventHandler) handler), Shapes.rounded(20.0F),
               ColorValue.withAlpha(0.96F, palette.surface), 0L, 14.0F, Surfaces.borderStroke(1.0F, palette.outline),
               ComposableLambdas.composableLambda(1756834263, new DragSliderLambda(palette, focus, onReset, onConfirm, onCancel, (byte) 11),
                     comp),
               comp, 12779520, 24);
      } else {
         comp.skipToGroupEnd();
      }
      DispatchHolder scope = comp.endRestartGroup();
      if (scope != null) {
         scope.listener = new DragSliderLambda(onDismiss, onConfirm, onCancel, onReset, modifier, changed, (byte) 12);
      }
   }

   /**
    * Clickable list row with an icon tile, title and subtitle, and a trailing badge or arrow. The
    * background and outline animate toward the accent colour on press and hover.
    */
   public static final void UtilityRow(StyleSpec icon, String title, String subtitle, long accent, ChainStep modifier, String badge,
         boolean showArrow, NoArgCallback onClick, Composer composer, int changed, int defaults) {
      SlotComposer comp = (SlotComposer) composer;
      comp.startRestartGroup(1379094158);
      int dirty = changed | (comp.changed(icon) ? 4 : 2) | (comp.changedLong(accent) ? 2048 : 1024);
      // defaults bits 0x10, 0x20 and 0x40 mean modifier, badge and showArrow were not passed.
      // Their slots are forced static, and the companion, null and false are substituted inside
      // the body.
      int modifierDefault = defaults & 0x10;
      int flags;
      ChainStep rowBase;
      if (modifierDefault != 0) {
         flags = dirty | 0x6000;
         rowBase = modifier;
      } else {
         rowBase = modifier;
         flags = dirty | (comp.changed(modifier) ? 16384 : 8192);
      }
      int badgeDefault = defaults & 0x20;
      String badgeText;
      if (badgeDefault != 0) {
         flags |= 0x30000;
         badgeText = badge;
      } else if ((changed & 0x30000) == 0) {
         badgeText = badge;
         flags |= comp.changed(badge) ? 131072 : 65536;
      } else {
         badgeText = badge;
      }
      int arrowDefault = defaults & 0x40;
      if (arrowDefault != 0) {
         flags |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         flags |= comp.changedBoolean(showArrow) ? 1048576 : 524288;
      }
      int dirtyAll = flags | (comp.changedRef(onClick) ? 8388608 : 4194304);
      // 0x492493 covers the "same" bit of the eight slots that carry parameters (icon through
      // onClick) plus bit 0. 4793490 is the all-unchanged pattern.
      if (comp.shouldCompose(dirtyAll & 1, (0x492493 & dirtyAll) != 4793490)) {
         ModifierCompanion base = ModifierCompanion.Companion;
         if (modifierDefault != 0) {
            rowBase = base;
         }
         if (badgeDefault != 0) {
            badgeText = null;
         }
         if (arrowDefault != 0) {
            showArrow = false;
         }
         ColorPalette palette = ThemeColors.getColors(comp);
         Object stored = comp.rememberedValue();
         EmptySlot empty = ComposerSlots.EMPTY;
         // The interaction source comes from rememberInteractionSource on the first pass, and from
         // the slot afterwards.
         InteractionTracker interactions = (InteractionTracker) (stored == empty ? ComposeHelpers.rememberInteractionSource(comp) : stored);
         // pressed and hovered start false. The remembered collector updates pressed from the
         // interaction source, and the hover callback updates hovered.
         Object pressedStored = comp.rememberedValue();
         if (pressedStored == empty) {
            pressedStored = StateFactory.mutableStateOf(Boolean.FALSE);
            comp.updateRememberedValue(pressedStored);
         }
         ObservableState pressed = (ObservableState) pressedStored;
         Object collector = comp.rememberedValue();
         if (collector == empty) {
            collector = new PressCollectLambda(interactions, pressed, null, (byte) 1);
            comp.updateRememberedValue(collector);
         }
         // The collector effect is keyed on the interaction source, so it restarts only if that
         // object changes.
         UiHelpers.launchedEffect(comp, (BinaryCallback) collector, interactions);
         Object hoveredStored = comp.rememberedValue();
         if (hoveredStored == empty) {
            hoveredStored = StateFactory.mutableStateOf(Boolean.FALSE);
            comp.updateRememberedValue(hoveredStored);
         }
         ObservableState hovered = (ObservableState) hoveredStored;
         // Target background: accent at 20% alpha while pressed, 12% while hovered, otherwise
         // transparent. Pressed takes priority. Changes tween over 120 ms.
         AnimatedState background = ColorAnimations.animateColor(((Boolean) pressed.getValue()).booleanValue()
               ? ColorValue.withAlpha(0.2F, accent)
               : ((Boolean) hovered.getValue()).booleanValue() ? ColorValue.withAlpha(0.12F, accent) : ColorValue.Transparent,
               Effects.tween(120, 6, null), "utilityRowBackground", comp, 432, 8);
         // The outline appears only on hover, at 55% accent alpha, with the same 120 ms tween.
         AnimatedState outline = ColorAnimations.animateColor(
               ((Boolean) hovered.getValue()).booleanValue() ? ColorValue.withAlpha(0.55F, accent) : ColorValue.Transparent,
               Effects.tween(120, 6, null), "utilityRowOutline", comp, 432, 8);
         // The row is full width with at least 62dp height and clipped to a 14dp rounded shape
         // before background and border are applied.
         ChainStep clipped = Clipping.clip(Sizing.heightIn(Sizing.fillMaxWidth(rowBase, 1.0F), 62.0F, 0.0F, 2), Shapes.rounded(14.0F));
         long backgroundColor = ((ColorValue) background.getValue()).value;
         RectShape rectangle = UiHelpers.RECTANGLE;
         ChainStep bordered = MathUtil.border(Backgrounds.background(clipped, backgroundColor, rectangle), 1.0F,
               ((ColorValue) outline.getValue()).value, Shapes.rounded(14.0F));
         Object hoverCallback = comp.rememberedValue();
         if (hoverCallback == empty) {
            hoverCallback = new HoverLambda(hovered, (byte) 5);
            comp.updateRememberedValue(hoverCallback);
         }
         // The hover listener wraps the bordered modifier. The clickable uses the same
         // interactions object that the press collector watches, then 12/10dp padding is applied.
         ChainStep rowModifier = UiHelpers.paddingHorizontalVertical(Clickables.clickableWithSource(
               UiHelpers.onHoverChange(bordered, (UnaryCallback) hoverCallback), interactions, null, false, null, onClick, 28), 12.0F,
               10.0F);
         VerticalAlignment centerVertically = LayoutKeys.CENTER_VERTICALLY;
         RowPolicy rowPolicy = RowLayout.rowPolicy(new SpacedArrangement(12.0F, true, new AssertUtils((byte) 4)), centerVertically, comp,
               54);
         int rowKeyHash = Long.hashCode(comp.compoundKeyHash);
         NodeOwner rowLocals = comp.getCurrentCompositionLocalMap();
         ChainStep rowResolved = MathUtil.resolveModifierWithGroup(comp, rowModifier);
         comp.startReusableNode();
         boolean inserting = comp.inserting;
         LazyProvider nodeFactory = NodeFactories.SET_NODE;
         if (inserting) {
            comp.createNode(nodeFactory);
         } else {
            comp.useNode();
         }
         NodeSetter setPolicy = LayoutKeys.SET_MEASURE_POLICY;
         LocalPager.setValueAndNotify(comp, setPolicy, rowPolicy);
         NodeSetter setLocals = LayoutKeys.SET_LOCAL_MAP;
         LocalPager.setValueAndNotify(comp, setLocals, rowLocals);
         Integer boxedHash = rowKeyHash;
         NodeSetter setKeyHash = LayoutKeys.SET_COMPOSITE_KEY;
         LocalPager.setValueAndNotify(comp, setKeyHash, boxedHash);
         LocalPager.applyPendingUpdates(comp);
         NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
         LocalPager.setValueAndNotify(comp, setModifier, rowResolved);
         // 38dp rounded icon tile tinted with the accent at 14% alpha. It holds a centred 24dp
         // icon in the full accent colour.
         ChainStep iconBackground = Backgrounds.background(Clipping.clip(Sizing.size(base, 38.0F), Shapes.rounded(11.0F)),
               ColorValue.withAlpha(0.14F, accent), rectangle);
         BoxPolicy boxPolicy = BoxLayout.measurePolicy(LayoutKeys.CENTER, false);
         int boxKeyHash = Long.hashCode(comp.compoundKeyHash);
         NodeOwner boxLocals = comp.getCurrentCompositionLocalMap();
         ChainStep boxResolved = MathUtil.resolveModifierWithGroup(comp, iconBackground);
         comp.startReusableNode();
         if (comp.inserting) {
            comp.createNode(nodeFactory);
         } else {
            comp.useNode();
         }
         LocalPager.setValueAndNotify(comp, setPolicy, boxPolicy);
         LocalPager.setValueAndNotify(comp, setLocals, boxLocals);
         ComposeHelpers.setCompositeKeyHash(boxKeyHash, comp, setKeyHash, comp);
         LocalPager.setValueAndNotify(comp, setModifier, boxResolved);
         // dirtyAll & 0xe forwards icon's slot, and dirtyAll & 0x1c00 forwards accent's slot (bits
         // 10-12) into the icon call's tint position.
         IconViews.icon(icon, null, Sizing.size(base, 24.0F), accent, comp, dirtyAll & 0xe | 0x1b0 | dirtyAll & 0x1c00, 0);
         comp.endGroup(true);
         // Weight 1 with fill lets the text column take the remaining width between the icon tile
         // and the trailing element.
         WeightModifier weight = new WeightModifier(1.0F, true);
         ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(new SpacedArrangement(2.0F, true, new AssertUtils((byte) 4)),
               LayoutKeys.START, comp, 6);
         int columnKeyHash = Long.hashCode(comp.compoundKeyHash);
         NodeOwner columnLocals = comp.getCurrentCompositionLocalMap();
         ChainStep columnResolved = MathUtil.resolveModifierWithGroup(comp, weight);
         comp.startReusableNode();
         if (comp.inserting) {
            comp.createNode(nodeFactory);
         } else {
            comp.useNode();
         }
         LocalPager.setValueAndNotify(comp, setPolicy, columnPolicy);
         LocalPager.setValueAndNotify(comp, setLocals, columnLocals);
         ComposeHelpers.setCompositeKeyHash(columnKeyHash, comp, setKeyHash, comp);
         LocalPager.setValueAndNotify(comp, setModifier, columnResolved);
         long titleSize = ChartUtils.sp(16);
         FontWeightSpec medium = FontWeightSpec.MEDIUM;
         long titleColor = palette.textPrimary;
         int shifted = dirtyAll >> 3;
         // Title is 16sp medium and subtitle 12sp. The literal arguments 2 and 1 are passed at the
         // same positions for both texts.
         Texts.text(title, null, titleColor, titleSize, medium, null, 0L, null, 0L, 2, false, 1, 0, null, comp, 1597446, 24960, 241578);
         long subtitleSize = ChartUtils.sp(12);
         Texts.text(subtitle, null, palette.textSecondary, subtitleSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, comp, 24582,
               24960, 241642);
         comp.endGroup(true);
         // Trailing element: a non-null badge wins over the arrow, and with neither an empty group
         // keeps the group slot.
         if (badgeText != null) {
            comp.startReplaceGroup(877448682);
            long badgeSize = ChartUtils.sp(11);
            // The badge is a circular accent-tinted pill with 8/3dp padding. dirtyAll >> 15 & 0xe
            // forwards the badge slot.
            Texts.text(badgeText, UiHelpers.paddingHorizontalVertical(
                  Backgrounds.background(Clipping.clip(base, Shapes.CIRCLE), ColorValue.withAlpha(0.14F, accent), rectangle), 8.0F, 3.0F),
                  accent, badgeSize, medium, null, 0L, null, 0L, 0, false, 1, 0, null, comp,
                  dirtyAll >> 15 & 0xe | 0x186000 | shifted & 0x380, 24576, 245672);
            comp.endGroup(false);
         } else if (showArrow) {
            comp.startReplaceGroup(877877133);
            StyleSpec arrow = NavigationIcons.forwardIcon();
            long muted = palette.textMuted;
            IconViews.icon(arrow, null, Sizing.size(base, 20.0F), muted, comp, 432, 0);
            comp.endGroup(false);
         } else {
            comp.startReplaceGroup(878105200);
            comp.endGroup(false);
         }
         comp.endGroup(true);
      } else {
         comp.skipToGroupEnd();
      }
      DispatchHolder scope = comp.endRestartGroup();
      if (scope != null) {
         // rowBase, badgeText and showArrow hold the substituted defaults by now, so the restart
         // replays the values actually used.
         scope.listener = new UtilityRowLambda(icon, title, subtitle, accent, rowBase, badgeText, showArrow, onClick, changed, defaults);
      }
   }

   /**
    * Trend chart card. It resolves a time window from the selection mode and applies zoom
    * fractions. It merges history with live points, samples the visible points into series for the
    * selected metric, and derives axis bounds and line descriptors, each memoised in the slot
    * table.
    */
   public static final void TrendChart(List history, List live, TrendSelection selection, List trips, UnaryCallback onSelectionChange,
         ChainStep modifier, Composer composer, int changed) {
      Float one = 1.0F;
      Float zero = 0.0F;
      SlotComposer comp = (SlotComposer) composer;
      comp.startRestartGroup(2140942152);
      // | 0x30000 marks the sixth slot (modifier) as static. The mask 0x12493 versus 74898 then
      // checks the first six slots for changes.
      int dirty = changed | (comp.changed(history) ? 4 : 2) | (comp.changed(live) ? 32 : 16) | (comp.changed(selection) ? 256 : 128)
            | (comp.changed(trips) ? 2048 : 1024) | (comp.changedRef(onSelectionChange) ? 16384 : 8192) | 0x30000;
      float minSpan = 1.0F;
      ChainStep chartModifier;
      if (comp.shouldCompose(dirty & 1, (0x12493 & dirty) != 74898)) {
         // Defaults block: the caller's modifier is kept only on a restart where defaults are
         // still valid, otherwise the companion modifier is used. The caller's value on a first
         // composition is not applied.
         comp.startDefaults();
         if ((changed & 1) != 0 && !comp.getDefaultsInvalid()) {
            comp.skipToGroupEnd();
            chartModifier = modifier;
         } else {
            chartModifier = ModifierCompanion.Companion;
         }
         comp.endDefaults();
         ColorPalette palette = ThemeColors.getColors(comp);
         // Zoom is stored as fractions of the window: start 0 and end 1 show the whole range.
         Object startStored = comp.rememberedValue();
         EmptySlot empty = ComposerSlots.EMPTY;
         if (startStored == empty) {
            startStored = StateFactory.mutableStateOf(zero);
            comp.updateRememberedValue(startStored);
         }
         ObservableState zoomStart = (ObservableState) startStored;
         Object endStored = comp.rememberedValue();
         if (endStored == empty) {
            endStored = StateFactory.mutableStateOf(one);
            comp.updateRememberedValue(endStored);
         }
         ObservableState zoomEnd = (ObservableState) endStored;
         Object selectedStored = comp.rememberedValue();
         if (selectedStored == empty) {
            // Holds the tapped chart point, initially null. It is handed to the content lambda and
            // reset together with the zoom.
            selectedStored = StateFactory.mutableStateOf(null);
            comp.updateRememberedValue(selectedStored);
         }
         ObservableState selectedPoint = (ObservableState) selectedStored;
         // Wall-clock time anchors the relative windows, so these windows move forward on each
         // recomposition.
         long now = System.currentTimeMillis();
         TripMode mode = selection.mode;
         ChargeDuration chargeDuration = selection.chargeDuration;
         LookbackWindow lookback = selection.lookback;
         DistanceLimit distanceLimit = selection.distanceLimit;
         int tripIndex = selection.tripIndex;
         MetricKind metric = selection.metric;
         int modeOrdinal = mode.ordinal();
         EmptyList emptyList = EmptyList.INSTANCE;
         TickRange window;
         // The mode ordinal picks how the time window is derived. The branches run in declaration
         // order of TripMode values.
         switch (modeOrdinal) {
            case 0:
               {
                  // Charge mode looks back the selected charge duration from now.
                  long start = now - chargeDuration.getDurationMs();
                  window = new TickRange(start, now);
                  break;
               }
            case 1:
               // Mode 1 uses the lookback window ending at now.
               window = ChartUtils.windowFor(lookback, now);
               break;
            case 2:
               {
                  List points;
                  if (history == null) {
                     points = emptyList;
                  } else {
                     points = history;
                  }
                  // Distance mode: only points with a mileage reading are sorted and used to find
                  // the window end.
                  float km = distanceLimit.getKm();
                  ArrayList withMileage = new ArrayList<>();
                  Iterator iterator = points.iterator();
                  while (iterator.hasNext()) {
                     Object point = iterator.next();
                     if (((TrendPoint) point).mileage != null) {
                        withMileage.add(point);
                     }
                  }
                  // The comparator tagged 14 orders these points. The first and last elements then
                  // give the oldest and latest.
                  List sorted = CollectionUtils.sortedWith(withMileage, new ComparatorByType((byte) 14));
                  // With fewer than two mileage points no distance can be measured, so the window
                  // falls back to the last 24 hours.
                  if (sorted.size() < 2) {
                     long durationMs = LookbackWindow.HOUR_24.getDurationMs();
                     window = new TickRange(now - durationMs, now);
                     break;
                  }
                  // The window ends at the latest mileage point's timestamp, not at now.
                  TrendPoint latest = (TrendPoint) CollectionUtils.last(sorted);
                  Float latestMileage = latest.mileage;
                  if (latestMileage != null) {
                     // Start where the trip was the configured distance back, or at the oldest point.
                     Long found = ChartUtils.findTimeAtDistance(points, km, latestMileage);
                     long start = found != null ? found.longValue() : ((TrendPoint) CollectionUtils.first(sorted)).timestamp;
                     long end = latest.timestamp;
                     window = new TickRange(start, end);
                     break;
                  }
                  long start = now - LookbackWindow.HOUR_24.getDurationMs();
                  window = new TickRange(start, now);
                  break;
               }
            case 3:
               {
                  // Trip mode picks the trip at tripIndex. An index out of range yields null and
                  // the window falls back to the last hour.
                  TripWindow trip = (TripWindow) CollectionUtils.getOrNull(tripIndex, trips);
                  if (trip != null) {
                     window = trip.range;
                  } else {
                     window = ChartUtils.windowFor(LookbackWindow.HOUR_1, now);
                  }
                  break;
               }
            default:
               AssertUtils.fail();
               return;
         }
         long windowStart = window.start;
         // A zero or negative span is coerced to 1 ms, so the zoom arithmetic never collapses to
         // an empty range.
         long span = window.end - windowStart;
         long bucketMs = 1L;
         float spanValue = span < 1L ? 1L : span;
         // Example: window 0..10,000 ms with zoom 0.25..0.75 gives visibleStart 2,500 and
         // visibleEnd 7,500.
         long visibleStart = (long) (((Number) zoomStart.getValue()).floatValue() * spanValue) + windowStart;
         long visibleEnd = windowStart + (long) (((Number) zoomEnd.getValue()).floatValue() * spanValue);
         // Changing any of these selection fields relaunches the remembered effect, which receives
         // the zoom and selected-point states. Changing only the metric does not relaunch it.
         Object[] keys = {mode, lookback, distanceLimit, chargeDuration, tripIndex};
         Object reset = comp.rememberedValue();
         if (reset == empty) {
            reset = new ZoomResetLambda(zoomStart, zoomEnd, selectedPoint, null, (byte) 2);
            comp.updateRememberedValue(reset);
         }
         UiHelpers.launchedEffectKeys(keys, (BinaryCallback) reset, comp);
         List livePoints;
         if (live == null) {
            livePoints = emptyList;
         } else {
            livePoints = live;
         }
         boolean liveInView;
         // Labeled blocks: scan finds the first live point inside [visibleStart, visibleEnd].
         // liveInView is true only if such a point exists and the mode is REALTIME or the metric
         // merges live data.
         check: {
            scan: {
               if (!livePoints.isEmpty()) {
                  Iterator iterator = livePoints.iterator();
                  long time;
                  do {
                     if (!iterator.hasNext()) {
                        break scan;
                     }
                     time = ((TrendPoint) iterator.next()).timestamp;
                  } while (visibleStart > time || time > visibleEnd);
                  if (mode == TripMode.REALTIME || ChartUtils.mergesLiveData(metric)) {
                     liveInView = true;
                     break check;
                  }
               }
            }
            liveInView = false;
         }
         boolean merges = ChartUtils.mergesLiveData(metric);
         // True when history or live changed, using their slots 0 and 1. Combined with the merges
         // flag and mode ordinal, it decides whether the merged list is rebuilt.
         boolean inputsChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
         boolean mergeInvalid = comp.changedBoolean(merges) | inputsChanged | comp.changedInt(mode.ordinal());
         Object merged = comp.rememberedValue();
         // The merged list is rebuilt only on a change or first composition. Otherwise the
         // remembered list is reused.
         if (mergeInvalid || merged == empty) {
            List result;
            // Realtime mode always combines both sources. An empty live list leaves history
            // untouched, and empty history makes the live list the result.
            if (mode == TripMode.REALTIME) {
               if (history == null) {
                  result = emptyList;
               } else {
                  result = history;
               }
               List liveList;
               if (live == null) {
                  liveList = emptyList;
               } else {
                  liveList = live;
               }
               if (!liveList.isEmpty()) {
                  if (result.isEmpty()) {
                     result = liveList;
                  } else {
                     // Interleave both sorted lists; each live point inherits the readings it lacks
                     // from the latest history point at or before it.
                     List sortedHistory = CollectionUtils.sortedWith(result, new ComparatorByType((byte) 15));
                     List sortedLive = CollectionUtils.sortedWith(liveList, new ComparatorByType((byte) 16));
                     // liveStart is the earliest live timestamp. History before it is copied into
                     // the result, and history at or after it only supplies values.
                     long liveStart = ((TrendPoint) CollectionUtils.first(sortedLive)).timestamp;
                     int historySize = sortedHistory.size();
                     int capacity = sortedLive.size() + historySize;
                     ArrayList combined = new ArrayList<>(capacity);
                     Iterator iterator = sortedLive.iterator();
                     // lastHistory persists across live points, so a live point with no newer
                     // history inherits the most recent earlier sample.
                     TrendPoint lastHistory = null;
                     int cursor = 0;
                     while (iterator.hasNext()) {
                        TrendPoint livePoint = (TrendPoint) iterator.next();
                        // The cursor only advances, so each history point is visited once across
                        // the whole loop. The merge stays linear after sorting.
                        for (; cursor < sortedHistory.size() && ((TrendPoint) sortedHistory.get(cursor)).timestamp <= livePoint.timestamp;
                              cursor++) {
                           lastHistory = (TrendPoint) sortedHistory.get(cursor);
                           // History points from liveStart onward that precede a live point are
                           // consumed as fill sources but not added themselves.
                           if (lastHistory.timestamp < liveStart) {
                              combined.add(lastHistory);
                           }
                        }
                        // A live point earlier than every history point stays unchanged, because
                        // lastHistory is still null.
                        if (lastHistory != null) {
                           Float mileage = lastHistory.mileage;
                           Float socPercent = lastHistory.socPercent;
                           Float fuelPercent = lastHistory.fuelPercent;
                           Float combinedRange = lastHistory.combinedRange;
                           Float electricRange = lastHistory.electricRange;
                           Float fuelRange = lastHistory.fuelRange;
                           Float usableEnergy = lastHistory.usableEnergy;
                           Float auxVoltage = lastHistory.auxVoltage;
                           Float auxLevel = lastHistory.auxLevel;
                           // Cabin temperature, battery voltage and battery current prefer the
                           // live reading and fall back to history. Mileage, charge, ranges,
                           // energy, aux and outside temperature, and power come only from
                           // history.
                           Float cabinTemperature = livePoint.cabinTemperature;
                           if (cabinTemperature == null) {
                              cabinTemperature = lastHistory.cabinTemperature;
                           }
                           Float outsideTemperature = lastHistory.outsideTemperature;
                           Float powerKw = lastHistory.powerKw;
                           Float batteryVoltage = livePoint.batteryVoltage;
                           if (batteryVoltage == null) {
                              batteryVoltage = lastHistory.batteryVoltage;
                           }
                           Float batteryCurrent = livePoint.batteryCurrent;
                           if (batteryCurrent == null) {
                              batteryCurrent = lastHistory.batteryCurrent;
                           }
                           long timestamp = livePoint.timestamp;
                           Float speed = livePoint.speed;
                           Float pedalPosition = livePoint.pedalPosition;
                           // Timestamp, speed and pedal position always come from the live point.
                           livePoint = new TrendPoint(timestamp, mileage, socPercent, fuelPercent, combinedRange, electricRange, fuelRange,
                                 usableEnergy, batteryVoltage, batteryCurrent, speed, auxVoltage, auxLevel, cabinTemperature,
                                 outsideTemperature, pedalPosition, powerKw);
                        }
                        combined.add(livePoint);
                     }
                     // History newer than the last live point is appended after all live points.
                     for (; cursor < sortedHistory.size(); cursor++) {
                        combined.add(sortedHistory.get(cursor));
                     }
                     result = combined;
                  }
               }
               merged = result;
            } else if (!ChartUtils.mergesLiveData(metric)) {
               if (history == null) {
                  merged = emptyList;
               } else {
                  merged = history;
               }
            } else {
               // Merging metrics outside realtime keep history only before the first live point,
               // append the live list, and sort the result.
               if (history == null) {
                  result = emptyList;
               } else {
                  result = history;
               }
               List liveList;
               if (live == null) {
                  liveList = emptyList;
               } else {
                  liveList = live;
               }
               if (!liveList.isEmpty()) {
                  if (result.isEmpty()) {
                     result = liveList;
                  } else {
                     // Keep history only up to the first live point, then append the live data.
                     long liveStart = ((TrendPoint) CollectionUtils.first(liveList)).timestamp;
                     ArrayList earlier = new ArrayList<>();
                     Iterator iterator = result.iterator();
                     while (iterator.hasNext()) {
                        Object point = iterator.next();
                        if (((TrendPoint) point).timestamp < liveStart) {
                           earlier.add(point);
                        }
                     }
                     // History before liveStart plus every live point is re-sorted with comparator
                     // 17, so the output is time-ordered even if live arrived unsorted.
                     result = CollectionUtils.sortedWith(CollectionUtils.plus(earlier, liveList), new ComparatorByType((byte) 17));
                  }
               }
               merged = result;
            }
            comp.updateRememberedValue(merged);
         }
         Iterable points = (List) merged;
         // Chart height depends on screen height, and the value is recomputed only when the
         // configuration's height changes.
         float screenHeight = ((Configuration) comp.consume(ConfigLocals.LOCAL_CONFIGURATION)).screenHeightDp;
         boolean heightChanged = comp.changedFloat(screenHeight);
         Object chartHeight = comp.rememberedValue();
         if (heightChanged || chartHeight == empty) {
            // Example: a 640dp screen gives 352 available, clamped to 200. A 400dp screen gives
            // 112, raised to 160. Values between 160 and 200 are used as is.
            DpValue available = new DpValue(screenHeight - 64.0F - 224.0F);
            DpValue minHeight = new DpValue(160.0F);
            DpValue maxHeight = new DpValue(200.0F);
            chartHeight = maxHeight;
            // The limits are constants (160 and 200), so this range check never throws here.
            if (minHeight.compareTo(maxHeight) > 0) {
               String message = "Cannot coerce value to an empty range: maximum " + chartHeight + " is less than minimum " + minHeight
                     + ".";
               throw new IllegalArgumentException(message);
            }
            if (available.compareTo(minHeight) < 0) {
               chartHeight = minHeight;
            } else if (available.compareTo(maxHeight) <= 0) {
               chartHeight = available;
            }
            comp.updateRememberedValue(chartHeight);
         }
         float chartHeightDp = ((DpValue) chartHeight).value;
         boolean realtime;
         if (mode == TripMode.REALTIME) {
            realtime = true;
         } else {
            realtime = false;
         }
         // Chart data is rebuilt when the visible range, metric, live visibility or merged list
         // changes. The | keeps every changed call running.
         boolean dataChanged = comp.changedLong(visibleStart) | comp.changedLong(visibleEnd) | comp.changedInt(metric.ordinal())
               | comp.changedBoolean(liveInView) | comp.changed(points);
         Object chartDataStored = comp.rememberedValue();
         if (dataChanged || chartDataStored == empty) {
            // rangeEnd is at least visibleStart + 1, so the filter range is never empty.
            long rangeEnd = visibleStart + 1L;
            if (visibleEnd >= rangeEnd) {
               rangeEnd = visibleEnd;
            }
            Iterable specs;
            // Each metric maps to one or more labelled series. Every spec pairs a label with a
            // tone and an extractor that pulls a nullable value out of a TrendPoint.
            switch (metric) {
               case POWER:
                  {
                     MetricSpec[] array = new MetricSpec[2];
                     MetricTone tone = MetricTone.SUCCESS;
                     SeriesExtractor extractor = new SeriesExtractor((byte) 16);
                     array[0] = new MetricSpec("\u7535\u91cf", tone, extractor);
                     MetricTone tone1 = MetricTone.WARNING;
                     SeriesExtractor extractor1 = new SeriesExtractor((byte) 27);
                     array[1] = new MetricSpec("\u6cb9\u91cf", tone1, extractor1);
                     specs = MathUtil.listOfAll(array);
                     break;
                  }
               case RANGE:
                  {
                     MetricSpec[] array = new MetricSpec[3];
                     MetricTone tone = MetricTone.PRIMARY;
                     SeriesExtractor extractor = new SeriesExtractor((byte) 28);
                     array[0] = new MetricSpec("\u7efc\u5408\u7eed\u822a", tone, extractor);
                     MetricTone tone1 = MetricTone.SUCCESS;
                     SeriesExtractor extractor1 = new SeriesExtractor((byte) 29);
                     array[1] = new MetricSpec("\u7eaf\u7535\u7eed\u822a", tone1, extractor1);
                     MetricTone tone2 = MetricTone.WARNING;
                     PointExtractor extractor2 = new PointExtractor((byte) 0);
                     array[2] = new MetricSpec("\u71c3\u6cb9\u7eed\u822a", tone2, extractor2);
                     specs = MathUtil.listOfAll(array);
                     break;
                  }
               case ENERGY:
                  {
                     MetricTone tone = MetricTone.PRIMARY;
                     SeriesExtractor extractor = new SeriesExtractor((byte) 17);
                     specs = MathUtil.listOfOne(new MetricSpec("\u53ef\u7528\u7535\u91cf", tone, extractor));
                     break;
                  }
               case BATTERY_VOLTAGE:
                  {
                     MetricSpec[] array = new MetricSpec[2];
                     MetricTone tone = MetricTone.PRIMARY;
                     SeriesExtractor extractor = new SeriesExtractor((byte) 18);
                     array[0] = new MetricSpec("\u7535\u6c60\u7535\u538b", tone, extractor);
                     MetricTone tone1 = MetricTone.WARNING;
                     SeriesExtractor extractor1 = new SeriesExtractor((byte) 19);
                     array[1] = new MetricSpec("\u7535\u6c60\u7535\u6d41", tone1, extractor1);
                     specs = MathUtil.listOfAll(array);
                     break;
                  }
               case SMALL_BATTERY:
                  {
                     MetricSpec[] array = new MetricSpec[2];
                     MetricTone tone = MetricTone.PRIMARY;
                     SeriesExtractor extractor = new SeriesExtractor((byte) 20);
                     array[0] = new MetricSpec("\u5c0f\u7535\u74f6\u7535\u538b", tone, extractor);
                     MetricTone tone1 = MetricTone.SUCCESS;
                     SeriesExtractor extractor1 = new SeriesExtractor((byte) 21);
                     array[1] = new MetricSpec("\u5c0f\u7535\u74f6\u7535\u91cf", tone1, extractor1);
                     specs = MathUtil.listOfAll(array);
                     break;
                  }
               case TEMPERATURE:
                  {
                     MetricSpec[] array = new MetricSpec[2];
                     MetricTone tone = MetricTone.WARNING;
                     SeriesExtractor extractor = new SeriesExtractor((byte) 22);
                     array[0] = new MetricSpec("\u8f66\u5185\u6e29\u5ea6", tone, extractor);
                     MetricTone tone1 = MetricTone.PRIMARY;
                     SeriesExtractor extractor1 = new SeriesExtractor((byte) 23);
                     array[1] = new MetricSpec("\u8f66\u5916\u6e29\u5ea6", tone1, extractor1);
                     specs = MathUtil.listOfAll(array);
                     break;
                  }
               // Speed adds the pedal series only while live data is in view. Otherwise it shows
               // one speed series with a different extractor.
               case SPEED:
                  {
                     if (liveInView) {
                        MetricSpec[] array = new MetricSpec[2];
                        MetricTone tone = MetricTone.PRIMARY;
                        SeriesExtractor extractor = new SeriesExtractor((byte) 24);
                        array[0] = new MetricSpec("\u8f66\u901f", tone, extractor);
                        MetricTone tone1 = MetricTone.SUCCESS;
                        SeriesExtractor extractor1 = new SeriesExtractor((byte) 25);
                        array[1] = new MetricSpec("\u52a0\u901f\u8e0f\u677f", tone1, extractor1);
                        specs = MathUtil.listOfAll(array);
                        break;
                     }
                     MetricTone tone = MetricTone.PRIMARY;
                     SeriesExtractor extractor = new SeriesExtractor((byte) 26);
                     specs = MathUtil.listOfOne(new MetricSpec("\u8f66\u901f", tone, extractor));
                     break;
                  }
               default:
                  AssertUtils.fail();
                  return;
            }
            // Filtering is inclusive at both ends: a point exactly at visibleStart or rangeEnd is
            // kept.
            ArrayList visible = new ArrayList<>();
            for (Object point : points) {
               long time = ((TrendPoint) point).timestamp;
               if (visibleStart <= time && time <= rangeEnd) {
                  visible.add(point);
               }
            }
            List sortedVisible = CollectionUtils.sortedWith(visible, new ComparatorByType((byte) 19));
            ChartData chartData;
            // No visible points gives an empty chart with default bounds 0..1 and no times.
            if (sortedVisible.isEmpty()) {
               chartData = new ChartData(visibleStart, rangeEnd, metric, emptyList, false, 0.0F, 1.0F, emptyList);
            } else {
               ArrayList seriesList;
               ArrayList times;
               if (sortedVisible.size() > 720) {
                  // Too many points: average them into at most 720 equal time buckets.
                  long rangeSpan = rangeEnd - visibleStart;
                  // Example: a span of 3,600,000 ms gives 5,000 ms buckets and 720 buckets. A span
                  // below 720 ms keeps the 1 ms minimum.
                  long bucket = rangeSpan / 720L;
                  if (bucket >= 1L) {
                     bucketMs = bucket;
                  }
                  // Integer division can leave a remainder past the last bucket. Points in that
                  // tail fall outside every bucket and are not averaged.
                  int bucketCount = (int) (rangeSpan / bucketMs);
                  if (bucketCount < 1) {
                     bucketCount = 1;
                  }
                  int bucketIndex = 0;
                  IntProgressionSpec buckets = DashcamUtils.until(0, bucketCount);
                  int bucketHint = CollectionCopiesKt.sizeHint(buckets);
                  times = new ArrayList<>(bucketHint);
                  Iterator iterator = buckets.iterator();
                  while (true) {
                     IntProgressionIter progression = (IntProgressionIter) iterator;
                     if (!progression.hasMore) {
                        break;
                     }
                     // Each bucket's time is its midpoint, for example bucket 0 of 5,000 ms stamps
                     // visibleStart + 2,500.
                     long bucketStart = progression.nextInt() * bucketMs + visibleStart;
                     times.add(Long.valueOf(bucketMs / 2L + bucketStart));
                  }
                  int specHint = CollectionCopiesKt.sizeHint(specs);
                  seriesList = new ArrayList<>(specHint);
                  for (MetricSpec spec : (Iterable<MetricSpec>) specs) {
                     // One average per bucket for this spec. bucketIndex is reset after each spec
                     // so the next spec walks the buckets again.
                     ArrayList averages = new ArrayList<>(bucketCount);
                     int pointIndex = 0;
                     while (bucketIndex < bucketCount) {
                        long bucketStart = bucketIndex * bucketMs + visibleStart;
                        long bucketEnd = bucketStart + bucketMs;
                        // Points before the bucket start are skipped, and the points inside
                        // [bucketStart, bucketEnd) are summed where the extractor returns
                        // non-null.
                        for (; pointIndex < sortedVisible.size() && ((TrendPoint) sortedVisible.get(pointIndex)).timestamp < bucketStart;
                              pointIndex++) {}
                        int firstInBucket = pointIndex;
                        int count = 0;
                        float sum = 0.0F;
                        for (; pointIndex < sortedVisible.size() && ((TrendPoint) sortedVisible.get(pointIndex)).timestamp < bucketEnd;
                              pointIndex++) {
                           Float sample = (Float) spec.extractor.invoke(sortedVisible.get(pointIndex));
                           if (sample != null) {
                              sum = sample + sum;
                              count++;
                           }
                        }
                        // A bucket with no usable samples records null, which leaves a gap rather
                        // than a zero. For example, samples 10 and 14 average to 12.
                        averages.add(count > 0 ? Float.valueOf(sum / count) : null);
                        bucketIndex++;
                        // pointIndex rewinds to the bucket's first point. The next bucket's skip
                        // loop therefore starts from there instead of the end of this bucket.
                        pointIndex = firstInBucket;
                     }
                     seriesList.add(new SeriesValues(spec, averages));
                     bucketIndex = 0;
                  }
               } else {
                  // At 720 points or fewer every point is plotted at its own timestamp, and
                  // extractor nulls stay as nulls.
                  int pointHint = CollectionCopiesKt.sizeHint(sortedVisible);
                  times = new ArrayList<>(pointHint);
                  Iterator iterator = sortedVisible.iterator();
                  while (iterator.hasNext()) {
                     times.add(Long.valueOf(((TrendPoint) iterator.next()).timestamp));
                  }
                  int specHint = CollectionCopiesKt.sizeHint(specs);
                  seriesList = new ArrayList<>(specHint);
                  for (MetricSpec spec : (Iterable<MetricSpec>) specs) {
                     int valueHint = CollectionCopiesKt.sizeHint(sortedVisible);
                     ArrayList values = new ArrayList<>(valueHint);
                     for (TrendPoint point : (List<TrendPoint>) sortedVisible) {
                        values.add((Float) spec.extractor.invoke(point));
                     }
                     seriesList.add(new SeriesValues(spec, values));
                  }
               }
               // All series values are pooled, so one shared pair of bounds covers every line.
               ArrayList allValues = new ArrayList<>();
               int seriesCount = seriesList.size();
               int seriesIndex = 0;
               while (seriesIndex < seriesCount) {
                  Object series = seriesList.get(seriesIndex);
                  seriesIndex++;
                  MutableCollectionUtils.addAll(allValues, ((SeriesValues) series).values);
               }
               ArrayList nonNullValues = CollectionUtils.filterNotNull(allValues);
               // A metric with a fixed axis ignores the data and uses its preset min and max.
               AxisBounds fixedAxis = metric.getFixedAxis();
               ValuePair bounds;
               if (fixedAxis != null) {
                  FixedAxis axis = (FixedAxis) fixedAxis;
                  Float axisMin = axis.min;
                  Float axisMax = axis.max;
                  bounds = new ValuePair(axisMin, axisMax);
               } else if (nonNullValues.isEmpty()) {
                  bounds = new ValuePair(zero, one);
               } else {
                  float minValue = CollectionUtils.minValue(nonNullValues);
                  float maxValue = CollectionUtils.maxValue(nonNullValues);
                  float valueRange = maxValue - minValue;
                  // Padding is 10% of the data range, with the range treated as at least 1.
                  // Example: 10..50 gives 6..54, and a flat 12 gives 11.9..12.1.
                  float padding = (!(valueRange < 1.0F) ? valueRange : minSpan) * 0.1F;
                  Float lower = minValue - padding;
                  Float upper = maxValue + padding;
                  bounds = new ValuePair(lower, upper);
               }
               float lowerBound = ((Number) bounds.first).floatValue();
               float upperBound = ((Number) bounds.second).floatValue();
               boolean hasValues = !nonNullValues.isEmpty();
               chartData = new ChartData(visibleStart, rangeEnd, metric, seriesList, hasValues, lowerBound, upperBound, times);
            }
            chartDataStored = chartData;
            comp.updateRememberedValue(chartDataStored);
         }
         ChartData chartData = (ChartData) chartDataStored;
         // Lines are rebuilt when the chart data or palette changes, so a theme switch recolours
         // them.
         boolean linesChanged = comp.changed(chartData) | comp.changed(palette);
         Object linesStored = comp.rememberedValue();
         if (linesChanged || linesStored == empty) {
            Iterable seriesValues = chartData.series;
            int hint = CollectionCopiesKt.sizeHint(seriesValues);
            ArrayList lines = new ArrayList<>(hint);
            linesStored = lines;
            int index = 0;
            for (Object item : seriesValues) {
               int next = index + 1;
               // A negative index means the counter overflowed. MathUtil throws in that case, and
               // the throw null after it is never reached.
               if (index < 0) {
                  MathUtil.throwIndexOverflow();
                  throw null;
               }
               SeriesValues series = (SeriesValues) item;
               MetricSpec spec = series.spec;
               String label = spec.label;
               MetricTone tone = spec.tone;
               long color;
               switch (tone) {
                  case PRIMARY:
                     color = palette.primary;
                     break;
                  case SECONDARY:
                     color = palette.secondary;
                     break;
                  case SUCCESS:
                     color = palette.success;
                     break;
                  case WARNING:
                     color = palette.warning;
                     break;
                  case DANGER:
                     color = palette.danger;
                     break;
                  default:
                     AssertUtils.fail();
                     return;
               }
               ArrayList values = series.values;
               List times = chartData.times;
               // The first series is drawn against the left axis and every later series against
               // the right.
               AxisSide side = index == 0 ? AxisSide.LEFT : AxisSide.RIGHT;
               lines.add(new ChartLine(label, color, values, times, side));
               index = next;
            }
            comp.updateRememberedValue(linesStored);
         }
         List lines = (List) linesStored;
         // The secondary axis range depends only on chart data, not on colours.
         boolean axisChanged = comp.changed(chartData);
         Object axisStored = comp.rememberedValue();
         if (axisChanged || axisStored == empty) {
            // Bounds span every series after the first, with raw min and max and no padding. It is
            // null when there is no second series or all its values are null.
            Iterable secondarySeries = CollectionUtils.drop(chartData.series, 1);
            ArrayList secondaryValues = new ArrayList<>();
            for (SeriesValues series : (Iterable<SeriesValues>) secondarySeries) {
               MutableCollectionUtils.addAll(secondaryValues, series.values);
            }
            ArrayList nonNullSecondary = CollectionUtils.filterNotNull(secondaryValues);
            ValuePair secondaryBounds;
            if (nonNullSecondary.isEmpty()) {
               secondaryBounds = null;
            } else {
               Float secondaryMin = CollectionUtils.minValue(nonNullSecondary);
               Float secondaryMax = CollectionUtils.maxValue(nonNullSecondary);
               secondaryBounds = new ValuePair(secondaryMin, secondaryMax);
            }
            comp.updateRememberedValue(secondaryBounds);
            axisStored = secondaryBounds;
         }
         ValuePair secondaryAxis = (ValuePair) axisStored;
         // The card content receives the derived data plus the zoom and selection states. Gestures
         // inside it can therefore change zoom, which feeds the window calculation on the next
         // pass.
         Surfaces.card(chartModifier, false, null, null,
               ComposableLambdas.composableLambda(1594420232, new TrendChartContentLambda(selection, onSelectionChange, chartData, lines,
                     secondaryAxis, realtime, chartHeightDp, history, palette, trips, selectedPoint, zoomStart, zoomEnd), comp),
               comp, 24582, 14);
      } else {
         comp.skipToGroupEnd();
         chartModifier = modifier;
      }
      DispatchHolder scope = comp.endRestartGroup();
      if (scope != null) {
         scope.listener = new TrendChartLambda(history, live, selection, trips, onSelectionChange, chartModifier, changed, (byte) 8);
      }
   }

   /**
    * Computes driving statistics for a trip: electric distance share, share of samples at 30 km/h
    * or more, regeneration share, and debounced counts of hard acceleration and braking between
    * consecutive samples.
    */
   public static TripDrivingAnalysis computeSummary(TripRecord trip) {
      List samples = trip.samples;
      long totalDistance = trip.totalDistance;
      Float electricShare;
      // Example: 30 electric of 120 total gives 25%. The result is clamped to 0..100, and a zero
      // or negative total gives null.
      if (totalDistance > 0L) {
         electricShare = DashcamUtils.coerceIn((float) trip.electricDistance / totalDistance * 100.0F, 0.0F, 100.0F);
      } else {
         electricShare = null;
      }
      // Fewer than two samples leave no interval to measure, so only the electric share is
      // returned.
      if (samples.size() < 2) {
         return new TripDrivingAnalysis(electricShare, null, null, null, null);
      }
      int size = samples.size();
      int fastSamples = 0;
      int powerSamples = 0;
      int regenSamples = 0;
      int accelerations = 0;
      int intervals = 0;
      int brakings = 0;
      Integer lastAcceleration = null;
      Integer lastBraking = null;
      for (int index = 0; index < size; index++) {
         SampleRow sample = (SampleRow) samples.get(index);
         Float speed = sample.speedKmh;
         int sampleIndex = sample.index;
         // A missing speed counts as 0 and therefore as slow. It still stays in the denominator of
         // the fast share.
         if ((speed != null ? speed.floatValue() : 0.0F) >= 30.0F) {
            fastSamples++;
         }
         Number power = sample.powerKw;
         if (power != null) {
            float powerValue = power.floatValue();
            powerSamples++;
            // Negative power counts as regeneration. Samples without a power value count in
            // neither the numerator nor the denominator.
            if (powerValue < 0.0F) {
               regenSamples++;
            }
         }
         // Each sample from the second on is compared with its predecessor.
         // SampleMath.secondsBetween supplies the elapsed time, or null.
         if (index != 0) {
            SampleRow previous = (SampleRow) samples.get(index - 1);
            Float previousSpeed = previous.speedKmh;
            Float currentSpeed = sample.speedKmh;
            Float seconds = SampleMath.secondsBetween(previous, sample);
            if (previousSpeed != null && currentSpeed != null && seconds != null) {
               // Acceleration in m/s^2; events closer than three samples count once.
               float acceleration = (currentSpeed - previousSpeed) / 3.6F / seconds;
               intervals++;
               int moving;
               // Only pairs where either speed reaches 10 km/h can count, so slow creeping is
               // ignored.
               if (Math.max(previousSpeed.floatValue(), currentSpeed.floatValue()) >= 10.0F) {
                  moving = 1;
               } else {
                  moving = 0;
               }
               // Example: 20 to 40 km/h in 2 s gives 20/3.6/2 = 2.78 m/s², a hard acceleration.
               // Another one counts only if the sample index is more than 3 past the last counted
               // one.
               if (moving != 0 && acceleration >= 2.0F && (lastAcceleration == null || sampleIndex - lastAcceleration.intValue() > 3)) {
                  accelerations++;
                  lastAcceleration = sampleIndex;
               }
               if (moving != 0 && acceleration <= -2.0F && (lastBraking == null || sampleIndex - lastBraking.intValue() > 3)) {
                  brakings++;
                  lastBraking = sampleIndex;
               }
            } else {
               // A gap in speed or time data clears both debounce markers, so the next qualifying
               // event counts immediately.
               lastAcceleration = null;
               lastBraking = null;
            }
         }
      }
      // Share of all samples, for example 45 fast of 60 gives 75%.
      Float fastShare = fastSamples * 100.0F / samples.size();
      Float regenShare = powerSamples == 0 ? null : Float.valueOf(regenSamples * 100.0F / powerSamples);
      Integer accelerationCount = accelerations;
      // Both counts are null when no interval had complete data, which separates "unknown" from a
      // true zero.
      Integer hardAccelerations = intervals <= 0 ? null : accelerationCount;
      Integer brakingCount = brakings;
      Integer hardBrakings = intervals > 0 ? brakingCount : null;
      return new TripDrivingAnalysis(electricShare, fastShare, regenShare, hardAccelerations, hardBrakings);
   }

   /**
    * Formats a value under Locale.CHINA. Battery voltage gets a pattern built with precision 1,
    * and every other kind with precision 0.
    */
   public static final String formatValue(MetricKind kind, float value) {
      switch (kind) {
         case BATTERY_VOLTAGE:
            return String.format(Locale.CHINA, MessageFormatter.buildPattern("%.", 1, "f"),
                  Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
         default:
            return String.format(Locale.CHINA, MessageFormatter.buildPattern("%.", 0, "f"),
                  Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
      }
   }

   /**
    * Returns evenly spaced axis values from min toward max. Each step index i from the progression
    * yields min + (max - min) * i / 4, so min 0, max 100 and i 2 give 50.
    */
   public static final ArrayList linearSteps(float min, float max) {
      IntProgressionSpec steps = new FpsRange(0, 4, 1);
      ArrayList values = new ArrayList<>(CollectionCopiesKt.sizeHint(steps));
      Iterator iterator = steps.iterator();
      while (true) {
         IntProgressionIter progression = (IntProgressionIter) iterator;
         if (!progression.hasMore) {
            return values;
         }
         values.add(Float.valueOf((max - min) * progression.nextInt() / 4.0F + min));
      }
   }

   /**
    * Maps an alert level to a colour through the switch map: entry 1 yields the danger colour,
    * entry 2 the warning colour. A null level yields null, and callers then use their own fallback
    * colour.
    */
   public static final ColorValue pickColor(AlertLevel level, long dangerColor, long warningColor) {
      int mapped;
      if (level == null) {
         mapped = -1;
      } else {
         mapped = AlertLevelMappings.SWITCH_MAP[level.ordinal()];
      }
      if (mapped != -1) {
         if (mapped != 1) {
            if (mapped == 2) {
               return new ColorValue(warningColor);
            }
            // Any other mapped entry goes through AssertUtils.fail, and null is returned if that
            // call comes back.
            AssertUtils.fail();
            return null;
         }
         return new ColorValue(dangerColor);
      }
      return null;
   }

   /**
    * Returns the view's real parent when attached. Otherwise it looks for a ViewParent stored as a
    * tag under the given id, and returns null when neither exists.
    */
   public static final ViewParent findViewParent(View view) {
      ViewParent parent = view.getParent();
      if (parent != null) {
         return parent;
      }
      Object tag = view.getTag(2131034215);
      if (tag instanceof ViewParent) {
         return (ViewParent) tag;
      }
      return null;
   }

   /**
    * Builds the filled warning vector on first use and stores it in warningIcon. Later calls
    * return that same instance without rebuilding.
    */
   public static final StyleSpec getWarningIcon() {
      StyleSpec cached = warningIcon;
      if (cached != null) {
         return cached;
      }
      // 24 by 24 viewport with black solid fill. The path commands below are accumulated in the
      // wrapper's payload and added as one path.
      ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int fillType = Constants.FILL_TYPE;
      SolidColor fill = new SolidColor(ColorValue.Black);
      Wrapper path = new Wrapper((byte) 25);
      path.addQuadTo(1.0F, 21.0F);
      path.addRelativeVerticalTo(22.0F);
      path.addMoveTo(12.0F, 2.0F);
      path.addMoveTo(1.0F, 21.0F);
      path.addCloseCommand();
      path.addQuadTo(13.0F, 18.0F);
      path.addRelativeVerticalTo(-2.0F);
      path.addVerticalTo(-2.0F);
      path.addRelativeVerticalTo(2.0F);
      path.addVerticalTo(2.0F);
      path.addCloseCommand();
      path.addQuadTo(13.0F, 14.0F);
      path.addRelativeVerticalTo(-2.0F);
      path.addVerticalTo(-4.0F);
      path.addRelativeVerticalTo(2.0F);
      path.addVerticalTo(4.0F);
      path.addCloseCommand();
      ImageVectorBuilder.addPath(builder, (ArrayList) path.payload, fill, 14336);
      return warningIcon = builder.build();
   }

   /**
    * True when the parser's current element has the named attribute in the Android resource
    * namespace, whatever its value.
    */
   public static boolean hasAttribute(XmlPullParser parser, String name) {
      return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
   }

   /**
    * Maps a single-bit type flag from 1 to 512 to its bit position 0 to 9, for example 16 gives 4.
    * Any other value, including combined bits, goes to AssertUtils.fail with the type in the
    * message, and 0 is returned if that call comes back.
    */
   public static int typeToIndex(int type) {
      if (type != 1) {
         if (type != 2) {
            if (type != 4) {
               if (type != 8) {
                  if (type != 16) {
                     if (type != 32) {
                        if (type != 64) {
                           if (type != 128) {
                              if (type != 256) {
                                 if (type == 512) {
                                    return 9;
                                 }
                                 AssertUtils.fail(MessageFormatter.formatMessage("type needs to be >= FIRST and <= LAST, type=", type));
                                 return 0;
                              }
                              return 8;
                           }
                           return 7;
                        }
                        return 6;
                     }
                     return 5;
                  }
                  return 4;
               }
               return 3;
            }
            return 2;
         }
         return 1;
      }
      return 0;
   }

}
