/*
 * Draws a "manual trigger" settings section whose buttons run CarActionTask with the given
 * context. Kind 0 shows a single full-width button for task 3, with compact passed through to
 * d1.l. Any other kind shows three buttons, for left, right and narrow-lane views, which use tasks
 * 4, 5 and 6. These are laid out in a row when compact is true and in a column otherwise.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.TouchAppKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ManualTriggerLambda implements Function3 {
    public final byte kind;
    public final Context context;
    public final boolean compact;

    /**
     * kind picks the branch in d: 0 draws the single button, and any other value draws the
     * three-button layout.
     */
    public ManualTriggerLambda(Context context, boolean compact, byte kind) {
        this.kind = kind;
        this.context = context;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Context context = this.context;
        Modifier.Companion modifier = Modifier.Companion;
        switch (kind) {
            case 0: {
                Composer composerImpl = (Composer) composer;
                int changed = (Integer) flags;
                // The second argument is false only when bits 0 and 4 of flags are exactly 16. For
                // example, 16 gives false and 17 gives true.
                if (composerImpl.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ComposeRenderKt.sectionHeader("手动触发", TouchAppKt.getTouchApp(Icons.Filled.INSTANCE), null, null, composerImpl, 6, 12);
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                    boolean contextChanged = composerImpl.changedInstance(context);
                    Object onClick = composerImpl.rememberedValue();
                    // A new CarActionTask is created and stored through f0 when h(context) returns
                    // true or K() returns the Composer.Companion.getEmpty() marker. Otherwise the stored task is reused.
                    // Each button below follows the same rule.
                    if (contextChanged || onClick == empty) {
                        onClick = new CarActionTask(context, (byte) 3);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    ComposableLambda buttonContent = CarHelper.rememberTaskState(-1795061585, new LightFlashButtonLabel(), composerImpl);
                    ButtonKt.Button((Function0) onClick, fillWidth, this.compact, null, null, null, null, null, null, (Function3) buttonContent, composerImpl, 805306416, 504);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                Composer composerImpl = (Composer) composer;
                int changed = (Integer) flags;
                if (composerImpl.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ComposeRenderKt.sectionHeader("手动触发", TouchAppKt.getTouchApp(Icons.Filled.INSTANCE), (Function2) CarHelper.rememberTaskState(-1102464719, new ManualTriggerHelp(), composerImpl), null, composerImpl, 3462, 0);
                    boolean leftChanged = composerImpl.changedInstance(context);
                    Object leftAction = composerImpl.rememberedValue();
                    if (leftChanged || leftAction == empty) {
                        leftAction = new CarActionTask(context, (byte) 4);
                        composerImpl.updateRememberedValue(leftAction);
                    }
                    // Each Pair pairs a label, read back later as e, with its r41 action, read back
                    // as f.
                    Pair left = new Pair("左侧画面", (Function0) leftAction);
                    boolean rightChanged = composerImpl.changedInstance(context);
                    Object rightAction = composerImpl.rememberedValue();
                    if (rightChanged || rightAction == empty) {
                        rightAction = new CarActionTask(context, (byte) 5);
                        composerImpl.updateRememberedValue(rightAction);
                    }
                    Pair right = new Pair("右侧画面", (Function0) rightAction);
                    boolean narrowChanged = composerImpl.changedInstance(context);
                    Object narrowAction = composerImpl.rememberedValue();
                    if (narrowChanged || narrowAction == empty) {
                        narrowAction = new CarActionTask(context, (byte) 6);
                        composerImpl.updateRememberedValue(narrowAction);
                    }
                    // The array order fixes the button order: left, then right, then narrow-lane.
                    Pair[] actions = new Pair[3];
                    actions[0] = left;
                    actions[1] = right;
                    actions[2] = new Pair("窄道画面", (Function0) narrowAction);
                    List listOf = CollectionsKt.listOf(actions);
                    boolean compact = this.compact;
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Both branches make the same sequence of calls and differ only in policy,
                    // spacing and per-button modifier. The compact row uses 12-unit spacing and
                    // gives each button LayoutWeightElement(1.0f, true). The column uses 8-unit spacing and makes
                    // each button full width.
                    if (compact) {
                        composerImpl.startReplaceGroup(-191820996);
                        Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0f), Alignment.Companion.getTop(), composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
                        composerImpl.startReusableNode();
                        // The check on composerImpl.getInserting() chooses between k(nodeFactory) and i0().
                        // This choice must come after Z() and before any setter runs.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The setters write, in order, the layout policy, the locals and the key
                        // hash. The materialized modifier is written inside startItems, using
                        // modifierSetter.
                        ComposeInterop.setNodeValue(composerImpl, rowPolicy, policySetter);
                        ComposeInterop.setNodeValue(composerImpl, locals, localsSetter);
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), hashSetter); }
                        ComposeInterop.setNodeValue(composerImpl, materialized, modifierSetter); composerImpl.startReplaceGroup(1502489688); Iterator iterator = listOf.iterator();
                        while (iterator.hasNext()) {
                            Pair action = (Pair) iterator.next();
                            String label = (String) action.getFirst();
                            // Passes 0 as the first argument, where the column branch passes 48,
                            // and passes label last.
                            AssistSettingsScreens.labeledTextRow(0, composerImpl, (Function0) action.getSecond(), new LayoutWeightElement(1.0f, true), label);
                        }
                        // Every startItems here is followed by endItems with the same arguments
                        // once the loop has finished.
                        composerImpl.endReplaceGroup(); composerImpl.endNode(); composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-191491094);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(8.0f), Alignment.Companion.getStart(), composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeInterop.setNodeValue(composerImpl, columnPolicy, policySetter);
                        ComposeInterop.setNodeValue(composerImpl, locals, localsSetter);
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), hashSetter); }
                        ComposeInterop.setNodeValue(composerImpl, materialized, modifierSetter); composerImpl.startReplaceGroup(802483873); Iterator iterator = listOf.iterator();
                        while (iterator.hasNext()) {
                            Pair action = (Pair) iterator.next();
                            String label = (String) action.getFirst();
                            // In the column layout each button gets full width from
                            // SizeKt.fillMaxWidth(modifier, 1.0f) instead of the row's bj1.
                            AssistSettingsScreens.labeledTextRow(48, composerImpl, (Function0) action.getSecond(), SizeKt.fillMaxWidth(modifier, 1.0f), label);
                        }
                        composerImpl.endReplaceGroup(); composerImpl.endNode(); composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
