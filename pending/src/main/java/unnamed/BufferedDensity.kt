/*
 * Wraps a density-style converter and adds a one-shot wait that ends when the work is cancelled or
 * finished.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

// 换算全部委托给 delegate；signal 让等待方挂起，直到 markCancelled 或 markFinished 放开它
class BufferedDensity(val delegate: nm0) : nm0 {
  private val signal = Mutex()
  var cancelled: Boolean = false
  var finished: Boolean = false

  /**
   * The isLocked check avoids unlocking a mutex nobody holds, which would throw.
   */
  fun markCancelled() {
    cancelled = true
    if (signal.isLocked) signal.unlock(null)
  }

  fun markFinished() {
    finished = true
    if (signal.isLocked) signal.unlock(null)
  }

  /**
   * Suspends while a previous wait is still held, then clears both flags for the new round.
   */
  suspend fun awaitIdle() {
    signal.lock()
    cancelled = false
    finished = false
  }

  /**
   * Locking then unlocking at once just waits for release; the result is true only for
   * cancellation, false for a normal finish.
   */
  suspend fun awaitDone(): Boolean {
    if (!cancelled && !finished) {
      signal.lock()
      signal.unlock(null)
    }
    return cancelled
  }

  override fun o(): Float = delegate.o()
  override fun U(f: Float): Int = delegate.U(f)
  override fun A(f: Float): Long = delegate.A(f)
  override fun s0(f: Float): Long = delegate.s0(f)
  override fun E(f: Float): Float = delegate.E(f)
  override fun z0(i: Int): Float = delegate.z0(i)
  override fun g0(l: Long): Long = delegate.g0(l)
  override fun O(l: Long): Float = delegate.O(l)
  override fun j0(l: Long): Float = delegate.j0(l)
  override fun B(l: Long): Long = delegate.B(l)
  override fun b(): Float = delegate.b()
  override fun C0(f: Float): Float = delegate.C0(f)
}
