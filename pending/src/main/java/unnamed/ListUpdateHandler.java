/*
 * Keeps a list in step with add and remove events and mirrors whether the list is non-empty into
 * hasItems. kind selects which of two event families is handled.
 */
package unnamed;

import java.util.ArrayList;

public final class ListUpdateHandler implements ContextHolder {
    public final byte kind;
    public final ArrayList list;
    public final MutableState hasItems;

    public ListUpdateHandler(ArrayList array, MutableState state, byte b) {
        this.kind = b;
        this.list = array;
        this.hasItems = state;
    }

    @Override
    public final Object invoke(Object event, StateSink stateSink) {
        // kind 0 handles AddEvent and RemoveEvent; any other value handles InsertEvent,
        // RemoveEventB and RemoveEventA. An unmatched event leaves the list unchanged but still
        // refreshes hasItems.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ListEvent listEvent = (ListEvent) event;
                ArrayList items = this.list;
                if (listEvent instanceof AddEvent) {
                    // The event object itself is stored, while a removal looks up the event's
                    // item. A removal therefore changes the list only when that item equals a
                    // stored element, and only its first match is removed.
                    items.add(listEvent);
                } else if (listEvent instanceof RemoveEvent) {
                    items.remove(((RemoveEvent) listEvent).item);
                }
                this.hasItems.setValue(!items.isEmpty());
                return unit;
            default:
                ListEvent otherEvent = (ListEvent) event;
                ArrayList otherItems = this.list;
                if (otherEvent instanceof InsertEvent) {
                    otherItems.add(otherEvent);
                } else if (otherEvent instanceof RemoveEventB) {
                    otherItems.remove(((RemoveEventB) otherEvent).item);
                } else if (otherEvent instanceof RemoveEventA) {
                    otherItems.remove(((RemoveEventA) otherEvent).item);
                }
                this.hasItems.setValue(!otherItems.isEmpty());
                return unit;
        }
    }
}
