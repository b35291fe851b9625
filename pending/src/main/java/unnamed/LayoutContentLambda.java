/*
 * Holds the arguments of one AppHelpers.markdownList call and replays it when invoked with a
 * composer and an Integer. The composer is the only argument that changes between runs.
 */
package unnamed;

public final class LayoutContentLambda implements g51 {
    public final String $state;
    public final ChartBinding $files;
    public final int $isContinuousRecording;
    public final c51 $startRecording;
    public final c51 $stopRecording;
    public final ComposeWrapper $stick;
    /**
     * These are the change flags from the original call, reused on every replay.
     */
    public final int $$changed;

    public LayoutContentLambda(String state, ChartBinding files, int isContinuousRecording, c51 startRecording, c51 stopRecording, ComposeWrapper stick, int changed) {
        this.$state = state;
        this.$files = files;
        this.$isContinuousRecording = isContinuousRecording;
        this.$startRecording = startRecording;
        this.$stopRecording = stopRecording;
        this.$stick = stick;
        this.$$changed = changed;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        x80 composer = (x80) p1;
        ((Integer) p2).getClass();
        // Bit 1 is set on the stored flags before AppUtils.interleaveBits. The result is passed as
        // markdownList's last argument.
        int interleaveBits = AppUtils.interleaveBits(this.$$changed | 1);
        AppHelpers.markdownList(this.$state, this.$files, this.$isContinuousRecording, this.$startRecording, this.$stopRecording, this.$stick, composer, interleaveBits);
        // Returns mm3.a as the invocation result.
        return mm3.a;
    }
}
