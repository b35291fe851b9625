/*
 * Insets builder that forwards each inset of a given type to the platform builder, converting both
 * the type and the insets to platform form.
 */
package unnamed;

public class DriveAssistEventHandler extends InsetsBuilderBase {
    public DriveAssistEventHandler() {
        super();
    }

    public DriveAssistEventHandler(WindowInsetsWrapper insets) {
        super(insets);
    }

    @Override
    public void dispatch(int type, Insets2 insets) {
        InsetsBuilderApi.setInsets(platformBuilder, InsetsTypes.toPlatformType(type), insets.toPlatformInsets());
    }
}
