/*
 * Exposes u4.H as constant c, which kind 14 reads before emitting.
 */
package unnamed;

public interface q80 {
    u4 c = u4.H;
}
