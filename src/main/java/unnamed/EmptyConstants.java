/*
 * Holds a constant int of zero, set in the static initializer.
 */
package unnamed;

public abstract class EmptyConstants {
   public static final int value;

   static {
      value = 0;
   }
}
