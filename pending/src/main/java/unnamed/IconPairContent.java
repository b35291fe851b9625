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

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class IconPairContent implements Function3 {

    public final float spacing;
    public final ComposeWrapper startIcon;
    public final ComposeWrapper endIcon;

    public IconPairContent(final float spacing, final ComposeWrapper startIcon, final ComposeWrapper endIcon) {
        this.spacing = spacing;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // The third argument carries the change flags; the cast unboxes it and throws if it is not
        // an Integer.
        final int intValue = (int) o3;
        final NodeOwner center = VehicleAssistService.GRID_CENTER;
        // Both icons are composed with 0 as their own flags, so no change information from this
        // call reaches them.
        final Integer childFlags = 0;
        ((LazyItemScope) o).getClass();
        int changedFlags = intValue;

        // Clear bits 0x6 mean the caller did not say whether the scope changed, so the composer is
        // asked: 0x4 marks it changed, 0x2 unchanged. For example, an input of 0 with an unchanged
        // scope becomes 0x2.
        if ((intValue & 0x6) == 0x0) {
            if (((Composer) o2).changed((LazyItemScope) o)) {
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
            if (Dp.compareFloats(((LazyItemScope) o).getMaxWidth(), 560.0f) >= 0) {
                ((Composer) o2).startReplaceableGroup(-903182485);
                final Modifier.Companion modifier = Modifier.Companion;
                final Modifier rowModifier = LayoutModifiers.weightHorizontal(modifier, 1.0f);
                // Row policy for the wide case, built from a Padding of 20 and OFFSET_CENTER
                // alignment, with 48 passed as the flags to align.
                final Object rowPolicy = AlignmentSupport.align(new Padding(20.0f, true, new AssertUtils((byte) 4)), VehicleAssistService.OFFSET_CENTER, (Composer) o2, 48);
                // Long.hashCode folds the 64-bit composition id to an int by xoring its two
                // halves; the result goes to updateValue below.
                final int rowKey = Long.hashCode(((Composer) o2).compositionId);
                final Object rowLocals = ((Composer) o2).getCompositionLocals();
                // Policy, key, locals and resolved modifier are all computed before the node is
                // started, and every node block in this method then writes them through the same
                // four setters in the same order.
                final Object rowResolved = SharedHelpers.resolveModifierWithGroup((Composer) o2, rowModifier);
                Defaults3.DEFAULT_SPEC.getClass();
                ((Composer) o2).startReusableNode();
                // A fresh node is created only while the composer is inserting; otherwise the node
                // already at this position is reused, and the setters below update it.
                if (((Composer) o2).getInserting()) {
                    ((Composer) o2).createNode((LazyProvider) Anchor.NODE_FACTORY);
                } else {
                    ((Composer) o2).useNode();
                }
                FocusSearchHelper.setValueAndNotify((Composer) o2, VehicleAssistService.SIGNAL_MODE_16, rowPolicy);
                FocusSearchHelper.setValueAndNotify((Composer) o2, VehicleAssistService.SIGNAL_MODE_15, rowLocals);
                TextFormat.updateValue(rowKey, (Composer) o2, VehicleAssistService.SIGNAL_MODE_17, (Composer) o2);
                FocusSearchHelper.setValueAndNotify((Composer) o2, VehicleAssistService.SIGNAL_MODE_14, rowResolved);
                // The start box is inset horizontally by spacing and uses the column policy built
                // from GRID_CENTER.
                final Modifier startModifier = LayoutModifiers.paddingHorizontalOnly(modifier, this.spacing);
                final Object startPolicy = ColumnKt.columnPolicy(center, false);
                final int startKey = Long.hashCode(((Composer) o2).compositionId);
                final Object startLocals = ((Composer) o2).getCompositionLocals();
                final Object startResolved = SharedHelpers.resolveModifierWithGroup((Composer) o2, startModifier);
                ((Composer) o2).startReusableNode();
                if (((Composer) o2).getInserting()) {
                    ((Composer) o2).createNode((LazyProvider) Anchor.NODE_FACTORY);
                } else {
                    ((Composer) o2).useNode();
                }
                FocusSearchHelper.setValueAndNotify((Composer) o2, VehicleAssistService.SIGNAL_MODE_16, startPolicy);
                FocusSearchHelper.setValueAndNotify((Composer) o2, VehicleAssistService.SIGNAL_MODE_15, startLocals);
                TextFormat.updateValue(startKey, (Composer) o2, VehicleAssistService.SIGNAL_MODE_17, (Composer) o2);
                FocusSearchHelper.setValueAndNotify((Composer) o2, VehicleAssistService.SIGNAL_MODE_14, startResolved);
                // The start icon is emitted inside the start box; the endGroup(true) after it
                // closes that box node.
                this.startIcon.compose((Composer) o2, childFlags);
                ((Composer) o2).endNode();
                // The end box takes a DefaultProvider modifier built with 1.0 and a policy from
                // GRID_TOP_LEFT, and closes with its own endGroup(true).
                final Modifier endModifier = new DefaultProvider(1.0f, true);
                final Object endPolicy = ColumnKt.columnPolicy(VehicleAssistService.GRID_TOP_LEFT, false);
                final int endKey = Long.hashCode(((Composer) o2).compositionId);
                final Object endLocals = ((Composer) o2).getCompositionLocals();
                final Object endResolved = SharedHelpers.resolveModifierWithGroup((Composer) o2, endModifier);
                ((Composer) o2).startReusableNode();
                if (((Composer) o2).getInserting()) {
                    ((Composer) o2).createNode((LazyProvider) Anchor.NODE_FACTORY);
                } else {
                    ((Composer) o2).useNode();
                }
                FocusSearchHelper.setValueAndNotify((Composer) o2, VehicleAssistService.SIGNAL_MODE_16, endPolicy);
                FocusSearchHelper.setValueAndNotify((Composer) o2, VehicleAssistService.SIGNAL_MODE_15, endLocals);
                TextFormat.updateValue(endKey, (Composer) o2, VehicleAssistService.SIGNAL_MODE_17, (Composer) o2);
                FocusSearchHelper.setValueAndNotify((Composer) o2, VehicleAssistService.SIGNAL_MODE_14, endResolved);
                // After the end box closes, the next endGroup(true) closes the row node and
                // endGroup(false) closes the replaceable group opened for this branch; dropping
                // any of them leaves the composer's groups unbalanced.
                this.endIcon.compose((Composer) o2, childFlags);
                ((Composer) o2).endNode();
                ((Composer) o2).endNode();
                ((Composer) o2).endReplaceGroup();
            } else {
                ((Composer) o2).startReplaceableGroup(-902765783);
                // Narrow case: the outer container is arranged with a Padding of 12 and
                // EDGE_CENTER, and it takes the plain modifier without weight.
                final Object arrange = ArrangementSupport.arrange(new Padding(12.0f, true, new AssertUtils((byte) 4)), VehicleAssistService.EDGE_CENTER, (Composer) o2, 0);
                final int outerKey = Long.hashCode(((Composer) o2).compositionId);
                final Object outerLocals = ((Composer) o2).getCompositionLocals();
                final Modifier.Companion modifier = Modifier.Companion;
                final Object outerResolved = SharedHelpers.resolveModifierWithGroup((Composer) o2, modifier);
                Defaults3.DEFAULT_SPEC.getClass();
                ((Composer) o2).startReusableNode();
                if (((Composer) o2).getInserting()) {
                    ((Composer) o2).createNode((LazyProvider) Anchor.NODE_FACTORY);
                } else {
                    ((Composer) o2).useNode();
                }
                FocusSearchHelper.setValueAndNotify((Composer) o2, VehicleAssistService.SIGNAL_MODE_16, arrange);
                FocusSearchHelper.setValueAndNotify((Composer) o2, VehicleAssistService.SIGNAL_MODE_15, outerLocals);
                TextFormat.updateValue(outerKey, (Composer) o2, VehicleAssistService.SIGNAL_MODE_17, (Composer) o2);
                FocusSearchHelper.setValueAndNotify((Composer) o2, VehicleAssistService.SIGNAL_MODE_14, outerResolved);
                // Only the start icon gets a wrapping box here, weighted with 1.0.
                final Modifier startModifier = LayoutModifiers.weightHorizontal(modifier, 1.0f);
                final Object startPolicy = ColumnKt.columnPolicy(center, false);
                final int startKey = Long.hashCode(((Composer) o2).compositionId);
                final Object startLocals = ((Composer) o2).getCompositionLocals();
                final Object startResolved = SharedHelpers.resolveModifierWithGroup((Composer) o2, startModifier);
                ((Composer) o2).startReusableNode();
                if (((Composer) o2).getInserting()) {
                    ((Composer) o2).createNode((LazyProvider) Anchor.NODE_FACTORY);
                } else {
                    ((Composer) o2).useNode();
                }
                FocusSearchHelper.setValueAndNotify((Composer) o2, VehicleAssistService.SIGNAL_MODE_16, startPolicy);
                FocusSearchHelper.setValueAndNotify((Composer) o2, VehicleAssistService.SIGNAL_MODE_15, startLocals);
                TextFormat.updateValue(startKey, (Composer) o2, VehicleAssistService.SIGNAL_MODE_17, (Composer) o2);
                FocusSearchHelper.setValueAndNotify((Composer) o2, VehicleAssistService.SIGNAL_MODE_14, startResolved);
                this.startIcon.compose((Composer) o2, childFlags);
                ((Composer) o2).endNode();
                // The end icon goes straight into the outer container. The endGroup(true) before
                // it closed the start box; the next one closes the container, and endGroup(false)
                // closes the replaceable group.
                this.endIcon.compose((Composer) o2, childFlags);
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
