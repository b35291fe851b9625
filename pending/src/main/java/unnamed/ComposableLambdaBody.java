/*
 * Renders one of three composable bodies, chosen by the kind byte that the constructor used has
 * fixed. The four untyped slots and a ContentStyle are read back by invoke, which receives a
 * composer and a changed-bits integer. Kind 0 puts header, body and footer slots inside a padded
 * Surface. Kind 1 builds two nested layout nodes holding optional slots, followed by a divider.
 * Any other kind reads a DatePickerState and passes its values and cached callbacks to
 * DatePickerContent.show. Every branch skips to the group end when the composer reports nothing to
 * do, and each branch's casts must match the constructor that filled the slots.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.DatePickerFormatter;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class ComposableLambdaBody implements Function2 {
    /**
     * Set only by the constructors: 0 means surface, 1 means slot layout, and 2 (or any other
     * value) means date picker.
     */
    public final byte kind;
    /**
     * The meaning of first through fourth depends on kind. For example, first holds slot1 for kind
     * 1, the header for kind 0 and the DiagnosticsHelper for kind 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final ContentStyle styleArg;

    /**
     * Kind 1 stores the three slots in first to third and the Typography in fourth. Any slot may
     * be null, and invoke tests each one before using it.
     */
    public ComposableLambdaBody(Function2 slot1,
                                Function2 slot2,
                                Function2 slot3,
                                ContentStyle contentStyle,
                                Typography typography) {
        kind = 1;
        first = slot1;
        second = slot2;
        third = slot3;
        styleArg = contentStyle;
        fourth = typography;
    }

    /**
     * Kind 0 stores the header in first, the shape in second, the body in third and the footer in
     * fourth. invoke passes third, first and fourth to ComposableSlotLambda in that order.
     */
    public ComposableLambdaBody(Shape borderSpec,
                                ContentStyle contentStyle,
                                ComposableLambda contentBody,
                                Function2 header,
                                ComposableLambda footer) {
        kind = 0;
        second = borderSpec;
        styleArg = contentStyle;
        third = contentBody;
        first = header;
        fourth = footer;
    }

    /**
     * Kind 2 spreads its arguments over the slots: state in second, calendar model in third,
     * format cache in fourth and diagnostics helper in first.
     */
    public ComposableLambdaBody(DatePickerState state,
                                CalendarModel calendarModel,
                                DatePickerFormatter dateFormatCache,
                                ContentStyle contentStyle,
                                DiagnosticsHelper diagnosticsHelper) {
        kind = 2;
        second = state;
        third = calendarModel;
        fourth = dateFormatCache;
        styleArg = contentStyle;
        first = diagnosticsHelper;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            // Surface with the header and footer slots
            case 0: {
                Composer composer = (Composer) p1;
                int bits = ((Number) p2).intValue();
                // need is false only when the low two bits equal 2. For example, bits 6 gives 6 &
                // 3 = 2, so need is false, while bits 3 gives need true. shouldExecute combines
                // need with bit 0 to choose between composing and skipping.
                boolean need = (bits & 3) != 2;
                Composer c = (Composer) composer;
                if (c.shouldExecute(need, bits & 1)) {
                    // The chain starts from the empty ModifierCompanion instance. The second call
                    // extends the first call's result, so both paddings apply.
                    Modifier mod = LayoutModifiers.paddingHorizontalVerticalDefaults(Modifier.Companion, Spacing.horizontal, 0.0f, 2);
                    mod = LayoutModifiers.paddingEachDefaults(mod, 0.0f, 0.0f, 0.0f, Spacing.vertical, 7);
                    Shape shape = (Shape) second;
                    ContentStyle cs = styleArg;
                    // The inner lambda is wrapped by rememberTaskState under a fixed key, so the
                    // same wrapper is found again on recomposition.
                    ComposableSlotLambda inner = new ComposableSlotLambda(
                            (ComposableLambda) third, (Function2) first, (ComposableLambda) fourth);

                    MaterialComposables.surface(
                            mod,
                            shape,
                            cs.contentColor,
                            0L,
                            0.0f,
                            0.0f, null,
                            CarHelper.rememberTaskState(1782015378, inner, c),
                            c, 12582918, 104);
                } else {
                    // Skipping keeps the group's recorded content, so the previous output stays
                    // unchanged.
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Column block with slots 1..3 and typography
            case 1: {
                Composer composer = (Composer) p1;
                int bits = ((Number) p2).intValue();
                boolean need = (bits & 3) != 2;
                int bit = bits & 1;
                Composer c = (Composer) composer;
                if (c.shouldExecute(need, bit)) {
                    Modifier mod = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Function2 slot1 = (Function2) first;
                    Function2 slot2 = (Function2) second;
                    Function2 slot3 = (Function2) third;
                    Typography typography = (Typography) fourth;
                    ContentStyle cs = styleArg;
                    // The outer node's measure policy is built before startNode. The key hash,
                    // density and resolved modifier are also read first, because they depend on
                    // the enclosing group's position.
                    Arrangement arr = ArrangementSupport.measurePolicy(
                            ObjectUtils.horizontalStart, Alignment.Companion.getStart(), c, 0);
                    int key = ComposablesKt.getCurrentCompositeKeyHash(c, 0);
                    CompositionLocalMap density = c.getCurrentCompositionLocalMap();
                    Modifier mod2 = ComposedModifierKt.materializeModifier(c, mod);
                    ComposeUiNode.Companion.getClass();
                    // A node is created only while inserting, which means first composition. On
                    // recomposition the existing node is reused, and only its properties are
                    // refreshed by the setValueAndNotify calls.
                    c.startNode();
                    if (c.getInserting()) {
                        c.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        c.useNode();
                    }
                    ComposeInterop.setNodeValue(c, arr, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.setNodeValue(c, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key is written only on insertion or when the remembered value
                    // differs, so an unchanged key causes no update.
                    if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), Integer.valueOf(key))) {
                        c.updateRememberedValue(key); c.apply(key, setKey);
                    }
                    ComposeInterop.setNodeValue(c, mod2, ComposeUiNode.Companion.getSetModifier());

                    // If both slot1 and slot2 are present, horizontalBoth is used; if only slot1
                    // is present, horizontalFirst. Otherwise horizontalNone is used. For example,
                    // slot1 null with slot2 present gives horizontalNone.
                    boolean hasPrimary = slot1 != null;
                    boolean hasSecondary = slot2 != null;
                    NestedPreScroller alignment;
                    if (hasPrimary && hasSecondary) {
                        alignment = ObjectUtils.horizontalBoth;
                    } else if (hasPrimary) {
                        alignment = ObjectUtils.horizontalFirst;
                    } else {
                        alignment = ObjectUtils.horizontalNone;
                    }
                    // The inner node repeats the outer node's sequence with its own measure policy
                    // and a fresh weight modifier.
                    Modifier mod3 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Alignment verticalAlignment = AlignmentSupport.measurePolicy(
                            alignment, VehicleAssistService.STATE_ACTIVE, c, 48);
                    int innerKey = ComposablesKt.getCurrentCompositeKeyHash(c, 0);
                    CompositionLocalMap innerDensity = c.getCurrentCompositionLocalMap();
                    Modifier mod4 = ComposedModifierKt.materializeModifier(c, mod3);
                    c.startNode();
                    if (c.getInserting()) {
                        c.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        c.useNode();
                    }
                    ComposeInterop.setNodeValue(c, verticalAlignment, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.setNodeValue(c, innerDensity, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setInnerKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), Integer.valueOf(innerKey))) {
                        c.updateRememberedValue(innerKey); c.apply(innerKey, setInnerKey);
                    }
                    ComposeInterop.setNodeValue(c, mod4, ComposeUiNode.Companion.getSetModifier());

                    // Each branch opens a replaceable group with its own key, and the null branch
                    // opens an empty one. Switching a slot between null and non-null then replaces
                    // a group instead of shifting later content.
                    if (slot1 != null) {
                        c.startReplaceableGroup(-516028300);
                        // slot1 is drawn through TextKt.text, which receives the typography and
                        // the slot wrapped in LabelContent.
                        TextKt.text(typography,
                                CarHelper.rememberTaskState(-738208900, new LabelContent(slot1, (byte) 2), c),
                                c, 48);
                        c.endReplaceGroup();
                    } else {
                        c.startReplaceableGroup(-515838022);
                        c.endReplaceGroup();
                    }

                    // slot2 is invoked directly with changed 0. The group opened in either branch
                    // is closed by the shared endReplaceGroup below.
                    if (slot2 == null) {
                        c.startReplaceableGroup(-515799087);
                    } else {
                        c.startReplaceableGroup(260455984);
                        slot2.invoke(c, 0);
                    }
                    c.endReplaceGroup();
                    // This closes the inner node opened at the second startNode. The call at the
                    // end of the branch closes the outer node.
                    c.endNode();

                    // The divider uses the style's dividerColor. It is drawn when any of the three
                    // slots is non-null; when all three are null, only an empty group is recorded.
                    if (slot3 != null || slot1 != null || slot2 != null) {
                        c.startReplaceableGroup(-250360576);
                        MaterialComposables.horizontalDivider(null, 0.0f, cs.dividerColor, c, 0, 3);
                        c.endReplaceGroup();
                    } else {
                        c.startReplaceableGroup(-250277930);
                        c.endReplaceGroup();
                    }
                    c.endNode();
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Date picker content
            default: {
                Composer composer = (Composer) p1;
                int bits = ((Number) p2).intValue();
                DatePickerState state = (DatePickerState) second;
                boolean need = (bits & 3) != 2;
                int bit = bits & 1;
                Composer c = (Composer) composer;
                if (c.shouldExecute(need, bit)) {
                    // The selected date, the displayed month's start time and the first day of
                    // week are read each time this branch executes. They are passed to show as
                    // values.
                    Long selectedDateMillis = state.getSelectedDateMillis();
                    long startUtc = ((CalendarMonth) state.displayedMonth.getValue()).startUtcTimeMillis;
                    int firstDay = state.getFirstDayOfWeek();

                    // Each callback is rebuilt only when changed(state) reports a different state
                    // or the slot still holds the sentinel, which happens on first composition.
                    // The two changed and rememberedValue pairs each consume their own slot, so
                    // their order must stay fixed.
                    boolean f1 = c.changed(state);
                    Object cacheRv1 = c.rememberedValue();
                    Object sentinel = Composer.Companion.getEmpty();
                    if (f1 || cacheRv1 == sentinel) {
                        // The byte argument separates the two StateUpdater callbacks that are
                        // built from the same state.
                        cacheRv1 = new StateUpdater(state, (byte) 1);
                        c.updateRememberedValue(cacheRv1);
                    }
                    Function1 onDateSelected = (Function1) cacheRv1;

                    boolean f2 = c.changed(state);
                    Object cacheRv2 = c.rememberedValue();
                    if (f2 || cacheRv2 == sentinel) {
                        cacheRv2 = new StateUpdater(state, (byte) 2);
                        c.updateRememberedValue(cacheRv2);
                    }
                    Function1 onDismiss = (Function1) cacheRv2;

                    CalendarModel calendarModel = (CalendarModel) third;
                    IntRange yearRange = state.yearRange;
                    DatePickerFormatter dateFormatter = (DatePickerFormatter) fourth;
                    SelectableDates selectableDates = (SelectableDates) state.selectableDates.getValue();
                    DiagnosticsHelper diag = (DiagnosticsHelper) first;
                    ContentStyle cs = styleArg;

                    // The callbacks, the state values and the constructor-supplied helpers all go
                    // to show in one call, with changed 0.
                    DatePickerContent.show(selectedDateMillis, startUtc, firstDay,
                            onDateSelected, onDismiss,
                            calendarModel, yearRange, dateFormatter,
                            selectableDates, cs, diag, c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
