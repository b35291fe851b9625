/*
 * Reverse-geocodes one latitude and longitude on the calling thread and returns a single text
 * line, or null when nothing useful is found. It prefers the first address line and falls back to
 * the locality and street parts joined together.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

// Resolves a coordinate to a readable address line, or null.
public final class ReverseGeocodeTask2 implements Callable {
    public final Context context;
    public final double latitude;
    public final double longitude;

    public ReverseGeocodeTask2(Context context, double latitude, double longitude) {
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Object call() throws IOException {
        Locale locale = Locale.CHINA;
        // Results use the CHINA locale and at most one address is requested.
        List<Address> fromLocation = new Geocoder(this.context, locale).getFromLocation(this.latitude, this.longitude, 1);
        if (fromLocation == null) {
            return null;
        }
        Address address = (Address) CollectionsKt.firstOrNull(fromLocation);
        if (address != null) {
            String addressLine = address.getAddressLine(0);
            // A non-blank first address line is returned as is.
            if (addressLine != null && !StringsKt.isBlank(addressLine)) {
                return addressLine;
            }
            // Null parts are skipped and the rest are joined with no separator; locality "X",
            // thoroughfare "Y" and number "12" give "XY12".
            String joined = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{address.getLocality(),
                    address.getThoroughfare(), address.getSubThoroughfare()}), "", "", "", -1, "...", null);
            if (!StringsKt.isBlank(joined)) {
                return joined;
            }
        }
        return null;
    }
}
