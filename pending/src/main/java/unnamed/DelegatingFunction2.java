/*
 * Two-argument function that replays a call with arguments captured at construction; kind picks
 * the target. Kind 0 forwards arg1 to arg4 and the Boolean to composeWrapper.i. Kind 1 forwards
 * the string and its five collaborators to TextContent.render. Each branch uses its first argument
 * as the composer, only type-checks the second Integer, and returns mm3.a.
 */
package unnamed;

public final class DelegatingFunction2 implements g51 {
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final int flags;

    public DelegatingFunction2(String str, ChartBinding chartBinding, TextStyle3 textStyle3, ey1 chainStep, Format format, VideoTranscoder videoTranscoder, int i) {
        this.kind = (byte) 1;
        this.arg0 = str;
        this.arg1 = chartBinding;
        this.arg2 = textStyle3;
        this.arg3 = chainStep;
        this.arg4 = format;
        this.arg5 = videoTranscoder;
        this.flags = i;
    }

    /**
     * In this form the Boolean goes into arg5, so arg5 holds different types depending on kind.
     */
    public DelegatingFunction2(p70 composeWrapper, Object obj, Boolean bool, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = (byte) 0;
        this.arg0 = composeWrapper;
        this.arg1 = obj;
        this.arg5 = bool;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.flags = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        byte b = this.kind;
        mm3 unit = mm3.a;
        int i = this.flags;
        Object obj3 = this.arg5;
        Object obj4 = this.arg0;
        switch (b) {
            case 0:
                p70 composeWrapper = (p70) obj4;
                Boolean bool = (Boolean) obj3;
                x80 composer = (x80) obj;
                ((Integer) obj2).getClass();
                // The low bit is ORed onto the value returned by e02.U(flags).
                composeWrapper.i(this.arg1, bool, this.arg2, this.arg3, this.arg4, composer, e02.U(i) | 1);
                return unit;
            default:
                String str = (String) obj4;
                ChartBinding chartBinding = (ChartBinding) this.arg1;
                TextStyle3 textStyle3 = (TextStyle3) this.arg2;
                ey1 chainStep = (ey1) this.arg3;
                Format format = (Format) this.arg4;
                VideoTranscoder videoTranscoder = (VideoTranscoder) obj3;
                x80 composer2 = (x80) obj;
                ((Integer) obj2).getClass();
                // Here the low bit is ORed into flags before the e02.U conversion.
                TextContent.render(str, chartBinding, textStyle3, chainStep, format, videoTranscoder, composer2, e02.U(i | 1));
                return unit;
        }
    }
}
