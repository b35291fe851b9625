/*
 * Immutable value pairing an enabled flag with a long expiry, with equality and hashing over both
 * fields.
 */
package unnamed;

public final class LicenseGrant {
   public final boolean enabled;
   public final long expiry;

   public LicenseGrant(long expiry, boolean enabled) {
      this.enabled = enabled;
      this.expiry = expiry;
   }

   @Override
   public final boolean equals(Object any) {
      if (this == any) {
         return true;
      } else if (!(any instanceof LicenseGrant)) {
         return false;
      } else {
         LicenseGrant licCacheParsed = (LicenseGrant)any;
         if (this.enabled != licCacheParsed.enabled) {
            return false;
         } else {
            return this.expiry == licCacheParsed.expiry;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: enabled true gives 1231 × 31 = 38161, and an expiry of 5 then yields a hash of
      // 38166.
      int enabledHash = Boolean.hashCode(this.enabled) * 31;
      return Long.hashCode(this.expiry) + enabledHash;
   }

   @Override
   public final String toString() {
      // The expiry is printed under the shorter label "exp".
      return "LicenseGrant(enabled=" + this.enabled + ", exp=" + this.expiry + ")";
   }
}
