/*
 * Text checks the camera session applies to failures: whether a message is blank, whether its
 * wording marks a passing condition worth retrying (camera busy, disconnected, too many cameras,
 * timeouts), and a short description of an exception for the error shown to the user.
 */
package unnamed;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class CameraErrors {
    /** Lower-case fragments of camera service messages that describe a passing condition. */
    private static final String[] RETRY_KEYWORDS = {
        "in use", "busy", "disconnect", "max cameras", "too many", "evict", "timeout", "timed out",
        "temporarily", "not available", "unavailable", "occupied", "被占用"
    };

    private CameraErrors() {
    }

    /** True for null and for text made only of whitespace. */
    public static boolean isBlank(String message) {
        return message == null || StringsKt.isBlank(message);
    }

    /** True when the message contains one of the retry keywords, ignoring case. */
    public static boolean containsKeyword(String message) {
        if (message == null) {
            return false;
        }
        String lower = message.toLowerCase(Locale.ROOT);
        for (String keyword : RETRY_KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** The exception's message, or its class name when the message is blank. */
    public static String describe(Throwable th) {
        String message = th.getMessage();
        if (isBlank(message)) {
            return th.getClass().getSimpleName();
        }
        return th.getClass().getSimpleName() + "：" + message;
    }
}
