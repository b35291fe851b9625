/*
 * What a touch on the range slider grabbed (DashPathEffects.hitTestThumb): the start handle, the
 * end handle, or the selected span between them.
 */
package unnamed;

public enum ThumbHit {
    START,
    END,
    BODY
}
