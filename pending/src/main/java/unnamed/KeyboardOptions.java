/*
 * Immutable keyboard settings with three values, where a null auto-correct, keyboard type 0 and
 * IME action -1 each mean unset; the constructor picks them from a bit mask, toImeConfig turns
 * unset values into fallbacks when building an ImeConfig, and equals, hashCode and toString all
 * cover the same three fields.
 */
package unnamed;

/**
 * Keyboard configuration holding the auto-correct flag, the keyboard type and the IME action.
 */
public final class KeyboardOptions {
    /**
     * Mask 127 has bits 2, 4 and 8 set, so DEFAULT holds null auto-correct, type 0 and action -1,
     * all unset.
     */
    public static final KeyboardOptions DEFAULT = new KeyboardOptions(127);
    public final Boolean autoCorrectEnabled;
    public final int keyboardType;
    public final int imeAction;

    /**
     * Bits of the mask leave values unset: 2 leaves auto-correct null, 4 sets keyboard type 0
     * and 8 sets IME action -1.
     */
    public KeyboardOptions(int mask) {
        Boolean disabled = Boolean.FALSE;
        // A clear bit yields the concrete value instead: auto-correct FALSE, type 3, action 7;
        // mask 0 therefore gives FALSE, 3 and 7.
        Boolean autoCorrect = (mask & 2) != 0 ? null : disabled;
        int type = (mask & 4) != 0 ? 0 : 3;
        int action = (mask & 8) != 0 ? -1 : 7;
        this.autoCorrectEnabled = autoCorrect;
        this.keyboardType = type;
        this.imeAction = action;
    }

    public final ImeConfig toImeConfig(boolean singleLine) {
        Object defaults = ImeConfig.DEFAULT;
        int fallback = 1;
        Boolean bool = this.autoCorrectEnabled;
        // Unset auto-correct becomes true; an explicit FALSE is kept.
        boolean booleanValue = bool != null ? bool.booleanValue() : true;
        int type = this.keyboardType;
        KeyboardType keyboardType = new KeyboardType(type);
        ImeAction imeAction = null;
        // Type 0 discards the wrapper, so i2 falls back to 1; action -1 likewise leaves i3 at
        // fallback, so DEFAULT yields 1 for both.
        if (type == 0) {
            keyboardType = null;
        }
        int i2 = keyboardType != null ? keyboardType.a : 1;
        int action = this.imeAction;
        ImeAction candidate = new ImeAction(action);
        if (action != -1) {
            imeAction = candidate;
        }
        int i3 = imeAction != null ? imeAction.a : fallback;
        TextKeyboardType textKeyboardType = TextKeyboardType.DEFAULT;
        return new ImeConfig(singleLine, 0, booleanValue, i2, i3, textKeyboardType);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof KeyboardOptions)) {
                return false;
            }
            KeyboardOptions kbOptions = (KeyboardOptions) other;
            if (ObjectUtils.areEqual(this.autoCorrectEnabled, kbOptions.autoCorrectEnabled) && this.keyboardType == kbOptions.keyboardType && this.imeAction == kbOptions.imeAction) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of -1 for the capitalization slot that toString reports as
        // Unspecified, then folds in auto-correct, with null hashing to 0, then the type and
        // action through MessageFormatter.hashStep.
        int capitalization = Integer.hashCode(-1) * 31;
        Boolean bool = this.autoCorrectEnabled;
        int iHashCode = (capitalization + (bool != null ? bool.hashCode() : 0)) * 31;
        int typeHash = MessageFormatter.hashStep(this.keyboardType, iHashCode, 31);
        return MessageFormatter.hashStep(this.imeAction, typeHash, 29791);
    }

    @Override
    public final String toString() {
        String strA = KeyboardType.a(this.keyboardType);
        String strA2 = ImeAction.a(this.imeAction);
        StringBuilder sb = new StringBuilder("KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=");
        sb.append(this.autoCorrectEnabled);
        sb.append(", keyboardType=");
        sb.append(strA);
        sb.append(", imeAction=");
        return Strings.concat(sb, strA2, ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)");
    }
}
