/*
 * Result of splitting an AAC payload: the raw frames without ADTS headers, and the config of the
 * first ADTS header, or null when the payload carried none.
 */
package unnamed;

import java.util.List;

public final class FrameSet {
    public final List<byte[]> frames;
    public final AudioConfig config;

    public FrameSet(List<byte[]> frames, AudioConfig config) {
        this.frames = frames;
        this.config = config;
    }
}
