/*
 * The bulk "performance optimisation" card of the 应用管理 page (ComposeLambda2 arity 1, moved out
 * verbatim): a bordered card with the title and a close icon, the help text, the scrolling list of
 * apps to tick (OptimizeListItems) and the buttons 关闭 / 一键关闭 / 一键冻结. flag is true while a
 * bulk run is in progress: the close controls and the action buttons are disabled then. The
 * action buttons hand the ticked set to the Function2 in fifth with CLOSE or FREEZE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OptimizeCard implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;

    /**
     * The argument order differs from the slot order here: appTheme goes to third, arrayList to
     * first and valueSource to second.
     */
    public OptimizeCard(Callback4 appTheme, ArrayList arrayList, boolean z, Function0 valueSource, MutableState mutableState, Function2 function2) {
        this.third = appTheme;
        this.first = arrayList;
        this.flag = z;
        this.second = valueSource;
        this.fourth = mutableState;
        this.fifth = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        boolean z = this.flag;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.fifth;
        Object obj4 = this.fourth;
        Object obj5 = this.third;
        Object obj6 = this.second;
        Object obj7 = this.first;
        Composer composer2 = (Composer) obj;
        int intValue = (Integer) obj2;
        Composer composer = (Composer) composer2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The card takes a 0.46 width fraction with width bounds of 420, is clipped to
            // 16-radius corners and is filled with the theme surface colour.
            Modifier ey2 = ComposeInterop.background(ClipKt.clip(LayoutModifiers.widthInDefaults(SizeKt.fillMaxWidth(modifierCompanion, 0.46f), 420.0f, 0.0f, 2), ComposeInterop.roundedCornerShape(16.0f)), ((Callback4) obj5).surface, RectangleShapeKt.getRectangleShape());
            BorderStroke zo = ComposeInterop.borderStroke(1.0f, ((Callback4) obj5).outline);
            Shape nn = ComposeInterop.roundedCornerShape(16.0f);
            // The border is applied after the background and the padding after the border,
            // so the 20-unit padding sits inside the 1-unit outline.
            Modifier ey3 = LayoutModifiers.paddingAll(BorderKt.border(ey2, zo, nn), 20.0f);
            // A column with 12-unit spacing stacks the header row, help text, list area
            // and button row.
            MeasurePolicy s = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(12.0f), Alignment.Companion.getStart(), composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap uc2 = composer.getCurrentCompositionLocalMap();
            Modifier ey4 = ComposedModifierKt.materializeModifier(composer, ey3);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, s, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composer, uc2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode2))) {
                composer.updateRememberedValue(Integer.valueOf(hashCode2));
                composer.apply(Integer.valueOf(hashCode2), ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            ComposeInterop.setNodeValue(composer, ey4, ComposeUiNode.Companion.getSetModifier());
            // The header row pushes the bold title and the close icon to opposite ends.
            Alignment.Vertical u = Alignment.Companion.getCenterVertically();
            Modifier ey5 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            Arrangement.Horizontal g = Arrangement.INSTANCE.getSpaceBetween();
            MeasurePolicy A = RowKt.rowMeasurePolicy(g, u, composer, 54);
            int hashCode3 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap uc3 = composer.getCurrentCompositionLocalMap();
            Modifier ey6 = ComposedModifierKt.materializeModifier(composer, ey5);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, A, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composer, uc3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // The key hash is written only when the node is new or the hash changed.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode3))) {
                composer.updateRememberedValue(Integer.valueOf(hashCode3));
                composer.apply(Integer.valueOf(hashCode3), ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            ComposeInterop.setNodeValue(composer, ey6, ComposeUiNode.Companion.getSetModifier());
            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle labelMedium = ((Typography) composer.consume(typographyLocal)).getLabelMedium();
            FontWeight kVar = FontWeight.Companion.getBold();
            TextComposables.text("性能优化", null, ((Callback4) obj5).textPrimary, 0L, kVar, null, 0L, null, 0L, 0, false, 0, 0, labelMedium, composer, 1572870, 0, 131002);
            // A 28-unit circular clickable runs the close callback and is enabled only
            // while flag is false.
            Modifier ey7 = ComposeInterop.clickable(ClipKt.clip(LayoutModifiers.size(modifierCompanion, 28.0f), RoundedCornerShapeKt.getCircleShape()), (!z), (Function0) obj6);
            MeasurePolicy lw = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode4 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap uc4 = composer.getCurrentCompositionLocalMap();
            Modifier ey8 = ComposedModifierKt.materializeModifier(composer, ey7);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, lw, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composer, uc4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode4))) {
                composer.updateRememberedValue(Integer.valueOf(hashCode4));
                composer.apply(Integer.valueOf(hashCode4), ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            ComposeInterop.setNodeValue(composer, ey8, ComposeUiNode.Companion.getSetModifier());
            IconComposables.icon(CloseKt.getClose(Icons.Filled.INSTANCE), "关闭", LayoutModifiers.size(modifierCompanion, 18.0f), ((Callback4) obj5).textSecondary, composer, 432, 0);
            // Closes the icon box and then the header row, the reverse of the order they
            // were opened.
            composer.endNode();
            composer.endNode();
            TextStyle bodySmall = ((Typography) composer.consume(typographyLocal)).getBodySmall();
            TextComposables.text("勾选要处理的应用，再点底部按钮：\n· 一键关闭 = 强制停止，腾内存，之后还能正常启动；\n· 一键冻结 = 禁止启动（数据保留，需要时到应用列表解冻）。\n「系统」标记的是车控 / 原厂应用，关闭或冻结可能影响用车功能，请谨慎勾选。勾选会被记住，下次打开自动选上。", null, ((Callback4) obj5).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
            MutableState mutableState4 = (MutableState) obj4;
            MutableState mutableState;
            // With no rows, a message replaces the list: the not-yet-read text when flag
            // is false and the in-progress text when it is true.
            if (((List) obj7).isEmpty()) {
                composer.startReplaceGroup(-189427076);
                String s2 = (!z) ? "还没有读到已安装应用。" : "正在执行…";
                TextStyle bodyMedium = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                TextComposables.text(s2, null, ((Callback4) obj5).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 131066);
                composer.endReplaceGroup();
                mutableState = mutableState4;
            } else {
                composer.startReplaceGroup(-189184656);
                Modifier ey9 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                // The list fills the width with its height capped at 380, so a long list
                // scrolls inside the card instead of growing it.
                Modifier ey10 = LayoutModifiers.heightInDefaults(ey9, 0.0f, 380.0f, 1);
                Arrangement.Vertical xj = LayoutModifiers.spacedBy(2.0f);
                // Uses | so both changed calls always run and record their slots; the row
                // builder is rebuilt when the list instance or flag changes, or on first
                // use.
                boolean h = composer.changedInstance((ArrayList) obj7) | composer.changed((boolean) z);
                Object K3 = composer.rememberedValue();
                if (h || K3 == Composer.Companion.getEmpty()) {
                    // mutableState is assigned on both paths, so it is definitely set
                    // before the buttons below read it.
                    mutableState = mutableState4;
                    K3 = new OptimizeListItems((ArrayList) obj7, (boolean) z, mutableState);
                    composer.updateRememberedValue(K3);
                } else {
                    mutableState = mutableState4;
                }
                LazyDslKt.LazyColumn(ey10, null, null, false, xj, null, null, false, null, (Function1) K3, composer, 24582, 494);
                composer.endReplaceGroup();
            }
            // The bottom row aligns its three buttons to the end.
            Modifier ey11 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            Arrangement.Horizontal h2 = Arrangement.INSTANCE.getEnd();
            MeasurePolicy sn = RowKt.rowMeasurePolicy(h2, u, composer, 54);
            int hashCode5 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap uc5 = composer.getCurrentCompositionLocalMap();
            Modifier ey12 = ComposedModifierKt.materializeModifier(composer, ey11);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, sn, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composer, uc5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode5))) {
                composer.updateRememberedValue(Integer.valueOf(hashCode5));
                composer.apply(Integer.valueOf(hashCode5), ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            ComposeInterop.setNodeValue(composer, ey12, ComposeUiNode.Companion.getSetModifier());
            // The close button runs the same callback as the header icon and is disabled
            // while flag is true.
            ButtonKt.TextButton((Function0) obj6, null, (!z), null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1760513571, true, new OptimizeCloseLabel(), composer, 54), composer, 805306368, 506);
            // The mode-1 handler wraps the Function2 and the selection state, and is
            // rebuilt only when the Function2 instance changes.
            boolean f = composer.changed(obj3);
            Object K4 = composer.rememberedValue();
            if (f || K4 == Composer.Companion.getEmpty()) {
                K4 = new OptimizeButtonAction((Function2) obj3, mutableState, OptimizeAction.CLOSE);
                composer.updateRememberedValue(K4);
            }
            // Enabled only when flag is false and the selection Set is non-empty, so with
            // no ticked apps the button stays disabled.
            ButtonKt.TextButton((Function0) K4, null, ((!z) && !((Collection) (Set) mutableState.getValue()).isEmpty()), null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1390247182, true, new ToggleBarContent(z, (Callback4) obj5, (byte) 1), composer, 54), composer, 805306368, 506);
            boolean f2 = composer.changed(obj3);
            Object K5 = composer.rememberedValue();
            if (f2 || K5 == Composer.Companion.getEmpty()) {
                // The same caching applies to the mode-2 handler behind the second action
                // button.
                K5 = new OptimizeButtonAction((Function2) obj3, mutableState, OptimizeAction.FREEZE);
                composer.updateRememberedValue(K5);
            }
            ButtonKt.TextButton((Function0) K5, null, ((!z) && !((Collection) (Set) mutableState.getValue()).isEmpty()), null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(823335149, true, new FreezeAllLabel((Callback4) obj5), composer, 54), composer, 805306368, 506);
            // Closes the button row and then the card column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
