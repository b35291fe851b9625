/*
 * Renders one of three Compose UI blocks, chosen by the arity byte that each constructor fixes.
 * Arity 0 draws a row with an item-count badge and an expand or collapse button. Arity 1 draws a
 * bordered card with a header, help text, a scrollable app list and bottom action buttons. Arity 2
 * forwards every stored value to TooltipComposables.render. The constructors fill the shared slots
 * and flag in different orders, so apply must read each slot with the cast that matches the
 * constructor that set arity; callers pass a Composer and an Integer of change flags.
 */
package unnamed;

import androidx.compose.material3.TooltipState;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

// Holds three composable bodies; arity picks which one runs.
public final class ComposeLambda2 implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2; apply switches on it, and any value other than 0
     * or 1 takes the default branch, which expects the arity-2 slot layout.
     */
    public final byte arity;
    /**
     * Slot contents depend on arity: a List when 0, an ArrayList of rows when 1, and a
     * PopupPositionProvider when 2.
     */
    public final Object first;
    /**
     * A List when 0, the Function0 run by the close icon and close button when 1, and a
     * ComposableLambda when 2.
     */
    public final Object second;
    /**
     * An Callback4 when 0 or 1, and a TooltipState when 2.
     */
    public final Object third;
    /**
     * When 0, a MutableState whose true value hides the badge; when 1, a MutableState holding the
     * Set that enables the two action buttons; when 2, a Modifier.
     */
    public final Object fourth;
    /**
     * When 0, a MutableState whose Boolean chooses the counted list and the button; when 1, the
     * Function2 handed to both action handlers; when 2, a second ComposableLambda.
     */
    public final Object fifth;
    /**
     * When 1, true disables the close controls and action buttons and switches the empty-list
     * text; when 0, true allows the expand button; when 2, it is passed through to render.
     */
    public final boolean flag;


    /**
     * The int parameter is not stored; kg, p, th, ey and p2 land in first through fifth in that
     * order.
     */
    public ComposeLambda2(PopupPositionProvider kg, ComposableLambda p, TooltipState th, Modifier ey, boolean z, ComposableLambda p2, int i) {
        arity = 2;
        this.first = kg;
        this.second = p;
        this.third = th;
        this.fourth = ey;
        this.flag = z;
        this.fifth = p2;
    }

    /**
     * In the arity-0 layout the two lists are the alternatives counted by the badge, and the two
     * states drive badge visibility and the expand or collapse choice.
     */
    public ComposeLambda2(List list, List list2, Callback4 appTheme, boolean z, MutableState mutableState, MutableState mutableState2) {
        arity = 0;
        this.first = list;
        this.second = list2;
        this.third = appTheme;
        this.flag = z;
        this.fourth = mutableState;
        this.fifth = mutableState2;
    }

    /**
     * The argument order differs from the slot order here: appTheme goes to third, arrayList to
     * first and valueSource to second.
     */
    public ComposeLambda2(Callback4 appTheme, ArrayList arrayList, boolean z, Function0 valueSource, MutableState mutableState, Function2 function2) {
        arity = 1;
        this.third = appTheme;
        this.first = arrayList;
        this.flag = z;
        this.second = valueSource;
        this.fourth = mutableState;
        this.fifth = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All slots are read once into locals before the switch, and each branch casts them to the
        // types its own constructor stored.
        byte b = this.arity;
        Function0 nodeCreator = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Compared by reference with rememberedValue to detect a remember slot that has never been
        // filled.
        Object composables = Composer.Companion.getEmpty();
        boolean z = this.flag;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.fifth;
        Object obj4 = this.fourth;
        Object obj5 = this.third;
        Object obj6 = this.second;
        Object obj7 = this.first;
        switch (b) {
            case 0: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                Composer composer = (Composer) composer2;
                // Bit 0 and whether the low two bits equal 2 go to shouldExecute; when it returns
                // false, skipToGroupEnd keeps the previous output. For example, flags 2 pass 0 and
                // false.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The row measure policy combines 8-unit Padding spacing with vertical
                    // centring for the badge and the button.
                    MeasurePolicy alignment = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0f), Alignment.Companion.getCenterVertically(), composer, 48);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap uc = composer.getCurrentCompositionLocalMap();
                    Modifier ey = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    // While inserting, a new node is created from nodeCreator; otherwise the
                    // existing node is reused. The setters that follow must run before any
                    // children so the node gets its policy, locals, key hash and modifier.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeCreator);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.setNodeValue(composer, alignment, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.setNodeValue(composer, uc, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeInterop.setNodeValue(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeInterop.setNodeValue(composer, ey, ComposeUiNode.Companion.getSetModifier());
                    MutableState mutableState2 = (MutableState) obj4;
                    MutableState mutableState3 = (MutableState) obj3;
                    // The badge appears only while the fourth state is false. It counts the first
                    // list when the fifth state is true and the second otherwise, so lists of 3
                    // and 10 with the state false show 10.
                    if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-294544299);
                        ComposeRenderKt.statusChip((((Boolean) mutableState3.getValue()).booleanValue() ? ((List) obj7).size() : ((List) obj6).size()) + " 个", ((Callback4) obj5).accent, false, true, composer, 3072, 4);
                        composer.endReplaceGroup();
                    } else {
                        // An empty group with its own key marks the no-badge branch, so the
                        // composer records switching between the branches as a replacement.
                        composer.startReplaceGroup(-294228130);
                        composer.endReplaceGroup();
                    }
                    // Exactly one of three groups runs: collapse while the fifth state is true,
                    // expand when flag is true and the fourth state is false, and otherwise no
                    // button.
                    if (((Boolean) mutableState3.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-294178654);
                        Object K = composer.rememberedValue();
                        // The FlagResetAction is created only on the first composition of this
                        // group and reused afterwards without key checks, so it keeps the state
                        // object captured at that time.
                        if (K == composables) {
                            K = new FlagResetAction(mutableState3, (byte) 12);
                            composer.updateRememberedValue(K);
                        }
                        ButtonKt.TextButton((Function0) K, null, false, null, null, null, null, null, null, Arrangements.collapseLabel, composer, 805306374, 510);
                        composer.endReplaceGroup();
                    } else if (!z || ((Boolean) mutableState2.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-293897794);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-294017919);
                        Object K2 = composer.rememberedValue();
                        if (K2 == composables) {
                            K2 = new FlagResetAction(mutableState3, (byte) 13);
                            composer.updateRememberedValue(K2);
                        }
                        ButtonKt.TextButton((Function0) K2, null, false, null, null, null, null, null, null, Arrangements.expandLabel, composer, 805306374, 510);
                        composer.endReplaceGroup();
                    }
                    // Closes the row node opened by startNode, after its children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
                // The bulk optimisation card, moved out to OptimizeCard.
                return new OptimizeCard((Callback4) obj5, (ArrayList) obj7, z, (Function0) obj6, (MutableState) obj4, (Function2) obj3).invoke(obj, obj2);
            default: {
                // The flags come from Checksum.updateFlags on a fixed value and are passed as the
                // last render argument.
                int i = RecomposeScopeImplKt.updateChangedFlags(100663345);
                // The slots go back in constructor order, so render receives exactly the arguments
                // the arity-2 constructor took.
                TooltipComposables.render((PopupPositionProvider) obj7, (ComposableLambda) obj6, (TooltipState) obj5, (Modifier) obj4, (boolean) this.flag, (ComposableLambda) obj3, (Composer) obj, i);
                return unit;
            }
        }
    }
}
