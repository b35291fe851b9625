/*
 * The receiver's audio settings, changed on site by files/carplay-debug.properties (read when the
 * receiver starts): the audio mode (whether buffered audio is offered), whether the extra session
 * features are echoed by default, which proposed features are echoed, and the latency.
 */
package unnamed;

import java.util.List;

public final class ReceiverAudioSettings {
    public static volatile RecordingMode mode = RecordingMode.BUFFERED;
    public static volatile boolean extraSessionFeature = false;
    /** Features echoed from the phone's proposal; null means the default choice. */
    public static volatile List<String> echoCancelList = null;
    public static volatile int latencyUs = 0;

    private ReceiverAudioSettings() {
    }

    public static String describe() {
        return "audioMode=" + mode + " extraSessionFeatures=" + extraSessionFeature
                + " echoFeatures=" + (echoCancelList == null ? "-" : String.join(",", echoCancelList))
                + " latencyMicros=" + latencyUs;
    }
}
