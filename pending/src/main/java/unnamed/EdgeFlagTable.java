/*
 * Holds lookup tables for window edge flags and a helper that writes packed insets. flagMap pairs
 * each single-bit mask from 1 to 128 with a flag. flagOrder lists the flags in a fixed order that
 * also includes waterfall, which has no bit in the map.
 */
package unnamed;

public abstract class EdgeFlagTable {

    public static final FlagMap flagMap;

    public static final EdgeFlag[] flagOrder;

    static {
        FlagMap edgeFlagMap = new FlagMap(8);
        edgeFlagMap.put(1, EdgeFlags.statusBars);
        edgeFlagMap.put(2, EdgeFlags.navigationBars);
        edgeFlagMap.put(4, EdgeFlags.captionBar);
        edgeFlagMap.put(8, EdgeFlags.ime);
        edgeFlagMap.put(16, EdgeFlags.systemGestures);
        edgeFlagMap.put(32, EdgeFlags.mandatorySystemGestures);
        edgeFlagMap.put(64, EdgeFlags.tappableElement);
        edgeFlagMap.put(128, EdgeFlags.displayCutout);
        flagMap = edgeFlagMap;
        flagOrder = new EdgeFlag[]{EdgeFlags.statusBars, EdgeFlags.navigationBars, EdgeFlags.captionBar, EdgeFlags.tappableElement, EdgeFlags.systemGestures, EdgeFlags.mandatorySystemGestures, EdgeFlags.ime, EdgeFlags.waterfall, EdgeFlags.displayCutout};
    }

    // The packed value holds left, top, right and bottom as 16-bit parts; -1 means unset.
    public static final void writeInsets(FloatKeyframeWriter floatKeyframeWriter, InsetsSpec insetsSpec, long j, int i, int i2) {
        // Right and bottom are written as i and i2 minus their packed parts: j =
        // 0x000A0014001E0028 with i = 100 and i2 = 200 writes left 10, top 20, right 70 and bottom
        // 160.
        if (!TripChartsKt.sameValue(j, 0xFFFFFFFFFFFFFFFFL)) {
            floatKeyframeWriter.putInt(insetsSpec.left, (int) ((j >>> 48) & 65535));
            floatKeyframeWriter.putInt(insetsSpec.top, (int) ((j >>> 32) & 65535));
            floatKeyframeWriter.putInt(insetsSpec.right, i - ((int) ((j >>> 16) & 65535)));
            floatKeyframeWriter.putInt(insetsSpec.bottom, i2 - ((int) (j & 65535)));
        }
    }
}
