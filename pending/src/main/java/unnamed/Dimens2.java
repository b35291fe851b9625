/*
 * Shared size constants: eight nn2 values built by DpFactory.of from dp numbers, and one kp0 of 0.
 */
package unnamed;

public abstract class Dimens2 {
    public static final nn2 size48Dp = DpFactory.of(48.0f);
    public static final nn2 size28Dp = DpFactory.of(28.0f);
    public static final nn2 size32Dp = DpFactory.of(32.0f);
    public static final nn2 size4Dp = DpFactory.of(4.0f);
    public static final nn2 size16Dp = DpFactory.of(16.0f);
    public static final nn2 size20Dp = DpFactory.of(20.0f);
    public static final nn2 size12Dp = DpFactory.of(12.0f);
    public static final nn2 size8Dp = DpFactory.of(8.0f);
    public static final kp0 zeroSize;

    static {
        // Only the 0 instance is stored in a field; the other kp0 objects are built and not kept.
        new kp0(48.0f);
        new kp0(28.0f);
        new kp0(32.0f);
        new kp0(4.0f);
        new kp0(16.0f);
        new kp0(20.0f);
        new kp0(12.0f);
        zeroSize = new kp0(0.0f);
        new kp0(8.0f);
    }
}
