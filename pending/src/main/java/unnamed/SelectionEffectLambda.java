/*
 * Two selection callbacks share this class, picked by variant. Variant 0 handles a new Selection:
 * it stores the selection in the holder's state, then rebuilds the holder's list of selected text
 * pieces from the container's per-layout subselections. Any other variant binds the holder to this
 * container and returns a CleanupTask, refusing to bind one holder to a second container. Both
 * variants use only the holder and container given to the constructor, so the update and the
 * binding act on the same pair.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

public final class SelectionEffectLambda implements Transformer {
    /**
     * Chooses the branch in transform: 0 is the selection update, and any other value is the
     * binding.
     */
    public final byte variant;
    public final StatusHolder statusHolder;
    public final SelectionContainer selectionContainer;

    public SelectionEffectLambda(StatusHolder statusHolder, SelectionContainer selectionContainer, byte b) {
        this.variant = b;
        this.statusHolder = statusHolder;
        this.selectionContainer = selectionContainer;
    }

    @Override
    public final Object transform(Object obj) {
        StatusHolder statusHolder = this.statusHolder;
        SelectionContainer selectionContainer = this.selectionContainer;
        switch (this.variant) {
            case 0: {
                Selection selection = (Selection) obj;
                statusHolder.selection.setValue(selection);
                SelectionLayoutSource e = selectionContainer.layoutSource;
                Object texts;
                // With no current selection or no subselections, the result is the shared
                // EmptyList, not a new ArrayList.
                if (selectionContainer.currentSelection() == null || e.subselections().size == 0) {
                    texts = EmptyList.INSTANCE;
                } else {
                    ArrayList list = new ArrayList();
                    texts = list;
                    // Layouts come in the container's sorted order. The reverse scan below only
                    // tests whether any of them holds a non-collapsed selection.
                    ArrayList layouts = e.sortedSelectables(selectionContainer.containerLayout());
                    ListIterator listIterator = layouts.listIterator(layouts.size());
                    // find the last layout holding a non-collapsed selection
                    int nextIndex = -1;
                    while (listIterator.hasPrevious()) {
                        Selection selection2 = (Selection) e.subselections().get(((TextLayoutCursor) listIterator.previous()).textId);
                        // A selection whose start and end offsets are equal is collapsed and does
                        // not count. If every selection is collapsed, nextIndex stays -1 and texts
                        // remains an empty list.
                        if (selection2 != null && selection2.start.offset != selection2.end.offset) {
                            nextIndex = listIterator.nextIndex();
                            break;
                        }
                    }
                    if (nextIndex != -1) {
                        int size = layouts.size();
                        // Once one non-collapsed selection exists, every layout with a
                        // subselection contributes, collapsed ones included. Example: layouts A, B
                        // and C, where A has none, B has 3..7 and C has 5..5, give two pieces: B's
                        // text from 3 to 7, and an empty piece from C.
                        for (int i = 0; i < size; ++i) {
                            TextLayoutCursor textLayoutCursor = (TextLayoutCursor) layouts.get(i);
                            Selection selection3 = (Selection) e.subselections().get(textLayoutCursor.textId);
                            if (selection3 != null) {
                                ScanRequest text = textLayoutCursor.getText();
                                // The two offsets are packed into one long and read back through
                                // TextRanges before the layout's text is sliced.
                                long range = Key3.packRange(selection3.start.offset, selection3.end.offset);
                                list.add(text.subSequence(TextRanges.rangeStart(range), TextRanges.rangeEnd(range)));
                            }
                        }
                    }
                }
                // The list is published only after it is complete, so observers never see a partly
                // filled list.
                statusHolder.selectedTexts.setValue(texts);
                return Unit.INSTANCE;
            }
            default: {
                SelectionEvent selectionEvent = (SelectionEvent) obj;
                SelectionContainer bound = statusHolder.container;
                CleanupTask cleanupTask = null;
                // A holder already bound to a different container throws. Binding again to the
                // same container is allowed and builds a new CleanupTask.
                if (bound != null && bound != selectionContainer) {
                    AssertUtils.throwIllegalState("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
                } else if (bound != null && bound != selectionContainer) {
                    AssertUtils.throwIllegalState("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
                } else {
                    statusHolder.container = selectionContainer;
                    // The holder records this container before the CleanupTask is built, and the
                    // task receives the same holder and container.
                    cleanupTask = new CleanupTask(statusHolder, selectionContainer, (byte) 4);
                }
                return cleanupTask;
            }
        }
    }
}
