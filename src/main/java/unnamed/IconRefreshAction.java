/*
 * Builds the composable content for a dialog about icon settings that have been changed but not
 * yet applied, plus one unrelated placeholder section, using one class for all three. The kind
 * byte picks the branch, and the four Object slots plus flag and number are reused with different
 * types in each branch. Kind 0 draws a surface with 24-unit rounded corners in the container
 * colour and hands it a kind 1 copy of the same values as its content. Kind 1 fills that surface
 * with a padded column: a title, a message with the change count, and three full-width buttons.
 * Any other kind passes its stored values straight on to Arrangements.placeholderSection.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class IconRefreshAction implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final int number;

    /**
     * Always sets kind 2, so these values only ever reach the default branch. Note that
     * screensaverCrop goes to third and chainStep to fourth, which is not parameter order.
     */
    public IconRefreshAction(String text, String secondaryText, boolean flag, ScreensaverCrop screensaverCrop, Modifier chainStep, int changed) {
        this.kind = (byte) 2;
        this.first = text;
        this.second = secondaryText;
        this.flag = flag;
        this.third = screensaverCrop;
        this.fourth = chainStep;
        this.number = changed;
    }

    /**
     * The caller chooses the kind. Kind 0 builds a kind 1 copy from its own fields, so both
     * branches must read colors from first and the three ValueSources from second to fourth.
     */
    public IconRefreshAction(Callback4 colors, int changedCount, boolean restartRequired, Function0 mode1, Function0 mode2, Function0 mode3, byte kind) {
        this.kind = kind;
        this.first = colors;
        this.number = changedCount;
        this.flag = restartRequired;
        this.second = mode1;
        this.third = mode2;
        this.fourth = mode3;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
            case 1: {
                // Kinds 0 and 1 (the surface and its column) moved into DesktopIconPage.unsavedChangesContent.
                Composer composer = (Composer) composerArg;
                DesktopIconPage.unsavedChangesContent(this.number, this.flag, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) this.first;
                String secondaryText = (String) this.second;
                ScreensaverCrop screensaverCrop = (ScreensaverCrop) this.third;
                Modifier chainStep = (Modifier) this.fourth;
                Composer $this$Surface = (Composer) composerArg;
                // The stored changed flags have their low bit forced on before updateChangedFlags;
                // for example, number 4 becomes 5.
                ScreensaverParts.videoMaterial(text, secondaryText, this.flag, screensaverCrop, chainStep, $this$Surface, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
