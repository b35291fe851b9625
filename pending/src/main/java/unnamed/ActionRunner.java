/*
 * Value source whose get2 branches on the mode byte. Mode 0 reconciles the target's pending
 * Subscription with the current local shape value, and any other mode returns the UNHANDLED
 * marker.
 */
package unnamed;

public final class ActionRunner implements ValueSource {
  public final byte mode;
  public final ActionNode target;

  public ActionRunner(ActionNode target, byte mode) {
    super();
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object get2() {
    byte mode = this.mode;
    ActionNode target = this.target;
    switch (mode) {
      case 0: {
        LocalState local = (LocalState)ComposeRenderKt.getLocal(target, ShapeDefaults.defaultShape);
        Subscription pending = (Subscription)target.pendingJob;
        // With no local value, any pending subscription is cancelled and the field cleared, so a
        // later call can create a new one.
        if (local == null) {
          if (pending != null) {
            target.cancelPending(pending);
          }
          target.pendingJob = null;
        } else if (pending == null) {
          LongSource longSource = new LongSource(target, (byte)0);
          // A runner in mode 1 takes the default branch when called.
          ActionRunner runner = new ActionRunner(target, (byte)1);
          IndicationConfig config = IndicationDefaults.DEFAULT;
          Subscription created = new Subscription(target.source, target.enabled, target.radius, longSource, runner);
          target.schedulePending(created);
          target.pendingJob = created;
        }

        return UnitValue.INSTANCE;
      }
      default: {
        LocalState local = (LocalState)ComposeRenderKt.getLocal(target, ShapeDefaults.defaultShape);
        return Markers.UNHANDLED;
      }
    }
  }
}
