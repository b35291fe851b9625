/*
 * Routes a single-argument callback to one of 29 behaviours chosen by a byte kind, so one class
 * can stand in for many small callbacks. The constructor captures two values, and transform casts
 * them, together with its argument, to the types that kind expects. Short cases run inline in the
 * switch, and longer ones are handed to the public static helpers below. Those helpers do things
 * such as drawing, registering back callbacks, formatting camera strings and reconciling trip
 * groups. Any throwable, checked or not, leaves through rethrow unchanged.
 */
package unnamed;

import android.content.Context;
import android.util.Size;
import android.view.TextureView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.ranges.RangesKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Single-argument callback whose behaviour is selected by {@code kind}; {@code first} and
 * {@code second} hold the values captured for that behaviour.
 */
public final class ContinuationDispatcher implements Transformer {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments are taken as first, second and then kind. The types stored in first and second
     * must match what the chosen kind casts them to, or transform fails with a ClassCastException.
     */
    public ContinuationDispatcher(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Each case casts p0 to its own type and usually returns Unit.INSTANCE. Some cases return a
     * handle, a view or a string instead. Any kind outside 0 to 28, including negative values,
     * falls into the default branch and builds slot sizes.
     */
    @Override
    public final Object transform(Object p0) {
        // The whole switch is wrapped so that checked exceptions raised inside it, such as those
        // from JSONObject.put in kind 24, can escape a method that declares none.
        try {
            switch (this.kind) {
                case 0 -> {
                    EventChannel eventChannel = (EventChannel) this.first;
                    CancelledInteraction value = (CancelledInteraction) this.second;
                    // The throwable argument is not used; the captured cancel event is emitted
                    // whatever the cause was.
                    Throwable it = (Throwable) p0;
                    eventChannel.emit(value);
                    return Unit.INSTANCE;
                }
                case 1 -> {
                    SourceLink link = (SourceLink) this.first;
                    BindingTarget target = (BindingTarget) this.second;
                    CoroutineScope scope = (CoroutineScope) p0;
                    // Returns a new LinkedHandle joining the captured link to a callback built
                    // around the target; the scope argument is not read.
                    TargetCallback callback = new TargetCallback(target, (byte) 1);
                    return new LinkedHandle(link, callback);
                }
                case 2 -> {
                    return ContinuationDispatcher.attachPositionProvider(
                            (PositionedPopup) this.first,
                            (ByteTransfer) this.second,
                            (DisposableScope) p0
                    );
                }
                case 3 -> {
                    Anchor anchor = (Anchor) this.first;
                    ChainStep conditionModifier = (ChainStep) this.second;
                    // The incoming modifier is chained with the captured one first, and the
                    // combined chain then replaces the anchor's modifier.
                    anchor.setModifier(((ChainStep) p0).chain(conditionModifier));
                    return Unit.INSTANCE;
                }
                case 4 -> {
                    Transformer onMediaAction = (Transformer) this.first;
                    MutableState isProcessingState = (MutableState) this.second;
                    TabType action = (TabType) p0;
                    // The getClass call makes a null action fail at once, before the callback runs
                    // or the processing flag changes.
                    action.getClass();
                    onMediaAction.transform(action);
                    // The processing flag is cleared only after onMediaAction returns. If the
                    // callback throws, the flag keeps its old value.
                    isProcessingState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                case 5 -> {
                    ObserverNode node = (ObserverNode) this.first;
                    PendingHolder holder = (PendingHolder) this.second;
                    StateKey key = (StateKey) p0;
                    Unit unit = Unit.INSTANCE;
                    ChainedEntry registration = node.registration;
                    // Each field is cleared after it is used. A second call therefore neither
                    // disposes the registration twice nor resumes the pending signal twice.
                    if (registration != null) {
                        registration.dispose();
                    }
                    node.registration = null;
                    SignalTarget pendingSignal = holder.pendingSignal;
                    if (pendingSignal != null) {
                        // Resumes the waiter with Unit before the reference is dropped, so whoever
                        // was suspended on it continues.
                        pendingSignal.resume(unit);
                    }
                    holder.pendingSignal = null;
                    return unit;
                }
                case 6 -> {
                    return ContinuationDispatcher.registerBackCallback(
                            (BackDispatchers) this.first,
                            (Provider2) this.second,
                            (DisposableScope) p0
                    );
                }
                case 7 -> {
                    return ContinuationDispatcher.notifyIfChanged(
                            (ValueState) this.first,
                            (Transformer) this.second,
                            (ValueState) p0
                    );
                }
                case 8 -> {
                    return ContinuationDispatcher.launchImageLoad(
                            (CoroutineScope) this.first,
                            (LoadingStateHolder) this.second,
                            (LoadEvent) p0
                    );
                }
                case 9 -> {
                    return ContinuationDispatcher.applyGraphicsLayer(
                            (IntSizeValue) this.first,
                            (BlockGraphicsLayerModifier) this.second,
                            (FallbackItem) p0
                    );
                }
                case 10 -> {
                    return ContinuationDispatcher.drawBrushPath(
                            (Path2) this.first,
                            (Gradient) this.second,
                            (DrawScope) p0
                    );
                }
                case 11 -> {
                    return ContinuationDispatcher.drawHolderPath(
                            (PathHolder) this.first,
                            (Gradient) this.second,
                            (DrawScope) p0
                    );
                }
                case 12 -> {
                    RequestQueue sendQueue = (RequestQueue) this.first;
                    PendingRequest request = (PendingRequest) this.second;
                    Throwable e = (Throwable) p0;
                    // When the completion cause arrives, the captured request is cancelled in the
                    // queue's requests; the throwable itself is not inspected.
                    sendQueue.requests.cancel(request);
                    return Unit.INSTANCE;
                }
                case 13 -> {
                    return ContinuationDispatcher.createTextureView(
                            (Transformer) this.first,
                            (Size) this.second,
                            (Context) p0
                    );
                }
                case 14 -> {
                    return ContinuationDispatcher.formatCameraAlias(
                            (Map) this.first,
                            (CameraIdResolver) this.second,
                            (CameraId) p0
                    );
                }
                case 15 -> {
                    ContinuationDispatcher.addModeItems(
                            (ArrayList) this.first,
                            (CameraController) this.second,
                            (ListItemBuilder) p0
                    );
                    return Unit.INSTANCE;
                }
                case 16 -> {
                    CameraController dashcamManager = (CameraController) this.first;
                    MutableFloatState zoom = (MutableFloatState) this.second;
                    float newZoom = (Float) p0;
                    // The controller's version is bumped before the zoom value is stored, so both
                    // changes come from the same call.
                    dashcamManager.setVersion(dashcamManager.getVersion() + 1);
                    zoom.setFloatValue(newZoom);
                    return Unit.INSTANCE;
                }
                case 17 -> {
                    return ContinuationDispatcher.toggleExpanded(
                            (MutableState) this.first,
                            (CameraController) this.second,
                            (FixedMath) p0
                    );
                }
                case 18 -> {
                    return ContinuationDispatcher.drawProgressOverlay(
                            (ProgressState) this.first,
                            (Gradient) this.second,
                            (DrawScope) p0
                    );
                }
                case 19 -> {
                    // The description is first, then ", ", then second. For example, "Front" and
                    // "Recording" give "Front, Recording".
                    SemanticsKeys.setDescription((SemanticsReceiver) p0, (String) this.first + ", " + (String) this.second);
                    return Unit.INSTANCE;
                }
                case 20 -> {
                    return ContinuationDispatcher.restoreDatePickerState(
                            (DateFilter) this.first,
                            (Locale) this.second,
                            (List) p0
                    );
                }
                case 21 -> {
                    return ContinuationDispatcher.formatCropConfig(
                            (CropConfigReader) this.first,
                            (CameraIdResolver) this.second,
                            (CameraId) p0
                    );
                }
                case 22 -> {
                    return ContinuationDispatcher.recordLaneChangeUsage(
                            (FeatureGate) this.first,
                            (CameraController) this.second,
                            (Boolean) p0
                    );
                }
                case 23 -> {
                    EnergyStore eventStore = (EnergyStore) this.first;
                    HashSet pendingIds = (HashSet) this.second;
                    Collection keep = (Collection) p0;
                    keep.getClass();
                    // Each entry in keep is read as a long timestamp. Its sample file is deleted,
                    // with the result of delete ignored, and the boxed long is removed from
                    // pendingIds. A null collection throws before anything is deleted.
                    for (Number value : (Collection<Number>) keep) {
                        long ts = value.longValue();
                        eventStore.sampleFile(ts).delete();
                        pendingIds.remove(ts);
                    }
                    return Unit.INSTANCE;
                }
                case 24 -> {
                    // Reconciles trip groups with the stored history. It logs merge lines for
                    // groups that are new or changed and unmerge lines for groups that are gone.
                    // It then replaces tracker.trips, prunes pendingIds to the active groups, and
                    // finally sends add and remove messages through ctx.
                    EnergyTracker tracker = (EnergyTracker) this.first;
                    MultiServiceHolder ctx = (MultiServiceHolder) this.second;
                    List trips = (List) p0;
                    trips.getClass();
                    EnergyStore historyStore = tracker.store;
                    Iterable storedRecords;
                    // The history file is read while holding the store's lock, so no concurrent
                    // write is seen halfway.
                    synchronized (historyStore.lock) {
                        storedRecords = historyStore.readSummary((File) historyStore.historyFile).records;
                    }
                    ArrayList localTrips = new ArrayList<>();
                    for (Object element : storedRecords) {
                        MergeRecord it = (MergeRecord) element;
                        // Only stored records whose group starts with "local-" are collected. Each
                        // of them is sent as an "add" after the history has been updated.
                        if (StringMatching.startsWith(it.group, "local-", false)) {
                            localTrips.add(element);
                        }
                    }
                    ConcurrentHashMap.KeySetView pending = tracker.pendingIds;
                    pending.getClass();
                    // The pending ids are copied before the pruning loop below. Ids pruned there
                    // are still in this copy and so still receive a "remove" message.
                    Iterable pendingSnapshot = CollectionConversions.toList(pending);
                    EnergyStore store = tracker.store;
                    EnergySummary summary;
                    synchronized (store.lock) {
                        // The summary is read a second time under the lock. Its records become the
                        // old state that the incoming trips are compared against.
                        summary = store.readSummary((File) store.historyFile);
                    }
                    Iterable summaryTrips = summary.records;
                    int oldCapacity = HeaderMaps.mapCapacity(CollectionCopiesKt.sizeOrDefault(summaryTrips));
                    // The map capacity comes from the record count but never drops below 16. If a
                    // group appears twice, the later record replaces the earlier one.
                    LinkedHashMap oldByGroup = new LinkedHashMap<>(oldCapacity < 16 ? 16 : oldCapacity);
                    for (Object element : summaryTrips) {
                        MergeRecord it = (MergeRecord) element;
                        oldByGroup.put(it.group, element);
                    }
                    int newCapacity = HeaderMaps.mapCapacity(CollectionCopiesKt.sizeOrDefault(trips));
                    Map newByGroup = new LinkedHashMap<>(newCapacity >= 16 ? newCapacity : 16);
                    Iterator tripIterator = trips.iterator();
                    while (tripIterator.hasNext()) {
                        Object element = tripIterator.next();
                        MergeRecord it = (MergeRecord) element;
                        newByGroup.put(it.group, element);
                    }
                    // Log a merge for every group that is new or whose ids changed.
                    for (MergeRecord next : (List<MergeRecord>) trips) {
                        MergeRecord previous = (MergeRecord) oldByGroup.get(next.group);
                        // The ids lists are compared with List.equals, which depends on order. For
                        // example, previous ids [1, 2] and next ids [2, 1] still produce a merge
                        // line.
                        if (previous == null || !previous.ids.equals(next.ids)) {
                            String group = next.group;
                            List ids = next.ids;
                            group.getClass();
                            JSONObject line = new JSONObject();
                            line.put("k", "merge");
                            line.put("g", group);
                            line.put("ids", new JSONArray(ids));
                            line.put("at", System.currentTimeMillis());
                            store.appendLine(line);
                        }
                    }
                    Iterable oldGroups = (Iterable) oldByGroup.keySet();
                    ArrayList removedGroups = new ArrayList<>();
                    for (Object element : oldGroups) {
                        // A group is reported as removed when it is in the stored summary but no
                        // incoming trip carries it.
                        if (!newByGroup.containsKey((String) element)) {
                            removedGroups.add(element);
                        }
                    }
                    int removedCount = removedGroups.size();
                    int removedIndex = 0;
                    while (removedIndex < removedCount) {
                        Object element = removedGroups.get(removedIndex);
                        removedIndex++;
                        String group = (String) element;
                        group.getClass();
                        JSONObject line = new JSONObject();
                        line.put("k", "unmerge");
                        line.put("g", group);
                        line.put("at", System.currentTimeMillis());
                        // Each log line records its own System.currentTimeMillis, so lines written
                        // in one pass can carry different times.
                        store.appendLine(line);
                    }
                    // tracker.trips is replaced only after every merge and unmerge line has been
                    // appended.
                    tracker.trips = trips;
                    ArrayList activeGroupIds = new ArrayList<>(CollectionCopiesKt.sizeOrDefault(trips));
                    Iterator groupIterator = trips.iterator();
                    while (groupIterator.hasNext()) {
                        activeGroupIds.add(((MergeRecord) groupIterator.next()).group);
                    }
                    Set activeIds = CollectionConversions.toSet(activeGroupIds);
                    ConcurrentHashMap.KeySetView pending2 = tracker.pendingIds;
                    pending2.getClass();
                    Iterator pendingIterator = pending2.iterator();
                    while (pendingIterator.hasNext()) {
                        // Removing through the key-set iterator is allowed on ConcurrentHashMap.
                        // Every pending id that is not an active group name is dropped.
                        if (!activeIds.contains((String) pendingIterator.next())) {
                            pendingIterator.remove();
                        }
                    }
                    int localCount = localTrips.size();
                    int localIndex = 0;
                    while (localIndex < localCount) {
                        Object element = localTrips.get(localIndex);
                        localIndex++;
                        MergeRecord trip = (MergeRecord) element;
                        try {
                            // A failure while sending is swallowed, so one failing trip does not
                            // stop the rest from being sent.
                            ctx.send("add", trip.ids, null);
                        } catch (Throwable ignored) {
                        }
                    }
                    for (String id : (Iterable<String>) pendingSnapshot) {
                        try {
                            // A removal carries an empty id list and the pending id as its last
                            // argument.
                            ctx.send("remove", EmptyList.INSTANCE, id);
                        } catch (Throwable ignored) {
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 25 -> {
                    EventChannel eventChannel = (EventChannel) this.first;
                    InteractionEvent event = (InteractionEvent) this.second;
                    Throwable it = (Throwable) p0;
                    // The throwable is ignored, and the captured interaction event is emitted
                    // through the channel's non-suspending path.
                    eventChannel.emit(event);
                    return Unit.INSTANCE;
                }
                case 26 -> {
                    HandlerDispatcher handler = (HandlerDispatcher) this.first;
                    BackgroundTask3 r = (BackgroundTask3) this.second;
                    Throwable e = (Throwable) p0;
                    // Removes the captured task from the handler's queue whatever the completion
                    // cause was.
                    handler.handler.removeCallbacks(r);
                    return Unit.INSTANCE;
                }
                case 27 -> {
                    IntBox2 lastBackslashIndex = (IntBox2) this.first;
                    IntBox2 lastCapturedStart = (IntBox2) this.second;
                    MatchResult it = (MatchResult) p0;
                    // The count value of -1 marks that nothing has been seen yet, so the first
                    // value of the range is stored only for the first match.
                    if (lastBackslashIndex.count == -1) {
                        int start = it.matcher.start();
                        int end = it.matcher.end();
                        lastBackslashIndex.count = RangesKt.until(start, end).first;
                    }
                    int start = it.matcher.start();
                    int end = it.matcher.end();
                    // The last value of the range plus one is stored on every match. After several
                    // matches it reflects the most recent one, while the other box still holds the
                    // first.
                    int l = RangesKt.until(start, end).last + 1;
                    lastCapturedStart.count = l;
                    // Every match yields an empty string.
                    return "";
                }
                case 28 -> {
                    ActiveStateHolder holder = (ActiveStateHolder) this.first;
                    AnimatedFloatState state = (AnimatedFloatState) this.second;
                    DisposableScope scope = (DisposableScope) p0;
                    // The state is attached to the registry before active is set to TRUE. The
                    // returned CleanupTask holds both the holder and the state.
                    holder.registry.attach(state);
                    holder.active.setValue(Boolean.TRUE);
                    return new CleanupTask(holder, state, (byte) 2);
                }
                default -> {
                    return ContinuationDispatcher.buildSlotSizes(
                            (PaintWrapper) this.first,
                            (ItemSizeProvider) this.second,
                            (Integer) p0
                    );
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final Object restoreDatePickerState(
            DateFilter selectableDates, Locale locale, List values
    ) {
        // values must hold at least five entries. Entries 0 and 1 may be null, while entries 2 to
        // 4 are checked for null and unboxed as ints.
        Long selectedMillis = (Long) values.get(0);
        Long displayedMillis = (Long) values.get(1);
        Object emptyRange = FpsRange.EMPTY;
        Object startValue = values.get(2);
        startValue.getClass();
        int startYear = (Integer) startValue;
        Object endValue = values.get(3);
        endValue.getClass();
        int endYear = (Integer) endValue;
        // The year range runs from startYear to endYear with a step of 1.
        FpsRange yearRange = new FpsRange(startYear, endYear, 1);
        Object modeValue = values.get(4);
        modeValue.getClass();
        int displayMode = (Integer) modeValue;
        return new DatePickerState(
                selectedMillis,
                displayedMillis,
                yearRange,
                displayMode,
                selectableDates,
                locale
        );
    }

    public static final Unit drawProgressOverlay(
            ProgressState progress, Gradient primary, DrawScope drawScope) {
        // The content is drawn first, so the rectangle is painted over it.
        drawScope.drawContent();
        // The overlay is drawn only while loading or syncing is TRUE.
        if ((Boolean) progress.loading.getValue() || (Boolean) progress.syncing.getValue()) {
            DrawContext.drawRectangle(drawScope, primary, 0L, 0L, 0.0f, null, 126);
        }
        return Unit.INSTANCE;
    }

    public static final Object attachPositionProvider(
            PositionedPopup popup, ByteTransfer positionProvider, DisposableScope scope) {
        popup.setPositionProvider(positionProvider);
        // The position is recomputed as soon as the new provider is set, rather than waiting for
        // the next layout.
        popup.updatePosition();
        return new DisposeResult((byte) 0);
    }

    public static final Object registerBackCallback(
            BackDispatchers dispatchers,
            Provider2 provider,
            DisposableScope scope) {
        DispatcherRegistrar navigationDispatcher = dispatchers.navigationDispatcher;
        // The navigation dispatcher takes priority; the back dispatcher is used only when it is
        // null.
        if (navigationDispatcher != null) {
            DispatcherRegistrar.register(navigationDispatcher, provider.callback);
            return new CleanupTask(dispatchers, provider, (byte) 0);
        } else {
            BackCallbackRegistry backDispatcher = dispatchers.backDispatcher;
            if (backDispatcher != null) {
                ListenerRegistry registry = provider.registry;
                registry.getClass();
                CallbackTracker tracker = new CallbackTracker(
                        registry, new BackCallbackInfo(registry, null)
                );
                // The tracker is added to the registry's pending list before it is registered with
                // the dispatcher.
                registry.pending.add(tracker);
                DispatcherRegistrar.register(backDispatcher.getRegistryDispatcher(), tracker);
                return new CleanupTask(dispatchers, provider, (byte) 0);
            } else {
                // This branch is taken when neither dispatcher is set. If AssertUtils.error
                // returns, the result is null.
                AssertUtils.error("Unreachable");
                return null;
            }
        }
    }

    public static final Object notifyIfChanged(
            ValueState previous,
            Transformer onChanged,
            ValueState current
    ) {
        // onChanged runs only when ObjectUtils.areEqual finds previous and current different.
        if (!ObjectUtils.areEqual(previous, current)) {
            onChanged.transform(current);
        }
        return Unit.INSTANCE;
    }

    public static final Object launchImageLoad(
            CoroutineScope scope,
            LoadingStateHolder loadingStateHolder,
            LoadEvent event
    ) {
        LoadTask imageContent = new LoadTask(
                event,
                loadingStateHolder,
                null,
                (byte) 5
        );
        // The load runs as a task launched in the given scope, so this method returns before the
        // load finishes.
        ImageVectors.launch(scope, null, null, imageContent, 3);
        return Unit.INSTANCE;
    }

    public static final Unit applyGraphicsLayer(
            IntSizeValue size,
            BlockGraphicsLayerModifier modifier,
            FallbackItem item
    ) {
        // The layer block stored on the modifier is applied to the item, using the captured size.
        FallbackItem.applyLayer(item, size, modifier.block);
        return Unit.INSTANCE;
    }

    public static final Unit drawBrushPath(
            Path2 brush,
            Gradient progressAnimator,
            DrawScope drawScope
    ) {
        drawScope.drawContent();
        // The path is filled over the already drawn content.
        DrawContext.drawPathFill(
                drawScope, brush, progressAnimator, 0.0f, null, 60
        );
        return Unit.INSTANCE;
    }

    public static final Unit drawHolderPath(
            PathHolder brush,
            Gradient progressAnimator,
            DrawScope drawScope
    ) {
        drawScope.drawContent();
        // Draws the same fill as drawBrushPath, but takes the path from the holder's path field.
        DrawContext.drawPathFill(
                drawScope, brush.path, progressAnimator, 0.0f, null, 60
        );
        return Unit.INSTANCE;
    }

    public static final Object createTextureView(
            Transformer onSurfaceReady,
            Size fixedSize,
            Context context
    ) {
        context.getClass();
        TextureView textureView = new TextureView(context);
        // The listener receives the callback, the new view itself and the fixed size.
        textureView.setSurfaceTextureListener(
                new SurfaceTextureHandler(
                        onSurfaceReady, textureView, fixedSize
                )
        );
        return textureView;
    }

    public static final Object formatCameraAlias(
            Map preferred,
            CameraIdResolver resolver,
            CameraId cameraId
    ) {
        cameraId.getClass();
        String alias = cameraId.getShortLabel();
        // A value in the preferred map wins, and the resolver is asked only when there is no
        // entry. For example, short label "A" with no map entry and a resolved "2" gives "A=2".
        String resolvedId = (String) preferred.get(cameraId);
        if (resolvedId == null) {
            resolver.getClass();
            resolvedId = CameraIdResolver.resolveCameraId(cameraId);
        }

        // The result is the short label, then "=", then the id.
        return alias + "=" + resolvedId;
    }

    public static final void addModeItems(
            ArrayList enabledModes,
            CameraController controller,
            ListItemBuilder listBuilder
    ) {
        listBuilder.getClass();
        int listSize = enabledModes.size();
        // The item count is the number of enabled modes. Both the key builder and the item content
        // read from the same list.
        IndexedListAction itemKey = new IndexedListAction(
                enabledModes, (byte) 1
        );
        ModeListItem itemContent = new ModeListItem(
                enabledModes,
                controller,
                (byte) 0
        );
        ComposeWrapper content = new ComposeWrapper(
                2039820996, true, itemContent
        );
        listBuilder.addItem(listSize, null, itemKey, content);
    }

    public static final Unit toggleExpanded(
            MutableState expanded,
            CameraController dashcamManager,
            FixedMath it
    ) {
        List modes = ModeDefaults.MODES;
        // The value stored is the negation of the current one, so the expanded state flips on
        // every call.
        boolean collapsed = !(Boolean) expanded.getValue();
        expanded.setValue(collapsed);
        // The version is bumped after every toggle.
        dashcamManager.setVersion(dashcamManager.getVersion() + 1);
        return Unit.INSTANCE;
    }

    public static final Object formatCropConfig(
            CropConfigReader cropConfigReader,
            CameraIdResolver resolver,
            CameraId cameraId
    ) {
        cameraId.getClass();
        CameraCropProfile profile = cropConfigReader.parseCropConfig(
                cameraId,
                resolver.getCameraId(cameraId)
        );
        CropRect rect = profile.rect;
        int left = rect.left;
        int top = rect.top;
        int right = rect.right;
        int bottom = rect.bottom;
        int frameW = profile.frameWidth;
        int frameH = profile.frameHeight;
        StringBuilder appendable = new StringBuilder();
        appendable.append(cameraId);
        appendable.append(":");
        appendable.append(left);
        appendable.append(",");
        appendable.append(top);
        TextFormat.appendPair(right, bottom, ",", ",", appendable);
        // The string has the form camera id, ":", left, ",", top, then right and bottom added by
        // TextFormat.appendPair, then "@" and width "x" height. For example, a 1920 by 1080 frame
        // ends in "@1920x1080".
        return appendable.append("@").append(frameW).append("x").append(frameH).toString();
    }

    public static final Object recordLaneChangeUsage(
            FeatureGate featureGate,
            CameraController dashcamManager,
            Boolean enabled
    ) {
        CameraMode mode = CameraMode.LANE_CHANGE;
        featureGate.getClass();
        mode.getClass();
        ConfigStore2 configStore2 = featureGate.configStore;
        // Locale.ROOT keeps the key's lowercasing the same on every device locale.
        String modeKey = mode.name().toLowerCase(Locale.ROOT);
        modeKey.getClass();
        // Stores the flag as the text "true" or "false" under the lowercased mode name.
        configStore2.putString(
                "camera_crop_usage", modeKey, String.valueOf(
                        enabled.booleanValue()
                )
        );
        // Bumps the controller's version by one after the setting has been stored.
        TextFormat.addToVersion(1, dashcamManager);
        return Unit.INSTANCE;
    }

    public static final Object buildSlotSizes(
            PaintWrapper gridState,
            ItemSizeProvider itemSizeProvider,
            Integer page
    ) {
        ByteCursor cursor = gridState.getPage(page);
        int startIndex = cursor.start;
        List sizes = (List) cursor.items;
        Collection result = new ArrayList(sizes.size());
        Iterator iterator = sizes.iterator();
        int span;
        // Each item gets the next index starting at cursor.start, while cumulativeListIndex adds
        // up the spans before it. For example, start 10 with spans 2, 1 and 3 gives (10,
        // slotSize(0,2)), (11, slotSize(2,1)) and (12, slotSize(3,3)).
        for (int cumulativeListIndex = 0; iterator.hasNext(); cumulativeListIndex += span) {
            GridItemSpan item = (GridItemSpan) iterator.next();
            span = (int) item.size;
            int idx = startIndex++;
            long slotSize = itemSizeProvider.slotSize(cumulativeListIndex, span);
            result.add(new Pair(idx, new SlotSize(slotSize)));
        }
        return (List) result;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
