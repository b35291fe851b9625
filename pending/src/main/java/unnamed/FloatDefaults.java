/*
 * Exposes one float default, copied from FloatConstants.
 */
package unnamed;

public abstract class FloatDefaults {
    public static final float DEFAULT_VALUE = FloatConstants.DEFAULT_VALUE;
}
