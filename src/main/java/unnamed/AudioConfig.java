/*
 * Audio parameters read from an ADTS header: the sample rate in Hz and the channel count.
 */
package unnamed;

public final class AudioConfig {
    public final int sampleRate;
    public final int channelCount;

    public AudioConfig(int sampleRate, int channelCount) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }
}
