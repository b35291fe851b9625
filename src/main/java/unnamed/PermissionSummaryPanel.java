/*
 * Renders a permission summary card as a composable lambda: a header with an icon, a title, an
 * enabled-count status and a note, then a block of four setting rows, a divider, and a closing
 * explanation. All values come from the constructor, and nothing here writes them back. Each
 * layout container follows the same sequence: start a node, create or reuse it, set its measure
 * policy, local map, key hash and modifier, emit its children, then end it. The endNode calls must
 * mirror the startNode calls exactly, or later nodes attach to the wrong parent.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PrivacyTipKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PermissionSummaryPanel implements Function3 {
    /**
     * Applied to the outermost container as its background brush, before the 20-unit inner
     * padding.
     */
    public final Brush modifier;
    /**
     * Supplies every text and status color used below: title, secondary, inactive, accent,
     * status-off, warning, success and divider.
     */
    public final Callback4 colors;
    /**
     * Read twice per composition, once for the header icon tint and once for the status text color
     * when at least one item is enabled.
     */
    public final State summaryState;
    /**
     * Zero switches the status line to the all-off text and the statusOff color; any other value
     * is shown against totalCount.
     */
    public final int enabledCount;
    public final int totalCount;
    public final int dataCount;
    public final List dataItems;
    public final int remoteCount;
    public final List remoteItems;
    /**
     * Only values above zero are formatted as a version; zero or negative shows the not-synced
     * text.
     */
    public final int strategyVersion;
    /**
     * Chooses both the label and the color of the save-status row.
     */
    public final boolean unsaved;

    public PermissionSummaryPanel(Brush gradient, Callback4 callback4, State stateFlowWrapper, int i, int i2, int i3, List list, int i4, List list2, int i5, boolean z) {
        this.modifier = gradient;
        this.colors = callback4;
        this.summaryState = stateFlowWrapper;
        this.enabledCount = i;
        this.totalCount = i2;
        this.dataCount = i3;
        this.dataItems = list;
        this.remoteCount = i4;
        this.remoteItems = list2;
        this.strategyVersion = i5;
        this.unsaved = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope factoryHolder = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        factoryHolder.getClass();
        // Bits 0 and 4 of the change mask decide this: changed=16 gives 16 & 0x11 = 16, so the
        // body may be skipped, while changed=17 or changed=0 gives a value other than 16, so it
        // runs.
        boolean shouldRun = (changed & 0x11) != 16;
        // Bit 0 is passed as the force flag, so an odd mask makes shouldExecute run the body
        // regardless of the skip hint.
        int forced = changed & 1;
        Composer composerImpl = (Composer) composer;
        // Skips the whole panel when nothing changed since the last composition
        if (composerImpl.shouldExecute(shouldRun, forced)) {
            Modifier modifierCompanion = Modifier.Companion;
            // Horizontal weight 1 is applied first, then the caller's modifier, then 20 units of
            // padding on all sides.
            Modifier paddingAll = LayoutModifiers.paddingAll(BackgroundKt.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), this.modifier, RectangleShapeKt.getRectangleShape(), 1.0f), 20.0f);
            Arrangement.HorizontalOrVertical padding = LayoutModifiers.spacedBy(16.0f);
            MeasurePolicy rowArrangement = ColumnKt.columnMeasurePolicy(padding, Alignment.Companion.getStart(), composerImpl, 0);
            // Folds the 64-bit composite key into an int, which is stored on the node as its key
            // hash.
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap nodeOwner = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolveModifierWithGroup = ComposedModifierKt.materializeModifier(composerImpl, paddingAll);
            ComposeUiNode.Companion.getClass();
            // Outermost container; it is closed only by the final endNode, after the closing
            // explanation text.
            composerImpl.startReusableNode();
            // Creates a fresh node on the first composition and reuses the existing one on
            // recomposition; the setters that follow then update it in place.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, rowArrangement, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composerImpl, nodeOwner, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.setNodeValue(composerImpl, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.setNodeValue(composerImpl, resolveModifierWithGroup, ComposeUiNode.Companion.getSetModifier());
            Modifier weight = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            Alignment.Vertical alignment2 = Alignment.Companion.getCenterVertically();
            // Header container with 12-unit spacing and center alignment; it holds the icon and
            // the title column.
            MeasurePolicy alignment = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0f), alignment2, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap nodeOwner2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolveModifierWithGroup2 = ComposedModifierKt.materializeModifier(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, alignment, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composerImpl, nodeOwner2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.setNodeValue(composerImpl, hashCode2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.setNodeValue(composerImpl, resolveModifierWithGroup2, ComposeUiNode.Companion.getSetModifier());
            // The icon is 44 units and tinted with the current summaryState color.
            ComposeRenderKt.iconTile(PrivacyTipKt.getPrivacyTip(Icons.Filled.INSTANCE), null, ComposeInterop.packedColor(this.summaryState.getValue()), 44.0f, null, composerImpl, 3072, 18);
            // Weight 1 with fill enabled, so the title column takes the width left over after the
            // icon.
            Modifier addWeight = new LayoutWeightElement(1.0f, true);
            MeasurePolicy rowArrangement2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode3 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap nodeOwner3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolveModifierWithGroup3 = ComposedModifierKt.materializeModifier(composerImpl, addWeight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, rowArrangement2, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composerImpl, nodeOwner3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.setNodeValue(composerImpl, hashCode3, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.setNodeValue(composerImpl, resolveModifierWithGroup3, ComposeUiNode.Companion.getSetModifier());
            // Inner 8-unit group that holds the title and status text side by side, inside the
            // title column.
            MeasurePolicy alignment3 = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0f), alignment2, composerImpl, 48);
            int hashCode4 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap nodeOwner4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolveModifierWithGroup4 = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, alignment3, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composerImpl, nodeOwner4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.setNodeValue(composerImpl, hashCode4, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.setNodeValue(composerImpl, resolveModifierWithGroup4, ComposeUiNode.Companion.getSetModifier());
            // Typography is read from the composition through TYPOGRAPHY_KEY, so the style follows
            // the surrounding theme.
            TextStyle textStyle3 = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getTitleLarge();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            Callback4 callback4 = this.colors;
            long j = callback4.textPrimary;
            long j2 = callback4.textMuted;
            long j3 = callback4.accent;
            TextComposables.text("授权概览", null, j, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composerImpl, 1572870, 0, 131002);
            int i = this.enabledCount;
            // For example, enabledCount=3 and totalCount=8 give "3 / 8 项已开启", while enabledCount=0
            // gives "全部关闭" whatever totalCount is.
            String str = i == 0 ? "全部关闭" : i + " / " + this.totalCount + " 项已开启";
            long j4 = i == 0 ? callback4.textHint : ComposeInterop.packedColor(this.summaryState.getValue());
            ComposeRenderKt.statusChip(str, j4, false, false, composerImpl, 0, 12);
            // Closes the title and status group opened at the 8-unit alignment.
            composerImpl.endNode();
            TextStyle textStyle32 = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodySmall();
            TextComposables.text("除「错误日志上报」默认开启外，其余采集与远程能力均默认关闭，仅已授权的项目才会启用", null, callback4.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle32, composerImpl, 6, 0, 131066);
            // Closes the title column.
            composerImpl.endNode();
            // Closes the header group; the row block that follows is a sibling of the header
            // inside the outer container.
            composerImpl.endNode();
            Modifier weight2 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            // Start-aligned container with 16-unit spacing for the four setting rows.
            MeasurePolicy alignment4 = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(16.0f), Alignment.Companion.getTop(), composerImpl, 0);
            int hashCode5 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap nodeOwner5 = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolveModifierWithGroup5 = ComposedModifierKt.materializeModifier(composerImpl, weight2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, alignment4, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composerImpl, nodeOwner5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.setNodeValue(composerImpl, hashCode5, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.setNodeValue(composerImpl, resolveModifierWithGroup5, ComposeUiNode.Companion.getSetModifier());
            // Shows the enabled data items against the list size, for example dataCount=2 with
            // five items gives "2 / 5".
            String str2 = this.dataCount + " / " + this.dataItems.size();
            // The accent color marks a category with at least one enabled item; zero falls back to
            // the inactive color.
            long j5 = this.dataCount > 0 ? j3 : j2;
            UpdateWidgets.infoCell("数据采集", str2, j5, new LayoutWeightElement(1.0f, true), composerImpl, 0);
            String str3 = this.remoteCount + " / " + this.remoteItems.size();
            UpdateWidgets.infoCell("远程能力", str3, this.remoteCount > 0 ? j3 : j2, new LayoutWeightElement(1.0f, true), composerImpl, 0);
            int i2 = this.strategyVersion;
            // This row passes 0 as its color with flag 248 instead of 232, so it gets no status
            // color.
            UpdateWidgets.infoCell("策略版本", i2 > 0 ? "v" + i2 : "未同步", 0L, new LayoutWeightElement(1.0f, true), composerImpl, 0);
            boolean z = this.unsaved;
            Modifier addWeight2 = new LayoutWeightElement(1.0f, true);
            // unsaved=true shows "待保存" in the warning color; false shows "已保存" in the success
            // color.
            UpdateWidgets.infoCell("保存状态", z ? "待保存" : "已保存", z ? callback4.warning : callback4.success, addWeight2, composerImpl, 0);
            // Closes the setting-row container.
            composerImpl.endNode();
            // Divider drawn with the colors' divider color between the rows and the closing
            // explanation.
            MaterialComposables.horizontalDivider(null, 0.0f, callback4.outlineVariant, composerImpl, 0, 3);
            TextStyle textStyle33 = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodySmall();
            TextComposables.text("未开启的项目，车机在本地即完成数据剔除，相关数据不会上传；远程能力未开启时，对应的远程请求会被车机拒绝。授权范围可随时在此调整。", null, callback4.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle33, composerImpl, 0, 0, 131066);
            // Closes the outermost container opened at the start of the body.
            composerImpl.endNode();
        } else {
            // When skipping, the composer jumps past this group and keeps the nodes from the last
            // composition.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
