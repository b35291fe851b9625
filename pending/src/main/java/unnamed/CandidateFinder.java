/*
 * Finds candidate lists at a text position and decides whether a parser at a position is accepted.
 */
package unnamed;

import java.util.List;

public interface CandidateFinder {
    List find(TextPosition position, ByteCursor cursor, TripleKey key);

    boolean accepts(BaseParser parser, TextPosition position);
}
