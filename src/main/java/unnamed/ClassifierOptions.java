/*
 * Holds a classifier config and an enabled flag taken from an int, where any non-zero value, such
 * as 1 or -1, means enabled.
 */
package unnamed;

public final class ClassifierOptions {
    public final ClassifierConfig config;
    public final boolean enabled;

    public ClassifierOptions(int i, ClassifierConfig classifierConfig) {
        this.enabled = i != 0;
        this.config = classifierConfig;
    }
}
