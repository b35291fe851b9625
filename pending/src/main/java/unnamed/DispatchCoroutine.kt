/*
 * Passes source to one of three handlers chosen by variant: 0, 1, or any other value, which
 * registers several listeners.
 */
package unnamed

internal class DispatchCoroutine(
  private val source: StatusListener,
  private val target: DispatchTarget,
  private val variant: Byte,
) {
  suspend operator fun invoke() {
    // variant 决定对 source 采用哪一种处理方式
    when (variant.toInt()) {
      0 -> DefaultImageVector.handle(source, target)
      1 -> rt0.u(source, ConnectionSyncContinuation(target, null))
      else -> {
        val ls = ResultSinkAdapter(target, 0)
        val ms = CancelListenerCoroutine(target, 0)
        // The two CancelListenerCoroutine objects differ only by their integer tag.
        StatusHandlers.listen(source, ls, ms, CancelListenerCoroutine(target, 1), SwitchLambda(target, 29))
      }
    }
  }
}
