/*
 * Static helper returning a View's state description from the platform getter.
 */
package unnamed;

import android.view.View;

public abstract class StateDescriptionHelper {
    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }
}
