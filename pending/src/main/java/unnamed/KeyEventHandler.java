/*
 * Forwards a KeyEvent, wrapped in KeyInput, to one of two optional transformers: consumesKey uses
 * downHandler and handlesKey uses upHandler. Each returns false while its transformer is unset.
 * Both fields are public and can be reassigned at any time.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler extends dy1 implements KeyHandler {
    public Transformer downHandler;
    public Transformer upHandler;

    @Override
    public final boolean consumesKey(final KeyEvent keyEvent) {
        final Transformer downHandler = this.downHandler;
        if (downHandler != null) {
            return (boolean) downHandler.transform(new KeyInput(keyEvent));
        }
        return false;
    }

    @Override
    public final boolean handlesKey(final KeyEvent keyEvent) {
        final Transformer upHandler = this.upHandler;
        if (upHandler != null) {
            return (boolean) upHandler.transform(new KeyInput(keyEvent));
        }
        return false;
    }
}
