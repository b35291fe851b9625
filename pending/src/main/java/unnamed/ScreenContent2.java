/*
 * Holds up to five captured values and a variant byte. On invoke it casts them back to the types
 * the chosen branch expects, then either composes a piece of UI or handles a drag gesture. Each
 * typed constructor fixes the variant and fills the slots, several of them out of parameter order,
 * so a branch must read exactly the slot its constructor wrote. Composing branches take a composer
 * and a changed-flags integer, emit layout nodes in a fixed start, create-or-reuse, set, end
 * order, and cache derived values in remembered slots. The gesture branches (6 and 8) take a
 * pointer change and a drag amount, consume the change, and push a clamped range or rectangle to a
 * callback read from state.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Shared two-argument lambda; the variant picks which composable body or gesture handler runs.
public final class ScreenContent2 implements Lambda2 {
    /**
     * Chooses the branch in invoke and never changes after construction. Values 10 and 11 go to
     * the two private helpers, and any value with no case of its own falls through to the default
     * footer branch.
     */
    public final byte variant;
    /**
     * The five slots are untyped and their meaning depends entirely on variant. The casts in
     * invoke throw ClassCastException when a slot holds something the branch does not expect, so
     * constructor order and branch reads must stay in step.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * General constructor used by the variants that have no typed constructor (1, 5, 6, 8, 9, 10,
     * 11 and the default footer). The caller must pass the values in the slot order the target
     * branch reads, and must pass the variant explicitly.
     */
    public ScreenContent2(Object first, Object second, Object third, Object fourth, Object fifth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fills the slots and variant exactly as the constructor above does.
     */
    public ScreenContent2(Object first, Object second, Object third, Object fourth, Object fifth, int flags, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Variant 7. The content goes into second and the size state into third, which is the reverse
     * of the parameter order; case 7 in invoke reads them back from those same slots.
     */
    public ScreenContent2(ChainStep modifier, MutableValue sizeState, ComposeWrapper content, ComposableFlowHost host, ValueSource onClick) {
        this.variant = 7;
        this.first = modifier;
        this.third = sizeState;
        this.second = content;
        this.fourth = host;
        this.fifth = onClick;
    }

    /**
     * Variant 4. The state is stored in third and the primary binding in fourth, so the slot order
     * differs from the parameter order; case 4 reads them back the same way.
     */
    public ScreenContent2(Context context, String text, CameraBinding primary, MutableValue state, CameraBinding secondary) {
        this.variant = 4;
        this.first = context;
        this.second = text;
        this.fourth = primary;
        this.third = state;
        this.fifth = secondary;
    }

    /**
     * Variant 2. The display state goes to third, the UI state to fourth and the selection
     * callback to fifth; case 2 relies on this layout.
     */
    public ScreenContent2(RoundedShape shape, Callback4 palette, CarPlayUiState uiState, Transformer onSelect, MutableValue displayState) {
        this.variant = 2;
        this.first = shape;
        this.second = palette;
        this.fourth = uiState;
        this.fifth = onSelect;
        this.third = displayState;
    }

    /**
     * Variant 0. Here the slots follow the parameter order: the info, the list of items, then the
     * three state holders read by case 0.
     */
    public ScreenContent2(AppVersionInfo info, List items, MutableValue tripIdState, MutableValue samplesState, MutableValue selectionState) {
        this.variant = 0;
        this.first = info;
        this.second = items;
        this.third = tripIdState;
        this.fourth = samplesState;
        this.fifth = selectionState;
    }

    /**
     * Variant 3. The palette goes to first and the segment list to second, the reverse of the
     * parameter order, and the dashcam state sits in fifth after the two flags.
     */
    public ScreenContent2(List segments, Callback4 palette, DashcamState dashcamState, MutableValue clearingState, MutableValue clearRequestState) {
        this.variant = 3;
        this.second = segments;
        this.first = palette;
        this.fifth = dashcamState;
        this.third = clearingState;
        this.fourth = clearRequestState;
    }

    /**
     * Composes the install card for variant 10. The slots must hold, in order, the palette, a
     * nullable address string, a hint string, the close action and a nullable QR bitmap. The card
     * is a column with a header row (title plus a round close button), a body text, a 200-unit
     * white square holding either the QR image or a placeholder, an optional address line, the
     * hint, and a text button. Both the close icon and the button run the same onClose action.
     */
    private final Object installQrCard(Object receiver, Object value) {
        Callback4 palette = (Callback4) this.first;
        String address = (String) this.second;
        String hint = (String) this.third;
        ValueSource onClose = (ValueSource) this.fourth;
        BitmapImage qrImage = (BitmapImage) this.fifth;
        UiComposer handle = (UiComposer) receiver;
        int changed = (Integer) value;
        // The low two bits of changed decide whether work is needed. For example, changed = 2
        // gives mustRender false and skipFlag 0, while changed = 3 gives mustRender true and
        // skipFlag 1. Both values go to shouldCompose, which decides between composing and
        // skipping.
        boolean mustRender = (changed & 3) != 2;
        int skipFlag = changed & 1;
        UiComposerImpl composer = (UiComposerImpl) handle;
        // When shouldCompose returns false, the whole body is bypassed and skipToGroupEnd at the
        // bottom moves the composer past this group, so nothing inside is re-emitted.
        if (composer.shouldCompose(skipFlag, mustRender)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Builds the card modifier step by step. The width fills 0.42 of the parent and is
            // limited by widthIn, then the result is clipped to a 16-radius shape. The next lines
            // add the background, a 1-unit border in the palette border colour and 20 units of
            // padding, and that order decides which layers the border and padding wrap.
            ChainStep card = ClipModifiers.clip(LayoutModifiers.widthIn(LayoutModifiers.fillMaxWidth(base, 0.42F), 400.0F, 0.0F, 2), RoundedShapes.ofRadius(16.0F));
            long cardBackground = palette.cardBackground;
            RectShape rectangle = ScreenBridgeUi.RECTANGLE;
            ChainStep filled = AppScreens.background(card, cardBackground, rectangle);
            BorderSpec border = ComposeRenderKt.borderStroke(1.0F, palette.cardBorder);
            RoundedShape shape = RoundedShapes.ofRadius(16.0F);
            ChainStep framed = ScreenBridgeUi.padding(SharedHelpers.borderBrush(filled, border.width, border.brush, shape), 20.0F);
            // The column spaces its children 12 units apart and centres them horizontally; the
            // last argument is the changed-flags value passed through to the policy call.
            ColumnPolicy policy = ArrangementSupport.columnPolicy(new Padding(12.0F, true, new AssertUtils((byte) 4)), VehicleAssistService.centerHorizontally, composer, 48);
            // The key hash and the current locals are read before startNode so that they describe
            // the position where this node is being emitted; the same capture is repeated before
            // every node below.
            int hashCode = Long.hashCode(composer.keyHash);
            AnchorWork locals = composer.currentLocals();
            ChainStep materialized = SharedHelpers.materialize(composer, framed);
            // Every layout node is emitted in the same order: startNode, then createNode when the
            // composer is inserting or reuseNode when it is not, then the measure policy, locals,
            // key hash and modifier setters, and finally a matching endGroup(true). Dropping or
            // reordering any step would leave the composer's group structure unbalanced.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            NodeSetter setMeasurePolicy = VehicleAssistService.setMeasurePolicy;
            // The setters run on both the create and the reuse path, so a reused node also
            // receives the current policy, locals and modifier.
            FocusSearchHelper.setValue(composer, setMeasurePolicy, policy);
            NodeSetter setLocals = VehicleAssistService.setLocals;
            FocusSearchHelper.setValue(composer, setLocals, locals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = VehicleAssistService.setKeyHash;
            FocusSearchHelper.setValue(composer, setKeyHash, keyHash);
            // applyKeyHash follows the key-hash setter here; the nested nodes below do both steps
            // in a single TextFormat.setKeyHash call instead.
            FocusSearchHelper.applyKeyHash(composer);
            NodeSetter setModifier = VehicleAssistService.setModifier;
            FocusSearchHelper.setValue(composer, setModifier, materialized);
            ChainStep headerModifier = LayoutModifiers.fillMaxWidth(base, 1.0F);
            // The header row fills the width and uses space-between, which pushes the title to the
            // start and the close box to the end, and it centres both vertically.
            RowPolicy headerPolicy = RowPolicies.rowPolicy(ObjectUtils.SPACE_BETWEEN, VehicleAssistService.centerVertically, composer, 54);
            int headerHash = Long.hashCode(composer.keyHash);
            AnchorWork headerLocals = composer.currentLocals();
            ChainStep headerMaterialized = SharedHelpers.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            FocusSearchHelper.setValue(composer, setMeasurePolicy, headerPolicy);
            FocusSearchHelper.setValue(composer, setLocals, headerLocals);
            TextFormat.setKeyHash(headerHash, composer, setKeyHash, composer);
            FocusSearchHelper.setValue(composer, setModifier, headerMaterialized);
            LocalKey typographyKey = Typography2.LOCAL_TYPOGRAPHY;
            // The typography scale is read from the composition locals each time a style is
            // needed; the title uses its title style with a bold weight and the primary text
            // colour.
            TextStyleSpec titleStyle = ((TypeScale) composer.consume(typographyKey)).title;
            FontWeightSpec bold = FontWeightSpec.BOLD;
            TextViews.text("\u5b89\u88c5\u5e94\u7528", null, palette.textPrimary, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0,
                    131002);
            // A 28-unit circle made clickable with onClose, so tapping the close area runs the
            // same action as the dismiss button at the bottom of the card.
            ChainStep closeModifier = ComposeUtils.clickable(ClipModifiers.clip(LayoutModifiers.size(base, 28.0F), RoundedShapes.circle), false, null, onClose, 15);
            BoxAlignment center = VehicleAssistService.center;
            BoxPolicy closePolicy = BoxLayouts.boxPolicy(center, false);
            int closeHash = Long.hashCode(composer.keyHash);
            AnchorWork closeLocals = composer.currentLocals();
            ChainStep closeMaterialized = SharedHelpers.materialize(composer, closeModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            FocusSearchHelper.setValue(composer, setMeasurePolicy, closePolicy);
            FocusSearchHelper.setValue(composer, setLocals, closeLocals);
            TextFormat.setKeyHash(closeHash, composer, setKeyHash, composer);
            FocusSearchHelper.setValue(composer, setModifier, closeMaterialized);
            VectorIcon closeIcon = SharedHelpers.closeIcon();
            long muted = palette.textMuted;
            // The 18-unit close icon inside the box is tinted with the muted colour and given its
            // own content description string.
            IconViews.icon(closeIcon, "\u5173\u95ed", LayoutModifiers.size(base, 18.0F), muted, composer, 432, 0);
            // The first endGroup(true) closes the close-box node and the second closes the header
            // row node, in reverse order of opening, so the text that follows becomes a child of
            // the column.
            composer.endGroup(true);
            composer.endGroup(true);
            TextStyleSpec bodyStyle = ((TypeScale) composer.consume(typographyKey)).body;
            TextViews.text("\u624b\u673a\u8fde\u4e0a\u8f66\u673a\u7684 WiFi / \u70ed\u70b9\uff0c\u626b\u7801\u6253\u5f00\u7f51\u9875\u4e0a\u4f20 APK\u3002",
                    null, palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
            // A 200-unit square clipped to radius 14 with a white background; a centred box inside
            // it holds the QR image or the placeholder text.
            ChainStep qrFrame = AppScreens.background(ClipModifiers.clip(LayoutModifiers.size(base, 200.0F), RoundedShapes.ofRadius(14.0F)), ColorValue.WHITE, rectangle);
            BoxPolicy qrPolicy = BoxLayouts.boxPolicy(center, false);
            int qrHash = Long.hashCode(composer.keyHash);
            AnchorWork qrLocals = composer.currentLocals();
            ChainStep qrMaterialized = SharedHelpers.materialize(composer, qrFrame);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            FocusSearchHelper.setValue(composer, setMeasurePolicy, qrPolicy);
            FocusSearchHelper.setValue(composer, setLocals, qrLocals);
            TextFormat.setKeyHash(qrHash, composer, setKeyHash, composer);
            FocusSearchHelper.setValue(composer, setModifier, qrMaterialized);
            // Each branch opens a group with its own key and closes it with endGroup(false), so
            // switching between image and placeholder changes the group key rather than reusing
            // the other branch's slots.
            if (qrImage != null) {
                composer.startGroup(-880539404);
                // The image is drawn at 188 units, which leaves a 6-unit white margin on each side
                // inside the 200-unit square.
                ImageViews.image(qrImage, "\u5b89\u88c5\u5e94\u7528\u4e8c\u7ef4\u7801", LayoutModifiers.size(base, 188.0F), null, composer, 432, 248);
                composer.endGroup(false);
            } else {
                composer.startGroup(-880288676);
                // With no bitmap, the placeholder text depends on the address: a null address
                // selects the first string and a non-null address selects the second, so the card
                // can show two different states while the QR image is absent.
                String placeholder = address == null ? "\u6682\u65e0\u53ef\u7528\u5730\u5740"
                        : "\u4e8c\u7ef4\u7801\u751f\u6210\u4e2d\u2026";
                TextStyleSpec placeholderStyle = ((TypeScale) composer.consume(typographyKey)).body;
                TextViews.text(placeholder, null, palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, placeholderStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // The address line appears only when an address exists and is drawn in the accent
            // colour with medium weight. The else branch opens and closes an empty group with a
            // different key to keep the slot structure distinct.
            if (address != null) {
                composer.startGroup(-1120643841);
                TextStyleSpec labelStyle = ((TypeScale) composer.consume(typographyKey)).label;
                FontWeightSpec medium = FontWeightSpec.MEDIUM;
                TextViews.text(address, null, palette.accent, 0L, medium, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 1572864, 24576, 114618);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1120389703);
                composer.endGroup(false);
            }
            TextStyleSpec hintStyle = ((TypeScale) composer.consume(typographyKey)).body;
            TextViews.text(hint, null, palette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
            // The dismiss text button is wired to onClose, the same action as the header close
            // box.
            ButtonViews.textButton(onClose, null, false, null, null, null, ComposeUtils.dismissLabel, composer, 805306368, 510);
            // Closes the outer column node opened at the start of the card.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Composes the quick-actions panel for variant 11. The slots must hold the palette, a focus
     * handle, and the engineering, restart and close actions. The panel is a padded column
     * containing a title block, a section header with the engineering row, a divider, a second
     * section header with the restart and close rows, and a closing note.
     */
    private final Object quickActionsPanel(Object receiver, Object value) {
        Callback4 palette = (Callback4) this.first;
        FocusHandle focus = (FocusHandle) this.second;
        ValueSource onEngineering = (ValueSource) this.third;
        ValueSource onRestart = (ValueSource) this.fourth;
        ValueSource onClose = (ValueSource) this.fifth;
        UiComposer handle = (UiComposer) receiver;
        int changed = (Integer) value;
        boolean mustRender = (changed & 3) != 2;
        int skipFlag = changed & 1;
        UiComposerImpl composer = (UiComposerImpl) handle;
        if (composer.shouldCompose(skipFlag, mustRender)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The outer column has 10 units of padding on every side and spaces its children 6
            // units apart, aligned to the start.
            ChainStep padded = ScreenBridgeUi.padding(base, 10.0F);
            Padding spacing = new Padding(6.0F, true, new AssertUtils((byte) 4));
            HorizontalBias start = VehicleAssistService.start;
            ColumnPolicy policy = ArrangementSupport.columnPolicy(spacing, start, composer, 6);
            int hashCode = Long.hashCode(composer.keyHash);
            AnchorWork locals = composer.currentLocals();
            ChainStep materialized = SharedHelpers.materialize(composer, padded);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            NodeSetter setMeasurePolicy = VehicleAssistService.setMeasurePolicy;
            FocusSearchHelper.setValue(composer, setMeasurePolicy, policy);
            NodeSetter setLocals = VehicleAssistService.setLocals;
            FocusSearchHelper.setValue(composer, setLocals, locals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = VehicleAssistService.setKeyHash;
            FocusSearchHelper.setValue(composer, setKeyHash, keyHash);
            FocusSearchHelper.applyKeyHash(composer);
            NodeSetter setModifier = VehicleAssistService.setModifier;
            FocusSearchHelper.setValue(composer, setModifier, materialized);
            // The title block uses its own padding on each edge (8, 4, 8, 2) and a tighter 2-unit
            // spacing between the title and the subtitle.
            ChainStep headerModifier = ScreenBridgeUi.paddingEach(base, 8.0F, 4.0F, 8.0F, 2.0F);
            ColumnPolicy headerPolicy = ArrangementSupport.columnPolicy(new Padding(2.0F, true, new AssertUtils((byte) 4)), start, composer, 6);
            int headerHash = Long.hashCode(composer.keyHash);
            AnchorWork headerLocals = composer.currentLocals();
            ChainStep headerMaterialized = SharedHelpers.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            FocusSearchHelper.setValue(composer, setMeasurePolicy, headerPolicy);
            FocusSearchHelper.setValue(composer, setLocals, headerLocals);
            TextFormat.setKeyHash(headerHash, composer, setKeyHash, composer);
            FocusSearchHelper.setValue(composer, setModifier, headerMaterialized);
            // Text sizes are built with sp: 15 for the title, 12 for the subtitle and 11 for the
            // bottom note, so they scale with the user's font setting.
            long titleSize = DashcamUtils.sp(15);
            FontWeightSpec semiBold = FontWeightSpec.SEMI_BOLD;
            TextViews.text("\u5feb\u6377\u529f\u80fd", null, palette.textPrimary, titleSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0,
                    262058);
            long subtitleSize = DashcamUtils.sp(12);
            TextViews.text("\u5e94\u7528\u63a7\u5236\u4e0e\u5de5\u7a0b\u5165\u53e3", null, palette.textMuted, subtitleSize, null, null, 0L, null, 0L, 2,
                    false, 1, 0, null, composer, 24582, 24960, 241642);
            // Closes the title block node; the section headers and rows that follow are children
            // of the outer column.
            composer.endGroup(true);
            DashboardComponents.sectionHeader("\u5e94\u7528", composer, 6);
            // Only the engineering row receives the focus handle through withFocus, so focus
            // requests from that handle land on this row. It is also the only row of the three
            // passed true at that argument position.
            DashboardComponents.actionRow(IconSet.engineeringIcon(), "\u5de5\u7a0b\u6a21\u5f0f",
                    "\u6253\u5f00\u8f66\u673a\u81ea\u5e26\u7684\u5de5\u7a0b\u8c03\u8bd5\u5165\u53e3", palette.accent, UiHelpers.withFocus(base, focus),
                    null, true, onEngineering, composer, 1573296, 32);
            ChainStep dividerModifier = ScreenBridgeUi.paddingXY(base, 8.0F, 2.0F);
            // The divider sits between the two sections and uses 8 units of horizontal and 2 units
            // of vertical padding with the palette divider colour.
            ButtonViews.divider(0.0F, 6, 2, palette.divider, composer, dividerModifier);
            DashboardComponents.sectionHeader("\u5e94\u7528\u63a7\u5236", composer, 6);
            // The restart and close rows both pass a null modifier and a short badge string, and
            // use the palette's restart and close tints; each one triggers its own action.
            DashboardComponents.actionRow(MiscUtils.restartIcon(), "\u91cd\u542f APP",
                    "\u7ed3\u675f\u5f53\u524d\u8fdb\u7a0b\u540e\u81ea\u52a8\u91cd\u65b0\u6253\u5f00", palette.restartTint, null,
                    "\u81ea\u52a8\u62c9\u8d77", false, onRestart, composer, 197040, 80);
            DashboardComponents.actionRow(PowerIcons.powerOff(), "\u5173\u95ed APP",
                    "\u505c\u6b62\u540e\u53f0\u670d\u52a1\uff0c\u9700\u624b\u52a8\u91cd\u65b0\u6253\u5f00", palette.closeTint, null,
                    "\u9700\u624b\u52a8", false, onClose, composer, 197040, 80);
            long noteSize = DashcamUtils.sp(11);
            long muted = palette.textMuted;
            // The note text is padded by 12 units horizontally and uses the muted colour at 11 sp.
            TextViews.text("\u91cd\u542f\u540e\u7ea6 1~2 \u79d2\u81ea\u52a8\u56de\u5230\u6b64\u754c\u9762",
                    ScreenBridgeUi.paddingEach(base, 12.0F, 2.0F, 12.0F, 2.0F), muted, noteSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                    24582, 24960, 241640);
            // Closes the outer column node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Dispatches on variant. Composing branches treat receiver as the composer and value as an
     * Integer of changed flags. Branches 6 and 8 treat receiver as a PointerChange and value as
     * the drag amount, a Float for 6 and a PackedOffset for 8. Every branch returns the shared
     * VoidResult instance.
     */
    @Override
    public final Object invoke(Object receiver, Object value) {
        byte variant = this.variant;
        NodeFactory nodeFactory = NodeFactories.layoutNode;
        // The sentinel that rememberedValue returns for a slot that has never been written.
        // Comparing against it tells first composition apart from a stored value, and that
        // includes a stored null such as a missing score.
        ArrangementServices empty = SharedKinds.EMPTY;
        VoidResult done = VoidResult.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            // Variant 0 composes a scrollable trip report. For one trip it works out whether that
            // trip is the live one, builds the trip to display, and caches three things: an energy
            // summary, a driving score, and a list of differences from the neighbouring trip. It
            // then draws the header and, for the live trip only, the charts. With a null info it
            // draws the empty state instead.
            case 0:
                {
                    AppVersionInfo info = (AppVersionInfo) first;
                    List items = (List) second;
                    StateFlowWrapper currentTripId = (MutableValue) third;
                    StateFlowWrapper currentSamples = (MutableValue) fourth;
                    MutableValue selection = (MutableValue) fifth;
                    UiComposer handle = (UiComposer) receiver;
                    int changed = (Integer) value;
                    boolean mustRender = (changed & 3) != 2;
                    UiComposerImpl composer = (UiComposerImpl) handle;
                    if (composer.shouldCompose(changed & 1, mustRender)) {
                        // The column fills the available size, scrolls vertically with a
                        // remembered scroll state, and is padded by 16 units. The padding is
                        // applied after the scroll, so it sits inside the scrolling area.
                        ChainStep modifier = ScreenBridgeUi.padding(ScrollSupport.verticalScroll(LayoutModifiers.FILL_MAX_SIZE, ScrollSupport.rememberScroll(composer), true), 16.0F);
                        ColumnPolicy policy = ArrangementSupport.columnPolicy(new Padding(12.0F, true, new AssertUtils((byte) 4)), VehicleAssistService.start, composer, 0);
                        int hashCode = Long.hashCode(composer.keyHash);
                        AnchorWork locals = composer.currentLocals();
                        ChainStep materialized = SharedHelpers.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        FocusSearchHelper.setValue(composer, VehicleAssistService.setMeasurePolicy, policy);
                        FocusSearchHelper.setValue(composer, VehicleAssistService.setLocals, locals);
                        Integer keyHash = hashCode;
                        FocusSearchHelper.setValue(composer, VehicleAssistService.setKeyHash, keyHash);
                        FocusSearchHelper.applyKeyHash(composer);
                        FocusSearchHelper.setValue(composer, VehicleAssistService.setModifier, materialized);
                        // This group wraps both the populated and the empty content, and the
                        // endGroup(false) near the end of the branch closes it.
                        composer.startGroup(-698207638);
                        if (info != null) {
                            Trip chartTrip = info.trip;
                            composer.startGroup(-698214428);
                            composer.endGroup(false);
                            // A recording indicator is shown only while recording. The else branch
                            // emits an empty group with a different key so that the two states
                            // keep separate slot structures.
                            if (info.isRecording()) {
                                composer.startGroup(-698004651);
                                ImageViews.recordingIndicator(null, composer, 0);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-697959484);
                                composer.endGroup(false);
                            }
                            boolean isCurrent;
                            // The trip counts as current when recording is in progress or when the
                            // tracked trip id equals this trip's start time. For example, a stored
                            // id of 1000 and a trip started at 1000 make it current even when not
                            // recording.
                            if (!info.isRecording() && ((Number) currentTripId.getValue()).longValue() != chartTrip.startedAtMs) {
                                isCurrent = false;
                            } else {
                                isCurrent = true;
                            }
                            Trip shownTrip;
                            // While recording, the trip is shown as stored. Otherwise a current
                            // trip is replaced by a copy that carries the samples list read from
                            // currentSamples, so the charts use the live samples rather than the
                            // stored ones.
                            if (info.isRecording()) {
                                shownTrip = chartTrip;
                            } else {
                                shownTrip = info.trip;
                                if (isCurrent) {
                                    shownTrip = Trip.copy(shownTrip, 0L, 0L, null, 0.0F, 0.0F, 0.0F, 0L, 0L, 0.0F, null,
                                            (List) currentSamples.getValue(), 4095);
                                }
                            }
                            EnergyInfo energyInfo;
                            // The energy summary is computed only for the current trip and is
                            // recomputed when the start time or the sample count changes. For a
                            // trip that is not current it stays null.
                            if (isCurrent) {
                                composer.startGroup(-697324387);
                                long startedAt = shownTrip.startedAtMs;
                                int sampleCount = shownTrip.samples.size();
                                boolean startedChanged = composer.changedLong(startedAt);
                                boolean invalid = composer.changedInt(sampleCount) | startedChanged;
                                Object remembered = composer.rememberedValue();
                                if (invalid || remembered == empty) {
                                    remembered = EnergyCalculator.compute(shownTrip);
                                    composer.updateRememberedValue(remembered);
                                }
                                energyInfo = (EnergyInfo) remembered;
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-697218336);
                                composer.endGroup(false);
                                energyInfo = null;
                            }
                            TripScore tripScore;
                            // The score is cached against the start time, the update time, the
                            // sample count and the distance, so any new sample or added distance
                            // recomputes it. A null result, returned when too few samples or too
                            // little distance are available, is stored as well.
                            if (isCurrent) {
                                composer.startGroup(-697078340);
                                long startedAt = shownTrip.startedAtMs;
                                float distance = shownTrip.distanceKm;
                                List samples = shownTrip.samples;
                                long updatedAt = shownTrip.updatedAtMs;
                                int sampleCount = samples.size();
                                boolean startedChanged = composer.changedLong(startedAt);
                                boolean invalid = composer.changedLong(updatedAt) | startedChanged | composer.changedInt(sampleCount) | composer.changedFloat(distance);
                                Object remembered = composer.rememberedValue();
                                if (invalid || remembered == empty) {
                                    List defaults = TripMetrics.DEFAULTS;
                                    TripScore computed;
                                    // A score needs at least 10 samples and 1 km of driving.
                                    if (samples.size() >= 10 && !(distance < 1.0F)) {
                                        TripStats stats = DashboardComponents.tripStats(shownTrip);
                                        Integer brakes = stats.brakeEvents;
                                        // Both event counts must be present. When either the brake
                                        // count or the acceleration count is null, no score is
                                        // produced.
                                        if (brakes != null) {
                                            int brakeCount = brakes;
                                            Integer accels = stats.accelEvents;
                                            if (accels != null) {
                                                // The penalty is the number of events per km
                                                // multiplied by 60. For example, 3 accelerations and
                                                // 2 brakes over 10 km give 5 / 10 × 60 = 30, so the
                                                // event score is 100 − 30 = 70. The penalty is
                                                // capped at 60, so this part never drops below 40.
                                                float eventPenalty = (accels.intValue() + brakeCount) / distance * 10.0F * 6.0F;
                                                int eventScore = MiscUtils.clampInt(ComposeUtils.roundToInt(100.0F - (eventPenalty > 60.0F ? 60.0F : eventPenalty)), 0, 100);
                                                Number variance = shownTrip.summary().speedVariance;
                                                Integer varianceScore;
                                                if (variance != null) {
                                                    // The variance penalty is 1.2 × the speed variance,
                                                    // capped at 40. A variance of 20 gives a penalty of
                                                    // 24 and a score of 76, and any variance of 33.4 or
                                                    // more gives the floor of 60.
                                                    float variancePenalty = variance.floatValue() * 1.2F;
                                                    varianceScore = MiscUtils.clampInt(ComposeUtils.roundToInt(100.0F - (variancePenalty > 40.0F ? 40.0F : variancePenalty)), 0, 100);
                                                } else {
                                                    varianceScore = null;
                                                }
                                                Number steadiness = stats.steadiness;
                                                Integer steadinessScore;
                                                if (steadiness != null) {
                                                    // Steadiness is scaled so that 50 maps to 100, and
                                                    // the result is clamped to 0..100. For example, 40
                                                    // gives 80 and 75 is clamped to 100.
                                                    steadinessScore = ComposeUtils.roundToInt(MiscUtils.clamp(steadiness.floatValue() / 50.0F * 100.0F, 0.0F,
                                                            100.0F));
                                                } else {
                                                    steadinessScore = null;
                                                }
                                                // Weighted mean over the parts that are available.
                                                float weightSum = 0.5F;
                                                // The event part always carries weight 0.5. Adding
                                                // variance sets the weight sum to 0.8 and adding
                                                // steadiness adds 0.2. With scores 70, 76 and 80 the
                                                // sum is 35 + 22.8 + 16 = 73.8, divided by 1.0,
                                                // which gives 74. Without variance the weight sum is
                                                // 0.7, so the remaining parts are rescaled to a full
                                                // 0..100 range.
                                                float weighted = eventScore * 0.5F;
                                                if (varianceScore != null) {
                                                    weighted += varianceScore.intValue() * 0.3F;
                                                    weightSum = 0.8F;
                                                }
                                                if (steadinessScore != null) {
                                                    weighted += steadinessScore.intValue() * 0.2F;
                                                    weightSum += 0.2F;
                                                }
                                                int total = MiscUtils.clampInt(ComposeUtils.roundToInt(weighted / weightSum), 0, 100);
                                                // The grade string is chosen by threshold: 90 or
                                                // more, 80 or more, 70 or more, or anything below
                                                // 70. A total of 74 gets the third string.
                                                computed = new TripScore(total,
                                                        total >= 90 ? "\u4f18\u79c0"
                                                        : total >= 80 ? "\u826f\u597d"
                                                        : total >= 70 ? "\u4e00\u822c" : "\u504f\u6025", eventScore, varianceScore,
                                                        steadinessScore);
                                            } else {
                                                computed = null;
                                            }
                                        } else {
                                            computed = null;
                                        }
                                    } else {
                                        computed = null;
                                    }
                                    composer.updateRememberedValue(computed);
                                    remembered = computed;
                                }
                                tripScore = (TripScore) remembered;
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-696909824);
                                composer.endGroup(false);
                                tripScore = null;
                            }
                            // Finds the position in items of the entry whose trip start time
                            // equals the displayed trip's start time, leaving −1 when there is no
                            // match. Matching is by start time, not by object identity.
                            Iterator iterator = items.iterator();
                            int index = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                if (((AppVersionInfo) iterator.next()).trip.startedAtMs == chartTrip.startedAtMs) {
                                    break;
                                }
                                index++;
                            }
                            Trip previousTrip;
                            // The comparison trip is the element directly after the match in
                            // items; getOrNull gives null when the match is the last entry, so no
                            // delta list is built in that case.
                            if (index >= 0) {
                                index++;
                                AppVersionInfo previous = (AppVersionInfo) CollectionUtils.getOrNull(index, items);
                                if (previous != null) {
                                    previousTrip = previous.trip;
                                } else {
                                    previousTrip = null;
                                }
                            } else {
                                previousTrip = null;
                            }
                            long chartStart = chartTrip.startedAtMs;
                            boolean recording = info.isRecording();
                            Long previousStart = previousTrip != null ? Long.valueOf(previousTrip.startedAtMs) : null;
                            float distance = shownTrip.distanceKm;
                            long updatedAt = shownTrip.updatedAtMs;
                            boolean startChanged = composer.changedLong(chartStart);
                            // The delta list is cached against the start time, the recording flag,
                            // the neighbour's start time, the distance, the update time and the
                            // current flag; a change in any of them rebuilds it.
                            boolean invalid = composer.changedBoolean(recording) | startChanged | composer.changed(previousStart) | composer.changedFloat(distance) | composer.changedLong(updatedAt) | composer.changedBoolean(isCurrent);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                boolean recordingNow = info.isRecording();
                                remembered = EmptyLists.EMPTY;
                                // Deltas are produced only for a current trip that is no longer
                                // recording and that has a neighbour with a positive start time;
                                // in every other case the cached value is the shared empty list.
                                if (!recordingNow && isCurrent) {
                                    List defaults = TripMetrics.DEFAULTS;
                                    if (previousTrip != null && previousTrip.startedAtMs > 0L) {
                                        ArrayList added = new ArrayList<>(3);
                                        remembered = added;
                                        // The distance delta is always included. For example, 12.5
                                        // km against a previous 10 km gives +2.5. The
                                        // energy-per-100-km and average-speed deltas are added
                                        // only when both trips return a non-null value, so the
                                        // list holds one to three entries.
                                        added.add(new TripDelta("\u91cc\u7a0b", 24, "km", shownTrip.distanceKm - previousTrip.distanceKm));
                                        Float energy = shownTrip.energyPer100Km();
                                        Float previousEnergy = previousTrip.energyPer100Km();
                                        if (energy != null && previousEnergy != null) {
                                            added.add(new TripDelta("\u767e\u516c\u91cc\u7535\u8017", 8, "kWh",
                                                    energy.floatValue() - previousEnergy.floatValue()));
                                        }
                                        Float speed = shownTrip.averageSpeed();
                                        Float previousSpeed = previousTrip.averageSpeed();
                                        if (speed != null && previousSpeed != null) {
                                            added.add(new TripDelta("\u5e73\u5747\u8f66\u901f", 24, "km/h",
                                                    speed.floatValue() - previousSpeed.floatValue()));
                                        }
                                    }
                                }
                                composer.updateRememberedValue(remembered);
                            }
                            List deltas = (List) remembered;
                            String label = info.label;
                            int position = info.index;
                            // The header receives a fresh info object built around the displayed
                            // trip, with the original label and index, so it shows the live
                            // samples while keeping its position in the list.
                            AppVersionInfo shownInfo = new AppVersionInfo(shownTrip, label, position);
                            // The selection setter is created once and reused. It is stored
                            // without keys, so it keeps the selection holder it captured on first
                            // composition.
                            Object onSelect = composer.rememberedValue();
                            if (onSelect == empty) {
                                onSelect = new StateSetter(selection, (byte) 3);
                                composer.updateRememberedValue(onSelect);
                            }
                            ChartsKt.tripHeader(shownInfo, items, energyInfo, tripScore, deltas, (Transformer) onSelect, composer, 196608);
                            // The charts are composed only for the current trip. The energy chart
                            // is also skipped when the cached summary is the MISSING marker, while
                            // the energy section, the speed section and the speed chart still run.
                            if (isCurrent) {
                                composer.startGroup(-695902975);
                                if (energyInfo != EnergyInfo.MISSING) {
                                    composer.startGroup(-695500099);
                                    ChartsKt.energyChart(shownTrip, composer, 0);
                                    composer.endGroup(false);
                                } else {
                                    composer.startGroup(-695431868);
                                    composer.endGroup(false);
                                }
                                ChartsKt.energySection(shownTrip, energyInfo, composer, 0);
                                ChartsKt.speedSection(shownTrip, composer, 0);
                                SpeedChart.render(shownTrip, composer, 48);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-695223548);
                                composer.endGroup(false);
                            }
                        } else {
                            // With no info the empty-state view is the only content inside the
                            // wrapping group.
                            composer.startGroup(-698284581);
                            ChartsKt.emptyState(composer, 0);
                            composer.endGroup(false);
                        }
                        // Closes the wrapping group first and then the scrolling column node, in
                        // reverse order of opening.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 1:
                {
                    CameraPosition position = (CameraPosition) first;
                    String title = (String) second;
                    String subtitle = (String) third;
                    Transformer onChange = (Transformer) fourth;
                    ValueSource onClick = (ValueSource) fifth;
                    UiComposer handle = (UiComposer) receiver;
                    // Variant 1 passes its five slots straight to optionRow, and changedFlags
                    // builds the flags argument from a fixed constant.
                    ComposeUtils.optionRow(position, title, subtitle, onChange, onClick, handle, AppUtils.changedFlags(24577));
                    return done;
                }
            case 2:
                {
                    NodeSetter setModifier = VehicleAssistService.setModifier;
                    NodeSetter setKeyHash = VehicleAssistService.setKeyHash;
                    NodeSetter setLocals = VehicleAssistService.setLocals;
                    NodeSetter setMeasurePolicy = VehicleAssistService.setMeasurePolicy;
                    RectShape rectangle = ScreenBridgeUi.RECTANGLE;
                    RoundedShape shape = (RoundedShape) first;
                    Callback4 palette = (Callback4) second;
                    CarPlayUiState uiState = (CarPlayUiState) fourth;
                    Transformer onSelect = (Transformer) fifth;
                    MutableValue displayState = (MutableValue) third;
                    UiComposer handle = (UiComposer) receiver;
                    int changed = (Integer) value;
                    HorizontalBias start = VehicleAssistService.start;
                    ColumnArrangement top = ObjectUtils.TOP;
                    boolean mustRender = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    UiComposerImpl composer = (UiComposerImpl) handle;
                    if (composer.shouldCompose(skipFlag, mustRender)) {
                        EmptyModifier base = EmptyModifier.INSTANCE;
                        // The card applies width first, then a 16-unit shadow in the given shape,
                        // then a clip to that same shape. The background, a 1-unit border and 6
                        // units of vertical padding follow.
                        ChainStep card = ClipModifiers.clip(DashcamUtils.shadow(LayoutModifiers.width(base, 300.0F), 16.0F, shape, 0L, 0L, 28), shape);
                        long cardBackground = palette.cardBackground;
                        long accent = palette.accent;
                        long border = palette.cardBorder;
                        ChainStep framed = ScreenBridgeUi.paddingXYDefault(SharedHelpers.borderColor(AppScreens.background(card, cardBackground, rectangle), 1.0F, border, shape), 0.0F, 6.0F, 1);
                        ColumnPolicy policy = ArrangementSupport.columnPolicy(top, start, composer, 0);
                        int hashCode = Long.hashCode(composer.keyHash);
                        AnchorWork locals = composer.currentLocals();
                        ChainStep materialized = SharedHelpers.materialize(composer, framed);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        FocusSearchHelper.setValue(composer, setMeasurePolicy, policy);
                        FocusSearchHelper.setValue(composer, setLocals, locals);
                        TextFormat.setKeyHash(hashCode, composer, setKeyHash, composer);
                        FocusSearchHelper.setValue(composer, setModifier, materialized);
                        // The passenger display is only offered when the car has one.
                        Iterable entries = DisplayTarget.getEntries();
                        ArrayList targets = new ArrayList<>();
                        for (Object entry : entries) {
                            // The filter drops only the Passenger entry, and only when it is
                            // unavailable; every other entry is kept in its original order.
                            if ((DisplayTarget) entry != DisplayTarget.Passenger || uiState.passengerAvailable) {
                                targets.add(entry);
                            }
                        }
                        composer.startGroup(-400020283);
                        int size = targets.size();
                        int index = 0;
                        int cursor = 0;
                        // Iterates by position over the filtered list. index counts rows and
                        // drives the divider decision, while cursor walks the list.
                        while (cursor < size) {
                            Object item = targets.get(cursor);
                            cursor++;
                            int nextIndex = index + 1;
                            // index becomes negative only if the counter overflows past
                            // Integer.MAX_VALUE, and in that case throwIndexOverflow is called.
                            if (index < 0) {
                                SharedHelpers.throwIndexOverflow();
                                throw null;
                            }
                            DisplayTarget target = (DisplayTarget) item;
                            int selected;
                            // A row is marked selected only while the UI state is active and its
                            // display equals this target, so an inactive state shows no selection
                            // at all.
                            if (uiState.active && uiState.display == target) {
                                selected = 1;
                            } else {
                                selected = 0;
                            }
                            // Every row except the first is preceded by a 1-unit spacer line. It
                            // fills the width with 14 units of horizontal padding and uses the
                            // border colour at 55% alpha, which draws a separator between rows.
                            if (index > 0) {
                                composer.startGroup(-2077525606);
                                BoxLayouts.spacer(AppScreens.background(LayoutModifiers.height(ScreenBridgeUi.paddingXYDefault(LayoutModifiers.fillMaxWidth(base, 1.0F), 14.0F, 0.0F, 2), 1.0F), ColorValue.withAlpha(0.55F, border), rectangle),
                                        composer, 0);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-2077144089);
                                composer.endGroup(false);
                            }
                            ChainStep row = LayoutModifiers.fillMaxWidth(base, 1.0F);
                            long rowColor;
                            if (selected != 0) {
                                // The selected row gets the accent colour at 8% alpha as its
                                // background; all other rows are transparent.
                                rowColor = ColorValue.withAlpha(0.08F, accent);
                            } else {
                                rowColor = ColorValue.TRANSPARENT;
                            }
                            ChainStep rowBackground = AppScreens.background(row, rowColor, rectangle);
                            // The click action is rebuilt when either the callback or the target's
                            // ordinal changes, and otherwise the remembered instance is reused.
                            // Both paths pass along the same display state.
                            boolean invalid = composer.changed(onSelect) | composer.changedInt(target.ordinal());
                            Object remembered = composer.rememberedValue();
                            MutableValue state;
                            if (!invalid && remembered != empty) {
                                state = displayState;
                            } else {
                                remembered = new SelectTargetAction(onSelect, target, state = displayState, (byte) 8);
                                composer.updateRememberedValue(remembered);
                            }
                            // The click area covers the padded background, so the whole row
                            // including its 14 by 10 padding is tappable.
                            ChainStep clickableRow = ScreenBridgeUi.paddingXY(ComposeUtils.clickable(rowBackground, true, null, (ValueSource) remembered, 14), 14.0F, 10.0F);
                            RowPolicy rowPolicy = RowPolicies.rowPolicy(new Padding(8.0F, true, new AssertUtils((byte) 4)), VehicleAssistService.centerVertically, composer, 48);
                            int rowHash = Long.hashCode(composer.keyHash);
                            AnchorWork rowLocals = composer.currentLocals();
                            ChainStep rowMaterialized = SharedHelpers.materialize(composer, clickableRow);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.reuseNode();
                            }
                            FocusSearchHelper.setValue(composer, setMeasurePolicy, rowPolicy);
                            FocusSearchHelper.setValue(composer, setLocals, rowLocals);
                            TextFormat.setKeyHash(rowHash, composer, setKeyHash, composer);
                            // The row's modifier is set together with a weight of 1.0 in fill
                            // mode. The text column is then built from that weighted modifier, so
                            // it takes the remaining width and the check icon stays at the end.
                            WeightedModifier weighted = TextFormat.setModifierWithWeight(composer, rowMaterialized, setModifier, 1.0F, true);
                            ColumnPolicy textPolicy = ArrangementSupport.columnPolicy(top, start, composer, 0);
                            int textHash = Long.hashCode(composer.keyHash);
                            AnchorWork textLocals = composer.currentLocals();
                            ChainStep textMaterialized = SharedHelpers.materialize(composer, weighted);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.reuseNode();
                            }
                            FocusSearchHelper.setValue(composer, setMeasurePolicy, textPolicy);
                            FocusSearchHelper.setValue(composer, setLocals, textLocals);
                            TextFormat.setKeyHash(textHash, composer, setKeyHash, composer);
                            FocusSearchHelper.setValue(composer, setModifier, textMaterialized);
                            String label = target.getLabel();
                            LocalKey typographyKey = Typography2.LOCAL_TYPOGRAPHY;
                            TextStyleSpec labelStyle = ((TypeScale) composer.consume(typographyKey)).label;
                            // Selection changes the label in two ways: bold weight in the accent
                            // colour when selected, medium weight in the primary text colour when
                            // not. The hint always uses the caption style in the muted colour.
                            FontWeightSpec weight = selected != 0 ? FontWeightSpec.BOLD : FontWeightSpec.MEDIUM;
                            long labelColor;
                            if (selected != 0) {
                                labelColor = accent;
                            } else {
                                labelColor = palette.textPrimary;
                            }
                            TextViews.text(label, null, labelColor, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131002);
                            String hint = target.getHint();
                            TextStyleSpec hintStyle = ((TypeScale) composer.consume(typographyKey)).caption;
                            TextViews.text(hint, null, palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                            composer.endGroup(true);
                            // A 16-unit check icon is added only to the selected row; unselected
                            // rows emit an empty group with a different key.
                            if (selected != 0) {
                                composer.startGroup(-792187305);
                                VectorIcon check = IconSet.checkIcon();
                                long tint = palette.accent;
                                IconViews.icon(check, null, LayoutModifiers.size(base, 16.0F), tint, composer, 432, 0);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-791869245);
                                composer.endGroup(false);
                            }
                            // The first endGroup(true) a few lines above closes the text column;
                            // this one closes the row node, after which the loop moves on to the
                            // next target.
                            composer.endGroup(true);
                            displayState = state;
                            index = nextIndex;
                        }
                        // Closes the group that wraps the row loop and then the card's column
                        // node.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 3:
                {
                    // Variant 3 composes a row with a segment count chip and a clear button. The
                    // button's label and enabled state follow the clearing flag and the dashcam
                    // clip list.
                    List segments = (List) second;
                    Callback4 palette = (Callback4) first;
                    DashcamState dashcamState = (DashcamState) fifth;
                    StateFlowWrapper clearing = (MutableValue) third;
                    MutableValue clearRequest = (MutableValue) fourth;
                    UiComposer handle = (UiComposer) receiver;
                    int changed = (Integer) value;
                    boolean mustRender = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    UiComposerImpl composer = (UiComposerImpl) handle;
                    if (composer.shouldCompose(skipFlag, mustRender)) {
                        VerticalBias centerVertically = VehicleAssistService.centerVertically;
                        // The row spaces its chip and button 8 units apart and centres them
                        // vertically, with an empty modifier and no padding of its own.
                        RowPolicy policy = RowPolicies.rowPolicy(new Padding(8.0F, true, new AssertUtils((byte) 4)), centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.keyHash);
                        AnchorWork locals = composer.currentLocals();
                        ChainStep materialized = SharedHelpers.materialize(composer, EmptyModifier.INSTANCE);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        FocusSearchHelper.setValue(composer, VehicleAssistService.setMeasurePolicy, policy);
                        FocusSearchHelper.setValue(composer, VehicleAssistService.setLocals, locals);
                        Integer keyHash = hashCode;
                        FocusSearchHelper.setValue(composer, VehicleAssistService.setKeyHash, keyHash);
                        FocusSearchHelper.applyKeyHash(composer);
                        FocusSearchHelper.setValue(composer, VehicleAssistService.setModifier, materialized);
                        // The chip shows the segment list's size through countLabel, using the
                        // palette chip colour.
                        ComposeRenderKt.chip(TextFormat.countLabel(" \u6bb5", segments.size()), palette.chipTint, false, false, composer, 0, 12);
                        // While clearing is true the label switches to the in-progress string. The
                        // button is enabled only when no clearing is running and the dashcam has
                        // at least one clip, so an empty clip list always disables it.
                        String buttonLabel = ((Boolean) clearing.getValue()).booleanValue() ? "\u6e05\u7406\u4e2d\u2026"
                                : "\u6e05\u7406";
                        boolean enabled = !(Boolean) clearing.getValue() && !dashcamState.clips.isEmpty();
                        Object onClear = composer.rememberedValue();
                        // The clear action is created once, wrapping the clear-request holder, and
                        // is reused on every later composition.
                        if (onClear == empty) {
                            onClear = new ClearAction(clearRequest, (byte) 14);
                            composer.updateRememberedValue(onClear);
                        }
                        // The button is 32 units high with a corner radius of 8, and it runs the
                        // remembered clear action.
                        RecordingPanelsKt.smallButton(buttonLabel, enabled, 32.0F, (ValueSource) onClear, 8.0F, composer, 3456, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 4:
                {
                    Context context = (Context) first;
                    String text = (String) second;
                    CameraBinding primary = (CameraBinding) fourth;
                    MutableValue state = (MutableValue) third;
                    CameraBinding secondary = (CameraBinding) fifth;
                    UiComposer handle = (UiComposer) receiver;
                    int changed = (Integer) value;
                    boolean mustRender = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    UiComposerImpl composer = (UiComposerImpl) handle;
                    if (composer.shouldCompose(skipFlag, mustRender)) {
                        // Variant 4 rebuilds its capture action only when the context instance or
                        // the text changes. The other captured values are passed into the action
                        // when it is built, but they are not part of the invalidation check.
                        boolean invalid = composer.changedInstance(context) | composer.changed(text);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            CaptureAction action = new CaptureAction(context, text, primary, state, secondary);
                            composer.updateRememberedValue(action);
                            remembered = action;
                        }
                        // A text button runs the remembered action and uses the shared actionLabel
                        // as its content.
                        ButtonViews.textButton((ValueSource) remembered, null, false, null, null, null, UiHelpers.actionLabel, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 5:
                {
                    String text = (String) first;
                    LabelOptions options = (LabelOptions) second;
                    ChainStep modifier = (ChainStep) third;
                    TextStyleSpec style = (TextStyleSpec) fourth;
                    LabelColors colors = (LabelColors) fifth;
                    UiComposer handle = (UiComposer) receiver;
                    // Variant 5 passes the text, options, modifier, style and colours straight to
                    // StyledText.render, with flags from changedFlags(1).
                    StyledText.render(text, options, modifier, style, colors, handle, AppUtils.changedFlags(1));
                    return done;
                }
            case 6:
                {
                    // Variant 6 handles a horizontal drag on a trim range. handleRef says which
                    // handle is being dragged, and the start and end states hold fractions from 0
                    // to 1. rangeCallback receives the new start and end.
                    ValueHolder handleRef = (ValueHolder) first;
                    NodeCoordinates coordinates = (NodeCoordinates) second;
                    StateFlowWrapper endState = (MutableValue) third;
                    StateFlowWrapper startState = (MutableValue) fourth;
                    StateFlowWrapper rangeCallback = (MutableValue) fifth;
                    PointerChange change = (PointerChange) receiver;
                    float dragAmount = (Float) value;
                    // The pointer change is consumed before anything else, even when no handle is
                    // active, so the drag is not passed on to other handlers.
                    change.consume();
                    TrimHandle dragged = (TrimHandle) handleRef.value;
                    if (dragged != null) {
                        // The width is the high 32 bits of the packed size. A width below 1 is
                        // treated as 1, which avoids dividing by zero before layout. For example,
                        // a 40-pixel drag on a 400-pixel track gives a fraction of 0.1.
                        float width = (int) (coordinates.size >> 32);
                        float fraction = dragAmount / (width < 1.0F ? 1.0F : width);
                        EasingSpec easing = AnimationDefaults.DEFAULT;
                        // The span is computed once, before any change, so a BODY drag keeps the
                        // selected length exactly.
                        float span = ((Number) endState.getValue()).floatValue() - ((Number) startState.getValue()).floatValue();
                        switch (dragged) {
                            case START:
                                {
                                    // The start moves within 0 to end − 0.05, which keeps at least
                                    // 0.05 between the handles. With start 0.2, end 0.6 and
                                    // fraction −0.3, the new start is clamped to 0.
                                    float newStart = MiscUtils.clamp(((Number) startState.getValue()).floatValue() + fraction, 0.0F,
                                            ((Number) endState.getValue()).floatValue() - 0.05F);
                                    ((Lambda2) rangeCallback.getValue()).invoke(newStart, ((Number) endState.getValue()).floatValue());
                                    break;
                                }
                            case END:
                                {
                                    // The end moves within start + 0.05 to 1. With start 0.2, end
                                    // 0.6 and fraction 0.5, it is clamped to 1.0.
                                    float newEnd = MiscUtils.clamp(((Number) endState.getValue()).floatValue() + fraction,
                                            ((Number) startState.getValue()).floatValue() + 0.05F, 1.0F);
                                    ((Lambda2) rangeCallback.getValue()).invoke(((Number) startState.getValue()).floatValue(), newEnd);
                                    break;
                                }
                            case BODY:
                                {
                                    // The body shifts both ends together. The start is clamped to
                                    // 0 to 1 − span, so with start 0.5 and end 0.9 (span 0.4) a
                                    // fraction of 0.3 yields 0.6 to 1.0 rather than going past 1.
                                    float newStart = MiscUtils.clamp(((Number) startState.getValue()).floatValue() + fraction, 0.0F, 1.0F - span);
                                    ((Lambda2) rangeCallback.getValue()).invoke(newStart, newStart + span);
                                    break;
                                }
                            default:
                                AssertUtils.failNoBranch();
                                done = null;
                                break;
                        }
                    }
                    return done;
                }
            case 7:
                {
                    // Variant 7 places the given content and then the host's output inside one
                    // box. The box's modifier reports placement to a size recorder, which writes
                    // into sizeState.
                    ChainStep modifier = (ChainStep) first;
                    MutableValue sizeState = (MutableValue) third;
                    ComposeWrapper content = (ComposeWrapper) second;
                    ComposableFlowHost host = (ComposableFlowHost) fourth;
                    ValueSource onClick = (ValueSource) fifth;
                    UiComposer handle = (UiComposer) receiver;
                    int changed = (Integer) value;
                    boolean mustRender = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    UiComposerImpl composer = (UiComposerImpl) handle;
                    if (composer.shouldCompose(skipFlag, mustRender)) {
                        // The size recorder is created once around sizeState, and the same
                        // instance is attached to the modifier on every composition.
                        Object onPlaced = composer.rememberedValue();
                        if (onPlaced == empty) {
                            onPlaced = new SizeRecorder(sizeState, (byte) 21);
                            composer.updateRememberedValue(onPlaced);
                        }
                        ChainStep tracked = AppScreens.onPlaced(modifier, (Transformer) onPlaced);
                        // The box aligns its children to the top start; the true flag is passed to
                        // boxPolicy along with the alignment.
                        BoxPolicy policy = BoxLayouts.boxPolicy(VehicleAssistService.topStart, true);
                        int hashCode = Long.hashCode(composer.keyHash);
                        AnchorWork locals = composer.currentLocals();
                        ChainStep materialized = SharedHelpers.materialize(composer, tracked);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        FocusSearchHelper.setValue(composer, VehicleAssistService.setMeasurePolicy, policy);
                        FocusSearchHelper.setValue(composer, VehicleAssistService.setLocals, locals);
                        Integer keyHash = hashCode;
                        FocusSearchHelper.setValue(composer, VehicleAssistService.setKeyHash, keyHash);
                        FocusSearchHelper.applyKeyHash(composer);
                        FocusSearchHelper.setValue(composer, VehicleAssistService.setModifier, materialized);
                        // The content is composed first and host.render second, so both become
                        // children of the box in that order; host.render receives the click
                        // action.
                        content.invoke(composer, 0);
                        host.render(onClick, composer, 6);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 8:
                {
                    // Variant 8 handles a drag on a crop rectangle. All coordinates are fractions
                    // from 0 to 1 of the node's size, and the new rectangle goes to the callback
                    // held in rectCallback. A null aspect state means free resizing; a non-null
                    // one locks the rectangle's width to height ratio.
                    ValueHolder handleRef = (ValueHolder) first;
                    SizedNode node = (SizedNode) second;
                    StateFlowWrapper aspectState = (MutableValue) third;
                    StateFlowWrapper rectState = (MutableValue) fourth;
                    StateFlowWrapper rectCallback = (MutableValue) fifth;
                    PointerChange change = (PointerChange) receiver;
                    PackedOffset drag = (PackedOffset) value;
                    // The change is consumed first, even when no handle is active or the node has
                    // no size yet.
                    change.consume();
                    Object active = handleRef.value;
                    CropHandle none = CropHandle.None;
                    // Work is done only when a handle other than None is active and the node's
                    // packed width (high 32 bits) and height (low 32 bits) are both positive. This
                    // also guards the divisions that turn the drag into fractions.
                    if (active != none && (int) (((NodeCoordinates) node).size >> 32) > 0) {
                        NodeCoordinates coordinates = (NodeCoordinates) node;
                        if ((int) (coordinates.size & 0xffffffffL) > 0) {
                            // Drag distance as a fraction of the node's width and height.
                            float dx = Float.intBitsToFloat((int) (drag.bits >> 32)) / (int) (coordinates.size >> 32);
                            float dy = Float.intBitsToFloat((int) (drag.bits & 0xffffffffL)) / (int) (coordinates.size & 0xffffffffL);
                            // With no aspect value, each handle moves its own edges independently.
                            // In every case the result is clamped so that it stays inside 0 to 1
                            // and keeps at least 0.05 between opposite edges.
                            Number aspect = (Float) aspectState.getValue();
                            NormRect rect;
                            if (aspect == null) {
                                NormRect current = (NormRect) rectState.getValue();
                                CropHandle handle = (CropHandle) handleRef.value;
                                if (handle != none) {
                                    // The rectangle is normalised before reading its edges, so the
                                    // handle cases work from the normalised form of the stored
                                    // rectangle.
                                    rect = UiHelpers.normalized(current);
                                    float left = rect.left;
                                    float top = rect.top;
                                    float right = rect.right;
                                    float bottom = rect.bottom;
                                    switch (handle) {
                                        case None:
                                            break;
                                        case Move:
                                            {
                                                // Move shifts the whole rectangle and keeps its
                                                // size. For example, left 0.7 and right 0.9 (width
                                                // 0.2) with dx 0.2 clamp the new left to 0.8, so the
                                                // rectangle ends at 1.0.
                                                float newLeft = MiscUtils.clamp(dx + left, 0.0F, 1.0F - (right - left));
                                                float newTop = MiscUtils.clamp(dy + top, 0.0F, 1.0F - (bottom - top));
                                                rect = new NormRect(newLeft, newTop, right - left + newLeft, bottom - top + newTop);
                                                break;
                                            }
                                        case Left:
                                            // A single-edge drag changes only that edge. For
                                            // example, left 0.2 and right 0.6 with dx −0.3 clamp
                                            // the new left to 0, while a large positive dx stops
                                            // at right − 0.05 = 0.55.
                                            rect = NormRect.copy(rect, MiscUtils.clamp(left + dx, 0.0F, right - 0.05F), 0.0F, 0.0F, 0.0F, 14);
                                            break;
                                        case Right:
                                            rect = NormRect.copy(rect, 0.0F, 0.0F, MiscUtils.clamp(right + dx, left + 0.05F, 1.0F), 0.0F, 11);
                                            break;
                                        case Top:
                                            rect = NormRect.copy(rect, 0.0F, MiscUtils.clamp(top + dy, 0.0F, bottom - 0.05F), 0.0F, 0.0F, 13);
                                            break;
                                        case Bottom:
                                            rect = NormRect.copy(rect, 0.0F, 0.0F, 0.0F, MiscUtils.clamp(bottom + dy, top + 0.05F, 1.0F), 7);
                                            break;
                                        case LeftTop:
                                            // Corner handles combine the two matching edge clamps,
                                            // so each edge keeps its own 0.05 minimum distance
                                            // from the opposite edge.
                                            rect = NormRect.copy(rect, MiscUtils.clamp(left + dx, 0.0F, right - 0.05F),
                                                    MiscUtils.clamp(top + dy, 0.0F, bottom - 0.05F), 0.0F, 0.0F, 12);
                                            break;
                                        case TopRight:
                                            {
                                                float newRight = MiscUtils.clamp(right + dx, left + 0.05F, 1.0F);
                                                rect = NormRect.copy(rect, 0.0F, MiscUtils.clamp(top + dy, 0.0F, bottom - 0.05F), newRight, 0.0F, 9);
                                                break;
                                            }
                                        case RightBottom:
                                            rect = NormRect.copy(rect, 0.0F, 0.0F, MiscUtils.clamp(right + dx, left + 0.05F, 1.0F),
                                                    MiscUtils.clamp(bottom + dy, top + 0.05F, 1.0F), 3);
                                            break;
                                        case BottomLeft:
                                            rect = NormRect.copy(rect, MiscUtils.clamp(left + dx, 0.0F, right - 0.05F), 0.0F, 0.0F,
                                                    MiscUtils.clamp(bottom + dy, top + 0.05F, 1.0F), 6);
                                            break;
                                        default:
                                            AssertUtils.failNoBranch();
                                            return null;
                                    }
                                } else {
                                    rect = UiHelpers.normalized(current);
                                }
                            } else {
                                // The locked-ratio path starts the same way, normalising the
                                // stored rectangle. With no active handle the normalised rectangle
                                // is the result.
                                float ratio = aspect.floatValue();
                                NormRect current = (NormRect) rectState.getValue();
                                CropHandle handle = (CropHandle) handleRef.value;
                                if (handle == none) {
                                    rect = UiHelpers.normalized(current);
                                } else {
                                    rect = UiHelpers.normalized(current);
                                    float right = rect.right;
                                    float bottom = rect.bottom;
                                    float top = rect.top;
                                    float left = rect.left;
                                    float width = right - left;
                                    float height = bottom - top;
                                    // A rectangle with zero or negative width or height is left as
                                    // normalised. This also guards the dx / width and dy / height
                                    // divisions below.
                                    if (!(width <= 0.0F) && !(height <= 0.0F)) {
                                        // Under a locked ratio, Move still only translates, with
                                        // the same clamping as in the free path, so the size and
                                        // the ratio stay as they are.
                                        if (handle == CropHandle.Move) {
                                            float newLeft = MiscUtils.clamp(left + dx, 0.0F, 1.0F - width);
                                            float newTop = MiscUtils.clamp(top + dy, 0.0F, 1.0F - height);
                                            rect = new NormRect(newLeft, newTop, width + newLeft, newTop + height);
                                        } else {
                                            // Locked aspect ratio: scale by the mean of both axes, then re-anchor.
                                            float clampedRatio = MiscUtils.clamp(ratio, 0.0001F, 10000.0F);
                                            // The handle's ordinal is looked up in this mapping
                                            // array, and the case numbers in both switches below
                                            // refer to the mapped value, not to the ordinal
                                            // itself.
                                            int[] mapping = pq2.$SwitchMap$unnamed$dd0;
                                            float scaleX;
                                            float scaleY;
                                            // Each mapped case turns the drag into scale factors.
                                            // Cases 1 and 2 keep the scale at 1. Cases 3 to 6
                                            // scale both axes by one drag component, growing when
                                            // dragged outward from the fixed side. Cases 7 to 10
                                            // give each axis its own factor.
                                            switch (mapping[handle.ordinal()]) {
                                                case 1:
                                                case 2:
                                                    scaleX = 1.0F;
                                                    scaleY = scaleX;
                                                    break;
                                                case 3:
                                                    scaleX = 1.0F - dx / width;
                                                    scaleY = scaleX;
                                                    break;
                                                case 4:
                                                    scaleX = dx / width + 1.0F;
                                                    scaleY = scaleX;
                                                    break;
                                                case 5:
                                                    scaleX = 1.0F - dy / height;
                                                    scaleY = scaleX;
                                                    break;
                                                case 6:
                                                    scaleX = dy / height + 1.0F;
                                                    scaleY = scaleX;
                                                    break;
                                                case 7:
                                                    scaleX = 1.0F - dx / width;
                                                    scaleY = 1.0F - dy / height;
                                                    break;
                                                case 8:
                                                    scaleX = dx / width + 1.0F;
                                                    scaleY = 1.0F - dy / height;
                                                    break;
                                                case 9:
                                                    scaleX = dx / width + 1.0F;
                                                    scaleY = dy / height + 1.0F;
                                                    break;
                                                case 10:
                                                    scaleX = 1.0F - dx / width;
                                                    scaleY = dy / height + 1.0F;
                                                    break;
                                                default:
                                                    AssertUtils.failNoBranch();
                                                    return null;
                                            }
                                            // The new width is the mean of the two factors times
                                            // the old width, clamped to 0.05..1. For example, with
                                            // width 0.4, case 4 and dx 0.1, the scale is 1.25 and
                                            // the new width is 0.5. A ratio of 2 then gives a
                                            // height of 0.25. Cases 1 and 2 keep the width and
                                            // only snap the height to the ratio.
                                            float newWidth = MiscUtils.clamp((scaleX + scaleY) / 2.0F * width, 0.05F, 1.0F);
                                            // The ratio was clamped to 0.0001..10000 before this
                                            // division. The height is clamped to 0.05..1 on its
                                            // own, so near those bounds the final rectangle can
                                            // differ from the ratio.
                                            float newHeight = MiscUtils.clamp(newWidth / clampedRatio, 0.05F, 1.0F);
                                            // Places the resized rectangle. Cases 3, 7 and 10 fix
                                            // the right edge, cases 4, 8 and 9 keep the left edge,
                                            // and cases 5 and 6 centre horizontally. Vertically,
                                            // cases 5, 7 and 8 fix the bottom edge, cases 6, 9 and
                                            // 10 keep the top, and cases 3 and 4 centre
                                            // vertically. Cases 1 and 2 keep both left and top.
                                            placed: {
                                                anchorToBottom: {
                                                    switch (mapping[handle.ordinal()]) {
                                                        case 1:
                                                        case 2:
                                                            break placed;
                                                        case 3:
                                                        case 7:
                                                        case 10:
                                                            left = right - newWidth;
                                                            switch (mapping[handle.ordinal()]) {
                                                                case 7:
                                                                    break anchorToBottom;
                                                                case 10:
                                                                    break placed;
                                                                default:
                                                                    break;
                                                            }
                                                            break;
                                                        case 4:
                                                        case 8:
                                                        case 9:
                                                            switch (mapping[handle.ordinal()]) {
                                                                case 8:
                                                                    break anchorToBottom;
                                                                case 9:
                                                                    break placed;
                                                                default:
                                                                    break;
                                                            }
                                                            break;
                                                        case 5:
                                                            left = (left + right) / 2.0F - newWidth / 2.0F;
                                                            break anchorToBottom;
                                                        case 6:
                                                            left = (left + right) / 2.0F - newWidth / 2.0F;
                                                            break placed;
                                                        default:
                                                            AssertUtils.failNoBranch();
                                                            return null;
                                                    }
                                                    top = (top + bottom) / 2.0F - newHeight / 2.0F;
                                                    break placed;
                                                }
                                                top = bottom - newHeight;
                                            }
                                            // The placed rectangle is normalised once more before
                                            // it is sent to the callback.
                                            rect = UiHelpers.normalized(new NormRect(left, top, newWidth + left, newHeight + top));
                                        }
                                    }
                                }
                            }
                            ((Transformer) rectCallback.getValue()).invoke(rect);
                        }
                    }
                    // The shared result is returned whether or not the callback ran; only an
                    // unmatched handle returns null earlier.
                    return done;
                }
            case 9:
                {
                    OptionGroup group = (OptionGroup) first;
                    Transformer onPick = (Transformer) second;
                    Map options = (Map) third;
                    String selected = (String) fourth;
                    Transformer onDismiss = (Transformer) fifth;
                    UiComposer handle = (UiComposer) receiver;
                    // Variant 9 passes its group, callbacks, option map and selected key straight
                    // to selectionContent, with flags from changedFlags(24625).
                    ScreenBridgeUi.selectionContent(group, onPick, options, selected, onDismiss, handle, AppUtils.changedFlags(24625));
                    return done;
                }
            case 10:
                // Variants 10 and 11 are handled in the private helpers, which read the same five
                // slots with their own types.
                return installQrCard(receiver, value);
            case 11:
                return quickActionsPanel(receiver, value);
            default:
                {
                    // Any variant without a case of its own lands here. The footer expects four
                    // actions in the first four slots and a modifier in fifth, and a variant that
                    // stores anything else fails at these casts.
                    ValueSource firstAction = (ValueSource) first;
                    ValueSource secondAction = (ValueSource) second;
                    ValueSource thirdAction = (ValueSource) third;
                    ValueSource fourthAction = (ValueSource) fourth;
                    ChainStep modifier = (ChainStep) fifth;
                    UiComposer handle = (UiComposer) receiver;
                    DashboardComponents.actionsFooter(firstAction, secondAction, thirdAction, fourthAction, modifier, handle, AppUtils.changedFlags(391));
                    return done;
                }
        }
    }
}
