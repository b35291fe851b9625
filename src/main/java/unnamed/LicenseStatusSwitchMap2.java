/*
 * Builds once, in the static initializer, a table from each LicenseStatus ordinal to a case number
 * from 1 to 11.
 */
package unnamed;

// Maps LicenseStatus ordinals to switch case numbers
public abstract class LicenseStatusSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$LicenseStatus;

    static {
        // Sized by the enum's current values(); any slot left unset stays 0.
        int[] mapping = new int[LicenseStatus.values().length];
        try {
            // Catching NoSuchFieldError leaves a constant's slot at 0 when that constant is absent
            // from the enum at run time, instead of failing class init.
            mapping[LicenseStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LicenseStatus.TRIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LicenseStatus.EXPIRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LicenseStatus.GRACE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LicenseStatus.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LicenseStatus.OFFLINE_EXPIRED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LicenseStatus.EXPIRED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LicenseStatus.REVOKED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LicenseStatus.TAMPERED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LicenseStatus.DISABLED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LicenseStatus.EXEMPT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry is filled.
        $SwitchMap$unnamed$LicenseStatus = mapping;
    }
}
