/*
 * The bulk "performance optimisation" actions on a set of apps: close (force-stop) them or freeze
 * (disable) them, each with its Chinese label.
 */
package unnamed;

public enum OptimizeAction {
    CLOSE("关闭"),
    FREEZE("冻结");

    private final String label;

    OptimizeAction(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
