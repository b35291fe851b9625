/*
 * Markdown delimiter rule for emphasis (kind 0) or strikethrough (any other kind). scanDelimiters
 * turns a run of delimiter tokens into one DelimiterInfo per token, each carrying the run's
 * position, two flags from resolveDelimiterFlags and the delimiter character. applyRules later
 * walks those entries from the end, reads each closerIndex, where -1 means unmatched, and adds a
 * StyledRange to multiServiceHolder.primary for every matched opener of its token type.
 */
package unnamed;

import kotlin.Pair;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class EmphasisRuleApplier extends DelimiterRuleBase {
    public final byte kind;

    public EmphasisRuleApplier(byte b) {
        this.kind = b;
    }

    /**
     * Both branches walk the list from the last entry toward the front and return once the walk is
     * done.
     */
    @Override
    public final void applyRules(AnimationController animationController, SegmentCursor segmentCursor, ArrayList arrayList, MultiServiceHolder multiServiceHolder) {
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
                            DelimiterInfo delimiterInfo = (DelimiterInfo) arrayList.get(lastIndex);
                            ma1 format = delimiterInfo.tokenType;
                            int i3 = delimiterInfo.position;
                            if (Intrinsics.areEqual(format, MarkdownTokens.EMPHASIS_TOKEN)) {
                                int i2 = delimiterInfo.closerIndex;
                                if (i2 != -1) {
                                    // A merge widens the range by one delimiter on each side and
                                    // uses the strong style. For example, an opener at position 1
                                    // matched to a closer at position 3 gives strong 0 to 5 when
                                    // merged, or emphasis 1 to 4 when not.
                                    z = LayoutHelpers.canMergeAdjacent(arrayList, lastIndex, i2);
                                    DelimiterInfo delimiterInfo2 = (DelimiterInfo) arrayList.get(delimiterInfo.closerIndex);
                                    StyledRange styledRange2 = z
                                            ? new StyledRange(new FpsRange(i3 - 1, delimiterInfo2.position + 2, 1), ScreenBridgeUi.STRONG_STYLE)
                                            : new StyledRange(new FpsRange(i3, delimiterInfo2.position + 1, 1), ScreenBridgeUi.EMPHASIS_STYLE);
                                    ((ArrayList) multiServiceHolder.primary).add(styledRange2);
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
                    DelimiterInfo delimiterInfo4 = (DelimiterInfo) arrayList.get(i4);
                    if (Intrinsics.areEqual(delimiterInfo4.tokenType, GfmTokens.STRIKETHROUGH_TOKEN) && delimiterInfo4.closerIndex != -1) {
                        int i5 = ((DelimiterInfo) arrayList.get(i4)).closerIndex;
                        int i7 = 1;
                        // Each merge widens the pair outward by one opener and one closer; i7
                        // counts the delimiters on each side.
                        while (LayoutHelpers.canMergeAdjacent(arrayList, i4, i5)) {
                            i4--;
                            i5++;
                            i7++;
                        }
                        // Only single or double pairs are styled. For example, one merge gives i7
                        // = 2 and a range from the outer opener to just past the outer closer,
                        // while three or more merged delimiters produce no range.
                        if (i7 < 3) {
                            DelimiterInfo delimiterInfo7 = (DelimiterInfo) arrayList.get(i4);
                            DelimiterInfo delimiterInfo8 = (DelimiterInfo) arrayList.get(i5);
                            StyledRange styledRange = new StyledRange(new FpsRange(delimiterInfo7.position, delimiterInfo8.position + 1, 1), MathUtil.STRIKETHROUGH_STYLE);
                            ((ArrayList) multiServiceHolder.primary).add(styledRange);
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
    public final int scanDelimiters(AnimationController animationController, CharCursor charCursor, ArrayList arrayList) {
        Pair resolveDelimiterFlags;
        boolean booleanValue;
        boolean booleanValue3;
        boolean booleanValue2 = true;
        int i3 = 0;
        switch (this.kind) {
            case 0:
                if (Intrinsics.areEqual(charCursor.range(), MarkdownTokens.EMPHASIS_TOKEN)) {
                    char charAt = charCursor.layout.charAt(charCursor.lineAt(0).start);
                    CharCursor charCursor2 = charCursor;
                    int i4 = 1;
                    // Checks at most 50 further tokens, so one run yields at most 51 entries; the
                    // run also ends where the delimiter character changes, so a '*' followed by
                    // '_' makes two runs.
                    for (int i5 = 0; i5 < 50 && Intrinsics.areEqual(charCursor2.nextRange(), MarkdownTokens.EMPHASIS_TOKEN); i5++) {
                        CharCursor next = charCursor2.next();
                        CharLayout charLayout = next.layout;
                        if (charLayout.charAt(next.lineAt(0).start) != charAt) {
                            break;
                        }
                        charCursor2 = charCursor2.next();
                        i4++;
                    }
                    // Only '*' runs pass true to resolveDelimiterFlags; runs of any other
                    // character pass false.
                    if (charAt != '*') {
                        booleanValue2 = false;
                    }
                    resolveDelimiterFlags = DelimiterRuleBase.resolveDelimiterFlags(animationController, charCursor, charCursor2, booleanValue2);
                    booleanValue = (Boolean) resolveDelimiterFlags.e;
                    booleanValue3 = (Boolean) resolveDelimiterFlags.f;
                    while (i3 < i4) {
                        // Every entry stores the whole run length and the same two flags; for
                        // example, three '*' at cursor index 5 add entries at 5, 6 and 7, each
                        // with length 3, and the method returns 3.
                        arrayList.add(new DelimiterInfo(MarkdownTokens.EMPHASIS_TOKEN, charCursor.index + i3, i4, booleanValue, booleanValue3, charAt));
                        i3++;
                    }
                    i3 = i4;
                }
                return i3;
            default:
                if (Intrinsics.areEqual(charCursor.range(), GfmTokens.STRIKETHROUGH_TOKEN)) {
                    CharCursor charCursor3 = charCursor;
                    MarkdownDocument markdownDocument = GfmTokens.STRIKETHROUGH_TOKEN;
                    int i6 = 1;
                    // Strikethrough runs need no character check, so every consecutive
                    // strikethrough token up to the same cap joins one run.
                    for (int i7 = 0; i7 < 50 && Intrinsics.areEqual(charCursor3.nextRange(), markdownDocument); i7++) {
                        charCursor3 = charCursor3.next();
                        i6++;
                    }
                    resolveDelimiterFlags = DelimiterRuleBase.resolveDelimiterFlags(animationController, charCursor, charCursor3, true);
                    booleanValue = (Boolean) resolveDelimiterFlags.e;
                    booleanValue3 = (Boolean) resolveDelimiterFlags.f;
                    while (i3 < i6) {
                        // Strikethrough entries always store 0 as the run length and '~' as the
                        // character.
                        arrayList.add(new DelimiterInfo(markdownDocument, charCursor.index + i3, 0, booleanValue, booleanValue3, '~'));
                        i3++;
                    }
                    i3 = i6;
                }
                return i3;
        }
    }
}
