/*
 * Builds a notification center panel, with a single class filling two roles chosen by kind. Kind 0
 * draws a rounded, bordered surface in the page colors. Its content is a new instance with kind 1,
 * which receives the same page, items, empty text, tick and click handler. Kind 1 lays out a
 * padded column: a header whose trailing part is built from tick and the items, a one-line note, a
 * divider, and then either the empty text or a scrollable column holding one row per item.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class NotificationCenterContent implements Function2 {
    /**
     * 0 selects the outer surface and any other value selects the inner column.
     */
    public final byte kind;
    public final String emptyText;
    /**
     * Only forwarded to the header's trailing content; f reads it nowhere else.
     */
    public final long tick;
    public final Function1 onItemClick;
    public final Callback4 page;
    /**
     * Each element is cast to AppNotice when it is drawn, so every entry must be of that type.
     */
    public final List items;

    public NotificationCenterContent(Callback4 page, List items, String emptyText, long tick, Function1 onItemClick, byte kind) {
        this.kind = kind;
        this.page = page;
        this.items = items;
        this.emptyText = emptyText;
        this.tick = tick;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 onItemClick = this.onItemClick;
        List list = this.items;
        Callback4 callback4 = this.page;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                Composer composerImpl = (Composer) composer;
                // The branch body runs only when N accepts the bits derived from changed.
                // Otherwise Q is called and nothing else happens in this pass.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    float cornerRadius = 20;
                    // The surface takes callback4.surfaceColor and callback4.borderColor. Its
                    // content is a kind-1 instance, so the inner column is drawn by this same
                    // class.
                    MaterialComposables.surface(LayoutModifiers.width(modifierCompanion, 680), ComposeInterop.roundedCornerShape(cornerRadius), callback4.surface, 0L, 0.0f, 0.0f, ComposeInterop.borderStroke(1, callback4.outline), (Function2) ComposableLambdaKt.rememberComposableLambda(-712772694, true, new NotificationCenterContent(callback4, list, this.emptyText, this.tick, onItemClick, (byte) 1), composerImpl, 54), composerImpl, 12582918, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                Composer composerImpl = (Composer) composer2;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier paddedModifier = LayoutModifiers.paddingAll(modifierCompanion, 16);
                    Arrangement.HorizontalOrVertical spacing = LayoutModifiers.spacedBy(12);
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    // The header column and the item column below share the start alignment held
                    // in start.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, start, composerImpl, 0);
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeInterop.setNodeValue(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.setNodeValue(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeInterop.setNodeValue(composerImpl, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeInterop.setNodeValue(composerImpl, modifier, ComposeUiNode.Companion.getSetModifier());
                    // The header's trailing slot is a NotificationHeaderTrailing built from tick
                    // and the items list.
                    ComposeRenderKt.sectionHeader("通知中心", null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(222768017, true, new NotificationHeaderTrailing(this.tick, list), composerImpl, 54), composerImpl, 3078, 6);
                    TextComposables.text("只展示需要处理的事项 · 页面在后台每 15 秒复查一次", null, callback4.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodySmall(), composerImpl, 6, 0, 131066);
                    MaterialComposables.horizontalDivider(null, 0.0f, callback4.outlineVariant, composerImpl, 0, 3);
                    // An empty list shows only emptyText. Otherwise the items go into a full-width
                    // column whose height is bounded through g03.g and which scrolls. Each branch
                    // begins with W under its own key.
                    if (list.isEmpty()) {
                        composerImpl.startReplaceGroup(-1370034104);
                        f02.a(this.emptyText, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1369942716);
                        Modifier scrollModifier = ScrollKt.verticalScroll(LayoutModifiers.heightInDefaults(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0, 460, 1), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
                        MeasurePolicy listMeasurePolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(8), start, composerImpl, 0);
                        int listKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap listLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier listModifier = ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeInterop.setNodeValue(composerImpl, listMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeInterop.setNodeValue(composerImpl, listLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeInterop.setNodeValue(composerImpl, Integer.valueOf(listKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeInterop.setNodeValue(composerImpl, listModifier, ComposeUiNode.Companion.getSetModifier());
                        composerImpl.startReplaceGroup(985610579);
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            // The cast to AppNotice runs for every element, so a list holding any
                            // other type fails here with a ClassCastException.
                            f02.b((AppNotice) iterator.next(), onItemClick, composerImpl, 8);
                        }
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    }
                    // Called on both the empty and non-empty paths, after the branch-specific
                    // calls.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
