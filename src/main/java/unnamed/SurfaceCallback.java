/*
 * Forwards a surface holder's lifecycle to the owner's surface output. Creation hands over the new
 * surface, and destruction sets it to null. Size and format changes are ignored.
 */
package unnamed;

import android.view.SurfaceHolder;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final VirtualDisplayHolder owner;

    public SurfaceCallback(VirtualDisplayHolder virtualDisplayHolder) {
        this.owner = virtualDisplayHolder;
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        this.owner.surfaceOutput.setSurface(surfaceHolder.getSurface());
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Clearing to null when the surface is destroyed means the output no longer keeps a
        // surface that is gone.
        this.owner.surfaceOutput.setSurface(null);
    }
}
