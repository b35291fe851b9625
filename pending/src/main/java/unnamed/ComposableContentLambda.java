/*
 * A composable lambda that, when it runs, wraps body and content in a ContentWrapper and passes
 * that to n6.a together with the stored header, footer, shape and dimensions. Otherwise it tells
 * the composer to skip.
 */
package unnamed;

public final class ComposableContentLambda implements g51 {
    public final g51 header;
    public final g51 footer;
    public final cz2 shape;
    public final long width;
    public final long height;
    public final long padding;
    public final long elevation;
    public final g51 body;
    public final p70 content;

    public ComposableContentLambda(g51 header, g51 footer, cz2 shape, long width, long height, long padding, long elevation, g51 body, p70 content) {
        this.header = header;
        this.footer = footer;
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.elevation = elevation;
        this.body = body;
        this.content = content;
    }

    @Override
    public final Object f(Object child, Object anInt) {
        x80 composerArg = (x80) child;
        int changedFlags = ((Number) anInt).intValue();
        // shouldRun is false only when the low two bits are exactly 2; for example, flags 6 give
        // false and flags 3 give true.
        boolean shouldRun = (changedFlags & 3) != 2;
        int changed = changedFlags & 1;
        b61 composer = (b61) composerArg;
        if (composer.N(changed, shouldRun)) {
            p70 contentColor = d4.L(1367541877, new ContentWrapper(this.body, this.content, (byte) 1), composer);
            // Reads a color through the composer from nn0.a; it is passed between width and height
            // in the call below.
            long jCurrentColorOf = j50.d(nn0.a, composer);
            long elevation = this.elevation;
            n6.a(contentColor, null, this.header, this.footer, this.shape, this.width, jCurrentColorOf, this.height, this.padding, elevation, composer, 6);
        } else {
            // Taken when composer.N returns false, so nothing is emitted for this call.
            composer.Q();
        }
        return mm3.a;
    }
}
