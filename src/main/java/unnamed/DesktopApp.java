/*
 * Immutable record of an app's package name, label and class name plus four status flags, with
 * value equality, hashing and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class DesktopApp {
    public final String packageName;
    public final String label;
    public final String className;
    public final boolean userInstalled;
    public final boolean installed;
    public final boolean system;
    public final boolean frozen;

    /**
     * defaults is a bitmask of omitted arguments. Bit 16 makes installed true, and because there
     * is no installed parameter, installed is false whenever bit 16 is clear. Bit 32 forces system
     * to false and bit 64 forces frozen to false. Only label is null-checked.
     */
    public DesktopApp(String packageName, String label, String className, boolean userInstalled, boolean system, boolean frozen, int defaults) {
        Objects.requireNonNull(label);
        boolean installed = (defaults & 16) != 0;
        system = (defaults & 32) != 0 ? false : system;
        frozen = (defaults & 64) != 0 ? false : frozen;
        this.packageName = packageName;
        this.label = label;
        this.className = className;
        this.userInstalled = userInstalled;
        this.installed = installed;
        this.system = system;
        this.frozen = frozen;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DesktopApp) {
                DesktopApp desktopApp = (DesktopApp) obj;
                // All seven fields must match. label goes through Intrinsics.areEqual, while
                // packageName and className are compared with equals directly.
                if (this.packageName.equals(desktopApp.packageName) && Intrinsics.areEqual(this.label, desktopApp.label) && this.className.equals(desktopApp.className) && this.userInstalled == desktopApp.userInstalled && this.installed == desktopApp.installed && this.system == desktopApp.system && this.frozen == desktopApp.frozen) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash folds the fields in declaration order with multiplier 31 and adds frozen last,
        // so equal objects always give equal hashes.
        return Boolean.hashCode(this.frozen) + JavaUtils.combineHash(JavaUtils.combineHash(JavaUtils.combineHash(JavaUtils.combineStringHash(this.className, JavaUtils.combineStringHash(this.label, this.packageName.hashCode() * 31, 31), 31), 31, this.userInstalled), 31, this.installed), 31, this.system);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sbBegin = new StringBuilder("DesktopApp(packageName=").append(this.packageName).append(", label=").append(this.label).append(", className=");
        sbBegin.append(this.className);
        sbBegin.append(", userInstalled=");
        sbBegin.append(this.userInstalled);
        sbBegin.append(", installed=");
        sbBegin.append(this.installed).append(", system=").append(this.system).append(", frozen=");
        return sbBegin.append(this.frozen).append(")").toString();
    }
}
