/*
 * Outcome of one check of a Car Play session (negotiation, the media channels, the optional
 * step): not known yet, passed, passed with problems, or not run because the step is off.
 */
package unnamed;

public enum CheckState {
    Pending,
    Ok,
    Degraded,
    Skipped
}
