/*
 * Lists the four vehicle cameras. Each has a display label, a short label, a default camera id
 * string and a rotation in degrees.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CameraId {
    FRONT("前方摄像头", "前", "22", 0),
    REAR("后方摄像头", "后", "20", 90),
    LEFT("左侧摄像头", "左", "23", 270),
    RIGHT("右侧摄像头", "右", "21", 180);

    /**
     * Built once from values(), in declaration order: FRONT, REAR, LEFT, RIGHT.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CameraIdCompanion Companion = new CameraIdCompanion();
    private final String label;
    private final String shortLabel;
    private final String defaultCameraId;
    /**
     * The rotations are 0, 90, 270 and 180 degrees for FRONT, REAR, LEFT and RIGHT.
     */
    private final int rotationDeg;

    CameraId(String label, String shortLabel, String defaultCameraId, int rotationDeg) {
        this.label = label;
        this.shortLabel = shortLabel;
        this.defaultCameraId = defaultCameraId;
        this.rotationDeg = rotationDeg;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getDefaultCameraId() {
        return this.defaultCameraId;
    }

    public final String getLabel() {
        return this.label;
    }

    /** The enum's companion; it carries no members of its own. */
    public static final class CameraIdCompanion {
    }

    public final int getRotationDeg() {
        return this.rotationDeg;
    }

    public final String getShortLabel() {
        return this.shortLabel;
    }
}
