/*
 * Supplies an icon size as a Dp from Deferred.clamp applied to 24, 16 and the density scale; every
 * kind value gives the same result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IconSizeProvider implements Function0 {
    public final byte kind;
    public final DensityScale density;

    public IconSizeProvider(DensityScale density, byte b) {
        this.kind = b;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new Dp(Deferred.clamp(24.0f, 16.0f, this.density.scale()));
            default:
                return new Dp(Deferred.clamp(24.0f, 16.0f, this.density.scale()));
        }
    }
}
