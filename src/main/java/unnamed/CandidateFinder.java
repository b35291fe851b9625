/*
 * Finds candidate lists at a text position and decides whether a parser at a position is accepted.
 */
package unnamed;

import java.util.List;
import org.intellij.markdown.parser.LookaheadText;
import org.intellij.markdown.parser.MarkerProcessor;
import org.intellij.markdown.parser.ProductionHolder;
import org.intellij.markdown.parser.constraints.MarkdownConstraints;

public interface CandidateFinder {
    List find(LookaheadText.Position position, ProductionHolder cursor, MarkerProcessor.StateInfo key);

    boolean accepts(MarkdownConstraints parser, LookaheadText.Position position);
}
