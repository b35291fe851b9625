/*
 * The online licence check the 授权许可 page starts in the background when it opens (LazyProvider
 * kind 4, moved verbatim): without the telematics device object it gives the "not started" answer,
 * otherwise it runs LicenseOnline.verifyLicense; only a check that threw is logged (the page's
 * 立即在线校验 retries by hand). The result itself is not shown.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LicenseAutoCheck implements Function0 {

    @Override
    public final Object invoke() {
                    Object result;
                    try {
                        DeviceState fb = DeviceState.instance;
                        // When DeviceState.instance is null, an ErrorResult is used instead of
                        // calling verifyLicense, and any throwable from verifyLicense becomes a
                        // Failure.
                        result = fb == null ? new VerificationResult("车联网尚未启动，稍后再试", false) : LicenseOnline.verifyLicense(fb);
                    } catch (Throwable t) {
                        result = ResultKt.createFailure(t);
                    }
                    // Only a result that Result.exceptionOrNull maps to a throwable is logged,
                    // using its message or, when that is null, its class's simple name; either way
                    // the caller gets Unit.
                    Throwable error = Result.exceptionOrNull(result);
                    if (error != null) {
                        String message = error.getMessage();
                        AppLogger.log("I", "许可", "打开授权页时自动校验失败（可在页面上手动重试）：" + (message != null ? message : error.getClass().getSimpleName()), null);
                    }
                    return Unit.INSTANCE;
    }
}
