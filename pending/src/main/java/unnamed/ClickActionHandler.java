/*
 * Callback that requires its second argument to be a non-null Integer, ignores its value, and
 * calls AppScreens.CaptureStatusIndicator for target with the given x80. Both kind branches make
 * the identical call and return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ClickActionHandler implements g51 {
    public final PhaseState target;

    @Override
    public final Object f(Object o, Object obj) {
        Unit unit = Unit.INSTANCE;
        x80 composer = (x80) o;
        ((Integer) obj).getClass();
        switch (kind) {
            case 0:
                ScreenshotScreens.CaptureStatusIndicator(target, composer, BitUtils.interleaveBits(1));
                return unit;

            default:
                ScreenshotScreens.CaptureStatusIndicator(target, composer, BitUtils.interleaveBits(1));
                return unit;
        }
    }

    public final byte kind;
    public ClickActionHandler(PhaseState target, int capacity, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
