/*
 * Composable body that draws a rounded, clipped container: first a column node holding optional
 * top and bottom slots, then a nested box node aligned to the end that always shows content. The
 * top slot uses the headline style with topColor, the bottom slot the body style with bottomColor,
 * and the box the label style with containerColor. Each node follows the same steps: compute the
 * key hash and local map, start a reusable node, create or reuse it, then set policy, locals, key
 * hash and modifier in that order.
 */
package unnamed;

public final class PagerLayoutContent implements BinaryFunction {

    public final BinaryFunction topContent;
    public final BinaryFunction bottomContent;
    public final long topColor;
    public final long bottomColor;
    public final long containerColor;
    public final ComposeWrapper content;

    /**
     * The third long argument is accepted but never stored.
     */
    public PagerLayoutContent(
            BinaryFunction topContent, BinaryFunction bottomContent, long ignoredColor, long topColor, long bottomColor, long containerColor, ComposeWrapper content) {
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.topColor = topColor;
        this.bottomColor = bottomColor;
        this.containerColor = containerColor;
        this.content = content;
    }

    @Override 
    public final Object apply(Object obj, Object obj2) {
        ComposeContextImpl composer = (ComposeContextImpl) obj;
        int changed = ((Number) obj2).intValue();
        // The body runs only when shouldExecute agrees, given the low flag bit and whether the two
        // low bits equal 2. Otherwise skipToGroupEnd keeps the group structure in step without
        // drawing.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ChainStep modifier = ScreenBridgeUi.clipWithInsets(modifierCompanion, ComposeDefaults.roundedShape24);
            ColumnPolicy arrangement = ArrangementSupport.columnPolicy(ObjectUtils.topArrangement, VehicleAssistService.EDGE_START, composer, 0);
            int startRestartGroup = ImageVectors.compositeKeyHash(composer);
            NodeOwner currentDensity = composer.currentLocalMap();
            ChainStep arrangementModifier = SharedHelpers.resolveModifierWithGroup(composer, modifier);
            // A new node is created only while inserting; on recomposition the existing node is
            // reused, and the setters below then update it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Anchor.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            FocusSearchHelper.setValueAndNotify(composer, VehicleAssistService.SIGNAL_MODE_16, arrangement);
            FocusSearchHelper.setValueAndNotify(composer, VehicleAssistService.SIGNAL_MODE_15, currentDensity);
            // The key hash is reapplied only on first insertion or when the remembered value
            // differs, which avoids redundant writes.
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), startRestartGroup)) {
                Strings.applyCompositeKeyHash(startRestartGroup, composer, startRestartGroup, VehicleAssistService.SIGNAL_MODE_17);
            }
            FocusSearchHelper.setValueAndNotify(composer, VehicleAssistService.SIGNAL_MODE_14, arrangementModifier);
            composer.startReplaceGroup(346092326);
            composer.end(false);
            // The present and absent cases use different group keys, so switching a slot between
            // null and non-null replaces its group instead of reusing the old state.
            if (this.topContent != null) {
                composer.startReplaceGroup(346396530);
                TextStyle3 textStyleHeadline = Typography2.getTypographyStyle(ThemeDefaults.headlineTextStyle, composer);
                // The slot lambda is wrapped in SlotContent with selector 0 (1 for the bottom
                // slot) and remembered under a fixed key.
                ComposeWrapper stateHandle = CarHelper.rememberTaskState(71284337, new SlotContent(this.topContent, (byte) 0), composer);
                Key3.provideColorAndStyle(this.topColor, textStyleHeadline, stateHandle, composer, 384);
            } else {
                composer.startReplaceGroup(346396529);
            }
            composer.end(false);
            if (this.bottomContent != null) {
                composer.startReplaceGroup(347174010);
                TextStyle3 textStyleBody = Typography2.getTypographyStyle(ThemeDefaults.bodyTextStyle, composer);
                ComposeWrapper stateHandleBody = CarHelper.rememberTaskState(705583346, new SlotContent(this.bottomContent, (byte) 1), composer);
                Key3.provideColorAndStyle(this.bottomColor, textStyleBody, stateHandleBody, composer, 384);
            } else {
                composer.startReplaceGroup(347174009);
            }
            composer.end(false);
            // The inner box is aligned to EDGE_END, and its box policy uses GRID_TOP_LEFT.
            AlignmentModifier stateRestoration = new AlignmentModifier(VehicleAssistService.EDGE_END);
            ThreeIntFunction colLayout = BoxPolicies.boxPolicy(VehicleAssistService.GRID_TOP_LEFT, false);
            int columnStartGroup = ImageVectors.compositeKeyHash(composer);
            NodeOwner columnDensity = composer.currentLocalMap();
            ChainStep columnModifier = SharedHelpers.resolveModifierWithGroup(composer, stateRestoration);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Anchor.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            FocusSearchHelper.setValueAndNotify(composer, VehicleAssistService.SIGNAL_MODE_16, colLayout);
            FocusSearchHelper.setValueAndNotify(composer, VehicleAssistService.SIGNAL_MODE_15, columnDensity);
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), columnStartGroup)) {
                Strings.applyCompositeKeyHash(columnStartGroup, composer, columnStartGroup, VehicleAssistService.SIGNAL_MODE_17);
            }
            FocusSearchHelper.setValueAndNotify(composer, VehicleAssistService.SIGNAL_MODE_14, columnModifier);
            TextStyle3 textStyleLabel = Typography2.getTypographyStyle(ThemeDefaults.labelTextStyle, composer);
            // Unlike the two slots, content is always rendered, with no null check.
            Key3.provideColorAndStyle(this.containerColor, textStyleLabel, this.content, composer, 0);
            // The two end(true) calls close the inner box node and then the outer node, matching
            // the two startReusableNode calls; changing this order would corrupt the node tree.
            composer.end(true);
            composer.end(true);
        } else composer.skipToGroupEnd();
        return UnitResult.INSTANCE;
    }
}
