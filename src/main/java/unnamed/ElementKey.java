/*
 * The key KeyWrapper wraps; it is compared with equals and hashed with hashCode only.
 */
package unnamed;

public interface ElementKey {
}
