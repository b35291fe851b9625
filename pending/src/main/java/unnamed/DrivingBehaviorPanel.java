/*
 * Supplies two card or list-item bodies through one TriFunction, with the kind byte picking the
 * branch and six Object slots holding that branch's captured values. Kind 0 is a lazy-list item
 * that draws a toggle switch. The switch's input follows a loaded status held in state, and its
 * content is a StatusToggleContent lambda that captures the item scope and the remaining states.
 * Kind 1 is the driving-behaviour card for a trip. It shows a header and, when the data is not
 * FULL, a caption about which figures cannot be computed. It then builds six stat tiles and hands
 * them to TripStatGrid. In every tile, a missing value shows a dash with no unit and no bar,
 * rather than zero.
 */
package unnamed;

import java.util.Arrays;

public final class DrivingBehaviorPanel implements TriFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Parameters are not stored in order: cameraController goes to sixth, while scanState and
     * scanError take fourth and fifth. Kind 0 reads them back from the same slots, so a change
     * here must be matched there.
     */
    public DrivingBehaviorPanel(MutableState libraryExpanded, MutableState expandedEntryId, MutableState entries, CameraController cameraController, MutableState scanState, MutableState scanError) {
        this.kind = (byte) 0;
        this.first = libraryExpanded;
        this.second = expandedEntryId;
        this.third = entries;
        this.sixth = cameraController;
        this.fourth = scanState;
        this.fifth = scanError;
    }

    public DrivingBehaviorPanel(EnergyInfo drivingTripInfo, TripDrivingAnalysis drivingAnalysis, Callback4 colors, Trip trip, Integer accelerationCount, Integer decelerationCount) {
        this.kind = (byte) 1;
        this.first = drivingTripInfo;
        this.second = drivingAnalysis;
        this.third = colors;
        this.fourth = trip;
        this.fifth = accelerationCount;
        this.sixth = decelerationCount;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                MutableState libraryExpanded = (MutableState) this.first;
                MutableState expandedEntryId = (MutableState) this.second;
                MutableState entries = (MutableState) this.third;
                CameraController cameraController = (CameraController) this.sixth;
                MutableState scanState = (MutableState) this.fourth;
                MutableState scanError = (MutableState) this.fifth;
                LazyItemScope $this$item = (LazyItemScope) scopeArg;
                Composer $this$Card = (Composer) composerArg;
                int $dirty = (Integer) changedArg;
                $this$item.getClass();
                // If the caller's flags carry nothing for the item scope (both bits of 6 clear),
                // the composer is asked directly. A result of 4 marks the scope changed and 2
                // marks it unchanged.
                if (($dirty & 6) == 0) {
                    $dirty |= ((ComposerImpl) $this$Card).changed($this$item) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) $this$Card;
                // With mask 19, the second argument is true whenever the scope was marked changed
                // (bit 4) or bit 16 is clear.
                if (composerImpl.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
                    // The first argument is the negation of loaded, read from the
                    // SystemStatusUiState held in libraryExpanded. The content lambda captures the
                    // item scope and all six values so it can read them when it runs.
                    ToggleSwitches.drawToggleSwitch(!((SystemStatusUiState) libraryExpanded.getValue()).loaded, ComposeSupport.rememberComposableLambda(-962263637, new StatusToggleContent($this$item, libraryExpanded, expandedEntryId, entries, cameraController, scanState, scanError), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                EnergyInfo info = (EnergyInfo) this.first;
                TripDrivingAnalysis analysis = (TripDrivingAnalysis) this.second;
                Callback4 colors = (Callback4) this.third;
                Trip trip = (Trip) this.fourth;
                Integer accelerationCount = (Integer) this.fifth;
                Integer decelerationCount = (Integer) this.sixth;
                FactoryHolder factoryHolder = (FactoryHolder) scopeArg;
                Composer $this$Card = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // getClass only forces a NullPointerException when the scope is null; its result
                // is unused.
                factoryHolder.getClass();
                ComposerImpl composerImpl = (ComposerImpl) $this$Card;
                if (composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TripSections.sectionHeader("驾驶行为", ComposeSupport.getCarIcon(), null, null, composerImpl, 6, 12);
                    // The caption appears only for non-FULL data. For COARSE it explains that
                    // early 5-second sampling is too sparse to derive hard acceleration or
                    // deceleration. Otherwise it says only the trip summary remains, so every
                    // ratio except driving time shows a dash.
                    if (info != EnergyInfo.FULL) {
                        // The two branches use distinct replaceable group keys, and the FULL
                        // branch opens an empty group. This keeps both paths balanced, so
                        // switching between them replaces the caption rather than misaligning
                        // later slots.
                        composerImpl.startReplaceableGroup(-793281991);
                        TripSections.caption(info == EnergyInfo.COARSE ? "这一趟是早期版本的 5 秒采样：急加速 / 急减速按相邻两点算加速度，间隔太大算不出值（显示「—」）。" : "这一趟只剩行程汇总：下面这些占比都要逐点采样，除行驶时间占比外都算不出值（显示「—」）。", composerImpl, 0);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(-793004262);
                        composerImpl.endGroup(false);
                    }
                    Number drivingRatio = analysis.drivingRatioPercent;
                    Number regenRatio = analysis.regenRatioPercent;
                    Number cruisingRatio = analysis.cruisingRatioPercent;
                    // Ratios are percents formatted with no decimals. For example, 42.6 shows as
                    // 43 with unit %, while a null ratio shows a dash with no unit.
                    String drivingText = drivingRatio != null ? String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(drivingRatio.floatValue())}, 1)) : "—";
                    String drivingUnit = drivingRatio == null ? null : "%";
                    StyleSpec drivingIcon = Errors.defaultStyle();
                    long drivingColor = colors.primaryColor;
                    // Bars take a fraction, so the percent is divided by 100; for example, 42.6
                    // becomes 0.426. A null ratio gives no bar.
                    TripBar drivingBar = drivingRatio != null ? new TripBar(drivingRatio.floatValue() / 100.0f, colors.primaryColor, null) : null;
                    TripStatTile drivingTile = new TripStatTile("行驶时间占比", drivingText, drivingUnit, drivingIcon, drivingColor, drivingBar, 72);
                    String cruisingText = cruisingRatio != null ? String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(cruisingRatio.floatValue())}, 1)) : "—";
                    String cruisingUnit = cruisingRatio == null ? null : "%";
                    StyleSpec cruisingIcon = DashcamUtils.getSpeedIcon();
                    long cruisingColor = colors.secondaryColor;
                    TripBar cruisingBar = cruisingRatio != null ? new TripBar(cruisingRatio.floatValue() / 100.0f, colors.secondaryColor, null) : null;
                    TripStatTile cruisingTile = new TripStatTile("巡航占比 ≥ 30 km/h", cruisingText, cruisingUnit, cruisingIcon, cruisingColor, cruisingBar, 72);
                    String regenText = regenRatio != null ? String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(regenRatio.floatValue())}, 1)) : "—";
                    String regenUnit = regenRatio == null ? null : "%";
                    StyleSpec regenIcon = BundleFactory.getRegenIcon();
                    long regenColor = colors.tertiaryColor;
                    TripBar regenBar = regenRatio != null ? new TripBar(regenRatio.floatValue() / 100.0f, colors.tertiaryColor, null) : null;
                    TripStatTile regenTile = new TripStatTile("动能回收时长占比", regenText, regenUnit, regenIcon, regenColor, regenBar, 72);
                    // The brake ratio comes from the trip stats rather than the analysis. It is
                    // read through getStats three times, once each for the text, unit and bar.
                    Number brakeRatio = trip.getStats().brakePedalRatioPercent;
                    String brakeText = brakeRatio != null ? String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(brakeRatio.floatValue())}, 1)) : "—";
                    String brakeUnit = trip.getStats().brakePedalRatioPercent == null ? null : "%";
                    StyleSpec brakeIcon = Key3.getBrakeIcon();
                    long brakeColor = colors.errorColor;
                    Number brakeBarRatio = trip.getStats().brakePedalRatioPercent;
                    TripBar brakeBar = brakeBarRatio != null ? new TripBar(brakeBarRatio.floatValue() / 100.0f, colors.errorColor, null) : null;
                    TripStatTile brakeTile = new TripStatTile("制动踏板占比", brakeText, brakeUnit, brakeIcon, brakeColor, brakeBar, 72);
                    // Counts show as plain integers with unit 次. A null count shows the dash with
                    // no unit, and count tiles never carry a bar.
                    String accelerationText = accelerationCount != null ? String.valueOf(accelerationCount.intValue()) : null;
                    if (accelerationText == null) {
                        accelerationText = "—";
                    }
                    String accelerationUnit = accelerationCount == null ? null : "次";
                    StyleSpec accelerationIcon = DashboardComponents.getWarningIcon();
                    long accelerationColor = colors.errorColor;
                    TripStatTile accelerationTile = new TripStatTile("急加速", accelerationText, accelerationUnit, accelerationIcon, accelerationColor, null, 200);
                    String decelerationText = decelerationCount != null ? String.valueOf(decelerationCount.intValue()) : null;
                    if (decelerationText == null) {
                        decelerationText = "—";
                    }
                    String decelerationUnit = decelerationCount == null ? null : "次";
                    TripStatTile[] tiles = new TripStatTile[6];
                    StyleSpec decelerationIcon = DashboardComponents.getWarningIcon();
                    long decelerationColor = colors.errorColor;
                    TripStatTile decelerationTile = new TripStatTile("急减速", decelerationText, decelerationUnit, decelerationIcon, decelerationColor, null, 200);
                    // The array order fixes the display order: driving, cruising and regen ratios
                    // from the analysis, then brake, then the two counts. The grid call passes 3
                    // as its third argument.
                    tiles[0] = drivingTile;
                    tiles[1] = cruisingTile;
                    tiles[2] = regenTile;
                    tiles[3] = brakeTile;
                    tiles[4] = accelerationTile;
                    tiles[5] = decelerationTile;
                    TripStatGrid.show(ListUtils.listOf(tiles), null, 3, composerImpl, 384);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
