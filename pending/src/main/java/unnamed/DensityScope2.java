/*
 * Read-only access to density, frame time in nanoseconds and layout direction.
 */
package unnamed;

public interface DensityScope2 {
    nm0 getDensity();

    long getFrameNanos();

    uh1 getLayoutDirection();
}
