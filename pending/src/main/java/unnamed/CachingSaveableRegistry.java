/*
 * A saveable registry that forwards lookups, validity checks and value reads to a ConfigImpl built
 * from the given metadata. It also keeps a set of keys that are checked against a BundleSaveable.
 * Rendering delegates to that registry and attaches a disposable effect for each key. asMap first
 * prunes stored values whose keys the registry's state registry no longer finds, and only then
 * returns the delegate's map.
 */
package unnamed;

import java.util.Map;

public final class CachingSaveableRegistry implements ConfigStore, Renderer {
   public final BundleSaveable registry;
   public final ConfigImpl delegate;
   public final ObjectSet cache;

   /**
    * The delegate's save check is a LabelFormatter wrapping varianceProvider, and convertValue
    * becomes the registry that asMap prunes and render delegates to.
    */
   public CachingSaveableRegistry(ConfigStore varianceProvider, Map metadata, BundleSaveable convertValue) {
      LabelFormatter canBeSaved = new LabelFormatter(varianceProvider, (byte) 23);
      RegistryLocal local = RegistryLocals.LOCAL;
      this.delegate = new ConfigImpl(metadata, canBeSaved);
      this.registry = convertValue;
      ObjectSet emptySet = ProbeTable.EMPTY;
      this.cache = new ObjectSet();
   }

   @Override
   public final ConfigHandle open(String originalKey, Action action) {
      return this.delegate.open(originalKey, action);
   }

   @Override
   public final boolean isValid(Object value) {
      return this.delegate.isValid(value);
   }

   /**
    * For each cached key that stateRegistry.lookup no longer finds, the value is removed from
    * registry.values before the delegate builds its map, so the result reflects the pruned state.
    */
   @Override
   public final Map asMap() {
      BundleSaveable registry = this.registry;
      ObjectSet cache = this.cache;
      Object[] keys = cache.keys;
      long[] metadata = cache.metadata;
      int lastIndex = metadata.length - 2;
      if (lastIndex >= 0) {
         int i = 0;

         while(true) {
            long group = metadata[i];
            // The metadata holds eight control bytes per long. A group whose bytes all mark unused
            // slots is skipped without visiting its keys.
            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
               // Slots in a partial last group are skipped
               int groupSize = 8 - (~(i - lastIndex) >>> 31);

               for(int j = 0; j < groupSize; ++j) {
                  // A control byte below 128 marks an occupied slot, and its key sits at index
                  // i*8+j.
                  if ((255L & group) < 128L) {
                     Object key = keys[(i << 3) + j];
                     if (registry.stateRegistry.lookup(key) == null) {
                        registry.values.remove(key);
                     }
                  }

                  group >>= 8;
               }

               // A partial group can only be the last one, so the scan stops after it.
               if (groupSize != 8) {
                  break;
               }
            }

            if (i == lastIndex) {
               break;
            }

            ++i;
         }
      }

      return this.delegate.asMap();
   }

   @Override
   public final Object getValue(String key) {
      return this.delegate.getValue(key);
   }

   @Override
   public final void render(Object key, ActionsProvider modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-858296452);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changedInstance(key) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composerImpl.changedInstance(modifier) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composerImpl.changedInstance(this) ? 256 : 128;
      }

      if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         // Only the change bits for key and modifier are forwarded to the registry's render.
         this.registry.render(key, modifier, composerImpl, dirty & 126);
         boolean invalid = composerImpl.changedInstance(this) | composerImpl.changedInstance(key);
         Object effect = composerImpl.nextSlot();
         if (invalid || effect == ComposerCompanion.empty) {
            effect = new KeyDisposer(this, key, (byte) 1);
            composerImpl.updateRememberedValue(effect);
         }

         // The KeyDisposer for this registry and key is rebuilt when either instance changes. The
         // disposable effect restarts when key changes.
         EffectsKt.DisposableEffect(key, (Function1) effect, composerImpl);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new RestartBlock(this, key, modifier, changed, (byte) 12);
      }
   }
}
