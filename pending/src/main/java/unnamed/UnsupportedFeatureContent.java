/*
 * Composes one of two information cards for a feature that cannot be used, chosen by the variant
 * byte given at construction. Variant 0 shows a camera icon, a fixed message that this vehicle has
 * no camera view and a label meaning not supported for now. Every other variant shows a
 * maintenance card with a build icon, a maintenance message and label, and then a note row below.
 * Both paths open a row node, nest a text column inside it, close the two in reverse order and
 * then emit further items under the row, with all colours taken from the shared CardColors.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class UnsupportedFeatureContent implements TriFunction {
    /**
     * Selects the card inside invoke: 0 gives the camera card, and any other value gives the
     * maintenance card.
     */
    public final byte variant;
    /**
     * Supplies textColor, messageColor, hintColor, titleColor and spacing. hintColor is read only
     * by variant 0, and titleColor only by the other variant.
     */
    public final CardColors colors;
    /**
     * subtitle is drawn as the heading inside the column, while title is drawn after the row and
     * its spacer.
     */
    public final String title;
    public final String subtitle;

    public UnsupportedFeatureContent(CardColors colors, String title, String subtitle, byte variant) {
        this.variant = variant;
        this.colors = colors;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Only obj2 and obj3 are read. obj2 must be a ComposerImpl and obj3 an Integer of flags,
     * because any other type fails the casts with ClassCastException. The result is Unit.INSTANCE
     * whether the card is drawn or skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Node factory used whenever a node has to be created while the composer is inserting.
        NodeFactory nodeFactory = Anchor.UPDATER;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        CardColors colors = this.colors;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // changed comes from bits of the flag word. Together with the word's low bit it
                // lets shouldExecute decide whether the body runs; when it does not,
                // skipToGroupEnd keeps what was emitted before.
                boolean changed = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    // Row: icon followed by a column with the texts and the status label
                    Modifier fillWidth = LayoutModifiers.weightHorizontal(companion, 1.0f);
                    VerticalAlignment centerVertically = VehicleAssistService.OFFSET_CENTER;
                    // The row's children are spaced by a Padding of 16 and centred vertically. The
                    // inner column uses 12 with start alignment.
                    RowMeasurePolicy rowPolicy = AlignmentSupport.rememberAlignment(new Padding(16.0f, true, new AssertUtils((byte) 4)), centerVertically, composerImpl, 48);
                    // Key hash, node owner and the resolved modifier are read before startNode and
                    // are then written into the row node by the setters below.
                    int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    NodeOwner nodeOwner = composerImpl.getNodeOwner();
                    Modifier rowModifier = SharedHelpers.resolveModifierWithGroup(composerImpl, fillWidth);
                    composerImpl.startNode();
                    // inserting is true when this position has no node yet, so a fresh node comes
                    // from the factory; otherwise the existing node is reused. The setters that
                    // follow apply to whichever node this branch picks.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The four setters are fetched once and reused for every node in this card, so
                    // each node receives measure policy, owner, key hash and modifier in the same
                    // order.
                    NodeSetter setMeasurePolicy = VehicleAssistService.SIGNAL_MODE_16;
                    FocusSearchHelper.setValueAndNotify(composerImpl, setMeasurePolicy, rowPolicy);
                    NodeSetter setNodeOwner = VehicleAssistService.SIGNAL_MODE_15;
                    FocusSearchHelper.setValueAndNotify(composerImpl, setNodeOwner, nodeOwner);
                    Integer keyHash = compoundKeyHash;
                    NodeSetter setKeyHash = VehicleAssistService.SIGNAL_MODE_17;
                    FocusSearchHelper.setValueAndNotify(composerImpl, setKeyHash, keyHash);
                    FocusSearchHelper.requestFocusRefresh(composerImpl);
                    NodeSetter setModifier = VehicleAssistService.SIGNAL_MODE_14;
                    FocusSearchHelper.setValueAndNotify(composerImpl, setModifier, rowModifier);
                    // Camera icon at size 52, which becomes the first child of the row.
                    ComposeRenderKt.renderIcon(AirconControl.getVideocamIcon(), null, 0L, 52.0f, null, composerImpl, 3072, 54);
                    DefaultProvider defaultProvider = new DefaultProvider(1.0f, true);
                    ColumnMeasurePolicy columnPolicy = ArrangementSupport.rememberArrangement(new Padding(12.0f, true, new AssertUtils((byte) 4)), VehicleAssistService.EDGE_START, composerImpl, 0);
                    int compoundKeyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
                    NodeOwner nodeOwner2 = composerImpl.getNodeOwner();
                    Modifier columnModifier = SharedHelpers.resolveModifierWithGroup(composerImpl, defaultProvider);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    FocusSearchHelper.setValueAndNotify(composerImpl, setMeasurePolicy, columnPolicy);
                    FocusSearchHelper.setValueAndNotify(composerImpl, setNodeOwner, nodeOwner2);
                    // The column writes its key hash through SharedOutlines.setCompositeKeyHash
                    // instead of the row's pair of setValueAndNotify and requestFocusRefresh
                    // calls.
                    SharedOutlines.setCompositeKeyHash(compoundKeyHash2, composerImpl, setKeyHash, composerImpl);
                    FocusSearchHelper.setValueAndNotify(composerImpl, setModifier, columnModifier);
                    LocalKey typographyKey = TypographyLocals.TYPOGRAPHY_KEY;
                    // Typography is read from the composition local each time a style is needed.
                    // subtitle becomes the column heading in titleLarge with DemiBold weight.
                    TextStyleSpec titleStyle = ((Typography) composerImpl.consume(typographyKey)).titleLarge;
                    FontWeight fontWeight = FontWeight.DemiBold;
                    long textColor = colors.textColor;
                    TextKt.renderText(subtitle, null, textColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131002);
                    TextStyleSpec messageStyle = ((Typography) composerImpl.consume(typographyKey)).bodySmall;
                    // Fixed message in bodySmall and messageColor, stating that this vehicle does
                    // not support the camera view.
                    TextKt.renderText("本车不支持相机画面", null, colors.messageColor, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, messageStyle, composerImpl, 6, 0, 131066);
                    // Closes the column first, so the label that follows becomes the row's last
                    // child. The second endNode then closes the row, matching the two startNode
                    // calls in reverse order.
                    composerImpl.endNode(true);
                    long hintColor = colors.hintColor;
                    ComposerImpl labelComposer = composerImpl;
                    // The label text means not supported for now and is tinted with hintColor.
                    // labelComposer is just another name for composerImpl.
                    ComposeRenderKt.renderLabel("暂不支持", hintColor, false, false, labelComposer, 6, 12);
                    composerImpl.endNode(true);
                    // After the row is closed, a spacer sized by colors.spacing separates it from
                    // the title line.
                    Checks.spacer(0.0f, 0, 3, colors.spacing, labelComposer, null);
                    TextStyleSpec bodyStyle = ((Typography) composerImpl.consume(typographyKey)).bodyMedium;
                    long textColor2 = colors.textColor;
                    // title goes last, outside the row, in bodyMedium with textColor.
                    TextKt.renderText(this.title, null, textColor2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Same row, icon, column and label layout as variant 0, but with a build icon, a
                // maintenance message, a label in titleColor and extra items after the row.
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boolean changed = (intValue & 17) != 16;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    // Row: icon followed by a column with the texts and the status label
                    Modifier fillWidth = LayoutModifiers.weightHorizontal(companion, 1.0f);
                    VerticalAlignment centerVertically = VehicleAssistService.OFFSET_CENTER;
                    RowMeasurePolicy rowPolicy = AlignmentSupport.rememberAlignment(new Padding(16.0f, true, new AssertUtils((byte) 4)), centerVertically, composerImpl, 48);
                    int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    NodeOwner nodeOwner = composerImpl.getNodeOwner();
                    Modifier rowModifier = SharedHelpers.resolveModifierWithGroup(composerImpl, fillWidth);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setMeasurePolicy = VehicleAssistService.SIGNAL_MODE_16;
                    FocusSearchHelper.setValueAndNotify(composerImpl, setMeasurePolicy, rowPolicy);
                    NodeSetter setNodeOwner = VehicleAssistService.SIGNAL_MODE_15;
                    FocusSearchHelper.setValueAndNotify(composerImpl, setNodeOwner, nodeOwner);
                    Integer keyHash = compoundKeyHash;
                    NodeSetter setKeyHash = VehicleAssistService.SIGNAL_MODE_17;
                    FocusSearchHelper.setValueAndNotify(composerImpl, setKeyHash, keyHash);
                    FocusSearchHelper.requestFocusRefresh(composerImpl);
                    NodeSetter setModifier = VehicleAssistService.SIGNAL_MODE_14;
                    FocusSearchHelper.setValueAndNotify(composerImpl, setModifier, rowModifier);
                    ComposeRenderKt.renderIcon(CarHelper.getBuildIcon(), null, 0L, 52.0f, null, composerImpl, 3072, 54);
                    DefaultProvider defaultProvider = new DefaultProvider(1.0f, true);
                    ColumnMeasurePolicy columnPolicy = ArrangementSupport.rememberArrangement(new Padding(12.0f, true, new AssertUtils((byte) 4)), VehicleAssistService.EDGE_START, composerImpl, 0);
                    int compoundKeyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
                    NodeOwner nodeOwner2 = composerImpl.getNodeOwner();
                    Modifier columnModifier = SharedHelpers.resolveModifierWithGroup(composerImpl, defaultProvider);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    FocusSearchHelper.setValueAndNotify(composerImpl, setMeasurePolicy, columnPolicy);
                    FocusSearchHelper.setValueAndNotify(composerImpl, setNodeOwner, nodeOwner2);
                    SharedOutlines.setCompositeKeyHash(compoundKeyHash2, composerImpl, setKeyHash, composerImpl);
                    FocusSearchHelper.setValueAndNotify(composerImpl, setModifier, columnModifier);
                    LocalKey typographyKey = TypographyLocals.TYPOGRAPHY_KEY;
                    TextStyleSpec titleStyle = ((Typography) composerImpl.consume(typographyKey)).titleLarge;
                    FontWeight fontWeight = FontWeight.DemiBold;
                    long textColor = colors.textColor;
                    TextKt.renderText(subtitle, null, textColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131002);
                    TextStyleSpec messageStyle = ((Typography) composerImpl.consume(typographyKey)).bodySmall;
                    // Message saying the feature is under maintenance and temporarily unavailable.
                    TextKt.renderText("该功能正在维护中，暂时无法使用",
                            null, colors.messageColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composerImpl, 6, 0, 131066);
                    composerImpl.endNode(true);
                    // Label meaning under maintenance, tinted with titleColor instead of the
                    // hintColor used by variant 0.
                    ComposeRenderKt.renderLabel("维护中", colors.titleColor, false, false, composerImpl, 6, 12);
                    composerImpl.endNode(true);
                    Checks.spacer(0.0f, 0, 3, colors.spacing, composerImpl, null);
                    // Here title is passed to Wrapper.createIcon between two spacers rather than
                    // drawn as a text line.
                    Wrapper.createIcon(this.title, null, null, composerImpl, 0, 6);
                    Checks.spacer(0.0f, 0, 3, colors.spacing, composerImpl, null);
                    // Note row: info icon and explanation text
                    Modifier noteWidth = LayoutModifiers.weightHorizontal(companion, 1.0f);
                    // The note row is a sibling of the first row, because it opens only after both
                    // earlier endNode calls. It uses 12 spacing and the same vertical centring.
                    RowMeasurePolicy notePolicy = AlignmentSupport.rememberAlignment(new Padding(12.0f, true, new AssertUtils((byte) 4)), centerVertically, composerImpl, 48);
                    int compoundKeyHash3 = Long.hashCode(composerImpl.compoundKeyHash);
                    NodeOwner nodeOwner3 = composerImpl.getNodeOwner();
                    Modifier noteModifier = SharedHelpers.resolveModifierWithGroup(composerImpl, noteWidth);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    FocusSearchHelper.setValueAndNotify(composerImpl, setMeasurePolicy, notePolicy);
                    FocusSearchHelper.setValueAndNotify(composerImpl, setNodeOwner, nodeOwner3);
                    SharedOutlines.setCompositeKeyHash(compoundKeyHash3, composerImpl, setKeyHash, composerImpl);
                    FocusSearchHelper.setValueAndNotify(composerImpl, setModifier, noteModifier);
                    // Info icon at size 32, smaller than the 52 of the header icon.
                    ComposeRenderKt.renderIcon(LicenseManager.infoIcon(), null, 0L, 32.0f, null, composerImpl, 3072, 54);
                    // Explains that the outage does not depend on whether the feature was
                    // activated, that other head-unit features still work, and that use can resume
                    // once the feature is restored.
                    ComposeRenderKt.renderBody("该功能与你是否已开通无关；车机其它功能不受影响，恢复后可继续使用。",
                            composerImpl, 6);
                    // Closes the note row. This branch opens three nodes and closes each of them
                    // exactly once.
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
