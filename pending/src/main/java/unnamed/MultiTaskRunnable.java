/*
 * Runs one of three unrelated tasks over an untyped target, chosen by a byte kind. Kind 0 replays
 * a view's previous motion event, kind 1 ticks a recording service and reschedules itself, and any
 * other kind runs an RTSP reader loop. The reader consumes responses from the publisher's input
 * stream and skips interleaved binary frames and response bodies. It completes the pending request
 * matching each response's CSeq by filling its response and notifying waiters. When the loop stops
 * for any reason, the socket is closed and every pending request is released.
 */
package unnamed;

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
                ObservableValue state = RecordingService.uiState;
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
                RtspPublisher rtspPublisher = (RtspPublisher) this.target;
                try {
                    BufferedInputStream inputStream = rtspPublisher.input;
                    // Each pass reads one leading byte that selects the message kind; bytes other
                    // than '$' and 'R' are dropped. The loop ends when the publisher is closed,
                    // the stream is null, or the stream ends.
                    while (!rtspPublisher.closed && inputStream != null) {
                        int first = inputStream.read();
                        if (first < 0) {
                            break;
                        }
                        if (first == 36) {
                            // '$': interleaved frame with a channel byte and a 16-bit length; the payload is skipped
                            int channel = inputStream.read();
                            int lengthHigh = inputStream.read();
                            int lengthLow = inputStream.read();
                            // A stream that ends inside the four-byte frame header ends the loop
                            // without an error.
                            if (channel < 0 || lengthHigh < 0 || lengthLow < 0) {
                                break;
                            }
                            // The length is big-endian: a high byte of 0x01 and a low byte of 0x2C
                            // give 300 payload bytes to skip.
                            long remaining = lengthHigh << 8 | lengthLow;
                            while (remaining > 0) {
                                long skipped = inputStream.skip(remaining);
                                // skip may return 0 before the end of the stream. A single read()
                                // then tells a real end, which throws and stops the reader, from
                                // one more byte, which is counted as skipped.
                                if (skipped <= 0) {
                                    if (inputStream.read() < 0) {
                                        throw new RuntimeException("RTSP interleaved 数据不完整");
                                    }
                                    skipped = 1;
                                }
                                remaining -= skipped;
                            }
                        } else if (first == 82) {
                            // 'R' was already consumed, so the status line continues with "TSP/1.0 "
                            String statusLine = RtspPublisher.readLine(inputStream);
                            // A line that does not continue as a status line is dropped, and the
                            // loop goes on with the next leading byte.
                            if (statusLine != null && statusLine.startsWith("TSP/1.0 ")) {
                                // The code lies between the first and second spaces: for "TSP/1.0
                                // 200 OK", codeStart is 8 and codeEnd is 11, giving 200.
                                int codeStart = statusLine.indexOf(32) + 1;
                                int codeEnd = statusLine.indexOf(32, codeStart);
                                HashMap headers = new HashMap();
                                // statusCode stays 0 when the code does not parse, including when
                                // no second space exists and substring throws on an end index of
                                // -1.
                                int statusCode = 0;
                                try {
                                    statusCode = Integer.parseInt(statusLine.substring(codeStart, codeEnd));
                                } catch (Exception ignored) {
                                }
                                String reasonPhrase = codeEnd > 0 ? statusLine.substring(codeEnd + 1) : "";
                                int contentLength = -1;
                                int cseq = 0;
                                // Headers are read until a blank line or the end of the stream;
                                // names are stored lower-cased with trimmed values, so a repeated
                                // header keeps its last value.
                                while (true) {
                                    String headerLine = RtspPublisher.readLine(inputStream);
                                    if (headerLine == null || headerLine.isEmpty()) {
                                        break;
                                    }
                                    int colon = headerLine.indexOf(58);
                                    // colon > 0 skips lines without a colon and lines whose name
                                    // would be empty.
                                    if (colon > 0) {
                                        String headerName = headerLine.substring(0, colon).trim();
                                        String headerValue = headerLine.substring(colon + 1).trim();
                                        headers.put(headerName.toLowerCase(), headerValue);
                                        // A Content-Length or CSeq value that does not parse
                                        // leaves -1 or 0 in place.
                                        if ("content-length".equals(headerName.toLowerCase())) {
                                            try {
                                                contentLength = Integer.parseInt(headerValue);
                                            } catch (Exception ignored) {
                                            }
                                        }
                                        if ("cseq".equals(headerName.toLowerCase())) {
                                            try {
                                                cseq = Integer.parseInt(headerValue);
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    }
                                }
                                // A missing or zero length means there is no body; otherwise the
                                // body is discarded with the same skip-or-read loop as interleaved
                                // data.
                                if (contentLength > 0) {
                                    long bodyRemaining = contentLength;
                                    while (bodyRemaining > 0) {
                                        long skipped = inputStream.skip(bodyRemaining);
                                        if (skipped <= 0) {
                                            if (inputStream.read() < 0) {
                                                throw new RuntimeException("RTSP 响应体不完整");
                                            }
                                            skipped = 1;
                                        }
                                        bodyRemaining -= skipped;
                                    }
                                }
                                PendingRequest pending;
                                // The lookup holds the map's monitor, the same one the finally
                                // block holds while releasing requests; without a parsable CSeq
                                // the lookup uses key 0.
                                synchronized (rtspPublisher.pendingResponses) {
                                    pending = (PendingRequest) rtspPublisher.pendingResponses.get(cseq);
                                }
                                if (pending != null) {
                                    // Response fields and done are set while holding the request's
                                    // monitor, and notifyAll then wakes every thread waiting on
                                    // that request.
                                    synchronized (pending) {
                                        RtspResponse response = pending.response;
                                        response.statusCode = statusCode;
                                        response.headers = headers;
                                        pending.done = true;
                                        pending.notifyAll();
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable th) {
                    // Any throwable, including the incomplete-data errors raised above, ends the
                    // reader after its message is logged.
                    rtspPublisher.logger.error("RTSP 读线程结束: " + th.getMessage());
                } finally {
                    // Ending while not closed means the connection dropped, so recording is
                    // switched off and the disconnect is logged.
                    if (!rtspPublisher.closed) {
                        rtspPublisher.recording = false;
                        rtspPublisher.logger.error("RTSP 连接已断开");
                    }
                    rtspPublisher.closeSocket();
                    // wake every waiting request so none blocks after the connection is gone
                    synchronized (rtspPublisher.pendingResponses) {
                        // Requests released here get done = true without any change to their
                        // response fields.
                        for (PendingRequest pending : (Collection<PendingRequest>) rtspPublisher.pendingResponses.values()) {
                            synchronized (pending) {
                                pending.done = true;
                                pending.notifyAll();
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
