/*
 * How the assist overlay lays out its camera tiles: ROW puts them side by side across the window
 * width, COLUMN stacks them over the window height, GRID puts front on top, left and right halves
 * in the middle band and rear below. AssistOverlay places tiles by these ordinals.
 */
package unnamed;

public enum LayoutMode {
    ROW,
    COLUMN,
    GRID
}
