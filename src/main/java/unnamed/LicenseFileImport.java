/*
 * Imports a picked licence file (MultiTask case 5, moved verbatim): reads the document, trims it
 * and hands the text to LicenseManager.applyLicenseEnvelope (device-key envelope, AES-GCM body,
 * signature check). The result reaches the licence page as a success flag and a message; the
 * busy flag is cleared on every path. Runs on a background thread (BackgroundTasks.submit).
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/** 导入许可文件。 */
public final class LicenseFileImport implements Function0 {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;

    public LicenseFileImport(Context context, Uri uri, MutableState unlocked, MutableState status, MutableState busy) {
        this.primary = context;
        this.secondary = uri;
        this.tertiary = unlocked;
        this.quaternary = status;
        this.quinary = busy;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object primary = this.primary;
        Object secondary = this.secondary;
        Object tertiary = this.tertiary;
        Object quaternary = this.quaternary;
        Object quinary = this.quinary;
                Context context2 = (Context) primary;
                Uri uri = (Uri) secondary;
                MutableState unlocked = (MutableState) tertiary;
                MutableState status = (MutableState) quaternary;
                MutableState busy = (MutableState) quinary;
                Object readResult;
                try {
                    InputStream stream = context2.getContentResolver().openInputStream(uri);
                    // A null stream gives a null result with no error logged, and it is treated
                    // below the same way as an unreadable file.
                    if (stream == null) {
                        readResult = null;
                    } else {
                        try {
                            readResult = ByteStreamsKt.readBytes(stream);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(stream, th);
                            throw th;
                        }
                        stream.close();
                    }
                } catch (Throwable th) {
                    readResult = ResultKt.createFailure(th);
                }
                Throwable readError = Result.exceptionOrNull(readResult);
                if (readError != null) {
                    AppLogger.log("W", "许可", "读取许可文件失败", readError);
                }
                // A Failure becomes null bytes, and the license step is skipped.
                byte[] bytes = (byte[]) (readResult instanceof kotlin.Result.Failure ? null : readResult);
                LicenseResult licenseDataModel = null;
                if (bytes != null) {
                    Object importResult;
                    try {
                        String licenseText;
                        try {
                            // A decode or trim error becomes null text, and that is reported as a
                            // read failure rather than thrown.
                            licenseText = StringsKt.trim((CharSequence) new String(bytes, kotlin.text.Charsets.UTF_8)).toString();
                        } catch (Throwable th) {
                            licenseText = null;
                        }
                        if (licenseText == null) {
                            importResult = LicenseManager.INSTANCE.fail("许可文件读取失败");
                        } else if (licenseText.length() == 0) {
                            importResult = LicenseManager.INSTANCE.fail("许可文件是空的");
                        } else {
                            importResult = LicenseManager.INSTANCE.applyLicenseEnvelope(licenseText, "file");
                        }
                    } catch (Throwable th) {
                        importResult = ResultKt.createFailure(th);
                    }
                    Throwable importError = Result.exceptionOrNull(importResult);
                    if (importError != null) {
                        AppLogger.log("W", "许可", "许可文件导入异常", importError);
                    } else {
                        licenseDataModel = (LicenseResult) importResult;
                    }
                }
                // Without a license result, unlocked is set false with a fixed message; otherwise
                // the result's success flag and message are copied as they are.
                if (licenseDataModel == null) {
                    OfflineCodeSubmit.setBooleanAndString(unlocked, status, false, "许可文件读取失败（文件不可读或不是许可文件）");
                } else {
                    OfflineCodeSubmit.setBooleanAndString(unlocked, status, licenseDataModel.success, licenseDataModel.message);
                }
                // busy is cleared on every path, whether the import succeeded or failed.
                OfflineCodeSubmit.setBooleanState(busy, false);
                return unit;
    }
}
