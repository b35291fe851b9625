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

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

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
    public ComposeScreenLambda(Object obj, Object obj2, MutableValue state, byte b) {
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
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            // Builds a horizontal row policy with 8-unit spacing. The two dropdowns below become
            // children of this row because they are emitted before the matching end(true).
            RowPolicy rowPolicy = RowLayout.rowPolicy(new Spacing(8.0F, true, new SharedLambda((byte) 4)),
                    LayoutConstants.rowAlignment, composerImpl, 0);
            // The compound key hash and the local map are read before startNode, so the values
            // stored on the node describe the position where the node is being opened.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, ModifierCompanion.INSTANCE);
            // On first composition (inserting) a fresh layout node is created; on recomposition
            // the existing node is reused. In both cases the Updater calls that follow apply to
            // that node.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, LayoutConstants.SET_MEASURE_POLICY, rowPolicy);
            Updater.set(composerImpl, LayoutConstants.SET_LOCAL_MAP, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(composerImpl, LayoutConstants.SET_KEY_HASH, keyHashValue);
            // finishKeyHash runs right after the key hash is set and before the modifier is set.
            // The same order appears in every node this class opens.
            Updater.finishKeyHash(composerImpl);
            Updater.set(composerImpl, LayoutConstants.SET_MODIFIER, materialized);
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
            ArrayList modeLabels = new ArrayList<>(IterableUtils.collectionSizeOrDefault(modes));
            for (ChartMode entry : (Iterable<ChartMode>) modes) {
                modeLabels.add(entry.getLabel());
            }
            // If the mode were missing from the entry list, indexOf would give -1. Every enum
            // value is in its entries, so this is the mode's ordinal position.
            int modeIndex = ((EnumEntryList) ChartMode.getEntries()).indexOf(mode);
            // Both checks are combined with a non-short-circuit OR, so each one runs and records
            // its input on every execution. The cached mode callback is rebuilt when either the
            // settings callback or the settings instance changes.
            boolean modeChanged = composerImpl.changed(onSettingsChange) | composerImpl.changedInstance(settings);
            Object onModeSelected = composerImpl.rememberedValue();
            EmptyMarker empty = Composables.EMPTY;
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
                        TripRecord trip = (TripRecord) ListUtils.getOrNull(tripIndex, trips);
                        optionLabel = trip != null ? trip.label : "\u65e0\u884c\u7a0b\u6570\u636e";
                        break;
                    }
                // Any mode outside the four handled ones reaches noMatchingBranch and returns null
                // instead of Unit. The two later switches do the same.
                default:
                    SharedLambda.noMatchingBranch();
                    return null;
            }
            // The option list is rebuilt on every execution from the enum entries of the active
            // mode, in enum order. That order is what the index switch below relies on.
            List optionLabels;
            ArrayList labels;
            switch (mode) {
                case REALTIME:
                    {
                        Iterable entries = RealtimeRange.getEntries();
                        labels = new ArrayList<>(IterableUtils.collectionSizeOrDefault(entries));
                        for (RealtimeRange entry : (Iterable<RealtimeRange>) entries) {
                            labels.add(entry.getLabel());
                        }
                        optionLabels = labels;
                        break;
                    }
                case TIME:
                    {
                        Iterable entries = TimeRange.getEntries();
                        labels = new ArrayList<>(IterableUtils.collectionSizeOrDefault(entries));
                        for (TimeRange entry : (Iterable<TimeRange>) entries) {
                            labels.add(entry.getLabel());
                        }
                        optionLabels = labels;
                        break;
                    }
                case DISTANCE:
                    {
                        Iterable entries = DistanceRange.getEntries();
                        labels = new ArrayList<>(IterableUtils.collectionSizeOrDefault(entries));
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
                            optionLabels = ComposeHelpers.listOf("\u65e0\u884c\u7a0b\u6570\u636e");
                            break;
                        }
                        // Trip labels keep list order, so an option's position equals the trip's
                        // index in trips. Selection by position therefore maps back to the same
                        // tripIndex.
                        ArrayList tripLabels = new ArrayList<>(IterableUtils.collectionSizeOrDefault(trips));
                        optionLabels = tripLabels;
                        Iterator iterator = trips.iterator();
                        while (iterator.hasNext()) {
                            tripLabels.add(((TripRecord) iterator.next()).label);
                        }
                        break;
                    }
                default:
                    SharedLambda.noMatchingBranch();
                    return null;
            }
            // The index chooses which option the dropdown treats as selected.
            int optionIndex;
            switch (mode) {
                case REALTIME:
                    optionIndex = ((EnumEntryList) RealtimeRange.getEntries()).indexOf(realtimeRange);
                    break;
                case TIME:
                    optionIndex = ((EnumEntryList) TimeRange.getEntries()).indexOf(timeRange);
                    break;
                case DISTANCE:
                    optionIndex = ((EnumEntryList) DistanceRange.getEntries()).indexOf(distanceRange);
                    break;
                case TRIP:
                    // An empty trip list gives -1, so the lone placeholder entry is not marked as
                    // selected. Otherwise tripIndex is passed through unchanged, even when it
                    // exceeds the list size.
                    optionIndex = trips.isEmpty() ? -1 : tripIndex;
                    break;
                default:
                    SharedLambda.noMatchingBranch();
                    return null;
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
            composerImpl.end(true);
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
        ModifierCompanion base = ModifierCompanion.INSTANCE;
        float zero = 0.0F;
        NodeFactory layoutNodeFactory = NodeFactories.LAYOUT_NODE;
        EmptyMarker empty = Composables.EMPTY;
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
                    MutableValue state = (MutableValue) second;
                    ComposableContent content = (ComposableContent) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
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
                        MeasurePolicy boxPolicy = BoxLayout.boxPolicy(LayoutConstants.boxAlignment, true);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalMap localMap = composerImpl.currentLocalMap();
                        Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, boxModifier);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(layoutNodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, LayoutConstants.SET_MEASURE_POLICY, boxPolicy);
                        Updater.set(composerImpl, LayoutConstants.SET_LOCAL_MAP, localMap);
                        Integer keyHashValue = keyHash;
                        Updater.set(composerImpl, LayoutConstants.SET_KEY_HASH, keyHashValue);
                        Updater.finishKeyHash(composerImpl);
                        Updater.set(composerImpl, LayoutConstants.SET_MODIFIER, materialized);
                        // The content runs between node setup and end(true), so anything it emits
                        // becomes a child of the box. Passing 0 gives it no change bits.
                        content.invoke(composerImpl, 0);
                        composerImpl.end(true);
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
                    ValueSource onEmpty = (ValueSource) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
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
                            Controls.textButton((ValueSource) onClick, null, false, null, null, null,
                                    LambdaFactory.composableLambda(-2059739487, new ItemLambda(items, (byte) 1), composerImpl),
                                    composerImpl, 805306368, 510);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(1884077530);
                            // For an empty list, the captured onEmpty callback is used directly
                            // with static content, so no remembered slot is needed.
                            Controls.textButton(onEmpty, null, false, null, null, null, LazyKeys.emptyListContent,
                                    composerImpl, 805306368, 510);
                            composerImpl.end(false);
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
                    IntState currentState = (IntState) first;
                    IntState totalState = (IntState) second;
                    FloatState progressState = (FloatState) third;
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
                    MutableValue state = (MutableValue) second;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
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
                        Controls.textButton((ValueSource) onClick, null, false, null, null, null,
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
                    ValueDisplays.labeledValue(label, value, modifier, composer, LayoutHelpers.updateChangedFlags(7));
                    return unit;
                }
            // Variant 5 renders an item button whose callback acts on the item through the
            // controller and the shared state.
            case 5:
                {
                    ItemState item = (ItemState) first;
                    ItemController controller = (ItemController) third;
                    MutableValue state = (MutableValue) second;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                        // Both inputs are compared by instance. A new ItemState object rebuilds
                        // the callback even when its contents are equal to the old one.
                        boolean inputsChanged = composerImpl.changedInstance(item) | composerImpl.changedInstance(controller);
                        Object onClick = composerImpl.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            onClick = new ItemActionLambda(item, controller, state, (byte) 0);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        Controls.textButton((ValueSource) onClick, null, false, null, null, null,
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
                    PageSections.section(pageState, pageConfig, content, composer, LayoutHelpers.updateChangedFlags(1));
                    return unit;
                }
            // Variant 7 lists four privacy items with per-item status, then a caption and a
            // continue button.
            case 7:
                {
                    ThemePalette palette = (ThemePalette) first;
                    ValueSource onContinue = (ValueSource) second;
                    Context context = (Context) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                        // The loop sits inside a replace group with a fixed key, so the four
                        // status rows are grouped as one unit for the composer.
                        composerImpl.startReplaceGroup(-1398402788);
                        // Each pair holds a preference key, used for lookup, and the title shown
                        // for that item. The list is rebuilt on every execution.
                        for (ValuePair entry : (List<ValuePair>) ComposeHelpers.listOfAll(new ValuePair[]{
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
                            long iconColor = enabled ? palette.success : palette.disabled;
                            ColorValue iconColorValue = new ColorValue(iconColor);
                            String status = enabled ? "\u5df2\u6388\u6743" : "\u672a\u5f00\u542f";
                            long statusColor = enabled ? palette.textPrimary : palette.disabled;
                            StatusWidgets.statusRow(iconColorValue, title, status, new ColorValue(statusColor), null, null,
                                    composerImpl, 0, 48);
                        }
                        // Closes the replace group around the rows before the caption and button
                        // are emitted outside it.
                        composerImpl.end(false);
                        // The caption style is read from the typography local, so it follows the
                        // theme in effect at this position.
                        TextStyle3 captionStyle = ((Typography) composerImpl.consume(ThemeLocals.LOCAL_TYPOGRAPHY)).caption;
                        ProgressText.text("\u9690\u79c1\u7531\u4f60\u505a\u4e3b\uff1a\u6bcf\u4e00\u9879\u90fd\u80fd\u5355\u72ec\u5f00\u5173\uff0c\u5173\u6389\u540e\u76f8\u5173\u6570\u636e\u4e0d\u4f1a\u79bb\u5f00\u8f66\u8f86\u3002",
                                null, palette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle,
                                composerImpl, 6, 0, 131066);
                        // The filled button calls onContinue directly, with no remembered wrapper.
                        Controls.filledButton(onContinue, null, false, null, null, null, null,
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
                    Controls.themedSurface(modifier, surfaceStyle, content, composer, LayoutHelpers.updateChangedFlags(385));
                    return unit;
                }
            // Variant 9 renders a recording status badge.
            case 9:
                {
                    RecorderState recorderState = (RecorderState) first;
                    RecordingSession session = (RecordingSession) second;
                    ThemePalette palette = (ThemePalette) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                        // The label is chosen in order: an active recording wins, then whether the
                        // session has a recording, then the fallback. The color depends only on
                        // hasRecording, so during recording it is primary only if the session
                        // already has a recording.
                        StatusWidgets.statusBadge(recorderState.recording ? "\u5f55\u5236\u4e2d"
                                : session.hasRecording() ? "\u672c\u6b21\u5f55\u5236" : "\u672a\u5f00\u59cb",
                                session.hasRecording() ? palette.primary : palette.disabled, false, false, composerImpl, 0, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 10 renders an option label and marks the current option.
            case 10:
                {
                    String current = (String) first;
                    String value = (String) second;
                    String label = (String) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                        // When current and value match according to UiUtils.areEqual, a fixed
                        // suffix is appended to the label; otherwise the label is shown as is.
                        ProgressText.text(UiUtils.areEqual(current, value) ? label + "\uff08\u5f53\u524d\uff09" : label, null,
                                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 11 renders the lane-assist feature card with a toggle and fixed explanatory
            // text.
            case 11:
                {
                    LaneAssistSettings laneSettings = (LaneAssistSettings) first;
                    Context context = (Context) second;
                    IntState state = (IntState) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                        IconImage icon = FeatureWidgets.laneAssistIcon();
                        boolean enabled = laneSettings.enabled;
                        // The toggle callback is rebuilt only when the context instance changes.
                        // The captured IntState comes from the first build.
                        boolean contextChanged = composerImpl.changedInstance(context);
                        Object onToggle = composerImpl.rememberedValue();
                        if (contextChanged || onToggle == empty) {
                            // Variants 11, 12 and 13 build the same callback type. They differ
                            // only in the byte passed to FeatureToggleLambda and in the settings,
                            // icon and texts they show.
                            onToggle = new FeatureToggleLambda(context, state, (byte) 3);
                            composerImpl.updateRememberedValue(onToggle);
                        }
                        // The card's enabled value comes from the captured settings snapshot, so
                        // it updates only when this lambda is recreated or re-executed with new
                        // settings.
                        SettingCards.featureCard("\u53d8\u9053\u8f85\u52a9", icon, enabled, (Transformer) onToggle,
                                "**\u603b\u5f00\u5173**\uff1a\u5173\u95ed\u540e\u8f6c\u5411\u706f\u3001\u65b9\u5411\u76d8\u4e24\u4e2a\u89e6\u53d1**\u90fd\u505c\u7528**\uff08\u5e95\u90e8\u300c\u9ad8\u7ea7\u53c2\u6570 \u00b7 \u53d8\u9053\u8f85\u52a9\u300d\u91cc\u7684\u4e24\u4e2a\u5f00\u5173\u4fdd\u6301\u539f\u503c\uff0c\u91cd\u65b0\u6253\u5f00\u603b\u5f00\u5173\u65f6\u6062\u590d\uff09\u3002\n\n- \u6253\u5f00\u540e\uff1a\u6253\u5de6 / \u53f3\u8f6c\u5411\u706f\u6216\u65b9\u5411\u76d8\u8f6c\u89d2\u8d85\u8fc7\u9608\u503c\u65f6\u663e\u793a\u5bf9\u5e94\u4fa7\u753b\u9762\uff0c**\u53cc\u95ea\u4e0d\u89e6\u53d1**\uff1b\n- \u89d2\u5ea6\u9608\u503c\u3001\u56de\u6b63\u8fdf\u6ede\u3001\u89e6\u53d1\u8f66\u901f\u5728\u4e0b\u65b9\u300c\u9ad8\u7ea7\u53c2\u6570 \u00b7 \u53d8\u9053\u8f85\u52a9\u300d\u91cc\uff1b\n- \u753b\u9762\u5c3a\u5bf8 / \u65b9\u5411 / \u663e\u793a\u65f6\u957f\u662f\u4e09\u4e2a\u529f\u80fd**\u5171\u7528**\u7684\u4e00\u4efd\uff08\u89c1\u300c\u663e\u793a\u8bbe\u7f6e\u300d\uff09\u3002",
                                composerImpl, 390);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 12 renders the blind-spot feature card. It follows the same pattern as
            // variant 11, with toggle byte 2.
            case 12:
                {
                    BlindSpotSettings blindSpotSettings = (BlindSpotSettings) first;
                    Context context = (Context) second;
                    IntState state = (IntState) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                        IconImage icon = UiWidgets.blindSpotIcon();
                        boolean enabled = blindSpotSettings.enabled;
                        boolean contextChanged = composerImpl.changedInstance(context);
                        Object onToggle = composerImpl.rememberedValue();
                        if (contextChanged || onToggle == empty) {
                            // Rebuilt only on a change of context, like the other feature cards.
                            onToggle = new FeatureToggleLambda(context, state, (byte) 2);
                            composerImpl.updateRememberedValue(onToggle);
                        }
                        SettingCards.featureCard("\u76f2\u533a\u8f85\u52a9", icon, enabled, (Transformer) onToggle,
                                "**\u603b\u5f00\u5173**\uff1a\u5173\u95ed\u540e\u4fa7\u540e\u65b9\u6765\u8f66\u4e0d\u518d\u81ea\u52a8\u663e\u793a\u753b\u9762\u3002\n\n- \u6253\u5f00\u540e\uff1a**\u4fa7\u540e\u65b9\u6709\u8f66\u63a5\u8fd1**\uff08\u540e\u89c6\u955c\u4e0a\u7684\u5c0f\u8f66\u56fe\u6807\u4eae\u8d77\uff09\u65f6\u81ea\u52a8\u663e\u793a\u76f8\u5e94\u4fa7\u753b\u9762\uff1b\n- \u89e6\u53d1\u8f66\u901f\u4e0b\u9650\u5728\u4e0b\u65b9\u300c\u9ad8\u7ea7\u53c2\u6570 \u00b7 \u76f2\u533a\u8f85\u52a9\u300d\u91cc\uff1b\n- \u753b\u9762\u663e\u793a\u53c2\u6570\u4e0e\u53d8\u9053\u8f85\u52a9\u5171\u7528\u4e00\u4efd\u3002",
                                composerImpl, 390);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 13 renders the narrow-road feature card. It follows the same pattern as
            // variant 11, with toggle byte 1.
            case 13:
                {
                    NarrowRoadSettings narrowRoadSettings = (NarrowRoadSettings) first;
                    Context context = (Context) second;
                    IntState state = (IntState) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                        IconImage icon = NarrowRoadIcons.icon();
                        boolean enabled = narrowRoadSettings.enabled;
                        boolean contextChanged = composerImpl.changedInstance(context);
                        Object onToggle = composerImpl.rememberedValue();
                        if (contextChanged || onToggle == empty) {
                            // The toggle callback is cached on the context only, the same as in
                            // the other two feature cards.
                            onToggle = new FeatureToggleLambda(context, state, (byte) 1);
                            composerImpl.updateRememberedValue(onToggle);
                        }
                        SettingCards.featureCard("\u7a84\u8def\u8f85\u52a9", icon, enabled, (Transformer) onToggle,
                                "**\u603b\u5f00\u5173**\uff1a\u5173\u95ed\u540e\u300c\u4f4e\u901f\u81ea\u52a8\u663e\u793a\u300d\u4e0e\u300c\u96f7\u8fbe\u611f\u5e94\u300d**\u90fd\u505c\u7528**\uff08\u5e95\u90e8\u4e24\u4e2a\u5f00\u5173\u4fdd\u6301\u539f\u503c\uff0c\u91cd\u65b0\u6253\u5f00\u603b\u5f00\u5173\u65f6\u6062\u590d\uff09\u3002\n\n- \u6253\u5f00\u540e\uff1a\u8f66\u901f\u4f4e\u4e8e\u8bbe\u5b9a\u4e0a\u9650\u3001\u6216\u4fa7\u9762\u96f7\u8fbe\u6d4b\u5230\u969c\u788d\u7269\u65f6\u81ea\u52a8\u663e\u793a\u753b\u9762\uff1b\n- \u672c\u529f\u80fd**\u56fa\u5b9a\u5782\u76f4\u753b\u9762\u3001\u56fa\u5b9a\u53cc\u89c6\u89d2**\uff08\u5de6\u53f3\u5e76\u6392\uff09\uff0c\u4e0d\u53c2\u4e0e\u300c\u753b\u9762\u65b9\u5411\u300d\uff0c\u4e5f\u4e0d\u6295\u62ac\u5934\u663e\u793a\uff1b\n- \u8f66\u901f\u4e0a\u9650\u3001\u96f7\u8fbe\u8ddd\u79bb\u5728\u4e0b\u65b9\u300c\u9ad8\u7ea7\u53c2\u6570 \u00b7 \u7a84\u8def\u8f85\u52a9\u300d\u91cc\u3002",
                                composerImpl, 390);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 14 renders a warning card: a column holding a header row, body text and a
            // row with confirm and cancel buttons.
            case 14:
                {
                    ThemePalette palette = (ThemePalette) first;
                    ValueSource onConfirm = (ValueSource) second;
                    ValueSource onCancel = (ValueSource) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                        // Modifiers apply from the inside out: full width, then 14-unit rounded
                        // clipping, then the surface background, then 16-unit inner padding.
                        // Because the clip comes before the background, the background is drawn
                        // inside the rounded shape.
                        Modifier cardModifier = AppHelpers.padding(ModifierExtensions.background(
                                ClipModifiers.clip(Modifier3.fillMaxWidth(base, 1.0F), RoundedShapes.rounded(14.0F)),
                                palette.surface, AppHelpers.DEFAULT_SHAPE), 16.0F);
                        // The column's 12-unit spacing separates the header row, the body text and
                        // the button row.
                        ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(new Spacing(12.0F, true, new SharedLambda((byte) 4)),
                                LayoutConstants.columnAlignment, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalMap localMap = composerImpl.currentLocalMap();
                        Modifier columnModifier = ComposeHelpers.materializeModifier(composerImpl, cardModifier);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(layoutNodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                        Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocalMap = LayoutConstants.SET_LOCAL_MAP;
                        Updater.set(composerImpl, setLocalMap, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
                        Updater.set(composerImpl, setKeyHash, keyHashValue);
                        Updater.finishKeyHash(composerImpl);
                        NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
                        Updater.set(composerImpl, setModifier, columnModifier);
                        RowAlignment rowAlignment = LayoutConstants.centeredRowAlignment;
                        // The header row centers its children vertically and spaces them 8 units
                        // apart. It is a separate node nested inside the column.
                        RowPolicy headerPolicy = RowLayout.rowPolicy(new Spacing(8.0F, true, new SharedLambda((byte) 4)),
                                rowAlignment, composerImpl, 48);
                        int headerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalMap headerLocalMap = composerImpl.currentLocalMap();
                        Modifier headerModifier = ComposeHelpers.materializeModifier(composerImpl, base);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(layoutNodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, setMeasurePolicy, headerPolicy);
                        Updater.set(composerImpl, setLocalMap, headerLocalMap);
                        // NodeHelpers.setKeyHash takes the place of the separate set and
                        // finishKeyHash calls used for the column. It receives the same setter.
                        NodeHelpers.setKeyHash(headerKeyHash, composerImpl, setKeyHash, composerImpl);
                        Updater.set(composerImpl, setModifier, headerModifier);
                        IconImage icon = ChartWidgets.headerIcon();
                        long iconColor = palette.warning;
                        IconViews.icon(icon, null, Modifier3.size(base, 20.0F), iconColor, composerImpl, 432, 0);
                        CompositionLocalKey typographyKey = ThemeLocals.LOCAL_TYPOGRAPHY;
                        TextStyle3 titleStyle = ((Typography) composerImpl.consume(typographyKey)).title;
                        FontWeight weight = FontWeight.EMPHASIZED;
                        ProgressText.text("\u5f00\u542f\u524d\u8bf7\u9605\u8bfb", null, palette.textPrimary, 0L, weight, null, 0L,
                                null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572870, 0, 131002);
                        // Closes the header row here, so the body text that follows becomes a
                        // child of the column and not of the header.
                        composerImpl.end(true);
                        // The body text reuses the typography key read for the title but takes the
                        // body style.
                        TextStyle3 bodyStyle = ((Typography) composerImpl.consume(typographyKey)).body;
                        ProgressText.text("\u62ac\u5934\u663e\u793a\u7684\u753b\u9762\u4f1a\u6295\u5728\u9a7e\u9a76\u5458\u524d\u65b9\u89c6\u91ce\u5185\u3002\u884c\u8f66\u8fc7\u7a0b\u4e2d\u89c2\u770b\u6216\u8c03\u6574\u8be5\u753b\u9762\u4f1a\u5206\u6563\u6ce8\u610f\u529b\uff0c\u53ef\u80fd\u5f71\u54cd\u884c\u8f66\u5b89\u5168\u3002\u8bf7\u5728\u786e\u4fdd\u5b89\u5168\u7684\u524d\u63d0\u4e0b\u4f7f\u7528\uff1b\u884c\u9a76\u4e2d\u4ecd\u4ee5\u8def\u9762\u60c5\u51b5\u4e0e\u4eea\u8868\u4fe1\u606f\u4e3a\u51c6\u3002",
                                null, palette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                                composerImpl, 0, 0, 131066);
                        Modifier buttonRowModifier = Modifier3.fillMaxWidth(base, 1.0F);
                        // The button row spreads its children across the full width with
                        // spaceBetween.
                        RowPolicy buttonRowPolicy = RowLayout.rowPolicy(UiUtils.spaceBetween, rowAlignment, composerImpl, 54);
                        int buttonRowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalMap buttonRowLocalMap = composerImpl.currentLocalMap();
                        Modifier buttonRowMaterialized = ComposeHelpers.materializeModifier(composerImpl, buttonRowModifier);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(layoutNodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, setMeasurePolicy, buttonRowPolicy);
                        Updater.set(composerImpl, setLocalMap, buttonRowLocalMap);
                        NodeHelpers.setKeyHash(buttonRowKeyHash, composerImpl, setKeyHash, composerImpl);
                        Updater.set(composerImpl, setModifier, buttonRowMaterialized);
                        Controls.filledButton(onConfirm, null, false, null, null, null, null,
                                ButtonContents.confirmButtonContent, composerImpl, 805306368, 510);
                        // An 8-unit spacer between the two buttons keeps them apart even when the
                        // row has no spare width.
                        LayoutHelpers.spacer(composerImpl, Modifier3.width(base, 8.0F));
                        Controls.outlinedButton(onCancel, null, false, null, null, null, null, null,
                                ButtonContents.cancelButtonContent, composerImpl, 805306368, 510);
                        // The first end(true) closes the button row and the second closes the
                        // column, in the reverse order of opening.
                        composerImpl.end(true);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 15 renders one blind-spot switch row whose toggle goes through a
            // context-aware callback.
            case 15:
                {
                    BlindSpotSettings blindSpotSettings = (BlindSpotSettings) first;
                    Context context = (Context) second;
                    ValueSource onChanged = (ValueSource) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                        boolean enabled = blindSpotSettings.enabled;
                        // Here the callback is rebuilt when the context or the onChanged callback
                        // changes, unlike the feature cards, which check only the context.
                        boolean inputsChanged = composerImpl.changedInstance(context) | composerImpl.changed(onChanged);
                        Object onToggle = composerImpl.rememberedValue();
                        if (inputsChanged || onToggle == empty) {
                            onToggle = new FeatureActionLambda(context, onChanged, (byte) 6);
                            composerImpl.updateRememberedValue(onToggle);
                        }
                        // The switch state comes from the captured settings snapshot. The callback
                        // is cached under the two inputs checked above.
                        SettingCards.switchRow("\u540e\u65b9\u6765\u8f66\u81ea\u52a8\u663e\u793a", enabled, (Transformer) onToggle,
                                false, null, composerImpl, 6, 24);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 16 delegates to a label-and-value row with fixed change flags.
            case 16:
                {
                    String label = (String) second;
                    String value = (String) third;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) composerArg;
                    ModifierExtensions.labelValueRow(label, value, modifier, composer, LayoutHelpers.updateChangedFlags(1));
                    return unit;
                }
            // Variant 17 delegates to a min-to-max range row.
            case 17:
                {
                    Float minValue = (Float) second;
                    Float maxValue = (Float) third;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) composerArg;
                    RangeDisplays.rangeRow(minValue, maxValue, modifier, composer, LayoutHelpers.updateChangedFlags(1));
                    return unit;
                }
            // Variant 18 delegates to a styled label built from the text, options and style.
            case 18:
                {
                    String label = (String) first;
                    LabelOptions options = (LabelOptions) second;
                    TextStyle3 style = (TextStyle3) third;
                    Composer composer = (Composer) composerArg;
                    LabelViews.styledLabel(label, options, style, composer, LayoutHelpers.updateChangedFlags(1));
                    return unit;
                }
            // Variant 19 shows selectable text inside a vertically scrolling area.
            case 19:
                {
                    String content = (String) first;
                    TextStyle3 style = (TextStyle3) second;
                    PaddingSpec padding = (PaddingSpec) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                        // The scroll state is remembered, so the scroll position survives
                        // recomposition. The padding is applied after the scroll modifier, on top
                        // of the scrolling area.
                        UiWidgets.selectableText(content, style, AppHelpers.applyPadding(
                                LazyKeys.verticalScroll(base, LazyKeys.rememberScrollState(composerImpl), false), padding),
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
                    ValueSource onDismiss = (ValueSource) second;
                    Transformer onChoice = (Transformer) third;
                    Composer composer = (Composer) composerArg;
                    ListDialogs.choiceList(choices, onDismiss, onChoice, composer, LayoutHelpers.updateChangedFlags(49));
                    return unit;
                }
            // Variant 21 renders a notice dialog: an optional title, a markdown message, a divider
            // and a row of action buttons.
            case 21:
                {
                    NoticeDialog notice = (NoticeDialog) first;
                    ThemePalette palette = (ThemePalette) second;
                    Context context = (Context) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
                        Modifier paddedModifier = AppHelpers.padding(modifierBase, 16.0F);
                        // The column uses the shared column spacing and 16-unit padding all
                        // around.
                        ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(UiUtils.columnSpacing,
                                LayoutConstants.columnAlignment, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalMap localMap = composerImpl.currentLocalMap();
                        Modifier columnModifier = ComposeHelpers.materializeModifier(composerImpl, paddedModifier);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(layoutNodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                        Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocalMap = LayoutConstants.SET_LOCAL_MAP;
                        Updater.set(composerImpl, setLocalMap, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
                        Updater.set(composerImpl, setKeyHash, keyHashValue);
                        Updater.finishKeyHash(composerImpl);
                        NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
                        Updater.set(composerImpl, setModifier, columnModifier);
                        // A null or blank title is treated as absent. Either way title ends up
                        // null, which selects the empty branch below.
                        String title = notice.title;
                        if (title == null || StringUtils.isBlank(title)) {
                            title = null;
                        }
                        // The two branches use adjacent replace-group keys, so a change between
                        // titled and untitled replaces the title content. The untitled branch
                        // emits nothing.
                        if (title == null) {
                            composerImpl.startReplaceGroup(64048224);
                            composerImpl.end(false);
                        } else {
                            // When a title is present, it is emitted in the headline style with
                            // emphasized weight, followed by an 8-unit spacer.
                            composerImpl.startReplaceGroup(64048225);
                            TextStyle3 headlineStyle = ((Typography) composerImpl.consume(ThemeLocals.LOCAL_TYPOGRAPHY)).headline;
                            FontWeight weight = FontWeight.EMPHASIZED;
                            ProgressText.text(title, null, palette.textPrimary, 0L, weight, null, 0L, null, 0L, 0, false, 0,
                                    0, headlineStyle, composerImpl, 1572864, 0, 131002);
                            LayoutHelpers.spacer(composerImpl, AppHelpers.paddingSides(modifierBase, 0.0F, 8.0F, 0.0F, 0.0F, 13));
                            composerImpl.end(false);
                        }
                        // The message is limited to a height of 0 to 480 units and scrolls
                        // vertically inside that limit, so a long message cannot push the buttons
                        // out of view.
                        MarkdownView.render(notice.message, LazyKeys.verticalScroll(
                                Modifier3.heightIn(Modifier3.fillMaxWidth(modifierBase, 1.0F), 0.0F, 480.0F, 1),
                                LazyKeys.rememberScrollState(composerImpl), true), null, composerImpl, 0, 4);
                        // The spacer, divider and spacer separate the message from the buttons by
                        // 12 units above the divider and 8 units below it.
                        LayoutHelpers.spacer(composerImpl, AppHelpers.paddingSides(modifierBase, 0.0F, 12.0F, 0.0F, 0.0F, 13));
                        Controls.divider(0.0F, 0, 3, palette.outline, composerImpl, null);
                        LayoutHelpers.spacer(composerImpl, AppHelpers.paddingSides(modifierBase, 0.0F, 8.0F, 0.0F, 0.0F, 13));
                        Modifier buttonRowModifier = Modifier3.fillMaxWidth(modifierBase, 1.0F);
                        RowPolicy buttonRowPolicy = RowLayout.rowPolicy(UiUtils.spaceBetween,
                                LayoutConstants.centeredRowAlignment, composerImpl, 54);
                        int buttonRowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalMap buttonRowLocalMap = composerImpl.currentLocalMap();
                        Modifier buttonRowMaterialized = ComposeHelpers.materializeModifier(composerImpl, buttonRowModifier);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(layoutNodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, setMeasurePolicy, buttonRowPolicy);
                        Updater.set(composerImpl, setLocalMap, buttonRowLocalMap);
                        NodeHelpers.setKeyHash(buttonRowKeyHash, composerImpl, setKeyHash, composerImpl);
                        Updater.set(composerImpl, setModifier, buttonRowMaterialized);
                        // The action buttons sit in their own replace group inside the button row,
                        // so a change in their number is handled as a group replacement.
                        composerImpl.startReplaceGroup(488728290);
                        ArrayList actions = notice.actions;
                        // Without configured actions a single dismiss button is shown.
                        Iterator iterator = (actions.isEmpty()
                                ? ComposeHelpers.listOf(new NoticeAction("\u5173\u95ed", "dismiss", null))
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
                                ComposeHelpers.throwIndexOverflow();
                                throw null;
                            }
                            NoticeAction action = (NoticeAction) next;
                            // Each button's callback is cached under four inputs: the context, the
                            // notice, the position and the action. Moving an action to another
                            // position rebuilds its callback.
                            boolean inputsChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(notice)
                                    | composerImpl.changedInt(index) | composerImpl.changedInstance(action);
                            Object onClick = composerImpl.rememberedValue();
                            if (inputsChanged || onClick == empty) {
                                onClick = new NoticeActionLambda(context, notice, index, action);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            Controls.textButton((ValueSource) onClick, null, false, null, null, null,
                                    LambdaFactory.composableLambda(-724060889, new ItemLambda(action, (byte) 11), composerImpl),
                                    composerImpl, 805306368, 510);
                            // nextIndex was computed before the overflow check, so a wrapped value
                            // is caught on the next pass.
                            index = nextIndex;
                        }
                        // Closes the actions replace group and the two open nodes, the button row
                        // and then the column, in one call.
                        NodeHelpers.endGroups(composerImpl, false, true, true);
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
                    ButtonContents.renderSheet(sheet, scope, modifier, composer, LayoutHelpers.updateChangedFlags(1));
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
                    TabViews.tabRow(tabs, onTabSelected, modifier, composer, LayoutHelpers.updateChangedFlags(1));
                    return unit;
                }
            // Variant 25 delegates to an option card with its click callback.
            case 25:
                {
                    CardModel card = (CardModel) second;
                    ValueSource onClick = (ValueSource) third;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) composerArg;
                    UiUtils.optionCard(card, onClick, modifier, composer, LayoutHelpers.updateChangedFlags(1));
                    return unit;
                }
            // Variant 26 delegates to a preview pane.
            case 26:
                {
                    PreviewModel preview = (PreviewModel) second;
                    PreviewState previewState = (PreviewState) third;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) composerArg;
                    FeatureWidgets.previewPane(preview, previewState, modifier, composer, LayoutHelpers.updateChangedFlags(1));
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
                    ChartWidgets.tabSelector(options, selectedTab, onSelected, composer, LayoutHelpers.updateChangedFlags(1));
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
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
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
                        AppHelpers.launchedEffect(composerImpl, (Function2) firstEffect, transition);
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
                        AppHelpers.launchedEffect(composerImpl, (Function2) secondEffect, transition);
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
