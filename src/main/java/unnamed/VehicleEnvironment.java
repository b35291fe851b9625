/*
 * Tells the app what it runs on: an emulator (from ro.kernel.qemu and the hardware, model and
 * fingerprint properties) or a vehicle head unit (from the vendor ro.hozon.* properties). Both
 * answers are computed once and cached for the rest of the process. The vehicle reads (VHAL,
 * aircon, config) ask isVehicleHeadUnit before they touch the vehicle HAL.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class VehicleEnvironment {
    /**
     * Result of isEmulator, null until the first call; volatile so a value written by one thread
     * is visible to the others, after which the system properties are never read again.
     */
    public static volatile Boolean emulatorCache;
    /**
     * Result of the head-unit property check in isVehicleHeadUnit, null until first computed; it
     * is only set when the device was not judged to be an emulator.
     */
    public static volatile Boolean realVehicleCache;

    /**
     * Returns false for a null value or an empty candidate list; otherwise true as soon as one
     * candidate occurs in value. For example, "Generic_x86" with "x86" returns true.
     */
    public static boolean containsAnyIgnoreCase(String value, String... candidates) {
        if (value != null) {
            for (String candidate : candidates) {
                if (StringsKt.contains(value, candidate, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true only on a non-emulator device that has at least one of three vendor-specific
     * ro.* system properties. Emulators return false without reading those properties or filling
     * the cache.
     */
    public static boolean isVehicleHeadUnit() {
        if (!isEmulator()) {
            Boolean cached = VehicleEnvironment.realVehicleCache;
            boolean detected;
            if (cached != null) {
                detected = cached;
            } else {
                // Any one of the three properties being present is enough; only all three missing
                // gives false.
                if (SystemProps.readTrimmedProperty("ro.hozon.car.code") == null && SystemProps.readTrimmedProperty("ro.hozon.car.vin") == null
                        && SystemProps.readTrimmedProperty("ro.hozon.car.adas.type") == null) {
                    detected = false;
                } else {
                    detected = true;
                }
                VehicleEnvironment.realVehicleCache = detected;
                // The absence is logged only when the check first runs, because later calls return
                // the cached value before reaching this point.
                if (!detected) {
                    AppLogger.log("I", "\u8f66\u8f86",
                            "\u975e\u54ea\u5412\u8f66\u673a\uff08\u65e0 ro.hozon.* \u5c5e\u6027\uff09\uff0c\u8f66\u8f86\u4fe1\u53f7\u8bfb\u53d6\u505c\u7528",
                            null);
                }
            }
            if (detected) {
                return true;
            }
        }
        return false;
    }

    /**
     * Judges the device an emulator when ro.kernel.qemu is "1", or when the hardware, model or
     * build fingerprint contains one of the listed markers, ignoring case. The first result is
     * cached in emulatorCache for the rest of the process.
     */
    public static boolean isEmulator() {
        Boolean cached = VehicleEnvironment.emulatorCache;
        if (cached != null) {
            return cached;
        }
        String qemu = SystemProps.readTrimmedProperty("ro.kernel.qemu");
        boolean emulator = true;
        // All four tests must fail for emulator to become false. A null property leaves its test
        // false, since containsAnyIgnoreCase returns false for null.
        if ((qemu == null || !qemu.equalsIgnoreCase("1"))
                && !containsAnyIgnoreCase(SystemProps.readTrimmedProperty("ro.hardware"), "ranchu", "goldfish", "emulator")
                && !containsAnyIgnoreCase(SystemProps.readTrimmedProperty("ro.product.model"), "ldplayer", "mumu", "bluestacks",
                        "nox", "memu", "x86")
                && !containsAnyIgnoreCase(SystemProps.readTrimmedProperty("ro.build.fingerprint"), "generic", "vbox", "emulator")) {
            emulator = false;
        }
        VehicleEnvironment.emulatorCache = emulator;
        // The log line is written only on the call that computed the result, since later calls
        // return the cached value first.
        if (emulator) {
            AppLogger.log("I", "\u8f66\u8f86",
                    "\u68c0\u6d4b\u5230\u6a21\u62df\u5668\u73af\u5883\uff0c\u5173\u95ed VHAL \u8bfb\u53d6", null);
        }
        return emulator;
    }}
