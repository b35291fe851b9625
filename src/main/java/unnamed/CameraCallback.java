/*
 * The driving-assist views whose side camera picture the user can close by hand. ListenerRegistry2
 * keeps the ones closed by hand, so the automatic trigger leaves them closed until the signal that
 * raised them has gone.
 */
package unnamed;

public enum CameraCallback {
    LANE_CHANGE,
    NARROW_ROAD,
    BLIND_SPOT
}
