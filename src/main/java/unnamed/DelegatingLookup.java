/*
 * Implements ConfigStore by forwarding open, isValid, asMap and getValue unchanged to delegate, so
 * it returns and throws exactly what delegate does.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class DelegatingLookup implements SaveableStateRegistry {
   public final SaveableStateRegistry delegate;
   public final Function0 helper;

   public DelegatingLookup(SaveableStateRegistry delegate, Function0 helper) {
      this.delegate = delegate;
      this.helper = helper;
   }

   public final SaveableStateRegistry.Entry registerProvider(String key, Function0 provider) {
      return this.delegate.registerProvider(key, provider);
   }

   public final boolean canBeSaved(Object value) {
      return this.delegate.canBeSaved(value);
   }

   public final Map performSave() {
      return this.delegate.performSave();
   }

   public final Object consumeRestored(String key) {
      return this.delegate.consumeRestored(key);
   }
}
