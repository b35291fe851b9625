/*
 * Renders a settings panel when invoked as a composable lambda, using the ten values captured at
 * construction. A top row holds a size-40 icon tile, a weighted column with a fixed heading and
 * the message caption, and a tag built from index. Beneath it one of three states is drawn: the
 * title text as an error with a fixed help caption, a spinner with a loading caption when showBack
 * is false, or a count summary with an optional subtitle. A warning banner follows when level is
 * positive, and a full-width button comes last. Every node and group opened on the composer is
 * closed in reverse order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WidgetsKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.ui.Modifier;

public final class SettingsPanel implements Function3 {
    public final String title;
    public final Callback4 theme;
    public final boolean showBack;
    public final int count;
    public final String subtitle;
    public final int level;
    public final boolean enabled;
    public final Function0 icon;
    public final int index;
    public final String message;

    public SettingsPanel(String title, Callback4 theme, boolean showBack, int count,
                         String subtitle, int level, boolean enabled, Function0 icon,
                         int index, String message) {
        this.title = title;
        this.theme = theme;
        this.showBack = showBack;
        this.count = count;
        this.subtitle = subtitle;
        this.level = level;
        this.enabled = enabled;
        this.icon = icon;
        this.index = index;
        this.message = message;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ColumnScope scope2 = (ColumnScope) scope;
        Composer composer2 = (Composer) composer;
        // changed carries the caller's change bits and arrives boxed, so it is unboxed here.
        int n = (int) changed;
        scope2.getClass();
        // The second argument is false just when bit 4 is set and bit 0 is clear. For example,
        // n=16 gives 16&17=16, which is false, while n=17 and n=0 both give true. When
        // shouldExecute returns false, skipToGroupEnd at the bottom replaces the entire body.
        if (composer2.shouldExecute((n & 17) != 16, n & 1)) {
            Modifier.Companion base = Modifier.Companion;
            Modifier modifier = SizeKt.fillMaxWidth(base, 1.0F);
            MeasurePolicy alignment = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0F), Alignment.Companion.getCenterVertically(), composer2, 48);
            // Long.hashCode folds the 64-bit compound key hash into an int by xoring its high and
            // low halves before it is written to the node.
            int hash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap density = composer2.getCurrentCompositionLocalMap();
            Modifier fullFillModifier = ComposedModifierKt.materializeModifier(composer2, modifier);
            ComposeUiNode.Companion.getClass();
            // Opens the outer row node, closed by the end(true) after the tag. createNode builds
            // it while the composer is inserting; otherwise useNode takes the existing node.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }

            ComposeInterop.setNodeValue(composer2, alignment, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composer2, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer hashValue = hash;
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), hashValue)) {
                composer2.updateRememberedValue(hashValue);
                composer2.apply(hashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            ComposeInterop.setNodeValue(composer2, fullFillModifier, ComposeUiNode.Companion.getSetModifier());

            ComposeRenderKt.iconTile(WidgetsKt.getWidgets(Icons.Filled.INSTANCE), null, 0L, 40.0F, null, composer2, 3072, 54);

            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 passes the positive check above and is under Float.MAX_VALUE, so it
            // is used unchanged, with fill set to true.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            MeasurePolicy row = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(2.0F), Alignment.Companion.getStart(), composer2, 6);
            int hash2 = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap density2 = composer2.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer2, weight);
            // Opens the column nested in the row. The end(true) after the message caption closes
            // it before the tag is added to the row.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }

            ComposeInterop.setNodeValue(composer2, row, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composer2, density2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(hash2))) {
                composer2.updateRememberedValue(Integer.valueOf(hash2));
                composer2.apply(Integer.valueOf(hash2), ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            ComposeInterop.setNodeValue(composer2, boxModifier, ComposeUiNode.Companion.getSetModifier());

            TextStyle textStyle = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            TextComposables.text("原车应用宫", null, theme.textPrimary, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null,
                    0L, 0, false, 0, 0, textStyle, composer2, 1572870, 0, 131002);

            textStyle = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodySmall();
            TextComposables.text(message, null, theme.textSecondary, 0L, null, null, 0L, null,
                    0L, 2, false, 1, 0, textStyle, composer2, 0, 24960, 110586);
            composer2.endNode();

            // With index 3 this tag reads 桌面 3 项.
            String permission = "桌面 " + index + " 项";
            ComposeRenderKt.statusChip(permission, theme.accent, false, false, composer2, 0, 12);
            // Closes the outer row, so the state content below becomes its sibling rather than its
            // child.
            composer2.endNode();

            String title = this.title;
            // A non-null title selects the error state, drawn in errorColor with a fixed help
            // caption, and takes precedence over showBack.
            if (title != null) {
                // Each state has its own replace-group key, so switching state replaces the old
                // content instead of matching it against the new.
                composer2.startReplaceGroup(77699679);
                textStyle = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                TextComposables.text(title, null, theme.error, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 131066);
                String header = "系统桌面私有目录和白名单回退都没成功。先确认「权限引擎」里的 ADB 通道可用；若本车 adbd 只有 shell 权限，则只能使用官方白名单模式。";
                textStyle = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodySmall();
                TextComposables.text(header, null, theme.textSecondary, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 131066);
                composer2.endReplaceGroup();
            } else {
                // With no title, showBack false selects the loading state: an 18-size spinner and
                // a fixed caption placed in a row node.
                if (!showBack) {
                    composer2.startReplaceGroup(78207707);
                    MeasurePolicy alignment2 = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0F), Alignment.Companion.getCenterVertically(), composer2, 48);
                    hash = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap density3 = composer2.getCurrentCompositionLocalMap();
                    Modifier fullModifier2 = ComposedModifierKt.materializeModifier(composer2, base);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }

                    ComposeInterop.setNodeValue(composer2, alignment2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.setNodeValue(composer2, density3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(hash))) {
                composer2.updateRememberedValue(Integer.valueOf(hash));
                composer2.apply(Integer.valueOf(hash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
                    ComposeInterop.setNodeValue(composer2, fullModifier2, ComposeUiNode.Companion.getSetModifier());

                    PropertyBrowserUi.circularProgress(LayoutModifiers.size(base, 18.0F), 2.0F, composer2);
                    textStyle = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    TextComposables.text("正在读取桌面配置…（首次进入可能需要把 ADB 切到 root，约 10 秒）", null, theme.textSecondary, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, textStyle, composer2, 6, 0, 131066);
                    // end(true) closes the spinner row node before end(false) closes the replace
                    // group; reversing them would unbalance the composer.
                    composer2.endNode();
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(78710744);
                    // With count 5 this caption begins 可管理 5 个应用, followed by the fixed
                    // explanation.
                    String main = "可管理 " + count + " 个应用 · 打开开关只写清单，点「刷新桌面」后才在车机上生效。";
                    textStyle = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    TextComposables.text(main, null, theme.textSecondary, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 131066);
                    String subtitleText = subtitle;
                    // The subtitle is drawn in accentColor when it is non-null and not blank.
                    // Otherwise an empty group with its own key is opened and closed, so both
                    // cases keep a group at this position.
                    if (subtitleText != null && !StringsKt.isBlank(subtitleText)) {
                        composer2.startReplaceGroup(79000935);
                        textStyle = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        TextComposables.text(subtitleText, null, theme.accent, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 131066);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(79195615);
                        composer2.endReplaceGroup();
                    }

                    composer2.endReplaceGroup();
                }
            }

            int warnings = level;
            // A positive level draws the banner; zero or a negative level opens an empty group
            // instead.
            if (warnings > 0) {
                composer2.startReplaceGroup(79295497);
                // The banner fills the width, is clipped to a 10-rounded shape, is tinted with
                // warningColor at 0.12 alpha with the default border, and is padded by 12 and 8.
                Modifier paddedBorder = LayoutModifiers.paddingHorizontalVertical(
                        ComposeInterop.background(
                                ClipKt.clip(SizeKt.fillMaxWidth(base, 1.0F), ComposeInterop.roundedCornerShape(10.0F)),
                                ComposeInterop.withAlpha(0.12F, theme.warning),
                                RectangleShapeKt.getRectangleShape()),
                        12.0F, 8.0F);
                MeasurePolicy alignment3 = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0F), Alignment.Companion.getCenterVertically(), composer2, 48);
                hash = Long.hashCode(composer2.getCompoundKeyHash());
                CompositionLocalMap density4 = composer2.getCurrentCompositionLocalMap();
                Modifier fullBorderedModifier = ComposedModifierKt.materializeModifier(composer2, paddedBorder);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer2.useNode();
                }

                ComposeInterop.setNodeValue(composer2, alignment3, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.setNodeValue(composer2, density4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(hash))) {
                composer2.updateRememberedValue(Integer.valueOf(hash));
                composer2.apply(Integer.valueOf(hash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
                ComposeInterop.setNodeValue(composer2, fullBorderedModifier, ComposeUiNode.Companion.getSetModifier());

                IconComposables.icon(LicenseManager.INSTANCE.getInfoIcon(), null, LayoutModifiers.size(base, 18.0F), theme.warning, composer2, 432, 0);
                // The warning count sits between the two fixed text pieces. The text then gets
                // weight 1.0, so it takes the row space left after the 18-size icon.
                String progressText = "有 " + warnings + " 项改动还没生效";
                textStyle = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodySmall();
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                TextComposables.text(progressText, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), theme.warning, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 131064);
                // Closes the banner row node, then its replace group, in that order.
                composer2.endNode();
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(80187615);
                composer2.endReplaceGroup();
            }

            // The button is enabled just when showBack is true and enabled is false. For example,
            // showBack true with enabled true gives false, and showBack false always gives false.
            boolean isEnabled;
            if (showBack) {
                isEnabled = !enabled;
            } else {
                isEnabled = false;
            }

            Modifier fullModifier = SizeKt.fillMaxWidth(base, 1.0F);
            // The button content is remembered under a fixed key and built from warnings and
            // enabled.
            // The button label: 刷新中… while a refresh runs, otherwise 刷新桌面.
            boolean busy = enabled;
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-972872045, true, (Function3<RowScope, Composer, Integer, Unit>) (buttonRow, c, bits) -> {
                String label = busy ? "刷新中…" : "刷新桌面";
                TextComposables.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                return Unit.INSTANCE;
            }, composer2, 54);
            // icon is passed as the button's first argument, ahead of the full-width modifier and
            // the computed enabled state.
            ButtonKt.Button(icon, fullModifier, isEnabled, null, null, null, null, null, null, (Function3) content, composer2, 805306416, 504);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
