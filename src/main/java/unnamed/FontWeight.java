/*
 * Font weight kept as an integer from 1 to 1000, with named constants for the nine weights from
 * 100 to 900. Ordering, equality and hash all depend on the number alone.
 */
package unnamed;

import androidx.compose.ui.text.internal.InlineClassHelperKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FontWeight implements Comparable {
    public static final FontWeight SemiBold;
    public static final FontWeight Light;
    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight DemiBold;
    public static final FontWeight Bold;
    public final int weight;

    static {
        FontWeight[] weights = new FontWeight[9];
        weights[0] = new FontWeight(100);
        weights[1] = new FontWeight(200);
        FontWeight light = new FontWeight(300);
        FontWeight normal = new FontWeight(400);
        FontWeight medium = new FontWeight(500);
        SemiBold = new FontWeight(600);
        FontWeight bold = new FontWeight(700);
        FontWeight extraBold = new FontWeight(800);
        FontWeight black = new FontWeight(900);
        Light = light;
        Normal = normal;
        Medium = medium;
        // DemiBold is the same instance as SemiBold, weight 600, so the two compare equal and
        // share a hash.
        DemiBold = SemiBold;
        Bold = bold;
        weights[2] = Light;
        weights[3] = Normal;
        weights[4] = Medium;
        weights[5] = DemiBold;
        weights[6] = Bold;
        weights[7] = extraBold;
        weights[8] = black;
        CollectionsKt.listOf(weights);
    }

    public FontWeight(int i) {
        this.weight = i;
        boolean z = false;
        // The accepted range is 1 to 1000 inclusive. A value of 0 or 1001 reaches
        // Preconditions2.check with the value in the message, after the field is already assigned.
        if (1 <= i && i < 1001) {
            z = true;
        }
        if (z) {
            return;
        }
        InlineClassHelperKt.throwIllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + i);
    }

    @Override
    public final int compareTo(Object obj) {
        FontWeight fontWeight = (FontWeight) obj;
        // Orders by weight alone, so Normal (400) sorts before Bold (700).
        return Intrinsics.compare(this.weight, fontWeight.weight);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FontWeight) && this.weight == ((FontWeight) obj).weight;
    }

    @Override
    public final int hashCode() {
        return this.weight;
    }

    @Override
    public final String toString() {
        return "FontWeight(weight=" + this.weight + ")";
    }
}
