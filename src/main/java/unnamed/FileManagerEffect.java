/*
 * The LAN file manager dialog's DisposableEffect body: its onDispose stops the FileServer held in
 * the dialog's state (FileServerStop). Moved out of StateValueSetter tag 5, which delegates here.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

public final class FileManagerEffect implements Transformer {
    public final MutableState state;

    public FileManagerEffect(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object transform(Object o) {
                DisposableEffectScope category = (DisposableEffectScope) o;
                category.getClass();
                // Tag 5 leaves state untouched and returns the tag-9 stop built on it (now
                // FileServerStop), not Unit.INSTANCE.
                FileServerStop pkg = new FileServerStop(state);
                return pkg;
    }
}
