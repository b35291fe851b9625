/*
 * Callback that takes a Boolean, builds a copy of settings with one flag replaced by it, and
 * passes that copy to delegate; index picks the flag. settings is fixed at construction, so every
 * call starts from the same base config, not from the previous call's result. Always returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SettingToggler implements Function1 {

    
    public final byte index;

    
    public final Function1 delegate;

    
    public final ScreensaverSettings settings;

    public SettingToggler(byte b, Function1 function, ScreensaverSettings encoderConfig) {
        this.index = b;
        this.delegate = function;
        this.settings = encoderConfig;
    }

    @Override // unnamed.c51
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // copyWith$default takes a bit mask over its 20 arguments: a set bit keeps the
                // value from settings, a cleared bit uses the argument passed. Here 1048543 is
                // 1048575 (all 20 bits set) minus 32, which clears bit 5, the slot holding value;
                // the other cases work the same way.
                this.delegate.invoke(ScreensaverSettings.copyWith(this.settings, false, 0L, false, false, false, ((Boolean) value).booleanValue(), false, false, false, null, false, null, false, null, null, 0, null, null, 1048543));
                break;
            case 1:
                this.delegate.invoke(ScreensaverSettings.copyWith(this.settings, false, 0L, false, false, false, false, ((Boolean) value).booleanValue(), false, false, null, false, null, false, null, null, 0, null, null, 1048511));
                break;
            case 2:
                this.delegate.invoke(ScreensaverSettings.copyWith(this.settings, false, 0L, false, false, false, false, false, ((Boolean) value).booleanValue(), false, null, false, null, false, null, null, 0, null, null, 1048447));
                break;
            case 3:
                this.delegate.invoke(ScreensaverSettings.copyWith(this.settings, false, 0L, false, false, false, false, false, false, ((Boolean) value).booleanValue(), null, false, null, false, null, null, 0, null, null, 1048319));
                break;
            case 4:
                // 1047551 clears bit 10, the slot right after the null at bit 9.
                this.delegate.invoke(ScreensaverSettings.copyWith(this.settings, false, 0L, false, false, false, false, false, false, false, null, ((Boolean) value).booleanValue(), null, false, null, null, 0, null, null, 1047551));
                break;
            case 5:
                // 1048574 clears bit 0, so value goes into the first slot.
                this.delegate.invoke(ScreensaverSettings.copyWith(this.settings, ((Boolean) value).booleanValue(), 0L, false, false, false, false, false, false, false, null, false, null, false, null, null, 0, null, null, 1048574));
                break;
            case 6:
                this.delegate.invoke(ScreensaverSettings.copyWith(this.settings, false, 0L, ((Boolean) value).booleanValue(), false, false, false, false, false, false, null, false, null, false, null, null, 0, null, null, 1048571));
                break;
            case 7:
                this.delegate.invoke(ScreensaverSettings.copyWith(this.settings, false, 0L, false, ((Boolean) value).booleanValue(), false, false, false, false, false, null, false, null, false, null, null, 0, null, null, 1048567));
                break;
            case 8:
                this.delegate.invoke(ScreensaverSettings.copyWith(this.settings, false, 0L, false, false, ((Boolean) value).booleanValue(), false, false, false, false, null, false, null, false, null, null, 0, null, null, 1048559));
                break;
            // Index 9 and above, and negative indexes, land here; 1044479 clears bit 12.
            default:
                this.delegate.invoke(ScreensaverSettings.copyWith(this.settings, false, 0L, false, false, false, false, false, false, false, null, false, null, ((Boolean) value).booleanValue(), null, null, 0, null, null, 1044479));
                break;
        }
        return unit;
    }
}
