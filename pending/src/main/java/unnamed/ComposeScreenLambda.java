/*
 * Bundles many small UI-building and state-update callbacks behind one two-argument function. A
 * variant byte fixed at construction picks the behavior, and three captured objects supply its
 * inputs. Most variants take a composer and an int of change bits, run their body only when the
 * composer says it should execute, and otherwise skip to the end of the group. Variants that build
 * layout open a node, set its measure policy, local map, key hash and modifier, emit children and
 * close it. Callbacks handed to child widgets are cached in the composer's remembered slots.
 * Variants 2 and 23 treat the two arguments as plain numbers and update state.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.compose.animation.core.TransitionState;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One instance serves exactly one branch of invoke, chosen by variant. The meaning and runtime
 * type of first, second and third depend entirely on that branch, so a caller must pass objects in
 * the positions the branch casts them from, or invoke fails with a ClassCastException.
 */
public final class ComposeScreenLambda implements Function2 {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 have their own cases, and every other
     * value falls through to the default animation branch.
     */
    public final byte variant;
    /**
     * Captured input read as the second of the three objects. Most branches cast it to a callback,
     * state holder or model; its type is fixed only per variant.
     */
    public final Object second;
    /**
     * Captured input read as the third of the three objects. In several branches it is the child
     * content or the callback handed to a widget.
     */
    public final Object third;
    /**
     * Captured input read as the first of the three objects. In the branches that take a modifier,
     * the modifier is kept here.
     */
    public final Object first;

    /**
     * Stores the arguments out of order: obj2 goes to third and state goes to second. This lets a
     * caller pass the state last while branches such as 0, 3 and 5 still read the state from
     * second.
     */
    public ComposeScreenLambda(Object obj, Object obj2, MutableState state, byte b) {
        this.variant = b;
        this.first = obj;
        this.third = obj2;
        this.second = state;
    }

    /**
     * Keeps the arguments in order: obj to first, obj2 to second and obj3 to third.
     */
    public ComposeScreenLambda(Object obj, Object obj2, Object obj3, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Stores the three objects in order, exactly like the byte-only constructor. The int parameter
     * is not read.
     */
    public ComposeScreenLambda(Object obj, Object obj2, Object obj3, int flags, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Puts the modifier in first and shifts obj to second and obj2 to third. Delegate branches
     * such as 4, 16, 17, 22 and 24 to 26 rely on this, because they read their modifier from first
     * and their data from second and third.
     */
    public ComposeScreenLambda(Object obj, Object obj2, Modifier modifier, int flags, byte b) {
        this.variant = b;
        this.second = obj;
        this.third = obj2;
        this.first = modifier;
    }

    // Chart settings panel: a mode dropdown followed by a dropdown for the option of the selected mode.
    private final Object renderPanel(Object composerArg, Object changedArg) {
        // Variant 27 captures the current chart settings, a callback that receives changed
        // settings, and the list of trips that the trip mode offers.
        ChartSettings settings = (ChartSettings) this.first;
        Transformer onSettingsChange = (Transformer) this.second;
        List trips = (List) this.third;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the two low change bits equal 2, shouldRun is false. For example, changed = 2 gives
        // shouldRun false and a force bit of 0, while changed = 3 gives shouldRun true. The
        // composer decides from both values whether the body runs or the group is skipped.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            // Builds a horizontal row policy with 8-unit spacing. The two dropdowns below become
            // children of this row because they are emitted before the matching end(true).
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0F),
                    Alignment.Companion.getTop(), composerImpl, 0);
            // The compound key hash and the local map are read before startNode, so the values
            // stored on the node describe the position where the node is being opened.
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
            // On first composition (inserting) a fresh layout node is created; on recomposition
            // the existing node is reused. In both cases the Updater calls that follow apply to
            // that node.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = keyHash;
            ComposeInterop.setNodeValue(composerImpl, keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            // finishKeyHash runs right after the key hash is set and before the modifier is set.
            // The same order appears in every node this class opens.
            ComposeInterop.setNodeValue(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // The settings are unpacked once. All three switches below read the same snapshot, so
            // the label, the options and the index always describe the same mode.
            ChartMode mode = settings.mode;
            RealtimeRange realtimeRange = settings.realtimeRange;
            TimeRange timeRange = settings.timeRange;
            DistanceRange distanceRange = settings.distanceRange;
            int tripIndex = settings.tripIndex;
            // The first dropdown shows the current mode's label and lists every mode's label in
            // enum order. Its selected index is the mode's position in that order.
            String modeLabel = mode.getLabel();
            Iterable modes = ChartMode.getEntries();
            ArrayList modeLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modes, 10));
            for (ChartMode entry : (Iterable<ChartMode>) modes) {
                modeLabels.add(entry.getLabel());
            }
            // If the mode were missing from the entry list, indexOf would give -1. Every enum
            // value is in its entries, so this is the mode's ordinal position.
            int modeIndex = ((EnumEntries) ChartMode.getEntries()).indexOf(mode);
            // Both checks are combined with a non-short-circuit OR, so each one runs and records
            // its input on every execution. The cached mode callback is rebuilt when either the
            // settings callback or the settings instance changes.
            boolean modeChanged = composerImpl.changed(onSettingsChange) | composerImpl.changedInstance(settings);
            Object onModeSelected = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A remembered value equal to EMPTY means this slot has never been filled, so a
            // callback is created even if no input changed.
            if (modeChanged || onModeSelected == empty) {
                onModeSelected = new ChartSelectionLambda(onSettingsChange, settings);
                composerImpl.updateRememberedValue(onModeSelected);
            }
            // The last argument 0 passes no change bits to the dropdown.
            ChartWidgets.selectionDropdown(modeLabel, modeLabels, modeIndex, (Transformer) onModeSelected, composerImpl, 0);
            String optionLabel;
            // The second dropdown's label depends on the mode. The first three modes use the label
            // of their selected range, and trip mode uses the selected trip's label.
            switch (mode) {
                case REALTIME:
                    optionLabel = realtimeRange.getLabel();
                    break;
                case TIME:
                    optionLabel = timeRange.getLabel();
                    break;
                case DISTANCE:
                    optionLabel = distanceRange.getLabel();
                    break;
                case TRIP:
                    {
                        // getOrNull returns null for an out-of-range index. For example, with 3
                        // trips a tripIndex of 1 yields the second trip's label, while a tripIndex
                        // of 5, or an empty list, yields null and the fixed placeholder text.
                        TripRecord trip = (TripRecord) CollectionsKt.getOrNull(trips, tripIndex);
                        optionLabel = trip != null ? trip.label : "\u65e0\u884c\u7a0b\u6570\u636e";
                        break;
                    }
                // Any mode outside the four handled ones reaches noMatchingBranch and returns null
                // instead of Unit. The two later switches do the same.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The option list is rebuilt on every execution from the enum entries of the active
            // mode, in enum order. That order is what the index switch below relies on.
            List optionLabels;
            ArrayList labels;
            switch (mode) {
                case REALTIME:
                    {
                        Iterable entries = RealtimeRange.getEntries();
                        labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                        for (RealtimeRange entry : (Iterable<RealtimeRange>) entries) {
                            labels.add(entry.getLabel());
                        }
                        optionLabels = labels;
                        break;
                    }
                case TIME:
                    {
                        Iterable entries = TimeRange.getEntries();
                        labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                        for (TimeRange entry : (Iterable<TimeRange>) entries) {
                            labels.add(entry.getLabel());
                        }
                        optionLabels = labels;
                        break;
                    }
                case DISTANCE:
                    {
                        Iterable entries = DistanceRange.getEntries();
                        labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                        for (DistanceRange entry : (Iterable<DistanceRange>) entries) {
                            labels.add(entry.getLabel());
                        }
                        optionLabels = labels;
                        break;
                    }
                case TRIP:
                    {
                        // With no trips, the dropdown shows a single placeholder entry, the same
                        // text used as the label above. This keeps the list from being empty.
                        if (trips.isEmpty()) {
                            optionLabels = CollectionsKt.listOf("\u65e0\u884c\u7a0b\u6570\u636e");
                            break;
                        }
                        // Trip labels keep list order, so an option's position equals the trip's
                        // index in trips. Selection by position therefore maps back to the same
                        // tripIndex.
                        ArrayList tripLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trips, 10));
                        optionLabels = tripLabels;
                        Iterator iterator = trips.iterator();
                        while (iterator.hasNext()) {
                            tripLabels.add(((TripRecord) iterator.next()).label);
                        }
                        break;
                    }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The index chooses which option the dropdown treats as selected.
            int optionIndex;
            switch (mode) {
                case REALTIME:
                    optionIndex = ((EnumEntries) RealtimeRange.getEntries()).indexOf(realtimeRange);
                    break;
                case TIME:
                    optionIndex = ((EnumEntries) TimeRange.getEntries()).indexOf(timeRange);
                    break;
                case DISTANCE:
                    optionIndex = ((EnumEntries) DistanceRange.getEntries()).indexOf(distanceRange);
                    break;
                case TRIP:
                    // An empty trip list gives -1, so the lone placeholder entry is not marked as
                    // selected. Otherwise tripIndex is passed through unchanged, even when it
                    // exceeds the list size.
                    optionIndex = trips.isEmpty() ? -1 : tripIndex;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // This cache uses its own remembered slot after the mode callback's slot. It has the
            // same two inputs as the mode callback, checked in the opposite order.
            boolean optionChanged = composerImpl.changedInstance(settings) | composerImpl.changed(onSettingsChange);
            Object onOptionSelected = composerImpl.rememberedValue();
            // The option callback is built with the settings and the settings callback in the
            // reverse argument order from the mode callback.
            if (optionChanged || onOptionSelected == empty) {
                onOptionSelected = new ChartSelectionLambda(settings, onSettingsChange);
                composerImpl.updateRememberedValue(onOptionSelected);
            }
            // The option dropdown is emitted second, so it sits to the right of the mode dropdown
            // inside the row.
            ChartWidgets.selectionDropdown(optionLabel, optionLabels, optionIndex, (Transformer) onOptionSelected, composerImpl, 0);
            // Closes the row node opened by startNode above. Any child emitted after this call
            // would no longer be inside the row.
            composerImpl.endNode();
        } else {
            // When the composer decides not to execute, the whole row group is skipped and the
            // previously emitted content is kept.
            composerImpl.skipToGroupEnd();
        }
        // Every rendering branch returns Unit after emitting content.
        return Unit.INSTANCE;
    }

    /**
     * The first argument is usually a composer and the second an Integer of change bits. Variant 2
     * reads them as two ints and variant 23 reads the first as a Float.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Values shared by many branches are read once into locals before the switch. The captured
        // fields are final, so the locals never go stale during this call.
        byte variant = this.variant;
        Modifier.Companion base = Modifier.Companion;
        float zero = 0.0F;
        Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            // Variant 0 wraps child content in a box whose modifier reports layout changes to a
            // state-backed callback.
            case 0:
                {
                    Modifier modifier = (Modifier) first;
                    MutableState state = (MutableState) second;
                    ComposableContent content = (ComposableContent) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                        // The layout callback is cached only when its slot is EMPTY; there is no
                        // input check. A later change of state therefore keeps the callback built
                        // on first execution.
                        Object callback = composerImpl.rememberedValue();
                        if (callback == empty) {
                            callback = new StateLambda(state, (byte) 0);
                            composerImpl.updateRememberedValue(callback);
                        }
                        // The layout-change callback is attached to the captured modifier, and the
                        // result becomes the box's own modifier.
                        Modifier boxModifier = ModifierExtensions.onLayoutChanged(modifier, (Transformer) callback);
                        // A box measure policy with the shared box alignment. The boolean true is
                        // passed through to BoxLayout.boxPolicy unchanged.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                        int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                        composerImpl.startNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(layoutNodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeInterop.setNodeValue(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeInterop.setNodeValue(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Integer keyHashValue = keyHash;
                        ComposeInterop.setNodeValue(composerImpl, keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeInterop.setNodeValue(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                        // The content runs between node setup and end(true), so anything it emits
                        // becomes a child of the box. Passing 0 gives it no change bits.
                        content.invoke(composerImpl, 0);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 1 shows one text button whose action and content depend on whether the item
            // list is empty.
            case 1:
                {
                    ArrayList items = (ArrayList) first;
                    Transformer onItemsSelected = (Transformer) second;
                    Function0 onEmpty = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                        // The two replace groups use distinct keys. When the list switches between
                        // empty and non-empty, the composer replaces the button instead of reusing
                        // the other branch's state.
                        if (!items.isEmpty()) {
                            composerImpl.startReplaceGroup(1883943238);
                            boolean inputsChanged = composerImpl.changed(onItemsSelected) | composerImpl.changedInstance(items);
                            Object onClick = composerImpl.rememberedValue();
                            // The click callback is rebuilt when the selection callback or the
                            // list instance changes. A list mutated in place is the same instance,
                            // so changedInstance alone does not trigger a rebuild.
                            if (inputsChanged || onClick == empty) {
                                onClick = new ListActionLambda(onItemsSelected, items, (byte) 17);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            // The button content is a composable lambda that captures the items.
                            // The numeric key and the 805306368 and 510 values are fixed call
                            // arguments passed through unchanged.
                            ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null,
                                    ComposableLambdaKt.rememberComposableLambda(-2059739487, true, new ItemLambda(items, (byte) 1), composerImpl, 54),
                                    composerImpl, 805306368, 510);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1884077530);
                            // For an empty list, the captured onEmpty callback is used directly
                            // with static content, so no remembered slot is needed.
                            ButtonKt.TextButton(onEmpty, null, false, null, null, null, null, null, null, LazyKeys.emptyListContent,
                                    composerImpl, 805306368, 510);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 2 is not a renderer. It stores a current count and a total, then derives a
            // progress fraction from them.
            case 2:
                {
                    MutableIntState currentState = (MutableIntState) first;
                    MutableIntState totalState = (MutableIntState) second;
                    MutableFloatState progressState = (MutableFloatState) third;
                    // The two arguments arrive boxed. A null would fail on unboxing here before
                    // any state changes.
                    int current = (Integer) composerArg;
                    int total = (Integer) changedArg;
                    currentState.setValue(current);
                    totalState.setValue(total);
                    // A positive total gives the plain ratio, for example 3 of 4 gives 0.75. A
                    // total of 0 or less gives 0, which avoids the Infinity or NaN that float
                    // division by zero would produce.
                    progressState.setValue(total > 0 ? (float) current / total : zero);
                    return unit;
                }
            // Variant 3 renders a dialog button whose click runs a confirm callback built from the
            // target, the action and the shared state.
            case 3:
                {
                    ActionTarget target = (ActionTarget) first;
                    Transformer onAction = (Transformer) third;
                    MutableState state = (MutableState) second;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                        // The cached click callback is rebuilt only when the target or the action
                        // changes. The state captured in the callback is the one it was first
                        // built with.
                        boolean inputsChanged = composerImpl.changed(target) | composerImpl.changed(onAction);
                        Object onClick = composerImpl.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            onClick = new ConfirmLambda(target, onAction, state, (byte) 9);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // The button content is a fixed static lambda, so only the click callback
                        // varies.
                        ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null,
                                ButtonContents.dialogButtonContent, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 4 delegates to a labeled-value display. The change flags come from
            // updateChangedFlags(7), not from changedArg, which this branch ignores.
            case 4:
                {
                    String label = (String) second;
                    Float value = (Float) third;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) composerArg;
                    ValueDisplays.labeledValue(label, value, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                    return unit;
                }
            // Variant 5 renders an item button whose callback acts on the item through the
            // controller and the shared state.
            case 5:
                {
                    ItemState item = (ItemState) first;
                    ItemController controller = (ItemController) third;
                    MutableState state = (MutableState) second;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                        // Both inputs are compared by instance. A new ItemState object rebuilds
                        // the callback even when its contents are equal to the old one.
                        boolean inputsChanged = composerImpl.changedInstance(item) | composerImpl.changedInstance(controller);
                        Object onClick = composerImpl.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            onClick = new ItemActionLambda(item, controller, state, (byte) 0);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null,
                                ButtonContents.itemButtonContent, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 6 forwards its page state, config and child content to a page section, with
            // fixed change flags.
            case 6:
                {
                    PageState pageState = (PageState) first;
                    PageConfig pageConfig = (PageConfig) second;
                    ComposableContent content = (ComposableContent) third;
                    Composer composer = (Composer) composerArg;
                    PageSections.section(pageState, pageConfig, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Variant 7 lists four privacy items with per-item status, then a caption and a
            // continue button.
            case 7:
                {
                    Callback4 palette = (Callback4) first;
                    Function0 onContinue = (Function0) second;
                    Context context = (Context) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                        // The loop sits inside a replace group with a fixed key, so the four
                        // status rows are grouped as one unit for the composer.
                        composerImpl.startReplaceGroup(-1398402788);
                        // Each pair holds a preference key, used for lookup, and the title shown
                        // for that item. The list is rebuilt on every execution.
                        for (ValuePair entry : (List<ValuePair>) CollectionsKt.listOf(new ValuePair[]{
                                new ValuePair("location", "\u4f4d\u7f6e\u4fe1\u606f"),
                                new ValuePair("drive_data", "\u884c\u9a76\u6570\u636e"),
                                new ValuePair("remote_live", "\u5b9e\u65f6\u5f71\u50cf"),
                                new ValuePair("remote_desktop", "\u8fdc\u7a0b\u684c\u9762")})) {
                            String key = (String) entry.first;
                            String title = (String) entry.second;
                            // Each item's enabled state is read from the context on every
                            // execution, not cached. A change made elsewhere shows up on the next
                            // execution.
                            boolean enabled = PrivacySettings.isEnabled(context, key);
                            // An enabled item uses the success color for its icon and the primary
                            // text color for its status. A disabled item uses the disabled color
                            // for both.
                            long iconColor = enabled ? palette.success : palette.textHint;
                            Object iconColorValue = ComposeInterop.boxColor(iconColor);
                            String status = enabled ? "\u5df2\u6388\u6743" : "\u672a\u5f00\u542f";
                            long statusColor = enabled ? palette.textPrimary : palette.textHint;
                            StatusWidgets.statusRow(iconColorValue, title, status, ComposeInterop.boxColor(statusColor), null, null,
                                    composerImpl, 0, 48);
                        }
                        // Closes the replace group around the rows before the caption and button
                        // are emitted outside it.
                        composerImpl.endReplaceGroup();
                        // The caption style is read from the typography local, so it follows the
                        // theme in effect at this position.
                        TextStyle captionStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        TextComposables.text("\u9690\u79c1\u7531\u4f60\u505a\u4e3b\uff1a\u6bcf\u4e00\u9879\u90fd\u80fd\u5355\u72ec\u5f00\u5173\uff0c\u5173\u6389\u540e\u76f8\u5173\u6570\u636e\u4e0d\u4f1a\u79bb\u5f00\u8f66\u8f86\u3002",
                                null, palette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle,
                                composerImpl, 6, 0, 131066);
                        // The filled button calls onContinue directly, with no remembered wrapper.
                        ButtonKt.Button(onContinue, null, false, null, null, null, null, null, null,
                                LazyKeys.privacyButtonContent, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 8 delegates to a themed surface with fixed change flags.
            case 8:
                {
                    Modifier modifier = (Modifier) first;
                    SurfaceStyle surfaceStyle = (SurfaceStyle) second;
                    ComposableContent content = (ComposableContent) third;
                    Composer composer = (Composer) composerArg;
                    Controls.themedSurface(modifier, surfaceStyle, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return unit;
                }
            // Variant 9 renders a recording status badge.
            case 9:
                // Moved verbatim to RecordingStatusBadge (H93).
                return new RecordingStatusBadge((DashcamState) first, (DiskWriteStats) second, (Callback4) third).invoke(composerArg, changedArg);
            // Variant 10 renders an option label and marks the current option.
            case 10:
                {
                    String current = (String) first;
                    String value = (String) second;
                    String label = (String) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                        // When current and value match according to UiUtils.areEqual, a fixed
                        // suffix is appended to the label; otherwise the label is shown as is.
                        TextComposables.text(Intrinsics.areEqual(current, value) ? label + "\uff08\u5f53\u524d\uff09" : label, null,
                                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 11 renders the lane-assist feature card with a toggle and fixed explanatory
            // text.
            case 11:
                return new LaneChangeFeatureCard((DrivingAssistConfig) first, (Context) second, (MutableIntState) third).invoke(composerArg, changedArg);
            // Variant 12 renders the blind-spot feature card. It follows the same pattern as
            // variant 11, with toggle byte 2.
            case 12:
                return new BlindSpotFeatureCard((BlindSpotSettings) first, (Context) second, (MutableIntState) third).invoke(composerArg, changedArg);
            // Variant 13 renders the narrow-road feature card. It follows the same pattern as
            // variant 11, with toggle byte 1.
            case 13:
                return new NarrowFeatureCard((AlertSettings) first, (Context) second, (MutableIntState) third).invoke(composerArg, changedArg);
            // Variant 14 renders a warning card: a column holding a header row, body text and a
            // row with confirm and cancel buttons.
            case 14:
                // The HUD safety notice, moved to HudWarningContent (H65)
                return new HudWarningContent((Callback4) first, (Function0) second, (Function0) third).invoke(composerArg, changedArg);
            // Variant 15 renders one blind-spot switch row whose toggle goes through a
            // context-aware callback.
            case 15:
                return new BlindSpotAutoShowRow((BlindSpotSettings) first, (Context) second, (Function0) third).invoke(composerArg, changedArg);
            // Variant 16 delegates to a label-and-value row with fixed change flags.
            case 16:
                {
                    String label = (String) second;
                    String value = (String) third;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) composerArg;
                    ModifierExtensions.labelValueRow(label, value, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Variant 17 delegates to a min-to-max range row.
            case 17:
                {
                    Float minValue = (Float) second;
                    Float maxValue = (Float) third;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) composerArg;
                    RangeDisplays.rangeRow(minValue, maxValue, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Variant 18 delegates to a styled label built from the text, options and style.
            case 18:
                {
                    String label = (String) first;
                    LabelOptions options = (LabelOptions) second;
                    TextStyle style = (TextStyle) third;
                    Composer composer = (Composer) composerArg;
                    LabelViews.styledLabel(label, options, style, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Variant 19 shows selectable text inside a vertically scrolling area.
            case 19:
                {
                    String content = (String) first;
                    TextStyle style = (TextStyle) second;
                    PaddingSpec padding = (PaddingSpec) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                        // The scroll state is remembered, so the scroll position survives
                        // recomposition. The padding is applied after the scroll modifier, on top
                        // of the scrolling area.
                        UiWidgets.selectableText(content, style, AppHelpers.applyPadding(
                                LazyKeys.verticalScroll(base, ScrollKt.rememberScrollState(0, composerImpl, 0, 1), false), padding),
                                0L, 0L, 0L, 0L, 0, false, 0, 0, composerImpl, 0, 131064);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 20 delegates to a choice list with its dismiss and choice callbacks.
            case 20:
                {
                    List choices = (List) first;
                    Function0 onDismiss = (Function0) second;
                    Transformer onChoice = (Transformer) third;
                    Composer composer = (Composer) composerArg;
                    ListDialogs.choiceList(choices, onDismiss, onChoice, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                    return unit;
                }
            // Variant 21 renders a notice dialog: an optional title, a markdown message, a divider
            // and a row of action buttons.
            case 21:
                {
                    RemoteNotice notice = (RemoteNotice) first;
                    Callback4 palette = (Callback4) second;
                    Context context = (Context) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        Modifier.Companion modifierBase = Modifier.Companion;
                        Modifier paddedModifier = LayoutModifiers.paddingAll(modifierBase, 16.0F);
                        // The column uses the shared column spacing and 16-unit padding all
                        // around.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(UiUtils.columnSpacing,
                                Alignment.Companion.getStart(), composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                        composerImpl.startNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(layoutNodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeInterop.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeInterop.setNodeValue(composerImpl, localMap, setLocalMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeInterop.setNodeValue(composerImpl, keyHashValue, setKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeInterop.setNodeValue(composerImpl, columnModifier, setModifier);
                        // A null or blank title is treated as absent. Either way title ends up
                        // null, which selects the empty branch below.
                        String title = notice.title;
                        if (title == null || StringsKt.isBlank(title)) {
                            title = null;
                        }
                        // The two branches use adjacent replace-group keys, so a change between
                        // titled and untitled replaces the title content. The untitled branch
                        // emits nothing.
                        if (title == null) {
                            composerImpl.startReplaceGroup(64048224);
                            composerImpl.endReplaceGroup();
                        } else {
                            // When a title is present, it is emitted in the headline style with
                            // emphasized weight, followed by an 8-unit spacer.
                            composerImpl.startReplaceGroup(64048225);
                            TextStyle headlineStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getHeadlineSmall();
                            FontWeight weight = FontWeight.EMPHASIZED;
                            TextComposables.text(title, null, palette.textPrimary, 0L, weight, null, 0L, null, 0L, 0, false, 0,
                                    0, headlineStyle, composerImpl, 1572864, 0, 131002);
                            SpacerKt.Spacer(LayoutModifiers.paddingEachDefaults(modifierBase, 0.0F, 8.0F, 0.0F, 0.0F, 13), composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        }
                        // The message is limited to a height of 0 to 480 units and scrolls
                        // vertically inside that limit, so a long message cannot push the buttons
                        // out of view.
                        MarkdownView.render(notice.message, LazyKeys.verticalScroll(
                                LayoutModifiers.heightInDefaults(SizeKt.fillMaxWidth(modifierBase, 1.0F), 0.0F, 480.0F, 1),
                                ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true), null, composerImpl, 0, 4);
                        // The spacer, divider and spacer separate the message from the buttons by
                        // 12 units above the divider and 8 units below it.
                        SpacerKt.Spacer(LayoutModifiers.paddingEachDefaults(modifierBase, 0.0F, 12.0F, 0.0F, 0.0F, 13), composerImpl, 0);
                        MaterialComposables.horizontalDivider(null, 0.0F, palette.outline, composerImpl, 0, 3);
                        SpacerKt.Spacer(LayoutModifiers.paddingEachDefaults(modifierBase, 0.0F, 8.0F, 0.0F, 0.0F, 13), composerImpl, 0);
                        Modifier buttonRowModifier = SizeKt.fillMaxWidth(modifierBase, 1.0F);
                        MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(),
                                Alignment.Companion.getCenterVertically(), composerImpl, 54);
                        int buttonRowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap buttonRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, buttonRowModifier);
                        composerImpl.startNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(layoutNodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeInterop.setNodeValue(composerImpl, buttonRowPolicy, setMeasurePolicy);
                        ComposeInterop.setNodeValue(composerImpl, buttonRowLocalMap, setLocalMap);
                        ComposeInterop.setNodeValue(composerImpl, buttonRowKeyHash, setKeyHash);
                        ComposeInterop.setNodeValue(composerImpl, buttonRowMaterialized, setModifier);
                        // The action buttons sit in their own replace group inside the button row,
                        // so a change in their number is handled as a group replacement.
                        composerImpl.startReplaceGroup(488728290);
                        ArrayList actions = notice.actions;
                        // Without configured actions a single dismiss button is shown.
                        Iterator iterator = (actions.isEmpty()
                                ? CollectionsKt.listOf(new RemoteNoticeButton("\u5173\u95ed", "dismiss", null))
                                : actions).iterator();
                        // index counts buttons from 0 and is passed to each click callback
                        // together with its action.
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // Incrementing past Integer.MAX_VALUE wraps to a negative value. This
                            // check stops the loop at that point by throwing an index overflow.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            RemoteNoticeButton action = (RemoteNoticeButton) next;
                            // Each button's callback is cached under four inputs: the context, the
                            // notice, the position and the action. Moving an action to another
                            // position rebuilds its callback.
                            boolean inputsChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(notice)
                                    | composerImpl.changed(index) | composerImpl.changedInstance(action);
                            Object onClick = composerImpl.rememberedValue();
                            if (inputsChanged || onClick == empty) {
                                onClick = new NoticeActionHandler(context, notice, index, action);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null,
                                    ComposableLambdaKt.rememberComposableLambda(-724060889, true, new ItemLambda(action, (byte) 11), composerImpl, 54),
                                    composerImpl, 805306368, 510);
                            // nextIndex was computed before the overflow check, so a wrapped value
                            // is caught on the next pass.
                            index = nextIndex;
                        }
                        // Closes the actions replace group and the two open nodes, the button row
                        // and then the column, in one call.
                        composerImpl.endReplaceGroup(); composerImpl.endNode(); composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 22 delegates to a sheet renderer.
            case 22:
                {
                    SheetModel sheet = (SheetModel) second;
                    SheetScope scope = (SheetScope) third;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) composerArg;
                    ButtonContents.renderSheet(sheet, scope, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Variant 23 is a scroll step. It forwards only the part of a target scroll not yet
            // consumed, then records how much the inner logic took.
            case 23:
                {
                    ScrollAccumulator accumulator = (ScrollAccumulator) first;
                    ScrollingLogic logic = (ScrollingLogic) second;
                    ScrollLogicHolder holder = (ScrollLogicHolder) third;
                    // The target arrives boxed in the first argument, and the second argument is
                    // not read.
                    float target = (Float) composerArg;
                    // The remaining distance is the target minus what was already consumed. For
                    // example, a target of 50 with 20 consumed asks for 30. It is
                    // direction-adjusted and converted to an offset before dispatch.
                    long delta = logic.floatToOffset(logic.reverseIfNeeded(target - accumulator.consumed));
                    ScrollingLogic innerLogic = holder.logic;
                    // The amount the inner logic reports is converted back to a float and reversed
                    // again, so it is in the same direction as target and consumed.
                    float consumed = logic.reverseIfNeeded(logic.offsetToFloat(
                            innerLogic.dispatchScroll(innerLogic.scrollScope, delta, 1)));
                    // Adding it to the running total means a repeat call with the same target asks
                    // only for the rest. If 30 of 30 were consumed, consumed becomes 50 and the
                    // next delta is 0.
                    accumulator.consumed += consumed;
                    return unit;
                }
            // Variant 24 delegates to a tab row.
            case 24:
                {
                    TabModel tabs = (TabModel) second;
                    Transformer onTabSelected = (Transformer) third;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) composerArg;
                    TabViews.tabRow(tabs, onTabSelected, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Variant 25 delegates to an option card with its click callback.
            case 25:
                {
                    CardModel card = (CardModel) second;
                    Function0 onClick = (Function0) third;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) composerArg;
                    UiUtils.optionCard(card, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Variant 26 delegates to a preview pane.
            case 26:
                {
                    PreviewModel preview = (PreviewModel) second;
                    PreviewState previewState = (PreviewState) third;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) composerArg;
                    FeatureWidgets.previewPane(preview, previewState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Variant 27 is large enough to live in renderPanel, which reads the same captured
            // fields.
            case 27:
                return renderPanel(composerArg, changedArg);
            // Variant 28 delegates to a chart tab selector.
            case 28:
                {
                    List options = (List) first;
                    ChartTab selectedTab = (ChartTab) second;
                    Transformer onSelected = (Transformer) third;
                    Composer composer = (Composer) composerArg;
                    ChartWidgets.tabSelector(options, selectedTab, onSelected, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // The default branch handles every variant above 28. It starts two effects tied to the
            // host's transition, then renders the content through the renderer.
            default:
                {
                    AnimationHost host = (AnimationHost) first;
                    ContentRenderer renderer = (ContentRenderer) second;
                    ComposableContent content = (ComposableContent) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        TransitionState transition = host.transition;
                        // Each effect is cached separately and rebuilt only when the host instance
                        // changes. The two effects differ only in the byte passed to
                        // AnimationEffectLambda.
                        boolean hostChanged = composerImpl.changedInstance(host);
                        Object firstEffect = composerImpl.rememberedValue();
                        if (hostChanged || firstEffect == empty) {
                            firstEffect = new AnimationEffectLambda(host, null, (byte) 0);
                            composerImpl.updateRememberedValue(firstEffect);
                        }
                        // The effect is launched with the transition as its key, which is passed
                        // alongside the cached effect on every execution.
                        EffectsKt.LaunchedEffect(transition, (Function2) firstEffect, composerImpl, 0);
                        // The host is checked again because this second remembered slot records
                        // its own comparison.
                        boolean hostChangedAgain = composerImpl.changedInstance(host);
                        Object secondEffect = composerImpl.rememberedValue();
                        if (hostChangedAgain || secondEffect == empty) {
                            secondEffect = new AnimationEffectLambda(host, null, (byte) 1);
                            composerImpl.updateRememberedValue(secondEffect);
                        }
                        // The second effect uses the same transition key as the first, so both are
                        // launched against the same transition.
                        EffectsKt.LaunchedEffect(transition, (Function2) secondEffect, composerImpl, 0);
                        // The renderer runs after both effects are set up and receives the
                        // transition, the content and no change bits.
                        renderer.render(transition, content, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
