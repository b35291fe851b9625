/*
 * Block-level pattern node that records line spans on a shared ByteCursor while deciding, line by
 * line, whether a block continues. The constructor records the starting line. scan absorbs a line
 * by adding its span after the indentation, or returns REJECT when one of these holds: there is no
 * previous line, the parser cannot continue, the optional regex matches the previous line, or,
 * when there is no regex, the current line passes the same-level test. nextIndex always jumps to
 * the end of the line and the node never backtracks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public final class WordBoundaryFinder extends AbstractPatternNode {
    public final ByteCursor cursor;
    public final RegexWrapper regex;

    public WordBoundaryFinder(BaseParser baseParser, ByteCursor byteCursor, RegexWrapper regexWrapper, TextPosition textPosition) {
        super(baseParser, new Track(byteCursor));
        this.cursor = byteCursor;
        this.regex = regexWrapper;

        // The span runs from the position offset to the end of the line with step 1 and is tagged
        // with lineMarker. It is added to the cursor's span list, which the cursor owns.
        List spans = SharedHelpers.singletonListOf(new MarkedRange(new IntRange(textPosition.offset, textPosition.lineEndOffset(), 1), GlobalDefinitions.lineMarker));
        ((ArrayList) byteCursor.spans).addAll(spans);
    }

    @Override
    public final SeekResult scan(BaseParser baseParser, TextPosition textPosition) {
        CharSequence lineText = textPosition.lineText;

        int column = textPosition.column;
        // Any column other than -1 returns PROCEED at once without recording a span.
        if (column != -1) {
            return SeekResult.PROCEED;
        }

        int lineIndex = textPosition.lineIndex;
        CharSequence previousLine;
        if (lineIndex > 0) {
            previousLine = (CharSequence) ((ArrayList) textPosition.source.lines).get(lineIndex - 1);
        } else {
            previousLine = null;
        }

        // The first line, lineIndex 0, always rejects because no previous line exists.
        if (previousLine == null) {
            return SeekResult.REJECT;
        }

        BaseParser parser = this.parser;
        if (!DefaultImageVector.canContinue(parser.forPosition(textPosition), parser)) {
            return SeekResult.REJECT;
        }

        RegexWrapper regex = this.regex;
        if (regex == null) {
            if (column != -1) {
                throw new ParseStateException("");
            }

            TextPosition tempPosition = textPosition;
            int iterations = 1;

            // Counts the lines that continue at the same level, up to four
            do {
                BaseParser lineParser = parser.forPosition(tempPosition);
                CharSequence currentLineText = tempPosition.lineText;
                int trailingIndex = DefaultImageVector.indentOf(lineParser, currentLineText);
                boolean loopResult;
                if (DefaultImageVector.isSameLevel(lineParser, parser)) {
                    if (trailingIndex < currentLineText.length()) {
                        trailingIndex++;
                        TextPosition advanced = tempPosition.advanceBy(trailingIndex);
                        // The line counts as blank past its marker when nothing non-blank follows
                        // indentation plus one character, or when advancing yields no position.
                        loopResult = (advanced != null ? advanced.firstNonBlankOffset() : null) == null;
                    } else {
                        loopResult = true;
                    }
                } else {
                    loopResult = false;
                }

                if (!loopResult) {
                    break;
                }

                tempPosition = tempPosition.moveToNextLine();
                if (tempPosition == null) {
                    iterations++;
                    break;
                }
            } while (++iterations <= 4);

            if (iterations >= 2) {
                return SeekResult.REJECT;
            }
        }

        // With a regex, any match found anywhere in the previous line, searched from index 0,
        // rejects the current line.
        if (regex != null) {
            Matcher matcher = regex.pattern.matcher(previousLine);
            if (RegexMatches.findFrom(matcher, 0, previousLine) != null) {
                return SeekResult.REJECT;
            }
        }

        if (lineText.length() > 0) {
            // The span starts one character past the indentation, at offset + indent + 1. For
            // example, offset 40 with indent 2 starts at 43 and runs to the end of the line.
            IntRange range = new IntRange(DefaultImageVector.indentOf(parser, lineText) + (textPosition.offset + 1), textPosition.lineEndOffset(), 1);

            List spanList = SharedHelpers.singletonListOf(new MarkedRange(
                    range,
                    GlobalDefinitions.lineMarker
            ));

            ((ArrayList) this.cursor.spans).addAll(spanList);

            return SeekResult.PROCEED;
        }

        // An empty line is accepted without recording any span.
        return SeekResult.PROCEED;
    }

    @Override
    public final int nextIndex(TextPosition textPosition) {
        return textPosition.lineEndOffset();
    }

    @Override
    public final boolean acceptsAll(TextPosition textPosition) {
        return true;
    }

    @Override
    public final boolean canBacktrack() {
        return false;
    }

    @Override
    public final SeekState getState() {
        return SeekState.DONE;
    }

    @Override
    public final Format getKind() {
        return ScreenBridgeUi.blockFormat;
    }
}
