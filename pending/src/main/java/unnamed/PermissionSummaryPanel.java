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
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import kotlin.Unit;

public final class PermissionSummaryPanel implements TriFunction {
    /**
     * Applied to the outermost container through applyDrawModifier, before the 20-unit inner
     * padding.
     */
    public final Gradient modifier;
    /**
     * Supplies every text and status color used below: title, secondary, inactive, accent,
     * status-off, warning, success and divider.
     */
    public final Callback4 colors;
    /**
     * Read twice per composition, once for the header icon tint and once for the status text color
     * when at least one item is enabled.
     */
    public final StateFlowWrapper summaryState;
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

    public PermissionSummaryPanel(Gradient gradient, Callback4 callback4, StateFlowWrapper stateFlowWrapper, int i, int i2, int i3, List list, int i4, List list2, int i5, boolean z) {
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
        FactoryHolder factoryHolder = (FactoryHolder) obj;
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
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skips the whole panel when nothing changed since the last composition
        if (composerImpl.shouldExecute(forced, shouldRun)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Horizontal weight 1 is applied first, then the caller's modifier, then 20 units of
            // padding on all sides.
            ChainStep paddingAll = ScreenBridgeUi.paddingAll(AppScreens.applyDrawModifier(LayoutModifiers.weightHorizontal(modifierCompanion, 1.0f), this.modifier, null, 6), 20.0f);
            Padding padding = new Padding(16.0f, true, new Log2((byte) 4));
            Arrangement rowArrangement = ArrangementSupport.rowWithPadding(padding, VehicleAssistService.EDGE_START, composerImpl, 0);
            // Folds the 64-bit composite key into an int, which is stored on the node as its key
            // hash.
            int hashCode = Long.hashCode(composerImpl.compositeKey);
            NodeOwner nodeOwner = composerImpl.nodeOwner();
            ChainStep resolveModifierWithGroup = SharedHelpers.resolveModifierWithGroup(composerImpl, paddingAll);
            Defaults3.DEFAULT_SPEC.getClass();
            // Outermost container; it is closed only by the final endNode, after the closing
            // explanation text.
            composerImpl.startNode();
            // Creates a fresh node on the first composition and reuses the existing one on
            // recomposition; the setters that follow then update it in place.
            if (composerImpl.inserting) {
                composerImpl.createNode(Anchor.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SET_MEASURE_POLICY, rowArrangement);
            FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SET_LOCAL_MAP, nodeOwner);
            FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SET_KEY_HASH, Integer.valueOf(hashCode));
            // Flushes pending work between the key hash and the modifier, so the modifier is
            // applied after the other three properties.
            FocusSearchHelper.applyPending(composerImpl);
            FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SET_MODIFIER, resolveModifierWithGroup);
            ChainStep weight = LayoutModifiers.weightHorizontal(modifierCompanion, 1.0f);
            Alignment2 alignment2 = VehicleAssistService.OFFSET_CENTER;
            // Header container with 12-unit spacing and center alignment; it holds the icon and
            // the title column.
            Alignment alignment = AlignmentSupport.alignWithPadding(new Padding(12.0f, true, new Log2((byte) 4)), alignment2, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.compositeKey);
            NodeOwner nodeOwner2 = composerImpl.nodeOwner();
            ChainStep resolveModifierWithGroup2 = SharedHelpers.resolveModifierWithGroup(composerImpl, weight);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(Anchor.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SET_MEASURE_POLICY, alignment);
            FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SET_LOCAL_MAP, nodeOwner2);
            // Sets the key hash through the TextFormat helper rather than the direct setter used
            // for the outer node.
            TextFormat.applyKeyHash(hashCode2, composerImpl, VehicleAssistService.SET_KEY_HASH, composerImpl);
            FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SET_MODIFIER, resolveModifierWithGroup2);
            // The icon is 44 units and tinted with the current summaryState color.
            ComposeRenderKt.renderIcon(AppUtils.getPrivacyTipIcon(), null, ((ColorValue) this.summaryState.getValue()).packedValue, 44.0f, null, composerImpl, 3072, 50);
            WeightModifier weightModifier = WeightModifier.INSTANCE;
            // Weight 1 with fill enabled, so the title column takes the width left over after the
            // icon.
            ChainStep addWeight = weightModifier.addWeight(modifierCompanion, 1.0f, true);
            Arrangement rowArrangement2 = ArrangementSupport.rowWithPadding(ObjectUtils.DEFAULT_ARRANGEMENT, VehicleAssistService.EDGE_START, composerImpl, 0);
            int hashCode3 = Long.hashCode(composerImpl.compositeKey);
            NodeOwner nodeOwner3 = composerImpl.nodeOwner();
            ChainStep resolveModifierWithGroup3 = SharedHelpers.resolveModifierWithGroup(composerImpl, addWeight);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(Anchor.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SET_MEASURE_POLICY, rowArrangement2);
            FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SET_LOCAL_MAP, nodeOwner3);
            TextFormat.applyKeyHash(hashCode3, composerImpl, VehicleAssistService.SET_KEY_HASH, composerImpl);
            FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SET_MODIFIER, resolveModifierWithGroup3);
            // Inner 8-unit group that holds the title and status text side by side, inside the
            // title column.
            Alignment alignment3 = AlignmentSupport.alignWithPadding(new Padding(8.0f, true, new Log2((byte) 4)), alignment2, composerImpl, 48);
            int hashCode4 = Long.hashCode(composerImpl.compositeKey);
            NodeOwner nodeOwner4 = composerImpl.nodeOwner();
            ChainStep resolveModifierWithGroup4 = SharedHelpers.resolveModifierWithGroup(composerImpl, modifierCompanion);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(Anchor.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SET_MEASURE_POLICY, alignment3);
            FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SET_LOCAL_MAP, nodeOwner4);
            TextFormat.applyKeyHash(hashCode4, composerImpl, VehicleAssistService.SET_KEY_HASH, composerImpl);
            FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SET_MODIFIER, resolveModifierWithGroup4);
            // Typography is read from the composition through TYPOGRAPHY_KEY, so the style follows
            // the surrounding theme.
            TextStyle3 textStyle3 = ((Typography) composerImpl.consume(Typography2.TYPOGRAPHY_KEY)).titleLarge;
            FontWeight fontWeight = FontWeight.Bold;
            Callback4 callback4 = this.colors;
            long j = callback4.titleText;
            long j2 = callback4.inactive;
            long j3 = callback4.accent;
            TextKt.styledText("授权概览", null, j, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composerImpl, 1572870, 0, 131002);
            int i = this.enabledCount;
            // For example, enabledCount=3 and totalCount=8 give "3 / 8 项已开启", while enabledCount=0
            // gives "全部关闭" whatever totalCount is.
            String str = i == 0 ? "全部关闭" : i + " / " + this.totalCount + " 项已开启";
            long j4 = i == 0 ? callback4.statusOff : ((ColorValue) this.summaryState.getValue()).packedValue;
            ComposeRenderKt.renderStatusText(str, j4, false, false, composerImpl, 0, 12);
            // Closes the title and status group opened at the 8-unit alignment.
            composerImpl.endNode(true);
            TextStyle3 textStyle32 = ((Typography) composerImpl.consume(Typography2.TYPOGRAPHY_KEY)).bodySmall;
            TextKt.styledText("除「错误日志上报」默认开启外，其余采集与远程能力均默认关闭，仅已授权的项目才会启用", null, callback4.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle32, composerImpl, 6, 0, 131066);
            // Closes the title column.
            composerImpl.endNode(true);
            // Closes the header group; the row block that follows is a sibling of the header
            // inside the outer container.
            composerImpl.endNode(true);
            ChainStep weight2 = LayoutModifiers.weightHorizontal(modifierCompanion, 1.0f);
            // Start-aligned container with 16-unit spacing for the four setting rows.
            Alignment alignment4 = AlignmentSupport.alignWithPadding(new Padding(16.0f, true, new Log2((byte) 4)), VehicleAssistService.OFFSET_START, composerImpl, 0);
            int hashCode5 = Long.hashCode(composerImpl.compositeKey);
            NodeOwner nodeOwner5 = composerImpl.nodeOwner();
            ChainStep resolveModifierWithGroup5 = SharedHelpers.resolveModifierWithGroup(composerImpl, weight2);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(Anchor.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SET_MEASURE_POLICY, alignment4);
            FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SET_LOCAL_MAP, nodeOwner5);
            TextFormat.applyKeyHash(hashCode5, composerImpl, VehicleAssistService.SET_KEY_HASH, composerImpl);
            FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SET_MODIFIER, resolveModifierWithGroup5);
            // Shows the enabled data items against the list size, for example dataCount=2 with
            // five items gives "2 / 5".
            String str2 = this.dataCount + " / " + this.dataItems.size();
            // The accent color marks a category with at least one enabled item; zero falls back to
            // the inactive color.
            long j5 = this.dataCount > 0 ? j3 : j2;
            ComposeRenderKt.renderSettingRow(6, 232, j5, 0L, composerImpl, null, weightModifier.addWeight(modifierCompanion, 1.0f, true), "数据采集", str2, null, false);
            String str3 = this.remoteCount + " / " + this.remoteItems.size();
            ComposeRenderKt.renderSettingRow(6, 232, this.remoteCount > 0 ? j3 : j2, 0L, composerImpl, null, weightModifier.addWeight(modifierCompanion, 1.0f, true), "远程能力", str3, null, false);
            int i2 = this.strategyVersion;
            // This row passes 0 as its color with flag 248 instead of 232, so it gets no status
            // color.
            ComposeRenderKt.renderSettingRow(6, 248, 0L, 0L, composerImpl, null, weightModifier.addWeight(modifierCompanion, 1.0f, true), "策略版本", i2 > 0 ? MessageFormatter.formatVersion("v", i2) : "未同步", null, false);
            boolean z = this.unsaved;
            ChainStep addWeight2 = weightModifier.addWeight(modifierCompanion, 1.0f, true);
            // unsaved=true shows "待保存" in the warning color; false shows "已保存" in the success
            // color.
            ComposeRenderKt.renderSettingRow(6, 232, z ? callback4.warning : callback4.success, 0L, composerImpl, null, addWeight2, "保存状态", z ? "待保存" : "已保存", null, false);
            // Closes the setting-row container.
            composerImpl.endNode(true);
            // Divider drawn with the colors' divider color between the rows and the closing
            // explanation.
            Checks.verticalSpacer(0.0f, 0, 3, callback4.divider, composerImpl, null);
            TextStyle3 textStyle33 = ((Typography) composerImpl.consume(Typography2.TYPOGRAPHY_KEY)).bodySmall;
            TextKt.styledText("未开启的项目，车机在本地即完成数据剔除，相关数据不会上传；远程能力未开启时，对应的远程请求会被车机拒绝。授权范围可随时在此调整。", null, callback4.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle33, composerImpl, 0, 0, 131066);
            // Closes the outermost container opened at the start of the body.
            composerImpl.endNode(true);
        } else {
            // When skipping, the composer jumps past this group and keeps the nodes from the last
            // composition.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
