/*
 * Identifies the car model from system properties once and caches the result in a static field of
 * CarModel, which later calls return directly. It first scans the car-code property, then the
 * ro.product.model property if the first gave no result. Each value is lowercased and tested for
 * known substrings, with UNKNOWN as the fallback. The result is logged every time it is computed.
 */
package unnamed;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class CarModelDetector {
    public static CarModel detect() {
        CarModel cached;
        CarModel existing = CarModel.cached;
        if (existing != null) {
            return existing;
        }
        String propertyValue = SystemProps.readTrimmedProperty("ro.hozon.car.code");
        if (propertyValue != null) {
            // Lowercasing with Locale.ROOT keeps the match independent of the device locale.
            String lowerCase = propertyValue.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            if (StringsKt.contains(lowerCase, "ep32", false) || StringsKt.contains(lowerCase, "netal", false)) {
                cached = CarModel.NETA_L;
            } else if (StringsKt.contains(lowerCase, "ep36", false) || StringsKt.contains(lowerCase, "gt", false)) {
                cached = CarModel.NETA_GT;
            } else if (StringsKt.contains(lowerCase, "ep40", false) || StringsKt.contains(lowerCase, "g7ph", false)) {
                cached = CarModel.NETA_S;
            } else if (StringsKt.contains(lowerCase, "ep41", false)) {
                cached = CarModel.NETA_S_HUNTING;
            } else {
                cached = null;
            }
        } else {
            cached = null;
        }
        // The model property uses a different order with ep41 tested first. A model containing
        // both ep41 and gt picks the ep41 constant here, while on the car-code path ep41 is tested
        // last.
        if (cached == null) {
            String propertyValue2 = SystemProps.readTrimmedProperty("ro.product.model");
            if (propertyValue2 != null) {
                String lowerCase2 = propertyValue2.toLowerCase(Locale.ROOT);
                lowerCase2.getClass();
                if (StringsKt.contains(lowerCase2, "ep41", false) || StringsKt.contains(lowerCase2, "猎装", false)) {
                    cached = CarModel.NETA_S_HUNTING;
                } else if (StringsKt.contains(lowerCase2, "ep40", false) || StringsKt.contains(lowerCase2, "g7ph", false) || StringsKt.contains(lowerCase2, "哪咒s", false)) {
                    cached = CarModel.NETA_S;
                } else if (StringsKt.contains(lowerCase2, "ep36", false) || StringsKt.contains(lowerCase2, "gt", false)) {
                    cached = CarModel.NETA_GT;
                } else if (StringsKt.contains(lowerCase2, "ep32", false) || StringsKt.contains(lowerCase2, "哪咒l", false) || StringsKt.contains(lowerCase2, "netal", false)) {
                    cached = CarModel.NETA_L;
                } else {
                    cached = null;
                }
            } else {
                cached = null;
            }
            // UNKNOWN is chosen only after both properties fail, so the value cached below is
            // never null and later calls return it.
            if (cached == null) {
                cached = CarModel.UNKNOWN;
            }
        }
        CarModel.cached = cached;
        AppLogger.log("I", "车辆", String.join("", "车型识别：", cached.getModel(), " / ", cached.getDisplayName()), null);
        return cached;
    }
}
