/*
 * Supplies an icon size as a Dp from Deferred.clamp applied to 24, 16 and the density scale; every
 * kind value gives the same result.
 */
package unnamed;

public final class IconSizeProvider implements ValueSource {
    public final byte kind;
    public final DensityScale density;

    public IconSizeProvider(DensityScale density, byte b) {
        this.kind = b;
        this.density = density;
    }

    @Override
    public final Object get2() {
        switch (this.kind) {
            case 0:
                return new Dp(Deferred.clamp(24.0f, 16.0f, this.density.scale()));
            default:
                return new Dp(Deferred.clamp(24.0f, 16.0f, this.density.scale()));
        }
    }
}
