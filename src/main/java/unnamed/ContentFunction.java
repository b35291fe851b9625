/*
 * Holds every argument of a content-rendering call so the call can run later as a two-argument
 * function. apply casts its first argument to a UiComposer and ignores the second. It then
 * forwards all stored content slots, the enabled flag, style, colors, body and padding to
 * Key3.render, together with the converted change flags, and returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentFunction implements Function2 {
    public final Function2 firstContent;
    public final Function2 secondContent;
    public final Function3 scopedContent;
    public final Function2 thirdContent;
    public final Function2 fourthContent;
    public final Function2 fifthContent;
    public final Function2 sixthContent;
    public final boolean enabled;
    public final TextFieldLabelPosition style;
    public final FloatProducer colors;
    public final Function2 body;
    public final Function2 seventhContent;
    public final PaddingValues padding;
    /**
     * changed and changedDefault are raw flag words; apply converts them with interleaveBits every
     * time it runs.
     */
    public final int changed;
    public final int changedDefault;

    public ContentFunction(final Function2 firstContent, final Function2 secondContent, final Function3 scopedContent, final Function2 thirdContent, final Function2 fourthContent, final Function2 fifthContent, final Function2 sixthContent, final boolean enabled, final TextFieldLabelPosition style, final FloatProducer colors, final Function2 body, final Function2 seventhContent, final PaddingValues padding, final int changed, final int changedDefault) {
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.scopedContent = scopedContent;
        this.thirdContent = thirdContent;
        this.fourthContent = fourthContent;
        this.fifthContent = fifthContent;
        this.sixthContent = sixthContent;
        this.enabled = enabled;
        this.style = style;
        this.colors = colors;
        this.body = body;
        this.seventhContent = seventhContent;
        this.padding = padding;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer x = (Composer) o;
        // The lowest bit of changed is forced on before interleaving, while changedDefault is
        // interleaved as stored.
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        final int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedDefault);
        TextFieldKt.TextFieldLayout(Modifier.Companion,
                this.firstContent, this.secondContent, this.scopedContent, this.thirdContent, this.fourthContent, this.fifthContent, this.sixthContent, this.enabled, this.style, this.colors, this.body, this.seventhContent, this.padding, x, changedFlags, defaultFlags
        );
        return Unit.INSTANCE;
    }
}
