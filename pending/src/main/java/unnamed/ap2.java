/*
 * Adds one getter, getSavedStateRegistry returning xo2, to lo1.
 */
package unnamed;

public interface ap2 extends lo1 {
    xo2 getSavedStateRegistry();
}
