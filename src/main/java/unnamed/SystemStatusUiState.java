/*
 * What the system-status page shows: whether the metrics (loaded) and the app list (appsLoaded)
 * have been collected once, when the state was collected, the last SystemStats sample and whether
 * it measured over an interval (cpuReady), the data partition and removable volumes, the app list,
 * whether the ADB channel is connected, and the result text of the last app action.
 *
 * copy keeps the base's value for every field whose bit is set in keep and takes the given value
 * for the others, as a Kotlin data-class copy with default arguments does. Bits: 0 loaded, 1
 * appsLoaded (both become true when their bit is clear), 2 collectedAt, 3 health, 4 cpuReady,
 * 5 dataPartition, 6 externalVolumes, 7 apps, 8 connected, 9 message.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SystemStatusUiState {
    public final boolean loaded;
    public final boolean appsLoaded;
    public final long collectedAt;
    public final SystemStats health;
    public final boolean cpuReady;
    public final PartitionUsage dataPartition;
    public final List externalVolumes;
    public final List apps;
    public final boolean connected;
    public final String message;

    public SystemStatusUiState() {
        this(false, false, 0L, null, false, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), false, null);
    }

    public SystemStatusUiState(boolean loaded, boolean appsLoaded, long collectedAt, SystemStats health, boolean cpuReady, PartitionUsage dataPartition, List externalVolumes, List apps, boolean connected, String message) {
        this.loaded = loaded;
        this.appsLoaded = appsLoaded;
        this.collectedAt = collectedAt;
        this.health = health;
        this.cpuReady = cpuReady;
        this.dataPartition = dataPartition;
        this.externalVolumes = externalVolumes;
        this.apps = apps;
        this.connected = connected;
        this.message = message;
    }

    public static SystemStatusUiState copy(SystemStatusUiState base, long collectedAt, SystemStats health, boolean cpuReady, PartitionUsage dataPartition, List externalVolumes, List apps, boolean connected, String message, int keep) {
        return new SystemStatusUiState(
            (keep & 1) != 0 ? base.loaded : true,
            (keep & 2) != 0 ? base.appsLoaded : true,
            (keep & 4) != 0 ? base.collectedAt : collectedAt,
            (keep & 8) != 0 ? base.health : health,
            (keep & 16) != 0 ? base.cpuReady : cpuReady,
            (keep & 32) != 0 ? base.dataPartition : dataPartition,
            (keep & 64) != 0 ? base.externalVolumes : externalVolumes,
            (keep & 128) != 0 ? base.apps : apps,
            (keep & 256) != 0 ? base.connected : connected,
            (keep & 512) != 0 ? base.message : message);
    }
}
