/*
 * Draws a screen that loads a full dump of vehicle HAL properties, lets the user search and filter
 * it, and shows each entry as a card. renderPropertyList keeps all of the screen's state in
 * remembered composer slots. It runs LoadDumpTask keyed on reloadKey, derives the visible list
 * from dump, query and filterIndex, and then draws a progress, error or result layout.
 * renderProperty draws the card for one entry, while formatHex and describeProperty give the
 * padded hex id and a tab-separated text line. Both render functions use the same pattern on the
 * Composer composer: a change mask, an optional skip, node emission and a restart listener.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class PropertyViews {

    /**
     * Tab labels for the filter row. Their positions 0, 1 and 2 are the filterIndex values that
     * the list predicate tests, so reordering them changes which entries each tab keeps.
     */
    public static final List FILTER_LABELS = CollectionsKt.listOf(new String[]{"全部", "可读", "读不到"});

    /**
     * Renders one HAL property entry: index, code-side name (or the raw id) and access state in one
     * row, followed by the raw numeric ids and, when present, the detail text.
     */
    public static final void renderProperty(PropertyEntry property, boolean uniqueMessage, Function0 listItemModifier, Composer composer, int contentPadding) {
        String detail = property.detail;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1417684017);
        // Builds the change mask on top of the caller's contentPadding bits. Each parameter adds
        // one of two bits, chosen by the composer's h or g check: 4 or 2 for property, 32 or 16
        // for uniqueMessage, and 256 or 128 for listItemModifier.
        int changed = contentPadding | (composerImpl.changedInstance(property) ? 4 : 2) | (composerImpl.changed(uniqueMessage) ? 32 : 16) | (composerImpl.changedInstance(listItemModifier) ? 256 : 128);
        // 147 masks bit 1 plus the lower bit of each pair (1+2+16+128). 146 is the result when
        // every parameter took its lower bit (2+16+128). Only with that exact pattern and bit 1
        // clear may N skip the body, in which case Q runs instead.
        if (composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
            Callback4 callback4 = ThemeColors.getColors(composerImpl);
            int propId = property.propId;
            // Looks up a code-side name for the id. Null means the id has no entry in
            // PropertyNames.names, so the row falls back to a generic label and a dimmer colour.
            String attributeReference = (String) ((Map) PropertyNames.names.getValue()).get(propId);
            // Status picks the colour: AVAILABLE uses success, ACCESS_DENIED uses error, and any
            // other status uses warning.
            long statusColor = Intrinsics.areEqual(property.status, "AVAILABLE") ? callback4.success : Intrinsics.areEqual(property.status, "ACCESS_DENIED") ? callback4.error : callback4.warning;
            Modifier cardModifier = LayoutModifiers.paddingHorizontalVerticalDefaults(ComposeInterop.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), true, listItemModifier), 0.0f, 6.0f, 1);
            MeasurePolicy described = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(2.0f), Alignment.Companion.getStart(), composerImpl, 6);
            int hash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap nodeOwner = composerImpl.getCurrentCompositionLocalMap();
            Modifier described2 = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            Function0 anchor = ComposeUiNode.Companion.getConstructor();
            // Starts the card node. The S flag chooses whether k(anchor) or i0() runs, and then
            // the arrangement, owner, hash and resolved modifier are written in this fixed order.
            // The p(true) at the end of the body closes the node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(anchor);
            } else {
                composerImpl.useNode();
            }
            Function2 actionHandler = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composerImpl, described, actionHandler);
            Function2 actionHandler2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composerImpl, nodeOwner, actionHandler2);
            Function2 actionHandler3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hash))) {
                composerImpl.updateRememberedValue(Integer.valueOf(hash));
                composerImpl.apply(Integer.valueOf(hash), actionHandler3);
            }
            Function2 actionHandler4 = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composerImpl, described2, actionHandler4);
            Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // Inner row built from Padding(10.0f) with the same node sequence. It holds the index,
            // name and status, and the p(true) after the status text closes it.
            MeasurePolicy alignment = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(10.0f), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int hash2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap nodeOwner2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier described3 = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(anchor);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, alignment, actionHandler);
            ComposeInterop.setNodeValue(composerImpl, nodeOwner2, actionHandler2);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), hash2)) {
                composerImpl.updateRememberedValue(hash2);
                composerImpl.apply(hash2, actionHandler3);
            }
            ComposeInterop.setNodeValue(composerImpl, described3, actionHandler4);
            String indexLabel = "#" + property.index;
            CompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextComposables.text(indexLabel, null, callback4.textHint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(typographyKey)).getLabelSmall(), composerImpl, 0, 0, 131066);
            // An unnamed id becomes "prop " plus the id through MessageFormatter.h. Its label is
            // drawn with textSecondary instead of textPrimary, so named entries stand out.
            String nameLabel = attributeReference == null ? "prop " + propId : attributeReference;
            TextStyle textStyle3 = ((Typography) composerImpl.consume(typographyKey)).getBodyMedium();
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            long nameColor = attributeReference != null ? callback4.textPrimary : callback4.textSecondary;
            TextComposables.text(nameLabel, new LayoutWeightElement(1.0f, true), nameColor, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, textStyle3, composerImpl, 1572864, 24960, 110520);
            TextComposables.text(property.status, null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(typographyKey)).getLabelSmall(), composerImpl, 0, 0, 131066);
            composerImpl.endNode();
            // The second line always shows the raw ids. For example, propId 42 and areaId 0 give
            // "prop=42 (0x0000002A)  area=0".
            StringBuilder sb = new StringBuilder();
            sb.append("prop=");
            sb.append(propId);
            sb.append(" (");
            sb.append(formatHex(propId));
            sb.append(")  area=");
            sb.append(property.areaId);
            String string = sb.toString();
            TextStyle textStyle32 = ((Typography) composerImpl.consume(typographyKey)).getLabelSmall();
            long j2 = callback4.textMuted;
            FontFamily keyedLabel = FontFamily.Companion.getMonospace();
            TextComposables.text(string, null, j2, 0L, null, keyedLabel, 0L, null, 0L, 0, false, 0, 0, textStyle32, composerImpl, 0, 0, 130938);
            // The detail text is emitted only when non-empty, and the value passed with it is 8
            // when uniqueMessage is true and 2 otherwise. Both branches open and close a group
            // under their own key, so the group sequence stays balanced whichever branch runs.
            if (detail.length() > 0) {
                composerImpl.startReplaceGroup(160458064);
                TextStyle textStyle33 = ((Typography) composerImpl.consume(typographyKey)).getBodySmall();
                TextComposables.text(detail, null, callback4.textSecondary, 0L, null, keyedLabel, 0L, null, 0L, 2, false, uniqueMessage ? 8 : 2, 0, textStyle33, composerImpl, 0, 384, 110458);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(160766855);
                composerImpl.endReplaceGroup();
            }
            // With uniqueMessage set, a BoundValueSource over the property is remembered and
            // handed to Checks.f. It is rebuilt only when h reports that the property changed or
            // the slot is still empty.
            if (uniqueMessage) {
                composerImpl.startReplaceGroup(160791562);
                boolean propertyChanged = composerImpl.changedInstance(property);
                Object remembered = composerImpl.rememberedValue();
                if (propertyChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> describeProperty(property);
                    composerImpl.updateRememberedValue(remembered);
                }
                PropertyBrowserUi.copyButton((Function0) remembered, composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(160850183);
                composerImpl.endReplaceGroup();
            }
            // Closes the card node opened at the top of the body.
            composerImpl.endNode();
        } else {
            // Skip path, taken when N returns false. No text or node is emitted on this pass.
            composerImpl.skipToGroupEnd();
        }
        // When the composer returns a DispatchHolder, its listener captures the same four
        // arguments this call received.
        ScopeUpdateScope dispatchHolder = composerImpl.endRestartGroup();
        if (dispatchHolder != null) {
            dispatchHolder.updateScope((c, i) -> {
                renderProperty(property, uniqueMessage, listItemModifier, c, RecomposeScopeImplKt.updateChangedFlags(contentPadding | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * playbackPosition carries the caller's change bits. If the uiState pair (mask 6) is empty,
     * h(uiState) supplies 4 or 2. If the modifier pair (mask 48) is empty, f(modifier) supplies 32
     * or 16.
     */
    public static final void renderPropertyList(Function0 uiState, Modifier modifier, Composer composer, int playbackPosition) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(842299884);
        int payloadLength = (playbackPosition & 6) == 0 ? (composerImpl.changedInstance(uiState) ? 4 : 2) | playbackPosition : playbackPosition;
        if ((playbackPosition & 48) == 0) {
            payloadLength |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // 19 covers bit 1 and both lower bits (1+2+16). 18 means both parameters reported their
        // lower bit, which is the only case in which N may skip the body.
        if (composerImpl.shouldExecute((payloadLength & 19) != 18, payloadLength & 1)) {
            // The context read here is the key the loader is rebuilt on.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Callback4 callback4 = ThemeColors.getColors(composerImpl);
            // Eight holders are remembered in a fixed order: reloadKey 0, loading true, error
            // null, dump null, elapsedMs 0, query empty, filterIndex 0 and expandedEntry null. K()
            // returns slots by position, so adding, removing or reordering any read shifts every
            // later slot. Because loading starts true, the first frame shows the progress layout.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState reloadKey = (MutableState) remembered;
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered2);
            }
            MutableState loading = (MutableState) remembered2;
            Object remembered3 = composerImpl.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered3);
            }
            MutableState error = (MutableState) remembered3;
            Object remembered4 = composerImpl.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered4);
            }
            MutableState dump = (MutableState) remembered4;
            Object remembered5 = composerImpl.rememberedValue();
            if (remembered5 == empty) {
                remembered5 = SnapshotStateKt.mutableStateOf(0L, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered5);
            }
            MutableState elapsedMs = (MutableState) remembered5;
            Object remembered6 = composerImpl.rememberedValue();
            if (remembered6 == empty) {
                remembered6 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered6);
            }
            MutableState query = (MutableState) remembered6;
            Object remembered7 = composerImpl.rememberedValue();
            if (remembered7 == empty) {
                remembered7 = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered7);
            }
            MutableState filterIndex = (MutableState) remembered7;
            Object remembered8 = composerImpl.rememberedValue();
            if (remembered8 == empty) {
                remembered8 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered8);
            }
            MutableState expandedEntry = (MutableState) remembered8;
            Integer reloadValue = ((Number) reloadKey.getValue()).intValue();
            boolean contextChanged = composerImpl.changedInstance(context);
            // The loader is rebuilt only when h reports a new context or the slot is empty. It is
            // given the loading, error, elapsedMs and dump holders together with the context.
            Object loader = composerImpl.rememberedValue();
            if (contextChanged || loader == empty) {
                loader = PropertyBrowserUi.loadDumpTask(loading, error, context, elapsedMs, dump);
                composerImpl.updateRememberedValue(loader);
            }
            // Reloads the dump whenever the reload key changes
            EffectsKt.LaunchedEffect(reloadValue, (Function2) loader, composerImpl, 0);
            PropertyEntryResult currentDump = (PropertyEntryResult) dump.getValue();
            String currentQuery = (String) query.getValue();
            int currentFilter = ((Number) filterIndex.getValue()).intValue();
            // Uses | rather than || so all three composer checks run on every pass. Each check is
            // a separate call on the composer, and short-circuiting would skip some of them.
            boolean inputsChanged = composerImpl.changed(currentDump) | composerImpl.changed(currentQuery) | composerImpl.changed(currentFilter);
            Object filtered = composerImpl.rememberedValue();
            // Recomputes the visible list from the latest dump. A missing dump falls back to
            // ov0.e, so the loop never iterates null.
            if (inputsChanged || filtered == empty) {
                PropertyEntryResult latestDump = (PropertyEntryResult) dump.getValue();
                Iterable entries = latestDump != null ? latestDump.entries : null;
                if (entries == null) {
                    entries = CollectionsKt.emptyList();
                }
                String trimmed = StringsKt.trim((CharSequence) (String) query.getValue()).toString();
                // The needle is lowercased with Locale.ROOT, matching how the hex text, name and
                // status are lowercased below. An empty needle matches every entry that passes the
                // filter.
                String needle = trimmed.toLowerCase(Locale.ROOT);
                ArrayList matches = new ArrayList<>();
                filtered = matches;
                for (Object item : entries) {
                    PropertyEntry entry = (PropertyEntry) item;
                    int filter = ((Number) filterIndex.getValue()).intValue();
                    // Filter 0 keeps everything, 1 only readable entries, 2 only unreadable ones
                    if (filter != 1 ? filter != 2 || !Intrinsics.areEqual(entry.status, "AVAILABLE") : Intrinsics.areEqual(entry.status, "AVAILABLE")) {
                        boolean matched;
                        if (needle.length() == 0) {
                            matched = true;
                        } else {
                            int propId = entry.propId;
                            if (StringsKt.contains(String.valueOf(propId), needle, false)) {
                                matched = true;
                            } else if (StringsKt.contains(formatHex(propId).toLowerCase(Locale.ROOT), needle, false)) {
                                matched = true;
                            } else {
                                String name = (String) ((Map) PropertyNames.names.getValue()).get(propId);
                                if (name != null && StringsKt.contains(name.toLowerCase(Locale.ROOT), needle, false)) {
                                    matched = true;
                                } else {
                                    matched = StringsKt.contains(entry.status.toLowerCase(Locale.ROOT), needle, false);
                                }
                            }
                        }
                        if (matched) {
                            matches.add(item);
                        }
                    }
                }
                // The new list is stored in its slot, so later passes with unchanged inputs reuse
                // it without iterating again.
                composerImpl.updateRememberedValue(filtered);
            }
            List visible = (List) filtered;
            // Outer column built from the caller's modifier, extended with LayoutModifiers.c and
            // padded by 16. Everything below is its child until the final p(true).
            Modifier columnModifier = LayoutModifiers.paddingAll(SizeKt.fillMaxSize(modifier, 1.0f), 16.0f);
            MeasurePolicy described = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap nodeOwner = composerImpl.getCurrentCompositionLocalMap();
            Modifier described2 = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            Function0 anchor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(anchor);
            } else {
                composerImpl.useNode();
            }
            Function2 actionHandler = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composerImpl, described, actionHandler);
            Function2 actionHandler2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composerImpl, nodeOwner, actionHandler2);
            Function2 actionHandler3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hash))) {
                composerImpl.updateRememberedValue(Integer.valueOf(hash));
                composerImpl.apply(Integer.valueOf(hash), actionHandler3);
            }
            Function2 actionHandler4 = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composerImpl, described2, actionHandler4);
            // Header row containing the uiState control, the weighted title and the reload
            // control, closed by the p(true) after the reload control.
            Modifier headerModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Arrangement.HorizontalOrVertical padding = LayoutModifiers.spacedBy(8.0f);
            MeasurePolicy alignment = RowKt.rowMeasurePolicy(padding, Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int hash2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap nodeOwner2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier described3 = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(anchor);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, alignment, actionHandler);
            ComposeInterop.setNodeValue(composerImpl, nodeOwner2, actionHandler2);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), hash2)) {
                composerImpl.updateRememberedValue(hash2);
                composerImpl.apply(hash2, actionHandler3);
            }
            ComposeInterop.setNodeValue(composerImpl, described3, actionHandler4);
            // payloadLength & 14 forwards uiState's change bits into Checks.q.
            PropertyBrowserUi.textButton(uiState, true, new ButtonActionHandler((byte) 14), composerImpl);
            CompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextStyle textStyle3 = ((Typography) composerImpl.consume(typographyKey)).getTitleLarge();
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            long j = callback4.textSecondary;
            if (!(1.0f > 0.0d)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            TextComposables.text("车辆属性（全量）", new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), j, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composerImpl, 1572870, 0, 131000);
            // Created once and kept in its slot. It holds reloadKey, the same state whose value
            // keys the loader effect above.
            Object reloadAction = composerImpl.rememberedValue();
            if (reloadAction == empty) {
                reloadAction = new ReloadCounterBump(reloadKey);
                composerImpl.updateRememberedValue(reloadAction);
            }
            boolean isLoading = ((Boolean) loading.getValue()).booleanValue();
            // The control receives !isLoading, so that flag is false while a load runs. Its label
            // content also reads loading.
            PropertyBrowserUi.textButton((Function0) reloadAction, !isLoading, (Function3) ComposableLambdaKt.rememberComposableLambda(656654494, true, new ReloadButtonLabel(loading), composerImpl, 54), composerImpl);
            composerImpl.endNode();
            PropertyEntryResult loadedDump = (PropertyEntryResult) dump.getValue();
            // Exactly one body is drawn, by priority: loading first, then a non-null error, then a
            // loaded dump. When none of these holds, the else branch emits only an empty group. A
            // previous dump is therefore hidden while a reload runs or after an error.
            if (((Boolean) loading.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(1195558221);
                Modifier progressModifier = LayoutModifiers.paddingEachDefaults(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 24.0f, 0.0f, 0.0f, 13);
                MeasurePolicy alignment2 = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0f), Alignment.Companion.getCenterVertically(), composerImpl, 54);
                int hash3 = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap nodeOwner3 = composerImpl.getCurrentCompositionLocalMap();
                Modifier described4 = ComposedModifierKt.materializeModifier(composerImpl, progressModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(anchor);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.setNodeValue(composerImpl, alignment2, actionHandler);
                ComposeInterop.setNodeValue(composerImpl, nodeOwner3, actionHandler2);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), hash3)) {
                    composerImpl.updateRememberedValue(hash3);
                    composerImpl.apply(hash3, actionHandler3);
                }
                ComposeInterop.setNodeValue(composerImpl, described4, actionHandler4);
                PropertyBrowserUi.circularProgress(LayoutModifiers.size(Modifier.Companion, 20.0f), 2.0f, composerImpl);
                TextStyle textStyle32 = ((Typography) composerImpl.consume(typographyKey)).getBodyMedium();
                TextComposables.text("正在通过 ADB 执行 lshal 全量 dump（约 1400 个属性 / 300KB）…", null, callback4.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle32, composerImpl, 6, 0, 131066);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (((String) error.getValue()) != null) {
                composerImpl.startReplaceGroup(1195577217);
                MeasurePolicy described5 = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(8.0f), Alignment.Companion.getStart(), composerImpl, 6);
                int hash4 = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap nodeOwner4 = composerImpl.getCurrentCompositionLocalMap();
                Modifier described6 = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(anchor);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.setNodeValue(composerImpl, described5, actionHandler);
                ComposeInterop.setNodeValue(composerImpl, nodeOwner4, actionHandler2);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), hash4)) {
                    composerImpl.updateRememberedValue(hash4);
                    composerImpl.apply(hash4, actionHandler3);
                }
                ComposeInterop.setNodeValue(composerImpl, described6, actionHandler4);
                String errorText = (String) error.getValue();
                // error is read again here, and a null value is mapped to an empty string before
                // drawing.
                String shownError = errorText == null ? "" : errorText;
                TextStyle textStyle33 = ((Typography) composerImpl.consume(typographyKey)).getBodyMedium();
                TextComposables.text(shownError, null, callback4.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle33, composerImpl, 0, 0, 131066);
                ComposeRenderKt.hintText("读取依赖车机内置 ADB 通道（与权限自愈同一条）；若 ADB 不可用，可先用 PC/平台的远程 ADB 执行同一条 lshal 命令。", composerImpl, 6);
                // Retry is remembered in its own slot, separate from the header's reload action,
                // but is also bound to reloadKey.
                Object retryAction = composerImpl.rememberedValue();
                if (retryAction == empty) {
                    retryAction = new ReloadCounterBump(reloadKey);
                    composerImpl.updateRememberedValue(retryAction);
                }
                PropertyBrowserUi.textButton((Function0) retryAction, true, new ButtonActionHandler((byte) 15), composerImpl);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (loadedDump != null) {
                composerImpl.startReplaceGroup(-1591271636);
                long elapsed = ((Number) elapsedMs.getValue()).longValue();
                // Builds the summary from propertyCount, entries.size(), the readable and
                // unreadable counts (which always add up to entries.size()), the number of known
                // names and the elapsed seconds. For elapsedMs 2340, the time reads "2.3s". The
                // unparsed line count is appended only when it is above zero.
                StringBuilder sb = new StringBuilder();
                sb.append("共 ");
                sb.append(loadedDump.propertyCount);
                sb.append(" 个属性 / ");
                sb.append(loadedDump.entries.size());
                sb.append(" 行 · 可读 ");
                int readable = 0;
                for (Object item : loadedDump.entries) {
                    if (Intrinsics.areEqual(((PropertyEntry) item).status, "AVAILABLE")) {
                        readable++;
                        // A negative count can only come from int overflow, and that path calls e0
                        // and does not continue.
                        if (readable < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                sb.append(readable);
                sb.append(" · 读不到 ");
                int unreadable = 0;
                for (Object item : loadedDump.entries) {
                    if (!Intrinsics.areEqual(((PropertyEntry) item).status, "AVAILABLE")) {
                        unreadable++;
                        if (unreadable < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                sb.append(unreadable);
                sb.append(" · 代码内命名 ");
                sb.append(((Map) PropertyNames.names.getValue()).size());
                sb.append(" 个 · 用时 ");
                sb.append(String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(elapsed / 1000.0d)}, 1)));
                sb.append("s");
                if (loadedDump.unparsedLines > 0) {
                    sb.append(" · 未解析 ");
                    sb.append(loadedDump.unparsedLines);
                    sb.append(" 行");
                }
                String summary = sb.toString();
                CompositionLocal dumpTypographyKey = TypographyKt.getLocalTypography();
                TextStyle textStyle34 = ((Typography) composerImpl.consume(dumpTypographyKey)).getLabelMedium();
                TextComposables.text(summary, null, callback4.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle34, composerImpl, 0, 0, 131066);
                TextStyle textStyle35 = ((Typography) composerImpl.consume(dumpTypographyKey)).getLabelSmall();
                TextComposables.text("ACCESS_DENIED 只代表 shell 读不到；App 走进程内反射通道，权限口径不同。", null, callback4.textHint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle35, composerImpl, 6, 0, 131066);
                // The search field shows query and writes changes back through a StateSetter
                // remembered once. A new query changes currentQuery, which recomputes the visible
                // list above.
                String currentQueryText = (String) query.getValue();
                Modifier queryModifier = LayoutModifiers.paddingEachDefaults(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                TextStyle textStyle36 = ((Typography) composerImpl.consume(dumpTypographyKey)).getBodyMedium();
                Object querySetter = composerImpl.rememberedValue();
                if (querySetter == empty) {
                    querySetter = (Transformer) value -> {
                        query.setValue(value);
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(querySetter);
                }
                PropertyBrowserUi.searchField(currentQueryText, (Transformer) querySetter, queryModifier, textStyle36, PropertyBrowserUi.searchPlaceholder, composerImpl);
                Modifier filterRowModifier = LayoutModifiers.paddingEachDefaults(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                MeasurePolicy alignment4 = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0f), Alignment.Companion.getCenterVertically(), composerImpl, 54);
                int hash5 = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap nodeOwner5 = composerImpl.getCurrentCompositionLocalMap();
                Modifier described7 = ComposedModifierKt.materializeModifier(composerImpl, filterRowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(anchor);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.setNodeValue(composerImpl, alignment4, actionHandler);
                ComposeInterop.setNodeValue(composerImpl, nodeOwner5, actionHandler2);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), hash5)) {
                    composerImpl.updateRememberedValue(hash5);
                    composerImpl.apply(hash5, actionHandler3);
                }
                ComposeInterop.setNodeValue(composerImpl, described7, actionHandler4);
                // The tabs show FILTER_LABELS with filterIndex selected. Picking a tab writes its
                // position through a second remembered StateSetter, which feeds the filter
                // predicate.
                int selectedFilter = ((Number) filterIndex.getValue()).intValue();
                Object filterSetter = composerImpl.rememberedValue();
                if (filterSetter == empty) {
                    filterSetter = (Transformer) value -> {
                        filterIndex.setValue(value);
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(filterSetter);
                }
                Transformer onFilterSelected = (Transformer) filterSetter;
                Modifier tabsModifier = LayoutModifiers.widthInDefaults(Modifier.Companion, 0.0f, 420.0f, 1);
                if (!(1.0f > 0.0d)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                PropertyBrowserUi.segmentedSelector(FILTER_LABELS, selectedFilter, onFilterSelected, tabsModifier.then(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true)), composerImpl);
                // The count reflects visible, that is, the entries left after both the filter and
                // the query.
                String countLabel = "筛出 " + visible.size() + " 条";
                TextStyle textStyle37 = ((Typography) composerImpl.consume(dumpTypographyKey)).getLabelMedium();
                TextComposables.text(countLabel, null, callback4.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle37, composerImpl, 0, 0, 131066);
                // visibleAction is rebuilt whenever h reports a different visible list, and is
                // then passed to Checks.f.
                boolean visibleChanged = composerImpl.changedInstance(visible);
                Object visibleAction = composerImpl.rememberedValue();
                if (visibleChanged || visibleAction == empty) {
                    visibleAction = (Function0) () -> visible.stream().map(item -> describeProperty((PropertyEntry) item)).collect(Collectors.joining("\n"));
                    composerImpl.updateRememberedValue(visibleAction);
                }
                PropertyBrowserUi.copyButton((Function0) visibleAction, composerImpl);
                composerImpl.endNode();
                // An empty result shows a message instead of the list. As elsewhere, each branch
                // opens and closes its own group.
                if (visible.isEmpty()) {
                    composerImpl.startReplaceGroup(-1589575564);
                    ComposeRenderKt.hintText("没有匹配的属性。", composerImpl, 6);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1589476922);
                    Modifier listModifier = LayoutModifiers.paddingEachDefaults(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f).then(new LayoutWeightElement(1.0f, true)), 0.0f, 4.0f, 0.0f, 0.0f, 13);
                    // The row content is rebuilt when the visible list or the colours change.
                    // expandedEntry is passed as the holder itself, so its value survives those
                    // rebuilds.
                    boolean rowsChanged = composerImpl.changedInstance(visible) | composerImpl.changed(callback4);
                    Object rows = composerImpl.rememberedValue();
                    if (rowsChanged || rows == empty) {
                        rows = PropertyBrowserUi.propertyRows(visible, expandedEntry);
                        composerImpl.updateRememberedValue(rows);
                    }
                    LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) rows, composerImpl, 0, 510);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1588248020);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When the composer returns a DispatchHolder, its listener captures uiState, modifier and
        // playbackPosition.
        ScopeUpdateScope dispatchHolder = composerImpl.endRestartGroup();
        if (dispatchHolder != null) {
            dispatchHolder.updateScope((c, i) -> {
                renderPropertyList(uiState, modifier, c, RecomposeScopeImplKt.updateChangedFlags(playbackPosition | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Always prints eight uppercase hex digits after 0x. For example, 42 gives 0x0000002A, and -1
     * gives 0xFFFFFFFF because %X prints an int's two's-complement bits.
     */
    public static final String formatHex(int i) {
        return String.format(Locale.ROOT, "0x%08X", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
    }

    /**
     * Produces one tab-separated line per entry: prop with its hex form, area, status, then the
     * name and the detail only when present, so a line has three to five fields. With propId 42,
     * areaId 0, status AVAILABLE and no name or detail, the result is "prop=42 (0x0000002A)",
     * "area=0" and "AVAILABLE" joined by tabs.
     */
    public static final String describeProperty(PropertyEntry property) {
        StringBuilder sb = new StringBuilder();
        sb.append("prop=");
        sb.append(property.propId);
        sb.append(" (");
        sb.append(formatHex(property.propId));
        sb.append(")\tarea=");
        sb.append(property.areaId);
        sb.append('\t');
        sb.append(property.status);
        String attributeReference = (String) ((Map) PropertyNames.names.getValue()).get(property.propId);
        if (attributeReference != null) {
            sb.append('\t');
            sb.append(attributeReference);
        }
        if (property.detail.length() > 0) {
            sb.append('\t');
            sb.append(property.detail);
        }
        return sb.toString();
    }
}
