/*
 * Turns the licence JSON object of a payload file, activation code or server envelope into a
 * LicensePayload (moved here from ComposeHelpers2, where R8 had merged it).
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.json.JSONObject;

public abstract class LicenseParser {
    /**
     * Turns a license JSON object into a LicensePayload, or returns null when it is incomplete or
     * anything fails. A "dev" object, non-empty "lic", "aud" and "kid" strings, and a positive
     * dev.deviceId are required. All other numeric fields default to 0 and all other strings to
     * empty, so missing optional data never rejects the license.
     */
    public static LicensePayload parseLicense(JSONObject object) {
        try {
            JSONObject device = object.optJSONObject("dev");
            if (device != null) {
                JSONObject features = object.optJSONObject("features");
                if (features == null) {
                    features = new JSONObject();
                }
                // LinkedHashMap keeps the feature grants in the order the JSON iterator reports
                // the keys, and a repeated key cannot occur because JSON object keys are unique.
                LinkedHashMap grants = new LinkedHashMap<>();
                Iterator<String> iterator = features.keys();
                while (iterator.hasNext()) {
                    String name = iterator.next();
                    JSONObject feature = features.optJSONObject(name);
                    // Feature entries whose value is not an object, such as true or a number, are
                    // skipped silently instead of failing the parse.
                    if (feature == null) {
                        continue;
                    }
                    boolean enabled = feature.optBoolean("enabled", false);
                    long expires = feature.optLong("exp", 0L);
                    grants.put(name, new LicenseGrant(expires, enabled));
                }
                String licenseId = object.optString("lic");
                String audience = object.optString("aud");
                String keyId = object.optString("kid");
                licenseId.getClass();
                // The three identifier checks nest, so the first empty one ends the parse and the
                // method falls through to return null.
                if (licenseId.length() != 0) {
                    audience.getClass();
                    if (audience.length() != 0) {
                        keyId.getClass();
                        if (keyId.length() != 0) {
                            long deviceId = device.optLong("deviceId", 0L);
                            // A deviceId of 0, whether missing or explicitly zero, or any negative
                            // value rejects the whole license.
                            if (deviceId > 0L) {
                                int version = object.optInt("ver", 0);
                                String vinHash = device.optString("vinHash");
                                vinHash.getClass();
                                Locale locale = Locale.ROOT;
                                String vinHashLower = vinHash.toLowerCase(locale);
                                vinHashLower.getClass();
                                String fingerprint = device.optString("pubFp");
                                fingerprint.getClass();
                                String fingerprintLower = fingerprint.toLowerCase(locale);
                                fingerprintLower.getClass();
                                long issuedAt = object.optLong("iat", 0L);
                                long notBefore = object.optLong("nbf", 0L);
                                long expiresAt = object.optLong("exp", 0L);
                                int graceDays = object.optInt("graceDays", 0);
                                int minApp = object.optInt("minApp", 0);
                                String nonce = object.optString("nonce");
                                nonce.getClass();
                                return new LicensePayload(licenseId, version, audience, deviceId, vinHashLower,
                                        fingerprintLower, issuedAt, notBefore, expiresAt, graceDays, minApp, keyId,
                                        nonce, grants);
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {}
        // Reached for every rejected license and for any Throwable caught above, since the catch
        // block swallows the error without logging.
        return null;
    }
}
