/*
 * Draws the full-screen car screensaver UI with Compose: the chosen playlist item as background
 * media, an optional now-playing card and vehicle-metric row, a central panel and a close button.
 * CarScreen is the entry point. It keeps remembered state for the clock time, a vehicle snapshot,
 * the playlist index and a switch counter. It passes that state to RouteContent, to
 * the centre card (ScreensaverInfoCard) and to effects that it keys on settings fields. stepPlaylist is the one plain
 * helper; it moves the index and bumps the counter. Every composable follows one pattern: open a
 * restart group, fold per-parameter change bits into $dirty, then run or skip the body, and
 * register a restart block with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSessionManager;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.filled.BatteryFullKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.LocalGasStationKt;
import androidx.compose.material.icons.filled.RouteKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.NoWhenBranchMatchedException;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MusicNoteKt;
import androidx.compose.material.icons.filled.ThermostatKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class CarScreens {

    public static final int $stable = 0;

    /**
     * The screen's opaque backdrop colour; CarScreen paints it under everything through
     * a background on a fill-both modifier.
     */
    public static final long ACCENT_COLOR = ColorKt.Color(0xFF07080AL);

    /**
     * Picks what to draw for one playlist item: nothing for EmptyKey, a preset scene background
     * for Preset, or a video or still rendering for ImportedMedia. Each parameter owns a 3-bit
     * slot in $changed and $dirty: key uses bits 1-3, settings bits 4-6 and crop bits 7-9. A value
     * of 4 in a slot means changed and 2 means unchanged.
     */
    public static final void RouteContent(
            Key2 key,
            ScreensaverSettings settings,
            ScreensaverCrop crop,
            Composer composer,
            int $changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2125839684);
        int $dirty;
        // A non-zero slot in $changed means the caller already knows whether key changed, so the
        // composer is only asked when the slot is empty.
        if (($changed & 6) == 0) {
            // Bit 8 of the caller's flags selects an identity comparison through changedInstance;
            // otherwise changed is used.
            $dirty = ((($changed & 8) == 0 ? composerImpl.changed(key) : composerImpl.changedInstance(key)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? composerImpl.changed(settings) : composerImpl.changedInstance(settings)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= (($changed & 0x200) == 0 ? composerImpl.changed(crop) : composerImpl.changedInstance(crop)) ? 256 : 128;
        }
        // 0x93 masks bit 0 plus the low bit of each slot, and 146 is 0x92, the pattern where all
        // three slots read 2. Example: unchanged key, settings and crop give 2|16|128 = 146, so
        // the body may be skipped.
        if (composerImpl.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // EmptyKey still opens and closes a group, so the slot table keeps the same shape
            // whichever branch runs.
            if (key.equals(ClockSource.INSTANCE)) {
                composerImpl.startReplaceableGroup(1472501056);
                composerImpl.endReplaceGroup();
            } else if (key instanceof Preset) {
                composerImpl.startReplaceableGroup(-1597063064);
                String id = ((Preset) key).id;
                // The scene is resolved by id on every execution; a stale id yields null and the
                // group below draws nothing.
                PresetScene scene = StateLookup.findById(id);
                if (scene != null) {
                    composerImpl.startReplaceableGroup(1472505208);
                    ScreensaverUi.PresetSceneBackground(scene, null, composerImpl, 0);
                } else {
                    composerImpl.startReplaceableGroup(-1596951898);
                }
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            } else {
                // Any other Key2 subtype ends in NoWhenBranchMatchedException, after
                // closing its group.
                if (!(key instanceof ImportedMedia)) {
                    composerImpl.startReplaceableGroup(1472500254);
                    composerImpl.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composerImpl.startReplaceableGroup(-1596891355);
                ImportedMedia media = (ImportedMedia) key;
                String path = media.path;
                // Only video renderings take the videoSound setting; stills get the display mode
                // and crop alone.
                if (media.video) {
                    composerImpl.startReplaceableGroup(-1596867268);
                    // crop is the fourth argument here, so its slot (0x380) is shifted left by 3
                    // into bits 10-12 (0x1c00).
                    ScreensaverParts.videoMaterial(
                            path, settings.displayMode, settings.videoSound, crop, null, composerImpl, $dirty << 3 & 0x1c00);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceableGroup(-1596633156);
                    // In renderRouteLabel crop is the third argument, so its slot is passed in the
                    // same bits, with no shift.
                    ScreensaverParts.stillMaterial(path, settings.displayMode, crop, null, composerImpl, $dirty & 0x380);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When the composer returns a scope, its block re-runs this function with the same key,
        // settings, crop and original $changed.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, n) -> {
                RouteContent(key, settings, crop, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows a row holding a thin divider, a music-note icon and a column with the track title plus
     * an optional artist/album line. The compact flag shrinks the padding, width, spacing, icon
     * and font sizes.
     */
    public static final void NowPlayingCard(
            TrackInfo track,
            boolean compact,
            Composer composer,
            int $changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1850319208);
        // Both parameters are always compared by the composer, whatever the caller's flags say:
        // track in bits 1-3, compact in bits 4-6.
        int $dirty = (composerImpl.changed(track) ? 4 : 2) | $changed | (composerImpl.changed(compact) ? 32 : 16);
        // 0x13 covers bit 0 and the low bits of the two slots; 18 means both slots report
        // unchanged, which lets the body skip.
        if (composerImpl.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            // Compact layout uses 6 dp top padding and a 220 dp width instead of 8 dp and 320 dp.
            float topPadding = compact ? 6.0F : 8.0F;
            Modifier companion = Modifier.Companion;
            Modifier cardModifier = LayoutModifiers.width(
                    LayoutModifiers.paddingEachDefaults(companion, 0.0F, topPadding, 0.0F, 0.0F, 13), compact ? 220.0F : 320.0F);
            float spacing = !compact ? 10.0F : 8.0F;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    LayoutModifiers.spacedBy(spacing),
                    Alignment.Companion.getCenterVertically(), composerImpl, 48);
            // Each layout node is emitted in the same order: take the key hash and local map,
            // start a reusable node, then create it on first insert or reuse it afterwards. The
            // measure policy, local map, key hash and modifier are then set before any child is
            // emitted.
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // inserting is true only while the slot table is being built, so a node is created
            // once and reused on later recompositions.
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composerImpl, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composerImpl, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxedKeyHash)) {
                composerImpl.updateRememberedValue(boxedKeyHash);
                composerImpl.apply(boxedKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composerImpl, rowModifier, setModifier);
            // Thin vertical divider in front of the note icon
            BoxKt.Box(
                    ComposeInterop.background(
                            LayoutModifiers.width(TripUi.height(companion, compact ? 20.0F : 26.0F), 1.0F),
                            ComposeInterop.withAlpha(0.18F, ComposeInterop.COLOR_WHITE),
                            RectangleShapeKt.getRectangleShape()),
                    composerImpl, 0);
            // The MusicNote icon of the material icon set.
            ImageVector playIcon = MusicNoteKt.getMusicNote(Icons.Filled.INSTANCE);
            long secondaryColor = ScreensaverUi.dateColor;
            // The icon gets a fixed content description and the secondary text colour; 48 is the
            // flags value passed with it.
            IconComposables.icon(playIcon, "\u6b63\u5728\u64ad\u653e", LayoutModifiers.size(companion, compact ? 16.0F : 20.0F),
                    secondaryColor, composerImpl, 48, 0);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, false);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composerImpl, columnLocalMap, setLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                composerImpl.updateRememberedValue(columnKeyHash);
                composerImpl.apply(columnKeyHash, setKeyHash);
            }
            ComposeInterop.setNodeValue(composerImpl, columnModifier, setModifier);
            // Title is at most two lines, 16 sp, or 14 sp when compact.
            String title = track.title;
            long titleSize = compact ? TextUnitKt.getSp(14) : TextUnitKt.getSp(16);
            TextComposables.text(title, null, ScreensaverUi.clockColor, titleSize, null, null, 0L, null, 0L, 2, false, 1, 0,
                    null, composerImpl, 0, 24960, 241642);
            String artist = track.artist;
            // Blank or null artist text is dropped, so the subtitle never starts with a bare
            // separator.
            String artistPart = artist != null && !StringsKt.isBlank(artist) ? artist : null;
            String album = track.album;
            // Album is shown only when it differs from the artist
            String subtitle = CollectionsKt.joinToString(
                    CollectionsKt.listOfNotNull(new String[]{
                            artistPart,
                            album == null || StringsKt.isBlank(album) || album.equals(artist) ? null : album}),
                    " \u00b7 ", "", "", -1, "...", null);
            // Example: artist "A", album "A" gives "A"; artist "A", album "B" gives "A · B"; both
            // null gives an empty join, which becomes null here, and no subtitle is drawn.
            if (StringsKt.isBlank(subtitle)) {
                subtitle = null;
            }
            // Both branches open a group with a distinct key, so showing or hiding the subtitle
            // keeps the slot table consistent.
            if (subtitle == null) {
                composerImpl.startReplaceableGroup(678125691);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(678125692);
                TextComposables.text(subtitle, null, secondaryColor, TextUnitKt.getSp(compact ? 11 : 13), null, null, 0L, null, 0L,
                        2, false, 1, 0, null, composerImpl, 0, 24960, 241642);
                composerImpl.endReplaceGroup();
            }
            // The first end(true) closes the text column node and the second closes the outer row
            // node, in the reverse of their start order.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, n) -> {
                NowPlayingCard(track, compact, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws one metric as an icon beside a column of a large value over a small label. The four
     * parameters use slots at bits 1-3, 4-6, 7-9 and 10-12.
     */
    public static final void MetricItem(
            ImageVector icon,
            String value,
            String label,
            boolean compact,
            Composer composer,
            int $changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(202317222);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composerImpl.changed(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composerImpl.changed(value) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composerImpl.changed(label) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composerImpl.changed(compact) ? 2048 : 1024;
        }
        // 0x493 masks bit 0 and the low bit of all four slots; 1170 (0x492) is the all-unchanged
        // pattern.
        if (composerImpl.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            float spacing = compact ? 6.0F : 8.0F;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    LayoutModifiers.spacedBy(spacing),
                    Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier companion = Modifier.Companion;
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composerImpl, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composerImpl, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxedKeyHash)) {
                composerImpl.updateRememberedValue(boxedKeyHash);
                composerImpl.apply(boxedKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composerImpl, rowModifier, setModifier);
            long secondaryColor = ScreensaverUi.dateColor;
            // The icon's slot is forwarded in the first position; 0x30 is the fixed flag for the
            // constant null description in the second.
            IconComposables.icon(icon, null, LayoutModifiers.size(companion, compact ? 18.0F : 22.0F), secondaryColor, composerImpl,
                    $dirty & 0xe | 0x30, 0);
            // The value and label are stacked with 1 dp between them; the column has no modifier
            // of its own beyond the companion.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    LayoutModifiers.spacedBy(1.0F),
                    Alignment.Companion.getStart(), composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composerImpl, columnLocalMap, setLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                composerImpl.updateRememberedValue(columnKeyHash);
                composerImpl.apply(columnKeyHash, setKeyHash);
            }
            ComposeInterop.setNodeValue(composerImpl, columnModifier, setModifier);
            // The value is 24 sp, or 18 sp when compact, with TITLE weight.
            long valueSize = TextUnitKt.getSp(compact ? 18 : 24);
            FontWeight valueWeight = FontWeight.Companion.getSemiBold();
            // Shifting $dirty right by 3 moves value's slot (bits 4-6) into the first slot, since
            // value is this text call's first argument.
            TextComposables.text(value, null, ScreensaverUi.clockColor, valueSize, valueWeight, null, 0L, null, 0L, 0, false,
                    0, 0, null, composerImpl, $dirty >> 3 & 0xe | 0x180000, 0, 262058);
            // label sits in bits 7-9, so a right shift by 6 brings its slot into the first
            // position for the text call.
            TextComposables.text(label, null, secondaryColor, TextUnitKt.getSp(compact ? 11 : 13), null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composerImpl, $dirty >> 6 & 0xe, 0, 262122);
            // Closes the inner column, then the outer row.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, n) -> {
                MetricItem(icon, value, label, compact, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Turns a VehicleSnapshot into up to four metrics (battery, range, fuel, cabin temperature),
     * always in that order, and lays them out in a spaced row of MetricItem calls. It draws
     * nothing when none of the four fields is set.
     */
    public static final void VehicleStatsCard(
            VehicleSnapshot snapshot,
            boolean compact,
            Composer composer,
            int $changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1621031551);
        // snapshot is compared by identity, so a new VehicleSnapshot object counts as changed even
        // with equal fields.
        int $dirty = (composerImpl.changedInstance(snapshot) ? 4 : 2) | $changed | (composerImpl.changed(compact) ? 32 : 16);
        ScopeUpdateScope recomposeScope;
        if (composerImpl.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            // Only non-null snapshot fields add an entry, so the row length ranges from 0 to 4.
            List metrics = CollectionsKt.createListBuilder();
            Number battery = snapshot.batteryPercent;
            if (battery != null) {
                float batteryValue = battery.floatValue();
                Object[] formatArgs = new Object[1];
                ImageVector batteryIcon = BatteryFullKt.getBatteryFull(Icons.Filled.INSTANCE);
                formatArgs[0] = batteryValue;
                // Rounds to a whole percent; for example 87.6 becomes "88%".
                String text = String.format("%.0f%%", Arrays.copyOf(formatArgs, 1));
                metrics.add(new ScreensaverMetricSpec(batteryIcon, text, "\u7535\u91cf"));
            }
            // Range and fuel are cut to int by intValue, so 412.9 km is shown from 412.
            Number range = snapshot.rangeKm;
            if (range != null) {
                int rangeValue = range.intValue();
                ImageVector rangeIcon = RouteKt.getRoute(Icons.Filled.INSTANCE);
                String text = rangeValue + " km";
                metrics.add(new ScreensaverMetricSpec(rangeIcon, text, "\u7eed\u822a"));
            }
            Number fuel = snapshot.fuelPercent;
            if (fuel != null) {
                int fuelValue = fuel.intValue();
                ImageVector fuelIcon = LocalGasStationKt.getLocalGasStation(Icons.Filled.INSTANCE);
                String text = fuelValue + "%";
                metrics.add(new ScreensaverMetricSpec(fuelIcon, text, "\u6cb9\u91cf"));
            }
            // Cabin temperature uses the Thermostat icon of the material icon set.
            Number cabin = snapshot.cabinTemp;
            if (cabin != null) {
                float cabinValue = cabin.floatValue();
                ImageVector thermostatIcon = ThermostatKt.getThermostat(Icons.Filled.INSTANCE);
                // Rounds to whole degrees with a degree sign; for example 21.5 becomes "22°" under
                // HALF_UP rounding.
                String text = String.format("%.0f\u00b0", Arrays.copyOf(new Object[]{Float.valueOf(cabinValue)}, 1));
                metrics.add(new ScreensaverMetricSpec(thermostatIcon, text, "\u8f66\u5185"));
            }
            // The built list is what gets iterated; the builder above is not read again.
            List metricList = CollectionsKt.build(metrics);
            // An empty list returns before any row node is emitted. The restart group is still
            // closed and its restart block registered, so the card can appear on a later
            // recomposition.
            if (metricList.isEmpty()) {
                recomposeScope = composerImpl.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.updateScope(new CaptureAction(snapshot, compact, $changed, (byte) 0));
                }
                return;
            }
            // Compact uses 10 dp top padding and 14 dp gaps; full size uses 14 dp and 28 dp.
            float topPadding = compact ? 10.0F : 14.0F;
            Modifier paddedModifier = LayoutModifiers.paddingEachDefaults(Modifier.Companion, 0.0F, topPadding, 0.0F, 0.0F, 13);
            float spacing = !compact ? 28.0F : 14.0F;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    LayoutModifiers.spacedBy(spacing), Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer boxedKeyHash = keyHash;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxedKeyHash)) {
                composerImpl.updateRememberedValue(boxedKeyHash);
                composerImpl.apply(boxedKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            ComposeInterop.setNodeValue(composerImpl, rowModifier, ComposeUiNode.Companion.getSetModifier());
            // The loop lives in its own replaceable group because the number of MetricItem calls
            // varies with the snapshot.
            composerImpl.startReplaceableGroup(-875259182);
            ListIterator iterator = metricList.listIterator(0);
            while (true) {
                ListIterator items = iterator;
                if (!items.hasNext()) {
                    break;
                }
                ScreensaverMetricSpec metric = (ScreensaverMetricSpec) items.next();
                // compact's slot (0x70) shifted left by 6 lands in bits 10-12 (0x1c00),
                // MetricItem's fourth parameter; the other three slots are left at 0 so MetricItem
                // compares them itself.
                MetricItem(metric.icon, metric.value, metric.label, compact, composerImpl, $dirty << 6 & 0x1c00);
            }
            composerImpl.endReplaceGroup();
            // end(false) closes the loop group and end(true) closes the row node.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // This restart registration is reached only on the paths that did not take the empty-list
        // early return.
        recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        recomposeScope.updateScope(new CaptureAction(snapshot, compact, $changed, (byte) 1));
    }

    /**
     * Composes the whole screensaver. It sets up clock and vehicle state, media-session and
     * now-playing tracking, and playlist rotation with tap-to-step. It then stacks the route
     * content, an optional gradient, the centre panel and a close button in one centred box. Calls
     * to rememberedValue read slots in sequence, so every remember step below must run in the same
     * order on each composition.
     */
    public static final void CarScreen(
            ScreensaverSettings settings,
            Function0 onClose,
            int switchSignal,
            String triggerTag,
            Modifier modifier,
            Composer composer,
            int $changed) {
        // The getClass calls make a null settings or onClose throw a NullPointerException before
        // any group is opened.
        Object empty = Composer.Companion.getEmpty();
        settings.getClass();
        onClose.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1423598519);
        int $dirty = (composerImpl.changed(settings) ? 4 : 2) | $changed | (composerImpl.changedInstance(onClose) ? 32 : 16);
        // switchSignal gets slot bits 7-9 unless the caller already set them; 0x6000 is ORed into
        // the bits above triggerTag's slot.
        int $dirty1 = (($changed & 0x180) == 0 ? $dirty | (composerImpl.changed(switchSignal) ? 256 : 128) : $dirty) | 0x6000;
        Modifier modifier2;
        // 0x2493 masks bit 0 and the low bit of five slots; 9362 (0x2492) is the pattern that lets
        // the body skip.
        if (composerImpl.shouldExecute(($dirty1 & 0x2493) != 9362, $dirty1 & 1)) {
            Modifier defaultModifier = Modifier.Companion;
            // The clock state starts at the current wall-clock time in milliseconds and survives
            // recomposition.
            Object rememberedTime = composerImpl.rememberedValue();
            if (rememberedTime == empty) {
                rememberedTime = SnapshotStateKt.mutableStateOf(System.currentTimeMillis(), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedTime);
            }
            MutableState timeMs$delegate = (MutableState) rememberedTime;
            // The vehicle state starts from an empty VehicleSnapshot; the vehicle effect below
            // receives it.
            Object rememberedVehicle = composerImpl.rememberedValue();
            if (rememberedVehicle == empty) {
                rememberedVehicle = SnapshotStateKt.mutableStateOf(new VehicleSnapshot(), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedVehicle);
            }
            MutableState vehicleMs = (MutableState) rememberedVehicle;
            // The clock effect is keyed on showCard and rebuilt whenever settings is flagged
            // changed (slot value 4), so it always captures the current settings.
            Boolean key1 = settings.showCard;
            int settingsDirty = $dirty1 & 0xe;
            boolean settingsChanged = settingsDirty == 4;
            Object clockEffect = composerImpl.rememberedValue();
            if (settingsChanged || clockEffect == empty) {
                clockEffect = ScreensaverParts.clockTick(settings, timeMs$delegate);
                composerImpl.updateRememberedValue(clockEffect);
            }
            EffectsKt.LaunchedEffect(key1, (Function2) clockEffect, composerImpl, 0);
            // The vehicle effect is keyed on the pair showCard and showVehicleInfo.
            Boolean showCard = settings.showCard;
            Boolean showVehicleInfo = settings.showVehicleInfo;
            Object vehicleEffect = composerImpl.rememberedValue();
            if (settingsChanged || vehicleEffect == empty) {
                vehicleEffect = ScreensaverParts.vehiclePoll(settings, vehicleMs);
                composerImpl.updateRememberedValue(vehicleEffect);
            }
            EffectsKt.LaunchedEffect(showCard, showVehicleInfo, (Function2) vehicleEffect, composerImpl, 0);
            // Fullscreen is true only when screenMode is exactly "fullscreen".
            ObserveMediaSession(settings.dimWindow, settings.screenMode.equals("fullscreen"), composerImpl, 0);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            TrackInfo track;
            // The now-playing tracker is set up only when the card is shown; otherwise track stays
            // null and a different group key keeps the two layouts apart.
            if (settings.showCard) {
                composerImpl.startReplaceableGroup(1918111794);
                // The tracker is fetched or created once per entry into composition and then
                // remembered.
                Object rememberedTracker = composerImpl.rememberedValue();
                if (rememberedTracker == empty) {
                    Object lock = NowPlayingTracker.instanceLock;
                    context.getClass();
                    NowPlayingTracker tracker = NowPlayingTracker.instance;
                    // Double-checked creation under NowPlayingTracker.instanceLock leaves one shared
                    // instance, built from the application context.
                    if (tracker == null) {
                        synchronized (lock) {
                            tracker = NowPlayingTracker.instance;
                            if (tracker == null) {
                                tracker = new NowPlayingTracker(Objects.requireNonNull(context.getApplicationContext()));
                                NowPlayingTracker.instance = tracker;
                            }
                        }
                    }
                    rememberedTracker = tracker;
                    // instanceCount counts the remembered users; only the first start registers the
                    // listener and calls refresh.
                    NowPlayingTracker.instanceCount++;
                    // First user starts listening for active media sessions
                    if (!tracker.isActive) {
                        tracker.isActive = true;
                        MediaSessionManager sessionManager = tracker.sessionManager;
                        // A missing MediaSessionManager is only logged; started stays true, so a
                        // later user does not retry.
                        if (sessionManager == null) {
                                                        AppLogger.log("I", "\u5c4f\u4fdd\u97f3\u4e50",
                                    "\u672c\u673a\u6ca1\u6709 MediaSession \u670d\u52a1\uff0c\u97f3\u4e50\u4fe1\u606f\u4e0d\u53ef\u7528",
                                    null);
                        } else if (!tracker.isRegistered) {
                            try {
                                sessionManager.addOnActiveSessionsChangedListener(tracker.sessionCallback, null, tracker.mainHandler);
                                tracker.isRegistered = true;
                            } catch (Throwable e) {
                                                                String message = e.getMessage();
                                AppLogger.log("I", "\u5c4f\u4fdd\u97f3\u4e50",
                                        "\u6ce8\u518c\u6d3b\u8dc3\u4f1a\u8bdd\u76d1\u542c\u5931\u8d25\uff08ROM \u53ef\u80fd\u4e0d\u5f00\u653e\uff09\uff1a"
                                        .concat(message == null ? e.getClass().getSimpleName() : message), null);
                            }
                        }
                        tracker.refreshActiveSession();
                    }
                    composerImpl.updateRememberedValue(rememberedTracker);
                }
                NowPlayingTracker nowPlayingTracker = (NowPlayingTracker) rememberedTracker;
                Unit unit = Unit.INSTANCE;
                // The disposable effect is keyed on Unit, so it is set up once when this group
                // enters composition and disposed when it leaves.
                Object releaseEffect = composerImpl.rememberedValue();
                if (releaseEffect == Composer.Companion.getEmpty()) {
                    releaseEffect = ScreensaverParts.releaseNowPlaying();
                    composerImpl.updateRememberedValue(releaseEffect);
                }
                EffectsKt.DisposableEffect(unit, (kotlin.jvm.functions.Function1) releaseEffect, composerImpl, 6);
                // track follows the tracker's flow through derived state, so a new value
                // recomposes this screen.
                track = (TrackInfo) SnapshotStateKt.collectAsState(nowPlayingTracker.trackFlow, null, composerImpl, 0, 1).getValue();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(1918326903);
                composerImpl.endReplaceGroup();
                track = null;
            }
            // items is the list the index walks; the raw playlist and mode serve only as change
            // keys.
            List items = settings.validPlaylistItems();
            List playlist = settings.playlist;
            String playlistMode = settings.playlistMode;
            // The index is recreated whenever the playlist or its mode changes, so a stale index
            // is not carried into a new list.
            boolean playlistChanged = composerImpl.changed(playlist) | composerImpl.changed(playlistMode);
            Object rememberedIndex = composerImpl.rememberedValue();
            if (playlistChanged || rememberedIndex == empty) {
                int size = items.size();
                boolean random = settings.playlistMode.equals("random");
                int startIndex;
                // Sequential mode or a list of one or none starts at 0. In random mode with 5
                // items, nextInt(5) picks 0-4, and the result is clamped to 0..size-1.
                if (size <= 1 || !random) {
                    startIndex = 0;
                } else {
                    startIndex = RangesKt.coerceIn(Random.Default.nextInt(size), 0, size - 1);
                    if (startIndex == -1) {
                        startIndex++;
                        startIndex %= size;
                    }
                }
                rememberedIndex = SnapshotStateKt.mutableStateOf(startIndex, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedIndex);
            }
            MutableState playlistIdx = (MutableState) rememberedIndex;
            Object rememberedCount = composerImpl.rememberedValue();
            if (rememberedCount == empty) {
                rememberedCount = SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(rememberedCount);
            }
            Object countValue = rememberedCount;
            Object[] effectKeys = new Object[4];
            // The remembered counter, read through getCount and setCount, counts manual steps;
            // stepPlaylist increments it.
            MutableIntState cameraController = (MutableIntState) countValue;
            effectKeys[0] = settings.playlist;
            effectKeys[1] = settings.playlistMode;
            effectKeys[2] = settings.switchIntervalSec;
            effectKeys[3] = cameraController.getIntValue();
            // The rotation effect is keyed on playlist, mode, interval and step count. A manual
            // step therefore gives it a new key set and restarts its timing.
            boolean switcherChanged = composerImpl.changedInstance(items) | settingsDirty == 4 | composerImpl.changed(playlistIdx);
            Object rememberedSwitcher = composerImpl.rememberedValue();
            if (switcherChanged || rememberedSwitcher == empty) {
                rememberedSwitcher = ScreensaverParts.playlistRotation(items, settings, playlistIdx);
                composerImpl.updateRememberedValue(rememberedSwitcher);
            }
            EffectsKt.LaunchedEffect(effectKeys, (Function2) rememberedSwitcher, composerImpl, 0);
            // The step action captures items, the index state and the counter, and is rebuilt when
            // items or the index state change.
            boolean stepChanged = composerImpl.changedInstance(items) | composerImpl.changed(playlistIdx);
            Object rememberedStep = composerImpl.rememberedValue();
            if (stepChanged || rememberedStep == empty) {
                rememberedStep = (Transformer) delta -> {
                    stepPlaylist(items, playlistIdx, cameraController, (Integer) delta);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(rememberedStep);
            }
            // Wrapping the step action in state lets the pointer handler read the latest action
            // without being recreated.
            State stepAction = SnapshotStateKt.rememberUpdatedState((Transformer) rememberedStep, composerImpl, 0);
            int index = ((Number) playlistIdx.getValue()).intValue();
            // An out-of-range index or an unavailable item falls back to EmptyKey. For example, an
            // empty list with index 0 gives EmptyKey.
            Object current = index >= 0 && index < items.size() ? items.get(index) : ClockSource.INSTANCE;
            Key2 effectiveKey = (Key2) (!ScreensaverUi.isAvailable((Key2) current) ? null : current);
            if (effectiveKey == null) {
                effectiveKey = ClockSource.INSTANCE;
            }
            // Vehicle data counts as present when battery or range is set; fuel and cabin
            // temperature alone do not count.
            boolean hasVehicleData = ((VehicleSnapshot) vehicleMs.getValue()).batteryPercent != null
                    || ((VehicleSnapshot) vehicleMs.getValue()).rangeKm != null;
            // Metrics are shown when the clock is enabled or when there is no media to show.
            boolean showMetrics = settings.showClock || effectiveKey instanceof ClockSource;
            Modifier background = ComposeInterop.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), CarScreens.ACCENT_COLOR,
                    RectangleShapeKt.getRectangleShape());
            Unit pointerKey = Unit.INSTANCE;
            boolean stepActionChanged = composerImpl.changed(stepAction);
            Object rememberedHandler = composerImpl.rememberedValue();
            // The handler holds the stepAction state and is keyed on Unit below, so pointer input
            // is not restarted when the action changes.
            if (stepActionChanged || rememberedHandler == empty) {
                rememberedHandler = stepAction;
                composerImpl.updateRememberedValue(rememberedHandler);
            }
            Modifier screenModifier = ScreensaverParts.swipeToStep(background, pointerKey,
                    (State) rememberedHandler);
            Alignment gridCenter = Alignment.Companion.getCenter();
            // The root box centres its children; the close button overrides this with its own
            // bottom-left anchor.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(gridCenter, false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, screenModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer boxedKeyHash = keyHash;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxedKeyHash)) {
                composerImpl.updateRememberedValue(boxedKeyHash);
                composerImpl.apply(boxedKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            ComposeInterop.setNodeValue(composerImpl, boxModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The crop depends on the switch signal, the current item and the trigger tag.
            ScreensaverCrop crop = settings.findCrop(switchSignal, effectiveKey, triggerTag);
            int shiftedDirty = $dirty1 << 3;
            // settings' slot moves from bits 1-3 to 4-6, matching RouteContent's second parameter;
            // key and crop are left for RouteContent to compare itself.
            RouteContent(effectiveKey, settings, crop, composerImpl, shiftedDirty & 0x70);
            // The gradient is drawn over real media only when the card is on, so an EmptyKey
            // screen keeps the plain backdrop.
            if (settings.showCard && !(effectiveKey instanceof ClockSource)) {
                composerImpl.startReplaceableGroup(2108369692);
                ScreensaverUi.GradientBackground(null, composerImpl, 0);
            } else {
                composerImpl.startReplaceableGroup(934961585);
            }
            composerImpl.endReplaceGroup();
            // The centre panel gets every piece of shared state: settings, the current item,
            // flags, track, items, time, vehicle, index and counter.
            CarHelper.projectionLabel(null, gridCenter,
                    CarHelper.rememberTaskState(1081575515,
                            new ScreensaverInfoCard(settings, effectiveKey, showMetrics, hasVehicleData, track, items,
                                    timeMs$delegate, vehicleMs, playlistIdx, cameraController),
                            composerImpl),
                    composerImpl, 3120, 5);
            // onClose's slot moves from bits 4-6 to 7-9, matching ActionButton's third parameter;
            // the button sits 40 dp from the left and 44 dp from the bottom.
            ComposeRenderKt.iconButton(CloseKt.getClose(Icons.Filled.INSTANCE), "\u5173\u95ed\u7cfb\u7edf\u5c4f\u4fdd", onClose,
                    LayoutModifiers.paddingEachDefaults(
                            boxScope.align(Modifier.Companion, Alignment.Companion.getBottomStart()),
                            40.0F, 0.0F, 0.0F, 44.0F, 6),
                    56.0F, composerImpl, shiftedDirty & 0x380 | 0x6030, 0);
            // Closes the root box node opened for the screen.
            composerImpl.endNode();
            // In the executed branch the restart block receives the companion modifier; only the
            // skipped branch passes the caller's modifier on.
            modifier2 = defaultModifier;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ScopedDispatch(settings, onClose, switchSignal, triggerTag, modifier2, $changed));
        }
    }

    /**
     * Moves the playlist index by delta with wrap-around and counts the move; a list of zero or
     * one item leaves both untouched.
     */
    public static final void stepPlaylist(List items, MutableState indexState, MutableIntState switchCount, int delta) {
        if (items.size() <= 1) {
            return;
        }
        // Java's % keeps the sign of the dividend, so a backward step can give a negative
        // remainder here.
        int next = (((Number) indexState.getValue()).intValue() + delta) % items.size();
        // Wrap negative steps back into range
        indexState.setValue((items.size() + next) % items.size());
        // The counter is bumped only after a real move; CarScreen uses it as an effect key.
        switchCount.setIntValue(switchCount.getIntValue() + 1);
    }

    /**
     * Runs a context-bound disposable effect for the dimWindow and fullscreen flags. The effect is
     * torn down and restarted whenever either flag changes.
     */
    public static final void ObserveMediaSession(boolean dimWindow, boolean fullscreen, Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(780372993);
        int $dirty = (composerImpl.changed(dimWindow) ? 4 : 2) | $changed | (composerImpl.changed(fullscreen) ? 32 : 16);
        if (composerImpl.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Boolean dimKey = dimWindow;
            Boolean fullscreenKey = fullscreen;
            // The effect lambda is rebuilt when dimWindow's slot reads 4, fullscreen's slot reads
            // 32, or the context instance changes, so it never holds an old context or old flags.
            boolean invalid = ($dirty & 0xe) == 4 | composerImpl.changedInstance(context) | ($dirty & 0x70) == 32;
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = ScreensaverParts.windowEffect(context, fullscreen, dimWindow);
                composerImpl.updateRememberedValue(effect);
            }
            // Keyed on the two booleans, so the previous effect is disposed before the new one
            // starts.
            EffectsKt.DisposableEffect(dimKey, fullscreenKey, (kotlin.jvm.functions.Function1) effect, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, n) -> {
                ObserveMediaSession(dimWindow, fullscreen, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
