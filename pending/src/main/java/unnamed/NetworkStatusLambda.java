/*
 * Renders a network status panel in two nested steps chosen by variant. Variant 0 draws a rounded,
 * bordered surface of size 600 and passes a new variant 1 instance, built from the same captured
 * values, as its content. Variant 1 draws a scrolling column: a header whose icon depends on
 * $connected, a current-network section, a connectivity section, and a row with a check button and
 * the last-check time. Both variants read the composer and Integer flags from their two arguments,
 * and skip the body when shouldRun declines.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PublicKt;
import androidx.compose.material.icons.filled.PublicOffKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class NetworkStatusLambda implements Function2 {
    /**
     * 0 selects the outer surface; any other value selects the inner column.
     */
    public final byte variant;
    public final Callback4 $info;
    public final boolean $connected;
    public final long $timeMillis;
    public final String $title;
    public final String $subtitle;
    public final Function0 $onClick;
    public final UplinkStatus $status;
    public final MutableState $nameState;
    public final MutableState $urlState;
    public final MutableState $expanded;
    public final MutableIntState $listener;
    public final LastCheckState $lastCheck;

    /**
     * Variant 1 constructor. It takes the same arguments as the variant 0 one, but the Callback4
     * comes seventh instead of first, and that order is what tells the two overloads apart.
     */
    public NetworkStatusLambda(boolean z, long j, String str, String str2, Function0 valueSource, UplinkStatus uplinkStatus, Callback4 callback4, MutableState nameState, MutableState urlState, MutableState expanded, MutableIntState cameraController, LastCheckState lastCheckState) {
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
    public NetworkStatusLambda(Callback4 callback4, boolean z, long j, String str, String str2, Function0 valueSource, UplinkStatus uplinkStatus, MutableState nameState, MutableState urlState, MutableState expanded, MutableIntState cameraController, LastCheckState lastCheckState) {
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
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifier = Modifier.Companion;
        switch (b) {
            case 0: {
                Composer composerRef = (Composer) p0;
                int intValue = (Integer) p1;
                // Flags decode as elsewhere: low two bits equal to 2 allow skipping, and bit 0 is
                // the force flag.
                boolean notSkippable = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                Composer composer = (Composer) composerRef;
                if (composer.shouldExecute(notSkippable, forceFlag)) {
                    RoundedCornerShape shape = ComposeInterop.roundedCornerShape(22.0F);
                    Callback4 callback4 = this.$info;
                    // The surface uses the Callback4 surface and border colors, with a 1-wide
                    // border and a corner radius of 22.
                    long j = callback4.surface;
                    BorderStroke border = ComposeInterop.borderStroke(1.0F, callback4.outline);
                    // The content lambda is rebuilt on each run as variant 1 with the same
                    // captured values, then passed through rememberTaskState under a fixed key.
                    MaterialComposables.surface(LayoutModifiers.size(modifier, 600.0F), shape, j, 0L, 0.0F, 0.0F, border, (Function2) ComposableLambdaKt.rememberComposableLambda(976220865, true, new NetworkStatusLambda(this.$connected, this.$timeMillis, this.$title, this.$subtitle, this.$onClick, this.$status, callback4, this.$nameState, this.$urlState, this.$expanded, this.$listener, this.$lastCheck), composer, 54), composer, 12582918, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composerRef2 = (Composer) p0;
                int intValue2 = (Integer) p1;
                boolean notSkippable2 = (intValue2 & 3) != 2;
                int forceFlag2 = intValue2 & 1;
                Composer composer2 = (Composer) composerRef2;
                if (composer2.shouldExecute(notSkippable2, forceFlag2)) {
                    // The column modifier wraps fillBoth (with 660 as an argument) in a scroll
                    // backed by rememberScroll, then pads 20 on all sides.
                    Modifier columnModifier = LayoutModifiers.paddingAll(ScrollKt.verticalScroll(LayoutModifiers.heightInDefaults(modifier, 0.0F, 660.0F, 1), ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false), 20.0F);
                    // Column children are spaced 16 apart.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(16.0F), Alignment.Companion.getStart(), composer2, 0);
                    int hashCode = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, columnModifier);
                    composer2.startReusableNode();
                    boolean inserting = composer2.getInserting();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeInterop.setNodeValue(composer2, columnPolicy, setPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeInterop.setNodeValue(composer2, localMap, setLocalMap);
                    Integer hash = hashCode;
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeInterop.setNodeValue(composer2, hash, setHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeInterop.setNodeValue(composer2, materialized, setModifier);
                    // The header icon switches on $connected; time, title, subtitle and click
                    // handler pass through unchanged.
                    ComposeRenderKt.statusHeader(this.$connected ? PublicKt.getPublic(Icons.Filled.INSTANCE) : PublicOffKt.getPublicOff(Icons.Filled.INSTANCE), this.$timeMillis, this.$title, this.$subtitle, this.$onClick, composer2, 0);
                    UplinkStatus uplinkStatus = this.$status;
                    String iface = uplinkStatus.interfaceName;
                    // Wired when the interface name or its label marks an ethernet link
                    boolean wired = iface != null && StringsKt.startsWith(iface, "eth", false) || StringsKt.startsWith(uplinkStatus.typeLabel, "\u4ee5\u592a\u7f51", false);
                    Callback4 callback4 = this.$info;
                    // The current-network section's content receives the wired flag, the color
                    // set, the uplink status and nameState.
                    ComposeRenderKt.section("\u5f53\u524d\u7f51\u7edc", (Function2) ComposableLambdaKt.rememberComposableLambda(478438658, true, new StatusRowItem(wired, callback4, uplinkStatus, this.$nameState), composer2, 54), composer2, 54);
                    MutableState expanded = this.$expanded;
                    // The connectivity section's content receives urlState and the expanded
                    // holder, which also controls the check button below.
                    ComposeRenderKt.section("\u7f51\u7edc\u662f\u5426\u901a\u7545", (Function2) ComposableLambdaKt.rememberComposableLambda(-475749255, true, new StatusPanelContent(callback4, this.$urlState, expanded, (byte) 1), composer2, 54), composer2, 54);
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    // The check row places the button and the last-check text 12 apart.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0F), Alignment.Companion.getCenterVertically(), composer2, 48);
                    int hashCode2 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeInterop.setNodeValue(composer2, rowPolicy, setPolicy);
                    ComposeInterop.setNodeValue(composer2, localMap2, setLocalMap);
                    ComposeInterop.setNodeValue(composer2, Integer.valueOf(hashCode2), setHash);
                    ComposeInterop.setNodeValue(composer2, materialized2, setModifier);
                    // The check handler is created only when the slot is empty. Later runs reuse
                    // the first handler even if $listener differs.
                    Object rememberedValue = composer2.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ModelHolder(this.$listener, (byte) 12);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The check button is enabled only while expanded holds false, so expanded
                    // must hold a Boolean.
                    ButtonKt.Button((Function0) rememberedValue, null, !((Boolean) expanded.getValue()).booleanValue(), null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1926069875, true, new ScreenLabelContent(expanded, (byte) 10), composer2, 54), composer2, 805306374, 506);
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
                    TextStyle bodySmall = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    TextComposables.text(str2, null, callback4.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer2, 0, 0, 131066);
                    // The two endGroup(true) calls close the check row and then the column, the
                    // reverse of their startNode order.
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
