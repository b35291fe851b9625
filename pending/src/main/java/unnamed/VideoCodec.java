/*
 * Two codec constants, with an entries object built once from values().
 */
package unnamed;

public enum VideoCodec {
    H264,
    H265;

    private static final hx0 $ENTRIES = ur0.E(values());

    public static hx0 getEntries() {
        return $ENTRIES;
    }
}
