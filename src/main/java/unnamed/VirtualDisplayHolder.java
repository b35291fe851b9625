/*
 * Owner of a virtual display; SurfaceCallback sends the display's output to a SurfaceHolder's
 * surface while that surface exists.
 */
package unnamed;

import android.hardware.display.VirtualDisplay;

public final class VirtualDisplayHolder {
    public VirtualDisplay surfaceOutput;
}
