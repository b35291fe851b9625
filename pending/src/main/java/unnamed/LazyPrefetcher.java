/*
 * Schedules a prefetch task for one item index on the composition held in the composition field,
 * and returns a handle that can cancel it. When no composition is attached it returns the shared
 * no-op handle, so callers always get something cancelable.
 */
package unnamed;

public final class LazyPrefetcher {
   public final Function1 itemProvider;
   public Composition composition;
   public int scheduled;
   public final Interval scratch = new Interval((byte) 17);
   public int prefetchStart = -1;
   public int prefetchEnd = -1;

   public LazyPrefetcher(Function1 itemProvider) {
      this.itemProvider = itemProvider;
   }

   /**
    * Every task shares the one scratch Interval, and offset becomes the task's delay.
    */
   public final Cancelable schedulePrefetch(int index, long offset, boolean urgent, Function1 lease) {
      Composition composition = this.composition;
      if (composition != null) {
         TreeNode root = (TreeNode) composition.root;
         boolean isScheduler = root instanceof Scheduler;
         Interval scratch = this.scratch;
         PrefetchTask task = new PrefetchTask(composition, index, scratch, lease);
         task.delay = new DurationValue(offset);
         // A Scheduler root queues the task with event kind 1 when urgent and 0 otherwise. It
         // posts itself to its handler only when no post is pending, so repeated calls just add to
         // the queue. Any other root enqueues the task directly.
         if (isScheduler) {
            if (urgent) {
               Scheduler scheduler = (Scheduler) root;
               scheduler.queue.add(new ScheduleEvent(1, task));
               if (!scheduler.posted) {
                  scheduler.posted = true;
                  scheduler.handler.post(scheduler);
               }
            } else {
               Scheduler scheduler = (Scheduler) root;
               scheduler.queue.add(new ScheduleEvent(0, task));
               if (!scheduler.posted) {
                  scheduler.posted = true;
                  scheduler.handler.post(scheduler);
               }
            }
         } else {
            root.enqueue(task);
         }

         Trace_androidKt.traceScheduled(index, "compose:lazy:schedule_prefetch:index");
         return task;
      } else {
         return NoOpCancelable.INSTANCE;
      }
   }
}
