/*
 * Stores the h51 block passed to the constructor in the final field i.
 */
package unnamed;

public final class v80 extends ur0 implements cy1 {
    public final h51 i;

    public v80(h51 block) {
        this.i = block;
    }
}
