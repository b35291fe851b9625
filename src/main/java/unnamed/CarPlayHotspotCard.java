/*
 * The Car Play page's hotspot card (WifiComposableLambda case 1, moved verbatim so the page can
 * land while that merged class's other cases wait for their missing pieces): the hotspot's
 * network name, the password with a show/hide toggle, the 2.4 GHz warning with the real
 * frequency, the head unit's Bluetooth state, the Wi-Fi QR code beside it, and the hints.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.material.icons.filled.VisibilityOffKt;
import androidx.compose.material.icons.filled.WifiKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import androidx.compose.ui.Modifier;

public final class CarPlayHotspotCard implements Function3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /** hotspot (HotspotInfo), colors (Callback4), bluetooth (BluetoothInfo), passwordVisible (MutableState of Boolean). */
    public CarPlayHotspotCard(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composer, Object active, Object changedInstance) {
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion baseModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        HotspotInfo hotspot = (HotspotInfo) first;
        Callback4 colors = (Callback4) second;
        BluetoothInfo status = (BluetoothInfo) third;
        MutableState passwordVisible = (MutableState) fourth;
        int changedFlags = (Integer) changedInstance;
        // Skip test on the changed flags: the body runs unless bit 4 is set and bit 0 is
        // clear. For example, flags 16 give 16 & 0x11 = 16, so shouldRun is false. Flags
        // 17 give 17, so shouldRun is true.
        boolean shouldRun = (changedFlags & 0x11) != 16;
        Composer composerImpl = (Composer) active;
        if (composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
            // The section card header is passed as a composable lambda over hotspot and
            // colors. The rest of this branch is emitted after the card call, as siblings
            // of the card.
            ComposeRenderKt.sectionCard("\u8fde\u63a5\u7f51\u7edc", WifiKt.getWifi(Icons.Filled.INSTANCE), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1687535220, true, (Function2) (c, x) -> {
                        // Whether the car hotspot is on, as a chip in the card.
                        ComposeRenderKt.statusChip(hotspot.enabled ? "热点已开启" : "热点未开启", hotspot.enabled ? colors.success : colors.warning, false, false, (Composer) c, 0, 12);
                        return Unit.INSTANCE;
                    }, composerImpl, 54),
                    composerImpl, 3078, 4);
            // Outer full-width row with 12 dp spacing, centred vertically. It holds the
            // weighted info column, and further along the credentials panel beside it.
            Modifier rowModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            Arrangement.HorizontalOrVertical rowArrangement = LayoutModifiers.spacedBy(12.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            // Node pattern used throughout: startReusableNode, then createNode while
            // inserting or useNode while recomposing, then set the measure policy, locals,
            // key hash and modifier. Each node opened this way is later closed by
            // endGroup(true).
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composerImpl, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composerImpl, rowLocals, setLocals);
            Integer rowKeyHashBoxed = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            CarPlayScreensKt.setCompositeKeyHash(rowKeyHashBoxed, composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            // Applies the row's modifier to the row node and returns a weight 1 modifier
            // that fills the remaining row width. The inner column is then materialized
            // with that weight.
            ComposeInterop.setNodeValue(composerImpl, rowMaterialized, setModifier);
            Modifier weighted = new LayoutWeightElement(1.0F, true);
            Arrangement.HorizontalOrVertical columnArrangement = LayoutModifiers.spacedBy(8.0F);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, start, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weighted);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composerImpl, columnLocals, setLocals);
            CarPlayScreensKt.setCompositeKeyHash(columnKeyHash, composerImpl);
            ComposeInterop.setNodeValue(composerImpl, columnMaterialized, setModifier);
            CompositionLocal typographyKey = TypographyKt.getLocalTypography();
            // Typography is read from the composition local each time a text needs a
            // style, so every text follows the current theme values.
            TextStyle captionStyle = ((Typography) composerImpl.consume(typographyKey)).getLabelMedium();
            TextComposables.text("Wi-Fi \u540d\u79f0", null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composerImpl, 6,
                    0, 131066);
            String ssid = hotspot.ssid;
            boolean enabled = hotspot.enabled;
            String password = hotspot.password;
            // A null SSID shows a placeholder character instead. A blank but non-null SSID
            // is still shown as it is.
            String ssidText = ssid == null ? "\u2014" : ssid;
            TextStyle titleStyle = ((Typography) composerImpl.consume(typographyKey)).getTitleMedium();
            FontWeight bold = FontWeight.Companion.getBold();
            TextComposables.text(ssidText, null, colors.textPrimary, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131002);
            // The password row appears only for a non-null, non-blank password. Otherwise
            // an empty group with a different key keeps the slot layout stable.
            if (password != null && !StringsKt.isBlank(password)) {
                composerImpl.startReplaceGroup(-2127489497);
                MeasurePolicy passwordPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0F), centerVertically, composerImpl, 48);
                int passwordKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap passwordLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier passwordMaterialized = ComposedModifierKt.materializeModifier(composerImpl, baseModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.setNodeValue(composerImpl, passwordPolicy, setMeasurePolicy);
                ComposeInterop.setNodeValue(composerImpl, passwordLocals, setLocals);
                CarPlayScreensKt.setCompositeKeyHash(passwordKeyHash, composerImpl);
                ComposeInterop.setNodeValue(composerImpl, passwordMaterialized, setModifier);
                // The password stays masked until the user reveals it
                String passwordText = ((Boolean) passwordVisible.getValue()).booleanValue() ? password
                        : "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022";
                TextStyle emphasisStyle = ((Typography) composerImpl.consume(typographyKey)).getBodyMedium();
                TextComposables.text(passwordText, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emphasisStyle, composerImpl, 0, 0, 131066);
                // The toggle lambda is remembered once with no key and captures the
                // passwordVisible state passed on that first run. The icon lambda below is
                // built from the same state.
                Object rememberedToggle = composerImpl.rememberedValue();
                if (rememberedToggle == empty) {
                    rememberedToggle = (Function0) () -> {
                        passwordVisible.setValue(!(Boolean) passwordVisible.getValue());
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(rememberedToggle);
                }
                // The eye icon shows what a tap does: reveal while masked, hide while shown.
                boolean shown = ((Boolean) passwordVisible.getValue()).booleanValue();
                ComposeRenderKt.iconButton(shown ? VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE) : VisibilityKt.getVisibility(Icons.Filled.INSTANCE),
                        shown ? "隐藏密码" : "显示密码", (Function0) rememberedToggle, null, 0.0F, composerImpl, 0, 24);
                // endGroup(true) closes the password row node. The endGroup(false) that
                // follows closes the replace group that was opened for it.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2126814875);
                composerImpl.endReplaceGroup();
            }
            // The warning block appears only when the hotspot is enabled and its band is
            // TwoGhz. A disabled hotspot gets no band warning, whatever its band.
            if (enabled && hotspot.band == WifiBand.TwoGhz) {
                composerImpl.startReplaceGroup(-2126477378);
                int frequency = hotspot.frequencyMhz;
                // Modifier order matters: full width, then clipped to a 10 dp rounded
                // shape, then a background of the warning color at 10% alpha, then 12 dp
                // padding. The padding therefore sits inside the tinted background.
                Modifier warningModifier = LayoutModifiers.paddingAll(ComposeInterop.background(
                        ClipKt.clip(SizeKt.fillMaxWidth(baseModifier, 1.0F), ComposeInterop.roundedCornerShape(10.0F)),
                        ComposeInterop.withAlpha(0.1F, colors.warning), RectangleShapeKt.getRectangleShape()), 12.0F);
                MeasurePolicy warningPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(2.0F), start, composerImpl, 6);
                int warningKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap warningLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier warningMaterialized = ComposedModifierKt.materializeModifier(composerImpl, warningModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.setNodeValue(composerImpl, warningPolicy, setMeasurePolicy);
                ComposeInterop.setNodeValue(composerImpl, warningLocals, setLocals);
                CarPlayScreensKt.setCompositeKeyHash(warningKeyHash, composerImpl);
                ComposeInterop.setNodeValue(composerImpl, warningMaterialized, setModifier);
                TextStyle warningTitleStyle = ((Typography) composerImpl.consume(typographyKey)).getBodyMedium();
                TextComposables.text("\u5efa\u8bae\u628a\u8f66\u673a\u70ed\u70b9\u5207\u5230 5GHz", null, colors.warning, 0L, bold, null,
                        0L, null, 0L, 0, false, 0, 0, warningTitleStyle, composerImpl, 1572870, 0, 131002);
                // The middle part of the sentence is the frequency with an MHz suffix when
                // frequencyMhz is positive. For 0 or a negative value, a fixed fallback
                // phrase is used instead of a number.
                String frequencyText = String.join("", "\u5f53\u524d\u70ed\u70b9\u5b9e\u9645\u8fd0\u884c\u5728 2.4GHz\uff08",
                        frequency > 0 ? frequency + " MHz" : "\u672a\u8bfb\u5230\u9891\u7387",
                        "\uff09\uff0c\u6295\u5c4f\u4f1a\u5361\u987f\u3001\u6e05\u6670\u5ea6\u4e0b\u964d\u3002");
                TextStyle bodyStyle = ((Typography) composerImpl.consume(typographyKey)).getBodySmall();
                TextComposables.text(frequencyText, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066);
                TextStyle hintStyle = ((Typography) composerImpl.consume(typographyKey)).getBodySmall();
                TextComposables.text("\u8f66\u673a\u8bbe\u7f6e\u91cc\u5373\u4f7f\u9009\u4e86 5GHz\uff0c\u5b9e\u9645\u4e5f\u53ef\u80fd\u8d77\u6210 2.4GHz\uff1a\u628a\u70ed\u70b9\u5173\u95ed\u518d\u91cd\u65b0\u6253\u5f00\uff0c\u7136\u540e\u56de\u5230\u672c\u9875\u786e\u8ba4\u63d0\u793a\u6d88\u5931\u3002",
                        null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composerImpl, 0, 0, 131066);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2125086811);
                composerImpl.endReplaceGroup();
            }
            // The status panel is the last child of the weighted column. The
            // endGroup(true) right after closes that column node.
            CarPlayScreensKt.BluetoothStatus(status, composerImpl, 0);
            composerImpl.endNode();
            // The credentials panel sits in the outer row beside the column, and only for
            // a non-blank SSID. The following endGroup(true) closes the outer row.
            if (ssid != null && !StringsKt.isBlank(ssid)) {
                composerImpl.startReplaceGroup(1897246980);
                CarPlayScreensKt.WifiQrCode(ssid, password, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1897349807);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // The not-enabled notice, in the warning color, is placed below the row when
            // the hotspot is off. The hint text after it is always shown.
            if (!enabled) {
                composerImpl.startReplaceGroup(149665883);
                TextStyle bodyStyle = ((Typography) composerImpl.consume(typographyKey)).getBodySmall();
                TextComposables.text("\u8f66\u673a\u70ed\u70b9\u672a\u5f00\u542f\u3002\u8bf7\u5148\u5728\u8f66\u673a\u8bbe\u7f6e\u4e2d\u6253\u5f00\u70ed\u70b9\uff0c\u518d\u70b9\u300c\u5f00\u59cb\u8fde\u63a5\u300d\u3002",
                        null, colors.warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 6, 0, 131066);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(149844939);
                composerImpl.endReplaceGroup();
            }
            ComposeRenderKt.hintText("iPhone \u8fde\u4e0a\u8be5 Wi-Fi \u540e\u4f1a\u81ea\u52a8\u63a5\u5165\uff0c\u65e0\u9700\u624b\u52a8\u8f93\u5165\u5bc6\u7801\u3002",
                    composerImpl, 6);
        } else {
            // When the skip test says nothing changed, the composer jumps past this group
            // and keeps the previous output.
            composerImpl.skipToGroupEnd();
        }
        return unit;
    }
}
