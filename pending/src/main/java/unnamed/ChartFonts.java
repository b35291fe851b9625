/*
 * Holds two shared InstallerProvider instances, created once at class load.
 */
package unnamed;

public final class ChartFonts {
    public static final InstallerProvider smallFont = new InstallerProvider((byte) 14);

    public static final InstallerProvider largeFont = new InstallerProvider((byte) 15);
}
