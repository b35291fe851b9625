/*
 * Composable callback that stores a record id, timestamp, count, two transformers and several
 * formatting helpers. When invoked, it passes them with the composer to RecordSyncHelper.sync,
 * always with change flags of interleaveBits(1), so the caller's int argument never changes the
 * flags. It returns mm3.a.
 */
package unnamed;

public final class RecordSyncAction implements g51 {
    public final Long recordId;
    public final long timestamp;
    public final int count;
    public final Transformer startSource;
    public final Transformer endSource;
    public final qr options;
    public final FpsRange scheduler;
    public final DateFormatCache settings;
    public final PointFormatter cache;
    public final ThemeOptions limits;
    public final DiagnosticsHelper policy;

    public RecordSyncAction(Long l, long j, int i, Transformer transformer, Transformer transformer2, qr calendarModel, FpsRange fpsRange, DateFormatCache dateFormatCache, PointFormatter pointFormatter, ThemeOptions themeOptions, DiagnosticsHelper diagnosticsHelper, int i2) {
        this.recordId = l;
        this.timestamp = j;
        this.count = i;
        this.startSource = transformer;
        this.endSource = transformer2;
        this.options = calendarModel;
        this.scheduler = fpsRange;
        this.settings = dateFormatCache;
        this.cache = pointFormatter;
        this.limits = themeOptions;
        this.policy = diagnosticsHelper;
    }

    @Override // unnamed.g51
    public final Object f(Object obj, Object obj2) {
        x80 composer = (x80) obj;
        ((Integer) obj2).getClass();
        // The second argument was only null-checked above, so these flags stay the same on every
        // call.
        int interleaveBits = AppUtils.interleaveBits(1);
        RecordSyncHelper.sync(this.recordId, this.timestamp, this.count, this.startSource, this.endSource, this.options, this.scheduler, this.settings, this.cache, this.limits, this.policy, composer, interleaveBits);
        return mm3.a;
    }
}
