/*
 * The H.264 stream-description helpers of the remote desktop push: finds the first SPS and PPS in
 * Annex B encoder output and builds the SDP that the RTSP publisher announces.
 */
package unnamed;

import java.util.Base64;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class H264Sdp {

    /** Checks for a four byte Annex B start code (00 00 00 01). */
    public static boolean isStartCodeAt(int i, byte[] bytes) {
        // The caller must ensure i + 3 < bytes.length; extractParameterSets checks that bound
        // before each call, and any other caller would get an ArrayIndexOutOfBoundsException near
        // the end of the array.
        return bytes[i] == 0 && bytes[i + 1] == 0 && bytes[i + 2] == 0 && bytes[i + 3] == 1;
    }

    /** Finds the first SPS (type 7) and PPS (type 8) NAL units in an Annex B stream. */
    public static ParameterSets extractParameterSets(byte[] bytes) {
        // Returns the first SPS and first PPS payloads, each starting at its NAL header byte with
        // no start code, or null if either is missing. An empty array returns null at once.
        if (bytes.length != 0) {
            int i = 0;
            while (true) {
                // The i + 3 bound keeps isStartCodeAt in range; as a result, a three-byte start
                // code occupying exactly the last three bytes is not found.
                if (i + 3 >= bytes.length) {
                    i = -1;
                    break;
                }
                if (bytes[i] == 0 && bytes[i + 1] == 0 && bytes[i + 2] == 1 || isStartCodeAt(i, bytes)) {
                    break;
                }
                i++;
            }
            byte[] sps = null;
            byte[] pps = null;
            // i always points at a start code here; -1 means no further start code exists.
            while (i >= 0) {
                // A byte value of 1 at i + 2 marks the three-byte form 00 00 01; otherwise the
                // four-byte form 00 00 00 01 is assumed and skipped.
                if (bytes[i + 2] == 1) {
                    i += 3;
                } else {
                    i += 4;
                }
                if (i >= bytes.length) {
                    break;
                }
                int nextStart = i;
                // The payload ends where the next start code begins. Because the four-byte form is
                // checked at its first zero, that zero is not included in the payload.
                while (true) {
                    if (nextStart + 3 >= bytes.length) {
                        nextStart = -1;
                        break;
                    }
                    if (bytes[nextStart] == 0 && bytes[nextStart + 1] == 0 && bytes[nextStart + 2] == 1
                            || isStartCodeAt(nextStart, bytes)) {
                        break;
                    }
                    nextStart++;
                }
                int end;
                if (nextStart < 0) {
                    end = bytes.length;
                } else {
                    end = nextStart;
                }
                // A start code followed immediately by another start code or by the array end
                // produces an empty payload and is ignored.
                if (end > i) {
                    // The low five bits of the header byte give the NAL type. A header byte of
                    // 0x67 gives 7 (SPS) and 0x68 gives 8 (PPS); only the first of each is kept.
                    int nalType = bytes[i] & 0x1f;
                    if (nalType != 7) {
                        if (nalType == 8 && pps == null) {
                            pps = ArraysKt.copyOfRange(bytes, i, end);
                        }
                    } else if (sps == null) {
                        sps = ArraysKt.copyOfRange(bytes, i, end);
                    }
                }
                if (nextStart < 0) {
                    i = -1;
                    continue;
                }
                i = nextStart;
            }
            // Both parameter sets must be present; one alone is useless to buildSdpFromNals, so
            // null is returned.
            if (sps == null || pps == null) {
                return null;
            }
            return new ParameterSets(sps, pps);
        }
        return null;
    }

    /** Builds an H.264 SDP description from the SPS/PPS found in either buffer. */
    public static String buildSdpFromNals(byte[] primary, byte[] fallback) {
        // The fallback buffer is parsed only when the primary one lacks either parameter set.
        ParameterSets sets = extractParameterSets(primary);
        if (sets == null) {
            sets = extractParameterSets(fallback);
        }
        if (sets == null) {
            return null;
        }
        byte[] sps = sets.sps;
        // The standard Base64 alphabet with padding is used for sprop-parameter-sets.
        Base64.Encoder encoder = Base64.getEncoder();
        String spsBase64 = encoder.encodeToString(sps);
        String ppsBase64 = encoder.encodeToString(sets.pps);
        // Bytes 1 to 3 of the SPS follow the NAL header and hold profile, constraint flags and
        // level under H.264. They are turned into text through CollectionUtils.x0 over
        // ContentLambda2Cache(1, 3, 1) with the uh0 transform, and an SPS shorter than four bytes
        // gives an empty string.
        String profileLevelId = sps.length >= 4
                ? CollectionsKt.joinToString(new IntRange(1, 3), "", "", "", -1, "...", index -> String.format("%02x", sps[index])) : "";
        // Payload type 96 with packetization-mode 1; the SPS and PPS are comma-separated, SPS
        // first.
        String fmtp = String.join("", "a=fmtp:96 packetization-mode=1; sprop-parameter-sets=", spsBase64, ",",
                ppsBase64, "; ");
        String profile = "profile-level-id=" + profileLevelId + "\r\n";
        // SDP lines end in CRLF; one video media line on payload type 96 with a 90000 Hz H264
        // clock, followed by the fmtp, profile and control lines.
        return "v=0\r\no=- 0 0 IN IP4 127.0.0.1\r\ns=No Name\r\nc=IN IP4 127.0.0.1\r\nt=0 0\r\na=tool:mediakit\r\nm=video 0 RTP/AVP 96\r\na=rtpmap:96 H264/90000\r\n"
                + fmtp + profile + "a=control:streamid=0\r\n";
    }
}
