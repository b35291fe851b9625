/*
 * Phase of a Car Play video stream: starting, negotiated, streaming, disconnected, or failed.
 * The first commit names the constants in StateMappings only; their declaration order here is a
 * choice.
 */
package unnamed;

public enum StreamPhase {
    Starting,
    Negotiated,
    Streaming,
    Disconnected,
    Failed
}
