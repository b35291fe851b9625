/*
 * Stand-in for the head unit's vehicle HAL: the HIDL service
 * android.hardware.automotive.vehicle@2.0::IVehicle, instance "default", which VhalClient reaches
 * through reflected android.os.HwBinder / HwParcel / HwBlob calls. Off the car (and under
 * Robolectric, where those classes are native-backed and no HAL runs) install() points VhalClient's
 * reflected handles at the in-memory Parcel and Blob below and at this HAL, so VhalClient's own
 * request and reply code runs unchanged.
 *
 * The HAL keeps every value set on it, keyed by property id and area id, and returns it to later
 * gets; a property never set answers NOT_AVAILABLE (3), as a HAL does for a property it has no
 * value for. Requests and replies use the layout VhalClient writes: one 104-byte VehiclePropValue
 * block (timestamp @0, areaId @8, prop @12, status @16, int32 vector @24, float vector @40, int64
 * vector @56, byte vector @72, string @88; each vector is a child buffer with its element count 8
 * bytes after the slot), sent as a buffer after the interface token. Transaction 3 is get, 4 is
 * set, as in IVehicle.
 */
package vehiclehal;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class VehicleHalStandIn {
    public static final String DESCRIPTOR = "android.hardware.automotive.vehicle@2.0::IVehicle";
    public static final int TRANSACTION_GET = 3;
    public static final int TRANSACTION_SET = 4;
    public static final int STATUS_OK = 0;
    public static final int STATUS_INVALID_ARG = 2;
    public static final int STATUS_NOT_AVAILABLE = 3;
    private static final int VALUE_SIZE = 104;

    private static final VehicleHalStandIn HAL = new VehicleHalStandIn();

    /** Stored values by (prop << 32 | area); guarded by the map's own monitor. */
    private final Map<Long, PropValue> values = new HashMap<>();

    private VehicleHalStandIn() {
    }

    public static VehicleHalStandIn instance() {
        return HAL;
    }

    /**
     * Points VhalClient's reflected HIDL handles at the stand-in and marks them ready, so
     * VhalClient skips the real lookup; the next ensureConnected connects to this HAL.
     */
    public static VehicleHalStandIn install() throws ReflectiveOperationException {
        Class<?> client = Class.forName("unnamed.VhalClient");
        Class<?> parcel = Parcel.class;
        Class<?> blob = Blob.class;
        Class<?> l = long.class;
        set(client, "getServiceMethod", VehicleHalStandIn.class.getMethod("getService", String.class, String.class, boolean.class));
        set(client, "transactionDataClass", parcel);
        set(client, "parcelConstructor", parcel.getConstructor());
        set(client, "sizedParcelConstructor", blob.getConstructor(int.class));
        set(client, "writeInterfaceTokenMethod", parcel.getMethod("writeInterfaceToken", String.class));
        set(client, "writeArrayMethod", parcel.getMethod("writeBuffer", blob));
        set(client, "resetPositionMethod", parcel.getMethod("verifySuccess"));
        set(client, "readIntMethod", parcel.getMethod("readInt32"));
        set(client, "readSubParcelMethod", parcel.getMethod("readBuffer", l));
        set(client, "readVectorMethod", parcel.getMethod("readEmbeddedBuffer", l, l, l, boolean.class));
        set(client, "recycleMethod", parcel.getMethod("release"));
        set(client, "writeHeaderMethod", blob.getMethod("putInt64", l, l));
        set(client, "writeIntAtMethod", blob.getMethod("putInt32", l, int.class));
        set(client, "setBooleanValue", blob.getMethod("putBool", l, boolean.class));
        set(client, "setFloatValue", blob.getMethod("putFloat", l, float.class));
        set(client, "setObjectValue", blob.getMethod("putBlob", l, blob));
        set(client, "setStringValue", blob.getMethod("putString", l, String.class));
        set(client, "readHeaderMethod", blob.getMethod("handle"));
        set(client, "readIntAtMethod", blob.getMethod("getInt32", l));
        set(client, "readFloatAtMethod", blob.getMethod("getFloat", l));
        set(client, "readLongAtMethod", blob.getMethod("getInt64", l));
        set(client, "readByteAtMethod", blob.getMethod("getInt8", l));
        set(client, "clearStatusMethod", blob.getMethod("getString", l));
        set(client, "bindingsReady", Boolean.TRUE);
        // A connection made before install (or a failed one) is dropped so the next call connects
        // here.
        Object shared = client.getField("INSTANCE").get(null);
        synchronized (shared) {
            client.getField("connected").set(shared, Boolean.FALSE);
            client.getField("service").set(shared, null);
        }
        set(client, "failureCount", 0);
        set(client, "cooldownUntil", 0L);
        return HAL;
    }

    private static void set(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getField(name);
        field.set(null, value);
    }

    /** HwBinder.getService(fqName, instance, retry): the HAL for its own name, null otherwise. */
    public static Object getService(String fqName, String instance, boolean retry) {
        return DESCRIPTOR.equals(fqName) && "default".equals(instance) ? HAL : null;
    }

    /** Stores a value as a set from a client would. */
    public void put(int prop, int area, int[] int32Values, float[] floatValues) {
        synchronized (values) {
            values.put(key(prop, area), new PropValue(prop, area, copy(int32Values), copy(floatValues), System.nanoTime()));
        }
    }

    /** The stored value, or null when the property was never set for that area. */
    public PropValue get(int prop, int area) {
        synchronized (values) {
            return values.get(key(prop, area));
        }
    }

    /** Every stored value, ordered by property id and then area id. */
    public List<PropValue> storedValues() {
        List<PropValue> out;
        synchronized (values) {
            out = new ArrayList<>(values.values());
        }
        out.sort(Comparator.comparingInt((PropValue v) -> v.prop).thenComparingInt(v -> v.area));
        return out;
    }

    public void clear() {
        synchronized (values) {
            values.clear();
        }
    }

    /** IHwBinder.transact: reads the request parcel and writes the reply, as the HAL service does. */
    public void transact(int code, Parcel request, Parcel reply, int flags) {
        if (!DESCRIPTOR.equals(request.readInterfaceToken())) {
            throw new SecurityException("接口令牌不是 " + DESCRIPTOR);
        }
        Blob block = request.readBuffer(VALUE_SIZE);
        int area = block.getInt32(8);
        int prop = block.getInt32(12);
        switch (code) {
            case TRANSACTION_GET: {
                PropValue stored = get(prop, area);
                reply.writeInt32(stored != null ? STATUS_OK : STATUS_NOT_AVAILABLE);
                reply.writeBuffer(stored != null ? stored.toBlock() : new PropValue(prop, area, null, null, 0L).toBlock());
                return;
            }
            case TRANSACTION_SET: {
                int[] ints = readInts(request, block, 24);
                float[] floats = readFloats(request, block, 40);
                if (ints == null && floats == null) {
                    reply.writeInt32(STATUS_INVALID_ARG);
                    return;
                }
                put(prop, area, ints, floats);
                reply.writeInt32(STATUS_OK);
                return;
            }
            default:
                throw new UnsupportedOperationException("IVehicle 事务 " + code + " 不受支持");
        }
    }

    private static int[] readInts(Parcel parcel, Blob block, long slot) {
        int count = block.getInt32(slot + 8);
        Blob vector = parcel.readEmbeddedBuffer(count * 4L, block.handle(), slot, true);
        if (count <= 0) {
            return null;
        }
        int[] out = new int[count];
        for (int i = 0; i < count; i++) {
            out[i] = vector.getInt32(i * 4L);
        }
        return out;
    }

    private static float[] readFloats(Parcel parcel, Blob block, long slot) {
        int count = block.getInt32(slot + 8);
        Blob vector = parcel.readEmbeddedBuffer(count * 4L, block.handle(), slot, true);
        if (count <= 0) {
            return null;
        }
        float[] out = new float[count];
        for (int i = 0; i < count; i++) {
            out[i] = vector.getFloat(i * 4L);
        }
        return out;
    }

    private static long key(int prop, int area) {
        return ((long) prop << 32) | (area & 0xffffffffL);
    }

    private static int[] copy(int[] a) {
        return a == null ? null : Arrays.copyOf(a, a.length);
    }

    private static float[] copy(float[] a) {
        return a == null ? null : Arrays.copyOf(a, a.length);
    }

    /** One stored property value. */
    public static final class PropValue {
        public final int prop;
        public final int area;
        public final int[] int32Values;
        public final float[] floatValues;
        public final long timestampNs;

        PropValue(int prop, int area, int[] int32Values, float[] floatValues, long timestampNs) {
            this.prop = prop;
            this.area = area;
            this.int32Values = int32Values;
            this.floatValues = floatValues;
            this.timestampNs = timestampNs;
        }

        /** The 104-byte VehiclePropValue block with its four vectors and string as children. */
        Blob toBlock() {
            Blob block = new Blob(VALUE_SIZE);
            block.putInt64(0, timestampNs);
            block.putInt32(8, area);
            block.putInt32(12, prop);
            block.putInt32(16, 0);
            int[] ints = int32Values != null ? int32Values : new int[0];
            Blob intVector = new Blob(ints.length * 4);
            for (int i = 0; i < ints.length; i++) {
                intVector.putInt32(i * 4L, ints[i]);
            }
            putVector(block, 24, intVector, ints.length);
            float[] floats = floatValues != null ? floatValues : new float[0];
            Blob floatVector = new Blob(floats.length * 4);
            for (int i = 0; i < floats.length; i++) {
                floatVector.putFloat(i * 4L, floats[i]);
            }
            putVector(block, 40, floatVector, floats.length);
            putVector(block, 56, new Blob(0), 0);
            putVector(block, 72, new Blob(0), 0);
            block.putString(88, "");
            return block;
        }

        private static void putVector(Blob block, long slot, Blob vector, int count) {
            block.putBlob(slot, vector);
            block.putInt32(slot + 8, count);
            block.putBool(slot + 12, false);
        }
    }

    /**
     * In-memory HwParcel: an ordered list of written items read back in the same order, plus every
     * buffer it carries (children included) by handle, for readEmbeddedBuffer.
     */
    public static final class Parcel {
        private final List<Object> items = new ArrayList<>();
        private final Map<Long, Blob> buffers = new HashMap<>();
        private int readPosition;
        private boolean released;

        public Parcel() {
        }

        public void writeInterfaceToken(String token) {
            items.add(new Token(token));
        }

        public void writeInt32(int value) {
            items.add(value);
        }

        public void writeBuffer(Blob blob) {
            items.add(blob);
            register(blob);
        }

        /** The call itself can't fail in process; a released parcel counts as a dead transaction. */
        public void verifySuccess() {
            if (released) {
                throw new IllegalStateException("parcel 已释放");
            }
        }

        public String readInterfaceToken() {
            return ((Token) next("interface token")).name;
        }

        public int readInt32() {
            return (Integer) next("int32");
        }

        public Blob readBuffer(long expectedSize) {
            Blob blob = (Blob) next("buffer");
            if (blob.size() != expectedSize) {
                throw new IllegalArgumentException("缓冲区大小 " + blob.size() + "，期望 " + expectedSize);
            }
            return blob;
        }

        public Blob readEmbeddedBuffer(long expectedSize, long parentHandle, long offset, boolean nullable) {
            Blob parent = buffers.get(parentHandle);
            if (parent == null) {
                throw new IllegalArgumentException("没有句柄为 " + parentHandle + " 的缓冲区");
            }
            Blob child = parent.childAt(offset);
            if (child == null) {
                if (nullable) {
                    return null;
                }
                throw new IllegalArgumentException("偏移 " + offset + " 处没有子缓冲区");
            }
            if (child.size() != expectedSize) {
                throw new IllegalArgumentException("子缓冲区大小 " + child.size() + "，期望 " + expectedSize);
            }
            return child;
        }

        public void release() {
            released = true;
        }

        private Object next(String what) {
            if (readPosition >= items.size()) {
                throw new IllegalStateException("parcel 里没有更多数据（要读 " + what + "）");
            }
            return items.get(readPosition++);
        }

        private void register(Blob blob) {
            buffers.put(blob.handle(), blob);
            for (Blob child : blob.children.values()) {
                register(child);
            }
        }

        private static final class Token {
            final String name;

            Token(String name) {
                this.name = name;
            }
        }
    }

    /** In-memory HwBlob: little-endian bytes, child buffers and strings stored at offsets. */
    public static final class Blob {
        private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
        private final ByteBuffer bytes;
        private final long handle = NEXT_HANDLE.getAndIncrement();
        final Map<Long, Blob> children = new HashMap<>();
        private final Map<Long, String> strings = new HashMap<>();

        public Blob(int size) {
            bytes = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        }

        int size() {
            return bytes.capacity();
        }

        Blob childAt(long offset) {
            return children.get(offset);
        }

        public long handle() {
            return handle;
        }

        public void putInt64(long offset, long value) {
            bytes.putLong(index(offset, 8), value);
        }

        public void putInt32(long offset, int value) {
            bytes.putInt(index(offset, 4), value);
        }

        public void putBool(long offset, boolean value) {
            bytes.put(index(offset, 1), (byte) (value ? 1 : 0));
        }

        public void putFloat(long offset, float value) {
            bytes.putFloat(index(offset, 4), value);
        }

        /** A child buffer lives at offset; its 16-byte slot holds the pointer on the real HAL. */
        public void putBlob(long offset, Blob child) {
            index(offset, 16);
            children.put(offset, child);
        }

        public void putString(long offset, String value) {
            index(offset, 16);
            strings.put(offset, value);
        }

        public byte getInt8(long offset) {
            return bytes.get(index(offset, 1));
        }

        public int getInt32(long offset) {
            return bytes.getInt(index(offset, 4));
        }

        public long getInt64(long offset) {
            return bytes.getLong(index(offset, 8));
        }

        public float getFloat(long offset) {
            return bytes.getFloat(index(offset, 4));
        }

        public String getString(long offset) {
            index(offset, 16);
            String value = strings.get(offset);
            if (value == null) {
                throw new IllegalArgumentException("偏移 " + offset + " 处没有字符串");
            }
            return value;
        }

        private int index(long offset, int width) {
            if (offset < 0 || offset + width > bytes.capacity()) {
                throw new IndexOutOfBoundsException("偏移 " + offset + "（宽 " + width + "）超出 " + bytes.capacity() + " 字节");
            }
            return (int) offset;
        }
    }
}
