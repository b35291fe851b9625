/*
 * Immutable screensaver configuration with separate driver and passenger options, plus the option
 * lists a settings screen can offer. Every change goes through copyWith, where a bitmask decides
 * which fields keep their current value. As a result, the with- methods return new instances and
 * leave this one untouched. Seat 1 selects the passenger's values and any other seat selects the
 * driver's. Playlist entries are stored as source strings and turned into Key2 values through
 * ScreensaverUi. Crops for imported artwork are stored under keys built from the source and the
 * window mode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ScreensaverSettings {

    /**
     * Idle timeouts are in milliseconds (1, 3, 5 and 10 minutes); switch intervals are in seconds.
     */
    public static final List IDLE_TIMEOUT_OPTIONS_MS = CollectionsKt.listOf(new Long[]{60000L, 180000L, 300000L, 600000L});
    public static final List SWITCH_INTERVAL_OPTIONS_SEC = CollectionsKt.listOf(new Integer[]{15, 30, 60, 300});
    /**
     * Allowed string values for displayMode and screenMode.
     */
    public static final List DISPLAY_MODES = CollectionsKt.listOf(new String[]{"crop", "fit"});
    public static final List SCREEN_MODES = CollectionsKt.listOf(new String[]{"app_window", "fullscreen"});

    /** Label of a display mode on the settings page: "fit" shows the whole picture, any other value crops it to fill. */
    public static String displayModeLabel(String mode) {
        return "fit".equals(mode) ? "完整显示" : "裁剪铺满";
    }

    /** Label of a screen mode on the settings page: "fullscreen" or the app window (any other value). */
    public static String screenModeLabel(String mode) {
        return "fullscreen".equals(mode) ? "全屏" : "应用窗口";
    }

    public final boolean enabled;
    public final long idleTimeoutMs;
    public final boolean driverEnabled;
    public final boolean passengerEnabled;
    public final boolean allowWhileDriving;
    public final boolean showCard;
    public final boolean showClock;
    public final boolean showVehicleInfo;
    public final boolean dimWindow;
    public final String displayMode;
    public final boolean videoSound;
    public final String screenMode;
    public final boolean autoFullscreenTap;
    public final List playlist;
    public final String playlistMode;
    public final int switchIntervalSec;
    public final ScreensaverCrop driverCrop;
    public final ScreensaverCrop passengerCrop;
    /**
     * Per-seat crops, keyed either by source alone or by source plus window mode. findCrop falls
     * back to the seat-wide crop when neither key is present.
     */
    public final Map driverArtCrops;
    public final Map passengerArtCrops;

    public ScreensaverSettings(boolean enabled, long idleTimeoutMs, boolean driverEnabled, boolean passengerEnabled, boolean allowWhileDriving, boolean showCard, boolean showClock, boolean showVehicleInfo, boolean dimWindow, String displayMode, boolean videoSound, String screenMode, boolean autoFullscreenTap, List playlist, String playlistMode, int switchIntervalSec, ScreensaverCrop driverCrop, ScreensaverCrop passengerCrop, Map driverArtCrops, Map passengerArtCrops) {
        this.enabled = enabled;
        this.idleTimeoutMs = idleTimeoutMs;
        this.driverEnabled = driverEnabled;
        this.passengerEnabled = passengerEnabled;
        this.allowWhileDriving = allowWhileDriving;
        this.showCard = showCard;
        this.showClock = showClock;
        this.showVehicleInfo = showVehicleInfo;
        this.dimWindow = dimWindow;
        this.displayMode = displayMode;
        this.videoSound = videoSound;
        this.screenMode = screenMode;
        this.autoFullscreenTap = autoFullscreenTap;
        this.playlist = playlist;
        this.playlistMode = playlistMode;
        this.switchIntervalSec = switchIntervalSec;
        this.driverCrop = driverCrop;
        this.passengerCrop = passengerCrop;
        this.driverArtCrops = driverArtCrops;
        this.passengerArtCrops = passengerArtCrops;
    }

    // Each set bit of mask keeps the current value of the matching field; crops are always kept.
    public static ScreensaverSettings copyWith(ScreensaverSettings settings, boolean enabled, long idleTimeoutMs, boolean driverEnabled, boolean passengerEnabled, boolean allowWhileDriving, boolean showCard, boolean showClock, boolean showVehicleInfo, boolean dimWindow, String displayMode, boolean videoSound, String screenMode, boolean autoFullscreenTap, List playlist, String playlistMode, int switchIntervalSec, Map driverArtCrops, Map passengerArtCrops, int mask) {
        // Bit positions follow the parameter order: bit 0 (1) is enabled, up to bit 15 (32768) for
        // switchIntervalSec. Bits 16 and 17 are unused, bit 18 (262144) is driverArtCrops and bit
        // 19 (524288) is passengerArtCrops. For example, 1040383 is all 20 bits minus 8192, so
        // only the playlist is replaced.
        boolean newEnabled = (mask & 1) != 0 ? settings.enabled : enabled;
        long newIdleTimeoutMs = (mask & 2) != 0 ? settings.idleTimeoutMs : idleTimeoutMs;
        boolean newDriverEnabled = (mask & 4) != 0 ? settings.driverEnabled : driverEnabled;
        boolean newPassengerEnabled = (mask & 8) != 0 ? settings.passengerEnabled : passengerEnabled;
        boolean newAllowWhileDriving = (mask & 16) != 0 ? settings.allowWhileDriving : allowWhileDriving;
        boolean newShowCard = (mask & 32) != 0 ? settings.showCard : showCard;
        boolean newShowClock = (mask & 64) != 0 ? settings.showClock : showClock;
        boolean newShowVehicleInfo = (mask & 128) != 0 ? settings.showVehicleInfo : showVehicleInfo;
        boolean newDimWindow = (mask & 256) != 0 ? settings.dimWindow : dimWindow;
        String newDisplayMode = (mask & 512) != 0 ? settings.displayMode : displayMode;
        boolean newVideoSound = (mask & 1024) != 0 ? settings.videoSound : videoSound;
        String newScreenMode = (mask & 2048) != 0 ? settings.screenMode : screenMode;
        boolean newAutoFullscreenTap = (mask & 4096) != 0 ? settings.autoFullscreenTap : autoFullscreenTap;
        List newPlaylist = (mask & 8192) != 0 ? settings.playlist : playlist;
        String newPlaylistMode = (mask & 16384) != 0 ? settings.playlistMode : playlistMode;
        int newSwitchIntervalSec = (mask & 32768) != 0 ? settings.switchIntervalSec : switchIntervalSec;
        ScreensaverCrop newDriverCrop = settings.driverCrop;
        ScreensaverCrop newPassengerCrop = settings.passengerCrop;
        Map newDriverArtCrops = (mask & 262144) != 0 ? settings.driverArtCrops : driverArtCrops;
        Map newPassengerArtCrops = (mask & 524288) != 0 ? settings.passengerArtCrops : passengerArtCrops;
        return new ScreensaverSettings(newEnabled, newIdleTimeoutMs, newDriverEnabled, newPassengerEnabled, newAllowWhileDriving, newShowCard, newShowClock, newShowVehicleInfo, newDimWindow, newDisplayMode, newVideoSound, newScreenMode, newAutoFullscreenTap, newPlaylist, newPlaylistMode, newSwitchIntervalSec, newDriverCrop, newPassengerCrop, newDriverArtCrops, newPassengerArtCrops);
    }

    /**
     * Seat 1 is the passenger; every other value, including 0 and negatives, reads the driver map.
     */
    public final Map artCropsFor(int seat) {
        return seat == 1 ? passengerArtCrops : driverArtCrops;
    }

    /**
     * Returns null for any key that is not ImportedMedia. Lookup order is source plus window mode,
     * then the bare source, then the seat's default crop, which may itself be null.
     */
    public final ScreensaverCrop findCrop(int seat, Key2 key, String screenMode) {
        if (key instanceof ImportedMedia) {
            String sourceValue = ScreensaverUi.formatSource(key);
            Map seatMap = artCropsFor(seat);
            // The passenger seat always uses the fullscreen key; the driver seat derives its key
            // from the given screenMode.
            String windowMode = seat == 1 ? "fullscreen" : ScreensaverSettingsLoader.normalizeScreenMode(screenMode);
            Object object = seatMap.get(ScreensaverSettingsLoader.cropKey(sourceValue, windowMode));
            if (object == null && (object = seatMap.get(sourceValue)) == null) {
                return seat == 1 ? passengerCrop : driverCrop;
            }
            return (ScreensaverCrop) object;
        }
        return null;
    }

    /**
     * Entries that cannot be parsed or are unavailable are dropped. If none remain, the list holds
     * only DefaultSource.instance, so callers never get an empty list.
     */
    public final List validPlaylistItems() {
        ArrayList resolved = new ArrayList();
        for (Object entry : playlist) {
            Key2 key = ScreensaverUi.parseSource((String) entry);
            if (key != null) {
                resolved.add(key);
            }
        }
        ArrayList filtered = new ArrayList();
        for (Object item : resolved) {
            if (ScreensaverUi.isAvailable((Key2) item)) {
                filtered.add(item);
            }
        }
        return filtered.isEmpty() ? CollectionsKt.listOf(ClockSource.INSTANCE) : filtered;
    }

    /**
     * Adding a source that is already present returns this same instance, so the playlist never
     * gains duplicates. Otherwise mask 1040383 replaces only the playlist, using the appended
     * copy.
     */
    public final ScreensaverSettings withPlaylistItem(Key2 key) {
        String sourceValue = ScreensaverUi.formatSource(key);
        List currentList = playlist;
        return currentList.contains(sourceValue) ? this : copyWith(this, false, 0L, false, false, false, false, false, false, false, null, false, null, false, CollectionsKt.plus((Collection) currentList, sourceValue), null, 0, null, null, 1040383);
    }

    /**
     * Compares every field. The two seat crops may be null, but the strings, the playlist and the
     * art-crop maps are dereferenced and so must be non-null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreensaverSettings)) {
            return false;
        }
        ScreensaverSettings settings = (ScreensaverSettings) other;
        if (enabled != settings.enabled) {
            return false;
        }
        if (idleTimeoutMs != settings.idleTimeoutMs) {
            return false;
        }
        if (driverEnabled != settings.driverEnabled || passengerEnabled != settings.passengerEnabled) {
            return false;
        }
        if (allowWhileDriving != settings.allowWhileDriving) {
            return false;
        }
        if (showCard != settings.showCard || showClock != settings.showClock) {
            return false;
        }
        if (showVehicleInfo != settings.showVehicleInfo) {
            return false;
        }
        if (dimWindow != settings.dimWindow) {
            return false;
        }
        if (!displayMode.equals(settings.displayMode)) {
            return false;
        }
        if (videoSound != settings.videoSound) {
            return false;
        }
        if (!screenMode.equals(settings.screenMode)) {
            return false;
        }
        if (autoFullscreenTap != settings.autoFullscreenTap) {
            return false;
        }
        if (!playlist.equals(settings.playlist)) {
            return false;
        }
        if (!playlistMode.equals(settings.playlistMode)) {
            return false;
        }
        if (switchIntervalSec != settings.switchIntervalSec) {
            return false;
        }
        if (!Intrinsics.areEqual(driverCrop, settings.driverCrop)) {
            return false;
        }
        if (!Intrinsics.areEqual(passengerCrop, settings.passengerCrop)) {
            return false;
        }
        if (!driverArtCrops.equals(settings.driverArtCrops)) {
            return false;
        }
        return passengerArtCrops.equals(settings.passengerArtCrops);
    }

    /**
     * A blank key leaves the settings unchanged. A null crop removes the entry for that key and
     * window mode; any other crop is validated first and then stored. The current map is copied
     * and never modified.
     */
    public final ScreensaverSettings withArtCrop(int seat, String key, String windowMode, ScreensaverCrop crop) {
        if (StringsKt.isBlank(key)) {
            return this;
        }
        String cropKey = ScreensaverSettingsLoader.cropKey(key, windowMode);
        Map current = artCropsFor(seat);
        Map next;
        if (crop == null) {
            LinkedHashMap copy = new LinkedHashMap(current);
            next = copy;
            next.remove(cropKey);
            // The result is shrunk to its smallest form: pv0.e when empty, a singleton map for one
            // entry, or else the LinkedHashMap copy, which keeps insertion order.
            int size = next.size();
            if (size != 0) {
                if (size == 1) {
                    Map.Entry entry = (Map.Entry) copy.entrySet().iterator().next();
                    next = Collections.singletonMap(entry.getKey(), entry.getValue());
                }
            } else {
                next = MapsKt.emptyMap();
            }
        } else {
            ScreensaverCrop validated = ScreensaverSettingsLoader.clampCrop(crop);
            if (current.isEmpty()) {
                next = Collections.singletonMap(cropKey, validated);
            } else {
                LinkedHashMap copy = new LinkedHashMap(current);
                copy.put(cropKey, validated);
                next = copy;
            }
        }
        // Masks 524287 and 786431 set every bit except bit 19 or bit 18 respectively, so only the
        // passenger art-crop map or only the driver art-crop map is replaced.
        return seat == 1
                ? copyWith(this, false, 0L, false, false, false, false, false, false, false, null, false, null, false, null, null, 0, null, next, 524287)
                : copyWith(this, false, 0L, false, false, false, false, false, false, false, null, false, null, false, null, null, 0, next, null, 786431);
    }

    /**
     * Removes every copy of the source and always returns a new instance, even when nothing
     * matched. Mask 1040383 swaps in only the filtered playlist.
     */
    public final ScreensaverSettings withoutPlaylistItem(Key2 key) {
        String sourceValue = ScreensaverUi.formatSource(key);
        ArrayList filteredPlaylist = new ArrayList();
        for (Object item : playlist) {
            if (!Intrinsics.areEqual((String) item, sourceValue)) {
                filteredPlaylist.add(item);
            }
        }
        return copyWith(this, false, 0L, false, false, false, false, false, false, false, null, false, null, false, filteredPlaylist, null, 0, null, null, 1040383);
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step, so equal
     * settings hash alike. Null crops count as 0.
     */
    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(enabled);
        int result = JavaUtils.combineHash(JavaUtils.combineHash(JavaUtils.combineHash(JavaUtils.combineHash(JavaUtils.combineHash(JavaUtils.combineHash(JavaUtils.combineHash((hash * 31 + Long.hashCode(idleTimeoutMs)) * 31, 31, driverEnabled), 31, passengerEnabled), 31, allowWhileDriving), 31, showCard), 31, showClock), 31, showVehicleInfo), 31, dimWindow);
        int modeHash = JavaUtils.combineStringHash(displayMode, result, 31);
        int soundHash = JavaUtils.combineHash(modeHash, 31, videoSound);
        int screenModeHash = JavaUtils.combineStringHash(screenMode, soundHash, 31);
        int fullscreenHash = JavaUtils.combineHash(screenModeHash, 31, autoFullscreenTap);
        int playlistHash = (fullscreenHash + playlist.hashCode()) * 31;
        int playlistModeHash = JavaUtils.combineStringHash(playlistMode, playlistHash, 31);
        int switchIntervalHash = (playlistModeHash + Integer.hashCode(switchIntervalSec)) * 31;
        int driverCropHash = (switchIntervalHash + (driverCrop == null ? 0 : driverCrop.hashCode())) * 31;
        int passengerCropHash = (driverCropHash + (passengerCrop != null ? passengerCrop.hashCode() : 0)) * 31;
        int driverArtCropsHash = (driverArtCrops.hashCode() + passengerCropHash) * 31;
        return passengerArtCrops.hashCode() + driverArtCropsHash;
    }

    @Override
    public final String toString() {
        return "ScreensaverSettings(enabled=" + enabled + ", idleTimeoutMs=" + idleTimeoutMs + ", driverEnabled=" + driverEnabled + ", passengerEnabled=" + passengerEnabled + ", allowWhileDriving=" + allowWhileDriving + ", showCard=" + showCard + ", showClock=" + showClock + ", showVehicleInfo=" + showVehicleInfo + ", dimWindow=" + dimWindow + ", displayMode=" + displayMode + ", videoSound=" + videoSound + ", screenMode=" + screenMode + ", autoFullscreenTap=" + autoFullscreenTap + ", playlist=" + playlist + ", playlistMode=" + playlistMode + ", switchIntervalSec=" + switchIntervalSec + ", driverCrop=" + driverCrop + ", passengerCrop=" + passengerCrop + ", driverArtCrops=" + driverArtCrops + ", passengerArtCrops=" + passengerArtCrops + ")";
    }
}
