/*
 * Lifecycle observer that ties a session and a queue of pending callbacks to lifecycle events.
 * ON_CREATE launches a coroutine in the given scope. ON_START flushes the queued callbacks and
 * resumes any waiter held back while stopped, ON_STOP marks the session pending, and ON_DESTROY
 * releases it. The session's pending flag is shared state guarded by its lock: it is set on stop
 * and cleared on the next start.
 */
package unnamed;

import java.util.ArrayList;

public final class LifecycleBridge implements Callback2 {
   public final CoroutineScopeWrapper scope;
   public final FrameClockContext pendingCallbacks;
   public final LifecycleSession session;
   public final ValueBox dispatcher;

   public LifecycleBridge(CoroutineScopeWrapper scope, FrameClockContext pendingCallbacks, LifecycleSession session, ValueBox dispatcher) {
      this.scope = scope;
      this.pendingCallbacks = pendingCallbacks;
      this.session = session;
      this.dispatcher = dispatcher;
   }

   @Override
   public final void onEvent(LifecycleOwner owner, LifecycleEvent event) {
      Resumable resumable = null;
      switch (event) {
         case ON_CREATE: {
            // CoroutineStart.UNDISPATCHED runs the coroutine right away on the calling thread
            // until its first suspension.
            ImageVectors.launch(scope, null, CoroutineStart.UNDISPATCHED, new MultiTaskCoroutine(dispatcher, this.session, owner, this, null, (byte)22), 1);
            return;
         }
         case ON_START: {
            FrameClockContext pendingCallbacks = this.pendingCallbacks;
            if (pendingCallbacks != null) {
               CallbackQueue queue = (CallbackQueue)pendingCallbacks.state;

               synchronized(queue.lock) {
                  boolean dispatching;
                  // Java monitors are reentrant, so taking queue.lock again inside the outer block
                  // does not deadlock.
                  synchronized(queue.lock) {
                     dispatching = queue.dispatching;
                  }

                  // A queue already marked dispatching is left alone. Otherwise the pending and
                  // spare lists are swapped so new callbacks land in the other list while this one
                  // is run and cleared.
                  if (!dispatching) {
                     ArrayList callbacks = (ArrayList)queue.pending;
                     queue.pending = (ArrayList)queue.spare;
                     queue.spare = callbacks;
                     queue.dispatching = true;
                     int size = callbacks.size();

                     for(int i = 0; i < size; ++i) {
                        ((StateSink)callbacks.get(i)).setNode(Unit.INSTANCE);
                     }

                     callbacks.clear();
                  }
               }
            }

            LifecycleSession s = this.session;
            synchronized(s.lock) {
               if (s.pending) {
                  s.pending = false;
                  // The event is taken under the lock but resumed after leaving it, so resume runs
                  // without the session lock held.
                  resumable = s.takePendingEvent();
               }
            }

            if (resumable != null) {
               Unit unit = Unit.INSTANCE;
               ((Observer)resumable).resume(unit);
            }
            break;
         }
         case ON_STOP: {
            LifecycleSession s = this.session;
            synchronized(s.lock) {
               // ON_STOP only sets the flag; the next ON_START clears it and resumes whatever
               // takePendingEvent returns.
               s.pending = true;
            }
            return;
         }
         case ON_DESTROY:
            this.session.release();
            return;
         case ON_PAUSE:
         case ON_RESUME:
         case ON_ANY:
            break;
         default:
            AssertUtils.unreachable();
            return;
      }

   }
}
