/*
 * Single shared instance that reads the current fontWeightAdjustment from the given context's
 * resources on each call.
 */
package unnamed;

import android.content.Context;

/**
 * Reads the device fontWeightAdjustment from the current configuration.
 */
public final class FontWeightHelper {

    public static final FontWeightHelper INSTANCE = new FontWeightHelper();

    public final int getFontWeightAdjustment(Context app) {
        return app.getResources().getConfiguration().fontWeightAdjustment;
    }
}
