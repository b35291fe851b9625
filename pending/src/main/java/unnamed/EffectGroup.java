/*
 * Applies each effect in the array to the same scope in index order; an empty array does nothing.
 */
package unnamed;

public final class EffectGroup implements Effect2 {
    public final Effect2[] effects;

    public EffectGroup(Effect2[] effects) {
        this.effects = effects;
    }

    @Override
    public final void apply(EffectScope scope) {
        Effect2[] effects = this.effects;
        int i = 0;

        for (int j = effects.length; i < j; ++i) {
            Effect2 effectD = effects[i];
            effectD.apply(scope);
        }

    }
}
