/*
 * Splits one block of text into span tokens and the plain-text stretches between them, using a
 * strategy chosen by a byte fixed at construction. Each strategy walks a SegmentCursor over the
 * block and tries to start a construct at each position. On success it records a SpanToken, merges
 * a DelimiterMatch into the result holder, or both, then jumps past the match. Positions that
 * start nothing are gathered into contiguous FpsRange runs and handed to the holder through
 * addPendingList when the walk ends. The holder is created fresh on every call, so no state
 * carries over between parses.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class SegmentSplitter implements SpanParser {
    /**
     * Read on every parse to pick the strategy: 0 is paired delimiter runs, 1 is prefixed links, 2
     * is link openings checked against precomputed indices, 3 is run marks, and any other value is
     * the plain-match link path.
     */
    public final byte kind;

    public SegmentSplitter(byte b) {
        this.kind = b;
    }

    @Override
    public final MultiServiceHolder parse(AnimationController charReader, List block) {
        switch (kind) {
            case 0:
                MarkdownDocument delimiter = MarkdownTokens.DELIMITER;
                MarkdownDocument escapedDelimiter = MarkdownTokens.ESCAPED_DELIMITER;
                MultiServiceHolder tokenStream = new MultiServiceHolder((byte) 25);
                ArrayList textSegments = new ArrayList();
                CharCursor cursor = new SegmentCursor(charReader, block);
                // -239 means no text run has started yet. Because endIndex also starts there, the
                // first plain position (for example 0, which differs from -238) always opens a new
                // run.
                int startIndex = -239;
                int endIndex = -239;
                // Stops when the cursor runs off the block. An empty block never enters the loop,
                // so only an empty segment list is added.
                while (cursor.range() != null) {
                    int currentPos = cursor.index;
                    if (ObjectUtils.areEqual(cursor.range(), delimiter) || ObjectUtils.areEqual(cursor.range(), escapedDelimiter)) {
                        CharCursor next = cursor.next();
                        // The closer must have the same length as the opener, with 2 taken off
                        // when the opener is the escaped form.
                        int targetLength = cursor.length() - (ObjectUtils.areEqual(cursor.range(), escapedDelimiter) ? 2 : 0);
                        while (true) {
                            if (next.range() == null) {
                                // If the scan reaches the end with no closer, next becomes null,
                                // so this opener falls through and counts as plain text.
                                next = null;
                                break;
                            } else {
                                if (ObjectUtils.areEqual(next.range(), delimiter) || ObjectUtils.areEqual(next.range(), escapedDelimiter)) {
                                    // A candidate closer has 1 taken off its length when it is
                                    // escaped. Example: a plain opener of length 3 gives target 3,
                                    // which is closed by a plain run of 3 or an escaped run of 4
                                    // (4-1). An escaped opener of length 5 also gives target 3.
                                    // Runs of other lengths are skipped and the scan goes on.
                                    if (next.length() - (ObjectUtils.areEqual(next.range(), escapedDelimiter) ? 1 : 0) == targetLength) {
                                        break;
                                    }
                                }
                                next = next.next();
                            }
                        }
                        if (next != null) {
                            // The token runs from the opener's position to one past the closer's
                            // index. The positions in between are not scanned again.
                            SpanToken delimiterToken = new SpanToken(new FpsRange(currentPos, next.index + 1, 1), ScreenBridgeUi.DELIMITED_SPAN);
                            ((ArrayList) tokenStream.primary).add(delimiterToken);
                            // Resumes after the closer. endIndex is left as it was, so the next
                            // plain position starts a new run instead of joining the text before
                            // the span.
                            cursor = next.next();
                            continue;
                        }
                    }
                    // Joins consecutive plain positions into one run. Example: plain at 0, 1 and
                    // 2, a span from 3 to 5, then plain at 6 and 7. When 6 arrives endIndex is 2,
                    // and 2+1 differs from 6, so the range (0,2) is saved and a new run starts at
                    // 6, later flushed as (6,7).
                    if (endIndex + 1 != currentPos) {
                        if (startIndex != -239) textSegments.add(new FpsRange(startIndex, endIndex, 1));
                        startIndex = currentPos;
                    }
                    endIndex = currentPos;
                    cursor = cursor.next();
                }
                // Flushes the run still open at the end. This is skipped only when no plain
                // position was seen.
                if (startIndex != -239) textSegments.add(new FpsRange(startIndex, endIndex, 1));
                tokenStream.addPendingList(textSegments);
                return tokenStream;
            case 1:
                MultiServiceHolder tokenStream2 = new MultiServiceHolder((byte) 25);
                ArrayList textSegments2 = new ArrayList();
                CharCursor cursor2 = new SegmentCursor(charReader, block);
                int startIndex2 = -239;
                int endIndex2 = -239;
                while (cursor2.range() != null) {
                    int currentPos2 = cursor2.index;
                    // A prefixed link needs a LINK_PREFIX range followed directly by LINK_OPEN. A
                    // lone prefix stays plain text.
                    if (ObjectUtils.areEqual(cursor2.range(), MarkdownTokens.LINK_PREFIX) && ObjectUtils.areEqual(cursor2.nextRange(), MarkdownTokens.LINK_OPEN)) {
                        // Matching starts at the opening range, not at the prefix. The delimiter
                        // matcher gets no precomputed index set, and the plain matcher is tried
                        // only when it returns null.
                        DelimiterMatch matchInfo = ComposeHelpers2.findDelimiterMatch(cursor2.next(), null);
                        if (matchInfo == null) {
                            matchInfo = Errors.findPlainMatch(cursor2.next());
                        }
                        if (matchInfo != null) {
                            CharCursor closeMarker = matchInfo.end;
                            // The token runs from the prefix position to one past the match's end
                            // cursor.
                            SpanToken markerToken = new SpanToken(new FpsRange(currentPos2, closeMarker.index + 1, 1), ScreenBridgeUi.PREFIXED_LINK);
                            ((ArrayList) tokenStream2.primary).add(markerToken);
                            // After the prefix token, the match's own lists are folded into the
                            // same holder.
                            tokenStream2.mergeLists(matchInfo);
                            cursor2 = closeMarker.next();
                            continue;
                        }
                    }
                    if (endIndex2 + 1 != currentPos2) {
                        if (startIndex2 != -239) textSegments2.add(new FpsRange(startIndex2, endIndex2, 1));
                        startIndex2 = currentPos2;
                    }
                    endIndex2 = currentPos2;
                    cursor2 = cursor2.next();
                }
                if (startIndex2 != -239) textSegments2.add(new FpsRange(startIndex2, endIndex2, 1));
                tokenStream2.addPendingList(textSegments2);
                return tokenStream2;
            // Link openings without a prefix. No SpanToken is added here: only the match's lists
            // are merged before the cursor jumps past the match's end.
            case 2:
                MultiServiceHolder tokenStream3 = new MultiServiceHolder((byte) 25);
                ArrayList textSegments3 = new ArrayList();
                CharCursor cursor3 = new SegmentCursor(charReader, block);
                // Computed once per parse from the whole block, then shared by every match attempt
                // in this walk.
                HashSet precomputedMatches = LicenseManager.collectMatchIndices(charReader, block, MatchFilters.LINK_FILTER);
                int startIndex3 = -239;
                int endIndex3 = -239;
                while (cursor3.range() != null) {
                    int currentPos3 = cursor3.index;
                    if (ObjectUtils.areEqual(cursor3.range(), MarkdownTokens.LINK_OPEN)) {
                        DelimiterMatch matchInfo2 = ComposeHelpers2.findDelimiterMatch(cursor3, precomputedMatches);
                        if (matchInfo2 != null) {
                            cursor3 = matchInfo2.end.next();
                            tokenStream3.mergeLists(matchInfo2);
                            continue;
                        }
                    }
                    if (endIndex3 + 1 != currentPos3) {
                        if (startIndex3 != -239) textSegments3.add(new FpsRange(startIndex3, endIndex3, 1));
                        startIndex3 = currentPos3;
                    }
                    endIndex3 = currentPos3;
                    cursor3 = cursor3.next();
                }
                if (startIndex3 != -239) textSegments3.add(new FpsRange(startIndex3, endIndex3, 1));
                tokenStream3.addPendingList(textSegments3);
                return tokenStream3;
            case 3:
                // Run marks pair up only when their lengths are exactly equal. There is no escaped
                // form in this strategy.
                MarkdownDocument runDelimiter = AppScreens.RUN_MARK;
                MultiServiceHolder tokenStream4 = new MultiServiceHolder((byte) 25);
                // This is the holder's own primary list, so each add below goes straight into the
                // returned holder.
                ArrayList tokens = (ArrayList) tokenStream4.primary;
                ArrayList textSegments4 = new ArrayList();
                CharCursor cursor4 = new SegmentCursor(charReader, block);
                int startIndex4 = -239;
                int endIndex4 = -239;
                while (cursor4.range() != null) {
                    int currentPos4 = cursor4.index;
                    if (ObjectUtils.areEqual(cursor4.range(), runDelimiter)) {
                        CharCursor next2 = cursor4.next();
                        int targetLength2 = cursor4.length();
                        while (true) {
                            if (next2.range() == null) {
                                next2 = null;
                                break;
                            } else {
                                // Example: an opening run of length 2 skips runs of length 1 or 3
                                // and closes on the next run of length 2.
                                if (ObjectUtils.areEqual(next2.range(), runDelimiter) && next2.length() == targetLength2) {
                                    break;
                                }
                                next2 = next2.next();
                            }
                        }
                        if (next2 != null) {
                            int endPos = next2.index;
                            // A pair of length-1 runs gives SINGLE_RUN. Every longer length, not
                            // just 2, gives DOUBLE_RUN.
                            if (cursor4.length() == 1) {
                                tokens.add(new SpanToken(new FpsRange(currentPos4, endPos + 1, 1), MathUtil.SINGLE_RUN));
                            } else {
                                tokens.add(new SpanToken(new FpsRange(currentPos4, endPos + 1, 1), MathUtil.DOUBLE_RUN));
                            }
                            cursor4 = next2.next();
                            continue;
                        }
                    }
                    if (endIndex4 + 1 != currentPos4) {
                        if (startIndex4 != -239) textSegments4.add(new FpsRange(startIndex4, endIndex4, 1));
                        startIndex4 = currentPos4;
                    }
                    endIndex4 = currentPos4;
                    cursor4 = cursor4.next();
                }
                if (startIndex4 != -239) textSegments4.add(new FpsRange(startIndex4, endIndex4, 1));
                tokenStream4.addPendingList(textSegments4);
                return tokenStream4;
            default:
                // Any other kind: a LINK_OPEN is tried only when its position is in the
                // precomputed PLAIN_FILTER set, and then only with the plain matcher. All other
                // openings count as plain text.
                MultiServiceHolder tokenStream5 = new MultiServiceHolder((byte) 25);
                ArrayList textSegments5 = new ArrayList();
                CharCursor cursor5 = new SegmentCursor(charReader, block);
                HashSet precomputedMatches2 = LicenseManager.collectMatchIndices(charReader, block, MatchFilters.PLAIN_FILTER);
                int startIndex5 = -239;
                int endIndex5 = -239;
                while (cursor5.range() != null) {
                    int currentPos5 = cursor5.index;
                    if (ObjectUtils.areEqual(cursor5.range(), MarkdownTokens.LINK_OPEN) && precomputedMatches2.contains(currentPos5)) {
                        DelimiterMatch matchInfo3 = Errors.findPlainMatch(cursor5);
                        if (matchInfo3 != null) {
                            cursor5 = matchInfo3.end.next();
                            tokenStream5.mergeLists(matchInfo3);
                            continue;
                        }
                    }
                    if (endIndex5 + 1 != currentPos5) {
                        if (startIndex5 != -239) textSegments5.add(new FpsRange(startIndex5, endIndex5, 1));
                        startIndex5 = currentPos5;
                    }
                    endIndex5 = currentPos5;
                    cursor5 = cursor5.next();
                }
                if (startIndex5 != -239) textSegments5.add(new FpsRange(startIndex5, endIndex5, 1));
                tokenStream5.addPendingList(textSegments5);
                return tokenStream5;
        }
    }
}
