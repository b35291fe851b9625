/*
 * Callback that receives a ConcurrentSegment together with an int on each event.
 */
package unnamed;

public interface OnEventListener {
    void onEvent(ConcurrentSegment concurrentSegment, int i);
}
