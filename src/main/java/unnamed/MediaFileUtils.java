/*
 * Helpers for a feedback form: fixed lists of allowed image and video file extensions, a check on
 * the description text, and extension extraction from a file name.
 */
package unnamed;

import java.util.Locale;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public abstract class MediaFileUtils {

    public static final Set<String> imageExtensions = SetsKt.setOf(new String[]{"jpg", "jpeg", "png", "webp", "heic"});

    public static final Set<String> videoExtensions = SetsKt.setOf(new String[]{"mp4", "mov"});

    public static String validateDescription(String str) {
        String strTrim = StringsKt.trim((CharSequence) str).toString();
        // Returns an error message, or null when the text is valid; only the trimmed length is
        // checked, and it must be between 10 and 2000.
        if (strTrim.length() == 0) {
            return "请填写问题描述";
        }
        return strTrim.length() < 10 ? "问题描述至少 10 个字" : strTrim.length() > 2000 ? "问题描述最多 2000 个字" : null;
    }

    public static String getFileExtension(String str) {
        int iLastIndexOf = str.lastIndexOf('.');
        // With no dot or a trailing dot the result is empty; "photo.JPG" gives "jpg" and
        // "a.tar.gz" gives "gz".
        if (iLastIndexOf < 0 || iLastIndexOf == str.length() - 1) {
            return "";
        }
        String strSubstring = str.substring(iLastIndexOf + 1);
        // Locale.ROOT keeps lowercasing the same whatever the device locale is.
        String lowerCase = strSubstring.toLowerCase(Locale.ROOT);
        return lowerCase;
    }
}
