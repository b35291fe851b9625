/*
 * Builds several Compose-style UI pieces from one class: a controller host with a shared per-view
 * service, a Wi-Fi hotspot card, a labeled control, a carousel settings card with a playlist
 * summary, a text selection modifier, a four-channel meter panel and a grid of option chips. The
 * byte tag picks which piece invoke builds, and the four captured objects are cast to that piece's
 * inputs. Every branch follows the same protocol on UiComposerImpl. It reads remembered slots in a
 * fixed order, opens and closes matching groups, and creates or reuses layout nodes before setting
 * their measure policy, locals, key hash and modifier.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One TriFunction whose behaviour is chosen by the byte tag. The meaning of the three invoke
 * arguments also changes by tag: the first is a scope or modifier for some tags, the second is
 * always the composer, and the third is an Integer of changed flags for tags 1, 2, 3, 5 and the
 * default branch.
 */
public final class WifiComposableLambda implements TriFunction {
    /**
     * Selects the branch in invoke. 0 to 5 each have their own case, and any other value, 6
     * included, runs the option-grid default branch.
     */
    public final byte tag;
    /**
     * first through fourth hold the captured inputs of the selected branch. They are typed Object
     * and cast inside invoke, so a mismatch between tag and argument types only shows up as a
     * ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor: the caller must pair the tag with arguments whose runtime types match
     * the casts of that tag's branch in invoke.
     */
    public WifiComposableLambda(Object first, Object second, Object third, Object fourth, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes the tag to 2, the labeled-control branch. That branch reads labelProvider, content and
     * onClick, and calls the label provider on every run that is not skipped.
     */
    public WifiComposableLambda(Function2 labelProvider, CallbackSpec spec, TriFunction content, ValueSource onClick) {
        this.tag = 2;
        this.first = labelProvider;
        this.second = spec;
        this.third = content;
        this.fourth = onClick;
    }

    /**
     * Builds or skips the UI for the branch chosen by tag. Tag 4 returns a UiModifier. Every other
     * branch returns Unit, except tag 3, which returns null only if the no-match call inside it
     * returns normally.
     */
    @Override
    public final Object invoke(Object composer, Object active, Object changedInstance) {
        NodeFactory nodeFactory = UiNodes.FACTORY;
        // rememberedValue returns this sentinel for a slot that has never been written, so each
        // remember block below compares against it by identity before creating a value.
        EmptyMarker empty = ComposerSentinels.EMPTY;
        EmptyUiModifier baseModifier = EmptyUiModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch ((int) this.tag) {
            // Controller host branch. The first invoke argument is a TaskScope here and the third
            // argument is not read.
            case 0: {
                ModifierController controller = (ModifierController) first;
                UiModifier modifier = (UiModifier) second;
                SessionListener listener = (SessionListener) third;
                ValueState state = (ValueState) fourth;
                TaskScope scope = (TaskScope) composer;
                UiComposerImpl composerImpl = (UiComposerImpl) active;
                // The session and the controller built from it are remembered with no keys. They
                // are created on the first composition and kept for as long as this group stays in
                // the composition, even if state or scope change later.
                Object rememberedSession = composerImpl.rememberedValue();
                if (rememberedSession == empty) {
                    StateLambda stateLambda = new StateLambda(state, (byte) 10);
                    rememberedSession = new ScopedSession(scope, stateLambda);
                    composerImpl.updateRememberedValue(rememberedSession);
                }
                ScopedSession session = (ScopedSession) rememberedSession;
                Object rememberedController = composerImpl.rememberedValue();
                if (rememberedController == empty) {
                    // The holder is filled with the session and a fresh ItemRegistry before the
                    // SessionController wraps it, so the controller never sees a holder without a
                    // session.
                    SessionHolder holder = new SessionHolder();
                    holder.session = session;
                    ItemRegistry emptyRegistry = EmptyRegistries.EMPTY;
                    holder.registry = new ItemRegistry();
                    rememberedController = new SessionController(holder);
                    composerImpl.updateRememberedValue(rememberedController);
                }
                SessionController sessionController = (SessionController) rememberedController;
                // Each arm of this if opens its own replace group with a distinct key. Remembered
                // slots read under a non-null controller are therefore never reused by the null
                // arm, and switching between the two does not misread slots.
                if (controller != null) {
                    composerImpl.startReplaceGroup(1743490539);
                    composerImpl.startReplaceGroup(887527095);
                    // Build.FINGERPRINT is null-checked before equals, so a missing fingerprint
                    // falls through to the real-view path.
                    String fingerprint = Build.FINGERPRINT;
                    ViewAttachedService service;
                    // Robolectric has no real view to attach the service to
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composerImpl.startReplaceGroup(1345548711);
                        Object rememberedService = composerImpl.rememberedValue();
                        if (rememberedService == empty) {
                            rememberedService = new TestViewAttachedService();
                            composerImpl.updateRememberedValue(rememberedService);
                        }
                        service = (TestViewAttachedService) rememberedService;
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(1345729441);
                        View view = (View) composerImpl.consume(AndroidLocals.LOCAL_VIEW);
                        // The service is looked up again when the local view changes, not only on
                        // first run, so moving to another view picks up or creates that view's
                        // service.
                        boolean viewChanged = composerImpl.changed(view);
                        Object rememberedService = composerImpl.rememberedValue();
                        if (viewChanged || rememberedService == empty) {
                            // One service instance is shared per view through its tag
                            Object viewTag = view.getTag(2131034162);
                            ViewAttachedService existing;
                            if (viewTag instanceof ViewAttachedService) {
                                existing = (ViewAttachedService) viewTag;
                            } else {
                                existing = null;
                            }
                            // The first composition for a given view creates the ViewBackedService
                            // and stores it in the tag. Later compositions, including other
                            // callers on the same view, reuse that tagged instance instead of
                            // making a second one.
                            if (existing == null) {
                                rememberedService = new ViewBackedService(view);
                                view.setTag(2131034162, rememberedService);
                            } else {
                                rememberedService = existing;
                            }
                            composerImpl.updateRememberedValue(rememberedService);
                        }
                        service = (ViewAttachedService) rememberedService;
                        composerImpl.endGroup(false);
                    }
                    composerImpl.endGroup(false);
                    // The effect is keyed on the controller, session, session controller and
                    // service. If any of them changes, both the remembered EffectLambda and the
                    // disposable effect are rebuilt. The changed check on controller uses
                    // equality, while the other three are compared as instances.
                    Object[] keys = {controller, session, sessionController, service};
                    boolean keysChanged = composerImpl.changed(controller) | composerImpl.changedInstance(session)
                            | composerImpl.changedInstance(sessionController) | composerImpl.changedInstance(service);
                    Object rememberedEffect = composerImpl.rememberedValue();
                    if (keysChanged || rememberedEffect == empty) {
                        rememberedEffect = new EffectLambda(controller, session, sessionController, service, (byte) 7);
                        composerImpl.updateRememberedValue(rememberedEffect);
                    }
                    ComposeUtils.disposableEffect(keys, (UnaryFunction) rememberedEffect, composerImpl);
                    composerImpl.endGroup(false);
                } else {
                    // The null-controller arm opens and closes an empty group, so the group
                    // structure stays balanced whatever the controller value is.
                    composerImpl.startReplaceGroup(1744076749);
                    composerImpl.endGroup(false);
                }
                int defaultFlags = ControllerDefaults.DEFAULT_FLAGS;
                // The controller element is appended to the caller's modifier only when a
                // controller exists. If then returns null, the original modifier is kept.
                if (controller != null) {
                    UiModifier combined = modifier.then(new ControllerModifierElement(controller));
                    if (combined != null) {
                        modifier = combined;
                    }
                }
                // The content lambda passed to the host is rebuilt only when the session or the
                // listener changes, so the host sees a stable lambda instance between those
                // changes.
                boolean lambdaChanged = composerImpl.changed(session) | composerImpl.changed(listener);
                Object rememberedLambda = composerImpl.rememberedValue();
                if (lambdaChanged || rememberedLambda == empty) {
                    rememberedLambda = new SessionLambda(session, listener, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedLambda);
                }
                ComposeHelpers.controllerHost(sessionController, modifier, (Function2) rememberedLambda, composerImpl, 8);
                return unit;
            }
            // Wi-Fi hotspot card. first is the hotspot data, second the colors, third the status
            // model and fourth a boolean state that controls whether the password is shown.
            case 1: {
                HotspotInfo hotspot = (HotspotInfo) first;
                AppColors colors = (AppColors) second;
                StatusModel status = (StatusModel) third;
                ValueState passwordVisible = (ValueState) fourth;
                int changedFlags = (Integer) changedInstance;
                // Skip test on the changed flags: the body runs unless bit 4 is set and bit 0 is
                // clear. For example, flags 16 give 16 & 0x11 = 16, so shouldRun is false. Flags
                // 17 give 17, so shouldRun is true.
                boolean shouldRun = (changedFlags & 0x11) != 16;
                UiComposerImpl composerImpl = (UiComposerImpl) active;
                if (composerImpl.shouldExecute(changedFlags & 1, shouldRun)) {
                    // The section card header is passed as a composable lambda over hotspot and
                    // colors. The rest of this branch is emitted after the card call, as siblings
                    // of the card.
                    SectionCards.sectionCard("\u8fde\u63a5\u7f51\u7edc", WifiIcons.wifi(), null,
                            ComposableLambdas.composableLambda(1687535220, new HeaderLambda(hotspot, colors, (byte) 7), composerImpl),
                            composerImpl, 3078, 4);
                    // Outer full-width row with 12 dp spacing, centred vertically. It holds the
                    // weighted info column, and further along the credentials panel beside it.
                    UiModifier rowModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                    SharedFunctions rowAlignment = new SharedFunctions((byte) 4);
                    SpacedArrangement rowArrangement = new SpacedArrangement(12.0F, true, rowAlignment);
                    VerticalAlignment centerVertically = LayoutConstants.CENTER_VERTICALLY;
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, centerVertically, composerImpl, 48);
                    int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap rowLocals = composerImpl.currentLocals();
                    UiModifier rowMaterialized = ComposeInternals.materializeModifier(composerImpl, rowModifier);
                    // Node pattern used throughout: startReusableNode, then createNode while
                    // inserting or useNode while recomposing, then set the measure policy, locals,
                    // key hash and modifier. Each node opened this way is later closed by
                    // endGroup(true).
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                    NodeUpdates.set(composerImpl, setMeasurePolicy, rowPolicy);
                    NodeUpdater setLocals = LayoutConstants.SET_LOCAL_MAP;
                    NodeUpdates.set(composerImpl, setLocals, rowLocals);
                    Integer rowKeyHashBoxed = rowKeyHash;
                    NodeUpdater setKeyHash = LayoutConstants.SET_KEY_HASH;
                    NodeUpdates.set(composerImpl, setKeyHash, rowKeyHashBoxed);
                    NodeUpdates.commitKeyHash(composerImpl);
                    NodeUpdater setModifier = LayoutConstants.SET_MODIFIER;
                    // Applies the row's modifier to the row node and returns a weight 1 modifier
                    // that fills the remaining row width. The inner column is then materialized
                    // with that weight.
                    WeightModifier weighted = InlineHelpers.setModifierAndWeight(composerImpl, rowMaterialized, setModifier, 1.0F, true);
                    SharedFunctions columnAlignment = new SharedFunctions((byte) 4);
                    SpacedArrangement columnArrangement = new SpacedArrangement(8.0F, true, columnAlignment);
                    HorizontalAlignment start = LayoutConstants.START;
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, start, composerImpl, 0);
                    int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap columnLocals = composerImpl.currentLocals();
                    UiModifier columnMaterialized = ComposeInternals.materializeModifier(composerImpl, weighted);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdates.set(composerImpl, setMeasurePolicy, columnPolicy);
                    NodeUpdates.set(composerImpl, setLocals, columnLocals);
                    InlineHelpers.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
                    NodeUpdates.set(composerImpl, setModifier, columnMaterialized);
                    CompositionLocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                    // Typography is read from the composition local each time a text needs a
                    // style, so every text follows the current theme values.
                    TextAppearance captionStyle = ((TextStyles) composerImpl.consume(typographyKey)).captionStyle;
                    Texts.text("Wi-Fi \u540d\u79f0", null, colors.labelText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composerImpl, 6,
                            0, 131066);
                    String ssid = hotspot.ssid;
                    boolean enabled = hotspot.enabled;
                    String password = hotspot.password;
                    // A null SSID shows a placeholder character instead. A blank but non-null SSID
                    // is still shown as it is.
                    String ssidText = ssid == null ? "\u2014" : ssid;
                    TextAppearance titleStyle = ((TextStyles) composerImpl.consume(typographyKey)).titleStyle;
                    FontWeightValue bold = FontWeightValue.BOLD;
                    Texts.text(ssidText, null, colors.primaryText, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131002);
                    // The password row appears only for a non-null, non-blank password. Otherwise
                    // an empty group with a different key keeps the slot layout stable.
                    if (password != null && !StringUtils.isBlank(password)) {
                        composerImpl.startReplaceGroup(-2127489497);
                        SharedFunctions passwordAlignment = new SharedFunctions((byte) 4);
                        RowMeasurePolicy passwordPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, true, passwordAlignment), centerVertically, composerImpl, 48);
                        int passwordKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalMap passwordLocals = composerImpl.currentLocals();
                        UiModifier passwordMaterialized = ComposeInternals.materializeModifier(composerImpl, baseModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdates.set(composerImpl, setMeasurePolicy, passwordPolicy);
                        NodeUpdates.set(composerImpl, setLocals, passwordLocals);
                        InlineHelpers.setKeyHash(passwordKeyHash, composerImpl, setKeyHash, composerImpl);
                        NodeUpdates.set(composerImpl, setModifier, passwordMaterialized);
                        // The password stays masked until the user reveals it
                        String passwordText = ((Boolean) passwordVisible.getValue()).booleanValue() ? password
                                : "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022";
                        TextAppearance emphasisStyle = ((TextStyles) composerImpl.consume(typographyKey)).emphasisStyle;
                        Texts.text(passwordText, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emphasisStyle, composerImpl, 0, 0, 131066);
                        // The toggle lambda is remembered once with no key and captures the
                        // passwordVisible state passed on that first run. The icon lambda below is
                        // built from the same state.
                        Object rememberedToggle = composerImpl.rememberedValue();
                        if (rememberedToggle == empty) {
                            rememberedToggle = new ToggleLambda(passwordVisible, (byte) 27);
                            composerImpl.updateRememberedValue(rememberedToggle);
                        }
                        Buttons.iconButton((ValueSource) rememberedToggle, null, false, null, null, null,
                                ComposableLambdas.composableLambda(971155521, new VisibilityIconLambda(passwordVisible, (byte) 0), composerImpl),
                                composerImpl, 805306374, 510);
                        // endGroup(true) closes the password row node. The endGroup(false) that
                        // follows closes the replace group that was opened for it.
                        composerImpl.endGroup(true);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-2126814875);
                        composerImpl.endGroup(false);
                    }
                    // The warning block appears only when the hotspot is enabled and its band is
                    // TwoGhz. A disabled hotspot gets no band warning, whatever its band.
                    if (enabled && hotspot.band == WifiBand.TwoGhz) {
                        composerImpl.startReplaceGroup(-2126477378);
                        int frequency = hotspot.frequencyMhz;
                        // Modifier order matters: full width, then clipped to a 10 dp rounded
                        // shape, then a background of the warning color at 10% alpha, then 12 dp
                        // padding. The padding therefore sits inside the tinted background.
                        UiModifier warningModifier = ComposeUtils.padding(BackgroundModifiers.background(
                                ClipModifiers.clip(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), RoundedShapes.rounded(10.0F)),
                                ColorUtils.withAlpha(0.1F, colors.warning), ComposeUtils.DEFAULT_SHAPE), 12.0F);
                        SharedFunctions warningAlignment = new SharedFunctions((byte) 4);
                        ColumnMeasurePolicy warningPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(2.0F, true, warningAlignment), start, composerImpl, 6);
                        int warningKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalMap warningLocals = composerImpl.currentLocals();
                        UiModifier warningMaterialized = ComposeInternals.materializeModifier(composerImpl, warningModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdates.set(composerImpl, setMeasurePolicy, warningPolicy);
                        NodeUpdates.set(composerImpl, setLocals, warningLocals);
                        InlineHelpers.setKeyHash(warningKeyHash, composerImpl, setKeyHash, composerImpl);
                        NodeUpdates.set(composerImpl, setModifier, warningMaterialized);
                        TextAppearance warningTitleStyle = ((TextStyles) composerImpl.consume(typographyKey)).emphasisStyle;
                        Texts.text("\u5efa\u8bae\u628a\u8f66\u673a\u70ed\u70b9\u5207\u5230 5GHz", null, colors.warning, 0L, bold, null,
                                0L, null, 0L, 0, false, 0, 0, warningTitleStyle, composerImpl, 1572870, 0, 131002);
                        // The middle part of the sentence is the frequency with an MHz suffix when
                        // frequencyMhz is positive. For 0 or a negative value, a fixed fallback
                        // phrase is used instead of a number.
                        String frequencyText = InlineHelpers.concat3("\u5f53\u524d\u70ed\u70b9\u5b9e\u9645\u8fd0\u884c\u5728 2.4GHz\uff08",
                                frequency > 0 ? InlineHelpers.withSuffix(" MHz", frequency) : "\u672a\u8bfb\u5230\u9891\u7387",
                                "\uff09\uff0c\u6295\u5c4f\u4f1a\u5361\u987f\u3001\u6e05\u6670\u5ea6\u4e0b\u964d\u3002");
                        TextAppearance bodyStyle = ((TextStyles) composerImpl.consume(typographyKey)).bodyStyle;
                        Texts.text(frequencyText, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066);
                        TextAppearance hintStyle = ((TextStyles) composerImpl.consume(typographyKey)).bodyStyle;
                        Texts.text("\u8f66\u673a\u8bbe\u7f6e\u91cc\u5373\u4f7f\u9009\u4e86 5GHz\uff0c\u5b9e\u9645\u4e5f\u53ef\u80fd\u8d77\u6210 2.4GHz\uff1a\u628a\u70ed\u70b9\u5173\u95ed\u518d\u91cd\u65b0\u6253\u5f00\uff0c\u7136\u540e\u56de\u5230\u672c\u9875\u786e\u8ba4\u63d0\u793a\u6d88\u5931\u3002",
                                null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composerImpl, 0, 0, 131066);
                        composerImpl.endGroup(true);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-2125086811);
                        composerImpl.endGroup(false);
                    }
                    // The status panel is the last child of the weighted column. The
                    // endGroup(true) right after closes that column node.
                    WifiSections.statusPanel(status, composerImpl, 0);
                    composerImpl.endGroup(true);
                    // The credentials panel sits in the outer row beside the column, and only for
                    // a non-blank SSID. The following endGroup(true) closes the outer row.
                    if (ssid != null && !StringUtils.isBlank(ssid)) {
                        composerImpl.startReplaceGroup(1897246980);
                        WifiSections.wifiCredentialsPanel(ssid, password, composerImpl, 384);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(1897349807);
                        composerImpl.endGroup(false);
                    }
                    composerImpl.endGroup(true);
                    // The not-enabled notice, in the warning color, is placed below the row when
                    // the hotspot is off. The hint text after it is always shown.
                    if (!enabled) {
                        composerImpl.startReplaceGroup(149665883);
                        TextAppearance bodyStyle = ((TextStyles) composerImpl.consume(typographyKey)).bodyStyle;
                        Texts.text("\u8f66\u673a\u70ed\u70b9\u672a\u5f00\u542f\u3002\u8bf7\u5148\u5728\u8f66\u673a\u8bbe\u7f6e\u4e2d\u6253\u5f00\u70ed\u70b9\uff0c\u518d\u70b9\u300c\u5f00\u59cb\u8fde\u63a5\u300d\u3002",
                                null, colors.warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 6, 0, 131066);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(149844939);
                        composerImpl.endGroup(false);
                    }
                    SectionCards.hintText("iPhone \u8fde\u4e0a\u8be5 Wi-Fi \u540e\u4f1a\u81ea\u52a8\u63a5\u5165\uff0c\u65e0\u9700\u624b\u52a8\u8f93\u5165\u5bc6\u7801\u3002",
                            composerImpl, 6);
                } else {
                    // When the skip test says nothing changed, the composer jumps past this group
                    // and keeps the previous output.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Labeled control. Its scope comes in as the first invoke argument, and its label is
            // computed by the captured provider.
            case 2: {
                Function2 labelProvider = (Function2) first;
                TriFunction content = (TriFunction) third;
                ValueSource onClick = (ValueSource) fourth;
                ControlScope scope = (ControlScope) composer;
                UiComposerImpl composerImpl = (UiComposerImpl) active;
                int changedFlags = (Integer) changedInstance;
                // When bits 1 and 2 are both clear, the scope's change state is worked out here: 4
                // if it changed, 2 if not. The skip test then needs bits 0, 1 and 4 to equal 18.
                // For example, flags 16 become 18 after an unchanged scope and the body is
                // skipped. A changed scope gives 20 and the body runs.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composerImpl.changed(scope) ? 4 : 2;
                }
                boolean shouldRun = (changedFlags & 0x13) != 18;
                int skipBit = changedFlags & 1;
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    // The label is computed on each non-skipped run. A blank label goes to
                    // throwIllegalArgument before render is reached.
                    String label = (String) labelProvider.invoke(composerImpl, 0);
                    if (StringUtils.isBlank(label)) {
                        Preconditions.throwIllegalArgument("Label must not be blank");
                    }
                    // Shifting left by 9 and masking with 0x1c00 moves flag bits 1 to 3 into bits
                    // 10 to 12. For example, 4 becomes 0x800, which is how the scope's change bit
                    // reaches the parameter position render expects.
                    LabeledControls.DEFAULT.render(label, Boolean.TRUE, scope, content, onClick, composerImpl, changedFlags << 9 & 0x1c00);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Carousel settings card. The third argument is read as a List of media items, and
            // settings changes go out through the captured callback.
            case 3: {
                AppColors colors = (AppColors) first;
                CarouselSettings settings = (CarouselSettings) second;
                Iterable mediaItems = (List) third;
                UnaryFunction onSettingsChange = (UnaryFunction) fourth;
                UiComposerImpl composerImpl = (UiComposerImpl) active;
                int changedFlags = (Integer) changedInstance;
                int minCapacity = 16;
                boolean shouldRun = (changedFlags & 0x11) != 16;
                if (composerImpl.shouldExecute(changedFlags & 1, shouldRun)) {
                    // Header of the carousel card, with a section action and a header lambda over
                    // settings and colors.
                    SectionCards.sectionCard("\u8f6e\u64ad", MediaIcons.slideshow(), ComposeHelpers.SECTION_ACTION,
                            ComposableLambdas.composableLambda(-2140817065, new CarouselHeaderLambda(settings, colors, (byte) 0), composerImpl),
                            composerImpl, 3462, 0);
                    CompositionLocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                    TextAppearance labelStyle = ((TextStyles) composerImpl.consume(typographyKey)).labelStyle;
                    Texts.text("\u5207\u6362\u65b9\u5f0f", null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl,
                            6, 0, 131066);
                    UiModifier modeModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                    SharedFunctions modeHorizontalAlignment = new SharedFunctions((byte) 4);
                    SpacedArrangement modeHorizontal = new SpacedArrangement(8.0F, true, modeHorizontalAlignment);
                    SharedFunctions modeVerticalAlignment = new SharedFunctions((byte) 4);
                    SpacedArrangement modeVertical = new SpacedArrangement(8.0F, true, modeVerticalAlignment);
                    // Both flow rows use 8 dp spacing in both directions and build their options
                    // from CarouselOptionsLambda with selector 1 or 2. They share the same
                    // callback and settings.
                    ComposableBlock modeOptions = ComposableLambdas.composableLambda(698208693, new CarouselOptionsLambda((byte) 1, onSettingsChange, settings), composerImpl);
                    UiComposerImpl flowComposer = composerImpl;
                    FlowLayouts.flowRow(modeModifier, modeHorizontal, modeVertical, null, 0, 0, modeOptions, flowComposer, 1572870, 56);
                    TextAppearance intervalStyle = ((TextStyles) composerImpl.consume(typographyKey)).labelStyle;
                    Texts.text("\u5207\u6362\u95f4\u9694", null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, intervalStyle,
                            composerImpl, 6, 0, 131066);
                    UiModifier intervalModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                    SharedFunctions intervalHorizontalAlignment = new SharedFunctions((byte) 4);
                    SpacedArrangement intervalHorizontal = new SpacedArrangement(8.0F, true, intervalHorizontalAlignment);
                    SharedFunctions intervalVerticalAlignment = new SharedFunctions((byte) 4);
                    FlowLayouts.flowRow(intervalModifier, intervalHorizontal, new SpacedArrangement(8.0F, true, intervalVerticalAlignment), null, 0, 0,
                            ComposableLambdas.composableLambda(-1070339106, new CarouselOptionsLambda((byte) 2, onSettingsChange, settings), composerImpl), flowComposer, 1572870, 56);
                    List playlist = settings.playlist;
                    String summary;
                    // An empty playlist gets a fixed summary and skips building the length map
                    // altogether.
                    if (playlist.isEmpty()) {
                        summary = "\u4ec5\u65f6\u949f\u753b\u9762";
                    } else {
                        // Map capacity is derived from the media item count but never below 16. If
                        // the computed capacity is below 16, minCapacity is used.
                        int capacity = MapSizing.mapCapacity(CollectionSizes.sizeOrDefault(mediaItems));
                        int initialCapacity = capacity >= 16 ? capacity : minCapacity;
                        LinkedHashMap lengths = new LinkedHashMap<>(initialCapacity);
                        // Maps each media key to its length for the lookups below. If two items
                        // share a key, put keeps the later item's length.
                        for (LibraryItem item : (Iterable<LibraryItem>) mediaItems) {
                            lengths.put(item.key(), item.length);
                        }
                        // Describe each playlist entry as "<position> <description>"
                        ArrayList parts = new ArrayList<>();
                        // position is 1-based and is advanced for every playlist string, including
                        // ones that fail to parse. For example, a playlist of valid, unparseable,
                        // valid gives the parts "1 …" and "3 …", so the numbers keep matching the
                        // original positions.
                        Iterator iterator = playlist.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int position = index + 1;
                            // index only goes negative after int overflow, and then
                            // throwIndexOverflow is called instead of producing a wrong position.
                            if (index < 0) {
                                ComposeInternals.throwIndexOverflow();
                                throw null;
                            }
                            // A string that parse turns into null adds no part, but it still uses
                            // up its position number.
                            PlaylistEntry entry = PlaylistEntries.parse((String) next);
                            String part;
                            if (entry == null) {
                                part = null;
                            } else {
                                String description;
                                // ClockEntry is compared with equals against its singleton, while
                                // scenes and media are matched by type.
                                if (entry.equals(ClockEntry.INSTANCE)) {
                                    description = "\u65f6\u949f";
                                } else if (entry instanceof SceneEntry) {
                                    String sceneId = ((SceneEntry) entry).sceneId;
                                    // A scene whose id is unknown and a known scene with a null
                                    // label both fall back to the same generic scene text.
                                    PresetScene scene = PresetSceneCompanion.fromId(sceneId);
                                    if (scene != null) {
                                        description = scene.getLabel();
                                        if (description == null) {
                                            description = "\u9884\u7f6e\u573a\u666f";
                                        }
                                    } else {
                                        description = "\u9884\u7f6e\u573a\u666f";
                                    }
                                } else {
                                    // Any entry that is not clock, scene or media goes to
                                    // throwNoWhenBranchMatched. If that call returns, invoke
                                    // itself returns null.
                                    if (!(entry instanceof MediaEntry)) {
                                        SharedFunctions.throwNoWhenBranchMatched();
                                        return null;
                                    }
                                    MediaEntry media = (MediaEntry) entry;
                                    // The description starts with a video or image word. The
                                    // formatted length is appended after a space only when the
                                    // media id is found in the length map.
                                    String kind = media.isVideo ? "\u89c6\u9891" : "\u56fe\u7247";
                                    StringBuilder builder = new StringBuilder(kind);
                                    Number length = (Long) lengths.get(media.mediaId);
                                    if (length != null) {
                                        long lengthValue = length.longValue();
                                        builder.append(" ");
                                        builder.append(Formatters.formatLength(lengthValue));
                                    }
                                    description = builder.toString();
                                }
                                part = position + " " + description;
                            }
                            if (part != null) {
                                parts.add(part);
                            }
                            index = position;
                        }
                        // The parts are joined with a middle-dot separator into the single summary
                        // line shown under the playlist label.
                        summary = CollectionUtils.joinToString(parts, " \u00b7 ", null, null, null, 62);
                    }
                    SectionCards.labeledValue(6, 0L, composerImpl, "\u64ad\u653e\u5217\u8868", summary);
                    // The playlist button exists only for a non-empty playlist. Its click lambda
                    // is rebuilt when the callback or the settings instance changes.
                    if (!playlist.isEmpty()) {
                        composerImpl.startReplaceGroup(209497460);
                        boolean actionChanged = composerImpl.changed(onSettingsChange) | composerImpl.changedInstance(settings);
                        Object rememberedAction = composerImpl.rememberedValue();
                        if (actionChanged || rememberedAction == empty) {
                            rememberedAction = new PlaylistActionLambda(onSettingsChange, settings, (byte) 19);
                            composerImpl.updateRememberedValue(rememberedAction);
                        }
                        Buttons.textButton((ValueSource) rememberedAction, null, false, null, null, null, null, ComposeHelpers.PLAYLIST_BUTTON_CONTENT, composerImpl, 805306368, 510);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(209639688);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Text selection modifier. The first invoke argument is the base UiModifier, and the
            // result is a modifier rather than Unit. The whole branch is wrapped in a replace
            // group that the final endGroup closes.
            case 4: {
                ColorHolder color = (ColorHolder) first;
                SelectionManager selection = (SelectionManager) second;
                TextValue textValue = (TextValue) third;
                LayoutState layoutState = (LayoutState) fourth;
                UiModifier modifier = (UiModifier) composer;
                UiComposerImpl composerImpl = (UiComposerImpl) active;
                composerImpl.startReplaceGroup(-84507373);
                // The holder is recreated whenever the setting flag from the composition local
                // changes, so later lambdas see the current flag through it.
                boolean settingEnabled = (Boolean) composerImpl.consume(UiLocals.LOCAL_SETTING_ENABLED);
                boolean settingChanged = composerImpl.changed(settingEnabled);
                Object rememberedHolder = composerImpl.rememberedValue();
                if (settingChanged || rememberedHolder == empty) {
                    rememberedHolder = new FlagHolder(settingEnabled);
                    composerImpl.updateRememberedValue(rememberedHolder);
                }
                FlagHolder holder = (FlagHolder) rememberedHolder;
                // 16L marks an unspecified color
                int colorSpecified = color.value == 16L ? 0 : 1;
                UiModifier result;
                // The block modifier is added only when four things all hold: the window is
                // focused, the selection manager is active, the selection range is collapsed, and
                // the color is specified. If any of them fails, the base modifier is returned and
                // the input modifier is dropped.
                if (((WindowStateImpl) (WindowState) composerImpl.consume(UiLocals.LOCAL_WINDOW_STATE)).isFocused() && selection.isActive()
                        && SelectionRange.isCollapsed(textValue.selection) && colorSpecified != 0) {
                    composerImpl.startReplaceGroup(-707487962);
                    AnnotatedText text = textValue.text;
                    long range = textValue.selection;
                    SelectionRange rangeKey = new SelectionRange(range);
                    boolean holderChanged = composerImpl.changedInstance(holder);
                    Object rememberedEffect = composerImpl.rememberedValue();
                    if (holderChanged || rememberedEffect == empty) {
                        // The effect body captures only the holder, so it is rebuilt only when the
                        // holder instance changes.
                        rememberedEffect = new EffectBodyLambda(holder, null, (byte) 8);
                        composerImpl.updateRememberedValue(rememberedEffect);
                    }
                    // The effect is restarted whenever the text or the selection range changes.
                    // Wrapping the packed long in a SelectionRange gives it an object key.
                    ComposeUtils.launchedEffect(text, rangeKey, (Function2) rememberedEffect, composerImpl);
                    // The block is rebuilt if any of its five captured inputs change: the holder,
                    // layout state, text value, selection manager or color.
                    boolean inputsChanged = composerImpl.changedInstance(holder) | composerImpl.changedInstance(layoutState)
                            | composerImpl.changed(textValue) | composerImpl.changedInstance(selection) | composerImpl.changed(color);
                    Object rememberedBlock = composerImpl.rememberedValue();
                    if (inputsChanged || rememberedBlock == empty) {
                        ModifierBlockLambda block = new ModifierBlockLambda(holder, layoutState, textValue, selection, color, (byte) 10);
                        composerImpl.updateRememberedValue(block);
                        rememberedBlock = block;
                    }
                    result = ComposeHelpers.modifierWithBlock(modifier, (UnaryFunction) rememberedBlock);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-705473241);
                    composerImpl.endGroup(false);
                    result = baseModifier;
                }
                // Closes the replace group opened at the start of this branch, on both the active
                // and the inactive path.
                composerImpl.endGroup(false);
                return result;
            }
            // Four-channel meter panel. The constraints scope supplies the width, the two state
            // lists each need at least four entries, and the values and levels lists may be null.
            case 5: {
                ArrayList primaryStates = (ArrayList) first;
                List values = (List) second;
                List levels = (List) third;
                ArrayList secondaryStates = (ArrayList) fourth;
                ConstraintsScope scope = (ConstraintsScope) composer;
                UiComposerImpl composerImpl = (UiComposerImpl) active;
                int changedFlags = (Integer) changedInstance;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composerImpl.changed(scope) ? 4 : 2;
                }
                boolean shouldRun = (changedFlags & 0x13) != 18;
                if (composerImpl.shouldExecute(changedFlags & 1, shouldRun)) {
                    boolean wide;
                    // Width of 440 dp or more counts as wide. For example, 440 dp gives a graphic
                    // of 80 by 104, while 439 dp gives 64 by 84. The wide flag is also passed to
                    // every meter cell.
                    if (DpCompare.compare(scope.maxWidth(), 440.0F) >= 0) {
                        wide = true;
                    } else {
                        wide = false;
                    }
                    float graphicWidth = wide ? 80.0F : 64.0F;
                    float graphicHeight = wide ? 104.0F : 84.0F;
                    UiModifier rowModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                    SharedFunctions rowAlignment = new SharedFunctions((byte) 4);
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, true, rowAlignment), LayoutConstants.CENTER_VERTICALLY, composerImpl, 48);
                    int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap rowLocals = composerImpl.currentLocals();
                    UiModifier rowMaterialized = ComposeInternals.materializeModifier(composerImpl, rowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                    NodeUpdates.set(composerImpl, setMeasurePolicy, rowPolicy);
                    NodeUpdater setLocals = LayoutConstants.SET_LOCAL_MAP;
                    NodeUpdates.set(composerImpl, setLocals, rowLocals);
                    Integer rowKeyHashBoxed = rowKeyHash;
                    NodeUpdater setKeyHash = LayoutConstants.SET_KEY_HASH;
                    NodeUpdates.set(composerImpl, setKeyHash, rowKeyHashBoxed);
                    NodeUpdates.commitKeyHash(composerImpl);
                    NodeUpdater setModifier = LayoutConstants.SET_MODIFIER;
                    NodeUpdates.set(composerImpl, setModifier, rowMaterialized);
                    // Weight check and clamp before building each weight modifier. With the
                    // literal 1.0 the check passes and the weight stays 1.0, so both side columns
                    // split the space left by the graphic equally.
                    if (!(1.0F > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    float leftWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                    WeightModifier leftColumnModifier = new WeightModifier(leftWeight, true);
                    SharedFunctions leftAlignment = new SharedFunctions((byte) 4);
                    SpacedArrangement leftArrangement = new SpacedArrangement(8.0F, true, leftAlignment);
                    HorizontalAlignment start = LayoutConstants.START;
                    ColumnMeasurePolicy leftPolicy = ColumnPolicies.columnMeasurePolicy(leftArrangement, start, composerImpl, 0);
                    int leftKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap leftLocals = composerImpl.currentLocals();
                    UiModifier leftMaterialized = ComposeInternals.materializeModifier(composerImpl, leftColumnModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdates.set(composerImpl, setMeasurePolicy, leftPolicy);
                    NodeUpdates.set(composerImpl, setLocals, leftLocals);
                    InlineHelpers.setKeyHash(leftKeyHash, composerImpl, setKeyHash, composerImpl);
                    NodeUpdates.set(composerImpl, setModifier, leftMaterialized);
                    // The label list and both state lists are read at indexes 0 to 3. Fewer than
                    // four entries in any of them makes get throw. For null values or levels, each
                    // cell gets null for that entry.
                    List labels = ChannelLabels.LABELS;
                    // Entries 0 and 2 go in the left column, 1 and 3 in the right one
                    PanelWidgets.meterCell((String) labels.get(0), values != null ? (Float) CollectionUtils.getOrNull(0, values) : null,
                            levels != null ? (Integer) CollectionUtils.getOrNull(0, levels) : null, (ChannelState) primaryStates.get(0),
                            (ChannelState) secondaryStates.get(0), wide, true, composerImpl, 1572864, 0);
                    PanelWidgets.meterCell((String) labels.get(2), values != null ? (Float) CollectionUtils.getOrNull(2, values) : null,
                            levels != null ? (Integer) CollectionUtils.getOrNull(2, levels) : null, (ChannelState) primaryStates.get(2),
                            (ChannelState) secondaryStates.get(2), wide, true, composerImpl, 1572864, 0);
                    composerImpl.endGroup(true);
                    // The fixed-size graphic sits between the two weighted columns and receives
                    // the whole primary state list.
                    PanelWidgets.meterGraphic(primaryStates, SizeModifiers.height(SizeModifiers.width(baseModifier, graphicWidth), graphicHeight), composerImpl, 0);
                    if (!(1.0F > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    float rightWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                    WeightModifier rightColumnModifier = new WeightModifier(rightWeight, true);
                    SharedFunctions rightAlignment = new SharedFunctions((byte) 4);
                    ColumnMeasurePolicy rightPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(8.0F, true, rightAlignment), start, composerImpl, 0);
                    int rightKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap rightLocals = composerImpl.currentLocals();
                    UiModifier rightMaterialized = ComposeInternals.materializeModifier(composerImpl, rightColumnModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdates.set(composerImpl, setMeasurePolicy, rightPolicy);
                    NodeUpdates.set(composerImpl, setLocals, rightLocals);
                    InlineHelpers.setKeyHash(rightKeyHash, composerImpl, setKeyHash, composerImpl);
                    NodeUpdates.set(composerImpl, setModifier, rightMaterialized);
                    // The right-column cells pass false where the left ones pass true, and use
                    // different flag arguments.
                    PanelWidgets.meterCell((String) labels.get(1), values != null ? (Float) CollectionUtils.getOrNull(1, values) : null,
                            levels != null ? (Integer) CollectionUtils.getOrNull(1, levels) : null, (ChannelState) primaryStates.get(1),
                            (ChannelState) secondaryStates.get(1), wide, false, composerImpl, 0, 64);
                    PanelWidgets.meterCell((String) labels.get(3), values != null ? (Float) CollectionUtils.getOrNull(3, values) : null,
                            levels != null ? (Integer) CollectionUtils.getOrNull(3, levels) : null, (ChannelState) primaryStates.get(3),
                            (ChannelState) secondaryStates.get(3), wide, false, composerImpl, 0, 64);
                    // The first endGroup(true) closes the right column node and the second closes
                    // the outer row node.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Option grid, used for any tag not handled above. The first argument is the option
            // list, the third is the selected option, and a tap is reported through the fourth.
            default: {
                NodeUpdater setModifier = LayoutConstants.SET_MODIFIER;
                NodeUpdater setKeyHash = LayoutConstants.SET_KEY_HASH;
                NodeUpdater setLocals = LayoutConstants.SET_LOCAL_MAP;
                NodeUpdater setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                List options = (List) first;
                AppColors colors = (AppColors) second;
                DisplayOption selected = (DisplayOption) third;
                UnaryFunction onSelect = (UnaryFunction) fourth;
                ConstraintsScope scope = (ConstraintsScope) composer;
                UiComposerImpl composerImpl = (UiComposerImpl) active;
                int changedFlags = (Integer) changedInstance;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composerImpl.changed(scope) ? 4 : 2;
                }
                boolean shouldRun = (changedFlags & 0x13) != 18;
                int skipBit = changedFlags & 1;
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    // Options per row depend on the available width
                    int columns;
                    // Columns per row come from the maximum width: 832 dp or more gives 8, 416 dp
                    // or more gives 4, anything less gives 2. For example, 500 dp gives 4.
                    if (DpCompare.compare(scope.maxWidth(), 832.0F) >= 0) {
                        columns = 8;
                    } else if (DpCompare.compare(scope.maxWidth(), 416.0F) >= 0) {
                        columns = 4;
                    } else {
                        columns = 2;
                    }
                    int size = options.size();
                    // Columns are capped at the option count. For example, 3 options at 500 dp
                    // give 3 columns instead of 4, so a single row has no padding spacers.
                    if (columns > size) {
                        columns = size;
                    }
                    UiModifier panelModifier = ComposeUtils.padding(BackgroundModifiers.background(
                            ClipModifiers.clip(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), RoundedShapes.rounded(14.0F)), colors.panelBackground,
                            ComposeUtils.DEFAULT_SHAPE), 4.0F);
                    SharedFunctions panelAlignment = new SharedFunctions((byte) 4);
                    ColumnMeasurePolicy panelPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(4.0F, true, panelAlignment), LayoutConstants.START, composerImpl, 0);
                    int panelKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap panelLocals = composerImpl.currentLocals();
                    UiModifier panelMaterialized = ComposeInternals.materializeModifier(composerImpl, panelModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdates.set(composerImpl, setMeasurePolicy, panelPolicy);
                    NodeUpdates.set(composerImpl, setLocals, panelLocals);
                    InlineHelpers.setKeyHash(panelKeyHash, composerImpl, setKeyHash, composerImpl);
                    NodeUpdates.set(composerImpl, setModifier, panelMaterialized);
                    composerImpl.startReplaceGroup(1609957427);
                    // Splits the options into rows of the column count. Each row becomes its own
                    // full-width row node with 4 dp spacing, aligned to the top.
                    ArrayList rows = CollectionUtils.chunked(options, columns);
                    int rowCount = rows.size();
                    int rowIndex = 0;
                    while (rowIndex < rowCount) {
                        Object rowItem = rows.get(rowIndex);
                        rowIndex++;
                        List rowOptions = (List) rowItem;
                        UiModifier rowModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                        SharedFunctions rowAlignment = new SharedFunctions((byte) 4);
                        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(4.0F, true, rowAlignment), LayoutConstants.TOP, composerImpl, 0);
                        int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalMap rowLocals = composerImpl.currentLocals();
                        UiModifier rowMaterialized = ComposeInternals.materializeModifier(composerImpl, rowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdates.set(composerImpl, setMeasurePolicy, rowPolicy);
                        NodeUpdates.set(composerImpl, setLocals, rowLocals);
                        InlineHelpers.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                        // Sets the row modifier and returns an iterator over that row's options.
                        // The group it opens, keyed 1113630038, is closed by the endGroup(false)
                        // after the loop.
                        Iterator iterator = InlineHelpers.setModifierAndIterate(composerImpl, rowMaterialized, setModifier, 1113630038, rowOptions);
                        while (iterator.hasNext()) {
                            DisplayOption option = (DisplayOption) iterator.next();
                            String label = option.getLabel();
                            // Selection is tested by reference, so only the same option object as
                            // selected is highlighted.
                            boolean isSelected = option == selected;
                            if (!(1.0F > 0.0)) {
                                Checks.fail("invalid weight; must be greater than zero");
                            }
                            float chipWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                            WeightModifier chipModifier = new WeightModifier(chipWeight, true);
                            // The click lambda is rebuilt when onSelect changes or when the option
                            // at this slot has a different ordinal.
                            boolean clickChanged = composerImpl.changed(onSelect) | composerImpl.changed(option.ordinal());
                            Object rememberedClick = composerImpl.rememberedValue();
                            if (clickChanged || rememberedClick == empty) {
                                rememberedClick = new OptionSelectLambda(onSelect, option, (byte) 4);
                                composerImpl.updateRememberedValue(rememberedClick);
                            }
                            PanelWidgets.optionChip(label, isSelected, chipModifier, (ValueSource) rememberedClick, composerImpl, 0);
                        }
                        composerImpl.endGroup(false);
                        composerImpl.startReplaceGroup(1113643114);
                        // Pad the last row so its chips keep the same width
                        int emptySlots = columns - rowOptions.size();
                        // For example, 5 options in 4 columns give rows of 4 and 1. The second row
                        // gets 4 - 1 = 3 weighted spacers, so its one chip keeps a quarter of the
                        // width.
                        for (int slot = 0; slot < emptySlots; slot++) {
                            if (!(1.0F > 0.0)) {
                                Checks.fail("invalid weight; must be greater than zero");
                            }
                            float spacerWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                            Spacers.spacer(composerImpl, new WeightModifier(spacerWeight, true));
                        }
                        composerImpl.endGroup(false);
                        // Closes the row node. After the loop, the next two calls close the rows
                        // group and then the panel column node.
                        composerImpl.endGroup(true);
                    }
                    composerImpl.endGroup(false);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
