/*
 * Maps a character to an xe1 token constant, or a code point to a type code through the two tables
 * in lv3.
 */
package unnamed;

import org.intellij.markdown.IElementType;
import org.intellij.markdown.MarkdownTokenTypes;

public final class CharTypes {

    public CharTypes() {}

    /**
     * Quote, apostrophe, parentheses, square brackets and angle brackets each get their own
     * constant; every other char gets xe1.T0.
     */
    public static IElementType forChar(final char c) {
        if (c == '"') {
            return MarkdownTokenTypes.DOUBLE_QUOTE;
        } else if (c == '\'') {
            return MarkdownTokenTypes.SINGLE_QUOTE;
        } else if (c == '(') {
            return MarkdownTokenTypes.LPAREN;
        } else if (c == ')') {
            return MarkdownTokenTypes.RPAREN;
        } else if (c == '[') {
            return MarkdownTokenTypes.LBRACKET;
        } else if (c == ']') {
            return MarkdownTokenTypes.RBRACKET;
		} else if (c == '<') {
			return MarkdownTokenTypes.LT;
		} else if (c == '>') {
			return MarkdownTokenTypes.GT;
		} else {
			return MarkdownTokenTypes.BAD_CHARACTER;
        }
    }

	// 低 8 位直接查表，否则先按高位查块索引
	public static int typeOf(final int c) {
        // For example 0x1234 reads p[o[0x12] | 0x34]; a negative c makes c >> 8 negative, so the o
        // lookup throws.
        return (c & 0xFF) == c ? lv3.p[c]
                : lv3.p[lv3.o[c >> 8] | (c & 0xFF)];
    }

    public CharTypes(int unused) {}
}
