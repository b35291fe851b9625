/*
 * Composable body for a box that knows its constraints. It lays out the tile groups as a vertical
 * column of rows. The column count comes from the configured value, lowered when the box's maximum
 * height is small. The list is cut into rows of that size. Each row gives every tile weight 1 and
 * fills its empty slots with weighted spacers on both sides, so a short row sits centred. The
 * composer's groups and nodes must open and close in a fixed order. The per-branch replace groups
 * keep the slot structure the same from one run to the next.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.layout.IntrinsicSize;

import androidx.compose.foundation.layout.IntrinsicKt;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class StackedListContent implements Function3 {
    /**
     * Narrowed to a byte in the constructor, so it holds only values from -128 to 127.
     */
    public final byte columns;
    public final List groups;

    public StackedListContent(int columns, List groups) {
        this.columns = (byte) columns;
        this.groups = groups;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        BoxWithConstraintsScope boxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When the caller passes no change bits for the box scope, asking the composer fills them
        // in. The result is 4 if the box changed and 2 if it did not.
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) composer).changed(boxWithConstraints) ? 4 : 2;
        }
        Composer composerImpl = (Composer) composer;
        // The body is skipped when the change bits show no change, unless the composer forces
        // execution. The else branch then skips to the end of the group.
        if (composerImpl.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            int columns = this.columns;
            // fewer columns when the available height is small
            if (Float.compare(TripUi.maxHeightDp(boxWithConstraints), 900.0f) < 0) {
                // For example, with 3 columns a height of 700 gives min(3, 2) = 2, and a height of
                // 400 gives 1. Heights of 900 or more keep the configured count.
                columns = Float.compare(TripUi.maxHeightDp(boxWithConstraints), 560.0f) >= 0 ? Math.min(columns, 2) : 1;
            }
            MeasurePolicy b13 = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(12.0f), Alignment.Companion.getStart(), composerImpl, 0);
            int i13 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap descriptor = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Creates a new node while inserting. When recomposing, it reuses the existing node,
            // and the properties set below then update that node.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, b13, setMeasurePolicy);
            ComposeInterop.setNodeValue(composerImpl, descriptor, setLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), i13)) {
                composerImpl.updateRememberedValue(i13);
                composerImpl.apply(i13, setKeyHash);
            }
            ComposeInterop.setNodeValue(composerImpl, modifier, setModifier);
            composerImpl.startReplaceGroup(1718686064);
            // Cuts the groups into consecutive rows of `columns` items. Only the last row can be
            // shorter.
            List rows = CollectionsKt.chunked(this.groups, columns);
            Iterator iterator = rows.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                // empty slots of a short row are split into spacers on both sides
                float f = columns - ((List) next).size();
                float f2 = f / 2.0f;
                float f3 = f - f2;
                Modifier modifier2 = IntrinsicKt.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), IntrinsicSize.Max);
                MeasurePolicy b14 = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0f), Alignment.Companion.getTop(), composerImpl, 0);
                int i14 = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap descriptor2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier3 = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
                ComposeUiNode.Companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.setNodeValue(composerImpl, b14, setMeasurePolicy);
                ComposeInterop.setNodeValue(composerImpl, descriptor2, setLocalMap);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), i14)) {
                    composerImpl.updateRememberedValue(i14);
                    composerImpl.apply(i14, setKeyHash);
                }
                ComposeInterop.setNodeValue(composerImpl, modifier3, setModifier);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                if (f2 > 0.0f) {
                    // Each branch opens a different replace group, so having a spacer and having
                    // none get separate slots. The end(false) that follows closes whichever one
                    // was opened.
                    composerImpl.startReplaceGroup(-434861999);
                    SpacerKt.Spacer(rowScope.weight(modifierCompanion, f2, true), composerImpl, 0);
                } else {
                    composerImpl.startReplaceGroup(-595778756);
                }
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(-434859593);
                Iterator tiles = ((List) next).iterator();
                while (tiles.hasNext()) {
                    // Every tile gets weight 1 in the row, so tiles and spacer weights together
                    // add up to the column count.
                    TripStatGrid.DetailCard((TripStatTile) tiles.next(), SizeKt.fillMaxHeight(rowScope.weight(modifierCompanion, 1.0f, true), 1.0f), composerImpl, 0);
                }
                composerImpl.endReplaceGroup();
                if (f3 > 0.0f) {
                    composerImpl.startReplaceGroup(-434853646);
                    SpacerKt.Spacer(rowScope.weight(modifierCompanion, f3, true), composerImpl, 0);
                } else {
                    composerImpl.startReplaceGroup(-595518852);
                }
                composerImpl.endReplaceGroup();
                // end(true) closes the row's node. The two ends after the loop close the rows'
                // replace group and then the outer column node.
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
