/*
 * Keeps a process-wide list of running UDP audio listeners and offers three operations on it:
 * collecting their ports, stopping them all, and parsing an audio configuration map into an
 * AudioFormat2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public abstract class AudioStreamRegistry {
    /**
     * CopyOnWriteArrayList lets these loops iterate over a snapshot while other threads add or
     * remove listeners.
     */
    public static final CopyOnWriteArrayList streams = new CopyOnWriteArrayList<>();

    public static Set getStreamIds() {
        ArrayList list = new ArrayList<>(streams.size());
        for (UdpListener listener : (CopyOnWriteArrayList<UdpListener>) streams) {
            list.add(Integer.valueOf(listener.streamType));
        }
        // Converting to a set merges listeners that share a port.
        return CollectionsKt.toSet(list);
    }

    public static AudioFormat2 parseAudioConfig(LinkedHashMap audioConfigMap) {
        Object obj = audioConfigMap.get("audioFormat");
        Number number = obj instanceof Number ? (Number) obj : null;
        long jLongValue = number != null ? number.longValue() : 0L;
        boolean z = (jLongValue & 0x400000L) != 0 || (jLongValue & 0x800000L) != 0;
        boolean z2 = (jLongValue & 0x70000000L) != 0;
        // The first matching mask wins, from 48000 down to 8000, with 44100 when none match. For
        // example, audioFormat 1024 matches 3072 and gives 44100, and has none of the channel
        // bits, so i2 is 1.
        int i = (jLongValue & 49152) != 0 ? 48000 : (jLongValue & 3072) != 0 ? 44100 : (jLongValue & 768) != 0 ? 32000 : (jLongValue & 192) != 0 ? 24000 : (jLongValue & 48) != 0 ? 16000 : (jLongValue & 12) != 0 ? 8000 : 44100;
        int i2 = ((32768 & jLongValue) == 0 && (jLongValue & 2048) == 0 && (jLongValue & 512) == 0 && (jLongValue & 128) == 0 && (jLongValue & 32) == 0 && (jLongValue & 8) == 0) ? 1 : 2;
        Object obj2 = audioConfigMap.get("sr");
        Number number2 = obj2 instanceof Number ? (Number) obj2 : null;
        // An explicit "sr" number overrides the derived rate. Otherwise z2 or bit 0x800000 forces
        // 48000, and z alone forces 44100.
        int iIntValue = number2 != null ? number2.intValue() : (z2 || (jLongValue & 0x800000L) != 0) ? 48000 : z ? 44100 : i;
        Object obj3 = audioConfigMap.get("ch");
        Number number3 = obj3 instanceof Number ? (Number) obj3 : null;
        int iIntValue2 = number3 != null ? number3.intValue() : z2 ? 1 : z ? 2 : i2;
        Object obj4 = audioConfigMap.get("audioType");
        // audioType is lowercased with Locale.ROOT so the result does not depend on the device
        // locale; when it is absent, "default" is used.
        String strOrNull = obj4 != null ? obj4.toString() : null;
        if (strOrNull != null) {
            String lowerCase = strOrNull.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            strOrNull = lowerCase;
        } else {
            strOrNull = "default";
        }
        // Channels are clamped to 1..2, so a "ch" of 6 becomes 2 and 0 becomes 1.
        return new AudioFormat2(iIntValue, RangesKt.coerceIn(iIntValue2, 1, 2), z, z2, strOrNull);
    }

    public static void stopAll() {
        for (UdpListener listener : (CopyOnWriteArrayList<UdpListener>) streams) {
            // A failure while closing one listener is ignored, so the remaining listeners are
            // still closed before the list is cleared.
            try {
                listener.close();
            } catch (Throwable unused) {
            }
        }
        streams.clear();
        AppLogger.log("I", "投屏", "音频流已全部停止", null);
    }
}
