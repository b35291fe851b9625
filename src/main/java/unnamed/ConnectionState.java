/*
 * Connection state of which the first commit names only Idle (in ConnectionStateMapping).
 */
package unnamed;

public enum ConnectionState {
    Idle
}
