/*
 * When invoked, copies params with value placed in one field chosen by mode and passes the copy to
 * sink.transform. Mode 0 puts value in copyWith's tenth field argument, mode 1 in the twelfth, and
 * every other mode in the fifteenth. Each case passes its own trailing integer to copyWith, and
 * the remaining arguments are fixed placeholders.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ParamsUpdateAction implements Function0 {
    public final byte mode;
    public final Transformer sink;
    public final ScreensaverSettings params;
    public final String value;

    public ParamsUpdateAction(Transformer function, ScreensaverSettings params, String value, byte mode) {
        this.mode = mode;
        this.sink = function;
        this.params = params;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        Transformer function = this.sink;
        switch (b) {
            case 0:
                ScreensaverSettings copyWith = ScreensaverSettings.copyWith(this.params, false, 0L, false, false, false, false, false, false, false, this.value, false, null, false, null, null, 0, null, null, 1048063);
                function.transform(copyWith);
                return unit;
            case 1:
                ScreensaverSettings copyWith2 = ScreensaverSettings.copyWith(this.params, false, 0L, false, false, false, false, false, false, false, null, false, this.value, false, null, null, 0, null, null, 1046527);
                function.transform(copyWith2);
                return unit;
            // Any mode other than 0 or 1, such as 2 or 5, lands here.
            default:
                ScreensaverSettings copyWith3 = ScreensaverSettings.copyWith(this.params, false, 0L, false, false, false, false, false, false, false, null, false, null, false, null, this.value, 0, null, null, 1032191);
                function.transform(copyWith3);
                return unit;
        }
    }
}
