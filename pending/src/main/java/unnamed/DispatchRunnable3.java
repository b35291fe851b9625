/*
 * Runnable that hands op and value to the target's callback through setItem. The callback is cast
 * to ItemSink, and op is narrowed to a byte, so 200 becomes -56.
 */
package unnamed;

public final class DispatchRunnable3 implements Runnable {
    public final byte op;
    public final AssetFontLoader target;
    public final Object value;

    public DispatchRunnable3(AssetFontLoader target, int op, Object value) {
        this.target = target;
        this.op = (byte)op;
        this.value = value;
    }

    @Override
    public final void run() {
        ((ItemSink)target.callback).setItem(op, value);
    }
}
