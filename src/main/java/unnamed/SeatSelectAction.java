/*
 * Slot actions of the screensaver crop page (MaterialTrimPage). Kind 0 is a slot chip: the page's
 * selected-slot state takes this SeatItem. Kind 1 is 「清空本槽位」: every material's own crop in
 * this slot (seat and window mode) is dropped from the page's settings state, so the whole slot
 * follows the screen default again.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeatSelectAction implements Function0 {
    public final SeatItem item;
    public final MutableState state;
    public final byte kind;

    public SeatSelectAction(SeatItem item, MutableState state, byte kind) {
        this.item = item;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            state.setValue(item);
            return Unit.INSTANCE;
        }
        ScreensaverSettings settings = (ScreensaverSettings) state.getValue();
        // Keys are cropKey(source, mode): source + "|" + mode.
        String suffix = ScreensaverSettingsLoader.cropKey("", item.mode);
        ArrayList<String> sources = new ArrayList<>();
        for (Object key : ((Map) settings.artCropsFor(item.seat)).keySet()) {
            String text = (String) key;
            if (text.endsWith(suffix)) {
                sources.add(text.substring(0, text.length() - suffix.length()));
            }
        }
        for (String source : sources) {
            settings = settings.withArtCrop(item.seat, source, item.mode, null);
        }
        state.setValue(settings);
        return Unit.INSTANCE;
    }
}
