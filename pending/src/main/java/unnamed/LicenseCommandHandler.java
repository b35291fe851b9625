/*
 * Handles command strings pushed by the server for an outbox client. Mode 0 parses a
 * circuit-breaker command and applies the breaker to the client. Any other mode applies a license
 * payload and then queues an acknowledgement. Failures are caught, wrapped in a FailedResult where
 * a result is tracked, and only logged, so neither branch rethrows them.
 */
package unnamed;

public final class LicenseCommandHandler implements Transformer {
    public final byte mode;
    public final OutboxClient client;

    @Override
    public final Object transform(final Object o) {
        switch (this.mode) {
            default: {
                final String s = (String) o;
                Object o3;
                try {
                    final LicenseInfo info = LicenseManager.applyServerLicense(s);
                    AppLogger.log("I", "许可", "收到许可下发：".concat(info.summary), null);
                    o3 = UnitValue.INSTANCE;
                }
                catch (final Throwable t2) {
                    o3 = new FailedResult(t2);
                }
                // exceptionOrNull returns the throwable held by a FailedResult, so the warning is
                // logged only when applying the license threw.
                final Throwable exceptionOrNull2 = ResultHelper.exceptionOrNull(o3);
                if (exceptionOrNull2 != null) {
                    AppLogger.log("W", "许可", "许可下发处理失败（保持原许可）", exceptionOrNull2);
                }
                // The acknowledgement carries the current license status. It is queued and flushed
                // even when applying the payload failed, and a failure to enqueue or flush is
                // logged rather than rethrown.
                try {
                    this.client.enqueue("license_config_ack", LicenseManager.licenseStatusJson());
                    this.client.flush();
                }
                catch (final Throwable t3) {
                    AppLogger.log("W", "许可", "许可回执入箱失败（下次收到下发会再试）", t3);
                }
                return UnitValue.INSTANCE;
            }

            case 0: {
                final String s = (String) o;
                Object o2;
                try {
                    final BreakerCommand command = ComposeRenderKt.parseBreakerCommand(s);
                    AppLogger.log("I", "熔断", "收到熔断下发：".concat(command.message), null);
                    Checks.applyBreaker(this.client);
                    o2 = UnitValue.INSTANCE;
                }
                catch (final Throwable t) {
                    o2 = new FailedResult(t);
                }
                final Throwable exceptionOrNull = ResultHelper.exceptionOrNull(o2);
                if (exceptionOrNull != null) {
                    AppLogger.log("W", "熔断", "熔断下发处理失败（沿用旧策略）", exceptionOrNull);
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    public LicenseCommandHandler(final OutboxClient client, final byte mode) {
        this.mode = mode;
        this.client = client;
    }
}
