/*
 * Holds the arguments of one AppHelpers.markdownList call and replays it when invoked with a
 * composer and an Integer. The composer is the only argument that changes between runs.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import org.intellij.markdown.ast.ASTNode;

public final class LayoutContentLambda implements Function2 {
    public final String $state;
    public final ASTNode $files;
    public final int $isContinuousRecording;
    public final Function1 $startRecording;
    public final Function1 $stopRecording;
    public final ComposableLambda $stick;
    /**
     * These are the change flags from the original call, reused on every replay.
     */
    public final int $$changed;

    public LayoutContentLambda(String state, ASTNode files, int isContinuousRecording, Function1 startRecording, Function1 stopRecording, ComposableLambda stick, int changed) {
        this.$state = state;
        this.$files = files;
        this.$isContinuousRecording = isContinuousRecording;
        this.$startRecording = startRecording;
        this.$stopRecording = stopRecording;
        this.$stick = stick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 1 is set on the stored flags before AppUtils.interleaveBits. The result is passed as
        // markdownList's last argument.
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AppHelpers.markdownList(this.$state, this.$files, this.$isContinuousRecording, this.$startRecording, this.$stopRecording, this.$stick, composer, interleaveBits);
        // Returns Unit.INSTANCE as the invocation result.
        return Unit.INSTANCE;
    }
}
