/*
 * The kind of timeline a codec writes. RecordCodec's vehicle-state timeline is the FAST one (the
 * frequent samples of the car's state).
 */
package unnamed;

public enum SyncMode {
    FAST
}
