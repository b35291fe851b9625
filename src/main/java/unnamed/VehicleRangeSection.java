/*
 * The range section of the vehicle status page (车辆状况), moved out of VehicleDashboardComponents:
 * the large combined range with its label, the inside/outside temperature readings, and the
 * electric/fuel range chips. StatusChip is the small rounded chip the page's header chips use too.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.TurnSlightRightKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import java.util.Arrays;
import java.util.Locale;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ScopeUpdateScope;

public final class VehicleRangeSection {
    /**
     * Draws a 16-unit icon followed by a fixed label, both tinted with color, in a row with 6-unit
     * spacing and vertical centring.
     */
    public static final void CombinedRangeLabel(ImageVector icon, long color, Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-321898022);
        int dirty;
        // When the icon's slot in changed is empty, the icon is compared here; otherwise the
        // caller's bits are used as given. The constant label and color get the same treatment
        // below.
        if ((changed & 6) == 0) {
            dirty = (comp.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The label never varies, but its slot (bits 4 to 6) is still filled so the skip test
            // can see an unchanged mark there.
            dirty |= comp.changed("\u7efc\u5408\u7eed\u822a") ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changed(color) ? 256 : 128;
        }
        // 0x93 and 146 check bit 0 and the three slots for icon, label and colour, exactly as in
        // the card.
        if (comp.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MeasurePolicy policy = RowKt.rowMeasurePolicy(
                    LayoutModifiers.spacedBy(6.0F),
                    Alignment.Companion.getCenterVertically(), comp, 54);
            int keyHash = Long.hashCode(comp.getCompoundKeyHash());
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, base);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                comp.useNode();
            }
            ComposeInterop.setNodeValue(comp, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(comp, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = keyHash;
            ComposeInterop.setNodeValue(comp, keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.setNodeValue(comp, materialized, ComposeUiNode.Companion.getSetModifier());
            // dirty & 0xe passes the icon slot through. dirty << 3 & 0x1c00 moves colour from bits
            // 7 to 9 up to bits 10 to 12, the tint slot of the icon call. 0x1b0 marks the
            // description and size modifier as unchanged.
            IconComposables.icon(icon, null, LayoutModifiers.size(base, 16.0F), color, comp,
                    dirty & 0xe | 0x1b0 | dirty << 3 & 0x1c00, 0);
            // dirty >> 3 & 0xe moves the label slot down to the text argument's slot, and dirty &
            // 0x380 keeps colour in bits 7 to 9, which is also the text call's colour slot.
            TextComposables.text("\u7efc\u5408\u7eed\u822a", null, color, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, ((Typography) comp.consume(TypographyKt.getLocalTypography())).getLabelMedium(), comp,
                    dirty >> 3 & 0xe | dirty & 0x380, 0, 131066);
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                CombinedRangeLabel(icon, color, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out the combined range value next to the temperature and range-chip details: a
     * start-aligned column with 12-unit spacing when stacked, or a full-width row with
     * space-between and end-aligned details otherwise.
     */
    public static final void RangeSection(VehicleSnapshot status, boolean stacked, long color, Composer composer,
            int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Composer comp = (Composer) composer;
        comp.startRestartGroup(338863801);
        int dirty = changed | (comp.changedInstance(status) ? 4 : 2) | (comp.changed(stacked) ? 32 : 16)
                | (comp.changed(color) ? 256 : 128);
        if (comp.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion base = Modifier.Companion;
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (stacked) {
                comp.startReplaceGroup(1918453316);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                        LayoutModifiers.spacedBy(12.0F), Alignment.Companion.getStart(),
                        comp, 0);
                int keyHash = Long.hashCode(comp.getCompoundKeyHash());
                CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(comp, base);
                comp.startReusableNode();
                if (comp.getInserting()) {
                    comp.createNode(constructor);
                } else {
                    comp.useNode();
                }
                ComposeInterop.setNodeValue(comp, columnPolicy, setPolicy);
                ComposeInterop.setNodeValue(comp, locals, setLocals);
                ComposeInterop.setNodeValue(comp, keyHash, setKeyHash);
                ComposeInterop.setNodeValue(comp, materialized, setModifier);
                // statusDirty keeps the status slot. colorDirty moves colour from bits 7 to 9 to
                // bits 4 to 6, the second slot of both children.
                int statusDirty = dirty & 0xe;
                int colorDirty = dirty >> 3 & 0x70;
                CombinedRangeValue(status, color, comp, statusDirty | colorDirty);
                // 0x180 marks the constant alignEnd argument as unchanged; the details function
                // does not compare that slot itself.
                TemperatureAndRangeDetails(status, color, false, null, comp, statusDirty | 0x180 | colorDirty);
                comp.endNode();
                // Closes the column node and then the stacked replace group; the row branch below
                // mirrors this with its own group key.
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(1918665573);
                Modifier rowModifier = SizeKt.fillMaxWidth(base, 1.0F);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(),
                        Alignment.Companion.getCenterVertically(), comp, 54);
                int keyHash = Long.hashCode(comp.getCompoundKeyHash());
                CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(comp, rowModifier);
                comp.startReusableNode();
                if (comp.getInserting()) {
                    comp.createNode(constructor);
                } else {
                    comp.useNode();
                }
                ComposeInterop.setNodeValue(comp, rowPolicy, setPolicy);
                ComposeInterop.setNodeValue(comp, locals, setLocals);
                ComposeInterop.setNodeValue(comp, keyHash, setKeyHash);
                ComposeInterop.setNodeValue(comp, materialized, setModifier);
                int statusDirty = dirty & 0xe;
                int colorDirty = dirty >> 3 & 0x70;
                CombinedRangeValue(status, color, comp, statusDirty | colorDirty);
                // In the row layout the details are end-aligned (alignEnd true) so they hug the
                // right edge opposite the large range number.
                TemperatureAndRangeDetails(status, color, true, null, comp, statusDirty | 0x180 | colorDirty);
                comp.endNode();
                comp.endReplaceGroup();
            }
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                RangeSection(status, stacked, color, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Stacks a row with the two temperature readings (inside and outside, split by a thin divider)
     * above a row of two range chips. alignEnd picks the column's horizontal alignment.
     */
    public static final void TemperatureAndRangeDetails(VehicleSnapshot status, long color, boolean alignEnd,
            Modifier modifier, Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(2118024476);
        int dirtyBase = changed | (comp.changedInstance(status) ? 4 : 2);
        // The colour slot is compared only when the caller left it empty. alignEnd's slot comes
        // only from changed, and 0xc00 marks the modifier slot as unchanged.
        int dirty = ((changed & 0x30) == 0 ? dirtyBase | (comp.changed(color) ? 32 : 16) : dirtyBase) | 0xc00;
        Modifier appliedModifier;
        // 0x493 and 1170 require unchanged marks in all four slots and bit 0 clear before the body
        // can be skipped.
        if (comp.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Callback4 colors = ThemeColors.getColors(comp);
            long contentColor = colors.textPrimary;
            long surface = colors.surface;
            Alignment.Horizontal alignment = alignEnd ? Alignment.Companion.getEnd() : Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    LayoutModifiers.spacedBy(6.0F), alignment, comp, 6);
            int keyHash = Long.hashCode(comp.getCompoundKeyHash());
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, base);
            comp.startReusableNode();
            boolean inserting = comp.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(comp, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(comp, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.setNodeValue(comp, keyHashValue, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(comp, materialized, setModifier);
            Arrangement.HorizontalOrVertical rowSpacing = LayoutModifiers.spacedBy(8.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy temperaturePolicy = RowKt.rowMeasurePolicy(rowSpacing, centerVertically, comp, 48);
            int temperatureKeyHash = Long.hashCode(comp.getCompoundKeyHash());
            CompositionLocalMap temperatureLocals = comp.getCurrentCompositionLocalMap();
            Modifier temperatureMaterialized = ComposedModifierKt.materializeModifier(comp, base);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposeInterop.setNodeValue(comp, temperaturePolicy, setPolicy);
            ComposeInterop.setNodeValue(comp, temperatureLocals, setLocals);
            ComposeInterop.setNodeValue(comp, temperatureKeyHash, setKeyHash);
            ComposeInterop.setNodeValue(comp, temperatureMaterialized, setModifier);
            Float cabinTemperature = status.cabinTemp;
            // readingDirty: dirty << 3 & 0x380 moves colour from bits 4 to 6 to bits 7 to 9, the
            // labelColor slot of TemperatureReading, and 6 marks the constant label as unchanged.
            // The valueColor slot stays empty, so the reading compares contentColor itself.
            int readingDirty = dirty << 3 & 0x380 | 6;
            TemperatureReading("\u8f66\u5185", cabinTemperature, color, contentColor, comp, readingDirty);
            // The divider is 1 unit wide and 13 units tall, in the label colour at 30 percent
            // alpha.
            BoxKt.Box(ComposeInterop.background(TripUi.height(LayoutModifiers.width(base, 1.0F), 13.0F),
                    ComposeInterop.withAlpha(0.3F, color), RectangleShapeKt.getRectangleShape()), comp, 0);
            TemperatureReading("\u8f66\u5916", status.outsideTemp, color, contentColor, comp, readingDirty);
            comp.endNode();
            MeasurePolicy chipPolicy = RowKt.rowMeasurePolicy(
                    LayoutModifiers.spacedBy(8.0F), centerVertically, comp, 48);
            int chipKeyHash = Long.hashCode(comp.getCompoundKeyHash());
            CompositionLocalMap chipLocals = comp.getCurrentCompositionLocalMap();
            Modifier chipMaterialized = ComposedModifierKt.materializeModifier(comp, base);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposeInterop.setNodeValue(comp, chipPolicy, setPolicy);
            ComposeInterop.setNodeValue(comp, chipLocals, setLocals);
            ComposeInterop.setNodeValue(comp, chipKeyHash, setKeyHash);
            ComposeInterop.setNodeValue(comp, chipMaterialized, setModifier);
            // The remembered ColorValue objects are passed to StatusChip as they are, so on later
            // runs the chip's changed check sees the same instance unless the theme colours
            // changed.
            boolean colorsChanged = comp.changed(colors);
            Object rememberedAccent = comp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (colorsChanged || rememberedAccent == empty) {
                long blended = ComposeInterop.compositeOver(colors.accent, surface);
                Color blendedValue = (Color) ComposeInterop.boxColor(blended);
                comp.updateRememberedValue(blendedValue);
                rememberedAccent = blendedValue;
            }
            Color accentValue = (Color) rememberedAccent;
            long accent = ComposeInterop.packedColor(accentValue);
            boolean colorsChangedAgain = comp.changed(colors);
            Object rememberedSecondary = comp.rememberedValue();
            if (colorsChangedAgain || rememberedSecondary == empty) {
                long blended = ComposeInterop.compositeOver(colors.secondary, surface);
                rememberedSecondary = ComposeInterop.boxColor(blended);
                comp.updateRememberedValue(rememberedSecondary);
            }
            Color secondaryValue = (Color) rememberedSecondary;
            long secondaryAccent = ComposeInterop.packedColor(secondaryValue);
            Number electricRange = status.evRangeKm;
            // The electric range chip uses the blended accent dot. A null electricRange shows the
            // dash placeholder after the prefix instead of a number with the km suffix.
            StatusChip("\u7eaf\u7535 ".concat(
                    electricRange != null ? electricRange.intValue() + " km" : "\u2014"),
                    accentValue, comp, 0, 0);
            Number fuelRange = status.fuelRangeKm;
            // The fuel range chip follows the same rule with the secondary accent; both chips use
            // the reported status fields, not live overrides.
            StatusChip("\u71c3\u6cb9 ".concat(
                    fuelRange != null ? fuelRange.intValue() + " km" : "\u2014"),
                    secondaryValue, comp, 0, 0);
            comp.endNode();
            // Closes the chip row and then the outer column.
            comp.endNode();
            appliedModifier = base;
        } else {
            comp.skipToGroupEnd();
            appliedModifier = modifier;
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = appliedModifier;
            scope.updateScope((c, i) -> {
                TemperatureAndRangeDetails(status, color, alignEnd, restartModifier, (Composer) c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Column with the combined-range label row above a bottom-aligned row that holds the total
     * range in a large semi-bold style followed by a smaller "km" in the range colour.
     */
    public static final void CombinedRangeValue(VehicleSnapshot status, long color, Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(693686065);
        int dirty = changed | (comp.changedInstance(status) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= comp.changed(color) ? 32 : 16;
        }
        if (comp.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            long contentColor = ThemeColors.getColors(comp).textPrimary;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    LayoutModifiers.spacedBy(2.0F), Alignment.Companion.getStart(), comp, 6);
            int keyHash = Long.hashCode(comp.getCompoundKeyHash());
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, base);
            comp.startReusableNode();
            boolean inserting = comp.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(comp, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(comp, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.setNodeValue(comp, keyHashValue, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(comp, materialized, setModifier);
            ImageVector icon = TurnSlightRightKt.getTurnSlightRight(Icons.Filled.INSTANCE);
            // colorDirty moves colour from bits 4 to 6 to bits 7 to 9, which is
            // CombinedRangeLabel's colour slot. 0x30 marks its constant label slot as unchanged.
            int colorDirty = dirty << 3 & 0x380;
            CombinedRangeLabel(icon, color, comp, colorDirty | 0x30);
            Alignment.Vertical bottom = Alignment.Companion.getBottom();
            // Bottom alignment keeps the small unit level with the bottom of the large number, and
            // the unit's 6-unit bottom padding lifts it slightly.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), bottom, comp, 48);
            int rowKeyHash = Long.hashCode(comp.getCompoundKeyHash());
            CompositionLocalMap rowLocals = comp.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(comp, base);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposeInterop.setNodeValue(comp, rowPolicy, setPolicy);
            ComposeInterop.setNodeValue(comp, rowLocals, setLocals);
            ComposeInterop.setNodeValue(comp, rowKeyHash, setKeyHash);
            ComposeInterop.setNodeValue(comp, rowMaterialized, setModifier);
            Integer totalRange = status.rangeKm;
            String rangeText;
            // A null totalRange shows the dash placeholder; otherwise the integer is printed as
            // is, so 412 shows as "412".
            if (totalRange == null || (rangeText = String.valueOf(totalRange.intValue())) == null) {
                rangeText = "\u2014";
            }
            ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextStyle numberStyle = ((Typography) comp.consume(typographyKey)).getDisplayMedium();
            TextComposables.text(rangeText, null, contentColor, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false,
                    0, 0, numberStyle, comp, 1572864, 0, 131002);
            SpacerKt.Spacer(LayoutModifiers.width(base, 6.0F), comp, 0);
            TextStyle unitStyle = ((Typography) comp.consume(typographyKey)).getTitleLarge();
            // 0x36 marks the constant "km" text and its fixed padding modifier as unchanged, and
            // colorDirty supplies the colour slot.
            TextComposables.text("km", LayoutModifiers.paddingEachDefaults(base, 0.0F, 0.0F, 0.0F, 6.0F, 7), color, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, unitStyle, comp, colorDirty | 0x36, 0, 131064);
            comp.endNode();
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                CombinedRangeValue(status, color, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Small rounded chip (10-unit corners, onSurface at 16 percent alpha behind 8 by 3 padding)
     * with an optional 7-unit dot before the label. defaults bit 2 means no dot was passed.
     */
    public static final void StatusChip(String label, Color dotColor, Composer composer, int changed,
            int defaults) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-1240591154);
        int dirtyBase = changed | (comp.changed(label) ? 4 : 2);
        int dotDefault = defaults & 2;
        int dirty;
        Color appliedDot;
        // With the dot defaulted, its slot is marked unchanged and the value actually used is
        // forced to null in the body.
        if (dotDefault != 0) {
            dirty = dirtyBase | 0x30;
            appliedDot = dotColor;
        } else {
            appliedDot = dotColor;
            dirty = dirtyBase | (comp.changed(dotColor) ? 32 : 16);
        }
        if (comp.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (dotDefault != 0) {
                appliedDot = null;
            }
            long contentColor = ThemeColors.getColors(comp).textPrimary;
            RoundedCornerShape shape = ComposeInterop.roundedCornerShape(10.0F);
            Modifier.Companion base = Modifier.Companion;
            Modifier chipModifier = LayoutModifiers.paddingHorizontalVertical(ComposeInterop.background(ClipKt.clip(base, shape),
                    ComposeInterop.withAlpha(0.16F, contentColor), RectangleShapeKt.getRectangleShape()), 8.0F, 3.0F);
            MeasurePolicy policy = RowKt.rowMeasurePolicy(
                    LayoutModifiers.spacedBy(6.0F),
                    Alignment.Companion.getCenterVertically(), comp, 54);
            int keyHash = Long.hashCode(comp.getCompoundKeyHash());
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, chipModifier);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                comp.useNode();
            }
            ComposeInterop.setNodeValue(comp, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(comp, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = keyHash;
            ComposeInterop.setNodeValue(comp, keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.setNodeValue(comp, materialized, ComposeUiNode.Companion.getSetModifier());
            // The two branches open replace groups with keys that differ by one, so adding or
            // removing the dot swaps the group instead of reusing a node of the wrong shape.
            if (appliedDot == null) {
                comp.startReplaceGroup(-881278552);
            } else {
                comp.startReplaceGroup(-881278551);
                long dot = ComposeInterop.packedColor(appliedDot);
                BoxKt.Box(ComposeInterop.background(LayoutModifiers.size(base, 7.0F), dot, RoundedCornerShapeKt.getCircleShape()), comp,
                        0);
            }
            comp.endReplaceGroup();
            // dirty & 0xe passes the label slot through to the text call's first slot.
            TextComposables.text(label, null, contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) comp.consume(TypographyKt.getLocalTypography())).getLabelSmall(), comp, dirty & 0xe, 0,
                    131066);
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            Color restartDot = appliedDot;
            scope.updateScope((c, i) -> {
                StatusChip(label, restartDot, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Row with a small label, a 4-unit gap, the temperature to one decimal place and a unit label,
     * all bottom-aligned. The label and unit share labelColor; the number uses valueColor.
     */
    public static final void TemperatureReading(String label, Float temperature, long labelColor, long valueColor,
            Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-1709036133);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changed(temperature) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changed(labelColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changed(valueColor) ? 2048 : 1024;
        }
        if (comp.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Alignment.Vertical bottom = Alignment.Companion.getBottom();
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), bottom, comp, 48);
            int keyHash = Long.hashCode(comp.getCompoundKeyHash());
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, base);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                comp.useNode();
            }
            ComposeInterop.setNodeValue(comp, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(comp, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = keyHash;
            ComposeInterop.setNodeValue(comp, keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.setNodeValue(comp, materialized, ComposeUiNode.Companion.getSetModifier());
            ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextStyle labelStyle = ((Typography) comp.consume(typographyKey)).getLabelSmall();
            Modifier labelModifier = LayoutModifiers.paddingEachDefaults(base, 0.0F, 0.0F, 0.0F, 2.0F, 7);
            int labelColorDirty = dirty & 0x380;
            TextComposables.text(label, labelModifier, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    labelStyle, comp, 0x30 | dirty & 0xe | labelColorDirty, 0, 131064);
            SpacerKt.Spacer(LayoutModifiers.width(base, 4.0F), comp, 0);
            String valueText;
            if (temperature != null) {
                Object[] args = new Object[1];
                float value = temperature.floatValue();
                Locale locale = Locale.CHINA;
                args[0] = value;
                // Formatted with Locale.CHINA and one decimal, so 21.46 becomes "21.5". A null
                // temperature shows the dash.
                valueText = String.format(locale, "%.1f", Arrays.copyOf(args, 1));
            } else {
                valueText = "\u2014";
            }
            TextStyle valueStyle = ((Typography) comp.consume(typographyKey)).getTitleMedium();
            // dirty >> 3 & 0x380 moves valueColor from bits 10 to 12 to bits 7 to 9, the text
            // call's colour slot.
            TextComposables.text(valueText, null, valueColor, 0L, FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 1,
                    0, valueStyle, comp, dirty >> 3 & 0x380 | 0x180000, 24576, 114618);
            TextStyle unitStyle = ((Typography) comp.consume(typographyKey)).getLabelSmall();
            // 0x36 marks the constant unit text and its padding as unchanged, while
            // labelColorDirty carries the label colour slot.
            TextComposables.text("\u2103", LayoutModifiers.paddingEachDefaults(base, 2.0F, 0.0F, 0.0F, 2.0F, 6), labelColor,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, unitStyle, comp, labelColorDirty | 0x36, 0, 131064);
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                TemperatureReading(label, temperature, labelColor, valueColor, (Composer) c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
