package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 匿名Lambda适配器
 */
public final class FunctionAdapter implements Function2 {
    public final byte flags;
    public final byte kind;
    public final boolean flag;
    public final Object value;

    public FunctionAdapter(String message, int flags, boolean showProgress) {
        this.kind = (byte) 0;
        this.value = message;
        this.flag = showProgress;
        this.flags = (byte) flags;
    }

    public FunctionAdapter(boolean hideFooter, Modifier modifier, int flags) {
        this.kind = (byte) 1;
        this.flag = hideFooter;
        this.value = modifier;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                ProgressMessageUi.messageRow((String) value, flag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                ScreenBridgeUi.render(flag, (Modifier) value, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }

        }
    }
}
