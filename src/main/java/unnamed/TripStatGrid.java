/*
 * The trip page's stat tile card and chart grid, moved out of BatteryCardsKt (which waits under
 * pending/): DetailCard (a bordered card around one tile, drawn by InfoTile.StorageInfoRow, with an
 * optional progress bar) and ChartSection (the charts in a given number of columns). Each
 * composable opens a restart group, packs change flags for its arguments into an int, then either
 * emits nodes or skips to the group end, and registers a restart block that calls it again with the
 * same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.BorderKt;

import androidx.compose.foundation.BorderStroke;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlin.collections.ArraysKt;

import androidx.compose.material.icons.filled.Battery5BarKt;

import androidx.compose.material.icons.filled.FlashOnKt;

import androidx.compose.material.icons.filled.ElectricBoltKt;

import androidx.compose.material.icons.filled.BoltKt;

import androidx.compose.material.icons.Icons;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.RectangleShapeKt;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public final class TripStatGrid {
    /**
     * Draws a bordered card with a 1-unit outline in the outline colour and a 14-unit corner
     * radius. Inside, a column shows the tile's stat via InfoTile.StorageInfoRow and, when the tile
     * has a bar, a progress bar below it.
     */
    public static final void DetailCard(TripStatTile card, Modifier modifier, Composer composer, int i) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-720371109);
        int bits = i | (impl.changed(card) ? 4 : 2) | (impl.changed(modifier) ? 32 : 16);
        if (impl.shouldExecute((bits & 0x13) != 18, bits & 1)) {
            Callback4 colors = ThemeColors.getColors(impl);
            Modifier card2 = ClipKt.clip(modifier, ComposeInterop.roundedCornerShape(14.0F));
            Modifier shaded = ComposeInterop.background(card2, colors.cardBackground, RectangleShapeKt.getRectangleShape());
            BorderStroke border = ComposeInterop.borderStroke(1.0F, colors.outline);
            Shape cornerRadius = ComposeInterop.roundedCornerShape(14.0F);
            // Drawn in this order: corner clipping, then the shadowed background, then the outline
            // on the same radius, then 12-unit inner padding, so the content sits inside the
            // border.
            Modifier bordered = BorderKt.border(shaded, border, cornerRadius);
            Modifier padded = LayoutModifiers.paddingHorizontalVertical(bordered, 12.0F, 12.0F);
            MeasurePolicy topStart = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int id = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap local = impl.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(impl, padded);
            ComposeUiNode.Companion.getClass();
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            Function0 init = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(init);
            } else {
                impl.useNode();
            }
            Function2 mb = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(impl, topStart, mb);
            Function2 mb2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(impl, local, mb2);
            Integer persistent = id;
            Function2 mb3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), persistent)) {
                impl.updateRememberedValue(persistent);
                impl.apply(persistent, mb3);
            }
            Function2 mb4 = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(impl, composed, mb4);
            Modifier empty = Modifier.Companion;
            // The inner column takes vertical weight 1 inside the top-left-aligned box.
            Modifier contentModifier = SizeKt.fillMaxHeight(empty, 1.0F);
            MeasurePolicy rowArrangement = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
            int hash2 = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap local2 = impl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(impl, contentModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(init);
            } else {
                impl.useNode();
            }
            ComposeInterop.setNodeValue(impl, rowArrangement, mb);
            ComposeInterop.setNodeValue(impl, local2, mb2);
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(hash2))) {
                impl.updateRememberedValue(Integer.valueOf(hash2));
                impl.apply(Integer.valueOf(hash2), mb3);
            }
            ComposeInterop.setNodeValue(impl, rowModifier, mb4);
            String label = card.label;
            String value = card.value;
            String unit = card.unit;
            boolean showUnit = card.emphasis;
            long iconColor = card.iconTint;
            ImageVector icon = card.icon;
            InfoTile.StorageInfoRow(0, 0, iconColor, card.valueColor, impl, icon, Modifier.Companion, label, value, unit, showUnit);
            TripBar bar = card.bar;
            // The keys 859091387 and 859091388 differ, so a tile that gains or loses its bar swaps
            // groups instead of reusing the other branch's slots.
            if (bar == null) {
                impl.startReplaceGroup(859091387);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(859091388);
                // Before the bar, an 8-unit vertical padding modifier and a weight-1 fill spec are
                // each passed to Spacers.emitLocalKey.
                Modifier fillModifier = TripUi.height(empty, 8.0F);
                SpacerKt.Spacer(fillModifier, impl, 0);
                LayoutWeightElement fillSpec = new LayoutWeightElement(1.0F, true);
                SpacerKt.Spacer(fillSpec, impl, 0);
                // The bar takes its progress value and its bar and track colours from the tile's
                // BarSpec.
                TripUi.rangeBar(bar.fraction, null, bar.color, bar.startFraction, 0L, 0.0F, impl, 0);
                impl.endReplaceGroup();
            }
            // Closes the column node, then the box node.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope composer2 = impl.endRestartGroup();
        if (composer2 != null) {
            composer2.updateScope((c, flags) -> {
                DetailCard(card, modifier, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out the charts through a remembered StackedListContent, built from the column count and
     * the list, inside a start-aligned column with 12-unit spacing. The list must be non-null;
     * getClass throws otherwise.
     */
    public static final void ChartSection(List charts, Modifier contentModifier, int columns, Composer composer, int i) {
        charts.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(56694187);
        // 48 is always ORed in, which sets bits 4-5 for the second slot; skipping then depends on
        // the charts slot (4/2), bit 7 from i and bit 0 (mask 0x93 against 146 = 2 + 16 + 128).
        int bits = i | 48 | (impl.changed(charts) ? 4 : 2);
        if (impl.shouldExecute((bits & 0x93) != 146, bits & 1)) {
            contentModifier = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth(contentModifier, 1.0F);
            Arrangement.HorizontalOrVertical arrangementSpec = LayoutModifiers.spacedBy(12.0F);
            MeasurePolicy chartRowArrangement = ColumnKt.columnMeasurePolicy(arrangementSpec, Alignment.Companion.getStart(), impl, 0);
            int id = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap local = impl.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(impl, columnModifier);
            ComposeUiNode.Companion.getClass();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            Function2 mb = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(impl, chartRowArrangement, mb);
            Function2 mb2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(impl, local, mb2);
            Integer persistent = id;
            Function2 mb3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), persistent)) {
                impl.updateRememberedValue(persistent);
                impl.apply(persistent, mb3);
            }
            Function2 mb4 = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(impl, composed, mb4);
            Modifier chartColumnModifier = SizeKt.fillMaxWidth(contentModifier, 1.0F);
            int key = -745550729;
            // The remembered content keeps the columns and charts it was built with, under a fixed
            // key.
            StackedListContent effect = new StackedListContent(columns, charts);
            BoxWithConstraintsKt.BoxWithConstraints(chartColumnModifier, null, false, (Function3) CarHelper.rememberTaskState(key, effect, impl), impl, 3078, 6);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope composer2 = impl.endRestartGroup();
        if (composer2 != null) {
            Modifier restartModifier = contentModifier;
            composer2.updateScope((c, flags) -> {
                ChartSection(charts, restartModifier, columns, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

}
