/*
 * Immutable total and idle counts with field-by-field equality and a matching hash code.
 */
package unnamed;

public final class CpuTimes {
   /**
    * Shared instance with both counts zero.
    */
   public static final CpuTimes ZERO = new CpuTimes(0L, 0L);
   public final long total;
   public final long idle;

   public CpuTimes(long total, long idle) {
      this.total = total;
      this.idle = idle;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (!(other instanceof CpuTimes)) {
            return false;
         }

         CpuTimes cpuSet = (CpuTimes) other;
         if (this.total != cpuSet.total) {
            return false;
         }

         if (this.idle != cpuSet.idle) {
            return false;
         }

         return true;
      }
   }

   public final int hashCode() {
      // Combines the fields as 31 * hash(total) + hash(idle), so equal instances always hash
      // equally.
      int result = Long.hashCode(this.total);
      return result * 31 + Long.hashCode(this.idle);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("CpuTimes(total=").append(this.total).append(", idle=");
      return builder.append(this.idle).append(")").toString();
   }
}
