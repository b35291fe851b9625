/*
 * Builds one of eleven fixed blocks of settings UI each time invoke runs, chosen by the variant
 * byte given at construction. Every call gets a receiver, a Composer and an int of flags. Each
 * block first tests the flags and may call Q and return Unit.a at once; otherwise it drives
 * Composer to lay out rows, texts and icons, tinted from the shared Callback4 color set.
 * Variants 0 to 4 share one row layout: a leading image, a weighted text column and an optional
 * trailing icon. Variants 5 to 8 give a section header with body text, and 9 and the default give
 * button content for an ActionContext receiver. Two vector icons are built on first use and kept
 * in static fields so later calls reuse them.
 */
package unnamed;

import java.util.Iterator;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.PhoneIphoneKt;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content blocks for settings cards, help sheets and action buttons; {@link #variant} selects the block.
 */
public final class ScreenContent implements Function3 {
    /**
     * Chooses the branch in invoke. The values 0 to 9 each pick one block; every other byte value,
     * including negatives, falls to the default freeze-button label.
     */
    public final byte variant;
    /**
     * Color set read on every call. Each block takes only the fields it needs (textPrimary,
     * textSecondary, textHint, accent, highlight, dangerColor or actionText), so one instance can
     * serve every variant.
     */
    public final Callback4 colors;

    /**
     * The argument order is colors first, then the variant byte. Neither is checked here, so a
     * null colors only fails when a block first reads a color field from it.
     */
    public ScreenContent(Callback4 colors, byte b) {
        this.variant = b;
        this.colors = colors;
    }

    /**
     * Takes three untyped arguments. The receiver is a FactoryHolder for variants 0 to 8 and an
     * ActionContext for 9 and the default. The Composer must be a Composer, and the third
     * argument must be a Number holding the flags. A wrong type throws ClassCastException at the
     * cast, and every path that finishes returns Unit.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case repeats its own casts, null check and flag test instead of sharing them, so a
        // change to that prologue has to be made in all eleven branches.
        switch (this.variant) {
            case 0:
                // About card: logo, app name, version and build tag
                ColumnScope factoryHolder = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                // The flags arrive boxed and are unboxed with intValue(), so any Number subclass
                // is accepted.
                int intValue = ((Number) obj3).intValue();
                // getClass() is called only for its null check: a null receiver throws
                // NullPointerException here, before any composer call is made.
                factoryHolder.getClass();
                // z7 is false only when bit 4 of the flags is set and bit 0 is clear. For example,
                // flags 16 gives 16 & 17 = 16, so false, while flags 17 or 0 gives true. The low
                // bit and z7 go to N together.
                boolean z7 = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer;
                // When N returns false, Q is called and the block returns Unit.a, so none of the
                // card below is built on that pass.
                if (!composerImpl.shouldExecute(z7, intValue & 1)) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The outer row is given weight 1.0 horizontally on the empty modifier. It is laid
                // out from a Padding of 12 and CENTER_VERTICALLY, the same values that variants 1
                // to 4 use for their rows.
                Modifier weightHorizontal = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0f), centerVertically, composerImpl, 48);
                // The composer's T is folded into an int with Long.hashCode, which XORs its high
                // and low 32 bits: for T = 0x100000002 the result is 1 ^ 2 = 3. The hash, the map
                // from l() and the resolved modifier are all read before Z() is called.
                int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composerImpl, weightHorizontal);
                // This call only null-checks DEFAULT_SPEC; it has no other effect on the card.
                ComposeUiNode.Companion.getClass();
                composerImpl.startReusableNode();
                // S decides which call comes before the setters: k with NODE_FACTORY when S is
                // true, i0 otherwise. Both paths then reach the same four setters.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                // The four values go to SIGNAL_MODE_16, 15, 17 and 14 in that order, with
                // flushUpdates between the hash and the modifier. The inner column below does the
                // hash step with TextFormat.updateKeyHash instead.
                ComposeInterop.setNodeValue(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.setNodeValue(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Integer valueOf = Integer.valueOf(hashCode);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), valueOf)) {
                    composerImpl.updateRememberedValue(valueOf);
                    composerImpl.apply(valueOf, ComposeUiNode.Companion.getSetCompositeKeyHash());
                }
                ComposeInterop.setNodeValue(composerImpl, resolvedModifier, ComposeUiNode.Companion.getSetModifier());
                // The logo is passed size 44, larger than the 36 used for the leading icons of
                // variants 1 to 4.
                AppLogo.image(null, 44.0f, null, 0.0f, 0L, composerImpl, 48);
                // The text column is given weight 1.0 with the fill flag true, so it takes the
                // width left between the logo and the status chip.
                LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                // Column children are placed with TOP and EDGE_START, so the two lines start flush
                // at the column's leading edge.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                // A second hash, local map and modifier are read for the inner column, in the same
                // order as for the row, before its own Z() call.
                int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier resolvedModifier2 = ComposedModifierKt.materializeModifier(composerImpl, weight);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.setNodeValue(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.setNodeValue(composerImpl, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hashCode2))) { composerImpl.updateRememberedValue(Integer.valueOf(hashCode2)); composerImpl.apply(Integer.valueOf(hashCode2), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                ComposeInterop.setNodeValue(composerImpl, resolvedModifier2, ComposeUiNode.Companion.getSetModifier());
                // The app name is passed in bold with titleMedium, and the version line under it
                // with titleSmall. Both use textPrimary and read their style from the Typography
                // returned by j for TYPOGRAPHY_KEY.
                TextComposables.text("哪吒智行", null, this.colors.textPrimary, 0L, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composerImpl, 1572870, 0, 131002);
                TextComposables.text("0.9.403（834）", null, this.colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getTitleSmall(), composerImpl, 6, 0, 131066);
                // This p(true) comes after the two texts, and the one after the status chip comes
                // after the chip, so the chip follows the column in call order. The case makes two
                // Z() calls and two p(true) calls.
                composerImpl.endNode();
                // The release-build label is passed with the highlight color, unlike the texts,
                // which use textPrimary.
                ComposeRenderKt.statusChip("正式构建", this.colors.accent, false, false, composerImpl, 0, 12);
                composerImpl.endNode();
                return Unit.INSTANCE;
            case 1:
            case 2:
            case 3:
            case 4:
                // Settings entry rows (关于 / 系统桌面图标 / 帮助与反馈 / 相机标定), moved to SettingsEntryRow
                return new SettingsEntryRow(this.colors, this.variant).invoke(obj, obj2, obj3);
            case 5:
                // Usage instructions: numbered requirements, connection steps and a driving warning
                ColumnScope factoryHolder6 = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                factoryHolder6.getClass();
                boolean z12 = (intValue6 & 17) != 16;
                // Unlike variants 0 to 4, the low bit is kept in a local before the test, but N
                // still receives the same two values.
                int changedFlag6 = intValue6 & 1;
                Composer composerImpl6 = (Composer) composer6;
                if (!composerImpl6.shouldExecute(z12, changedFlag6)) {
                    composerImpl6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Phone icon: the real Icons.Filled.PhoneIphone (the first commit built a copy of it once and cached it)
                ImageVector imageVector = PhoneIphoneKt.getPhoneIphone(Icons.Filled.INSTANCE);
                // The section header is titled "Usage instructions" and uses the phone icon. The 6
                // and 12 flag arguments match those of the headers in variants 6 to 8.
                ComposeRenderKt.sectionHeader("使用说明", imageVector, null, null, composerImpl6, 6, 12);
                // W is given a fixed key before the loop, and p(false) is called after it, so
                // every row's own Z()/p(true) pair falls between those two calls.
                composerImpl6.startReplaceGroup(138163019);
                // There are three fixed requirement strings: the supported phone type, Bluetooth
                // pairing with the vehicle, and a connection-mode setting on the phone. The list
                // is rebuilt on every call.
                Iterator iterator = CollectionsKt.listOf(new String[]{"仅支持 iPhone 手机", "iPhone 需与本车蓝牙配对并保持连接", "iPhone 的 CarPlay 连接模式需切换为 CarPlay Ultra"}).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // number is the 1-based label. The second string has index 1, so it is shown
                    // as "2", and index then takes that value for the next pass.
                    int number = index + 1;
                    // index can only go negative after int overflow, which three items never
                    // reach. If throwIndexOverflow returns instead of throwing, throw null raises
                    // NullPointerException, so the branch never falls through.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String line = (String) next;
                    Modifier weightHorizontal6 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // Each item row uses a Padding of 8 and OFFSET_START alignment, rather than
                    // the 12 and centred alignment of the entry rows.
                    MeasurePolicy rowPolicy6 = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0f), Alignment.Companion.getTop(), composerImpl6, 48);
                    int hashCode11 = Long.hashCode(composerImpl6.getCompoundKeyHash());
                    CompositionLocalMap localMap11 = composerImpl6.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier11 = ComposedModifierKt.materializeModifier(composerImpl6, weightHorizontal6);
                    ComposeUiNode.Companion.getClass();
                    composerImpl6.startReusableNode();
                    if (composerImpl6.getInserting()) {
                        composerImpl6.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl6.useNode();
                    }
                    ComposeInterop.setNodeValue(composerImpl6, rowPolicy6, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.setNodeValue(composerImpl6, localMap11, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Integer valueOf6 = Integer.valueOf(hashCode11);
                    if (composerImpl6.getInserting() || !Intrinsics.areEqual(composerImpl6.rememberedValue(), valueOf6)) {
                        composerImpl6.updateRememberedValue(valueOf6);
                        composerImpl6.apply(valueOf6, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    }
                    ComposeInterop.setNodeValue(composerImpl6, resolvedModifier11, ComposeUiNode.Companion.getSetModifier());
                    // The number is passed in accent with FontWeight.Companion.getMedium(), and the requirement
                    // text after it in textPrimary. Both use bodyMedium.
                    TextComposables.text(String.valueOf(number), null, this.colors.accent, 0L, FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl6.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composerImpl6, 1572864, 0, 131002);
                    TextStyle textStyle = ((Typography) composerImpl6.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    long j = this.colors.textPrimary;
                    TextComposables.text(line, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl6, 0, 0, 131066);
                    // There is one p(true) per item row, matching its single Z(), because item
                    // rows have no inner column.
                    composerImpl6.endNode();
                    index = number;
                }
                composerImpl6.endReplaceGroup();
                long j2 = this.colors.textHint;
                // The connection steps follow the list in textHint with bodySmall. They name
                // on-screen buttons by their labels, so those labels must stay in step with the
                // buttons they name.
                TextComposables.text("连接步骤：打开车机蓝牙与热点 → 点「开始连接」→ 在 iPhone 上选择本车 → 「打开画面」。", null, j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl6.consume(TypographyKt.getLocalTypography())).getBodySmall(), composerImpl6, 6, 0, 131066);
                // The closing caution goes to warningNote. It warns against touching the screen
                // while driving and notes that closing the picture alone does not disconnect.
                ComposeRenderKt.hintText("行车中请勿操作屏幕。只关画面不会断开连接，要断开请点「断开连接」。", composerImpl6, 6);
                return Unit.INSTANCE;
            case 6:
                // A notice under the warning icon: light assist does not use the camera and can
                // still be set up from the tab above.
                ColumnScope factoryHolder7 = (ColumnScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                factoryHolder7.getClass();
                boolean z14 = (intValue7 & 17) != 16;
                int changedFlag7 = intValue7 & 1;
                Composer composerImpl7 = (Composer) composer7;
                if (!composerImpl7.shouldExecute(z14, changedFlag7)) {
                    composerImpl7.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeRenderKt.sectionHeader("灯光辅助仍可使用", WarningKt.getWarning(Icons.Filled.INSTANCE), null, null, composerImpl7, 6, 12);
                // The body text reads bodyMedium from Typography and is tinted textPrimary; no row
                // or column is opened around it.
                TextStyle textStyle2 = ((Typography) composerImpl7.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                long j3 = this.colors.textPrimary;
                TextComposables.text("「灯光辅助」不占用相机，切到上方页签即可继续设置急刹爆闪与手动触发。", null, j3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composerImpl7, 6, 0, 131066);
                return Unit.INSTANCE;
            case 7:
                // A usage tip under the warning icon about the rear fog-lamp strobe: use it only
                // when safe and within local traffic rules, and do not misuse it.
                ColumnScope factoryHolder8 = (ColumnScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                factoryHolder8.getClass();
                boolean z16 = (intValue8 & 17) != 16;
                int changedFlag8 = intValue8 & 1;
                Composer composerImpl8 = (Composer) composer8;
                if (!composerImpl8.shouldExecute(z16, changedFlag8)) {
                    composerImpl8.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeRenderKt.sectionHeader("使用提示", WarningKt.getWarning(Icons.Filled.INSTANCE), null, null, composerImpl8, 6, 12);
                // As in variant 6, a single body text follows the header, with bodyMedium and
                // textPrimary.
                TextStyle textStyle4 = ((Typography) composerImpl8.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                long j7 = this.colors.textPrimary;
                TextComposables.text("后雾灯爆闪请在确保安全的前提下使用，并遵守当地交通法规：不要影响其他车辆与行人，行驶中也不要因此分心。本功能只用于必要的提醒，请勿滥用。", null, j7, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composerImpl8, 0, 0, 131066);
                return Unit.INSTANCE;
            case 8:
                // Shown when the vehicle's license lacks light assist. The body says neither brake
                // strobe nor manual trigger will work and where in the app settings to look for
                // enabling it.
                ColumnScope factoryHolder9 = (ColumnScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                factoryHolder9.getClass();
                boolean z18 = (intValue9 & 17) != 16;
                int changedFlag9 = intValue9 & 1;
                Composer composerImpl9 = (Composer) composer9;
                if (!composerImpl9.shouldExecute(z18, changedFlag9)) {
                    composerImpl9.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeRenderKt.sectionHeader("灯光辅助未开通", WarningKt.getWarning(Icons.Filled.INSTANCE), null, null, composerImpl9, 6, 12);
                TextStyle textStyle5 = ((Typography) composerImpl9.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                // Unlike variants 6 and 7, the body here is tinted textHint instead of
                // textPrimary.
                TextComposables.text("当前车辆的许可里没有包含「灯光辅助」，急刹爆闪与手动触发都不会生效。如需开通，请在「应用设置 - 授权许可」中查看开通方式，或联系运营。", null, this.colors.textHint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle5, composerImpl9, 0, 0, 131066);
                return Unit.INSTANCE;
            case 9:
                // Content for a delete action. The receiver is an ActionContext rather than a
                // FactoryHolder, and the block opens no row or column of its own.
                RowScope actionContext = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                actionContext.getClass();
                boolean z20 = (intValue10 & 17) != 16;
                int changedFlag10 = intValue10 & 1;
                Composer composerImpl10 = (Composer) composer10;
                if (!composerImpl10.shouldExecute(z20, changedFlag10)) {
                    composerImpl10.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ImageVector deleteIcon = DeleteKt.getDelete(Icons.Filled.INSTANCE);
                long j8 = this.colors.error;
                // The delete icon is sized 18 and tinted dangerColor, the same
                // color given to the label after it.
                IconComposables.icon(deleteIcon, null, LayoutModifiers.size(Modifier.Companion, 18.0f), j8, composerImpl10, 432, 0);
                // A spacer with 6 of horizontal padding sits between the icon and the label.
                SpacerKt.Spacer(LayoutModifiers.paddingHorizontalVertical(Modifier.Companion, 6.0f, 0.0f), composerImpl10, 0);
                // The label "delete this one" is passed with a null style, unlike the earlier
                // blocks, which read a style from Typography.
                TextComposables.text("删除这张", null, this.colors.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl10, 6, 0, 262138);
                return Unit.INSTANCE;
            default:
                // The "one-tap freeze" label, moved to FreezeAllLabel
                return new FreezeAllLabel(this.colors).invoke(obj, obj2, obj3);
        }
    }
}
