/*
 * Packs touch contacts into a fixed two-slot report and hands it, with the current transport, to a
 * single daemon thread. Sends therefore run one at a time, in submission order, off the caller's
 * thread. Nothing is built while no transport is set.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.ranges.RangesKt;

public abstract class DeviceCommandSender {
    public static volatile Transformer activeTransport = null;
    public static final ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    });

    // Each contact slot takes 6 bytes: id, down flag, then x and y as little-endian 16-bit values.
    public static void sendSlotStates(List contacts) {
        // The volatile field is read once, so a concurrent change cannot swap the transport in the
        // middle of a report.
        Transformer transport = activeTransport;
        if (transport == null) {
            return;
        }
        int contactCount = 2;
        byte[] data = new byte[contactCount * 6];
        int i = 0;
        do {
            if (i >= contactCount) {
                singleThreadExecutor.execute(new HidReportSendTask(transport, data));
                return;
            }

            int offset = i * 6;
            data[offset] = (byte) i;
            // Each slot searches the list from the start, and the first contact whose id equals
            // the slot index wins. Ids other than 0 or 1 are never sent.
            Iterator contactIterator = contacts.iterator();

            HidContact contact;
            do {
                if (!contactIterator.hasNext()) {
                    contact = null;
                    break;
                }

                contact = (HidContact) contactIterator.next();
            } while (contact.id != i);

            // A slot with no matching contact stays all zero apart from its id byte.
            if (contact != null) {
                if (contact.down) {
                    data[offset + 1] = 1;
                } else {
                    data[offset + 1] = 0;
                }

                // Coordinates are clamped to 0..65535 and written low byte first. For example, x =
                // 300 gives 0x2C then 0x01, and x = -5 gives 0.
                int xValue = RangesKt.coerceIn(contact.x, 0, 65535);
                data[offset + 2] = (byte) (xValue & 255);
                data[offset + 3] = (byte) (xValue >>> 8 & 255);
                int yValue = RangesKt.coerceIn(contact.y, 0, 65535);
                data[offset + 4] = (byte) (yValue & 255);
                data[offset + 5] = (byte) (yValue >>> 8 & 255);
            }

            i++;
        } while (true);
    }
}
