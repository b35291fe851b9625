/*
 * The screensaver crop page's preview loader (screensaverCropPage's load task): a video gets a
 * frame, a picture is decoded sampled to about 1920 px; when neither gives a picture, the
 * material's size gives the aspect ratio instead. Runs off the main thread. Moved verbatim out of
 * OpcodeTask case 20.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MaterialPreviewLoad implements Function0 {
  public final Object first;
  public final Object second;
  public final Object third;

  public MaterialPreviewLoad(ImportedMedia media, MutableState preview, MutableState ratio) {
    this.first = media;
    this.second = preview;
    this.third = ratio;
  }

  @Override
  public final Object invoke() {
          Float result = null;
          ImportedMedia media = (ImportedMedia) this.first;
          MutableState state = (MutableState) this.second;
          MutableState flag = (MutableState) this.third;
          boolean video = media.video;
          String path = media.path;
          ImageBitmap bitmap;
          // Videos get a thumbnail; other media are decoded with the 1920 argument.
          if (video) {
            bitmap = ScreensaverCropPage.videoThumbnail(path);
          } else {
            bitmap = ScreensaverCropPage.decodeBitmap(path, 1920);
          }
          state.setValue(bitmap);
          // The aspect-ratio fallback runs only when no bitmap could be made.
          if (bitmap == null) {
            Long size = ScreensaverCropPage.mediaSize(path);
            if (size != null) {
              // For example, a packed size of 1920 by 1080 gives 1920f / 1080, about 1.778.
              long packed = size;
              // width in the high 32 bits, height in the low 32 bits
              result = (float)(int)(packed >> 32) / (int) (packed & 0xFFFFFFFF);
            }
            // If the size is unknown, result is still null and the flag is set to null.
            flag.setValue(result);
          }
          return Unit.INSTANCE;
  }
}
