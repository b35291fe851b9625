/*
 * The 显示设置 section of the driving-assist page (laneChangeSection's card): the header with its
 * help, the 画面尺寸 / 显示时长 chips, and a row of three equal cards: 画面方向, 独立悬浮窗 and
 * 画面裁剪. Saved changes bump the section's mode controller. Moved out of DisplaySettingsLambda
 * (kind 1), which delegates here.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * A composable body with a column scope, a composer and change bits, invoked through the untyped
 * Function3 interface; it reads its five captured values from the fields below and always returns
 * Unit.
 */
public final class DisplaySettingsSection implements Function3 {
    /**
     * Holds the OverlayPrefs that both card contents read; typed Object, so the cast in invoke
     * fails with ClassCastException if another type is stored.
     */
    public final Object first;
    /**
     * The Android Context handed to the chip contents and to the first two cards.
     */
    public final Object second;
    /**
     * The MutableIntState passed to both chips and to all three cards, so each of them works on
     * the same controller.
     */
    public final Object third;
    /**
     * Forwarded only to the crop card's CropUsageSwitch; no other part of the section reads it.
     */
    public final boolean flag;
    /**
     * The FeatureGate, cast back and passed to CropUsageSwitch together with flag.
     */
    public final Object fourth;

    /**
     * Stores each argument in the field that invoke later casts to the same type, so the argument
     * order here must match those casts.
     */
    public DisplaySettingsSection(OverlayPrefs overlayPrefs, Context context, MutableIntState cameraController, boolean flag, FeatureGate featureGate) {
        this.first = overlayPrefs;
        this.second = context;
        this.third = cameraController;
        this.flag = flag;
        this.fourth = featureGate;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Copied into a local so the crop card's content is built from the value fixed at
        // construction.
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
                // Kind 1 body; the scope is only null-checked and is not used otherwise.
                ColumnScope factoryHolder = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changedFlags2 = ((Integer) changedArg).intValue();
                factoryHolder.getClass();
                Composer composerImpl2 = (Composer) composer2;
                // The section runs only when this check on the caller's bits (mask 17 compared
                // with 16) passes; otherwise the earlier output is kept.
                if (composerImpl2.shouldExecute((changedFlags2 & 17) != 16, changedFlags2 & 1)) {
                    // The help body is wrapped by rememberTaskState under its own key, so the
                    // header receives a lambda held across recompositions.
                    ComposeRenderKt.sectionHeader("显示设置", AirconControl.getVideocamIcon(), (Function2) CarHelper.rememberTaskState(-1700917307, new DisplaySettingsHelp(), composerImpl2), null, composerImpl2, 3462, 8);
                    // One OverlayPrefs instance seeds both chip states below and the first two
                    // cards' TabBarContent.
                    OverlayPrefs overlayPrefs = (OverlayPrefs) this.first;
                    // Both states start from OverlayPrefs values; lingerMs is narrowed to int
                    // before it is passed.
                    MutableState sizeLevelState = rememberValueState(composerImpl2, overlayPrefs.sizeLevel);
                    // Because rememberValueState keys on the value, a different lingerMs on a
                    // later composition replaces the state with a fresh one, and any value held in
                    // the old state is dropped.
                    MutableState lingerState = rememberValueState(composerImpl2, (int) overlayPrefs.lingerMs);
                    Context context = (Context) this.second;
                    MutableIntState cameraController = (MutableIntState) this.third;
                    // The two chip controls share the camera controller and context. The numeric
                    // keys given to rememberTaskState mark each lambda's group and must stay
                    // distinct.
                    AssistSettingsWidgets.chipRow(CollectionsKt.listOf(new Function2[]{CarHelper.rememberTaskState(1915777667, new ComposeSettingsContent((byte) 0, sizeLevelState, cameraController, context), composerImpl2), CarHelper.rememberTaskState(-268498270, new ComposeSettingsContent((byte) 1, lingerState, cameraController, context), composerImpl2)}), composerImpl2, 6);
                    // Row of three equally weighted option cards.
                    Modifier.Companion companion = Modifier.Companion;
                    // The row's own modifier; the three children take their widths from their
                    // weights instead.
                    Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                    // Children are spaced 12 apart, and fillFraction(1.0) makes the row span the
                    // full width.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0f), Alignment.Companion.getTop(), composerImpl2, 48);
                    // Long.hashCode folds the 64-bit key to int as (int)(x ^ (x >>> 32)); for
                    // example, a key of 0x0000000100000002 gives 1 ^ 2 = 3.
                    int compoundKeyHash = Long.hashCode(composerImpl2.getCompoundKeyHash());
                    // Read before the node is opened, so the row gets the locals of this position
                    // in the composition.
                    CompositionLocalMap currentOwner = composerImpl2.getCurrentCompositionLocalMap();
                    // Resolves any composed parts of fillMaxWidth against this composer before it
                    // is set on the node.
                    Modifier resolveModifierWithGroup = ComposedModifierKt.materializeModifier(composerImpl2, fullWidth);
                    ComposeUiNode.Companion.getClass();
                    // Opens the row's node: a new node is created while inserting and the existing
                    // one is reused otherwise, then its policy, owner, key hash and modifier are
                    // set in this order.
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeInterop.setNodeValue(composerImpl2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.setNodeValue(composerImpl2, currentOwner, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    // The key hash is remembered in a slot and applied to the node only when the
                    // node is new or the hash differs, so an unchanged hash leaves the node
                    // untouched.
                    if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(compoundKeyHash))) { composerImpl2.updateRememberedValue(Integer.valueOf(compoundKeyHash)); composerImpl2.apply(Integer.valueOf(compoundKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    ComposeInterop.setNodeValue(composerImpl2, resolveModifierWithGroup, ComposeUiNode.Companion.getSetModifier());
                    // Each of the three cards gets weight 1.0, so each takes a third of the width
                    // left after spacing.
                    Modifier weighted = RowScopeInstance.INSTANCE.weight(companion, 1.0f, true);
                    // Each card sits in a Box aligned top-start with propagateMinConstraints
                    // false, so the card is measured inside the weighted width without being
                    // stretched to a minimum size.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compoundKeyHash2 = Long.hashCode(composerImpl2.getCompoundKeyHash());
                    CompositionLocalMap currentOwner2 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier resolveModifierWithGroup2 = ComposedModifierKt.materializeModifier(composerImpl2, weighted);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeInterop.setNodeValue(composerImpl2, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.setNodeValue(composerImpl2, currentOwner2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(compoundKeyHash2))) { composerImpl2.updateRememberedValue(Integer.valueOf(compoundKeyHash2)); composerImpl2.apply(Integer.valueOf(compoundKeyHash2), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    ComposeInterop.setNodeValue(composerImpl2, resolveModifierWithGroup2, ComposeUiNode.Companion.getSetModifier());
                    // Each card block repeats the same node setup before its collapsibleCard. A
                    // new card needs the whole block, weight included, for the cards to stay equal
                    // in width.
                    AssistSettingsWidgets.collapsibleCard("画面方向", "变道辅助 / 盲区辅助共用；窄路辅助固定垂直画面，不参与这一项。", false, CarHelper.rememberTaskState(-746610642, new TabBarContent(overlayPrefs, context, cameraController, (byte) 0), composerImpl2), composerImpl2, 3126, 4);
                    // Closes the first card's box, matching the startReusableNode above; each of
                    // the three boxes needs exactly one endNode before the next box opens.
                    composerImpl2.endNode();
                    Modifier weighted2 = RowScopeInstance.INSTANCE.weight(companion, 1.0f, true);
                    MeasurePolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compoundKeyHash3 = Long.hashCode(composerImpl2.getCompoundKeyHash());
                    CompositionLocalMap currentOwner3 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier resolveModifierWithGroup3 = ComposedModifierKt.materializeModifier(composerImpl2, weighted2);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeInterop.setNodeValue(composerImpl2, boxPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.setNodeValue(composerImpl2, currentOwner3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(compoundKeyHash3))) { composerImpl2.updateRememberedValue(Integer.valueOf(compoundKeyHash3)); composerImpl2.apply(Integer.valueOf(compoundKeyHash3), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    ComposeInterop.setNodeValue(composerImpl2, resolveModifierWithGroup3, ComposeUiNode.Companion.getSetModifier());
                    // Same setup as the first card; the byte passed to TabBarContent is the only
                    // difference between the two contents, and the group key differs as well.
                    AssistSettingsWidgets.collapsibleCard("独立悬浮窗", "打开后左右各一个窗口；关闭时左右画面共用一个窗口（默认）。", false, CarHelper.rememberTaskState(2106221605, new TabBarContent(overlayPrefs, context, cameraController, (byte) 1), composerImpl2), composerImpl2, 3126, 4);
                    composerImpl2.endNode();
                    Modifier weighted3 = RowScopeInstance.INSTANCE.weight(companion, 1.0f, true);
                    MeasurePolicy boxPolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compoundKeyHash4 = Long.hashCode(composerImpl2.getCompoundKeyHash());
                    CompositionLocalMap currentOwner4 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier resolveModifierWithGroup4 = ComposedModifierKt.materializeModifier(composerImpl2, weighted3);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeInterop.setNodeValue(composerImpl2, boxPolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.setNodeValue(composerImpl2, currentOwner4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(compoundKeyHash4))) { composerImpl2.updateRememberedValue(Integer.valueOf(compoundKeyHash4)); composerImpl2.apply(Integer.valueOf(compoundKeyHash4), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    ComposeInterop.setNodeValue(composerImpl2, resolveModifierWithGroup4, ComposeUiNode.Companion.getSetModifier());
                    // The third card's content gets the flag, the FeatureGate from the fourth
                    // field and the camera controller.
                    AssistSettingsWidgets.collapsibleCard("画面裁剪", "按「相机标定」的红框取景，去掉四周黑边；变道 / 盲区共用。", false, CarHelper.rememberTaskState(-903683162, new CropUsageSwitch(flag, (FeatureGate) this.fourth, cameraController), composerImpl2), composerImpl2, 3126, 4);
                    // Closes the third card's box.
                    composerImpl2.endNode();
                    // Closes the row node opened before the first card; without it the row stays
                    // open and later nodes are attached inside it.
                    composerImpl2.endNode();
                } else {
                    // With execution skipped, the composer jumps past this group, and the nodes
                    // and remembered states from the last run stay as they were.
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
    }

    /** remember(value) { mutableStateOf(value) } (the decompiled DriveRecordKt.rememberAsyncState). */
    private static MutableState rememberValueState(Composer b, Object value) {
        // changed must come before rememberedValue: changed compares value with its own slot and
        // advances past it, so rememberedValue then reads the slot that holds the state.
        boolean valueChanged = b.changed(value);
        Object remembered = b.rememberedValue();
        // Empty marks the first composition at this slot, so the state is created on first use and
        // again whenever the value differs from the previous call.
        if (valueChanged || remembered == Composer.Companion.getEmpty()) {
            // With structural equality, setting the state to a value that is equal by equals does
            // not trigger recomposition; for example, writing 3 over 3 notifies no reader.
            remembered = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
            b.updateRememberedValue(remembered);
        }
        // The cast holds as long as only this method writes this slot, since it stores nothing but
        // a MutableState here.
        return (MutableState) remembered;
    }
}
