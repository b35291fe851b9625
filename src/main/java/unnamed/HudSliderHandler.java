/*
 * The live change handlers of the head-up display sliders (SettingsContentLambda's HUD cards): the
 * slider's Float goes into the state as an int, is stored clamped under driveassist_overlay, and
 * both overlays redraw their HUD. Kind 6 size (40..100), 7 vertical position, 8 horizontal position
 * (0..100), 9 opacity (20..100). Moved out of SettingsChangeHandler (kinds 6 to 9).
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class HudSliderHandler implements Transformer {
    public final MutableState state;
    public final Context context;
    public final byte kind;

    public HudSliderHandler(MutableState state, Context context, byte kind) {
        this.state = state;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
                case 6:
                    MutableState sizeState = this.state;
                    Context sizeContext = this.context;
                    // The slider Float is truncated toward zero, so 57.9 becomes 57. state keeps
                    // the unclamped integer while storage gets it clamped to 40 to 100, so an
                    // input of 30 is stored as 40 but state still holds 30.
                    sizeState.setValue(Integer.valueOf((int) ((Float) value).floatValue()));
                    int sizePercent = ((Number) sizeState.getValue()).intValue();
                    sizeContext.getClass();
                    ConfigStore2.getInstance(sizeContext).putInt("driveassist_overlay", RangesKt.coerceIn(sizePercent, 40, 100), "hud_size_percent");
                    AssistOverlays sizeOverlays = AssistOverlay.keyHelper;
                    // Both overlay instances, 0 and 1, are told to update their HUD after every
                    // size change.
                    sizeOverlays.getOverlay(sizeContext, 0).updateHud();
                    sizeOverlays.getOverlay(sizeContext, 1).updateHud();
                    return Unit.INSTANCE;
                case 7:
                    MutableState yState = this.state;
                    Context yContext = this.context;
                    yState.setValue(Integer.valueOf((int) ((Float) value).floatValue()));
                    int yPercent = ((Number) yState.getValue()).intValue();
                    yContext.getClass();
                    // Vertical position accepts the full 0 to 100 range, unlike size, and state
                    // again holds the unclamped value.
                    ConfigStore2.getInstance(yContext).putInt("driveassist_overlay", RangesKt.coerceIn(yPercent, 0, 100), "hud_y_percent");
                    AssistOverlays yOverlays = AssistOverlay.keyHelper;
                    yOverlays.getOverlay(yContext, 0).updateHud();
                    yOverlays.getOverlay(yContext, 1).updateHud();
                    return Unit.INSTANCE;
                case 8:
                    MutableState xState = this.state;
                    Context xContext = this.context;
                    xState.setValue(Integer.valueOf((int) ((Float) value).floatValue()));
                    int xPercent = ((Number) xState.getValue()).intValue();
                    xContext.getClass();
                    // Horizontal position is clamped to 0 to 100 before storing, the same as
                    // vertical position.
                    ConfigStore2.getInstance(xContext).putInt("driveassist_overlay", RangesKt.coerceIn(xPercent, 0, 100), "hud_x_percent");
                    AssistOverlays xOverlays = AssistOverlay.keyHelper;
                    xOverlays.getOverlay(xContext, 0).updateHud();
                    xOverlays.getOverlay(xContext, 1).updateHud();
                    return Unit.INSTANCE;
                default:
                    MutableState alphaState = this.state;
                    Context alphaContext = this.context;
                    alphaState.setValue(Integer.valueOf((int) ((Float) value).floatValue()));
                    int alphaPercent = ((Number) alphaState.getValue()).intValue();
                    alphaContext.getClass();
                    // Opacity has a floor of 20, so an input of 5 is stored as 20 and this setting
                    // never makes the HUD fully transparent.
                    ConfigStore2.getInstance(alphaContext).putInt("driveassist_overlay", RangesKt.coerceIn(alphaPercent, 20, 100), "hud_alpha_percent");
                    AssistOverlays alphaOverlays = AssistOverlay.keyHelper;
                    alphaOverlays.getOverlay(alphaContext, 0).updateHud();
                    alphaOverlays.getOverlay(alphaContext, 1).updateHud();
                    return Unit.INSTANCE;
        }
    }
}
