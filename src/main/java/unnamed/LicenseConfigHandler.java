/*
 * The handler of the platform's "license_config" message (moved verbatim out of
 * LicenseCommandHandler, its licence mode): applies the pushed licence state through
 * LicenseManager.right, which adopts only what verifies, logs a failure and keeps the licence as
 * it was, and in every case queues and flushes a "license_config_ack" with the licence status
 * (LicenseManager.exportStatusJson). LicenseOnline.initLicense registers it in
 * BundleFactory.handlers.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

/** 许可下发的处理：应用后回执。 */
public final class LicenseConfigHandler implements Transformer {
    public final OutboxClient client;

    public LicenseConfigHandler(final OutboxClient client) {
        this.client = client;
    }

    @Override
    public final Object transform(final Object o) {
                final String s = (String) o;
                Object o3;
                try {
                    final LicenseResult info = LicenseManager.INSTANCE.right(s);
                    AppLogger.log("I", "许可", "收到许可下发：".concat(info.message), null);
                    o3 = Unit.INSTANCE;
                }
                catch (final Throwable t2) {
                    o3 = ResultKt.createFailure(t2);
                }
                // exceptionOrNull returns the throwable held by a Failure, so the warning is
                // logged only when applying the license threw.
                final Throwable exceptionOrNull2 = Result.exceptionOrNull(o3);
                if (exceptionOrNull2 != null) {
                    AppLogger.log("W", "许可", "许可下发处理失败（保持原许可）", exceptionOrNull2);
                }
                // The acknowledgement carries the current license status. It is queued and flushed
                // even when applying the payload failed, and a failure to enqueue or flush is
                // logged rather than rethrown.
                try {
                    this.client.enqueue("license_config_ack", LicenseManager.INSTANCE.exportStatusJson());
                    this.client.flush();
                }
                catch (final Throwable t3) {
                    AppLogger.log("W", "许可", "许可回执入箱失败（下次收到下发会再试）", t3);
                }
                return Unit.INSTANCE;
    }
}
