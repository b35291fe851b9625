/*
 * Calls action once with the stored argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** 以固定参数调用一次函数，返回 Unit */
public final class UnitAction implements Function0 {
    public final byte kind;
    public final Transformer action;
    public final String argument;

    public UnitAction(Transformer function1, String str, byte b) {
        this.kind = b;
        this.action = function1;
        this.argument = str;
    }

    /**
     * Both kinds behave the same: the action's result is discarded and Unit.INSTANCE is always
     * returned.
     */
    @Override
    public final Object invoke() {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        String str = argument;
        Transformer function1 = action;
        switch (b) {
            case 0:
                function1.transform(str);
                return unit;
            default:
                function1.transform(str);
                return unit;
        }
    }
}
