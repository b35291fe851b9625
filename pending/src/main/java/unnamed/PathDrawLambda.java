/*
 * Serves two Compose callbacks through one class, selected by variant. Variant 0 receives a draw
 * scope and paints a rounded box, either as one fill or as a fill plus a border. It then draws the
 * leading part of a check-mark path whose length follows an animated fraction. Variant 1 receives
 * a Boolean toggle; when a config value exists or the output flag is set, it records the app's
 * package name and hands the work to a DesktopIconWriteCoroutine. The eight slots hold different
 * types in each variant, so invoke's casts only hold for the constructor that set the variant.
 */
package unnamed;

import android.content.Context;
import android.graphics.PathMeasure;

/**
 * Function1 shared by two lambdas: variant 0 draws a box with an animated
 * check mark, variant 1 handles a toggle by launching DesktopIconWriteCoroutine.
 */
public final class PathDrawLambda implements Function1 {

    /** 0 = box and check mark drawing, 1 = toggle handling */
    public final byte variant;

    public final Object first;
    public final Object second;
    public final Object third;
    public final i43 fourth;
    public final i43 fifth;
    public final i43 sixth;
    public final Object seventh;
    public final Object eighth;

    /** Drawing constructor. */
    public PathDrawLambda(i43 fillColor, i43 borderColor, b63 borderStroke, i43 checkColor,
                          li3 checkFraction, li3 checkCenter, b63 checkStroke, k00 checkCache) {
        this.variant = 0;
        this.first = fillColor;
        this.second = borderColor;
        this.third = borderStroke;
        this.fourth = checkColor;
        this.fifth = checkFraction;
        this.sixth = checkCenter;
        this.seventh = checkStroke;
        this.eighth = checkCache;
    }

    /** Toggle handling constructor. */
    public PathDrawLambda(DesktopApp desktopApp, rc0 scope,
                          k12 onConfigChange, k12 outputPath,
                          k12 iconPath, Context context,
                          k12 targetProcess, k12 onOpen) {
        // context goes in third and scope in second, which matches the casts in invoke's default
        // branch.
        this.variant = 1;
        this.first = desktopApp;
        this.second = scope;
        this.fourth = onConfigChange;
        this.fifth = outputPath;
        this.sixth = iconPath;
        this.third = context;
        this.seventh = targetProcess;
        this.eighth = onOpen;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.variant) {
            case 0: {
                i43 fillState = (i43) this.first;
                i43 borderState = (i43) this.second;
                b63 borderStroke = (b63) this.third;
                b63 checkStroke = (b63) this.seventh;
                k00 checkCache = (k00) this.eighth;
                or0 drawScope = (or0) param;

                // Colors are read from their state holders at draw time, so a changed value shows
                // on the next draw.
                long fillColor = ((b50) fillState.getValue()).a;
                long borderColor = ((b50) borderState.getValue()).a;

                float cornerRadius = drawScope.E(2.0f);
                float strokeWidth = borderStroke.a;
                float halfStroke = strokeWidth / 2.0f;

                // The high 32 bits of drawScope.d() are read as a float and used as both the width
                // and the height of the box.
                float boxSize = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                int colorConstant = b50.h;
                boolean sameColor = gm3.a(fillColor, borderColor);
                yz0 fill = yz0.a;

                // When gm3.a reports that the two colors match, one rounded rectangle covering the
                // full box is drawn.
                if (sameColor) {
                    or0.e0(drawScope, fillColor, 0L,
                            (long) Float.floatToRawIntBits(boxSize) << 32
                                    | Float.floatToRawIntBits(boxSize) & 0xFFFFFFFFL,
                            (long) Float.floatToRawIntBits(cornerRadius) << 32
                                    | Float.floatToRawIntBits(cornerRadius) & 0xFFFFFFFFL,
                            fill, 226);
                } else {
                    // Otherwise the fill is inset by one stroke width on every side, and its
                    // corner radius shrinks by the same amount, clamped at 0. For example, a box
                    // of 20 with stroke 2 and radius 2 gives a fill at offset 2 with size 16 and
                    // radius 0.
                    long inset = (long) Float.floatToRawIntBits(strokeWidth) << 32
                            | Float.floatToRawIntBits(strokeWidth) & 0xFFFFFFFFL;
                    float innerSize = boxSize - strokeWidth * 2.0f;
                    long innerSizePacked = (long) Float.floatToRawIntBits(innerSize) << 32
                            | Float.floatToRawIntBits(innerSize) & 0xFFFFFFFFL;
                    float innerRadius = Math.max(0.0f, cornerRadius - strokeWidth);
                    or0.e0(drawScope, fillColor, inset, innerSizePacked,
                            (long) Float.floatToRawIntBits(innerRadius) << 32
                                    | Float.floatToRawIntBits(innerRadius) & 0xFFFFFFFFL,
                            fill, 224);

                    // The border rectangle sits half a stroke in; in the same example it is at
                    // offset 1 with size 18 and radius 1.
                    long borderOffset = (long) Float.floatToRawIntBits(halfStroke) << 32
                            | Float.floatToRawIntBits(halfStroke) & 0xFFFFFFFFL;
                    float borderSize = boxSize - strokeWidth;
                    long borderSizePacked = (long) Float.floatToRawIntBits(borderSize) << 32
                            | Float.floatToRawIntBits(borderSize) & 0xFFFFFFFFL;
                    float borderRadius = cornerRadius - halfStroke;
                    or0.e0(drawScope, borderColor, borderOffset, borderSizePacked,
                            (long) Float.floatToRawIntBits(borderRadius) << 32
                                    | Float.floatToRawIntBits(borderRadius) & 0xFFFFFFFFL,
                            borderStroke, 224);
                }

                long checkColor = ((b50) this.fourth.getValue()).a;
                float fraction = ((Number) this.fifth.getValue()).floatValue();
                float centerProgress = ((Number) this.sixth.getValue()).floatValue();
                float size = Float.intBitsToFloat((int) (drawScope.d() >> 32));

                // The check is three points given as fractions of size: a start at x 0.2, a turn,
                // and an end at x 0.8. Each y, and the turn's x, comes from rt0.F applied to a
                // pair whose second value is 0.5, with centerProgress as the third argument.
                float turnX = rt0.F(0.4f, 0.5f, centerProgress);
                float turnY = rt0.F(0.7f, 0.5f, centerProgress);
                float startY = rt0.F(0.5f, 0.5f, centerProgress);
                float endY = rt0.F(0.3f, 0.5f, centerProgress);

                wa path = checkCache.a;
                wa cutPath = checkCache.c;

                // The cached path and cut path are rebuilt on every draw instead of being
                // allocated anew.
                path.j();
                path.g(0.2f * size, startY * size);
                path.f(turnX * size, turnY * size);
                path.f(0.8f * size, size * endY);

                ya measureHolder = checkCache.b;
                PathMeasure pathMeasure = measureHolder.a;
                pathMeasure.setPath(path.a_2, false);
                cutPath.j();
                // The cut path is given the span from 0 to the measured length times fraction; for
                // example, a 30-unit path at fraction 0.5 passes 0 to 15.
                measureHolder.a(0.0f, pathMeasure.getLength() * fraction, cutPath);

                or0.r0(drawScope, cutPath, checkColor, checkStroke, 52);
                return Unit.INSTANCE;
            }
            default: {
                DesktopApp desktopApp = (DesktopApp) this.first;
                rc0 coroutineScope = (rc0) this.second;
                k12 onConfigChangeFn = (k12) this.fourth;
                k12 outputPathState = (k12) this.fifth;
                k12 iconPathState = (k12) this.sixth;
                Context appContext2 = (Context) this.third;
                k12 targetProcessState = (k12) this.seventh;
                k12 onOpenFn = (k12) this.eighth;
                // param must be a Boolean; a null would throw on unboxing.
                boolean enabled = (Boolean) param;

                DesktopIconWriteCoroutine.Value value = (DesktopIconWriteCoroutine.Value) onConfigChangeFn.getValue();
                // Nothing happens unless the outputPathState flag is true or a config value is
                // present.
                if (((Boolean) outputPathState.getValue()).booleanValue() || value != null) {
                    // The package name is stored before the coroutine is created, and the
                    // coroutine also receives iconPathState.
                    iconPathState.setValue(desktopApp.packageName);
                    n4.G(coroutineScope, null, null,
                            new DesktopIconWriteCoroutine(desktopApp, enabled,
                                    value, appContext2, outputPathState, targetProcessState,
                                    onConfigChangeFn, onOpenFn, iconPathState, null),
                            3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
