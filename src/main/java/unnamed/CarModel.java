/*
 * The car models the app knows, as CarModelDetector identifies them from system properties. Each
 * constant carries the platform code and the name shown to the user. The per-model figures the
 * app uses (fuel tank and battery capacity, the default camera id mapping, the screen size and
 * whether the cameras need a fixed frame-rate request) are only set where they have been checked
 * on the car; null means "not known for this model", which callers treat as "use the fallback".
 * The detected model is cached in the static field cached.
 */
package unnamed;

public enum CarModel {
    NETA_L("EP32", "哪吒L"),
    NETA_GT("EP36", "哪吒GT"),
    NETA_S("EP40", "哪吒S"),
    NETA_S_HUNTING("EP41", "哪吒S 猎装"),
    UNKNOWN("unknown", "未知车型");

    public static final Companion Companion = new Companion();
    /** Set by CarModelDetector.detect once the model has been identified. */
    public static volatile CarModel cached;

    private final String model;
    private final String displayName;
    private final Float fuelTankCapacityL;
    private final Float batteryDesignCapacityKwh;
    private final CameraIds cameraIds;
    private final Screen screen;
    private final boolean fixedFpsRequest;

    private CarModel(String model, String displayName) {
        this.model = model;
        this.displayName = displayName;
        this.fuelTankCapacityL = null;
        this.batteryDesignCapacityKwh = null;
        this.cameraIds = null;
        this.screen = null;
        this.fixedFpsRequest = false;
    }

    public final String getModel() {
        return this.model;
    }

    /** False only for UNKNOWN (the model was not recognised). */
    public final boolean getKnown() {
        return this != UNKNOWN;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final Float getFuelTankCapacityL() {
        return this.fuelTankCapacityL;
    }

    public final Float getBatteryDesignCapacityKwh() {
        return this.batteryDesignCapacityKwh;
    }

    /** Default camera ids for the four directions, or null when no mapping was checked on the car. */
    public final CameraIds getCameraIds() {
        return this.cameraIds;
    }

    public final Screen getScreen() {
        return this.screen;
    }

    public final boolean getFixedFpsRequest() {
        return this.fixedFpsRequest;
    }

    /** Display sizes of a model: the main screen, and the height of the 1920-wide second screen (0 if none). */
    public static final class Screen {
        public final int width;
        public final int height;
        public final int secondaryHeight;

        public Screen(int width, int height, int secondaryHeight) {
            this.width = width;
            this.height = height;
            this.secondaryHeight = secondaryHeight;
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
