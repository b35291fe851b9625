/*
 * Two playback modes, Restart and Reverse, whose entries list is built once.
 */
package unnamed;

public enum PlaybackMode {
    Restart,
    Reverse;

    private static final EnumEntries2 $ENTRIES = EnumUtils.entriesOf(values());

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}
