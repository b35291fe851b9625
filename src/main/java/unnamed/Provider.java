/*
 * The value a ProviderHolder keeps. The first commit uses only the type.
 */
package unnamed;

public interface Provider {
}
