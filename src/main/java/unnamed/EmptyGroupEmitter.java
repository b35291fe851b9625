/*
 * Emits an empty replace group: the tag is null-checked, then a group with a fixed key is started
 * and ended at once.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class EmptyGroupEmitter {
    public final void emit(String tag, Composer composer) {
        tag.getClass();
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(1643297092);
        composerImpl.endReplaceGroup();
    }
}
