/*
 * The icons of the watermark's top bar as SVG path data, already placed in the bar's design space
 * (1676 wide, 88 high, text baseline at 58), so SpeedOverlayRenderer draws them without moving
 * them. Each icon is a list of parts; a part pairs its path data with a stroke width, and a width
 * of 0 fills the path instead of stroking it. Left to right: the recording ring and dot, the
 * microphone, then after the speed the accelerator and brake pedals, the parking brake, both turn
 * signals, low beam, high beam, fog light and the two seat belts.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class IconPaths {
    public static final List recordRing = parts(
            part("M14,44a16,16 0 1,0 32,0a16,16 0 1,0 -32,0", 3.0f));
    public static final List recordDot = parts(
            part("M22,44a8,8 0 1,0 16,0a8,8 0 1,0 -16,0", 0.0f));
    public static final List microphone = parts(
            part("M196,32a6,6 0 0,1 12,0v12a6,6 0 0,1 -12,0z", 0.0f),
            part("M190,42a12,12 0 0,0 24,0M202,54v8M195,62h14", 3.0f));
    public static final List pedalPlus = parts(
            part("M884,24h20a4,4 0 0,1 4,4v32a4,4 0 0,1 -4,4h-20a4,4 0 0,1 -4,-4v-32a4,4 0 0,1 4,-4z", 3.0f),
            part("M894,36v16M886,44h16", 3.0f));
    public static final List pedal = parts(
            part("M940,28h32a4,4 0 0,1 4,4v24a4,4 0 0,1 -4,4h-32a4,4 0 0,1 -4,-4v-24a4,4 0 0,1 4,-4z", 3.0f),
            part("M944,38h24M944,50h24", 2.0f));
    public static final List parkingBrake = parts(
            part("M1006,44a14,14 0 1,0 28,0a14,14 0 1,0 -28,0", 3.0f),
            part("M1016,52v-16h6a5,5 0 0,1 0,10h-6", 3.0f),
            part("M1000,30a20,20 0 0,0 0,28M1040,30a20,20 0 0,1 0,28", 3.0f));
    public static final List turnLeft = parts(
            part("M1070,44l16,-14v8h14v12h-14v8z", 0.0f));
    public static final List turnRight = parts(
            part("M1152,44l-16,-14v8h-14v12h14v8z", 0.0f));
    public static final List lowBeam = parts(
            part("M1212,28c10,0 14,8 14,16s-4,16 -14,16z", 0.0f),
            part("M1204,32l-14,4M1204,42l-14,4M1204,52l-14,4", 3.0f));
    public static final List highBeam = parts(
            part("M1272,28c10,0 14,8 14,16s-4,16 -14,16z", 0.0f),
            part("M1264,32h-14M1264,40h-14M1264,48h-14M1264,56h-14", 3.0f));
    public static final List fogLight = parts(
            part("M1332,28c10,0 14,8 14,16s-4,16 -14,16z", 0.0f),
            part("M1324,34h-12M1324,44h-12M1324,54h-12", 3.0f),
            part("M1306,28c-4,5 4,11 0,16s4,11 0,16", 2.0f));
    /** Driver's seat belt. */
    public static final List seatbeltGray = parts(
            part("M1399,30a6,6 0 1,0 12,0a6,6 0 1,0 -12,0", 0.0f),
            part("M1393,64v-12a12,12 0 0,1 24,0v12", 3.0f),
            part("M1398,46l16,16", 3.0f));
    /** Passenger's seat belt. */
    public static final List seatbeltPassenger = parts(
            part("M1459,30a6,6 0 1,0 12,0a6,6 0 1,0 -12,0", 0.0f),
            part("M1453,64v-12a12,12 0 0,1 24,0v12", 3.0f),
            part("M1458,46l16,16", 3.0f));

    private IconPaths() {
    }

    private static LabeledValue part(String pathData, float strokeWidth) {
        return new LabeledValue(pathData, strokeWidth);
    }

    private static List parts(LabeledValue... parts) {
        return Arrays.asList(parts);
    }
}
