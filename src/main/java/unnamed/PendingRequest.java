/*
 * One RTSP request waiting for its answer: the publisher's reader fills response, sets done and
 * notifies the waiting sender under this object's monitor.
 */
package unnamed;

public final class PendingRequest {
    public final RtspResponse response = new RtspResponse();
    public boolean done;
}
