/*
 * A reply before framing: status code, body and content type. RtspStreamServer.buildResponse adds
 * the status line, CSeq and Content-Length. The (status, mask) constructor is the defaults form:
 * mask bit 2 gives an empty body, bit 4 no content type.
 */
package unnamed;

public final class ResponseSpec {
    public final short status;
    public final byte[] body;
    public final String contentType;

    public ResponseSpec(int status, byte[] body, String contentType) {
        this.status = (short) status;
        this.body = body;
        this.contentType = contentType;
    }

    public ResponseSpec(int status, int mask) {
        this(status, new byte[0], null);
    }
}
