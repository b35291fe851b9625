/*
 * Holds a single mutable text state that starts as the empty string.
 */
package unnamed;

public final class TextFieldState {

    public final ParcelableMutableState text = Key3.mutableStateOf("");
}
