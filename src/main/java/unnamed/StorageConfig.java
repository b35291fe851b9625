/*
 * Reads and writes storage settings held as strings in a ConfigStore, under the "storage" and
 * "storage_speed" sections. getStorageSpeed parses one comma-separated speed record for each media
 * id. getStorageLimits builds a ScreensaverRecord from two VolumeConfig values, one per
 * RecordKind, plus two flags; buildVolumeConfig resolves each field with fallbacks.
 * updateVolumeConfig swaps one kind's config and then writes the whole record back through
 * saveVolumeConfig, so the stored keys match what it returns.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StorageConfig {
    public final ConfigStore2 settings;

    public static volatile StorageConfig instance;
    public static volatile StorageConfig cachedInstance;

    /**
     * The one shared instance (callers' lockPrimary/lockSecondary/provider/Companion getters),
     * built on first use from the application context.
     */
    public static StorageConfig getInstance(Context context) {
        StorageConfig current = instance;
        if (current == null) {
            synchronized (StorageConfig.class) {
                current = instance;
                if (current == null) {
                    current = new StorageConfig(context.getApplicationContext(), (byte) 0);
                    instance = current;
                }
            }
        }
        return current;
    }

    /**
     * Every mode value takes the same path here: settings always comes from
     * ConfigStore.provider.obtain(context).
     */
    public StorageConfig(Context context, byte mode) {
        switch (mode) {
            case 1:
                this.settings = ConfigStore2.getInstance(context);
                break;
            case 2:
                this.settings = ConfigStore2.getInstance(context);
                break;
            default:
                this.settings = ConfigStore2.getInstance(context);
                break;
        }
    }

    /**
     * Returns null when mediaId is blank, when no value is stored, when the stored value is blank,
     * when it has fewer than four comma-separated parts, or when either speed fails to parse as a
     * double.
     */
    public StorageSpeedRecord getStorageSpeed(String mediaId) {
        double writeMbPerSec;
        double readMbPerSec;
        int testedAtBytes;
        long testedAtMs;
        if (!StringsKt.isBlank(mediaId)) {
            String raw = this.settings.getString("storage_speed", mediaId, null);
            if (raw != null) {
                // A stored blank string counts as absent, so it yields null rather than a failed
                // split.
                if (StringsKt.isBlank(raw)) {
                    raw = null;
                }
                if (raw != null) {
                    List parts = StringsKt.split(raw, new String[]{","}, false, 0);
                    // Parts beyond the fourth are ignored.
                    if (parts.size() >= 4) {
                        Double writeValue = StringsKt.toDoubleOrNull((String) parts.get(0));
                        if (writeValue != null) {
                            writeMbPerSec = writeValue.doubleValue();
                            Double readValue = StringsKt.toDoubleOrNull((String) parts.get(1));
                            if (readValue != null) {
                                readMbPerSec = readValue.doubleValue();
                                Integer bytesValue = StringsKt.toIntOrNull((String) parts.get(2));
                                // Unlike the two speeds, a bad third or fourth field does not
                                // reject the record; it becomes 0. For example, "12.5,40.0,abc,7"
                                // gives write 12.5, read 40.0, bytes 0 and time 7.
                                testedAtBytes = bytesValue != null ? bytesValue.intValue() : 0;
                                Long atMsValue = StringsKt.toLongOrNull((String) parts.get(3));
                                testedAtMs = atMsValue != null ? atMsValue.longValue() : 0;
                                return new StorageSpeedRecord(mediaId, writeMbPerSec, readMbPerSec, testedAtBytes, testedAtMs);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * The global limit_bytes is parsed once and passed to both kinds as their fallback; an
     * unparsable value becomes null. Both flags default to true when not stored.
     */
    public ScreensaverRecord getStorageLimits() {
        Long limitBytesOverride = null;
        String raw = this.settings.getString("storage", "limit_bytes", null);
        if (raw != null) {
            limitBytesOverride = StringsKt.toLongOrNull(raw);
        }
        return new ScreensaverRecord(
                buildVolumeConfig(RecordKind.DRIVE, limitBytesOverride),
                buildVolumeConfig(RecordKind.EVENT, limitBytesOverride),
                this.settings.getBoolean("storage", "protect_events", true),
                this.settings.getBoolean("storage", "auto_evict", true));
    }

    /**
     * Keys are the kind id plus a suffix. The location is matched by id against every
     * StorageKind entry; a missing or unknown id gives INTERNAL.
     */
    public VolumeConfig buildVolumeConfig(RecordKind kind, Long limitBytesOverride) {
        Object candidate;
        StorageKind location;
        Long parsedLimit;
        long limitBytes;
        String prefix = kind.getId();
        String locationRaw = this.settings.getString("storage", prefix + ".location", null);
        if (locationRaw != null) {
            Iterator it = StorageKind.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
                if (Intrinsics.areEqual(((StorageKind) candidate).getId(), locationRaw)) {
                    break;
                }
            }
            location = (StorageKind) candidate;
            if (location == null) {
                location = StorageKind.INTERNAL;
            }
        } else {
            location = StorageKind.INTERNAL;
        }
        // The limit is resolved in order: the per-kind key if it parses, then the global override,
        // then 8589934592, which is 8 × 1024³. For example, a per-kind "abc" with a global 1000
        // gives 1000.
        String limitRaw = this.settings.getString("storage", prefix + ".limit_bytes", null);
        if (limitRaw != null && (parsedLimit = StringsKt.toLongOrNull(limitRaw)) != null) {
            limitBytes = parsedLimit.longValue();
        } else {
            limitBytes = limitBytesOverride != null ? limitBytesOverride.longValue() : 8589934592L;
        }
        String retentionRaw = this.settings.getString("storage", prefix + ".retention_days", null);
        // Retention is parsed in base 10 and falls back to 0 when missing or unparsable.
        Integer parsedRetention = retentionRaw != null ? StringsKt.toIntOrNull(retentionRaw, 10) : null;
        return new VolumeConfig(location, limitBytes, parsedRetention != null ? parsedRetention.intValue() : 0);
    }

    /**
     * Any kind other than EVENT replaces the drive config. Because both configs are then written
     * in full, each kind gets an explicit limit_bytes afterwards, so the global limit no longer
     * applies to either kind.
     */
    public ScreensaverRecord updateVolumeConfig(RecordKind kind, VolumeConfig config) {
        ScreensaverRecord result;

        ScreensaverRecord current = getStorageLimits();
        if (kind == RecordKind.EVENT) {
            result = ScreensaverRecord.copy(current, null, config, 13);
        } else {
            result = ScreensaverRecord.copy(current, config, null, 14);
        }
        saveVolumeConfig(RecordKind.DRIVE, result.driveConfig);
        saveVolumeConfig(RecordKind.EVENT, result.eventConfig);
        boolean nestByTrip = result.protectEvents;
        this.settings.putString("storage", "protect_events", String.valueOf(nestByTrip));
        boolean autoEvict = result.autoEvict;
        this.settings.putString("storage", "auto_evict", String.valueOf(autoEvict));
        return result;
    }

    /**
     * Writes the same three keys that buildVolumeConfig reads. The location is stored as its id so
     * the lookup by id finds it again.
     */
    public void saveVolumeConfig(RecordKind kind, VolumeConfig config) {
        String prefix = kind.getId();
        StorageKind location = config.location;
        this.settings.putString("storage", prefix + ".location", location.getId());
        long limitBytes = config.maxBytes;
        this.settings.putString("storage", prefix + ".limit_bytes", String.valueOf(limitBytes));
        int retentionDays = config.retentionDays;
        this.settings.putString("storage", prefix + ".retention_days", String.valueOf(retentionDays));
    }
}
