/*
 * This composable content lambda draws a vehicle card. It then opens a weighted group with spaced
 * children and emits a chart and a coloured panel inside it. All inputs are captured at
 * construction. When the composer says not to execute, the whole group is skipped instead.
 */
package unnamed;

public final class ContentLambda4 implements BiTransformer {
    public final VehicleInfo vehicle;
    public final StateFlowWrapper stateFlow;
    public final ValueSource colorA;
    public final ValueSource colorB;
    public final ValueSource colorC;
    public final ValueSource colorD;
    public final ValueSource colorE;
    public final ValueSource colorF;
    public final ValueSource colorG;
    public final ValueSource colorH;
    public final boolean expanded;
    public final boolean enabled;

    public ContentLambda4(VehicleInfo vehicle, StateFlowWrapper stateFlow,
                   ValueSource colorA, ValueSource colorB, ValueSource colorC,
                   ValueSource colorD, ValueSource colorE, ValueSource colorF,
                   ValueSource colorG, ValueSource colorH, boolean expanded, boolean enabled) {
        this.vehicle = vehicle;
        this.stateFlow = stateFlow;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.colorD = colorD;
        this.colorE = colorE;
        this.colorF = colorF;
        this.colorG = colorG;
        this.colorH = colorH;
        this.expanded = expanded;
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object composer, Object flags) {
        // The flags decide execution: bit 0 is passed as is, along with whether the low two bits
        // differ from 2. For example, flags = 2 passes 0 and false, while flags = 3 passes 1 and
        // true.
        int n = (Integer) flags;
        ComposeContextImpl rc = (ComposeContextImpl) composer;
        if (rc.shouldExecute(n & 1, (n & 3) != 2)) {
            VehicleInfo car = this.vehicle;
            VehicleDashboardComponents.showVehicleCardWithOverrides(car, this.stateFlow, null, rc, 0);
            // The group takes vertical weight 1.0 within its parent.
            ChainStep mod = LayoutModifiers.weightVertical(ModifierCompanion.INSTANCE, 1.0f);
            // Children are spaced by a 12.0f Padding with the EDGE_START alignment.
            LayoutPolicy arr = ArrangementSupport.spacedBy(
                    new Padding(12.0f, true, new AssertUtils((byte) 4)),
                    VehicleAssistService.EDGE_START, rc, 6);
            // The key hash, current owner and resolved modifier are all read before the group
            // starts, so they reflect the composer's state at this point.
            int hash = Long.hashCode(rc.compoundKeyHash);
            NodeOwner owner = rc.currentNodeOwner();
            mod = ModifierSupport.resolveModifierWithGroup(rc, mod);
            rc.startDefaults();
            // A new group is started only while inserting; otherwise the composer skips to the end
            // of the existing group.
            if (rc.inserting) {
                rc.startGroup(NodeFactories.DEFAULT);
            } else {
                rc.skipToGroupEnd();
            }
            // Arrangement, locals, key hash and modifier are set in this fixed order, with a focus
            // refresh between the key hash and the modifier, before any children are emitted.
            FocusSearchHelper.setValueAndNotify(rc, VehicleAssistService.SET_POLICY, arr);
            FocusSearchHelper.setValueAndNotify(rc, VehicleAssistService.SET_LOCALS, owner);
            Integer n2 = hash;
            FocusSearchHelper.setValueAndNotify(rc, VehicleAssistService.SET_KEY_HASH, n2);
            FocusSearchHelper.requestFocusRefresh(rc);
            FocusSearchHelper.setValueAndNotify(rc, VehicleAssistService.SET_MODIFIER, mod);
            DashboardComponents.MultiSeriesChart(car, null, rc, 0);
            // The panel receives a DefaultProvider of 1.0f, alongside all eight captured colour
            // sources and both flags.
            DefaultProvider spacer = new DefaultProvider(1.0f, true);
            BatteryCardsKt.ColoredPanel(this.colorA, this.colorB, this.colorC, this.colorD,
                    this.colorE, this.colorF, this.colorG, this.colorH,
                    this.expanded, this.enabled, spacer, rc, 0);
            // This closes the group opened (or skipped into) above, after the panel.
            rc.endGroup(true);
        } else {
            rc.skipCurrentGroup();
        }
        return UnitValue.INSTANCE;
    }
}
