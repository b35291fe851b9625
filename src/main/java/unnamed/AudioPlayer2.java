/*
 * Plays the payloads of one realtime audio stream (SETUP types 100..102) as AudioReceiveLoop
 * opens them: each goes to an AacDecoder for the stream's format. close stops the decoder.
 */
package unnamed;

import java.io.Closeable;

public final class AudioPlayer2 implements Closeable {
    public final AudioFormat2 format;
    public final AacDecoder decoder;

    public AudioPlayer2(AudioFormat2 format) {
        this.format = format;
        this.decoder = new AacDecoder(format);
    }

    public void feed(byte[] payload) {
        decoder.write(payload);
    }

    @Override
    public void close() {
        decoder.close();
    }
}
