/*
 * Shared size constants: eight nn2 values built by DpFactory.of from dp numbers, and one kp0 of 0.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.CornerSize;

public abstract class Dimens2 {
    public static final RoundedCornerShape size48Dp = ComposeInterop.roundedCornerShape(48.0f);
    public static final RoundedCornerShape size28Dp = ComposeInterop.roundedCornerShape(28.0f);
    public static final RoundedCornerShape size32Dp = ComposeInterop.roundedCornerShape(32.0f);
    public static final RoundedCornerShape size4Dp = ComposeInterop.roundedCornerShape(4.0f);
    public static final RoundedCornerShape size16Dp = ComposeInterop.roundedCornerShape(16.0f);
    public static final RoundedCornerShape size20Dp = ComposeInterop.roundedCornerShape(20.0f);
    public static final RoundedCornerShape size12Dp = ComposeInterop.roundedCornerShape(12.0f);
    public static final RoundedCornerShape size8Dp = ComposeInterop.roundedCornerShape(8.0f);
    public static final CornerSize zeroSize;

    static {
        // Only the 0 instance is stored in a field; the other kp0 objects are built and not kept.
        ComposeInterop.cornerSize(48.0f);
        ComposeInterop.cornerSize(28.0f);
        ComposeInterop.cornerSize(32.0f);
        ComposeInterop.cornerSize(4.0f);
        ComposeInterop.cornerSize(16.0f);
        ComposeInterop.cornerSize(20.0f);
        ComposeInterop.cornerSize(12.0f);
        zeroSize = ComposeInterop.cornerSize(0.0f);
        ComposeInterop.cornerSize(8.0f);
    }
}
