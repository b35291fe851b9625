/*
 * Groups one Store built from the given helper with seven SystemPermissionChecker instances. All
 * of them are created in the constructor and told apart only by their kind byte, 23 through 29, so
 * a caller reaches each checker through its own field.
 */
package unnamed;

public final class ProviderSet {
    public final Store repository;
    public final SystemPermissionChecker appLazy;
    public final SystemPermissionChecker devicesLazy;
    public final SystemPermissionChecker scanLazy;
    public final SystemPermissionChecker alertsLazy;
    public final SystemPermissionChecker settingsLazy;
    public final SystemPermissionChecker logsLazy;
    public final SystemPermissionChecker statusLazy;

    public ProviderSet(Context2 helper) {
        this.repository = new Store(helper);
        this.appLazy = new SystemPermissionChecker((byte) 23);
        this.devicesLazy = new SystemPermissionChecker((byte) 24);
        this.scanLazy = new SystemPermissionChecker((byte) 25);
        this.alertsLazy = new SystemPermissionChecker((byte) 26);
        this.settingsLazy = new SystemPermissionChecker((byte) 27);
        this.logsLazy = new SystemPermissionChecker((byte) 28);
        this.statusLazy = new SystemPermissionChecker((byte) 29);
    }
}
