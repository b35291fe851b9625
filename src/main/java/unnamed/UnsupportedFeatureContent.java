/*
 * Composes one of two information cards for a feature that cannot be used, chosen by the variant
 * byte given at construction. Variant 0 shows a camera icon, a fixed message that this vehicle has
 * no camera view and a label meaning not supported for now. Every other variant shows a
 * maintenance card with a build icon, a maintenance message and label, and then a note row below.
 * Both paths open a row node, nest a text column inside it, close the two in reverse order and
 * then emit further items under the row, with all colours taken from the app palette (Callback4).
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class UnsupportedFeatureContent implements Function3 {
    /**
     * Selects the card inside invoke: 0 gives the camera card, and any other value gives the
     * maintenance card.
     */
    public final byte variant;
    /**
     * Supplies textPrimary, textSecondary, textHint and outlineVariant (divider). textHint is read
     * only by variant 0.
     */
    public final Callback4 colors;
    /**
     * subtitle is drawn as the heading inside the column, while title is drawn after the row and
     * its spacer.
     */
    public final String title;
    public final String subtitle;

    public UnsupportedFeatureContent(Callback4 colors, String title, String subtitle, byte variant) {
        this.variant = variant;
        this.colors = colors;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Only obj2 and obj3 are read. obj2 must be a Composer and obj3 an Integer of flags,
     * because any other type fails the casts with ClassCastException. The result is Unit.INSTANCE
     * whether the card is drawn or skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Node factory used whenever a node has to be created while the composer is inserting.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion companion = Modifier.Companion;
        Callback4 colors = this.colors;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // changed comes from bits of the flag word. Together with the word's low bit it
                // lets shouldExecute decide whether the body runs; when it does not,
                // skipToGroupEnd keeps what was emitted before.
                boolean changed = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    // Row: icon followed by a column with the texts and the status label
                    Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // The row's children are spaced by a Padding of 16 and centred vertically. The
                    // inner column uses 12 with start alignment.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(16.0f), centerVertically, composerImpl, 48);
                    // Key hash, node owner and the resolved modifier are read before startNode and
                    // are then written into the row node by the setters below.
                    int compoundKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap nodeOwner = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
                    composerImpl.startReusableNode();
                    // inserting is true when this position has no node yet, so a fresh node comes
                    // from the factory; otherwise the existing node is reused. The setters that
                    // follow apply to whichever node this branch picks.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The four setters are fetched once and reused for every node in this card, so
                    // each node receives measure policy, owner, key hash and modifier in the same
                    // order.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeInterop.setNodeValue(composerImpl, rowPolicy, setMeasurePolicy);
                    Function2 setNodeOwner = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeInterop.setNodeValue(composerImpl, nodeOwner, setNodeOwner);
                    Integer keyHash = compoundKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(keyHash);
                        composerImpl.apply(keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeInterop.setNodeValue(composerImpl, rowModifier, setModifier);
                    // Camera icon at size 52, which becomes the first child of the row.
                    ComposeRenderKt.iconTile(AirconControl.getVideocamIcon(), null, 0L, 52.0f, null, composerImpl, 3072, 54);
                    LayoutWeightElement defaultProvider = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(12.0f), Alignment.Companion.getStart(), composerImpl, 0);
                    int compoundKeyHash2 = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap nodeOwner2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, defaultProvider);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeInterop.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy);
                    ComposeInterop.setNodeValue(composerImpl, nodeOwner2, setNodeOwner);
                    // The column writes its key hash through SharedOutlines.setCompositeKeyHash
                    // instead of the row's pair of setValueAndNotify and requestFocusRefresh
                    // calls.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash2)) {
                        composerImpl.updateRememberedValue(compoundKeyHash2);
                        composerImpl.apply(compoundKeyHash2, setKeyHash);
                    }
                    ComposeInterop.setNodeValue(composerImpl, columnModifier, setModifier);
                    CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                    // Typography is read from the composition local each time a style is needed.
                    // subtitle becomes the column heading in titleLarge with DemiBold weight.
                    TextStyle titleStyle = ((Typography) composerImpl.consume(typographyKey)).getTitleLarge();
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    long textColor = colors.textPrimary;
                    TextComposables.text(subtitle, null, textColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131002);
                    TextStyle messageStyle = ((Typography) composerImpl.consume(typographyKey)).getBodySmall();
                    // Fixed message in bodySmall and textSecondary, stating that this vehicle does
                    // not support the camera view.
                    TextComposables.text("本车不支持相机画面", null, colors.textSecondary, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, messageStyle, composerImpl, 6, 0, 131066);
                    // Closes the column first, so the label that follows becomes the row's last
                    // child. The second endNode then closes the row, matching the two startNode
                    // calls in reverse order.
                    composerImpl.endNode();
                    long hintColor = colors.textHint;
                    Composer labelComposer = composerImpl;
                    // The label text means not supported for now and is tinted with textHint.
                    // labelComposer is just another name for composerImpl.
                    ComposeRenderKt.statusChip("暂不支持", hintColor, false, false, labelComposer, 6, 12);
                    composerImpl.endNode();
                    // After the row is closed, a divider in colors.outlineVariant separates it from
                    // the title line.
                    MaterialComposables.horizontalDivider(null, 0.0f, colors.outlineVariant, labelComposer, 0, 3);
                    TextStyle bodyStyle = ((Typography) composerImpl.consume(typographyKey)).getBodyMedium();
                    long textColor2 = colors.textPrimary;
                    // title goes last, outside the row, in bodyMedium with textColor.
                    TextComposables.text(this.title, null, textColor2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Same row, icon, column and label layout as variant 0, but with a build icon, a
                // maintenance message, a label in textPrimary and extra items after the row.
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boolean changed = (intValue & 17) != 16;
                int skipBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, skipBit)) {
                    // Row: icon followed by a column with the texts and the status label
                    Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(16.0f), centerVertically, composerImpl, 48);
                    int compoundKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap nodeOwner = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeInterop.setNodeValue(composerImpl, rowPolicy, setMeasurePolicy);
                    Function2 setNodeOwner = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeInterop.setNodeValue(composerImpl, nodeOwner, setNodeOwner);
                    Integer keyHash = compoundKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(keyHash);
                        composerImpl.apply(keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeInterop.setNodeValue(composerImpl, rowModifier, setModifier);
                    ComposeRenderKt.iconTile(CarHelper.getBuildIcon(), null, 0L, 52.0f, null, composerImpl, 3072, 54);
                    LayoutWeightElement defaultProvider = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(12.0f), Alignment.Companion.getStart(), composerImpl, 0);
                    int compoundKeyHash2 = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap nodeOwner2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, defaultProvider);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeInterop.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy);
                    ComposeInterop.setNodeValue(composerImpl, nodeOwner2, setNodeOwner);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash2)) {
                        composerImpl.updateRememberedValue(compoundKeyHash2);
                        composerImpl.apply(compoundKeyHash2, setKeyHash);
                    }
                    ComposeInterop.setNodeValue(composerImpl, columnModifier, setModifier);
                    CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((Typography) composerImpl.consume(typographyKey)).getTitleLarge();
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    long textColor = colors.textPrimary;
                    TextComposables.text(subtitle, null, textColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131002);
                    TextStyle messageStyle = ((Typography) composerImpl.consume(typographyKey)).getBodySmall();
                    // Message saying the feature is under maintenance and temporarily unavailable.
                    TextComposables.text("该功能正在维护中，暂时无法使用",
                            null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composerImpl, 6, 0, 131066);
                    composerImpl.endNode();
                    // Label meaning under maintenance, tinted with textPrimary instead of the
                    // textHint used by variant 0.
                    ComposeRenderKt.statusChip("维护中", colors.textPrimary, false, false, composerImpl, 6, 12);
                    composerImpl.endNode();
                    MaterialComposables.horizontalDivider(null, 0.0f, colors.outlineVariant, composerImpl, 0, 3);
                    // Here title is passed to ComposeRenderKt.markdownText between two dividers rather than
                    // drawn as a text line.
                    ComposeRenderKt.markdownText(this.title, null, null, composerImpl, 0, 6);
                    MaterialComposables.horizontalDivider(null, 0.0f, colors.outlineVariant, composerImpl, 0, 3);
                    // Note row: info icon and explanation text
                    Modifier noteWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                    // The note row is a sibling of the first row, because it opens only after both
                    // earlier endNode calls. It uses 12 spacing and the same vertical centring.
                    MeasurePolicy notePolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0f), centerVertically, composerImpl, 48);
                    int compoundKeyHash3 = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap nodeOwner3 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier noteModifier = ComposedModifierKt.materializeModifier(composerImpl, noteWidth);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeInterop.setNodeValue(composerImpl, notePolicy, setMeasurePolicy);
                    ComposeInterop.setNodeValue(composerImpl, nodeOwner3, setNodeOwner);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash3)) {
                        composerImpl.updateRememberedValue(compoundKeyHash3);
                        composerImpl.apply(compoundKeyHash3, setKeyHash);
                    }
                    ComposeInterop.setNodeValue(composerImpl, noteModifier, setModifier);
                    // Info icon at size 32, smaller than the 52 of the header icon.
                    ComposeRenderKt.iconTile(LicenseManager.INSTANCE.getInfoIcon(), null, 0L, 32.0f, null, composerImpl, 3072, 54);
                    // Explains that the outage does not depend on whether the feature was
                    // activated, that other head-unit features still work, and that use can resume
                    // once the feature is restored.
                    ComposeRenderKt.hintText("该功能与你是否已开通无关；车机其它功能不受影响，恢复后可继续使用。",
                            composerImpl, 6);
                    // Closes the note row. This branch opens three nodes and closes each of them
                    // exactly once.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
