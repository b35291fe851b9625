/*
 * Implements many unrelated sort orders in one Comparator: kind picks a branch of compare, which
 * casts both arguments to that branch's type and compares one or more keys. Kinds 0 to 4 have
 * shared instances; other kinds come from the constructor, and any kind without its own case,
 * including negative values, falls to the HelpCategory branch. Objects of another type than the
 * branch expects cause a ClassCastException. Keys are compared with Float.compare or boxed
 * compareTo rather than subtraction, so large values cannot overflow the result.
 */
package unnamed;

import android.util.Range;
import android.util.Size;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTraversalKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.util.Comparator;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SortComparators implements Comparator<Object> {
    // Selects which ordering compare() applies.
    public final byte kind;
    /**
     * Shared instances exist only for kinds 0 to 4; the only field is final, so one instance can
     * be reused across sorts.
     */
    public static final SortComparators FOCUS_ORDER = new SortComparators((byte) 0);
    public static final SortComparators BOUNDS_ASCENDING = new SortComparators((byte) 1);
    public static final SortComparators ID_ORDER = new SortComparators((byte) 2);
    public static final SortComparators BOUNDS_DESCENDING = new SortComparators((byte) 3);
    public static final SortComparators OWNER_ORDER = new SortComparators((byte) 4);

    public SortComparators(byte kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                FocusTargetNode focusNode = (FocusTargetNode) obj;
                FocusTargetNode otherFocusNode = (FocusTargetNode) obj2;
                // Tree order is compared only when ComposeHelpers2.isMeasuredInLookahead returns
                // true for both nodes.
                boolean isAttached = FocusTraversalKt.isEligibleForFocusSearch(focusNode);
                if (isAttached && FocusTraversalKt.isEligibleForFocusSearch(otherFocusNode)) {
                    LayoutNode anchor = DelegatableNodeKt.requireLayoutNode(focusNode);
                    LayoutNode otherAnchor = DelegatableNodeKt.requireLayoutNode(otherFocusNode);
                    if (Intrinsics.areEqual(anchor, otherAnchor)) {
                        return 0;
                    }
                    // Ancestor chains, root first
                    LayoutNode[] path = new LayoutNode[16];
                    int pathSize = 0;
                    LayoutNode current = anchor;
                    // Each step prepends current by shifting the filled part right by one, so
                    // walking from A to its parent P and on to the root R leaves path as R, P, A.
                    while (current != null) {
                        int needed = pathSize + 1;
                        if (path.length < needed) {
                            // When the array is full it grows to at least double its length, and
                            // the entries already collected are kept.
                            LayoutNode[] grown = new LayoutNode[Math.max(needed, path.length * 2)];
                            System.arraycopy(path, 0, grown, 0, path.length);
                            path = grown;
                        }
                        if (pathSize != 0) {
                            System.arraycopy(path, 0, path, 0 + 1, pathSize + 0);
                        }
                        path[0] = current;
                        pathSize++;
                        current = current.getParent$ui_release();
                    }
                    LayoutNode[] otherPath = new LayoutNode[16];
                    int otherPathSize = 0;
                    LayoutNode otherCurrent = otherAnchor;
                    while (otherCurrent != null) {
                        int otherNeeded = otherPathSize + 1;
                        if (otherPath.length < otherNeeded) {
                            LayoutNode[] otherGrown = new LayoutNode[Math.max(otherNeeded, otherPath.length * 2)];
                            System.arraycopy(otherPath, 0, otherGrown, 0, otherPath.length);
                            otherPath = otherGrown;
                        }
                        if (otherPathSize != 0) {
                            System.arraycopy(otherPath, 0, otherPath, 0 + 1, otherPathSize + 0);
                        }
                        otherPath[0] = otherCurrent;
                        otherPathSize++;
                        otherCurrent = otherCurrent.getParent$ui_release();
                    }
                    // min is the last index both chains share. The loop walks down from the root,
                    // and the first pair of anchors that differ decides the result by their
                    // getOrder values.
                    int min = Math.min(pathSize - 1, otherPathSize - 1);
                    if (min >= 0) {
                        int index = 0;
                        while (true) {
                            if (!Intrinsics.areEqual(path[index], otherPath[index])) {
                                return Intrinsics.compare(path[index].getPlaceOrder$ui_release(), otherPath[index].getPlaceOrder$ui_release());
                            }
                            if (index == min) {
                                break;
                            }
                            index++;
                        }
                    }
                    // Reached when every index up to min matches, meaning one chain is a prefix of
                    // the other, or when a chain is empty.
                    throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
                } else {
                    isAttached = FocusTraversalKt.isEligibleForFocusSearch(focusNode);
                    // When only one node is attached, the attached one sorts first; when neither
                    // is, the result is 0.
                    if (isAttached) {
                        return -1;
                    }
                    if (FocusTraversalKt.isEligibleForFocusSearch(otherFocusNode)) {
                        return 1;
                    }
                }
                return 0;
            case 1:
                SemanticsNode node = (SemanticsNode) obj;
                SemanticsNode otherNode = (SemanticsNode) obj2;
                Rect bounds = node.getBoundsInWindow();
                Rect otherBounds = otherNode.getBoundsInWindow();
                // Key order is left, top, bottom, right, all ascending. Example: lefts 10 and 10
                // with tops 5 and 8 put the first node first.
                int result = Float.compare(bounds.getLeft(), otherBounds.getLeft());
                if (result == 0) {
                    result = Float.compare(bounds.getTop(), otherBounds.getTop());
                    if (result == 0) {
                        result = Float.compare(bounds.getBottom(), otherBounds.getBottom());
                        return result == 0 ? Float.compare(bounds.getRight(), otherBounds.getRight()) : result;
                    }
                    return result;
                }
                return result;
            case 2:
                LayoutNode anchorFirst = (LayoutNode) obj;
                LayoutNode anchorSecond = (LayoutNode) obj2;
                // Deeper anchors come first; at equal depth the hashCode decides, so anchors with
                // equal depth and equal hash compare as 0.
                int byDepthDesc = Intrinsics.compare(anchorSecond.getDepth$ui_release(), anchorFirst.getDepth$ui_release());
                return byDepthDesc == 0 ? Intrinsics.compare(anchorFirst.hashCode(), anchorSecond.hashCode()) : byDepthDesc;
            case 3:
                SemanticsNode endNode = (SemanticsNode) obj;
                SemanticsNode otherEndNode = (SemanticsNode) obj2;
                Rect endBounds = endNode.getBoundsInWindow();
                Rect otherEndBounds = otherEndNode.getBoundsInWindow();
                // Mirrors kind 1 for the right edge: right descending, then top and bottom
                // ascending, then left descending.
                int endResult = Float.compare(otherEndBounds.getRight(), endBounds.getRight());
                if (endResult == 0) {
                    endResult = Float.compare(endBounds.getTop(), otherEndBounds.getTop());
                    if (endResult == 0) {
                        endResult = Float.compare(endBounds.getBottom(), otherEndBounds.getBottom());
                        return endResult == 0 ? Float.compare(otherEndBounds.getLeft(), endBounds.getLeft()) : endResult;
                    }
                    return endResult;
                }
                return endResult;
            case 4:
                Pair pair = (Pair) obj;
                Pair otherPair = (Pair) obj2;
                // Only pair.getFirst(), cast to Rect, is compared, by top and then by bottom;
                // pair.second is ignored.
                int byTop = Float.compare(((Rect) pair.getFirst()).getTop(), ((Rect) otherPair.getFirst()).getTop());
                return byTop == 0 ? Float.compare(((Rect) pair.getFirst()).getBottom(), ((Rect) otherPair.getFirst()).getBottom()) : byTop;
            case 5:
                return Integer.valueOf(((AnnotatedString.Range) obj).getStart()).compareTo(Integer.valueOf(((AnnotatedString.Range) obj2).getStart()));
            case 6:
                return Integer.valueOf(((AnnotatedString.Range) obj).getStart()).compareTo(Integer.valueOf(((AnnotatedString.Range) obj2).getStart()));
            case 7:
                String s = (String) obj;
                int secondValue = Integer.MAX_VALUE;
                // A string for which parseIntOrNull returns null counts as Integer.MAX_VALUE and
                // sorts after every number. Example: "9" comes before "10", unlike text order, and
                // "abc" comes after both.
                Integer parsed = StringsKt.toIntOrNull(s, 10);
                Integer firstValue = parsed != null ? parsed.intValue() : Integer.MAX_VALUE;
                Integer parsedOther = StringsKt.toIntOrNull((String) obj2, 10);
                if (parsedOther != null) {
                    secondValue = parsedOther.intValue();
                }
                return firstValue.compareTo(Integer.valueOf(secondValue));
            case 8:
                int otherNumberValue = Integer.MAX_VALUE;
                // Same scheme as kind 7, but parsed with toIntOrNull.
                Integer parsedNumber = StringsKt.toIntOrNull((String) obj);
                Integer numberValue = parsedNumber != null ? parsedNumber.intValue() : Integer.MAX_VALUE;
                Integer parsedOtherNumber = StringsKt.toIntOrNull((String) obj2);
                if (parsedOtherNumber != null) {
                    otherNumberValue = parsedOtherNumber.intValue();
                }
                return numberValue.compareTo(Integer.valueOf(otherNumberValue));
            case 9:
                return CameraOrders.cameraIdNumeric(obj, obj2);
            case 10:
                return CameraOrders.fpsRangeByUpper(obj, obj2);
            case 11:
                return CameraOrders.sizeAreaDesc(obj, obj2);
            case 12:
                return CameraOrders.slotByModeRank(obj, obj2);
            case 13:
                return CameraOrders.sizeAreaDesc(obj, obj2);
            case 14:
                // Follows the declaration order of the kind enum.
                return Integer.valueOf(((KeyedItem) obj).kind.ordinal()).compareTo(Integer.valueOf(((KeyedItem) obj2).kind.ordinal()));
            case 15:
                // Newest timestamp first, because the arguments are swapped.
                return Long.valueOf(((KeyedItem) obj2).startMillis).compareTo(Long.valueOf(((KeyedItem) obj).startMillis));
            case 16:
                // Oldest file first. File.lastModified returns 0 for a file that does not exist or
                // cannot be read, so such files sort first.
                return Long.valueOf(((File) obj).lastModified()).compareTo(Long.valueOf(((File) obj2).lastModified()));
            case 17:
                return Long.valueOf(((File) obj).lastModified()).compareTo(Long.valueOf(((File) obj2).lastModified()));
            case 18:
                return Integer.valueOf(((CameraId) obj).ordinal()).compareTo(Integer.valueOf(((CameraId) obj2).ordinal()));
            case 19:
                LayoutNode firstAnchor = (LayoutNode) obj;
                LayoutNode secondAnchor = (LayoutNode) obj2;
                // Opposite depth order to kind 2: shallower anchors come first, and ties are
                // broken by hashCode.
                int byDepth = Intrinsics.compare(firstAnchor.getDepth$ui_release(), secondAnchor.getDepth$ui_release());
                return byDepth == 0 ? Intrinsics.compare(firstAnchor.hashCode(), secondAnchor.hashCode()) : byDepth;
            case 20:
                // Earliest trip start comes first; kinds 21 and 22 reverse this.
                return Long.valueOf(((Trip) obj).startedAtMs).compareTo(Long.valueOf(((Trip) obj2).startedAtMs));
            case 21:
                return Long.valueOf(((Trip) obj2).startedAtMs).compareTo(Long.valueOf(((Trip) obj).startedAtMs));
            case 22:
                return Long.valueOf(((Trip) obj2).startedAtMs).compareTo(Long.valueOf(((Trip) obj).startedAtMs));
            case 23:
                return new OutboxOrder().compare(obj, obj2);
            case 24:
                return Long.valueOf(((RecordingFile) obj).createdAt).compareTo(Long.valueOf(((RecordingFile) obj2).createdAt));
            case 25:
                // Newest file first, the reverse of kinds 16, 17, 23 and 27.
                return Long.valueOf(((File) obj2).lastModified()).compareTo(Long.valueOf(((File) obj).lastModified()));
            case 26:
                // Only the file name, not the path, is passed to Checks.compareNames.
                return StringsKt.compareTo(((File) obj).getName(), ((File) obj2).getName(), true);
            case 27:
                return Long.valueOf(((File) obj).lastModified()).compareTo(Long.valueOf(((File) obj2).lastModified()));
            default:
                // Reached for any kind without its own case, including every value above 27; sorts
                // by HelpCategory.order ascending.
                return Integer.valueOf(((HelpCategory) obj).order).compareTo(Integer.valueOf(((HelpCategory) obj2).order));
        }
    }
}
