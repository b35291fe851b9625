/*
 * One top-level page of the main screen: the icon shown in the side navigation and the page label.
 * The label is also the page's key: the page router and the saved selection both use it.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class NavEntry {
    public final ImageVector icon;
    public final String label;

    public NavEntry(ImageVector icon, String label) {
        this.icon = icon;
        this.label = label;
    }
}
