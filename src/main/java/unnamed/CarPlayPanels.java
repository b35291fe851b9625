/*
 * Status pieces of the Car Play page, moved verbatim out of CarPlayScreensKt (which still waits
 * for CarPlayManager): BluetoothStatus shows the head unit's Bluetooth state as an icon and a
 * short text until a phone is paired; escapeWifiField escapes a network name or passphrase for
 * the WIFI: QR payload.
 */
package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BluetoothKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class CarPlayPanels {
    private CarPlayPanels() {
    }

    /**
     * Shows an icon and a short text for the adapter state. The text and tint are chosen in
     * priority order: no adapter gives the error tint, adapter off and adapter on but unpaired
     * give the warning tint. Once paired it emits nothing.
     */
    public static final void BluetoothStatus(BluetoothInfo connection, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(109098986);
        // Bits 4 and 2 record whether connection differs from the previous call. With i = 0 and an
        // unchanged connection the mask is 2, so (2 & 3) != 2 is false and the body can be
        // skipped; any caller bit 1 forces it to run.
        int i2 = (composerImpl.changed(connection) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Callback4 colors = ThemeColors.getColors(composerImpl);
            Pair pair;
            // hasAdapter is tested before enabled, so a unit without an adapter always shows the
            // error text whatever enabled holds.
            if (!connection.hasAdapter) {
                long error = colors.error;
                Object color = ComposeInterop.boxColor(error);
                pair = new Pair("车机没有蓝牙", color);
            } else if (!connection.enabled) {
                long warning = colors.warning;
                Object color = ComposeInterop.boxColor(warning);
                pair = new Pair("蓝牙未开", color);
            } else {
                if (connection.paired) {
                    // Nothing is shown once an iPhone is paired
                    ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
                    // This early exit still closes the restart group opened at the top, as every
                    // path out of this function must, and registers a BluetoothStatusLambda with
                    // the same connection and flags so the function can run again later, for
                    // instance after paired turns false.
                    if (scopeUpdateScope != null) {
                        scopeUpdateScope.updateScope((c, x) -> {
                            BluetoothStatus(connection, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                            return Unit.INSTANCE;
                        });
                        return;
                    }
                    return;
                }
                long warning = colors.warning;
                Object color = ComposeInterop.boxColor(warning);
                pair = new Pair("蓝牙已开，未配对 iPhone", color);
            }
            // The same tint colours both the icon and the label below.
            String str = (String) pair.getFirst();
            long tint = ComposeInterop.packedColor(pair.getSecond());
            // The 8 is the gap given to the row's layout policy; children are centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0f), Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int iHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap density = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierWithGroup = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            // Emits the row's layout node: a new node while inserting, otherwise the existing one
            // is reused and only the policy, density, key hash and modifier below are set on it.
            // The endGroup(true) at the end of this branch closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composerImpl, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer numValueOf = iHashCode;
            CarPlaySteps.setCompositeKeyHash(numValueOf, composerImpl);
            ComposeInterop.setNodeValue(composerImpl, modifierWithGroup, ComposeUiNode.Companion.getSetModifier());
            // The Bluetooth glyph is the library's Filled.Bluetooth icon.
            ImageVector bluetoothIcon = BluetoothKt.getBluetooth(Icons.Filled.INSTANCE);
            // Icon at size 16 in the state's tint, with no content description.
            IconComposables.icon(bluetoothIcon, null, LayoutModifiers.size(modifierCompanion, 16.0f), tint, composerImpl, 432, 0);
            // Label in the theme's labelSmall style and in the same tint as the icon.
            TextComposables.text(str, null, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getLabelSmall(), composerImpl, 0, 0, 131066);
            // Closes the row node opened by startNode.
            composerImpl.endNode();
        } else {
            // No argument changed and no forced run, so what the previous pass emitted is kept as
            // it is.
            composerImpl.skipToGroupEnd();
        }
        // The normal exit registers a lambda with the same arguments, which lets the function be
        // invoked again with them later.
        ScopeUpdateScope scopeUpdateScope2 = composerImpl.endRestartGroup();
        if (scopeUpdateScope2 != null) {
            scopeUpdateScope2.updateScope((c, x) -> {
                BluetoothStatus(connection, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // Escapes the characters reserved by the WIFI: QR payload format
    public static final String escapeWifiField(String str) {
        // The backslash is replaced first, so the backslashes added for the other characters are
        // not doubled. For example, a;b:c becomes a\;b\:c and a\b becomes a\\b; a comma or double
        // quote gets a single backslash in front of it.
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "\\", "\\\\", false), ";", "\\;", false), ",", "\\,", false), ":", "\\:", false), "\"", "\\\"", false);
    }
}
