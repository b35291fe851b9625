/*
 * Holds the crash handler the application installs at start-up; it is called with a context, the
 * thread and the throwable.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Checks {

    public static volatile Function3<Context, Thread, Throwable, ?> mainUiActionHandler;

    /**
     * A titled section card without icon or trailing content (ComposeRender.sectionCard); the
     * changed bits of title and content are passed on at their places in sectionCard's flags.
     */
    public static void renderSection(String title, ComposableLambdaImpl content, Composer composer, int changed) {
        ComposeRenderKt.sectionCard(title, null, null, (Function2) content, composer, changed & 0xf | changed << 6 & 0x1c00, 6);
    }

    private Checks() {}
}
