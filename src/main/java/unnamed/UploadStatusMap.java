/*
 * Builds a table from UploadResult ordinals to case numbers 1 to 4 for switch statements. Ordinals
 * not listed stay 0.
 */
package unnamed;

public abstract class UploadStatusMap {
    public static final int[] $SwitchMap$unnamed$UploadResult;

    static {
        // Sized from the enum's runtime values, so every ordinal present at runtime has a slot.
        int[] mapping = new int[UploadOutcome.values().length];
        // constants missing at runtime are skipped
        try {
            mapping[UploadOutcome.UPLOADED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UploadOutcome.DROPPED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UploadOutcome.RETRY_LATER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UploadOutcome.ABORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$UploadResult = mapping;
    }
}
