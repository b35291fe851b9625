/*
 * Marks a position in a list of text lines held as an ArrayList in e.c. a is the line index and b
 * is the column, where -1 stands for the line break before the line; c is the absolute offset. g
 * and f advance by creating new ct1 values rather than changing this one, and equality and hashing
 * use the offset alone.
 */
package unnamed;

import java.util.ArrayList;

public final class ct1 {
    public final pg e;
    public final int a;
    public final int b;
    public final int c;
    public final CharSequence d;

    public ct1(pg e, int a, int b, int c) {
        this.e = e;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = (CharSequence) ((ArrayList) e.c).get(a);
        // b may be -1 but must be below the line length, so column 0 on an empty line throws av1
        // while -1 is accepted.
        if (b < -1 || b >= this.d.length()) {
            throw new av1("");
        }
    }

    public final Integer a() {
        int column = this.b;
        // Starts searching at max(b, 0) and returns the distance from b to the first character
        // that is neither a space nor a tab. For "  x" at b = -1 the result is 3, with the -1
        // counting the line break.
        int max = Math.max(column, 0);
        while (true) {
            CharSequence text = this.d;
            if (max >= text.length()) {
                return null;
            }
            char charAt = text.charAt(max);
            if (charAt != ' ' && charAt != '\t') {
                return max - column;
            }
            max++;
        }
    }

    public final CharSequence b() {
        CharSequence text = this.d;
        return text.subSequence(this.b, text.length());
    }

    public final CharSequence c() {
        int next = this.a + 1;
        ArrayList lines = (ArrayList) this.e.c;
        if (next < lines.size()) {
            return (CharSequence) lines.get(next);
        }
        return null;
    }

    public final Integer d() {
        if (this.a + 1 < ((ArrayList) this.e.c).size()) {
            // For the line "abc" at column 1 with offset 10, the next line's -1 position is at 10
            // + 3 - 1 = 12.
            return this.d.length() - this.b + this.c;
        }
        return null;
    }

    public final int e() {
        return this.d.length() - this.b + this.c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != ct1.class) {
            return false;
        }
        return this.c == ((ct1) obj).c;
    }

    public final ct1 f() {
        Integer nextLineOffset = d();
        if (nextLineOffset != null) {
            return g(nextLineOffset.intValue() - this.c);
        }
        return null;
    }

    public final ct1 g(int delta) {
        ct1 position = this;
        int step;
        for (; delta != 0; delta -= step) {
            int column = position.b;
            int target = column + delta;
            CharSequence text = position.d;
            int length = text.length();
            pg source = this.e;
            int offset = position.c;
            int lineIndex = position.a;
            if (target < length) {
                return new ct1(source, lineIndex, target, offset + delta);
            }
            if (position.d() == null) {
                return null;
            }
            step = text.length() - column;
            position = new ct1(source, ++lineIndex, -1, offset + step);
        }
        return position;
    }

    @Override
    public final int hashCode() {
        return this.c;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Position: '");
        int column = this.b;
        CharSequence text = this.d;
        return sb.append(column == -1 ? "\\n" + text : text.subSequence(column, text.length()).toString()).append('\'').toString();
    }
}
