/*
 * What a remote live session shows: one camera side (SingleSideSelection), all four sides tiled
 * (Quad), or the blank source on camera id "11" (BlankSource). label() is the view's display name,
 * used in the session's log lines and status messages and to tell whether a switch changes the view.
 */
package unnamed;

public sealed interface LiveSource permits SingleSideSelection, Quad, BlankSource {
    String label();
}
