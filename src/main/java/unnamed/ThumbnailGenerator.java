/*
 * Turns an image file into a small JPEG thumbnail: a bounds-only decode reads the size, a second
 * decode subsamples by a power of two, the bitmap is scaled so its longer side is at most 168
 * pixels, and the result is compressed at quality 82. Returns null when the file cannot be
 * decoded, when compression yields no bytes, or when a step throws, in which case a warning is
 * logged. Bitmaps created along the way are recycled on both the success and the failure path.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

public abstract class ThumbnailGenerator {
   public static final byte[] EMPTY_BYTES = new byte[0];
   public static final SizeAwareLruCache imageCache = new SizeAwareLruCache(6291456, (byte)1);
   public static final Object cacheLock = new Object();

   public static byte[] createThumbnail(File file) {
      BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
      boundsOptions.inJustDecodeBounds = true;
      // Only fills outWidth and outHeight; an unreadable file leaves them at zero or below, which
      // skips straight to returning null.
      BitmapFactory.decodeFile(file.getAbsolutePath(), boundsOptions);
      int outWidth = boundsOptions.outWidth;
      int outHeight = boundsOptions.outHeight;
      byte[] result = null;
      Bitmap decoded;
      if (outWidth > 0 && outHeight > 0) {
         // largest power-of-two sample size that keeps both sides at 168 px or more
         int sampleSize = 1;
         while (true) {
            int next = sampleSize * 2;
            // For 4000 by 3000 the loop reaches 16 (250 by 187) and stops because 3000 / 32 is 93.
            if (outWidth / next < 168 || outHeight / next < 168) {
               break;
            }
            sampleSize = next;
         }
         BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
         decodeOptions.inSampleSize = sampleSize;
         // RGB_565 uses two bytes per pixel and drops alpha, halving memory against ARGB_8888.
         decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
         decoded = BitmapFactory.decodeFile(file.getAbsolutePath(), decodeOptions);
      } else {
         decoded = null;
      }
      if (decoded != null) {
         Bitmap scaled;
         Throwable error;
         failure: {
            try {
               int width = decoded.getWidth();
               int height = decoded.getHeight();
               int max = Math.max(width, height);
               // A decode of 250 by 187 gives factor 0.672 and a 168 by 125 result; both sides are
               // floored at 1 so a very thin image still yields a valid bitmap.
               if (max > 168 && max > 0) {
                  float factor = 168.0F / max;
                  int scaledWidth = (int) (width * factor);
                  int scaledHeight = (int) (height * factor);
                  scaled = Bitmap.createScaledBitmap(decoded, scaledWidth < 1 ? 1 : scaledWidth, scaledHeight < 1 ? 1 : scaledHeight, true);
               } else {
                  scaled = decoded;
               }
            } catch (Throwable e) {
               error = e;
               scaled = null;
               break failure;
            }
            byte[] jpeg;
            int length;
            try {
               ByteArrayOutputStream stream = new ByteArrayOutputStream(24576);
               scaled.compress(Bitmap.CompressFormat.JPEG, 82, stream);
               jpeg = stream.toByteArray();
               length = jpeg.length;
            } catch (Throwable e) {
               error = e;
               break failure;
            }
            // An empty stream is treated as failure and leaves result null.
            if (length != 0) {
               result = jpeg;
            }
            // scaled may be the decoded bitmap itself, so it is recycled only when distinct,
            // keeping the same bitmap from being recycled twice.
            if (scaled != decoded && !scaled.isRecycled()) {
               scaled.recycle();
            }
            if (!decoded.isRecycled()) {
               decoded.recycle();
            }
            return result;
         }
         try {
            AppLogger.log("W", "缩略图", "生成缩略图失败：" + file.getName(), error);
         } finally {
            if (scaled != null && scaled != decoded && !scaled.isRecycled()) {
               scaled.recycle();
            }
            if (!decoded.isRecycled()) {
               decoded.recycle();
            }
         }
      }
      return null;
   }
}
