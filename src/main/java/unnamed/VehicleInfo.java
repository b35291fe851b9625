/*
 * What the vehicle status page (车辆状况) shows about the car, as VehicleDashboardComponents.VehicleScreen
 * remembers it: the model, the identifiers, the app version, the pack's rated capacity, whether the
 * car is online, the last full vehicle state, the range achievement, the recorded trips, and whether
 * the first load has finished (loaded). The page starts from a blank one (loaded false) until its load
 * effect (VehicleScreenState.loadVehicle) has read the car.
 */
package unnamed;

import java.util.List;

public final class VehicleInfo {
    public final boolean refreshing;
    public final long updatedAtMs;
    public final String modelName;
    public final String modelCode;
    public final String vin;
    public final String identifier;
    public final String appVersion;
    public final Float ratedCapacity;
    public final Float fuelTankCapacity;
    public final boolean online;
    public final boolean known;
    public final VehicleSnapshot status;
    public final RangeAchievement rangeAchievement;
    public final List trips;
    public final boolean tripsLoaded;
    public final long tripsUpdatedAtMs;
    public final boolean loaded;

    public VehicleInfo(boolean refreshing, long updatedAtMs, String modelName, String modelCode, String vin,
            String identifier, String appVersion, Float ratedCapacity, Float fuelTankCapacity, boolean online,
            boolean known, VehicleSnapshot status, RangeAchievement rangeAchievement, List trips, boolean tripsLoaded,
            long tripsUpdatedAtMs, boolean loaded) {
        this.refreshing = refreshing;
        this.updatedAtMs = updatedAtMs;
        this.modelName = modelName;
        this.modelCode = modelCode;
        this.vin = vin;
        this.identifier = identifier;
        this.appVersion = appVersion;
        this.ratedCapacity = ratedCapacity;
        this.fuelTankCapacity = fuelTankCapacity;
        this.online = online;
        this.known = known;
        this.status = status;
        this.rangeAchievement = rangeAchievement;
        this.trips = trips;
        this.tripsLoaded = tripsLoaded;
        this.tripsUpdatedAtMs = tripsUpdatedAtMs;
        this.loaded = loaded;
    }
}
