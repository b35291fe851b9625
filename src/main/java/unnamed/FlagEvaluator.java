/*
 * Produces a boolean-like result from a Chain, chosen by type. Types 0 and 1 behave the same: a
 * null source gives false, otherwise they delegate to a type 2 evaluator on the same source and
 * unbox its result. Type 2 compares the chain's request with the request held by its current
 * block.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FlagEvaluator implements Function0 {
    public final byte type;
    public final TextLinkScope source;

    public FlagEvaluator(TextLinkScope source, byte type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                TextLinkScope source = this.source;
                return source != null ? ((Boolean)new FlagEvaluator(source, (byte)2).invoke()).booleanValue() : false;
            case 1:
                TextLinkScope source1 = this.source;
                return source1 != null ? ((Boolean)new FlagEvaluator(source1, (byte)2).invoke()).booleanValue() : false;
            default:
                // Type 2 has no null check, so it needs a non-null source; a missing block or a
                // missing info passes null as the second request.
                AnnotatedString request = this.source.getText$foundation_release();
                TextLayoutResult block = (TextLayoutResult)this.source.getTextLayoutResult();
                TextLayoutInput info;
                AnnotatedString blockRequest;
                if (block != null && (info = block.getLayoutInput()) != null) {
                    blockRequest = info.getText();
                } else {
                    blockRequest = null;
                }

                return Intrinsics.areEqual(request, blockRequest);
        }
    }
}
