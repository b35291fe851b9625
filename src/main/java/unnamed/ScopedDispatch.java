/*
 * Captures the arguments for one CarScreens.CarScreen call and replays them when invoked. It
 * takes the composer as its first argument, ignores the second and returns Unit.INSTANCE. The constructor
 * narrows the tag to a short, keeping its low 16 bits. Each call sets the tag's lowest bit before
 * passing it through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class ScopedDispatch implements Function2 {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        CarScreens.CarScreen(this.scope, this.owner, this.requestId, this.value, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.tag | 1));
        return Unit.INSTANCE;
    }
}
