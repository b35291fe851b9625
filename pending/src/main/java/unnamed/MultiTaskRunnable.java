/*
 * Runs one of three unrelated tasks over an untyped target, chosen by a byte kind. Kind 0 replays
 * a view's previous motion event, kind 1 ticks a recording service and reschedules itself, and any
 * other kind runs an RTSP reader loop. The reader consumes responses from the publisher's input
 * stream and skips interleaved binary frames and response bodies. It completes the pending request
 * matching each response's CSeq by filling its response and notifying waiters. When the loop stops
 * for any reason, the socket is closed and every pending request is released.
 */
package unnamed;

import androidx.compose.runtime.State;
import android.view.MotionEvent;

import cn.fenvedor.recorder.RecordingService;

import java.io.BufferedInputStream;
import java.util.Collection;
import java.util.HashMap;

public final class MultiTaskRunnable implements Runnable {
    /**
     * kind must match the target's type, 0 for ComposeHostView and 1 for RecordingService with
     * RtspPublisher for anything else, or the cast in run throws.
     */
    public final byte kind;
    public final Object target;

    public MultiTaskRunnable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Replays the last motion event as a simulated one.
                ComposeHostView view = (ComposeHostView) this.target;
                // Removes this runnable from the view's queue first, so a repost made before it
                // ran does not fire it a second time.
                view.removeCallbacks(this);
                MotionEvent lastEvent = view.previousMotionEvent;
                if (lastEvent != null) {
                    int actionMasked = lastEvent.getActionMasked();
                    // Events that end a gesture or a hover, an up or a hover exit, are not
                    // replayed.
                    if (actionMasked != MotionEvent.ACTION_HOVER_EXIT && actionMasked != MotionEvent.ACTION_UP) {
                        int action;
                        switch (actionMasked) {
                            // Hover move and hover enter replay as hover move, scroll replays as
                            // hover enter, and every other action, such as a down or a move,
                            // replays as a plain move.
                            case MotionEvent.ACTION_HOVER_MOVE:
                            case MotionEvent.ACTION_HOVER_ENTER:
                                action = MotionEvent.ACTION_HOVER_MOVE;
                                break;
                            case MotionEvent.ACTION_SCROLL:
                                action = MotionEvent.ACTION_HOVER_ENTER;
                                break;
                            default:
                                action = MotionEvent.ACTION_MOVE;
                                break;
                        }
                        view.sendSimulatedEvent(lastEvent, action, view.relayoutTime, false);
                    }
                }
                return;
            }
            case 1: {
                RecordingService service = (RecordingService) this.target;
                State state = RecordingService.uiState;
                // tick runs before the state check, so one last tick happens even when recording
                // has just stopped.
                service.tick();
                // Keeps ticking once a second while recording.
                if (((RecordingState) RecordingService.uiState.getValue()).recording) {
                    // Reposting this same runnable forms the loop; once recording is false nothing
                    // is posted and the chain ends.
                    service.handler.postDelayed(this, 1000L);
                }
                return;
            }
            default: {
                ((RtspPublisher) this.target).readResponses();
                return;
            }
        }
    }
}
