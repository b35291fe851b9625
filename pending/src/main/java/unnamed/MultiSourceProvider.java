/*
 * Action that reads camera data from an AppHolder: index 0 returns getCameraMap() directly, and
 * any other index returns the ids from listCameras() in listing order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class MultiSourceProvider implements Action {

    
    public final byte index;

    
    public final AppHolder source;

    public MultiSourceProvider(AppHolder appHolder, byte b) {
        this.index = b;
        this.source = appHolder;
    }

    @Override // unnamed.Action
    public final Object get() {
        switch (this.index) {
            case 0:
                return this.source.getCameraMap();
            default:
                AppHolder appHolder = this.source;
                Iterable cameras = appHolder.listCameras();
                // Each element must be a CameraOption or the cast throws; the collected ids go
                // through CollectionExt.copyOf before being returned.
                ArrayList arrayList = new ArrayList(v40.h0(cameras));
                Iterator it = cameras.iterator();
                while (it.hasNext()) {
                    arrayList.add(((CameraOption) it.next()).id);
                }
                return CollectionExt.copyOf(arrayList);
        }
    }
}
