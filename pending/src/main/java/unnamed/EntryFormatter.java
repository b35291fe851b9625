/*
 * Turns one argument into a result chosen by the tag fixed at construction, so one class can stand
 * in for many small callbacks. transform casts the argument to the type its tag expects, then
 * returns a label string, a boolean, a derived value, or Unit after a side effect. The branches
 * cover camera and display labels, string checks, draw and node steps, a TV feature check, JSON
 * lines and camera frame callbacks. The frame branch runs the task's download, tracks an average
 * CPU cost per callback and logs warnings at a limited rate, then always releases the frame.
 */
package unnamed;

import android.content.Context;
import android.os.Debug;
import android.os.SystemClock;
import android.util.Size;
import android.view.Display;
import android.view.Surface;

import java.util.Map;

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
                TextBlock lines = (TextBlock) obj;
                return Unit.INSTANCE;
            case 1:
                TextBlock lines2 = (TextBlock) obj;
                return Unit.INSTANCE;
            case 4:
                FallbackItem item = (FallbackItem) obj;
                return Unit.INSTANCE;
            case 5:
                FallbackItem item2 = (FallbackItem) obj;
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
                SurfaceSlot slot = (SurfaceSlot) obj;
                // getClass() throws NullPointerException on a null argument, so a null slot fails
                // here rather than inside the formatter.
                slot.getClass();
                // The suffix is "?" only when the slot has no surface; slot 3 with a null surface
                // gives formatWithSuffix("#", 3, "?").
                return MessageFormatter.formatWithSuffix("#", slot.index, slot.surface == null ? "?" : "");
            case 16:
                Surface surface = (Surface) obj;
                surface.getClass();
                // The identity hash gives a label per Surface object, independent of any hashCode
                // override.
                return MessageFormatter.format("#", System.identityHashCode(surface));
            case 15:
                return ((SurfaceSlot) obj).closed;
            case 26:
                CameraId cameraId = (CameraId) obj;
                cameraId.getClass();
                return cameraId.getLabel();
            case 10:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                // The key must be a CameraId; string concatenation renders the value, so label L
                // with value 5 gives "L=5".
                return ((CameraId) entry.getKey()).getLabel() + "=" + entry.getValue();
            case 13:
                Size size = (Size) obj;
                // For example, a 1920 by 1080 Size gives "1920x1080".
                return size.getWidth() + "x" + size.getHeight();
            case 12:
                FpsRangeBase fps = (FpsRange) obj;
                fps.getClass();
                // A range of 15 to 30 gives "15-30".
                return fps.lower + "-" + fps.upper;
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
                RegexMatch match = (RegexMatch) obj;
                match.getClass();
                String group = (String) ((MatchGroupList) match.getGroups()).get(1);
                String group2 = (String) ((MatchGroupList) match.getGroups()).get(2);
                // Null is returned unless both captured groups 1 and 2 are non-empty; otherwise
                // they are paired in order.
                return (group.length() == 0 || group2.length() == 0) ? null : new StringPair(group, group2);
            case 18:
                String trim = (String) obj;
                trim.getClass();
                return TextTrimming.trim(trim).toString();
            case 19:
                String str = (String) obj;
                str.getClass();
                // The length check of at least 2 stops a lone quote character from counting as
                // both the opening and the closing quote.
                return str.length() >= 2 && TextMatching.startsWith(str, "\"", false) && str.endsWith("\"");
            // Case 3 draws the node's content and nothing else.
            case 3:
                ((DrawScope) obj).drawContent();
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
                TransitionScope scope = (TransitionScope) obj;
                scope.getClass();
                // Two animation specs, one float and one vector, are built and returned together
                // in a LayoutHolder.
                EnterSpec animatable = AnimationDefaults.animateFloat(Checks.spec(180, 6, null), 2);
                AnimUtils animUtils = AnimationDefaults.animateVector(Checks.spec(120, 6, null), 2);
                return new LayoutHolder(animatable, animUtils);
            case 23:
                KeyedItem item3 = (KeyedItem) obj;
                item3.getClass();
                return item3.key;
            case 24:
                KeyedItem item4 = (KeyedItem) obj;
                item4.getClass();
                // The trailing newline makes each item one line of a line-delimited JSON stream.
                return LocalApkServer.toJson(item4).concat("\n");
                
            case 8:
                FrameEvent frameEvent = (FrameEvent) obj;
                frameEvent.getClass();
                // A paused task skips the callback but still clears pending and releases the
                // frame, so the frame is not held while paused.
                if (frameEvent.task.paused) {
                    frameEvent.task.chunks.pending = null;
                    CameraFrameCapture.releaseFrame(frameEvent.image, frameEvent.counter, frameEvent.frame);
                    return Unit.INSTANCE;
                }
                // Measures CPU time of this thread only; the startNanos > 0 check below skips
                // timing when the value is not positive.
                long startNanos = Debug.threadCpuTimeNanos();
                try {
                    DownloadTask downloadTask = frameEvent.task;
                    downloadTask.source.download(downloadTask.chunks, downloadTask.target);
                } catch (Throwable th) {
                    AppLogger.log("W", "相机帧", "帧回调异常 ".concat(frameEvent.frame.id), th);
                }
                long elapsedMicros = (Debug.threadCpuTimeNanos() - startNanos) / 1000;
                if (startNanos > 0 && elapsedMicros >= 0) {
                    DownloadTask downloadTask2 = frameEvent.task;
                    long j2 = downloadTask2.lastUpdateTime;
                    // Moving average with weight 1/8: new = old − old/8 + sample/8. For an old
                    // value of 16000 µs and a sample of 8000 µs: 16000 − 2000 + 1000 = 15000 µs.
                    long j3 = j2 - (j2 / 8);
                    
                    long j4 = elapsedMicros / 8;
                    
                    long lastOffset = j3 + j4;
                    downloadTask2.lastUpdateTime = lastOffset;
                    DownloadTask task = frameEvent.task;
                    String logType = frameEvent.name;
                    long callbackUs = lastOffset;
                    String fileTag = task.url;
                    long avgMs = callbackUs / 1000;
                    // A warning fires when the average is at least 8 ms, at most once per 5000 ms
                    // of elapsedRealtime per capture. It carries the average, the task url and the
                    // event name.
                    if (avgMs >= 8) {
                        long now = SystemClock.elapsedRealtime();
                        if (now - frameEvent.capture.lastFrameTime >=  5000) {
                            frameEvent.capture.lastFrameTime = now;
                            AppLogger.log("W", "相机帧",
                                    MessageFormatter.newBuilderWithTail("帧回调平均耗时 ", avgMs, "ms（", fileTag)
                                    .append(" ").append(logType)
                                    .append("）：回调里只做拷贝，重活请挪到自己的线程")
                                    .toString(), null);
                        }
                    }
                }
                // Clearing pending and releasing the frame here runs whether or not the callback
                // threw.
                frameEvent.task.chunks.pending = null;
                CameraFrameCapture.releaseFrame(frameEvent.image, frameEvent.counter, frameEvent.frame);
                return Unit.INSTANCE;
                
            case 9:
                FrameEvent frameEvent2 = (FrameEvent) obj;
                frameEvent2.getClass();
                // Case 9 releases the frame without running the callback.
                frameEvent2.task.chunks.pending = null;
                CameraFrameCapture.releaseFrame(frameEvent2.image, frameEvent2.counter, frameEvent2.frame);
                return Unit.INSTANCE;
                
            default:
                // The default branch returns true when the part is not a DelegateWrapper.
                return !((ModifierPart) obj instanceof DelegateWrapper);
        }
    }
}
