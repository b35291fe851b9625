/*
 * The contract of a keyed value store: providers are registered under keys, values are saved to a
 * map, and values are consumed by key.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public interface ConfigStore {

    RegistryEntry register(String key, Function0 provider);

    boolean canStore(Object value);

    Map save();

    Object consume(String key);
}
