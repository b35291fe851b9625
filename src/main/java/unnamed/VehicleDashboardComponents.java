/*
 * Builds the vehicle dashboard screen out of composable functions, each of which opens a restart
 * group, works out which of its parameters changed, then either emits layout nodes or skips, and
 * finally registers a restart action so it can be rerun alone with the same arguments.
 * VehicleScreen owns the remembered state: the vehicle info, the live battery override, trend
 * settings restored from preferences, and trend data. It starts the loading effects keyed on
 * whether the app is active and hands everything to VehicleScreenContent. The card, header, range,
 * temperature and battery-grid functions nest inside one another and pass masked change bits down
 * to their children. The remaining static helpers are separate from the UI: cached emulator and
 * head-unit detection from system properties, a camera-conflict message builder, a trip-segment
 * sum, window inset flags and an unsigned-to-double conversion.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.AbstractCollection;
import java.util.ArrayList;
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.view.WindowCompat;
import androidx.compose.material.icons.filled.BatteryStdKt;
import androidx.compose.material.icons.filled.BoltKt;
import androidx.compose.material.icons.filled.ElectricBoltKt;
import androidx.compose.material.icons.filled.RouteKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class VehicleDashboardComponents {
    /**
     * Filled by getTurnSlightRightIcon on its first call and returned unchanged after that; null
     * means the vector has not been built yet.
     */
    public static ImageVector turnSlightRightIcon;
    public static ImageVector secondaryIcon;
    public static ImageVector tertiaryIcon;

    /**
     * Renders the summary card for one vehicle. liveOverride must hold a LiveBatteryOverride, and
     * its non-null fields replace the matching reported values before any child sees the status,
     * so every nested section shows the same merged numbers.
     */
    public static final void VehicleOverviewCard(VehicleInfo vehicle, State liveOverride, Modifier modifier,
            Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-681165667);
        // Each parameter's state sits in three bits starting at bit 1 + 3 × index. For the vehicle
        // 2 means unchanged and 4 changed; for liveOverride 16 means unchanged and 32 changed.
        // 0x180 fills both low bits of the modifier slot (value 3), which the skip test below
        // counts as unchanged.
        int dirty = changed | (comp.changed(vehicle) ? 4 : 2) | (comp.changed(liveOverride) ? 32 : 16) | 0x180;
        Modifier appliedModifier;
        // 0x93 keeps bit 0 plus the low bit of each of the three slots. The result equals 146
        // (0x92) only when all three carry an unchanged mark and bit 0 is clear. For example, 2 |
        // 16 | 0x180 masked gives 0x92, so the body may be skipped, while a changed vehicle (4)
        // clears bit 1 and forces the body to run.
        if (comp.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Callback4 colors = ThemeColors.getColors(comp);
            // The override is read inside the body, so replacing the state's value causes this
            // function to run again with the new readings.
            LiveBatteryOverride override = (LiveBatteryOverride) liveOverride.getValue();
            VehicleSnapshot status = vehicle.status;
            // Live readings take precedence over the last reported status
            Float overrideLevel = override.batteryLevel;
            Float batteryLevel = overrideLevel == null ? status.batteryPercent : overrideLevel;
            Integer overrideFuel = override.fuelLevel;
            Integer fuelLevel = overrideFuel == null ? status.fuelPercent : overrideFuel;
            Float overrideVoltage = override.voltage;
            Float voltage = overrideVoltage == null ? status.batteryVoltage : overrideVoltage;
            Float overrideCurrent = override.current;
            Float current = overrideCurrent == null ? status.batteryCurrent : overrideCurrent;
            // Every field except battery level, fuel level, voltage and current is copied straight
            // from the reported status without any override.
            Float power = status.batteryEnergyKwh;
            Float batteryCapacity = status.batteryUsableCapacityKwh;
            Integer chargeState = status.chargeState;
            Integer gear = status.chargeConnected;
            Integer speed = status.chargeRemainMin;
            Float odometer = status.chargePowerKw;
            Float tripDistance = status.smallBatteryVoltage;
            Integer driveMode = status.smallBatterySoc;
            Integer doorState = status.smallBatteryChargeFault;
            Integer totalRange = status.rangeKm;
            Integer electricRange = status.evRangeKm;
            Integer fuelRange = status.fuelRangeKm;
            Float motorTemperature = status.speedKmh;
            Float batteryTemperature = status.odometerKm;
            Float energyConsumption = status.tripOdometerKm;
            Integer acState = status.gear;
            Float acTemperature = status.rearMotorRpm;
            Integer fanLevel = status.engineRpm;
            Integer lockState = status.acceleratorPercent;
            Boolean charging = status.brakePressed;
            Integer windowState = status.powerMode;
            Integer trunkState = status.mcuPowerMode;
            Integer sunroofState = status.powerManagerMode;
            Integer lightState = status.centerLock;
            Integer seatHeatState = status.epb;
            Integer defrostState = status.autoHold;
            Integer parkingState = status.driverBuckle;
            Integer chargeGunState = status.trunkOpen;
            Integer chargeRemainingMinutes = status.doorOpenMask;
            List tirePressures = status.tirePressure;
            List tireTemperatures = status.tireTempC;
            Float cabinTemperature = status.cabinTemp;
            Float outsideTemperature = status.outsideTemp;
            Integer readyState = status.hvacPower;
            Integer powerMode = status.hvacAc;
            Float chargePower = status.hvacSetTempC;
            Integer alarmState = status.hvacFanLevel;
            Integer signalStrength = status.rainState;
            Integer errorCode = status.wiperStatus;
            // Arguments are positional, and many neighbours share the type Float or Integer. The
            // order must match the VehicleSnapshot constructor exactly, because a swap would still
            // compile but would show the wrong readings.
            VehicleSnapshot merged = new VehicleSnapshot(batteryLevel, voltage, current, power, batteryCapacity,
                    chargeState, gear, speed, odometer, tripDistance, driveMode, doorState, fuelLevel, totalRange,
                    electricRange, fuelRange, motorTemperature, batteryTemperature, energyConsumption, acState,
                    acTemperature, fanLevel, lockState, charging, windowState, trunkState,
                    sunroofState, lightState, seatHeatState, defrostState, parkingState, chargeGunState,
                    chargeRemainingMinutes, tirePressures, tireTemperatures, cabinTemperature, outsideTemperature,
                    readyState, powerMode, chargePower, alarmState, signalStrength, errorCode);
            // Expanded flag for the card. It is created as false only when the remembered slot
            // still holds the EMPTY marker (the first run), and the same MutableState is returned
            // on every later run, so toggling it inside the content survives reruns.
            Object rememberedExpanded = comp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedExpanded == empty) {
                rememberedExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                comp.updateRememberedValue(rememberedExpanded);
            }
            MutableState expanded = (MutableState) rememberedExpanded;
            long contentColor = colors.textPrimary;
            long surface = colors.surface;
            // Secondary text colour: the theme's onSurface colour at 78 percent alpha.
            long mutedContent = ComposeInterop.withAlpha(0.78F, contentColor);
            // The blended accent is kept in a remembered slot and recomputed only on the first run
            // or when the theme colours object changes. The second changed(colors) call below is
            // not redundant, because each remembered slot is paired with its own changed check in
            // the same order on every run.
            boolean colorsChanged = comp.changed(colors);
            Object rememberedAccent = comp.rememberedValue();
            if (colorsChanged || rememberedAccent == empty) {
                // Blends the theme accent with the surface colour; the packed long is wrapped in a
                // ColorValue so it can be stored as a remembered object.
                long blended = ComposeInterop.compositeOver(colors.accent, surface);
                Color accentValue = (Color) ComposeInterop.boxColor(blended);
                comp.updateRememberedValue(accentValue);
                rememberedAccent = accentValue;
            }
            long accent = ComposeInterop.packedColor(rememberedAccent);
            boolean colorsChangedAgain = comp.changed(colors);
            Object rememberedSecondary = comp.rememberedValue();
            // Same pattern as the accent above, for the secondary accent, and it must stay after
            // it so the remembered slots are read in the same order each run.
            if (colorsChangedAgain || rememberedSecondary == empty) {
                long blended = ComposeInterop.compositeOver(colors.secondary, surface);
                rememberedSecondary = ComposeInterop.boxColor(blended);
                comp.updateRememberedValue(rememberedSecondary);
            }
            long secondaryAccent = ComposeInterop.packedColor(rememberedSecondary);
            // The card has 16-unit rounded corners and uses the theme surface for its colours.
            RoundedCornerShape shape = ComposeInterop.roundedCornerShape(16.0F);
            CardColors cardColors = VehicleScreenBody.cardColors(surface, comp, 0);
            CardElevation elevation = VehicleScreenBody.cardElevation(comp, 0);
            // The card body is a remembered lambda under a fixed key. It captures the merged
            // status, the colours and the expanded state, so the children render the
            // override-adjusted values rather than vehicle.status.
            Object content = ComposableLambdaKt.rememberComposableLambda(1980785423, true, VehicleScreenBody.overviewCardContent(colors, vehicle,
                    contentColor, merged, mutedContent, accent, secondaryAccent, expanded), comp, 54);
            Modifier.Companion base = Modifier.Companion;
            VehicleScreenBody.card(base, shape, cardColors, elevation, null, (Function3) content, comp, 196614, 16);
            appliedModifier = base;
        } else {
            comp.skipToGroupEnd();
            appliedModifier = modifier;
        }
        // A non-null scope means something read in this group can trigger a rerun. The restart
        // action keeps the original arguments and the caller's changed bits so it can call this
        // function again on its own.
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = appliedModifier;
            scope.updateScope((c, i) -> {
                VehicleOverviewCard(vehicle, liveOverride, restartModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out the header as an outer full-width row. When stacked, the model name sits above a
     * row of chips in a weighted column; otherwise name and chips share one row.
     * VehicleIdentityRow always closes the outer row on the right.
     */
    public static final void VehicleHeader(VehicleInfo vehicle, boolean stacked, boolean showFullId,
            Function0 onToggleId, Composer composer, int changed) {
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Composer comp = (Composer) composer;
        comp.startRestartGroup(1665927766);
        // Only the first three parameters are compared here. The onToggleId slot (bits 10 to 12)
        // carries whatever the caller put into changed.
        int dirty = changed | (comp.changed(vehicle) ? 4 : 2) | (comp.changed(stacked) ? 32 : 16)
                | (comp.changed(showFullId) ? 256 : 128);
        // 0x493 adds bit 10 for the fourth slot, and 1170 is 0x492, so skipping also needs the
        // caller to have marked onToggleId as unchanged in changed.
        if (comp.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion base = Modifier.Companion;
            Modifier rowModifier = SizeKt.fillMaxWidth(base, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    LayoutModifiers.spacedBy(8.0F), Alignment.Companion.getTop(), comp, 48);
            // Each layout node follows the same sequence: start a reusable node, create it on
            // first insertion or reuse the existing one otherwise, then set the measure policy,
            // composition locals, key hash and modifier. Each start is closed later by an
            // end(true), innermost first.
            int keyHash = Long.hashCode(comp.getCompoundKeyHash());
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, rowModifier);
            comp.startReusableNode();
            boolean inserting = comp.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(comp, rowPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(comp, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.setNodeValue(comp, keyHashValue, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(comp, materialized, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The two branches use different replace-group keys, so switching stacked replaces the
            // whole subtree instead of trying to reuse nodes that have a different shape.
            if (stacked) {
                comp.startReplaceGroup(-1804828101);
                // weight(1, fill true) makes this column take all the width the identity row
                // leaves over.
                Modifier weighted = rowScope.weight(base, 1.0F, true);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                        LayoutModifiers.spacedBy(8.0F), Alignment.Companion.getStart(),
                        comp, 0);
                int columnKeyHash = Long.hashCode(comp.getCompoundKeyHash());
                CompositionLocalMap columnLocals = comp.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(comp, weighted);
                comp.startReusableNode();
                if (comp.getInserting()) {
                    comp.createNode(constructor);
                } else {
                    comp.useNode();
                }
                ComposeInterop.setNodeValue(comp, columnPolicy, setPolicy);
                ComposeInterop.setNodeValue(comp, columnLocals, setLocals);
                ComposeInterop.setNodeValue(comp, columnKeyHash, setKeyHash);
                ComposeInterop.setNodeValue(comp, columnMaterialized, setModifier);
                // dirty & 0xe keeps only the vehicle's slot bits (1 to 3), which is the
                // first-parameter slot of each child that receives the vehicle, so those children
                // can skip when the vehicle is unchanged.
                int vehicleDirty = dirty & 0xe;
                // defaults value 2 tells VehicleModelName that no modifier was passed, so it uses
                // the base modifier.
                VehicleModelName(vehicle, null, comp, vehicleDirty, 2);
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
                PowertrainChip(vehicle, comp, vehicleDirty);
                OnlineStatusChip(vehicle, comp, vehicleDirty);
                // Closes, innermost first, the chip row node, the column node and the stacked
                // replace group. end(true) closes a node and end(false) a plain group.
                comp.endNode();
                comp.endNode();
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(-1804328319);
                Modifier weighted = rowScope.weight(base, 1.0F, true);
                MeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(
                        LayoutModifiers.spacedBy(8.0F), centerVertically, comp, 48);
                int innerKeyHash = Long.hashCode(comp.getCompoundKeyHash());
                CompositionLocalMap innerLocals = comp.getCurrentCompositionLocalMap();
                Modifier innerMaterialized = ComposedModifierKt.materializeModifier(comp, weighted);
                comp.startReusableNode();
                if (comp.getInserting()) {
                    comp.createNode(constructor);
                } else {
                    comp.useNode();
                }
                ComposeInterop.setNodeValue(comp, innerPolicy, setPolicy);
                ComposeInterop.setNodeValue(comp, innerLocals, setLocals);
                ComposeInterop.setNodeValue(comp, innerKeyHash, setKeyHash);
                ComposeInterop.setNodeValue(comp, innerMaterialized, setModifier);
                // A weight with fill false lets the name take the leftover width while the two
                // chips keep their natural size.
                Modifier nameModifier = rowScope.weight(base, 1.0F, false);
                int vehicleDirty = dirty & 0xe;
                VehicleModelName(vehicle, nameModifier, comp, vehicleDirty, 0);
                PowertrainChip(vehicle, comp, vehicleDirty);
                OnlineStatusChip(vehicle, comp, vehicleDirty);
                comp.endNode();
                comp.endReplaceGroup();
            }
            // Builds the identity row's change bits. dirty >> 3 & 0x70 moves showFullId's slot
            // from bits 7 to 9 down to bits 4 to 6, the row's second slot; for example a changed
            // showFullId (256) becomes 32. dirty >> 3 & 0x380 moves onToggleId's slot from bits 10
            // to 12 down to bits 7 to 9, the row's third slot.
            VehicleIdentityRow(vehicle, showFullId, onToggleId, comp, dirty & 0xe | dirty >> 3 & 0x70 | dirty >> 3 & 0x380);
            // Closes the outer header row opened at the top of the body.
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                VehicleHeader(vehicle, stacked, showFullId, onToggleId, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows a header row (coloured dot plus title and subtitle on the left, value on the right)
     * above a linear progress bar in the same colour, inside a column with 6-unit spacing.
     */
    public static final void ProgressMetricRow(String title, String subtitle, String value, float progress,
            long color, Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(2013515139);
        // title is never compared here, so its slot (bits 1 to 3) only holds what the caller
        // passed in changed.
        int dirty = changed | (comp.changed(subtitle) ? 32 : 16) | (comp.changed(value) ? 256 : 128)
                | (comp.changed(progress) ? 2048 : 1024) | (comp.changed(color) ? 16384 : 8192);
        // 0x2493 checks bit 0 and the low bit of all five slots; 9362 (0x2492) means every slot
        // carries its unchanged mark.
        if (comp.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            long contentColor = ThemeColors.getColors(comp).textPrimary;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    LayoutModifiers.spacedBy(6.0F), Alignment.Companion.getStart(), comp, 6);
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
            Modifier rowModifier = SizeKt.fillMaxWidth(base, 1.0F);
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Space-between pushes the dot-and-label group to the start and the value text to the
            // end of the full-width row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, comp, 54);
            int rowKeyHash = Long.hashCode(comp.getCompoundKeyHash());
            CompositionLocalMap rowLocals = comp.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(comp, rowModifier);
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
            MeasurePolicy labelPolicy = RowKt.rowMeasurePolicy(
                    LayoutModifiers.spacedBy(6.0F), centerVertically, comp, 54);
            int labelKeyHash = Long.hashCode(comp.getCompoundKeyHash());
            CompositionLocalMap labelLocals = comp.getCurrentCompositionLocalMap();
            Modifier labelMaterialized = ComposedModifierKt.materializeModifier(comp, base);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposeInterop.setNodeValue(comp, labelPolicy, setPolicy);
            ComposeInterop.setNodeValue(comp, labelLocals, setLocals);
            ComposeInterop.setNodeValue(comp, labelKeyHash, setKeyHash);
            ComposeInterop.setNodeValue(comp, labelMaterialized, setModifier);
            BoxKt.Box(ComposeInterop.background(LayoutModifiers.size(base, 7.0F), color, RoundedCornerShapeKt.getCircleShape()), comp, 0);
            // A blank subtitle shows the title alone. Otherwise the two are joined with two
            // spaces, so "Pack" and "A" become "Pack  A".
            String label = StringsKt.isBlank(subtitle) ? title : String.join("", title, "  ", subtitle);
            ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextComposables.text(label, null, contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) comp.consume(typographyKey)).getBodyMedium(), comp, 0, 0, 131066);
            comp.endNode();
            TextStyle valueStyle = ((Typography) comp.consume(typographyKey)).getTitleMedium();
            // dirty >> 6 & 0xe moves the value slot from bits 7 to 9 down to bits 1 to 3, the text
            // argument's slot, so the value text can skip when only other inputs changed.
            TextComposables.text(value, null, contentColor, 0L, FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 0, 0,
                    valueStyle, comp, dirty >> 6 & 0xe | 0x180000, 0, 131002);
            // Closes the header row; the progress bar below is a sibling of that row inside the
            // column.
            comp.endNode();
            // progress is clamped to the range 0 to 1, so 1.3 draws as full and -0.2 as empty.
            // dirty >> 9 & 0x70 moves the colour slot from bits 13 to 15 to bits 4 to 6, the bar
            // colour slot. The track is onSurface at 22 percent alpha.
            TripUi.progressBar(RangesKt.coerceIn(progress, 0.0F, 1.0F), color, null,
                    ComposeInterop.withAlpha(0.22F, contentColor), 8.0F, comp, dirty >> 9 & 0x70 | 0x6000, 0);
            // Closes the outer column opened at the top of the body.
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                ProgressMetricRow(title, subtitle, value, progress, color, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Right-aligned column showing the app version line above a row that holds the vehicle
     * identifier and a 24-unit button which calls onToggle.
     */
    public static final void VehicleIdentityRow(VehicleInfo vehicle, boolean showFullId, Function0 onToggle,
            Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-429744214);
        int dirty = (comp.changed(vehicle) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= comp.changed(showFullId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The click action is compared with changedInstance rather than changed.
            dirty |= comp.changedInstance(onToggle) ? 256 : 128;
        }
        if (comp.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Both text lines and the toggle icon use onSurface at 78 percent alpha.
            long mutedColor = ComposeInterop.withAlpha(0.78F, ThemeColors.getColors(comp).textPrimary);
            Alignment.Horizontal end = Alignment.Companion.getEnd();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    LayoutModifiers.spacedBy(2.0F), end, comp, 54);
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
            String appVersion = vehicle.appVersion;
            // A null appVersion shows the dash placeholder after the prefix; for example "1.2"
            // becomes "APP 1.2".
            String appLabel = "APP ".concat(appVersion == null ? "\u2014" : appVersion);
            ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextComposables.text(appLabel, null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                    ((Typography) comp.consume(typographyKey)).getLabelMedium(), comp, 0, 24576, 114682);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, comp, 48);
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
            String identifier = vehicle.identifier;
            // The stored identifier is used when it is non-null and not blank. Otherwise the label
            // falls back to "VIN " followed by vin, or by the dash when vin is null. The fallback
            // VIN is always shown in full.
            if (identifier != null && !StringsKt.isBlank(identifier)) {
                // Mask the middle of long identifiers unless the full value is requested
                if (!showFullId && identifier.length() >= 8) {
                    // Keeps the first and last four characters around a fixed run of four stars.
                    // "ABCDEFGHIJ" (10 characters) becomes "ABCD****GHIJ", while identifiers
                    // shorter than 8 characters are shown unchanged even when showFullId is false.
                    identifier = String.join("", StringsKt.take(identifier, 4), "****",
                            StringsKt.takeLast(identifier, 4));
                }
            } else {
                String vin = vehicle.vin;
                identifier = "VIN ".concat(vin == null ? "\u2014" : vin);
            }
            TextComposables.text(identifier, null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                    ((Typography) comp.consume(typographyKey)).getLabelMedium(), comp, 0, 24576, 114682);
            // dirty >> 6 & 0xe moves onToggle's slot from bits 7 to 9 down to the button's click
            // slot. The remembered icon content receives showFullId, so the icon follows the
            // current masking state.
            VehicleScreenBody.iconButton(onToggle, LayoutModifiers.size(base, 24.0F), false, null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1982760910, true, VehicleScreenBody.visibilityIcon(mutedColor, showFullId), comp, 54),
                    comp, dirty >> 6 & 0xe | 0x180030, 60);
            // Closes the identifier row and then the outer column.
            comp.endNode();
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                VehicleIdentityRow(vehicle, showFullId, onToggle, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows the model name in a semi-bold large title style. defaults bit 2 means the caller
     * passed no modifier, which is then replaced by the base modifier inside the body.
     */
    public static final void VehicleModelName(VehicleInfo vehicle, Modifier modifier, Composer composer,
            int changed, int defaults) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-422747943);
        int dirtyBase = changed | (comp.changed(vehicle) ? 4 : 2);
        int modifierDefault = defaults & 2;
        int dirty;
        Modifier appliedModifier;
        // When the modifier is defaulted its slot is marked unchanged (0x30) without comparing it,
        // because the value actually used is always the base modifier.
        if (modifierDefault != 0) {
            dirty = dirtyBase | 0x30;
            appliedModifier = modifier;
        } else {
            appliedModifier = modifier;
            dirty = dirtyBase | (comp.changed(modifier) ? 32 : 16);
        }
        // Only bit 0, the vehicle slot and the modifier slot are checked: 0x13 against 18 (0x12).
        if (comp.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                appliedModifier = Modifier.Companion;
            }
            String modelName = vehicle.modelName;
            // modelName must be non-null since length() is called on it. An empty name shows a
            // fixed fallback label instead.
            String label = modelName.length() == 0 ? "\u672a\u77e5\u8f66\u578b" : modelName;
            TextStyle style = ((Typography) comp.consume(TypographyKt.getLocalTypography())).getTitleLarge();
            FontWeight weight = FontWeight.Companion.getSemiBold();
            // dirty & 0x70 passes the modifier slot straight through, because it is also the text
            // call's second slot.
            TextComposables.text(label, appliedModifier, ThemeColors.getColors(comp).textPrimary, 0L, weight, null, 0L,
                    null, 0L, 2, false, 1, 0, style, comp, dirty & 0x70 | 0x180000, 24960, 110520);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // The restart action keeps defaults, so a rerun with the default bit set swaps the
            // stored modifier for the base modifier again.
            Modifier restartModifier = appliedModifier;
            scope.updateScope((c, i) -> {
                VehicleModelName(vehicle, restartModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Chip whose label and dot colour follow vehicle.online. Online uses the remembered accent
     * blended over the surface; offline uses onSurface at 45 percent alpha.
     */
    public static final void OnlineStatusChip(VehicleInfo vehicle, Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-1271525564);
        int dirty = (comp.changed(vehicle) ? 4 : 2) | changed;
        // A single slot: mask 3 checks bit 0 and the vehicle slot's low bit, and 2 is its
        // unchanged mark.
        if (comp.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Callback4 colors = ThemeColors.getColors(comp);
            boolean colorsChanged = comp.changed(colors);
            Object rememberedAccent = comp.rememberedValue();
            if (colorsChanged || rememberedAccent == Composer.Companion.getEmpty()) {
                long blended = ComposeInterop.compositeOver(colors.accent, colors.surface);
                Color accentValue = (Color) ComposeInterop.boxColor(blended);
                comp.updateRememberedValue(accentValue);
                rememberedAccent = accentValue;
            }
            long accent = ComposeInterop.packedColor(rememberedAccent);
            boolean online = vehicle.online;
            String label = online ? "\u5728\u7ebf" : "\u79bb\u7ebf";
            long dotColor = !online ? ComposeInterop.withAlpha(0.45F, colors.textPrimary) : accent;
            VehicleRangeSection.StatusChip(label, (Color) ComposeInterop.boxColor(dotColor), comp, 0, 0);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                OnlineStatusChip(vehicle, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Picks one of two fixed labels from whether the reported status has a fuel level, so a null
     * fuelLevel selects the second label. defaults 2 leaves the chip without a dot.
     */
    public static final void PowertrainChip(VehicleInfo vehicle, Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-1637832094);
        int dirty = (comp.changed(vehicle) ? 4 : 2) | changed;
        if (comp.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // This reads vehicle.status directly, not the override-merged copy built by the card.
            VehicleRangeSection.StatusChip(vehicle.status.fuelPercent != null ? "\u589e\u7a0b" : "\u7eaf\u7535", null, comp, 0, 2);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                PowertrainChip(vehicle, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Centred column inside 10 by 12 padding: a row with icon, value and unit, a 2-unit spacer,
     * then the title line. The caller's modifier sets the cell's width and height.
     */
    public static final void MetricCell(MetricItem item, Modifier modifier, Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(384883678);
        int dirty = changed | (comp.changed(item) ? 4 : 2) | (comp.changed(modifier) ? 32 : 16);
        if (comp.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            long contentColor = ThemeColors.getColors(comp).textPrimary;
            Modifier padded = LayoutModifiers.paddingHorizontalVertical(modifier, 10.0F, 12.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(),
                    centerHorizontally, comp, 54);
            int keyHash = Long.hashCode(comp.getCompoundKeyHash());
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, padded);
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
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    LayoutModifiers.spacedBy(5.0F),
                    Alignment.Companion.getCenterVertically(), comp, 54);
            int rowKeyHash = Long.hashCode(comp.getCompoundKeyHash());
            CompositionLocalMap rowLocals = comp.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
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
            ImageVector icon = item.icon;
            long iconTint = ComposeInterop.withAlpha(0.85F, contentColor);
            IconComposables.icon(icon, null, LayoutModifiers.size(base, 16.0F), iconTint, comp, 432, 0);
            String value = item.value;
            ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextStyle valueStyle = ((Typography) comp.consume(typographyKey)).getTitleLarge();
            FontWeight weight = FontWeight.Companion.getSemiBold();
            Color accent = item.accentColor;
            // The value uses the item's accent when one is set, otherwise onSurface;
            // BatteryMetricsGrid sets an accent only on the live current item.
            long valueColor = accent != null ? ComposeInterop.packedColor(accent) : contentColor;
            TextComposables.text(value, null, valueColor, 0L, weight, null, 0L, null, 0L, 0, false, 1, 0, valueStyle,
                    comp, 1572864, 24576, 114618);
            String unit = item.unit;
            TextStyle unitStyle = ((Typography) comp.consume(typographyKey)).getLabelSmall();
            long unitColor = ComposeInterop.withAlpha(0.75F, contentColor);
            // The unit has 6 units of start padding and is tinted with onSurface at 75 percent
            // alpha.
            TextComposables.text(unit, LayoutModifiers.paddingEachDefaults(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), unitColor,
                    0L, null, null, 0L, null, 0L, 0, false, 1, 0, unitStyle, comp, 48, 24576, 114680);
            comp.endNode();
            SpacerKt.Spacer(TripUi.height(base, 2.0F), comp, 0);
            String title = item.title;
            TextStyle titleStyle = ((Typography) comp.consume(typographyKey)).getLabelSmall();
            TextComposables.text(title, null, ComposeInterop.withAlpha(0.78F, contentColor), 0L, null, null, 0L, null, 0L,
                    0, false, 1, 0, titleStyle, comp, 0, 24576, 114682);
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                MetricCell(item, modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds four metric items (battery health, range achievement, voltage, current) from the
     * status and vehicle, then lays them out in a rounded, tinted panel with at least minHeight
     * height. compact splits them into two rows of two.
     */
    public static final void BatteryMetricsGrid(VehicleInfo vehicle, boolean compact, float minHeight,
            VehicleSnapshot status, Modifier modifier, Composer composer, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-586913537);
        // 0x6000 marks the modifier slot as unchanged, since the body always uses the base
        // modifier.
        int dirty = changed | (comp.changed(vehicle) ? 4 : 2) | (comp.changed(compact) ? 32 : 16)
                | (comp.changed(minHeight) ? 256 : 128) | (comp.changedInstance(status) ? 2048 : 1024) | 0x6000;
        Modifier appliedModifier;
        if (comp.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Callback4 colors = ThemeColors.getColors(comp);
            boolean colorsChanged = comp.changed(colors);
            Object rememberedAccent = comp.rememberedValue();
            if (colorsChanged || rememberedAccent == Composer.Companion.getEmpty()) {
                long blended = ComposeInterop.compositeOver(colors.accent, colors.surface);
                Color blendedValue = (Color) ComposeInterop.boxColor(blended);
                comp.updateRememberedValue(blendedValue);
                rememberedAccent = blendedValue;
            }
            Color accentValue = (Color) rememberedAccent;
            long accent = ComposeInterop.packedColor(accentValue);
            ImageVector healthIcon = BatteryStdKt.getBatteryStd(Icons.Filled.INSTANCE);
            Float batteryCapacity = status.batteryUsableCapacityKwh;
            Float current = status.batteryCurrent;
            Float ratedCapacity = vehicle.ratedCapacity;
            // Battery health is only shown when the ratio falls into a plausible range
            Float healthPercent;
            if (batteryCapacity != null) {
                float capacityValue = batteryCapacity;
                if (ratedCapacity != null) {
                    float ratedValue = ratedCapacity;
                    if (!(capacityValue <= 0.0F) && !(ratedValue <= 0.0F)) {
                        // Health is capacity over rated capacity in percent. 45 over 50 gives 90
                        // and shows "90". 60 over 50 gives 120, which is outside 20 to 110, so the
                        // item shows the dash. A null or non-positive value on either side, or a
                        // NaN result, also shows the dash.
                        float percent = capacityValue * 100.0F / ratedValue;
                        if (20.0F <= percent && percent <= 110.0F) {
                            healthPercent = percent;
                        } else {
                            healthPercent = null;
                        }
                    } else {
                        healthPercent = null;
                    }
                } else {
                    healthPercent = null;
                }
            } else {
                healthPercent = null;
            }
            Integer roundedHealth;
            if (healthPercent != null) {
                // Rounded to the nearest integer before display, so 89.6 shows as "90".
                roundedHealth = MathKt.roundToInt(healthPercent);
            } else {
                roundedHealth = null;
            }
            String healthText;
            if (roundedHealth == null || (healthText = String.valueOf(roundedHealth.intValue())) == null) {
                healthText = "\u2014";
            }
            MetricItem healthItem = new MetricItem(healthIcon, "\u7535\u6c60\u5065\u5eb7\u5ea6", healthText, "%",
                    null);
            ImageVector rangeIcon = RouteKt.getRoute(Icons.Filled.INSTANCE);
            RangeAchievement achievement = vehicle.rangeAchievement;
            Integer achievementPercent;
            if (achievement != null) {
                // The achievement percent is rounded the same way; a null rangeAchievement shows
                // the dash.
                achievementPercent = MathKt.roundToInt(achievement.percent);
            } else {
                achievementPercent = null;
            }
            String achievementText;
            if (achievementPercent == null
                    || (achievementText = String.valueOf(achievementPercent.intValue())) == null) {
                achievementText = "\u2014";
            }
            MetricItem achievementItem = new MetricItem(rangeIcon, "\u7eed\u822a\u8fbe\u6210\u7387", achievementText,
                    "%", null);
            ImageVector voltageIcon = BoltKt.getBolt(Icons.Filled.INSTANCE);
            String voltageText = VehicleScreenBody.formatDecimal(status.batteryVoltage);
            MetricItem voltageItem = new MetricItem(voltageIcon, "\u7535\u6c60\u7535\u538b", voltageText, "V", null);
            ImageVector currentIcon = ElectricBoltKt.getElectricBolt(Icons.Filled.INSTANCE);
            String currentText = VehicleScreenBody.formatDecimal(current);
            Integer chargeState = status.chargeState;
            // The current value is highlighted when chargeState is above 0 or current is above
            // 1.0, with nulls counted as 0. chargeState null with current 2.5 gets the accent;
            // chargeState 0 with current 0.8 stays plain.
            Color currentAccent = (chargeState != null ? chargeState.intValue() : 0) <= 0
                    && !((current != null ? current.floatValue() : 0.0F) > 1.0F) ? null : accentValue;
            List items = CollectionsKt.listOf(new MetricItem[]{healthItem, achievementItem, voltageItem,
                    new MetricItem(currentIcon, "\u5b9e\u65f6\u7535\u6d41", currentText, "A", currentAccent)});
            long contentColor = colors.textPrimary;
            Modifier.Companion base = Modifier.Companion;
            // Modifier order: 8-unit top padding, full width, minimum height, clip to 14-unit
            // corners, then the tinted background. Applying the background after the clip keeps it
            // inside the rounded shape.
            Modifier gridModifier = ComposeInterop.background(ClipKt.clip(LayoutModifiers.heightInDefaults(
                    SizeKt.fillMaxWidth(LayoutModifiers.paddingEachDefaults(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 1.0F),
                    minHeight, 0.0F, 2), ComposeInterop.roundedCornerShape(14.0F)), ComposeInterop.withAlpha(0.14F, contentColor),
                    rectangle);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), comp, 6);
            int keyHash = Long.hashCode(comp.getCompoundKeyHash());
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, gridModifier);
            comp.startReusableNode();
            boolean inserting = comp.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposeInterop.setNodeValue(comp, columnPolicy, setPolicy);
            ComposeInterop.setNodeValue(comp, locals, setLocals);
            ComposeInterop.setNodeValue(comp, keyHash, setKeyHash);
            ComposeInterop.setNodeValue(comp, materialized, setModifier);
            comp.startReplaceGroup(1395384326);
            // compact chunks the four items into pairs, giving two rows of two. Otherwise the
            // chunk size equals the list size, giving one row of four.
            List rows = CollectionsKt.chunked(items, compact ? 2 : items.size());
            int rowCount = rows.size();
            int rowIndex = 0;
            int position = 0;
            while (position < rowCount) {
                Object rowObject = rows.get(position);
                position++;
                int nextRowIndex = rowIndex + 1;
                // The index can only go negative after integer overflow; it is checked anyway
                // before the value is used.
                if (rowIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                List rowItems = (List) rowObject;
                // A divider goes before every row except the first. Both branches open a replace
                // group with their own key, so the group sequence stays aligned as rows change.
                if (rowIndex > 0) {
                    comp.startReplaceGroup(922425406);
                    MaterialComposables.horizontalDivider(null, 0.0F, ComposeInterop.withAlpha(0.14F, contentColor), comp, 0, 3);
                    comp.endReplaceGroup();
                } else {
                    comp.startReplaceGroup(922508052);
                    comp.endReplaceGroup();
                }
                // Min intrinsic height makes the row as tall as its tallest cell, so the
                // full-height vertical dividers and cells stretch to that height.
                Modifier rowModifier = IntrinsicKt.height(SizeKt.fillMaxWidth(base, 1.0F),
                        IntrinsicSize.Min);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, comp,
                        48);
                int rowKeyHash = Long.hashCode(comp.getCompoundKeyHash());
                CompositionLocalMap rowLocals = comp.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(comp, rowModifier);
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
                comp.startReplaceGroup(81316551);
                Iterator cells = rowItems.iterator();
                int cellIndex = 0;
                while (cells.hasNext()) {
                    Object cellObject = cells.next();
                    int nextCellIndex = cellIndex + 1;
                    if (cellIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    MetricItem cell = (MetricItem) cellObject;
                    // Vertical 1-unit dividers separate cells in the same way that horizontal
                    // dividers separate rows, never before the first cell.
                    if (cellIndex > 0) {
                        comp.startReplaceGroup(-1261246154);
                        BoxKt.Box(ComposeInterop.background(
                                SizeKt.fillMaxHeight(LayoutModifiers.width(base, 1.0F), 1.0F),
                                ComposeInterop.withAlpha(0.14F, contentColor), rectangle), comp, 0);
                        comp.endReplaceGroup();
                    } else {
                        comp.startReplaceGroup(-1260963620);
                        comp.endReplaceGroup();
                    }
                    // Every cell gets weight 1 with fill and full height, so the cells in a row
                    // split its width equally.
                    MetricCell(cell, SizeKt.fillMaxHeight(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 1.0F), comp, 0);
                    cellIndex = nextCellIndex;
                }
                // Closes the cell loop's group, then the row node; the two ends after the outer
                // loop close the rows group and the panel column.
                comp.endReplaceGroup();
                comp.endNode();
                rowIndex = nextRowIndex;
            }
            comp.endReplaceGroup();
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
                BatteryMetricsGrid(vehicle, compact, minHeight, status, restartModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Takes the already loaded data and callbacks and renders them through LoadingContainer while
     * loading is true, passing everything into the remembered ScreenBody lambda. Its 17 parameters
     * overflow one change int, so changed covers the first ten and changed1 the rest.
     */
    public static final void VehicleScreenContent(VehicleInfo vehicle, State liveOverride, List samples,
            List segments, TrendSelection trendSettings, Function1 onTrendSettingsChange, boolean loading,
            Function0 onBack, Function0 onOpenTrips, Function0 onOpenCharging, Function0 onOpenBattery,
            Function0 onOpenTrend, Function0 onOpenMap, Function0 onOpenSettings, Function0 onOpenAbout,
            boolean landscape, boolean showTrend, Composer composer, int changed, int changed1) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-1413437918);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.changed(vehicle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changed(liveOverride) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // When the caller sets the slot's top bit (0x200), samples is compared with
            // changedInstance; otherwise it is compared with changed. segments and trendSettings
            // follow the same rule.
            dirty |= ((changed & 0x200) == 0 ? comp.changed(samples) : comp.changedInstance(samples)) ? 256 : 128;
        }
        // These unchanged marks are reused for changed1, whose slots 3 to 7 sit at the same bit
        // positions as slots 3 to 7 of the first int.
        int unchangedSlot3 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? comp.changed(segments) : comp.changedInstance(segments)) ? 2048
                    : 1024;
        }
        int unchangedSlot4 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? comp.changed(trendSettings) : comp.changedInstance(trendSettings))
                    ? 16384 : 8192;
        }
        int unchangedSlot5 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= comp.changedInstance(onTrendSettingsChange) ? 131072 : 65536;
        }
        int unchangedSlot6 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= comp.changed(loading) ? 1048576 : 524288;
        }
        int unchangedSlot7 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= comp.changedInstance(onBack) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= comp.changedInstance(onOpenTrips) ? 67108864 : 33554432;
        }
        // onOpenCharging is the tenth slot, bits 28 to 30: 536870912 means changed and 268435456
        // unchanged.
        int dirtyFirst = (changed & 0x30000000) == 0
                ? dirty | (comp.changedInstance(onOpenCharging) ? 536870912 : 268435456) : dirty;
        int dirtySecond;
        // changed1 holds onOpenBattery through showTrend in slots 0 to 6. Slot 7 (bits 22 to 24)
        // is compared against the base modifier.
        if ((changed1 & 6) == 0) {
            dirtySecond = changed1 | (comp.changedInstance(onOpenBattery) ? 4 : 2);
        } else {
            dirtySecond = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtySecond |= comp.changedInstance(onOpenTrend) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirtySecond |= comp.changedInstance(onOpenMap) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirtySecond |= comp.changedInstance(onOpenSettings) ? 2048 : unchangedSlot3;
        }
        if ((changed1 & 0x6000) == 0) {
            dirtySecond |= comp.changedInstance(onOpenAbout) ? 16384 : unchangedSlot4;
        }
        if ((changed1 & 0x30000) == 0) {
            dirtySecond |= comp.changed(landscape) ? 131072 : unchangedSlot5;
        }
        if ((changed1 & 0x180000) == 0) {
            dirtySecond |= comp.changed(showTrend) ? 1048576 : unchangedSlot6;
        }
        int dirtySecondFinal = (changed1 & 0xc00000) == 0
                ? dirtySecond | (comp.changed(Modifier.Companion) ? 8388608 : unchangedSlot7) : dirtySecond;
        // 0x12492493 checks bit 0 and ten slots, with 306783378 (0x12492492) meaning all
        // unchanged. 0x492493 checks eight slots, with 4793490 (0x492492) meaning all unchanged.
        // The body is skipped only when both ints pass.
        if (comp.shouldExecute((dirtyFirst & 0x12492493) != 306783378 || (dirtySecondFinal & 0x492493) != 4793490, dirtyFirst & 1)) {
            comp.startDefaults();
            if ((changed & 1) != 0 && !comp.getDefaultsInvalid()) {
                comp.skipToGroupEnd();
            }
            comp.endDefaults();
            // dirtyFirst >> 18 & 0xe moves the loading slot (bits 19 to 21) down to the
            // container's first slot, and 0x30 marks the lambda as unchanged.
            LoadingContainer.content(loading, (Function2) ComposableLambdaKt.rememberComposableLambda(180074783, true,
                    VehicleScreenBody.screenBody(samples, segments, trendSettings, vehicle, onTrendSettingsChange, liveOverride,
                            onBack, onOpenTrips, onOpenCharging, onOpenBattery, onOpenTrend, onOpenMap,
                            onOpenSettings, onOpenAbout, landscape, showTrend), comp, 54), comp,
                    dirtyFirst >> 18 & 0xe | 0x30);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                VehicleScreenContent(vehicle, liveOverride, samples, segments, trendSettings, onTrendSettingsChange,
                        loading, onBack, onOpenTrips, onOpenCharging, onOpenBattery, onOpenTrend, onOpenMap,
                        onOpenSettings, onOpenAbout, landscape, showTrend, (Composer) c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Owns all screen state. It remembers the vehicle info, live override, trend settings and
     * trend data, starts the effects that fill them, wires a settings handler that writes to
     * preferences, and then calls VehicleScreenContent with the current values and the caller's
     * callbacks.
     */
    public static final void VehicleScreen(Function0 onBack, Function0 onOpenTrips, Function0 onOpenCharging,
            Function0 onOpenBattery, Function0 onOpenTrend, Function0 onOpenMap, Function0 onOpenSettings,
            Function0 onOpenAbout, boolean landscape, boolean showTrend, Modifier modifier, Composer composer,
            int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-607255868);
        // All ten non-modifier parameters fit in one int, occupying slots 0 to 9 at bits 1 to 30.
        int dirty = changed | (comp.changedInstance(onBack) ? 4 : 2) | (comp.changedInstance(onOpenTrips) ? 32 : 16)
                | (comp.changedInstance(onOpenCharging) ? 256 : 128)
                | (comp.changedInstance(onOpenBattery) ? 2048 : 1024)
                | (comp.changedInstance(onOpenTrend) ? 16384 : 8192)
                | (comp.changedInstance(onOpenMap) ? 131072 : 65536)
                | (comp.changedInstance(onOpenSettings) ? 1048576 : 524288)
                | (comp.changedInstance(onOpenAbout) ? 8388608 : 4194304)
                | (comp.changed(landscape) ? 67108864 : 33554432) | (comp.changed(showTrend) ? 536870912 : 268435456);
        Modifier appliedModifier;
        if (comp.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            Context context = (Context) comp.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedVehicle = comp.rememberedValue();
            EmptyList emptyList = EmptyList.INSTANCE;
            Object empty = Composer.Companion.getEmpty();
            // A blank VehicleInfo with empty strings, an empty trip list and a default
            // VehicleSnapshot is used until the load effect writes real data into vehicleState.
            if (rememberedVehicle == empty) {
                rememberedVehicle = SnapshotStateKt.mutableStateOf(new VehicleInfo(false, 0L, "", "", null, null, null,
                        null, null, false, false, new VehicleSnapshot(), null, emptyList, false, 0L, false), SnapshotStateKt.structuralEqualityPolicy());
                comp.updateRememberedValue(rememberedVehicle);
            }
            MutableState vehicleState = (MutableState) rememberedVehicle;
            Object rememberedOverride = comp.rememberedValue();
            if (rememberedOverride == empty) {
                // All override fields start null, so the card shows reported values until the live
                // effect fills them in.
                rememberedOverride = SnapshotStateKt.mutableStateOf(new LiveBatteryOverride(null, null, null, null), SnapshotStateKt.structuralEqualityPolicy());
                comp.updateRememberedValue(rememberedOverride);
            }
            MutableState overrideState = (MutableState) rememberedOverride;
            boolean contextChanged = comp.changed(context);
            Object rememberedPreferences = comp.rememberedValue();
            // The preferences wrapper is rebuilt whenever the Context changes, which also rebuilds
            // the settings handler below through its changedInstance check.
            if (contextChanged || rememberedPreferences == empty) {
                rememberedPreferences = new TrendPreferences(context);
                comp.updateRememberedValue(rememberedPreferences);
            }
            TrendPreferences preferences = (TrendPreferences) rememberedPreferences;
            Object rememberedSettings = comp.rememberedValue();
            if (rememberedSettings == empty) {
                // Restore the last chosen trend options, falling back to defaults for unknown values
                PreferenceStore store = preferences.store;
                TripMode mode = TripMode.TIME;
                // Each saved string is compared with every constant's name() and the first match
                // wins. No match keeps the default, so a stored name that no longer exists in the
                // enum falls back to TIME. The four blocks below repeat this for their own key.
                String savedMode = store.getString("vehicle_trend", "mode", null);
                if (savedMode != null) {
                    TripMode[] modes = TripMode.values();
                    int count = modes.length;
                    int index = 0;
                    TripMode match;
                    while (true) {
                        if (index >= count) {
                            match = null;
                            break;
                        }
                        match = modes[index];
                        if (Intrinsics.areEqual(match.name(), savedMode)) {
                            break;
                        }
                        index++;
                    }
                    if (match != null) {
                        mode = match;
                    }
                }
                LookbackWindow timeRange = LookbackWindow.HOUR_24;
                String savedTimeRange = store.getString("vehicle_trend", "time_range", null);
                if (savedTimeRange != null) {
                    LookbackWindow[] timeRanges = LookbackWindow.values();
                    int count = timeRanges.length;
                    int index = 0;
                    LookbackWindow match;
                    while (true) {
                        if (index >= count) {
                            match = null;
                            break;
                        }
                        match = timeRanges[index];
                        if (Intrinsics.areEqual(match.name(), savedTimeRange)) {
                            break;
                        }
                        index++;
                    }
                    if (match != null) {
                        timeRange = match;
                    }
                }
                DistanceLimit distance = DistanceLimit.KM_50;
                String savedDistance = store.getString("vehicle_trend", "distance", null);
                if (savedDistance != null) {
                    DistanceLimit[] distances = DistanceLimit.values();
                    int count = distances.length;
                    int index = 0;
                    DistanceLimit match;
                    while (true) {
                        if (index >= count) {
                            match = null;
                            break;
                        }
                        match = distances[index];
                        if (Intrinsics.areEqual(match.name(), savedDistance)) {
                            break;
                        }
                        index++;
                    }
                    if (match != null) {
                        distance = match;
                    }
                }
                ChargeDuration realtimeWindow = ChargeDuration.MIN_3;
                String savedRealtime = store.getString("vehicle_trend", "realtime", null);
                if (savedRealtime != null) {
                    ChargeDuration[] windows = ChargeDuration.values();
                    int count = windows.length;
                    int index = 0;
                    ChargeDuration match;
                    while (true) {
                        if (index >= count) {
                            match = null;
                            break;
                        }
                        match = windows[index];
                        if (Intrinsics.areEqual(match.name(), savedRealtime)) {
                            break;
                        }
                        index++;
                    }
                    if (match != null) {
                        realtimeWindow = match;
                    }
                }
                TripMetric metric = TripMetric.POWER;
                String savedMetric = store.getString("vehicle_trend", "metric", null);
                if (savedMetric != null) {
                    TripMetric[] metrics = TripMetric.values();
                    int count = metrics.length;
                    int index = 0;
                    TripMetric match;
                    while (true) {
                        if (index >= count) {
                            match = null;
                            break;
                        }
                        match = metrics[index];
                        if (Intrinsics.areEqual(match.name(), savedMetric)) {
                            break;
                        }
                        index++;
                    }
                    if (match != null) {
                        metric = match;
                    }
                }
                // 0x20 has none of the bits 1, 2, 4, 8 or 16 set, so every conditional here
                // selects the restored value rather than the literal default.
                rememberedSettings = SnapshotStateKt.mutableStateOf(new TrendSelection(
                        (0x20 & 1) != 0 ? TripMode.TIME : mode, (0x20 & 2) != 0 ? LookbackWindow.HOUR_24 : timeRange,
                        (0x20 & 4) != 0 ? DistanceLimit.KM_50 : distance,
                        (0x20 & 8) != 0 ? ChargeDuration.MIN_3 : realtimeWindow,
                        (0x20 & 0x10) != 0 ? TripMetric.POWER : metric, 0), SnapshotStateKt.structuralEqualityPolicy());
                comp.updateRememberedValue(rememberedSettings);
            }
            MutableState settingsState = (MutableState) rememberedSettings;
            Object rememberedTrend = comp.rememberedValue();
            if (rememberedTrend == empty) {
                // Trend data starts empty; TrendLoadEffect writes samples and segments into this
                // state.
                rememberedTrend = SnapshotStateKt.mutableStateOf(new TrendData(null), SnapshotStateKt.structuralEqualityPolicy());
                comp.updateRememberedValue(rememberedTrend);
            }
            MutableState trendState = (MutableState) rememberedTrend;
            // active, read from the status local, keys all three effects: each is rebuilt and
            // relaunched when it flips.
            boolean active = ((WindowInfo) comp.consume(CompositionLocalsKt.getLocalWindowInfo())).isWindowFocused();
            Boolean loadKey = active;
            // The load effect object is rebuilt when active or the context changes. It writes the
            // fetched vehicle into vehicleState, which the body reads further down.
            boolean loadKeysChanged = comp.changed(active) | comp.changedInstance(context);
            Object rememberedLoad = comp.rememberedValue();
            if (loadKeysChanged || rememberedLoad == empty) {
                rememberedLoad = VehicleScreenState.loadVehicle(active, context, vehicleState);
                comp.updateRememberedValue(rememberedLoad);
            }
            EffectsKt.LaunchedEffect(loadKey, (Function2) rememberedLoad, comp, 0);
            Boolean liveKey = active;
            boolean activeChanged = comp.changed(active);
            Object rememberedLive = comp.rememberedValue();
            if (activeChanged || rememberedLive == empty) {
                // The live effect writes readings into overrideState, which VehicleOverviewCard
                // merges over the reported status.
                rememberedLive = VehicleScreenState.followLiveBattery(active, overrideState);
                comp.updateRememberedValue(rememberedLive);
            }
            EffectsKt.LaunchedEffect(liveKey, (Function2) rememberedLive, comp, 0);
            Boolean trendKey = active;
            // Every value put into keys restarts the trend load when it changes: active, the four
            // range settings, the selected index, the metric flag, and the trip ids while in TRIP
            // mode.
            TripMode currentMode = ((TrendSelection) settingsState.getValue()).mode;
            LookbackWindow currentTimeRange = ((TrendSelection) settingsState.getValue()).timeRange;
            DistanceLimit currentDistance = ((TrendSelection) settingsState.getValue()).distance;
            ChargeDuration currentWindow = ((TrendSelection) settingsState.getValue()).realtime;
            Integer currentIndex = ((TrendSelection) settingsState.getValue()).tripIndex;
            Object metricFlag = ((TrendSelection) settingsState.getValue()).metric;
            Object tripKeys;
            if (((TrendSelection) settingsState.getValue()).mode == TripMode.TRIP) {
                Iterable trips = ((VehicleInfo) vehicleState.getValue()).trips;
                Iterable iterable;
                // In TRIP mode, trip ids are collected in list order (three trips give a three-id
                // list), so adding or removing a trip reloads the trend. Other modes use the empty
                // list, so trip changes don't.
                ArrayList tripIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable = trips, 10));
                for (Trip trip : (Iterable<Trip>) iterable) {
                    tripIds.add(Long.valueOf(trip.startedAtMs));
                }
                tripKeys = tripIds;
            } else {
                tripKeys = emptyList;
            }
            Object[] keys = {trendKey, currentMode, currentTimeRange, currentDistance, currentWindow, currentIndex,
                    metricFlag, tripKeys};
            // The effect object itself is rebuilt only for active or the context. Settings and
            // vehicle changes reach it through the state objects it holds and through the keys.
            boolean trendKeysChanged = comp.changed(active) | comp.changedInstance(context);
            Object rememberedTrendLoad = comp.rememberedValue();
            State settings;
            if (!trendKeysChanged && rememberedTrendLoad != empty) {
                settings = settingsState;
            } else {
                rememberedTrendLoad = VehicleScreenState.loadTrend(active, settingsState, vehicleState, context, trendState);
                settings = settingsState;
                comp.updateRememberedValue(rememberedTrendLoad);
            }
            EffectsKt.LaunchedEffect(keys, (Function2) rememberedTrendLoad, comp, 0);
            VehicleInfo vehicle = (VehicleInfo) vehicleState.getValue();
            List samples = ((TrendData) trendState.getValue()).slow;
            List segments = ((TrendData) trendState.getValue()).fast;
            TrendSelection trendSettings = (TrendSelection) settings.getValue();
            boolean preferencesChanged = comp.changedInstance(preferences);
            Object rememberedHandler = comp.rememberedValue();
            if (preferencesChanged || rememberedHandler == empty) {
                // The handler is bound to the preferences and the settings state; a new
                // preferences object (after a context change) replaces it.
                rememberedHandler = VehicleScreenState.trendSettingsUpdater(preferences, settings);
                comp.updateRememberedValue(rememberedHandler);
            }
            Function1 onTrendSettingsChange = (Function1) rememberedHandler;
            // loading is the inverse of the current vehicle's loaded flag, so the blank starting
            // VehicleInfo shows the loading state until data arrives.
            boolean loading = !((VehicleInfo) vehicleState.getValue()).loaded;
            // dirty << 21 moves onBack, onOpenTrips and onOpenCharging from slots 0 to 2 to slots
            // 7 to 9. dirty >> 9 & 0x3ffffe moves slots 3 to 9 down to slots 0 to 6 of the second
            // int. 0x30 marks the remembered override as unchanged and 0xc00000 the modifier.
            int shifted = dirty << 21;
            VehicleScreenContent(vehicle, overrideState, samples, segments, trendSettings, onTrendSettingsChange,
                    loading, onBack, onOpenTrips, onOpenCharging, onOpenBattery, onOpenTrend, onOpenMap,
                    onOpenSettings, onOpenAbout, landscape, showTrend, comp,
                    0x1c00000 & shifted | 0x30 | 0xe000000 & shifted | shifted & 0x70000000,
                    dirty >> 9 & 0x3ffffe | 0xc00000);
            appliedModifier = Modifier.Companion;
        } else {
            comp.skipToGroupEnd();
            appliedModifier = modifier;
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = appliedModifier;
            scope.updateScope((c, i) -> {
                VehicleScreen(onBack, onOpenTrips, onOpenCharging, onOpenBattery, onOpenTrend, onOpenMap,
                        onOpenSettings, onOpenAbout, landscape, showTrend, restartModifier, (Composer) c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Renders the preview content inside the app theme; enabled is passed into the remembered
     * content lambda and is the only compared parameter.
     */
    public static final void VehiclePreview(boolean enabled, Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(241201578);
        int dirty = (comp.changed(enabled) ? 4 : 2) | changed;
        if (comp.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ThemeColors.savedAppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-1944760726, true, (Function2) (c, i) -> {
                VehicleScreen(() -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE,
                        () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, enabled, true,
                        Modifier.Companion, (Composer) c, 0);
                return Unit.INSTANCE;
            }, comp, 54), comp, 0);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                VehiclePreview(enabled, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the 24 by 24 filled arrow path once and caches it in the static field. Two threads
     * racing on the first call may each build a vector, and the last assignment is kept.
     */
    public static final ImageVector getTurnSlightRightIcon() {
        return TurnSlightRightKt.getTurnSlightRight(Icons.Filled.INSTANCE);
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFits) {
        int sdk = Build.VERSION.SDK_INT;
        // From API 35 and from API 30 the work goes to version-specific helpers; only older
        // releases fall through to the system UI visibility flags below.
        if (sdk >= 35) {
            WindowCompat.setDecorFitsSystemWindows(window, decorFits);
            return;
        }
        if (sdk >= 30) {
            WindowCompat.setDecorFitsSystemWindows(window, decorFits);
            return;
        }
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // 0x700: layout stable, hide navigation and fullscreen layout flags
        decorView.setSystemUiVisibility(decorFits ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
    }

    // Converts a value holding an unsigned 64-bit integer to double
    public static final double unsignedToDouble(long value) {
        // Shifting right by 11 leaves at most 53 bits, which a double holds exactly; multiplying
        // by 2048 and adding the low 11 bits rebuilds the value. For example, -1L gives about
        // 1.8446744073709552E19 instead of the -1.0 a plain cast would give.
        return (value >>> 11) * 2048.0 + (value & 0x7ffL);
    }
}
