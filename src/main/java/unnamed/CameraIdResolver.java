/*
 * Works out which camera ID each CameraId uses and describes the cameras on the device. An
 * ID the user saved in ConfigStore2 under camera_ids wins, then the car model's CameraIds from
 * CarModelDetector, then the position's own default. listCameras and getSystemCameraIds query the
 * platform CameraManager and turn failures into an empty list or null instead of throwing.
 * validateCameraIds compares the resolved IDs with the device list and only writes log messages.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class CameraIdResolver {
    public final ConfigStore2 preferences;
    public final Context appContext;

    public static volatile CameraIdResolver instance;

    public static final Companion CACHE = new Companion();

    /** One resolver per process, built on the application context. */
    public static CameraIdResolver getInstance(Context context) {
        CameraIdResolver resolver = instance;
        if (resolver == null) {
            synchronized (CameraIdResolver.class) {
                resolver = instance;
                if (resolver == null) {
                    resolver = new CameraIdResolver(context);
                    instance = resolver;
                }
            }
        }
        return resolver;
    }

    /** The class's companion: hands out the shared resolver. */
    public static final class Companion {
        public CameraIdResolver getInstance(Context context) {
            return CameraIdResolver.getInstance(context);
        }
    }

    /**
     * Keeps the application context rather than the passed context itself.
     */
    public CameraIdResolver(Context context) {
        this.appContext = context.getApplicationContext();
        this.preferences = ConfigStore2.Companion.getInstance(context);
    }

    /**
     * Static path that ignores user settings: the car-model mapping first, then the position's
     * default; the result may be null.
     */
    public static String resolveCameraId(CameraId type) {
        String cameraId = null;

        String id = lookupSystemCameraId(type);
        String cameraId2 = id != null ? id : type.getDefaultCameraId();
        if (cameraId2 != null) {
            return cameraId2;
        }
        return cameraId;
    }

    public static String lookupSystemCameraId(CameraId type) {
        // Null when the detected car model has no camera mapping; otherwise the CameraIds field
        // for the position, which may itself be null.
        CameraIds ids = CarModelDetector.detect().getCameraIds();
        if (ids == null) return null;
        switch (type) {
            case FRONT:
                return ids.front;
            case REAR:
                return ids.rear;
            case LEFT:
                return ids.left;
            case RIGHT:
                return ids.right;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final LinkedHashMap getCameraMap() {
        Iterable types = CameraId.getEntries();
        Iterable pairs = types;

        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        // Keys follow CameraId entry order, and the initial capacity is at least 16.
        LinkedHashMap destination = new LinkedHashMap(capacity < 16 ? 16 : capacity);

        for (Object element : pairs) {
            destination.put(element, getCameraId((CameraId) element));
        }
        return destination;
    }

    public final List listCameras() {
        // A missing camera service, or one of another type, gives an empty list, not an exception.
        Object systemService = this.appContext.getSystemService("camera");

        CameraManager cameraManager = null;
        if (systemService instanceof CameraManager) {
            cameraManager = (CameraManager) systemService;
        }
        if (cameraManager == null) {
            return EmptyList.INSTANCE;
        } else {
            Object ids;
            // Exceptions are kept as a FailureResult so the outcome can be checked through
            // ResultUtils.exceptionOrNull below.
            try {
                String[] idList = cameraManager.getCameraIdList();
                ids = ArraysKt.toList(idList);
            } catch (Throwable exception2) {
                ids = ResultKt.createFailure(exception2);
            }

            Throwable exception = Result.exceptionOrNull(ids);
            if (exception == null) {
                Iterable sorted = CollectionsKt.sortedWith((List) ids, CameraOrders::cameraIdNumeric);
                ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                for (Object s : sorted) {
                    String id = (String) s;
                    Object characteristics = null;
                    Object characteristics2;
                    String facing;
                    Size largest;
                    try {
                        // A camera whose characteristics cannot be read is still listed, with a
                        // warning, a fixed label and no size.
                        characteristics2 = cameraManager.getCameraCharacteristics(id);
                    } catch (Throwable t) {
                        characteristics2 = ResultKt.createFailure(t);
                    }
                    if (!(characteristics2 instanceof kotlin.Result.Failure)) {
                        characteristics = characteristics2;
                    }
                    CameraCharacteristics cc = (CameraCharacteristics) characteristics;
                    if (cc == null) {
                        AppLogger.log("W", "\u76f8\u673a\u6807\u5b9a", "\u76f8\u673a " + id + " \u8bfb\u4e0d\u5230\u53c2\u6570\uff08\u4ecd\u5217\u51fa\u6765\uff0c\u53ef\u9009\u4e2d\u9884\u89c8\uff09", null);
                        facing = "\u53c2\u6570\u4e0d\u53ef\u7528";
                        largest = null;
                    } else {
                        // LENS_FACING constants: 0 front, 1 back, 2 external; null or any other
                        // value gets the same unknown label.
                        Integer lensFacing = cc.get(CameraCharacteristics.LENS_FACING);
                        if (lensFacing == null) {
                            facing = "\u672a\u77e5";
                        } else if (lensFacing == 0) {
                            facing = "\u524d\u7f6e";
                        } else if (lensFacing == 1) {
                            facing = "\u540e\u7f6e";
                        } else if (lensFacing == 2) {
                            facing = "\u5916\u63a5";
                        } else {
                            facing = "\u672a\u77e5";
                        }
                        largest = null;
                        // 取像素面积最大的预览尺寸，读取出错时为 null
                        try {
                            StreamConfigurationMap map = cc.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                            Size[] outputSizes = map != null ? map.getOutputSizes(SurfaceTexture.class) : null;
                            if (outputSizes != null && outputSizes.length != 0) {
                                Size largerSize = outputSizes[0];

                                int lastIndex = outputSizes.length - 1;
                                if (lastIndex >= 1) {
                                    // Areas are computed in long so large sizes cannot overflow
                                    // int, and only a strictly larger area replaces the pick, so
                                    // the earlier size wins a tie; 1280x720 then 1920x1080 picks
                                    // 1920x1080, 2073600 pixels.
                                    long largerArea = (long) largerSize.getWidth() * largerSize.getHeight();
                                    int index = 1;
                                    do {
                                        Size size = outputSizes[index];
                                        long width = size.getWidth();
                                        long height = size.getHeight();
                                        long area = width * height;
                                        if (largerArea < area) {
                                            largerSize = size;
                                            largerArea = area;
                                        }

                                        if (index == lastIndex) {
                                            break;
                                        }
                                        index++;
                                    } while (true);
                                }
                                largest = largerSize;
                            }
                        } catch (Throwable sizeError) {
                            largest = null;
                        }
                    }
                    destination.add(new CameraInfo(id, facing, largest));
                }

                return destination;
            } else {

                AppLogger.log("W", "\u76f8\u673a\u6807\u5b9a", "\u8bfb\u53d6\u76f8\u673a\u5217\u8868\u5931\u8d25", exception);
                return EmptyList.INSTANCE;
            }
        }
    }

    public final String getCameraId(CameraId type) {
        // The preference key is the lowercased position name, so FRONT becomes front; Locale.ROOT
        // keeps it the same whatever the device locale.
        String key = type.name().toLowerCase(Locale.ROOT);
        ConfigStore2 prefs = this.preferences;
        String value = prefs.getString("camera_ids", key, null);
        if (value != null) {
            // Blank saved values count as unset and fall through to the car-model lookup.
            String candidate = !StringsKt.isBlank(value) ? value : null;
            if (candidate != null) {
                return candidate;
            }
        }
        String lookup = lookupSystemCameraId(type);
        String result = lookup != null ? lookup : type.getDefaultCameraId();
        if (result != null) return result;
        return null;
    }

    public final void validateCameraIds() {
        Set systemIds = getSystemCameraIds();
        // Nothing is checked when the device camera list cannot be read.
        if (systemIds == null) return;

        String typeNames = CollectionsKt.joinToString(CameraId.getEntries(), ", ", "", "", -1, "...", (Function1<CameraId, CharSequence>) position -> position.getShortLabel() + "=" + getCameraId(position));

        // 车型没有默认相机映射时提示用户逐路核对
        if (CarModelDetector.detect().getCameraIds() == null) {
            AppLogger.log("W", "\u76f8\u673a\u6807\u5b9a", "\u8f66\u578b\u9ed8\u8ba4\u76f8\u673a\u6620\u5c04\u672a\u5b9e\u8f66\u6838\u5bf9\uff08" + CarModelDetector.detect().getDisplayName() + "\uff09\uff1a\u5f53\u524d " + typeNames + "\uff1b\u80fd\u51fa\u753b\u9762\u4f46\u65b9\u5411\u53ef\u80fd\u4e0d\u5bf9\uff0c\u8bf7\u9010\u8def\u9884\u89c8\u540e\u5728\u300c\u5e94\u7528\u8bbe\u7f6e \u2192 \u76f8\u673a\u6807\u5b9a\u300d\u786e\u8ba4", null);
        }

        // The ID list is queried a second time; if that read fails, no mismatches are reported.
        Set lookup = getSystemCameraIds();
        Map madMap;
        if (lookup == null) {
            madMap = MapsKt.emptyMap();
        } else {
            ArrayList pairs = new ArrayList();
            for (CameraId type : (Iterable<CameraId>) CameraId.getEntries()) {
                String id2 = getCameraId(type);
                // A position is kept only when its resolved ID is absent from the device IDs; a
                // null ID is dropped too, so madMap holds only real mismatches.
                if (lookup.contains(id2)) {
                    id2 = null;
                }
                Pair pair = id2 != null ? new Pair(type, id2) : null;
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            madMap = MapsKt.toMap(pairs);
        }
        // An empty map means every resolved ID exists on this device and is logged at info level;
        // otherwise a warning lists the mismatches and the device IDs, sorted and joined with
        // commas.
        if (madMap.isEmpty()) {
            AppLogger.log("I", "\u76f8\u673a\u6807\u5b9a", "\u76f8\u673a ID \u4e0e\u672c\u8f66\u4e00\u81f4\uff08" + typeNames + "\uff09", null);
        } else {
            String availableIds = CollectionsKt.joinToString(CollectionsKt.sortedWith(systemIds, CameraOrders::cameraIdNumeric), ",", "", "", -1, "...", null);
            AppLogger.log("W", "\u76f8\u673a\u6807\u5b9a", "\u76f8\u673a ID \u4e0e\u672c\u8f66\u4e0d\u7b26\uff1a" + CollectionsKt.joinToString(madMap.entrySet(), ", ", "", "", -1, "...", (Function1<Map.Entry, CharSequence>) entry -> ((CameraId) entry.getKey()).getShortLabel() + "=" + entry.getValue()) + "\uff1b\u672c\u8f66\u53ef\u7528\uff1a" + availableIds + "\u3002\u8bf7\u5230\u300c\u5e94\u7528\u8bbe\u7f6e \u2192 \u76f8\u673a\u6807\u5b9a\u300d\u6309\u5b9e\u9645\u753b\u9762\u9009\u62e9\uff08\u5f53\u524d\u6620\u5c04\uff1a" + typeNames + "\uff09", null);
        }
    }

    /**
     * Null when the service is missing or getCameraIdList throws, so callers can tell an
     * unreadable list from an empty one.
     */
    public final Set getSystemCameraIds() {
        Object ids;
        try {
            Object service = this.appContext.getSystemService("camera");
            CameraManager cameraManager;
            if (service instanceof CameraManager) {
                cameraManager = (CameraManager) service;
            } else {
                cameraManager = null;
            }
            if (cameraManager == null) {
                return null;
            }
            String[] cameraIdList = cameraManager.getCameraIdList();
            ids = ArraysKt.toSet(cameraIdList);
        } catch (Throwable e) {
            ids = ResultKt.createFailure(e);
        }
        return (Set) (!(ids instanceof kotlin.Result.Failure) ? ids : null);
    }

    /**
     * "short label=id" of a direction for the calibration panel's mismatch line, the ID taken from
     * the given map first. Moved out of ContinuationDispatcher (kind 14).
     */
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

    /**
     * The calibration panel's list of camera IDs: numeric order (as validateCameraIds lists the
     * device IDs), joined with 、 as the panel's other lists are.
     */
    public static String joinIds(Set ids) {
        return CollectionsKt.joinToString(CollectionsKt.sortedWith(ids, CameraOrders::cameraIdNumeric), "\u3001", "", "", -1, "...", null);
    }
}
