/*
 * The platform event outbox as the trip code sees it: enqueue queues one event (a type such as
 * "trip_summary", "trip_delete" or "trip_merge" and its JSON payload), flush pushes what is queued
 * to the platform now. The telematics client implements it; TripUploader holds one.
 */
package unnamed;

public interface TelemetryPublisher {
    void enqueue(String type, String payload);

    void flush();
}
