/*
 * The part of a frame a drag has taken: none, the whole frame (Move), one edge, or one corner.
 * The order is the first commit's switch-map order (DirectionSwitchMap3); the declaration order
 * is not given.
 */
package unnamed;

public enum DragHandle {
    None,
    Move,
    Left,
    Right,
    Top,
    Bottom,
    LeftTop,
    TopRight,
    RightBottom,
    BottomLeft
}
