/*
 * Value record describing one licensed feature by code, name, group and two further text fields,
 * descMd and guideMd. equals, hashCode and toString all cover the five fields in declaration
 * order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseFeatureMeta {
   public final String code;
   public final String name;
   public final String group;
   public final String descMd;
   public final String guideMd;

   public LicenseFeatureMeta(String code, String name, String group, String descMd, String guideMd) {
      super();
      this.code = code;
      this.name = name;
      this.group = group;
      this.descMd = descMd;
      this.guideMd = guideMd;
   }

   @Override
   public final String toString() {
      return "LicenseFeatureMeta(code=" + this.code + ", name=" + this.name + ", group=" + this.group + ", descMd=" + this.descMd + ", guideMd=" + this.guideMd + ")";
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on each field directly, so all five must be non-null. The fields are
      // combined in order with multiplier 31.
      int result = this.code.hashCode();
      result = result * 31 + this.name.hashCode();
      result = result * 31 + this.group.hashCode();
      result = result * 31 + this.descMd.hashCode();
      result = result * 31 + this.guideMd.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LicenseFeatureMeta) {
            LicenseFeatureMeta that = (LicenseFeatureMeta)other;
            // code is compared through RuntimeChecks.areEqual. The other four call equals on this
            // record's field, so those fields must be non-null here.
            if (Intrinsics.areEqual(this.code, that.code) && this.name.equals(that.name) && this.group.equals(that.group) && this.descMd.equals(that.descMd) && this.guideMd.equals(that.guideMd)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
