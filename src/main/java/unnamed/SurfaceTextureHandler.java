/*
 * Listens to a TextureView's surface texture, hands a Surface wrapping it to a target, and clears
 * the target when the texture is destroyed. kind is set by the constructor used. With kind 0, a
 * Transformer callback receives the Surface and the view keeps a fixed Size's aspect ratio. With kind 1,
 * the Surface is stored in a MutableState holder and a video crop read from a State is reapplied on
 * every size change.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class SurfaceTextureHandler implements TextureView.SurfaceTextureListener {
   public final byte kind;
   public final TextureView view;
   public final Object target;
   public final Object size;

   public SurfaceTextureHandler(TextureView view, MutableState target, State size) {
      this.kind = 1;
      this.view = view;
      this.target = target;
      this.size = size;
   }

   public SurfaceTextureHandler(Transformer target, TextureView view, Size size) {
      this.kind = 0;
      this.target = target;
      this.view = view;
      this.size = size;
   }

   @Override
   public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
      // getClass() throws NullPointerException on a null texture, so it acts as a null check
      // before any work is done.
      texture.getClass();
      switch(this.kind) {
      case 0:
         ((Transformer)this.target).transform(new Surface(texture));
         break;
      default:
         // The video transform is applied before the Surface is stored in the target.
         VideoCropFraction crop = (VideoCropFraction)((State)this.size).getValue();
         VideoPlayerUi.applyVideoTransform(this.view, crop, width, height);
         ((MutableState)this.target).setValue(new Surface(texture));
      }

   }

   @Override
   public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
      texture.getClass();
      switch(this.kind) {
      case 0:
         ((Transformer)this.target).transform(null);
         // Returning true tells TextureView that the SurfaceTexture can be released once this call
         // returns.
         return true;
      default:
         ((MutableState)this.target).setValue(null);
         return true;
      }
   }

   @Override
   public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
      texture.getClass();
      switch(this.kind) {
      case 0:
         MathUtil.applyAspectRatio(this.view, (Size)this.size);
         break;
      default:
         VideoPlayerUi.applyVideoTransform(this.view, (VideoCropFraction)((State)this.size).getValue(), width, height);
      }

   }

   @Override
   public final void onSurfaceTextureUpdated(SurfaceTexture texture) {
      texture.getClass();
   }
}
