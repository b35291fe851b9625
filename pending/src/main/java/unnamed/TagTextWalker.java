/*
 * Appends runs to a builder from the tagIndex's parallel arrays of markers and cumulative end
 * offsets, starting at the shared cursor. The cursor is an IntBox2 shared with the caller, so each
 * call advances it and the next call resumes where this one stopped. A '>' marker at the cursor
 * goes first to tagHandler. Then runs are taken while LengthAccumulator accepts their lengths,
 * stopping at endIndex or the next '>'. Run i spans ends[i - 1] to ends[i], with 0 as the start of
 * run 0.
 */
package unnamed;

public final class TagTextWalker extends AbstractByteEnum implements Transformer {
    public final IntBox2 cursor;
    public final int endIndex;
    public final CharSequence source;
    public final BaseParser tagIndex;
    public final TagHandler tagHandler;

    public TagTextWalker(final IntBox2 cursor,
                  final int endIndex, final CharSequence source,
                  final BaseParser tagIndex,
                  final TagHandler tagHandler
    ) {
        super(1);
        this.cursor = cursor;
        this.endIndex = endIndex;
        this.source = source;
        this.tagIndex = tagIndex;
        this.tagHandler = tagHandler;
    }

    @Override
    public final Object transform(final Object p1) {
        BaseParser $this$buildSpannedString = (BaseParser) p1;
        // With the cursor at or past endIndex the builder is returned untouched.
        if (this.cursor.count < this.endIndex) {
            final IntBox2 textOffset = new IntBox2();
            textOffset.count = DefaultImageVector.lengthOf($this$buildSpannedString, this.source);
            final IntBox2 consumedLen = new IntBox2();
            final IntBox2 starredCount = new IntBox2();
            // The accumulator shares textOffset, consumedLen and starredCount, and its boolean
            // answer decides whether each run is taken.
            final LengthAccumulator consumedOutside = new LengthAccumulator(starredCount, textOffset, this.source, consumedLen);
            final char[] chars = this.tagIndex.markers;
            final int[] offsets = this.tagIndex.ends;
            int runStart = this.cursor.count;
            Integer handlerConsumed = null;
            // Only a '>' at the cursor goes to the handler, together with the current text offset.
            if (chars[this.cursor.count] == '>') {
                final Integer consumed = (Integer) this.tagHandler.transform(textOffset.count);
                // A null answer returns before the cursor moves, so the same '>' is offered again
                // on the next call.
                if (consumed == null) return $this$buildSpannedString;
                textOffset.count += consumed.intValue();
                final IntBox2 $this$applyRawTag$iv = this.cursor;
                // Stepping past the '>' makes the plain runs start after it.
                ++$this$applyRawTag$iv.count;
                runStart = this.cursor.count;
                handlerConsumed = consumed;
            }

            /* 收集 consumedOutside 包围范围内的消费长度（在遇到 '>' 标签关闭前） */
            while (this.cursor.count < this.endIndex && chars[this.cursor.count] != '>') {
                final int end = offsets[this.cursor.count];
                // With ends 3, 7, 12 and the cursor at 1, the run spans 3 to 7, length 4.
                final int start = (this.cursor.count == 0) ? 0 : offsets[this.cursor.count - 1];
                final int len = end - start;
                // A refused length stops the scan with the cursor on that run, so the run is left
                // for a later call.
                if (!((Boolean) consumedOutside.transform(len)).booleanValue()) break;
                ++this.cursor.count;
            }

            // The tag run is appended before the plain runs, with the handler's length plus 1 when
            // the accumulator accepts a length of 1.
            if (handlerConsumed != null) {
                /* 追加 '>' 标签段：处理器返回的长度，再加上 consumedOutside 对 1 的结果 */
                final int skip = ((Boolean) consumedOutside.transform(1)).booleanValue() ? 1 : 0;
                $this$buildSpannedString = BundleFactory.appendRun($this$buildSpannedString,
                        handlerConsumed.intValue() + skip, '>', true, textOffset.count);
            }

            /* 逐段追加从起点到光标之间的字符 */
            final int selfCastIndex = this.cursor.count;


            // Appends runs from runStart up to the cursor, exclusive, in order: runStart 1 and
            // cursor 3 append runs 1 and 2.
            for (int i = runStart; selfCastIndex > i; ++i) {
                final int count = offsets[i];
                final int i2 = (i == 0) ? 0 : offsets[i - 1];
                $this$buildSpannedString = BundleFactory.appendRun($this$buildSpannedString, count - i2, chars[i], false, textOffset.count);
            }
        }
        return $this$buildSpannedString;

    }
}
