/*
 * Bundles several selection callbacks for one TextFieldState, chosen by the kind byte; each reads
 * or updates the owner's selection, handles, focus, toolbar or layout state. Most Long-driven
 * kinds act only when the layout snapshot's containsOffset accepts the value, so other values
 * change nothing. Kind 4 stores new layout coordinates and refreshes layout and handles when the
 * root origin seen locally moves.
 */
package unnamed;

import java.util.ArrayList;

public final class TextFieldHandler implements Transformer {
   public final byte kind;
   public final TextFieldState owner;

   public TextFieldHandler(TextFieldState owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object transform(Object o) {
      byte kind = this.kind;
      FixedMath fixed = null;
      Object result = null;
      Unit unit = Unit.INSTANCE;
      TextFieldState owner = this.owner;
      switch (kind) {
         case 0: {
            ScopeEvent event = (ScopeEvent)o;
            // Kind 0 ignores the event and returns a new kind 15 runnable bound to the owner.
            return new DispatchRunnable2(owner, (byte)15);
         }
         case 1: {
            long offset = (Long)o;
            // Kind 1 hides the toolbar and clears the selection only when the snapshot contains
            // the given value.
            if (owner.layoutState.snapshot().containsOffset(offset)) {
               owner.hideToolbar();
               owner.setSelection((Selection)null);
            }

            return unit;
         }
         case 2: {
            long offset = (Long)o;
            Selection selection = owner.currentSelection();
            if (selection != null) {
               HandleInfo info = selection.start;
               // A handle is cleared only when its id equals the incoming value, and each handle
               // is checked against a fresh currentSelection call.
               if (info != null && offset == info.id) {
                  owner.startHandle.setValue(null);
               }
            }

            Selection current = owner.currentSelection();
            if (current != null) {
               HandleInfo info = current.end;
               if (info != null && offset == info.id) {
                  owner.endHandle.setValue(null);
               }
            }

            if (owner.layoutState.snapshot().containsOffset(offset)) {
               owner.updateHandles();
            }

            // Any pinned reference stored under that value is released; with no entry, nothing
            // happens.
            PinnedReference pinned = (PinnedReference)owner.pinnedRefs.get(offset);
            if (pinned != null) {
               pinned.release();
            }

            return unit;
         }
         case 3: {
            LayoutCoordinates coordinates = (LayoutCoordinates)o;
            // Kind 3 returns null when no rect is stored. Otherwise it maps the rect from the
            // owner's layout coordinates into the given ones, and goes to the failure path if the
            // owner has none.
            Rect2 value = (Rect2)owner.textValue.getValue();
            if (value != null) {
               LayoutCoordinates layoutCoordinates = owner.layoutCoordinates;
               if (layoutCoordinates != null) {
                  result = SortedArrays.toLocalRect(value, layoutCoordinates, coordinates);
               } else {
                  Checks.require("Required value was null.");
                  AssertUtils.fail();
               }
            }

            return result;
         }
         case 4: {
            LayoutCoordinates coordinates = (LayoutCoordinates)o;
            TextLayoutState layoutState = owner.layoutState;
            // The new coordinates are stored before any check, so null or detached coordinates
            // still replace the old ones.
            owner.layoutCoordinates = coordinates;
            if (coordinates != null && coordinates.isAttached()) {
               Selection selection = owner.currentSelection();
               // Ranges are merged into the selection result only when the coordinates are
               // attached, a selection exists and the snapshot mode is 0.
               if (selection != null && layoutState.snapshot().mode == 0) {
                  ArrayList ranges = layoutState.findRanges(owner.focusedText());
                  if (!ranges.isEmpty()) {
                     SelectionResult merged = MathUtils.mergeRangeSelection(selection, ranges, new MultiTypeConverter((byte)14), new ValueConverter((byte)21), new SelectionMapper(selection, (byte)1));
                     layoutState.resultState.setValue(merged);
                  }

                  DiagnosticsHelper.track(owner.logTag);
               }
            }

            // While focused with a selection, the root origin in local coordinates is compared
            // with lastOffset. Any change triggers a refresh of layout and handles, including a
            // switch to null coordinates while lastOffset held a value, which clears it.
            if ((Boolean)owner.focusState.getValue() && owner.currentSelection() != null) {
               if (coordinates != null) {
                  long position = coordinates.rootToLocal(0L);
                  fixed = new FixedMath(position);
                  result = fixed;
               }

               if (!ObjectUtils.equal(owner.lastOffset, result)) {
                  owner.lastOffset = fixed;
                  owner.refreshLayout();
                  owner.updateHandles();
               }
            }

            return unit;
         }
         case 5: {
            SnapshotState focusState = owner.focusState;
            FocusInfo focusInfo = (FocusInfo)o;
            // The toolbar hides only on the change from focused to unfocused, and focusState is
            // updated in every case.
            if (!focusInfo.getHasFocus() && (Boolean)focusState.getValue()) {
               owner.hideToolbar();
            }

            focusState.setValue(focusInfo.getHasFocus());
            return unit;
         }
         case 6:
            owner.setFocused((Boolean)o);
            return unit;
         case 7:
            owner.setSelection((Selection)o);
            return unit;
         default: {
            long offset = (Long)o;
            // The default kind marks a press and refreshes layout and handles only for values the
            // snapshot contains.
            if (owner.layoutState.snapshot().containsOffset(offset)) {
               owner.pressed.setValue(unit);
               owner.refreshLayout();
               owner.updateHandles();
            }

            return unit;
         }
      }
   }
}
