/*
 * Composable content lambda that draws an app search field. It is a shadowed row holding a leading
 * search icon and a weighted box with the caller's text content drawn over a placeholder shown
 * while the query is empty. Once the query is non-empty, a clear button that invokes onClearClick
 * is added. Every layout node is emitted by the same sequence: capture the key hash and owner,
 * resolve the modifier, start or reuse the node, then write the policy, owner, key hash and
 * modifier. Both kind branches draw the same layout and differ only in group keys and the
 * CallbackInvoker tag.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SearchBarContent implements Function3 {
    /**
     * Selects the branch in invoke; any value other than 0 takes the default branch.
     */
    public final byte kind;
    /**
     * Supplies fieldBackground, hintColor and clearIconColor for the field, the placeholder, the
     * icon tints and the clear button.
     */
    public final Callback4 colors;
    /**
     * Only its length is read: zero shows the placeholder, and anything longer shows the clear
     * button.
     */
    public final String query;
    /**
     * Wrapped into a remembered CallbackInvoker that the clear button's clickable calls.
     */
    public final Transformer onClearClick;

    public SearchBarContent(Callback4 colors, String query, Transformer onClearClick, byte b) {
        this.kind = b;
        this.colors = colors;
        this.query = query;
        this.onClearClick = onClearClick;
    }

    @Override
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        // Factory handed to createNode for all three nodes (row, text box, clear box) whenever the
        // composer is inserting.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion companion = Modifier.Companion;
        Transformer onClearClick = this.onClearClick;
        String query = this.query;
        Callback4 colors = this.colors;
        switch (this.kind) {
            case 0: {
                Function2 content = (Function2) contentArg;
                Composer composer = (Composer) composerArg;
                // Bits 2 and 4 of dirty hold content's change state. If the caller left them at 0,
                // they are filled here with 4 when the composer sees content changed, and 2
                // otherwise.
                int dirty = (Integer) changedArg;
                if ((dirty & 6) == 0) {
                    dirty |= ((Composer) composer).changed(content) ? 4 : 2;
                }
                // The body may be skipped only when (dirty & 19) == 18, meaning content unchanged
                // (2), bit 16 set and force bit 1 clear. For example, dirty 18 gives 18 and may
                // skip, while dirty 20 gives 16 and must run.
                boolean notSkippable = (dirty & 19) != 18;
                int forceFlag = dirty & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(notSkippable, forceFlag)) {
                    // The row modifier applies weight 1 on both axes and adds DpFactory.of(10f).
                    // It then passes fieldBackground and BORDER_DEFAULT through
                    // withShadowElevation, and finally adds padding of 12 horizontal and 8
                    // vertical.
                    Modifier clipped = ClipKt.clip(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(companion, 1.0f), 1.0f), ComposeInterop.roundedCornerShape(10.0f));
                    long background = colors.cardBackground;
                    Shape border = RectangleShapeKt.getRectangleShape();
                    Modifier rowModifier = LayoutModifiers.paddingHorizontalVertical(ComposeInterop.background(clipped, background, border), 12.0f, 8.0f);
                    // Row measure policy built from an 8-unit Padding aligned with OFFSET_CENTER.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0f), Alignment.Companion.getCenterVertically(), composer2, 48);
                    // The key hash and owner are read before the node starts, and are written into
                    // it right after.
                    int keyHash = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap owner = composer2.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                    // Inserting creates a fresh node through nodeFactory; on recomposition the
                    // existing node is reused, and the setters below update it.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // The four setter constants are kept in locals and reused for the text box and
                    // clear button nodes, always in the order policy, owner, key hash, modifier.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeInterop.setNodeValue(composer2, rowPolicy, setPolicy);
                    Function2 setOwner = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeInterop.setNodeValue(composer2, owner, setOwner);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHashValue)) {
                        composer2.updateRememberedValue(keyHashValue);
                        composer2.apply(keyHashValue, setKeyHash);
                    }
                    // Pending work is flushed between the key hash and the modifier only for the
                    // row node; the inner nodes write the key hash through
                    // NodeKeyUpdater.setKeyHash instead.
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeInterop.setNodeValue(composer2, rowMaterialized, setModifier);
                    ImageVector searchIcon = SearchKt.getSearch(Icons.Filled.INSTANCE);
                    long hint = colors.textHint;
                    // Leading search icon, padded 16 on all sides and tinted hintColor, with no
                    // content description.
                    IconComposables.icon(searchIcon, null, LayoutModifiers.size(companion, 16.0f), hint, composer2, 432, 0);
                    // Weight 1 gives this box the width left between the search icon and the clear
                    // button; its content aligns to GRID_MIDDLE_LEFT.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                    int boxKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap boxOwner = composer2.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer2, weight);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeInterop.setNodeValue(composer2, boxPolicy, setPolicy);
                    ComposeInterop.setNodeValue(composer2, boxOwner, setOwner);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        composer2.updateRememberedValue(Integer.valueOf(boxKeyHash));
                        composer2.apply(Integer.valueOf(boxKeyHash), setKeyHash);
                    }
                    ComposeInterop.setNodeValue(composer2, boxMaterialized, setModifier);
                    // Both outcomes open a replace group with its own key, so switching between an
                    // empty and a non-empty query replaces the group rather than reusing
                    // mismatched content.
                    if (query.length() == 0) {
                        composer2.startReplaceGroup(378204421);
                        // Placeholder text "搜索应用名或包名" (search by app name or package name), drawn
                        // in hintColor with the theme's labelLarge style read from the composer.
                        TextComposables.text("搜索应用名或包名", null, colors.textHint, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer2, 6, 24576, 114682);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(378462651);
                        composer2.endReplaceGroup();
                    }
                    // The caller's content is drawn after the placeholder in the same box, so it
                    // sits on top. dirty & 14 forwards only content's bits; for example, 20 & 14 =
                    // 4 (changed).
                    content.invoke(composer2, dirty & 14);
                    // Closes the text box node before the clear button starts, so the button
                    // becomes the row's next child.
                    composer2.endNode();
                    if (query.length() > 0) {
                        composer2.startReplaceGroup(1247789322);
                        // The clear button background combines size 18 with DpFactory.DEFAULT
                        // and uses hintColor at alpha 0.16 with the row's BORDER_DEFAULT.
                        Modifier clearBackground = ComposeInterop.background(ClipKt.clip(LayoutModifiers.size(companion, 18.0f), RoundedCornerShapeKt.getCircleShape()), ComposeInterop.withAlpha(0.16f, colors.textHint), border);
                        boolean clearChanged = composer2.changedInstance(onClearClick);
                        Object clearAction = composer2.rememberedValue();
                        // Remember the clear action until the callback changes
                        if (clearChanged || clearAction == Composer.Companion.getEmpty()) {
                            // A new CallbackInvoker tagged 20 is built and stored only when
                            // onClearClick is a different instance or nothing was remembered yet;
                            // otherwise the stored invoker is reused.
                            clearAction = (Function0) () -> {
                                onClearClick.transform("");
                                return Unit.INSTANCE;
                            };
                            composer2.updateRememberedValue(clearAction);
                        }
                        // Only this background carries a click handler; the icon drawn inside has
                        // none of its own.
                        Modifier clearModifier = ComposeInterop.clickable(clearBackground, true, (Function0) clearAction);
                        // Centres the close icon inside the clear button.
                        MeasurePolicy clearPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int clearKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
                        CompositionLocalMap clearOwner = composer2.getCurrentCompositionLocalMap();
                        Modifier clearMaterialized = ComposedModifierKt.materializeModifier(composer2, clearModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeInterop.setNodeValue(composer2, clearPolicy, setPolicy);
                        ComposeInterop.setNodeValue(composer2, clearOwner, setOwner);
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(clearKeyHash))) {
                        composer2.updateRememberedValue(Integer.valueOf(clearKeyHash));
                        composer2.apply(Integer.valueOf(clearKeyHash), setKeyHash);
                    }
                        ComposeInterop.setNodeValue(composer2, clearMaterialized, setModifier);
                        ImageVector closeIcon = CloseKt.getClose(Icons.Filled.INSTANCE);
                        long clearTint = colors.textSecondary;
                        // Close icon with content description "清空搜索" (clear search), padded 13 and
                        // tinted clearIconColor.
                        IconComposables.icon(closeIcon, "清空搜索", LayoutModifiers.size(companion, 13.0f), clearTint, composer2, 432, 0);
                        // These two ends close the clear button node and then its replace group.
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1248476437);
                        composer2.endReplaceGroup();
                    }
                    // Closes the row node opened first; every start must stay paired with an end
                    // in this order, or the composer's group stack goes out of step.
                    composer2.endNode();
                } else {
                    // When skipped, the composer keeps the previously emitted row unchanged.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same layout and steps as case 0, but with other group keys and CallbackInvoker tag
            // 27; any layout change must be made in both branches.
            default: {
                Function2 content = (Function2) contentArg;
                Composer composer = (Composer) composerArg;
                int dirty = (Integer) changedArg;
                if ((dirty & 6) == 0) {
                    dirty |= ((Composer) composer).changed(content) ? 4 : 2;
                }
                // Same skip rule as case 0: only (dirty & 19) == 18 allows skipping.
                boolean notSkippable = (dirty & 19) != 18;
                int forceFlag = dirty & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(notSkippable, forceFlag)) {
                    Modifier clipped = ClipKt.clip(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(companion, 1.0f), 1.0f), ComposeInterop.roundedCornerShape(10.0f));
                    long background = colors.cardBackground;
                    Shape border = RectangleShapeKt.getRectangleShape();
                    Modifier rowModifier = LayoutModifiers.paddingHorizontalVertical(ComposeInterop.background(clipped, background, border), 12.0f, 8.0f);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0f), Alignment.Companion.getCenterVertically(), composer2, 48);
                    int keyHash = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap owner = composer2.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeInterop.setNodeValue(composer2, rowPolicy, setPolicy);
                    Function2 setOwner = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeInterop.setNodeValue(composer2, owner, setOwner);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHashValue)) {
                        composer2.updateRememberedValue(keyHashValue);
                        composer2.apply(keyHashValue, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeInterop.setNodeValue(composer2, rowMaterialized, setModifier);
                    ImageVector searchIcon = SearchKt.getSearch(Icons.Filled.INSTANCE);
                    long hint = colors.textHint;
                    IconComposables.icon(searchIcon, null, LayoutModifiers.size(companion, 16.0f), hint, composer2, 432, 0);
                    LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                    int boxKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap boxOwner = composer2.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer2, weight);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeInterop.setNodeValue(composer2, boxPolicy, setPolicy);
                    ComposeInterop.setNodeValue(composer2, boxOwner, setOwner);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        composer2.updateRememberedValue(Integer.valueOf(boxKeyHash));
                        composer2.apply(Integer.valueOf(boxKeyHash), setKeyHash);
                    }
                    ComposeInterop.setNodeValue(composer2, boxMaterialized, setModifier);
                    // As in case 0, the placeholder is shown only for an empty query.
                    if (query.length() == 0) {
                        composer2.startReplaceGroup(1686483023);
                        TextComposables.text("搜索应用名或包名", null, colors.textHint, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer2, 6, 24576, 114682);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1686741253);
                        composer2.endReplaceGroup();
                    }
                    content.invoke(composer2, dirty & 14);
                    composer2.endNode();
                    // As in case 0, the clear button appears only for a non-empty query.
                    if (query.length() > 0) {
                        composer2.startReplaceGroup(-1201218144);
                        Modifier clearBackground = ComposeInterop.background(ClipKt.clip(LayoutModifiers.size(companion, 18.0f), RoundedCornerShapeKt.getCircleShape()), ComposeInterop.withAlpha(0.16f, colors.textHint), border);
                        boolean clearChanged = composer2.changedInstance(onClearClick);
                        Object clearAction = composer2.rememberedValue();
                        // Remember the clear action until the callback changes
                        if (clearChanged || clearAction == Composer.Companion.getEmpty()) {
                            clearAction = (Function0) () -> {
                                onClearClick.transform("");
                                return Unit.INSTANCE;
                            };
                            composer2.updateRememberedValue(clearAction);
                        }
                        Modifier clearModifier = ComposeInterop.clickable(clearBackground, true, (Function0) clearAction);
                        MeasurePolicy clearPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int clearKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
                        CompositionLocalMap clearOwner = composer2.getCurrentCompositionLocalMap();
                        Modifier clearMaterialized = ComposedModifierKt.materializeModifier(composer2, clearModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeInterop.setNodeValue(composer2, clearPolicy, setPolicy);
                        ComposeInterop.setNodeValue(composer2, clearOwner, setOwner);
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(clearKeyHash))) {
                        composer2.updateRememberedValue(Integer.valueOf(clearKeyHash));
                        composer2.apply(Integer.valueOf(clearKeyHash), setKeyHash);
                    }
                        ComposeInterop.setNodeValue(composer2, clearMaterialized, setModifier);
                        ImageVector closeIcon = CloseKt.getClose(Icons.Filled.INSTANCE);
                        long clearTint = colors.textSecondary;
                        IconComposables.icon(closeIcon, "清空搜索", LayoutModifiers.size(companion, 13.0f), clearTint, composer2, 432, 0);
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1200531029);
                        composer2.endReplaceGroup();
                    }
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
