/*
 * The licence page's 扫码激活 dialog (AppScreens.DeviceIdentifierCard, moved verbatim). It builds the
 * LAN activation server (LicenseActivationServer, the first
 * commit's PairingSession(identifiers, onStatus)) once from the device identity, starts it through
 * a DisposableEffect keyed on an attempt counter (LicenseServerStart, stopped with the dialog),
 * encodes the page address as a QR code whenever it changes, and draws the card (LicenseQrSheet)
 * in a dialog. A code a phone posts to the page goes to LicenseManager.activateOfflineCode; the
 * server's notifier writes the outcome into the status line.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LicenseQrDialog {
    private LicenseQrDialog() {
    }

    private static MutableState state(Object initial) {
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Pairing dialog. It builds a PairingSession once from the device identifiers, starts it
     * through ak0.t keyed on an attempt counter, and requests a code image through aa0 whenever
     * the page URL changes. Everything is drawn by bg0 inside d3.j.
     */
    public static final void DeviceIdentifierCard(Function0 onDismiss, Composer composerRef, int changed) {
        Composer composer = composerRef.startRestartGroup(-334220275);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Callback4 colors = ThemeColors.getColors(composer);
            Object identitySlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Unlike OfflineSignerCard, this method computes the identity only on first use and
            // never refreshes it.
            if (identitySlot == empty) {
                CarPlayRepository client = LicenseManager.INSTANCE.getDeviceIdentity();
                if (client == null) {
                    identitySlot = new DeviceInfoState(0L, null, null);
                } else {
                    identitySlot = new DeviceInfoState(client.deviceId(), CarPlayRepository.vinHash(), CarPlayRepository.publicKeyFingerprint());
                }
                composer.updateRememberedValue(identitySlot);
            }
            DeviceInfoState identity = (DeviceInfoState) identitySlot;
            Object statusSlot = composer.rememberedValue();
            if (statusSlot == empty) {
                statusSlot = state("\u7b49\u5f85\u624b\u673a\u6253\u5f00\u9875\u9762\u2026");
                composer.updateRememberedValue(statusSlot);
            }
            MutableState statusText = (MutableState) statusSlot;
            Object sessionSlot = composer.rememberedValue();
            if (sessionSlot == empty) {
                Object registrationValue = identity.deviceId;
                // A registration number of 0 or less becomes null and then the fixed fallback
                // text; for example, 0 shows the fallback and 42 shows "42". A missing serial or
                // hardware value gets its own fallback text.
                Long registration = (Long) (((Number) registrationValue).longValue() <= 0L ? null : registrationValue);
                String registrationText;
                if (registration == null || (registrationText = String.valueOf(registration.longValue())) == null) {
                    registrationText = "\u672a\u6ce8\u518c";
                }
                String serialValue = (String) identity.vin;
                String serialText = serialValue == null ? "\u8bfb\u4e0d\u5230" : serialValue;
                String hardwareValue = (String) identity.publicKey;
                String hardwareText = hardwareValue == null ? "\u4e0d\u53ef\u7528" : hardwareValue;
                LicenseIdentityText identifiers = new LicenseIdentityText(registrationText, serialText, hardwareText);
                // mt0 is bound to statusText, the holder that bg0 receives for the status line.
                Transformer onStatus = item -> {
                    statusText.setValue(item);
                    return Unit.INSTANCE;
                };
                LicenseActivationServer session = new LicenseActivationServer(identifiers, onStatus);
                composer.updateRememberedValue(session);
                sessionSlot = session;
            }
            LicenseActivationServer session = (LicenseActivationServer) sessionSlot;
            Object urlSlot = composer.rememberedValue();
            if (urlSlot == empty) {
                urlSlot = state(null);
                composer.updateRememberedValue(urlSlot);
            }
            MutableState pageUrl = (MutableState) urlSlot;
            Object startedSlot = composer.rememberedValue();
            if (startedSlot == empty) {
                startedSlot = state(Boolean.FALSE);
                composer.updateRememberedValue(startedSlot);
            }
            MutableState started = (MutableState) startedSlot;
            Object codeImageSlot = composer.rememberedValue();
            if (codeImageSlot == empty) {
                codeImageSlot = state(null);
                composer.updateRememberedValue(codeImageSlot);
            }
            MutableState codeImage = (MutableState) codeImageSlot;
            Object attemptSlot = composer.rememberedValue();
            if (attemptSlot == empty) {
                attemptSlot = state(0);
                composer.updateRememberedValue(attemptSlot);
            }
            MutableState attempt = (MutableState) attemptSlot;
            Object codeSlot = composer.rememberedValue();
            if (codeSlot == empty) {
                // PairingCodes.next() is called only when the slot is first filled, so the code
                // stays the same across passes unless something writes to pairingCode.
                // (PairingCodes is in no file: this holder is the sheet's wireless-channel flag,
                // which the server start overwrites with the same check.)
                codeSlot = state(Boolean.valueOf(NetworkAddress.isWirelessChannelAvailable()));
                composer.updateRememberedValue(codeSlot);
            }
            MutableState pairingCode = (MutableState) codeSlot;
            // attemptValue is the key given to ak0.t, so a change in attempt is what makes ak0.t
            // see a new key for the as handler built from the session, code, started and pageUrl
            // holders.
            Integer attemptValue = ((Number) attempt.getValue()).intValue();
            boolean sessionChanged = composer.changed(session);
            Object startSlot = composer.rememberedValue();
            if (sessionChanged || startSlot == empty) {
                LicenseServerStart onStart = new LicenseServerStart(session, pairingCode, started, pageUrl);
                composer.updateRememberedValue(onStart);
                startSlot = onStart;
            }
            LicenseQrDialogUi.licenseServerEffect(attemptValue, (Transformer) startSlot, composer);
            String urlValue = (String) pageUrl.getValue();
            // aa0 receives pageUrl and codeImage and is passed the current URL value as its key,
            // so a new URL is a new call for ak0.B.
            LicenseQrDialogUi.licenseQrCodeEffect(urlValue, codeImage, composer);
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, false),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-795595434, true, new LicenseQrSheet(colors, onDismiss, codeImage, pairingCode, started, pageUrl, identity, statusText,
                            attempt), composer, 54),
                    composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, i) -> {
                DeviceIdentifierCard(onDismiss, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
