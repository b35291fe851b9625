/*
 * The feature card of the driving-assist settings page: a rounded row with a tinted icon box, the
 * feature title with its description, a "总开关" label and the master switch. Moved out of
 * AssistSettingsScreens (masterSwitchRow); ComposeScreenLambda's feature cards call it.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureCard {
    private FeatureCard() {
    }

    /**
     * Draws a rounded card row with a tinted icon box, the title with its description, a "总开关"
     * label and a switch. A tap anywhere on the row, or on the switch, reports through
     * onCheckedChange. The icon box and icon take the accent colour while checked and neutral
     * colours otherwise. The title slot is not compared here.
     */
    public static final void masterSwitchRow(String title, ImageVector icon, boolean checked,
            Transformer onCheckedChange, String description, Composer composer, int i) {
        Composer b = (Composer) composer;
        b.startRestartGroup(1637458020);
        int i1 = i | (b.changed(icon) ? 32 : 16)
                | (b.changed(checked) ? 2048 : 1024)
                | (b.changedInstance(onCheckedChange) ? 16384 : 8192)
                | (b.changed(description) ? 131072 : 65536);
        if (b.shouldExecute((0x12493 & i1) != 74898, i1 & 1)) {
            Callback4 colors = ThemeColors.getColors(b);
            Modifier.Companion companion = Modifier.Companion;
            Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(companion, 1.0F), ComposeInterop.roundedCornerShape(14.0F));
            long cardBackground = colors.cardBackground;
            long accent = colors.accent;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier background = ComposeInterop.background(clipped, cardBackground, rectangle);
            // The click handler is rebuilt when checked changed (its slot 0x1C00 reads 2048) or
            // onCheckedChange changed (0xE000 reads 16384); otherwise the remembered
            // ToggleValueSource keeps the earlier pair.
            int invalid = ((i1 & 0x1C00) == 2048 ? 1 : 0) | ((0xE000 & i1) == 16384 ? 1 : 0);
            Object o = b.rememberedValue();
            if (invalid != 0 || o == Composer.Companion.getEmpty()) {
                // ToggleValueSource captures both the callback and the current checked value, so
                // the row's click handler has what it needs to report a toggle.
                o = (Function0) () -> onCheckedChange.transform(!checked);
                b.updateRememberedValue(o);
            }
            Modifier rowModifier = LayoutModifiers.paddingHorizontalVertical(
                    ComposeInterop.clickable(background, true, (Function0) o),
                    12.0F,
                    12.0F
            );
            Alignment.Vertical u = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0F), u, b, 48);
            int hashCode = Long.hashCode(b.getCompoundKeyHash());
            CompositionLocalMap localMap = b.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(b, rowModifier);
            b.startReusableNode();
            boolean inserting = b.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (!inserting) {
                b.useNode();
            } else {
                b.createNode(nodeFactory);
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(b, rowPolicy, setPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(b, localMap, setLocalMap);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (b.getInserting() || !Intrinsics.areEqual(b.rememberedValue(), hash)) {
                b.updateRememberedValue(hash);
                b.apply(hash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(b, materialized, setModifier);
            Modifier iconBox = ClipKt.clip(LayoutModifiers.size(companion, 36.0F), ComposeInterop.roundedCornerShape(10.0F));
            long iconBackground;
            if (checked) {
                // While checked, the icon box uses the accent at 14% alpha; while unchecked, it
                // uses the theme's iconBackground.
                iconBackground = ComposeInterop.withAlpha(0.14F, accent);
            } else {
                iconBackground = colors.surfaceVariant;
            }
            Modifier iconBoxModifier = ComposeInterop.background(iconBox, iconBackground, rectangle);
            // A nested box node centres the icon. It reuses nodeFactory and the setter keys
            // fetched for the row, and applyCompositeHash sets this node's composite hash.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode1 = Long.hashCode(b.getCompoundKeyHash());
            CompositionLocalMap localMap1 = b.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(b, iconBoxModifier);
            b.startReusableNode();
            if (!b.getInserting()) {
                b.useNode();
            } else {
                b.createNode(nodeFactory);
            }
            ComposeInterop.setNodeValue(b, boxPolicy, setPolicy);
            ComposeInterop.setNodeValue(b, localMap1, setLocalMap);
            if (b.getInserting() || !Intrinsics.areEqual(b.rememberedValue(), Integer.valueOf(hashCode1))) {
                b.updateRememberedValue(Integer.valueOf(hashCode1));
                b.apply(Integer.valueOf(hashCode1), setHash);
            }
            ComposeInterop.setNodeValue(b, materialized1, setModifier);
            long iconTint = checked ? accent : colors.textSecondary;
            IconComposables.icon(icon, null, LayoutModifiers.size(companion, 18.0F), iconTint, b, i1 >> 3 & 0xE | 0x1B0, 0);
            b.endNode();
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement textWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    LayoutModifiers.spacedBy(2.0F),
                    Alignment.Companion.getStart(),
                    b,
                    6
            );
            int hashCode2 = Long.hashCode(b.getCompoundKeyHash());
            CompositionLocalMap localMap2 = b.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(b, textWeight);
            b.startReusableNode();
            if (!b.getInserting()) {
                b.useNode();
            } else {
                b.createNode(nodeFactory);
            }
            ComposeInterop.setNodeValue(b, columnPolicy, setPolicy);
            ComposeInterop.setNodeValue(b, localMap2, setLocalMap);
            if (b.getInserting() || !Intrinsics.areEqual(b.rememberedValue(), Integer.valueOf(hashCode2))) {
                b.updateRememberedValue(Integer.valueOf(hashCode2));
                b.apply(Integer.valueOf(hashCode2), setHash);
            }
            ComposeInterop.setNodeValue(b, materialized2, setModifier);
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0F), u, b, 48);
            int hashCode3 = Long.hashCode(b.getCompoundKeyHash());
            CompositionLocalMap localMap3 = b.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(b, companion);
            b.startReusableNode();
            if (!b.getInserting()) {
                b.useNode();
            } else {
                b.createNode(nodeFactory);
            }
            ComposeInterop.setNodeValue(b, titleRowPolicy, setPolicy);
            ComposeInterop.setNodeValue(b, localMap3, setLocalMap);
            if (b.getInserting() || !Intrinsics.areEqual(b.rememberedValue(), Integer.valueOf(hashCode3))) {
                b.updateRememberedValue(Integer.valueOf(hashCode3));
                b.apply(Integer.valueOf(hashCode3), setHash);
            }
            ComposeInterop.setNodeValue(b, materialized3, setModifier);
            ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) b.consume(typographyKey)).getTitleSmall();
            float f = 1.0F;
            FontWeight weight = FontWeight.Companion.getSemiBold();
            long textColor = colors.textPrimary;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            TextComposables.text(
                    title,
                    new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : f, false),
                    textColor,
                    0L,
                    weight,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    titleStyle,
                    b,
                    1572870,
                    24960,
                    110520
            );
            // The description slot moves from bits 16 to 18 of i1 down to bits 4 to 6, and the
            // title slot is set to 6, so titleText compares only the description.
            AssistSettingsWidgets.titleText(title, description, b, i1 >> 12 & 0x70 | 6);
            b.endNode();
            TextStyle labelStyle = ((Typography) b.consume(typographyKey)).getLabelSmall();
            TextComposables.text(
                    "总开关",
                    null,
                    colors.textSecondary,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    labelStyle,
                    b,
                    6,
                    24960,
                    110586
            );
            b.endNode();
            // i1 >> 9 & 0x7E carries the checked slot (bits 10 to 12) and the onCheckedChange slot
            // (bits 13 to 15) down to the switch's first two slots.
            SwitchKt.Switch(checked, (Function1) value -> onCheckedChange.transform(value), null, null, false, null, null, b, i1 >> 9 & 0x7E, 124);
            b.endNode();
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope sj2 = b.endRestartGroup();
        if (sj2 != null) {
            sj2.updateScope((c, x) -> {
                masterSwitchRow(title, icon, checked, onCheckedChange, description, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
