/*
 * Draws one of two pieces of UI through a single three-argument callback, picked by the kind byte
 * that each constructor fixes. Kind 0 builds a rounded, shadowed card inside a constraints scope.
 * Its size values depend on whether the scope is narrower than 520. It then emits a layout node
 * holding optional clock, vehicle and now-playing content, a fixed hint line and, when the list
 * has more than one entry, a pager row. Any other kind draws a section header and two icon-item
 * rows. The second row's length depends on showPreview and hasRoute. Both paths read their
 * captured objects back from the untyped state fields by position, cast them, and return the
 * shared unit result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances are immutable. All inputs are captured at construction, and invoke only reads them, so
 * the same object can be invoked on every recomposition.
 */
public final class DrivingAssistPanel implements TriFunction {
    /**
     * Untyped slots whose meaning depends on kind. For kind 0 they hold the settings, theme,
     * now-playing info, list, three mutable states and camera controller. For kind 1 they hold
     * eight value sources that become icon-item callbacks.
     */
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    public final Object stateE;
    public final Object stateF;
    public final Object stateG;
    public final Object stateH;
    /**
     * Always 0 or 1, because each constructor sets it. invoke treats every value other than 0 as
     * the icon-row path.
     */
    public final byte kind;
    /**
     * Kind 0 uses this flag to decide whether the clock text appears. Kind 1 uses it to decide
     * whether the sentinelGuard item is added to the second row.
     */
    public final boolean showPreview;
    /**
     * Kind 0 shows vehicle stats only when this flag and settings.showVehicleInfo are both true.
     * Kind 1 adds the debugTools item only when it is true.
     */
    public final boolean hasRoute;

    /**
     * Kind 0 constructor. The three mutable states land in stateE, stateF and stateG, and invoke
     * later casts them back to MutableValue. The arguments must therefore have exactly these
     * runtime types, or a ClassCastException occurs at draw time rather than here.
     */
    public DrivingAssistPanel(ScreensaverSettings settings, ScreensaverTheme theme, boolean z, boolean z2, NowPlayingInfo nowPlayingInfo, List list, MutableValue mutableState2, MutableValue mutableState3, MutableValue mutableState4, CameraController cameraController) {
        this.kind = (byte) 0;
        this.stateA = settings;
        this.stateB = theme;
        this.showPreview = z;
        this.hasRoute = z2;
        this.stateC = nowPlayingInfo;
        this.stateD = list;
        this.stateE = mutableState2;
        this.stateF = mutableState3;
        this.stateG = mutableState4;
        this.stateH = cameraController;
    }

    /**
     * Kind 1 constructor. The eight value sources are stored in stateA to stateH in argument
     * order, and the two booleans are taken out of the sequence. invoke reads them as preview,
     * permission, connection, trips, records, sentinelGuard, drivingAssist and debugTools, in that
     * order.
     */
    public DrivingAssistPanel(ValueSource valueSource, ValueSource valueSource2, ValueSource valueSource3, ValueSource valueSource4, ValueSource valueSource5, boolean z, ValueSource valueSource6, ValueSource valueSource7, boolean z2, ValueSource valueSource8) {
        this.kind = (byte) 1;
        this.stateA = valueSource;
        this.stateB = valueSource2;
        this.stateC = valueSource3;
        this.stateD = valueSource4;
        this.stateE = valueSource5;
        this.showPreview = z;
        this.stateF = valueSource6;
        this.stateG = valueSource7;
        this.hasRoute = z2;
        this.stateH = valueSource8;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flags) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.kind) {
            case 0: {
                ScreensaverSettings settings = (ScreensaverSettings) this.stateA;
                ScreensaverTheme theme = (ScreensaverTheme) this.stateB;
                NowPlayingInfo nowPlayingInfo = (NowPlayingInfo) this.stateC;
                List list = (List) this.stateD;
                ObservableValue clockState = (MutableValue) this.stateE;
                ObservableValue vehicleState = (MutableValue) this.stateF;
                MutableValue pageIndex = (MutableValue) this.stateG;
                CameraController cameraController = (CameraController) this.stateH;
                ConstraintsScope scope = (ConstraintsScope) receiver;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                int intValue = (Integer) flags;

                // When bits 2 and 4 are both clear, the caller gave no change information for the
                // scope, so the composer is asked. Bit 4 records "changed" and bit 2 "unchanged".
                // For example, flags 0 with an unchanged scope becomes 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                // The second argument is false only when (flags & 19) is exactly 18, meaning bit
                // 16 and bit 2 are set and bit 1 is clear. For example, 18 gives false while 2 or
                // 20 give true. When shouldExecute refuses, the whole group is skipped and nothing
                // is emitted.
                if (!composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    composer.skipToGroupEnd();
                } else if (settings.showCard) {
                    // Every size below follows from this one test. A max width of 480 gives radius
                    // 22, spacing 12, elevation 14, padding 24/20, and text sizes 13 and 14. A
                    // width of 600 gives 28, 16, 22, 48/28, 15 and 16.
                    boolean isCompact = DpMath.compare(scope.getMaxWidth(), 520.0f) < 0;
                    RoundedShape shape = RoundedShapes.rounded(isCompact ? 22.0f : 28.0f);
                    // Only an instance of DarkScreensaverTheme counts as dark. Every other theme
                    // gets the fixed packed light colours.
                    boolean isDark = theme instanceof DarkScreensaverTheme;
                    PlaceableRange brush;
                    if (!isDark) {
                        ColorValue[] colorArr = new ColorValue[2];
                        colorArr[0] = new ColorValue(ComposeRenderKt.packedColor(2349995034L));
                        colorArr[1] = new ColorValue(ComposeRenderKt.packedColor(3003582992L));
                        // The float bits of 1.0 go into both the high and low 32 bits of one long,
                        // so the light and dark branches pass the same packed pair. Only the
                        // two-colour list differs between them.
                        brush = ArrangementServices.ofPlaceables((long) Float.floatToRawIntBits(1.0f) << 32 | ((long) Float.floatToRawIntBits(1.0f)) & 4294967295L,
                                SharedHelpers.listOf(colorArr));
                    } else {
                        ColorValue[] colorArr2 = new ColorValue[2];
                        long j = ColorValue.White;
                        // The dark gradient is plain white at alpha 0.07 fading to 0.02, so the
                        // card stays nearly transparent over a dark background.
                        colorArr2[0] = new ColorValue(ColorValue.withAlpha(0.07f, j));
                        colorArr2[1] = new ColorValue(ColorValue.withAlpha(0.02f, j));
                        brush = ArrangementServices.ofPlaceables(((long) Float.floatToRawIntBits(1.0f)) << 32 | (((long) Float.floatToRawIntBits(1.0f)) & 4294967295L),
                                SharedHelpers.listOf(colorArr2));
                    }
                    LayoutAlignment alignment = VehicleAssistService.EDGE_CENTER;
                    Padding arrangement = new Padding(isCompact ? 12.0f : 16.0f, true, new AssertUtils((byte) 4));
                    float elevation = isCompact ? 14.0f : 22.0f;
                    long shadowColor = ColorValue.withAlpha(0.35f, ColorValue.Black);
                    long spotColor = ColorValue.withAlpha(0.35f, ColorValue.Black);
                    EmptyModifier companion = EmptyModifier.INSTANCE;
                    // The modifier chain is built inside-out. The shadowed border comes first,
                    // then the brush drawn in the same shape, then the overlay background, and
                    // finally the outer padding. Reordering these calls changes which layer the
                    // padding and clipping apply to.
                    ChainStep borderBrush = AppScreens.applyDrawModifier(StyleSupport.borderModifier(companion, elevation, shape,
                            shadowColor, spotColor, 4), brush, shape, 4);

                    long white = ColorValue.White;
                    ColorValue[] overlayColors = new ColorValue[2];
                    // The overlay's first stop is stronger on light themes (0.24) than on dark
                    // ones (0.16). The second stop is 0.06 in both cases.
                    overlayColors[0] = new ColorValue(ColorValue.withAlpha(!isDark ? 0.24f : 0.16f, white));
                    overlayColors[1] = new ColorValue(ColorValue.withAlpha(0.06f, white));
                    ChainStep backgroundModifier = AlignmentSupport.paddingHorizontalVertical(
                            SharedHelpers.drawBackgroundBrush(borderBrush, 1.0f,
                                    ArrangementServices.ofFloatRange(SharedHelpers.listOf(overlayColors), 0.0f, 0.0f, 14), shape)
                            , isCompact ? 24.0f : 48.0f, isCompact ? 20.0f : 28.0f);
                    // The row policy, composite key hash, applier and resolved modifier are all
                    // taken before startReusableNode. They are then written into the node in a
                    // fixed order, with a focus refresh between the key hash and the modifier.
                    ColumnLayoutPolicy horizontally = ArrangementSupport.rowPolicy(arrangement, alignment, composer, 48);
                    int currentCompositeKeyHash = Long.hashCode(composer.compositeKey);
                    NodeOwner applier = composer.getApplier();
                    ChainStep materialized = SharedHelpers.resolveModifierWithGroup(composer, backgroundModifier);
                    composer.startReusableNode();
                    NodeFactory nodeFactory = Anchor.NODE_FACTORY;
                    // While inserting, a fresh node is built from the factory. On recomposition
                    // the existing node is reused, so its state survives.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    FocusSearchHelper.setValueAndNotify(composer, VehicleAssistService.SIGNAL_MODE_16, horizontally);
                    FocusSearchHelper.setValueAndNotify(composer, VehicleAssistService.SIGNAL_MODE_15, applier);
                    Integer keyHash = currentCompositeKeyHash;
                    FocusSearchHelper.setValueAndNotify(composer, VehicleAssistService.SIGNAL_MODE_17, keyHash);
                    FocusSearchHelper.requestFocusRefresh(composer);
                    FocusSearchHelper.setValueAndNotify(composer, VehicleAssistService.SIGNAL_MODE_14, materialized);
                    // Each optional block opens a replaceable group with its own key in both
                    // branches. This keeps the group structure balanced whether or not the content
                    // is shown.
                    if (this.showPreview) {
                        composer.startReplaceableGroup(1218217475);
                        // clockState must hold a Number; its value is widened to long before being
                        // passed as the time to display.
                        ScreensaverUi.ClockDateText(0, 2, ((Number) clockState.getValue()).longValue(), composer, null, isCompact);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1218303965);
                        composer.endGroup(false);
                    }
                    if (settings.showVehicleInfo && this.hasRoute) {
                        composer.startReplaceableGroup(1218371576);
                        // vehicleState must hold a VehicleSnapshot here. It is only read when both
                        // conditions are true.
                        CarScreens.VehicleStatsCard((VehicleSnapshot) vehicleState.getValue(), isCompact, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1218468637);
                        composer.endGroup(false);
                    }
                    // A null now-playing value still emits an empty group under a neighbouring
                    // key, so the slot layout matches the non-null case.
                    if (nowPlayingInfo == null) {
                        composer.startReplaceableGroup(1218563992);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1218563993);
                        CarScreens.NowPlayingCard(nowPlayingInfo, isCompact, composer, 0);
                        composer.endGroup(false);
                    }
                    ChainStep paddingOf = AlignmentSupport.paddingOf(
                            companion, 0.0f, isCompact ? 8.0f : 16.0f, 0.0f, 0.0f, 13);
                    long sp = StyleSupport.sp(isCompact ? 13 : 15);
                    long value4 = ScreensaverUi.dateColor;
                    // The hint line is drawn on every card, below a top padding of 8 or 16, in the
                    // shared date colour used by the other texts.
                    TextComponents.Text("\u70b9\u5de6\u4e0b\u89d2\u6309\u94ae\u5173\u95ed\u7cfb\u7edf\u5c4f\u4fdd", paddingOf, value4, sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262120);
                    // Pager row for switching between screensavers when more than one is available
                    if (list.size() > 1) {
                        composer.startReplaceableGroup(1219148157);
                        ChainStep materialized2 = AlignmentSupport.paddingOf(
                                companion, 0.0f, isCompact ? 4.0f : 8.0f, 0.0f, 0.0f, 13);
                        float horizontal = isCompact ? 18.0f : 28.0f;
                        // The inner row spaces its children 18 or 28 apart and aligns them with
                        // OFFSET_CENTER. It is emitted as its own reusable node, set up the same
                        // way as the card.
                        RowLayoutPolicy centerAligned = RowSupport.alignmentOf(new Padding(horizontal, true, new AssertUtils((byte) 4)), VehicleAssistService.OFFSET_CENTER, composer, 48);
                        int currentCompositeKeyHash2 = Long.hashCode(composer.compositeKey);
                        NodeOwner applier2 = composer.getApplier();
                        ChainStep materialized3 = SharedHelpers.resolveModifierWithGroup(composer, materialized2);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        FocusSearchHelper.setValueAndNotify(composer, VehicleAssistService.SIGNAL_MODE_16, centerAligned);
                        FocusSearchHelper.setValueAndNotify(composer, VehicleAssistService.SIGNAL_MODE_15, applier2);
                        // Here the key hash is written through TextFormat.updateInt rather than
                        // setValueAndNotify followed by requestFocusRefresh.
                        TextFormat.updateInt(currentCompositeKeyHash2, composer, VehicleAssistService.SIGNAL_MODE_17, composer);
                        FocusSearchHelper.setValueAndNotify(composer, VehicleAssistService.SIGNAL_MODE_14, materialized3);
                        VectorIcon chevronLeftIcon = Checks.getChevronLeftIcon();

                        // The previous-page action is rebuilt only when the list instance or
                        // pageIndex changed, or when the slot still holds the DEFAULT_KIND marker
                        // on first use. cameraController is not compared, so a different
                        // controller alone keeps the cached action.
                        boolean boolValue = composer.changedInstance(list) | composer.changed(pageIndex);
                        Object rememberedValue = composer.rememberedValue();
                        ArrangementServices emptyKind = SharedKinds.DEFAULT_KIND;
                        if (boolValue || rememberedValue == emptyKind) {
                            // The byte 0 variant is paired with the left chevron. The right button
                            // builds the byte 1 variant with the same captured values.
                            rememberedValue = new PageSwitchAction(list, pageIndex, cameraController, (byte) 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposeRenderKt.IconButton(chevronLeftIcon, "\u4e0a\u4e00\u5f20\u7cfb\u7edf\u5c4f\u4fdd", (ValueSource) rememberedValue, null, isCompact ? 38.0f : 44.0f, composer, 48, 8);
                        // The page number is shown 1-based. For example, pageIndex 0 with three
                        // entries reads "1 / 3".
                        TextComponents.Text(((Number) pageIndex.getValue()).intValue() + 1 + " / " + list.size(), null, value4, isCompact ? StyleSupport.sp(14) : StyleSupport.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                        VectorIcon chevronRightIcon = SharedHelpers.getChevronRightIcon();

                        boolean boolValue2 = composer.changedInstance(list) | composer.changed(pageIndex);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (boolValue2 || rememberedValue2 == emptyKind) {
                            rememberedValue2 = new PageSwitchAction(list, pageIndex, cameraController, (byte) 1);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        ComposeRenderKt.IconButton(chevronRightIcon, "\u4e0b\u4e00\u5f20\u7cfb\u7edf\u5c4f\u4fdd", (ValueSource) rememberedValue2, null, isCompact ? 38.0f : 44.0f, composer, 48, 8);
                        // The first call closes the inner row node and the second closes the
                        // pager's replaceable group. The card node is closed after the else
                        // branch.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1220316733);
                        composer.endGroup(false);
                    }
                    // Closes the card node opened by the first startReusableNode. It must pair
                    // with it on every path through showCard.
                    composer.endGroup(true);
                }
                return unit;
            }
            default: {
                ValueSource screensaverPreview = (ValueSource) this.stateA;
                ValueSource permissionCheck = (ValueSource) this.stateB;
                ValueSource connectionInfo = (ValueSource) this.stateC;
                ValueSource driveTrips = (ValueSource) this.stateD;
                ValueSource driveRecords = (ValueSource) this.stateE;
                ValueSource sentinelGuard = (ValueSource) this.stateF;
                ValueSource drivingAssist = (ValueSource) this.stateG;
                ValueSource debugTools = (ValueSource) this.stateH;
                FactoryHolder factoryHolder = (FactoryHolder) receiver;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                int i = (Integer) flags;

                // Same change-bit handling as kind 0, applied to the FactoryHolder receiver.
                if ((i & 6) == 0) {
                    i |= composer.changed(factoryHolder) ? 4 : 2;
                }
                if (!composer.shouldExecute(i & 1, (i & 19) != 18)) {
                    composer.skipToGroupEnd();
                    // A skipped call returns at once, without drawing the header or either row.
                    return unit;
                }
                ComposeRenderKt.SectionHeader("\u5feb\u6377\u64cd\u4f5c", BundleFactory.getQuickActionsIcon(), null, null, composer, 6, 12);
                // Each of the two row lists gets its own default modifier from the holder rather
                // than sharing one chain.
                ChainStep createDefault = FactoryHolder.createDefault(factoryHolder);
                // The first row is always exactly these four items, in this order, each bound to
                // its captured callback.
                IconItem[] items = new IconItem[4];
                items[0] = new IconItem(BundleFactory.getScreensaverIcon(), "\u5c4f\u4fdd\u9884\u89c8", screensaverPreview);
                items[1] = new IconItem(PermissionIcons.getPermissionIcon(), "\u6743\u9650\u68c0\u67e5", permissionCheck);
                items[2] = new IconItem(TripChartsKt.getConnectionIcon(), "\u8fde\u63a5\u4fe1\u606f", connectionInfo);
                items[3] = new IconItem(StyleSupport.getRouteIcon(), "\u9a7e\u9a76\u884c\u7a0b", driveTrips);
                BatteryCardsKt.InfoRowList(SharedHelpers.listOf(items), createDefault, composer, 0);
                ChainStep createDefault2 = FactoryHolder.createDefault(factoryHolder);
                // The second row uses a growable buffer because its length varies. It always
                // contains records and drivingAssist, and holds up to four items when showPreview
                // and hasRoute are both true.
                Iap2ParamList bundleBuffer = SharedHelpers.createDefaultBuffer();
                // The icon is cached in the static AppUtils2.placeholderIcon. The first call that
                // finds it null builds and stores it, and every later call reuses it.
                VectorIcon historyIcon = AppUtils2.placeholderIcon;
                // Build the history icon once and cache it
                if (historyIcon == null) {
                    // A 24 by 24 viewport vector with a black solid fill. The path commands below
                    // use relative coordinates after the starting point.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = Constants.DEFAULT_FILL_TYPE;
                    SolidFill solidColor = new SolidFill(ColorValue.Black);
                    Wrapper path = TextFormat.startPath(13.0f, 3.0f);
                    path.addConicCommand(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                    path.addMoveTo(1.0f, 12.0f);
                    path.addLineTo(3.89f, 3.89f);
                    path.addLineTo(0.07f, 0.14f);
                    path.addMoveTo(9.0f, 12.0f);
                    path.addMoveTo(6.0f, 12.0f);
                    path.addConicCommand(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                    path.addOvalCommand(7.0f, 3.13f, 7.0f, 7.0f);
                    path.addOvalCommand(-3.13f, 7.0f, -7.0f, 7.0f);
                    path.addConicCommand(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
                    path.addLineTo(-1.42f, 1.42f);
                    path.addCubicCommand(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
                    path.addConicCommand(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                    path.addOvalCommand(-4.03f, -9.0f, -9.0f, -9.0f);
                    path.addCloseCommand();
                    path.addQuadTo(12.0f, 8.0f);
                    path.addVerticalTo(5.0f);
                    path.addLineTo(4.28f, 2.54f);
                    path.addLineTo(0.72f, -1.21f);
                    path.addLineTo(-3.5f, -2.08f);
                    TextFormat.addSegment(path, 13.5f, 8.0f, 12.0f, 8.0f);
                    // The path's accumulated command list is attached with the black fill. The
                    // icon is built only after the whole path has been added.
                    ImageVectorBuilder.addPath(builder, (ArrayList) path.payload, solidColor, 14336);
                    historyIcon = builder.build();
                    AppUtils2.placeholderIcon = historyIcon;
                }
                // The records item always comes first in the second row, ahead of the optional and
                // fixed entries.
                bundleBuffer.add(new IconItem(historyIcon, "\u884c\u8f66\u8bb0\u5f55", driveRecords));
                if (this.showPreview) {
                    VectorIcon shieldIcon = DashcamUtils.getShieldIcon();
                    bundleBuffer.add(new IconItem(shieldIcon, "\u54e8\u5175\u5b88\u62a4", sentinelGuard));
                }
                VectorIcon carIcon = CarHelper.getCarIcon();
                bundleBuffer.add(new IconItem(carIcon, "\u9a7e\u9a76\u8f85\u52a9", drivingAssist));
                if (this.hasRoute) {
                    VectorIcon debugIcon = ComposeRenderKt.getDebugIcon();
                    bundleBuffer.add(new IconItem(debugIcon, "\u8c03\u8bd5\u5de5\u5177", debugTools));
                }
                // The buffer is converted to a list only after all conditional items are added, so
                // their order is records, sentinelGuard, drivingAssist, debugTools.
                BatteryCardsKt.InfoRowList(SharedHelpers.toList(bundleBuffer), createDefault2, composer, 0);
                return unit;
            }
        }
    }
}
