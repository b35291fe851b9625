/*
 * Insets builder that writes each inset type to platformBuilder after converting both the type and
 * the value to their platform forms.
 */
package unnamed;

public class ClientFieldWriter extends InsetsBuilderBase {
    public ClientFieldWriter(xt3 windowInsets) {
        super(windowInsets);
    }

    public ClientFieldWriter() {
    }

    @Override
    public void applyInsets(int i, InsetsValue insets) {
        InsetsSetter.setInsets(this.platformBuilder, InsetTypes.toPlatformType(i), insets.toPlatformInsets());
    }
}
