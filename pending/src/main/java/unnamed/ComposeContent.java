/*
 * Builds three different composable pieces behind one three-argument function. The kind field
 * chooses the branch, and first, second and flag hold whatever that branch's constructor received.
 * Kinds 0 and 2 treat the second argument as a ComposerImpl and the third as an Integer bit set;
 * they emit content only when shouldExecute allows it, otherwise skip to the group end, and return
 * Unit. Kind 1 ignores the first and third arguments, builds a ChainStep inside a replace group
 * and returns it. Kind 0 draws a section header, a weighted label and an optional notice; kind 2
 * lays out an icon, a text column with colored bullet lines and a trailing arrow.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ComposeContent implements TriFunction {

    /**
     * Selects the branch of invoke; the constructors set 0, 1 or 2, and any value other than 0 or
     * 1 would fall into the kind 2 branch.
     */
    public final byte kind;
    /**
     * Holds a Callback4 for kinds 0 and 2 and a DragAxisState for kind 1; invoke casts it back, so
     * kind and constructor must stay paired.
     */
    public final Object first;
    /**
     * Holds a MutableState for kind 0, an EventChannel for kind 1 and a List of strings for kind
     * 2.
     */
    public final Object second;
    /**
     * Kind 0 shows the notice line only when this is false, kind 1 can enable the layer only when
     * it is true, and kind 2 uses it to pick the color of every bullet after the first.
     */
    public final boolean flag;

    /**
     * Kind 1 constructor: the drag state and the event channel are combined into the returned
     * ChainStep.
     */
    public ComposeContent(final DragAxisState b, final boolean b2, final EventChannel t) {
        this.kind = 1;
        this.first = b;
        this.flag = b2;
        this.second = t;
    }

    /**
     * Kind 0 constructor: the callback supplies the muted color and, together with the state,
     * feeds the header's status content.
     */
    public ComposeContent(final boolean b, final Callback4 h, final MutableState v) {
        this.kind = 0;
        this.flag = b;
        this.first = h;
        this.second = v;
    }

    /**
     * Kind 2 constructor: the list supplies the bullet lines, in order, and the callback supplies
     * every color used.
     */
    public ComposeContent(final Callback4 h, final List list, final boolean b) {
        this.kind = 2;
        this.first = h;
        this.second = list;
        this.flag = b;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int kind = this.kind;
        final Object second = this.second;
        final Object first = this.first;
        final boolean flag = this.flag;
        boolean b = true;
        switch (kind) {
            case 0: {
                final Callback4 h = (Callback4)first;
                final MutableState v = (MutableState)second;
                final int intValue = (Integer)o3;
                // True unless bit 0x10 is set while bit 0x01 is clear; for example 0x10 gives
                // false, while 0x11 and 0 both give true.
                final boolean changedFlag = (intValue & 0x11) != 0x10;
                final ComposerImpl n = (ComposerImpl)o2;
                // When this returns false, nothing is emitted and skipToGroupEnd moves past the
                // content recorded earlier.
                if (n.shouldExecute(intValue & 0x1, changedFlag)) {
                    ComposeRenderKt.sectionHeader("\u5b9e\u65f6\u884c\u8f66\u6570\u636e", MathUtils.sectionIcon(), null, CarHelper.rememberTaskState(223700626, new StatusTextRenderer(h, v, (byte)1), n), n, 3078, 4);
                    final ChainStep weightHorizontal = LayoutModifiers.weightHorizontal(ModifierCompanion.INSTANCE, 1.0f);
                    CarHelper.projectionLabel(weightHorizontal, null, CarHelper.rememberTaskState(-1070355489, new ScreenLabelContent(v, (byte)7), n), n, 3078, 6);
                    // Both branches open and close a replace group, each with its own key, so the
                    // group sequence stays balanced whichever branch runs.
                    if (!flag) {
                        n.startReplaceGroup(783156749);
                        final TextStyle labelSmall = ((Typography)n.consume(Typography2.TYPOGRAPHY_KEY)).labelSmall;
                        TextKt.Text("\u5f53\u524d\u73af\u5883\u8bfb\u4e0d\u5230\u8f66\u8eab\u603b\u7ebf\uff08\u6a21\u62df\u5668 / \u975e\u54ea\u5412\u8f66\u673a\uff09\uff0c\u4fe1\u53f7\u4f1a\u663e\u793a\u300c\u2014\u300d\uff0c\u88c5\u5230\u8f66\u4e0a\u5c31\u662f\u5b9e\u65f6\u503c\u3002", null, h.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelSmall, n, 6, 0, 131066);
                        n.endReplaceGroup(false);
                    }
                    else {
                        n.startReplaceGroup(783351181);
                        n.endReplaceGroup(false);
                    }
                }
                else {
                    n.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final DragAxisState b2 = (DragAxisState)first;
                final ObservableValue orientation = b2.orientation;
                final EventChannel t = (EventChannel)second;
                final ComposerImpl composerImpl = (ComposerImpl)o2;
                composerImpl.startReplaceGroup(-2137546592);
                // 1 only when the consumed layout direction is Rtl, otherwise 0.
                final int rtl = composerImpl.consume(NodeKeys.LAYOUT_DIRECTION) == TextDirection.Rtl ? 1 : 0;
                // Only a horizontal orientation in a right-to-left layout makes this false; a
                // vertical orientation is always true.
                final boolean b3 = (Orientation3)orientation.getValue() == Orientation3.Vertical || rtl == 0;
                final boolean changed = composerImpl.changed(b2);
                Object modifier = composerImpl.rememberedValue();
                final ArrangementServices empty = Composables.EMPTY;
                // The LineConsumer is rebuilt when the drag state object changes, or on first
                // composition when the slot still holds the EMPTY marker.
                if (changed || modifier == empty) {
                    modifier = new LineConsumer(b2, (byte)26);
                    composerImpl.updateRememberedValue(modifier);
                }
                // Wraps the newest LineConsumer in a state, so later readers see the current one
                // without the setter below being recreated.
                final MutableState latest = StateHelpers.rememberUpdated((Transformer)modifier, composerImpl);
                Object value = composerImpl.rememberedValue();
                // The DerivedValue is created only once, when the slot is empty; it reaches the
                // changing LineConsumer through the latest state rather than being rebuilt.
                if (value == empty) {
                    final StateValueSetter setter = new StateValueSetter(latest, (byte)25);
                    final DerivedValue derived = new DerivedValue(setter);
                    composerImpl.updateRememberedValue(derived);
                    value = derived;
                }
                final ValueProvider provider = (ValueProvider)value;
                // The non-short-circuit | makes both changed calls run on every pass, so the
                // sequence of slot reads does not depend on the first result.
                final boolean c = composerImpl.changed(provider) | composerImpl.changed(b2);
                Object o4 = composerImpl.rememberedValue();
                if (c || o4 == empty) {
                    o4 = new DragStateAdapter(provider, b2);
                    composerImpl.updateRememberedValue(o4);
                }
                // The enable argument is true only when flag is true and extent is non-zero; for
                // example, flag true with extent 0.0 passes false, and flag false always passes
                // false.
                final ChainStep result = FrameClockUtils.newGraphicsLayer((DragStateAdapter)o4, (Orientation3)orientation.getValue(), !flag || b2.extent.getFloat() == 0.0f ? false : b, b3, t);
                composerImpl.endReplaceGroup(false);
                return result;
            }
            default: {
                final Callback4 h2 = (Callback4)first;
                final List list = (List)second;
                final int intValue2 = (Integer)o3;
                // Same bit test as in kind 0: the content is skipped only when shouldExecute
                // rejects the pair.
                final boolean changedFlag2 = (intValue2 & 0x11) != 0x10;
                final ComposerImpl composer3 = (ComposerImpl)o2;
                if (composer3.shouldExecute(intValue2 & 0x1, changedFlag2)) {
                    final ChainStep weightHorizontal2 = LayoutModifiers.weightHorizontal(ModifierCompanion.INSTANCE, 1.0f);
                    final Alignment alignment = VehicleAssistService.OFFSET_CENTER;
                    // The outer row uses 12-unit spacing and center alignment.
                    final RowPolicy rowPolicy = Anchor.resolveAlignmentCompat(new SpacedArrangement(12.0f, true, new AssertUtils((byte)4)), alignment, composer3, 48);
                    // The compound key hash is read before the node starts, so the value recorded
                    // belongs to this position in the composition.
                    final int rowKeyHash = Long.hashCode(composer3.compoundKeyHash);
                    final CompositionLocals rowLocals = composer3.currentCompositionLocalMap();
                    final ChainStep rowModifier = RuntimeHelpers.materialize(composer3, weightHorizontal2);
                    composer3.startReusableNode();
                    final boolean inserting = composer3.inserting;
                    final SimpleFactory constructor = LayoutNodes.CONSTRUCTOR;
                    // A fresh node is created only while inserting; on recomposition the existing
                    // node is reused in place.
                    if (inserting) {
                        composer3.createNode(constructor);
                    }
                    else {
                        composer3.useNode();
                    }
                    final NodeUpdater setMeasurePolicy = VehicleAssistService.SET_MEASURE_POLICY;
                    // Measure policy, composition locals and key hash are set first, reconcile
                    // runs, and only then is the modifier applied; the column and chip rows below
                    // repeat this order.
                    NodeUpdates.set(composer3, setMeasurePolicy, rowPolicy);
                    final NodeUpdater setResolvedLocals = VehicleAssistService.SET_RESOLVED_LOCALS;
                    NodeUpdates.set(composer3, setResolvedLocals, rowLocals);
                    final Integer rowKey = rowKeyHash;
                    final NodeUpdater setCompositeKeyHash = VehicleAssistService.SET_COMPOSITE_KEY_HASH;
                    NodeUpdates.set(composer3, setCompositeKeyHash, rowKey);
                    NodeUpdates.reconcile(composer3);
                    final NodeUpdater setModifier = VehicleAssistService.SET_MODIFIER;
                    NodeUpdates.set(composer3, setModifier, rowModifier);
                    ComposeRenderKt.iconBadge(AppUtils.getPhotoCameraIcon(), null, 0L, 46.0f, null, composer3, 3072, 54);
                    // The column's modifier is a DefaultProvider built with 1.0f and true, in
                    // place of a ModifierCompanion chain.
                    final DefaultProvider a4 = new DefaultProvider(1.0f, true);
                    final ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(4.0f, true, new AssertUtils((byte)4)), VehicleAssistService.EDGE_START, composer3, 6);
                    final int columnKeyHash = Long.hashCode(composer3.compoundKeyHash);
                    final CompositionLocals columnLocals = composer3.currentCompositionLocalMap();
                    final ChainStep columnModifier = RuntimeHelpers.materialize(composer3, a4);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor);
                    }
                    else {
                        composer3.useNode();
                    }
                    NodeUpdates.set(composer3, setMeasurePolicy, columnPolicy);
                    NodeUpdates.set(composer3, setResolvedLocals, columnLocals);
                    SharedHelpers.setCompositeKeyHash(columnKeyHash, composer3, setCompositeKeyHash, composer3);
                    NodeUpdates.set(composer3, setModifier, columnModifier);
                    final long titleSize = ColorSchemeKt.sp(17);
                    final FontWeight demiBold = FontWeight.DemiBold;
                    TextKt.Text("\u622a\u5c4f", null, h2.titleText, titleSize, demiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1597440, 0, 262058);
                    final long bodySize = ColorSchemeKt.sp(13);
                    TextKt.Text("\u622a\u53d6\u8f66\u673a\u6574\u5c4f\u753b\u9762\uff08\u542b\u5bfc\u822a\u3001\u97f3\u4e50\u7b49\u5176\u5b83\u9875\u9762\uff09\uff1b\u672c\u5730\u4fdd\u7559\u6700\u8fd1 100 \u5f20\uff0c\u652f\u6301\u624b\u673a\u626b\u7801\u5bfc\u51fa\uff0c\u5f00\u542f\u4e91\u540c\u6b65\u540e\u81ea\u52a8\u4e0a\u4f20\u3002", null, h2.bodyText, bodySize, null, null, 0L, null, 0L, 2, false, 2, 0, null, composer3, 24576, 24960, 241642);
                    final Alignment alignment2 = VehicleAssistService.OFFSET_START;
                    final RowPolicy chipPolicy = Anchor.resolveAlignmentCompat(new SpacedArrangement(8.0f, true, new AssertUtils((byte)4)), alignment2, composer3, 0);
                    final int chipKeyHash = Long.hashCode(composer3.compoundKeyHash);
                    final CompositionLocals chipLocals = composer3.currentCompositionLocalMap();
                    final ChainStep chipModifier = RuntimeHelpers.materialize(composer3, ModifierCompanion.INSTANCE);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor);
                    }
                    else {
                        composer3.useNode();
                    }
                    NodeUpdates.set(composer3, setMeasurePolicy, chipPolicy);
                    NodeUpdates.set(composer3, setResolvedLocals, chipLocals);
                    SharedHelpers.setCompositeKeyHash(chipKeyHash, composer3, setCompositeKeyHash, composer3);
                    // Applies the chip row's modifier and returns an iterator over the list, so
                    // the loop below emits one bullet line per string in list order.
                    Iterator iterator = SharedHelpers.setModifierAndIterate(composer3, chipModifier, setModifier, -1789509667, list);
                    int n3 = 0;
                    while (iterator.hasNext()) {
                        final Object next = iterator.next();
                        final int nextIndex = n3 + 1;
                        // The index can go negative only if the counter overflows past
                        // Integer.MAX_VALUE, which is reported through throwIndexOverflow.
                        if (n3 < 0) {
                            RuntimeHelpers.throwIndexOverflow();
                            throw null;
                        }
                        final String s = (String)next;
                        long n4;
                        // The first line always gets the accent color, and the rest share one
                        // color chosen by flag; with three strings and flag false, the colors are
                        // accent, inactive, inactive.
                        if (n3 == 0) {
                            n4 = h2.accent;
                        }
                        else if (flag) {
                            n4 = h2.activeText;
                        }
                        else {
                            n4 = h2.inactiveText;
                        }
                        ComposeRenderKt.bulletText(s, n4, false, false, composer3, 0, 12);
                        n3 = nextIndex;
                    }
                    // The false end pairs with no node; the three true ends, here and after the
                    // arrow icon, match the three startReusableNode calls in reverse order, so the
                    // arrow lands in the outer row after the column.
                    composer3.endReplaceGroup(false);
                    composer3.endReplaceGroup(true);
                    composer3.endReplaceGroup(true);
                    final StyleSpec arrowForward = DefaultImageVector.arrowForward();
                    final long o5 = h2.mutedText;
                    final ChainStep paddingAll = LayoutModifiers.paddingAll(ModifierCompanion.INSTANCE, 22.0f);
                    IconKt.Icon(arrowForward, null, paddingAll, o5, composer3, 432, 0);
                    composer3.endReplaceGroup(true);
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
