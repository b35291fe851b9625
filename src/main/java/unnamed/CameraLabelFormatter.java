/*
 * Formats a camera position as its label (EntryFormatter case 26, moved here verbatim); the page
 * router joins the names of the cameras an unavailable camera id serves with it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CameraLabelFormatter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        CameraId cameraId = (CameraId) obj;
        cameraId.getClass();
        return cameraId.getLabel();
    }
}
