/*
 * Base of a step whose work is done by init() (UndeclaredThrower is one). The first commit names
 * it AppUtils, which src gives to the app's static helpers.
 */
package unnamed;

public abstract class InitStep {
    public abstract void init();
}
