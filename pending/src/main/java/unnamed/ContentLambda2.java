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

import org.intellij.markdown.ast.ASTNode;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.TypographyKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import androidx.compose.ui.layout.Measurable;
import kotlin.Unit;

public final class ContentLambda2 implements Function3 {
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
    public ContentLambda2(String filePath, List records, Context context, MutableState enabledState, MutableIntState cameraController) {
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
    public ContentLambda2(List list, Callback4 expandedSection, Set expandedValues, Set onToggleSection, MutableState unit) {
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
    public ContentLambda2(Callback4 appSearchQuery, MutableState onQueryChange, MutableState appSearchError, MutableState onApiSearchClear, MutableState onLocalSearchUpdate) {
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
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        // Shared by all branches. empty is the marker each composer.K() result is compared with; a
        // match means no callback is cached yet, so one is built and stored with f0. nodeFactory
        // is passed to composer.k whenever a node has to be created.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // The help tab's layout: moved to HelpScreen.helpArticlePanes (H141; src, @Composable).
                HelpScreen.helpArticlePanes((androidx.compose.foundation.layout.BoxWithConstraintsScope) receiver,
                        (FaqArticle) payload, (HelpContent) items, (androidx.compose.runtime.MutableState) state,
                        (androidx.compose.runtime.MutableState) context, (androidx.compose.runtime.MutableState) extra,
                        (androidx.compose.runtime.Composer) composerObj, (Integer) changedObj);
                return unit;
            }
            case 1: {
                String filePath = (String) payload;
                List records = (List) items;
                Context appContext = (Context) context;
                MutableState enabledState = (MutableState) state;
                MutableIntState cameraController = (MutableIntState) extra;
                ColumnScope scope = (ColumnScope) receiver;
                Composer composerArg = (Composer) composerObj;
                int changed = (Integer) changedObj;
                scope.getClass();
                // This kind does not resolve the scope bits. It skips only when bit 16 is set and
                // bit 1 is clear: 16 can skip, 17 must render.
                boolean shouldRender = (changed & 0x11) != 16;
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute(shouldRender, changed & 1)) {
                    // A full-width row holds the title text and the switch. It is closed by the
                    // p(true) right after the switch.
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.setNodeValue(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.setNodeValue(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Integer boxedHash = keyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxedHash)) {
                        composer.updateRememberedValue(boxedHash);
                        composer.apply(boxedHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    }
                    ComposeInterop.setNodeValue(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    TextComposables.text("记录（默认关）", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 6, 0, 131070);
                    boolean enabled = (Boolean) enabledState.getValue();
                    // composer.h is asked about appContext on every pass. The cached toggle is
                    // rebuilt when it reports a change, so the callback never holds an older
                    // context together with enabledState and cameraController.
                    boolean contextChanged = composer.changed(appContext);
                    Object rememberedToggle = composer.rememberedValue();
                    if (contextChanged || rememberedToggle == empty) {
                        rememberedToggle = new StateUpdateFunction((byte) 2, enabledState, cameraController, appContext);
                        composer.updateRememberedValue(rememberedToggle);
                    }
                    SwitchKt.Switch(enabled, (Function1) rememberedToggle, null, null, false, null, null, composer, 0, 124);
                    composer.endNode();
                    // enabledState is read again here, so the status text always matches the
                    // switch drawn just above in the same pass.
                    Checks.renderField("状态",
                            ((Boolean) enabledState.getValue()).booleanValue()
                            ? "记录中（每 0.5 秒采样）" : "未开启",
                            0L, composer, 6, 4);
                    Checks.renderField("落盘", filePath, 0L, composer, 6, 4);
                    // An empty record list shows a one-line hint instead. Otherwise each record
                    // becomes its own text line in the FontFamily.Companion.getMonospace() style. Elements are cast to String as
                    // the loop reads them, so a non-String element throws ClassCastException
                    // there.
                    if (records.isEmpty()) {
                        composer.startReplaceGroup(1251038437);
                        Checks.renderBody("还没有记录。开启后锁一次车、解锁一次，每次都录 90 秒。", composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1251110884);
                        for (String record : (List<String>) records) {
                            TextStyle recordStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                            TextComposables.text(record, null, 0L, 0L, null, FontFamily.Companion.getMonospace(), 0L, null, 0L, 0, false, 0, 0, recordStyle, composer, 0, 0, 130942);
                        }
                        composer.endReplaceGroup();
                    }
                    // The extra content block is built from filePath and cameraController. It and
                    // the closing help text are shown whether or not any records exist.
                    Checks.renderContent(ComposableLambdaKt.rememberComposableLambda(1570017745, true, new SwitchingContentLambda(filePath, cameraController, (byte) 5), composer, 54), composer, 6);
                    Checks.renderBody("取日志（远程 ADB）：cat /sdcard/Android/data/com.example.app/files/locktrace/locktrace-<日期>.log —— 这个外部私有目录 shell 可读，不必守在车边。开哨兵模式前先记一份基线，再开哨兵记一份，两次对比就是哨兵多做的事。",
                            composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Callback4 palette = (Callback4) payload;
                MutableState qrDialogState = (MutableState) state;
                State typeState = (MutableState) context;
                MutableState descriptionState = (MutableState) extra;
                MutableState contactState = (MutableState) items;
                ColumnScope scope = (ColumnScope) receiver;
                Composer composerArg = (Composer) composerObj;
                int changed = (Integer) changedObj;
                scope.getClass();
                // Same skip rule as kind 1: bit 16 set and bit 1 clear allows skipping.
                boolean shouldRender = (changed & 0x11) != 16;
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute(shouldRender, changed & 1)) {
                    ComposeRenderKt.renderSectionTitle("反馈", null, null, null, composer, 6, 14);
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextStyle hintStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                    TextComposables.text("描述越具体越容易定位。要传图片或视频，请用手机扫码填写——手机上有输入法和相册。",
                            null, palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                    // The button callback wraps qrDialogState and is built only when the cached
                    // slot is empty. Its captured state never changes for this instance, so it
                    // needs no change check.
                    Object rememberedOpen = composer.rememberedValue();
                    if (rememberedOpen == empty) {
                        rememberedOpen = new StateCallback(qrDialogState, (byte) 6);
                        composer.updateRememberedValue(rememberedOpen);
                    }
                    Checks.renderButton((Function0) rememberedOpen, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), false, null, null, null, null, null, AppScreens.buttonIcon, composer, 805306422, 508);
                    TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getLabelLarge();
                    TextComposables.text("反馈类型", null, palette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                            6, 0, 131066);
                    // A horizontal row with spacing 8 holds one selectable chip per FeedbackType.
                    // It is closed by the p(true) after the loop.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0F), Alignment.Companion.getTop(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.setNodeValue(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.setNodeValue(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Integer boxedHash = keyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxedHash)) {
                        composer.updateRememberedValue(boxedHash);
                        composer.apply(boxedHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    }
                    ComposeInterop.setNodeValue(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    composer.startReplaceGroup(-2044837773);
                    // Iterates every enum constant, so each type always gets a chip. A chip is
                    // selected when it is the same constant as typeState's value. Its callback is
                    // rebuilt when composer.d reports a change in the type's ordinal.
                    for (FeedbackType type : FeedbackType.values()) {
                        boolean selected = type == (FeedbackType) typeState.getValue();
                        boolean ordinalChanged = composer.d(type.ordinal());
                        Object rememberedSelect = composer.rememberedValue();
                        if (ordinalChanged || rememberedSelect == empty) {
                            rememberedSelect = new ScreenStreamReceiver(type, typeState, (byte) 1);
                            composer.updateRememberedValue(rememberedSelect);
                        }
                        ChipKt.FilterChip(selected, (Function0) rememberedSelect, ComposableLambdaKt.rememberComposableLambda(-1150707435, true, new SwitchLambda(type, (byte) 21), composer, 54), null, false, null, null,
                                null, null, null, null, null, composer, 384, 0, 4088);
                    }
                    // p(false) closes the loop group opened by W, and p(true) closes the chip row.
                    // Swapping the two would close them in the wrong order.
                    composer.endReplaceGroup();
                    composer.endNode();
                    String description = (String) descriptionState.getValue();
                    Modifier descriptionModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    Object rememberedDescription = composer.rememberedValue();
                    if (rememberedDescription == empty) {
                        rememberedDescription = new StateValueSetter(descriptionState, (byte) 2);
                        composer.updateRememberedValue(rememberedDescription);
                    }
                    jz1.b(description, (Function1) rememberedDescription, descriptionModifier, false, null, AppScreens.descriptionLabel, AppScreens.descriptionPlaceholder, null, null, null, null, null, false, 0,
                            4, null, null, composer, 14156208, 805306368, 7864120);
                    // Character counter counts the trimmed description
                    String counter = StringsKt.trim((CharSequence) (String) descriptionState.getValue()).toString().length() + " / 2000";
                    TextStyle counterStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                    TextComposables.text(counter, null, palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, counterStyle, composer, 0, 0, 131066);
                    String contact = (String) contactState.getValue();
                    Modifier contactModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    Object rememberedContact = composer.rememberedValue();
                    if (rememberedContact == empty) {
                        rememberedContact = new StateValueSetter(contactState, (byte) 3);
                        composer.updateRememberedValue(rememberedContact);
                    }
                    // The contact field follows the same pattern as the description field. Its
                    // value and its setter (tag 3) both come from contactState.
                    jz1.b(contact, (Function1) rememberedContact, contactModifier, false, null, AppScreens.leadingContent, AppScreens.trailingContent, null, null, null, null, null, true, 0,
                            0, null, null, composer, 14156208, 12582912, 8257336);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3:
                // 功能清单 of the licence page, moved to LicenseFeatureList (H94)
                return new LicenseFeatureList((List) payload, (Callback4) items, (Set) context, (Set) extra, (androidx.compose.runtime.MutableState) state).invoke(receiver, composerObj, changedObj);
            case 4: {
                ASTNode binding = (ASTNode) payload;
                EmptyGroupEmitter emptyGroupEmitter = (EmptyGroupEmitter) items;
                Measurable content = (Measurable) state;
                Function2 onClick = (Function2) context;
                String pressedId = (String) extra;
                // Here the receiver is the text itself. Its change bits are resolved with
                // composer.f(fullText) the same way the scope is resolved in other kinds.
                String fullText = (String) receiver;
                Composer composerArg = (Composer) composerObj;
                int changed = (Integer) changedObj;
                fullText.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((Composer) composerArg).changed(fullText) ? 4 : 2;
                }
                boolean shouldRender = (changed & 0x13) != 18;
                int skipBit = changed & 1;
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute(shouldRender, skipBit)) {
                    // Uses | rather than ||, so composer.f runs for both onClick and pressedId on
                    // every pass. The callback is rebuilt when either reports a change.
                    boolean inputsChanged = composer.changed(onClick) | composer.changed(pressedId);
                    Object rememberedClick = composer.rememberedValue();
                    if (inputsChanged || rememberedClick == empty) {
                        rememberedClick = new ContinuationLambda(onClick, pressedId, (byte) 6);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    // Only bits 2, 4 and 8 of the mask are forwarded, which carry the text's
                    // resolved change state to the callee.
                    ComposeHelpers2.RenderClickableText(fullText, binding, emptyGroupEmitter, content, (Function1) rememberedClick, composer, changed & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                List files = (List) payload;
                ScreensaverSettings screensaverSettings = (ScreensaverSettings) items;
                Function1 onTogglePlaylist = (Function1) state;
                Function1 onSecondAction = (Function1) context;
                Function1 onThirdAction = (Function1) extra;
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) receiver;
                Composer composerArg = (Composer) composerObj;
                int changed = (Integer) changedObj;
                Alignment.Horizontal start = Alignment.Companion.getStart();
                scope.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((Composer) composerArg).changed(scope) ? 4 : 2;
                }
                boolean shouldRender = (changed & 0x13) != 18;
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute(shouldRender, changed & 1)) {
                    int columns;
                    // A non-negative jp0.a result against 880 gives three columns, otherwise two.
                    // The count decides both how files are grouped into rows and how many fillers
                    // a short row gets.
                    if (Float.compare(ComposeInterop.maxWidth(scope), 880.0F) >= 0) {
                        columns = 3;
                    } else {
                        columns = 2;
                    }
                    // The outer column stacks the rows with spacing 12. The final p(true) of this
                    // branch closes it, after the loop group is closed by p(false).
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(12.0F), start, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.setNodeValue(composer, columnPolicy, setMeasurePolicy);
                    ComposeInterop.setNodeValue(composer, locals, setLocalMap);
                    ComposeInterop.setNodeValue(composer, Integer.valueOf(keyHash), setKeyHash);
                    ComposeInterop.setNodeValue(composer, materialized, setModifier);
                    composer.startReplaceGroup(1314939275);
                    // Each element of rows is read as a List of files and drawn as one full-width
                    // row.
                    ArrayList rows = (ArrayList) CollectionsKt.chunked(files, columns);
                    int rowCount = rows.size();
                    int rowIndex = 0;
                    while (rowIndex < rowCount) {
                        Object rowObject = rows.get(rowIndex);
                        rowIndex++;
                        List row = (List) rowObject;
                        Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0F), Alignment.Companion.getTop(), composer, 0);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.setNodeValue(composer, rowPolicy, setMeasurePolicy);
                        ComposeInterop.setNodeValue(composer, rowLocals, setLocalMap);
                        ComposeInterop.setNodeValue(composer, Integer.valueOf(rowKeyHash), setKeyHash);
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
                            String sizeText = LicenseManager.INSTANCE.formatBytes(materialFile.sizeBytes);
                            long lastModified = materialFile.lastModified;
                            // A new formatter is created per file and uses the default locale. A
                            // lastModified of 0 formats the epoch start in the device's time zone.
                            String dateText = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(lastModified));
                            dateText.getClass();
                            String subtitle = String.join("", sizeText, " · ", dateText);
                            boolean inPlaylist = screensaverSettings.playlist.contains(ScreensaverUi.formatSource(importedMedia));
                            int playlistIndex = screensaverSettings.playlist.indexOf(ScreensaverUi.formatSource(importedMedia));
                            if (!(1.0F > 0.0)) {
                                throw new IllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                            // As in kind 4, the non-short-circuit | makes every change check run
                            // on every pass. The toggle is rebuilt when onTogglePlaylist or the
                            // media object reports a change.
                            boolean toggleChanged = composer.changed(onTogglePlaylist) | composer.changed(importedMedia);
                            Object rememberedToggle = composer.rememberedValue();
                            if (toggleChanged || rememberedToggle == empty) {
                                rememberedToggle = new ScreenStreamReceiver(onTogglePlaylist, importedMedia, (byte) 20);
                                composer.updateRememberedValue(rememberedToggle);
                            }
                            Function0 toggleAction = (Function0) rememberedToggle;
                            boolean secondChanged = composer.changed(onSecondAction) | composer.changed(materialFile);
                            Object rememberedSecond = composer.rememberedValue();
                            if (secondChanged || rememberedSecond == empty) {
                                // The second and third actions wrap the same file with different
                                // callbacks and tags 0 and 1. Each is rebuilt only when its own
                                // callback or the file changes.
                                rememberedSecond = new DeferredAction(onSecondAction, materialFile, (byte) 0);
                                composer.updateRememberedValue(rememberedSecond);
                            }
                            Function0 secondAction = (Function0) rememberedSecond;
                            boolean thirdChanged = composer.changed(onThirdAction) | composer.changed(materialFile);
                            Object rememberedThird = composer.rememberedValue();
                            if (thirdChanged || rememberedThird == empty) {
                                rememberedThird = new DeferredAction(onThirdAction, materialFile, (byte) 1);
                                composer.updateRememberedValue(rememberedThird);
                            }
                            MathUtil.renderFileRow(name, inPlaylist, playlistIndex, toggleAction, weight, subtitle, secondAction, (Function0) rememberedThird,
                                    ComposableLambdaKt.rememberComposableLambda(-913648888, true, new SwitchLambda(materialFile, (byte) 0), composer, 54), composer, 100663296);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1387157045);
                        // Pad the last row with empty weighted cells
                        int emptySlots = columns - row.size();
                        for (int slot = 0; slot < emptySlots; slot++) {
                            if (!(1.0F > 0.0)) {
                                throw new IllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            LayoutWeightElement filler = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                            MeasurePolicy fillerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                            int fillerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap fillerLocals = composer.getCurrentCompositionLocalMap();
                            Modifier fillerMaterialized = ComposedModifierKt.materializeModifier(composer, filler);
                            ComposeUiNode.Companion.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeInterop.setNodeValue(composer, fillerPolicy, setMeasurePolicy);
                            ComposeInterop.setNodeValue(composer, fillerLocals, setLocalMap);
                            ComposeInterop.setNodeValue(composer, Integer.valueOf(fillerKeyHash), setKeyHash);
                            ComposeInterop.setNodeValue(composer, fillerMaterialized, setModifier);
                            composer.endNode();
                        }
                        // Closes the filler group with p(false) and then the row node with
                        // p(true).
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6:
                // Kind 6 uses a separate method, but it must read the slots the general
                // constructor filled for this kind.
                return layoutAdaptive(receiver, composerObj, changedObj);
            // Reached for any kind other than 0 to 6, including negative bytes.
            default:
                // The app-list filter bar (chips and search field), moved out to AppFilterBar.
                return new AppFilterBar((List) payload, (AppCategory) items, (Transformer) state, (String) context, (Transformer) extra).invoke(receiver, composerObj, changedObj);
        }
    }

    /**
     * Renders kind 6, a status card with an action row. It uses the same wide/narrow structure as
     * the default branch of d, but with a fixed threshold of 950. Slots are read as the status,
     * the status action callback, a map of actions, the description text and its change callback.
     */
    private final Object layoutAdaptive(Object receiver, Object composerObj, Object changedObj) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        StatusCardState status = (StatusCardState) payload;
        Function1 onStatusAction = (Function1) items;
        Map actions = (Map) state;
        String description = (String) context;
        Function1 onDescriptionChange = (Function1) extra;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) receiver;
        Composer composerArg = (Composer) composerObj;
        int changed = (Integer) changedObj;
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        scope.getClass();
        // The receiver scope's change bits are resolved here with composer.f, exactly as in d's
        // scope-taking kinds, before the skip check.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composerArg).changed(scope) ? 4 : 2;
        }
        boolean shouldRender = (changed & 0x13) != 18;
        int skipBit = changed & 1;
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute(shouldRender, skipBit)) {
            // Widths whose jp0.a result against 950 is non-negative get the side-by-side layout.
            // Narrower ones stack the card above the action row.
            int widthComparison = Float.compare(ComposeInterop.maxWidth(scope), 950.0F);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (widthComparison >= 0) {
                // Wide layout: status card and action row side by side
                composer.startReplaceGroup(1706663688);
                Modifier rowModifier = IntrinsicKt.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), IntrinsicSize.Min);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0F), centerVertically, composer, 48);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeInterop.setNodeValue(composer, rowPolicy, setMeasurePolicy);
                ComposeInterop.setNodeValue(composer, locals, setLocalMap);
                ComposeInterop.setNodeValue(composer, Integer.valueOf(keyHash), setKeyHash);
                ComposeInterop.setNodeValue(composer, materialized, setModifier);
                // In the row the status card gets no extra modifier (null), and the action row
                // after it is weighted to fill the width left over.
                ScreenBridgeUi.StatusCard(status, onStatusAction, actions, null, composer, 0, 8);
                ScreenBridgeUi.StatusActionRow(description, onDescriptionChange, SizeKt.fillMaxHeight(new LayoutWeightElement(1.0F, true), 1.0F), composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1707223114);
                Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(8.0F), Alignment.Companion.getStart(), composer, 0);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeInterop.setNodeValue(composer, columnPolicy, setMeasurePolicy);
                ComposeInterop.setNodeValue(composer, locals, setLocalMap);
                ComposeInterop.setNodeValue(composer, Integer.valueOf(keyHash), setKeyHash);
                ComposeInterop.setNodeValue(composer, materialized, setModifier);
                // In the stacked layout the card is full width and vertically scrollable. Its
                // scroll state is remembered at this exact point in the sequence.
                ScreenBridgeUi.StatusCard(status, onStatusAction, actions, SortedArrays.verticalScroll(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), false), composer, 0, 0);
                Modifier rowModifier = IntrinsicKt.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), IntrinsicSize.Min);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeInterop.setNodeValue(composer, rowPolicy, setMeasurePolicy);
                ComposeInterop.setNodeValue(composer, rowLocals, setLocalMap);
                ComposeInterop.setNodeValue(composer, Integer.valueOf(rowKeyHash), setKeyHash);
                // As in the default branch, setModifierAndWeight writes the inner row's modifier
                // and yields the weighted modifier that the action row fills.
                ScreenBridgeUi.StatusActionRow(description, onDescriptionChange, SizeKt.fillMaxHeight(Outlines.setModifierAndWeight(composer, rowMaterialized, setModifier, 1.0F, true), 1.0F), composer, 0);
                composer.endNode();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Unit.INSTANCE is the same object d's branches return as unit, so every kind yields the same
        // result.
        return Unit.INSTANCE;
    }
}
