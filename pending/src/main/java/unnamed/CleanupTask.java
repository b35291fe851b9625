/*
 * Runs one of several cleanup actions when disposed. The action is chosen by `kind`, and each one
 * casts `payload` and `owner` to the types that action expects. Callers must pair each kind with
 * matching objects, or the casts fail at dispose time. The actions release closeable resources and
 * queued releasables, stop an audio player's thread, remove keys, callbacks or child entries from
 * registries, clear state that was set during registration, and show a reminder toast. Any
 * Throwable raised inside is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class CleanupTask implements DisposeCallback {
   public final byte kind;
   public final Object payload;
   public final Object owner;

   public CleanupTask(Object payload, Object owner, byte kind) {
      this.kind = kind;
      this.payload = payload;
      this.owner = owner;
   }

   @Override
   public final void dispose() {
      try {
         int index = 0;
         switch(this.kind) {
         case 0:
            BackDispatchers dispatchers = (BackDispatchers)this.payload;
            Provider2 host = (Provider2)this.owner;
            // A navigation dispatcher takes priority: clearing the delegate is all this case does
            // then, and the listener registry is left untouched.
            if (dispatchers.navigationDispatcher != null) {
               host.delegate.clear();
            } else if (dispatchers.backDispatcher != null) {
               ListenerRegistry registry = host.registry;
               ArrayList pending = registry.pending;
               CopyOnWriteArrayList listeners = registry.listeners;
               Iterator iterator = listeners.iterator();

               while(iterator.hasNext()) {
                  Object resource = iterator.next();
                  if (resource instanceof AutoCloseable) {
                     ((AutoCloseable)resource).close();
                  } else if (resource instanceof ExecutorService) {
                     ExecutorService service = (ExecutorService)resource;
                     // The common pool is never shut down here, since it is shared across the
                     // process.
                     if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                           service.shutdown();
                           boolean interrupted = false;

                           // wait for termination; on interrupt force shutdown once and restore the flag afterwards
                           while(!terminated) {
                              try {
                                 // Waits in one-day steps and loops until the service reports
                                 // termination.
                                 terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                              } catch (InterruptedException e) {
                                 if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                 }
                              }
                           }

                           if (interrupted) {
                              Thread.currentThread().interrupt();
                           }
                        }
                     }
                  } else if (resource instanceof TypedArray) {
                     ((TypedArray)resource).recycle();
                  } else if (resource instanceof MediaMetadataRetriever) {
                     ((MediaMetadataRetriever)resource).release();
                  } else {
                     if (!(resource instanceof MediaDrm)) {
                        throw new IllegalArgumentException();
                     }

                     ((MediaDrm)resource).release();
                  }
               }

               // Listeners are cleared only after every one has been closed. A throw partway
               // through leaves the list as it was.
               listeners.clear();
               int size = pending.size();

               // Releases pending items in insertion order, using the size read before the loop.
               while(index < size) {
                  Object item = pending.get(index);
                  index++;
                  ((Releasable)item).release();
               }

               pending.clear();
            } else {
               AssertUtils.fail("Unreachable");
            }
            break;
         case 1:
            ((MutableState)this.owner).setValue((Object)null);
            AudioPlayer player = (AudioPlayer)this.payload;
            // Clears the running flag before interrupting, so the player's thread can see both the
            // flag and the interrupt. The thread reference is then dropped.
            player.running = false;
            Thread thread = player.thread;
            if (thread != null) {
               thread.interrupt();
            }

            player.thread = null;
            break;
         case 2:
            ResultCollector collector = (ResultCollector)this.payload;
            AnimatedFloatState state = (AnimatedFloatState)this.owner;
            collector.target.submit(state);
            break;
         case 3:
            ((CachingSaveableRegistry)this.payload).cache.remove(this.owner);
            break;
         case 4:
            StatusHolder holder = (StatusHolder)this.payload;
            // Clears only when the holder still points at this exact observer, so a newer observer
            // registered since then is left alone.
            if (holder.observer == (StatusObserver)this.owner) {
               holder.observer = null;
               holder.state.setValue((Object)null);
            }
            break;
         case 5:
            int pendingCount = ((Number)((MutableState)this.payload).getValue()).intValue();
            // The toast reminds the user how many desktop icon changes have not yet taken effect
            // and asks them to come back and refresh the desktop. It is skipped when the count is
            // zero or less.
            if (pendingCount > 0) {
               ScreenBridgeUi.showToast((Context)this.owner, "还有 " + pendingCount + " 项桌面图标改动没生效，记得回来点「刷新桌面」");
            }
            break;
         case 6:
            MutableState savedState = (MutableState)this.payload;
            SavedState value = (SavedState)savedState.getValue();
            if (value != null) {
               SavedStateWrapper wrapper = new SavedStateWrapper(value);
               EventChannel channel = (EventChannel)this.owner;
               if (channel != null) {
                  channel.emit(wrapper);
               }

               // The state is cleared whenever it held a value, even when there is no channel to
               // emit to.
               savedState.setValue((Object)null);
            }
            break;
         case 7:
            ((Chain)this.payload).callbacks.remove((Transformer)this.owner);
            break;
         case 8:
            RemovalRegistry parent = (RemovalRegistry)this.payload;
            RemovalRegistry child = (RemovalRegistry)this.owner;
            parent.entries.remove(child);
            break;
         case 9:
            RemovalRegistry entryRegistry = (RemovalRegistry)this.payload;
            Entry entry = (Entry)((LazyStateCache)this.owner).cachedValue.getValue();
            // A cache with no computed entry yet has no key to remove.
            if (entry != null) {
               Key entryKey = entry.key;
               entryRegistry.keys.remove(entryKey);
            }
            break;
         default:
            RemovalRegistry keyRegistry = (RemovalRegistry)this.payload;
            Key key = (Key)this.owner;
            keyRegistry.keys.remove(key);
         }
      } catch (Throwable thrown) {
         // Throwables such as the Exception declared by AutoCloseable.close leave dispose
         // unwrapped, even though dispose declares no checked exceptions.
         throw rethrow(thrown);
      }
   }

   // throws a checked throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
