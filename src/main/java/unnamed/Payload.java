/*
 * The value a ValueHolder holds. The first commit uses only the type.
 */
package unnamed;

public interface Payload {
}
