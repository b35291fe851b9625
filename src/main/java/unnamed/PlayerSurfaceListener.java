/*
 * Ties a TextureView's surface lifecycle to HudPresenter. It publishes a Surface into
 * host.surface, asks the host to recompute its transform, and starts or resets rendering.
 * host.hidden acts as a one-shot flag that the first updated frame clears to reveal the overlay
 * and the texture.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import kotlin.ranges.RangesKt;

/** 播放器 TextureView 回调：表面就绪→建 Surface 并开始渲染；销毁→停止渲染并释放；尺寸变→重算变换；首帧→淡入画面。 */
public final class PlayerSurfaceListener implements TextureView.SurfaceTextureListener {

    public final HudPresenter host;
    public final TextureView textureView;

    public PlayerSurfaceListener(HudPresenter host, TextureView textureView) {
        this.host = host;
        this.textureView = textureView;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surfaceTexture.getClass();
        // Sizes are clamped to at least 1x1 before setting the buffer size, so a 0x0 report still
        // gives a valid buffer.
        int w = width < 1 ? 1 : width;
        int h = height < 1 ? 1 : height;
        surfaceTexture.setDefaultBufferSize(w, h);
        Surface surface = new Surface(surfaceTexture);
        host.surface = surface;
        host.applyTransform();
        CameraId side = host.side;
        // Rendering starts only if a side was chosen earlier; otherwise the surface just waits in
        // host.surface.
        if (side != null) {
            host.startRendering(side);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        surfaceTexture.getClass();
        // 先停止渲染，再释放表面
        CameraSession renderer = host.renderer;
        if (renderer != null) {
            renderer.stop();
        }
        // The host's surface reference is cleared before the texture is released, so later calls
        // do not reach a dead surface.
        Surface surface = host.surface;
        host.surface = null;
        if (surface != null) {
            surface.release();
        }
        surfaceTexture.release();
        // Returning true tells TextureView the texture was released here.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        surfaceTexture.getClass();
        host.applyTransform();
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        surfaceTexture.getClass();
        // 只在第一帧到来时处理一次
        HudPresenter host = this.host;
        if (!host.hidden) {
            return;
        }
        host.hidden = false;
        View view = host.overlay;
        if (view != null) {
            // The opacity percent is clamped to 20..100, so 150 gives alpha 1.0 and 5 gives 0.2.
            view.setAlpha(RangesKt.coerceIn(host.opacityPercent, 20, 100) / 100.0f);
        }
        textureView.setAlpha(1.0f);
    }
}
