/*
 * Whether the head unit has the side cameras the camera features need. checkCameraCapability asks
 * the platform CameraManager for its camera list and looks for the left and right camera ids that
 * CameraIdResolver maps the sides to. It returns null when both are there, and otherwise a short
 * reason that callers log or show instead of starting a camera (for example "车机没有可用相机").
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 相机能力检查：侧方相机是否存在。
 */
public final class CameraCapability {
    private CameraCapability() {
    }

    public static String checkCameraCapability(Context context) {
        Object service = context.getSystemService(Context.CAMERA_SERVICE);
        if (!(service instanceof CameraManager)) {
            return "没有相机服务";
        }
        String[] ids;
        try {
            ids = ((CameraManager) service).getCameraIdList();
        } catch (Throwable t) {
            return "相机服务不可用：" + t.getMessage();
        }
        if (ids == null || ids.length == 0) {
            return "车机没有可用相机";
        }
        List present = Arrays.asList(ids);
        CameraIdResolver resolver = CameraIdResolver.getInstance(context);
        List missing = new ArrayList<>();
        for (CameraId side : new CameraId[] { CameraId.LEFT, CameraId.RIGHT }) {
            String id = resolver.getCameraId(side);
            if (id == null || !present.contains(id)) {
                missing.add(side.getLabel() + "（" + id + "）");
            }
        }
        if (!missing.isEmpty()) {
            return "没有找到" + String.join("、", missing) + "，系统相机 " + present;
        }
        return null;
    }
}
