/*
 * Vehicle values read with the sampler's cache first: the buckle level of the driver or the
 * passenger seat, the turn-light state of the left or the right side, and the full vehicle state.
 * Each takes a fresh enough VehicleStateSampler value when there is one and otherwise reads the
 * property through VhalClient (or VehicleConfigReader, which keeps its own 2000 ms cache).
 */
package unnamed;

public final class VehicleSignals {
    /**
     * Returns the primary or secondary level from the sampler's latest status when it gives one.
     * Only when it gives none does it read the property directly, for area 1 when primaryZone is
     * true and area 4 otherwise. A direct read counts only when it is valid and in 0 to 3, so a
     * read of 4 or -1 yields null, as do an unavailable API and an invalid value.
     */
    public static Integer readZonedLevel(boolean primaryZone) {
        VehicleSnapshot cachedSnapshot = VehicleConfigReader.cachedConfig;
        VehicleStateSampler sampler = VehicleStateSampler.INSTANCE;
        CachedValue cachedValue = VehicleStateSampler.getCachedSnapshot(300L);
        if (cachedValue != null) {
            if (primaryZone) {
                return cachedValue.driverBuckle;
            }
            return cachedValue.passengerBuckle;
        }
        int area = primaryZone ? 1 : 4;
        if (VehicleEnvironment.isVehicleHeadUnit()) {
            Context2 value = VhalClient.INSTANCE.readProperty(624952957, area);
            if (value != null && value.isSuccess()) {
                Integer integerValue = value.getInt();
                if (integerValue != null) {
                    int intValue = integerValue.intValue();
                    if (intValue >= 0 && intValue < 4) {
                        return integerValue;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns a vehicle snapshot, trying in order: an empty snapshot when the API is unavailable,
     * the sampler's latest snapshot, the cached config if it was read under 2000 ms ago, and
     * finally a fresh read that refreshes both the cache and its time. Example: a cache read at
     * time t is reused at t + 1500 and replaced at t + 2500.
     */
    public static VehicleSnapshot getCachedState() {
        VehicleSnapshot cachedSnapshot = VehicleConfigReader.cachedConfig;
        if (!VehicleEnvironment.isVehicleHeadUnit()) {
            return new VehicleSnapshot();
        }
        VehicleStateSampler sampler = VehicleStateSampler.INSTANCE;
        VehicleSnapshot latest = VehicleStateSampler.getCachedSample(2000L);
        if (latest != null) {
            return latest;
        }
        VehicleSnapshot cached = VehicleConfigReader.cachedConfig;
        if (cached != null && System.currentTimeMillis() - VehicleConfigReader.cachedConfigTime < 2000L) {
            return cached;
        }
        VehicleSnapshot state = VehicleConfigReader.cachedConfig = VehicleConfigReader.readVehicleState();
        VehicleConfigReader.cachedConfigTime = System.currentTimeMillis();
        return state;
    }

    /**
     * Returns the primary flag for zone 1 and the secondary flag for any other zone, taken from
     * the sampler's latest status when there is one. Failing that, it reads the property for area
     * 1 or 4: a value of 1 gives true, any other integer gives false, and a missing, invalid or
     * non-integer value gives null.
     */
    public static Boolean getFlagValue(int zone) {
        VehicleSnapshot cachedSnapshot = VehicleConfigReader.cachedConfig;
        VehicleStateSampler sampler = VehicleStateSampler.INSTANCE;
        CachedValue cachedValue = VehicleStateSampler.getCachedSnapshot(300L);
        boolean enabled = true;
        if (cachedValue != null) {
            if (zone == 1) {
                return cachedValue.leftIndicator;
            }
            return cachedValue.rightIndicator;
        }
        int area = zone == 1 ? 1 : 4;
        Context2 value;
        if (!VehicleEnvironment.isVehicleHeadUnit()) {
            value = null;
        } else {
            value = VhalClient.INSTANCE.readProperty(641729837, area);
        }
        if (value != null && value.isSuccess()) {
            Number number = value.getInt();
            if (number != null) {
                return number.intValue() != 1 ? false : enabled;
            }
        }
        return null;
    }}
