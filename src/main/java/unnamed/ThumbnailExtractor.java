/*
 * Grabs the closest sync frame to time zero from an already configured retriever, scaled to fit
 * within 480 by 480 pixels.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public abstract class ThumbnailExtractor {
   public static Bitmap extractThumbnail(MediaMetadataRetriever mediaMetadataRetriever) {
      return mediaMetadataRetriever.getScaledFrameAtTime(0L, 2, 480, 480);
   }
}
