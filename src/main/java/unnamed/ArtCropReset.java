/*
 * 「重置本素材」 on the screensaver crop page: drops the material's own crop in the selected slot
 * (seat and window mode), so the slot falls back to the screen default. Moved verbatim out of
 * OpcodeTask case 19.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArtCropReset implements Function0 {
  public final Object first;
  public final Object second;
  public final Object third;

  public ArtCropReset(String materialKey, SeatItem slot, MutableState settings) {
    this.first = materialKey;
    this.third = slot;
    this.second = settings;
  }

  @Override
  public final Object invoke() {
          String text = (String) this.first;
          SeatItem info = (SeatItem) this.third;
          MutableState state = (MutableState) this.second;
          // A null text leaves the settings untouched. Otherwise the state gets a new settings
          // object from withArtCrop.
          if (text != null)
            state.setValue(((ScreensaverSettings)state.getValue()).withArtCrop(info.seat, text, info.mode, null));
          return Unit.INSTANCE;
  }
}
