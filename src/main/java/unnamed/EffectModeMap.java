/*
 * Built once at class load into a table indexed by ordinal, giving switch case numbers 1 to 6 to
 * the listed constants.
 */
package unnamed;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

/**
 * MotionSchemeKey 各常量到 switch 分支序号的映射。
 */
public abstract class EffectModeMap {
    public static final int[] $SwitchMap$unnamed$MotionSchemeKey;

    static {
        // The table is sized by values().length, and any constant not listed keeps 0, which
        // matches no case.
        int[] iArr = new int[MotionSchemeKeyTokens.values().length];
        try {
            iArr[MotionSchemeKeyTokens.DefaultSpatial.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MotionSchemeKeyTokens.FastSpatial.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MotionSchemeKeyTokens.SlowSpatial.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MotionSchemeKeyTokens.DefaultEffects.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MotionSchemeKeyTokens.FastEffects.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MotionSchemeKeyTokens.SlowEffects.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$MotionSchemeKey = iArr;
    }
}
