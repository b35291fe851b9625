/*
 * A pattern node whose every override switches on the mode byte. Mode 1 behaves as a non-empty
 * node that runs to the line end. Mode 0, and any value other than 1, is a possibly empty node
 * measured to the next line start. Callers pass a TextPosition, and column == -1 is the shared
 * marker: atEnd reports it for all modes, mode 1 fails on it, and mode 0 and the other modes
 * insist on it before matching.
 */
package unnamed;

public final class ByteModeMatcher extends AbstractPatternNode {
    public final byte mode;

    public ByteModeMatcher(BaseParser parser, Track track, byte mode) {
        super(parser, track);
        this.mode = mode;
    }

    @Override
    public final boolean canBeEmpty() {
        switch (this.mode) {
            case 0:
            default:
                return true;
            case 1:
                return false;
        }
    }

    @Override
    public final int length(TextPosition pos) {
        switch (mode) {
            case 0: {
                // A missing next line start is reported as length -1 rather than null.
                Integer r = pos.nextLineStart();
                return r != null ? r : -1;
            }
            case 1: {
                return pos.lineEndOffset();
            }
            default: {
                Integer r = pos.nextLineStart();
                return r != null ? r : -1;
            }
        }
    }

    @Override
    public final MatchResult2 match(BaseParser parser, TextPosition pos) {
        BaseParser ownParser = this.parser;
        switch (this.mode) {
            case 0:
                // Mode 0 may only match at column -1; any other column throws a PatternException
                // with an empty message.
                if (pos.column != -1) {
                    throw new PatternException("");
                }
                // The scan always uses this node's own parser, not the parser argument; the result
                // is MATCHED only when that scan from pos reaches a stop.
                return !ScanUtils.isStop(ScanUtils.scan(ownParser, pos), ownParser) ? MatchResult2.FAIL : MatchResult2.MATCHED;
            case 1:
                // Mode 1 never scans: it continues while inside a line and fails once the column
                // is -1.
                return pos.column != -1 ? MatchResult2.CONTINUE : MatchResult2.FAIL;
            default:
                if (pos.column != -1) {
                    throw new PatternException("");
                }
                int n = LicenseManager.countRepetitions(ownParser, pos);
                // The match fails once the counted repetitions reach three. For example, n = 2
                // still goes on to look up the node for that count, while n = 3 fails immediately.
                if (n >= 3) {
                    return MatchResult2.FAIL;
                }
                TextPosition resultPos = LicenseManager.findNthNodeWithValue(pos, n);
                if (resultPos == null) {
                    return MatchResult2.FAIL;
                }
                // Unlike mode 0, a successful stop here yields CONTINUE, and the scan starts from
                // the looked-up position rather than from pos.
                return !ScanUtils.isStop(ScanUtils.scan(ownParser, resultPos), ownParser) ? MatchResult2.FAIL : MatchResult2.CONTINUE;
        }
    }

    @Override
    public final SeekState state() {
        switch (this.mode) {
            case 0:
                return SeekState.DONE;
            case 1:
                return SeekState.DONE;
            default:
                return SeekState.DONE;
        }
    }

    @Override
    public final NodeFormat format() {
        switch (this.mode) {
            case 0:
                return ScreenBridgeUi.blockFormat;
            case 1:
                return FormatDefaults.lineFormat;
            default:
                return ScreenBridgeUi.itemFormat;
        }
    }

    @Override
    public final boolean atEnd(TextPosition pos) {
        switch (this.mode) {
            case 0:
                return pos.column == -1;
            case 1:
                return pos.column == -1;
            default:
                return pos.column == -1;
        }
    }
}
