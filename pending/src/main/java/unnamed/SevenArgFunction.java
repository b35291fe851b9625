/*
 * Declares a seven-argument callback taking a child view, layout values and a composer.
 */
package unnamed;

public interface SevenArgFunction extends o51 {
    Object process(Object childView, Boolean needsLayoutHint, Object x, Object y, Object width, b61 composer, Integer compositeKeyHash);
}
