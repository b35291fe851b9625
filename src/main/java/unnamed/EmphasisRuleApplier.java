/*
 * Markdown delimiter rule for emphasis (kind 0) or strikethrough (any other kind). scanDelimiters
 * turns a run of delimiter tokens into one DelimiterInfo per token, each carrying the run's
 * position, two flags from resolveDelimiterFlags and the delimiter character. applyRules later
 * walks those entries from the end, reads each closerIndex, where -1 means unmatched, and adds a
 * StyledRange to multiServiceHolder.primary for every matched opener of its token type.
 */
package unnamed;

import kotlin.Pair;
import kotlin.ranges.IntRange;
import org.intellij.markdown.IElementType;
import org.intellij.markdown.MarkdownElementTypes;
import org.intellij.markdown.MarkdownTokenTypes;
import org.intellij.markdown.flavours.gfm.GFMElementTypes;
import org.intellij.markdown.flavours.gfm.GFMTokenTypes;
import org.intellij.markdown.parser.sequentialparsers.DelimiterParser;
import org.intellij.markdown.parser.sequentialparsers.SequentialParser;
import org.intellij.markdown.parser.sequentialparsers.TokensCache;
import org.intellij.markdown.parser.sequentialparsers.impl.EmphStrongDelimiterParser;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class EmphasisRuleApplier extends DelimiterParser {
    public final byte kind;

    public EmphasisRuleApplier(byte b) {
        this.kind = b;
    }

    /**
     * Both branches walk the list from the last entry toward the front and return once the walk is
     * done.
     */
    @Override
    public final void process(TokensCache animationController, TokensCache.Iterator segmentCursor, java.util.List arrayList, SequentialParser.ParsingResultBuilder multiServiceHolder) {
        int lastIndex = arrayList.size() - 1;
        switch (this.kind) {
            case 0:
                if (lastIndex >= 0) {
                    boolean z = false;
                    while (true) {
                        int i = lastIndex - 1;
                        // When z is true, the previous, higher entry already absorbed this one
                        // into a strong range, so this entry is skipped.
                        if (z) {
                            z = false;
                        } else {
                            DelimiterParser.Info delimiterInfo = (DelimiterParser.Info) arrayList.get(lastIndex);
                            IElementType format = delimiterInfo.getTokenType();
                            int i3 = delimiterInfo.getPosition();
                            if (Intrinsics.areEqual(format, MarkdownTokenTypes.EMPH)) {
                                int i2 = delimiterInfo.getCloserIndex();
                                if (i2 != -1) {
                                    // A merge widens the range by one delimiter on each side and
                                    // uses the strong style. For example, an opener at position 1
                                    // matched to a closer at position 3 gives strong 0 to 5 when
                                    // merged, or emphasis 1 to 4 when not.
                                    z = EmphStrongDelimiterParser.Companion.areAdjacentSameMarkers(arrayList, lastIndex, i2);
                                    DelimiterParser.Info delimiterInfo2 = (DelimiterParser.Info) arrayList.get(delimiterInfo.getCloserIndex());
                                    SequentialParser.Node styledRange2 = z
                                            ? new SequentialParser.Node(new IntRange(i3 - 1, delimiterInfo2.getPosition() + 2), MarkdownElementTypes.STRONG)
                                            : new SequentialParser.Node(new IntRange(i3, delimiterInfo2.getPosition() + 1), MarkdownElementTypes.EMPH);
                                    multiServiceHolder.withNode(styledRange2);
                                }
                            }
                        }
                        if (i < 0) {
                            return;
                        } else {
                            lastIndex = i;
                        }
                    }
                } else {
                    return;
                }
            default:
                // Decrementing i4 inside the inner loop also moves the outer loop past every
                // opener the run absorbed.
                for (int i4 = lastIndex; i4 > 0; i4--) {
                    DelimiterParser.Info delimiterInfo4 = (DelimiterParser.Info) arrayList.get(i4);
                    if (Intrinsics.areEqual(delimiterInfo4.getTokenType(), GFMTokenTypes.TILDE) && delimiterInfo4.getCloserIndex() != -1) {
                        int i5 = ((DelimiterParser.Info) arrayList.get(i4)).getCloserIndex();
                        int i7 = 1;
                        // Each merge widens the pair outward by one opener and one closer; i7
                        // counts the delimiters on each side.
                        while (EmphStrongDelimiterParser.Companion.areAdjacentSameMarkers(arrayList, i4, i5)) {
                            i4--;
                            i5++;
                            i7++;
                        }
                        // Only single or double pairs are styled. For example, one merge gives i7
                        // = 2 and a range from the outer opener to just past the outer closer,
                        // while three or more merged delimiters produce no range.
                        if (i7 < 3) {
                            DelimiterParser.Info delimiterInfo7 = (DelimiterParser.Info) arrayList.get(i4);
                            DelimiterParser.Info delimiterInfo8 = (DelimiterParser.Info) arrayList.get(i5);
                            SequentialParser.Node styledRange = new SequentialParser.Node(new IntRange(delimiterInfo7.getPosition(), delimiterInfo8.getPosition() + 1), GFMElementTypes.STRIKETHROUGH);
                            multiServiceHolder.withNode(styledRange);
                        }
                    }
                }
                return;
        }
    }

    /**
     * Returns the number of tokens it consumed, which is 0 when the current token is not this
     * rule's delimiter, and appends one entry per consumed token.
     */
    @Override
    public final int scan(TokensCache animationController, TokensCache.Iterator charCursor, java.util.List arrayList) {
        Pair resolveDelimiterFlags;
        boolean booleanValue;
        boolean booleanValue3;
        boolean booleanValue2 = true;
        int i3 = 0;
        switch (this.kind) {
            case 0:
                if (Intrinsics.areEqual(charCursor.getType(), MarkdownTokenTypes.EMPH)) {
                    char charAt = DelimiterParser.Companion.getType(charCursor);
                    TokensCache.Iterator charCursor2 = charCursor;
                    int i4 = 1;
                    // Checks at most 50 further tokens, so one run yields at most 51 entries; the
                    // run also ends where the delimiter character changes, so a '*' followed by
                    // '_' makes two runs.
                    for (int i5 = 0; i5 < 50 && Intrinsics.areEqual(charCursor2.rawLookup(1), MarkdownTokenTypes.EMPH); i5++) {
                        TokensCache.Iterator next = charCursor2.advance();
                        char nextMarker = DelimiterParser.Companion.getType(next);
                        if (nextMarker != charAt) {
                            break;
                        }
                        charCursor2 = charCursor2.advance();
                        i4++;
                    }
                    // Only '*' runs pass true to resolveDelimiterFlags; runs of any other
                    // character pass false.
                    if (charAt != '*') {
                        booleanValue2 = false;
                    }
                    resolveDelimiterFlags = canOpenClose(animationController, charCursor, charCursor2, booleanValue2);
                    booleanValue = (Boolean) resolveDelimiterFlags.getFirst();
                    booleanValue3 = (Boolean) resolveDelimiterFlags.getSecond();
                    while (i3 < i4) {
                        // Every entry stores the whole run length and the same two flags; for
                        // example, three '*' at cursor index 5 add entries at 5, 6 and 7, each
                        // with length 3, and the method returns 3.
                        arrayList.add(new DelimiterParser.Info(MarkdownTokenTypes.EMPH, charCursor.getIndex() + i3, i4, booleanValue, booleanValue3, charAt, -1));
                        i3++;
                    }
                    i3 = i4;
                }
                return i3;
            default:
                if (Intrinsics.areEqual(charCursor.getType(), GFMTokenTypes.TILDE)) {
                    TokensCache.Iterator charCursor3 = charCursor;
                    IElementType markdownDocument = GFMTokenTypes.TILDE;
                    int i6 = 1;
                    // Strikethrough runs need no character check, so every consecutive
                    // strikethrough token up to the same cap joins one run.
                    for (int i7 = 0; i7 < 50 && Intrinsics.areEqual(charCursor3.rawLookup(1), markdownDocument); i7++) {
                        charCursor3 = charCursor3.advance();
                        i6++;
                    }
                    resolveDelimiterFlags = canOpenClose(animationController, charCursor, charCursor3, true);
                    booleanValue = (Boolean) resolveDelimiterFlags.getFirst();
                    booleanValue3 = (Boolean) resolveDelimiterFlags.getSecond();
                    while (i3 < i6) {
                        // Strikethrough entries always store 0 as the run length and '~' as the
                        // character.
                        arrayList.add(new DelimiterParser.Info(markdownDocument, charCursor.getIndex() + i3, 0, booleanValue, booleanValue3, '~', -1));
                        i3++;
                    }
                    i3 = i6;
                }
                return i3;
        }
    }
}
