/*
 * Answers inset queries by mapping the type mask through InsetsTypeMapper, asking the wrapped
 * platform WindowInsets, and converting any Insets result to Insets2.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsApi30 extends Api29InsetsImpl {
    public static final int DEFAULT_FLAGS;

    static {
        // Static setup also wraps WindowInsets.CONSUMED and discards the result.
        DEFAULT_FLAGS = 0;
        WindowInsetsCompat.toCompat(WindowInsets.CONSUMED, null);
    }


    public WindowInsetsApi30(WindowInsetsCompat referrer, WindowInsetsApi30 base) {
        super(referrer, base);
    }

    public WindowInsetsApi30(WindowInsetsCompat referrer, WindowInsets insets) {
        super(referrer, insets);
    }

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public Insets2 getInsets(int typeMask) {
        return Insets2.fromPlatform(platformInsets.getInsets(InsetsTypeMapper.toPlatformType(typeMask)));
    }

    @Override
    public Insets2 getInsetsIgnoringVisibility(int typeMask) {
        return Insets2.fromPlatform(platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(InsetsTypeMapper.toPlatformType(typeMask));
    }
}
