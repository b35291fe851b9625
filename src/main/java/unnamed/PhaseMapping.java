/*
 * Builds, once at class load, a table indexed by Phase ordinal that gives BEFORE 1, ON 2 and AFTER
 * 3. A constant missing at run time leaves its slot at 0 instead of failing.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Direction;

/** {@link Phase} 取值到 switch 分支序号的映射表。 */
public abstract class PhaseMapping {
    public static final int[] $SwitchMap$unnamed$Phase;

    static {
        int[] mapping = new int[Direction.values().length];
        try {
            mapping[Direction.BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Direction.ON.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Direction.AFTER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$Phase = mapping;
    }
}
