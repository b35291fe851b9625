/*
 * The 扫码激活 dialog's card (QrPairingContent variant 2, the default branch, moved verbatim): title
 * and hint, the QR code of the LAN activation page (or why there is
 * none: no wireless channel, the server did not start, no LAN address yet, still encoding), the
 * page address, the device identifiers, the status line the server's notifier writes, 重新检测
 * while there is no address, and 关闭.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LicenseQrSheet implements Function2<Composer, Integer, Unit> {
    public final Callback4 theme;
    /** The dismiss action. */
    public final Object subject;
    /** The page address holder. */
    public final Object handler;
    /** The DeviceInfoState. */
    public final Object source;
    /** The status text holder. */
    public final Object status;
    public final MutableState qrCodeState;
    public final MutableState networkReadyState;
    public final MutableState serverStartedState;
    /** The attempt counter the retry action raises. */
    public final MutableState refreshState;

    /**
     * Builds the activation QR variant. The dismiss action goes into subject and the URL holder
     * into handler, which is a different slot order from variant 1, and the default branch of
     * apply relies on that order.
     */
    public LicenseQrSheet(Callback4 appTheme, Function0 action, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, DeviceInfoState deviceInfo, MutableState mutableState5, MutableState mutableState6) {
        this.theme = appTheme;
        this.subject = action;
        this.qrCodeState = mutableState;
        this.networkReadyState = mutableState2;
        this.serverStartedState = mutableState3;
        this.handler = mutableState4;
        this.source = deviceInfo;
        this.status = mutableState5;
        this.refreshState = mutableState6;
    }

    /** Sets a layout node's compose key hash (the node's third setter). */
    private static void setKeyHash(int hashCode, Composer composer) {
        Integer key = hashCode;
        Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
            composer.updateRememberedValue(key);
            composer.apply(key, setKey);
        }
    }

    @Override
    public final Unit invoke(Composer composerArg, Integer flagsArg) {
        State networkReadyState = this.networkReadyState;
        State qrCodeState = this.qrCodeState;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns while nothing is stored at the current slot; the
        // remember checks below compare against it by identity.
        Object byteOption = Composer.Companion.getEmpty();
        Function0 composeUpdater = ComposeUiNode.Companion.getConstructor();
        Modifier modifierCompanion = Modifier.Companion;
        MutableState refreshState = this.refreshState;
        Object statusValue = this.status;
        Object sourceValue = this.source;
        Object handlerValue = this.handler;
        Object subjectValue = this.subject;
        Callback4 appTheme = this.theme;
        {
            {
                Function0 action = (Function0) subjectValue;
                // Variant 2 stored the URL holder in handler, the DeviceInfo in source and the
                // status holder in status.
                State urlState = (MutableState) handlerValue;
                DeviceInfoState deviceInfo = (DeviceInfoState) sourceValue;
                State statusState = (MutableState) statusValue;
                Composer composer2 = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                boolean hasChanges = (intValue & 3) != 2;
                int executeFlag = intValue & 1;
                Composer composer = (Composer) composer2;
                if (composer.shouldExecute(hasChanges, executeFlag)) {
                    Modifier cardModifier = LayoutModifiers.paddingAll(ComposeInterop.background(LayoutModifiers.widthInDefaults(SizeKt.fillMaxWidth(modifierCompanion, 0.46f), 380.0f, 0.0f, 2), appTheme.cardBackground, ComposeInterop.roundedCornerShape(20.0f)), 16.0f);
                    MeasurePolicy remember = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(12.0f), Alignment.Companion.getCenterHorizontally(), composer, 48);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap currentDensity = composer.getCurrentCompositionLocalMap();
                    Modifier resolveModifierWithGroup = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeUpdater);
                    } else {
                        composer.useNode();
                    }
                    Function2 property = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeInterop.setNodeValue(composer, remember, property);
                    Function2 property1 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeInterop.setNodeValue(composer, currentDensity, property1);
                    setKeyHash(hashCode, composer);
                    Function2 property3 = ComposeUiNode.Companion.getSetModifier();
                    ComposeInterop.setNodeValue(composer, resolveModifierWithGroup, property3);
                    CompositionLocal nodeFactory = TypographyKt.getLocalTypography();
                    TextStyle textStyle = ((Typography) composer.consume(nodeFactory)).getTitleMedium();
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    // Bold activation title, followed by the hint on joining the same network and
                    // pasting the code on the phone.
                    TextComposables.text("扫码激活", null, appTheme.textPrimary, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572870, 0, 131002);
                    TextStyle hintBodyStyle = ((Typography) composer.consume(nodeFactory)).getBodySmall();
                    TextComposables.text("手机与车机连同一个 WiFi（或用手机连车机热点），扫码后在手机上粘贴激活码并提交。", null, appTheme.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintBodyStyle, composer, 6, 0, 131066);
                    Modifier boxModifier = LayoutModifiers.paddingAll(ComposeInterop.background(modifierCompanion, ComposeInterop.COLOR_WHITE, ComposeInterop.roundedCornerShape(12.0f)), 8.0f);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap currentDensity2 = composer.getCurrentCompositionLocalMap();
                    Modifier resolveModifierWithGroup2 = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeUpdater);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.setNodeValue(composer, boxPolicy, property);
                    ComposeInterop.setNodeValue(composer, currentDensity2, property1);
                    setKeyHash(hashCode2, composer);
                    ComposeInterop.setNodeValue(composer, resolveModifierWithGroup2, property3);
                    // Same three-state QR logic as the feedback sheet, differing only in the image
                    // label and group keys.
                    if ((ImageBitmap) qrCodeState.getValue() != null) {
                        composer.startReplaceGroup(-2077207312);
                        ImageBitmap qrBitmap = (ImageBitmap) qrCodeState.getValue();
                        qrBitmap.getClass();
                        ClipExportUi.qrImage(qrBitmap, "扫码激活的二维码", LayoutModifiers.size(modifierCompanion, 200.0f), composer, 432);
                        composer.endReplaceGroup();
                    } else if (!((Boolean) networkReadyState.getValue()).booleanValue()) {
                        composer.startReplaceGroup(31304978);
                        TextStyle hintStyle = ((Typography) composer.consume(nodeFactory)).getBodySmall();
                        long hintColor = 4285231744L << 32;
                        TextComposables.text("请先开启车机热点或连接 WiFi\n（没有无线通道时不会显示二维码）", LayoutModifiers.paddingAll(modifierCompanion, 12.0f), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 390, 0, 131064);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(31614885);
                        // Same priority as the feedback sheet: server failure, then missing URL,
                        // then generating.
                        String waitingText = !((Boolean) this.serverStartedState.getValue()).booleanValue() ? "服务启动失败（端口可能被占用），请稍后重试" : (String) urlState.getValue() == null ? "还没拿到车机的局域网地址，请检查网络后重试" : "二维码生成中…";
                        TextStyle hintStyle = ((Typography) composer.consume(nodeFactory)).getBodySmall();
                        long hintColor = 4285231744L << 32;
                        TextComposables.text(waitingText, LayoutModifiers.paddingAll(modifierCompanion, 12.0f), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 384, 0, 131064);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    String url = (String) urlState.getValue();
                    if (url == null) {
                        composer.startReplaceGroup(711407949);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(711407950);
                        TextStyle urlStyle = ((Typography) composer.consume(nodeFactory)).getLabelSmall();
                        TextComposables.text(url, null, appTheme.textSecondary, 0L, null, FontFamily.Companion.getMonospace(), 0L, null, 0L, 0, false, 0, 0, urlStyle, composer, 0, 0, 130938);
                        composer.endReplaceGroup();
                    }
                    // Full-width column of device identifiers, built with Arrangements.END and
                    // start alignment.
                    Modifier infoModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    MeasurePolicy remember3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int hashCode3 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap currentDensity3 = composer.getCurrentCompositionLocalMap();
                    Modifier resolveModifierWithGroup3 = ComposedModifierKt.materializeModifier(composer, infoModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeUpdater);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.setNodeValue(composer, remember3, property);
                    ComposeInterop.setNodeValue(composer, currentDensity3, property1);
                    setKeyHash(hashCode3, composer);
                    ComposeInterop.setNodeValue(composer, resolveModifierWithGroup3, property3);
                    // deviceId is typed Object and cast to Number, and any value at or below zero
                    // counts as unregistered. For example, 0 or -1 shows the unregistered label,
                    // while 42 shows "42".
                    Object deviceId = deviceInfo.deviceId;
                    LicenseWidgets.infoRow(6, 0L, composer, "设备 ID", ((Number) deviceId).longValue() > 0L ? String.valueOf(((Number) deviceId).longValue()) : "未注册");
                    // The hash is cut to its first 16 characters and an ellipsis is always
                    // appended, even for a short hash; a null hash shows the unreadable label.
                    String frameHash = (String) deviceInfo.vin;
                    LicenseWidgets.infoRow(6, 0L, composer, "车架号哈希", frameHash != null ? StringsKt.take(frameHash, 16).concat("…") : "读不到");
                    // Same 16-character cut for the fingerprint; null shows the unavailable label.
                    String keyFingerprint = (String) deviceInfo.publicKey;
                    LicenseWidgets.infoRow(6, 0L, composer, "公钥指纹", keyFingerprint != null ? StringsKt.take(keyFingerprint, 16).concat("…") : "不可用");
                    // Closes the identifier column.
                    composer.endNode();
                    String statusText = (String) statusState.getValue();
                    TextStyle statusStyle = ((Typography) composer.consume(nodeFactory)).getBodySmall();
                    TextComposables.text(statusText, null, appTheme.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
                    // Same retry rule as the feedback sheet, but the remembered StateAction uses
                    // tag 20 instead of 7.
                    if (((Boolean) networkReadyState.getValue()).booleanValue() && ((String) urlState.getValue()) != null) {
                        composer.startReplaceGroup(712433058);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(712285064);
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == byteOption) {
                            // StateAction tag 20 (no body in the tree): one more attempt, which
                            // re-runs the server start keyed on the counter.
                            rememberedValue = (Function0<Unit>) () -> {
                                refreshState.setValue(((Number) refreshState.getValue()).intValue() + 1);
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ButtonKt.OutlinedButton((Function0) rememberedValue, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), false, null, null, null, null, null, null, LicenseQrDialogUi.getActivationRetryLabel(), composer, 805306422, 508);
                        composer.endReplaceGroup();
                    }
                    // The dismiss button always shows and runs the constructor's action.
                    ButtonKt.OutlinedButton(action, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), false, null, null, null, null, null, null, LicenseQrDialogUi.getActivationCloseLabel(), composer, 805306416, 508);
                    // Closes the card column.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
