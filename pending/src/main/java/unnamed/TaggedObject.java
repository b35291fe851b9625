/*
 * Options subclass that only forwards a value and byte tag.
 */
package unnamed;

public final class TaggedObject extends Options {
   public TaggedObject(Object value, byte kind) {
      super(value, kind);
   }
}
