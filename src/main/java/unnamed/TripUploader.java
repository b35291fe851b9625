/*
 * Sends trip changes to the platform (car-networking "fast telemetry"): trip summaries
 * (EnergyTracker), deleted trip ids and merge/unmerge of trip groups. primary is the event outbox,
 * secondary the application context whose fast_telemetry switch gates every send
 * (AppBootstrap.isFastTelemetryEnabled). R8 had merged this role into MultiServiceHolder; the two
 * send methods are moved here verbatim. EnergyTracker.uploader holds one from the telematics
 * start on (CoreEngine), over the session's sender (OutboxClient).
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class TripUploader {
    public final TelemetryPublisher primary;
    public final Context secondary;

    public TripUploader(TelemetryPublisher publisher, Context context) {
        this.primary = publisher;
        this.secondary = context.getApplicationContext();
    }

    /**
     * Sends nothing when fast telemetry is off for the stored context or when the list is empty.
     * Otherwise it sends one event, for example {"tripIds":[3,7]} for ids 3 and 7.
     */
    public final void sendTripDeleted(ArrayList arrayList) throws JSONException {
        TelemetryPublisher e = this.primary;
        if (!AppBootstrap.isFastTelemetryEnabled(this.secondary) || arrayList.isEmpty()) {
            return;
        }
        JSONObject object = new JSONObject();
        JSONArray tripIds = new JSONArray(arrayList);
        object.put("tripIds", tripIds);
        String payload = object.toString();
        // getClass() on the payload throws NullPointerException if toString() had returned null,
        // before anything is queued.
        payload.getClass();
        e.enqueue("trip_delete", payload);
        // The flush right after queuing pushes the event out at once rather than leaving it in the
        // queue.
        e.flush();
    }

    /**
     * Like sendTripDeleted it is gated on fast telemetry, but it has no empty-list check, so an
     * empty tripIds array is still sent.
     */
    public final void sendTripMerge(String str, List list, String str2) throws JSONException {
        TelemetryPublisher e = this.primary;
        if (!AppBootstrap.isFastTelemetryEnabled(this.secondary)) {
            return;
        }
        JSONObject object = new JSONObject();
        object.put("action", str);
        JSONArray tripIds = new JSONArray(list);
        object.put("tripIds", tripIds);
        // groupId is left out when it is null or when it is blank.
        if (str2 != null && !StringsKt.isBlank(str2)) {
            object.put("groupId", str2);
        }
        String payload = object.toString();
        payload.getClass();
        e.enqueue("trip_merge", payload);
        e.flush();
    }
}
