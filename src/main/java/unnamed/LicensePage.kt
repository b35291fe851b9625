/*
 * The 授权许可 settings sub-page (SettingsPage.LICENSE, shown while LicenseManager.enabled).
 * The first commit's page root, AppScreens.OfflineSignerCard, waits in pending/ (raw minified
 * code; its content class rn1, its refresh effect hw, its pick handler `as` and the dialog bodies
 * ih/f9/rk1/o30 are not in the tree). offlineSignerPage keeps its state holders, its layout and
 * its texts: the header (LicensePageHeader.AuthorizationSection), the 正在处理 line, one card with
 * the page content, the offline-issuing hint. licensePageContent stands for rn1: the status card
 * (LicenseCard), the device identity (DeviceInfoCard), the activation form (ActivationForm)
 * and the feature list (LicenseFeatureList)
 * whose submit runs OfflineCodeSubmit (LicenseManager.activateOfflineCode) and whose file import
 * runs MultiTask type 5 (LicenseManager.applyLicenseEnvelope). 扫码激活 opens the first commit's
 * dialog (LicenseQrDialog.DeviceIdentifierCard: LAN activation server on port 47822, its QR code).
 */
@file:JvmName("LicensePage")

package unnamed

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

private fun color(value: Long) = Color(value.toULong())

/** 授权许可页：标题行、处理中提示、授权内容卡片、离线签发说明。 */
@Composable
fun offlineSignerPage(onBack: () -> Unit, modifier: Modifier, showHidden: Boolean) {
    val context = LocalContext.current
    val colors = LocalAppColors.current
    val licenseState = LicenseManager2.stateHolder.collectAsState()
    val summary = licenseState.value as LicenseSummary?
    val status = summary?.status ?: LicenseManager2.getStatus()
    // The result message, its success flag (colours the message), the busy flag, the dialog
    // flags and the code input, as OfflineSignerCard remembers them.
    val activationResult = remember { mutableStateOf<String?>(null) }
    val autoActivate = remember { mutableStateOf(true) }
    val processing = remember { mutableStateOf(false) }
    val showIdentifierDialog = remember { mutableStateOf(false) }
    val showConfirmDialog = remember { mutableStateOf(false) }
    val licenseInput = remember { mutableStateOf("") }
    // The identity is read again whenever the licence state changes.
    val identity = remember(summary) { DeviceInfoState.current() }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            processing.value = true
            val task = MultiTask(context, uri, autoActivate, activationResult, processing, 5.toByte())
            BackgroundTasks.submit { task.invoke() }
        }
    }
    // Opening the page starts an online check in the background (the first commit's effect
    // SuspendCheckLambda kind 3: TaskRunner.run(LazyProvider kind 4) = LicenseAutoCheck).
    LaunchedEffect(Unit) { BackgroundTasks.submit { LicenseAutoCheck().invoke() } }
    Column(modifier.fillMaxSize()) {
        Column(
            Modifier.weight(1f).widthIn(max = 1080.dp).fillMaxWidth().verticalScroll(rememberScrollState()).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            LicensePageHeader.AuthorizationSection(onBack, Modifier, currentComposer, 0)
            if (processing.value) {
                Text("正在处理，请稍候…", color = color(colors.textPrimary), style = MaterialTheme.typography.bodySmall)
            }
            settingsCard(Modifier.fillMaxWidth()) {
                licensePageContent(
                    context, status, summary, identity, { launcher.launch("*/*") }, activationResult, autoActivate,
                    processing, licenseInput, showIdentifierDialog, showConfirmDialog, showHidden,
                )
            }
            hintText("离线签发时把「设备标识」里的三项报给运营；在线状态下平台可直接下发许可，无需手工操作。")
        }
    }
    // The dialogs follow the layout, each gated by its own holder, as in OfflineSignerCard: the
    // identifier card (扫码激活: the first commit's AppScreens.DeviceIdentifierCard, now
    // LicenseQrDialog) closes through its holder (xj0 kind 19).
    if (showIdentifierDialog.value) {
        val dismiss = remember { { showIdentifierDialog.value = false } }
        LicenseQrDialog.DeviceIdentifierCard(dismiss, currentComposer, 6)
    }
}

/**
 * The page card's content (the first commit's rn1, not in the tree): licence status, device
 * identity, activation form, feature list.
 */
@Composable
fun ColumnScope.licensePageContent(
    context: Context,
    status: LicenseStatus,
    summary: LicenseSummary?,
    identity: DeviceInfoState,
    pickLicenseFile: () -> Unit,
    activationResult: MutableState<String?>,
    autoActivate: MutableState<Boolean>,
    processing: MutableState<Boolean>,
    licenseInput: MutableState<String>,
    showIdentifierDialog: MutableState<Boolean>,
    showConfirmDialog: MutableState<Boolean>,
    showHidden: Boolean,
) {
    val colors = LocalAppColors.current
    LicenseCard(status, colors, summary).invoke(this, currentComposer, 0)
    horizontalDivider(null, 0f, colors.outlineVariant, currentComposer, 0, 3)
    DeviceInfoCard(colors, identity).invoke(this, currentComposer, 0)
    horizontalDivider(null, 0f, colors.outlineVariant, currentComposer, 0, 3)
    ActivationForm(
        colors,
        processing.value,
        // 立即在线校验: ActivationAction kind 2 (OnlineLicenseCheck) runs LicenseOnline.verifyLicense
        // on the telematics device object in the background.
        OnlineLicenseCheck(processing, autoActivate, activationResult, 2),
        licenseInput.value,
        { value: String -> licenseInput.value = value },
        OfflineCodeSubmit(licenseInput, autoActivate, activationResult),
        // 导出授权凭证 opens the confirm dialog (its body is not in the tree).
        { showConfirmDialog.value = true },
        activationResult.value,
        // 扫码激活 opens the device identifier / QR dialog (LicenseQrDialog.DeviceIdentifierCard,
        // drawn by offlineSignerPage).
        { showIdentifierDialog.value = true },
        pickLicenseFile,
        autoActivate.value,
    ).invoke(this, currentComposer, 0)
    horizontalDivider(null, 0f, colors.outlineVariant, currentComposer, 0, 3)
    // 功能清单: every catalog feature with its base / granted state; a tap selects the feature
    // (its detail dialog is not in the tree).
    val selectedFeature = remember { mutableStateOf<String?>(null) }
    val granted = summary?.features.orEmpty().filterValues { it == true }.keys
    LicenseFeatureList(FeatureCatalog.featureKeys, colors, summary?.baseFeatures.orEmpty(), granted, selectedFeature)
        .invoke(this, currentComposer, 0)
}
