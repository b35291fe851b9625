/*
 * One list-backed lambda with three behaviours chosen by mode. Mode 0 composes each Function2 in
 * the list inside its own layout node. Mode 1 searches a character sequence for the earliest
 * position where any listed string occurs and returns a (start index, matched length) pair, or
 * null. Any other mode, including the 2 set by the int constructor, hands the list to
 * TripChartsKt.trendList.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ListActionContent implements Function2 {
    /**
     * Selects the invoke branch: 0 for child nodes, 1 for the string search, anything else for the
     * trend list.
     */
    public final byte mode;

    /**
     * Holds Function2 children in mode 0, search strings in mode 1, and trend data otherwise;
     * invoke casts the elements to match the mode.
     */
    public final List values;

    public ListActionContent(List values, byte mode) {
        this.mode = mode;
        this.values = values;
    }

    public ListActionContent(int flags, List values) {
        this.mode = 2;
        this.values = values;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        byte b = mode;
        Unit unit = Unit.INSTANCE;
        List list = values;
        switch (b) {
            case 0:
                // Emits each child content inside its own layout node
                Composer composer = (Composer) o;
                int flags = ((Number) o2).intValue();
                // The body is skipped only when the low two bits equal exactly 2. For example,
                // flags 2 gives changed false and force 0; flags 3 gives changed true and force 1.
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, force)) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        Function2 function2 = (Function2) list.get(index);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getVirtualConstructor();
                        // Each child gets its own node: created from the factory while inserting,
                        // reused otherwise. Its composite key hash is then set, the child is
                        // invoked with flags 0, and end(true) closes the node so the next child
                        // starts a sibling.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Integer keyHash = hashCode;
                        ComposeInterop.setNodeValue(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        function2.invoke(composerImpl, 0);
                        composerImpl.endNode();
                    }
                } else {
                    // When no recomposition is needed, the existing group is kept as it is.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                // Finds the first listed string at or after the start index; returns (index, length)
                CharSequence charSequence = (CharSequence) o;
                int intValue = ((Number) o2).intValue();
                charSequence.getClass();
                int count = list.size();
                Pair result = null;
                Pair match = null;
                // With exactly one string, a plain forward indexOf is used and the start index is
                // not clamped. An empty list goes to the scan branch, finds nothing and returns
                // null.
                if (count == 1) {
                    String single = (String) CollectionsKt.first(list);
                    int indexOf = StringsKt.indexOf(charSequence, single, intValue, false);
                    if (indexOf >= 0) {
                        Integer boxedIndex = indexOf;
                        match = new Pair(boxedIndex, single);
                    }
                } else {
                    // The start is clamped to 0 before the scan. Each position from start up to
                    // range.last is tried in turn, and at each position the list is checked in
                    // order, so the earlier list entry wins, not the longer one. For example, with
                    // text "abcd", list ["cd","bc"] and start 0, position 0 fails and position 1
                    // matches "bc", giving (1, 2).
                    IntRange range = new IntRange(intValue = intValue < 0 ? 0 : intValue, charSequence.length());
                    boolean isString = charSequence instanceof String;
                    int last = range.getLast();
                    if (isString) {
                        if (intValue <= last) {
                            while (true) {
                                Iterator it = list.iterator();
                                Object candidate;
                                while (true) {
                                    if (!it.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = it.next();
                                    String prefix = (String) candidate;
                                    if (prefix.regionMatches(0, (String) charSequence, intValue, prefix.length())) {
                                        break;
                                    }
                                }
                                String found = (String) candidate;
                                if (found != null) {
                                    Integer boxedStart = intValue;
                                    match = new Pair(boxedStart, found);
                                    break;
                                }
                                if (intValue == last) {
                                    break;
                                }
                                intValue++;
                            }
                        }
                    } else if (intValue <= last) {
                        while (true) {
                            Iterator it2 = list.iterator();
                            Object candidate;
                            while (true) {
                                if (!it2.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = it2.next();
                                String prefix = (String) candidate;
                                if (StringsKt.regionMatches(prefix, 0, charSequence, intValue, prefix.length(), false)) {
                                    break;
                                }
                            }
                            String found = (String) candidate;
                            if (found != null) {
                                Integer boxedStart = intValue;
                                match = new Pair(boxedStart, found);
                                break;
                            }
                            if (intValue == last) {
                                break;
                            }
                            intValue++;
                        }
                    }
                }
                // The matched string is replaced by its length, so callers get (index, length)
                // rather than the text itself.
                if (match != null) {
                    Object first = match.getFirst();
                    Integer length = ((String) match.getSecond()).length();
                    result = new Pair(first, length);
                }
                return result;
            default:
                ((Number) o2).intValue();
                // The int argument is unboxed but not passed on; trendList always receives flags
                // from interleaveBits(1).
                TripChartsKt.metricComparisons(list, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
