/*
 * A lookup table from HandleKind ordinals to switch case numbers: SelectionStart maps to 1,
 * SelectionEnd to 2 and Cursor to 3, while any other ordinal stays 0.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

public abstract class SelectionKindMap {
    public static final int[] $SwitchMap$unnamed$HandleKind;

    static {
        // Sized by the enum's constant count at runtime, so every ordinal indexes within range.
        int[] ordinals = new int[Handle.values().length];
        // a constant missing from the enum at runtime is skipped
        try {
            ordinals[Handle.SelectionStart.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Handle.SelectionEnd.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Handle.Cursor.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$HandleKind = ordinals;
    }
}
