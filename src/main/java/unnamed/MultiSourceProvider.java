/*
 * Action that reads camera data from an AppHolder: index 0 returns getCameraMap() directly, and
 * any other index returns the ids from listCameras() in listing order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;

public final class MultiSourceProvider implements Function0 {

    
    public final byte index;

    
    public final CameraIdResolver source;

    public MultiSourceProvider(CameraIdResolver appHolder, byte b) {
        this.index = b;
        this.source = appHolder;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.source.getCameraMap();
            default:
                CameraIdResolver appHolder = this.source;
                Iterable cameras = appHolder.listCameras();
                // Each element must be a CameraOption or the cast throws; the collected ids go
                // through CollectionExt.copyOf before being returned.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(cameras, 10));
                Iterator it = cameras.iterator();
                while (it.hasNext()) {
                    arrayList.add(((CameraInfo) it.next()).id);
                }
                return CollectionsKt.toSet(arrayList);
        }
    }
}
