/*
 * Hands one camera frame to a subscription (moved out of OpcodeTask, opcode 6): SerialTaskRunner
 * runs it under its lock when it accepts the frame's FrameEvent, so the subscription's converter
 * holds the Image and the frame's holder count covers the delivery still to come.
 */
package unnamed;

import android.media.Image;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FrameAttach implements Function0<Unit> {
    public final Object first;
    public final Object second;
    public final Object third;

    public FrameAttach(DownloadTask paramDownloadTask, String paramString, Image paramImage, AtomicInteger paramAtomicInteger) {
        this.first = paramDownloadTask;
        this.second = paramImage;
        this.third = paramAtomicInteger;
    }

    @Override
    public final Unit invoke() {
        DownloadTask task = (DownloadTask) this.first;
        Image image = (Image) this.second;
        AtomicInteger counter = (AtomicInteger) this.third;
        YuvFrameConverter2 converter = task.chunks;
        // Keeps the latest frame and its size on the shared converter, then counts one more
        // frame handled.
        converter.image = image;
        converter.lastWidth = image.getWidth();
        converter.lastHeight = image.getHeight();
        image.getTimestamp();
        counter.incrementAndGet();
        return Unit.INSTANCE;
    }
}
