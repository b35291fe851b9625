/*
 * What the Car Play receiver backend reports about its session: whether it runs, whether the
 * phone's session is established and its channels are open, whether the session is ready, the
 * results of its two checks and of the optional one, and how many requests the receiver served.
 */
package unnamed;

public final class ReceiverStatus {
    public final boolean running;
    public final boolean sessionEstablished;
    public final boolean channelsOpen;
    public final boolean ready;
    public final boolean firstCheckOk;
    public final boolean secondCheckOk;
    public final boolean optionalCheckFailed;
    public final int receiverRequests;

    public ReceiverStatus(boolean running, boolean sessionEstablished, boolean channelsOpen, boolean ready,
                          boolean firstCheckOk, boolean secondCheckOk, boolean optionalCheckFailed, int receiverRequests) {
        this.running = running;
        this.sessionEstablished = sessionEstablished;
        this.channelsOpen = channelsOpen;
        this.ready = ready;
        this.firstCheckOk = firstCheckOk;
        this.secondCheckOk = secondCheckOk;
        this.optionalCheckFailed = optionalCheckFailed;
        this.receiverRequests = receiverRequests;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReceiverStatus)) return false;
        ReceiverStatus that = (ReceiverStatus) o;
        return running == that.running && sessionEstablished == that.sessionEstablished
                && channelsOpen == that.channelsOpen && ready == that.ready && firstCheckOk == that.firstCheckOk
                && secondCheckOk == that.secondCheckOk && optionalCheckFailed == that.optionalCheckFailed
                && receiverRequests == that.receiverRequests;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(running, sessionEstablished, channelsOpen, ready, firstCheckOk, secondCheckOk,
                optionalCheckFailed, receiverRequests);
    }

    @Override
    public String toString() {
        return "ReceiverStatus(running=" + running + ", sessionEstablished=" + sessionEstablished
                + ", channelsOpen=" + channelsOpen + ", ready=" + ready + ", firstCheckOk=" + firstCheckOk
                + ", secondCheckOk=" + secondCheckOk + ", optionalCheckFailed=" + optionalCheckFailed
                + ", receiverRequests=" + receiverRequests + ")";
    }
}
