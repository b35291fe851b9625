/*
 * Holds a single Provider in a final field for later reads.
 */
package unnamed;

public final class ProviderHolder {
    public final Provider value;

    public ProviderHolder(ProviderFactory factory, Provider provider) {
        this.value = provider;
    }
}
