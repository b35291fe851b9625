/*
 * A marker interface that adds no members to nm0.
 */
package unnamed;

public interface StatusListener extends nm0 {
}
