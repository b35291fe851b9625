/*
 * Dispatched task that resumes a suspended continuation with a stored state when run. run unwraps
 * the continuation as a DispatchedFrame, enters its thread-context element, and resumes the inner
 * frame with a cancellation failure, the stored exception or the unwrapped value, then leaves the
 * context. Subclasses supply getContinuation and may override readState, exceptionOf, unwrapResult
 * and onCancellation. Failures inside this machinery go to handleFatal.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class ResumeTask extends DelayedTask {
   public int resumeMode;

   public ResumeTask(int resumeMode) {
      super(0L, false);
      this.resumeMode = resumeMode;
   }

   public void onCancellation(CancellationException cause) {
   }

   public abstract StateSink getContinuation();

   public Throwable exceptionOf(Object takenState) {
      // Only a FailureState carries an exception; any other state counts as a success value.
      FailureState failure = takenState instanceof FailureState ? (FailureState)takenState : null;
      if (failure != null) {
         return failure.cause;
      }

      return null;
   }

   public Object unwrapResult(Object state) {
      return state;
   }

   public final void handleFatal(Throwable exception) {
      // Wraps the cause with this task's description and reports it to the continuation's node
      // instead of throwing.
      FatalCoroutineException fatal = new FatalCoroutineException("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
      Filters.reportFailure(this.getContinuation().getNode(), fatal);
   }

   public Object readState() {
      // Volatile read of the state field through Unsafe, at its precomputed offset.
      return UnsafeAccess.UNSAFE.getObjectVolatile(this, FieldOffsets.STATE_OFFSET);
   }

   @Override
   public final void run() {
      try {
         // Keeps the catch of DispatchAbort reachable for the compiler.
         if (false) {
            throw (DispatchAbort)null;
         }
         StateSink continuation = this.getContinuation();
         DispatchedFrame delegate = (DispatchedFrame)continuation;
         ResumableFrame inner = delegate.continuation;
         Object countOrElement = delegate.countOrElement;
         ModifierChain context = inner.getContext();
         Object oldValue = ScreenBridgeUi.resolveTraceToken(context, countOrElement);
         MarkerSymbol noElements = ScreenBridgeUi.NO_THREAD_ELEMENTS;
         TaskJob job = null;
         ThreadContextGuard guard;
         // A guard is looked up only when the context holds thread elements.
         if (oldValue != noElements) {
            guard = CarHelper.findTargetNode(inner, context, oldValue);
         } else {
            guard = null;
         }
         try {
            ModifierChain innerContext = inner.getContext();
            Object state = this.readState();
            Throwable exception = this.exceptionOf(state);
            if (exception == null) {
               // Only modes 1 and 2 consult the context's job. Other modes resume even if a job
               // was cancelled.
               int mode = this.resumeMode;
               if (mode == 1 || mode == 2) {
                  job = (TaskJob)innerContext.layout(VehicleAssistService.MODE_26);
               }
            }

            // A cancelled job takes priority over a stored exception or value. onCancellation sees
            // the job's CancellationException first, then the continuation receives it as a
            // failure.
            if (job != null && !job.isActive()) {
               CancellationException cause = job.getCancellationException();
               this.onCancellation(cause);
               inner.resumeWith(Errors.createFailure(cause));
            } else if (exception != null) {
               inner.resumeWith(new ResultFailure(exception));
            } else {
               inner.resumeWith(this.unwrapResult(state));
            }
         } catch (Throwable e) {
            // Closes the trace section before rethrowing, so a failed resume still ends the
            // section opened above.
            if (guard == null || guard.canSkipRestore()) {
               ScreenBridgeUi.traceSectionEnd(context, oldValue);
            }
            throw e;
         }
         if (guard == null || guard.canSkipRestore()) {
            ScreenBridgeUi.traceSectionEnd(context, oldValue);
            return;
         }
      } catch (DispatchAbort e) {
         // A DispatchAbort reports its wrapped exception to the continuation's node. Any other
         // throwable is treated as fatal.
         Filters.reportFailure(this.getContinuation().getNode(), e.exception);
      } catch (Throwable e) {
         this.handleFatal(e);
      }
   }
}
