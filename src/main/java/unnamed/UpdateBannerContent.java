/*
 * Content of the settings root list's update card (CameraPreview case 0, moved verbatim): an
 * update icon, the title 应用更新 over 版本与更新公告, an optional badge (the text and colour in
 * badge, e.g. 必须更新 / 有新版本) and a trailing chevron.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.material.icons.filled.SystemUpdateKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** 设置首页「应用更新」卡片内容。 */
public final class UpdateBannerContent implements Function3 {
    /** The badge: its text and its colour (a boxed Color); null shows no badge. */
    public final Object state;
    /** The palette. */
    public final Object data;

    public UpdateBannerContent(Object state, Object data) {
        this.state = state;
        this.data = data;
    }

    @Override
    public final Object invoke(Object wrapper, Object composer, Object flags) {
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifierCompanion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object dataValue = this.data;
        Object stateValue = this.state;
        {
            Pair badge = (Pair) stateValue;
            Callback4 styles = (Callback4) dataValue;
            ColumnScope scope = (ColumnScope) wrapper;
            Composer composerArg = (Composer) composer;
            int changed = (Integer) flags;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16;
            int forceFlag = changed & 1;
            Composer composerImpl = (Composer) composerArg;
            if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                // Full-width row whose horizontal arrangement is built with 12.0F spacing
                // and whose vertical alignment is `u4.u`. The row's node is created or
                // reused just below.
                Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0F), vertical, composerImpl, 48);
                int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                ComposeUiNode.Companion.getClass();
                // Node emission order: `Z`, then `k` with the factory when `S` is true or
                // `i0` otherwise, then policy, locals, key hash and modifier setters in
                // that order. Each `Z` here is matched later by a `p(true)`.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                // The setter constants are kept in locals so the nested column below
                // reuses exactly the same four setters.
                ComposeInterop.setNodeValue(composerImpl, rowPolicy, setPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeInterop.setNodeValue(composerImpl, locals, setLocals);
                Integer keyHashBox = keyHash;
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHashBox)) {
                    composerImpl.updateRememberedValue(keyHashBox);
                    composerImpl.apply(keyHashBox, setKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeInterop.setNodeValue(composerImpl, materialized, setModifier);
                ComposeRenderKt.iconTile(SystemUpdateKt.getSystemUpdate(Icons.Filled.INSTANCE), null, 0L, 36.0F, null, composerImpl, 3072, 54);
                // The column takes weight 1 so it absorbs the row's free width, pushing
                // the badge and trailing icon to the end.
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, weight);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.setNodeValue(composerImpl, columnPolicy, setPolicy);
                ComposeInterop.setNodeValue(composerImpl, columnLocals, setLocals);
                // `l4.s` stands in for the separate key-hash setter call used for the row.
                // It receives the same `setKeyHash` constant.
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    composerImpl.updateRememberedValue(Integer.valueOf(columnKeyHash));
                    composerImpl.apply(Integer.valueOf(columnKeyHash), setKeyHash);
                }
                ComposeInterop.setNodeValue(composerImpl, columnModifier, setModifier);
                CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                TextStyle sectionTitle = ((Typography) composerImpl.consume(typographyLocal)).getTitleMedium();
                TextComposables.text("应用更新", null, styles.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        sectionTitle, composerImpl, 6, 0, 131066);
                TextStyle bodyStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodySmall();
                TextComposables.text("版本与更新公告", null, styles.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        bodyStyle, composerImpl, 6, 0, 131066);
                // Closes the column. Everything after this line, up to the second
                // `p(true)`, is placed in the row beside it.
                composerImpl.endNode();
                // The two branches call `W` with adjacent but distinct keys and share one
                // closing `p(false)`, so the calls stay balanced whichever branch runs.
                if (badge == null) {
                    composerImpl.startReplaceGroup(1772205926);
                } else {
                    composerImpl.startReplaceGroup(1772205927);
                    // The badge supplies the button text from its `e` field and the color
                    // from the `a` field of its `b50` `f` field.
                    ComposeRenderKt.statusChip((String) badge.getFirst(), ComposeInterop.packedColor(badge.getSecond()), false, false,
                            composerImpl, 0, 12);
                }
                composerImpl.endReplaceGroup();
                IconComposables.icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), null, null, styles.textSecondary, composerImpl, 48, 4);
                // Closes the row opened at the start of this case.
                composerImpl.endNode();
            } else {
                composerImpl.skipToGroupEnd();
            }
            return unit;
        }
    }
}
