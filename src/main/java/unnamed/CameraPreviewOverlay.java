/*
 * Draws a multi-angle camera playback screen as a composable lambda whose behaviour depends on
 * variant. Variant 0 comes from the constructor that takes colors first. It calls u63.a with g03.c
 * and colors.background, and through d4.L passes in a new variant 1 instance that carries every
 * field over unchanged. Variant 1 emits a padded column with two parts: a header row holding the
 * title, the subtitle, one ColorTag per menu item and a close action, and a content row holding a
 * sidebar column and a player column. The player column draws through cameraRenderer, then either
 * drawSliderSetting or a no-recording placeholder, and then a pointer layer and drawTimeSeekBar
 * controls that fade in and out. All fields are final, so any mutable data lives in the holders
 * passed in.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.VideocamOffKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.FloatCompanionObject;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Instances are fixed bundles of the screen's inputs. f is the only method, and it branches on
 * variant.
 */
public final class CameraPreviewOverlay implements Function2 {
    /**
     * Set to 0 or 1 depending on which constructor ran. Both constructors take the same values and
     * differ only in whether colors or menuItems comes first.
     */
    public final byte variant;
    /**
     * Iterated in variant 1 as ia2 elements. Each element's e is cast to String and its f to b50,
     * so an element with other types there throws ClassCastException when drawn.
     */
    public final List menuItems;
    public final Function0 onClose;
    public final Callback4 colors;
    public final String title;
    public final String subtitle;
    /**
     * Its size is shown in the sidebar label. The list instance is also the key that decides
     * whether the remembered ContinuationDispatcher for the angle list is rebuilt.
     */
    public final ArrayList viewAngles;
    /**
     * Used together with onCropChange: the crop toggle is emitted only when both are non-null, and
     * null leaves an empty group in its place.
     */
    public final Boolean showCrop;
    public final Transformer onCropChange;
    /**
     * When null, the settings control is skipped and only an empty W/p group is emitted.
     */
    public final Function0 onSettings;
    /**
     * Read once per run with g(), and the result is passed to b73.b. It is also captured by the
     * list's ContinuationDispatcher.
     */
    public final MutableIntState angleIndexState;
    /**
     * A null value means there is no recording data. The renderer and the slider are then skipped,
     * the controls get enabled false, and the duration falls back to 0 unless progressState is
     * positive.
     */
    public final FileItem cameraInfo;
    /**
     * Called with cameraInfo only when both are non-null. Whether it is null on its own also
     * switches a value passed to ak0.d0 for the video box between 12 and 0.
     */
    public final Function5 cameraRenderer;
    public final MutableIntState indexState;
    public final MutableState cropState;
    public final MutableState selectedAngle;
    public final MutableIntState progressState;
    public final MutableFloatState zoomState;
    public final MutableState fullscreenState;
    /**
     * Passed to b73.b together with the current angle index and the remembered pointer handler.
     */
    public final Object pointerKey;
    /**
     * Serves as the cache key for the pointer handler and sets the controls' target alpha: 1 when
     * true, 0 when false.
     */
    public final MutableState controlsVisible;
    /**
     * Only the text is read. A null label passes null text to drawTimeSeekBar.
     */
    public final Label primaryLabel;
    public final Label secondaryLabel;
    public final MutableState autoCrop;
    /**
     * onPrevious and onNext are handed unchanged to drawTimeSeekBar.
     */
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final MutableFloatState scaleState;
    /**
     * Captured by several remembered objects that do not use it as a key. A different holder
     * passed on a later run therefore reaches those objects only when one of their own keys
     * changes, or not at all for the two objects that have no keys.
     */
    public final MutableIntState orientationState;

    /**
     * Builds variant 1. Variant 0's f calls this constructor with all its fields in the same
     * order, so adding a field means updating both constructors and that call.
     */
    public CameraPreviewOverlay(List menuItems, Function0 onClose, Callback4 colors, String title, String subtitle, ArrayList viewAngles, Boolean showCrop, Transformer onCropChange, Function0 onSettings, MutableIntState angleIndexState, FileItem cameraInfo, Function5 cameraRenderer, MutableIntState indexState, MutableState cropState, MutableState selectedAngle, MutableIntState progressState, MutableFloatState zoomState, MutableState fullscreenState, Object pointerKey, MutableState controlsVisible, Label primaryLabel, Label secondaryLabel, MutableState autoCrop, Function0 onPrevious, Function0 onNext, MutableFloatState scaleState, MutableIntState orientationState) {
        this.variant = (byte) 1;
        this.menuItems = menuItems;
        this.onClose = onClose;
        this.colors = colors;
        this.title = title;
        this.subtitle = subtitle;
        this.viewAngles = viewAngles;
        this.showCrop = showCrop;
        this.onCropChange = onCropChange;
        this.onSettings = onSettings;
        this.angleIndexState = angleIndexState;
        this.cameraInfo = cameraInfo;
        this.cameraRenderer = cameraRenderer;
        this.indexState = indexState;
        this.cropState = cropState;
        this.selectedAngle = selectedAngle;
        this.progressState = progressState;
        this.zoomState = zoomState;
        this.fullscreenState = fullscreenState;
        this.pointerKey = pointerKey;
        this.controlsVisible = controlsVisible;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.autoCrop = autoCrop;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.scaleState = scaleState;
        this.orientationState = orientationState;
    }

    /**
     * Builds variant 0. Its only difference from the other constructor is that colors comes first,
     * which is how callers choose the wrapper.
     */
    public CameraPreviewOverlay(Callback4 colors, List menuItems, Function0 onClose, String title, String subtitle, ArrayList viewAngles, Boolean showCrop, Transformer onCropChange, Function0 onSettings, MutableIntState angleIndexState, FileItem cameraInfo, Function5 cameraRenderer, MutableIntState indexState, MutableState cropState, MutableState selectedAngle, MutableIntState progressState, MutableFloatState zoomState, MutableState fullscreenState, Object pointerKey, MutableState controlsVisible, Label primaryLabel, Label secondaryLabel, MutableState autoCrop, Function0 onPrevious, Function0 onNext, MutableFloatState scaleState, MutableIntState orientationState) {
        this.variant = (byte) 0;
        this.colors = colors;
        this.menuItems = menuItems;
        this.onClose = onClose;
        this.title = title;
        this.subtitle = subtitle;
        this.viewAngles = viewAngles;
        this.showCrop = showCrop;
        this.onCropChange = onCropChange;
        this.onSettings = onSettings;
        this.angleIndexState = angleIndexState;
        this.cameraInfo = cameraInfo;
        this.cameraRenderer = cameraRenderer;
        this.indexState = indexState;
        this.cropState = cropState;
        this.selectedAngle = selectedAngle;
        this.progressState = progressState;
        this.zoomState = zoomState;
        this.fullscreenState = fullscreenState;
        this.pointerKey = pointerKey;
        this.controlsVisible = controlsVisible;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.autoCrop = autoCrop;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.scaleState = scaleState;
        this.orientationState = orientationState;
    }

    /**
     * obj is cast to x80 and b61, and obj2 to Integer flags. Both variants return Unit.INSTANCE whether
     * the body ran or Q was called.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returned from every path.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                // Wraps the overlay content (variant 1) in a full-size surface
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs unless the low two bits of changed equal 2. For example, changed 6
                // gives 6 & 3 = 2, so N gets false; changed 7 gives 3, so N gets true.
                boolean shouldRun = (changed & 3) != 2;
                Composer composerImpl = (Composer) composer;
                // When N returns false, only Q is called, and nothing below runs for this pass.
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    // The same colors instance is used for the surface background and passed into
                    // the inner variant 1, so both read one colour set.
                    Callback4 colors = this.colors;
                    // A new variant 1 object is built on every run with the current field values.
                    // The int key given to d4.L stays the same across runs.
                    MaterialComposables.surface(fillMaxSize, null, colors.background, 0L, 0.0F, 0.0F, null,
                            (Function2) CarHelper.rememberTaskState(-1071083142,
                            new CameraPreviewOverlay(this.menuItems, this.onClose, colors, this.title, this.subtitle, this.viewAngles, this.showCrop, this.onCropChange, this.onSettings, this.angleIndexState, this.cameraInfo, this.cameraRenderer, this.indexState, this.cropState, this.selectedAngle, this.progressState, this.zoomState, this.fullscreenState, this.pointerKey, this.controlsVisible, this.primaryLabel, this.secondaryLabel, this.autoCrop, this.onPrevious, this.onNext, this.scaleState, this.orientationState), composerImpl), composerImpl, 12582918, 122);
                } else {
                    // Skip path: no surface or child is emitted.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Any variant other than 0 lands here, and the constructors only ever set 1.
            default: {
                // Node appliers used for every emitted layout node
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                // These four appliers are applied to every node below in a fixed order: measure
                // policy, local map, hash through l4.s, and then modifier.
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                Alignment.Horizontal horizontalStart = Alignment.Companion.getStart();
                Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
                boolean shouldRun = (changed & 3) != 2;
                int skipFlag = changed & 1;
                Composer composerImpl = (Composer) composer2;
                // Same skip rule as variant 0, based on the low bits of changed.
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    // Outer column modifier, based on g03.c with a fixed 16.0F argument.
                    Modifier paddingAll = LayoutModifiers.paddingAll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 16.0F);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, horizontalStart, composerImpl, 0);
                    // Every node below repeats this sequence: build the policy, hash T, read l(),
                    // resolve the modifier with q1.P, call Z, then call k with nodeFactory when S
                    // is true or i0 otherwise. Reordering these steps breaks the pairing with the
                    // fk3.r and l4.s calls that follow.
                    int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap currentLocalScope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composerImpl, paddingAll);
                    composerImpl.startReusableNode();
                    boolean inserting = composerImpl.getInserting();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeInterop.setNodeValue(composerImpl, columnMeasurePolicy, setMeasurePolicy);
                    ComposeInterop.setNodeValue(composerImpl, currentLocalScope, setLocalMap);
                    ComposeInterop.setNodeValue(composerImpl, Integer.valueOf(hashCode), setCompositeKeyHash);
                    ComposeInterop.setNodeValue(composerImpl, resolvedModifier, setModifier);

                    // Header row: title, subtitle, color tags and close button
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Header row modifier, built from by1.a and a 1.0F argument to g03.d.
                    Modifier headerModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // The xj built with 12.0F, true and AssertUtils(4) is created again, with the
                    // same arguments, for the content row and the angle list.
                    MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0F), centerVertically, composerImpl, 48);
                    int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap currentLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier2 = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeInterop.setNodeValue(composerImpl, headerRowPolicy, setMeasurePolicy);
                    ComposeInterop.setNodeValue(composerImpl, currentLocalScope2, setLocalMap);
                    ComposeInterop.setNodeValue(composerImpl, Integer.valueOf(hashCode2), setCompositeKeyHash);
                    // Unlike the other nodes, the header row has no separate fk3.r call for
                    // setModifier. l4.d receives resolvedModifier2 and setModifier, and its bj1
                    // result becomes the title column's modifier.
                    ComposeInterop.setNodeValue(composerImpl, resolvedModifier2, setModifier);
                    Modifier titleWeight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(vertical, horizontalStart, composerImpl, 0);
                    int hashCode3 = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap currentLocalScope3 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier3 = ComposedModifierKt.materializeModifier(composerImpl, titleWeight);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeInterop.setNodeValue(composerImpl, columnMeasurePolicy2, setMeasurePolicy);
                    ComposeInterop.setNodeValue(composerImpl, currentLocalScope3, setLocalMap);
                    ComposeInterop.setNodeValue(composerImpl, Integer.valueOf(hashCode3), setCompositeKeyHash);
                    ComposeInterop.setNodeValue(composerImpl, resolvedModifier3, setModifier);
                    ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                    // Text styles are read by casting the value j returns for dm3.a_2 to am3. The
                    // title uses field h, the subtitle l, the sidebar label n, and the placeholder
                    // message k.
                    TextStyle titleStyle = ((Typography) composerImpl.consume(typographyKey)).getTitleMedium();
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    Callback4 colors = this.colors;
                    long titleColor = colors.textPrimary;
                    // The title passes b41.j as font weight, while the subtitle passes null there.
                    // Both take their colour from colors.
                    TextComposables.text(this.title, null, titleColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131002);
                    TextStyle subtitleStyle = ((Typography) composerImpl.consume(typographyKey)).getBodySmall();
                    long subtitleColor = colors.textSecondary;
                    TextComposables.text(this.subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 131066);
                    // Closes the title column opened above.
                    composerImpl.endNode();
                    // W and p(false) bracket the loop, so any number of ColorTag calls, including
                    // none for an empty list, sits inside one group.
                    composerImpl.startReplaceGroup(-1776185308);
                    for (kotlin.Pair item : (List<kotlin.Pair>) this.menuItems) {
                        // One tag per element, in list order, with the element's b50 field a
                        // passed as the second argument.
                        ComposeRenderKt.statusChip((String) item.getFirst(), (Long) item.getSecond(), false, false, composerImpl, 0, 12);
                    }
                    composerImpl.endReplaceGroup();
                    // The close action passes onClose unchanged and uses a fixed label string.
                    ComposeRenderKt.iconButton(CloseKt.getClose(Icons.Filled.INSTANCE), "\u5173\u95ed", this.onClose, null, 0.0F, composerImpl, 48, 24);
                    // Closes the header row. The content row that follows is a sibling inside the
                    // outer column.
                    composerImpl.endNode();

                    // Content row: angle sidebar and player area
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    // Content row modifier built from g03.c, with 12.0F as the second of its four
                    // float arguments.
                    Modifier contentModifier = LayoutModifiers.paddingEachDefaults(fillMaxSize, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                    MeasurePolicy contentRowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0F), Alignment.Companion.getTop(), composerImpl, 0);
                    int hashCode4 = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap currentLocalScope4 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier4 = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeInterop.setNodeValue(composerImpl, contentRowPolicy, setMeasurePolicy);
                    ComposeInterop.setNodeValue(composerImpl, currentLocalScope4, setLocalMap);
                    ComposeInterop.setNodeValue(composerImpl, Integer.valueOf(hashCode4), setCompositeKeyHash);
                    ComposeInterop.setNodeValue(composerImpl, resolvedModifier4, setModifier);
                    // The sidebar modifier combines fixed sizes, ComposeInterop.roundedCornerShape(16.0F) and
                    // colors.cardBackground with ak0.I0. The video box reuses that same I0 value with
                    // b50.b.
                    Modifier sidebarBase = ClipKt.clip(SizeKt.fillMaxHeight(LayoutModifiers.width(modifierCompanion, 230.0F), 1.0F), ComposeInterop.roundedCornerShape(16.0F));
                    long sidebarColor = colors.cardBackground;
                    Shape backgroundShape = RectangleShapeKt.getRectangleShape();
                    Modifier sidebarModifier = LayoutModifiers.paddingAll(ComposeInterop.background(sidebarBase, sidebarColor, backgroundShape), 12.0F);
                    MeasurePolicy columnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(vertical, horizontalStart, composerImpl, 0);
                    int hashCode5 = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap currentLocalScope5 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier5 = ComposedModifierKt.materializeModifier(composerImpl, sidebarModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeInterop.setNodeValue(composerImpl, columnMeasurePolicy3, setMeasurePolicy);
                    ComposeInterop.setNodeValue(composerImpl, currentLocalScope5, setLocalMap);
                    ComposeInterop.setNodeValue(composerImpl, Integer.valueOf(hashCode5), setCompositeKeyHash);
                    ComposeInterop.setNodeValue(composerImpl, resolvedModifier5, setModifier);
                    ArrayList arrayList = this.viewAngles;
                    // The label is a fixed prefix, the number of angles and a fixed suffix. For
                    // example, 3 angles put "3" between them, and an empty list shows "0".
                    String str = "\u89c6\u89d2\uff08" + arrayList.size() + "\uff09";
                    ProvidableCompositionLocal typographyKey2 = TypographyKt.getLocalTypography();
                    TextStyle labelStyle = ((Typography) composerImpl.consume(typographyKey2)).getLabelMedium();
                    long valueColor = colors.textSecondary;
                    TextComposables.text(str, LayoutModifiers.paddingEachDefaults(modifierCompanion, 0.0F, 0.0F, 0.0F, 8.0F, 7), valueColor, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, labelStyle, composerImpl, 0, 0, 131064);
                    Modifier listWeight = new LayoutWeightElement(1.0F, true);
                    Arrangement.Vertical listArrangement = LayoutModifiers.spacedBy(12.0F);
                    // The list content object is rebuilt when h returns true for viewAngles or
                    // when K returns the w80.a marker. Otherwise the stored ContinuationDispatcher
                    // is reused, so a new angleIndexState holder alone does not replace it.
                    boolean anglesChanged = composerImpl.changedInstance(arrayList);
                    Object rememberedValue = composerImpl.rememberedValue();
                    MutableIntState angleIndexState = this.angleIndexState;
                    Object emptyValue = Composer.Companion.getEmpty();
                    if (anglesChanged || rememberedValue == emptyValue) {
                        rememberedValue = PlayerUi.angleItems(arrayList, angleIndexState);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The remembered object is handed to rt0.h as a Transformer and fills the list that
                    // uses a 1.0F, true weight.
                    PlayerUi.lazyColumn(listWeight, listArrangement, (Transformer) rememberedValue, composerImpl, 0);
                    Boolean bool = this.showCrop;
                    Transformer transformer;
                    // transformer is assigned inside the condition, so it is non-null whenever
                    // this branch runs. If bool is null, onCropChange is never read.
                    if (bool != null && (transformer = this.onCropChange) != null) {
                        // Each branch opens a W group with its own integer and closes it with
                        // p(false), so choosing a branch changes only which key is used, not the
                        // call pairing.
                        composerImpl.startReplaceGroup(-574894841);
                        // Passes showCrop as the current value and onCropChange as the handler,
                        // plus a fixed title and a fixed long description.
                        SettingsWidgets.switchRow("\u88c1\u526a\u663e\u793a", bool, transformer, null, LayoutModifiers.paddingEachDefaults(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13),
                                "\u4e0e\u300c\u5e94\u7528\u8bbe\u7f6e \u2192 \u76f8\u673a\u6807\u5b9a \u2192 \u542f\u7528\u753b\u9762\u88c1\u526a\u300d\u91cc\u7684\u884c\u8f66\u8bb0\u5f55\u5f00\u5173\u662f\u540c\u4e00\u4e2a\uff1b\u5f55\u50cf\u6587\u4ef6\u59cb\u7ec8\u662f\u5168\u5e45\u7684\uff0c\u8fd9\u91cc\u53ea\u51b3\u5b9a\u56de\u653e\u65f6\u6309\u4e0d\u6309\u6807\u5b9a\u6846\u53d6\u666f\u3002",
                                false, composerImpl, 6, 72);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-574425873);
                        composerImpl.endReplaceGroup();
                    }
                    Function0 valueSource = this.onSettings;
                    if (valueSource != null) {
                        composerImpl.startReplaceGroup(-574178462);
                        // The settings control calls onSettings and uses cw1.f as its content.
                        SpeedTestUi.button(valueSource, LayoutModifiers.paddingEachDefaults(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), false, null, null, null, null,
                                PlayerUi.settingsLabel(), composerImpl, 805306368, 508);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-573550929);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the sidebar column. The player column that follows is the content
                    // row's second child.
                    composerImpl.endNode();

                    // Player area
                    Modifier playerModifier = SizeKt.fillMaxHeight(new LayoutWeightElement(1.0F, true), 1.0F);
                    // Player column, with a modifier combining a 1.0F, true weight and a 1.0F
                    // argument to g03.c.
                    MeasurePolicy columnMeasurePolicy4 = ColumnKt.columnMeasurePolicy(vertical, horizontalStart, composerImpl, 0);
                    int hashCode6 = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap currentLocalScope6 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier6 = ComposedModifierKt.materializeModifier(composerImpl, playerModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeInterop.setNodeValue(composerImpl, columnMeasurePolicy4, setMeasurePolicy);
                    ComposeInterop.setNodeValue(composerImpl, currentLocalScope6, setLocalMap);
                    ComposeInterop.setNodeValue(composerImpl, Integer.valueOf(hashCode6), setCompositeKeyHash);
                    ComposeInterop.setNodeValue(composerImpl, resolvedModifier6, setModifier);
                    FileItem angleVideo = this.cameraInfo;
                    Function5 cameraRenderer = this.cameraRenderer;
                    MutableIntState indexState = this.indexState;
                    MutableState cropState = this.cropState;
                    // The renderer is called only when both cameraInfo and cameraRenderer are
                    // present. It receives the current index value and the crop value read at this
                    // moment.
                    if (angleVideo != null && cameraRenderer != null) {
                        composerImpl.startReplaceGroup(35667108);
                        Integer currentIndex = indexState.getIntValue();
                        Boolean cropped = (Boolean) cropState.getValue();
                        cameraRenderer.invoke(angleVideo, currentIndex, cropped, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(35761286);
                        composerImpl.endReplaceGroup();
                    }
                    // The video box also takes a 1.0F, true weight and ComposeInterop.roundedCornerShape(16.0F). Its ak0.d0
                    // argument is 12 when cameraRenderer exists and 0 otherwise, regardless of
                    // cameraInfo.
                    Modifier videoBoxModifier = ComposeInterop.background(ClipKt.clip(LayoutModifiers.paddingEachDefaults(SizeKt.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F), 0.0F, cameraRenderer != null ? 12.0F : 0.0F,
                            0.0F, 0.0F, 13), ComposeInterop.roundedCornerShape(16.0F)), ComposeInterop.COLOR_BLACK, backgroundShape);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode7 = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap currentLocalScope7 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier7 = ComposedModifierKt.materializeModifier(composerImpl, videoBoxModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeInterop.setNodeValue(composerImpl, boxPolicy, setMeasurePolicy);
                    ComposeInterop.setNodeValue(composerImpl, currentLocalScope7, setLocalMap);
                    ComposeInterop.setNodeValue(composerImpl, Integer.valueOf(hashCode7), setCompositeKeyHash);
                    ComposeInterop.setNodeValue(composerImpl, resolvedModifier7, setModifier);
                    // boxScope.d combines u4.o for the placeholder and u4.r for the controls with
                    // the base modifier.
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    // A null cameraInfo and a cameraInfo with a null title both take the
                    // placeholder path.
                    String videoTitle = angleVideo != null ? angleVideo.path : null;
                    MutableState selectedAngle = this.selectedAngle;
                    MutableIntState progressState = this.progressState;
                    MutableFloatState zoomState = this.zoomState;
                    MutableState autoCrop = this.autoCrop;
                    MutableFloatState scaleState = this.scaleState;
                    if (videoTitle != null) {
                        composerImpl.startReplaceGroup(1702007349);
                        // Cast and unboxed from autoCrop's value, and the same value is read again
                        // for the controls.
                        boolean animated = (Boolean) autoCrop.getValue();
                        float floatValue = scaleState.getFloatValue();
                        Integer num = (Integer) selectedAngle.getValue();
                        // Each remembered lambda follows the same rule: it is rebuilt when f
                        // reports its key changed or K returns the empty marker, and otherwise the
                        // stored object is reused.
                        boolean changed2 = composerImpl.changed(selectedAngle);
                        Object rememberedValue2 = composerImpl.rememberedValue();
                        if (changed2 || rememberedValue2 == emptyValue) {
                            rememberedValue2 = (Function0) () -> {
                                selectedAngle.setValue(null);
                                return Unit.INSTANCE;
                            };
                            composerImpl.updateRememberedValue(rememberedValue2);
                        }
                        Function0 valueSource2 = (Function0) rememberedValue2;
                        // The non-short-circuit | makes all three f calls run on every pass, so
                        // how many calls happen never depends on earlier results.
                        boolean changedInstance = composerImpl.changed(indexState) | composerImpl.changed(progressState) | composerImpl.changed(zoomState);
                        Object rememberedValue3 = composerImpl.rememberedValue();
                        if (changedInstance || rememberedValue3 == emptyValue) {
                            rememberedValue3 = (Function2) (composerArg, changedArg) -> {
                                // The two arguments arrive boxed. A null would fail on unboxing here before
                                // any state changes.
                                int current = (Integer) composerArg;
                                int total = (Integer) changedArg;
                                indexState.setIntValue(current);
                                progressState.setIntValue(total);
                                // A positive total gives the plain ratio, for example 3 of 4 gives 0.75. A
                                // total of 0 or less gives 0.
                                zoomState.setFloatValue(total > 0 ? (float) current / total : 0.0F);
                                return Unit.INSTANCE;
                            };
                            composerImpl.updateRememberedValue(rememberedValue3);
                        }
                        Function2 function2 = (Function2) rememberedValue3;
                        MutableState fullscreenState = this.fullscreenState;
                        boolean changed3 = composerImpl.changed(fullscreenState);
                        Object rememberedValue4 = composerImpl.rememberedValue();
                        if (changed3 || rememberedValue4 == emptyValue) {
                            rememberedValue4 = (Function0) () -> {
                                fullscreenState.setValue(Boolean.TRUE);
                                return Unit.INSTANCE;
                            };
                            composerImpl.updateRememberedValue(rememberedValue4);
                        }
                        Function0 valueSource3 = (Function0) rememberedValue4;
                        boolean changed4 = composerImpl.changed(cropState);
                        // MutableState is assigned to i43 here, and fullscreen is read after the slider is
                        // drawn to decide whether the poster is shown.
                        State fullscreen = fullscreenState;
                        Object rememberedValue5 = composerImpl.rememberedValue();
                        if (changed4 || rememberedValue5 == emptyValue) {
                            rememberedValue5 = (Transformer) ended -> {
                                cropState.setValue(ended);
                                return Unit.INSTANCE;
                            };
                            composerImpl.updateRememberedValue(rememberedValue5);
                        }
                        // The slider receives current values: autoCrop, scaleState, selectedAngle,
                        // the four remembered lambdas, angleVideo.crop and g03.c.
                        VideoPlayerUi.drawSliderSetting(videoTitle, animated, floatValue, num, valueSource2, function2, valueSource3, (Transformer) rememberedValue5, angleVideo.crop, fillMaxSize, composerImpl, 805306368);
                        ImageBitmap poster = angleVideo.poster;
                        VideoCropFraction videoCropFraction = angleVideo.crop;
                        // The poster is drawn over the slider only when fullscreen is false and a
                        // poster exists. Either condition failing leaves an empty group.
                        if (!(Boolean) fullscreen.getValue() && poster != null) {
                            composerImpl.startReplaceGroup(1703309690);
                            // The poster's Transformer is cached per crop instance, so a new
                            // VideoCropFraction object rebuilds it even if its values are equal.
                            boolean changed5 = composerImpl.changed(videoCropFraction);
                            Object rememberedValue6 = composerImpl.rememberedValue();
                            if (changed5 || rememberedValue6 == emptyValue) {
                                rememberedValue6 = PlayerUi.cropLayer(videoCropFraction);
                                composerImpl.updateRememberedValue(rememberedValue6);
                            }
                            // The poster is drawn with a modifier from o8.v that combines g03.c
                            // with the remembered crop transformer.
                            PlayerUi.image(poster, null, GraphicsLayerModifierKt.graphicsLayer(fillMaxSize, (kotlin.jvm.functions.Function1) rememberedValue6), ContentScale.Companion.getCrop(), composerImpl, 24624);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1704617580);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1704643372);
                        composerImpl.endReplaceGroup();
                    }
                    // This second check is the exact opposite of the first, so one of the two
                    // always emits content and the other an empty group.
                    if (videoTitle == null) {
                        // Placeholder shown when the angle has no recording
                        composerImpl.startReplaceGroup(1704778532);
                        Modifier placeholderModifier = boxScope.align(modifierCompanion, Alignment.Companion.getCenter());
                        MeasurePolicy columnMeasurePolicy5 = ColumnKt.columnMeasurePolicy(vertical, Alignment.Companion.getCenterHorizontally(), composerImpl, 48);
                        int hashCode8 = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap currentLocalScope8 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier resolvedModifier8 = ComposedModifierKt.materializeModifier(composerImpl, placeholderModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeInterop.setNodeValue(composerImpl, columnMeasurePolicy5, setMeasurePolicy);
                        ComposeInterop.setNodeValue(composerImpl, currentLocalScope8, setLocalMap);
                        ComposeInterop.setNodeValue(composerImpl, Integer.valueOf(hashCode8), setCompositeKeyHash);
                        ComposeInterop.setNodeValue(composerImpl, resolvedModifier8, setModifier);
                        ImageVector videocamIcon = VideocamOffKt.getVideocamOff(Icons.Filled.INSTANCE);
                        long white = ComposeInterop.COLOR_WHITE;
                        // The icon tint is built by passing 0.35F with b50.c. The message colour
                        // passes 0.75F with the same base.
                        long iconTint = ComposeInterop.withAlpha(0.35F, white);
                        IconComposables.icon(videocamIcon, null, LayoutModifiers.size(modifierCompanion, 56.0F), iconTint, composerImpl, 3504, 0);
                        // Without cameraInfo the message is just the fixed suffix with its leading
                        // space. Otherwise the subtitle comes first.
                        String message = (angleVideo != null ? angleVideo.title : "")
                                .concat(" \u00b7 \u8be5\u89c6\u89d2\u65e0\u5f55\u50cf\u6587\u4ef6");
                        long messageColor = ComposeInterop.withAlpha(0.75F, white);
                        TextStyle messageStyle = ((Typography) composerImpl.consume(typographyKey2)).getBodyMedium();
                        TextComposables.text(message, LayoutModifiers.paddingEachDefaults(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13), messageColor, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, messageStyle, composerImpl, 384, 0, 131064);
                        // p(true) closes the placeholder column, and p(false) then closes its W
                        // group.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1705770284);
                        composerImpl.endReplaceGroup();
                    }
                    // The angle index is read on every pass and handed to b73.b next to
                    // pointerKey.
                    Integer angleIndex = angleIndexState.getIntValue();
                    MutableState controlsVisible = this.controlsVisible;
                    boolean changedInstance2 = composerImpl.changed(controlsVisible);
                    Object rememberedValue7 = composerImpl.rememberedValue();
                    MutableIntState orientationState = this.orientationState;
                    // The handler is cached only on controlsVisible, so the orientationState
                    // captured first stays in use until controlsVisible's identity changes.
                    if (changedInstance2 || rememberedValue7 == emptyValue) {
                        rememberedValue7 = PlayerUi.tapToggle(controlsVisible, orientationState);
                        composerImpl.updateRememberedValue(rememberedValue7);
                    }
                    PointerInputEventHandler handler = (PointerInputEventHandler) rememberedValue7;
                    // The pointer layer covers g03.c and is emitted on every pass, even when the
                    // controls are hidden.
                    BoxKt.Box(SuspendingPointerInputFilterKt.pointerInput(fillMaxSize, this.pointerKey, angleIndex, handler), composerImpl, 0);

                    // Player controls fade in and out with their visibility
                    float targetAlpha = ((Boolean) controlsVisible.getValue()).booleanValue() ? 1.0F : 0.0F;
                    composerImpl.startReplaceGroup(1144115775);
                    // The spec from d1.g0 is kept in a W(1144115775) group keyed on the constant
                    // 0.01F, so after the first pass it is reused.
                    boolean changed6 = composerImpl.changed(0.01F);
                    Object rememberedSpec = composerImpl.rememberedValue();
                    if (changed6 || rememberedSpec == emptyValue) {
                        rememberedSpec = AnimationSpecKt.spring(1.0F, 1500.0F, Float.valueOf(0.01F));
                        composerImpl.updateRememberedValue(rememberedSpec);
                    }
                    SpringSpec alphaSpec = (SpringSpec) rememberedSpec;
                    composerImpl.endReplaceGroup();
                    // Animates from the current value toward targetAlpha under the label
                    // "player-controls". The result is read twice below.
                    State animateFloat = AnimateAsStateKt.animateValueAsState(Float.valueOf(targetAlpha), VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), alphaSpec, null, "player-controls", null, composerImpl, 24576, 0);
                    // Controls are composed only while the animated value is above 0.01. For
                    // example, 0.008 during a fade-out removes them, and 0.5 keeps them with alpha
                    // 0.5.
                    if (((Number) animateFloat.getValue()).floatValue() > 0.01F) {
                        composerImpl.startReplaceGroup(1706724929);
                        Modifier alpha = AlphaKt.alpha(boxScope.align(modifierCompanion, Alignment.Companion.getBottomCenter()), ((Number) animateFloat.getValue()).floatValue());
                        // A null cameraInfo passes false. Otherwise its enabled flag is used.
                        boolean enabled = angleVideo != null && angleVideo.playable;
                        boolean booleanValue3 = (Boolean) autoCrop.getValue();
                        float floatValue2 = zoomState.getFloatValue();
                        // A positive progress value is divided by 1000 with truncation, so 90500
                        // gives 90. At zero or below, cameraInfo.durationSec is used, or 0 when
                        // cameraInfo is null.
                        int duration = progressState.getIntValue() > 0 ? progressState.getIntValue() / 1000 : angleVideo != null && angleVideo.meta != null ? (int) (angleVideo.meta.durationMs / 1000) : 0;
                        float floatValue3 = scaleState.getFloatValue();
                        Label label2 = this.primaryLabel;
                        String primaryText = label2 != null ? label2.text : null;
                        Label label3 = this.secondaryLabel;
                        String secondaryText = label3 != null ? label3.text : null;
                        Object rememberedValue8 = composerImpl.rememberedValue();
                        // OrientationSource and the ContinuationDispatcher below have no key. They
                        // are built once and then reused, no matter which holders are passed
                        // later.
                        if (rememberedValue8 == emptyValue) {
                            rememberedValue8 = (Function0) () -> {
                                orientationState.setIntValue(orientationState.getIntValue() + 1);
                                return Unit.INSTANCE;
                            };
                            composerImpl.updateRememberedValue(rememberedValue8);
                        }
                        Function0 valueSource4 = (Function0) rememberedValue8;
                        // CounterToggleAction captures orientationState but is rebuilt only when
                        // autoCrop changes.
                        boolean changed7 = composerImpl.changed(autoCrop);
                        Object rememberedValue9 = composerImpl.rememberedValue();
                        if (changed7 || rememberedValue9 == emptyValue) {
                            rememberedValue9 = new CounterToggleAction(orientationState, autoCrop);
                            composerImpl.updateRememberedValue(rememberedValue9);
                        }
                        Function0 valueSource5 = (Function0) rememberedValue9;
                        // StateFunction is keyed on zoomState, progressState and selectedAngle,
                        // but not on the orientationState it also captures.
                        boolean changed8 = composerImpl.changed(zoomState) | composerImpl.changed(progressState) | composerImpl.changed(selectedAngle);
                        Object rememberedValue10 = composerImpl.rememberedValue();
                        if (changed8 || rememberedValue10 == emptyValue) {
                            rememberedValue10 = (Transformer) seekRatio -> {
                                float fFloatValue = ((Float) seekRatio).floatValue();
                                // The counter in third is bumped on every call, even when no index is written
                                // below.
                                orientationState.setIntValue(orientationState.getIntValue() + 1);
                                zoomState.setFloatValue(fFloatValue);
                                // The version of second acts as a step count and the fraction is clamped to 0..1,
                                // then scaled and truncated.
                                if (progressState.getIntValue() > 0) {
                                    selectedAngle.setValue(Integer.valueOf((int) (RangesKt.coerceIn(fFloatValue, 0.0f, 1.0f) * progressState.getIntValue())));
                                }
                                return Unit.INSTANCE;
                            };
                            composerImpl.updateRememberedValue(rememberedValue10);
                        }
                        Transformer transformer2 = (Transformer) rememberedValue10;
                        Object rememberedValue11 = composerImpl.rememberedValue();
                        if (rememberedValue11 == emptyValue) {
                            rememberedValue11 = (Transformer) p0 -> {
                                float newZoom = (Float) p0;
                                // The controller's version is bumped before the zoom value is stored, so both
                                // changes come from the same call.
                                orientationState.setIntValue(orientationState.getIntValue() + 1);
                                scaleState.setFloatValue(newZoom);
                                return Unit.INSTANCE;
                            };
                            composerImpl.updateRememberedValue(rememberedValue11);
                        }
                        // Passes current values, the remembered callbacks, the label texts,
                        // onPrevious, onNext and the faded modifier.
                        VideoPlayerUi.drawTimeSeekBar(enabled, booleanValue3, floatValue2, duration, floatValue3, valueSource4, valueSource5, transformer2, (Transformer) rememberedValue11, primaryText, secondaryText, this.onPrevious, this.onNext, alpha, composerImpl, 100859904);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1708329644);
                        composerImpl.endReplaceGroup();
                    }
                    // These four closes end, in order, the video box, the player column, the
                    // content row and the outer column.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    // Skip path for variant 1: nothing is emitted.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
