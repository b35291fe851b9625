/*
 * Holds one payload object and implements many unrelated operations, each of which casts the
 * payload to the type it needs. The operations include DER-style byte writing, path-node lists, a
 * depth-ordered node set, pointer tracking, canvas transforms, Parcel writes, install-result
 * reporting and text index mapping. No method checks the kind, so calling a method on a wrapper
 * with another payload type throws ClassCastException. The byte writers all append to one shared
 * stream, so fields appear in call order, and the static sizeOf helpers predict how many bytes
 * each writer emits.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallReceiver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;

public class Wrapper implements ByteTransfer, FlingRunner, ScrollHandler, IndexMapping, ItemSink {
    /**
     * Picks the payload in the byte constructor and decides what toString prints; the other
     * methods ignore it and depend only on the payload's runtime type.
     */
    public final byte kind;
    /**
     * Its runtime type decides which methods work; the (byte, boolean) constructor leaves it null.
     */
    public Object payload;
    /**
     * Kind 0 wrapper whose payload is a nine-float array; toString reports it as "Bradford".
     */
    public static final Wrapper BRADFORD_INSTANCE = new Wrapper(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f}, (byte) 0);

    /**
     * Builds the default payload for a kind; any kind not listed gets a NodeProviderWrapper that
     * is handed this wrapper.
     */
    public Wrapper(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                this.payload = new NodeSet(NodeComparators.DEPTH_ORDER);
                return;
            case 22:
                ValuesStore store = new ValuesStore();
                this.payload = store;
                // A disposed store is kept as the payload but never entered.
                if (!store.disposed) {
                    // A second entry is rejected, and entered is set only after enter() returns,
                    // so a store that throws inside enter is not marked as entered.
                    if (store.entered) {
                        RuntimeErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.enter();
                    store.entered = true;
                }
                return;
            case 23:
                // The third argument true makes this an access-ordered LinkedHashMap, so reads
                // move an entry to the end and iteration runs from least to most recently used.
                this.payload = new LinkedHashMap(0, 0.75f, true);
                return;
            case 25:
                this.payload = new ArrayList(32);
                return;
            case 26:
                // API 28 and above get a helper of kind 27; older releases get kind 28.
                this.payload = Build.VERSION.SDK_INT >= 28 ? new TextStyleHelper((byte) 27) : new TextStyleHelper((byte) 28);
                return;
            case 27:
                this.payload = new LongObjectMap();
                return;
            default:
                this.payload = new NodeProviderWrapper(this);
                return;
        }
    }

    public Wrapper(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Callers must assign payload before using any method that casts it.
     */
    public Wrapper(byte kind, boolean noPayload) {
        this.kind = kind;
    }

    /**
     * Segment i runs from timePoints[i] to timePoints[i+1] and goes from values[i] to values[i+1].
     * So values needs one row per time point, and arcModes needs one entry per segment.
     */
    public Wrapper(int[] arcModes, float[] timePoints, float[][] values) {
        this.kind = (byte) 4;
        ArcSegment[][] arcs = new ArcSegment[timePoints.length - 1][];
        // mode carries over between segments, so an arcModes entry outside 0..5 reuses the
        // previous segment's mode. lastMode remembers the most recent choice between 1 and 2.
        int mode = 1;
        int lastMode = 1;
        for (int segment = 0; segment < arcs.length; segment++) {
            switch (arcModes[segment]) {
                case 0:
                    mode = 3;
                    break;
                case 1:
                    lastMode = 1;
                    mode = lastMode;
                    break;
                case 2:
                    lastMode = 2;
                    mode = lastMode;
                    break;
                // With arcModes {3, 3, 0, 3} the modes become 2, 1, 3, 2, because case 0 sets mode
                // 3 without touching lastMode.
                case 3:
                    // Alternates between the two directional modes
                    lastMode = lastMode == 1 ? 2 : 1;
                    mode = lastMode;
                    break;
                case 4:
                    mode = 4;
                    break;
                case 5:
                    mode = 5;
                    break;
            }
            float[] startValues = values[segment];
            int next = segment + 1;
            float[] endValues = values[next];
            float startTime = timePoints[segment];
            float endTime = timePoints[next];
            // One arc per consecutive (x, y) pair: four values give two arcs, built from indexes
            // 0,1 and 2,3.
            ArcSegment[] segmentArcs = new ArcSegment[(startValues.length % 2) + (startValues.length / 2)];
            for (int k = 0; k < segmentArcs.length; k++) {
                int xIndex = k * 2;
                int yIndex = xIndex + 1;
                segmentArcs[k] = new ArcSegment(mode, startTime, endTime, startValues[xIndex], startValues[yIndex], endValues[xIndex], endValues[yIndex]);
            }
            arcs[segment] = segmentArcs;
        }
        // Indexed as [segment][pair].
        this.payload = arcs;
    }

    /**
     * Reads measureState between makeWritable and restoreSnapshot. The finally block restores the
     * previous snapshot and read observer even if getValue throws. The result's layout info and
     * the storage's line count then go to the prefetch scheduler for this index.
     */
    public static PrefetchHandle resolveValue(Wrapper wrapper, int index) {
        CameraSettings2 value;
        SlotStorage slotStorage = (SlotStorage) wrapper.payload;
        Snapshot currentSnapshot = AppBootstrap.currentSnapshot();
        Transformer observer = currentSnapshot != null ? currentSnapshot.readObserver() : null;
        Snapshot previousSnapshot = AppBootstrap.makeWritable(currentSnapshot);
        try {
            value = (CameraSettings2) slotStorage.measureState.getValue();
        } finally {
            AppBootstrap.restoreSnapshot(currentSnapshot, previousSnapshot, observer);
        }
        return slotStorage.prefetchScheduler.schedule(index, value.layoutInfo, slotStorage.lineCount, new StatusReporter(index, value));
    }

    // Values below 128 take one byte; larger ones a count byte plus one byte per 8 bits
    public static int sizeOfVarint(int value) {
        // For example, 100 gives 1; 200 gives 2 (count byte plus 0xC8); 300 gives 3 (count byte
        // plus 0x01 0x2C). These match the bytes writeVarint emits.
        if (value < 128) {
            return 1;
        }
        int size = 2;
        while (true) {
            value >>>= 8;
            if (value == 0) {
                return size;
            }
            size++;
        }
    }

    /**
     * Shrinks the PaintSet's size by the four insets and moves the origin to (left, top), so later
     * drawing lands inside the inset area.
     */
    public void adjustBounds(float left, float top, float right, float bottom) {
        PaintSet paintSet = (PaintSet) this.payload;
        CanvasTransform transform = paintSet.transform();
        // Width's float bits are packed in the high 32 bits of the size and height's in the low
        // 32. For example, 100x50 with insets 10, 5, 10, 5 becomes 80x40.
        float width = Float.intBitsToFloat((int) (paintSet.getSize() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (paintSet.getSize() & 4294967295L)) - (bottom + top);
        long size = (Float.floatToRawIntBits(height) & 4294967295L) | ((long) Float.floatToRawIntBits(width) << 32);
        // The negated >= test also rejects NaN, and the check runs on the repacked value before it
        // is stored.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f) || !(Float.intBitsToFloat((int) (size & 4294967295L)) >= 0.0f)) {
            ArgumentErrors.fail("Width and height must be greater than or equal to zero");
        }
        paintSet.setSize(size);
        transform.translate(left, top);
    }

    /**
     * Each path builder appends one node to the ArrayList payload (kind 25), so call order becomes
     * path order. Here the third and fourth ArcPathNode arguments are fixed at 0 and false.
     */
    public void addArcCommand(float radiusX, float radiusY, float x, float y, boolean positiveArc) {
        ((ArrayList) this.payload).add(new ArcPathNode(radiusX, radiusY, 0.0f, false, positiveArc, x, y));
    }

    public void addCloseCommand() {
        ((ArrayList) this.payload).add(PathClose.INSTANCE);
    }

    public void addConicCommand(float x1, float y1, float x2, float y2, float x3, float y3) {
        ((ArrayList) this.payload).add(new ConicPathNode(x1, y1, x2, y2, x3, y3));
    }

    public void addCubicCommand(float x1, float y1, float x2, float y2, float x3, float y3) {
        ((ArrayList) this.payload).add(new CubicPathNode(x1, y1, x2, y2, x3, y3));
    }

    public void addHorizontalTo(float x) {
        ((ArrayList) this.payload).add(new HorizontalPathNode(x));
    }

    /**
     * Readers of the list see node classes, not method names: this method appends
     * PathRelativeLineTo, addMoveTo appends PathLineTo, addQuadTo appends PathMove and
     * addOvalCommand appends RelativeCurveToSegment.
     */
    public void addLineTo(float x, float y) {
        ((ArrayList) this.payload).add(new PathRelativeLineTo(x, y));
    }

    public void addMoveTo(float x, float y) {
        ((ArrayList) this.payload).add(new PathLineTo(x, y));
    }

    /**
     * Only attached nodes may join the set ordered by NodeComparators.DEPTH_ORDER (kind 12), and
     * the check runs before the add.
     */
    public void addNode(Anchor node) {
        if (!node.isAttached()) {
            Preconditions.fail("DepthSortedSet.add called on an unattached node");
        }
        ((NodeSet) this.payload).add(node);
    }

    public void addOvalCommand(float x1, float y1, float x2, float y2) {
        ((ArrayList) this.payload).add(new RelativeCurveToSegment(x1, y1, x2, y2));
    }

    public void addQuadTo(float x, float y) {
        ((ArrayList) this.payload).add(new PathMove(x, y));
    }

    public void addRectCommand(float x1, float y1, float x2, float y2) {
        ((ArrayList) this.payload).add(new RectPathNode(x1, y1, x2, y2));
    }

    public void addRelativeHorizontalTo(float dx) {
        ((ArrayList) this.payload).add(new RelativeHorizontalPathNode(dx));
    }

    public void addRelativeVerticalTo(float dy) {
        ((ArrayList) this.payload).add(new RelativeVerticalPathNode(dy));
    }

    public void addVerticalTo(float y) {
        ((ArrayList) this.payload).add(new VerticalPathNode(y));
    }

    /**
     * Turns one batch of pointer events into ImageFrame entries keyed by pointer id, each paired
     * with that pointer's previous state. The payload map carries state across calls: it keeps a
     * PointerSnapshot for each pointer whose latest event was down and drops pointers whose latest
     * event was up.
     */
    public UpdateInstallCallback buildLayout(MultiServiceHolder multiServiceHolder, AndroidView view) {
        long previousUptime;
        LongObjectMap longObjectMap = (LongObjectMap) this.payload;
        LongObjectMap longObjectMap2 = new LongObjectMap(((ArrayList) multiServiceHolder.primary).size());
        ArrayList list = (ArrayList) multiServiceHolder.primary;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            PointerInputEventData event = (PointerInputEventData) list.get(i);
            long id = event.id;
            // Binary search over the sorted keys; a miss or a slot holding Sentinels.DELETED
            // counts as no previous state.
            int index = ContainerHelpers.binarySearch(longObjectMap.keys, longObjectMap.size, id);
            Object found;
            if (index < 0 || (found = longObjectMap.values[index]) == Sentinels.DELETED) {
                found = null;
            }
            PointerSnapshot snapshot = (PointerSnapshot) found;
            long uptime = event.uptime;
            long position = event.position;
            boolean down = false;
            // With a previous state, the previous uptime and down flag come from it, and its
            // screen position is mapped through view.screenToLocal. A new pointer uses its own
            // uptime and position, with down false, as its previous values.
            if (snapshot != null) {
                down = snapshot.down;
                long lastUptime = snapshot.uptime;
                position = view.screenToLocal(snapshot.positionOnScreen);
                previousUptime = lastUptime;
            } else {
                previousUptime = uptime;
            }
            longObjectMap2.put(event.id, new ImageFrame(event.id, event.uptime, event.position, event.down, event.pressure, previousUptime, position, down, event.type, event.activeHover, event.historical, event.scrollDelta, event.originalEventPosition, event.classification));
            boolean isDown = event.down;
            // The map is updated after the frame is built, so each frame pairs the current event
            // with the state from before it.
            if (isDown) {
                longObjectMap.put(id, new PointerSnapshot(event.uptime, event.positionOnScreen, isDown));
            } else {
                longObjectMap.remove(id);
            }
        }
        return new UpdateInstallCallback(longObjectMap2, multiServiceHolder);
    }

    public AccessibilityHolder getFragment(int i) {
        return null;
    }

    public AccessibilityHolder getFragmentAt(int i) {
        return null;
    }

    public void onMessage(int i, AccessibilityHolder holder, String str, Bundle bundle) {
    }

    @Override
    public void flush() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public void flushBuffer() {
        ((StreamTask) this.payload).getClass();
    }

    /**
     * If the FontLoader's state is already 1, returns a fixed true state. Otherwise returns a
     * mutable state that starts false and is wrapped in a ResourcePair with this wrapper.
     */
    public StateFlowWrapper acquireInstallLock() {
        FontLoader loader = FontLoader.getInstance();
        if (loader.getLoadState() == 1) {
            return new FixedState(true);
        }
        ParcelableMutableState state = Key3.createState(Boolean.FALSE);
        ResourcePair callback = new ResourcePair(state, this);
        ((ReadWriteLock) loader.initLock).writeLock().lock();
        // The load state is read again under the write lock because it may have changed since the
        // unlocked check. While the state is neither 1 nor 2, the callback is queued on
        // initCallbacks. Otherwise only this callback is posted to the main handler with the
        // current state, so it runs from the handler rather than inside the locked block.
        try {
            if (loader.loadState != 1 && loader.loadState != 2) {
                loader.initCallbacks.add(callback);
            } else {
                Handler handler = loader.mainHandler;
                byte loadState = loader.loadState;
                List callbacks = Arrays.asList(new ResourcePair[]{callback});
                handler.post(new LoadStateDispatcher(callbacks, loadState, null));
            }
        } finally {
            ((ReadWriteLock) loader.initLock).writeLock().unlock();
        }
        return state;
    }

    public boolean removeNode(Anchor node) {
        if (!node.isAttached()) {
            Preconditions.fail("DepthSortedSet.remove called on an unattached node");
        }
        return ((NodeSet) this.payload).remove(node);
    }

    /**
     * The pivot packs x into the high 32 float bits and y into the low 32. Translating to the
     * pivot, rotating, then translating back keeps the pivot point fixed.
     */
    public void rotateAround(float degrees, long pivot) {
        CanvasTransform transform = ((PaintSet) this.payload).transform();
        float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
        float pivotY = Float.intBitsToFloat((int) (pivot & 4294967295L));
        transform.translate(pivotX, pivotY);
        transform.rotate(degrees);
        transform.translate(-pivotX, -pivotY);
    }

    /**
     * Uses the same pivot packing and translate-scale-translate order as rotateAround, so scaling
     * by 2 about (10, 10) leaves (10, 10) in place.
     */
    public void scaleAround(float scaleX, float scaleY, long pivot) {
        CanvasTransform transform = ((PaintSet) this.payload).transform();
        float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
        float pivotY = Float.intBitsToFloat((int) (pivot & 4294967295L));
        transform.translate(pivotX, pivotY);
        transform.scale(scaleX, scaleY);
        transform.translate(-pivotX, -pivotY);
    }

    /**
     * Schedules a prefetch for every item on the given line and returns the handles in line order.
     * The layout comes from fixedResult when useFixedResult is set, otherwise from resultState,
     * read between makeWritable and restoreSnapshot. A null layout yields an empty list.
     */
    public ArrayList collectItems(int lineIndex) {
        MeasuredLayout layout;
        ArrayList arrayList = new ArrayList();
        IntRange2 source = (IntRange2) this.payload;
        Snapshot currentSnapshot = AppBootstrap.currentSnapshot();
        Transformer observer = currentSnapshot != null ? currentSnapshot.readObserver() : null;
        Snapshot previousSnapshot = AppBootstrap.makeWritable(currentSnapshot);
        try {
            if (source.useFixedResult) {
                layout = source.fixedResult;
            } else {
                layout = (MeasuredLayout) source.resultState.getValue();
            }
            int position = 0;
            if (layout != null) {
                IntBox2 box = new IntBox2();
                // A single IntBox2, starting at 1, is shared by every StateFunction created for
                // this line.
                box.count = 1;
                List list = (List) layout.spanProvider.itemsForLine(lineIndex);
                int size = list.size();
                while (position < size) {
                    Pair pair = (Pair) list.get(position);
                    LazyPrefetcher prefetcher = source.prefetcher;
                    int itemIndex = ((Number) pair.first).intValue();
                    // The pair's first element is the item index, and its second supplies the
                    // packed constraints.
                    arrayList.add(prefetcher.schedulePrefetch(itemIndex, ((PackedConstraints) pair.second).value, false, new StateFunction(null, box, list, lineIndex, layout)));
                    position++;
                }
            }
            return arrayList;
        } finally {
            AppBootstrap.restoreSnapshot(currentSnapshot, previousSnapshot, observer);
        }
    }

    /**
     * Both outputs write into the same ByteArrayOutputStream payload, so bytes from either appear
     * in call order.
     */
    public DerOutput createDataOutput() {
        return new DerOutput((ByteArrayOutputStream) this.payload, (byte) 1);
    }

    public DlOutput createFastOutput() {
        return new DlOutput((ByteArrayOutputStream) this.payload, (byte) 1);
    }

    public boolean onTransact(int i, int i2, Bundle bundle) {
        return false;
    }

    @Override // unnamed.ByteTransfer
    public long transferBytes(LayoutScope layoutCoordinates, long windowSize, TextDirection layoutDirection, long popupSize) {
        long offset = ((PackedIntPair) ((ValueSource) this.payload).current()).packed;
        int x = PopupAlignment.alignCoordinate(layoutCoordinates.left + (int) (offset >> 32), (int) (popupSize >> 32), (int) (windowSize >> 32), layoutDirection == TextDirection.Ltr);
        return (PopupAlignment.alignCoordinate(layoutCoordinates.top + ((int) (offset & 4294967295L)), (int) (popupSize & 4294967295L), (int) (windowSize & 4294967295L), true) & 4294967295L) | ((long) x << 32);
    }

    public void translatePath(float x, float y) {
        ((PaintSet) this.payload).transform().translate(x, y);
    }

    @Override
    public String toString() {
        // Kind 0 is the Bradford instance, kind 12 delegates to the node set, and every other kind
        // uses Object's default string.
        switch (this.kind) {
            case 0:
                return "Bradford";
            case 12:
                return ((NodeSet) this.payload).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Each item is converted to a primitive and encoded into this writer with the second argument
     * true; items follow each other with no separator.
     */
    public void writeAllMessages(DerEncodable[] items) throws IOException {
        for (DerEncodable item : items) {
            item.toPrimitive().encodeTo(this, true);
        }
    }

    public void writeAllFields(DerPrimitive[] items) throws IOException {
        for (DerPrimitive item : items) {
            item.encodeTo(this, true);
        }
    }

    /**
     * Starts from initialValue with a float state created at 0 and carrying initialVelocity,
     * driven with the ValueHolder payload. The suspend marker is returned unchanged so the caller
     * can suspend.
     */
    @Override
    public Object runAnimation(FloatMapper2 scope, Float initialValue, Float initialVelocity, Transformer transformer, ResumeHandle continuation) {
        Object result = DriveRecordKt.animateToValue(scope, initialValue.floatValue(), SharedHelpers.createFloatState(0.0f, initialVelocity.floatValue(), 28), (ValueHolder) this.payload, transformer, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : (AnimationOutcome) result;
    }

    @Override // unnamed.ItemSink
    public void setItem(int code, Object data) {
        String str = "";
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so for them data must
        // be a Throwable or null. Every code is then forwarded to the receiver through
        // setResultCode.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.payload).setResultCode(code);
    }

    /**
     * After the optional tag, 0x80 opens an indefinite length; the two zero bytes after the items
     * are the end-of-contents marker that closes it.
     */
    public void writeMessageField(boolean z, int i, DerEncodable[] items) throws IOException {
        writeTagIfSet(i, z);
        writeRawByte(128);
        writeAllMessages(items);
        writeRawByte(0);
        writeRawByte(0);
    }

    public void writeByteValue(byte b) {
        ((Parcel) this.payload).writeByte(b);
    }

    public void writeFloatValue(float value) {
        ((Parcel) this.payload).writeFloat(value);
    }

    /**
     * Writes one type byte, then the float value whenever the raw type is not 0. Raw type 1<<32
     * writes 1, 2<<32 writes 2, and anything else writes 0.
     */
    public void writeOffsetValue(long textUnit) {
        int typeCode;
        long rawType = TextUnits.getRawType(textUnit);
        if (!TextUnitType.areEqual(rawType, 0L)) {
            if (TextUnitType.areEqual(rawType, 4294967296L)) {
                typeCode = 1;
            } else {
                typeCode = TextUnitType.areEqual(rawType, 8589934592L) ? 2 : 0;
            }
        } else {
            typeCode = 0;
        }
        writeByteValue((byte) typeCode);
        if (!TextUnitType.areEqual(TextUnits.getRawType(textUnit), 0L)) {
            writeFloatValue(TextUnits.getValue(textUnit));
        }
    }

    public void writeRawBytes(byte[] bytes, int offset, int length) throws IOException {
        ((ByteArrayOutputStream) this.payload).write(bytes, offset, length);
    }

    /**
     * Values below 128 use the one-byte short form. Larger values are filled from the end of a
     * five-byte buffer, and the count byte 0x80|n is placed in front of them. For 300:
     * buffer[4]=0x2C, buffer[3]=0x01, pos stops at 3, 0x82 goes at index 2, and the three bytes
     * 0x82 0x01 0x2C are written.
     */
    public void writeVarint(int value) throws IOException {
        if (value < 128) {
            writeRawByte(value);
            return;
        }
        byte[] buffer = new byte[5];
        int pos = 5;
        while (true) {
            pos--;
            buffer[pos] = (byte) value;
            value >>>= 8;
            if (value == 0) {
                int start = pos - 1;
                buffer[start] = (byte) (128 | (5 - pos));
                writeRawBytes(buffer, start, 6 - pos);
                return;
            }
        }
    }

    /**
     * Writes the optional tag, the length through writeVarint, then the raw bytes;
     * sizeOfTaggedVarint(bytes.length, z) gives the total written.
     */
    public void writeBytesField(boolean z, int i, byte[] bytes) throws IOException {
        writeTagIfSet(i, z);
        writeVarint(bytes.length);
        writeRawBytes(bytes, 0, bytes.length);
    }

    public void writeRawByte(int value) throws IOException {
        ((ByteArrayOutputStream) this.payload).write(value);
    }

    // Values of 31 and above are written base-128 after a 0x1f marker
    public void writeTag(int flags, int tagNo) throws IOException {
        if (tagNo < 31) {
            writeRawByte(flags | tagNo);
            return;
        }
        // Every base-128 byte except the last carries the high bit. For tag number 200:
        // buffer[5]=0x48, buffer[4]=0x81, then flags|0x1f goes at index 3, and three bytes are
        // written, matching sizeOfVarint31(200).
        byte[] buffer = new byte[6];
        int pos = 5;
        buffer[5] = (byte) (tagNo & 0x7f);
        while (tagNo > 127) {
            tagNo >>>= 7;
            pos--;
            buffer[pos] = (byte) (tagNo & 0x7f | 0x80);
        }
        pos--;
        buffer[pos] = (byte) (flags | 0x1f);
        writeRawBytes(buffer, pos, 6 - pos);
    }

    /**
     * When z is set, writes i as one raw byte, of which ByteArrayOutputStream keeps only the low 8
     * bits; otherwise writes nothing.
     */
    public void writeTagIfSet(int i, boolean z) throws IOException {
        if (z) {
            writeRawByte(i);
        }
    }

    /**
     * Gives the encoded size of a body of value bytes: optional tag byte, length bytes, then the
     * content. For 200 with a tag: 1 + 2 + 200 = 203.
     */
    public static int sizeOfTaggedVarint(int value, boolean tagged) {
        int tag = 0;

        if (tagged) {
            // One extra byte for the tag
            tag = 1;
        }
        return tag + sizeOfVarint(value) + value;
    }

    // Values below 31 fit in one byte; larger ones take one more byte per 7 bits
    public static int sizeOfVarint31(int value) {
        // For 200: size starts at 2, 200>>>7 is 1 so size becomes 3, then the value reaches 0 and
        // 3 is returned, the same byte count writeTag uses for tag number 200.
        if (value < 31) {
            return 1;
        }
        int size = 2;
        while (true) {
            value >>>= 7;
            if (value == 0) {
                return size;
            }
            size++;
        }
    }

    @Override // unnamed.IndexMapping
    public int mapIndexForward(int textIndex) {
        TextClipper clipper = (TextClipper) payload;
        if (textIndex <= clipper.splitIndex - 1) {
            return textIndex;
        }
        if (textIndex <= clipper.splitLimit - 1) {
            return textIndex - 1;
        }
        int maxLength = clipper.maxLength;
        if (textIndex <= maxLength + 1) {
            return textIndex - 2;
        }
        return maxLength;
    }

    @Override // unnamed.IndexMapping
    public int mapIndexBackward(int textIndex) {
        TextClipper clipper = (TextClipper) payload;
        if (textIndex < clipper.splitIndex) {
            return textIndex;
        }
        if (textIndex < clipper.splitLimit) {
            return textIndex + 1;
        }
        int maxLength = clipper.maxLength;
        if (textIndex <= maxLength) {
            return textIndex + 2;
        }
        return maxLength + 2;
    }
}
