/*
 * The contract of a keyed value store: providers are registered under keys, values are saved to a
 * map, and values are consumed by key.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public interface ConfigStore {

    SaveableStateRegistry.Entry register(String key, Function0 provider);

    boolean canStore(Object value);

    Map save();

    Object consume(String key);
}
