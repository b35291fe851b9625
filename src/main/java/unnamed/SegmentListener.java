/*
 * Consumes a character range against a codepoint table, then yields a result.
 */
package unnamed;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

public interface SegmentListener {
    Object getResult();

    boolean process(CharSequence charSequence, int i, int i2, TypefaceEmojiRasterizer table);
}
