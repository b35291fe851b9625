/*
 * A Stoppable handler that answers two separate questions about each KeyEvent.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyHandler extends Stoppable {
    boolean consumesKey(KeyEvent keyEvent);

    boolean handlesKey(KeyEvent keyEvent);
}
