/*
 * Wraps one ResultCallback so that whichever outcome arrives first also shuts the executor down.
 * After that, new tasks are rejected while tasks already queued still finish.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

/** Forwards the outcome to a delegate, then shuts the executor down. */
public final class ExecutorShutdownContinuation extends EmojiCompat.MetadataRepoLoaderCallback {
   public final EmojiCompat.MetadataRepoLoaderCallback delegate;
   public final ThreadPoolExecutor executor;

   public ExecutorShutdownContinuation(EmojiCompat.MetadataRepoLoaderCallback delegate, ThreadPoolExecutor executor) {
      this.delegate = delegate;
      this.executor = executor;
   }

   @Override
   public final void onFailed(Throwable error) {
      ThreadPoolExecutor executor = this.executor;

      try {
         // If the delegate throws, finally still shuts the executor down and the exception then
         // propagates to the caller.
         this.delegate.onFailed(error);
      } finally {
         executor.shutdown();
      }

   }

   @Override
   public final void onLoaded(MetadataRepo result) {
      ThreadPoolExecutor executor = this.executor;

      try {
         this.delegate.onLoaded(result);
      } finally {
         // Both paths shut down, so either callback ends the executor's use.
         executor.shutdown();
      }

   }
}
