/*
 * The built-in (preset) screensaver scenes, stored in a playlist as "preset:" plus the id and drawn
 * by ScreensaverUi.PresetSceneBackground as a slowly drifting two-colour gradient. The first commit
 * ships no scene list: the settings loader drops "preset:" playlist entries and StateLookup.findById
 * finds nothing, so a stored preset never resolves to a scene.
 */
package unnamed;

import java.util.List;
import kotlin.enums.EnumEntriesKt;

public enum PresetScene {
    ;

    private final String id;
    private final String label;
    /** Packed Compose colours of the top and the bottom of the gradient. */
    public final long topColor;
    public final long bottomColor;

    private static final List entries = EnumEntriesKt.enumEntries(values());

    PresetScene(String id, String label, long topColor, long bottomColor) {
        this.id = id;
        this.label = label;
        this.topColor = topColor;
        this.bottomColor = bottomColor;
    }

    public static List getEntries() {
        return entries;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }
}
