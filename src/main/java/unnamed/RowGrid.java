/*
 * The weighted grid of the app's pages (moved verbatim from VideoPlayerUi.drawRowGrid): items in
 * rows of `columns` equal cells, a short last row padded with empty cells. The recordings list and
 * the recent-screenshots panel draw their tiles with it.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class RowGrid {

    /**
     * Splits items into rows of `columns` cells, each cell taking an equal weighted share of the
     * row width. A short last row is padded with empty weighted boxes so its cells line up with
     * those above. renderer draws each item inside its cell.
     */
    public static final void drawRowGrid(
            final List items,
            final int columns,
            Modifier modifier,
            float rowSpacing,
            float colSpacing,
            final Function3 renderer,
            Composer composerApi,
            final int $changed
    ) {
        // 将条目按列数分行排成网格，末行不足时用等宽空白补齐
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Composer composer = composerApi.startRestartGroup(1982082914);
        // items and columns use the usual slot values. 0x2580 sets fixed bits for the later slots
        // instead of asking the composer.
        int finalChanged = $changed
                | (composer.changed(items) ? 4 : 2)
                | (composer.changed(columns) ? 32 : 16)
                | 0x2580;
        Modifier gridModifier;
        // 74898 is 0x12492. The body runs unless bit 0 is clear and every inspected slot reads
        // unchanged.
        if (composer.shouldExecute((0x12493 & finalChanged) != 74898, finalChanged & 1)) {
            // The defaults block decides whether the passed modifier and spacings or the defaults
            // are used.
            composer.startDefaults();
            Modifier.Companion defaultModifier = Modifier.Companion;
            // When the caller's bit 0 is set and the composer reports valid defaults, the passed
            // modifier and spacings are kept.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                gridModifier = modifier;
            } else {
                // 默认间距 12dp
                rowSpacing = 12.0F;
                // On this path both spacings become 12 and the modifier becomes empty, whatever
                // values were passed.
                colSpacing = 12.0F;
                gridModifier = defaultModifier;
            }
            composer.endDefaults();

            // 外层列
            Modifier outerColumn = SizeKt.fillMaxWidth(gridModifier, 1.0F);
            // colSpacing separates rows vertically in the outer column. rowSpacing, used below,
            // separates the cells within each row.
            MeasurePolicy outerCol = ColumnKt.columnMeasurePolicy(
                    LayoutModifiers.spacedBy(colSpacing), Alignment.Companion.getStart(),
                    composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnContent = ComposedModifierKt.materializeModifier(composer, outerColumn);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, outerCol, setMeasurePolicy);
            ComposeInterop.setNodeValue(composer, columnLocals, setLocals);
            setKeyHash(columnKeyHash, composer, setKeyHash);
            ComposeInterop.setNodeValue(composer, columnContent, setModifier);

            // The row loop emits a varying number of nodes, so it sits in its own replace group.
            composer.startReplaceGroup(1831464247);

            // 按列数分组
            List packedItems = CollectionsKt.chunked(items, columns < 1 ? 1 : columns);
            // chunked groups consecutive items, and a columns value below 1 is treated as 1. For
            // example, 7 items with 3 columns give rows of 3, 3 and 1; an empty list gives no rows
            // at all.
            int rowCount = packedItems.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object chunkObj = packedItems.get(rowIndex);
                rowIndex++;
                List cells = (List) chunkObj;
                // Every row fills the width and starts from the default modifier, not the
                // caller's.
                Modifier outerRow = SizeKt.fillMaxWidth(defaultModifier, 1.0F);
                MeasurePolicy innerRow = RowKt.rowMeasurePolicy(
                        LayoutModifiers.spacedBy(rowSpacing), Alignment.Companion.getTop(),
                        composer, 0);
                int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowContent = ComposedModifierKt.materializeModifier(composer, outerRow);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeInterop.setNodeValue(composer, innerRow, setMeasurePolicy);
                ComposeInterop.setNodeValue(composer, rowLocals, setLocals);
                setKeyHash(rowKeyHash, composer, setKeyHash);
                // Writes the row's modifier and yields an iterator over this row's cells.
                ComposeInterop.setNodeValue(composer, rowContent, setModifier);
                composer.startReplaceGroup(1197897476);
                Iterator cellIterator = cells.iterator();
                while (cellIterator.hasNext()) {
                    Object cellData = cellIterator.next();
                    // The weight is the constant 1, so this check and the clamp on the next line
                    // leave it at 1. Every cell therefore gets the same share of the row.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement cellWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    // Each cell is a box that aligns its content to the top-start corner.
                    MeasurePolicy cellPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int cellKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                    Modifier cellContent = ComposedModifierKt.materializeModifier(composer, cellWeight);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.setNodeValue(composer, cellPolicy, setMeasurePolicy);
                    ComposeInterop.setNodeValue(composer, cellLocals, setLocals);
                    setKeyHash(cellKeyHash, composer, setKeyHash);
                    ComposeInterop.setNodeValue(composer, cellContent, setModifier);
                    // renderer receives the item and the composer, with 48 as a fixed flag value.
                    renderer.invoke(cellData, composer, 48);
                    // Closes the cell box.
                    composer.endNode();
                }
                composer.endReplaceGroup();

                // 用空白单元补齐末行
                composer.startReplaceGroup(1197901625);
                // Full rows give 0. The last row of 7 items in 3 columns holds 1 cell and gives 2.
                // When columns is below 1, the result is negative and the loop below does not run.
                int missingCells = columns - cells.size();
                for (int j = 0; j < missingCells; j++) {
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Each filler is an empty box with the same weight 1, so the real cells keep
                    // the width they would have in a full row.
                    BoxKt.Box(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                            composer, 0);
                }
                composer.endReplaceGroup();
                // Closes the row node.
                composer.endNode();
            }

            // Closes the row loop's replace group and then the outer column.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // When skipped, the caller's modifier is kept. The spacings stay as received.
            gridModifier = modifier;
        }

        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The block receives the spacing values held after the defaults block, so a run that
            // applied defaults passes 12 and 12.
            final Modifier restartModifier = gridModifier;
            final float restartRowSpacing = rowSpacing;
            final float restartColSpacing = colSpacing;
            recomposeScope.updateScope((Function2<Composer, Integer, Unit>) (c, i) -> {
                drawRowGrid(
                        items, columns, restartModifier, restartRowSpacing,
                        restartColSpacing, renderer, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)
                );
                return Unit.INSTANCE;
            });
        }
    }

    /** Writes the node's compound key hash when it is new or changed. */
    private static void setKeyHash(int keyHash, Composer composer, Function2 setKeyHash) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash);
            composer.apply(keyHash, setKeyHash);
        }
    }
}
