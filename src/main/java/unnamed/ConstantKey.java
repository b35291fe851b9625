/*
 * Stateless key: every ConstantKey equals every other instance of exactly this class. hashCode
 * combines only fixed boolean and long constants, so all instances hash alike and share one map
 * entry.
 */
package unnamed;

public final class ConstantKey {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null || ConstantKey.class != other.getClass()) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int result = Boolean.hashCode(false);
      
      result = 31 * result + Boolean.hashCode(true);
      result = 31 * result + Boolean.hashCode(false);
      result = 31 * result + Long.hashCode(2000L);
      
      return result;
   }
}
