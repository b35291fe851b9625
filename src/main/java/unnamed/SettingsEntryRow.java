/*
 * The entry rows of the app settings root list (ScreenContent variants 1 to 4, moved verbatim):
 * 1 关于, 2 系统桌面图标, 3 帮助与反馈, 4 相机标定. Each is the content of one settings card: a
 * leading icon, a weighted column with the title and a subtitle, and a trailing chevron, in the
 * palette's text colours.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.HelpKt;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.material.icons.filled.VideocamKt;
import androidx.compose.material.icons.filled.WidgetsKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** 设置首页的入口行（关于 / 系统桌面图标 / 帮助与反馈 / 相机标定）。 */
public final class SettingsEntryRow implements Function3 {
    /** Chooses the row: 1 about, 2 desktop icons, 3 help and feedback, 4 camera calibration. */
    public final byte variant;
    /** Palette read on every call (textPrimary, textSecondary). */
    public final Callback4 colors;

    public SettingsEntryRow(Callback4 colors, byte b) {
        this.variant = b;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 1:
                // Entry row for the about page: an info icon, the title "About" and a subtitle
                // naming version, device info and copying of diagnostics, then a trailing icon.
                // Apart from the leading image and the strings, the layout matches variant 0.
                ColumnScope factoryHolder2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                factoryHolder2.getClass();
                // Same skip test as variant 0: z8 is false only for flags with bit 4 set and bit 0
                // clear.
                boolean z8 = (intValue2 & 17) != 16;
                Composer composerImpl2 = (Composer) composer2;
                if (!composerImpl2.shouldExecute(z8, intValue2 & 1)) {
                    composerImpl2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The row's weight, Padding of 12 and centred alignment are the same as variant 0,
                // so the rows of variants 0 to 4 stay aligned with one another.
                Modifier weightHorizontal2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                Alignment.Vertical centerVertically2 = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0f), centerVertically2, composerImpl2, 48);
                // The hash, local map and modifier are read before Z(), in the same order as in
                // variant 0; moving them after the open step would change what they capture.
                int hashCode3 = Long.hashCode(composerImpl2.getCompoundKeyHash());
                CompositionLocalMap localMap3 = composerImpl2.getCurrentCompositionLocalMap();
                Modifier resolvedModifier3 = ComposedModifierKt.materializeModifier(composerImpl2, weightHorizontal2);
                ComposeUiNode.Companion.getClass();
                composerImpl2.startReusableNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl2.useNode();
                }
                ComposeInterop.setNodeValue(composerImpl2, rowPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.setNodeValue(composerImpl2, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Integer valueOf2 = Integer.valueOf(hashCode3);
                if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), valueOf2)) {
                    composerImpl2.updateRememberedValue(valueOf2);
                    composerImpl2.apply(valueOf2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                }
                ComposeInterop.setNodeValue(composerImpl2, resolvedModifier3, ComposeUiNode.Companion.getSetModifier());
                // The leading icon comes from LicenseManager.INSTANCE.getInfoIcon() and is passed size 36,
                // the size shared by variants 1 to 4.
                ComposeRenderKt.iconTile(LicenseManager.INSTANCE.getInfoIcon(), null, 0L, 36.0f, null, composerImpl2, 3072, 54);
                // As in variant 0, the text column has weight 1.0, so it takes the width left
                // between the leading and trailing icons.
                LayoutWeightElement weight2 = new LayoutWeightElement(1.0f, true);
                MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl2, 0);
                int hashCode4 = Long.hashCode(composerImpl2.getCompoundKeyHash());
                CompositionLocalMap localMap4 = composerImpl2.getCurrentCompositionLocalMap();
                Modifier resolvedModifier4 = ComposedModifierKt.materializeModifier(composerImpl2, weight2);
                composerImpl2.startReusableNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl2.useNode();
                }
                ComposeInterop.setNodeValue(composerImpl2, columnPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.setNodeValue(composerImpl2, localMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(hashCode4))) {
                    composerImpl2.updateRememberedValue(Integer.valueOf(hashCode4));
                    composerImpl2.apply(Integer.valueOf(hashCode4), ComposeUiNode.Companion.getSetCompositeKeyHash());
                }
                ComposeInterop.setNodeValue(composerImpl2, resolvedModifier4, ComposeUiNode.Companion.getSetModifier());
                // The title uses bodyLarge in textPrimary and the subtitle uses bodySmall in
                // textSecondary, the same pairing as in variants 2 to 4.
                TextComposables.text("关于", null, this.colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl2.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composerImpl2, 6, 0, 131066);
                TextComposables.text("版本、设备信息与诊断信息复制", null, this.colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl2.consume(TypographyKt.getLocalTypography())).getBodySmall(), composerImpl2, 6, 0, 131066);
                composerImpl2.endNode();
                // The trailing icon is fetched from ApiProvider.trailingIcon() on every call and
                // tinted textSecondary. It is passed after the column's p(true) and before the
                // row's.
                IconComposables.icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), null, null, this.colors.textSecondary, composerImpl2, 48, 4);
                composerImpl2.endNode();
                return Unit.INSTANCE;
            case 2:
                // Row for adding installed apps to the vehicle's own desktop, with the widgets
                // icon as its leading image. Everything else matches variant 1.
                ColumnScope factoryHolder3 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                factoryHolder3.getClass();
                boolean z9 = (intValue3 & 17) != 16;
                Composer composerImpl3 = (Composer) composer3;
                if (!composerImpl3.shouldExecute(z9, intValue3 & 1)) {
                    composerImpl3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The row prologue is the same as variants 1, 3 and 4, so a spacing or alignment
                // change here must be copied to them to keep the rows matching.
                Modifier weightHorizontal3 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                Alignment.Vertical centerVertically3 = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0f), centerVertically3, composerImpl3, 48);
                int hashCode5 = Long.hashCode(composerImpl3.getCompoundKeyHash());
                CompositionLocalMap localMap5 = composerImpl3.getCurrentCompositionLocalMap();
                Modifier resolvedModifier5 = ComposedModifierKt.materializeModifier(composerImpl3, weightHorizontal3);
                ComposeUiNode.Companion.getClass();
                composerImpl3.startReusableNode();
                if (composerImpl3.getInserting()) {
                    composerImpl3.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl3.useNode();
                }
                ComposeInterop.setNodeValue(composerImpl3, rowPolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.setNodeValue(composerImpl3, localMap5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Integer valueOf3 = Integer.valueOf(hashCode5);
                if (composerImpl3.getInserting() || !Intrinsics.areEqual(composerImpl3.rememberedValue(), valueOf3)) {
                    composerImpl3.updateRememberedValue(valueOf3);
                    composerImpl3.apply(valueOf3, ComposeUiNode.Companion.getSetCompositeKeyHash());
                }
                ComposeInterop.setNodeValue(composerImpl3, resolvedModifier5, ComposeUiNode.Companion.getSetModifier());
                // The leading icon comes from WidgetsKt.getWidgets(Icons.Filled.INSTANCE) and is passed at size
                // 36.
                ComposeRenderKt.iconTile(WidgetsKt.getWidgets(Icons.Filled.INSTANCE), null, 0L, 36.0f, null, composerImpl3, 3072, 54);
                LayoutWeightElement weight3 = new LayoutWeightElement(1.0f, true);
                MeasurePolicy columnPolicy3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl3, 0);
                int hashCode6 = Long.hashCode(composerImpl3.getCompoundKeyHash());
                CompositionLocalMap localMap6 = composerImpl3.getCurrentCompositionLocalMap();
                Modifier resolvedModifier6 = ComposedModifierKt.materializeModifier(composerImpl3, weight3);
                composerImpl3.startReusableNode();
                if (composerImpl3.getInserting()) {
                    composerImpl3.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl3.useNode();
                }
                ComposeInterop.setNodeValue(composerImpl3, columnPolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.setNodeValue(composerImpl3, localMap6, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                if (composerImpl3.getInserting() || !Intrinsics.areEqual(composerImpl3.rememberedValue(), Integer.valueOf(hashCode6))) {
                    composerImpl3.updateRememberedValue(Integer.valueOf(hashCode6));
                    composerImpl3.apply(Integer.valueOf(hashCode6), ComposeUiNode.Companion.getSetCompositeKeyHash());
                }
                ComposeInterop.setNodeValue(composerImpl3, resolvedModifier6, ComposeUiNode.Companion.getSetModifier());
                // The title names the desktop-icon feature and the subtitle says it adds installed
                // apps to the vehicle desktop. They use the same styles and colors as the other
                // rows.
                TextComposables.text("系统桌面图标", null, this.colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl3.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composerImpl3, 6, 0, 131066);
                TextComposables.text("把已安装的应用加到原车桌面", null, this.colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl3.consume(TypographyKt.getLocalTypography())).getBodySmall(), composerImpl3, 6, 0, 131066);
                composerImpl3.endNode();
                // The trailing icon is passed with the same textSecondary tint, so all entry rows
                // end alike.
                IconComposables.icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), null, null, this.colors.textSecondary, composerImpl3, 48, 4);
                composerImpl3.endNode();
                return Unit.INSTANCE;
            case 3:
                // Help-and-feedback row. Unlike variants 1, 2 and 4, it builds its leading icon
                // inline when none is cached, instead of calling a getter.
                ColumnScope factoryHolder4 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                factoryHolder4.getClass();
                boolean z10 = (intValue4 & 17) != 16;
                Composer composerImpl4 = (Composer) composer4;
                if (!composerImpl4.shouldExecute(z10, intValue4 & 1)) {
                    composerImpl4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The layout values are the same as the other entry rows: weight 1.0, a Padding of
                // 12 and centred alignment.
                Modifier weightHorizontal4 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                Alignment.Vertical centerVertically4 = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy4 = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0f), centerVertically4, composerImpl4, 48);
                int hashCode7 = Long.hashCode(composerImpl4.getCompoundKeyHash());
                CompositionLocalMap localMap7 = composerImpl4.getCurrentCompositionLocalMap();
                Modifier resolvedModifier7 = ComposedModifierKt.materializeModifier(composerImpl4, weightHorizontal4);
                ComposeUiNode.Companion.getClass();
                composerImpl4.startReusableNode();
                if (composerImpl4.getInserting()) {
                    composerImpl4.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl4.useNode();
                }
                ComposeInterop.setNodeValue(composerImpl4, rowPolicy4, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.setNodeValue(composerImpl4, localMap7, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Integer valueOf4 = Integer.valueOf(hashCode7);
                if (composerImpl4.getInserting() || !Intrinsics.areEqual(composerImpl4.rememberedValue(), valueOf4)) {
                    composerImpl4.updateRememberedValue(valueOf4);
                    composerImpl4.apply(valueOf4, ComposeUiNode.Companion.getSetCompositeKeyHash());
                }
                ComposeInterop.setNodeValue(composerImpl4, resolvedModifier7, ComposeUiNode.Companion.getSetModifier());
                // Help icon is built once and cached
                // Help icon: the real Icons.AutoMirrored.Filled.Help (the first commit built a copy of it once and cached it)
                ImageVector helpIcon = HelpKt.getHelp(Icons.AutoMirrored.Filled.INSTANCE);
                // The cached or freshly built vector is passed at size 36, like the getter icons
                // of the other rows.
                ComposeRenderKt.iconTile(helpIcon, null, 0L, 36.0f, null, composerImpl4, 3072, 54);
                LayoutWeightElement weight4 = new LayoutWeightElement(1.0f, true);
                MeasurePolicy columnPolicy4 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl4, 0);
                int hashCode8 = Long.hashCode(composerImpl4.getCompoundKeyHash());
                CompositionLocalMap localMap8 = composerImpl4.getCurrentCompositionLocalMap();
                Modifier resolvedModifier8 = ComposedModifierKt.materializeModifier(composerImpl4, weight4);
                composerImpl4.startReusableNode();
                if (composerImpl4.getInserting()) {
                    composerImpl4.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl4.useNode();
                }
                ComposeInterop.setNodeValue(composerImpl4, columnPolicy4, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.setNodeValue(composerImpl4, localMap8, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                if (composerImpl4.getInserting() || !Intrinsics.areEqual(composerImpl4.rememberedValue(), Integer.valueOf(hashCode8))) {
                    composerImpl4.updateRememberedValue(Integer.valueOf(hashCode8));
                    composerImpl4.apply(Integer.valueOf(hashCode8), ComposeUiNode.Companion.getSetCompositeKeyHash());
                }
                ComposeInterop.setNodeValue(composerImpl4, resolvedModifier8, ComposeUiNode.Companion.getSetModifier());
                // The title names help and feedback, and the subtitle lists instructions, common
                // questions and feedback. They use the same styles as variants 1, 2 and 4.
                TextComposables.text("帮助与反馈", null, this.colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl4.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composerImpl4, 6, 0, 131066);
                TextComposables.text("使用说明、常见问题与反馈", null, this.colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl4.consume(TypographyKt.getLocalTypography())).getBodySmall(), composerImpl4, 6, 0, 131066);
                composerImpl4.endNode();
                IconComposables.icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), null, null, this.colors.textSecondary, composerImpl4, 48, 4);
                composerImpl4.endNode();
                return Unit.INSTANCE;
            case 4:
                // Camera-calibration row, with a subtitle about mapping directions to camera IDs
                // and cropping the picture. The videocam icon leads it.
                ColumnScope factoryHolder5 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                factoryHolder5.getClass();
                boolean z11 = (intValue5 & 17) != 16;
                Composer composerImpl5 = (Composer) composer5;
                if (!composerImpl5.shouldExecute(z11, intValue5 & 1)) {
                    composerImpl5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The row prologue is the same as the other entry rows. Only the leading icon and
                // the two strings differ in this variant.
                Modifier weightHorizontal5 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                Alignment.Vertical centerVertically5 = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy5 = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0f), centerVertically5, composerImpl5, 48);
                int hashCode9 = Long.hashCode(composerImpl5.getCompoundKeyHash());
                CompositionLocalMap localMap9 = composerImpl5.getCurrentCompositionLocalMap();
                Modifier resolvedModifier9 = ComposedModifierKt.materializeModifier(composerImpl5, weightHorizontal5);
                ComposeUiNode.Companion.getClass();
                composerImpl5.startReusableNode();
                if (composerImpl5.getInserting()) {
                    composerImpl5.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl5.useNode();
                }
                ComposeInterop.setNodeValue(composerImpl5, rowPolicy5, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.setNodeValue(composerImpl5, localMap9, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Integer valueOf5 = Integer.valueOf(hashCode9);
                if (composerImpl5.getInserting() || !Intrinsics.areEqual(composerImpl5.rememberedValue(), valueOf5)) {
                    composerImpl5.updateRememberedValue(valueOf5);
                    composerImpl5.apply(valueOf5, ComposeUiNode.Companion.getSetCompositeKeyHash());
                }
                ComposeInterop.setNodeValue(composerImpl5, resolvedModifier9, ComposeUiNode.Companion.getSetModifier());
                // The leading icon comes from VideocamKt.getVideocam(Icons.Filled.INSTANCE) and is passed at size
                // 36.
                ComposeRenderKt.iconTile(VideocamKt.getVideocam(Icons.Filled.INSTANCE), null, 0L, 36.0f, null, composerImpl5, 3072, 54);
                LayoutWeightElement weight5 = new LayoutWeightElement(1.0f, true);
                MeasurePolicy columnPolicy5 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl5, 0);
                int hashCode10 = Long.hashCode(composerImpl5.getCompoundKeyHash());
                CompositionLocalMap localMap10 = composerImpl5.getCurrentCompositionLocalMap();
                Modifier resolvedModifier10 = ComposedModifierKt.materializeModifier(composerImpl5, weight5);
                composerImpl5.startReusableNode();
                if (composerImpl5.getInserting()) {
                    composerImpl5.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl5.useNode();
                }
                ComposeInterop.setNodeValue(composerImpl5, columnPolicy5, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.setNodeValue(composerImpl5, localMap10, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                if (composerImpl5.getInserting() || !Intrinsics.areEqual(composerImpl5.rememberedValue(), Integer.valueOf(hashCode10))) {
                    composerImpl5.updateRememberedValue(Integer.valueOf(hashCode10));
                    composerImpl5.apply(Integer.valueOf(hashCode10), ComposeUiNode.Companion.getSetCompositeKeyHash());
                }
                ComposeInterop.setNodeValue(composerImpl5, resolvedModifier10, ComposeUiNode.Companion.getSetModifier());
                // The title and subtitle follow the same bodyLarge/textPrimary and
                // bodySmall/textSecondary pairing as the other entry rows.
                TextComposables.text("相机标定", null, this.colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl5.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composerImpl5, 6, 0, 131066);
                TextComposables.text("方向与相机 ID 映射、画面裁剪", null, this.colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl5.consume(TypographyKt.getLocalTypography())).getBodySmall(), composerImpl5, 6, 0, 131066);
                composerImpl5.endNode();
                // The trailing icon is passed after the inner column's p(true) and before the
                // row's, as in variants 1 to 3.
                IconComposables.icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), null, null, this.colors.textSecondary, composerImpl5, 48, 4);
                composerImpl5.endNode();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("variant " + this.variant);
        }
    }
}
