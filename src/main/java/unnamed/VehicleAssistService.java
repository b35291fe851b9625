/*
 * Process-wide helpers the Application installs at start-up. lifecycle hooks the process into
 * androidx's lifecycle tracking. anrWatchdogActive keeps the main-thread watchdog's sampling loop
 * running (BackgroundTask polls it once a second).
 */
package unnamed;

public final class VehicleAssistService {
    public static final ProcessLifecycleHook lifecycle = new ProcessLifecycleHook();
    /** True while the watchdog thread should keep sampling; clearing it ends the thread. */
    public static volatile boolean anrWatchdogActive;
    /**
     * elapsedRealtime until which automatic driving-assist overlays stay suppressed; 0 means no
     * suppression. Leaving reverse gear clears it.
     */
    public static volatile long assistSuppressUntil;

    private VehicleAssistService() {
    }

    /**
     * True while reverse gear is engaged (gear code 2 = R); the driving-assist overlays then stay
     * hidden and give their cameras back. An unreadable gear counts as not in reverse.
     */
    public static boolean isLegacyApi() {
        Integer gear = VehicleConfigReader.getGear();
        return gear != null && gear.intValue() == 2;
    }
}
