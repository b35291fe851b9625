/*
 * The first SPS and PPS NAL units found in H.264 encoder output, each without its start code.
 */
package unnamed;

public final class ParameterSets {
    public final byte[] sps;
    public final byte[] pps;

    public ParameterSets(byte[] sps, byte[] pps) {
        this.sps = sps;
        this.pps = pps;
    }
}
