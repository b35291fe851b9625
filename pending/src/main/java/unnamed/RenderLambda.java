/*
 * Holds the arguments of one SummaryCard call and replays them, returning Unit, each time it is
 * invoked with a Composer.
 */
package unnamed;

/**
 * Restart lambda that re-invokes SummaryCard with its captured arguments.
 */
public final class RenderLambda implements Function2 {

    public final String title;
    public final String subtitle;
    public final float width;
    public final j40 style;
    public final float height;
    public final boolean enabled;
    public final ChainStep colors;
    public final jp0 shape;
    public final Function1 border;
    public final ValueSource elevation;
    public final int count;
    /**
     * Stored as a short, so only the low 16 bits of the flags argument survive; for example,
     * 0x10001 becomes 1.
     */
    public final short flags;

    public RenderLambda(String title, String subtitle, float width, j40 style, float height,
                        boolean enabled, ChainStep colors, jp0 shape, Function1 border,
                        ValueSource elevation, int count, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.width = width;
        this.style = style;
        this.height = height;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.border = border;
        this.elevation = elevation;
        this.count = count;
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer; the second is ignored.
        Composer composer = (Composer) p1;

        // count has its lowest bit forced on before it is passed to e02.U; for example, 6 becomes
        // 7.
        int composed = e02.U(this.count | 1);

        DriveRecordKt.SummaryCard(this.title, this.subtitle, this.width, this.style, this.height,
                this.enabled, this.colors, this.shape, this.border, this.elevation, composer,
                composed, this.flags);

        return Unit.INSTANCE;
    }
}
