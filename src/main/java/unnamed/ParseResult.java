/*
 * What RtspStreamServer.parseRequests cut out of a buffer: the whole requests, in order, and the
 * bytes of an incomplete request that wait for the next read.
 */
package unnamed;

import java.util.ArrayList;

public final class ParseResult {
    public final ArrayList<Request> requests;
    public final byte[] remainder;

    public ParseResult(ArrayList<Request> requests, byte[] remainder) {
        this.requests = requests;
        this.remainder = remainder;
    }
}
