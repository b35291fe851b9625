/*
 * Builds a crop-editing page with three parts: a header holding a title, a description and a close
 * action; a row of seat/mode chips that ends with the screen's default-name label; and a body
 * holding the crop editor, a position caption and a slot grid. The two constructors differ only in
 * the order of their first two parameters, and they set kind to 1 or 0. f switches on kind. A
 * kind-1 instance draws a surface in theme.background whose content is a new kind-0 copy of
 * every field. Callbacks handed down are cached in the composer's remembered slots and rebuilt
 * when their keys change.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;

/**
 * kind 0 draws the crop page content; kind 1 wraps that content in a full-size surface.
 */
public final class MaterialTrimPage implements Function2 {

    /**
     * Chooses the branch in f: 0 draws the page, and any other value goes to the wrapping branch.
     * Only the two constructors set it, to 0 or 1, and it is final.
     */
    public final byte kind;
    public final Callback4 theme;
    public final List items;
    public final String defaultName;
    /**
     * Read only for the default-name label colour: when it is non-null and isIdentity() is false,
     * the label uses theme.accent.
     */
    public final ScreensaverCrop selected;
    public final SeatItem selectedItem;
    public final MutableState onSelect;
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
    public final MutableIntState padding;
    public final String slotKey;
    public final Function2 content;
    public final float cornerRadius;
    public final Float maxSize;
    /**
     * When null, cropEditor gets hasSource false and the caption shows the import hint instead of
     * a position.
     */
    public final ImportedMedia source;
    public final MutableState onPreview;
    public final MutableState onDone;
    public final Function0 onClose;

    /**
     * Sets kind 1. The parameter order, theme then onClose, is the only thing that tells this
     * constructor from the other one, so swapping those two arguments at a call site produces the
     * other kind.
     */
    public MaterialTrimPage(Callback4 theme, Function0 onClose, List items, String defaultName, ScreensaverCrop selected, SeatItem selectedItem, MutableState onSelect, List slots, int slotCount, Set selectedSlots, Set expandedSlots, boolean enabled, ScreensaverCrop sizeSpec, MutableIntState padding, String slotKey, Function2 content, float cornerRadius, Float maxSize, ImportedMedia source, MutableState onPreview, MutableState onDone) {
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
    public MaterialTrimPage(Function0 onClose, Callback4 theme, List items, String defaultName, ScreensaverCrop selected, SeatItem selectedItem, MutableState onSelect, List slots, int slotCount, Set selectedSlots, Set expandedSlots, boolean enabled, ScreensaverCrop sizeSpec, MutableIntState padding, String slotKey, Function2 content, float cornerRadius, Float maxSize, ImportedMedia source, MutableState onPreview, MutableState onDone) {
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
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Function2 modifierProp4 = ComposeUiNode.Companion.getSetModifier();
                Function2 modifierProp = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Function2 modifierProp3 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Function2 modifierProp2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                // Worked bits: intValue 2 gives changed false and forceBit 0; intValue 3 gives
                // changed true and forceBit 1; intValue 0 gives changed true and forceBit 0.
                boolean changed = (intValue & 3) != 2;
                int forceBit = intValue & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, forceBit)) {
                    // The outer node applies ak0.Z with 16F to g03.c, and its children are spaced
                    // by xj(12F).
                    Modifier paddedModifier = LayoutModifiers.paddingAll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 16.0F);
                    MeasurePolicy pagePolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(12.0F), startAlignment, composer2, 0);
                    int iHashCode = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap owner = composer2.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer2, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    // Every nested node repeats the same steps: composer2.startReusableNode(), then k(nodeFactory)
                    // when composer2.getInserting() is true or i0() otherwise, then fk3.r for the policy, fk3.r
                    // for the owner, l4.s with the hash of T, and fk3.r for the resolved modifier.
                    // Each copy uses the same four modifierProp keys in the same order.
                    composer2.startReusableNode();
                    boolean inserting = composer2.getInserting();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeInterop.setNodeValue(composer2, pagePolicy, modifierProp2);
                    ComposeInterop.setNodeValue(composer2, owner, modifierProp3);
                    CarPlayScreensKt.setCompositeKeyHash(iHashCode, composer2);
                    ComposeInterop.setNodeValue(composer2, resolvedModifier, modifierProp4);
                    Modifier modifierCompanion = Modifier.Companion;
                    Modifier headerModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    Alignment.Vertical centerAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0F), centerAlignment, composer2, 48);
                    int iHashCode2 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap owner2 = composer2.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier2 = ComposedModifierKt.materializeModifier(composer2, headerModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeInterop.setNodeValue(composer2, headerPolicy, modifierProp2);
                    ComposeInterop.setNodeValue(composer2, owner2, modifierProp3);
                    CarPlayScreensKt.setCompositeKeyHash(iHashCode2, composer2);
                    ComposeInterop.setNodeValue(composer2, resolvedModifier2, modifierProp4);
                    // With the literal 1.0F this check never fires, and the clamp below also
                    // yields 1.0F, so bj1 always gets 1.0F and true.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement spacerSize = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), startAlignment, composer2, 0);
                    int iHashCode3 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap owner3 = composer2.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier3 = ComposedModifierKt.materializeModifier(composer2, spacerSize);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeInterop.setNodeValue(composer2, titlePolicy, modifierProp2);
                    ComposeInterop.setNodeValue(composer2, owner3, modifierProp3);
                    CarPlayScreensKt.setCompositeKeyHash(iHashCode3, composer2);
                    ComposeInterop.setNodeValue(composer2, resolvedModifier3, modifierProp4);
                    ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((Typography) composer2.consume(typographyKey)).getTitleMedium();
                    FontWeight titleWeight = FontWeight.Companion.getSemiBold();
                    Callback4 theme = this.theme;
                    // The title uses typography field h with weight b41.j and theme.textPrimary.
                    // The description below uses field l with theme.textSecondary.
                    TextComposables.text("画面裁剪 · 逐素材", null, theme.textPrimary, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 1572870, 0, 131002);
                    TextStyle bodyStyle = ((Typography) composer2.consume(typographyKey)).getBodySmall();
                    TextComposables.text("每个素材在主驾全屏 / 主驾应用窗口 / 副驾全屏各裁一份（没有副驾屏时只有主驾两份）。未单独设置的槽位沿用该屏默认；拖动四角 / 四边调整保留范围，框内整体拖动。", null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer2, 0, 0, 131066);
                    // Closes the title node. The p(true) after the close action closes the header
                    // node. Across f, the six Z() calls are matched by six p(true) calls in the
                    // same nesting order.
                    composer2.endNode();
                    ImageVector closeIcon = CloseKt.getClose(Icons.Filled.INSTANCE);
                    Function0 onClose = this.onClose;
                    // The same onClose Function0 is also passed to slotGrid later, so both places
                    // trigger one callback.
                    ComposeRenderKt.iconButton(closeIcon, "关闭", onClose, null, 0.0F, composer2, 48, 24);
                    composer2.endNode();
                    Modifier slotRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    MeasurePolicy slotRowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0F), centerAlignment, composer2, 48);
                    int iHashCode4 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap owner4 = composer2.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier4 = ComposedModifierKt.materializeModifier(composer2, slotRowModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeInterop.setNodeValue(composer2, slotRowPolicy, modifierProp2);
                    ComposeInterop.setNodeValue(composer2, owner4, modifierProp3);
                    CarPlayScreensKt.setCompositeKeyHash(iHashCode4, composer2);
                    ComposeInterop.setNodeValue(composer2, resolvedModifier4, modifierProp4);
                    TextStyle labelStyle = ((Typography) composer2.consume(typographyKey)).getLabelMedium();
                    TextComposables.text("编辑槽位", null, theme.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer2, 6, 0, 131066);
                    // Opens a group with W(399962647). The p(false) after the chip loop closes it.
                    composer2.startReplaceGroup(399962647);
                    List items = this.items;
                    Iterator it = items.iterator();
                    MutableState onSelect;
                    SeatItem selectedItem;
                    Object emptyValue;
                    // selectedItem, onSelect and emptyValue are assigned before the hasNext test.
                    // This way they are definitely assigned after the break, even when items is
                    // empty, and the code after the loop uses all three.
                    while (true) {
                        boolean hasNext = it.hasNext();
                        selectedItem = this.selectedItem;
                        onSelect = this.onSelect;
                        emptyValue = Composer.Companion.getEmpty();
                        if (!hasNext) {
                            break;
                        }
                        SeatItem seatItem = (SeatItem) it.next();
                        // A seat value of 1 gets the passenger-seat label, and every other value
                        // gets the driver-seat label. The window-mode label from
                        // v22.windowModeLabel is appended after a separator.
                        String str = seatItem.seat == 1 ? "副驾" : "主驾";
                        String strConcat = String.join("", str, " · ", ScreensaverSettings.screenModeLabel(seatItem.mode));
                        // A chip is marked selected when seatItem.equals(selectedItem) is true.
                        boolean zEquals = seatItem.equals(selectedItem);
                        boolean zChanged = composer2.changed(seatItem);
                        Object objRememberedValue = composer2.rememberedValue();
                        // The SeatSelectAction is rebuilt only when composer2.changed(seatItem) reports
                        // a change or K() returns Composer.Companion.getEmpty(). onSelect is captured but is not a key.
                        if (zChanged || objRememberedValue == emptyValue) {
                            objRememberedValue = new SeatSelectAction(seatItem, onSelect, (byte) 0);
                            composer2.updateRememberedValue(objRememberedValue);
                        }
                        ScreensaverCropPage.chip(strConcat, zEquals, (Function0) objRememberedValue, null, false, composer2, 0);
                    }
                    composer2.endReplaceGroup();
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Gives e02.d a bj1 of weight 1.0F with fill true, placed between the chips
                    // and the default-name label.
                    SpacerKt.Spacer(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer2, 0);
                    String defaultName = this.defaultName;
                    String strConcat2 = "该屏默认：".concat(defaultName);
                    ProvidableCompositionLocal typographyKey2 = TypographyKt.getLocalTypography();
                    TextStyle smallLabelStyle = ((Typography) composer2.consume(typographyKey2)).getLabelSmall();
                    ScreensaverCrop screensaverCrop = this.selected;
                    long defaultColor;
                    // Example: a selected crop whose isIdentity() is false shows the label in
                    // accentColor. A null or identity crop falls back to bodyColor.
                    if (screensaverCrop != null && !screensaverCrop.isIdentity()) {
                        defaultColor = theme.accent;
                    } else {
                        defaultColor = theme.textSecondary;
                    }
                    TextComposables.text(strConcat2, null, defaultColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallLabelStyle, composer2, 0, 0, 131066);
                    composer2.endNode();
                    Modifier modifierFillBoth = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    // The body node spans g03.c with 12F spacing and alignment Alignment.Companion.getTop(). Its first
                    // child is the editor column and its second is the slot grid.
                    MeasurePolicy bodyPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0F), Alignment.Companion.getTop(), composer2, 0);
                    int iHashCode5 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap owner5 = composer2.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier5 = ComposedModifierKt.materializeModifier(composer2, modifierFillBoth);
                    ComposeUiNode.Companion.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeInterop.setNodeValue(composer2, bodyPolicy, modifierProp2);
                    ComposeInterop.setNodeValue(composer2, owner5, modifierProp3);
                    CarPlayScreensKt.setCompositeKeyHash(iHashCode5, composer2);
                    // Here l4.d replaces the fourth fk3.r call. Its result, passed through g03.c
                    // with 1.0F, becomes the editor column's modifier.
                    Modifier editorColumnModifier = SizeKt.fillMaxHeight(setModifierThenWeight(composer2, resolvedModifier5, modifierProp4), 1.0F);
                    MeasurePolicy editorPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(8.0F), startAlignment, composer2, 0);
                    int iHashCode6 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap owner6 = composer2.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier6 = ComposedModifierKt.materializeModifier(composer2, editorColumnModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeInterop.setNodeValue(composer2, editorPolicy, modifierProp2);
                    ComposeInterop.setNodeValue(composer2, owner6, modifierProp3);
                    CarPlayScreensKt.setCompositeKeyHash(iHashCode6, composer2);
                    Modifier editorModifier = SizeKt.fillMaxWidth(setModifierThenWeight(composer2, resolvedModifier6, modifierProp4), 1.0F);
                    // getValue() is called on every pass, so cropEditor always receives the
                    // PreviewState current at that pass.
                    ImageBitmap preview = (ImageBitmap) this.onPreview.getValue();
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
                    boolean zChanged2 = composer2.changed(slotKey) | composer2.changed(selectedItem);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    MutableState onDone = this.onDone;
                    if (zChanged2 || objRememberedValue2 == emptyValue) {
                        objRememberedValue2 = new StateUpdateAction3(slotKey, selectedItem, onDone, (byte) 0);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    Transformer onCropChange = (Transformer) objRememberedValue2;
                    float cornerRadius = this.cornerRadius;
                    Float maxSize = this.maxSize;
                    ScreensaverCrop crop = this.sizeSpec;
                    ScreensaverCropPage.cropPreview(editorModifier, preview, cornerRadius, maxSize, crop, hasSource, placeholder, onCropChange, composer2, 0);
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
                        if (StringsKt.isBlank(name)) {
                            if (importedMedia.video) {
                                name = "视频";
                            } else {
                                name = "图片";
                            }
                        }
                        sb = new StringBuilder("第 ").append(i3).append(" 个，共 ").append(size).append(" 个 · ").append(name).toString();
                    }
                    TextStyle captionStyle = ((Typography) composer2.consume(typographyKey2)).getBodySmall();
                    TextComposables.text(sb, null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer2, 0, 0, 131066);
                    // Closes the editor column, so the slot grid becomes the next child of the
                    // body node.
                    composer2.endNode();
                    // The slot grid modifier applies g03.q with 340F to the companion, then g03.c
                    // with 1.0F.
                    Modifier modifierWeightVertical = SizeKt.fillMaxHeight(LayoutModifiers.width(modifierCompanion, 340.0F), 1.0F);
                    MutableIntState controller = this.padding;
                    boolean zChanged5 = composer2.changed(controller);
                    Object objRememberedValue5 = composer2.rememberedValue();
                    if (zChanged5 || objRememberedValue5 == emptyValue) {
                        objRememberedValue5 = new CameraAction(controller, (byte) 3);
                        composer2.updateRememberedValue(objRememberedValue5);
                    }
                    Transformer onSlotPick = (Transformer) objRememberedValue5;
                    Object objRememberedValue6 = composer2.rememberedValue();
                    // This callback has no keys: StateValueSetter(onSelect, 22) is created only
                    // when K() returns Composer.Companion.getEmpty(), and later passes keep that first instance.
                    if (objRememberedValue6 == emptyValue) {
                        objRememberedValue6 = new StateValueSetter(onSelect, (byte) 22);
                        composer2.updateRememberedValue(objRememberedValue6);
                    }
                    Transformer onSeatPick = (Transformer) objRememberedValue6;
                    // Previous uses PagerAction kind 0 and next uses kind 1. Both are keyed on
                    // padding through f, slotCount through d and slots through h, so a change to
                    // any of these rebuilds both.
                    boolean zChanged7 = composer2.changed(controller) | composer2.changed(slotCount) | composer2.changed(slots);
                    Object objRememberedValue7 = composer2.rememberedValue();
                    if (zChanged7 || objRememberedValue7 == emptyValue) {
                        objRememberedValue7 = new PagerAction(slotCount, slots, controller, (byte) 0);
                        composer2.updateRememberedValue(objRememberedValue7);
                    }
                    Function0 onPrevious = (Function0) objRememberedValue7;
                    boolean zChanged8 = composer2.changed(controller) | composer2.changed(slotCount) | composer2.changed(slots);
                    Object objRememberedValue8 = composer2.rememberedValue();
                    if (zChanged8 || objRememberedValue8 == emptyValue) {
                        objRememberedValue8 = new PagerAction(slotCount, slots, controller, (byte) 1);
                        composer2.updateRememberedValue(objRememberedValue8);
                    }
                    Function0 onNext = (Function0) objRememberedValue8;
                    boolean zChanged9 = composer2.changed(slotKey) | composer2.changed(selectedItem);
                    Object objRememberedValue9 = composer2.rememberedValue();
                    if (zChanged9 || objRememberedValue9 == emptyValue) {
                        objRememberedValue9 = new StateUpdateAction3(slotKey, selectedItem, onDone, (byte) 1);
                        composer2.updateRememberedValue(objRememberedValue9);
                    }
                    Transformer onSlotCropChange = (Transformer) objRememberedValue9;
                    boolean zChanged10 = composer2.changed(slotKey) | composer2.changed(selectedItem);
                    Object objRememberedValue10 = composer2.rememberedValue();
                    if (zChanged10 || objRememberedValue10 == emptyValue) {
                        // The reset action is OpcodeTask kind 19, keyed on slotKey and
                        // selectedItem and capturing onDone.
                        objRememberedValue10 = new ArtCropReset(slotKey, selectedItem, onDone);
                        composer2.updateRememberedValue(objRememberedValue10);
                    }
                    Function0 onReset = (Function0) objRememberedValue10;
                    boolean zChanged11 = composer2.changed(selectedItem);
                    Object objRememberedValue11 = composer2.rememberedValue();
                    if (zChanged11 || objRememberedValue11 == emptyValue) {
                        // Keyed only on selectedItem. This is SeatSelectAction kind 1, which wraps
                        // onDone rather than onSelect.
                        objRememberedValue11 = new SeatSelectAction(selectedItem, onDone, (byte) 1);
                        composer2.updateRememberedValue(objRememberedValue11);
                    }
                    Function0 onSeatAction = (Function0) objRememberedValue11;
                    Function2 content = this.content;
                    boolean zChanged12 = composer2.changed(content);
                    Object objRememberedValue12 = composer2.rememberedValue();
                    if (zChanged12 || objRememberedValue12 == emptyValue) {
                        // Keyed only on content. It pairs content with onDone.
                        objRememberedValue12 = new CropSave(content, onDone);
                        composer2.updateRememberedValue(objRememberedValue12);
                    }
                    Function0 onContentAction = (Function0) objRememberedValue12;
                    // slotGrid receives items, selectedSlots, expandedSlots, defaultName, enabled
                    // and sizeSpec as the crop. It also receives the seven callbacks built above
                    // and onClose.
                    ScreensaverCropPage.cropEditorPanel(modifierWeightVertical, slots, slotCount, items, selectedItem, this.selectedSlots, this.expandedSlots, defaultName, this.enabled, crop, onSlotPick, onSeatPick, onPrevious, onNext, onSlotCropChange, onReset, onSeatAction, onClose, onContentAction, composer2, 0, 0);
                    // The first p(true) closes the body node and the second closes the outer node.
                    composer2.endNode();
                    composer2.endNode();
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            }
            // Reached for kind 1, and for any value other than 0.
            default: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                boolean changed = (intValue & 3) != 2;
                int forceBit = intValue & 1;
                Composer composer3 = (Composer) composer;
                if (composer3.shouldExecute(changed, forceBit)) {
                    Modifier modifierFillBoth = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    Callback4 theme = this.theme;
                    // The content passed to d4.L with -163437572 is a new kind-0 MaterialTrimPage,
                    // built with the (onClose, theme, ...) constructor and copying every field.
                    // u63.a receives g03.c and theme.background.
                    ScreensaverCropPage.pageSurface(modifierFillBoth, theme.background, (Function2) ComposableLambdaKt.rememberComposableLambda(-163437572, true, new MaterialTrimPage(this.onClose, theme, this.items, this.defaultName, this.selected, this.selectedItem, this.onSelect, this.slots, this.slotCount, this.selectedSlots, this.expandedSlots, this.enabled, this.sizeSpec, this.padding, this.slotKey, this.content, this.cornerRadius, this.maxSize, this.source, this.onPreview, this.onDone), composer3, 54), composer3, 390);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Sets the node's modifier, then gives the child a weight of 1 (filling) in the row or column
     * just opened (outlined helper of the first commit).
     */
    private static Modifier setModifierThenWeight(Composer composer, Modifier modifier, Function2 setModifier) {
        ComposeInterop.setNodeValue(composer, modifier, setModifier);
        return new LayoutWeightElement(1.0F, true);
    }
}
