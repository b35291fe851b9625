/*
 * Computes, once at class load, a default set of color-appearance viewing parameters from the
 * reference white, conversion matrix and luminance supplied by Arrangements (material3's CamUtils:
 * WHITE_POINT_D65, XYZ_TO_CAM16RGB, yFromLstar(50)), and keeps them in defaultInstance. The
 * constructor only stores its ten arguments by position, so callers must pass them in the order
 * the static block uses.
 */
package unnamed;

import androidx.compose.material3.internal.colorUtil.CamUtils;

public final class ViewingConditions {

            
    public static final ViewingConditions defaultInstance;

    
    /**
     * In defaultInstance this holds ratio, the luminance divided by the white's second component.
     */
    public final float adaptingLuminance;

    
    public final float achromaticResponse;

    
    public final float chromaticInduction;

    
    public final float brightnessInduction;

    
    public final float impactFactor;

    
    public final float discountingFactor;

    
    /**
     * Holds the per-channel adaptation factors in defaultInstance; the array is stored as given,
     * not copied.
     */
    public final float[] whitePoint;

    
    public final float luminanceFactor;

    
    public final float zFactor;

    
    public final float nonlinearRatio;

    static {
        float[] white = CamUtils.INSTANCE.getWHITE_POINT_D65();
        float adapting = (float) ((float) CamUtils.INSTANCE.yFromLstar(50.0d) * 63.66197723675813d / 100.0d);
        float[][] matrix = CamUtils.INSTANCE.getXYZ_TO_CAM16RGB();
        float whiteX = white[0];
        float whiteY = white[1];
        float whiteZ = white[2];
        float[] row0 = matrix[0];
        // Each matrix row dotted with the white point gives that channel's response to white.
        float redWhite = row0[2] * whiteZ + (row0[1] * whiteY + row0[0] * whiteX);
        float[] row1 = matrix[1];
        float greenWhite = row1[2] * whiteZ + (row1[1] * whiteY + row1[0] * whiteX);
        float[] row2 = matrix[2];
        float blueWhite = whiteZ * row2[2] + (whiteY * row2[1] + whiteX * row2[0]);
        // Degree of adaptation, clamped to 0..1; with adapting at 0 it is 1 - 0.2777778 ×
        // e^(-42/92), about 0.824.
        float degree = (1.0f - (float) Math.exp((-adapting - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        double degreeValue = degree;
        if (degreeValue > 1.0d) {
            degree = 1.0f;
        } else if (degreeValue < 0.0d) {
            degree = 0.0f;
        }
        // Blends 100/white with 1 by degree: at degree 1 each channel's white scales to exactly
        // 100, and at degree 0 the factor is 1.
        float redFactor = 100.0f / redWhite * degree + 1.0f - degree;
        float greenFactor = 100.0f / greenWhite * degree + 1.0f - degree;
        float blueFactor = 100.0f / blueWhite * degree + 1.0f - degree;
        float[] rgbFactors = {redFactor, greenFactor, blueFactor};
        float k = 1.0f / (5.0f * adapting + 1.0f);
        float k4 = k * k * k * k;
        float k4Inverse = 1.0f - k4;
        // Mixes a cube-root term and a linear term of adapting, weighted by k to the fourth power.
        float fl = 0.1f * k4Inverse * k4Inverse * (float) Math.cbrt(adapting * 5.0d) + k4 * adapting;
        float ratio = (float) CamUtils.INSTANCE.yFromLstar(50.0d) / white[1];
        float z = (float) Math.sqrt(ratio) + 1.48f;
        float induction = 0.725f / (float) Math.pow(ratio, 0.2d);
        float[] adapted = {(float) Math.pow(rgbFactors[0] * fl * redWhite / 100.0d, 0.42d), (float) Math.pow(rgbFactors[1] * fl * greenWhite / 100.0d, 0.42d), (float) Math.pow(rgbFactors[2] * fl * blueWhite / 100.0d, 0.42d)};
        float adaptedRed = adapted[0];
        float adaptedGreen = adapted[1];
        float adaptedBlue = adapted[2];
        // The form 400x/(x+27.13) keeps each non-negative response below 400.
        float[] compressed = {adaptedRed * 400.0f / (adaptedRed + 27.13f), adaptedGreen * 400.0f / (adaptedGreen + 27.13f), 400.0f * adaptedBlue / (adaptedBlue + 27.13f)};
        float weightedSum = compressed[0] * 2.0f + compressed[1];
        float achromatic = (compressed[2] * 0.05f + weightedSum) * induction;
        // Both induction slots get the same value, the fourth root of fl goes into zFactor, and z
        // goes into nonlinearRatio.
        defaultInstance = new ViewingConditions(ratio, achromatic, induction, induction, 0.69f, 1.0f, rgbFactors, fl, (float) Math.pow(fl, 0.25d), z);
    }

    public ViewingConditions(float f, float f2, float f3, float f4, float f5, float f6, float[] fArr, float f7, float f8, float f9) {
        this.adaptingLuminance = f;
        this.achromaticResponse = f2;
        this.chromaticInduction = f3;
        this.brightnessInduction = f4;
        this.impactFactor = f5;
        this.discountingFactor = f6;
        this.whitePoint = fArr;
        this.luminanceFactor = f7;
        this.zFactor = f8;
        this.nonlinearRatio = f9;
    }
}
