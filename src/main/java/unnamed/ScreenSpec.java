/*
 * Screen sizes the cast server announces. The main size is the fallback used when the car does not
 * report its display; the cast size follows it unless castSizeOverridden says it was set on its
 * own; the second size describes the passenger display that /info declares. The Application fills
 * them from the detected car model at start-up, so they are plain static fields.
 */
package unnamed;

public final class ScreenSpec {
    public static volatile int mainWidth = 1920;
    public static volatile int mainHeight = 1080;
    public static volatile int castWidth = 1920;
    public static volatile int castHeight = 1080;
    /** Set once a cast size was chosen explicitly, so the model's main size no longer replaces it. */
    public static volatile boolean castSizeOverridden;
    /** Zero until a model with a second display is detected. */
    public static volatile int secondWidth;
    public static volatile int secondHeight;

    private ScreenSpec() {
    }
}
