/*
 * Renders the feature switch section: a header, then three remembered content entries built from
 * ComposeScreenLambda kinds 11, 12 and 13 over settings, scope and actions, all sharing context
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

public final class FeatureToggleContent implements TriFunction {
    public final DrivingAssistConfig settings;
    public final Context context;
    public final boolean enabled;
    public final CameraController theme;
    public final ScopeHolder scope;
    public final AlertSettings actions;

    /**
     * Parameter names do not match the fields: cameraController is stored in scope,
     * vehicleAssistService in actions, and the CameraController argument in theme.
     */
    public FeatureToggleContent(boolean bl, DrivingAssistConfig drivingAssistConfig, Context context, CameraController theme, ScopeHolder cameraController, AlertSettings vehicleAssistService) {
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
        ActionHandler store2 = VehicleAssistService.SIGNAL_MODE_14;
        ActionHandler store3 = VehicleAssistService.SIGNAL_MODE_17;
        ActionHandler store4 = VehicleAssistService.SIGNAL_MODE_15;
        ActionHandler store5 = VehicleAssistService.SIGNAL_MODE_16;
        int i = ((Integer) value).intValue();
        // The same boxed 0 is passed as the integer argument to every content entry.
        Integer zero = 0;

        ((FactoryHolder) columnScope).getClass();
        Composer q = (Composer) composer;
        // Content is emitted only when N accepts; i & 17 equal to 16, e.g. i = 16, makes its
        // second argument false.
        if (q.shouldExecute((i & 17) != 16, i & 1)) {
            ComposeRenderKt.sectionHeader("功能开关", AirconControl.getTuneIcon(), MathUtil.HEADER_PRIMARY, MathUtil.HEADER_SECONDARY, q, 3462, 0);
            Context context = this.context;
            DrivingAssistConfig drivingAssistConfig = this.settings;

            // The list order sets the order in which the three entries are emitted in either
            // layout.
            List functions = SharedHelpers.listOf(new g51[]{
                CarHelper.rememberTaskState(-197566373, new ComposeScreenLambda(drivingAssistConfig, context, this.theme, (byte) 11), q),
                CarHelper.rememberTaskState(-1237858212, new ComposeScreenLambda(this.scope, context, this.theme, (byte) 12), q),
                CarHelper.rememberTaskState(2016817245, new ComposeScreenLambda(this.actions, context, this.theme, (byte) 13), q)
            });
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            if (this.enabled) {
                q.startReplaceGroup(473940616);
                Modifier rowModifier = LayoutModifiers.weightHorizontal(modifier, 1.0f);
                sn2 rowPolicy = AlignmentSupport.measurePolicy(
                    new Padding(12.0f, true, new AlignmentLambda((byte) 4)),
                    VehicleAssistService.OFFSET_START,
                    q,
                    0
                );
                // The hash of q.getCompoundKeyHash() and the owner from q.getCurrentCompositionLocalMap() are read before Z() and written after
                // the node is created; the same order is kept in all three node setups.
                int hashCode = Long.hashCode(q.getCompoundKeyHash());
                NodeOwner nodeOwner = q.getCurrentCompositionLocalMap();
                Modifier pointerEventTraceInternal = SharedHelpers.resolveModifierWithGroup(q, rowModifier);

                Defaults3.DEFAULT_SPEC.getClass();

                q.startReusableNode();

                // q.getInserting() chooses between creating the node through Anchor.NODE_FACTORY with k() and
                // calling i0(); both paths continue with the same setters.
                if (q.getInserting()) {
                    q.createNode(Anchor.NODE_FACTORY);
                } else {
                    q.useNode();
                }
                FocusSearchHelper.setValueAndNotify(q, store5, rowPolicy);
                FocusSearchHelper.setValueAndNotify(q, store4, nodeOwner);
                TextFormat.applyCompositeKeyHash(hashCode, q, store3, q);
                // The returned iterator over functions drives the cell loop below.
                Iterator i2 = TextFormat.applyModifierAndIterate(q, pointerEventTraceInternal, store2, -1429614325, functions);

                // Each entry gets an equally weighted box in the row
                while (i2.hasNext()) {
                    g51 content = (g51) i2.next();

                    DefaultProvider weightModifier = new DefaultProvider(1.0f, true);
                    GridConfig buttonConfig = hp.c(VehicleAssistService.GRID_TOP_LEFT, false);
                    // hashCode and nodeOwner are read again for each cell rather than reusing the
                    // outer node's values.
                    hashCode = Long.hashCode(q.getCompoundKeyHash());
                    nodeOwner = q.getCurrentCompositionLocalMap();
                    Modifier actionCallback = SharedHelpers.resolveModifierWithGroup(q, weightModifier);

                    Defaults3.DEFAULT_SPEC.getClass();

                    q.startReusableNode();

                    if (q.getInserting()) {
                        q.createNode(Anchor.NODE_FACTORY);
                    } else {
                        q.useNode();
                    }

                    FocusSearchHelper.setValueAndNotify(q, store5, buttonConfig);
                    FocusSearchHelper.setValueAndNotify(q, store4, nodeOwner);
                    TextFormat.applyCompositeKeyHash(hashCode, q, store3, q);
                    FocusSearchHelper.setValueAndNotify(q, store2, actionCallback);
                    // Each entry runs inside its cell node, and q.endNode() closes that cell before
                    // the next one starts.
                    content.f(q, zero);
                    q.endNode();
                }
            } else {
                q.startReplaceGroup(474204023);
                s50 columnPolicy = ArrangementSupport.measurePolicy(
                    new Padding(8.0f, true, new AlignmentLambda((byte) 4)),
                    VehicleAssistService.EDGE_START,
                    q,
                    0
                );
                int hashCode2 = Long.hashCode(q.getCompoundKeyHash());
                NodeOwner nodeOwner2 = q.getCurrentCompositionLocalMap();
                Modifier chainStep2 = SharedHelpers.resolveModifierWithGroup(q, modifier);

                Defaults3.DEFAULT_SPEC.getClass();

                q.startReusableNode();

                if (q.getInserting()) {
                    q.createNode(Anchor.NODE_FACTORY);
                } else {
                    q.useNode();
                }

                FocusSearchHelper.setValueAndNotify(q, store5, columnPolicy);
                FocusSearchHelper.setValueAndNotify(q, store4, nodeOwner2);
                TextFormat.applyCompositeKeyHash(hashCode2, q, store3, q);
                Iterator i3 = TextFormat.applyModifierAndIterate(q, chainStep2, store2, -1654958263, functions);
                // In this layout no per-entry node or weight is created; each entry is invoked
                // directly.
                while (i3.hasNext()) {
                    ((g51) i3.next()).f(q, zero);
                }
            }
            // Closes the outer node opened by either branch.
            TextFormat.endNodeGroups(q, false, true, false);
        } else {
            q.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
