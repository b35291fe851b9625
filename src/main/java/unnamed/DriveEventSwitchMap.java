/*
 * Builds at class load a table sized to RecordKind.values(), in which DRIVE maps to 1, EVENT
 * to 2 and every other ordinal to 0.
 */
package unnamed;

// Maps the enum's ordinals to the case numbers used by switch statements.
public abstract class DriveEventSwitchMap {
    public static final int[] $SwitchMap$unnamed$ck2;

    static {
        int[] iArr = new int[RecordKind.values().length];
        // Each entry sits in its own try. A constant missing at runtime raises NoSuchFieldError,
        // which leaves its slot at 0 without stopping the other entries.
        try {
            iArr[RecordKind.DRIVE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[RecordKind.EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$unnamed$ck2 = iArr;
    }
}
