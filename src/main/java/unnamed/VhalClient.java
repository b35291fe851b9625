/*
 * Reads and writes vehicle properties by sending hand-built HIDL parcels straight to the IVehicle
 * service through reflected Binder methods. ensureConnected looks up the service once and caches
 * it. readProperty and setIntProperty each build a data parcel holding the interface token plus a
 * 104-byte request block filled by writeGetRequest or writeSetRequest, transact it, and read a
 * leading status int from the reply. Every failed connect or call goes to recordFailure, whose
 * static counter can put all instances into a 30-second cooldown, and any completed call resets
 * it; the instance monitor serialises connect, read and write.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** 车辆属性读写客户端：经 HIDL Binder 直连 VHAL。 */
public final class VhalClient {

    public static final VhalClient INSTANCE = new VhalClient();
    
    public static final HidlBindings binderHelper = new HidlBindings();
    
    /**
     * Binder object and its reflected transact method are kept as Object and cast at each call;
     * ensureConnected sets them together with connected.
     */
    public Object service;
    public Object transactMethod;
    public boolean connected = false;
    /**
     * The failure count and cooldown deadline are static, so failures seen by any instance count
     * toward one shared cooldown; a cooldownUntil of 0 means no cooldown is active.
     */
    public static int failureCount = 0;
    public static long cooldownUntil = 0;
    public static boolean bindingsReady;
    private static final int MAX_FAILURES = 100;
    private static final long COOLDOWN_DURATION_MS = 30000L;

    /**
     * Reflected parcel accessors shared by all instances; the request writers and parseProperty
     * call them with byte offsets into the 104-byte request or value block.
     */
    public static Method clearStatusMethod;
    public static Method writeInterfaceTokenMethod;
    public static Method writeHeaderMethod;
    public static Method writeIntAtMethod;
    public static Method setObjectValue;
    public static Method setBooleanValue;
    public static Method setFloatValue;
    public static Method recycleMethod;
    public static Method writeArrayMethod;
    public static Method resetPositionMethod;
    public static Method readIntMethod;
    public static Method readHeaderMethod;
    public static Method readIntAtMethod;
    public static Method readFloatAtMethod;
    public static Method readLongAtMethod;
    public static Method readByteAtMethod;
    public static Method readSubParcelMethod;
    public static Method readVectorMethod;
    public static Method setStringValue;

    public static Method getServiceMethod;
    public static Class<?> transactionDataClass;
    public static Constructor<?> parcelConstructor;
    public static Constructor<?> sizedParcelConstructor;

    private static final String VHAL_DESCRIPTOR = "android.hardware.automotive.vehicle@2.0::IVehicle";

    /**
     * Time of the last warning that was actually logged, used by logWarning to drop later warnings
     * within 10 seconds.
     */
    public long lastLogTime = 0;

    public VhalClient() {
    }

    /** 连接 VHAL 服务；连续失败过多时在冷却期内直接返回 false。 */
    public synchronized boolean ensureConnected() {
        // A cached connection is reused without probing the service again.
        if (this.connected && this.service != null) {
            return true;
        }

        // The emulator check returns before the failure counters are touched, so this path never
        // arms a cooldown.
        boolean isEmulator = VehicleEnvironment.isEmulator();
        if (isEmulator) {
            return false;
        }

        // Example: if the hundredth failure lands at t=1000 ms, cooldownUntil is 31000; calls
        // before then return false at once, and the first call at or after 31000 clears both
        // counters and probes again.
        if (cooldownUntil > 0) {
            long now = System.currentTimeMillis();
            if (now < cooldownUntil) {
                return false;
            }
            cooldownUntil = 0;
            failureCount = 0;
        }

        try {
            // Runs on every connection attempt, before getServiceMethod and transactionDataClass
            // are used.
            binderHelper.initHidlBindings();
            Object binder = getServiceMethod.invoke(null, VHAL_DESCRIPTOR, "default", false);
            // A null lookup result is counted as a failure, just like an exception.
            if (binder == null) {
                logWarning("VHAL 服务不可用（模拟器或无 VHAL 环境）", null);
                recordFailure();
                return false;
            }
            this.service = binder;
            // transact is resolved on the binder's runtime class with an (int, data, data, int)
            // signature, using the reflected data class for both parcel parameters.
            this.transactMethod = binder.getClass().getMethod("transact", new Class[]{int.class, transactionDataClass, transactionDataClass, int.class});
            this.connected = true;
            AppLogger.log("I", "车辆", "VHAL 已连接", null);
            return true;
        } catch (Throwable e) {
            logWarning("VHAL 连接失败", e);
            recordFailure();
            return false;
        }
    }

    /**
     * Adds one failure; on reaching MAX_FAILURES it arms the 30-second cooldown and restarts the
     * count, so each cooldown needs another 100 failures with no success in between.
     */
    public static void recordFailure() {
        failureCount++;
        if (failureCount >= MAX_FAILURES) {
            cooldownUntil = System.currentTimeMillis() + COOLDOWN_DURATION_MS;
            failureCount = 0;
            AppLogger.log("I", "车辆", "VHAL 连续不可用，进入 30 秒冷却（不再频繁探测）", null);
        }
    }

    /**
     * Returns null when not connected or on any exception, a Context2 holding only the status when
     * the service reports a nonzero status, and otherwise the parsed value.
     */
    public synchronized Context2 readProperty(int propertyId, int areaId) {
        if (!ensureConnected()) {
            return null;
        }
        Object data = null;
        Object reply = null;
        try {
            data = parcelConstructor.newInstance();
            reply = parcelConstructor.newInstance();
            writeInterfaceTokenMethod.invoke(data, new Object[]{VHAL_DESCRIPTOR});
            // The request travels as a separately sized 104-byte buffer written into data as an
            // array; writeGetRequest fills its fields by offset.
            Object sub = sizedParcelConstructor.newInstance(new Object[]{104});
            writeGetRequest(propertyId, areaId, sub);
            writeArrayMethod.invoke(data, new Object[]{sub});
            ((Method) transactMethod).invoke(service, new Object[]{3, data, reply, 0});
            resetPositionMethod.invoke(reply, new Object[0]);
            int status = (Integer) readIntMethod.invoke(reply, new Object[0]);
            // A nonzero status is returned as is and does not touch the failure counters.
            if (status != 0) {
                return new Context2(status, null, null);
            }
            // Only a zero status clears the failure count and any cooldown.
            failureCount = 0;
            cooldownUntil = 0;
            // The 104-byte value block is taken from the reply, and parseProperty pulls its
            // embedded arrays from the reply itself.
            Object ctx = readSubParcelMethod.invoke(reply, new Object[]{104L});
            Context2 result = parseProperty(reply, ctx);
            return result;
        } catch (Throwable e) {
            AppLogger.log("E", "车辆", "读属性失败 prop=" + propertyId, e);
            this.connected = false;
            recordFailure();
            return null;
        } finally {
            // Runs on every exit, early returns included; parcels not yet created are still null
            // and are skipped.
            recycleParcels(data, reply);
        }
    }

    /**
     * Throttles warnings: one logged at t=0 makes calls at t=5000 return silently, while one at
     * t=12000 is logged and restarts the window.
     */
    public void logWarning(String message, Throwable e) {
        long now = System.currentTimeMillis();
        if (now - lastLogTime < 10000L) {
            return;
        }
        lastLogTime = now;
        if (e != null) {
            AppLogger.log("W", "车辆", message, e);
        } else {
            AppLogger.log("W", "车辆", message, null);
        }
    }

    /** 按固定偏移填充读取请求：属性 ID 与区域 ID，其余字段清零。 */
    public static void writeGetRequest(int prop, int area, Object to) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        writeHeaderMethod.invoke(to, new Object[]{0L, 0L});
        writeIntAtMethod.invoke(to, new Object[]{8L, area});
        writeIntAtMethod.invoke(to, new Object[]{12L, prop});
        // The four value slots that follow start at 24, 40, 56 and 72, each with its element count
        // 8 bytes later and a boolean 12 bytes later, all left empty here.
        writeIntAtMethod.invoke(to, new Object[]{16L, 0});
        writeIntAtMethod.invoke(to, new Object[]{32L, 0});
        setBooleanValue.invoke(to, new Object[]{36L, Boolean.FALSE});
        // An empty slot still gets a zero-length buffer object rather than nothing.
        setObjectValue.invoke(to, new Object[]{24L, sizedParcelConstructor.newInstance(new Object[]{0})});
        writeIntAtMethod.invoke(to, new Object[]{48L, 0});
        setBooleanValue.invoke(to, new Object[]{52L, Boolean.FALSE});
        setObjectValue.invoke(to, new Object[]{40L, sizedParcelConstructor.newInstance(new Object[]{0})});
        writeIntAtMethod.invoke(to, new Object[]{64L, 0});
        setBooleanValue.invoke(to, new Object[]{68L, Boolean.FALSE});
        setObjectValue.invoke(to, new Object[]{56L, sizedParcelConstructor.newInstance(new Object[]{0})});
        writeIntAtMethod.invoke(to, new Object[]{80L, 0});
        setBooleanValue.invoke(to, new Object[]{84L, Boolean.FALSE});
        setObjectValue.invoke(to, new Object[]{72L, sizedParcelConstructor.newInstance(new Object[]{0})});
        setStringValue.invoke(to, new Object[]{88L, ""});
    }

    /** 从回复中解析属性值：状态、int 数组与 float 数组。 */
    public static Context2 parseProperty(Object from, Object ctx) throws IllegalAccessException, InvocationTargetException {
        // Each vector is read from the reply using the header, the slot offset and a byte length
        // of count times element size.
        Object header = readHeaderMethod.invoke(ctx, new Object[0]);
        int aCount = (Integer) readIntAtMethod.invoke(ctx, new Object[]{32L});
        // Example: an int count of 3 gives a 12-byte vector whose elements sit at offsets 0, 4 and
        // 8.
        Object aParcel = readVectorMethod.invoke(from, new Object[]{aCount * 4L, header, 24L, Boolean.TRUE});
        int[] aArr = null;
        if (aCount > 0) {
            aArr = new int[aCount];
            for (int i = 0; i < aCount; i++) {
                aArr[i] = (Integer) readIntAtMethod.invoke(aParcel, new Object[]{i * 4L});
            }
        }
        int fCount = (Integer) readIntAtMethod.invoke(ctx, new Object[]{48L});
        Object fParcel = readVectorMethod.invoke(from, new Object[]{fCount * 4L, header, 40L, Boolean.TRUE});
        float[] fArr = null;
        if (fCount > 0) {
            fArr = new float[fCount];
            for (int i2 = 0; i2 < fCount; i2++) {
                fArr[i2] = (Float) readFloatAtMethod.invoke(fParcel, new Object[]{i2 * 4L});
            }
        }
        // Long elements are 8 bytes wide, so offsets step by 8; the byte vector below uses count
        // bytes and steps by 1.
        int lCount = (Integer) readIntAtMethod.invoke(ctx, new Object[]{64L});
        Object lParcel = readVectorMethod.invoke(from, new Object[]{lCount * 8L, header, 56L, Boolean.TRUE});
        long[] lArr = null;
        if (lCount > 0) {
            lArr = new long[lCount];
            for (int i3 = 0; i3 < lCount; i3++) {
                lArr[i3] = (Long) readLongAtMethod.invoke(lParcel, new Object[]{i3 * 8L});
            }
        }
        int bCount = (Integer) readIntAtMethod.invoke(ctx, new Object[]{80L});
        Object bParcel = readVectorMethod.invoke(from, new Object[]{(long) bCount, header, 72L, Boolean.TRUE});
        byte[] bArr = null;
        if (bCount > 0) {
            bArr = new byte[bCount];
            for (int i4 = 0; i4 < bCount; i4++) {
                bArr[i4] = (Byte) readByteAtMethod.invoke(bParcel, new Object[]{(long) i4});
            }
        }
        // A failure at the string slot is ignored so the parsed arrays are still returned.
        try {
            clearStatusMethod.invoke(ctx, new Object[]{88L});
        } catch (Throwable th) {
        }
        int areaId = (Integer) readIntAtMethod.invoke(ctx, new Object[]{8L});
        long timestamp = (Long) readLongAtMethod.invoke(ctx, new Object[]{0L});
        int status = (Integer) readIntAtMethod.invoke(ctx, new Object[]{16L});
        // Status comes from offset 16; each array is null, not empty, when its count is zero.
        return new Context2(status, aArr, fArr);
    }

    /** 按固定偏移填充写入请求：属性 ID 与单个 int 值。 */
    public static void writeSetRequest(int prop, int value, Object to) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        writeHeaderMethod.invoke(to, new Object[]{0L, 0L});
        writeIntAtMethod.invoke(to, new Object[]{8L, 0});
        writeIntAtMethod.invoke(to, new Object[]{12L, prop});
        writeIntAtMethod.invoke(to, new Object[]{16L, 0});
        // The int slot gets count 1 and a 4-byte buffer; for value 7 that buffer holds 7 at offset
        // 0, while area stays 0.
        writeIntAtMethod.invoke(to, new Object[]{32L, 1});
        setBooleanValue.invoke(to, new Object[]{36L, Boolean.FALSE});
        Object val = sizedParcelConstructor.newInstance(new Object[]{4});
        writeIntAtMethod.invoke(val, new Object[]{0L, value});
        setObjectValue.invoke(to, new Object[]{24L, val});
        writeIntAtMethod.invoke(to, new Object[]{48L, 0});
        setBooleanValue.invoke(to, new Object[]{52L, Boolean.FALSE});
        setObjectValue.invoke(to, new Object[]{40L, sizedParcelConstructor.newInstance(new Object[]{0})});
        writeIntAtMethod.invoke(to, new Object[]{64L, 0});
        setBooleanValue.invoke(to, new Object[]{68L, Boolean.FALSE});
        setObjectValue.invoke(to, new Object[]{56L, sizedParcelConstructor.newInstance(new Object[]{0})});
        writeIntAtMethod.invoke(to, new Object[]{80L, 0});
        setBooleanValue.invoke(to, new Object[]{84L, Boolean.FALSE});
        setObjectValue.invoke(to, new Object[]{72L, sizedParcelConstructor.newInstance(new Object[]{0})});
        setStringValue.invoke(to, new Object[]{88L, ""});
    }

    /** 按固定偏移填充属性 627049759 的写入请求：区域 ID 与单个 float 值。 */
    public static void writeConfigBlock(Object to, int area, float value) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        writeHeaderMethod.invoke(to, new Object[]{0L, 0L});
        writeIntAtMethod.invoke(to, new Object[]{8L, area});
        writeIntAtMethod.invoke(to, new Object[]{12L, 627049759});
        writeIntAtMethod.invoke(to, new Object[]{16L, 0});
        writeIntAtMethod.invoke(to, new Object[]{32L, 0});
        setBooleanValue.invoke(to, new Object[]{36L, Boolean.FALSE});
        setObjectValue.invoke(to, new Object[]{24L, sizedParcelConstructor.newInstance(new Object[]{0})});
        // Here the float slot carries count 1 and the int slot stays empty, the reverse of
        // writeSetRequest.
        writeIntAtMethod.invoke(to, new Object[]{48L, 1});
        setBooleanValue.invoke(to, new Object[]{52L, Boolean.FALSE});
        Object eVal = sizedParcelConstructor.newInstance(new Object[]{4});
        setFloatValue.invoke(eVal, new Object[]{0L, value});
        setObjectValue.invoke(to, new Object[]{40L, eVal});
        writeIntAtMethod.invoke(to, new Object[]{64L, 0});
        setBooleanValue.invoke(to, new Object[]{68L, Boolean.FALSE});
        setObjectValue.invoke(to, new Object[]{56L, sizedParcelConstructor.newInstance(new Object[]{0})});
        writeIntAtMethod.invoke(to, new Object[]{80L, 0});
        setBooleanValue.invoke(to, new Object[]{84L, Boolean.FALSE});
        setObjectValue.invoke(to, new Object[]{72L, sizedParcelConstructor.newInstance(new Object[]{0})});
        setStringValue.invoke(to, new Object[]{88L, ""});
    }

    /**
     * Each failure is ignored so the remaining parcels are still recycled.
     */
    public static void recycleParcels(Object... parcels) {
        for (Object p : parcels) {
            if (p != null) {
                try {
                    recycleMethod.invoke(p, new Object[0]);
                } catch (Throwable th) {
                }
            }
        }
    }

    /**
     * Static but locks zn, the same monitor the synchronized instance methods use, so a write
     * never interleaves with a read or connect on that instance; returns 3 when not connected, 5
     * on exception, otherwise the reply status.
     */
    public static int setIntProperty(VhalClient zn, int prop, int value) {
        Object data = null;
        Object reply = null;
        synchronized (zn) {
            if (!zn.ensureConnected()) {
                return 3;
            }
            try {
                data = parcelConstructor.newInstance();
                reply = parcelConstructor.newInstance();
                writeInterfaceTokenMethod.invoke(data, new Object[]{VHAL_DESCRIPTOR});
                Object sub = sizedParcelConstructor.newInstance(new Object[]{104});
                writeSetRequest(prop, value, sub);
                writeArrayMethod.invoke(data, new Object[]{sub});
                ((Method) zn.transactMethod).invoke(zn.service, new Object[]{4, data, reply, 0});
                resetPositionMethod.invoke(reply, new Object[0]);
                // Counters are reset before the status is read, so any completed transaction
                // counts as success whatever status it returns.
                failureCount = 0;
                cooldownUntil = 0;
                int result = (Integer) readIntMethod.invoke(reply, new Object[0]);
                return result;
            } catch (Throwable e) {
                AppLogger.log("E", "车辆", "写属性失败 prop=" + prop + " value=" + value, e);
                zn.connected = false;
                recordFailure();
                return 5;
            } finally {
                recycleParcels(data, reply);
            }
        }
    }

}
