/*
 * Whether the dashcam's sound track is being captured, for the microphone mark of the watermark:
 * startTime is the wall-clock time the capture started, 0 while there is none. listeners holds
 * the callbacks that want to hear when it changes.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class DecoderState {
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public static volatile long startTime;
}
