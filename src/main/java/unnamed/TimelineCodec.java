/*
 * How one timeline store packs its points: RecordCodec is the codec of the vehicle-state timeline
 * (RecordEntry). A store hands it a block of points, in time order, with the time the block starts
 * from; encode writes one fixed-size record per point (getRecordSize bytes) and decode reads a
 * block of the given format version back. getTimestamp gives a point's time (epoch ms), which the
 * store keys its files by; getSyncMode tells the store how the codec's data is kept.
 */
package unnamed;

import java.util.ArrayList;

public interface TimelineCodec {
    long getTimestamp(Object point);

    ArrayList decode(int version, long baseTime, byte[] data);

    byte[] encode(ArrayList points, long baseTime, int firstSequence);

    int getRecordSize();

    SyncMode getSyncMode();
}
