/*
 * Holds two x02 instances, of which dispatchFirst feeds only first.
 */
package unnamed;

public final class EventChannels {
    public final x02 first = new x02();
    public final x02 second = new x02();

    // Passes fc3.b to the first list
    public final void dispatchFirst() {
        fc3 event = fc3.b;
        first.a(event);
    }

}
