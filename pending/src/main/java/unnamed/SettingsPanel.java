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

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsPanel implements TriFunction {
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
        ScopeInstance scope2 = (ScopeInstance) scope;
        Composer composer2 = (Composer) composer;
        // changed carries the caller's change bits and arrives boxed, so it is unboxed here.
        int n = (int) changed;
        scope2.getClass();
        // The second argument is false just when bit 4 is set and bit 0 is clear. For example,
        // n=16 gives 16&17=16, which is false, while n=17 and n=0 both give true. When
        // shouldExecute returns false, skipToGroupEnd at the bottom replaces the entire body.
        if (composer2.shouldExecute(n & 1, (n & 17) != 16)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier2 modifier = PaddingKt.fillMaxWidth(base, 1.0F);
            Padding24 padding = new Padding24(12.0F, true, new AssertUtils((byte) 4));
            RowPolicy alignment = AlignmentSupport.rowPolicy(padding, ComposerImpl.CENTER_VERTICALLY, composer2, 48);
            // Long.hashCode folds the 64-bit compound key hash into an int by xoring its high and
            // low halves before it is written to the node.
            int hash = Long.hashCode(composer2.compoundKeyHash);
            Density density = composer2.currentLocals();
            Modifier2 fullFillModifier = SharedHelpers.resolveModifierWithGroup(composer2, modifier);
            NodeCompanion.INSTANCE.getClass();
            // Opens the outer row node, closed by the end(true) after the tag. createNode builds
            // it while the composer is inserting; otherwise useNode takes the existing node.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(ThemeTokens.NODE_FACTORY);
            } else {
                composer2.useNode();
            }

            Updater.set(composer2, ComposerImpl.SET_ALIGN, alignment);
            Updater.set(composer2, ComposerImpl.SET_DENSITY, density);
            Integer hashValue = hash;
            Updater.set(composer2, ComposerImpl.SET_KEY_HASH, hashValue);
            Updater.finishKeyHash(composer2);
            Updater.set(composer2, ComposerImpl.SET_MODIFIER, fullFillModifier);

            ComposeRenderKt.iconTile(WidgetsKt.getWidgetsIcon(), null, 0L, 40.0F, null, composer2, 3072, 54);

            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 passes the positive check above and is under Float.MAX_VALUE, so it
            // is used unchanged, with fill set to true.
            WeightElement weight = new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            ColumnPolicy row = ArrangementSupport.columnPolicy(new Padding24(2.0F, true, new AssertUtils((byte) 4)), ComposerImpl.START, composer2, 6);
            int hash2 = Long.hashCode(composer2.compoundKeyHash);
            Density density2 = composer2.currentLocals();
            Modifier2 boxModifier = SharedHelpers.resolveModifierWithGroup(composer2, weight);
            // Opens the column nested in the row. The end(true) after the message caption closes
            // it before the tag is added to the row.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(ThemeTokens.NODE_FACTORY);
            } else {
                composer2.useNode();
            }

            Updater.set(composer2, ComposerImpl.SET_ALIGN, row);
            Updater.set(composer2, ComposerImpl.SET_DENSITY, density2);
            ComposeHelpers.setKeyHash(hash2, composer2, ComposerImpl.SET_KEY_HASH, composer2);
            Updater.set(composer2, ComposerImpl.SET_MODIFIER, boxModifier);

            TextStyle3 textStyle = (FeedbackUtilsKt.getLocalOwner(composer2).titleStyle);
            TextKt.text("原车应用宫", null, theme.titleColor, 0L, FontWeight.DemiBold, null, 0L, null,
                    0L, 0, false, 0, 0, textStyle, composer2, 1572870, 0, 131002);

            textStyle = (FeedbackUtilsKt.getLocalOwner(composer2).captionStyle);
            TextKt.text(message, null, theme.secondaryColor, 0L, null, null, 0L, null,
                    0L, 2, false, 1, 0, textStyle, composer2, 0, 24960, 110586);
            composer2.end(true);

            // With index 3 this tag reads 桌面 3 项.
            String permission = "桌面 " + index + " 项";
            ComposeRenderKt.tag(permission, theme.accentColor, false, false, composer2, 0, 12);
            // Closes the outer row, so the state content below becomes its sibling rather than its
            // child.
            composer2.end(true);

            String title = this.title;
            // A non-null title selects the error state, drawn in errorColor with a fixed help
            // caption, and takes precedence over showBack.
            if (title != null) {
                // Each state has its own replace-group key, so switching state replaces the old
                // content instead of matching it against the new.
                composer2.startReplaceGroup(77699679);
                textStyle = (FeedbackUtilsKt.getLocalOwner(composer2).bodyStyle);
                TextKt.text(title, null, theme.errorColor, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 131066);
                String header = "系统桌面私有目录和白名单回退都没成功。先确认「权限引擎」里的 ADB 通道可用；若本车 adbd 只有 shell 权限，则只能使用官方白名单模式。";
                textStyle = (FeedbackUtilsKt.getLocalOwner(composer2).captionStyle);
                TextKt.text(header, null, theme.secondaryColor, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 131066);
                composer2.end(false);
            } else {
                // With no title, showBack false selects the loading state: an 18-size spinner and
                // a fixed caption placed in a row node.
                if (!showBack) {
                    composer2.startReplaceGroup(78207707);
                    Padding24 padding2 = new Padding24(12.0F, true, new AssertUtils((byte) 4));
                    RowPolicy alignment2 = AlignmentSupport.rowPolicy(padding2, ComposerImpl.CENTER_VERTICALLY, composer2, 48);
                    hash = Long.hashCode(composer2.compoundKeyHash);
                    Density density3 = composer2.currentLocals();
                    Modifier2 fullModifier2 = SharedHelpers.resolveModifierWithGroup(composer2, base);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(ThemeTokens.NODE_FACTORY);
                    } else {
                        composer2.useNode();
                    }

                    Updater.set(composer2, ComposerImpl.SET_ALIGN, alignment2);
                    Updater.set(composer2, ComposerImpl.SET_DENSITY, density3);
                    ComposeHelpers.setKeyHash(hash, composer2, ComposerImpl.SET_KEY_HASH, composer2);
                    Updater.set(composer2, ComposerImpl.SET_MODIFIER, fullModifier2);

                    ProgressIndicators.spinner(PaddingKt.size(base, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, composer2, 390, 58);
                    textStyle = (FeedbackUtilsKt.getLocalOwner(composer2).captionStyle);
                    TextKt.text("正在读取桌面配置…（首次进入可能需要把 ADB 切到 root，约 10 秒）", null, theme.secondaryColor, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, textStyle, composer2, 6, 0, 131066);
                    // end(true) closes the spinner row node before end(false) closes the replace
                    // group; reversing them would unbalance the composer.
                    composer2.end(true);
                    composer2.end(false);
                } else {
                    composer2.startReplaceGroup(78710744);
                    // With count 5 this caption begins 可管理 5 个应用, followed by the fixed
                    // explanation.
                    String main = "可管理 " + count + " 个应用 · 打开开关只写清单，点「刷新桌面」后才在车机上生效。";
                    textStyle = (FeedbackUtilsKt.getLocalOwner(composer2).captionStyle);
                    TextKt.text(main, null, theme.secondaryColor, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 131066);
                    String subtitleText = subtitle;
                    // The subtitle is drawn in accentColor when it is non-null and not blank.
                    // Otherwise an empty group with its own key is opened and closed, so both
                    // cases keep a group at this position.
                    if (subtitleText != null && !StringChecks.isBlank(subtitleText)) {
                        composer2.startReplaceGroup(79000935);
                        textStyle = (FeedbackUtilsKt.getLocalOwner(composer2).captionStyle);
                        TextKt.text(subtitleText, null, theme.accentColor, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 131066);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(79195615);
                        composer2.end(false);
                    }

                    composer2.end(false);
                }
            }

            int warnings = level;
            // A positive level draws the banner; zero or a negative level opens an empty group
            // instead.
            if (warnings > 0) {
                composer2.startReplaceGroup(79295497);
                // The banner fills the width, is clipped to a 10-rounded shape, is tinted with
                // warningColor at 0.12 alpha with the default border, and is padded by 12 and 8.
                Modifier2 paddedBorder = ScreenBridgeUi.paddingHorizontalVertical(
                        AppScreens.withShadowElevation(
                                BundleFactory.clip(PaddingKt.fillMaxWidth(base, 1.0F), DpFactory.roundedShape(10.0F)),
                                ColorValue.withAlpha(0.12F, theme.warningColor),
                                ScreenBridgeUi.BORDER_DEFAULT),
                        12.0F, 8.0F);
                Padding24 padding3 = new Padding24(8.0F, true, new AssertUtils((byte) 4));
                RowPolicy alignment3 = AlignmentSupport.rowPolicy(padding3, ComposerImpl.CENTER_VERTICALLY, composer2, 48);
                hash = Long.hashCode(composer2.compoundKeyHash);
                Density density4 = composer2.currentLocals();
                Modifier2 fullBorderedModifier = SharedHelpers.resolveModifierWithGroup(composer2, paddedBorder);
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(ThemeTokens.NODE_FACTORY);
                } else {
                    composer2.useNode();
                }

                Updater.set(composer2, ComposerImpl.SET_ALIGN, alignment3);
                Updater.set(composer2, ComposerImpl.SET_DENSITY, density4);
                ComposeHelpers.setKeyHash(hash, composer2, ComposerImpl.SET_KEY_HASH, composer2);
                Updater.set(composer2, ComposerImpl.SET_MODIFIER, fullBorderedModifier);

                IconKt.icon(LicenseManager.infoIcon(), null, PaddingKt.size(base, 18.0F), theme.warningColor, composer2, 432, 0);
                // The warning count sits between the two fixed text pieces. The text then gets
                // weight 1.0, so it takes the row space left after the 18-size icon.
                String progressText = MessageFormatter.concat("有 ", warnings, " 项改动还没生效");
                textStyle = (FeedbackUtilsKt.getLocalOwner(composer2).captionStyle);
                if (!(1.0F > 0.0)) {
                    ArgumentChecks.fail("invalid weight; must be greater than zero");
                }
                TextKt.text(progressText, new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), theme.warningColor, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 131064);
                // Closes the banner row node, then its replace group, in that order.
                composer2.end(true);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(80187615);
                composer2.end(false);
            }

            // The button is enabled just when showBack is true and enabled is false. For example,
            // showBack true with enabled true gives false, and showBack false always gives false.
            boolean isEnabled;
            if (showBack) {
                isEnabled = !enabled;
            } else {
                isEnabled = false;
            }

            Modifier2 fullModifier = PaddingKt.fillMaxWidth(base, 1.0F);
            // The button content is remembered under a fixed key and built from warnings and
            // enabled.
            ComposableLambda content = CarHelper.rememberTaskState(-972872045, new RefreshButtonContent(warnings, enabled), composer2);
            // icon is passed as the button's first argument, ahead of the full-width modifier and
            // the computed enabled state.
            Checks.button(icon, fullModifier, isEnabled, null, null, null, null, null, content, composer2, 805306416, 504);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
