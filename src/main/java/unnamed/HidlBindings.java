/*
 * Resolves, by reflection, the hidden HIDL classes VhalClient talks to the vehicle HAL with:
 * android.os.HwBinder for the service lookup, android.os.HwParcel for the transaction parcels and
 * android.os.HwBlob for the fixed-size request and value blocks. The Method and Constructor handles
 * go into VhalClient's static fields, and VhalClient.bindingsReady marks them complete, so the
 * lookup runs once and every later call returns at once. A class or method that can't be found
 * throws, and VhalClient counts that as a failed connect.
 */
package unnamed;

public final class HidlBindings {

    public HidlBindings() {
    }

    public final void initHidlBindings() throws ReflectiveOperationException {
        synchronized (HidlBindings.class) {
            if (VhalClient.bindingsReady) {
                return;
            }
            Class<?> binderClass = Class.forName("android.os.HwBinder");
            Class<?> parcelClass = Class.forName("android.os.HwParcel");
            Class<?> blobClass = Class.forName("android.os.HwBlob");
            Class<?> longType = long.class;

            VhalClient.getServiceMethod = binderClass.getMethod("getService", String.class, String.class, boolean.class);
            VhalClient.transactionDataClass = parcelClass;
            VhalClient.parcelConstructor = parcelClass.getConstructor();
            VhalClient.sizedParcelConstructor = blobClass.getConstructor(int.class);

            // Parcel side: token, request blob, status check after the call, status int, value
            // block, the vectors embedded in it, and release.
            VhalClient.writeInterfaceTokenMethod = parcelClass.getMethod("writeInterfaceToken", String.class);
            VhalClient.writeArrayMethod = parcelClass.getMethod("writeBuffer", blobClass);
            VhalClient.resetPositionMethod = parcelClass.getMethod("verifySuccess");
            VhalClient.readIntMethod = parcelClass.getMethod("readInt32");
            VhalClient.readSubParcelMethod = parcelClass.getMethod("readBuffer", longType);
            VhalClient.readVectorMethod = parcelClass.getMethod("readEmbeddedBuffer", longType, longType, longType, boolean.class);
            VhalClient.recycleMethod = parcelClass.getMethod("release");

            // Blob side: field writes and reads by byte offset.
            VhalClient.writeHeaderMethod = blobClass.getMethod("putInt64", longType, longType);
            VhalClient.writeIntAtMethod = blobClass.getMethod("putInt32", longType, int.class);
            VhalClient.setBooleanValue = blobClass.getMethod("putBool", longType, boolean.class);
            VhalClient.setFloatValue = blobClass.getMethod("putFloat", longType, float.class);
            VhalClient.setObjectValue = blobClass.getMethod("putBlob", longType, blobClass);
            VhalClient.setStringValue = blobClass.getMethod("putString", longType, String.class);
            VhalClient.readHeaderMethod = blobClass.getMethod("handle");
            VhalClient.readIntAtMethod = blobClass.getMethod("getInt32", longType);
            VhalClient.readFloatAtMethod = blobClass.getMethod("getFloat", longType);
            VhalClient.readLongAtMethod = blobClass.getMethod("getInt64", longType);
            VhalClient.readByteAtMethod = blobClass.getMethod("getInt8", longType);
            VhalClient.clearStatusMethod = blobClass.getMethod("getString", longType);

            VhalClient.bindingsReady = true;
        }
    }
}
