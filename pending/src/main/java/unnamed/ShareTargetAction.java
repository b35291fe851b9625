/*
 * Captures one share target and, when transformed, launches it through MathUtil.shareLauncher and
 * then closes the entry it was given.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ShareTargetAction implements Transformer {

    public final Context context;

    public final ResolveInfo resolveInfo;
    public final boolean enabled;
    public final CharSequence label;
    public final long packedValue;

    public ShareTargetAction(Context context, ResolveInfo resolveInfo, boolean enabled, CharSequence label, long packedValue) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.enabled = enabled;
        this.label = label;
        this.packedValue = packedValue;
    }

    @Override
    public final Object transform(Object activity) {
        ClosableEntry activity2 = (ClosableEntry) activity;
        LambdaInvoker lambdaInvoker = MathUtil.shareLauncher;
        Boolean bool = this.enabled;
        long value = this.packedValue;
        PackedRange packedRange = new PackedRange(value);
        lambdaInvoker.invoke(this.context, this.resolveInfo, bool, this.label, packedRange);
        activity2.close();
        return mm3.a;
    }
}
