/*
 * Java entry points of the 扫码激活 dialog (LicenseQrDialog / LicenseQrSheet): the two effects
 * DeviceIdentifierCard runs (ak0.t = DisposableEffect keyed on the attempt counter, running
 * LicenseServerStart; ak0.B + aa0 kind 4 = LaunchedEffect keyed on the page address, encoding it
 * as a QR code into the image state, as the CarPlay and export QR codes are encoded) and the two
 * button labels of the sheet (ContentHolder.ACTION_ICON_ALT / DISMISS_ICON; their texts are in no
 * file: 重新检测 as LanFileManager's retry, 关闭).
 */
@file:JvmName("LicenseQrDialogUi")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private fun compose(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit).invoke(composer, 0)

/** ak0.t(key, effect): DisposableEffect(key) running the effect's transform on its scope. */
fun licenseServerEffect(key: Any?, effect: Transformer, composer: Composer) = compose(composer) {
    DisposableEffect(key) { effect.transform(this) as DisposableEffectResult }
}

/** ak0.B + aa0 kind 4: a new page address is encoded as a QR code (none without an address). */
fun licenseQrCodeEffect(url: String?, codeImage: MutableState<ImageBitmap?>, composer: Composer) = compose(composer) {
    LaunchedEffect(url) {
        codeImage.value = if (url == null) null else withContext(Dispatchers.IO) { wifiQrBitmap(url) }
    }
}

val activationRetryLabel: @Composable RowScope.() -> Unit = { Text("重新检测") }
val activationCloseLabel: @Composable RowScope.() -> Unit = { Text("关闭") }
