/*
 * Renders one of three Compose cards through a single apply entry point, chosen by the variant
 * byte that each constructor fixes. Each constructor packs its own arguments into the same shared
 * Object and MutableState fields, so what subject, handler, source, status and refreshState hold
 * depends on the variant, and apply casts them back in the matching branch. The two QR sheets read
 * qrCodeState, networkReadyState and serverStartedState during composition to choose between the
 * QR image and a hint. The shrink dialog only hands those holders to its remembered button
 * actions. Every branch closes its node groups in the reverse of the order it opened them, and
 * calls skipToGroupEnd when shouldExecute declines.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

// Compose content for the storage limit shrink dialog and the two QR code sheets.
public final class QrPairingContent implements Function2 {
    // 0: storage limit shrink dialog, 1: feedback QR sheet, 2: activation QR sheet
    public final byte variant;
    public final Callback4 theme;
    /**
     * Holds the LimitShrinkRequest in variant 0, the optional note String in variant 1 and the
     * dismiss Action in variant 2; apply casts it by variant, so a value from the wrong
     * constructor would fail with ClassCastException.
     */
    public final Object subject;
    /**
     * Holds the TaskScope in variant 0, the dismiss Action in variant 1 and the URL MutableState in
     * variant 2.
     */
    public final Object handler;
    /**
     * Holds the Context in variant 0, the URL MutableState in variant 1 and the DeviceInfo in
     * variant 2.
     */
    public final Object source;
    /**
     * Holds the RecordingStorage in variant 0 and the status text MutableState in variants 1 and 2.
     */
    public final Object status;
    public final MutableState qrCodeState;
    public final MutableState networkReadyState;
    public final MutableState serverStartedState;
    /**
     * Holds the RecorderController in variant 0; in variants 1 and 2 it holds the holder given to
     * the remembered retry StateAction.
     */
    public final MutableState refreshState;

    /**
     * Builds the storage limit shrink variant. The three state holders land in qrCodeState,
     * networkReadyState and serverStartedState, and this variant passes them into its button
     * actions instead of reading them for display.
     */
    public QrPairingContent(Callback4 appTheme, LimitShrinkRequest limitShrinkRequest, CoroutineScope coroutineScope, Context context, RecordingStorage recordingStorage, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableIntState cameraController) {
        this.variant = (byte) 0;
        this.theme = appTheme;
        this.subject = limitShrinkRequest;
        this.handler = coroutineScope;
        this.source = context;
        this.status = recordingStorage;
        this.qrCodeState = mutableState;
        this.networkReadyState = mutableState2;
        this.serverStartedState = mutableState3;
        this.refreshState = cameraController;
    }

    /**
     * Builds the feedback QR variant. Whether str is present switches the title and hint text, and
     * mutableState4 to mutableState6 become the URL, status text and retry holders.
     */
    public QrPairingContent(Callback4 appTheme, String str, Function0 action, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.variant = (byte) 1;
        this.theme = appTheme;
        this.subject = str;
        this.handler = action;
        this.qrCodeState = mutableState;
        this.networkReadyState = mutableState2;
        this.serverStartedState = mutableState3;
        this.source = mutableState4;
        this.status = mutableState5;
        this.refreshState = mutableState6;
    }

    /**
     * Builds the activation QR variant. The dismiss action goes into subject and the URL holder
     * into handler, which is a different slot order from variant 1, and the default branch of
     * apply relies on that order.
     */
    public QrPairingContent(Callback4 appTheme, Function0 action, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, DeviceInfoState deviceInfo, MutableState mutableState5, MutableState mutableState6) {
        this.variant = (byte) 2;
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

    /**
     * Composition entry point, called with the composer and the boxed change flags. The low two
     * flag bits decide whether the body runs, and every branch returns the shared unit result.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        byte variant = this.variant;
        State networkReadyState = this.networkReadyState;
        State qrCodeState = this.qrCodeState;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns while nothing is stored at the current slot; the
        // remember checks below compare against it by identity.
        Object byteOption = Composer.Companion.getEmpty();
        Function0 composeUpdater = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        MutableState refreshState = this.refreshState;
        Object statusValue = this.status;
        Object sourceValue = this.source;
        Object handlerValue = this.handler;
        Object subjectValue = this.subject;
        Callback4 appTheme = this.theme;
        // Variant 2 is handled by the default branch, so any byte other than 0 or 1 renders the
        // activation sheet.
        switch (variant) {
            case 0: {
                LimitShrinkRequest limitShrinkRequest = (LimitShrinkRequest) subjectValue;
                long usedBytes = limitShrinkRequest.usedBytes;
                CoroutineScope coroutineScope = (CoroutineScope) handlerValue;
                Context context = (Context) sourceValue;
                RecordingStorage recordingStorage = (RecordingStorage) statusValue;
                MutableIntState cameraController = (MutableIntState) refreshState;
                Composer composer2 = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                // Low two bits equal to 2 mean the inputs are unchanged. For example, flags 6 give
                // 6 & 3 = 2, so hasChanges is false, while flags 5 give 1, so it is true.
                boolean hasChanges = (intValue & 3) != 2;
                Composer composer = (Composer) composer2;
                if (composer.shouldExecute(hasChanges, intValue & 1)) {
                    // Clip is applied before background in this chain, so the shadowColor fill is
                    // drawn inside the 16 rounded shape; the card takes 0.62 of the width, with
                    // 760 passed to sizeIn.
                    Modifier cardModifier = LayoutModifiers.paddingAll(ComposeInterop.background(ClipKt.clip(LayoutModifiers.widthInDefaults(SizeKt.fillMaxWidth(modifierCompanion, 0.62f), 0.0f, 760.0f, 1), ComposeInterop.roundedCornerShape(16.0f)), appTheme.cardBackground, RectangleShapeKt.getRectangleShape()), 16.0f);
                    // Column arrangement with 12 spacing between children and start edge
                    // alignment.
                    MeasurePolicy remember = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(12.0f), Alignment.Companion.getStart(), composer, 0);
                    // The key hash, current locals and resolved modifier are captured before the
                    // node is created or reused, because the setters below write them into that
                    // node.
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap currentDensity = composer.getCurrentCompositionLocalMap();
                    Modifier resolveModifierWithGroup = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    // On first composition a new layout node is created; on recomposition the node
                    // already at this slot is reused and only updated.
                    if (composer.getInserting()) {
                        composer.createNode(composeUpdater);
                    } else {
                        composer.useNode();
                    }
                    // These four Property keys carry the measure policy, locals, key hash and
                    // modifier into the current node, and the same keys are reused for every
                    // nested node below.
                    Function2 property = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeInterop.setNodeValue(composer, remember, property);
                    Function2 property1 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeInterop.setNodeValue(composer, currentDensity, property1);
                    Integer integer = hashCode;
                    Function2 property2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeInterop.setNodeValue(composer, integer, property2);
                    Function2 property3 = ComposeUiNode.Companion.getSetModifier();
                    ComposeInterop.setNodeValue(composer, resolveModifierWithGroup, property3);
                    CompositionLocal nodeFactory = TypographyKt.getLocalTypography();
                    TextStyle textStyle = ((Typography) composer.consume(nodeFactory)).getTitleLarge();
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    TextComposables.text("缩小存储上限", null, appTheme.textPrimary, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572870, 0, 131002);
                    long nextBytes = limitShrinkRequest.nextBytes;
                    String formatSize = LicenseManager.INSTANCE.formatBytes(usedBytes);
                    String formatSize2 = LicenseManager.INSTANCE.formatBytes(nextBytes);
                    // Space the deletion would free, clamped at zero so the dialog never shows a
                    // negative size. For example, used 8000 with next 10000 gives -2000, which is
                    // formatted as 0.
                    long freedBytes = usedBytes - nextBytes;
                    String formatSize3 = LicenseManager.INSTANCE.formatBytes(freedBytes < 0L ? 0L : freedBytes);
                    String formatSize4 = LicenseManager.INSTANCE.formatBytes(limitShrinkRequest.previousBytes);
                    // The message cites, in order, the used size, the new limit, the amount to
                    // free and the previously saved limit that cancelling keeps.
                    String message = String.join("", "已有行车录像 ", formatSize, "，超过新上限 ", formatSize2, "。\n\n是否删除最旧的未锁定片段，腾出约 ", formatSize3, "？\n取消则保持上次保存的上限 ", formatSize4, "。");
                    TextStyle bodyStyle = ((Typography) composer.consume(nodeFactory)).getBodyLarge();
                    TextComposables.text(message, null, appTheme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    // Button row that spans the full width and centers its content.
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    MeasurePolicy remember2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composer, 54);
                    int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap currentDensity2 = composer.getCurrentCompositionLocalMap();
                    Modifier resolveModifierWithGroup2 = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeUpdater);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.setNodeValue(composer, remember2, property);
                    ComposeInterop.setNodeValue(composer, currentDensity2, property1);
                    ComposeInterop.setNodeValue(composer, Integer.valueOf(hashCode2), property2);
                    ComposeInterop.setNodeValue(composer, resolveModifierWithGroup2, property3);
                    // The cancel action is built once per slot and reused across recompositions;
                    // it captures only qrCodeState and networkReadyState, which are final for this
                    // instance.
                    Object rememberedValue = composer.rememberedValue();
                    MutableState qrCodeHolder = this.qrCodeState;
                    MutableState networkReadyHolder = this.networkReadyState;
                    if (rememberedValue == byteOption) {
                        rememberedValue = new RootProbeTask(qrCodeHolder, networkReadyHolder, (byte) 6);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, ContentHolder.ACTION_BUTTON, composer, 805306374, 510);
                    // Adds an 8 horizontal gap between the two buttons.
                    SpacerKt.Spacer(LayoutModifiers.width(modifierCompanion, 8.0f), composer, 0);
                    // The confirm action is rebuilt when the scope, context, request or storage
                    // changes, and changedInstance compares the request by identity. The
                    // non-short-circuit | evaluates every check, so each argument's slot is
                    // updated even after an earlier one reports a change.
                    boolean changed = composer.changed(coroutineScope) | composer.changed(context) | composer.changedInstance(limitShrinkRequest) | composer.changed(recordingStorage);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed || rememberedValue2 == byteOption) {
                        // The coroutine action also receives serverStartedState, networkReadyState
                        // and the recorder controller. These are not part of the change check, but
                        // they are final fields of this instance.
                        ImportWallpaperCoroutine importWallpaperCoroutine = new ImportWallpaperCoroutine(coroutineScope, qrCodeHolder, context, limitShrinkRequest, this.serverStartedState, recordingStorage, networkReadyHolder, cameraController);
                        composer.updateRememberedValue(importWallpaperCoroutine);
                        rememberedValue2 = importWallpaperCoroutine;
                    }
                    ButtonKt.OutlinedButton((Function0) rememberedValue2, null, false, null, null, null, null, null, null, ContentHolder.ACTION_ICON, composer, 805306368, 510);
                    // The first end closes the button row and the second closes the card column,
                    // matching the two nodes opened above.
                    composer.endNode();
                    composer.endNode();
                } else {
                    // Nothing changed and skipping is allowed, so the card composed earlier is
                    // left as it is.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String str = (String) subjectValue;
                Function0 action = (Function0) handlerValue;
                // Variant 1 stored the URL holder in source and the status holder in status.
                State urlState = (MutableState) sourceValue;
                State statusState = (State) statusValue;
                Composer composer2 = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                boolean hasChanges = (intValue & 3) != 2;
                Composer composer = (Composer) composer2;
                if (composer.shouldExecute(hasChanges, intValue & 1)) {
                    // The card takes 0.46 of the width with 380 passed to sizeIn, and its
                    // background uses a 20 rounded shape before 16 of padding.
                    Modifier cardModifier = LayoutModifiers.paddingAll(ComposeInterop.background(LayoutModifiers.widthInDefaults(SizeKt.fillMaxWidth(modifierCompanion, 0.46f), 380.0f, 0.0f, 2), appTheme.cardBackground, ComposeInterop.roundedCornerShape(20.0f)), 16.0f);
                    // Column with 12 spacing whose children are centered horizontally.
                    MeasurePolicy remember = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(12.0f), Alignment.Companion.getCenterHorizontally(), composer, 48);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap currentDensity = composer.getCurrentCompositionLocalMap();
                    Modifier resolveModifierWithGroup = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    ComposeUiNode.Companion.getClass();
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
                    Integer integer = hashCode;
                    Function2 property2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeInterop.setNodeValue(composer, integer, property2);
                    Function2 property3 = ComposeUiNode.Companion.getSetModifier();
                    ComposeInterop.setNodeValue(composer, resolveModifierWithGroup, property3);
                    // Title and hint depend on whether a non-blank note was given. A null, empty
                    // or whitespace-only str gives the plain feedback wording; any other text
                    // gives the supplementary-note wording.
                    String title = "手机扫码填写反馈";
                    if (str != null && !StringsKt.isBlank(str)) {
                        title = "手机扫码补充说明";
                    }
                    CompositionLocal nodeFactory = TypographyKt.getLocalTypography();
                    TextStyle textStyle = ((Typography) composer.consume(nodeFactory)).getTitleMedium();
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    TextComposables.text(title, null, appTheme.textPrimary, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131002);
                    TextComposables.text((str == null || StringsKt.isBlank(str)) ? "手机与车机连同一个 WiFi（或用车机热点），扫码后在手机上填内容、传图片视频。" : "手机上打字更方便：扫码后写补充说明（也可以再传图片/视频），提交后车机会自动上传。", null, appTheme.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(nodeFactory)).getBodySmall(), composer, 0, 0, 131066);
                    // White rounded box behind the QR area, padded 8 so the code keeps a white
                    // margin.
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
                    ComposeInterop.setNodeValue(composer, Integer.valueOf(hashCode2), property2);
                    ComposeInterop.setNodeValue(composer, resolveModifierWithGroup2, property3);
                    // Three mutually exclusive states, each in a replaceable group with its own
                    // key: a ready bitmap shows the image, no network shows the connect hint,
                    // otherwise a waiting message. The bitmap is checked first, so a QR code
                    // already generated stays visible even if networkReadyState later turns false.
                    if ((ImageBitmap) qrCodeState.getValue() != null) {
                        composer.startReplaceableGroup(1066853131);
                        // The holder is read again after the null check, and getClass serves as a
                        // non-null assertion on this second read.
                        ImageBitmap qrBitmap = (ImageBitmap) qrCodeState.getValue();
                        qrBitmap.getClass();
                        ClipExportUi.qrImage(qrBitmap, "手机扫码填写反馈的二维码", LayoutModifiers.size(modifierCompanion, 200.0f), composer, 432);
                        composer.endReplaceableGroup();
                    } else if (!((Boolean) networkReadyState.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(-1287065253);
                        TextStyle hintStyle = ((Typography) composer.consume(nodeFactory)).getBodySmall();
                        long hintColor = 4285231744L << 32;
                        TextComposables.text("请先开启车机热点或连接 WiFi\n（没有无线通道时不会显示二维码）", LayoutModifiers.paddingAll(modifierCompanion, 12.0f), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 390, 0, 131064);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-1286755346);
                        // The server-start failure takes priority over a missing URL, which takes
                        // priority over still generating. For example, a started server with a
                        // null URL shows the LAN address message.
                        String waitingText = !((Boolean) this.serverStartedState.getValue()).booleanValue() ? "服务启动失败（端口可能被占用），请稍后重试" : (String) urlState.getValue() == null ? "还没拿到车机的局域网地址，请检查网络后重试" : "二维码生成中…";
                        TextStyle hintStyle = ((Typography) composer.consume(nodeFactory)).getBodySmall();
                        long hintColor = 4285231744L << 32;
                        TextComposables.text(waitingText, LayoutModifiers.paddingAll(modifierCompanion, 12.0f), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 384, 0, 131064);
                        composer.endReplaceableGroup();
                    }
                    // Closes the white QR box node.
                    composer.endNode();
                    // The URL line is shown only when a URL exists; the null branch still opens
                    // and closes its own keyed group.
                    String url = (String) urlState.getValue();
                    if (url == null) {
                        composer.startReplaceableGroup(578401474);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(578401475);
                        TextStyle urlStyle = ((Typography) composer.consume(nodeFactory)).getLabelSmall();
                        TextComposables.text(url, null, appTheme.textSecondary, 0L, null, FontFamily.Companion.getMonospace(), 0L, null, 0L, 0, false, 0, 0, urlStyle, composer, 0, 0, 130938);
                        composer.endReplaceableGroup();
                    }
                    // The status text is read on every composition, so whatever the holder holds
                    // is shown in the accent color.
                    String statusText = (String) statusState.getValue();
                    TextStyle statusStyle = ((Typography) composer.consume(nodeFactory)).getBodySmall();
                    TextComposables.text(statusText, null, appTheme.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
                    // The retry button is hidden only when the network is ready and a URL exists;
                    // if either is missing it appears. Its StateAction is remembered once per slot
                    // and bound to refreshState.
                    if (((Boolean) networkReadyState.getValue()).booleanValue() && ((String) urlState.getValue()) != null) {
                        composer.startReplaceableGroup(579028791);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(578880797);
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == byteOption) {
                            rememberedValue = new StateAction(refreshState, (byte) 7);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ButtonKt.OutlinedButton((Function0) rememberedValue, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), false, null, null, null, null, null, null, ContainerHelpers.ACTION_BUTTON_ALT, composer, 805306422, 508);
                        composer.endReplaceableGroup();
                    }
                    // The close button always shows and runs the action passed to the constructor.
                    ButtonKt.OutlinedButton(action, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), false, null, null, null, null, null, null, ContainerHelpers.FOOTER_CONTENT, composer, 805306416, 508);
                    // Closes the card column.
                    composer.endNode();
                } else {
                    // Skips the whole sheet when shouldExecute declines.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The activation QR sheet (variant 2, the licence page's 扫码激活 dialog body)
                // moved verbatim to LicenseQrSheet (H135).
                new LicenseQrSheet((Callback4) (Object) appTheme, (kotlin.jvm.functions.Function0) subjectValue,
                        (androidx.compose.runtime.MutableState) (Object) qrCodeState,
                        (androidx.compose.runtime.MutableState) (Object) networkReadyState,
                        (androidx.compose.runtime.MutableState) (Object) this.serverStartedState,
                        (androidx.compose.runtime.MutableState) handlerValue, (DeviceInfoState) sourceValue,
                        (androidx.compose.runtime.MutableState) statusValue,
                        (androidx.compose.runtime.MutableState) (Object) refreshState).invoke((Composer) composerArg, (Integer) flagsArg);
                return unit;
            }
        }
    }
}
