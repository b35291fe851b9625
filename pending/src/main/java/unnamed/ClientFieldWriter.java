/*
 * Insets builder that writes each inset type to platformBuilder after converting both the type and
 * the value to their platform forms.
 */
package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class ClientFieldWriter extends InsetsBuilderBase {
    public ClientFieldWriter(WindowInsetsCompat windowInsets) {
        super(windowInsets);
    }

    public ClientFieldWriter() {
    }

    @Override
    public void applyInsets(int i, Insets insets) {
        InsetsSetter.setInsets(this.platformBuilder, InsetTypes.toPlatformType(i), insets.toPlatformInsets());
    }
}
