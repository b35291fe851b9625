/*
 * Initial video format of the casting decoders: the size handed to MediaFormat.createVideoFormat
 * before the stream's parameter sets give the real size (reported later through SizeListener).
 */
package unnamed;

public final class DecoderDefaults {
    public static final short marker = 0;
    public static final int width = 1920;
    public static final int height = 1080;

    private DecoderDefaults() {
    }
}
