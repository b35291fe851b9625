/*
 * Adds a mutable target frame and a time mark to DefaultImageVector.
 */
package unnamed;

public final class AnimatedState extends DefaultImageVector {
   public ImageFrame target;
   public long timeMark;
}
