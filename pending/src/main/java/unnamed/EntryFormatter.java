/*
 * Turns one argument into a result chosen by the tag fixed at construction, so one class can stand
 * in for many small callbacks. transform casts the argument to the type its tag expects, then
 * returns a label string, a boolean, a derived value, or Unit after a side effect. The branches
 * cover camera and display labels, string checks, draw and node steps, a TV feature check, JSON
 * lines and camera frame callbacks. The frame branch runs the task's download, tracks an average
 * CPU cost per callback and logs warnings at a limited rate, then always releases the frame.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import android.content.Context;
import android.os.Debug;
import android.os.SystemClock;
import android.util.Size;
import android.view.Display;
import android.view.Surface;

import java.util.Map;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.TextLayoutResult;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public final class EntryFormatter implements Transformer {
    /**
     * Selects the branch in transform; any value not listed there falls to the default branch,
     * which expects a ModifierPart.
     */
    public final byte tag;

    public EntryFormatter(byte b) {
        tag = b;
    }

    /**
     * The LocalApkServer argument is not read; the tag is fixed at 24, so transform writes a
     * KeyedItem as one JSON line.
     */
    public EntryFormatter(LocalApkServer l) {
        tag = 24;
    }

    @Override
    public final Object transform(Object obj) {
        // A tag paired with an argument of another type throws ClassCastException at the cast in
        // its branch.
        switch (tag) {
            case 20:
                // Cases 20, 0, 1, 4 and 5 only cast the argument and return Unit, so a wrongly
                // typed argument still fails fast.
                DispatchEvent dispatchEvent = (DispatchEvent) obj;
                return Unit.INSTANCE;
            case 0:
                TextLayoutResult lines = (TextLayoutResult) obj;
                return Unit.INSTANCE;
            case 1:
                TextLayoutResult lines2 = (TextLayoutResult) obj;
                return Unit.INSTANCE;
            case 4:
                Placeable.PlacementScope item = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 5:
                Placeable.PlacementScope item2 = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 7:
                // Cases 7 and 22 dispatch the same event and differ only in the second argument, 0
                // or 1.
                Dispatcher.dispatch((DispatchEvent) obj, 0);
                return Unit.INSTANCE;
            case 22:
                Dispatcher.dispatch((DispatchEvent) obj, 1);
                return Unit.INSTANCE;
            case 28:
                Defaults3 k = (Defaults3) obj;
                // Nodes that are not an Anchor always pass; only an Anchor whose deactivated flag
                // is set reaches Preconditions.fail.
                Anchor anchor = k instanceof Anchor ? (Anchor) k : null;
                if (anchor != null && anchor.deactivated) {
                    Preconditions.fail("Apply is called on deactivated node " + k);
                }
                return Unit.INSTANCE;
            case 14:
                return CameraLogLabels.slot(obj);
            case 16:
                return CameraLogLabels.surface(obj);
            case 15:
                return ((SurfaceSlot) obj).closed;
            case 26:
                return new CameraLabelFormatter().invoke(obj);
            case 10:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                // The key must be a CameraId; string concatenation renders the value, so label L
                // with value 5 gives "L=5".
                return ((CameraId) entry.getKey()).getLabel() + "=" + entry.getValue();
            case 13:
                return CameraLogLabels.size(obj);
            case 12:
                return CameraLogLabels.fpsRange(obj);
            case 17:
                Display display = (Display) obj;
                Display.Mode mode = display.getMode();
                int displayId = display.getDisplayId();
                // getMode may be null; both sizes then stay null and StringBuilder prints "null",
                // for example "id=0 nullxnull state=2".
                Integer valueOf = mode != null ? Integer.valueOf(mode.getPhysicalWidth()) : null;
                Integer valueOf2 = mode != null ? Integer.valueOf(mode.getPhysicalHeight()) : null;
                int state = display.getState();
                StringBuilder reason = new StringBuilder();
                reason.append("id=").append(displayId).append(" ");
                reason.append(valueOf).append("x").append(valueOf2);
                reason.append(" state=").append(state);
                return reason.toString();
            case 2:
                Long l = (Long) obj;
                // Unboxing throws NullPointerException on null; otherwise the same Long is
                // returned.
                l.longValue();
                return l;
            case 11:
                MatchResult match = (MatchResult) obj;
                match.getClass();
                String group = (String) ((List) match.getGroupValues()).get(1);
                String group2 = (String) ((List) match.getGroupValues()).get(2);
                // Null is returned unless both captured groups 1 and 2 are non-empty; otherwise
                // they are paired in order.
                return (group.length() == 0 || group2.length() == 0) ? null : new Pair(group, group2);
            case 18:
                String trim = (String) obj;
                trim.getClass();
                return StringsKt.trim((CharSequence) trim).toString();
            case 19:
                String str = (String) obj;
                str.getClass();
                // The length check of at least 2 stops a lone quote character from counting as
                // both the opening and the closing quote.
                return str.length() >= 2 && StringsKt.startsWith(str, "\"", false) && str.endsWith("\"");
            // Case 3 draws the node's content and nothing else.
            case 3:
                ((ContentDrawScope) obj).drawContent();
                return Unit.INSTANCE;
            case 21:
                ValueSource2 observer = (ValueSource2) obj;
                observer.getClass();
                // The observer must be a DrawDelegateNode; hidden is cleared before dispose runs,
                // and the branch always returns FALSE.
                DrawDelegateNode drawDelegate = (DrawDelegateNode) observer;
                drawDelegate.hidden = false;
                DriveRecordKt.dispose(drawDelegate);
                return Boolean.FALSE;
            // Case 27 only checks the Long for null.
            case 27:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 6:
                NodeOwner owner = (NodeOwner) obj;
                ProvidableNodeFactory localLayout = CompositionLocals.localLayout;
                owner.getClass();
                Object resolved = ImageVectors.resolve(owner, localLayout);
                Context context = (Context) resolved;
                // The resolved local must be a Context; without the leanback feature the result is
                // NON_TV, and with it Serializers.defaultCache is returned.
                if (!context.getPackageManager().hasSystemFeature("android.software.leanback")) {
                    Platform.INSTANCE.getClass();
                    return PlatformType.NON_TV;
                }
                return Serializers.defaultCache;
                
            case 25:
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                scope.getClass();
                // Two animation specs, one float and one vector, are built and returned together
                // in a LayoutHolder.
                EnterTransition animatable = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
                ExitTransition animUtils = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(120, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
                return AnimatedContentKt.togetherWith(animatable, animUtils);
            case 23:
                KeyedItem item3 = (KeyedItem) obj;
                item3.getClass();
                return item3.path;
            case 24:
                KeyedItem item4 = (KeyedItem) obj;
                item4.getClass();
                // The trailing newline makes each item one line of a line-delimited JSON stream.
                return LocalApkServer.toJson(item4).concat("\n");
                
            case 8:
                // Running a frame callback moved to FrameCallbackRunner.
                return new FrameCallbackRunner().transform(obj);
                
            case 9:
                // Dropping a frame moved to FrameDropper.
                return new FrameDropper().transform(obj);
                
            default:
                // The default branch returns true when the part is not a DelegateWrapper.
                return !((ModifierPart) obj instanceof DelegateWrapper);
        }
    }
}
