/*
 * Draws the full-screen car screensaver UI with Compose: the chosen playlist item as background
 * media, an optional now-playing card and vehicle-metric row, a central panel and a close button.
 * CarScreen is the entry point. It keeps remembered state for the clock time, a vehicle snapshot,
 * the playlist index and a switch counter. It passes that state to RouteContent, to
 * DrivingAssistPanel and to effects that it keys on settings fields. stepPlaylist is the one plain
 * helper; it moves the index and bumps the counter. Every composable follows one pattern: open a
 * restart group, fold per-parameter change bits into $dirty, then run or skip the body, and
 * register a restart block with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSessionManager;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class CarScreens {

    public static final int $stable = 0;

    /**
     * The screen's opaque backdrop colour; CarScreen paints it under everything through
     * withShadowElevation on a fill-both modifier.
     */
    public static final long ACCENT_COLOR = ComposeRenderKt.hexColor(0xFF07080AL);

    /**
     * Picks what to draw for one playlist item: nothing for EmptyKey, a preset scene background
     * for Preset, or a video or still rendering for ImportedMedia. Each parameter owns a 3-bit
     * slot in $changed and $dirty: key uses bits 1-3, settings bits 4-6 and crop bits 7-9. A value
     * of 4 in a slot means changed and 2 means unchanged.
     */
    public static final void RouteContent(
            PlaylistItem key,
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
            if (key.equals(EmptyKey.INSTANCE)) {
                composerImpl.startReplaceableGroup(1472501056);
                composerImpl.endReplaceGroup();
            } else if (key instanceof Preset) {
                composerImpl.startReplaceableGroup(-1597063064);
                StateLookup lookup = PresetScene.Companion;
                String id = ((Preset) key).id;
                lookup.getClass();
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
                // Any other PlaylistItem subtype ends at SharedLambdas.noWhenBranch(), after
                // closing its group.
                if (!(key instanceof ImportedMedia)) {
                    composerImpl.startReplaceableGroup(1472500254);
                    composerImpl.endReplaceGroup();
                    SharedLambdas.noWhenBranch();
                    return;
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
                    ObjectUtils.renderRouteHighlight(
                            path, settings.displayMode, settings.videoSound, crop, null, composerImpl, $dirty << 3 & 0x1c00);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceableGroup(-1596633156);
                    // In renderRouteLabel crop is the third argument, so its slot is passed in the
                    // same bits, with no shift.
                    ObjectUtils.renderRouteLabel(path, settings.displayMode, crop, null, composerImpl, $dirty & 0x380);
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
            recomposeScope.updateScope(new TripleRestartLambda(key, settings, crop, $changed, (byte) 18));
        }
    }

    /**
     * Shows a row holding a thin divider, a music-note icon and a column with the track title plus
     * an optional artist/album line. The compact flag shrinks the padding, width, spacing, icon
     * and font sizes.
     */
    public static final void NowPlayingCard(
            NowPlayingInfo track,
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
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier cardModifier = LayoutModifiers.width(
                    ScreenBridgeUi.paddingEachDefaults(companion, 0.0F, topPadding, 0.0F, 0.0F, 13), compact ? 220.0F : 320.0F);
            float spacing = !compact ? 10.0F : 8.0F;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(spacing, true, new SharedLambdas((byte) 4)),
                    VehicleAssistService.CENTER_VERTICALLY, composerImpl, 48);
            // Each layout node is emitted in the same order: take the key hash and local map,
            // start a reusable node, then create it on first insert or reuse it afterwards. The
            // measure policy, local map, key hash and modifier are then set before any child is
            // emitted.
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = SharedHelpers.resolveModifierWithGroup(composerImpl, cardModifier);
            ComposeNodes.INSTANCE.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            NodeFactory nodeFactory = Anchor.NODE_FACTORY;
            // inserting is true only while the slot table is being built, so a node is created
            // once and reused on later recompositions.
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = VehicleAssistService.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = VehicleAssistService.SET_LOCAL_MAP;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = VehicleAssistService.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(composerImpl, setKeyHash, boxedKeyHash);
            NodeUpdater.finishKeyHash(composerImpl);
            NodeSetter setModifier = VehicleAssistService.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, rowModifier);
            // Thin vertical divider in front of the note icon
            BoxLayouts.emptyBox(
                    AppScreens.withShadowElevation(
                            LayoutModifiers.width(LayoutModifiers.height(companion, compact ? 20.0F : 26.0F), 1.0F),
                            ColorValue.withAlpha(0.18F, ColorValue.WHITE),
                            ScreenBridgeUi.BORDER_DEFAULT),
                    composerImpl, 0);
            // The note vector is built once on first use and kept in the static
            // ContentPickerUi.cachedPlayIcon; later cards reuse that instance.
            ImageVector playIcon = ContentPickerUi.cachedPlayIcon;
            if (playIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.MusicNote", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidFill fill = new SolidFill(ColorValue.BLACK);
                VectorPathBuilder path = new VectorPathBuilder((byte) 25);
                path.moveTo(12.0F, 3.0F);
                path.verticalLineToRelative(10.55F);
                path.curveToRelative(-0.59F, -0.34F, -1.27F, -0.55F, -2.0F, -0.55F);
                path.curveToRelative(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                path.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F);
                path.verticalLineTo(7.0F);
                path.horizontalLineToRelative(4.0F);
                path.verticalLineTo(3.0F);
                path.horizontalLineToRelative(-6.0F);
                path.close();
                // The path nodes are attached with a solid black fill; the icon call below
                // supplies the real tint.
                ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, fill, 14336);
                playIcon = builder.build();
                ContentPickerUi.cachedPlayIcon = playIcon;
            }
            long secondaryColor = ScreensaverUi.SECONDARY_TEXT_COLOR;
            // The icon gets a fixed content description and the secondary text colour; 48 is the
            // flags value passed with it.
            IconViews.icon(playIcon, "\u6b63\u5728\u64ad\u653e", LayoutModifiers.size(companion, compact ? 16.0F : 20.0F),
                    secondaryColor, composerImpl, 48, 0);
            WeightModifier weight = new WeightModifier(1.0F, false);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    ObjectUtils.ARRANGEMENT_TOP, VehicleAssistService.START, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = SharedHelpers.resolveModifierWithGroup(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, columnLocalMap);
            TextFormat.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, columnModifier);
            // Title is at most two lines, 16 sp, or 14 sp when compact.
            String title = track.title;
            long titleSize = compact ? ContentPickerUi.sp(14) : ContentPickerUi.sp(16);
            TextViews.text(title, null, ScreensaverUi.PRIMARY_TEXT_COLOR, titleSize, null, null, 0L, null, 0L, 2, false, 1, 0,
                    null, composerImpl, 0, 24960, 241642);
            String artist = track.artist;
            // Blank or null artist text is dropped, so the subtitle never starts with a bare
            // separator.
            String artistPart = artist != null && !StringUtils.isBlank(artist) ? artist : null;
            String album = track.album;
            // Album is shown only when it differs from the artist
            String subtitle = CollectionUtils.joinToString(
                    ArrayUtils.listOfNotNull(new String[]{
                            artistPart,
                            album == null || StringUtils.isBlank(album) || album.equals(artist) ? null : album}),
                    " \u00b7 ", null, null, null, 62);
            // Example: artist "A", album "A" gives "A"; artist "A", album "B" gives "A · B"; both
            // null gives an empty join, which becomes null here, and no subtitle is drawn.
            if (StringUtils.isBlank(subtitle)) {
                subtitle = null;
            }
            // Both branches open a group with a distinct key, so showing or hiding the subtitle
            // keeps the slot table consistent.
            if (subtitle == null) {
                composerImpl.startReplaceableGroup(678125691);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(678125692);
                TextViews.text(subtitle, null, secondaryColor, ContentPickerUi.sp(compact ? 11 : 13), null, null, 0L, null, 0L,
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
            recomposeScope.updateScope(new NowPlayingRestart(track, compact, $changed, (byte) 3));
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
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(spacing, true, new SharedLambdas((byte) 4)),
                    VehicleAssistService.CENTER_VERTICALLY, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = SharedHelpers.resolveModifierWithGroup(composerImpl, companion);
            ComposeNodes.INSTANCE.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            NodeFactory nodeFactory = Anchor.NODE_FACTORY;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = VehicleAssistService.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = VehicleAssistService.SET_LOCAL_MAP;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = VehicleAssistService.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(composerImpl, setKeyHash, boxedKeyHash);
            NodeUpdater.finishKeyHash(composerImpl);
            NodeSetter setModifier = VehicleAssistService.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, rowModifier);
            long secondaryColor = ScreensaverUi.SECONDARY_TEXT_COLOR;
            // The icon's slot is forwarded in the first position; 0x30 is the fixed flag for the
            // constant null description in the second.
            IconViews.icon(icon, null, LayoutModifiers.size(companion, compact ? 18.0F : 22.0F), secondaryColor, composerImpl,
                    $dirty & 0xe | 0x30, 0);
            // The value and label are stacked with 1 dp between them; the column has no modifier
            // of its own beyond the companion.
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    new SpacedArrangement(1.0F, true, new SharedLambdas((byte) 4)),
                    VehicleAssistService.START, composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = SharedHelpers.resolveModifierWithGroup(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, columnLocalMap);
            TextFormat.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, columnModifier);
            // The value is 24 sp, or 18 sp when compact, with TITLE weight.
            long valueSize = ContentPickerUi.sp(compact ? 18 : 24);
            TextWeight valueWeight = TextWeight.TITLE;
            // Shifting $dirty right by 3 moves value's slot (bits 4-6) into the first slot, since
            // value is this text call's first argument.
            TextViews.text(value, null, ScreensaverUi.PRIMARY_TEXT_COLOR, valueSize, valueWeight, null, 0L, null, 0L, 0, false,
                    0, 0, null, composerImpl, $dirty >> 3 & 0xe | 0x180000, 0, 262058);
            // label sits in bits 7-9, so a right shift by 6 brings its slot into the first
            // position for the text call.
            TextViews.text(label, null, secondaryColor, ContentPickerUi.sp(compact ? 11 : 13), null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composerImpl, $dirty >> 6 & 0xe, 0, 262122);
            // Closes the inner column, then the outer row.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new MetricItemRestart((byte) 5, $changed, icon, value, label, compact));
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
        RecomposeScopeImpl recomposeScope;
        if (composerImpl.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            // Only non-null snapshot fields add an entry, so the row length ranges from 0 to 4.
            MutableListBuilder metrics = SharedHelpers.newListBuilder();
            Number battery = snapshot.batteryPercent;
            if (battery != null) {
                float batteryValue = battery.floatValue();
                Object[] formatArgs = new Object[1];
                ImageVector batteryIcon = ImageVectors.getBatteryIcon();
                formatArgs[0] = batteryValue;
                // Rounds to a whole percent; for example 87.6 becomes "88%".
                String text = String.format("%.0f%%", Arrays.copyOf(formatArgs, 1));
                metrics.add(new ScreensaverMetricSpec(batteryIcon, text, "\u7535\u91cf"));
            }
            // Range and fuel are cut to int by intValue, so 412.9 km is shown from 412.
            Number range = snapshot.rangeKm;
            if (range != null) {
                int rangeValue = range.intValue();
                ImageVector rangeIcon = ContentPickerUi.getRangeIcon();
                String text = TextFormat.formatInt(" km", rangeValue);
                metrics.add(new ScreensaverMetricSpec(rangeIcon, text, "\u7eed\u822a"));
            }
            Number fuel = snapshot.fuelPercent;
            if (fuel != null) {
                int fuelValue = fuel.intValue();
                ImageVector fuelIcon = TokenGenerator.getLocalGasStationIcon();
                String text = TextFormat.formatInt("%", fuelValue);
                metrics.add(new ScreensaverMetricSpec(fuelIcon, text, "\u6cb9\u91cf"));
            }
            // Cabin temperature builds its own thermostat vector on first use and caches it in
            // StateFactories.thermostatIcon.
            Number cabin = snapshot.cabinTemp;
            if (cabin != null) {
                float cabinValue = cabin.floatValue();
                ImageVector thermostatIcon = StateFactories.thermostatIcon;
                if (thermostatIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Thermostat", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
                    long black = ColorValue.BLACK;
                    SolidFill fill = new SolidFill(black);
                    VectorPathBuilder path = new VectorPathBuilder((byte) 25);
                    path.moveTo(15.0F, 13.0F);
                    path.verticalLineTo(5.0F);
                    path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                    path.reflectiveCurveTo(9.0F, 3.34F, 9.0F, 5.0F);
                    path.verticalLineToRelative(8.0F);
                    path.curveToRelative(-1.21F, 0.91F, -2.0F, 2.37F, -2.0F, 4.0F);
                    path.curveToRelative(0.0F, 2.76F, 2.24F, 5.0F, 5.0F, 5.0F);
                    path.reflectiveCurveToRelative(5.0F, -2.24F, 5.0F, -5.0F);
                    path.curveTo(17.0F, 15.37F, 16.21F, 13.91F, 15.0F, 13.0F);
                    path.close();
                    path.moveTo(11.0F, 11.0F);
                    path.verticalLineTo(5.0F);
                    path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                    path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                    path.verticalLineToRelative(1.0F);
                    path.horizontalLineToRelative(-1.0F);
                    path.verticalLineToRelative(1.0F);
                    path.horizontalLineToRelative(1.0F);
                    path.verticalLineToRelative(1.0F);
                    path.verticalLineToRelative(1.0F);
                    path.horizontalLineToRelative(-1.0F);
                    path.verticalLineToRelative(1.0F);
                    path.horizontalLineToRelative(1.0F);
                    path.verticalLineToRelative(1.0F);
                    path.horizontalLineTo(11.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, fill, 14336);
                    thermostatIcon = builder.build();
                    StateFactories.thermostatIcon = thermostatIcon;
                }
                // Rounds to whole degrees with a degree sign; for example 21.5 becomes "22°" under
                // HALF_UP rounding.
                String text = String.format("%.0f\u00b0", Arrays.copyOf(new Object[]{Float.valueOf(cabinValue)}, 1));
                metrics.add(new ScreensaverMetricSpec(thermostatIcon, text, "\u8f66\u5185"));
            }
            // The built list is what gets iterated; the builder above is not read again.
            MutableListBuilder metricList = SharedHelpers.buildList(metrics);
            // An empty list returns before any row node is emitted. The restart group is still
            // closed and its restart block registered, so the card can appear on a later
            // recomposition.
            if (metricList.isEmpty()) {
                recomposeScope = composerImpl.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.updateScope(new VehicleStatsRestart(snapshot, compact, $changed, (byte) 0));
                }
                return;
            }
            // Compact uses 10 dp top padding and 14 dp gaps; full size uses 14 dp and 28 dp.
            float topPadding = compact ? 10.0F : 14.0F;
            Modifier paddedModifier = ScreenBridgeUi.paddingEachDefaults(ModifierCompanion.INSTANCE, 0.0F, topPadding, 0.0F, 0.0F, 13);
            float spacing = !compact ? 28.0F : 14.0F;
            SharedLambdas alignment = new SharedLambdas((byte) 4);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(spacing, true, alignment), VehicleAssistService.CENTER_VERTICALLY, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = SharedHelpers.resolveModifierWithGroup(composerImpl, paddedModifier);
            ComposeNodes.INSTANCE.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(Anchor.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, VehicleAssistService.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set(composerImpl, VehicleAssistService.SET_LOCAL_MAP, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(composerImpl, VehicleAssistService.SET_COMPOSITE_KEY_HASH, boxedKeyHash);
            NodeUpdater.finishKeyHash(composerImpl);
            NodeUpdater.set(composerImpl, VehicleAssistService.SET_MODIFIER, rowModifier);
            // The loop lives in its own replaceable group because the number of MetricItem calls
            // varies with the snapshot.
            composerImpl.startReplaceableGroup(-875259182);
            ListIterator iterator = metricList.listIterator(0);
            while (true) {
                BuilderIterator items = (BuilderIterator) iterator;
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
        // ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        recomposeScope.updateScope(new VehicleStatsRestart(snapshot, compact, $changed, (byte) 1));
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
        EmptyValue empty = ComposerConstants.EMPTY;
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
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            // The clock state starts at the current wall-clock time in milliseconds and survives
            // recomposition.
            Object rememberedTime = composerImpl.rememberedValue();
            if (rememberedTime == empty) {
                rememberedTime = StateFactories.createState(System.currentTimeMillis());
                composerImpl.updateRememberedValue(rememberedTime);
            }
            MutableState timeMs$delegate = (MutableState) rememberedTime;
            // The vehicle state starts from an empty VehicleSnapshot; the vehicle effect below
            // receives it.
            Object rememberedVehicle = composerImpl.rememberedValue();
            if (rememberedVehicle == empty) {
                rememberedVehicle = StateFactories.createState(new VehicleSnapshot());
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
                clockEffect = new ScreenStateLambda(settings, timeMs$delegate, null, (byte) 0);
                composerImpl.updateRememberedValue(clockEffect);
            }
            ScreenBridgeUi.observeEffect(composerImpl, (Function2) clockEffect, key1);
            // The vehicle effect is keyed on the pair showCard and showVehicleInfo.
            Boolean showCard = settings.showCard;
            Boolean showVehicleInfo = settings.showVehicleInfo;
            Object vehicleEffect = composerImpl.rememberedValue();
            if (settingsChanged || vehicleEffect == empty) {
                vehicleEffect = new ScreenStateLambda(settings, vehicleMs, null, (byte) 1);
                composerImpl.updateRememberedValue(vehicleEffect);
            }
            ScreenBridgeUi.observeEffectPair(showCard, showVehicleInfo, (Function2) vehicleEffect, composerImpl);
            // Fullscreen is true only when screenMode is exactly "fullscreen".
            ObserveMediaSession(settings.dimWindow, settings.screenMode.equals("fullscreen"), composerImpl, 0);
            Context context = (Context) composerImpl.consume(CompositionLocals.localLayout);
            NowPlayingInfo track;
            // The now-playing tracker is set up only when the card is shown; otherwise track stays
            // null and a different group key keeps the two layouts apart.
            if (settings.showCard) {
                composerImpl.startReplaceableGroup(1918111794);
                // The tracker is fetched or created once per entry into composition and then
                // remembered.
                Object rememberedTracker = composerImpl.rememberedValue();
                if (rememberedTracker == empty) {
                    LockObject lock = NowPlayingTracker.LOCK;
                    context.getClass();
                    NowPlayingTracker tracker = NowPlayingTracker.instance;
                    // Double-checked creation under NowPlayingTracker.LOCK leaves one shared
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
                    // refCount counts the remembered users; only the first start registers the
                    // listener and calls refresh.
                    NowPlayingTracker.refCount++;
                    // First user starts listening for active media sessions
                    if (!tracker.started) {
                        tracker.started = true;
                        MediaSessionManager sessionManager = tracker.sessionManager;
                        // A missing MediaSessionManager is only logged; started stays true, so a
                        // later user does not retry.
                        if (sessionManager == null) {
                            AppLog log = AppLog.INSTANCE;
                            AppLog.write("I", "\u5c4f\u4fdd\u97f3\u4e50",
                                    "\u672c\u673a\u6ca1\u6709 MediaSession \u670d\u52a1\uff0c\u97f3\u4e50\u4fe1\u606f\u4e0d\u53ef\u7528",
                                    null);
                        } else if (!tracker.listenerRegistered) {
                            try {
                                sessionManager.addOnActiveSessionsChangedListener(tracker.listener, null, tracker.handler);
                                tracker.listenerRegistered = true;
                            } catch (Throwable e) {
                                AppLog log = AppLog.INSTANCE;
                                String message = e.getMessage();
                                AppLog.write("I", "\u5c4f\u4fdd\u97f3\u4e50",
                                        "\u6ce8\u518c\u6d3b\u8dc3\u4f1a\u8bdd\u76d1\u542c\u5931\u8d25\uff08ROM \u53ef\u80fd\u4e0d\u5f00\u653e\uff09\uff1a"
                                        .concat(message == null ? e.getClass().getSimpleName() : message), null);
                            }
                        }
                        tracker.refresh();
                    }
                    composerImpl.updateRememberedValue(rememberedTracker);
                }
                NowPlayingTracker nowPlayingTracker = (NowPlayingTracker) rememberedTracker;
                Unit unit = Unit.INSTANCE;
                // The disposable effect is keyed on Unit, so it is set up once when this group
                // enters composition and disposed when it leaves.
                Object releaseEffect = composerImpl.rememberedValue();
                if (releaseEffect == ComposerConstants.EMPTY) {
                    releaseEffect = new Providers((byte) 7);
                    composerImpl.updateRememberedValue(releaseEffect);
                }
                ScreenBridgeUi.disposableEffect(unit, (Transformer) releaseEffect, composerImpl);
                // track follows the tracker's flow through derived state, so a new value
                // recomposes this screen.
                track = (NowPlayingInfo) DashcamUtils.rememberDerivedState(nowPlayingTracker.trackFlow, composerImpl).getValue();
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
                    startIndex = DashcamUtils.coerceInInt(RandomHolder.shared.nextInt(size), 0, size - 1);
                    if (startIndex == -1) {
                        startIndex++;
                        startIndex %= size;
                    }
                }
                rememberedIndex = StateFactories.createState(startIndex);
                composerImpl.updateRememberedValue(rememberedIndex);
            }
            MutableState playlistIdx = (MutableState) rememberedIndex;
            Object rememberedCount = composerImpl.rememberedValue();
            Object countValue = rememberedCount == empty ? TextFormat.rememberInt(0, composerImpl) : rememberedCount;
            Object[] effectKeys = new Object[4];
            // The remembered counter, read through getCount and setCount, counts manual steps;
            // stepPlaylist increments it.
            CameraController cameraController = (CameraController) countValue;
            effectKeys[0] = settings.playlist;
            effectKeys[1] = settings.playlistMode;
            effectKeys[2] = settings.switchIntervalSec;
            effectKeys[3] = cameraController.getCount();
            // The rotation effect is keyed on playlist, mode, interval and step count. A manual
            // step therefore gives it a new key set and restarts its timing.
            boolean switcherChanged = composerImpl.changedInstance(items) | settingsDirty == 4 | composerImpl.changed(playlistIdx);
            Object rememberedSwitcher = composerImpl.rememberedValue();
            if (switcherChanged || rememberedSwitcher == empty) {
                rememberedSwitcher = new PlaylistLambda(items, settings, playlistIdx, null, (byte) 10);
                composerImpl.updateRememberedValue(rememberedSwitcher);
            }
            ScreenBridgeUi.launchEffect(effectKeys, (Function2) rememberedSwitcher, composerImpl);
            // The step action captures items, the index state and the counter, and is rebuilt when
            // items or the index state change.
            boolean stepChanged = composerImpl.changedInstance(items) | composerImpl.changed(playlistIdx);
            Object rememberedStep = composerImpl.rememberedValue();
            if (stepChanged || rememberedStep == empty) {
                rememberedStep = new ToggleLambda(items, playlistIdx, cameraController, (byte) 24);
                composerImpl.updateRememberedValue(rememberedStep);
            }
            // Wrapping the step action in state lets the pointer handler read the latest action
            // without being recreated.
            MutableState stepAction = StateFactories.rememberValue((Transformer) rememberedStep, composerImpl);
            int index = ((Number) playlistIdx.getValue()).intValue();
            // An out-of-range index or an unavailable item falls back to EmptyKey. For example, an
            // empty list with index 0 gives EmptyKey.
            Object current = index >= 0 && index < items.size() ? items.get(index) : EmptyKey.INSTANCE;
            PlaylistItem effectiveKey = (PlaylistItem) (!ScreensaverUi.isAvailable((PlaylistItem) current) ? null : current);
            if (effectiveKey == null) {
                effectiveKey = EmptyKey.INSTANCE;
            }
            // Vehicle data counts as present when battery or range is set; fuel and cabin
            // temperature alone do not count.
            boolean hasVehicleData = ((VehicleSnapshot) vehicleMs.getValue()).batteryPercent != null
                    || ((VehicleSnapshot) vehicleMs.getValue()).rangeKm != null;
            // Metrics are shown when the clock is enabled or when there is no media to show.
            boolean showMetrics = settings.showClock || effectiveKey instanceof EmptyKey;
            Modifier background = AppScreens.withShadowElevation(LayoutModifiers.fillBoth, CarScreens.ACCENT_COLOR,
                    ScreenBridgeUi.BORDER_DEFAULT);
            Unit pointerKey = Unit.INSTANCE;
            boolean stepActionChanged = composerImpl.changed(stepAction);
            Object rememberedHandler = composerImpl.rememberedValue();
            // The handler holds the stepAction state and is keyed on Unit below, so pointer input
            // is not restarted when the action changes.
            if (stepActionChanged || rememberedHandler == empty) {
                rememberedHandler = new PointerHandlerLambda(stepAction, (byte) 2);
                composerImpl.updateRememberedValue(rememberedHandler);
            }
            Modifier screenModifier = PointerModifiers.withPointerInput(background, pointerKey,
                    (PointerInputEventHandler) rememberedHandler);
            BoxAlignment gridCenter = VehicleAssistService.GRID_CENTER;
            // The root box centres its children; the close button overrides this with its own
            // bottom-left anchor.
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(gridCenter, false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = SharedHelpers.resolveModifierWithGroup(composerImpl, screenModifier);
            ComposeNodes.INSTANCE.getClass();
            NodeFactory nodeFactory = Anchor.NODE_FACTORY;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, VehicleAssistService.SET_MEASURE_POLICY, boxPolicy);
            NodeUpdater.set(composerImpl, VehicleAssistService.SET_LOCAL_MAP, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(composerImpl, VehicleAssistService.SET_COMPOSITE_KEY_HASH, boxedKeyHash);
            NodeUpdater.finishKeyHash(composerImpl);
            NodeUpdater.set(composerImpl, VehicleAssistService.SET_MODIFIER, boxModifier);
            VehicleAssistService boxScope = VehicleAssistService.MODE_5;
            // The crop depends on the switch signal, the current item and the trigger tag.
            ScreensaverCrop crop = settings.findCrop(switchSignal, effectiveKey, triggerTag);
            List defaultItems = ScreensaverSettings.DEFAULT_ITEMS;
            int shiftedDirty = $dirty1 << 3;
            // settings' slot moves from bits 1-3 to 4-6, matching RouteContent's second parameter;
            // key and crop are left for RouteContent to compare itself.
            RouteContent(effectiveKey, settings, crop, composerImpl, shiftedDirty & 0x70);
            // The gradient is drawn over real media only when the card is on, so an EmptyKey
            // screen keeps the plain backdrop.
            if (settings.showCard && !(effectiveKey instanceof EmptyKey)) {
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
                            new DrivingAssistPanel(settings, effectiveKey, showMetrics, hasVehicleData, track, items,
                                    timeMs$delegate, vehicleMs, playlistIdx, cameraController),
                            composerImpl),
                    composerImpl, 3120, 5);
            // onClose's slot moves from bits 4-6 to 7-9, matching ActionButton's third parameter;
            // the button sits 40 dp from the left and 44 dp from the bottom.
            ComposeRenderKt.ActionButton(SharedHelpers.getCloseIcon(), "\u5173\u95ed\u7cfb\u7edf\u5c4f\u4fdd", onClose,
                    ScreenBridgeUi.paddingEachDefaults(
                            boxScope.withAnchor(ModifierCompanion.INSTANCE, VehicleAssistService.GRID_BOTTOM_LEFT),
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
    public static final void stepPlaylist(List items, MutableState indexState, CameraController switchCount, int delta) {
        if (items.size() <= 1) {
            return;
        }
        // Java's % keeps the sign of the dividend, so a backward step can give a negative
        // remainder here.
        int next = (((Number) indexState.getValue()).intValue() + delta) % items.size();
        // Wrap negative steps back into range
        indexState.setValue((items.size() + next) % items.size());
        // The counter is bumped only after a real move; CarScreen uses it as an effect key.
        switchCount.setCount(switchCount.getCount() + 1);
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
            Context context = (Context) composerImpl.consume(CompositionLocals.localLayout);
            Boolean dimKey = dimWindow;
            Boolean fullscreenKey = fullscreen;
            // The effect lambda is rebuilt when dimWindow's slot reads 4, fullscreen's slot reads
            // 32, or the context instance changes, so it never holds an old context or old flags.
            boolean invalid = ($dirty & 0xe) == 4 | composerImpl.changedInstance(context) | ($dirty & 0x70) == 32;
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == ComposerConstants.EMPTY) {
                effect = new ContextEffectLambda(context, fullscreen, dimWindow, (byte) 1);
                composerImpl.updateRememberedValue(effect);
            }
            // Keyed on the two booleans, so the previous effect is disposed before the new one
            // starts.
            ScreenBridgeUi.disposableEffectPair(dimKey, fullscreenKey, (Transformer) effect, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new MediaSessionRestart($changed, dimWindow, fullscreen));
        }
    }
}
