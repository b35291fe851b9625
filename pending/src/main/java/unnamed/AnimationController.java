/*
 * Serves several separate jobs, and the constructor used decides what the four untyped fields
 * hold. The jobs are a keyed view-model store, a persisted 32-byte pairing key used for signing,
 * per-channel animation vectors, an emoji codepoint index read from binary metadata, timeline
 * queries over ring buffers and disk stores, a debounced scheduled task, and pointer-event
 * dispatch. Each method casts the fields to the types its own job expects. A method only works on
 * an instance built by the constructor that sets up those types; otherwise its casts or calls
 * fail. The animation methods lazily create one result vector each and overwrite it on every later
 * call.
 */
package unnamed;

import android.graphics.Typeface;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class AnimationController implements AnimationVectorSpec {
    /**
     * The slot meanings change with the constructor: the view-model store keeps its monitor here,
     * the key path keeps a fixed ASCII token, the emoji path keeps the Typeface, the animation
     * path keeps the end-velocity vector, and the timeline paths keep a ring buffer or the pending
     * debounce wrapper.
     */
    public Object lock;
    public Object source;
    public Object primaryStore;
    public Object secondaryStore;

    public AnimationController() {
    }

    /**
     * View-model store setup: only source is null-checked, and the new InstallerProvider becomes
     * the monitor that getOrCreateService synchronizes on.
     */
    public AnimationController(StoreMap source, InstanceFactory secondaryStore, CreationParams primaryStore) {
        source.getClass();
        this.source = source;
        this.secondaryStore = secondaryStore;
        this.primaryStore = primaryStore;
        this.lock = new InstallerProvider((byte) 20);
    }

    /**
     * Loads the pairing key from file when the file holds exactly 32 bytes; otherwise it generates
     * a random 32-byte key and writes it back. In both cases the holder goes into secondaryStore
     * for sign().
     */
    public AnimationController(File file, File source) {
        this.source = source;
        byte[] key;
        SecureRandom random = new SecureRandom();
        try {
            if (file.isFile()) {
                key = FileUtil.readBytes(file);
                // A file of any other length, such as 31 or 64 bytes, is treated as missing and
                // gets overwritten with a fresh key.
                if (key.length != 32) {
                    key = null;
                }
            } else {
                key = null;
            }
            if (key == null) {
                File parent = file.getParentFile();
                // A bare file name has no parent, so directory creation is skipped and the write
                // goes to the working location.
                if (parent != null) {
                    parent.mkdirs();
                }
                key = new byte[32];
                random.nextBytes(key);
                FileUtil.writeBytes(file, key);
                AppLogger.log("I", "投屏", "已生成配对长期密钥（Ed25519）：" + file.getAbsolutePath(), null);
            }
        } catch (Throwable throwable) {
            AppLogger.log("W", "投屏", "配对长期密钥落盘失败，本次运行使用临时密钥", null);
            key = new byte[32];
            random.nextBytes(key);
        }
        SecretKeyHolder holder = new SecretKeyHolder(key);
        this.secondaryStore = holder;
        this.primaryStore = holder.getKey();
        // The token is stored as plain bytes in lock; the getClass call is only a null check.
        byte[] token = "com.example.app".getBytes(TextCharsets.usAscii);
        token.getClass();
        this.lock = token;
    }

    public AnimationController(ChannelAnimations source) {
        this.source = source;
    }

    public AnimationController(FloatAnimationCurve curve) {
        // Wraps the single curve in a FixedSpecAnimations and hands it on as the ChannelAnimations
        // source.
        this(new FixedSpecAnimations(curve, (byte) 14));
    }

    /**
     * Builds the emoji lookup: a 1024-sized trie of entries plus a char array that holds each
     * entry's codepoint in UTF-16.
     */
    public AnimationController(Typeface typeface, EmojiMetadataTable metadata) {
        this.lock = typeface;
        this.source = metadata;
        this.primaryStore = new CodepointTrie(1024);
        int len;
        {
            // The int at pos is a relative offset to a vector whose first int is its element
            // count; for example, with pos 100 and getInt(100) equal to 40, the count is read at
            // 140. An offset of 0 means the field is absent, so the count is 0.
            int s = metadata.fieldOffset(6);
            if (s != 0) {
                int pos = s + metadata.position;
                int vector = ((ByteBuffer) metadata.buffer).getInt(pos) + pos;
                len = ((ByteBuffer) metadata.buffer).getInt(vector);
            } else {
                len = 0;
            }
            // Two chars are reserved per entry so a supplementary codepoint's surrogate pair fits;
            // entry i always starts at index i*2.
            this.secondaryStore = new char[len * 2];
        }
        int glyphCount;
        {
            // Reads the same field 6 vector count again, so glyphCount always equals len.
            int s = metadata.fieldOffset(6);
            if (s != 0) {
                int pos = s + metadata.position;
                int vector = ((ByteBuffer) metadata.buffer).getInt(pos) + pos;
                glyphCount = ((ByteBuffer) metadata.buffer).getInt(vector);
            } else {
                glyphCount = 0;
            }
        }
        for (int i = 0; i < glyphCount; i++) {
            CodepointTable glyph = new CodepointTable(this, i);
            EmojiEntry coverage = glyph.accessTable();
            int codeOff = coverage.fieldOffset(4);
            // toChars writes one char for a BMP codepoint and leaves the second slot 0. A
            // codepoint such as U+1F600 fills both slots with surrogates. An absent field 4 stores
            // codepoint 0.
            Character.toChars(codeOff != 0
                    ? ((ByteBuffer) coverage.buffer).getInt(codeOff + coverage.position) : 0,
                    (char[]) this.secondaryStore, i * 2);
            int count;
            {
                EmojiEntry emoji = glyph.accessTable();
                int metaOff = emoji.fieldOffset(16);
                if (metaOff != 0) {
                    int pos = metaOff + emoji.position;
                    int vector = ((ByteBuffer) emoji.buffer).getInt(pos) + pos;
                    count = ((ByteBuffer) emoji.buffer).getInt(vector);
                } else {
                    count = 0;
                }
            }
            // Each entry must list at least one codepoint in field 16; the throw null is only
            // reached if illegalArgument returns.
            if ((count > 0) != true) {
                AssertUtils.illegalArgument("invalid metadata codepoint length");
                throw null;
            }
            CodepointTrie trie = (CodepointTrie) this.primaryStore;
            EmojiEntry emoji = glyph.accessTable();
            int metaOff = emoji.fieldOffset(16);
            int length;
            if (metaOff != 0) {
                int pos = metaOff + emoji.position;
                int vector = ((ByteBuffer) emoji.buffer).getInt(pos) + pos;
                length = ((ByteBuffer) emoji.buffer).getInt(vector);
            } else {
                length = 0;
            }
            // Inserts the entry along its codepoint sequence from index 0 to length-1 inclusive,
            // so an entry with three codepoints covers indices 0 to 2.
            trie.insert(glyph, 0, length - 1);
        }
    }

    /**
     * Merges two lists into key order, with one element per key. When lagMs is positive it also
     * thins the result so kept keys are at least lagMs apart. In that case keySelector must return
     * a Number.
     */
    public static List mergeByKey(List incoming, List existing, long lagMs, Transformer keySelector) {
        ValuePair[] noPairs = new ValuePair[0];
        TreeMap treeMap = new TreeMap<>();
        // With an empty pair array the map starts empty.
        MapHelpers.putPairs(treeMap, noPairs);
        for (Object element : existing) {
            treeMap.put(keySelector.transform(element), element);
        }
        // Incoming elements go in after existing ones, so on an equal key the incoming element
        // replaces the existing one.
        for (Object element : incoming) {
            treeMap.put(keySelector.transform(element), element);
        }
        // Zero or negative lag means no thinning: every distinct key is returned in ascending
        // order.
        if (lagMs <= 0) {
            Collection values = treeMap.values();
            values.getClass();
            return CollectionUtils.toList((Iterable) values);
        }
        ArrayList result = new ArrayList<>();
        Collection values = treeMap.values();
        values.getClass();
        // MIN_VALUE makes the first element always pass. For example, keys 0, 400, 1000, 1200 with
        // lag 500 keep 0 (next allowed 500), drop 400, keep 1000 (next allowed 1500), and drop
        // 1200.
        long t = Long.MIN_VALUE;
        for (Object item : values) {
            long value = ((Number) keySelector.transform(item)).longValue();
            if (value >= t) {
                result.add(item);
                t = value + lagMs;
            }
        }
        return result;
    }

    @Override
    public long getDuration(FrameInfo startValue, FrameInfo endValue, FrameInfo initialVelocity) {
        // The total duration is the longest of the per-channel durations; a zero-size vector gives
        // 0.
        int n = startValue.getSize();
        long maxDur = 0L;
        for (int i = 0; i < n; i++) {
            maxDur = Math.max(maxDur,
                    ((ChannelAnimations) this.source).get(i).durationNanos(startValue.get(i), endValue.get(i), initialVelocity.get(i)));
        }
        return maxDur;
    }

    public RecordEntry getEntry(long timeMs) {
        // Looks in the in-memory ring first and falls back to the timeline store only when the
        // ring has no nearest entry.
        RecordEntry nearest = (RecordEntry) ((TimedRingBuffer) this.primaryStore).findNearest(timeMs);
        return nearest == null ? (RecordEntry) ((TimelineStore) this.source).findPointAt(timeMs) : nearest;
    }

    /**
     * If any change is already consumed, the event goes through dispatchAndReset instead and
     * nothing else runs. Otherwise it dispatches at the host's root offset and, while still
     * dispatching, may consume every change and update the tracker.
     */
    public void applyLayout(PointerEventType pointerEvent, boolean removePointerInputChange) {
        StateHolder snapshot = (StateHolder) this.lock;
        List<ImageFrame> changes = pointerEvent.pointers;
        int n = changes.size();
        for (int i = 0; i < n; ++i) {
            if (changes.get(i).isConsumed()) {
                this.dispatchAndReset(pointerEvent);
                return;
            }
        }
        Host host = (Host) this.source;
        if (host != null) {
            UiHelpers.dispatchPointerEvent(
                    pointerEvent, host.toRootOffset(0L),
                    new ContinuationLambda(this, snapshot, (byte) 10), false
            );
            // The state is read after the dispatch call, so it reflects whatever that dispatch
            // left in secondaryStore.
            if ((DispatchState) this.secondaryStore == DispatchState.Dispatching) {
                if (removePointerInputChange) {
                    int chSize = changes.size();
                    for (int chIndex = 0; chIndex < chSize; ++chIndex) {
                        changes.get(chIndex).consume();
                    }
                }
                UpdateInstallCallback callback = pointerEvent.tracker;
                if (callback != null) {
                    // Recording stays active exactly while the snapshot is not ready.
                    callback.recordingActive = !snapshot.ready;
                }
            }
        } else {
            AssertUtils.illegalState("layoutCoordinates not set");
        }
    }

    public char charAt2(int index) {
        FpsRangeBase b = (FpsRange) this.lock;
        // Both bounds are inclusive; any index outside them yields char 0 instead of reaching the
        // string.
        return index >= b.first && index <= b.last ? ((String) this.primaryStore).charAt(index) : (char) 0;
    }

    /**
     * Returns the instance stored under key when it matches modelClass. Otherwise it creates one,
     * stores it and closes any instance it replaced. All of this runs under the shared lock, so
     * lookup, creation and replacement happen as one step.
     */
    public ResourceHolder getOrCreateService(ClassReferenceImpl modelClass, String key) {
        ResourceHolder remove;
        synchronized ((InstallerProvider) lock) {
            remove = (ResourceHolder) ((StoreMap) this.source).entries.get(key);
            Class jClass = modelClass.jClass;
            jClass.getClass();
            Map helperRegistry = ClassReferenceImpl.KOTLIN_CLASSES;
            helperRegistry.getClass();
            Integer classId = (Integer) helperRegistry.get(jClass);
            boolean isMatch;
            // Classes listed in the registry are matched by function arity; other classes use
            // isInstance. A missing entry (null) never matches, so it is created.
            if (classId != null) {
                isMatch = AppScreens.isFunctionOfArity(classId.intValue(), remove);
            } else {
                boolean isPrimitive = jClass.isPrimitive();
                Class jClass1 = jClass;
                // isInstance is false for every object on a primitive class, so the boxed class is
                // checked instead.
                if (isPrimitive) {
                    jClass1 = LicenseManager.toBoxedClass(ReflectionHelper.getOrCreateKotlinClass(jClass));
                }
                isMatch = jClass1.isInstance(remove);
            }
            if (isMatch) {
                InstanceFactory factory = (InstanceFactory) this.secondaryStore;
                // Only a SavedStateFactory with a callback reattaches saved state to an instance
                // it reuses.
                if (factory instanceof SavedStateFactory) {
                    SavedStateFactory savedStateFactory = (SavedStateFactory) factory;
                    remove.getClass();
                    Callback cb = savedStateFactory.callback;
                    if (cb != null) {
                        SavedStateSource ownerSavedState = savedStateFactory.savedStateSource;
                        ownerSavedState.getClass();
                        AppUtils2.attachSavedStateHandler(remove, ownerSavedState, cb);
                    }
                }
                remove.getClass();
            } else {
                // Extras are the creation params plus the key under KEY_EXTRA, so the factory can
                // see which slot it fills.
                LinkedMapCopy extras = new LinkedMapCopy((CreationParams) this.primaryStore);
                InstallerProvider keyExtra = AppScreens.KEY_EXTRA;
                extras.map.put(keyExtra, key);
                InstanceFactory creator = (InstanceFactory) this.secondaryStore;
                // Tries the class-reference factory method first, then the Class-with-extras one,
                // then the plain one. A factory that lacks a newer method raises
                // AbstractMethodError, which moves the call to the next method.
                try {
                    remove = creator.createForClassRef(modelClass, extras);
                } catch (AbstractMethodError unused) {
                    try {
                        Class jClass1 = modelClass.jClass;
                        jClass1.getClass();
                        remove = creator.createWithExtras(jClass1, extras);
                    } catch (AbstractMethodError unused2) {
                        Class jClass1 = modelClass.jClass;
                        jClass1.getClass();
                        remove = creator.createInstance(jClass1);
                    }
                }
                StoreMap store = (StoreMap) this.source;
                store.getClass();
                remove.getClass();
                ResourceHolder replaced = (ResourceHolder) store.entries.put(key, remove);
                if (replaced != null) {
                    // A previous instance under the same key is closed, so it does not keep
                    // resources after being replaced.
                    replaced.closeAll();
                }
            }
        }
        return remove;
    }

    /**
     * Combines ring-buffer entries with disk entries for the range, thinned by lagMs through
     * mergeByKey.
     */
    public List queryRange(long fromMs, long toMs, long lagMs) {
        TimedRingBuffer ring = (TimedRingBuffer) this.lock;
        List list = ring.getRange(fromMs, toMs);
        Object wrapper = ring.getAt(0);
        // If the ring's first entry is at or before fromMs, the ring is taken to cover the whole
        // range and the disk query is skipped. An empty ring always queries disk.
        boolean ringCovers = wrapper != null
                && ((Number) ring.timestampSelector.transform(wrapper)).longValue() <= fromMs;
        List disk = ringCovers
                ? NoItems.INSTANCE
                : ((TimelineStore) this.secondaryStore).queryRange(fromMs, toMs, lagMs);
        // The ring list goes in as incoming, so its entries win over disk entries with the same
        // key.
        return mergeByKey(list, disk, lagMs, new ValueMapper((byte) 3));
    }

    /**
     * Parses lines of the form key=hex into a map from key to bytes. A missing file gives the
     * empty default, and so does any exception, including a non-hex digit, which discards the
     * whole file.
     */
    public Map readKeyValues() {
        EmptyHeaders defaultMap = EmptyHeaders.INSTANCE;
        Object result;
        try {
            if (((File) this.source).isFile()) {
                ArrayList lines = FileUtil.readLines((File) this.source);
                ArrayList pairs = new ArrayList();
                int len = lines.size();
                for (int i = 0; i < len; i++) {
                    Object line = lines.get(i);
                    List parts = StringUtils2.split((String) line, new char[]{'='}, 6);
                    ValuePair pair;
                    // Lines that do not split into exactly two parts are skipped.
                    if (parts.size() == 2) {
                        byte[] bytes;
                        Object key = parts.get(0);
                        String hex = (String) parts.get(1);
                        hex.getClass();
                        String clean = StringUtils2.trim(hex).toString();
                        // Odd-length hex cannot form whole bytes, so that key maps to an empty
                        // array.
                        if (clean.length() % 2 != 0) {
                            bytes = new byte[0];
                        } else {
                            int pairCount = clean.length() / 2;
                            bytes = new byte[pairCount];
                            for (int idx = 0; idx < pairCount; ++idx) {
                                String pairStr = clean.substring(idx * 2, idx * 2 + 2);
                                Checks.checkRadix(16);
                                // Each two-character pair is one byte; for example "0aff" becomes
                                // {0x0a, (byte) 0xff}, and the cast wraps 255 to -1.
                                bytes[idx] = (byte) Integer.parseInt(pairStr, 16);
                            }
                        }
                        pair = new ValuePair(key, bytes);
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                result = MapHelpers.toMap(pairs);
            } else {
                result = defaultMap;
            }
        } catch (Throwable throwable) {
            result = new FailureResult(throwable);
        }
        // Failure is mapped to the default map, so callers never see an exception or a null.
        Object finalResult = result instanceof FailureResult ? defaultMap : result;
        return (Map) finalResult;
    }

    /**
     * Debounces: every call cancels the previous pending run and schedules the action 300 ms
     * later, so a burst of calls ends in one run 300 ms after the last. Synchronizing on
     * primaryStore keeps the cancel and the replacement together.
     */
    public void scheduleDebounce() {
        synchronized (this.primaryStore) {
            Wrapper wrapper = (Wrapper) this.lock;
            if (wrapper != null) {
                ((ScheduledFuture) wrapper.payload).cancel(false);
            }
            ConfigCrypto configCrypto = (ConfigCrypto) this.source;
            BoundAction action = new BoundAction(this, (byte) 27);
            Object service = configCrypto.keyStoreHolder.getValue();
            service.getClass();
            ScheduledFuture future = ((ScheduledExecutorService) service).schedule(
                    new TaskRunner2(action, (byte) 19), 300L, TimeUnit.MILLISECONDS
            );
            // The wrapper remembers the new future so the next call can cancel it.
            this.lock = new Wrapper(future, (byte) 17);
        }
    }

    @Override
    public FrameInfo getVelocity(long playTimeNanos, FrameInfo initialValue, FrameInfo targetValue, FrameInfo initialVelocity) {
        if (this.primaryStore == null) {
            this.primaryStore = initialVelocity.newInstance();
        }
        // The loop count comes from the cached vector, which keeps the size of the first template.
        int n = ((FrameInfo) this.primaryStore).getSize();
        for (int i = 0; i < n; i++) {
            FrameInfo vector = (FrameInfo) this.primaryStore;
            if (vector != null) {
                vector.set(
                        ((ChannelAnimations) this.source).get(i).velocityAt(
                                playTimeNanos,
                                initialValue.get(i),
                                targetValue.get(i),
                                initialVelocity.get(i)
                        ),
                        i
                );
            } else {
                ObjectUtils.throwUninitialized("velocityVector");
                throw null;
            }
        }
        FrameInfo result = (FrameInfo) this.primaryStore;
        if (result != null) return result;
        ObjectUtils.throwUninitialized("velocityVector");
        throw null;
    }

    /**
     * Signs the whole message with the key holder from the key constructor. Without that holder it
     * raises an illegal-state error instead of returning a signature.
     */
    public byte[] sign(byte[] message) throws IOException {
        MessageSigner signer = new MessageSigner();
        Object key = this.secondaryStore;
        KeyPurpose algorithm = KeyPurpose.AGREEMENT;
        CryptoConstraints spec = (CryptoConstraints) ((CryptoConstraints) CryptoRegistry.threadLocal.get());
        spec.getClass();
        // Reset clears anything earlier writes left in the signer, so the signature covers this
        // message alone.
        signer.reset();
        signer.write(message, 0, message.length);
        if (key != null) {
            return signer.generate((SecretKeyHolder) key);
        }
        AssertUtils.illegalState("Ed25519Signer not initialised for signature generation.");
        return null;
    }

    /**
     * Builds a one-line status with Chinese labels. It lists size/capacity of the fast and slow
     * rings, then slices, points and KB for both disk stores, then clock-jump counts per store and
     * total ring resets.
     */
    public String toDebugString() {
        StoreStats hot = ((TimelineStore) this.source).getStats();
        StoreStats cold = ((TimelineStore) this.secondaryStore).getStats();
        int hotSize = ((TimedRingBuffer) this.primaryStore).size;
        int hotCap = ((TimedRingBuffer) this.primaryStore).buffer.length;
        int warmSize = ((TimedRingBuffer) this.lock).size;
        int warmCap = ((TimedRingBuffer) this.lock).buffer.length;
        int hotSlices = hot.sliceCount;
        long hotPoints = hot.pointCount;
        // Integer division rounds down, so 1536 bytes shows as 1 KB.
        long hotKb = hot.byteCount / 1024L;
        int coldSlices = cold.sliceCount;
        long coldPoints = cold.pointCount;
        long coldKb = cold.byteCount / 1024L;
        long hotGaps = hot.gapCount;
        long coldGaps = cold.gapCount;
        // The reset total adds both rings' counters.
        long resets = ((TimedRingBuffer) this.primaryStore).resetCount
                + ((TimedRingBuffer) this.lock).resetCount;
        StringBuilder sb = MessageFormatter.builderOf(
                "时间线：环形 快=", hotSize, hotCap, "/", " 慢="
        );
        MessageFormatter.appendIntPair(warmSize, warmCap, "/", " · 落盘 快=", sb);
        sb.append(hotSlices);
        sb.append("片/");
        sb.append(hotPoints);
        TextFormat.appendLongPair(sb, "点/", hotKb, "KB · 慢=");
        sb.append(coldSlices);
        sb.append("片/");
        sb.append(coldPoints);
        TextFormat.appendLongPair(sb, "点/", coldKb, "KB · 时钟跳变 快=");
        sb.append(hotGaps);
        TextFormat.appendLongPair(sb, " 慢=", coldGaps, " 环形重置=");
        sb.append(resets);
        return sb.toString();
    }

    @Override
    public FrameInfo getValue(long playTimeNanos, FrameInfo initialValue, FrameInfo targetValue, FrameInfo initialVelocity) {
        if (this.secondaryStore == null) {
            this.secondaryStore = initialValue.newInstance();
        }
        int n = ((FrameInfo) this.secondaryStore).getSize();
        for (int i = 0; i < n; i++) {
            FrameInfo vector = (FrameInfo) this.secondaryStore;
            if (vector != null) {
                vector.set(
                        ((ChannelAnimations) this.source).get(i).valueAt(
                                playTimeNanos,
                                initialValue.get(i),
                                targetValue.get(i),
                                initialVelocity.get(i)
                        ),
                        i
                );
            } else {
                ObjectUtils.throwUninitialized("valueVector");
                throw null;
            }
        }
        FrameInfo result = (FrameInfo) this.secondaryStore;
        if (result != null) return result;
        ObjectUtils.throwUninitialized("valueVector");
        throw null;
    }

    @Override
    public FrameInfo getEndVelocity(FrameInfo initialValue, FrameInfo targetValue, FrameInfo initialVelocity) {
        if (this.lock == null) {
            this.lock = initialVelocity.newInstance();
        }
        int n = ((FrameInfo) this.lock).getSize();
        for (int i = 0; i < n; i++) {
            FrameInfo vector = (FrameInfo) this.lock;
            if (vector != null) {
                vector.set(
                        ((ChannelAnimations) this.source).get(i).endVelocity(
                                initialValue.get(i),
                                targetValue.get(i),
                                initialVelocity.get(i)
                        ),
                        i
                );
            } else {
                ObjectUtils.throwUninitialized("endVelocityVector");
                throw null;
            }
        }
        FrameInfo result = (FrameInfo) this.lock;
        if (result != null) return result;
        ObjectUtils.throwUninitialized("endVelocityVector");
        throw null;
    }

    /**
     * Finishes an active dispatch with a final pass (flag true) at the host's root offset, then
     * always marks the state NotDispatching unless a missing host stops the call first.
     */
    public void dispatchAndReset(PointerEventType pointerEvent) {
        if ((DispatchState) this.secondaryStore == DispatchState.Dispatching) {
            Host host = (Host) this.source;
            if (host != null) {
                long nanos = host.toRootOffset(0L);
                StateHolder snapshot = (StateHolder) this.lock;
                UiHelpers.dispatchPointerEvent(
                        pointerEvent, nanos, new TaggedHandler(snapshot, (byte) 29), true
                );
            } else {
                AssertUtils.illegalState("layoutCoordinates not set");
                return;
            }
        }
        // This also runs when nothing was dispatching, so the state ends at NotDispatching either
        // way.
        this.secondaryStore = DispatchState.NotDispatching;
    }

    static {
        DEFAULT_SEED = new TextStyleHelper((byte) 21);
    }

    public static final TextStyleHelper DEFAULT_SEED;
    public static volatile AnimationController sharedInstance;
}
