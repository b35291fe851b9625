/*
 * When invoked, copies params with value placed in one field chosen by mode and passes the copy to
 * sink.transform. Mode 0 puts value in copyWith's tenth field argument, mode 1 in the twelfth, and
 * every other mode in the fifteenth. Each case passes its own trailing integer to copyWith, and
 * the remaining arguments are fixed placeholders.
 */
package unnamed;

import kotlin.Unit;

public final class ParamsUpdateAction implements Action {
    public final byte mode;
    public final Function sink;
    public final EncoderConfig params;
    public final String value;

    public ParamsUpdateAction(Function function, EncoderConfig params, String value, byte mode) {
        this.mode = mode;
        this.sink = function;
        this.params = params;
        this.value = value;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        Function function = this.sink;
        switch (b) {
            case 0:
                EncoderConfig copyWith = EncoderConfig.copyWith(this.params, false, 0L, false, false, false, false, false, false, false, this.value, false, null, false, null, null, 0, null, null, 1048063);
                function.transform(copyWith);
                return unit;
            case 1:
                EncoderConfig copyWith2 = EncoderConfig.copyWith(this.params, false, 0L, false, false, false, false, false, false, false, null, false, this.value, false, null, null, 0, null, null, 1046527);
                function.transform(copyWith2);
                return unit;
            // Any mode other than 0 or 1, such as 2 or 5, lands here.
            default:
                EncoderConfig copyWith3 = EncoderConfig.copyWith(this.params, false, 0L, false, false, false, false, false, false, false, null, false, null, false, null, this.value, 0, null, null, 1032191);
                function.transform(copyWith3);
                return unit;
        }
    }
}
