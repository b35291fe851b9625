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

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Instances are fixed bundles of the screen's inputs. f is the only method, and it branches on
 * variant.
 */
public final class CameraPreviewOverlay implements g51 {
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
    public final r41 onClose;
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
    public final c51 onCropChange;
    /**
     * When null, the settings control is skipped and only an empty W/p group is emitted.
     */
    public final r41 onSettings;
    /**
     * Read once per run with g(), and the result is passed to b73.b. It is also captured by the
     * list's ContinuationDispatcher.
     */
    public final ta2 angleIndexState;
    /**
     * A null value means there is no recording data. The renderer and the slider are then skipped,
     * the controls get enabled false, and the duration falls back to 0 unless progressState is
     * positive.
     */
    public final AngleVideo cameraInfo;
    /**
     * Called with cameraInfo only when both are non-null. Whether it is null on its own also
     * switches a value passed to ak0.d0 for the video box between 12 and 0.
     */
    public final j51 cameraRenderer;
    public final ta2 indexState;
    public final k12 cropState;
    public final k12 selectedAngle;
    public final ta2 progressState;
    public final sa2 zoomState;
    public final k12 fullscreenState;
    /**
     * Passed to b73.b together with the current angle index and the remembered pointer handler.
     */
    public final Object pointerKey;
    /**
     * Serves as the cache key for the pointer handler and sets the controls' target alpha: 1 when
     * true, 0 when false.
     */
    public final k12 controlsVisible;
    /**
     * Only the text is read. A null label passes null text to drawTimeSeekBar.
     */
    public final Label primaryLabel;
    public final Label secondaryLabel;
    public final k12 autoCrop;
    /**
     * onPrevious and onNext are handed unchanged to drawTimeSeekBar.
     */
    public final r41 onPrevious;
    public final r41 onNext;
    public final sa2 scaleState;
    /**
     * Captured by several remembered objects that do not use it as a key. A different holder
     * passed on a later run therefore reaches those objects only when one of their own keys
     * changes, or not at all for the two objects that have no keys.
     */
    public final ta2 orientationState;

    /**
     * Builds variant 1. Variant 0's f calls this constructor with all its fields in the same
     * order, so adding a field means updating both constructors and that call.
     */
    public CameraPreviewOverlay(List menuItems, r41 onClose, Callback4 colors, String title, String subtitle, ArrayList viewAngles, Boolean showCrop, c51 onCropChange, r41 onSettings, ta2 angleIndexState, AngleVideo cameraInfo, j51 cameraRenderer, ta2 indexState, k12 cropState, k12 selectedAngle, ta2 progressState, sa2 zoomState, k12 fullscreenState, Object pointerKey, k12 controlsVisible, Label primaryLabel, Label secondaryLabel, k12 autoCrop, r41 onPrevious, r41 onNext, sa2 scaleState, ta2 orientationState) {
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
    public CameraPreviewOverlay(Callback4 colors, List menuItems, r41 onClose, String title, String subtitle, ArrayList viewAngles, Boolean showCrop, c51 onCropChange, r41 onSettings, ta2 angleIndexState, AngleVideo cameraInfo, j51 cameraRenderer, ta2 indexState, k12 cropState, k12 selectedAngle, ta2 progressState, sa2 zoomState, k12 fullscreenState, Object pointerKey, k12 controlsVisible, Label primaryLabel, Label secondaryLabel, k12 autoCrop, r41 onPrevious, r41 onNext, sa2 scaleState, ta2 orientationState) {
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
    public final Object f(Object obj, Object obj2) {
        // Returned from every path.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                // Wraps the overlay content (variant 1) in a full-size surface
                x80 composer = (x80) obj;
                int changed = (Integer) obj2;
                // The body runs unless the low two bits of changed equal 2. For example, changed 6
                // gives 6 & 3 = 2, so N gets false; changed 7 gives 3, so N gets true.
                boolean shouldRun = (changed & 3) != 2;
                b61 composerImpl = (b61) composer;
                // When N returns false, only Q is called, and nothing below runs for this pass.
                if (composerImpl.N(changed & 1, shouldRun)) {
                    zz0 fillMaxSize = g03.c;
                    // The same colors instance is used for the surface background and passed into
                    // the inner variant 1, so both read one colour set.
                    Callback4 colors = this.colors;
                    // A new variant 1 object is built on every run with the current field values.
                    // The int key given to d4.L stays the same across runs.
                    u63.a(fillMaxSize, null, colors.background, 0L, 0.0F, null,
                            d4.L(-1071083142,
                            new CameraPreviewOverlay(this.menuItems, this.onClose, colors, this.title, this.subtitle, this.viewAngles, this.showCrop, this.onCropChange, this.onSettings, this.angleIndexState, this.cameraInfo, this.cameraRenderer, this.indexState, this.cropState, this.selectedAngle, this.progressState, this.zoomState, this.fullscreenState, this.pointerKey, this.controlsVisible, this.primaryLabel, this.secondaryLabel, this.autoCrop, this.onPrevious, this.onNext, this.scaleState, this.orientationState), composerImpl), composerImpl, 12582918, 122);
                } else {
                    // Skip path: no surface or child is emitted.
                    composerImpl.Q();
                }
                return unit;
            }
            // Any variant other than 0 lands here, and the constructors only ever set 1.
            default: {
                // Node appliers used for every emitted layout node
                b80 setModifier = u4.J;
                // These four appliers are applied to every node below in a fixed order: measure
                // policy, local map, hash through l4.s, and then modifier.
                b80 setCompositeKeyHash = u4.M;
                b80 setLocalMap = u4.K;
                b80 setMeasurePolicy = u4.L;
                x80 composer2 = (x80) obj;
                int changed = (Integer) obj2;
                vn horizontalStart = u4.w;
                uj vertical = ye1.d;
                boolean shouldRun = (changed & 3) != 2;
                int skipFlag = changed & 1;
                b61 composerImpl = (b61) composer2;
                // Same skip rule as variant 0, based on the low bits of changed.
                if (composerImpl.N(skipFlag, shouldRun)) {
                    // Outer column modifier, based on g03.c with a fixed 16.0F argument.
                    ey1 paddingAll = ak0.Z(g03.c, 16.0F);
                    s50 columnMeasurePolicy = q50.a(vertical, horizontalStart, composerImpl, 0);
                    // Every node below repeats this sequence: build the policy, hash T, read l(),
                    // resolve the modifier with q1.P, call Z, then call k with nodeFactory when S
                    // is true or i0 otherwise. Reordering these steps breaks the pairing with the
                    // fk3.r and l4.s calls that follow.
                    int hashCode = Long.hashCode(composerImpl.T);
                    uc2 currentLocalScope = composerImpl.l();
                    ey1 resolvedModifier = q1.P(composerImpl, paddingAll);
                    composerImpl.Z();
                    boolean inserting = composerImpl.S;
                    sd1 nodeFactory = li1.W;
                    if (inserting) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    fk3.r(composerImpl, setMeasurePolicy, columnMeasurePolicy);
                    fk3.r(composerImpl, setLocalMap, currentLocalScope);
                    l4.s(hashCode, composerImpl, setCompositeKeyHash, composerImpl);
                    fk3.r(composerImpl, setModifier, resolvedModifier);

                    // Header row: title, subtitle, color tags and close button
                    by1 modifierCompanion = by1.a;
                    // Header row modifier, built from by1.a and a 1.0F argument to g03.d.
                    ey1 headerModifier = g03.d(modifierCompanion, 1.0F);
                    wn centerVertically = u4.u;
                    // The xj built with 12.0F, true and AssertUtils(4) is created again, with the
                    // same arguments, for the content row and the angle list.
                    sn2 headerRowPolicy = rn2.a(new xj(12.0F, true, new AssertUtils((byte) 4)), centerVertically, composerImpl, 48);
                    int hashCode2 = Long.hashCode(composerImpl.T);
                    uc2 currentLocalScope2 = composerImpl.l();
                    ey1 resolvedModifier2 = q1.P(composerImpl, headerModifier);
                    composerImpl.Z();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    fk3.r(composerImpl, setMeasurePolicy, headerRowPolicy);
                    fk3.r(composerImpl, setLocalMap, currentLocalScope2);
                    l4.s(hashCode2, composerImpl, setCompositeKeyHash, composerImpl);
                    // Unlike the other nodes, the header row has no separate fk3.r call for
                    // setModifier. l4.d receives resolvedModifier2 and setModifier, and its bj1
                    // result becomes the title column's modifier.
                    bj1 titleWeight = l4.d(composerImpl, resolvedModifier2, setModifier, 1.0F, true);
                    s50 columnMeasurePolicy2 = q50.a(vertical, horizontalStart, composerImpl, 0);
                    int hashCode3 = Long.hashCode(composerImpl.T);
                    uc2 currentLocalScope3 = composerImpl.l();
                    ey1 resolvedModifier3 = q1.P(composerImpl, titleWeight);
                    composerImpl.Z();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    fk3.r(composerImpl, setMeasurePolicy, columnMeasurePolicy2);
                    fk3.r(composerImpl, setLocalMap, currentLocalScope3);
                    l4.s(hashCode3, composerImpl, setCompositeKeyHash, composerImpl);
                    fk3.r(composerImpl, setModifier, resolvedModifier3);
                    du0 typographyKey = dm3.a_2;
                    // Text styles are read by casting the value j returns for dm3.a_2 to am3. The
                    // title uses field h, the subtitle l, the sidebar label n, and the placeholder
                    // message k.
                    qf3 titleStyle = ((am3) composerImpl.j(typographyKey)).h;
                    b41 fontWeight = b41.j;
                    Callback4 colors = this.colors;
                    long titleColor = colors.titleColor;
                    // The title passes b41.j as font weight, while the subtitle passes null there.
                    // Both take their colour from colors.
                    ve3.b(this.title, null, titleColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131002);
                    qf3 subtitleStyle = ((am3) composerImpl.j(typographyKey)).l;
                    long subtitleColor = colors.subtitleColor;
                    ve3.b(this.subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 131066);
                    // Closes the title column opened above.
                    composerImpl.p(true);
                    // W and p(false) bracket the loop, so any number of ColorTag calls, including
                    // none for an empty list, sits inside one group.
                    composerImpl.W(-1776185308);
                    for (ia2 item : (List<ia2>) this.menuItems) {
                        // One tag per element, in list order, with the element's b50 field a
                        // passed as the second argument.
                        ComposeRenderKt.ColorTag((String) item.e, ((b50) item.f).a, false, false, composerImpl, 0, 12);
                    }
                    composerImpl.p(false);
                    // The close action passes onClose unchanged and uses a fixed label string.
                    ComposeRenderKt.IconAction(q1.D(), "\u5173\u95ed", this.onClose, null, 0.0F, composerImpl, 48, 24);
                    // Closes the header row. The content row that follows is a sibling inside the
                    // outer column.
                    composerImpl.p(true);

                    // Content row: angle sidebar and player area
                    zz0 fillMaxSize = g03.c;
                    // Content row modifier built from g03.c, with 12.0F as the second of its four
                    // float arguments.
                    ey1 contentModifier = ak0.d0(fillMaxSize, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                    sn2 contentRowPolicy = rn2.a(new xj(12.0F, true, new AssertUtils((byte) 4)), u4.t, composerImpl, 0);
                    int hashCode4 = Long.hashCode(composerImpl.T);
                    uc2 currentLocalScope4 = composerImpl.l();
                    ey1 resolvedModifier4 = q1.P(composerImpl, contentModifier);
                    composerImpl.Z();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    fk3.r(composerImpl, setMeasurePolicy, contentRowPolicy);
                    fk3.r(composerImpl, setLocalMap, currentLocalScope4);
                    l4.s(hashCode4, composerImpl, setCompositeKeyHash, composerImpl);
                    fk3.r(composerImpl, setModifier, resolvedModifier4);
                    // The sidebar modifier combines fixed sizes, on2.a(16.0F) and
                    // colors.shadowColor with ak0.I0. The video box reuses that same I0 value with
                    // b50.b.
                    ey1 sidebarBase = c0.r(g03.c(g03.q(modifierCompanion, 230.0F), 1.0F), on2.a(16.0F));
                    long sidebarColor = colors.shadowColor;
                    u91 backgroundShape = ak0.I0;
                    ey1 sidebarModifier = ak0.Z(nl3.I(sidebarBase, sidebarColor, backgroundShape), 12.0F);
                    s50 columnMeasurePolicy3 = q50.a(vertical, horizontalStart, composerImpl, 0);
                    int hashCode5 = Long.hashCode(composerImpl.T);
                    uc2 currentLocalScope5 = composerImpl.l();
                    ey1 resolvedModifier5 = q1.P(composerImpl, sidebarModifier);
                    composerImpl.Z();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    fk3.r(composerImpl, setMeasurePolicy, columnMeasurePolicy3);
                    fk3.r(composerImpl, setLocalMap, currentLocalScope5);
                    l4.s(hashCode5, composerImpl, setCompositeKeyHash, composerImpl);
                    fk3.r(composerImpl, setModifier, resolvedModifier5);
                    ArrayList arrayList = this.viewAngles;
                    // The label is a fixed prefix, the number of angles and a fixed suffix. For
                    // example, 3 angles put "3" between them, and an empty list shows "0".
                    String str = "\u89c6\u89d2\uff08" + arrayList.size() + "\uff09";
                    du0 typographyKey2 = dm3.a_2;
                    qf3 labelStyle = ((am3) composerImpl.j(typographyKey2)).n;
                    long valueColor = colors.valueColor;
                    ve3.b(str, ak0.d0(modifierCompanion, 0.0F, 0.0F, 0.0F, 8.0F, 7), valueColor, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, labelStyle, composerImpl, 0, 0, 131064);
                    bj1 listWeight = new bj1(1.0F, true);
                    xj listArrangement = new xj(12.0F, true, new AssertUtils((byte) 4));
                    // The list content object is rebuilt when h returns true for viewAngles or
                    // when K returns the w80.a marker. Otherwise the stored ContinuationDispatcher
                    // is reused, so a new angleIndexState holder alone does not replace it.
                    boolean anglesChanged = composerImpl.h(arrayList);
                    Object rememberedValue = composerImpl.K();
                    ta2 angleIndexState = this.angleIndexState;
                    vj emptyValue = w80.a;
                    if (anglesChanged || rememberedValue == emptyValue) {
                        rememberedValue = new ContinuationDispatcher(arrayList, angleIndexState, (byte) 15);
                        composerImpl.f0(rememberedValue);
                    }
                    // The remembered object is handed to rt0.h as a c51 and fills the list that
                    // uses a 1.0F, true weight.
                    rt0.h(listWeight, null, null, listArrangement, null, null, false, null, (c51) rememberedValue, composerImpl, 0, 494);
                    Boolean bool = this.showCrop;
                    c51 transformer;
                    // transformer is assigned inside the condition, so it is non-null whenever
                    // this branch runs. If bool is null, onCropChange is never read.
                    if (bool != null && (transformer = this.onCropChange) != null) {
                        // Each branch opens a W group with its own integer and closes it with
                        // p(false), so choosing a branch changes only which key is used, not the
                        // call pairing.
                        composerImpl.W(-574894841);
                        // Passes showCrop as the current value and onCropChange as the handler,
                        // plus a fixed title and a fixed long description.
                        c0.h("\u88c1\u526a\u663e\u793a", bool, transformer, ak0.d0(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13), null,
                                "\u4e0e\u300c\u5e94\u7528\u8bbe\u7f6e \u2192 \u76f8\u673a\u6807\u5b9a \u2192 \u542f\u7528\u753b\u9762\u88c1\u526a\u300d\u91cc\u7684\u884c\u8f66\u8bb0\u5f55\u5f00\u5173\u662f\u540c\u4e00\u4e2a\uff1b\u5f55\u50cf\u6587\u4ef6\u59cb\u7ec8\u662f\u5168\u5e45\u7684\uff0c\u8fd9\u91cc\u53ea\u51b3\u5b9a\u56de\u653e\u65f6\u6309\u4e0d\u6309\u6807\u5b9a\u6846\u53d6\u666f\u3002",
                                false, composerImpl, 6, 80);
                        composerImpl.p(false);
                    } else {
                        composerImpl.W(-574425873);
                        composerImpl.p(false);
                    }
                    r41 valueSource = this.onSettings;
                    if (valueSource != null) {
                        composerImpl.W(-574178462);
                        // The settings control calls onSettings and uses cw1.f as its content.
                        d1.l(valueSource, ak0.d0(g03.d(modifierCompanion, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), false, null, null, null, null,
                                cw1.f, composerImpl, 805306368, 508);
                        composerImpl.p(false);
                    } else {
                        composerImpl.W(-573550929);
                        composerImpl.p(false);
                    }
                    // Closes the sidebar column. The player column that follows is the content
                    // row's second child.
                    composerImpl.p(true);

                    // Player area
                    ey1 playerModifier = g03.c(new bj1(1.0F, true), 1.0F);
                    // Player column, with a modifier combining a 1.0F, true weight and a 1.0F
                    // argument to g03.c.
                    s50 columnMeasurePolicy4 = q50.a(vertical, horizontalStart, composerImpl, 0);
                    int hashCode6 = Long.hashCode(composerImpl.T);
                    uc2 currentLocalScope6 = composerImpl.l();
                    ey1 resolvedModifier6 = q1.P(composerImpl, playerModifier);
                    composerImpl.Z();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    fk3.r(composerImpl, setMeasurePolicy, columnMeasurePolicy4);
                    fk3.r(composerImpl, setLocalMap, currentLocalScope6);
                    l4.s(hashCode6, composerImpl, setCompositeKeyHash, composerImpl);
                    fk3.r(composerImpl, setModifier, resolvedModifier6);
                    AngleVideo angleVideo = this.cameraInfo;
                    j51 cameraRenderer = this.cameraRenderer;
                    ta2 indexState = this.indexState;
                    k12 cropState = this.cropState;
                    // The renderer is called only when both cameraInfo and cameraRenderer are
                    // present. It receives the current index value and the crop value read at this
                    // moment.
                    if (angleVideo != null && cameraRenderer != null) {
                        composerImpl.W(35667108);
                        Integer currentIndex = indexState.g();
                        Boolean cropped = (Boolean) cropState.getValue();
                        cameraRenderer.j(angleVideo, currentIndex, cropped, composerImpl, 0);
                        composerImpl.p(false);
                    } else {
                        composerImpl.W(35761286);
                        composerImpl.p(false);
                    }
                    // The video box also takes a 1.0F, true weight and on2.a(16.0F). Its ak0.d0
                    // argument is 12 when cameraRenderer exists and 0 otherwise, regardless of
                    // cameraInfo.
                    ey1 videoBoxModifier = nl3.I(c0.r(ak0.d0(g03.d(new bj1(1.0F, true), 1.0F), 0.0F, cameraRenderer != null ? 12.0F : 0.0F,
                            0.0F, 0.0F, 13), on2.a(16.0F)), b50.b, backgroundShape);
                    lw1 boxPolicy = hp.c(u4.k, false);
                    int hashCode7 = Long.hashCode(composerImpl.T);
                    uc2 currentLocalScope7 = composerImpl.l();
                    ey1 resolvedModifier7 = q1.P(composerImpl, videoBoxModifier);
                    composerImpl.Z();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    fk3.r(composerImpl, setMeasurePolicy, boxPolicy);
                    fk3.r(composerImpl, setLocalMap, currentLocalScope7);
                    l4.s(hashCode7, composerImpl, setCompositeKeyHash, composerImpl);
                    fk3.r(composerImpl, setModifier, resolvedModifier7);
                    // boxScope.d combines u4.o for the placeholder and u4.r for the controls with
                    // the base modifier.
                    u4 boxScope = u4.C;
                    // A null cameraInfo and a cameraInfo with a null title both take the
                    // placeholder path.
                    String videoTitle = angleVideo != null ? angleVideo.title : null;
                    k12 selectedAngle = this.selectedAngle;
                    ta2 progressState = this.progressState;
                    sa2 zoomState = this.zoomState;
                    k12 autoCrop = this.autoCrop;
                    sa2 scaleState = this.scaleState;
                    if (videoTitle != null) {
                        composerImpl.W(1702007349);
                        // Cast and unboxed from autoCrop's value, and the same value is read again
                        // for the controls.
                        boolean animated = (Boolean) autoCrop.getValue();
                        float floatValue = scaleState.g();
                        Integer num = (Integer) selectedAngle.getValue();
                        // Each remembered lambda follows the same rule: it is rebuilt when f
                        // reports its key changed or K returns the empty marker, and otherwise the
                        // stored object is reused.
                        boolean changed2 = composerImpl.f(selectedAngle);
                        Object rememberedValue2 = composerImpl.K();
                        if (changed2 || rememberedValue2 == emptyValue) {
                            rememberedValue2 = new ValueSourceLambda(selectedAngle, (byte) 3);
                            composerImpl.f0(rememberedValue2);
                        }
                        r41 valueSource2 = (r41) rememberedValue2;
                        // The non-short-circuit | makes all three f calls run on every pass, so
                        // how many calls happen never depends on earlier results.
                        boolean changedInstance = composerImpl.f(indexState) | composerImpl.f(progressState) | composerImpl.f(zoomState);
                        Object rememberedValue3 = composerImpl.K();
                        if (changedInstance || rememberedValue3 == emptyValue) {
                            rememberedValue3 = new ComposeScreenLambda(indexState, progressState, zoomState, (byte) 2);
                            composerImpl.f0(rememberedValue3);
                        }
                        g51 function2 = (g51) rememberedValue3;
                        k12 fullscreenState = this.fullscreenState;
                        boolean changed3 = composerImpl.f(fullscreenState);
                        Object rememberedValue4 = composerImpl.K();
                        if (changed3 || rememberedValue4 == emptyValue) {
                            rememberedValue4 = new ValueSourceLambda(fullscreenState, (byte) 4);
                            composerImpl.f0(rememberedValue4);
                        }
                        r41 valueSource3 = (r41) rememberedValue4;
                        boolean changed4 = composerImpl.f(cropState);
                        // k12 is assigned to i43 here, and fullscreen is read after the slider is
                        // drawn to decide whether the poster is shown.
                        i43 fullscreen = fullscreenState;
                        Object rememberedValue5 = composerImpl.K();
                        if (changed4 || rememberedValue5 == emptyValue) {
                            rememberedValue5 = new StateReaderLambda(cropState, (byte) 14);
                            composerImpl.f0(rememberedValue5);
                        }
                        // The slider receives current values: autoCrop, scaleState, selectedAngle,
                        // the four remembered lambdas, angleVideo.crop and g03.c.
                        VideoPlayerUi.drawSliderSetting(videoTitle, animated, floatValue, num, valueSource2, function2, valueSource3, (c51) rememberedValue5, angleVideo.crop, fillMaxSize, composerImpl, 805306368);
                        ba poster = angleVideo.poster;
                        VideoCropFraction videoCropFraction = angleVideo.crop;
                        // The poster is drawn over the slider only when fullscreen is false and a
                        // poster exists. Either condition failing leaves an empty group.
                        if (!(Boolean) fullscreen.getValue() && poster != null) {
                            composerImpl.W(1703309690);
                            // The poster's c51 is cached per crop instance, so a new
                            // VideoCropFraction object rebuilds it even if its values are equal.
                            boolean changed5 = composerImpl.f(videoCropFraction);
                            Object rememberedValue6 = composerImpl.K();
                            if (changed5 || rememberedValue6 == emptyValue) {
                                rememberedValue6 = new ActionDispatcher2(videoCropFraction, (byte) 24);
                                composerImpl.f0(rememberedValue6);
                            }
                            // The poster is drawn with a modifier from o8.v that combines g03.c
                            // with the remembered crop transformer.
                            mu0.c(poster, null, o8.v(fillMaxSize, (c51) rememberedValue6), wa0.c, composerImpl, 24624, 232);
                            composerImpl.p(false);
                        } else {
                            composerImpl.W(1704617580);
                            composerImpl.p(false);
                        }
                        composerImpl.p(false);
                    } else {
                        composerImpl.W(1704643372);
                        composerImpl.p(false);
                    }
                    // This second check is the exact opposite of the first, so one of the two
                    // always emits content and the other an empty group.
                    if (videoTitle == null) {
                        // Placeholder shown when the angle has no recording
                        composerImpl.W(1704778532);
                        ey1 placeholderModifier = boxScope.d(modifierCompanion, u4.o);
                        s50 columnMeasurePolicy5 = q50.a(vertical, u4.x, composerImpl, 48);
                        int hashCode8 = Long.hashCode(composerImpl.T);
                        uc2 currentLocalScope8 = composerImpl.l();
                        ey1 resolvedModifier8 = q1.P(composerImpl, placeholderModifier);
                        composerImpl.Z();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.i0();
                        }
                        fk3.r(composerImpl, setMeasurePolicy, columnMeasurePolicy5);
                        fk3.r(composerImpl, setLocalMap, currentLocalScope8);
                        l4.s(hashCode8, composerImpl, setCompositeKeyHash, composerImpl);
                        fk3.r(composerImpl, setModifier, resolvedModifier8);
                        gb1 videocamIcon = jl3.c();
                        long white = b50.c;
                        // The icon tint is built by passing 0.35F with b50.c. The message colour
                        // passes 0.75F with the same base.
                        long iconTint = b50.b(0.35F, white);
                        ab1.a(videocamIcon, null, g03.m(modifierCompanion, 56.0F), iconTint, composerImpl, 3504, 0);
                        // Without cameraInfo the message is just the fixed suffix with its leading
                        // space. Otherwise the subtitle comes first.
                        String message = (angleVideo != null ? angleVideo.subtitle : "")
                                .concat(" \u00b7 \u8be5\u89c6\u89d2\u65e0\u5f55\u50cf\u6587\u4ef6");
                        long messageColor = b50.b(0.75F, white);
                        qf3 messageStyle = ((am3) composerImpl.j(typographyKey2)).k;
                        ve3.b(message, ak0.d0(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13), messageColor, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, messageStyle, composerImpl, 384, 0, 131064);
                        // p(true) closes the placeholder column, and p(false) then closes its W
                        // group.
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        composerImpl.W(1705770284);
                        composerImpl.p(false);
                    }
                    // The angle index is read on every pass and handed to b73.b next to
                    // pointerKey.
                    Integer angleIndex = angleIndexState.g();
                    i43 controlsVisible = this.controlsVisible;
                    boolean changedInstance2 = composerImpl.f(controlsVisible);
                    Object rememberedValue7 = composerImpl.K();
                    ta2 orientationState = this.orientationState;
                    // The handler is cached only on controlsVisible, so the orientationState
                    // captured first stays in use until controlsVisible's identity changes.
                    if (changedInstance2 || rememberedValue7 == emptyValue) {
                        rememberedValue7 = new PointerHandler(controlsVisible, orientationState, (byte) 0);
                        composerImpl.f0(rememberedValue7);
                    }
                    PointerInputEventHandler handler = (PointerInputEventHandler) rememberedValue7;
                    // The pointer layer covers g03.c and is emitted on every pass, even when the
                    // controls are hidden.
                    hp.a(b73.b(fillMaxSize, this.pointerKey, angleIndex, handler), composerImpl, 0);

                    // Player controls fade in and out with their visibility
                    float targetAlpha = ((Boolean) controlsVisible.getValue()).booleanValue() ? 1.0F : 0.0F;
                    composerImpl.W(1144115775);
                    // The spec from d1.g0 is kept in a W(1144115775) group keyed on the constant
                    // 0.01F, so after the first pass it is reused.
                    boolean changed6 = composerImpl.c(0.01F);
                    Object rememberedSpec = composerImpl.K();
                    if (changed6 || rememberedSpec == emptyValue) {
                        rememberedSpec = d1.g0(0.0F, 0.0F, 0.01F, 3);
                        composerImpl.f0(rememberedSpec);
                    }
                    p33 alphaSpec = (p33) rememberedSpec;
                    composerImpl.p(false);
                    // Animates from the current value toward targetAlpha under the label
                    // "player-controls". The result is read twice below.
                    i43 animateFloat = vd.b(targetAlpha, cw1.q0, alphaSpec, null, "player-controls", composerImpl, 24576, 0);
                    // Controls are composed only while the animated value is above 0.01. For
                    // example, 0.008 during a fade-out removes them, and 0.5 keeps them with alpha
                    // 0.5.
                    if (((Number) animateFloat.getValue()).floatValue() > 0.01F) {
                        composerImpl.W(1706724929);
                        ey1 alpha = c0.l(boxScope.d(modifierCompanion, u4.r), ((Number) animateFloat.getValue()).floatValue());
                        // A null cameraInfo passes false. Otherwise its enabled flag is used.
                        boolean enabled = angleVideo != null && angleVideo.enabled;
                        boolean booleanValue3 = (Boolean) autoCrop.getValue();
                        float floatValue2 = zoomState.g();
                        // A positive progress value is divided by 1000 with truncation, so 90500
                        // gives 90. At zero or below, cameraInfo.durationSec is used, or 0 when
                        // cameraInfo is null.
                        int duration = progressState.g() > 0 ? progressState.g() / 1000 : angleVideo != null ? angleVideo.durationSec : 0;
                        float floatValue3 = scaleState.g();
                        Label label2 = this.primaryLabel;
                        String primaryText = label2 != null ? label2.text : null;
                        Label label3 = this.secondaryLabel;
                        String secondaryText = label3 != null ? label3.text : null;
                        Object rememberedValue8 = composerImpl.K();
                        // OrientationSource and the ContinuationDispatcher below have no key. They
                        // are built once and then reused, no matter which holders are passed
                        // later.
                        if (rememberedValue8 == emptyValue) {
                            rememberedValue8 = new OrientationSource(orientationState, (byte) 0);
                            composerImpl.f0(rememberedValue8);
                        }
                        r41 valueSource4 = (r41) rememberedValue8;
                        // CounterToggleAction captures orientationState but is rebuilt only when
                        // autoCrop changes.
                        boolean changed7 = composerImpl.f(autoCrop);
                        Object rememberedValue9 = composerImpl.K();
                        if (changed7 || rememberedValue9 == emptyValue) {
                            rememberedValue9 = new CounterToggleAction(orientationState, autoCrop);
                            composerImpl.f0(rememberedValue9);
                        }
                        r41 valueSource5 = (r41) rememberedValue9;
                        // StateFunction is keyed on zoomState, progressState and selectedAngle,
                        // but not on the orientationState it also captures.
                        boolean changed8 = composerImpl.f(zoomState) | composerImpl.f(progressState) | composerImpl.f(selectedAngle);
                        Object rememberedValue10 = composerImpl.K();
                        if (changed8 || rememberedValue10 == emptyValue) {
                            rememberedValue10 = new StateFunction(orientationState, zoomState, progressState, selectedAngle);
                            composerImpl.f0(rememberedValue10);
                        }
                        c51 transformer2 = (c51) rememberedValue10;
                        Object rememberedValue11 = composerImpl.K();
                        if (rememberedValue11 == emptyValue) {
                            rememberedValue11 = new ContinuationDispatcher(orientationState, scaleState, (byte) 16);
                            composerImpl.f0(rememberedValue11);
                        }
                        // Passes current values, the remembered callbacks, the label texts,
                        // onPrevious, onNext and the faded modifier.
                        VideoPlayerUi.drawTimeSeekBar(enabled, booleanValue3, floatValue2, duration, floatValue3, valueSource4, valueSource5, transformer2, (c51) rememberedValue11, primaryText, secondaryText, this.onPrevious, this.onNext, alpha, composerImpl, 100859904);
                        composerImpl.p(false);
                    } else {
                        composerImpl.W(1708329644);
                        composerImpl.p(false);
                    }
                    // These four closes end, in order, the video box, the player column, the
                    // content row and the outer column.
                    composerImpl.p(true);
                    composerImpl.p(true);
                    composerImpl.p(true);
                    composerImpl.p(true);
                } else {
                    // Skip path for variant 1: nothing is emitted.
                    composerImpl.Q();
                }
                return unit;
            }
        }
    }
}
