/*
 * One RTSP or HTTP request cut out of a control or event connection by
 * RtspStreamServer.parseRequests: the method (upper case), path, protocol version, the CSeq header
 * if any, all headers with lower-case names, and the body bytes.
 */
package unnamed;

import java.util.Map;

public final class Request {
    public final String method;
    public final String path;
    public final String version;
    public final String cseq;
    public final Map<String, String> headers;
    public final byte[] body;

    public Request(String method, String path, String version, String cseq, Map<String, String> headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.version = version;
        this.cseq = cseq;
        this.headers = headers;
        this.body = body;
    }
}
