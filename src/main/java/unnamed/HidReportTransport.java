/*
 * The touch transport of a running receiver: sends each packed HID report to the phone as a
 * /command {type: hidSendReport, uuid, hidReport} over the event channel, counting and logging the
 * reports that went out (moved verbatim out of CameraFormatter case 3).
 */
package unnamed;

import java.util.Arrays;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class HidReportTransport implements Transformer {
    public final RtspStreamServer self;

    public HidReportTransport(RtspStreamServer self) {
        this.self = self;
    }

    @Override
    public final Object transform(Object obj) {
        Object self = this.self;
                // Case 3 sends one report as a message map of type, uuid and raw bytes; the
                // counter and logging advance only when sendMessage returns true, so failed sends
                // are not counted.
                RtspStreamServer self3 = (RtspStreamServer) self;
                byte[] report = (byte[]) obj;
                report.getClass();
                self3.getClass();
                if (self3.sendCommand(MapsKt.linkedMapOf(
                        new Pair("type", "hidSendReport"),
                        new Pair("uuid", "2a2a2a2a"),
                        new Pair("hidReport", report)))) {
                    // hidReportCount lives on the server, so it accumulates across every call made
                    // with the same server.
                    long freqCount = self3.hidReportCount + 1L;
                    self3.hidReportCount = freqCount;
                    // The first few reports are logged in full as hex bytes.
                    if (freqCount <= 8L) {
                        StringBuilder hex = new StringBuilder();
                        hex.append((CharSequence) "");
                        int count = 0;
                        // Builds space-separated two-digit uppercase hex; negative bytes format as
                        // their unsigned value, e.g. bytes 0x01 and 0xAB give 01 AB. count only
                        // decides whether a separator goes before the byte.
                        for (byte item : report) {
                            int i12 = count + 1;
                            if (count > 0) {
                                hex.append((CharSequence) " ");
                            }
                            hex.append((CharSequence) String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(item)}, 1)));
                            count = i12;
                        }
                        hex.append((CharSequence) "");
                        AppLogger.log("I", "投屏", "HID report #" + freqCount + "：" + hex.toString(), null);
                    }
                    long sentCount = self3.hidReportCount;
                    // The summary fires on the first send and on every hundredth after it, e.g.
                    // counts 1, 100 and 200, and reports the count and the report length in bytes.
                    if (sentCount == 1L || sentCount % 100L == 0L) {
                        int length = report.length;
                        AppLogger.log("I", "投屏", new StringBuilder("触摸 HID 已发送 ").append(sentCount)
                                .append(" 次（").append(length).append("B）").toString(), null);
                    }
                }
                return Unit.INSTANCE;
    }
}
