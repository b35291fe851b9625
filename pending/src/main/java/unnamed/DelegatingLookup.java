/*
 * Implements ConfigStore by forwarding open, isValid, asMap and getValue unchanged to delegate, so
 * it returns and throws exactly what delegate does.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class DelegatingLookup implements SaveableStateRegistry {
   public final BaseConfigStore delegate;
   public final StateUpdateAction helper;

   public DelegatingLookup(BaseConfigStore delegate, StateUpdateAction helper) {
      this.delegate = delegate;
      this.helper = helper;
   }

   public final SaveableStateRegistry.Entry registerProvider(String key, Function0 provider) {
      return this.delegate.open(key, provider);
   }

   public final boolean canBeSaved(Object value) {
      return this.delegate.isValid(value);
   }

   public final Map performSave() {
      return this.delegate.asMap();
   }

   public final Object consumeRestored(String key) {
      return this.delegate.getValue(key);
   }
}
