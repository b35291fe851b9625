/*
 * Joins a pair as "first=second" (both halves Strings), as the bulk app actions list each failed
 * package with its error. Moved out of MultiTypeConverter kind 23.
 */
package unnamed;

import kotlin.Pair;

public final class KeyValueText implements Transformer {
    @Override
    public final String transform(Object obj) {
        Pair pair = (Pair) obj;
        // Joins the pair as "first=second"; both halves must be Strings.
        return (String) pair.getFirst() + "=" + (String) pair.getSecond();
    }
}
