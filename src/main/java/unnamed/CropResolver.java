/*
 * Looks up a per-camera crop string in the settings store under the "camera_crop" group, keyed by
 * the camera's lowercase name. It turns the string into an even-aligned CropRect inside the stored
 * frame, and cropRect then maps that rectangle onto a caller's target size with
 * CarHelper.computeCenterCrop. Any unusable value yields CameraConfig3.createCameraConfig for
 * the same camera. A blank value is not logged, while a short or non-numeric value is logged
 * before the fallback. The two camera arguments are passed through unchanged into whichever config
 * is returned.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Resolves a camera's crop rectangle from the saved "camera_crop" setting,
 * which holds six integers: left, top, right, bottom, frame width, frame height.
 * A missing or malformed value falls back to the factory default.
 */
public final class CropResolver {

    public static volatile CropResolver instance;

    /** Creates the one instance on first use, from the application context. */
    public static CropResolver getInstance(Context context) {
        CropResolver resolver = instance;
        if (resolver == null) {
            synchronized (CropResolver.class) {
                resolver = instance;
                if (resolver == null) {
                    resolver = new CropResolver(context.getApplicationContext());
                    instance = resolver;
                }
            }
        }
        return resolver;
    }

    public final ConfigStore2 settings;

    public CropResolver(Context context) {
        // Taken once from the shared ConfigStore2, so every lookup reads the same store.
        this.settings = ConfigStore2.getInstance(context);
    }

    /** Saved crop remapped onto the given target size. */
    public final Rect cropRect(CameraId cameraId, String cameraId2, int targetWidth, int targetHeight) {
        // getClass() on a null argument throws NullPointerException, so both camera arguments must
        // be non-null before any parsing.
        cameraId.getClass();
        cameraId2.getClass();
        // The frame size passed on is the stored one, so a fallback config is remapped the same
        // way as a saved one.
        CameraConfig3 config = parseCropConfig(cameraId, cameraId2);
        return CarHelper.computeCenterCrop(config.rect, config.frameWidth, config.frameHeight, targetWidth, targetHeight);
    }

    /**
     * Parses the saved crop of a camera. Coordinates are rounded down to even values
     * and clamped into the frame, keeping the rectangle at least 4 px wide and high.
     */
    public final CameraConfig3 parseCropConfig(CameraId cameraId, String cameraId2) {
        cameraId.getClass();
        cameraId2.getClass();
        // Locale.ROOT keeps the key the same on every device locale; a locale-specific lowercase
        // could change letters such as I.
        String key = cameraId.name().toLowerCase(Locale.ROOT);
        key.getClass();
        String flat = this.settings.getString("camera_crop", key, (String) null);
        // A missing or whitespace-only value returns the default silently, with no log entry.
        if (flat == null || StringsKt.isBlank(flat)) return CameraConfig3.createCameraConfig(cameraId, cameraId2);
        List<String> parts = StringsKt.split(flat, new String[]{","}, false, 0);
        // Fewer than six comma-separated parts is a format error and is logged with the raw value;
        // parts after the sixth are ignored by the take below.
        if (parts.size() < 6) {
            CharSequence charSequence = cameraId.getLabel();
            String message = new StringBuilder().append(charSequence).append(" \u88c1\u526a\u914d\u7f6e\u683c\u5f0f\u4e0d\u5bf9\uff0c\u6309\u51fa\u5382\u9ed8\u8ba4\u5904\u7406\uff1a").append(flat).toString();
            AppLogger.log("I", "\u753b\u9762\u88c1\u5207", message, null);
            return CameraConfig3.createCameraConfig(cameraId, cameraId2);
        }
        List<Integer> nums = new ArrayList<>();
        Iterable firstSix = CollectionsKt.take(parts, 6);
        // Each part is trimmed and parsed; parts that are not integers are dropped, so
        // "0,0,x,10,20,30" leaves five numbers and fails the next check.
        for (String part : (Iterable<String>) firstSix) {
            String trim = StringsKt.trim(part).toString();
            Integer maybeNum = StringsKt.toIntOrNull(trim);
            if (maybeNum != null) {
                nums.add(maybeNum);
            }
        }
        if (nums.size() < 6) {
            CharSequence charSequence2 = cameraId.getLabel();
            String message2 = new StringBuilder().append(charSequence2).append(" \u88c1\u526a\u914d\u7f6e\u89e3\u6790\u5931\u8d25\uff0c\u6309\u51fa\u5382\u9ed8\u8ba4\u5904\u7406\uff1a").append(flat).toString();
            AppLogger.log("I", "\u753b\u9762\u88c1\u5207", message2, null);
            return CameraConfig3.createCameraConfig(cameraId, cameraId2);
        }
        int rawLeft = ((Number) nums.get(0)).intValue();
        int rawTop = ((Number) nums.get(1)).intValue();
        int rawRight = ((Number) nums.get(2)).intValue();
        int rawBottom = ((Number) nums.get(3)).intValue();
        int srcW = ((Number) nums.get(4)).intValue();
        int srcH = ((Number) nums.get(5)).intValue();
        // & -2 clears bit 0 and rounds down to even, e.g. 1281 becomes 1280, and a negative -3
        // becomes -4, which the clamp below lifts to 0.
        int w = srcW & -2;
        int h = srcH & -2;
        // Left and top may go no closer than 4 px to the far edge. Example
        // "101,50,641,483,1281,721" gives w 1280, h 720, cl 100, ct 50, cr 640, cb 482.
        int cl = RangesKt.coerceIn(rawLeft & -2, 0, Math.max(0, w - 4));
        int ct = RangesKt.coerceIn(rawTop & -2, 0, Math.max(0, h - 4));
        // Right and bottom are clamped against the already clamped left and top, so they must be
        // computed after them.
        int cr = RangesKt.coerceIn(rawRight & -2, cl + 4, w);
        int cb = RangesKt.coerceIn(rawBottom & -2, ct + 4, h);
        Rect cropRect = new Rect(cl, ct, cr, cb);
        // The frame size stored in the config is the raw parsed value, not the even-rounded w and
        // h used for clamping.
        return new CameraConfig3(cameraId, cameraId2, cropRect, ((Number) nums.get(4)).intValue(), ((Number) nums.get(5)).intValue(), true);
    }

    /**
     * Saves a camera's crop under "camera_crop" (the string parseCropConfig reads back), with the
     * edges made even and kept inside the frame, and logs the saved size. Moved out of
     * ReceiverTask (kind 19).
     */
    public final void saveCrop(CameraConfig3 savedCrop) {
                CropResolver cropStore = this;
                cropStore.getClass();
                CameraId cameraSide = savedCrop.side;
                Rect cropRect = savedCrop.rect;
                int frameWidth = savedCrop.frameWidth;
                int frameHeight = savedCrop.frameHeight;
                cropRect.getClass();
                // Edges are made even and kept inside the frame, at least 4 pixels apart
                int evenWidth = frameWidth & (-2);
                int evenHeight = frameHeight & (-2);
                int left = RangesKt.coerceIn(cropRect.left & (-2), 0, Math.max(0, evenWidth - 4));
                int top = RangesKt.coerceIn(cropRect.top & (-2), 0, Math.max(0, evenHeight - 4));
                int right = RangesKt.coerceIn(cropRect.right & (-2), left + 4, evenWidth);
                int bottom = RangesKt.coerceIn(cropRect.bottom & (-2), top + 4, evenHeight);
                cropStore.settings.putString("camera_crop", cameraSide.name().toLowerCase(Locale.ROOT), CollectionsKt.joinToString(CollectionsKt.listOf(new Integer[]{Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom), Integer.valueOf(frameWidth), Integer.valueOf(frameHeight)}), ",", "", "", -1, "...", null));
                String label = cameraSide.getLabel();
                String cameraId = savedCrop.cameraId;
                StringBuilder summary = new StringBuilder();
                summary.append(right - left);
                summary.append((char) 215);
                summary.append(bottom - top);
                summary.append(" @");
                summary.append(left);
                summary.append(',');
                summary.append(top);
                AppLogger.log("I", "画面裁切", label + "（ID " + cameraId + "）裁剪已保存 " + summary.toString(), (Throwable) null);
    }

    /**
     * Describes each direction's crop for the calibration rows, e.g. "[0,0][1280,960] · 出厂默认"
     * or "… · 已标定". Moved out of ReceiverTask (kind 16).
     */
    public final Map<CameraId, String> cropLabels(CameraIdResolver cameraIdResolver) {
                CropResolver cropConfigReader = this;
                Iterable entries = CameraId.getEntries();
                int capacity;
                Map labels = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10))) >= 16 ? capacity : 16);
                for (Object entry : entries) {
                    CameraId side = (CameraId) entry;
                    CameraConfig3 cropConfig = cropConfigReader.parseCropConfig(side, cameraIdResolver.getCameraId(side));
                    String status = cropConfig.calibrated ? "已标定" : "出厂默认";
                    StringBuilder labelText = new StringBuilder();
                    String rectText = cropConfig.rect.toShortString();
                    StringBuilder prefix = new StringBuilder(rectText);
                    prefix.append(" · ");
                    labelText.append(prefix.toString());
                    labelText.append(status);
                    labels.put(entry, labelText.toString());
                }
                return labels;
    }
}
