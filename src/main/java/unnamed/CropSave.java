/*
 * 「保存」 on the screensaver crop page: hands the page's edited crops (the driver and passenger
 * art-crop maps of the page's settings state) to the page's save callback. Moved verbatim out of
 * StateSetter kind 0.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CropSave implements Function0 {
    public final Function2 callback;
    public final MutableState state;

    public CropSave(Function2 callback, MutableState state) {
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Function2 callback = this.callback;
                    // The state is read twice, once for each option, so both reads happen at call
                    // time rather than at construction.
                    callback.invoke(((ScreensaverSettings) state.getValue()).driverArtCrops,
                            ((ScreensaverSettings) state.getValue()).passengerArtCrops);
                    return unit;
    }
}
