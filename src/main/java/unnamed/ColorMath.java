/*
 * Converts sRGB colors to CIE Lab and searches HSL lightness for a color that lies far enough from
 * a target in Lab space. toLab linearizes each channel with GOffset, applies the sRGB-to-XYZ
 * matrix, and passes the result through labPivot.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public abstract class ColorMath {

    public static final IntRange searchRange = new IntRange(10, 95);

    // sRGB color to CIE Lab.
    public static final float[] toLab(long colorLong) {
        float red = GOffset(ComposeInterop.colorRed(colorLong));
        float green = GOffset(ComposeInterop.colorGreen(colorLong));
        float blue = GOffset(ComposeInterop.colorBlue(colorLong));
        // This is normalized X, divided by the D65 white 0.95047. Y needs no division and Z uses
        // 1.08883. For white, all channels are 1, so the Y pivot is 1 and L is 116 − 16 = 100.
        float labPivot = labPivot(((blue * 0.1805f) + ((green * 0.3576f) + (red * 0.4124f))) / 0.95047f);
        float labPivot2 = labPivot((blue * 0.0722f) + ((green * 0.7152f) + (red * 0.2126f)));
        return new float[]{(labPivot2 * 116.0f) - 16.0f, (labPivot - labPivot2) * 500.0f, (labPivot2 - labPivot(((blue * 0.9505f) + ((green * 0.1192f) + (red * 0.0193f))) / 1.08883f)) * 200.0f};
    }

    public static final float GOffset(float channelValue) {
        if (channelValue <= 0.04045f) {
            return channelValue / 12.92f;
        }
        // Above the small linear segment, channels follow the standard sRGB 2.4 gamma curve.
        return (float) Math.pow((channelValue + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    public static final float labPivot(float t) {
        if (t > 0.008856f) {
            return (float) Math.cbrt(t);
        }
        // The constant 0.13793103 is 16/116. It keeps the linear segment continuous with the cube
        // root at the threshold.
        return (7.787f * t) + 0.13793103f;
    }

    // Steps the lightness away from the start value until the Lab distance to the target reaches 40.
    public static final long findContrastingColor(long backgroundHex, long targetHex) {
        HslColor hsl = AppBootstrap.colorToHsl(backgroundHex);
        float luminance = ComposeInterop.colorLuminance(targetHex);
        // A light target (luminance above 0.5) starts the search dark at 35; a dark target starts
        // it light at 80.
        int n = luminance > 0.5f ? 35 : 80;
        for (int i = 0; i < 9; i++) {
            // Each round tries n−5i and then n+5i, so i=0 tries n twice, and round 8 reaches n±40.
            // For example, from 35 the values −5 through 0 are skipped because they fall outside
            // 10..95.
            for (Integer num : (List<Integer>) CollectionsKt.listOf(Integer.valueOf(n - (i * 5)), Integer.valueOf(n + (i * 5)))) {
                int intValue = num.intValue();
                IntRange range = searchRange;
                if (range.getFirst() <= intValue && intValue <= range.getLast()) {
                    long candidate = hsl.withLightness(intValue);
                    float[] lab = toLab(candidate);
                    float[] lab2 = toLab(targetHex);
                    // This is the Euclidean Lab distance. The first candidate at 40 or more wins,
                    // which makes it the one nearest the starting lightness.
                    if (((float) Math.sqrt((float) Math.pow(lab[0] - lab2[0], 2.0d) + ((float) Math.pow(lab[1] - lab2[1], 2.0d)) + ((float) Math.pow(lab[2] - lab2[2], 2.0d)))) >= 40.0f) {
                        return candidate;
                    }
                }
            }
        }
        // If no lightness reaches the distance, the background color is returned unchanged.
        return backgroundHex;
    }
}
