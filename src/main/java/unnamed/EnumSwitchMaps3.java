/*
 * Builds one lookup table per enum, indexed by constant ordinal, that maps each listed constant to
 * a 1-based case number for switch statements over StorageType, CheckResult and ItemFilter. Each
 * table is sized from values(), so any constant not listed here keeps 0. Every store is wrapped in
 * a catch of NoSuchFieldError, so a constant missing at run time leaves its slot at 0 instead of
 * failing class initialization.
 */
package unnamed;

// Ordinal lookup tables used by enum switches.
public abstract class EnumSwitchMaps3 {
    public static final int[] $SwitchMap$unnamed$StorageType;
    public static final int[] $SwitchMap$unnamed$CheckResult;
    public static final int[] $SwitchMap$unnamed$ItemFilter;

    static {
        // Example: USB gets 1 and INTERNAL gets 2, while any other StorageType constant reads 0.
        int[] iArr = new int[StorageKind.values().length];
        try {
            iArr[StorageKind.USB.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StorageKind.INTERNAL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$unnamed$StorageType = iArr;
        int[] iArr2 = new int[WriteSpeedRating.values().length];
        try {
            iArr2[WriteSpeedRating.SMOOTH.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[WriteSpeedRating.PASS.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[WriteSpeedRating.FAIL.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$unnamed$CheckResult = iArr2;
        int[] iArr3 = new int[LockFilter.values().length];
        try {
            iArr3[LockFilter.UNLOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr3[LockFilter.OLDER.ordinal()] = 2;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr3[LockFilter.ALL.ordinal()] = 3;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$unnamed$ItemFilter = iArr3;
    }
}
