/*
 * One installed app on the app-management list: package, label, its lowest pid (0 when not
 * running), the highest CPU share of its processes and their summed memory in MB (null when not
 * running, or not measurable), whether it runs, is frozen (disabled), is a system app or is this
 * app, and its icon when one was loaded.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;

import java.util.Objects;

public final class AppEntry {
    public final String packageName;
    public final String label;
    public final int pid;
    public final Float cpuPercent;
    public final Float memoryMb;
    public final boolean running;
    public final boolean frozen;
    public final boolean system;
    public final boolean self;
    public final ImageBitmap icon;

    public AppEntry(String packageName, String label, int pid, Float cpuPercent, Float memoryMb, boolean running, boolean frozen, boolean system, boolean self, ImageBitmap icon) {
        this.packageName = packageName;
        this.label = label;
        this.pid = pid;
        this.cpuPercent = cpuPercent;
        this.memoryMb = memoryMb;
        this.running = running;
        this.frozen = frozen;
        this.system = system;
        this.self = self;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppEntry)) {
            return false;
        }
        AppEntry other = (AppEntry) obj;
        return this.packageName.equals(other.packageName) && this.label.equals(other.label) && this.pid == other.pid
            && Objects.equals(this.cpuPercent, other.cpuPercent) && Objects.equals(this.memoryMb, other.memoryMb)
            && this.running == other.running && this.frozen == other.frozen && this.system == other.system
            && this.self == other.self && Objects.equals(this.icon, other.icon);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.packageName, this.label, this.pid, this.cpuPercent, this.memoryMb, this.running, this.frozen, this.system, this.self, this.icon);
    }

    @Override
    public final String toString() {
        return "AppEntry(packageName=" + this.packageName + ", label=" + this.label + ", pid=" + this.pid + ", cpuPercent=" + this.cpuPercent
            + ", memoryMb=" + this.memoryMb + ", running=" + this.running + ", frozen=" + this.frozen + ", system=" + this.system
            + ", self=" + this.self + ", icon=" + this.icon + ")";
    }
}
