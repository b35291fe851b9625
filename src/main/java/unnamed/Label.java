/*
 * A button label of the recording player's control bar (the text of the 上一段 / 下一段 buttons
 * beside the play button); a null Label leaves the button out.
 */
package unnamed;

public final class Label {
    public final String text;

    public Label(String text) {
        this.text = text;
    }
}
