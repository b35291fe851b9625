/*
 * The handle a resize drag holds: none, the whole frame (MOVE), one edge, or one corner. The
 * order is the first commit's switch-map order (ResizeHandleSwitchMap); the declaration order is
 * not given.
 */
package unnamed;

public enum ResizeHandle {
    NONE,
    MOVE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    LEFT_TOP,
    TOP_RIGHT,
    RIGHT_BOTTOM,
    BOTTOM_LEFT
}
