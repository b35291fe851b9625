/*
 * Wraps a density-style converter and adds a one-shot wait that ends when the work is cancelled or
 * finished.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import kotlinx.coroutines.sync.Mutex

// 换算全部委托给 delegate；signal 让等待方挂起，直到 markCancelled 或 markFinished 放开它
class BufferedDensity(val delegate: Density) : Density {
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

  override val fontScale: Float get() = delegate.fontScale
  override fun Dp.roundToPx(): Int = with(delegate) { this@roundToPx.roundToPx() }
  override fun Dp.toSp(): TextUnit = with(delegate) { this@toSp.toSp() }
  override fun Float.toSp(): TextUnit = with(delegate) { this@toSp.toSp() }
  override fun Dp.toPx(): Float = with(delegate) { this@toPx.toPx() }
  override fun Int.toDp(): Dp = with(delegate) { this@toDp.toDp() }
  override fun Size.toDpSize(): DpSize = with(delegate) { this@toDpSize.toDpSize() }
  override fun TextUnit.toPx(): Float = with(delegate) { this@toPx.toPx() }
  override fun TextUnit.toDp(): Dp = with(delegate) { this@toDp.toDp() }
  override fun DpSize.toSize(): Size = with(delegate) { this@toSize.toSize() }
  override val density: Float get() = delegate.density
  override fun Float.toDp(): Dp = with(delegate) { this@toDp.toDp() }
}
