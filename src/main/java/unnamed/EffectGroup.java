/*
 * Applies each effect in the array to the same scope in index order; an empty array does nothing.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

public final class EffectGroup implements EditCommand {
    public final EditCommand[] effects;

    public EffectGroup(EditCommand[] effects) {
        this.effects = effects;
    }

    @Override
    public final void applyTo(EditingBuffer scope) {
        EditCommand[] effects = this.effects;
        int i = 0;

        for (int j = effects.length; i < j; ++i) {
            EditCommand effectD = effects[i];
            effectD.applyTo(scope);
        }

    }
}
