/*
 * LruCache whose entry size depends on sizeMode: mode 0 measures an ImageBitmap in
 * KiB at 4 bytes per pixel, and any other mode uses the byte array's length.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

public final class SizeAwareLruCache extends LruCache {
    public final byte sizeMode;

    public SizeAwareLruCache(int i, byte b) {
        super(i);
        this.sizeMode = b;
    }

    @Override
    public final int sizeOf(Object obj, Object obj2) {
        switch (this.sizeMode) {
            case 0:
                ImageBitmap localNetworkAddress = (ImageBitmap) obj2;
                Bitmap bitmap = AndroidImageBitmap_androidKt.asAndroidBitmap(localNetworkAddress);
                // For example, a 100 by 100 bitmap gives 40000 / 1024 = 39; any result below 1 is
                // raised to 1, so no entry is ever sized 0.
                int width = (bitmap.getWidth() * bitmap.getHeight() * 4) / 1024;
                if (width < 1) {
                    return 1;
                }
                return width;
            default:
                byte[] bArr = (byte[]) obj2;
                return bArr.length;
        }
    }
}
