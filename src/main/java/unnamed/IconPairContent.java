/*
 * Builds, through the composer given as the second argument, a pair of icons for a lazy list item,
 * with a layout that depends on the item's maximum width. The first argument is the LazyItemScope
 * and the third is the incoming change flags. From those flags the composer either emits or
 * updates nested layout nodes, or skips the whole group. At 560 or wider, a padded row holds two
 * boxed children; narrower, an arranged container holds a weighted box with the start icon,
 * followed directly by the end icon. spacing, startIcon and endIcon are fixed at construction and
 * read on every call.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class IconPairContent implements Function3 {

    public final float spacing;
    public final Function2 startIcon;
    public final Function2 endIcon;

    public IconPairContent(final float spacing, final Function2 startIcon, final Function2 endIcon) {
        this.spacing = spacing;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // The third argument carries the change flags; the cast unboxes it and throws if it is not
        // an Integer.
        final int intValue = (int) o3;
        final Alignment center = Alignment.Companion.getCenter();
        // Both icons are composed with 0 as their own flags, so no change information from this
        // call reaches them.
        final Integer childFlags = 0;
        ((BoxWithConstraintsScope) o).getClass();
        int changedFlags = intValue;

        // Clear bits 0x6 mean the caller did not say whether the scope changed, so the composer is
        // asked: 0x4 marks it changed, 0x2 unchanged. For example, an input of 0 with an unchanged
        // scope becomes 0x2.
        if ((intValue & 0x6) == 0x0) {
            if (((Composer) o2).changed((BoxWithConstraintsScope) o)) {
                changedFlags = (intValue | 0x4);
            } else {
                changedFlags = (intValue | 0x2);
            }
        }

        // The second argument is false only when the flags masked with 0x13 equal 0x12; with 0x2
        // from the example it is true. When this returns false, the stored group is skipped as it
        // is.
        if (((Composer) o2).shouldExecute((changedFlags & 0x13) != 0x12, changedFlags & 0x1)) {
            // from a width of 560 on, the wide layout is used
            if (Dp.compareFloats(ComposeInterop.maxWidth((BoxWithConstraintsScope) o), 560.0f) >= 0) {
                ((Composer) o2).startReplaceGroup(-903182485);
                final Modifier.Companion modifier = Modifier.Companion;
                final Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                // Row policy for the wide case, built from a Padding of 20 and OFFSET_CENTER
                // alignment, with 48 passed as the flags to align.
                final Object rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(20.0f), Alignment.Companion.getCenterVertically(), (Composer) o2, 48);
                // Long.hashCode folds the 64-bit composition id to an int by xoring its two
                // halves; the result goes to updateValue below.
                final int rowKey = Long.hashCode(((Composer) o2).getCompositeKeyHashCode());
                final Object rowLocals = ((Composer) o2).getCurrentCompositionLocalMap();
                // Policy, key, locals and resolved modifier are all computed before the node is
                // started, and every node block in this method then writes them through the same
                // four setters in the same order.
                final Object rowResolved = ComposedModifierKt.materializeModifier((Composer) o2, rowModifier);
                ComposeUiNode.Companion.getClass();
                ((Composer) o2).startReusableNode();
                // A fresh node is created only while the composer is inserting; otherwise the node
                // already at this position is reused, and the setters below update it.
                if (((Composer) o2).getInserting()) {
                    ((Composer) o2).createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    ((Composer) o2).useNode();
                }
                ComposeInterop.setNodeValue((Composer) o2, (MeasurePolicy) rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.setNodeValue((Composer) o2, (CompositionLocalMap) rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeInterop.setNodeValue((Composer) o2, Integer.valueOf(rowKey), ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeInterop.setNodeValue((Composer) o2, (Modifier) rowResolved, ComposeUiNode.Companion.getSetModifier());
                // The start box is inset horizontally by spacing and uses the column policy built
                // from GRID_CENTER.
                final Modifier startModifier = LayoutModifiers.paddingHorizontalVerticalDefaults(modifier, this.spacing, 0.0f, 2);
                final Object startPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                final int startKey = Long.hashCode(((Composer) o2).getCompositeKeyHashCode());
                final Object startLocals = ((Composer) o2).getCurrentCompositionLocalMap();
                final Object startResolved = ComposedModifierKt.materializeModifier((Composer) o2, startModifier);
                ((Composer) o2).startReusableNode();
                if (((Composer) o2).getInserting()) {
                    ((Composer) o2).createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    ((Composer) o2).useNode();
                }
                ComposeInterop.setNodeValue((Composer) o2, (MeasurePolicy) startPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.setNodeValue((Composer) o2, (CompositionLocalMap) startLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeInterop.setNodeValue((Composer) o2, Integer.valueOf(startKey), ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeInterop.setNodeValue((Composer) o2, (Modifier) startResolved, ComposeUiNode.Companion.getSetModifier());
                // The start icon is emitted inside the start box; the endGroup(true) after it
                // closes that box node.
                this.startIcon.invoke((Composer) o2, childFlags);
                ((Composer) o2).endNode();
                // The end box takes a DefaultProvider modifier built with 1.0 and a policy from
                // GRID_TOP_LEFT, and closes with its own endGroup(true).
                final Modifier endModifier = new LayoutWeightElement(1.0f, true);
                final Object endPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                final int endKey = Long.hashCode(((Composer) o2).getCompositeKeyHashCode());
                final Object endLocals = ((Composer) o2).getCurrentCompositionLocalMap();
                final Object endResolved = ComposedModifierKt.materializeModifier((Composer) o2, endModifier);
                ((Composer) o2).startReusableNode();
                if (((Composer) o2).getInserting()) {
                    ((Composer) o2).createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    ((Composer) o2).useNode();
                }
                ComposeInterop.setNodeValue((Composer) o2, (MeasurePolicy) endPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.setNodeValue((Composer) o2, (CompositionLocalMap) endLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeInterop.setNodeValue((Composer) o2, Integer.valueOf(endKey), ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeInterop.setNodeValue((Composer) o2, (Modifier) endResolved, ComposeUiNode.Companion.getSetModifier());
                // After the end box closes, the next endGroup(true) closes the row node and
                // endGroup(false) closes the replaceable group opened for this branch; dropping
                // any of them leaves the composer's groups unbalanced.
                this.endIcon.invoke((Composer) o2, childFlags);
                ((Composer) o2).endNode();
                ((Composer) o2).endNode();
                ((Composer) o2).endReplaceGroup();
            } else {
                ((Composer) o2).startReplaceGroup(-902765783);
                // Narrow case: the outer container is arranged with a Padding of 12 and
                // EDGE_CENTER, and it takes the plain modifier without weight.
                final Object arrange = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(12.0f), Alignment.Companion.getCenterHorizontally(), (Composer) o2, 0);
                final int outerKey = Long.hashCode(((Composer) o2).getCompositeKeyHashCode());
                final Object outerLocals = ((Composer) o2).getCurrentCompositionLocalMap();
                final Modifier.Companion modifier = Modifier.Companion;
                final Object outerResolved = ComposedModifierKt.materializeModifier((Composer) o2, modifier);
                ComposeUiNode.Companion.getClass();
                ((Composer) o2).startReusableNode();
                if (((Composer) o2).getInserting()) {
                    ((Composer) o2).createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    ((Composer) o2).useNode();
                }
                ComposeInterop.setNodeValue((Composer) o2, (MeasurePolicy) arrange, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.setNodeValue((Composer) o2, (CompositionLocalMap) outerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeInterop.setNodeValue((Composer) o2, Integer.valueOf(outerKey), ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeInterop.setNodeValue((Composer) o2, (Modifier) outerResolved, ComposeUiNode.Companion.getSetModifier());
                // Only the start icon gets a wrapping box here, weighted with 1.0.
                final Modifier startModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                final Object startPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                final int startKey = Long.hashCode(((Composer) o2).getCompositeKeyHashCode());
                final Object startLocals = ((Composer) o2).getCurrentCompositionLocalMap();
                final Object startResolved = ComposedModifierKt.materializeModifier((Composer) o2, startModifier);
                ((Composer) o2).startReusableNode();
                if (((Composer) o2).getInserting()) {
                    ((Composer) o2).createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    ((Composer) o2).useNode();
                }
                ComposeInterop.setNodeValue((Composer) o2, (MeasurePolicy) startPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.setNodeValue((Composer) o2, (CompositionLocalMap) startLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeInterop.setNodeValue((Composer) o2, Integer.valueOf(startKey), ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeInterop.setNodeValue((Composer) o2, (Modifier) startResolved, ComposeUiNode.Companion.getSetModifier());
                this.startIcon.invoke((Composer) o2, childFlags);
                ((Composer) o2).endNode();
                // The end icon goes straight into the outer container. The endGroup(true) before
                // it closed the start box; the next one closes the container, and endGroup(false)
                // closes the replaceable group.
                this.endIcon.invoke((Composer) o2, childFlags);
                ((Composer) o2).endNode();
                ((Composer) o2).endReplaceGroup();
            }
        } else {
            ((Composer) o2).skipToGroupEnd();
        }
        // Every path, the skip included, returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
