/*
 * Abstract Android view base that only forwards its Context; initializing the class constructs one
 * KindLambda of kind 5.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseTouchView extends View implements ViewContract {
    public static final int DEFAULT_STATE = 0;

    static {
        // Created only for its initialization side effects.
        new KindLambda((byte) 5);
    }

    public BaseTouchView(Context context) {
        super(context);
    }
}
