/*
 * Renders the feature switch section: a header, then three remembered content entries built from
 * LaneChangeFeatureCard, BlindSpotFeatureCard and NarrowFeatureCard (ComposeScreenLambda kinds 11, 12 and 13) over settings, scope and actions, all sharing context
 * and theme. When enabled is true, the entries are placed with AlignmentSupport's policy and a
 * Padding of 12, each inside its own node weighted 1.0. Otherwise ArrangementSupport's policy and
 * a Padding of 8 are used, and the entries are emitted straight into one node. Both layouts set up
 * their nodes with the same sequence of composer calls and are closed by a single endNodeGroups
 * call; a skipped pass calls Q() instead.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureToggleContent implements Function3 {
    public final DrivingAssistConfig settings;
    public final Context context;
    public final boolean enabled;
    public final MutableIntState theme;
    public final BlindSpotSettings scope;
    public final AlertSettings actions;

    /**
     * Parameter names do not match the fields: cameraController is stored in scope,
     * vehicleAssistService in actions, and the refresh state argument in theme.
     */
    public FeatureToggleContent(boolean bl, DrivingAssistConfig drivingAssistConfig, Context context, MutableIntState theme, BlindSpotSettings cameraController, AlertSettings vehicleAssistService) {
        this.enabled = bl;
        this.settings = drivingAssistConfig;
        this.context = context;
        this.theme = theme;
        this.scope = cameraController;
        this.actions = vehicleAssistService;
    }

    @Override
    public final Object invoke(Object columnScope, Object composer, Object value) {
        // These four keys are the targets of the node setup below: store5 receives the measure
        // policy, store4 the NodeOwner, store3 the key hash and store2 the resolved modifier.
        Function2 store2 = ComposeUiNode.Companion.getSetModifier();
        Function2 store3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 store4 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 store5 = ComposeUiNode.Companion.getSetMeasurePolicy();
        int i = ((Integer) value).intValue();
        // The same boxed 0 is passed as the integer argument to every content entry.
        Integer zero = 0;

        columnScope.getClass();
        Composer q = (Composer) composer;
        // Content is emitted only when N accepts; i & 17 equal to 16, e.g. i = 16, makes its
        // second argument false.
        if (q.shouldExecute((i & 17) != 16, i & 1)) {
            // MathUtil.HEADER_PRIMARY / HEADER_SECONDARY (the header's help and trailing singletons) have no
            // first-commit body; the header is shown without them.
            ComposeRenderKt.sectionHeader("功能开关", AirconControl.getTuneIcon(), null, null, q, 3462, 0);
            Context context = this.context;
            DrivingAssistConfig drivingAssistConfig = this.settings;

            // The list order sets the order in which the three entries are emitted in either
            // layout.
            List functions = CollectionsKt.listOf(new Object[]{
                CarHelper.rememberTaskState(-197566373, new LaneChangeFeatureCard(drivingAssistConfig, context, this.theme), q),
                CarHelper.rememberTaskState(-1237858212, new BlindSpotFeatureCard(this.scope, context, this.theme), q),
                CarHelper.rememberTaskState(2016817245, new NarrowFeatureCard(this.actions, context, this.theme), q)
            });
            Modifier.Companion modifier = Modifier.Companion;
            if (this.enabled) {
                q.startReplaceGroup(473940616);
                Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    LayoutModifiers.spacedBy(12.0f),
                    Alignment.Companion.getTop(),
                    q,
                    0
                );
                // The hash of q.getCompoundKeyHash() and the owner from q.getCurrentCompositionLocalMap() are read before Z() and written after
                // the node is created; the same order is kept in all three node setups.
                int hashCode = Long.hashCode(q.getCompoundKeyHash());
                CompositionLocalMap nodeOwner = q.getCurrentCompositionLocalMap();
                Modifier pointerEventTraceInternal = ComposedModifierKt.materializeModifier(q, rowModifier);

                ComposeUiNode.Companion.getConstructor();

                q.startReusableNode();

                // q.getInserting() chooses between creating the node through Anchor.NODE_FACTORY with k() and
                // calling i0(); both paths continue with the same setters.
                if (q.getInserting()) {
                    q.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    q.useNode();
                }
                ComposeInterop.setNodeValue(q, rowPolicy, store5);
                ComposeInterop.setNodeValue(q, nodeOwner, store4);
                if (q.getInserting() || !Intrinsics.areEqual(q.rememberedValue(), Integer.valueOf(hashCode))) {
                    q.updateRememberedValue(Integer.valueOf(hashCode));
                    q.apply(Integer.valueOf(hashCode), store3);
                }
                // The returned iterator over functions drives the cell loop below.
                ComposeInterop.setNodeValue(q, pointerEventTraceInternal, store2);
                q.startReplaceGroup(-1429614325);
                Iterator i2 = functions.iterator();

                // Each entry gets an equally weighted box in the row
                while (i2.hasNext()) {
                    Function2 content = (Function2) i2.next();

                    LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy buttonConfig = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // hashCode and nodeOwner are read again for each cell rather than reusing the
                    // outer node's values.
                    hashCode = Long.hashCode(q.getCompoundKeyHash());
                    nodeOwner = q.getCurrentCompositionLocalMap();
                    Modifier actionCallback = ComposedModifierKt.materializeModifier(q, weightModifier);

                    ComposeUiNode.Companion.getConstructor();

                    q.startReusableNode();

                    if (q.getInserting()) {
                        q.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        q.useNode();
                    }

                    ComposeInterop.setNodeValue(q, buttonConfig, store5);
                    ComposeInterop.setNodeValue(q, nodeOwner, store4);
                    if (q.getInserting() || !Intrinsics.areEqual(q.rememberedValue(), Integer.valueOf(hashCode))) {
                    q.updateRememberedValue(Integer.valueOf(hashCode));
                    q.apply(Integer.valueOf(hashCode), store3);
                }
                    ComposeInterop.setNodeValue(q, actionCallback, store2);
                    // Each entry runs inside its cell node, and q.endNode() closes that cell before
                    // the next one starts.
                    content.invoke(q, zero);
                    q.endNode();
                }
            } else {
                q.startReplaceGroup(474204023);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    LayoutModifiers.spacedBy(8.0f),
                    Alignment.Companion.getStart(),
                    q,
                    0
                );
                int hashCode2 = Long.hashCode(q.getCompoundKeyHash());
                CompositionLocalMap nodeOwner2 = q.getCurrentCompositionLocalMap();
                Modifier chainStep2 = ComposedModifierKt.materializeModifier(q, modifier);

                ComposeUiNode.Companion.getConstructor();

                q.startReusableNode();

                if (q.getInserting()) {
                    q.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    q.useNode();
                }

                ComposeInterop.setNodeValue(q, columnPolicy, store5);
                ComposeInterop.setNodeValue(q, nodeOwner2, store4);
                if (q.getInserting() || !Intrinsics.areEqual(q.rememberedValue(), Integer.valueOf(hashCode2))) {
                    q.updateRememberedValue(Integer.valueOf(hashCode2));
                    q.apply(Integer.valueOf(hashCode2), store3);
                }
                ComposeInterop.setNodeValue(q, chainStep2, store2);
                q.startReplaceGroup(-1654958263);
                Iterator i3 = functions.iterator();
                // In this layout no per-entry node or weight is created; each entry is invoked
                // directly.
                while (i3.hasNext()) {
                    ((Function2) i3.next()).invoke(q, zero);
                }
            }
            // Closes the outer node opened by either branch.
            q.endReplaceGroup();
            q.endNode();
            q.endReplaceGroup();
        } else {
            q.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
