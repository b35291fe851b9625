/*
 * Holds one of two composable bodies and runs it when invoke is called with a scope, a composer
 * and change flags; the kind byte set by the constructor picks the body. Kind 0 reads the
 * available size and the video size, fits or fills the cropped part of the video into that space
 * through a graphics layer, and remembers two callbacks keyed on their inputs. Kind 1 draws a
 * settings section: a header, a chip row of two remembered controls, and a row of three equally
 * weighted collapsible cards. The four Object fields hold different types per kind, so each body
 * casts them back to what its constructor stored.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DisplaySettingsLambda implements Function3 {
    /**
     * Selects the branch in invoke: the first constructor sets 0 and the second sets 1, which
     * falls to the default branch.
     */
    public final byte kind;
    /**
     * Scale mode string for kind 0, OverlayPrefs for kind 1.
     */
    public final Object first;
    /**
     * Label string for kind 0, Context for kind 1.
     */
    public final Object second;
    /**
     * ScreensaverCrop, possibly null, for kind 0; CameraController for kind 1.
     */
    public final Object third;
    /**
     * Used by both kinds: kind 0 passes it to ToggleLabelAction and keys that callback on it, and
     * kind 1 passes it to the third card's content.
     */
    public final boolean flag;
    /**
     * MutableState holding the packed video size for kind 0, FeatureGate for kind 1.
     */
    public final Object fourth;

    /**
     * Kind 0 constructor; the crop is stored in third and the label in second, so fields do not
     * follow argument order.
     */
    public DisplaySettingsLambda(String scaleMode, ScreensaverCrop screensaverCrop, MutableState videoSizeState, String label, boolean flag) {
        this.kind = (byte) 0;
        this.first = scaleMode;
        this.third = screensaverCrop;
        this.fourth = videoSizeState;
        this.second = label;
        this.flag = flag;
    }

    /**
     * Kind 1 constructor.
     */
    public DisplaySettingsLambda(OverlayPrefs overlayPrefs, Context context, MutableIntState cameraController, boolean flag, FeatureGate featureGate) {
        this.kind = (byte) 1;
        this.first = overlayPrefs;
        this.second = context;
        this.third = cameraController;
        this.flag = flag;
        this.fourth = featureGate;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Every path returns Unit; each branch either emits UI through the composer or skips to
        // the end of its group.
        byte kind = this.kind;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        int scopeChangedBits = 2;
        switch (kind) {
            case 0:
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                // Throws NullPointerException at once when the scope is null.
                scope.getClass();
                long scopeSize = ScreensaverVideo.maxSizeOf(scope);
                Composer composerImpl = (Composer) composer;
                // When the caller left the two bits under mask 6 empty, the scope's change state
                // is derived here: 4 if the composer reports the scope as changed, 2 if not,
                // merged into changedFlags.
                if ((changedFlags & 6) == 0) {
                    if (composerImpl.changed(scope)) {
                        scopeChangedBits = 4;
                    }
                    changedFlags |= scopeChangedBits;
                }
                // When this check on the merged flags fails, skipToGroupEnd keeps the earlier
                // output and nothing below runs.
                if (!(composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1))) {
                    composerImpl.skipToGroupEnd();
                    return unit;
                }
                ScreensaverCrop screensaverCrop = (ScreensaverCrop) this.third;
                String str = (String) this.first;
                String label = (String) this.second;
                // Any mode other than exactly "fit" is treated as fill; a null mode string throws
                // here.
                boolean isFit = str.equals("fit");
                float width = ScreensaverVideo.widthOf(scopeSize);
                float height = ScreensaverVideo.heightOf(scopeSize);
                long videoSize = ScreensaverVideo.packedSize(((MutableState) this.fourth).getValue());
                // A null crop falls back to CropDefaults.DEFAULT_CROP before normalizing, so crop
                // is never null below.
                ScreensaverCrop crop = ScreensaverSettingsLoader.clampCrop(screensaverCrop == null ? new ScreensaverCrop(0.0f, 0.0f, 1.0f, 1.0f) : screensaverCrop);
                float cropTop = crop.top;
                float cropLeft = crop.left;
                float translationY = 0.0f;
                // The state's long packs the video width in its high 32 bits and the height in its
                // low 32 bits; 1920 by 1080 is stored as (1920L << 32) | 1080.
                int videoWidth = (int) (videoSize >> 32);
                // Size of the cropped region in video pixels: the span from the crop's a to c
                // times the width, and from b to d times the height below.
                float croppedWidth = (crop.right - cropLeft) * videoWidth;
                int videoHeight = (int) (4294967295L & videoSize);
                float croppedHeight = (crop.bottom - cropTop) * videoHeight;
                // Scale and offset that fit (or fill) the cropped part of the video into the available space.
                boolean valid = (videoWidth <= 0 || videoHeight <= 0 || croppedWidth <= 0.0f || croppedHeight <= 0.0f || width <= 0.0f || height <= 0.0f) ? false : true;
                // Any zero or negative size makes the transform the identity (scale 1, no
                // translation), so no division by zero reaches the layer. Fit takes the smaller
                // ratio so the whole crop shows; fill takes the larger so the space is covered.
                // Example: space 1000x500, video 1920x1080, full crop; fit gives min(0.521, 0.463)
                // = 0.463, fill gives 0.521.
                float scale = !valid ? 1.0f : isFit ? Math.min(width / croppedWidth, height / croppedHeight) : Math.max(width / croppedWidth, height / croppedHeight);
                // The layer scales the whole video by scale, measured against the space. In the
                // example, fit gives scaleX = 1920*0.463/1000 ≈ 0.889 and scaleY = 1080*0.463/500
                // = 1.0; fill gives 1.0 and 1.125.
                float scaleX = valid ? (videoWidth * scale) / width : 1.0f;
                float scaleY = valid ? (videoHeight * scale) / height : 1.0f;
                // The translation puts the centre of the crop, offset by its start (a or b times
                // the video size), on the centre of the space. Example fit: translationX = 500 -
                // 960*0.463 ≈ 55.6 and translationY = 250 - 540*0.463 = 0; fill gives 0 and 250 -
                // 540*0.521 ≈ -31.3.
                float translationX = valid ? (width / 2.0f) - (((croppedWidth / 2.0f) + (videoWidth * cropLeft)) * scale) : 0.0f;
                if (valid) {
                    translationY = (height / 2.0f) - (((croppedHeight / 2.0f) + (videoHeight * cropTop)) * scale);
                }
                // Applies the computed scales and offsets on a layer that fills both axes; every
                // other argument is a fixed value.
                Modifier graphicsLayer = ScreensaverVideo.graphicsLayer(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), scaleX, scaleY, 0.0f, translationX, translationY, 0.0f, 0.0f, TransformOriginKt.TransformOrigin(0.0f, 0.0f), null, false, 0L, 0L, 1047524);
                Object arrangementServices = Composer.Companion.getEmpty();
                // Remembered slots are read in a fixed order, and a match with
                // SharedKinds.DEFAULT_KIND marks an empty slot on first composition. Reordering
                // these reads or skipping one under a condition would misalign every later slot.
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == arrangementServices) {
                    rememberedValue = new VideoViewFactory();
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 transformer = (Function1) rememberedValue;
                MutableState mutableState = (MutableState) this.fourth;
                // The callback is rebuilt only when the state object, label, mode or flag changes,
                // so it never holds stale values. The non-short-circuit | makes every changed call
                // run, which keeps the composer's slots in step.
                boolean changed = (composerImpl.changed(mutableState) | composerImpl.changed(label)) | composerImpl.changed(str);
                boolean changed2 = changed | composerImpl.changed(flag);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue2 == arrangementServices) {
                    rememberedValue2 = new ToggleLabelAction(label, str, flag, mutableState);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                // Hands the cached converter, the layer modifier and the current callback to
                // CanvasUtil.manager.
                AndroidView_androidKt.AndroidView(transformer, graphicsLayer, (Function1) rememberedValue2, composerImpl, 6, 0);
                Boolean boxedValid = Boolean.valueOf(valid);
                Float boxedWidth = Float.valueOf(width);
                Float boxedHeight = Float.valueOf(height);
                // The state is read again here, and this second read is the value placed in the
                // local values array.
                Object timeoutEvent = mutableState.getValue();
                long currentSize = ScreensaverVideo.packedSize(timeoutEvent);
                // Each value captured by VideoGeometryLogAction is also a key, so any change in
                // size, scale, offset, crop instance or mode rebuilds it.
                boolean changed3 = composerImpl.changed(valid) | composerImpl.changed(width) | composerImpl.changed(height) | composerImpl.changed(videoSize);
                boolean changed4 = changed3 | composerImpl.changedInstance(crop) | composerImpl.changed(scale) | composerImpl.changed(scaleX) | composerImpl.changed(scaleY) | composerImpl.changed(translationX) | composerImpl.changed(translationY) | composerImpl.changed(str);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changed4 || rememberedValue3 == arrangementServices) {
                    rememberedValue3 = new VideoGeometryLogAction(valid, width, height, videoSize, crop, scale, scaleX, scaleY, translationX, translationY, str, null);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                // The six values go in as an Object array with the remembered callback; the crop
                // here is the raw field, possibly null, not the normalized crop.
                EffectsKt.LaunchedEffect(new Object[]{boxedValid, boxedWidth, boxedHeight, timeoutEvent, str, screensaverCrop}, (Function2) rememberedValue3, composerImpl, 0);
                break;
            default:
                // The 显示设置 section (kind 1), moved to DisplaySettingsSection
                return new DisplaySettingsSection((OverlayPrefs) this.first, (Context) this.second, (MutableIntState) this.third, flag, (FeatureGate) this.fourth).invoke(scopeArg, composerArg, changedArg);
        }
        // Reached only by kind 0, after its break.
        return unit;
    }
}
