/*
 * Builds small HTML fragments: an SVG use reference to an icon by id, and a notice block pairing
 * that icon with escaped text. dateFormat is a shared pattern with minute precision.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class HtmlUtils {

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    public static String svgIcon(String str) {
        // The name is appended after #i-, so the name wifi refers to #i-wifi.
        return "<svg class=\"ic\"><use href=\"#i-" + str + "\"></use></svg>";
    }

    public static String noticeHtml(String str, String str2) {
        // The message text passes through escapeHtml, while the icon name is inserted as given.
        return "<div class=\"notice\">" + svgIcon(str) + "<div>" + LanExportServer.sanitize(str2) + "</div></div>";
    }
}
