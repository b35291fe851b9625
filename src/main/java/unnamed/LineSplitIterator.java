/*
 * Yields lines lazily. hasNext scans ahead once, caches the line end and the break length, and
 * sets state to 1. next returns that cached line and moves pos past the break. Repeated hasNext
 * calls therefore do not rescan.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * 行迭代器：按 \n、\r 或 \r\n 把 CharSequence 切成行。
 */
public final class LineSplitIterator implements Iterator, KMappedMarker {
    public final CharSequence text;
    public byte state = 0;          // 0=未知, 1=已找到下一行, 2=无更多行
    public int pos = 0;             // 当前行起点
    public int delimiterLength = 0; // 当前行末换行符长度，-1 表示已是最后一行
    public int lineEnd = 0;

    public LineSplitIterator(CharSequence text) {
        this.text = text;
    }

    // -> 找到下一个换行，确定行边界，判断是否还有行
    @Override
    public final boolean hasNext() {
        if (state != 0) return state == 1;
        // delimiterLength is -1 only after a line with no break has been found, so iteration stops
        // once that last line has been consumed.
        if (delimiterLength < 0) { state = 2; return false; }

        CharSequence _this = text;
        // -> 线性扫描寻找下一个 \n、\r 或 \r\n，记录行末边界和换行符长度
        int end = _this.length();
        int delimiter = -1;
        // For "a\n" the scan yields "a" and then an empty line, because a break at the end is
        // followed by one empty final line. An empty text yields one empty line.
        for (int i = pos; i < _this.length(); i++) {
            char c = _this.charAt(i);
            if (c == '\n' || c == '\r') {
                end = i;
                delimiter = (c == '\r' && i + 1 < _this.length()
                        && _this.charAt(i + 1) == '\n') ? 2 : 1;
                break;
            }
        }
        // -> 未找到换行符时 delimiter 为 -1，表示这是最后一行

        state = 1;
        delimiterLength = delimiter;
        lineEnd = end;
        return true;
    }

    // -> 取出当前行内容，推进起始位置
    @Override
    public final Object next() {
        if (!hasNext()) { throw new NoSuchElementException(); }
        state = 0;
        int end = lineEnd;
        int start = pos;
        // For "a\r\nb", the first line ends at 1 with a break of length 2, so pos becomes 3. "b"
        // then runs to the end with delimiter -1, and the following hasNext returns false.
        pos = delimiterLength + end;
        return text.subSequence(start, end).toString();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
