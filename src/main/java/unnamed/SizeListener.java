/*
 * Told the decoded video size whenever a casting decoder reports a new output format.
 */
package unnamed;

public interface SizeListener {
    void onSizeChanged(int width, int height);
}
