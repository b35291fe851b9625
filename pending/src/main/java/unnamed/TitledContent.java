/*
 * Composable content that shows one ScreensaverRequest in colors from the captured AppTheme. It
 * opens a horizontally weighted layout node that holds the title and the status label, closes it,
 * and then emits the footer and a line built from the prefix and number. Text styles come from the
 * Typography consumed from the composer. The label color comes from the ambient colors read
 * through ThemeColors.
 */
package unnamed;

public final class TitledContent implements ComposableFunction3 {
    public final ScreensaverRequest params;
    public final AppTheme config;

    public TitledContent(ScreensaverRequest params, AppTheme config) {
        this.params = params;
        this.config = config;
    }

    @Override
    public final Object render(Object o, Object o1, Object o2) {
        ComposeScope composeScope = (ComposeScope) o;
        Composer composer = (Composer) o1;
        int intValue = ((Number) o2).intValue();
        composeScope.getClass();
        // Skipping is decided by bit 0 and the 0x11 mask. With flags 16 the masked value is 16, so
        // changed is false and the composer may jump to the group end. With flags 17 the masked
        // value is 17 and the body runs.
        boolean changed = (intValue & 0x11) != 16;
        int i = intValue & 1;
        int i2 = 2;
        ComposerImpl composer2 = (ComposerImpl) composer;
        if (!composer2.shouldExecute(i, changed)) {
            composer2.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AppTheme appTheme = this.config;
        ScreensaverRequest screensaverRequest = this.params;
        Modifier weightHorizontal = LayoutModifiers.weightHorizontal(ModifierCompanion.INSTANCE, 1.0f);
        Alignment2 alignment2 = VehicleAssistService.OFFSET_CENTER;
        AssertUtils assertUtils = new AssertUtils((byte) 4);
        float f = 8;
        MeasurePolicy measurePolicy = AlignmentSupport.resolve(new Padding(f, true, assertUtils), alignment2, composer2, 48);
        int hash = Long.hashCode(composer2.compositionKey);
        NodeOwner owner = composer2.getOwner();
        Modifier resolveModifierWithGroup = SharedHelpers.resolveModifierWithGroup(composer2, weightHorizontal);
        Defaults3.DEFAULT_SPEC.getClass();
        // The node is opened, then created through the factory while inserting or reused
        // otherwise. The property writes follow in this order, with applyPending run between the
        // hash write and the modifier write.
        composer2.startBlock();
        if (composer2.inserting) {
            composer2.startNode(Anchor.NODE_FACTORY);
        } else {
            composer2.useNode();
        }
        FunctionId.set(composer2, VehicleAssistService.SIGNAL_MODE_16, measurePolicy);
        FunctionId.set(composer2, VehicleAssistService.SIGNAL_MODE_15, owner);
        FunctionId.set(composer2, VehicleAssistService.SIGNAL_MODE_17, Integer.valueOf(hash));
        FunctionId.applyPending(composer2);
        FunctionId.set(composer2, VehicleAssistService.SIGNAL_MODE_14, resolveModifierWithGroup);
        String str = screensaverRequest.title;
        NodeFactory nodeFactory = Typography2.TYPOGRAPHY_KEY;
        TextStyle3 textStyle3 = ((Typography) composer2.consume(nodeFactory)).titleSmall;
        FontWeight fontWeight = FontWeight.DemiBold;
        long j = appTheme.primaryColor;
        TextKt.text(str, new DefaultProvider(1.0f, true), j, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer2, 1572864, 0, 131000);
        String str2 = screensaverRequest.label;
        int i3 = screensaverRequest.selected;
        AppTheme colors = ThemeColors.getColors(composer2);
        long j2 = colors.textPrimary;
        // The label color follows selected: 2 picks textSecondary, 3 picks textTertiary, and any
        // other value, such as 0 or 1, keeps textPrimary.
        if (i3 != 2) {
            if (i3 == 3) {
                j2 = colors.textTertiary;
            }
        } else {
            j2 = colors.textSecondary;
        }
        ComposeRenderKt.renderLabel(str2, j2, false, false, composer2, 0, 12);
        // Closing the block ends the weighted node, so the footer and order lines below are
        // emitted after it, not inside it.
        composer2.endBlock(true);
        String str3 = screensaverRequest.footer;
        TextStyle3 textStyle32 = ((Typography) composer2.consume(nodeFactory)).bodyMedium;
        TextKt.text(str3, null, appTheme.secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, i2, 0, textStyle32, composer2, 0, 24576, 114682);
        // Joins prefix, a fixed separator and number, shown in labelSmall with the theme's
        // tertiary color.
        TextKt.text(TextFormat.formatOrder(screensaverRequest.prefix, " · 单号 ", screensaverRequest.number), null, appTheme.tertiaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer2.consume(nodeFactory)).labelSmall, composer2, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
