/*
 * Maps each EncodeMode ordinal to a case number from 1 to 4 for switch statements, so those
 * switches do not depend on the ordinal values. Any mode not listed keeps 0.
 */
package unnamed;

import com.google.zxing.qrcode.decoder.Mode;

public abstract class EncodeModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$EncodeMode = new int[Mode.values().length];

    static {
        // Each assignment is guarded on its own. A constant missing at run time raises
        // NoSuchFieldError, which is caught and leaves that slot at 0.
        try {
            $SwitchMap$unnamed$EncodeMode[Mode.NUMERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$EncodeMode[Mode.ALPHANUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$EncodeMode[Mode.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$EncodeMode[Mode.KANJI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
