/*
 * Checks a storage-limit change picked in the dashcam settings and then saves it, asks for
 * confirmation, or explains why it cannot. transform takes the requested limit in bytes and
 * compares it with the current limit in capacityState. It snaps the request to one of the tiers
 * built from settings.limitCeilingBytes. It then saves through updateSpeedState, clears
 * pendingLimit or sets shrinkRequest, and reports the outcome with a LimitNotice or a toast. The
 * boolean and byte fields are a snapshot taken when the handler was built; the MutableStates are
 * read at call time.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StorageCapHandler implements Transformer {
    public final DashcamState settings;
    public final Context context;
    public final boolean capacityKnown;
    public final boolean capacityLoading;
    public final boolean usesUsbStorage;
    public final boolean usbPresent;
    public final long currentUsageBytes;
    public final long usbBytes;
    public final MutableState capacityState;
    public final MutableState pendingLimit;
    public final MutableState notice;
    public final MutableState shrinkRequest;
    public final MutableState primaryUsage;
    public final MutableState secondaryUsage;
    public final MutableIntState controller;

    public StorageCapHandler(final DashcamState settings, final Context context, final boolean capacityKnown, final boolean capacityLoading, final boolean usesUsbStorage, final boolean usbPresent, final long currentUsageBytes, final long usbBytes, final MutableState capacityState, final MutableState pendingLimit, final MutableState notice, final MutableState shrinkRequest, final MutableState primaryUsage, final MutableState secondaryUsage, final MutableIntState controller) {
        this.settings = settings;
        this.context = context;
        this.capacityKnown = capacityKnown;
        this.capacityLoading = capacityLoading;
        this.usesUsbStorage = usesUsbStorage;
        this.usbPresent = usbPresent;
        this.currentUsageBytes = currentUsageBytes;
        this.usbBytes = usbBytes;
        this.capacityState = capacityState;
        this.pendingLimit = pendingLimit;
        this.notice = notice;
        this.shrinkRequest = shrinkRequest;
        this.primaryUsage = primaryUsage;
        this.secondaryUsage = secondaryUsage;
        this.controller = controller;
    }

    @Override
    public final Object transform(final Object o) {
        final Long boxed = (Long) o;
        final long longValue = boxed;
        final MutableState capacityState = this.capacityState;
        final long a = ((ScreensaverRecord) capacityState.getValue()).driveConfig.maxBytes;
        // Changes are refused while recording or stopping, and any pending limit is cleared.
        if (!this.settings.recording && !this.settings.stopping) {
            // With the capacity unknown nothing is saved. The notice blames the USB drive only
            // when loading has finished, USB storage is selected and no drive is present;
            // otherwise it asks the user to wait for the capacity calculation.
            if (!this.capacityKnown) {
                this.pendingLimit.setValue(null);
                this.notice.setValue(new LimitNotice("暂时不能修改存储上限", !this.capacityLoading && this.usesUsbStorage && !this.usbPresent ? "U 盘当前不可用，读不到它的容量。请等 U 盘恢复（或切换为内置存储）后再调整。" : "正在计算存储容量，请稍后再试。"));
                return Unit.INSTANCE;
            }
            if (longValue == a) {
                this.pendingLimit.setValue(null);
                return Unit.INSTANCE;
            }
            final long ceiling = this.settings.limitCeilingBytes;
            final List buildMemoryBuckets = AppBootstrap.buildMemoryBuckets(ceiling);
            long n;
            final Long closest;
            // The request is kept if it is one of the tiers and is otherwise replaced by the
            // closest tier. If findClosestValue returns null, the current limit is kept, and the
            // next check ends the call with nothing changed.
            if (buildMemoryBuckets.contains(boxed)) {
                n = longValue;
            }
            else if ((closest = AppBootstrap.findClosestValue(longValue, buildMemoryBuckets)) != null) {
                n = closest;
            }
            else {
                n = a;
            }
            if (n == a) {
                this.pendingLimit.setValue(null);
                return Unit.INSTANCE;
            }
            // A limit below the space already used is not saved here. The shrink request records
            // the old limit, the new limit and the usage, and pendingLimit keeps the new value
            // instead of being cleared.
            if (n < this.currentUsageBytes) {
                final LimitShrinkRequest value = new LimitShrinkRequest(a, n, this.currentUsageBytes);
                this.shrinkRequest.setValue(value);
                this.pendingLimit.setValue(n);
                return Unit.INSTANCE;
            }
            // A snapped value is saved and explained with a notice that names the ceiling and the
            // chosen tier, instead of the usual toast.
            if (n != longValue) {
                RecordingPanelsKt.updateSpeedState(this.context, capacityState, this.controller, n);
                this.pendingLimit.setValue(null);
                this.notice.setValue(new LimitNotice("存储上限已按最近挡位调整", "当前存储位置最多可用 " + AppBootstrap.formatByteLimit(ceiling) + "（90% 配额与剩余空间取小），可选挡位已更新；已按最近的 " + AppBootstrap.formatByteLimit(n) + " 保存。"));
                return Unit.INSTANCE;
            }
            RecordingPanelsKt.updateSpeedState(this.context, capacityState, this.controller, n);
            this.pendingLimit.setValue(null);
            final long a2 = ((StorageUsage) this.primaryUsage.getValue()).totalBytes();
            long l;
            // USB capacity counts only while a drive is present.
            if (this.usbPresent) {
                l = this.usbBytes;
            }
            else {
                l = 0L;
            }
            // For example, n = 32 GiB (34359738368) gives a threshold of 34252364186 bytes, so
            // usable space of 34200000000 bytes shows the notice, while usable space equal to n
            // does not.
            final long computeMaxBytes = AppBootstrap.computeMaxBytes(n, this.usesUsbStorage, a2, l, ((StorageUsage) this.secondaryUsage.getValue()).totalBytes(), ((StorageUsage) this.secondaryUsage.getValue()).partitionFreeBytes);
            // Warn when the usable space is more than 0.1 GiB below the chosen limit
            if (computeMaxBytes < n - 107374182L) {
                final String s = this.usesUsbStorage ? "U 盘剩余空间不足，录满这些空间后才会按上限淘汰最旧片段。" : "内置存储始终为系统保留至少 1 GB，配额会被压到实际剩余空间。";
                this.notice.setValue(new LimitNotice("存储上限已保存", "已设为 " + AppBootstrap.formatByteLimit(n) + "；当前实际可用 " + AppBootstrap.formatByteLimit(computeMaxBytes) + "。\n\n" + s));
                return Unit.INSTANCE;
            }
            // Only a limit that fits the usable space ends with a plain toast.
            RecordingPanelsKt.showToast(this.context, "存储上限已设为 " + AppBootstrap.formatByteLimit(n));
        }
        else {
            RecordingPanelsKt.showToast(this.context, "录制中不可修改存储设置，请先停止录制");
            this.pendingLimit.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
