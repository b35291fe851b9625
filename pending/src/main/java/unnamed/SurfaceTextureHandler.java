/*
 * Listens to a TextureView's surface texture, hands a Surface wrapping it to a target, and clears
 * the target when the texture is destroyed. kind is set by the constructor used. With kind 0, a
 * c51 callback receives the Surface and the view keeps a fixed Size's aspect ratio. With kind 1,
 * the Surface is stored in a k12 holder and a video crop read from another k12 is reapplied on
 * every size change.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

public final class SurfaceTextureHandler implements TextureView.SurfaceTextureListener {
   public final byte kind;
   public final TextureView view;
   public final Object target;
   public final Object size;

   public SurfaceTextureHandler(TextureView view, k12 target, k12 size) {
      this.kind = 1;
      this.view = view;
      this.target = target;
      this.size = size;
   }

   public SurfaceTextureHandler(c51 target, TextureView view, Size size) {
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
         ((c51)this.target).h(new Surface(texture));
         break;
      default:
         // The video transform is applied before the Surface is stored in the target.
         VideoCropFraction crop = (VideoCropFraction)((k12)this.size).getValue();
         VideoPlayerUi.applyVideoTransform(this.view, crop, width, height);
         ((k12)this.target).setValue(new Surface(texture));
      }

   }

   @Override
   public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
      texture.getClass();
      switch(this.kind) {
      case 0:
         ((c51)this.target).h(null);
         // Returning true tells TextureView that the SurfaceTexture can be released once this call
         // returns.
         return true;
      default:
         ((k12)this.target).setValue(null);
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
         VideoPlayerUi.applyVideoTransform(this.view, (VideoCropFraction)((k12)this.size).getValue(), width, height);
      }

   }

   @Override
   public final void onSurfaceTextureUpdated(SurfaceTexture texture) {
      texture.getClass();
   }
}
