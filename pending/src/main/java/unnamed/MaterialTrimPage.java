/*
 * Builds a crop-editing page with three parts: a header holding a title, a description and a close
 * action; a row of seat/mode chips that ends with the screen's default-name label; and a body
 * holding the crop editor, a position caption and a slot grid. The two constructors differ only in
 * the order of their first two parameters, and they set kind to 1 or 0. f switches on kind. A
 * kind-1 instance draws a surface in theme.surfaceColor whose content is a new kind-0 copy of
 * every field. Callbacks handed down are cached in the composer's remembered slots and rebuilt
 * when their keys change.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

/**
 * kind 0 draws the crop page content; kind 1 wraps that content in a full-size surface.
 */
public final class MaterialTrimPage implements g51 {

    /**
     * Chooses the branch in f: 0 draws the page, and any other value goes to the wrapping branch.
     * Only the two constructors set it, to 0 or 1, and it is final.
     */
    public final byte kind;
    public final AppTheme theme;
    public final List items;
    public final String defaultName;
    /**
     * Read only for the default-name label colour: when it is non-null and isIdentity() is false,
     * the label uses theme.accentColor.
     */
    public final ScreensaverCrop selected;
    public final SeatItem selectedItem;
    public final k12 onSelect;
    /**
     * Its size gives the caption total and chooses the editor placeholder text. Together with
     * slotCount and padding it keys both pager actions.
     */
    public final List slots;
    /**
     * Used as a zero-based position: the caption receives slotCount + 1, so 0 is shown as the
     * first slot.
     */
    public final int slotCount;
    public final Set selectedSlots;
    public final Set expandedSlots;
    public final boolean enabled;
    /**
     * Passed as the crop to both cropEditor and slotGrid.
     */
    public final ScreensaverCrop sizeSpec;
    public final CameraController padding;
    public final String slotKey;
    public final g51 content;
    public final float cornerRadius;
    public final Float maxSize;
    /**
     * When null, cropEditor gets hasSource false and the caption shows the import hint instead of
     * a position.
     */
    public final ImportedMedia source;
    public final k12 onPreview;
    public final k12 onDone;
    public final r41 onClose;

    /**
     * Sets kind 1. The parameter order, theme then onClose, is the only thing that tells this
     * constructor from the other one, so swapping those two arguments at a call site produces the
     * other kind.
     */
    public MaterialTrimPage(AppTheme theme, r41 onClose, List items, String defaultName, ScreensaverCrop selected, SeatItem selectedItem, k12 onSelect, List slots, int slotCount, Set selectedSlots, Set expandedSlots, boolean enabled, ScreensaverCrop sizeSpec, CameraController padding, String slotKey, g51 content, float cornerRadius, Float maxSize, ImportedMedia source, k12 onPreview, k12 onDone) {
        this.kind = (byte) 1;
        this.theme = theme;
        this.onClose = onClose;
        this.items = items;
        this.defaultName = defaultName;
        this.selected = selected;
        this.selectedItem = selectedItem;
        this.onSelect = onSelect;
        this.slots = slots;
        this.slotCount = slotCount;
        this.selectedSlots = selectedSlots;
        this.expandedSlots = expandedSlots;
        this.enabled = enabled;
        this.sizeSpec = sizeSpec;
        this.padding = padding;
        this.slotKey = slotKey;
        this.content = content;
        this.cornerRadius = cornerRadius;
        this.maxSize = maxSize;
        this.source = source;
        this.onPreview = onPreview;
        this.onDone = onDone;
    }

    /**
     * Sets kind 0. The wrapping branch of f calls this constructor and passes every field through
     * unchanged, so any new field must also be added to that call.
     */
    public MaterialTrimPage(r41 onClose, AppTheme theme, List items, String defaultName, ScreensaverCrop selected, SeatItem selectedItem, k12 onSelect, List slots, int slotCount, Set selectedSlots, Set expandedSlots, boolean enabled, ScreensaverCrop sizeSpec, CameraController padding, String slotKey, g51 content, float cornerRadius, Float maxSize, ImportedMedia source, k12 onPreview, k12 onDone) {
        this.kind = (byte) 0;
        this.onClose = onClose;
        this.theme = theme;
        this.items = items;
        this.defaultName = defaultName;
        this.selected = selected;
        this.selectedItem = selectedItem;
        this.onSelect = onSelect;
        this.slots = slots;
        this.slotCount = slotCount;
        this.selectedSlots = selectedSlots;
        this.expandedSlots = expandedSlots;
        this.enabled = enabled;
        this.sizeSpec = sizeSpec;
        this.padding = padding;
        this.slotKey = slotKey;
        this.content = content;
        this.cornerRadius = cornerRadius;
        this.maxSize = maxSize;
        this.source = source;
        this.onPreview = onPreview;
        this.onDone = onDone;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                b80 modifierProp4 = u4.J;
                b80 modifierProp = u4.M;
                b80 modifierProp3 = u4.K;
                b80 modifierProp2 = u4.L;
                x80 composer = (x80) p1;
                int intValue = (Integer) p2;
                vn startAlignment = u4.w;
                // Worked bits: intValue 2 gives changed false and forceBit 0; intValue 3 gives
                // changed true and forceBit 1; intValue 0 gives changed true and forceBit 0.
                boolean changed = (intValue & 3) != 2;
                int forceBit = intValue & 1;
                b61 composer2 = (b61) composer;
                if (composer2.N(forceBit, changed)) {
                    // The outer node applies ak0.Z with 16F to g03.c, and its children are spaced
                    // by xj(12F).
                    ey1 paddedModifier = ak0.Z(g03.c, 16.0F);
                    s50 pagePolicy = q50.a(new xj(12.0F, true, new a((byte) 4)), startAlignment, composer2, 0);
                    int iHashCode = Long.hashCode(composer2.T);
                    uc2 owner = composer2.l();
                    ey1 resolvedModifier = q1.P(composer2, paddedModifier);
                    q80.c.getClass();
                    // Every nested node repeats the same steps: composer2.Z(), then k(nodeFactory)
                    // when composer2.S is true or i0() otherwise, then fk3.r for the policy, fk3.r
                    // for the owner, l4.s with the hash of T, and fk3.r for the resolved modifier.
                    // Each copy uses the same four modifierProp keys in the same order.
                    composer2.Z();
                    boolean inserting = composer2.S;
                    sd1 nodeFactory = li1.W;
                    if (inserting) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.i0();
                    }
                    fk3.r(composer2, modifierProp2, pagePolicy);
                    fk3.r(composer2, modifierProp3, owner);
                    l4.s(iHashCode, composer2, modifierProp, composer2);
                    fk3.r(composer2, modifierProp4, resolvedModifier);
                    by1 modifierCompanion = by1.a;
                    ey1 headerModifier = g03.d(modifierCompanion, 1.0F);
                    wn centerAlignment = u4.u;
                    sn2 headerPolicy = rn2.a(new xj(12.0F, true, new a((byte) 4)), centerAlignment, composer2, 48);
                    int iHashCode2 = Long.hashCode(composer2.T);
                    uc2 owner2 = composer2.l();
                    ey1 resolvedModifier2 = q1.P(composer2, headerModifier);
                    composer2.Z();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.i0();
                    }
                    fk3.r(composer2, modifierProp2, headerPolicy);
                    fk3.r(composer2, modifierProp3, owner2);
                    l4.s(iHashCode2, composer2, modifierProp, composer2);
                    fk3.r(composer2, modifierProp4, resolvedModifier2);
                    // With the literal 1.0F this check never fires, and the clamp below also
                    // yields 1.0F, so bj1 always gets 1.0F and true.
                    if (!(1.0F > 0.0)) {
                        yc1.a("invalid weight; must be greater than zero");
                    }
                    bj1 spacerSize = new bj1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    s50 titlePolicy = q50.a(ye1.d, startAlignment, composer2, 0);
                    int iHashCode3 = Long.hashCode(composer2.T);
                    uc2 owner3 = composer2.l();
                    ey1 resolvedModifier3 = q1.P(composer2, spacerSize);
                    composer2.Z();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.i0();
                    }
                    fk3.r(composer2, modifierProp2, titlePolicy);
                    fk3.r(composer2, modifierProp3, owner3);
                    l4.s(iHashCode3, composer2, modifierProp, composer2);
                    fk3.r(composer2, modifierProp4, resolvedModifier3);
                    du0 typographyKey = dm3.a_2;
                    qf3 titleStyle = ((am3) composer2.j(typographyKey)).h;
                    b41 titleWeight = b41.j;
                    AppTheme theme = this.theme;
                    // The title uses typography field h with weight b41.j and theme.titleColor.
                    // The description below uses field l with theme.bodyColor.
                    ve3.b("画面裁剪 · 逐素材", null, theme.titleColor, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 1572870, 0, 131002);
                    qf3 bodyStyle = ((am3) composer2.j(typographyKey)).l;
                    ve3.b("每个素材在主驾全屏 / 主驾应用窗口 / 副驾全屏各裁一份（没有副驾屏时只有主驾两份）。未单独设置的槽位沿用该屏默认；拖动四角 / 四边调整保留范围，框内整体拖动。", null, theme.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer2, 0, 0, 131066);
                    // Closes the title node. The p(true) after the close action closes the header
                    // node. Across f, the six Z() calls are matched by six p(true) calls in the
                    // same nesting order.
                    composer2.p(true);
                    gb1 closeIcon = q1.D();
                    r41 onClose = this.onClose;
                    // The same onClose r41 is also passed to slotGrid later, so both places
                    // trigger one callback.
                    ComposeRenderKt.actionButton(closeIcon, "关闭", onClose, null, 0.0F, composer2, 48, 24);
                    composer2.p(true);
                    ey1 slotRowModifier = g03.d(modifierCompanion, 1.0F);
                    sn2 slotRowPolicy = rn2.a(new xj(8.0F, true, new a((byte) 4)), centerAlignment, composer2, 48);
                    int iHashCode4 = Long.hashCode(composer2.T);
                    uc2 owner4 = composer2.l();
                    ey1 resolvedModifier4 = q1.P(composer2, slotRowModifier);
                    composer2.Z();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.i0();
                    }
                    fk3.r(composer2, modifierProp2, slotRowPolicy);
                    fk3.r(composer2, modifierProp3, owner4);
                    l4.s(iHashCode4, composer2, modifierProp, composer2);
                    fk3.r(composer2, modifierProp4, resolvedModifier4);
                    qf3 labelStyle = ((am3) composer2.j(typographyKey)).n;
                    ve3.b("编辑槽位", null, theme.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer2, 6, 0, 131066);
                    // Opens a group with W(399962647). The p(false) after the chip loop closes it.
                    composer2.W(399962647);
                    List items = this.items;
                    Iterator it = items.iterator();
                    k12 onSelect;
                    SeatItem selectedItem;
                    vj emptyValue;
                    // selectedItem, onSelect and emptyValue are assigned before the hasNext test.
                    // This way they are definitely assigned after the break, even when items is
                    // empty, and the code after the loop uses all three.
                    while (true) {
                        boolean hasNext = it.hasNext();
                        selectedItem = this.selectedItem;
                        onSelect = this.onSelect;
                        emptyValue = w80.a;
                        if (!hasNext) {
                            break;
                        }
                        SeatItem seatItem = (SeatItem) it.next();
                        // A seat value of 1 gets the passenger-seat label, and every other value
                        // gets the driver-seat label. The window-mode label from
                        // v22.windowModeLabel is appended after a separator.
                        String str = seatItem.seat == 1 ? "副驾" : "主驾";
                        List list = ScreensaverSettings.idleTimeoutOptionsMs;
                        String strConcat = l4.i(str, " · ", v22.windowModeLabel(seatItem.mode));
                        // A chip is marked selected when seatItem.equals(selectedItem) is true.
                        boolean zEquals = seatItem.equals(selectedItem);
                        boolean zChanged = composer2.f(seatItem);
                        Object objRememberedValue = composer2.K();
                        // The SeatSelectAction is rebuilt only when composer2.f(seatItem) reports
                        // a change or K() returns w80.a. onSelect is captured but is not a key.
                        if (zChanged || objRememberedValue == emptyValue) {
                            objRememberedValue = new SeatSelectAction(seatItem, onSelect, (byte) 0);
                            composer2.f0(objRememberedValue);
                        }
                        c0.chip(strConcat, zEquals, (r41) objRememberedValue, null, false, composer2, 0);
                    }
                    composer2.p(false);
                    if (!(1.0F > 0.0)) {
                        yc1.a("invalid weight; must be greater than zero");
                    }
                    // Gives e02.d a bj1 of weight 1.0F with fill true, placed between the chips
                    // and the default-name label.
                    e02.d(composer2, new bj1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                    String defaultName = this.defaultName;
                    String strConcat2 = "该屏默认：".concat(defaultName);
                    du0 typographyKey2 = dm3.a_2;
                    qf3 smallLabelStyle = ((am3) composer2.j(typographyKey2)).o;
                    ScreensaverCrop screensaverCrop = this.selected;
                    long defaultColor;
                    // Example: a selected crop whose isIdentity() is false shows the label in
                    // accentColor. A null or identity crop falls back to bodyColor.
                    if (screensaverCrop != null && !screensaverCrop.isIdentity()) {
                        defaultColor = theme.accentColor;
                    } else {
                        defaultColor = theme.bodyColor;
                    }
                    ve3.b(strConcat2, null, defaultColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallLabelStyle, composer2, 0, 0, 131066);
                    composer2.p(true);
                    zz0 modifierFillBoth = g03.c;
                    // The body node spans g03.c with 12F spacing and alignment u4.t. Its first
                    // child is the editor column and its second is the slot grid.
                    sn2 bodyPolicy = rn2.a(new xj(12.0F, true, new a((byte) 4)), u4.t, composer2, 0);
                    int iHashCode5 = Long.hashCode(composer2.T);
                    uc2 owner5 = composer2.l();
                    ey1 resolvedModifier5 = q1.P(composer2, modifierFillBoth);
                    q80.c.getClass();
                    composer2.Z();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.i0();
                    }
                    fk3.r(composer2, modifierProp2, bodyPolicy);
                    fk3.r(composer2, modifierProp3, owner5);
                    l4.s(iHashCode5, composer2, modifierProp, composer2);
                    // Here l4.d replaces the fourth fk3.r call. Its result, passed through g03.c
                    // with 1.0F, becomes the editor column's modifier.
                    ey1 editorColumnModifier = g03.c(l4.d(composer2, resolvedModifier5, modifierProp4, 1.0F, true), 1.0F);
                    s50 editorPolicy = q50.a(new xj(8.0F, true, new a((byte) 4)), startAlignment, composer2, 0);
                    int iHashCode6 = Long.hashCode(composer2.T);
                    uc2 owner6 = composer2.l();
                    ey1 resolvedModifier6 = q1.P(composer2, editorColumnModifier);
                    composer2.Z();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.i0();
                    }
                    fk3.r(composer2, modifierProp2, editorPolicy);
                    fk3.r(composer2, modifierProp3, owner6);
                    l4.s(iHashCode6, composer2, modifierProp, composer2);
                    ey1 editorModifier = g03.d(l4.d(composer2, resolvedModifier6, modifierProp4, 1.0F, true), 1.0F);
                    // getValue() is called on every pass, so cropEditor always receives the
                    // PreviewState current at that pass.
                    PreviewState preview = (PreviewState) this.onPreview.getValue();
                    ImportedMedia importedMedia = this.source;
                    boolean hasSource = importedMedia != null;
                    List slots = this.slots;
                    // An empty slots list gives the no-material text. Otherwise the text says the
                    // frame is loading or failed to load, and that dragging the crop still works.
                    String placeholder = slots.isEmpty() ? "暂无可裁剪素材" : "素材画面读取中 / 读取失败，仍可拖动调整保留范围";
                    String slotKey = this.slotKey;
                    // Keyed on slotKey and selectedItem, with onDone captured but not a key.
                    // StateUpdateAction3 kind 0 goes to cropEditor, and the kind-1 instance built
                    // later goes to slotGrid.
                    boolean zChanged2 = composer2.f(slotKey) | composer2.f(selectedItem);
                    Object objRememberedValue2 = composer2.K();
                    k12 onDone = this.onDone;
                    if (zChanged2 || objRememberedValue2 == emptyValue) {
                        objRememberedValue2 = new StateUpdateAction3(slotKey, selectedItem, onDone, (byte) 0);
                        composer2.f0(objRememberedValue2);
                    }
                    c51 onCropChange = (c51) objRememberedValue2;
                    float cornerRadius = this.cornerRadius;
                    Float maxSize = this.maxSize;
                    ScreensaverCrop crop = this.sizeSpec;
                    ak0.cropEditor(editorModifier, preview, cornerRadius, maxSize, crop, hasSource, placeholder, onCropChange, composer2, 0);
                    int slotCount = this.slotCount;
                    String sb;
                    // A null source always gives the import hint, whatever slots holds.
                    if (importedMedia == null) {
                        sb = "暂无可裁剪素材：请先在「我的素材」导入图片 / 视频并加入播放列表";
                    } else {
                        // Example: slotCount 2 with three slots passes 3 and 3 to bx0.p. The path
                        // /a/b/clip.mp4 gives the name clip.mp4 through File.getName(), and that
                        // name is appended.
                        int i3 = slotCount + 1;
                        int size = slots.size();
                        String name = new File(importedMedia.path).getName();
                        // When t53.E0 returns true for the file name, the name is replaced by a
                        // video or an image label, chosen by importedMedia.video.
                        if (t53.E0(name)) {
                            if (importedMedia.video) {
                                name = "视频";
                            } else {
                                name = "图片";
                            }
                        }
                        sb = bx0.p("第 ", i3, size, " 个，共 ", " 个 · ").append(name).toString();
                    }
                    qf3 captionStyle = ((am3) composer2.j(typographyKey2)).l;
                    ve3.b(sb, null, theme.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer2, 0, 0, 131066);
                    // Closes the editor column, so the slot grid becomes the next child of the
                    // body node.
                    composer2.p(true);
                    // The slot grid modifier applies g03.q with 340F to the companion, then g03.c
                    // with 1.0F.
                    ey1 modifierWeightVertical = g03.c(g03.q(modifierCompanion, 340.0F), 1.0F);
                    CameraController controller = this.padding;
                    boolean zChanged5 = composer2.f(controller);
                    Object objRememberedValue5 = composer2.K();
                    if (zChanged5 || objRememberedValue5 == emptyValue) {
                        objRememberedValue5 = new CameraAction(controller, (byte) 3);
                        composer2.f0(objRememberedValue5);
                    }
                    c51 onSlotPick = (c51) objRememberedValue5;
                    Object objRememberedValue6 = composer2.K();
                    // This callback has no keys: StateValueSetter(onSelect, 22) is created only
                    // when K() returns w80.a, and later passes keep that first instance.
                    if (objRememberedValue6 == emptyValue) {
                        objRememberedValue6 = new StateValueSetter(onSelect, (byte) 22);
                        composer2.f0(objRememberedValue6);
                    }
                    c51 onSeatPick = (c51) objRememberedValue6;
                    // Previous uses PagerAction kind 0 and next uses kind 1. Both are keyed on
                    // padding through f, slotCount through d and slots through h, so a change to
                    // any of these rebuilds both.
                    boolean zChanged7 = composer2.f(controller) | composer2.d(slotCount) | composer2.h(slots);
                    Object objRememberedValue7 = composer2.K();
                    if (zChanged7 || objRememberedValue7 == emptyValue) {
                        objRememberedValue7 = new PagerAction(slotCount, slots, controller, (byte) 0);
                        composer2.f0(objRememberedValue7);
                    }
                    r41 onPrevious = (r41) objRememberedValue7;
                    boolean zChanged8 = composer2.f(controller) | composer2.d(slotCount) | composer2.h(slots);
                    Object objRememberedValue8 = composer2.K();
                    if (zChanged8 || objRememberedValue8 == emptyValue) {
                        objRememberedValue8 = new PagerAction(slotCount, slots, controller, (byte) 1);
                        composer2.f0(objRememberedValue8);
                    }
                    r41 onNext = (r41) objRememberedValue8;
                    boolean zChanged9 = composer2.f(slotKey) | composer2.f(selectedItem);
                    Object objRememberedValue9 = composer2.K();
                    if (zChanged9 || objRememberedValue9 == emptyValue) {
                        objRememberedValue9 = new StateUpdateAction3(slotKey, selectedItem, onDone, (byte) 1);
                        composer2.f0(objRememberedValue9);
                    }
                    c51 onSlotCropChange = (c51) objRememberedValue9;
                    boolean zChanged10 = composer2.f(slotKey) | composer2.f(selectedItem);
                    Object objRememberedValue10 = composer2.K();
                    if (zChanged10 || objRememberedValue10 == emptyValue) {
                        // The reset action is OpcodeTask kind 19, keyed on slotKey and
                        // selectedItem and capturing onDone.
                        objRememberedValue10 = new OpcodeTask(slotKey, selectedItem, onDone, (byte) 19);
                        composer2.f0(objRememberedValue10);
                    }
                    r41 onReset = (r41) objRememberedValue10;
                    boolean zChanged11 = composer2.f(selectedItem);
                    Object objRememberedValue11 = composer2.K();
                    if (zChanged11 || objRememberedValue11 == emptyValue) {
                        // Keyed only on selectedItem. This is SeatSelectAction kind 1, which wraps
                        // onDone rather than onSelect.
                        objRememberedValue11 = new SeatSelectAction(selectedItem, onDone, (byte) 1);
                        composer2.f0(objRememberedValue11);
                    }
                    r41 onSeatAction = (r41) objRememberedValue11;
                    g51 content = this.content;
                    boolean zChanged12 = composer2.f(content);
                    Object objRememberedValue12 = composer2.K();
                    if (zChanged12 || objRememberedValue12 == emptyValue) {
                        // Keyed only on content. It pairs content with onDone.
                        objRememberedValue12 = new StateSetter(content, onDone, (byte) 0);
                        composer2.f0(objRememberedValue12);
                    }
                    r41 onContentAction = (r41) objRememberedValue12;
                    // slotGrid receives items, selectedSlots, expandedSlots, defaultName, enabled
                    // and sizeSpec as the crop. It also receives the seven callbacks built above
                    // and onClose.
                    ak0.slotGrid(modifierWeightVertical, slots, slotCount, items, selectedItem, this.selectedSlots, this.expandedSlots, defaultName, this.enabled, crop, onSlotPick, onSeatPick, onPrevious, onNext, onSlotCropChange, onReset, onSeatAction, onClose, onContentAction, composer2, 6);
                    // The first p(true) closes the body node and the second closes the outer node.
                    composer2.p(true);
                    composer2.p(true);
                    return unit;
                }
                composer2.Q();
                return unit;
            }
            // Reached for kind 1, and for any value other than 0.
            default: {
                x80 composer = (x80) p1;
                int intValue = (Integer) p2;
                boolean changed = (intValue & 3) != 2;
                int forceBit = intValue & 1;
                b61 composer3 = (b61) composer;
                if (composer3.N(forceBit, changed)) {
                    zz0 modifierFillBoth = g03.c;
                    AppTheme theme = this.theme;
                    // The content passed to d4.L with -163437572 is a new kind-0 MaterialTrimPage,
                    // built with the (onClose, theme, ...) constructor and copying every field.
                    // u63.a receives g03.c and theme.surfaceColor.
                    u63.a(modifierFillBoth, null, theme.surfaceColor, 0L, 0.0F, null, d4.L(-163437572, new MaterialTrimPage(this.onClose, theme, this.items, this.defaultName, this.selected, this.selectedItem, this.onSelect, this.slots, this.slotCount, this.selectedSlots, this.expandedSlots, this.enabled, this.sizeSpec, this.padding, this.slotKey, this.content, this.cornerRadius, this.maxSize, this.source, this.onPreview, this.onDone), composer3), composer3, 12582918, 122);
                } else {
                    composer3.Q();
                }
                return unit;
            }
        }
    }
}
