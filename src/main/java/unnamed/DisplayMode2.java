/*
 * Three display modes, each holding a fixed label string; the entries list is built once from
 * values() at class load.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Display mode.
 */
public enum DisplayMode2 {
    Fullscreen("主驾全屏"),
    Windowed("应用分屏"),
    Passenger("副驾镜像");

    private final String label;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    DisplayMode2(String label) { this.label = label; }

    public static EnumEntries getEntries() { return entries; }

    public String getLabel() {
        return label;
    }
}
