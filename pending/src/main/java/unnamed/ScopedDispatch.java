/*
 * Captures the arguments for one CarScreens.CarScreen call and replays them when f is invoked. f
 * takes the composer as its first argument, ignores the second and returns Unit.INSTANCE. The constructor
 * narrows the tag to a short, keeping its low 16 bits. Each call sets the tag's lowest bit before
 * passing it through AppUtils.interleaveBits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class ScopedDispatch implements g51 {
    public final Modifier callback;
    public final Function0 owner;
    public final int requestId;
    public final ScreensaverSettings scope;
    public final short tag;
    public final String value;

    public ScopedDispatch(ScreensaverSettings screensaverSettings, Function0 valueSource, int i, String str, Modifier chainStep, int i2) {
        this.scope = screensaverSettings;
        this.owner = valueSource;
        this.requestId = i;
        this.value = str;
        this.callback = chainStep;
        this.tag = (short) i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x80 composer = (x80) obj;
        CarScreens.CarScreen(this.scope, this.owner, this.requestId, this.value, this.callback, composer, AppUtils.interleaveBits(this.tag | 1));
        return Unit.INSTANCE;
    }
}
