/*
 * Holds a process-wide atomic reference whose starting value is PolicyTag.SHARED_HELPER.
 */
package unnamed;

import androidx.compose.ui.platform.WindowRecomposerFactory;
import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder4 {
   public static final AtomicReference current = new AtomicReference<>(WindowRecomposerFactory.Companion.getLifecycleAware());
}
