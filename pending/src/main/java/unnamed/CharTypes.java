/*
 * Maps a character to an xe1 token constant, or a code point to a type code through the two tables
 * in lv3.
 */
package unnamed;

public final class CharTypes {

    public CharTypes() {}

    /**
     * Quote, apostrophe, parentheses, square brackets and angle brackets each get their own
     * constant; every other char gets xe1.T0.
     */
    public static ou1 forChar(final char c) {
        if (c == '"') {
            return xe1.n0;
        } else if (c == '\'') {
            return xe1.m0;
        } else if (c == '(') {
            return xe1.o0;
        } else if (c == ')') {
            return xe1.p0;
        } else if (c == '[') {
            return xe1.q0;
        } else if (c == ']') {
            return xe1.r0;
		} else if (c == '<') {
			return xe1.s0;
		} else if (c == '>') {
			return xe1.t0;
		} else {
			return xe1.T0;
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
