/*
 * The licence page's 设备标识 section (CameraPreview selector 9, renderDeviceInfo, moved
 * verbatim): a fingerprint header, a one-line identity summary (device id, VIN and public key
 * prefixes) and three rows from the DeviceInfoState (device id, VIN hash, public-key
 * fingerprint), then the note on what to report for offline issuing.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FingerprintKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/** 授权许可页「设备标识」分组内容。 */
public final class DeviceInfoCard implements Function3 {
    public final Object state;
    public final Object data;

    public DeviceInfoCard(Callback4 styles, Object state) {
        this.data = styles;
        this.state = state;
    }

    @Override
    public final Object invoke(Object wrapper, Object composer, Object flags) {
        return renderDeviceInfo(wrapper, composer, flags);
    }

    /**
     * It shows a fingerprint icon, a one-line identity summary taken from the licence module's
     * device identity, and three rows read from the `DeviceInfoState` in `state`. Always returns
     * Unit.INSTANCE, whether or not anything was emitted.
     */
    private final Object renderDeviceInfo(Object wrapper, Object composer, Object flags) {
        Callback4 styles = (Callback4) this.data;
        DeviceInfoState info = (DeviceInfoState) this.state;
        int changed = (Integer) flags;
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            ImageVector fingerprint = FingerprintKt.getFingerprint(Icons.Filled.INSTANCE);
            ComposeRenderKt.sectionHeader("设备标识", fingerprint, null, null, composerImpl, 6, 12);
            // Identity is read fresh on each run. While it is null the summary shows a not-ready
            // message instead of calling the static getters.
            CarPlayRepository ident = LicenseManager.INSTANCE.getDeviceIdentity();
            String statusText;
            if (ident == null) {
                statusText = "设备身份未就绪";
            } else {
                String vin = CarPlayRepository.vinHash();
                // The VIN and public-key hash are each cut to their first 8 characters. A null from
                // either getter is replaced by the unknown marker rather than passed on.
                String shortVin = vin != null ? StringsKt.take(vin, 8) : "未知";
                String hash = CarPlayRepository.publicKeyFingerprint();
                String shortKey = hash != null ? StringsKt.take(hash, 8) : "未知";
                // The ellipsis after each shortened value is appended as a literal.
                statusText = new StringBuilder().append("设备ID ").append(ident.deviceId()).append(" · VIN ").append(shortVin)
                        .append("… · 公钥 ").append(shortKey).append("…").toString();
            }
            TextStyle bodyStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            TextComposables.text(statusText, null, styles.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                    composerImpl, 0, 0, 131066);
            // The divider separates the summary from the rows below it.
            MaterialComposables.horizontalDivider(null, 0.0F, styles.outlineVariant, composerImpl, 0, 3);
            // A device id of zero or less is shown as the unregistered placeholder. For example, 0
            // and -1 both show it, while 42 shows "42". The field is read through `Number`, so any
            // boxed numeric type is accepted.
            String deviceId = "未注册";
            if (((Number) info.deviceId).longValue() > 0L) {
                deviceId = String.valueOf(((Number) info.deviceId).longValue());
            }
            LicenseWidgets.infoRow(6, 0L, composerImpl, "设备 ID", deviceId);
            // VIN hash and key fingerprint each fall back to a fixed explanatory text when the
            // info field is null, so the row is always present with some value.
            LicenseWidgets.infoRow(6, 0L, composerImpl, "车架号哈希",
                    info.vin != null ? (String) info.vin : "读不到（车架号属性不可用）");
            LicenseWidgets.infoRow(6, 0L, composerImpl, "设备公钥指纹",
                    info.publicKey != null ? (String) info.publicKey : "不可用（设备密钥未就绪）");
            ComposeRenderKt.hintText("离线签发时把这几个报给运营；公钥指纹取的是本机设备公钥，不含任何私钥材料。", composerImpl, 6);
        } else {
            // When shouldExecute returns false none of the content above is emitted for this pass.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
