/*
 * Applies a chosen ScreensaverCrop to the screensaver settings held in $settings. Both classId
 * branches do the same steps: reject a null crop, do nothing when there is no image URL, and
 * otherwise replace the settings with a copy from withArtCrop, keyed by the captured nav entry's
 * index and id.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StateUpdateAction3 implements Transformer {
    public final String $imageUrl;
    public final SeatItem $navEntry;
    public final MutableState $settings;
    public final byte $r8$classId;

    public StateUpdateAction3(String imageUrl, SeatItem navEntry, MutableState settings, byte classId) {
        this.$r8$classId = classId;
        this.$imageUrl = imageUrl;
        this.$navEntry = navEntry;
        this.$settings = settings;
    }

    @Override
    public final Object transform(Object p1) {
        switch (this.$r8$classId) {
            case 0:
                Object p1$iv = p1;
                ScreensaverCrop crop = (ScreensaverCrop) p1$iv;
                // getClass() throws NullPointerException on a null crop, so a null crop fails
                // before the settings are touched.
                crop.getClass();
                String str = this.$imageUrl;
                // A null image URL leaves the settings unchanged, but the call still returns
                // Unit.INSTANCE.
                if (str != null) {
                    MutableState mutableState = this.$settings;
                    // The current value is read and a new settings object is written back. The
                    // entry's index, the URL, the entry's id and the crop go to withArtCrop in
                    // that order.
                    mutableState.setValue(((ScreensaverSettings) mutableState.getValue()).withArtCrop(this.$navEntry.seat, str, this.$navEntry.mode, crop));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                Object p1$iv2 = p1;
                ScreensaverCrop crop2 = (ScreensaverCrop) p1$iv2;
                crop2.getClass();
                String str2 = this.$imageUrl;
                if (str2 != null) {
                    MutableState mutableState2 = this.$settings;
                    mutableState2.setValue(((ScreensaverSettings) mutableState2.getValue()).withArtCrop(this.$navEntry.seat, str2, this.$navEntry.mode, crop2));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
