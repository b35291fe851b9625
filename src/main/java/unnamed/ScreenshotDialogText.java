/*
 * A plain line of text in a dialog slot (title or body), as a composable lambda of (composer,
 * changed): the screenshot page's dialogs use it (the first commit's ActionHandler tags 2, 3 and 4).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenshotDialogText implements Function2 {
    public final String text;

    public ScreenshotDialogText(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
                Composer composerImpl3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if (!composerImpl3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    // Plain text line with every styling argument left at its null or zero
                    // default. Tags 3, 4 and 11 pass the same trailing arguments and differ only
                    // in the text.
                    TextComposables.text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 6, 0, 262142);
                }
                return Unit.INSTANCE;
    }
}
