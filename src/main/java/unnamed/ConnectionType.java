/*
 * Which LAN link the head unit has for the phone (NetworkInfoProvider.detectNetwork): none, its
 * Wi-Fi connection, its own hotspot, or both.
 */
package unnamed;

public enum ConnectionType {
    NONE,
    WIFI,
    HOTSPOT,
    BOTH
}
