/*
 * Loading the class sets DEFAULT_FLAG to 0 and calls PaddingSpec.create once.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        LayoutModifiers.paddingValuesDefaults(0, 0, 0, 0, 5);
    }
}
