/*
 * Lists the stages a capture moves through, with a cached entries list for iteration.
 */
package unnamed;

public enum CaptureState {
    IDLE,
    PREPARING,
    READY,
    CAPTURING,
    SAVED,
    ERROR;

    private static final EnumEntries2 $ENTRIES = EnumEntriesSupport.entriesOf(values());

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}
