/*
 * Callback that receives a ConcurrentSegment together with an int on each event.
 */
package unnamed;

import kotlinx.coroutines.internal.Segment;

public interface OnEventListener {
    void onEvent(Segment concurrentSegment, int i);
}
