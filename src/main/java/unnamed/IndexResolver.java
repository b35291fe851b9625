/*
 * Maps an offset in the source text to a resolved offset for a given text direction.
 */
package unnamed;

public interface IndexResolver {

    int mapFromSource(int sourceOffset, TextDirection direction);
}
