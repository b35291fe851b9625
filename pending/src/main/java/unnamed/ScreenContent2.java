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

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material.icons.filled.PowerOffKt;
import androidx.compose.material.icons.filled.RestartAltKt;
import androidx.compose.material.icons.filled.EngineeringKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.ranges.RangesKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.OnPlacedModifierKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared two-argument lambda; the variant picks which composable body or gesture handler runs.
public final class ScreenContent2 implements Function2 {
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
    public ScreenContent2(Modifier modifier, MutableState sizeState, ComposableLambda content, ComposableFlowHost host, Function0 onClick) {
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
    public ScreenContent2(Context context, String text, CameraBinding primary, MutableState state, CameraBinding secondary) {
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
    public ScreenContent2(Shape shape, Callback4 palette, CarPlayUiState uiState, Function1 onSelect, MutableState displayState) {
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
    public ScreenContent2(AppVersionInfo info, List items, MutableState tripIdState, MutableState samplesState, MutableState selectionState) {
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
    public ScreenContent2(List segments, Callback4 palette, DashcamState dashcamState, MutableState clearingState, MutableState clearRequestState) {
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
        Function0 onClose = (Function0) this.fourth;
        ImageBitmap qrImage = (ImageBitmap) this.fifth;
        Composer handle = (Composer) receiver;
        int changed = (Integer) value;
        // The low two bits of changed decide whether work is needed. For example, changed = 2
        // gives mustRender false and skipFlag 0, while changed = 3 gives mustRender true and
        // skipFlag 1. Both values go to shouldCompose, which decides between composing and
        // skipping.
        boolean mustRender = (changed & 3) != 2;
        int skipFlag = changed & 1;
        Composer composer = (Composer) handle;
        // When shouldCompose returns false, the whole body is bypassed and skipToGroupEnd at the
        // bottom moves the composer past this group, so nothing inside is re-emitted.
        if (composer.shouldExecute(mustRender, skipFlag)) {
            Modifier.Companion base = Modifier.Companion;
            // Builds the card modifier step by step. The width fills 0.42 of the parent and is
            // limited by widthIn, then the result is clipped to a 16-radius shape. The next lines
            // add the background, a 1-unit border in the palette border colour and 20 units of
            // padding, and that order decides which layers the border and padding wrap.
            Modifier card = ClipKt.clip(LayoutModifiers.widthInDefaults(SizeKt.fillMaxWidth(base, 0.42F), 400.0F, 0.0F, 2), ComposeInterop.roundedCornerShape(16.0F));
            long cardBackground = palette.cardBackground;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier filled = ComposeInterop.background(card, cardBackground, rectangle);
            BorderStroke border = ComposeInterop.borderStroke(1.0F, palette.outline);
            Shape shape = ComposeInterop.roundedCornerShape(16.0F);
            Modifier framed = LayoutModifiers.paddingAll(BorderKt.border(filled, border, shape), 20.0F);
            // The column spaces its children 12 units apart and centres them horizontally; the
            // last argument is the changed-flags value passed through to the policy call.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(12.0F), Alignment.Companion.getCenterHorizontally(), composer, 48);
            // The key hash and the current locals are read before startNode so that they describe
            // the position where this node is being emitted; the same capture is repeated before
            // every node below.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, framed);
            // Every layout node is emitted in the same order: startNode, then createNode when the
            // composer is inserting or reuseNode when it is not, then the measure policy, locals,
            // key hash and modifier setters, and finally a matching endGroup(true). Dropping or
            // reordering any step would leave the composer's group structure unbalanced.
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The setters run on both the create and the reuse path, so a reused node also
            // receives the current policy, locals and modifier.
            ComposeInterop.setNodeValue(composer, policy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composer, locals, setLocals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.setNodeValue(composer, keyHash, setKeyHash);
            // applyKeyHash follows the key-hash setter here; the nested nodes below do both steps
            // in a single TextFormat.setKeyHash call instead.
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composer, materialized, setModifier);
            Modifier headerModifier = SizeKt.fillMaxWidth(base, 1.0F);
            // The header row fills the width and uses space-between, which pushes the title to the
            // start and the close box to the end, and it centres both vertically.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
            int headerHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, headerPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composer, headerLocals, setLocals);
            ComposeInterop.setNodeValue(composer, Integer.valueOf(headerHash), setKeyHash);
            ComposeInterop.setNodeValue(composer, headerMaterialized, setModifier);
            ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
            // The typography scale is read from the composition locals each time a style is
            // needed; the title uses its title style with a bold weight and the primary text
            // colour.
            TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getTitleMedium();
            FontWeight bold = FontWeight.Companion.getBold();
            TextComposables.text("\u5b89\u88c5\u5e94\u7528", null, palette.textPrimary, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0,
                    131002);
            // A 28-unit circle made clickable with onClose, so tapping the close area runs the
            // same action as the dismiss button at the bottom of the card.
            Modifier closeModifier = ComposeInterop.clickable(ClipKt.clip(LayoutModifiers.size(base, 28.0F), RoundedCornerShapeKt.getCircleShape()), true, onClose);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy closePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int closeHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap closeLocals = composer.getCurrentCompositionLocalMap();
            Modifier closeMaterialized = ComposedModifierKt.materializeModifier(composer, closeModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, closePolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composer, closeLocals, setLocals);
            ComposeInterop.setNodeValue(composer, Integer.valueOf(closeHash), setKeyHash);
            ComposeInterop.setNodeValue(composer, closeMaterialized, setModifier);
            ImageVector closeIcon = CloseKt.getClose(Icons.Filled.INSTANCE);
            long muted = palette.textMuted;
            // The 18-unit close icon inside the box is tinted with the muted colour and given its
            // own content description string.
            IconComposables.icon(closeIcon, "\u5173\u95ed", LayoutModifiers.size(base, 18.0F), muted, composer, 432, 0);
            // The first endGroup(true) closes the close-box node and the second closes the header
            // row node, in reverse order of opening, so the text that follows becomes a child of
            // the column.
            composer.endNode();
            composer.endNode();
            TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
            TextComposables.text("\u624b\u673a\u8fde\u4e0a\u8f66\u673a\u7684 WiFi / \u70ed\u70b9\uff0c\u626b\u7801\u6253\u5f00\u7f51\u9875\u4e0a\u4f20 APK\u3002",
                    null, palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
            // A 200-unit square clipped to radius 14 with a white background; a centred box inside
            // it holds the QR image or the placeholder text.
            Modifier qrFrame = ComposeInterop.background(ClipKt.clip(LayoutModifiers.size(base, 200.0F), ComposeInterop.roundedCornerShape(14.0F)), ComposeInterop.COLOR_WHITE, rectangle);
            MeasurePolicy qrPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int qrHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap qrLocals = composer.getCurrentCompositionLocalMap();
            Modifier qrMaterialized = ComposedModifierKt.materializeModifier(composer, qrFrame);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, qrPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composer, qrLocals, setLocals);
            ComposeInterop.setNodeValue(composer, Integer.valueOf(qrHash), setKeyHash);
            ComposeInterop.setNodeValue(composer, qrMaterialized, setModifier);
            // Each branch opens a group with its own key and closes it with endGroup(false), so
            // switching between image and placeholder changes the group key rather than reusing
            // the other branch's slots.
            if (qrImage != null) {
                composer.startReplaceGroup(-880539404);
                // The image is drawn at 188 units, which leaves a 6-unit white margin on each side
                // inside the 200-unit square.
                ClipExportUi.qrImage(qrImage, "\u5b89\u88c5\u5e94\u7528\u4e8c\u7ef4\u7801", LayoutModifiers.size(base, 188.0F), composer, 432);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-880288676);
                // With no bitmap, the placeholder text depends on the address: a null address
                // selects the first string and a non-null address selects the second, so the card
                // can show two different states while the QR image is absent.
                String placeholder = address == null ? "\u6682\u65e0\u53ef\u7528\u5730\u5740"
                        : "\u4e8c\u7ef4\u7801\u751f\u6210\u4e2d\u2026";
                TextStyle placeholderStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
                TextComposables.text(placeholder, null, palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, placeholderStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The address line appears only when an address exists and is drawn in the accent
            // colour with medium weight. The else branch opens and closes an empty group with a
            // different key to keep the slot structure distinct.
            if (address != null) {
                composer.startReplaceGroup(-1120643841);
                TextStyle labelStyle = ((Typography) composer.consume(typographyKey)).getLabelMedium();
                FontWeight medium = FontWeight.Companion.getMedium();
                TextComposables.text(address, null, palette.accent, 0L, medium, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 1572864, 24576, 114618);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1120389703);
                composer.endReplaceGroup();
            }
            TextStyle hintStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
            TextComposables.text(hint, null, palette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
            // The dismiss text button is wired to onClose, the same action as the header close
            // box.
            ButtonKt.TextButton(onClose, null, false, null, null, null, null, null, null, ComposeUtils.dismissLabel, composer, 805306368, 510);
            // Closes the outer column node opened at the start of the card.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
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
        Function0 onEngineering = (Function0) this.third;
        Function0 onRestart = (Function0) this.fourth;
        Function0 onClose = (Function0) this.fifth;
        Composer handle = (Composer) receiver;
        int changed = (Integer) value;
        boolean mustRender = (changed & 3) != 2;
        int skipFlag = changed & 1;
        Composer composer = (Composer) handle;
        if (composer.shouldExecute(mustRender, skipFlag)) {
            Modifier.Companion base = Modifier.Companion;
            // The outer column has 10 units of padding on every side and spaces its children 6
            // units apart, aligned to the start.
            Modifier padded = LayoutModifiers.paddingAll(base, 10.0F);
            Arrangement.HorizontalOrVertical spacing = LayoutModifiers.spacedBy(6.0F);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(spacing, start, composer, 6);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composer, policy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composer, locals, setLocals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.setNodeValue(composer, keyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composer, materialized, setModifier);
            // The title block uses its own padding on each edge (8, 4, 8, 2) and a tighter 2-unit
            // spacing between the title and the subtitle.
            Modifier headerModifier = LayoutModifiers.paddingEach(base, 8.0F, 4.0F, 8.0F, 2.0F);
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(2.0F), start, composer, 6);
            int headerHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, headerPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composer, headerLocals, setLocals);
            ComposeInterop.setNodeValue(composer, Integer.valueOf(headerHash), setKeyHash);
            ComposeInterop.setNodeValue(composer, headerMaterialized, setModifier);
            // Text sizes are built with sp: 15 for the title, 12 for the subtitle and 11 for the
            // bottom note, so they scale with the user's font setting.
            long titleSize = TextUnitKt.getSp(15);
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            TextComposables.text("\u5feb\u6377\u529f\u80fd", null, palette.textPrimary, titleSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0,
                    262058);
            long subtitleSize = TextUnitKt.getSp(12);
            TextComposables.text("\u5e94\u7528\u63a7\u5236\u4e0e\u5de5\u7a0b\u5165\u53e3", null, palette.textMuted, subtitleSize, null, null, 0L, null, 0L, 2,
                    false, 1, 0, null, composer, 24582, 24960, 241642);
            // Closes the title block node; the section headers and rows that follow are children
            // of the outer column.
            composer.endNode();
            DashboardComponents.sectionHeader("\u5e94\u7528", composer, 6);
            // Only the engineering row receives the focus handle through withFocus, so focus
            // requests from that handle land on this row. It is also the only row of the three
            // passed true at that argument position.
            DashboardComponents.actionRow(EngineeringKt.getEngineering(Icons.Filled.INSTANCE), "\u5de5\u7a0b\u6a21\u5f0f",
                    "\u6253\u5f00\u8f66\u673a\u81ea\u5e26\u7684\u5de5\u7a0b\u8c03\u8bd5\u5165\u53e3", palette.accent, UiHelpers.withFocus(base, focus),
                    null, true, onEngineering, composer, 1573296, 32);
            Modifier dividerModifier = LayoutModifiers.paddingHorizontalVertical(base, 8.0F, 2.0F);
            // The divider sits between the two sections and uses 8 units of horizontal and 2 units
            // of vertical padding with the palette divider colour.
            MaterialComposables.horizontalDivider(dividerModifier, 0.0F, palette.outlineVariant, composer, 6, 2);
            DashboardComponents.sectionHeader("\u5e94\u7528\u63a7\u5236", composer, 6);
            // The restart and close rows both pass a null modifier and a short badge string, and
            // use the palette's restart and close tints; each one triggers its own action.
            DashboardComponents.actionRow(RestartAltKt.getRestartAlt(Icons.Filled.INSTANCE), "\u91cd\u542f APP",
                    "\u7ed3\u675f\u5f53\u524d\u8fdb\u7a0b\u540e\u81ea\u52a8\u91cd\u65b0\u6253\u5f00", palette.warning, null,
                    "\u81ea\u52a8\u62c9\u8d77", false, onRestart, composer, 197040, 80);
            DashboardComponents.actionRow(PowerOffKt.getPowerOff(Icons.Filled.INSTANCE), "\u5173\u95ed APP",
                    "\u505c\u6b62\u540e\u53f0\u670d\u52a1\uff0c\u9700\u624b\u52a8\u91cd\u65b0\u6253\u5f00", palette.error, null,
                    "\u9700\u624b\u52a8", false, onClose, composer, 197040, 80);
            long noteSize = TextUnitKt.getSp(11);
            long muted = palette.textMuted;
            // The note text is padded by 12 units horizontally and uses the muted colour at 11 sp.
            TextComposables.text("\u91cd\u542f\u540e\u7ea6 1~2 \u79d2\u81ea\u52a8\u56de\u5230\u6b64\u754c\u9762",
                    LayoutModifiers.paddingEach(base, 12.0F, 2.0F, 12.0F, 2.0F), muted, noteSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                    24582, 24960, 241640);
            // Closes the outer column node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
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
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // The sentinel that rememberedValue returns for a slot that has never been written.
        // Comparing against it tells first composition apart from a stored value, and that
        // includes a stored null such as a missing score.
        Object empty = Composer.Companion.getEmpty();
        Unit done = Unit.INSTANCE;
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
                return new TripReportContent((TripGroup) first, (List) second, (MutableState) third, (MutableState) fourth, (MutableState) fifth).invoke(receiver, value);
            case 1:
                {
                    CameraPosition position = (CameraPosition) first;
                    String title = (String) second;
                    String subtitle = (String) third;
                    Transformer onChange = (Transformer) fourth;
                    Function0 onClick = (Function0) fifth;
                    Composer handle = (Composer) receiver;
                    // Variant 1 passes its five slots straight to optionRow, and changedFlags
                    // builds the flags argument from a fixed constant.
                    ComposeUtils.optionRow(position, title, subtitle, onChange, onClick, handle, RecomposeScopeImplKt.updateChangedFlags(24577));
                    return done;
                }
            case 2:
                return new CarPlayDisplayList((Shape) first, (Callback4) second, (CarPlayUiState) fourth, (Function1) fifth, (MutableState) third).invoke(receiver, value);
            case 3:
                // Moved verbatim to SegmentCountBar (H93).
                return new SegmentCountBar((List) second, (Callback4) first, (DashcamState) fifth, (MutableState) third, (MutableState) fourth).invoke(receiver, value);
            case 4:
                {
                    Context context = (Context) first;
                    String text = (String) second;
                    CameraBinding primary = (CameraBinding) fourth;
                    MutableState state = (MutableState) third;
                    CameraBinding secondary = (CameraBinding) fifth;
                    Composer handle = (Composer) receiver;
                    int changed = (Integer) value;
                    boolean mustRender = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    Composer composer = (Composer) handle;
                    if (composer.shouldExecute(mustRender, skipFlag)) {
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
                        ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, UiHelpers.actionLabel, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 5:
                {
                    String text = (String) first;
                    LabelOptions options = (LabelOptions) second;
                    Modifier modifier = (Modifier) third;
                    TextStyle style = (TextStyle) fourth;
                    LabelColors colors = (LabelColors) fifth;
                    Composer handle = (Composer) receiver;
                    // Variant 5 passes the text, options, modifier, style and colours straight to
                    // StyledText.render, with flags from changedFlags(1).
                    StyledText.render(text, options, modifier, style, colors, handle, RecomposeScopeImplKt.updateChangedFlags(1));
                    return done;
                }
            case 6:
                {
                    // Variant 6 handles a horizontal drag on a trim range. handleRef says which
                    // handle is being dragged, and the start and end states hold fractions from 0
                    // to 1. rangeCallback receives the new start and end.
                    ValueHolder handleRef = (ValueHolder) first;
                    NodeCoordinates coordinates = (NodeCoordinates) second;
                    State endState = (MutableState) third;
                    State startState = (MutableState) fourth;
                    State rangeCallback = (MutableState) fifth;
                    PointerInputChange change = (PointerInputChange) receiver;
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
                        // The span is computed once, before any change, so a BODY drag keeps the
                        // selected length exactly.
                        float span = ((Number) endState.getValue()).floatValue() - ((Number) startState.getValue()).floatValue();
                        switch (dragged) {
                            case START:
                                {
                                    // The start moves within 0 to end − 0.05, which keeps at least
                                    // 0.05 between the handles. With start 0.2, end 0.6 and
                                    // fraction −0.3, the new start is clamped to 0.
                                    float newStart = RangesKt.coerceIn(((Number) startState.getValue()).floatValue() + fraction, 0.0F,
                                            ((Number) endState.getValue()).floatValue() - 0.05F);
                                    ((Function2) rangeCallback.getValue()).invoke(newStart, ((Number) endState.getValue()).floatValue());
                                    break;
                                }
                            case END:
                                {
                                    // The end moves within start + 0.05 to 1. With start 0.2, end
                                    // 0.6 and fraction 0.5, it is clamped to 1.0.
                                    float newEnd = RangesKt.coerceIn(((Number) endState.getValue()).floatValue() + fraction,
                                            ((Number) startState.getValue()).floatValue() + 0.05F, 1.0F);
                                    ((Function2) rangeCallback.getValue()).invoke(((Number) startState.getValue()).floatValue(), newEnd);
                                    break;
                                }
                            case BODY:
                                {
                                    // The body shifts both ends together. The start is clamped to
                                    // 0 to 1 − span, so with start 0.5 and end 0.9 (span 0.4) a
                                    // fraction of 0.3 yields 0.6 to 1.0 rather than going past 1.
                                    float newStart = RangesKt.coerceIn(((Number) startState.getValue()).floatValue() + fraction, 0.0F, 1.0F - span);
                                    ((Function2) rangeCallback.getValue()).invoke(newStart, newStart + span);
                                    break;
                                }
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    return done;
                }
            case 7:
                {
                    // Variant 7 places the given content and then the host's output inside one
                    // box. The box's modifier reports placement to a size recorder, which writes
                    // into sizeState.
                    Modifier modifier = (Modifier) first;
                    MutableState sizeState = (MutableState) third;
                    ComposableLambda content = (ComposableLambda) second;
                    ComposableFlowHost host = (ComposableFlowHost) fourth;
                    Function0 onClick = (Function0) fifth;
                    Composer handle = (Composer) receiver;
                    int changed = (Integer) value;
                    boolean mustRender = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    Composer composer = (Composer) handle;
                    if (composer.shouldExecute(mustRender, skipFlag)) {
                        // The size recorder is created once around sizeState, and the same
                        // instance is attached to the modifier on every composition.
                        Object onPlaced = composer.rememberedValue();
                        if (onPlaced == empty) {
                            onPlaced = new SizeRecorder(sizeState, (byte) 21);
                            composer.updateRememberedValue(onPlaced);
                        }
                        Modifier tracked = OnPlacedModifierKt.onPlaced(modifier, (Function1) onPlaced);
                        // The box aligns its children to the top start; the true flag is passed to
                        // boxPolicy along with the alignment.
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, tracked);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.setNodeValue(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeInterop.setNodeValue(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Integer keyHash = hashCode;
                        ComposeInterop.setNodeValue(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeInterop.setNodeValue(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // The content is composed first and host.render second, so both become
                        // children of the box in that order; host.render receives the click
                        // action.
                        content.invoke(composer, 0);
                        host.render(onClick, composer, 6);
                        composer.endNode();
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
                    State aspectState = (MutableState) third;
                    State rectState = (MutableState) fourth;
                    State rectCallback = (MutableState) fifth;
                    PointerInputChange change = (PointerInputChange) receiver;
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
                                                float newLeft = RangesKt.coerceIn(dx + left, 0.0F, 1.0F - (right - left));
                                                float newTop = RangesKt.coerceIn(dy + top, 0.0F, 1.0F - (bottom - top));
                                                rect = new NormRect(newLeft, newTop, right - left + newLeft, bottom - top + newTop);
                                                break;
                                            }
                                        case Left:
                                            // A single-edge drag changes only that edge. For
                                            // example, left 0.2 and right 0.6 with dx −0.3 clamp
                                            // the new left to 0, while a large positive dx stops
                                            // at right − 0.05 = 0.55.
                                            rect = NormRect.copy(rect, RangesKt.coerceIn(left + dx, 0.0F, right - 0.05F), 0.0F, 0.0F, 0.0F, 14);
                                            break;
                                        case Right:
                                            rect = NormRect.copy(rect, 0.0F, 0.0F, RangesKt.coerceIn(right + dx, left + 0.05F, 1.0F), 0.0F, 11);
                                            break;
                                        case Top:
                                            rect = NormRect.copy(rect, 0.0F, RangesKt.coerceIn(top + dy, 0.0F, bottom - 0.05F), 0.0F, 0.0F, 13);
                                            break;
                                        case Bottom:
                                            rect = NormRect.copy(rect, 0.0F, 0.0F, 0.0F, RangesKt.coerceIn(bottom + dy, top + 0.05F, 1.0F), 7);
                                            break;
                                        case LeftTop:
                                            // Corner handles combine the two matching edge clamps,
                                            // so each edge keeps its own 0.05 minimum distance
                                            // from the opposite edge.
                                            rect = NormRect.copy(rect, RangesKt.coerceIn(left + dx, 0.0F, right - 0.05F),
                                                    RangesKt.coerceIn(top + dy, 0.0F, bottom - 0.05F), 0.0F, 0.0F, 12);
                                            break;
                                        case TopRight:
                                            {
                                                float newRight = RangesKt.coerceIn(right + dx, left + 0.05F, 1.0F);
                                                rect = NormRect.copy(rect, 0.0F, RangesKt.coerceIn(top + dy, 0.0F, bottom - 0.05F), newRight, 0.0F, 9);
                                                break;
                                            }
                                        case RightBottom:
                                            rect = NormRect.copy(rect, 0.0F, 0.0F, RangesKt.coerceIn(right + dx, left + 0.05F, 1.0F),
                                                    RangesKt.coerceIn(bottom + dy, top + 0.05F, 1.0F), 3);
                                            break;
                                        case BottomLeft:
                                            rect = NormRect.copy(rect, RangesKt.coerceIn(left + dx, 0.0F, right - 0.05F), 0.0F, 0.0F,
                                                    RangesKt.coerceIn(bottom + dy, top + 0.05F, 1.0F), 6);
                                            break;
                                        default:
                                            throw new NoWhenBranchMatchedException();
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
                                            float newLeft = RangesKt.coerceIn(left + dx, 0.0F, 1.0F - width);
                                            float newTop = RangesKt.coerceIn(top + dy, 0.0F, 1.0F - height);
                                            rect = new NormRect(newLeft, newTop, width + newLeft, newTop + height);
                                        } else {
                                            // Locked aspect ratio: scale by the mean of both axes, then re-anchor.
                                            float clampedRatio = RangesKt.coerceIn(ratio, 0.0001F, 10000.0F);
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
                                                    throw new NoWhenBranchMatchedException();
                                            }
                                            // The new width is the mean of the two factors times
                                            // the old width, clamped to 0.05..1. For example, with
                                            // width 0.4, case 4 and dx 0.1, the scale is 1.25 and
                                            // the new width is 0.5. A ratio of 2 then gives a
                                            // height of 0.25. Cases 1 and 2 keep the width and
                                            // only snap the height to the ratio.
                                            float newWidth = RangesKt.coerceIn((scaleX + scaleY) / 2.0F * width, 0.05F, 1.0F);
                                            // The ratio was clamped to 0.0001..10000 before this
                                            // division. The height is clamped to 0.05..1 on its
                                            // own, so near those bounds the final rectangle can
                                            // differ from the ratio.
                                            float newHeight = RangesKt.coerceIn(newWidth / clampedRatio, 0.05F, 1.0F);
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
                                                            throw new NoWhenBranchMatchedException();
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
                    Composer handle = (Composer) receiver;
                    // Variant 9 passes its group, callbacks, option map and selected key straight
                    // to selectionContent, with flags from changedFlags(24625).
                    ScreenBridgeUi.selectionContent(group, onPick, options, selected, onDismiss, handle, RecomposeScopeImplKt.updateChangedFlags(24625));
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
                    Function0 firstAction = (Function0) first;
                    Function0 secondAction = (Function0) second;
                    Function0 thirdAction = (Function0) third;
                    Function0 fourthAction = (Function0) fourth;
                    Modifier modifier = (Modifier) fifth;
                    Composer handle = (Composer) receiver;
                    DashboardComponents.actionsFooter(firstAction, secondAction, thirdAction, fourthAction, modifier, handle, RecomposeScopeImplKt.updateChangedFlags(391));
                    return done;
                }
        }
    }
}
