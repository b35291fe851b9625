/*
 * Shows the VIN visibility icon and label. When hidden is true it uses the vector icon named
 * "Filled.VisibilityOff", which is built on first use and kept in zj3.e. Otherwise it uses the
 * icon returned by jl3.d(). The icon, a matching label, a 16-unit modifier and tagId then go to
 * ab1.a. When composerImpl.N(...) returns false, Q() is called instead and nothing is drawn, and
 * both paths return Unit.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class VinVisibilityLambda implements g51 {
    public final boolean hidden;
    public final long tagId;

    public VinVisibilityLambda(long tagId, boolean hidden) {
        this.hidden = hidden;
        this.tagId = tagId;
    }

    @Override
    public final Object f(Object composer, Object flags) {
        b61 composerImpl = (b61) composer;
        int changed = (Integer) flags;
        // The second argument is true unless the low two bits of flags equal 2. For example, flags
        // 2 gives false, while flags 0, 1 or 3 give true. Bit 0 is passed on separately.
        if (composerImpl.N(changed & 1, (changed & 3) != 2)) {
            boolean hidden = this.hidden;
            gb1 visibilityIcon;
            if (hidden) {
                visibilityIcon = zj3.e;
                // The path is built only while zj3.e is null. Once the result is stored at the end
                // of this block, later calls reuse it instead of rebuilding.
                if (visibilityIcon == null) {
                    fb1 build = new fb1("Filled.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultFillType = jn3.a;
                    d33 solidColor = new d33(b50.b);
                    // The calls below add to one path in sequence, so reordering them changes the
                    // outline. Absolute points such as (12,7), (2,4.27) and (21,20.73) lie inside
                    // the 24 by 24 size given to fb1.
                    f4 path = TextFormat.startPath(12.0f, 7.0f);
                    path.l(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f);
                    path.l(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f);
                    path.C(2.92f, 2.92f);
                    path.l(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f);
                    path.l(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
                    path.l(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f);
                    path.C(2.16f, 2.16f);
                    path.k(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f);
                    path.h();
                    path.D(2.0f, 4.27f);
                    path.C(2.28f, 2.28f);
                    path.C(0.46f, 0.46f);
                    path.k(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f);
                    path.l(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
                    path.l(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f);
                    path.C(0.42f, 0.42f);
                    path.B(19.73f, 22.0f);
                    path.B(21.0f, 20.73f);
                    TextFormat.appendLines(path, 3.27f, 3.0f, 2.0f, 4.27f);
                    path.D(7.53f, 9.8f);
                    path.C(1.55f, 1.55f);
                    path.l(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                    path.l(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                    path.l(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f);
                    path.C(1.55f, 1.55f);
                    path.l(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f);
                    path.l(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                    path.l(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f);
                    path.h();
                    path.D(11.84f, 9.02f);
                    path.C(3.15f, 3.15f);
                    path.C(0.02f, -0.16f);
                    path.l(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                    path.C(-0.17f, 0.01f);
                    path.h();
                    // path.f holds every command collected above and is handed to fb1.a together
                    // with solidColor before build.b() produces the icon.
                    fb1.a(build, (ArrayList) path.f, solidColor, 14336);
                    visibilityIcon = build.b();
                    zj3.e = visibilityIcon;
                }
            } else {
                visibilityIcon = jl3.d();
            }
            // The label reads "hide full VIN" when hidden and "show full VIN" otherwise, so label
            // and icon always switch on the same flag.
            ab1.a(visibilityIcon, hidden ? "隐藏完整 VIN" : "显示完整 VIN", g03.m(by1.a, 16.0f), this.tagId, composerImpl, 384, 0);
        } else {
            composerImpl.Q();
        }
        return Unit.INSTANCE;
    }
}
