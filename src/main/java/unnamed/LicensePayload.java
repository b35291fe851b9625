/*
 * Holds the claims of a license as an immutable value with field-by-field equality, hashing and a
 * readable dump. equals compares all fourteen fields, using == for the numbers and equals for the
 * strings and the features map. hashCode folds them in declaration order with a multiplier of 31.
 * toString labels the three time fields iat, nbf and exp. Nothing is validated here; the payload
 * only carries what it was given.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LicensePayload {
   public final String license;
   public final int version;
   public final String audience;
   public final long deviceId;
   public final String vinHash;
   public final String pubFingerprint;
   public final long issuedAt;
   public final long notBefore;
   public final long expiresAt;
   public final int graceDays;
   public final int minApp;
   public final String kid;
   public final String nonce;
   /**
    * Map equality and hashing ignore entry order, so two payloads whose features differ only in
    * insertion order are equal and hash alike.
    */
   public final LinkedHashMap features;

   public LicensePayload(String license, int version, String audience, long deviceId, String vinHash, String pubFingerprint, long issuedAt, long notBefore, long expiresAt, int graceDays, int minApp, String kid, String nonce, LinkedHashMap features) {
      this.license = license;
      this.version = version;
      this.audience = audience;
      this.deviceId = deviceId;
      this.vinHash = vinHash;
      this.pubFingerprint = pubFingerprint;
      this.issuedAt = issuedAt;
      this.notBefore = notBefore;
      this.expiresAt = expiresAt;
      this.graceDays = graceDays;
      this.minApp = minApp;
      this.kid = kid;
      this.nonce = nonce;
      this.features = features;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LicensePayload) {
            LicensePayload payload = (LicensePayload)other;
            // The reference fields are dereferenced on this side only, so they are expected
            // non-null here; a null field on the other payload just compares unequal.
            if (this.license.equals(payload.license) && this.version == payload.version && this.audience.equals(payload.audience)
                  && this.deviceId == payload.deviceId && this.vinHash.equals(payload.vinHash)
                  && this.pubFingerprint.equals(payload.pubFingerprint) && this.issuedAt == payload.issuedAt
                  && this.notBefore == payload.notBefore && this.expiresAt == payload.expiresAt
                  && this.graceDays == payload.graceDays && this.minApp == payload.minApp && this.kid.equals(payload.kid)
                  && this.nonce.equals(payload.nonce) && this.features.equals(payload.features)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.license.hashCode() * 31;
      int withVersion = (result + this.version) * 31;
      int withDevice = (((withVersion + this.audience.hashCode()) * 31) + Long.hashCode(this.deviceId)) * 31;
      int withVin = (withDevice + this.vinHash.hashCode()) * 31;
      int withTimes = (((((((withVin + this.pubFingerprint.hashCode()) * 31) + Long.hashCode(this.issuedAt)) * 31) + Long.hashCode(this.notBefore)) * 31) + Long.hashCode(this.expiresAt)) * 31;
      int withGrace = (withTimes + this.graceDays) * 31;
      int withMinApp = (withGrace + this.minApp) * 31;
      int withKid = (withMinApp + this.kid.hashCode()) * 31;
      int withNonce = (withKid + this.nonce.hashCode()) * 31;
      // The map hash is added last, after the nonce, so the order of this chain fixes the hash
      // value; reordering it changes hashes but not equality.
      return this.features.hashCode() + withNonce;
   }

   @Override
   public final String toString() {
      // Each helper call ends by appending the next label, so the following call must write that
      // label's value. For example, appendLong writes ", exp=", the expiry and then ",
      // graceDays=". Moving a field means moving its label between calls.
      StringBuilder builder = new StringBuilder("LicensePayload(lic=").append(this.license).append(", ver=").append(this.version).append(", aud=");
      builder.append(this.audience);
      builder.append(", deviceId=");
      builder.append(this.deviceId);
      builder.append(", vinHash=").append(this.vinHash).append(", pubFp=").append(this.pubFingerprint);
      builder.append(", iat=").append(this.issuedAt).append(", nbf=");
      builder.append(this.notBefore);
      builder.append(", exp=").append(this.expiresAt).append(", graceDays=");
      builder.append(this.graceDays).append(", minApp=").append(this.minApp).append(", kid=");
      builder.append(this.kid).append(", nonce=").append(this.nonce).append(", features=");
      return builder.append(this.features).append(")").toString();
   }
}
