/*
 * Holds the standard cubic Bezier easing with control points (0.4, 0) and (0.2, 1), plus a default
 * spec built from AssertUtils with 15.
 */
package unnamed;

public abstract class EasingConstants {
    public static final BezierEasing standardEasing = new BezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final AssertUtils defaultSpec;

    static {
        new BezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        new BezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        defaultSpec = new AssertUtils((byte) 15);
    }
}
