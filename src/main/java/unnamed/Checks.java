/*
 * Holds the crash handler the application installs at start-up; it is called with a context, the
 * thread and the throwable.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function3;

public final class Checks {

    public static volatile Function3<Context, Thread, Throwable, ?> mainUiActionHandler;

    private Checks() {}
}
