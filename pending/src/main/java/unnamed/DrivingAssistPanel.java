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

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * Instances are immutable. All inputs are captured at construction, and invoke only reads them, so
 * the same object can be invoked on every recomposition.
 */
public final class DrivingAssistPanel implements Function3 {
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
    public DrivingAssistPanel(ScreensaverSettings settings, Key2 theme, boolean z, boolean z2, TrackInfo nowPlayingInfo, List list, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableIntState cameraController) {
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
    public DrivingAssistPanel(Function0 valueSource, Function0 valueSource2, Function0 valueSource3, Function0 valueSource4, Function0 valueSource5, boolean z, Function0 valueSource6, Function0 valueSource7, boolean z2, Function0 valueSource8) {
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
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return new ScreensaverInfoCard((ScreensaverSettings) this.stateA, (Key2) this.stateB, this.showPreview, this.hasRoute, (TrackInfo) this.stateC, (List) this.stateD, (MutableState) this.stateE, (MutableState) this.stateF, (MutableState) this.stateG, (MutableIntState) this.stateH).invoke(receiver, composerArg, flags);
            default: {
                Function0 screensaverPreview = (Function0) this.stateA;
                Function0 permissionCheck = (Function0) this.stateB;
                Function0 connectionInfo = (Function0) this.stateC;
                Function0 driveTrips = (Function0) this.stateD;
                Function0 driveRecords = (Function0) this.stateE;
                Function0 sentinelGuard = (Function0) this.stateF;
                Function0 drivingAssist = (Function0) this.stateG;
                Function0 debugTools = (Function0) this.stateH;
                ColumnScope factoryHolder = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flags;

                // Same change-bit handling as kind 0, applied to the FactoryHolder receiver.
                if ((i & 6) == 0) {
                    i |= composer.changed(factoryHolder) ? 4 : 2;
                }
                if (!composer.shouldExecute((i & 19) != 18, i & 1)) {
                    composer.skipToGroupEnd();
                    // A skipped call returns at once, without drawing the header or either row.
                    return unit;
                }
                ComposeRenderKt.SectionHeader("\u5feb\u6377\u64cd\u4f5c", BundleFactory.getQuickActionsIcon(), null, null, composer, 6, 12);
                // Each of the two row lists gets its own default modifier from the holder rather
                // than sharing one chain.
                Modifier createDefault = FactoryHolder.createDefault(factoryHolder);
                // The first row is always exactly these four items, in this order, each bound to
                // its captured callback.
                IconItem[] items = new IconItem[4];
                items[0] = new IconItem(BundleFactory.getScreensaverIcon(), "\u5c4f\u4fdd\u9884\u89c8", screensaverPreview);
                items[1] = new IconItem(PermissionIcons.getPermissionIcon(), "\u6743\u9650\u68c0\u67e5", permissionCheck);
                items[2] = new IconItem(TripChartsKt.getConnectionIcon(), "\u8fde\u63a5\u4fe1\u606f", connectionInfo);
                items[3] = new IconItem(StyleSupport.getRouteIcon(), "\u9a7e\u9a76\u884c\u7a0b", driveTrips);
                BatteryCardsKt.InfoRowList(CollectionsKt.listOf(items), createDefault, composer, 0);
                Modifier createDefault2 = FactoryHolder.createDefault(factoryHolder);
                // The second row uses a growable buffer because its length varies. It always
                // contains records and drivingAssist, and holds up to four items when showPreview
                // and hasRoute are both true.
                ArrayList bundleBuffer = new ArrayList();
                // The icon is cached in the static AppUtils2.placeholderIcon. The first call that
                // finds it null builds and stores it, and every later call reuses it.
                ImageVector historyIcon = AppUtils2.placeholderIcon;
                // Build the history icon once and cache it
                if (historyIcon == null) {
                    // A 24 by 24 viewport vector with a black solid fill. The path commands below
                    // use relative coordinates after the starting point.
                    ImageVector.Builder builder = ComposeInterop.newImageVectorBuilder("Filled.History", 24.0f, 24.0f, 24.0f, 24.0f, false);
                    int fillType = VectorKt.getDefaultFillType();
                    SolidColor solidColor = ComposeInterop.solidColor(ComposeInterop.COLOR_BLACK);
                    PathBuilder path = new PathBuilder().moveTo(13.0f, 3.0f);
                    path.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                    path.lineTo(1.0f, 12.0f);
                    path.lineToRelative(3.89f, 3.89f);
                    path.lineToRelative(0.07f, 0.14f);
                    path.lineTo(9.0f, 12.0f);
                    path.lineTo(6.0f, 12.0f);
                    path.curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                    path.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
                    path.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f);
                    path.curveToRelative(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
                    path.lineToRelative(-1.42f, 1.42f);
                    path.curveTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
                    path.curveToRelative(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                    path.reflectiveCurveToRelative(-4.03f, -9.0f, -9.0f, -9.0f);
                    path.close();
                    path.moveTo(12.0f, 8.0f);
                    path.verticalLineToRelative(5.0f);
                    path.lineToRelative(4.28f, 2.54f);
                    path.lineToRelative(0.72f, -1.21f);
                    path.lineToRelative(-3.5f, -2.08f);
                    path.lineTo(13.5f, 8.0f).lineTo(12.0f, 8.0f).close();
                    // The path's accumulated command list is attached with the black fill. The
                    // icon is built only after the whole path has been added.
                    ComposeInterop.addFilledPath(builder, path.getNodes(), solidColor);
                    historyIcon = builder.build();
                    AppUtils2.placeholderIcon = historyIcon;
                }
                // The records item always comes first in the second row, ahead of the optional and
                // fixed entries.
                bundleBuffer.add(new IconItem(historyIcon, "\u884c\u8f66\u8bb0\u5f55", driveRecords));
                if (this.showPreview) {
                    ImageVector shieldIcon = DashcamUtils.getShieldIcon();
                    bundleBuffer.add(new IconItem(shieldIcon, "\u54e8\u5175\u5b88\u62a4", sentinelGuard));
                }
                ImageVector carIcon = CarHelper.getCarIcon();
                bundleBuffer.add(new IconItem(carIcon, "\u9a7e\u9a76\u8f85\u52a9", drivingAssist));
                if (this.hasRoute) {
                    ImageVector debugIcon = ComposeRenderKt.getDebugIcon();
                    bundleBuffer.add(new IconItem(debugIcon, "\u8c03\u8bd5\u5de5\u5177", debugTools));
                }
                // The buffer is converted to a list only after all conditional items are added, so
                // their order is records, sentinelGuard, drivingAssist, debugTools.
                BatteryCardsKt.InfoRowList(CollectionsKt.toList(bundleBuffer), createDefault2, composer, 0);
                return unit;
            }
        }
    }
}
