/*
 * Renders one of three Compose cards through a single apply entry point, chosen by the variant
 * byte that each constructor fixes. Each constructor packs its own arguments into the same shared
 * Object and StateHolder fields, so what subject, handler, source, status and refreshState hold
 * depends on the variant, and apply casts them back in the matching branch. The two QR sheets read
 * qrCodeState, networkReadyState and serverStartedState during composition to choose between the
 * QR image and a hint. The shrink dialog only hands those holders to its remembered button
 * actions. Every branch closes its node groups in the reverse of the order it opened them, and
 * calls skipToGroupEnd when shouldExecute declines.
 */
package unnamed;

import android.content.Context;

// Compose content for the storage limit shrink dialog and the two QR code sheets.
public final class QrPairingContent implements BinaryFunction {
    // 0: storage limit shrink dialog, 1: feedback QR sheet, 2: activation QR sheet
    public final byte variant;
    public final AppTheme theme;
    /**
     * Holds the LimitShrinkRequest in variant 0, the optional note String in variant 1 and the
     * dismiss Action in variant 2; apply casts it by variant, so a value from the wrong
     * constructor would fail with ClassCastException.
     */
    public final Object subject;
    /**
     * Holds the TaskScope in variant 0, the dismiss Action in variant 1 and the URL StateHolder in
     * variant 2.
     */
    public final Object handler;
    /**
     * Holds the Context in variant 0, the URL StateHolder in variant 1 and the DeviceInfo in
     * variant 2.
     */
    public final Object source;
    /**
     * Holds the RecordingStorage in variant 0 and the status text StateHolder in variants 1 and 2.
     */
    public final Object status;
    public final StateHolder qrCodeState;
    public final StateHolder networkReadyState;
    public final StateHolder serverStartedState;
    /**
     * Holds the RecorderController in variant 0; in variants 1 and 2 it holds the holder given to
     * the remembered retry StateAction.
     */
    public final StateHolder refreshState;

    /**
     * Builds the storage limit shrink variant. The three state holders land in qrCodeState,
     * networkReadyState and serverStartedState, and this variant passes them into its button
     * actions instead of reading them for display.
     */
    public QrPairingContent(AppTheme appTheme, LimitShrinkRequest limitShrinkRequest, TaskScope coroutineScope, Context context, RecordingStorage recordingStorage, StateHolder mutableState, StateHolder mutableState2, StateHolder mutableState3, RecorderController cameraController) {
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
    public QrPairingContent(AppTheme appTheme, String str, Action action, StateHolder mutableState, StateHolder mutableState2, StateHolder mutableState3, StateHolder mutableState4, StateHolder mutableState5, StateHolder mutableState6) {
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
    public QrPairingContent(AppTheme appTheme, Action action, StateHolder mutableState, StateHolder mutableState2, StateHolder mutableState3, StateHolder mutableState4, DeviceInfo deviceInfo, StateHolder mutableState5, StateHolder mutableState6) {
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
    public final Object apply(Object composerArg, Object flagsArg) {
        byte variant = this.variant;
        ReadableState networkReadyState = this.networkReadyState;
        ReadableState qrCodeState = this.qrCodeState;
        UnitResult unit = UnitResult.INSTANCE;
        // Sentinel that rememberedValue returns while nothing is stored at the current slot; the
        // remember checks below compare against it by identity.
        ByteOption byteOption = Composables.cacheMarker;
        ComposeUpdater composeUpdater = NodeAnchor.UPDATER;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        StateHolder refreshState = this.refreshState;
        Object statusValue = this.status;
        Object sourceValue = this.source;
        Object handlerValue = this.handler;
        Object subjectValue = this.subject;
        AppTheme appTheme = this.theme;
        // Variant 2 is handled by the default branch, so any byte other than 0 or 1 renders the
        // activation sheet.
        switch (variant) {
            case 0: {
                LimitShrinkRequest limitShrinkRequest = (LimitShrinkRequest) subjectValue;
                long usedBytes = limitShrinkRequest.usedBytes;
                TaskScope coroutineScope = (TaskScope) handlerValue;
                Context context = (Context) sourceValue;
                RecordingStorage recordingStorage = (RecordingStorage) statusValue;
                RecorderController cameraController = (RecorderController) refreshState;
                Composer2 composer2 = (Composer2) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                // Low two bits equal to 2 mean the inputs are unchanged. For example, flags 6 give
                // 6 & 3 = 2, so hasChanges is false, while flags 5 give 1, so it is true.
                boolean hasChanges = (intValue & 3) != 2;
                ComposerCore composer = (ComposerCore) composer2;
                if (composer.shouldExecute(intValue & 1, hasChanges)) {
                    // Clip is applied before background in this chain, so the shadowColor fill is
                    // drawn inside the 16 rounded shape; the card takes 0.62 of the width, with
                    // 760 passed to sizeIn.
                    Modifier2 cardModifier = LayoutHelpers.paddingAll(HarnessRoot.background(LayoutClip.clip(LayoutModifiers.sizeIn(LayoutModifiers.weightHorizontal(modifierCompanion, 0.62f), 0.0f, 760.0f, 1), DpFactory.of(16.0f)), appTheme.shadowColor, LayoutHelpers.BORDER_DEFAULT), 16.0f);
                    // Column arrangement with 12 spacing between children and start edge
                    // alignment.
                    ColumnPolicy remember = ArrangementSupport.remember(new Padding(12.0f, true, new Log2((byte) 4)), CoroutineKeys.EDGE_START, composer, 0);
                    // The key hash, current locals and resolved modifier are captured before the
                    // node is created or reused, because the setters below write them into that
                    // node.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ScopeValues currentDensity = composer.currentDensity();
                    Modifier2 resolveModifierWithGroup = Lists.resolveModifierWithGroup(composer, cardModifier);
                    Companion.DEFAULT_SPEC.getClass();
                    composer.endGroup();
                    // On first composition a new layout node is created; on recomposition the node
                    // already at this slot is reused and only updated.
                    if (composer.inserting) {
                        composer.createNode(composeUpdater);
                    } else {
                        composer.useNode();
                    }
                    // These four Property keys carry the measure policy, locals, key hash and
                    // modifier into the current node, and the same keys are reused for every
                    // nested node below.
                    Property property = CoroutineKeys.SIGNAL_MODE_16;
                    ComposerSetter.setValueAndNotify(composer, property, remember);
                    Property property1 = CoroutineKeys.SIGNAL_MODE_15;
                    ComposerSetter.setValueAndNotify(composer, property1, currentDensity);
                    Integer integer = hashCode;
                    Property property2 = CoroutineKeys.SIGNAL_MODE_17;
                    ComposerSetter.setValueAndNotify(composer, property2, integer);
                    ComposerSetter.requestFocusRefresh(composer);
                    Property property3 = CoroutineKeys.SIGNAL_MODE_14;
                    ComposerSetter.setValueAndNotify(composer, property3, resolveModifierWithGroup);
                    NodeFactory nodeFactory = ThemeLocals.TYPOGRAPHY_KEY;
                    TextAppearance textStyle = ((TypeScale) composer.consume(nodeFactory)).titleLarge;
                    TextWeight fontWeight = TextWeight.Bold;
                    ProgressText.show("缩小存储上限", null, appTheme.primaryTextColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572870, 0, 131002);
                    long nextBytes = limitShrinkRequest.nextBytes;
                    String formatSize = LicenseManager.formatSize(usedBytes);
                    String formatSize2 = LicenseManager.formatSize(nextBytes);
                    // Space the deletion would free, clamped at zero so the dialog never shows a
                    // negative size. For example, used 8000 with next 10000 gives -2000, which is
                    // formatted as 0.
                    long freedBytes = usedBytes - nextBytes;
                    String formatSize3 = LicenseManager.formatSize(freedBytes < 0L ? 0L : freedBytes);
                    String formatSize4 = LicenseManager.formatSize(limitShrinkRequest.previousBytes);
                    // The message cites, in order, the used size, the new limit, the amount to
                    // free and the previously saved limit that cancelling keeps.
                    String message = Strings.append(StringFormat.builderOf("已有行车录像 ", formatSize, "，超过新上限 ", formatSize2, "。\n\n是否删除最旧的未锁定片段，腾出约 "), formatSize3, "？\n取消则保持上次保存的上限 ", formatSize4, "。");
                    TextAppearance bodyStyle = ((TypeScale) composer.consume(nodeFactory)).bodyLarge;
                    ProgressText.show(message, null, appTheme.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    // Button row that spans the full width and centers its content.
                    Modifier2 rowModifier = LayoutModifiers.weightHorizontal(modifierCompanion, 1.0f);
                    RowPolicy remember2 = AlignmentSupport.remember(Arrangements.CENTER, CoroutineKeys.OFFSET_CENTER, composer, 54);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    ScopeValues currentDensity2 = composer.currentDensity();
                    Modifier2 resolveModifierWithGroup2 = Lists.resolveModifierWithGroup(composer, rowModifier);
                    composer.endGroup();
                    if (composer.inserting) {
                        composer.createNode(composeUpdater);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.setValueAndNotify(composer, property, remember2);
                    ComposerSetter.setValueAndNotify(composer, property1, currentDensity2);
                    Strings.setKeyed(hashCode2, composer, property2, composer);
                    ComposerSetter.setValueAndNotify(composer, property3, resolveModifierWithGroup2);
                    // The cancel action is built once per slot and reused across recompositions;
                    // it captures only qrCodeState and networkReadyState, which are final for this
                    // instance.
                    Object rememberedValue = composer.rememberedValue();
                    StateHolder qrCodeHolder = this.qrCodeState;
                    StateHolder networkReadyHolder = this.networkReadyState;
                    if (rememberedValue == byteOption) {
                        rememberedValue = new RootProbeTask(qrCodeHolder, networkReadyHolder, (byte) 6);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Checks.actionButton((Action) rememberedValue, null, false, null, null, null, ContentHolder.ACTION_BUTTON, composer, 805306374, 510);
                    // Adds an 8 horizontal gap between the two buttons.
                    AppUtils.emitLocalKey(composer, LayoutModifiers.paddingHorizontalOnly(modifierCompanion, 8.0f));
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
                    Checks.actionIcon((Action) rememberedValue2, null, false, null, null, null, null, null, ContentHolder.ACTION_ICON, composer, 805306368, 510);
                    // The first end closes the button row and the second closes the card column,
                    // matching the two nodes opened above.
                    composer.endRestartGroup(true);
                    composer.endRestartGroup(true);
                } else {
                    // Nothing changed and skipping is allowed, so the card composed earlier is
                    // left as it is.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String str = (String) subjectValue;
                Action action = (Action) handlerValue;
                // Variant 1 stored the URL holder in source and the status holder in status.
                ReadableState urlState = (StateHolder) sourceValue;
                ReadableState statusState = (ReadableState) statusValue;
                Composer2 composer2 = (Composer2) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                boolean hasChanges = (intValue & 3) != 2;
                ComposerCore composer = (ComposerCore) composer2;
                if (composer.shouldExecute(intValue & 1, hasChanges)) {
                    // The card takes 0.46 of the width with 380 passed to sizeIn, and its
                    // background uses a 20 rounded shape before 16 of padding.
                    Modifier2 cardModifier = LayoutHelpers.paddingAll(HarnessRoot.background(LayoutModifiers.sizeIn(LayoutModifiers.weightHorizontal(modifierCompanion, 0.46f), 380.0f, 0.0f, 2), appTheme.shadowColor, DpFactory.of(20.0f)), 16.0f);
                    // Column with 12 spacing whose children are centered horizontally.
                    ColumnPolicy remember = ArrangementSupport.remember(new Padding(12.0f, true, new Log2((byte) 4)), CoroutineKeys.EDGE_CENTER, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ScopeValues currentDensity = composer.currentDensity();
                    Modifier2 resolveModifierWithGroup = Lists.resolveModifierWithGroup(composer, cardModifier);
                    Companion.DEFAULT_SPEC.getClass();
                    composer.endGroup();
                    if (composer.inserting) {
                        composer.createNode(composeUpdater);
                    } else {
                        composer.useNode();
                    }
                    Property property = CoroutineKeys.SIGNAL_MODE_16;
                    ComposerSetter.setValueAndNotify(composer, property, remember);
                    Property property1 = CoroutineKeys.SIGNAL_MODE_15;
                    ComposerSetter.setValueAndNotify(composer, property1, currentDensity);
                    Integer integer = hashCode;
                    Property property2 = CoroutineKeys.SIGNAL_MODE_17;
                    ComposerSetter.setValueAndNotify(composer, property2, integer);
                    ComposerSetter.requestFocusRefresh(composer);
                    Property property3 = CoroutineKeys.SIGNAL_MODE_14;
                    ComposerSetter.setValueAndNotify(composer, property3, resolveModifierWithGroup);
                    // Title and hint depend on whether a non-blank note was given. A null, empty
                    // or whitespace-only str gives the plain feedback wording; any other text
                    // gives the supplementary-note wording.
                    String title = "手机扫码填写反馈";
                    if (str != null && !StringUtils2.isNullOrBlank(str)) {
                        title = "手机扫码补充说明";
                    }
                    NodeFactory nodeFactory = ThemeLocals.TYPOGRAPHY_KEY;
                    TextAppearance textStyle = ((TypeScale) composer.consume(nodeFactory)).titleMedium;
                    TextWeight fontWeight = TextWeight.Bold;
                    ProgressText.show(title, null, appTheme.primaryTextColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131002);
                    ProgressText.show((str == null || StringUtils2.isNullOrBlank(str)) ? "手机与车机连同一个 WiFi（或用车机热点），扫码后在手机上填内容、传图片视频。" : "手机上打字更方便：扫码后写补充说明（也可以再传图片/视频），提交后车机会自动上传。", null, appTheme.tertiaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(nodeFactory)).bodySmall, composer, 0, 0, 131066);
                    // White rounded box behind the QR area, padded 8 so the code keeps a white
                    // margin.
                    Modifier2 boxModifier = LayoutHelpers.paddingAll(HarnessRoot.background(modifierCompanion, ColorBlack.White, DpFactory.of(12.0f)), 8.0f);
                    BoxPolicy boxPolicy = BoxSupport.remember(CoroutineKeys.CONTENT_ALIGNMENT, false);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    ScopeValues currentDensity2 = composer.currentDensity();
                    Modifier2 resolveModifierWithGroup2 = Lists.resolveModifierWithGroup(composer, boxModifier);
                    composer.endGroup();
                    if (composer.inserting) {
                        composer.createNode(composeUpdater);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.setValueAndNotify(composer, property, boxPolicy);
                    ComposerSetter.setValueAndNotify(composer, property1, currentDensity2);
                    Strings.setKeyed(hashCode2, composer, property2, composer);
                    ComposerSetter.setValueAndNotify(composer, property3, resolveModifierWithGroup2);
                    // Three mutually exclusive states, each in a replaceable group with its own
                    // key: a ready bitmap shows the image, no network shows the connect hint,
                    // otherwise a waiting message. The bitmap is checked first, so a QR code
                    // already generated stays visible even if networkReadyState later turns false.
                    if ((TextPaint2) qrCodeState.getValue() != null) {
                        composer.startReplaceableGroup(1066853131);
                        // The holder is read again after the null check, and getClass serves as a
                        // non-null assertion on this second read.
                        TextPaint2 qrBitmap = (TextPaint2) qrCodeState.getValue();
                        qrBitmap.getClass();
                        ComposeHelpers2.RenderBitmapBox(qrBitmap, "手机扫码填写反馈的二维码", LayoutModifiers.paddingAll(modifierCompanion, 200.0f), null, composer, 432, 248);
                        composer.endRestartGroup(false);
                    } else if (!((Boolean) networkReadyState.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(-1287065253);
                        TextAppearance hintStyle = ((TypeScale) composer.consume(nodeFactory)).bodySmall;
                        long hintColor = Closeables.colorOf(4285231744L);
                        ProgressText.show("请先开启车机热点或连接 WiFi\n（没有无线通道时不会显示二维码）", LayoutHelpers.paddingAll(modifierCompanion, 12.0f), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 390, 0, 131064);
                        composer.endRestartGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1286755346);
                        // The server-start failure takes priority over a missing URL, which takes
                        // priority over still generating. For example, a started server with a
                        // null URL shows the LAN address message.
                        String waitingText = !((Boolean) this.serverStartedState.getValue()).booleanValue() ? "服务启动失败（端口可能被占用），请稍后重试" : (String) urlState.getValue() == null ? "还没拿到车机的局域网地址，请检查网络后重试" : "二维码生成中…";
                        TextAppearance hintStyle = ((TypeScale) composer.consume(nodeFactory)).bodySmall;
                        long hintColor = Closeables.colorOf(4285231744L);
                        ProgressText.show(waitingText, LayoutHelpers.paddingAll(modifierCompanion, 12.0f), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 384, 0, 131064);
                        composer.endRestartGroup(false);
                    }
                    // Closes the white QR box node.
                    composer.endRestartGroup(true);
                    // The URL line is shown only when a URL exists; the null branch still opens
                    // and closes its own keyed group.
                    String url = (String) urlState.getValue();
                    if (url == null) {
                        composer.startReplaceableGroup(578401474);
                        composer.endRestartGroup(false);
                    } else {
                        composer.startReplaceableGroup(578401475);
                        TextAppearance urlStyle = ((TypeScale) composer.consume(nodeFactory)).labelSmall;
                        ProgressText.show(url, null, appTheme.secondaryTextColor, 0L, null, Palette.DIVIDER, 0L, null, 0L, 0, false, 0, 0, urlStyle, composer, 0, 0, 130938);
                        composer.endRestartGroup(false);
                    }
                    // The status text is read on every composition, so whatever the holder holds
                    // is shown in the accent color.
                    String statusText = (String) statusState.getValue();
                    TextAppearance statusStyle = ((TypeScale) composer.consume(nodeFactory)).bodySmall;
                    ProgressText.show(statusText, null, appTheme.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
                    // The retry button is hidden only when the network is ready and a URL exists;
                    // if either is missing it appears. Its StateAction is remembered once per slot
                    // and bound to refreshState.
                    if (((Boolean) networkReadyState.getValue()).booleanValue() && ((String) urlState.getValue()) != null) {
                        composer.startReplaceableGroup(579028791);
                        composer.endRestartGroup(false);
                    } else {
                        composer.startReplaceableGroup(578880797);
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == byteOption) {
                            rememberedValue = new StateAction(refreshState, (byte) 7);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Checks.actionIcon((Action) rememberedValue, LayoutModifiers.weightHorizontal(modifierCompanion, 1.0f), false, null, null, null, null, null, ContainerHelpers.ACTION_BUTTON_ALT, composer, 805306422, 508);
                        composer.endRestartGroup(false);
                    }
                    // The close button always shows and runs the action passed to the constructor.
                    Checks.actionIcon(action, LayoutModifiers.weightHorizontal(modifierCompanion, 1.0f), false, null, null, null, null, null, ContainerHelpers.FOOTER_CONTENT, composer, 805306416, 508);
                    // Closes the card column.
                    composer.endRestartGroup(true);
                } else {
                    // Skips the whole sheet when shouldExecute declines.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Action action = (Action) subjectValue;
                // Variant 2 stored the URL holder in handler, the DeviceInfo in source and the
                // status holder in status.
                ReadableState urlState = (StateHolder) handlerValue;
                DeviceInfo deviceInfo = (DeviceInfo) sourceValue;
                ReadableState statusState = (StateHolder) statusValue;
                Composer2 composer2 = (Composer2) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                boolean hasChanges = (intValue & 3) != 2;
                int executeFlag = intValue & 1;
                ComposerCore composer = (ComposerCore) composer2;
                if (composer.shouldExecute(executeFlag, hasChanges)) {
                    Modifier2 cardModifier = LayoutHelpers.paddingAll(HarnessRoot.background(LayoutModifiers.sizeIn(LayoutModifiers.weightHorizontal(modifierCompanion, 0.46f), 380.0f, 0.0f, 2), appTheme.shadowColor, DpFactory.of(20.0f)), 16.0f);
                    ColumnPolicy remember = ArrangementSupport.remember(new Padding(12.0f, true, new Log2((byte) 4)), CoroutineKeys.EDGE_CENTER, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ScopeValues currentDensity = composer.currentDensity();
                    Modifier2 resolveModifierWithGroup = Lists.resolveModifierWithGroup(composer, cardModifier);
                    Companion.DEFAULT_SPEC.getClass();
                    composer.endGroup();
                    if (composer.inserting) {
                        composer.createNode(composeUpdater);
                    } else {
                        composer.useNode();
                    }
                    Property property = CoroutineKeys.SIGNAL_MODE_16;
                    ComposerSetter.setValueAndNotify(composer, property, remember);
                    Property property1 = CoroutineKeys.SIGNAL_MODE_15;
                    ComposerSetter.setValueAndNotify(composer, property1, currentDensity);
                    Integer integer = hashCode;
                    Property property2 = CoroutineKeys.SIGNAL_MODE_17;
                    ComposerSetter.setValueAndNotify(composer, property2, integer);
                    ComposerSetter.requestFocusRefresh(composer);
                    Property property3 = CoroutineKeys.SIGNAL_MODE_14;
                    ComposerSetter.setValueAndNotify(composer, property3, resolveModifierWithGroup);
                    NodeFactory nodeFactory = ThemeLocals.TYPOGRAPHY_KEY;
                    TextAppearance textStyle = ((TypeScale) composer.consume(nodeFactory)).titleMedium;
                    TextWeight fontWeight = TextWeight.Bold;
                    // Bold activation title, followed by the hint on joining the same network and
                    // pasting the code on the phone.
                    ProgressText.show("扫码激活", null, appTheme.primaryTextColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572870, 0, 131002);
                    TextAppearance hintBodyStyle = ((TypeScale) composer.consume(nodeFactory)).bodySmall;
                    ProgressText.show("手机与车机连同一个 WiFi（或用手机连车机热点），扫码后在手机上粘贴激活码并提交。", null, appTheme.tertiaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintBodyStyle, composer, 6, 0, 131066);
                    Modifier2 boxModifier = LayoutHelpers.paddingAll(HarnessRoot.background(modifierCompanion, ColorBlack.White, DpFactory.of(12.0f)), 8.0f);
                    BoxPolicy boxPolicy = BoxSupport.remember(CoroutineKeys.CONTENT_ALIGNMENT, false);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    ScopeValues currentDensity2 = composer.currentDensity();
                    Modifier2 resolveModifierWithGroup2 = Lists.resolveModifierWithGroup(composer, boxModifier);
                    composer.endGroup();
                    if (composer.inserting) {
                        composer.createNode(composeUpdater);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.setValueAndNotify(composer, property, boxPolicy);
                    ComposerSetter.setValueAndNotify(composer, property1, currentDensity2);
                    Strings.setKeyed(hashCode2, composer, property2, composer);
                    ComposerSetter.setValueAndNotify(composer, property3, resolveModifierWithGroup2);
                    // Same three-state QR logic as the feedback sheet, differing only in the image
                    // label and group keys.
                    if ((TextPaint2) qrCodeState.getValue() != null) {
                        composer.startReplaceableGroup(-2077207312);
                        TextPaint2 qrBitmap = (TextPaint2) qrCodeState.getValue();
                        qrBitmap.getClass();
                        ComposeHelpers2.RenderBitmapBox(qrBitmap, "扫码激活的二维码", LayoutModifiers.paddingAll(modifierCompanion, 200.0f), null, composer, 432, 248);
                        composer.endRestartGroup(false);
                    } else if (!((Boolean) networkReadyState.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(31304978);
                        TextAppearance hintStyle = ((TypeScale) composer.consume(nodeFactory)).bodySmall;
                        long hintColor = Closeables.colorOf(4285231744L);
                        ProgressText.show("请先开启车机热点或连接 WiFi\n（没有无线通道时不会显示二维码）", LayoutHelpers.paddingAll(modifierCompanion, 12.0f), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 390, 0, 131064);
                        composer.endRestartGroup(false);
                    } else {
                        composer.startReplaceableGroup(31614885);
                        // Same priority as the feedback sheet: server failure, then missing URL,
                        // then generating.
                        String waitingText = !((Boolean) this.serverStartedState.getValue()).booleanValue() ? "服务启动失败（端口可能被占用），请稍后重试" : (String) urlState.getValue() == null ? "还没拿到车机的局域网地址，请检查网络后重试" : "二维码生成中…";
                        TextAppearance hintStyle = ((TypeScale) composer.consume(nodeFactory)).bodySmall;
                        long hintColor = Closeables.colorOf(4285231744L);
                        ProgressText.show(waitingText, LayoutHelpers.paddingAll(modifierCompanion, 12.0f), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 384, 0, 131064);
                        composer.endRestartGroup(false);
                    }
                    composer.endRestartGroup(true);
                    String url = (String) urlState.getValue();
                    if (url == null) {
                        composer.startReplaceableGroup(711407949);
                        composer.endRestartGroup(false);
                    } else {
                        composer.startReplaceableGroup(711407950);
                        TextAppearance urlStyle = ((TypeScale) composer.consume(nodeFactory)).labelSmall;
                        ProgressText.show(url, null, appTheme.secondaryTextColor, 0L, null, Palette.DIVIDER, 0L, null, 0L, 0, false, 0, 0, urlStyle, composer, 0, 0, 130938);
                        composer.endRestartGroup(false);
                    }
                    // Full-width column of device identifiers, built with Arrangements.END and
                    // start alignment.
                    Modifier2 infoModifier = LayoutModifiers.weightHorizontal(modifierCompanion, 1.0f);
                    ColumnPolicy remember3 = ArrangementSupport.remember(Arrangements.END, CoroutineKeys.EDGE_START, composer, 0);
                    int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                    ScopeValues currentDensity3 = composer.currentDensity();
                    Modifier2 resolveModifierWithGroup3 = Lists.resolveModifierWithGroup(composer, infoModifier);
                    composer.endGroup();
                    if (composer.inserting) {
                        composer.createNode(composeUpdater);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.setValueAndNotify(composer, property, remember3);
                    ComposerSetter.setValueAndNotify(composer, property1, currentDensity3);
                    Strings.setKeyed(hashCode3, composer, property2, composer);
                    ComposerSetter.setValueAndNotify(composer, property3, resolveModifierWithGroup3);
                    // deviceId is typed Object and cast to Number, and any value at or below zero
                    // counts as unregistered. For example, 0 or -1 shows the unregistered label,
                    // while 42 shows "42".
                    Object deviceId = deviceInfo.deviceId;
                    Closeables.labeledRow(6, 0L, composer, "设备 ID", ((Number) deviceId).longValue() > 0L ? String.valueOf(((Number) deviceId).longValue()) : "未注册");
                    // The hash is cut to its first 16 characters and an ellipsis is always
                    // appended, even for a short hash; a null hash shows the unreadable label.
                    String frameHash = (String) deviceInfo.frameHash;
                    Closeables.labeledRow(6, 0L, composer, "车架号哈希", frameHash != null ? StringUtils2.take(frameHash, 16).concat("…") : "读不到");
                    // Same 16-character cut for the fingerprint; null shows the unavailable label.
                    String keyFingerprint = (String) deviceInfo.keyFingerprint;
                    Closeables.labeledRow(6, 0L, composer, "公钥指纹", keyFingerprint != null ? StringUtils2.take(keyFingerprint, 16).concat("…") : "不可用");
                    // Closes the identifier column.
                    composer.endRestartGroup(true);
                    String statusText = (String) statusState.getValue();
                    TextAppearance statusStyle = ((TypeScale) composer.consume(nodeFactory)).bodySmall;
                    ProgressText.show(statusText, null, appTheme.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
                    // Same retry rule as the feedback sheet, but the remembered StateAction uses
                    // tag 20 instead of 7.
                    if (((Boolean) networkReadyState.getValue()).booleanValue() && ((String) urlState.getValue()) != null) {
                        composer.startReplaceableGroup(712433058);
                        composer.endRestartGroup(false);
                    } else {
                        composer.startReplaceableGroup(712285064);
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == byteOption) {
                            rememberedValue = new StateAction(refreshState, (byte) 20);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Checks.actionIcon((Action) rememberedValue, LayoutModifiers.weightHorizontal(modifierCompanion, 1.0f), false, null, null, null, null, null, ContentHolder.ACTION_ICON_ALT, composer, 805306422, 508);
                        composer.endRestartGroup(false);
                    }
                    // The dismiss button always shows and runs the constructor's action.
                    Checks.actionIcon(action, LayoutModifiers.weightHorizontal(modifierCompanion, 1.0f), false, null, null, null, null, null, ContentHolder.DISMISS_ICON, composer, 805306416, 508);
                    // Closes the card column.
                    composer.endRestartGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
