/*
 * Consumes a character range against a codepoint table, then yields a result.
 */
package unnamed;

public interface SegmentListener {
    Object getResult();

    boolean process(CharSequence charSequence, int i, int i2, CodepointTable table);
}
