/*
 * Value type pairing an update source's name with its URL. It has value equality, a hash built
 * from both fields, and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateSource {
    public final String name;
    public final String url;

    public AppUpdateSource(String str, String str2) {
        // Rejects a null url immediately with a NullPointerException, because hashCode and equals
        // dereference it.
        str2.getClass();
        this.name = str;
        this.url = str2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AppUpdateSource) {
                AppUpdateSource appUpdateSource = (AppUpdateSource) obj;
                if (this.name.equals(appUpdateSource.name) && Intrinsics.areEqual(this.url, appUpdateSource.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the two fields as 31 times the name hash plus the url hash.
        return this.url.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "AppUpdateSource(name=" + this.name + ", url=" + this.url + ")";
    }
}
