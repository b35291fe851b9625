/*
 * Immutable value record for one launcher entry: package, app name, class, icon and four flags,
 * with field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DesktopEntry {
    public final String packageName;
    public final String appName;
    public final String className;
    public final String icon;
    public final boolean isUsed;
    public final boolean cloudConfigFlag;
    public final boolean redPointFlag;
    public final boolean newAdd;

    public DesktopEntry(String packageName, String appName, String className, String icon, boolean isUsed, boolean cloudConfigFlag, boolean redPointFlag, boolean newAdd) {
        this.packageName = packageName;
        this.appName = appName;
        this.className = className;
        this.icon = icon;
        this.isUsed = isUsed;
        this.cloudConfigFlag = cloudConfigFlag;
        this.redPointFlag = redPointFlag;
        this.newAdd = newAdd;
    }

    /**
     * Two entries are equal only if all eight fields match. packageName, className and icon are
     * dereferenced directly, so this side needs them non-null; appName goes through
     * Intrinsics.areEqual instead.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DesktopEntry)) {
            return false;
        }
        DesktopEntry that = (DesktopEntry) other;
        return this.packageName.equals(that.packageName) && Intrinsics.areEqual(this.appName, that.appName) && this.className.equals(that.className) && this.icon.equals(that.icon) && this.isUsed == that.isUsed && this.cloudConfigFlag == that.cloudConfigFlag && this.redPointFlag == that.redPointFlag && this.newAdd == that.newAdd;
    }

    /**
     * Folds the fields in the same order that equals compares them, with multiplier 31 at each
     * step, so equal entries hash alike; newAdd's Boolean.hashCode (1231 or 1237) is added last.
     */
    @Override
    public final int hashCode() {
        // packageName.hashCode() throws if packageName is null.
        int result = this.packageName.hashCode();
        int result2 = JavaUtils.combineStringHash(this.appName, result * 31, 31);
        int result3 = JavaUtils.combineStringHash(this.className, result2, 31);
        return Boolean.hashCode(this.newAdd) + JavaUtils.combineHash(JavaUtils.combineHash(JavaUtils.combineHash(JavaUtils.combineStringHash(this.icon, result3, 31), 31, this.isUsed), 31, this.cloudConfigFlag), 31, this.redPointFlag);
    }

    @Override
    public final String toString() {
        // Yields DesktopEntry(packageName=..., appName=..., className=..., icon=..., isUsed=...,
        // cloudConfigFlag=..., redPointFlag=..., newAdd=...); each line appends values
        // interleaved with the label of the next field.
        StringBuilder sb = new StringBuilder("DesktopEntry(packageName=").append(this.packageName).append(", appName=").append(this.appName).append(", className=");
        sb.append(this.className).append(", icon=").append(this.icon).append(", isUsed=");
        sb.append(this.isUsed).append(", cloudConfigFlag=").append(this.cloudConfigFlag).append(", redPointFlag=");
        sb.append(this.redPointFlag);
        sb.append(", newAdd=");
        sb.append(this.newAdd);
        sb.append(")");
        return sb.toString();
    }
}
