/*
 * Wraps one Payload in a final field that is set once at construction.
 */
package unnamed;

public final class ValueHolder {
   public final Payload value;

   public ValueHolder(Payload value) {
      this.value = value;
   }
}
