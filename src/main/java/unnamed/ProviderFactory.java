/*
 * The factory a ProviderHolder is built with; the first commit passes it but does not keep it.
 */
package unnamed;

public interface ProviderFactory {
}
