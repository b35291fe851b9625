/*
 * Renders one of eight composable UI blocks, chosen by the kind byte fixed at construction: a help
 * search list with an article pane, a recording toggle panel with its saved records, a feedback
 * form, a feature-license list, a clickable text, a media file grid for a playlist, a status card
 * with an action row, and a category filter with a search field. Every constructor fills the same
 * five untyped slots, and d casts those slots back according to kind, so one slot means different
 * things in different kinds. Each branch of d checks the change mask to decide whether to emit or
 * skip. It then builds nested layout nodes through one repeated start, configure and close
 * sequence, caches its callbacks in the composer, and returns the shared unit value. Kind 6 is
 * delegated to layoutAdaptive, which follows the same sequence.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ContentLambda2 implements h51 {
    /**
     * These five slots hold whatever the chosen constructor stored, and d casts them per kind. For
     * example, payload is a FaqArticle for kind 0 but a palette for kind 2. Any new constructor
     * must put each argument in the slot that d's matching case reads, or the cast there throws
     * ClassCastException.
     */
    public final Object payload;
    public final Object items;
    public final Object state;
    public final Object context;
    public final Object extra;
    /**
     * Values 1, 2 and 3 come from the dedicated constructors. Values 0, 4, 5 and 6, and any other
     * byte, can only come through the general constructor. Every value outside 0 to 6 falls into
     * d's default branch, which renders the category filter.
     */
    public final byte kind;

    /**
     * Stores the arguments slot by slot with no checks. The caller must pass objects whose types
     * match the casts in d's case for the given kind.
     */
    public ContentLambda2(Object payload, Object items, Object state, Object context, Object extra, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.items = items;
        this.state = state;
        this.context = context;
        this.extra = extra;
    }

    /**
     * Note the slot order. context goes into the context slot and enabledState into state, which
     * is what case 1 reads. The general constructor's parameter order would put them the other way
     * round, so the two cannot be swapped when calling it for kind 1.
     */
    public ContentLambda2(String filePath, List records, Context context, k12 enabledState, CameraController cameraController) {
        this.kind = 1;
        this.payload = filePath;
        this.items = records;
        this.context = context;
        this.state = enabledState;
        this.extra = cameraController;
    }

    /**
     * Case 3 reads these by slot, not by parameter name. expandedSection is used as the palette,
     * expandedValues as the set of base features and onToggleSection as the set of enabled
     * features. unit is the state that a clicked feature id is written into.
     */
    public ContentLambda2(List list, q32 expandedSection, Set expandedValues, Set onToggleSection, k12 unit) {
        this.kind = 3;
        this.payload = list;
        this.items = expandedSection;
        this.context = expandedValues;
        this.extra = onToggleSection;
        this.state = unit;
    }

    /**
     * Case 2 reads these by slot. appSearchQuery is the palette, onQueryChange the QR dialog state
     * and appSearchError the selected feedback type. onApiSearchClear is the description state and
     * onLocalSearchUpdate the contact state.
     */
    public ContentLambda2(q32 appSearchQuery, k12 onQueryChange, k12 appSearchError, k12 onApiSearchClear, k12 onLocalSearchUpdate) {
        this.kind = 2;
        this.payload = appSearchQuery;
        this.state = onQueryChange;
        this.context = appSearchError;
        this.extra = onApiSearchClear;
        this.items = onLocalSearchUpdate;
    }

    /**
     * Entry point for every kind. receiver is the layout scope (or, for kind 4, the text),
     * composerObj the composer, and changedObj the change mask. Every branch returns the same unit
     * object, whether it emitted anything or skipped.
     */
    @Override
    public final Object d(Object receiver, Object composerObj, Object changedObj) {
        // Shared by all branches. empty is the marker each composer.K() result is compared with; a
        // match means no callback is cached yet, so one is built and stored with f0. nodeFactory
        // is passed to composer.k whenever a node has to be created.
        by1 modifierCompanion = by1.a;
        vj empty = w80.a;
        sd1 nodeFactory = li1.W;
        mm3 unit = mm3.a;
        switch (kind) {
            case 0: {
                FaqArticle article = (FaqArticle) payload;
                HelpContent helpContent = (HelpContent) items;
                k12 queryState = (k12) state;
                k12 filterState = (k12) context;
                k12 selectedState = (k12) extra;
                lp scope = (lp) receiver;
                x80 composerArg = (x80) composerObj;
                int changed = (Integer) changedObj;
                scope.getClass();
                // When neither bit 2 nor bit 4 is set, the scope's change state is not yet known,
                // so composer.f(scope) resolves it: 4 if it reports a change, 2 if not. Example: a
                // mask of 0 with no change becomes 2.
                if ((changed & 6) == 0) {
                    changed |= ((b61) composerArg).f(scope) ? 4 : 2;
                }
                // Skipping is allowed only when bits 2 and 16 are set and bit 1 is clear. A mask
                // of 18 or 22 can skip, while 19, or 20 (scope reported changed), must render.
                boolean shouldRender = (changed & 0x13) != 18;
                b61 composer = (b61) composerArg;
                // N receives the low bit and the render flag. When it returns false, the else
                // branch calls Q instead of emitting anything.
                if (composer.N(changed & 1, shouldRender)) {
                    // A non-negative jp0.a result against 900 picks the side-by-side layout. Below
                    // that, the narrow layout shows either the article alone or the list alone,
                    // never both.
                    if (jp0.a(scope.b(), 900.0F) >= 0) {
                        // Wide layout: search list beside the article pane
                        composer.W(1468107065);
                        ey1 rowModifier = ScreenBridgeUi.paddingAll(g03.c, 16.0F);
                        sn2 rowPolicy = rn2.a(new xj(12.0F, true, new SpacingAlignmentLambda((byte) 4)), u4.t, composer, 0);
                        // The key hash is read from composer.T before the node starts and written
                        // into it under setKeyHash below. Every node in this class repeats this
                        // read.
                        int keyHash = Long.hashCode(composer.T);
                        uc2 locals = composer.l();
                        ey1 materialized = q1.P(composer, rowModifier);
                        q80.c.getClass();
                        // Node sequence: Z starts the node, k(nodeFactory) runs when composer.S is
                        // set, and i0 runs otherwise. Then the measure policy, local map, key hash
                        // and modifier are written in that order. This row stays open until
                        // endGroups at the end of the branch.
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        b80 setMeasurePolicy = u4.L;
                        fk3.r(composer, setMeasurePolicy, rowPolicy);
                        b80 setLocalMap = u4.K;
                        fk3.r(composer, setLocalMap, locals);
                        Integer boxedHash = keyHash;
                        b80 setKeyHash = u4.M;
                        fk3.r(composer, setKeyHash, boxedHash);
                        // fk3.p sits between the key hash and the modifier write. The other nodes
                        // in this class reach the same step through Outlines.setCompositeKeyHash,
                        // so the order should be kept.
                        fk3.p(composer);
                        b80 setModifier = u4.J;
                        fk3.r(composer, setModifier, materialized);
                        String query = (String) queryState.getValue();
                        // The three K() reads that follow come back in this order, and each is
                        // cast to a c51 and passed to a different parameter. Adding, removing or
                        // reordering one of them changes which cached callback each parameter
                        // receives.
                        Object rememberedQuery = composer.K();
                        if (rememberedQuery == empty) {
                            // Built once per cached slot from queryState. The narrow branch builds
                            // setters for the same three states with tags 9, 10 and 11, so the two
                            // layouts never share these cached objects.
                            rememberedQuery = new StateValueSetter(queryState, (byte) 6);
                            composer.f0(rememberedQuery);
                        }
                        c51 onQueryChange = (c51) rememberedQuery;
                        String filter = (String) filterState.getValue();
                        Object rememberedFilter = composer.K();
                        if (rememberedFilter == empty) {
                            rememberedFilter = new StateValueSetter(filterState, (byte) 7);
                            composer.f0(rememberedFilter);
                        }
                        c51 onFilterChange = (c51) rememberedFilter;
                        Object rememberedSelect = composer.K();
                        if (rememberedSelect == empty) {
                            rememberedSelect = new StateValueSetter(selectedState, (byte) 8);
                            composer.f0(rememberedSelect);
                        }
                        c51 onSelect = (c51) rememberedSelect;
                        if (!(1.0F > 0.0)) {
                            yc1.a("invalid weight; must be greater than zero");
                        }
                        // The list and the article box after it both get a bj1 of 1.0. This gives
                        // the two children of the row the same weight, so they split the width
                        // evenly.
                        ScreenBridgeUi.renderAppSearchList(helpContent, query, onQueryChange, filter, onFilterChange, onSelect,
                                new bj1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer, 221568);
                        if (!(1.0F > 0.0)) {
                            yc1.a("invalid weight; must be greater than zero");
                        }
                        bj1 weight = new bj1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        // The article box is a second node nested in the row. It opens with its
                        // own key hash and locals and is closed by endGroups together with the
                        // row.
                        lw1 boxPolicy = hp.c(u4.k, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        uc2 boxLocals = composer.l();
                        ey1 boxModifier = q1.P(composer, weight);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        fk3.r(composer, setMeasurePolicy, boxPolicy);
                        fk3.r(composer, setLocalMap, boxLocals);
                        Outlines.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
                        fk3.r(composer, setModifier, boxModifier);
                        // In the wide layout the article pane is always present. With no article
                        // selected it shows the placeholder. A selected article gets no back
                        // callback (null), since the list stays visible beside it.
                        if (article == null) {
                            composer.W(-1872308398);
                            ScreenBridgeUi.renderPlaceholder(composer, 6);
                            composer.p(false);
                        } else {
                            composer.W(-1872232944);
                            ScreenBridgeUi.renderFaqArticle(article, null, composer, 0, 2);
                            composer.p(false);
                        }
                        // The true, true, false arguments close the box node, the row node and the
                        // branch group opened by W, innermost first.
                        Outlines.endGroups(composer, true, true, false);
                    } else if (article != null) {
                        composer.W(1468995711);
                        Object rememberedBack = composer.K();
                        if (rememberedBack == empty) {
                            rememberedBack = new StateCallback(selectedState, (byte) 8);
                            composer.f0(rememberedBack);
                        }
                        ScreenBridgeUi.renderFaqArticle(article, (r41) rememberedBack, composer, 48, 0);
                        composer.p(false);
                    } else {
                        // Narrow with no article: the same list is shown, padded by 16 on all
                        // sides instead of weighted. Its callbacks use their own setter tags.
                        composer.W(1469094167);
                        String query = (String) queryState.getValue();
                        Object rememberedQuery = composer.K();
                        if (rememberedQuery == empty) {
                            rememberedQuery = new StateValueSetter(queryState, (byte) 9);
                            composer.f0(rememberedQuery);
                        }
                        c51 onQueryChange = (c51) rememberedQuery;
                        String filter = (String) filterState.getValue();
                        Object rememberedFilter = composer.K();
                        if (rememberedFilter == empty) {
                            rememberedFilter = new StateValueSetter(filterState, (byte) 10);
                            composer.f0(rememberedFilter);
                        }
                        c51 onFilterChange = (c51) rememberedFilter;
                        Object rememberedSelect = composer.K();
                        if (rememberedSelect == empty) {
                            rememberedSelect = new StateValueSetter(selectedState, (byte) 11);
                            composer.f0(rememberedSelect);
                        }
                        ScreenBridgeUi.renderAppSearchList(helpContent, query, onQueryChange, filter, onFilterChange,
                                (c51) rememberedSelect, ScreenBridgeUi.paddingAll(g03.c, 16.0F), composer, 221568);
                        composer.p(false);
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                String filePath = (String) payload;
                List records = (List) items;
                Context appContext = (Context) context;
                k12 enabledState = (k12) state;
                CameraController cameraController = (CameraController) extra;
                t50 scope = (t50) receiver;
                x80 composerArg = (x80) composerObj;
                int changed = (Integer) changedObj;
                scope.getClass();
                // This kind does not resolve the scope bits. It skips only when bit 16 is set and
                // bit 1 is clear: 16 can skip, 17 must render.
                boolean shouldRender = (changed & 0x11) != 16;
                b61 composer = (b61) composerArg;
                if (composer.N(changed & 1, shouldRender)) {
                    // A full-width row holds the title text and the switch. It is closed by the
                    // p(true) right after the switch.
                    ey1 rowModifier = g03.d(modifierCompanion, 1.0F);
                    sn2 rowPolicy = rn2.a(ye1.g, u4.u, composer, 54);
                    int keyHash = Long.hashCode(composer.T);
                    uc2 locals = composer.l();
                    ey1 materialized = q1.P(composer, rowModifier);
                    q80.c.getClass();
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    fk3.r(composer, u4.L, rowPolicy);
                    fk3.r(composer, u4.K, locals);
                    Integer boxedHash = keyHash;
                    fk3.r(composer, u4.M, boxedHash);
                    fk3.p(composer);
                    fk3.r(composer, u4.J, materialized);
                    ve3.b("记录（默认关）", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, ((am3) composer.j(dm3.a_2)).k, composer, 6, 0, 131070);
                    boolean enabled = (Boolean) enabledState.getValue();
                    // composer.h is asked about appContext on every pass. The cached toggle is
                    // rebuilt when it reports a change, so the callback never holds an older
                    // context together with enabledState and cameraController.
                    boolean contextChanged = composer.h(appContext);
                    Object rememberedToggle = composer.K();
                    if (contextChanged || rememberedToggle == empty) {
                        rememberedToggle = new StateUpdateFunction((byte) 2, enabledState, cameraController, appContext);
                        composer.f0(rememberedToggle);
                    }
                    j73.a(enabled, (c51) rememberedToggle, null, false, null, composer, 0, 124);
                    composer.p(true);
                    // enabledState is read again here, so the status text always matches the
                    // switch drawn just above in the same pass.
                    Checks.renderField("状态",
                            ((Boolean) enabledState.getValue()).booleanValue()
                            ? "记录中（每 0.5 秒采样）" : "未开启",
                            0L, composer, 6, 4);
                    Checks.renderField("落盘", filePath, 0L, composer, 6, 4);
                    // An empty record list shows a one-line hint instead. Otherwise each record
                    // becomes its own text line in the d93.c style. Elements are cast to String as
                    // the loop reads them, so a non-String element throws ClassCastException
                    // there.
                    if (records.isEmpty()) {
                        composer.W(1251038437);
                        Checks.renderBody("还没有记录。开启后锁一次车、解锁一次，每次都录 90 秒。", composer, 6);
                        composer.p(false);
                    } else {
                        composer.W(1251110884);
                        for (String record : (List<String>) records) {
                            qf3 recordStyle = ((am3) composer.j(dm3.a_2)).l;
                            ve3.b(record, null, 0L, 0L, null, d93.c, 0L, null, 0L, 0, false, 0, 0, recordStyle, composer, 0, 0, 130942);
                        }
                        composer.p(false);
                    }
                    // The extra content block is built from filePath and cameraController. It and
                    // the closing help text are shown whether or not any records exist.
                    Checks.renderContent(d4.L(1570017745, new SwitchingContentLambda(filePath, cameraController, (byte) 5), composer), composer, 6);
                    Checks.renderBody("取日志（远程 ADB）：cat /sdcard/Android/data/com.example.app/files/locktrace/locktrace-<日期>.log —— 这个外部私有目录 shell 可读，不必守在车边。开哨兵模式前先记一份基线，再开哨兵记一份，两次对比就是哨兵多做的事。",
                            composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2: {
                q32 palette = (q32) payload;
                k12 qrDialogState = (k12) state;
                i43 typeState = (k12) context;
                k12 descriptionState = (k12) extra;
                k12 contactState = (k12) items;
                t50 scope = (t50) receiver;
                x80 composerArg = (x80) composerObj;
                int changed = (Integer) changedObj;
                scope.getClass();
                // Same skip rule as kind 1: bit 16 set and bit 1 clear allows skipping.
                boolean shouldRender = (changed & 0x11) != 16;
                b61 composer = (b61) composerArg;
                if (composer.N(changed & 1, shouldRender)) {
                    ComposeRenderKt.renderSectionTitle("反馈", null, null, null, composer, 6, 14);
                    du0 typographyLocal = dm3.a_2;
                    qf3 hintStyle = ((am3) composer.j(typographyLocal)).l;
                    ve3.b("描述越具体越容易定位。要传图片或视频，请用手机扫码填写——手机上有输入法和相册。",
                            null, palette.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                    // The button callback wraps qrDialogState and is built only when the cached
                    // slot is empty. Its captured state never changes for this instance, so it
                    // needs no change check.
                    Object rememberedOpen = composer.K();
                    if (rememberedOpen == empty) {
                        rememberedOpen = new StateCallback(qrDialogState, (byte) 6);
                        composer.f0(rememberedOpen);
                    }
                    Checks.renderButton((r41) rememberedOpen, g03.d(modifierCompanion, 1.0F), false, null, null, null, null, null, AppScreens.buttonIcon, composer, 805306422, 508);
                    qf3 titleStyle = ((am3) composer.j(typographyLocal)).m;
                    ve3.b("反馈类型", null, palette.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                            6, 0, 131066);
                    // A horizontal row with spacing 8 holds one selectable chip per FeedbackType.
                    // It is closed by the p(true) after the loop.
                    sn2 rowPolicy = rn2.a(new xj(8.0F, true, new SpacingAlignmentLambda((byte) 4)), u4.t, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    uc2 locals = composer.l();
                    ey1 materialized = q1.P(composer, modifierCompanion);
                    q80.c.getClass();
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    fk3.r(composer, u4.L, rowPolicy);
                    fk3.r(composer, u4.K, locals);
                    Integer boxedHash = keyHash;
                    fk3.r(composer, u4.M, boxedHash);
                    fk3.p(composer);
                    fk3.r(composer, u4.J, materialized);
                    composer.W(-2044837773);
                    // Iterates every enum constant, so each type always gets a chip. A chip is
                    // selected when it is the same constant as typeState's value. Its callback is
                    // rebuilt when composer.d reports a change in the type's ordinal.
                    for (FeedbackType type : FeedbackType.values()) {
                        boolean selected = type == (FeedbackType) typeState.getValue();
                        boolean ordinalChanged = composer.d(type.ordinal());
                        Object rememberedSelect = composer.K();
                        if (ordinalChanged || rememberedSelect == empty) {
                            rememberedSelect = new ScreenStreamReceiver(type, typeState, (byte) 1);
                            composer.f0(rememberedSelect);
                        }
                        h10.b(selected, (r41) rememberedSelect, d4.L(-1150707435, new SwitchLambda(type, (byte) 21), composer), null, false, null, null,
                                null, null, composer, 384, 4088);
                    }
                    // p(false) closes the loop group opened by W, and p(true) closes the chip row.
                    // Swapping the two would close them in the wrong order.
                    composer.p(false);
                    composer.p(true);
                    String description = (String) descriptionState.getValue();
                    ey1 descriptionModifier = g03.d(modifierCompanion, 1.0F);
                    Object rememberedDescription = composer.K();
                    if (rememberedDescription == empty) {
                        rememberedDescription = new StateValueSetter(descriptionState, (byte) 2);
                        composer.f0(rememberedDescription);
                    }
                    jz1.b(description, (c51) rememberedDescription, descriptionModifier, false, null, AppScreens.descriptionLabel, AppScreens.descriptionPlaceholder, null, null, null, null, null, false, 0,
                            4, null, null, composer, 14156208, 805306368, 7864120);
                    // Character counter counts the trimmed description
                    String counter = Outlines.concatInt(" / 2000", t53.b1((String) descriptionState.getValue()).toString().length());
                    qf3 counterStyle = ((am3) composer.j(dm3.a_2)).o;
                    ve3.b(counter, null, palette.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, counterStyle, composer, 0, 0, 131066);
                    String contact = (String) contactState.getValue();
                    ey1 contactModifier = g03.d(modifierCompanion, 1.0F);
                    Object rememberedContact = composer.K();
                    if (rememberedContact == empty) {
                        rememberedContact = new StateValueSetter(contactState, (byte) 3);
                        composer.f0(rememberedContact);
                    }
                    // The contact field follows the same pattern as the description field. Its
                    // value and its setter (tag 3) both come from contactState.
                    jz1.b(contact, (c51) rememberedContact, contactModifier, false, null, AppScreens.leadingContent, AppScreens.trailingContent, null, null, null, null, null, true, 0,
                            0, null, null, composer, 14156208, 12582912, 8257336);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 3: {
                List features = (List) payload;
                q32 palette = (q32) items;
                Set baseFeatures = (Set) context;
                Set enabledFeatures = (Set) extra;
                k12 selectedState = (k12) state;
                t50 scope = (t50) receiver;
                x80 composerArg = (x80) composerObj;
                int changed = (Integer) changedObj;
                scope.getClass();
                // Same skip rule as kinds 1 and 2.
                boolean shouldRender = (changed & 0x11) != 16;
                b61 composer = (b61) composerArg;
                if (composer.N(changed & 1, shouldRender)) {
                    ComposeRenderKt.renderSectionTitle("功能清单", LicenseManager.infoIcon(), null, null, composer, 6, 12);
                    // The summary embeds features.size(). Five feature ids give a count of 5, even
                    // if some of them share metadata.
                    String summary = MessageFormatter.format("共 ", features.size(),
                            " 项；点任意一项可查看完整说明与开通途径。");
                    qf3 summaryStyle = ((am3) composer.j(dm3.a_2)).l;
                    ve3.b(summary, null, palette.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
                    composer.W(-164887126);
                    for (String featureId : (List<String>) features) {
                        LicenseFeatureMeta meta = LicenseManager2.describeFeature(featureId);
                        boolean isBase = baseFeatures.contains(featureId);
                        // A base feature counts as enabled even when it is missing from
                        // enabledFeatures. The label and color checks test isBase first. Example:
                        // an id in both sets shows the base label and basicColor. An id in neither
                        // set shows the third label and inactiveColor.
                        boolean isEnabled = isBase || enabledFeatures.contains(featureId);
                        String statusLabel = isBase ? "基础功能"
                                : isEnabled ? "已开通" : "未开通";
                        long statusColor = isBase ? palette.basicColor : isEnabled ? palette.activeColor : palette.inactiveColor;
                        ey1 itemModifier = g03.d(modifierCompanion, 1.0F);
                        // The click callback stores this item's featureId into selectedState. It
                        // is rebuilt when composer.f reports the id changed, so a reused slot
                        // never selects a different feature.
                        boolean idChanged = composer.f(featureId);
                        Object rememberedClick = composer.K();
                        if (idChanged || rememberedClick == empty) {
                            rememberedClick = new DeferredValueSetter(featureId, selectedState, (byte) 1);
                            composer.f0(rememberedClick);
                        }
                        ey1 clickable = MathUtil.clickable(itemModifier, false, null, (r41) rememberedClick, 15);
                        xj itemSpacing = new xj(8.0F, true, new SpacingAlignmentLambda((byte) 4));
                        vn start = u4.w;
                        // Each item nests three nodes: a clickable column, a row inside it, and a
                        // weighted text column inside the row. The three p(true) calls after the
                        // headline text close them innermost first, before the divider is drawn.
                        s50 columnPolicy = q50.a(itemSpacing, start, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        uc2 locals = composer.l();
                        ey1 materialized = q1.P(composer, clickable);
                        q80.c.getClass();
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        b80 setMeasurePolicy = u4.L;
                        fk3.r(composer, setMeasurePolicy, columnPolicy);
                        b80 setLocalMap = u4.K;
                        fk3.r(composer, setLocalMap, locals);
                        Integer boxedHash = keyHash;
                        b80 setKeyHash = u4.M;
                        fk3.r(composer, setKeyHash, boxedHash);
                        fk3.p(composer);
                        b80 setModifier = u4.J;
                        fk3.r(composer, setModifier, materialized);
                        ey1 rowModifier = g03.d(modifierCompanion, 1.0F);
                        wn centerVertically = u4.u;
                        sn2 rowPolicy = rn2.a(new xj(12.0F, true, new SpacingAlignmentLambda((byte) 4)), centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        uc2 rowLocals = composer.l();
                        ey1 rowMaterialized = q1.P(composer, rowModifier);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        fk3.r(composer, setMeasurePolicy, rowPolicy);
                        fk3.r(composer, setLocalMap, rowLocals);
                        Outlines.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        fk3.r(composer, setModifier, rowMaterialized);
                        // The icon is chosen from meta.group and drawn at size 32, to the left of
                        // the text column.
                        ComposeRenderKt.renderIcon(SortedArrays.iconForGroup(meta.group), null, 0L, 32.0F, null, composer, 3072, 54);
                        // Weight 1 lets the text column take the row width left over by the icon
                        // and the status label.
                        bj1 weight = new bj1(1.0F, true);
                        s50 textPolicy = q50.a(ye1.d, start, composer, 0);
                        int textKeyHash = Long.hashCode(composer.T);
                        uc2 textLocals = composer.l();
                        ey1 textMaterialized = q1.P(composer, weight);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        fk3.r(composer, setMeasurePolicy, textPolicy);
                        fk3.r(composer, setLocalMap, textLocals);
                        Outlines.setCompositeKeyHash(textKeyHash, composer, setKeyHash, composer);
                        fk3.r(composer, setModifier, textMaterialized);
                        String featureName = meta.name;
                        qf3 nameStyle = ((am3) composer.j(dm3.a_2)).j;
                        ve3.b(featureName, null, palette.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 131066);
                        String descMd = meta.descMd;
                        // First non-blank line of the markdown description
                        Iterator lines = new wp1(descMd);
                        String firstLine;
                        // Walks the description's lines, trimming each and skipping those t53.E0
                        // accepts. Example: a description starting with an empty line and then "##
                        // Title" stops at "## Title". A description with no qualifying line ends
                        // with firstLine null.
                        do {
                            if (!lines.hasNext()) {
                                firstLine = null;
                                break;
                            }
                            String line = (String) lines.next();
                            line.getClass();
                            firstLine = t53.b1(line).toString();
                        } while (t53.E0(firstLine));
                        // Strip markdown markers and cap at 60 characters
                        String headline = "";
                        // Leading "#", "-" and "*" are stripped in that order, with a trim after
                        // each. Then every "**", "__" and "`" is removed, and the result is cut to
                        // 60 characters. A null firstLine leaves the headline empty rather than
                        // skipping the text node.
                        if (firstLine != null) {
                            headline = t53.Z0(a63.r0(a63.r0(a63.r0(t53.b1(t53.M0(t53.b1(t53.M0(t53.b1(t53.M0(firstLine, "#"))
                                    .toString(), "-")).toString(), "*")).toString(), "**", ""), "__", ""), "`", ""),
                                    60);
                        }
                        qf3 headlineStyle = ((am3) composer.j(dm3.a_2)).l;
                        ve3.b(headline, null, palette.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 0, 0, 131066);
                        composer.p(true);
                        ComposeRenderKt.renderLabel(statusLabel, statusColor, false, false, composer, 0, 12);
                        composer.p(true);
                        composer.p(true);
                        // A divider in dividerColor follows every item, the last one included.
                        Checks.renderSpacer(0.0F, 0, 3, palette.dividerColor, composer, null);
                    }
                    // Closes the loop group opened before the first item. The explanatory note is
                    // always drawn after the list, even when features is empty.
                    composer.p(false);
                    ComposeRenderKt.renderNote("基础功能由运营在平台上勾选（本期默认不送）；本车许可以「已开通」为准，到期时间见顶部状态卡。",
                            composer, 6);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 4: {
                ChartBinding binding = (ChartBinding) payload;
                EmptyGroupEmitter emptyGroupEmitter = (EmptyGroupEmitter) items;
                Measurable content = (Measurable) state;
                g51 onClick = (g51) context;
                String pressedId = (String) extra;
                // Here the receiver is the text itself. Its change bits are resolved with
                // composer.f(fullText) the same way the scope is resolved in other kinds.
                String fullText = (String) receiver;
                x80 composerArg = (x80) composerObj;
                int changed = (Integer) changedObj;
                fullText.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((b61) composerArg).f(fullText) ? 4 : 2;
                }
                boolean shouldRender = (changed & 0x13) != 18;
                int skipBit = changed & 1;
                b61 composer = (b61) composerArg;
                if (composer.N(skipBit, shouldRender)) {
                    // Uses | rather than ||, so composer.f runs for both onClick and pressedId on
                    // every pass. The callback is rebuilt when either reports a change.
                    boolean inputsChanged = composer.f(onClick) | composer.f(pressedId);
                    Object rememberedClick = composer.K();
                    if (inputsChanged || rememberedClick == empty) {
                        rememberedClick = new ContinuationLambda(onClick, pressedId, (byte) 6);
                        composer.f0(rememberedClick);
                    }
                    // Only bits 2, 4 and 8 of the mask are forwarded, which carry the text's
                    // resolved change state to the callee.
                    ComposeHelpers2.RenderClickableText(fullText, binding, emptyGroupEmitter, content, (c51) rememberedClick, composer, changed & 0xe);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 5: {
                b80 setModifier = u4.J;
                b80 setKeyHash = u4.M;
                b80 setLocalMap = u4.K;
                b80 setMeasurePolicy = u4.L;
                List files = (List) payload;
                ScreensaverSettings screensaverSettings = (ScreensaverSettings) items;
                c51 onTogglePlaylist = (c51) state;
                c51 onSecondAction = (c51) context;
                c51 onThirdAction = (c51) extra;
                lp scope = (lp) receiver;
                x80 composerArg = (x80) composerObj;
                int changed = (Integer) changedObj;
                vn start = u4.w;
                scope.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((b61) composerArg).f(scope) ? 4 : 2;
                }
                boolean shouldRender = (changed & 0x13) != 18;
                b61 composer = (b61) composerArg;
                if (composer.N(changed & 1, shouldRender)) {
                    int columns;
                    // A non-negative jp0.a result against 880 gives three columns, otherwise two.
                    // The count decides both how files are grouped into rows and how many fillers
                    // a short row gets.
                    if (jp0.a(scope.b(), 880.0F) >= 0) {
                        columns = 3;
                    } else {
                        columns = 2;
                    }
                    // The outer column stacks the rows with spacing 12. The final p(true) of this
                    // branch closes it, after the loop group is closed by p(false).
                    s50 columnPolicy = q50.a(new xj(12.0F, true, new SpacingAlignmentLambda((byte) 4)), start, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    uc2 locals = composer.l();
                    ey1 materialized = q1.P(composer, modifierCompanion);
                    q80.c.getClass();
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    fk3.r(composer, setMeasurePolicy, columnPolicy);
                    fk3.r(composer, setLocalMap, locals);
                    Outlines.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                    fk3.r(composer, setModifier, materialized);
                    composer.W(1314939275);
                    // Each element of rows is read as a List of files and drawn as one full-width
                    // row.
                    ArrayList rows = u40.m0(files, columns);
                    int rowCount = rows.size();
                    int rowIndex = 0;
                    while (rowIndex < rowCount) {
                        Object rowObject = rows.get(rowIndex);
                        rowIndex++;
                        List row = (List) rowObject;
                        ey1 rowModifier = g03.d(modifierCompanion, 1.0F);
                        sn2 rowPolicy = rn2.a(new xj(12.0F, true, new SpacingAlignmentLambda((byte) 4)), u4.t, composer, 0);
                        int rowKeyHash = Long.hashCode(composer.T);
                        uc2 rowLocals = composer.l();
                        ey1 rowMaterialized = q1.P(composer, rowModifier);
                        q80.c.getClass();
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        fk3.r(composer, setMeasurePolicy, rowPolicy);
                        fk3.r(composer, setLocalMap, rowLocals);
                        Outlines.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        // Writes the row modifier and opens the group for this row's files. That
                        // group is closed by the p(false) after the file loop.
                        Iterator fileIterator = Outlines.setModifierAndIterate(composer, rowMaterialized, setModifier, -1387187741, row);
                        while (fileIterator.hasNext()) {
                            MaterialFile materialFile = (MaterialFile) fileIterator.next();
                            // The source string from ScreensaverUi.formatSource is computed twice,
                            // once for contains and once for indexOf. A file not in the playlist
                            // gets false and an index of -1, since indexOf returns -1 when absent.
                            ImportedMedia importedMedia = new ImportedMedia(materialFile.path(), materialFile.video);
                            String name = materialFile.name();
                            String sizeText = LicenseManager.formatSize(materialFile.sizeBytes);
                            long lastModified = materialFile.lastModified;
                            // A new formatter is created per file and uses the default locale. A
                            // lastModified of 0 formats the epoch start in the device's time zone.
                            String dateText = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(lastModified));
                            dateText.getClass();
                            String subtitle = Outlines.concat(sizeText, " · ", dateText);
                            boolean inPlaylist = screensaverSettings.playlist.contains(ScreensaverUi.formatSource(importedMedia));
                            int playlistIndex = screensaverSettings.playlist.indexOf(ScreensaverUi.formatSource(importedMedia));
                            if (!(1.0F > 0.0)) {
                                yc1.a("invalid weight; must be greater than zero");
                            }
                            bj1 weight = new bj1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                            // As in kind 4, the non-short-circuit | makes every change check run
                            // on every pass. The toggle is rebuilt when onTogglePlaylist or the
                            // media object reports a change.
                            boolean toggleChanged = composer.f(onTogglePlaylist) | composer.h(importedMedia);
                            Object rememberedToggle = composer.K();
                            if (toggleChanged || rememberedToggle == empty) {
                                rememberedToggle = new ScreenStreamReceiver(onTogglePlaylist, importedMedia, (byte) 20);
                                composer.f0(rememberedToggle);
                            }
                            r41 toggleAction = (r41) rememberedToggle;
                            boolean secondChanged = composer.f(onSecondAction) | composer.h(materialFile);
                            Object rememberedSecond = composer.K();
                            if (secondChanged || rememberedSecond == empty) {
                                // The second and third actions wrap the same file with different
                                // callbacks and tags 0 and 1. Each is rebuilt only when its own
                                // callback or the file changes.
                                rememberedSecond = new DeferredAction(onSecondAction, materialFile, (byte) 0);
                                composer.f0(rememberedSecond);
                            }
                            r41 secondAction = (r41) rememberedSecond;
                            boolean thirdChanged = composer.f(onThirdAction) | composer.h(materialFile);
                            Object rememberedThird = composer.K();
                            if (thirdChanged || rememberedThird == empty) {
                                rememberedThird = new DeferredAction(onThirdAction, materialFile, (byte) 1);
                                composer.f0(rememberedThird);
                            }
                            MathUtil.renderFileRow(name, inPlaylist, playlistIndex, toggleAction, weight, subtitle, secondAction, (r41) rememberedThird,
                                    d4.L(-913648888, new SwitchLambda(materialFile, (byte) 0), composer), composer, 100663296);
                        }
                        composer.p(false);
                        composer.W(-1387157045);
                        // Pad the last row with empty weighted cells
                        int emptySlots = columns - row.size();
                        for (int slot = 0; slot < emptySlots; slot++) {
                            if (!(1.0F > 0.0)) {
                                yc1.a("invalid weight; must be greater than zero");
                            }
                            bj1 filler = new bj1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                            s50 fillerPolicy = q50.a(ye1.d, start, composer, 0);
                            int fillerKeyHash = Long.hashCode(composer.T);
                            uc2 fillerLocals = composer.l();
                            ey1 fillerMaterialized = q1.P(composer, filler);
                            q80.c.getClass();
                            composer.Z();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.i0();
                            }
                            fk3.r(composer, setMeasurePolicy, fillerPolicy);
                            fk3.r(composer, setLocalMap, fillerLocals);
                            Outlines.setCompositeKeyHash(fillerKeyHash, composer, setKeyHash, composer);
                            fk3.r(composer, setModifier, fillerMaterialized);
                            composer.p(true);
                        }
                        // Closes the filler group with p(false) and then the row node with
                        // p(true).
                        composer.p(false);
                        composer.p(true);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 6:
                // Kind 6 uses a separate method, but it must read the slots the general
                // constructor filled for this kind.
                return layoutAdaptive(receiver, composerObj, changedObj);
            // Reached for any kind other than 0 to 6, including negative bytes.
            default: {
                b80 setModifier = u4.J;
                b80 setKeyHash = u4.M;
                b80 setLocalMap = u4.K;
                b80 setMeasurePolicy = u4.L;
                List categories = (List) payload;
                CategoryFilterState filterState = (CategoryFilterState) items;
                c51 onCategoryChange = (c51) state;
                String query = (String) context;
                c51 onQueryChange = (c51) extra;
                lp scope = (lp) receiver;
                x80 composerArg = (x80) composerObj;
                int changed = (Integer) changedObj;
                wn centerVertically = u4.u;
                scope.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((b61) composerArg).f(scope) ? 4 : 2;
                }
                boolean shouldRender = (changed & 0x13) != 18;
                int skipBit = changed & 1;
                b61 composer = (b61) composerArg;
                if (composer.N(skipBit, shouldRender)) {
                    // The threshold comes from StorageBar.wideLayoutMinWidth, unlike the literal
                    // widths used by the other kinds.
                    if (jp0.a(scope.b(), StorageBar.wideLayoutMinWidth) >= 0) {
                        // Wide layout: filter and input side by side
                        composer.W(-12111615);
                        // The row's height is constrained with se1.Min, so the filter and input
                        // field share one row height. The input field takes the remaining width
                        // through its weight of 1.
                        ey1 rowModifier = AppScreens.intrinsicHeight(g03.d(modifierCompanion, 1.0F), se1.Min);
                        sn2 rowPolicy = rn2.a(new xj(8.0F, true, new SpacingAlignmentLambda((byte) 4)), centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        uc2 locals = composer.l();
                        ey1 materialized = q1.P(composer, rowModifier);
                        q80.c.getClass();
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        fk3.r(composer, setMeasurePolicy, rowPolicy);
                        fk3.r(composer, setLocalMap, locals);
                        Outlines.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                        fk3.r(composer, setModifier, materialized);
                        StorageBar.CategoryFilter(categories, filterState, onCategoryChange, null, composer, 0, 8);
                        StorageBar.InputField(query, onQueryChange, g03.c(new bj1(1.0F, true), 1.0F), composer, 0);
                        // p(true) closes the row node and p(false) closes the wide-branch group.
                        // The narrow branch closes its three levels with endGroups instead.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        // Narrow: a column stacks a scrollable full-width filter above a row that
                        // holds only the input field.
                        composer.W(-11513718);
                        ey1 columnModifier = g03.d(modifierCompanion, 1.0F);
                        s50 columnPolicy = q50.a(new xj(8.0F, true, new SpacingAlignmentLambda((byte) 4)), u4.w, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        uc2 locals = composer.l();
                        ey1 materialized = q1.P(composer, columnModifier);
                        q80.c.getClass();
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        fk3.r(composer, setMeasurePolicy, columnPolicy);
                        fk3.r(composer, setLocalMap, locals);
                        Outlines.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                        fk3.r(composer, setModifier, materialized);
                        // rememberScrollState is called on every pass in this branch, at this
                        // point in the sequence, so the scroll position stays tied to the filter's
                        // place in the composition.
                        StorageBar.CategoryFilter(categories, filterState, onCategoryChange, SortedArrays.horizontalScroll(g03.d(modifierCompanion, 1.0F), SortedArrays.rememberScrollState(composer), false), composer, 0, 0);
                        ey1 rowModifier = AppScreens.intrinsicHeight(g03.d(modifierCompanion, 1.0F), se1.Min);
                        sn2 rowPolicy = rn2.a(ye1.b, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        uc2 rowLocals = composer.l();
                        ey1 rowMaterialized = q1.P(composer, rowModifier);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        fk3.r(composer, setMeasurePolicy, rowPolicy);
                        fk3.r(composer, setLocalMap, rowLocals);
                        Outlines.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        // setModifierAndWeight writes the row's modifier and returns the weighted
                        // modifier the input field uses. This replaces the separate setModifier
                        // write seen in other nodes.
                        StorageBar.InputField(query, onQueryChange, g03.c(Outlines.setModifierAndWeight(composer, rowMaterialized, setModifier, 1.0F, true), 1.0F), composer, 0);
                        Outlines.endGroups(composer, true, true, false);
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }

    /**
     * Renders kind 6, a status card with an action row. It uses the same wide/narrow structure as
     * the default branch of d, but with a fixed threshold of 950. Slots are read as the status,
     * the status action callback, a map of actions, the description text and its change callback.
     */
    private final Object layoutAdaptive(Object receiver, Object composerObj, Object changedObj) {
        b80 setModifier = u4.J;
        b80 setKeyHash = u4.M;
        b80 setLocalMap = u4.K;
        b80 setMeasurePolicy = u4.L;
        StatusCardState status = (StatusCardState) payload;
        c51 onStatusAction = (c51) items;
        Map actions = (Map) state;
        String description = (String) context;
        c51 onDescriptionChange = (c51) extra;
        lp scope = (lp) receiver;
        x80 composerArg = (x80) composerObj;
        int changed = (Integer) changedObj;
        wn centerVertically = u4.u;
        scope.getClass();
        // The receiver scope's change bits are resolved here with composer.f, exactly as in d's
        // scope-taking kinds, before the skip check.
        if ((changed & 6) == 0) {
            changed |= ((b61) composerArg).f(scope) ? 4 : 2;
        }
        boolean shouldRender = (changed & 0x13) != 18;
        int skipBit = changed & 1;
        b61 composer = (b61) composerArg;
        if (composer.N(skipBit, shouldRender)) {
            // Widths whose jp0.a result against 950 is non-negative get the side-by-side layout.
            // Narrower ones stack the card above the action row.
            int widthComparison = jp0.a(scope.b(), 950.0F);
            by1 modifierCompanion = by1.a;
            sd1 nodeFactory = li1.W;
            if (widthComparison >= 0) {
                // Wide layout: status card and action row side by side
                composer.W(1706663688);
                ey1 rowModifier = AppScreens.intrinsicHeight(g03.d(modifierCompanion, 1.0F), se1.Min);
                sn2 rowPolicy = rn2.a(new xj(8.0F, true, new SpacingAlignmentLambda((byte) 4)), centerVertically, composer, 48);
                int keyHash = Long.hashCode(composer.T);
                uc2 locals = composer.l();
                ey1 materialized = q1.P(composer, rowModifier);
                q80.c.getClass();
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.i0();
                }
                fk3.r(composer, setMeasurePolicy, rowPolicy);
                fk3.r(composer, setLocalMap, locals);
                Outlines.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                fk3.r(composer, setModifier, materialized);
                // In the row the status card gets no extra modifier (null), and the action row
                // after it is weighted to fill the width left over.
                ScreenBridgeUi.StatusCard(status, onStatusAction, actions, null, composer, 0, 8);
                ScreenBridgeUi.StatusActionRow(description, onDescriptionChange, g03.c(new bj1(1.0F, true), 1.0F), composer, 0);
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(1707223114);
                ey1 columnModifier = g03.d(modifierCompanion, 1.0F);
                s50 columnPolicy = q50.a(new xj(8.0F, true, new SpacingAlignmentLambda((byte) 4)), u4.w, composer, 0);
                int keyHash = Long.hashCode(composer.T);
                uc2 locals = composer.l();
                ey1 materialized = q1.P(composer, columnModifier);
                q80.c.getClass();
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.i0();
                }
                fk3.r(composer, setMeasurePolicy, columnPolicy);
                fk3.r(composer, setLocalMap, locals);
                Outlines.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                fk3.r(composer, setModifier, materialized);
                // In the stacked layout the card is full width and vertically scrollable. Its
                // scroll state is remembered at this exact point in the sequence.
                ScreenBridgeUi.StatusCard(status, onStatusAction, actions, SortedArrays.verticalScroll(g03.d(modifierCompanion, 1.0F), SortedArrays.rememberScrollState(composer), false), composer, 0, 0);
                ey1 rowModifier = AppScreens.intrinsicHeight(g03.d(modifierCompanion, 1.0F), se1.Min);
                sn2 rowPolicy = rn2.a(ye1.b, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.T);
                uc2 rowLocals = composer.l();
                ey1 rowMaterialized = q1.P(composer, rowModifier);
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.i0();
                }
                fk3.r(composer, setMeasurePolicy, rowPolicy);
                fk3.r(composer, setLocalMap, rowLocals);
                Outlines.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                // As in the default branch, setModifierAndWeight writes the inner row's modifier
                // and yields the weighted modifier that the action row fills.
                ScreenBridgeUi.StatusActionRow(description, onDescriptionChange, g03.c(Outlines.setModifierAndWeight(composer, rowMaterialized, setModifier, 1.0F, true), 1.0F), composer, 0);
                Outlines.endGroups(composer, true, true, false);
            }
        } else {
            composer.Q();
        }
        // mm3.a is the same object d's branches return as unit, so every kind yields the same
        // result.
        return mm3.a;
    }
}
