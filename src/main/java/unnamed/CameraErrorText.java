/*
 * Text of the camera-unavailable dialog the page router raises (DispatchLambda2 case 10, moved
 * here verbatim): what failed for the camera id, which page cannot show its picture because of it,
 * and where to pick another id.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class CameraErrorText implements Function2 {
    public final Object first;
    public final Object second;

    public CameraErrorText(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        String s = "";
        Object first = this.first;
        Object second = this.second;
        // Shows one text made from five message parts, an optional feature
        // sentence and a fixed closing hint. When notFound is true, the detail is
        // availableIds joined with a separator. Otherwise the detail is
        // event.message, and prefix, middle and suffix switch to a second set of
        // fixed texts.
        CameraUnavailableEvent event = (CameraUnavailableEvent) first;
        String featureName = (String) second;
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        boolean mayExecute = (changed & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(mayExecute, changed & 1)) {
            boolean notFound = event.missingId;
            String cameraId = event.cameraId;
            String detail;
            String middle;
            String suffix;
            String prefix;
            if (notFound) {
                detail = CollectionsKt.joinToString(event.availableIds, "\u3001", "", "", -1, "...", null);
                middle = " \u8fd9\u4e2a\u76f8\u673a\uff08\u5f53\u524d\u53ef\u7528\uff1a";
                suffix = "\uff09\u3002\n";
                prefix = "\u672c\u8f66\u6ca1\u6709 ID ";
            } else {
                detail = event.message;
                middle = " \u6253\u4e0d\u5f00\uff08";
                suffix = "\uff09\u3002\n\u53ef\u80fd\u662f\u8fd9\u4e2a ID \u9009\u9519\u4e86\uff0c\u6216\u8005\u8fd9\u4e00\u8def\u5728\u672c\u8f66\u4e0d\u53ef\u7528\u3002\n";
                prefix = "\u76f8\u673a ID ";
            }
            // The first join gets the five parts in the order prefix, cameraId, middle,
            // detail, suffix. An empty featureName contributes s instead of a
            // sentence, so the outer join gets the empty string for that part.
            TextComposables.text(String.join("", String.join("", prefix, cameraId, middle, detail, suffix),
                    featureName.length() > 0
                    ? featureName.concat(" \u7684\u753b\u9762\u56e0\u6b64\u6253\u4e0d\u5f00\u3002") : s,
                    "\u8bf7\u5230\u300c\u5e94\u7528\u8bbe\u7f6e \u2192 \u76f8\u673a\u6807\u5b9a\u300d\u6362\u4e00\u4e2a\u80fd\u51fa\u753b\u9762\u7684 ID\u3002"),
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return unit;
    }
}
