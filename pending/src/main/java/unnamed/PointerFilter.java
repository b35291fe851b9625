/*
 * Contract for choosing which modifier nodes take part in a hit test and for dispatching to them.
 * matches accepts every node unless an implementation overrides it.
 */
package unnamed;

public interface PointerFilter {

    boolean accepts(ModifierNode modifierNode);

    boolean hits(HitTestResult hitTestResult, ThemeTokens themeTokens);

    boolean isActive(ThemeTokens themeTokens);

    default boolean matches(ModifierNode modifierNode) {
        return true;
    }

    int priority();

    void dispatch(ThemeTokens themeTokens, long position, HitTestResult hitTestResult, int type, boolean inLayer);
}
