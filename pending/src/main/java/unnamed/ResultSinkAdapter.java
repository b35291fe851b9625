/*
 * Hands data to the ResultSink: mode 0 submits an Outcome's value with default options, and other
 * modes convert a JpegCodec frame, emit the converted image, then release the codec.
 */
package unnamed;

/**
 * 把分析结果或转换后的帧交给 ResultSink；帧在转换后释放。
 */
public final class ResultSinkAdapter implements UnaryFunction {
    public final byte mode;
    public final ResultSink sink;

    public ResultSinkAdapter(ResultSink j, byte id) {
        mode = id;
        sink = j;
    }

    @Override
    public final Object invoke(Object obj) {
        final byte mode = this.mode;
        final NoResult done = NoResult.INSTANCE;
        final ResultSink sink = this.sink;
        switch (mode) {
            case 0: {
                Outcome outcome = (Outcome) obj;
                // Only outcome.value is forwarded; the rest of the Outcome is not passed on.
                sink.submit(outcome.value, SinkOptions.DEFAULT);
                return done;
            }
            case 1: {
                JpegCodec c = (JpegCodec) obj;
                sink.emit(ImageConverter.convert(c, false));
                // Release comes after convert and emit, so the codec stays valid while it is being
                // converted.
                c.release();
                return done;
            }
            default: {
                JpegCodec c = (JpegCodec) obj;
                sink.emit(ImageConverter.convert(c, false));
                c.release();
                return done;
            }
        }
    }
}
