/*
 * Renders a network status panel in two nested steps chosen by variant. Variant 0 draws a rounded,
 * bordered surface of size 600 and passes a new variant 1 instance, built from the same captured
 * values, as its content. Variant 1 draws a scrolling column: a header whose icon depends on
 * $connected, a current-network section, a connectivity section, and a row with a check button and
 * the last-check time. Both variants read the composer and Integer flags from their two arguments,
 * and skip the body when shouldRun declines.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class NetworkStatusLambda implements Lambda2 {
    /**
     * 0 selects the outer surface; any other value selects the inner column.
     */
    public final byte variant;
    public final Callback4 $info;
    public final boolean $connected;
    public final long $timeMillis;
    public final String $title;
    public final String $subtitle;
    public final ValueSource $onClick;
    public final UplinkStatus $status;
    public final StateHolder $nameState;
    public final StateHolder $urlState;
    public final StateHolder $expanded;
    public final CameraController $listener;
    public final LastCheckState $lastCheck;

    /**
     * Variant 1 constructor. It takes the same arguments as the variant 0 one, but the Callback4
     * comes seventh instead of first, and that order is what tells the two overloads apart.
     */
    public NetworkStatusLambda(boolean z, long j, String str, String str2, ValueSource valueSource, UplinkStatus uplinkStatus, Callback4 callback4, StateHolder nameState, StateHolder urlState, StateHolder expanded, CameraController cameraController, LastCheckState lastCheckState) {
        this.variant = (byte) 1;
        this.$connected = z;
        this.$timeMillis = j;
        this.$title = str;
        this.$subtitle = str2;
        this.$onClick = valueSource;
        this.$status = uplinkStatus;
        this.$info = callback4;
        this.$nameState = nameState;
        this.$urlState = urlState;
        this.$expanded = expanded;
        this.$listener = cameraController;
        this.$lastCheck = lastCheckState;
    }

    /**
     * Variant 0 constructor, for the outer surface; its invoke builds the variant 1 instance from
     * these same fields.
     */
    public NetworkStatusLambda(Callback4 callback4, boolean z, long j, String str, String str2, ValueSource valueSource, UplinkStatus uplinkStatus, StateHolder nameState, StateHolder urlState, StateHolder expanded, CameraController cameraController, LastCheckState lastCheckState) {
        this.variant = (byte) 0;
        this.$info = callback4;
        this.$connected = z;
        this.$timeMillis = j;
        this.$title = str;
        this.$subtitle = str2;
        this.$onClick = valueSource;
        this.$status = uplinkStatus;
        this.$nameState = nameState;
        this.$urlState = urlState;
        this.$expanded = expanded;
        this.$listener = cameraController;
        this.$lastCheck = lastCheckState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte b = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        EmptyChain modifier = EmptyChain.INSTANCE;
        switch (b) {
            case 0: {
                UiComposer composerRef = (UiComposer) p0;
                int intValue = (Integer) p1;
                // Flags decode as elsewhere: low two bits equal to 2 allow skipping, and bit 0 is
                // the force flag.
                boolean notSkippable = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                UiComposerImpl composer = (UiComposerImpl) composerRef;
                if (composer.shouldRun(forceFlag, notSkippable)) {
                    RoundedShape shape = DpFactory.rounded(22.0F);
                    Callback4 callback4 = this.$info;
                    // The surface uses the Callback4 surface and border colors, with a 1-wide
                    // border and a corner radius of 22.
                    long j = callback4.surfaceColor;
                    Outline border = ComposeRenderKt.borderStroke(1.0F, callback4.borderColor);
                    // The content lambda is rebuilt on each run as variant 1 with the same
                    // captured values, then passed through rememberTaskState under a fixed key.
                    Unit2.surface(LayoutModifiers.size(modifier, 600.0F), shape, j, 0L, 0.0F, border, CarHelper.rememberTaskState(976220865, new NetworkStatusLambda(this.$connected, this.$timeMillis, this.$title, this.$subtitle, this.$onClick, this.$status, callback4, this.$nameState, this.$urlState, this.$expanded, this.$listener, this.$lastCheck), composer), composer, 12582918, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composerRef2 = (UiComposer) p0;
                int intValue2 = (Integer) p1;
                boolean notSkippable2 = (intValue2 & 3) != 2;
                int forceFlag2 = intValue2 & 1;
                UiComposerImpl composer2 = (UiComposerImpl) composerRef2;
                if (composer2.shouldRun(forceFlag2, notSkippable2)) {
                    // The column modifier wraps fillBoth (with 660 as an argument) in a scroll
                    // backed by rememberScroll, then pads 20 on all sides.
                    ChainStep columnModifier = ObjectUtils.paddingUniform(JvmSupport.scroll(LayoutModifiers.fillBoth(modifier, 0.0F, 660.0F, 1), JvmSupport.rememberScroll(composer2), true), 20.0F);
                    // Column children are spaced 16 apart.
                    ColumnPolicy columnPolicy = ArrangementSupport.columnPolicy(new Padding(16.0F, true, new AssertUtils((byte) 4)), LayoutKeys.defaultColumnAlignment, composer2, 0);
                    int hashCode = Long.hashCode(composer2.compoundKey);
                    NodeOwner localMap = composer2.localMap();
                    ChainStep materialized = FocusSearchHelper.materialize(composer2, columnModifier);
                    composer2.startNode();
                    boolean inserting = composer2.inserting;
                    NodeFactory factory = Anchor.factory;
                    if (inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter setPolicy = LayoutKeys.setMeasurePolicy;
                    NodeUpdater.setValueAndNotify(composer2, setPolicy, columnPolicy);
                    NodeSetter setLocalMap = LayoutKeys.setLocalMap;
                    NodeUpdater.setValueAndNotify(composer2, setLocalMap, localMap);
                    Integer hash = hashCode;
                    NodeSetter setHash = LayoutKeys.setCompoundHash;
                    NodeUpdater.setValueAndNotify(composer2, setHash, hash);
                    NodeUpdater.commit(composer2);
                    NodeSetter setModifier = LayoutKeys.setModifier;
                    NodeUpdater.setValueAndNotify(composer2, setModifier, materialized);
                    // The header icon switches on $connected; time, title, subtitle and click
                    // handler pass through unchanged.
                    ComposeRenderKt.statusHeader(this.$connected ? DriveRecordKt.getPublicIcon() : AppBootstrap.getPublicOffIcon(), this.$timeMillis, this.$title, this.$subtitle, this.$onClick, composer2, 0);
                    UplinkStatus uplinkStatus = this.$status;
                    String iface = uplinkStatus.iface;
                    // Wired when the interface name or its label marks an ethernet link
                    boolean wired = iface != null && StringUtils.matchesPrefix(iface, "eth", false) || StringUtils.matchesPrefix(uplinkStatus.label, "\u4ee5\u592a\u7f51", false);
                    Callback4 callback4 = this.$info;
                    // The current-network section's content receives the wired flag, the color
                    // set, the uplink status and nameState.
                    ComposeRenderKt.sectionTitle("\u5f53\u524d\u7f51\u7edc", CarHelper.rememberTaskState(478438658, new StatusRowItem(wired, callback4, uplinkStatus, this.$nameState), composer2), composer2, 54);
                    StateHolder expanded = this.$expanded;
                    // The connectivity section's content receives urlState and the expanded
                    // holder, which also controls the check button below.
                    ComposeRenderKt.sectionTitle("\u7f51\u7edc\u662f\u5426\u901a\u7545", CarHelper.rememberTaskState(-475749255, new StatusPanelContent(callback4, this.$urlState, expanded, (byte) 1), composer2), composer2, 54);
                    ChainStep rowModifier = LayoutModifiers.weightHorizontal(modifier, 1.0F);
                    // The check row places the button and the last-check text 12 apart.
                    RowPolicy rowPolicy = AlignmentSupport.rowPolicy(new Padding(12.0F, true, new AssertUtils((byte) 4)), LayoutKeys.rowAlignment, composer2, 48);
                    int hashCode2 = Long.hashCode(composer2.compoundKey);
                    NodeOwner localMap2 = composer2.localMap();
                    ChainStep materialized2 = FocusSearchHelper.materialize(composer2, rowModifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.setValueAndNotify(composer2, setPolicy, rowPolicy);
                    NodeUpdater.setValueAndNotify(composer2, setLocalMap, localMap2);
                    TextFormat.hashCombine(hashCode2, composer2, setHash, composer2);
                    NodeUpdater.setValueAndNotify(composer2, setModifier, materialized2);
                    // The check handler is created only when the slot is empty. Later runs reuse
                    // the first handler even if $listener differs.
                    Object rememberedValue = composer2.rememberedValue();
                    if (rememberedValue == Composables.EMPTY) {
                        rememberedValue = new ModelHolder(this.$listener, (byte) 12);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The check button is enabled only while expanded holds false, so expanded
                    // must hold a Boolean.
                    Checks.surfaceCard((ValueSource) rememberedValue, null, !((Boolean) expanded.getValue()).booleanValue(), null, null, null, null, CarHelper.rememberTaskState(-1926069875, new ScreenLabelContent(expanded, (byte) 10), composer2), composer2, 805306374, 506);
                    LastCheckState lastCheck = this.$lastCheck;
                    String str2;
                    // A timestamp of zero or less shows a fixed hint literal. Otherwise the time
                    // is formatted as HH:mm:ss in Locale.CHINA and appended to a fixed prefix; for
                    // example, a local time of 14:05:09 yields the prefix followed by 14:05:09.
                    if (lastCheck.timestamp() > 0L) {
                        long timestamp = lastCheck.timestamp();
                        String time = new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date(timestamp));
                        str2 = "\u4e0a\u6b21\u68c0\u6d4b ".concat(time);
                    } else {
                        str2 = "\u6253\u5f00\u65f6\u81ea\u52a8\u68c0\u6d4b\u4e00\u6b21";
                    }
                    TextLook bodySmall = ((TypeScale) composer2.consume(Typography2.TYPOGRAPHY_KEY)).bodySmall;
                    TextRenderer.text(str2, null, callback4.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer2, 0, 0, 131066);
                    // The two endGroup(true) calls close the check row and then the column, the
                    // reverse of their startNode order.
                    composer2.endGroup(true);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
