/*
 * Status code and headers (names lower-cased) of one RTSP response; statusCode stays 0 when the
 * connection ended before an answer.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class RtspResponse {
    public int statusCode;
    public Map headers = new HashMap();
}
