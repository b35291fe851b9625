/*
 * The config a ClassifierOptions holds. The first commit only passes it along, so it has no
 * members here.
 */
package unnamed;

public interface ClassifierConfig {
}
