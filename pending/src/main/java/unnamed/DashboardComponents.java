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

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.foundation.BorderKt;
import java.util.Collection;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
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
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Holds only static members; it is never instantiated for its behavior.
 */
public abstract class DashboardComponents {

   /**
    * Cache for getWarningIcon: null until the first call builds the vector, then returned
    * unchanged.
    */
   public static ImageVector warningIcon;

   /**
    * Draws a gauge canvas whose drawer is rebuilt only when the colour stops or any theme colour
    * it uses changes. Otherwise the remembered GaugeDrawer is reused.
    */
   public static final void GradientBar(ArrayList stops, Modifier modifier, Composer composer, int changed) {
      Composer comp = (Composer) composer;
      comp.startRestartGroup(-966146336);
      // Each parameter owns a 3-bit slot starting at bit 1: 4 in the slot means the value differs
      // from last time and 2 means it matches. Bit 0 and the caller's own bits pass through from
      // changed.
      int dirty = (comp.changed(stops) ? 4 : 2) | changed | (comp.changed(modifier) ? 32 : 16);
      // 0x13 covers bit 0 plus the "same" bit of both slots. Equality with 18 means both
      // parameters are unchanged, so the body can be skipped.
      if (comp.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         Callback4 palette = ThemeColors.getColors(comp);
         long primary = palette.accent;
         // The track colour is the accent at 45% alpha. It is derived on every pass, and
         // changedLong below compares it like the other colours.
         long track = ComposeInterop.withAlpha(0.45F, palette.accent);
         long danger = palette.error;
         long warning = palette.warning;
         // Uses non-short-circuit | so every changedLong call runs. Each call records its value in
         // a slot, and skipping one would shift the slots read afterwards. (dirty & 0xe) == 4
         // means stops changed.
         boolean invalid = comp.changed(primary) | (dirty & 0xe) == 4 | comp.changed(danger) | comp.changed(warning)
               | comp.changed(track);
         Object drawer = comp.rememberedValue();
         // The EMPTY check covers the first composition, when no drawer has been stored yet.
         if (invalid || drawer == Composer.Companion.getEmpty()) {
            GaugeDrawer created = new GaugeDrawer(primary, stops, danger, warning, track);
            comp.updateRememberedValue(created);
            drawer = created;
         }
         // dirty >> 3 & 0xe moves the modifier's slot down into slot 0, the position drawCanvas
         // receives it in.
         DrawingKit.drawCanvas(modifier, (Function1) drawer, comp, dirty >> 3 & 0xe);
      } else {
         comp.skipToGroupEnd();
      }
      // The scope is null when nothing in the group read observable state. Otherwise the listener
      // is the restart entry that calls this method again with the captured arguments.
      ScopeUpdateScope scope = comp.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new LambdaDispatcher(stops, modifier, changed, (byte) 29));
      }
   }

   /**
    * Builds an AlarmReport from the vehicle snapshot and shows it in a card. Alarms are split into
    * pressure-type and temperature-type lists, and the distinct tire positions for each are
    * collected.
    */
   public static final void MultiSeriesChart(SeriesSource source, Modifier modifier, Composer composer, int changed) {
      Composer comp = (Composer) composer;
      comp.startRestartGroup(-100011853);
      int dirty = (comp.changed(source) ? 4 : 2) | changed | 0x30;
      int temperatureIndex = 0;
      if (comp.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         VehicleSnapshot snapshot = source.snapshot;
         // Current alarms come first and recent alarms follow. The same position can appear in
         // both, which is why the position lists are de-duplicated later.
         List alarms = CollectionsKt.plus((Collection) snapshot.currentAlarms, (Iterable) snapshot.recentAlarms);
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
         ArrayList allPositions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alarms, 10));
         Iterator positionIterator = alarms.iterator();
         while (positionIterator.hasNext()) {
            allPositions.add(((TireAlarm) positionIterator.next()).position);
         }
         // Duplicates are removed from the positions, so a tire with several alarms counts once.
         ArrayList distinctAll = new ArrayList(CollectionsKt.distinct(allPositions));
         ArrayList pressurePositions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pressureAlarms, 10));
         int pressureCount = pressureAlarms.size();
         int pressureIndex = 0;
         while (pressureIndex < pressureCount) {
            Object alarm = pressureAlarms.get(pressureIndex);
            pressureIndex++;
            pressurePositions.add(((TireAlarm) alarm).position);
         }
         ArrayList distinctPressure = new ArrayList(CollectionsKt.distinct(pressurePositions));
         ArrayList temperaturePositions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(temperatureAlarms, 10));
         int temperatureCount = temperatureAlarms.size();
         while (temperatureIndex < temperatureCount) {
            Object alarm = temperatureAlarms.get(temperatureIndex);
            temperatureIndex++;
            temperaturePositions.add(((TireAlarm) alarm).position);
         }
         ArrayList distinctTemperature = new ArrayList(CollectionsKt.distinct(temperaturePositions));
         // Holds all alarms plus the three distinct position lists. ActionRow later reads
         // allPositions and pressurePositions from it.
         AlarmReport report = new AlarmReport(alarms, distinctAll, distinctPressure, distinctTemperature);
         ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1446462477, true, new AlarmChartLambda(source, report, (byte) 16), comp, 54);
         Modifier.Companion base = Modifier.Companion;
         // The card is always laid out on the bare companion modifier. The modifier variable is
         // then reassigned to it, so the restart lambda captures that value.
         Surfaces.card(base, false, null, null, content, comp, 24582, 14);
         modifier = base;
      } else {
         comp.skipToGroupEnd();
      }
      ScopeUpdateScope scope = comp.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new LambdaDispatcher(source, modifier, changed, (byte) 27));
      }
   }

   /**
    * Muted 12sp medium caption with 12dp horizontal and 2dp vertical padding.
    */
   public static final void CaptionText(String text, Composer composer, int changed) {
      Composer comp = (Composer) composer;
      comp.startRestartGroup(-1194309539);
      // With a single parameter the test is on (changed & 3) != 2. It skips only when the caller
      // marks text as unchanged and bit 0 is clear.
      if (comp.shouldExecute((changed & 3) != 2, changed & 1)) {
         long fontSize = TextUnitKt.getSp(12);
         FontWeight weight = FontWeight.Companion.getMedium();
         long color = ThemeColors.getColors(comp).textMuted;
         TextComposables.text(text, LayoutModifiers.paddingEachDefaults(Modifier.Companion, 12.0F, 2.0F, 0.0F, 0.0F, 12), color, fontSize, weight, null,
               0L, null, 0L, 0, false, 0, 0, null, comp, 1597494, 0, 262056);
      } else {
         comp.skipToGroupEnd();
      }
      ScopeUpdateScope scope = comp.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new CaptionLambda(text, changed, (byte) 13));
      }
   }

   /**
    * Dropdown field: a rounded row with title and expand icon toggles a remembered expanded flag,
    * and a dropdown menu lists options. Selecting an option goes through onSelect inside
    * OptionListLambda.
    */
   public static final void ExpandableOptions(String title, List options, int selected, Function1 onSelect, Composer composer,
         int changed) {
      Composer comp = (Composer) composer;
      comp.startRestartGroup(-899617591);
      // Slots for title, options, selected and onSelect sit at bits 1-3, 4-6, 7-9 and 10-12. For
      // example, a changed selected index contributes 256.
      int dirty = changed | (comp.changed(title) ? 4 : 2) | (comp.changed(options) ? 32 : 16) | (comp.changed(selected) ? 256 : 128)
            | (comp.changed(onSelect) ? 2048 : 1024);
      // 0x493 takes bit 0 and the "same" bit of all four slots. 1170 is all four marked unchanged,
      // which allows the skip.
      if (comp.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         Callback4 palette = ThemeColors.getColors(comp);
         Object stored = comp.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The expanded flag starts false and survives recompositions because it is stored in the
         // slot.
         if (stored == empty) {
            stored = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            comp.updateRememberedValue(stored);
         }
         MutableState expanded = (MutableState) stored;
         // Outer box node. The following calls create or reuse a layout node and push measure
         // policy, composition locals, key hash and modifier into it.
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int keyHash = Long.hashCode(comp.getCompoundKeyHash());
         CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
         Modifier.Companion base = Modifier.Companion;
         Modifier boxModifier = ComposedModifierKt.materializeModifier(comp, base);
         // On the first composition (inserting) a new node is created from SET_NODE. Later passes
         // reuse the existing node in place.
         comp.startReusableNode();
         boolean inserting = comp.getInserting();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            comp.createNode(nodeFactory);
         } else {
            comp.useNode();
         }
         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeInterop.setNodeValue(comp, boxPolicy, setPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeInterop.setNodeValue(comp, locals, setLocals);
         Integer boxedHash = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // Pending node updates are flushed after the key hash is set and before the modifier. The
         // same order is repeated in every node block in this class.
         if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), boxedHash)) {
             comp.updateRememberedValue(boxedHash);
             comp.apply(boxedHash, setKeyHash);
         }
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeInterop.setNodeValue(comp, boxModifier, setModifier);
         Modifier fieldBackground = ComposeInterop.background(ClipKt.clip(base, ComposeInterop.roundedCornerShape(10.0F)), palette.cardBackground,
               RectangleShapeKt.getRectangleShape());
         // The toggle lambda is remembered so the clickable sees the same callback instance each
         // pass. It captures the expanded state object, not its value.
         Object toggle = comp.rememberedValue();
         if (toggle == empty) {
            toggle = new ToggleLambda(expanded, (byte) 29);
            comp.updateRememberedValue(toggle);
         }
         // The clickable sits inside the 12/8dp padding, so the padded area reacts to taps
         // together with the rounded field background.
         Modifier rowModifier = LayoutModifiers.paddingHorizontalVertical(
               ComposeInterop.clickable(fieldBackground, true, (Function0) toggle), 12.0F, 8.0F);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(4.0F),
               Alignment.Companion.getCenterVertically(), comp, 54);
         int rowKeyHash = Long.hashCode(comp.getCompoundKeyHash());
         CompositionLocalMap rowLocals = comp.getCurrentCompositionLocalMap();
         Modifier rowResolved = ComposedModifierKt.materializeModifier(comp, rowModifier);
         comp.startReusableNode();
         if (comp.getInserting()) {
            comp.createNode(nodeFactory);
         } else {
            comp.useNode();
         }
         ComposeInterop.setNodeValue(comp, rowPolicy, setPolicy);
         ComposeInterop.setNodeValue(comp, rowLocals, setLocals);
         ComposeInterop.setNodeValue(comp, Integer.valueOf(rowKeyHash), setKeyHash);
         ComposeInterop.setNodeValue(comp, rowResolved, setModifier);
         // Typography is read from the composition local, so a theme change recomposes the title.
         TextStyle bodyStyle = ((Typography) comp.consume(TypographyKt.getLocalTypography())).getBodyMedium();
         // dirty & 0xe forwards the title's change bits to the text call.
         TextComposables.text(title, null, palette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, bodyStyle, comp, dirty & 0xe,
               24576, 114682);
         ImageVector expandIcon = DrawingKit.expandIcon();
         long iconTint = palette.textSecondary;
         // The string literal is the icon's content description.
         IconComposables.icon(expandIcon, "\u5c55\u5f00\u9009\u9879", LayoutModifiers.size(base, 18.0F), iconTint, comp, 432, 0);
         // Closes the row node. The following endGroup(true) after the dropdown closes the outer
         // box.
         comp.endNode();
         // Reading the state value here subscribes this scope, so toggling it re-runs the method.
         boolean isExpanded = (Boolean) expanded.getValue();
         RoundedCornerShape menuShape = ComposeInterop.roundedCornerShape(14.0F);
         long menuColor = palette.surface;
         BorderStroke menuBorder = ComposeInterop.borderStroke(1.0F, palette.outline);
         Modifier menuModifier = LayoutModifiers.widthInDefaults(base, 220.0F, 0.0F, 2);
         // The dismiss lambda is remembered on first composition. expandedState is assigned in
         // both branches and refers to the same state object the toggle uses.
         Object dismiss = comp.rememberedValue();
         MutableState expandedState;
         if (dismiss == empty) {
            dismiss = new DismissLambda(expandedState = expanded, (byte) 0);
            comp.updateRememberedValue(dismiss);
         } else {
            expandedState = expanded;
         }
         // The menu is at least 220dp wide, with a 14dp rounded surface and a 1dp outline border.
         // Its content lambda receives the selected index and palette to style the option rows.
         Menus.dropdownMenu(isExpanded, (Function0) dismiss, menuModifier, 0L, null, null, menuShape, menuColor, 0.0F, menuBorder,
               ComposableLambdaKt.rememberComposableLambda(606647806, true, new OptionListLambda(options, selected, onSelect, palette, expandedState), comp, 54),
               comp, 100663728, 568);
         comp.endNode();
      } else {
         comp.skipToGroupEnd();
      }
      ScopeUpdateScope scope = comp.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures the raw changed value, not dirty, so the next call
         // recomputes the comparisons.
         scope.updateScope(new SectionCardLambda(title, options, selected, onSelect, changed, (byte) 1));
      }
   }

   /**
    * Passes the snapshot's current and recent alarms and the report's position lists into an
    * adaptive box.
    */
   public static final void ActionRow(VehicleSnapshot snapshot, AlarmReport report, Composer composer, int changed) {
      Composer comp = (Composer) composer;
      comp.startRestartGroup(-1377973663);
      // changedRef compares the snapshot by reference rather than with equals.
      int dirty = (comp.changed(snapshot) ? 4 : 2) | changed | (comp.changed(report) ? 32 : 16);
      if (comp.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         List currentAlarms = snapshot.currentAlarms;
         List recentAlarms = snapshot.recentAlarms;
         ArrayList allPositions = report.allPositions;
         ArrayList pressurePositions = report.pressurePositions;
         // adaptiveBox receives only the content lambda. The lambda key keeps its identity across
         // recompositions.
         ComposableLambdas.adaptiveBox(null, null, ComposableLambdaKt.rememberComposableLambda(1807492171, true,
               new ListSectionLambda(allPositions, currentAlarms, recentAlarms, pressurePositions, (byte) 5), comp, 54), comp, 3072, 7);
      } else {
         comp.skipToGroupEnd();
      }
      ScopeUpdateScope scope = comp.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new LambdaDispatcher(snapshot, report, changed, (byte) 28));
      }
   }

   /**
    * Shows a label and a 7dp status dot in a row. The dot colour comes from pickColor, and
    * labelFirst decides which side the label sits on.
    */
   public static final void MetricRow(String label, AlertLevel level, Callback4 palette, boolean labelFirst, Composer composer,
         int changed, int defaults) {
      Composer comp = (Composer) composer;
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
         dirty |= comp.changed(level == null ? -1 : level.ordinal()) ? 32 : 16;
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
         dirty |= comp.changed(labelFirst) ? 2048 : 1024;
      }
      // 0x493 versus 1170 requires all four slots to be marked unchanged before the row can be
      // skipped.
      if (comp.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         if (labelFirstDefault != 0) {
            labelFirst = false;
         }
         // A null result from pickColor (no alert) falls back to the success colour.
         Color levelColor = pickColor(level, palette.error, palette.warning);
         long dotColor;
         if (levelColor != null) {
            dotColor = ComposeInterop.packedColor(levelColor);
         } else {
            dotColor = palette.success;
         }
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(6.0F),
               Alignment.Companion.getCenterVertically(), comp, 54);
         int keyHash = Long.hashCode(comp.getCompoundKeyHash());
         CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
         Modifier.Companion base = Modifier.Companion;
         Modifier resolved = ComposedModifierKt.materializeModifier(comp, base);
         comp.startReusableNode();
         if (comp.getInserting()) {
            comp.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            comp.useNode();
         }
         ComposeInterop.setNodeValue(comp, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeInterop.setNodeValue(comp, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Integer boxedHash = keyHash;
         if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), boxedHash)) {
             comp.updateRememberedValue(boxedHash);
             comp.apply(boxedHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         }
         ComposeInterop.setNodeValue(comp, resolved, ComposeUiNode.Companion.getSetModifier());
         // The label is emitted before or after the dot. Each branch opens a replace group with a
         // distinct key, so switching labelFirst replaces the content rather than reusing it.
         if (labelFirst) {
            comp.startReplaceGroup(173381241);
            TextStyle captionStyle = ((Typography) comp.consume(TypographyKt.getLocalTypography())).getBodySmall();
            TextComposables.text(label, null, palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, comp, dirty & 0xe, 0,
                  131066);
            comp.endReplaceGroup();
         } else {
            // Empty groups keep a group at the same position in both branches. This keeps the
            // structure of the following dot and label groups stable.
            comp.startReplaceGroup(173475729);
            comp.endReplaceGroup();
         }
         // Circular 7dp dot filled with the level colour.
         BoxKt.Box(ComposeInterop.background(LayoutModifiers.size(base, 7.0F), dotColor, RoundedCornerShapeKt.getCircleShape()), comp, 0);
         if (!labelFirst) {
            comp.startReplaceGroup(173647097);
            TextStyle captionStyle = ((Typography) comp.consume(TypographyKt.getLocalTypography())).getBodySmall();
            TextComposables.text(label, null, palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, comp, dirty & 0xe, 0,
                  131066);
            comp.endReplaceGroup();
         } else {
            comp.startReplaceGroup(173741585);
            comp.endReplaceGroup();
         }
         // Closes the row node opened above.
         comp.endNode();
      } else {
         comp.skipToGroupEnd();
      }
      ScopeUpdateScope scope = comp.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new MetricRowLambda(label, level, palette, labelFirst, changed, defaults, (byte) 3));
      }
   }

   /**
    * Bottom-aligned row with a bold title-style number and a "bar" caption beside it.
    */
   public static final void FormattedValue(Float value, long color, Callback4 palette, Composer composer, int changed) {
      Composer comp = (Composer) composer;
      comp.startRestartGroup(1076284536);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (comp.changed(value) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= comp.changed(color) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= comp.changed(palette) ? 256 : 128;
      }
      // Three parameter slots: 0x93 versus 146 means value, color and palette are all unchanged.
      if (comp.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         Alignment.Vertical alignment = Alignment.Companion.getBottom();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, comp, 48);
         int keyHash = Long.hashCode(comp.getCompoundKeyHash());
         CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
         Modifier.Companion base = Modifier.Companion;
         Modifier resolved = ComposedModifierKt.materializeModifier(comp, base);
         comp.startReusableNode();
         if (comp.getInserting()) {
            comp.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            comp.useNode();
         }
         ComposeInterop.setNodeValue(comp, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeInterop.setNodeValue(comp, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Integer boxedHash = keyHash;
         if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), boxedHash)) {
             comp.updateRememberedValue(boxedHash);
             comp.apply(boxedHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         }
         ComposeInterop.setNodeValue(comp, resolved, ComposeUiNode.Companion.getSetModifier());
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
         ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
         TextStyle titleStyle = ((Typography) comp.consume(typography)).getTitleMedium();
         // dirty << 3 & 0x380 moves the color parameter's slot (bits 4-6) up to bits 7-9. 0x180000
         // marks one more argument as static.
         TextComposables.text(text, null, color, 0L, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, titleStyle, comp,
               dirty << 3 & 0x380 | 0x180000, 0, 131002);
         // A 3dp spacer separates the number from the unit.
         SpacerKt.Spacer(LayoutModifiers.width(base, 3.0F), comp, 0);
         TextStyle captionStyle = ((Typography) comp.consume(typography)).getBodySmall();
         long muted = palette.textMuted;
         // The unit has 3dp bottom padding so it lines up with the larger number on the row's
         // bottom alignment.
         TextComposables.text("bar", LayoutModifiers.paddingEachDefaults(base, 0.0F, 0.0F, 0.0F, 3.0F, 7), muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
               captionStyle, comp, 54, 0, 131064);
         comp.endNode();
      } else {
         comp.skipToGroupEnd();
      }
      ScopeUpdateScope scope = comp.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new FormattedValueLambda(value, color, palette, changed, (byte) 2));
      }
   }

   /**
    * Thin vertical separator: a 1dp by 14dp bar of muted text colour at 30% alpha, with 8dp
    * horizontal padding.
    */
   public static final void SectionDivider(Callback4 palette, Composer composer, int changed) {
      Composer comp = (Composer) composer;
      comp.startRestartGroup(-1450471593);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (comp.changed(palette) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if (comp.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         BoxKt.Box(ComposeInterop.background(
               TripUi.height(LayoutModifiers.width(LayoutModifiers.paddingHorizontalVerticalDefaults(Modifier.Companion, 8.0F, 0.0F, 2), 1.0F), 14.0F),
               ComposeInterop.withAlpha(0.3F, palette.textMuted), RectangleShapeKt.getRectangleShape()), comp, 0);
      } else {
         comp.skipToGroupEnd();
      }
      ScopeUpdateScope scope = comp.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new DividerLambda(palette, changed, (byte) 3));
      }
   }

   /**
    * Row of pressure, divider and temperature. The order of the two values flips with
    * pressureFirst.
    */
   public static final void MetricColumn(Float pressure, Integer temperature, long color, Callback4 palette, boolean pressureFirst,
         Composer composer, int changed) {
      Composer comp = (Composer) composer;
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
         dirty |= comp.changed(color) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= comp.changed(palette) ? 2048 : 1024;
      }
      // pressureFirst gets the fifth slot (bits 13-15) unless the caller already set it. 0x2493
      // versus 9362 then checks all five slots as unchanged.
      int flags = (changed & 0x6000) == 0 ? dirty | (comp.changed(pressureFirst) ? 16384 : 8192) : dirty;
      if (comp.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
         Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, comp, 48);
         int keyHash = Long.hashCode(comp.getCompoundKeyHash());
         CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
         Modifier resolved = ComposedModifierKt.materializeModifier(comp, Modifier.Companion);
         comp.startReusableNode();
         if (comp.getInserting()) {
            comp.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            comp.useNode();
         }
         ComposeInterop.setNodeValue(comp, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeInterop.setNodeValue(comp, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Integer boxedHash = keyHash;
         if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), boxedHash)) {
             comp.updateRememberedValue(boxedHash);
             comp.apply(boxedHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         }
         ComposeInterop.setNodeValue(comp, resolved, ComposeUiNode.Companion.getSetModifier());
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
            comp.endReplaceGroup();
         } else {
            comp.startReplaceGroup(1393170384);
            int shifted = flags >> 3;
            TemperatureValue(temperature, palette, comp, shifted & 0xe | flags >> 6 & 0x70);
            SectionDivider(palette, comp, flags >> 9 & 0xe);
            FormattedValue(pressure, color, palette, comp, flags & 0xe | shifted & 0x70 | shifted & 0x380);
            comp.endReplaceGroup();
         }
         comp.endNode();
      } else {
         comp.skipToGroupEnd();
      }
      ScopeUpdateScope scope = comp.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new MetricColumnLambda(pressure, temperature, color, palette, pressureFirst, changed));
      }
   }

   /**
    * Bottom-aligned row with a semi-bold integer temperature and a unit caption.
    */
   public static final void TemperatureValue(Integer temperature, Callback4 palette, Composer composer, int changed) {
      Composer comp = (Composer) composer;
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
      if (comp.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         Alignment.Vertical alignment = Alignment.Companion.getBottom();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, comp, 48);
         int keyHash = Long.hashCode(comp.getCompoundKeyHash());
         CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
         Modifier.Companion base = Modifier.Companion;
         Modifier resolved = ComposedModifierKt.materializeModifier(comp, base);
         comp.startReusableNode();
         if (comp.getInserting()) {
            comp.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            comp.useNode();
         }
         ComposeInterop.setNodeValue(comp, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeInterop.setNodeValue(comp, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Integer boxedHash = keyHash;
         if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), boxedHash)) {
             comp.updateRememberedValue(boxedHash);
             comp.apply(boxedHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         }
         ComposeInterop.setNodeValue(comp, resolved, ComposeUiNode.Companion.getSetModifier());
         String text;
         // A null temperature shows the placeholder character. Otherwise the integer is printed
         // without decimals, for example 38 gives "38".
         if (temperature == null || (text = String.valueOf(temperature.intValue())) == null) {
            text = "\u2014";
         }
         ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
         TextStyle bodyStyle = ((Typography) comp.consume(typography)).getBodyMedium();
         FontWeight weight = FontWeight.Companion.getSemiBold();
         // 1572864 marks the font weight argument as static for the text call.
         TextComposables.text(text, null, palette.textSecondary, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, comp, 1572864, 0,
               131002);
         TextStyle captionStyle = ((Typography) comp.consume(typography)).getBodySmall();
         long muted = palette.textMuted;
         // 1dp bottom padding aligns the unit caption with the baseline of the body-style value on
         // the bottom-aligned row.
         TextComposables.text("\u2103", LayoutModifiers.paddingEachDefaults(base, 0.0F, 0.0F, 0.0F, 1.0F, 7), muted, 0L, null, null, 0L, null, 0L, 0, false, 0,
               0, captionStyle, comp, 54, 0, 131064);
         comp.endNode();
      } else {
         comp.skipToGroupEnd();
      }
      ScopeUpdateScope scope = comp.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new TemperatureLambda(temperature, palette, changed, (byte) 13));
      }
   }

   /**
    * Tire metric card. Collapsed, it is a column of name row, pressure and temperature. Expanded,
    * it is a space-between row whose MetricColumn and MetricRow order follows pressureFirst.
    */
   public static final void MetricItem(String name, Float pressure, Integer temperature, AlertLevel level, AlertLevel valueLevel,
         boolean expanded, boolean pressureFirst, Composer composer, int changed, int defaults) {
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      Shape rectangle = RectangleShapeKt.getRectangleShape();
      Composer comp = (Composer) composer;
      comp.startRestartGroup(-1803483011);
      // Slots 0-5 cover name, pressure, temperature, level, valueLevel and expanded. Null levels
      // compare as -1 so a null/non-null switch still counts as changed.
      int dirty = changed | (comp.changed(name) ? 4 : 2) | (comp.changed(pressure) ? 32 : 16) | (comp.changed(temperature) ? 256 : 128)
            | (comp.changed(level == null ? -1 : level.ordinal()) ? 2048 : 1024)
            | (comp.changed(valueLevel != null ? valueLevel.ordinal() : -1) ? 16384 : 8192)
            | (comp.changed(expanded) ? 131072 : 65536);
      // defaults bit 0x40 means pressureFirst was not passed. Its slot (bits 19-21) is forced
      // static and the value becomes false.
      int orderDefault = defaults & 0x40;
      if (orderDefault != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= comp.changed(pressureFirst) ? 1048576 : 524288;
      }
      ScopeUpdateScope scope;
      MetricItemLambda restart;
      // 0x92493 tests the "same" bit of all seven slots plus bit 0, and 599186 is the
      // all-unchanged pattern.
      if (comp.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
         if (orderDefault != 0) {
            pressureFirst = false;
         }
         Callback4 palette = ThemeColors.getColors(comp);
         long danger = palette.error;
         long surface = palette.surface;
         // valueLevel colours the numbers, falling back to textPrimary. level separately drives
         // the dot in MetricRow.
         Color levelColor = pickColor(valueLevel, danger, palette.warning);
         long valueColor = levelColor != null ? ComposeInterop.packedColor(levelColor) : palette.textPrimary;
         Modifier.Companion base = Modifier.Companion;
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         // Collapsed layout: a full-width rounded card column with 1dp spacing.
         if (!expanded) {
            comp.startReplaceGroup(-1816060689);
            Modifier cardModifier = LayoutModifiers.paddingHorizontalVertical(
                  ComposeInterop.background(ClipKt.clip(SizeKt.fillMaxWidth(base, 1.0F), ComposeInterop.roundedCornerShape(10.0F)), surface, rectangle),
                  12.0F, 8.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(1.0F),
                  Alignment.Companion.getStart(), comp, 6);
            int keyHash = Long.hashCode(comp.getCompoundKeyHash());
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Modifier resolved = ComposedModifierKt.materializeModifier(comp, cardModifier);
            comp.startReusableNode();
            if (comp.getInserting()) {
               comp.createNode(nodeFactory);
            } else {
               comp.useNode();
            }
            ComposeInterop.setNodeValue(comp, columnPolicy, setPolicy);
            ComposeInterop.setNodeValue(comp, locals, setLocals);
            if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), keyHash)) {
                comp.updateRememberedValue(keyHash);
                comp.apply(keyHash, setKeyHash);
            }
            ComposeInterop.setNodeValue(comp, resolved, setModifier);
            // shifted & 0x70 turns level's slot (bits 10-12) into slot 1 for MetricRow. The
            // defaults value 8 makes MetricRow treat labelFirst as not passed.
            int shifted = dirty >> 6;
            MetricRow(name, level, palette, false, comp, dirty & 0xe | shifted & 0x70, 8);
            // dirty >> 3 & 0xe hands pressure's slot to FormattedValue as slot 0.
            FormattedValue(pressure, valueColor, palette, comp, dirty >> 3 & 0xe);
            // shifted & 0xe moves temperature's slot (bits 7-9) to slot 0.
            TemperatureValue(temperature, palette, comp, shifted & 0xe);
            comp.endNode();
            comp.endReplaceGroup();
            // The collapsed branch ends and registers its restart lambda here, then returns. The
            // shared tail below runs only for the expanded and skipped paths.
            scope = comp.endRestartGroup();
            if (scope != null) {
               restart = new MetricItemLambda(name, pressure, temperature, level, valueLevel, expanded, pressureFirst, changed, defaults,
                     (byte) 0);
               scope.updateScope(restart);
               return;
            }
            return;
         }
         // An empty replace group stands in for the collapsed branch's group at this position,
         // keeping group structure consistent before the row node starts.
         comp.startReplaceGroup(-1815516763);
         comp.endReplaceGroup();
         Modifier cardModifier = LayoutModifiers.paddingHorizontalVertical(
               ComposeInterop.background(ClipKt.clip(SizeKt.fillMaxWidth(base, 1.0F), ComposeInterop.roundedCornerShape(10.0F)), surface, rectangle), 12.0F,
               8.0F);
         // SPACE_BETWEEN pushes the metric column and the name row to opposite edges of the card.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), comp, 54);
         int keyHash = Long.hashCode(comp.getCompoundKeyHash());
         CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
         Modifier resolved = ComposedModifierKt.materializeModifier(comp, cardModifier);
         comp.startReusableNode();
         if (comp.getInserting()) {
            comp.createNode(nodeFactory);
         } else {
            comp.useNode();
         }
         ComposeInterop.setNodeValue(comp, rowPolicy, setPolicy);
         ComposeInterop.setNodeValue(comp, locals, setLocals);
         if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), keyHash)) {
             comp.updateRememberedValue(keyHash);
             comp.apply(keyHash, setKeyHash);
         }
         ComposeInterop.setNodeValue(comp, resolved, setModifier);
         // With pressureFirst, the column comes first with pressureFirst=false (temperature,
         // divider, pressure), followed by the row with labelFirst=true. 0x6000 and 0xc00 mark
         // those literal booleans as static.
         if (pressureFirst) {
            comp.startReplaceGroup(-1825530377);
            int shifted = dirty >> 3;
            MetricColumn(pressure, temperature, valueColor, palette, false, comp, shifted & 0xe | 0x6000 | shifted & 0x70);
            MetricRow(name, level, palette, true, comp, dirty & 0xe | 0xc00 | dirty >> 6 & 0x70, 0);
            comp.endReplaceGroup();
         } else {
            comp.startReplaceGroup(-1825316663);
            // Otherwise the row comes first (dot then label), then the column with pressure
            // leading.
            MetricRow(name, level, palette, false, comp, dirty & 0xe | dirty >> 6 & 0x70, 8);
            int shifted = dirty >> 3;
            MetricColumn(pressure, temperature, valueColor, palette, true, comp, shifted & 0xe | 0x6000 | shifted & 0x70);
            comp.endReplaceGroup();
         }
         comp.endNode();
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
      scope.updateScope(restart);
   }

   /**
    * Selectable chip: rounded, clickable, centred text. It is filled with the primary colour when
    * selected and transparent otherwise.
    */
   public static final void SelectableItem(String text, boolean selected, Modifier modifier, Function0 onClick, Composer composer,
         int changed) {
      // Moved verbatim to SelectableChip.SelectableItem (H143), which the trend card calls.
      SelectableChip.SelectableItem(text, selected, modifier, (kotlin.jvm.functions.Function0) onClick, composer, changed);
   }

   /**
    * Full-width adaptive box whose content lambda lays out the metric kinds with the current kind
    * and change callback.
    */
   public static final void ChartCard(List kinds, MetricKind kind, Function1 onKindChange, Composer composer, int changed) {
      Composer comp = (Composer) composer;
      comp.startRestartGroup(837460774);
      // kind.ordinal() is called unconditionally, so kind must be non-null.
      int dirty = (comp.changed(kinds) ? 4 : 2) | changed | (comp.changed(kind.ordinal()) ? 32 : 16)
            | (comp.changed(onKindChange) ? 256 : 128);
      if (comp.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         Callback4 palette = ThemeColors.getColors(comp);
         ComposableLambdas.adaptiveBox(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null,
               ComposableLambdaKt.rememberComposableLambda(-580260996, true, new ListSectionLambda(kinds, palette, kind, onKindChange, (byte) 6), comp, 54),
               comp, 3078, 6);
      } else {
         comp.skipToGroupEnd();
      }
      ScopeUpdateScope scope = comp.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ChartCardLambda(kinds, kind, onKindChange, changed, (byte) 28));
      }
   }

   /**
    * 360dp rounded panel with a back handler and a remembered focus handle. The content lambda
    * receives the reset, confirm and cancel callbacks.
    */
   public static final void DragSlider(Function0 onDismiss, Function0 onConfirm, Function0 onCancel, Function0 onReset,
         Modifier modifier, Composer composer, int changed) {
      Composer comp = (Composer) composer;
      comp.startRestartGroup(222339282);
      int dirty = changed | (comp.changed(onConfirm) ? 32 : 16) | (comp.changed(onReset) ? 2048 : 1024)
            | (comp.changed(modifier) ? 16384 : 8192);
      if (comp.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         Callback4 palette = ThemeColors.getColors(comp);
         Object stored = comp.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The FocusHandle is created once and kept, so the effect and content share the same
         // instance.
         if (stored == empty) {
            stored = new FocusHandle();
            comp.updateRememberedValue(stored);
         }
         FocusHandle focus = (FocusHandle) stored;
         // A back press invokes onDismiss. The first argument false is passed as a literal on
         // every call.
         BackHandlerKt.BackHandler(false, onDismiss, comp, 48, 0);
         Object effect = comp.rememberedValue();
         if (effect == empty) {
            effect = new FocusLambda(focus, null, (byte) 18);
            comp.updateRememberedValue(effect);
         }
         Function2 focusEffect = (Function2) effect;
         Unit unit = Unit.INSTANCE;
         // The effect is keyed on the constant UnitValue, so it launches once when the panel
         // enters composition and is not restarted by recomposition.
         EffectsKt.LaunchedEffect(unit, focusEffect, comp, 0);
         // The width is fixed at 360dp on top of the caller's modifier.
         Modifier sized = LayoutModifiers.width(modifier, 360.0F);
         Object handler = comp.rememberedValue();
         // The pointer handler is remembered once and applied through pointerInput on the sized
         // modifier, keyed on the same constant.
         if (handler == empty) {
            handler = PointerHandlers.DEFAULT_HANDLER;
            comp.updateRememberedValue(handler);
         }
         // The surface is drawn at 96% alpha with a 1dp outline and 14dp elevation-like value.
         Panels.panel(SuspendingPointerInputFilterKt.pointerInput(sized, unit, (PointerInputEventHandler) handler), ComposeInterop.roundedCornerShape(20.0F),
               ComposeInterop.withAlpha(0.96F, palette.surface), 0L, 14.0F, ComposeInterop.borderStroke(1.0F, palette.outline),
               ComposableLambdaKt.rememberComposableLambda(1756834263, true, new DragSliderLambda(palette, focus, onReset, onConfirm, onCancel, (byte) 11),
                     comp, 54),
               comp, 12779520, 24);
      } else {
         comp.skipToGroupEnd();
      }
      ScopeUpdateScope scope = comp.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new DragSliderLambda(onDismiss, onConfirm, onCancel, onReset, modifier, changed, (byte) 12));
      }
   }

   /**
    * Clickable list row with an icon tile, title and subtitle, and a trailing badge or arrow. The
    * background and outline animate toward the accent colour on press and hover.
    */
   public static final void UtilityRow(ImageVector icon, String title, String subtitle, long accent, Modifier modifier, String badge,
         boolean showArrow, Function0 onClick, Composer composer, int changed, int defaults) {
      Composer comp = (Composer) composer;
      comp.startRestartGroup(1379094158);
      int dirty = changed | (comp.changed(icon) ? 4 : 2) | (comp.changed(accent) ? 2048 : 1024);
      // defaults bits 0x10, 0x20 and 0x40 mean modifier, badge and showArrow were not passed.
      // Their slots are forced static, and the companion, null and false are substituted inside
      // the body.
      int modifierDefault = defaults & 0x10;
      int flags;
      Modifier rowBase;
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
         flags |= comp.changed(showArrow) ? 1048576 : 524288;
      }
      int dirtyAll = flags | (comp.changed(onClick) ? 8388608 : 4194304);
      // 0x492493 covers the "same" bit of the eight slots that carry parameters (icon through
      // onClick) plus bit 0. 4793490 is the all-unchanged pattern.
      if (comp.shouldExecute((0x492493 & dirtyAll) != 4793490, dirtyAll & 1)) {
         Modifier.Companion base = Modifier.Companion;
         if (modifierDefault != 0) {
            rowBase = base;
         }
         if (badgeDefault != 0) {
            badgeText = null;
         }
         if (arrowDefault != 0) {
            showArrow = false;
         }
         Callback4 palette = ThemeColors.getColors(comp);
         Object stored = comp.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The interaction source comes from rememberInteractionSource on the first pass, and from
         // the slot afterwards.
         MutableInteractionSource interactions = (MutableInteractionSource) (stored == empty ? InteractionSourceKt.MutableInteractionSource() : stored);
         // pressed and hovered start false. The remembered collector updates pressed from the
         // interaction source, and the hover callback updates hovered.
         Object pressedStored = comp.rememberedValue();
         if (pressedStored == empty) {
            pressedStored = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            comp.updateRememberedValue(pressedStored);
         }
         MutableState pressed = (MutableState) pressedStored;
         Object collector = comp.rememberedValue();
         if (collector == empty) {
            collector = new PressCollectLambda(interactions, pressed, null, (byte) 1);
            comp.updateRememberedValue(collector);
         }
         // The collector effect is keyed on the interaction source, so it restarts only if that
         // object changes.
         EffectsKt.LaunchedEffect(interactions, (Function2) collector, comp, 0);
         Object hoveredStored = comp.rememberedValue();
         if (hoveredStored == empty) {
            hoveredStored = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            comp.updateRememberedValue(hoveredStored);
         }
         MutableState hovered = (MutableState) hoveredStored;
         // Target background: accent at 20% alpha while pressed, 12% while hovered, otherwise
         // transparent. Pressed takes priority. Changes tween over 120 ms.
         State background = UpdateWidgets.animateColor(((Boolean) pressed.getValue()).booleanValue()
               ? ComposeInterop.withAlpha(0.2F, accent)
               : ((Boolean) hovered.getValue()).booleanValue() ? ComposeInterop.withAlpha(0.12F, accent) : ComposeInterop.COLOR_TRANSPARENT,
               AnimationSpecKt.tween(120, 0, EasingKt.getFastOutSlowInEasing()), "utilityRowBackground", comp, 432);
         // The outline appears only on hover, at 55% accent alpha, with the same 120 ms tween.
         State outline = UpdateWidgets.animateColor(
               ((Boolean) hovered.getValue()).booleanValue() ? ComposeInterop.withAlpha(0.55F, accent) : ComposeInterop.COLOR_TRANSPARENT,
               AnimationSpecKt.tween(120, 0, EasingKt.getFastOutSlowInEasing()), "utilityRowOutline", comp, 432);
         // The row is full width with at least 62dp height and clipped to a 14dp rounded shape
         // before background and border are applied.
         Modifier clipped = ClipKt.clip(LayoutModifiers.heightInDefaults(SizeKt.fillMaxWidth(rowBase, 1.0F), 62.0F, 0.0F, 2), ComposeInterop.roundedCornerShape(14.0F));
         long backgroundColor = ComposeInterop.packedColor(background.getValue());
         Shape rectangle = RectangleShapeKt.getRectangleShape();
         Modifier bordered = BorderKt.border(ComposeInterop.background(clipped, backgroundColor, rectangle), ComposeInterop.borderStroke(1.0F,
               ComposeInterop.packedColor(outline.getValue())), ComposeInterop.roundedCornerShape(14.0F));
         Object hoverCallback = comp.rememberedValue();
         if (hoverCallback == empty) {
            hoverCallback = new HoverLambda(hovered, (byte) 5);
            comp.updateRememberedValue(hoverCallback);
         }
         // The hover listener wraps the bordered modifier. The clickable uses the same
         // interactions object that the press collector watches, then 12/10dp padding is applied.
         Modifier rowModifier = LayoutModifiers.paddingHorizontalVertical(Clickables.clickableWithSource(
               UiHelpers.onHoverChange(bordered, (Function1) hoverCallback), interactions, null, false, null, onClick, 28), 12.0F,
               10.0F);
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0F), centerVertically, comp,
               54);
         int rowKeyHash = Long.hashCode(comp.getCompoundKeyHash());
         CompositionLocalMap rowLocals = comp.getCurrentCompositionLocalMap();
         Modifier rowResolved = ComposedModifierKt.materializeModifier(comp, rowModifier);
         comp.startReusableNode();
         boolean inserting = comp.getInserting();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            comp.createNode(nodeFactory);
         } else {
            comp.useNode();
         }
         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeInterop.setNodeValue(comp, rowPolicy, setPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeInterop.setNodeValue(comp, rowLocals, setLocals);
         Integer boxedHash = rowKeyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), boxedHash)) {
             comp.updateRememberedValue(boxedHash);
             comp.apply(boxedHash, setKeyHash);
         }
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeInterop.setNodeValue(comp, rowResolved, setModifier);
         // 38dp rounded icon tile tinted with the accent at 14% alpha. It holds a centred 24dp
         // icon in the full accent colour.
         Modifier iconBackground = ComposeInterop.background(ClipKt.clip(LayoutModifiers.size(base, 38.0F), ComposeInterop.roundedCornerShape(11.0F)),
               ComposeInterop.withAlpha(0.14F, accent), rectangle);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int boxKeyHash = Long.hashCode(comp.getCompoundKeyHash());
         CompositionLocalMap boxLocals = comp.getCurrentCompositionLocalMap();
         Modifier boxResolved = ComposedModifierKt.materializeModifier(comp, iconBackground);
         comp.startReusableNode();
         if (comp.getInserting()) {
            comp.createNode(nodeFactory);
         } else {
            comp.useNode();
         }
         ComposeInterop.setNodeValue(comp, boxPolicy, setPolicy);
         ComposeInterop.setNodeValue(comp, boxLocals, setLocals);
         ComposeInterop.setNodeValue(comp, Integer.valueOf(boxKeyHash), setKeyHash);
         ComposeInterop.setNodeValue(comp, boxResolved, setModifier);
         // dirtyAll & 0xe forwards icon's slot, and dirtyAll & 0x1c00 forwards accent's slot (bits
         // 10-12) into the icon call's tint position.
         IconComposables.icon(icon, null, LayoutModifiers.size(base, 24.0F), accent, comp, dirtyAll & 0xe | 0x1b0 | dirtyAll & 0x1c00, 0);
         comp.endNode();
         // Weight 1 with fill lets the text column take the remaining width between the icon tile
         // and the trailing element.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(2.0F),
               Alignment.Companion.getStart(), comp, 6);
         int columnKeyHash = Long.hashCode(comp.getCompoundKeyHash());
         CompositionLocalMap columnLocals = comp.getCurrentCompositionLocalMap();
         Modifier columnResolved = ComposedModifierKt.materializeModifier(comp, weight);
         comp.startReusableNode();
         if (comp.getInserting()) {
            comp.createNode(nodeFactory);
         } else {
            comp.useNode();
         }
         ComposeInterop.setNodeValue(comp, columnPolicy, setPolicy);
         ComposeInterop.setNodeValue(comp, columnLocals, setLocals);
         ComposeInterop.setNodeValue(comp, Integer.valueOf(columnKeyHash), setKeyHash);
         ComposeInterop.setNodeValue(comp, columnResolved, setModifier);
         long titleSize = TextUnitKt.getSp(16);
         FontWeight medium = FontWeight.Companion.getMedium();
         long titleColor = palette.textPrimary;
         int shifted = dirtyAll >> 3;
         // Title is 16sp medium and subtitle 12sp. The literal arguments 2 and 1 are passed at the
         // same positions for both texts.
         TextComposables.text(title, null, titleColor, titleSize, medium, null, 0L, null, 0L, 2, false, 1, 0, null, comp, 1597446, 24960, 241578);
         long subtitleSize = TextUnitKt.getSp(12);
         TextComposables.text(subtitle, null, palette.textSecondary, subtitleSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, comp, 24582,
               24960, 241642);
         comp.endNode();
         // Trailing element: a non-null badge wins over the arrow, and with neither an empty group
         // keeps the group slot.
         if (badgeText != null) {
            comp.startReplaceGroup(877448682);
            long badgeSize = TextUnitKt.getSp(11);
            // The badge is a circular accent-tinted pill with 8/3dp padding. dirtyAll >> 15 & 0xe
            // forwards the badge slot.
            TextComposables.text(badgeText, LayoutModifiers.paddingHorizontalVertical(
                  ComposeInterop.background(ClipKt.clip(base, RoundedCornerShapeKt.getCircleShape()), ComposeInterop.withAlpha(0.14F, accent), rectangle), 8.0F, 3.0F),
                  accent, badgeSize, medium, null, 0L, null, 0L, 0, false, 1, 0, null, comp,
                  dirtyAll >> 15 & 0xe | 0x186000 | shifted & 0x380, 24576, 245672);
            comp.endReplaceGroup();
         } else if (showArrow) {
            comp.startReplaceGroup(877877133);
            ImageVector arrow = NavigationIcons.forwardIcon();
            long muted = palette.textMuted;
            IconComposables.icon(arrow, null, LayoutModifiers.size(base, 20.0F), muted, comp, 432, 0);
            comp.endReplaceGroup();
         } else {
            comp.startReplaceGroup(878105200);
            comp.endReplaceGroup();
         }
         comp.endNode();
      } else {
         comp.skipToGroupEnd();
      }
      ScopeUpdateScope scope = comp.endRestartGroup();
      if (scope != null) {
         // rowBase, badgeText and showArrow hold the substituted defaults by now, so the restart
         // replays the values actually used.
         scope.updateScope(new UtilityRowLambda(icon, title, subtitle, accent, rowBase, badgeText, showArrow, onClick, changed, defaults));
      }
   }

   /**
    * Trend chart card. It resolves a time window from the selection mode and applies zoom
    * fractions. It merges history with live points, samples the visible points into series for the
    * selected metric, and derives axis bounds and line descriptors, each memoised in the slot
    * table.
    */
   public static final void TrendChart(List history, List live, TrendSelection selection, List trips, Function1 onSelectionChange,
         Modifier modifier, Composer composer, int changed) {
      // Moved verbatim to VehicleTrendChart.TrendChart (H134).
      VehicleTrendChart.TrendChart(history, live, selection, trips, (kotlin.jvm.functions.Function1) onSelectionChange, modifier, composer, changed);
   }

   /**
    * Formats a value under Locale.CHINA. Battery voltage gets a pattern built with precision 1,
    * and every other kind with precision 0.
    */
   public static final String formatValue(MetricKind kind, float value) {
      // Moved to TrendValueFormat (MetricKind is TripMetric).
      return TrendValueFormat.formatValue(kind, value);
   }

   /**
    * Returns evenly spaced axis values from min toward max. Each step index i from the progression
    * yields min + (max - min) * i / 4, so min 0, max 100 and i 2 give 50.
    */
   public static final ArrayList linearSteps(float min, float max) {
      // Moved to TrendValueFormat (H134).
      return TrendValueFormat.linearSteps(min, max);
   }

   /**
    * Maps an alert level to a colour through the switch map: entry 1 yields the danger colour,
    * entry 2 the warning colour. A null level yields null, and callers then use their own fallback
    * colour.
    */
   public static final Color pickColor(AlertLevel level, long dangerColor, long warningColor) {
      int mapped;
      if (level == null) {
         mapped = -1;
      } else {
         mapped = AlertLevelMappings.SWITCH_MAP[level.ordinal()];
      }
      if (mapped != -1) {
         if (mapped != 1) {
            if (mapped == 2) {
               return (Color) ComposeInterop.boxColor(warningColor);
            }
            // Any other mapped entry goes through AssertUtils.fail, and null is returned if that
            // call comes back.
            throw new NoWhenBranchMatchedException();
         }
         return (Color) ComposeInterop.boxColor(dangerColor);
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
   public static final ImageVector getWarningIcon() {
      ImageVector cached = warningIcon;
      if (cached != null) {
         return cached;
      }
      // 24 by 24 viewport with black solid fill. The path commands below are accumulated in the
      // wrapper's payload and added as one path.
      ImageVector.Builder builder = ComposeInterop.newImageVectorBuilder("Filled.Warning", 24.0F, 24.0F, 24.0F, 24.0F, false);
      int fillType = VectorKt.getDefaultFillType();
      SolidColor fill = ComposeInterop.solidColor(ComposeInterop.COLOR_BLACK);
      PathBuilder path = new PathBuilder();
      path.moveTo(1.0F, 21.0F);
      path.horizontalLineToRelative(22.0F);
      path.lineTo(12.0F, 2.0F);
      path.lineTo(1.0F, 21.0F);
      path.close();
      path.moveTo(13.0F, 18.0F);
      path.horizontalLineToRelative(-2.0F);
      path.verticalLineToRelative(-2.0F);
      path.horizontalLineToRelative(2.0F);
      path.verticalLineToRelative(2.0F);
      path.close();
      path.moveTo(13.0F, 14.0F);
      path.horizontalLineToRelative(-2.0F);
      path.verticalLineToRelative(-4.0F);
      path.horizontalLineToRelative(2.0F);
      path.verticalLineToRelative(4.0F);
      path.close();
      ComposeInterop.addFilledPath(builder, (ArrayList) path.getNodes(), fill);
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
                                 throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + type);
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
