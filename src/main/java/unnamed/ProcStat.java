/*
 * Value record of pid, name, jiffies, rssKb and threads. Equality goes field by field, the hash is
 * 31-based over the same fields, and toString lists each field in declaration order.
 */
package unnamed;

public final class ProcStat {

   public final int pid;
   public final String name;
   public final long jiffies;
   public final long rssKb;
   public final int threads;

   public ProcStat(int pid, String name, long jiffies, long rssKb, int threads) {
      this.pid = pid;
      this.name = name;
      this.jiffies = jiffies;
      this.rssKb = rssKb;
      this.threads = threads;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof ProcStat)) {
         return false;
      } else {
         ProcStat other = (ProcStat)obj;
         if (this.pid != other.pid) {
            return false;
         } else if (!this.name.equals(other.name)) {
            return false;
         } else if (this.jiffies != other.jiffies) {
            return false;
         } else if (this.rssKb != other.rssKb) {
            return false;
         }
         return this.threads == other.threads;
      }
   }

   public int hashCode() {
      int hash = Integer.hashCode(this.pid);
      // Each step is given the running hash, 31 and the next field, in the order equals checks
      // them. threads is added last without a further multiply.
      hash = JavaUtils.combineStringHash(this.name, hash * 31, 31);
      hash = DataClassHelpers.hashLong(hash, 31, this.jiffies);
      hash = DataClassHelpers.hashLong(hash, 31, this.rssKb);
      return Integer.hashCode(this.threads) + hash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ProcStat(pid=");
      builder.append(this.pid);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", jiffies=");
      builder.append(this.jiffies);
      builder.append(", rssKb=").append(this.rssKb).append(", threads=");
      return builder.append(this.threads).append(")").toString();
   }
}
