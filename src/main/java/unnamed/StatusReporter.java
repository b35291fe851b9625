/*
 * Receives the short user-facing status lines of a streaming session (RTSP connect, push errors,
 * view switches), which the owner logs or shows.
 */
package unnamed;

public interface StatusReporter {
    void report(String message);
}
