/*
 * Renders a family of small UI bodies for the app's screens, with Compose-style composer calls,
 * and one step that applies a font span to a `Spannable`. One instance carries two untyped
 * payloads, `state` and `data`, plus a `selector` byte. `d()` switches on `selector`, casts the
 * payloads to the types that case needs, and either emits that body, returns a built modifier, or
 * sets the span. Most bodies follow the same order. They check the incoming change flags, call
 * `N`, and emit content only when it returns true; otherwise they call `Q`. Objects that must
 * survive between passes are kept in slots read with `K` and written with `f0`. Two vector icons
 * are built lazily into static fields and reused by every instance.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * One class serves many call sites. Each instance is a closure whose meaning is fixed by
 * `selector`, so `state` and `data` must be given objects of exactly the types the chosen case
 * casts to. A mismatch fails with a `ClassCastException` only when `d()` first runs, not at
 * construction.
 */
public final class CameraPreview implements h51 {
    // Chooses which composable body d() runs.
    public final byte selector;
    /**
     * First payload. Depending on `selector` it is a badge, a row, a camera id, a label, a flow, a
     * `Spannable`, a click action, a list of speed bins, device info or tire status data.
     */
    public final Object state;
    /**
     * Second payload, cast per case. For the device-info, speed, update, log-sharing and license
     * bodies it is the `Callback4` that supplies text styles, colors and the section modifier.
     */
    public final Object data;

    /**
     * General constructor. Arguments are stored as given, with `state` first and `data` second.
     */
    public CameraPreview(Object state, Object data, byte selector) {
        this.selector = selector;
        this.state = state;
        this.data = data;
    }

    /**
     * Style-first constructor. The parameter order is swapped relative to the other constructor:
     * the first argument lands in `data` and the second in `state`. Callers passing a `Callback4`
     * plus a state object therefore reach the same field layout that the style-using cases expect.
     */
    public CameraPreview(Callback4 styles, Object state, byte selector) {
        this.selector = selector;
        this.data = styles;
        this.state = state;
    }

    /**
     * Selector 9 body. It shows a fingerprint icon, a one-line identity summary taken from the
     * static `IdentityHolder.identity`, and three copyable rows read from the `DeviceInfoState` in
     * `state`. Always returns the unit value `mm3.a`, whether or not anything was emitted.
     */
    private final Object renderDeviceInfo(Object wrapper, Object composer, Object flags) {
        Callback4 styles = (Callback4) this.data;
        DeviceInfoState info = (DeviceInfoState) this.state;
        t50 scope = (t50) wrapper;
        x80 composerArg = (x80) composer;
        int changed = (Integer) flags;
        scope.getClass();
        // Bits 0x11 of the flags decide whether the body may run. With `changed` = 16 the masked
        // value is 16, so `shouldRun` is false. With 17 or 0 it is 17 or 0, so `shouldRun` is
        // true. Bit 0 is passed on separately as `forceFlag`.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        b61 composerImpl = (b61) composerArg;
        if (composerImpl.N(forceFlag, shouldRun)) {
            // The icon is kept in the static `yr0.b`. Only the first render that finds it null
            // pays for building the path, and every later render and every other instance reuses
            // the stored object.
            gb1 fingerprint = yr0.b;
            if (fingerprint == null) {
                // The literal 24s match the 24 by 24 coordinate space used by every point of the
                // path below. The coordinates are fixed geometry and only make sense edited
                // together.
                fb1 builder = new fb1("Filled.Fingerprint", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = jn3.a;
                d33 solidColor = new d33(b50.b);
                f4 path = l4.b(17.81F, 4.47F);
                path.l(-0.08F, 0.0F, -0.16F, -0.02F, -0.23F, -0.06F);
                path.k(15.66F, 3.42F, 14.0F, 3.0F, 12.01F, 3.0F);
                path.l(-1.98F, 0.0F, -3.86F, 0.47F, -5.57F, 1.41F);
                path.l(-0.24F, 0.13F, -0.54F, 0.04F, -0.68F, -0.2F);
                path.l(-0.13F, -0.24F, -0.04F, -0.55F, 0.2F, -0.68F);
                path.k(7.82F, 2.52F, 9.86F, 2.0F, 12.01F, 2.0F);
                path.l(2.13F, 0.0F, 3.99F, 0.47F, 6.03F, 1.52F);
                path.l(0.25F, 0.13F, 0.34F, 0.43F, 0.21F, 0.67F);
                path.l(-0.09F, 0.18F, -0.26F, 0.28F, -0.44F, 0.28F);
                path.h();
                path.D(3.5F, 9.72F);
                path.l(-0.1F, 0.0F, -0.2F, -0.03F, -0.29F, -0.09F);
                path.l(-0.23F, -0.16F, -0.28F, -0.47F, -0.12F, -0.7F);
                path.l(0.99F, -1.4F, 2.25F, -2.5F, 3.75F, -3.27F);
                path.k(9.98F, 4.04F, 14.0F, 4.03F, 17.15F, 5.65F);
                path.l(1.5F, 0.77F, 2.76F, 1.86F, 3.75F, 3.25F);
                path.l(0.16F, 0.22F, 0.11F, 0.54F, -0.12F, 0.7F);
                path.l(-0.23F, 0.16F, -0.54F, 0.11F, -0.7F, -0.12F);
                path.l(-0.9F, -1.26F, -2.04F, -2.25F, -3.39F, -2.94F);
                path.l(-2.87F, -1.47F, -6.54F, -1.47F, -9.4F, 0.01F);
                path.l(-1.36F, 0.7F, -2.5F, 1.7F, -3.4F, 2.96F);
                path.l(-0.08F, 0.14F, -0.23F, 0.21F, -0.39F, 0.21F);
                path.h();
                path.D(9.75F, 21.79F);
                path.l(-0.13F, 0.0F, -0.26F, -0.05F, -0.35F, -0.15F);
                path.l(-0.87F, -0.87F, -1.34F, -1.43F, -2.01F, -2.64F);
                path.l(-0.69F, -1.23F, -1.05F, -2.73F, -1.05F, -4.34F);
                path.l(0.0F, -2.97F, 2.54F, -5.39F, 5.66F, -5.39F);
                path.H(5.66F, 2.42F, 5.66F, 5.39F);
                path.l(0.0F, 0.28F, -0.22F, 0.5F, -0.5F, 0.5F);
                path.H(-0.5F, -0.22F, -0.5F, -0.5F);
                path.l(0.0F, -2.42F, -2.09F, -4.39F, -4.66F, -4.39F);
                path.l(-2.57F, 0.0F, -4.66F, 1.97F, -4.66F, 4.39F);
                path.l(0.0F, 1.44F, 0.32F, 2.77F, 0.93F, 3.85F);
                path.l(0.64F, 1.15F, 1.08F, 1.64F, 1.85F, 2.42F);
                path.l(0.19F, 0.2F, 0.19F, 0.51F, 0.0F, 0.71F);
                path.l(-0.11F, 0.1F, -0.24F, 0.15F, -0.37F, 0.15F);
                path.h();
                path.D(16.92F, 19.94F);
                path.l(-1.19F, 0.0F, -2.24F, -0.3F, -3.1F, -0.89F);
                path.l(-1.49F, -1.01F, -2.38F, -2.65F, -2.38F, -4.39F);
                path.l(0.0F, -0.28F, 0.22F, -0.5F, 0.5F, -0.5F);
                path.H(0.5F, 0.22F, 0.5F, 0.5F);
                path.l(0.0F, 1.41F, 0.72F, 2.74F, 1.94F, 3.56F);
                path.l(0.71F, 0.48F, 1.54F, 0.71F, 2.54F, 0.71F);
                path.l(0.24F, 0.0F, 0.64F, -0.03F, 1.04F, -0.1F);
                path.l(0.27F, -0.05F, 0.53F, 0.13F, 0.58F, 0.41F);
                path.l(0.05F, 0.27F, -0.13F, 0.53F, -0.41F, 0.58F);
                path.l(-0.57F, 0.11F, -1.07F, 0.12F, -1.21F, 0.12F);
                path.h();
                path.D(14.91F, 22.0F);
                path.l(-0.04F, 0.0F, -0.09F, -0.01F, -0.13F, -0.02F);
                path.l(-1.59F, -0.44F, -2.63F, -1.03F, -3.72F, -2.1F);
                path.l(-1.4F, -1.39F, -2.17F, -3.24F, -2.17F, -5.22F);
                path.l(0.0F, -1.62F, 1.38F, -2.94F, 3.08F, -2.94F);
                path.l(1.7F, 0.0F, 3.08F, 1.32F, 3.08F, 2.94F);
                path.l(0.0F, 1.07F, 0.93F, 1.94F, 2.08F, 1.94F);
                path.H(2.08F, -0.87F, 2.08F, -1.94F);
                path.l(0.0F, -3.77F, -3.25F, -6.83F, -7.25F, -6.83F);
                path.l(-2.84F, 0.0F, -5.44F, 1.58F, -6.61F, 4.03F);
                path.l(-0.39F, 0.81F, -0.59F, 1.76F, -0.59F, 2.8F);
                path.l(0.0F, 0.78F, 0.07F, 2.01F, 0.67F, 3.61F);
                path.l(0.1F, 0.26F, -0.03F, 0.55F, -0.29F, 0.64F);
                path.l(-0.26F, 0.1F, -0.55F, -0.04F, -0.64F, -0.29F);
                path.l(-0.49F, -1.31F, -0.73F, -2.61F, -0.73F, -3.96F);
                path.l(0.0F, -1.2F, 0.23F, -2.29F, 0.68F, -3.24F);
                path.l(1.33F, -2.79F, 4.28F, -4.6F, 7.51F, -4.6F);
                path.l(4.55F, 0.0F, 8.25F, 3.51F, 8.25F, 7.83F);
                path.l(0.0F, 1.62F, -1.38F, 2.94F, -3.08F, 2.94F);
                path.H(-3.08F, -1.32F, -3.08F, -2.94F);
                path.l(0.0F, -1.07F, -0.93F, -1.94F, -2.08F, -1.94F);
                path.H(-2.08F, 0.87F, -2.08F, 1.94F);
                path.l(0.0F, 1.71F, 0.66F, 3.31F, 1.87F, 4.51F);
                path.l(0.95F, 0.94F, 1.86F, 1.46F, 3.27F, 1.85F);
                path.l(0.27F, 0.07F, 0.42F, 0.35F, 0.35F, 0.61F);
                path.l(-0.05F, 0.23F, -0.26F, 0.38F, -0.47F, 0.38F);
                path.h();
                // The path's accumulated node list is added to the builder with the solid fill
                // created above, then built once and published to the static cache.
                fb1.a(builder, (ArrayList) path.f, solidColor, 14336);
                fingerprint = builder.b();
                yr0.b = fingerprint;
            }
            ComposeRenderKt.Icon("设备标识", fingerprint, null, null, composerImpl, 6, 12);
            // Identity is read fresh on each run. While it is null the summary shows a not-ready
            // message instead of calling the static getters.
            CarPlayCast ident = IdentityHolder.identity;
            String statusText;
            if (ident == null) {
                statusText = "设备身份未就绪";
            } else {
                String vin = CarPlayCast.getNormalizedVin();
                // The VIN and public-key hash are each passed through `t53.Z0` with 8. A null from
                // either getter is replaced by the unknown marker rather than passed on.
                String shortVin = vin != null ? t53.Z0(vin, 8) : "未知";
                String hash = CarPlayCast.getPublicKeyHash();
                String shortKey = hash != null ? t53.Z0(hash, 8) : "未知";
                // `joinParts` returns a builder that is extended in place. The ellipsis after each
                // shortened value is appended as a literal, whatever length `Z0` returns.
                statusText = MessageFormatter.joinParts("设备ID ", ident.getElapsedTime(), " · VIN ", shortVin)
                        .append("… · 公钥 ").append(shortKey).append("…").toString();
            }
            // The text style is read from the typography object obtained through `dm3.a_2`, and
            // its `k` entry is used for the summary line.
            qf3 bodyStyle = ((am3) composerImpl.j(dm3.a_2)).k;
            ve3.b(statusText, null, styles.titleStyle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                    composerImpl, 0, 0, 131066);
            // The section modifier from the styles separates the summary from the copyable rows
            // below it.
            d1.k(0.0F, 0, 3, styles.sectionModifier, composerImpl, null);
            // A device id of zero or less is shown as the unregistered placeholder. For example, 0
            // and -1 both show it, while 42 shows "42". The field is read through `Number`, so any
            // boxed numeric type is accepted.
            String deviceId = "未注册";
            if (((Number) info.deviceId).longValue() > 0L) {
                deviceId = String.valueOf(((Number) info.deviceId).longValue());
            }
            AppScreens.CopyableValueRow("设备 ID", deviceId, composerImpl, 6);
            // VIN hash and key fingerprint each fall back to a fixed explanatory text when the
            // info field is null, so the row is always present with some value to copy.
            AppScreens.CopyableValueRow("车架号哈希",
                    info.vin != null ? (String) info.vin : "读不到（车架号属性不可用）", composerImpl, 6);
            AppScreens.CopyableValueRow("设备公钥指纹",
                    info.publicKey != null ? (String) info.publicKey : "不可用（设备密钥未就绪）", composerImpl, 6);
            ComposeRenderKt.Note("离线签发时把这几个报给运营；公钥指纹取的是本机设备公钥，不含任何私钥材料。", composerImpl, 6);
        } else {
            // When `N` returns false none of the content above is emitted for this pass.
            composerImpl.Q();
        }
        return mm3.a;
    }

    /**
     * Selector 15 body. It shows the share of the trip spent in each speed band from the
     * `SpeedBin` list in `state`. The most frequent band is named in the subtitle, and all bins
     * are drawn as a bar chart.
     */
    private final Object renderSpeedDistribution(Object wrapper, Object composer, Object flags) {
        List bins = (List) this.state;
        Callback4 styles = (Callback4) this.data;
        t50 scope = (t50) wrapper;
        x80 composerArg = (x80) composer;
        int changed = (Integer) flags;
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        b61 composerImpl = (b61) composerArg;
        // `unit` is captured once so the early empty-list return and the normal return hand back
        // the same value.
        boolean execute = composerImpl.N(forceFlag, shouldRun);
        mm3 unit = mm3.a;
        if (execute) {
            ComposeRenderKt.Icon("速度分布", v22.J(), AppScreens.DEFAULT_MODIFIER, null, composerImpl, 390, 8);
            // An empty list shows only a note and returns before the chart. The `W`/`p(false)`
            // pair around the note uses a different key from the non-empty path, and each path
            // balances its own pair.
            if (bins.isEmpty()) {
                composerImpl.W(-272139149);
                ComposeRenderKt.Note("这一趟没有车速采样，画不出速度分布。", composerImpl, 6);
                composerImpl.p(false);
                return unit;
            }
            composerImpl.W(-272063230);
            composerImpl.p(false);
            // Manual maximum search over `percent`. The comparison is strictly "less than", so
            // ties keep the earlier bin. For example, percents 20, 35 and 35 select the second
            // bin. A single-bin list selects that bin without any comparison.
            Iterator iter = bins.iterator();
            Object place;
            if (!iter.hasNext()) {
                place = null;
            } else {
                place = iter.next();
                if (iter.hasNext()) {
                    float bestV = ((SpeedBin) place).percent;
                    do {
                        Object next = iter.next();
                        float nextV = ((SpeedBin) next).percent;
                        if (Float.compare(bestV, nextV) < 0) {
                            place = next;
                            bestV = nextV;
                        }
                    } while (iter.hasNext());
                }
            }
            SpeedBin peak = (SpeedBin) place;
            String top = peak != null ? peak.label : null;
            // The percentage is rendered with no decimals, so 34.6 becomes "35" and 12.4 becomes
            // "12". The result stays null whenever no peak was found.
            String topPct = peak != null
                    ? String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(peak.percent)}, 1))
                    : null;
            // The subtitle names the peak band only when its label is non-null; otherwise only the
            // generic caption is shown.
            String subtitle = top != null
                    ? MessageFormatter.formatMessage("各速度段占全程的比例 · 最常出现在 ", top, " km/h 段（占 ", topPct, "%）")
                    : "各速度段占全程的比例";
            qf3 hintStyle = ((am3) composerImpl.j(dm3.a_2)).o;
            ve3.b(subtitle, null, styles.bodyStyle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle,
                    composerImpl, 0, 0, 131066);
            // Values and labels are two lists filled in the same iteration order as `bins`, so
            // index i of each refers to the same bin. The chart relies on that pairing.
            ArrayList values = new ArrayList<>(v40.h0(bins));
            Iterator vi = bins.iterator();
            while (vi.hasNext()) {
                values.add(Float.valueOf(((SpeedBin) vi.next()).percent));
            }
            ArrayList labels = new ArrayList<>(v40.h0(bins));
            Iterator li = bins.iterator();
            while (li.hasNext()) {
                labels.add(((SpeedBin) li.next()).label);
            }
            // The bars use the accent color from the styles, with the literal 96.0F passed as a
            // size argument.
            ChartComposables.BarChart(values, null, labels, styles.accentColor, 0, 96.0F, composerImpl, 196608);
            return unit;
        }
        composerImpl.Q();
        return unit;
    }

    /**
     * Dispatches on `selector`. Most cases return the unit value `mm3.a`. Cases 11 and 14 instead
     * return the modifier they build. In case 12 the three arguments are a span node and two
     * integer offsets rather than a scope, a composer and flags.
     */
    @Override
    public final Object d(Object wrapper, Object composer, Object flags) {
        byte b = this.selector;
        // Null fallback for the outside-temperature tile in case 1 when no previous entry exists.
        Float noTemperature = null;
        sd1 nodeFactory = li1.W;
        by1 modifierCompanion = by1.a;
        // Sentinel that marks a slot which has never been written. Every cached object below is
        // created only when `K` returns exactly this value, or when a change check says so.
        vj emptySentinel = w80.a;
        boolean runByDefault = true;
        mm3 unit = mm3.a;
        Object dataValue = this.data;
        Object stateValue = this.state;
        // Shared zero used as the default font style in case 12 and as the "don't run" value in
        // case 13.
        int zero = 0;
        switch (b) {
            // Update card. A row holds an icon and a weighted title column, an optional badge
            // button and a trailing icon. The `ia2` in `state` may be null, in which case the
            // button is omitted.
            case 0:
                {
                    ia2 badge = (ia2) stateValue;
                    Callback4 styles = (Callback4) dataValue;
                    t50 scope = (t50) wrapper;
                    x80 composerArg = (x80) composer;
                    int changed = (Integer) flags;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    b61 composerImpl = (b61) composerArg;
                    if (composerImpl.N(forceFlag, shouldRun)) {
                        // Full-width row whose horizontal arrangement is built with 12.0F spacing
                        // and whose vertical alignment is `u4.u`. The row's node is created or
                        // reused just below.
                        ey1 rowModifier = g03.d(modifierCompanion, 1.0F);
                        wn vertical = u4.u;
                        HorizontalAlignmentFunction alignment = new HorizontalAlignmentFunction((byte) 4);
                        sn2 rowPolicy = rn2.a(new xj(12.0F, true, alignment), vertical, composerImpl, 48);
                        int keyHash = Long.hashCode(composerImpl.T);
                        uc2 locals = composerImpl.l();
                        ey1 materialized = q1.P(composerImpl, rowModifier);
                        q80.c.getClass();
                        // Node emission order: `Z`, then `k` with the factory when `S` is true or
                        // `i0` otherwise, then policy, locals, key hash and modifier setters in
                        // that order. Each `Z` here is matched later by a `p(true)`.
                        composerImpl.Z();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.i0();
                        }
                        b80 setPolicy = u4.L;
                        // The setter constants are kept in locals so the nested column below
                        // reuses exactly the same four setters.
                        fk3.r(composerImpl, setPolicy, rowPolicy);
                        b80 setLocals = u4.K;
                        fk3.r(composerImpl, setLocals, locals);
                        Integer keyHashBox = keyHash;
                        b80 setKeyHash = u4.M;
                        fk3.r(composerImpl, setKeyHash, keyHashBox);
                        fk3.p(composerImpl);
                        b80 setModifier = u4.J;
                        fk3.r(composerImpl, setModifier, materialized);
                        ComposeRenderKt.SizedIcon(w22.x(), null, 0L, 36.0F, null, composerImpl, 3072, 54);
                        // The column takes weight 1 so it absorbs the row's free width, pushing
                        // the badge and trailing icon to the end.
                        bj1 weight = new bj1(1.0F, true);
                        s50 columnPolicy = q50.a(ye1.d, u4.w, composerImpl, 0);
                        int columnKeyHash = Long.hashCode(composerImpl.T);
                        uc2 columnLocals = composerImpl.l();
                        ey1 columnModifier = q1.P(composerImpl, weight);
                        composerImpl.Z();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.i0();
                        }
                        fk3.r(composerImpl, setPolicy, columnPolicy);
                        fk3.r(composerImpl, setLocals, columnLocals);
                        // `l4.s` stands in for the separate key-hash setter call used for the row.
                        // It receives the same `setKeyHash` constant.
                        l4.s(columnKeyHash, composerImpl, setKeyHash, composerImpl);
                        fk3.r(composerImpl, setModifier, columnModifier);
                        du0 typographyLocal = dm3.a_2;
                        qf3 sectionTitle = ((am3) composerImpl.j(typographyLocal)).j;
                        ve3.b("应用更新", null, styles.titleStyle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                sectionTitle, composerImpl, 6, 0, 131066);
                        qf3 bodyStyle = ((am3) composerImpl.j(typographyLocal)).l;
                        ve3.b("版本与更新公告", null, styles.bodyStyle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                bodyStyle, composerImpl, 6, 0, 131066);
                        // Closes the column. Everything after this line, up to the second
                        // `p(true)`, is placed in the row beside it.
                        composerImpl.p(true);
                        // The two branches call `W` with adjacent but distinct keys and share one
                        // closing `p(false)`, so the calls stay balanced whichever branch runs.
                        if (badge == null) {
                            composerImpl.W(1772205926);
                        } else {
                            composerImpl.W(1772205927);
                            // The badge supplies the button text from its `e` field and the color
                            // from the `a` field of its `b50` `f` field.
                            ComposeRenderKt.ActionButton((String) badge.e, ((b50) badge.f).a, false, false,
                                    composerImpl, 0, 12);
                        }
                        composerImpl.p(false);
                        ab1.a(xp0.v(), null, null, styles.bodyStyle, composerImpl, 48, 4);
                        // Closes the row opened at the start of this case.
                        composerImpl.p(true);
                    } else {
                        composerImpl.Q();
                    }
                    return unit;
                }
            // Pair of temperature tiles in a row scope. The inside value comes from the
            // `RecordRow` in `state` and the outside value from the `RecordEntry` in `data`.
            // Either may be null, which passes a null temperature to its tile.
            case 1:
                {
                    RecordRow row = (RecordRow) stateValue;
                    RecordEntry previous = (RecordEntry) dataValue;
                    tn2 rowScope = (tn2) wrapper;
                    x80 composerArg = (x80) composer;
                    int changed = (Integer) flags;
                    rowScope.getClass();
                    // When neither bit 1 nor bit 2 is set, the scope is checked with `f` and 4 or
                    // 2 is merged in. For example, `changed` = 16 with `f` false becomes 18. That
                    // masks with 0x13 to 18, so the body does not run.
                    if ((changed & 6) == 0) {
                        changed |= ((b61) composerArg).f(rowScope) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    b61 composerImpl = (b61) composerArg;
                    if (composerImpl.N(forceFlag, shouldRun)) {
                        CarInfoComposables.TemperatureTile("车内温度", row != null ? row.value : null,
                                g03.c(rowScope.a(modifierCompanion, 1.0F, true), 1.0F), composerImpl, 6);
                        CarInfoComposables.TemperatureTile("车外温度", previous != null ? previous.value : noTemperature,
                                g03.c(rowScope.a(modifierCompanion, 1.0F, true), 1.0F), composerImpl, 6);
                    } else {
                        composerImpl.Q();
                    }
                    return unit;
                }
            // Menu-content host. One `ColumnContent` is created for the slot the first time and
            // reused on every later pass.
            case 2:
                {
                    c51 edit = (c51) stateValue;
                    ColumnContentHost content = (ColumnContentHost) dataValue;
                    t50 scope = (t50) wrapper;
                    x80 composerArg = (x80) composer;
                    int changed = (Integer) flags;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    b61 composerImpl = (b61) composerArg;
                    if (composerImpl.N(forceFlag, shouldRun)) {
                        Object cached = composerImpl.K();
                        if (cached == emptySentinel) {
                            cached = new ColumnContent();
                            composerImpl.f0(cached);
                        }
                        ColumnContent menu = (ColumnContent) cached;
                        // Entries are cleared before `edit` refills them. Without this, each pass
                        // would append a second copy of every entry to the cached menu.
                        menu.entries.clear();
                        edit.h(menu);
                        menu.render(content, composerImpl, 0);
                    } else {
                        composerImpl.Q();
                    }
                    return unit;
                }
            // Camera chooser. One selectable row is emitted per `CameraId` entry, in declaration
            // order, and the row equal to the active camera is marked selected. A null active
            // camera leaves every row unselected.
            case 3:
                {
                    CameraId activeCamera = (CameraId) stateValue;
                    c51 edit = (c51) dataValue;
                    t11 scope = (t11) wrapper;
                    x80 composerArg = (x80) composer;
                    int changed = (Integer) flags;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    b61 composerImpl = (b61) composerArg;
                    if (composerImpl.N(forceFlag, shouldRun)) {
                        for (CameraId cam : (Iterable<CameraId>) CameraId.getEntries()) {
                            String label = cam.getShortLabel();
                            // Compared by reference, which is sufficient for enum constants.
                            boolean selected = cam == activeCamera;
                            // Bitwise `|` makes both `f(edit)` and `d(ordinal)` run every time.
                            // Short-circuit `||` would skip the second call whenever the first
                            // returned true.
                            boolean invalid = composerImpl.f(edit) | composerImpl.d(cam.ordinal());
                            Object bridge = composerImpl.K();
                            if (invalid || bridge == emptySentinel) {
                                // The click handler pairs the shared `edit` with this loop's
                                // camera, so each row reports its own camera. It is rebuilt when
                                // either input changes.
                                bridge = new ReceiverTask(edit, cam, (byte) 21);
                                composerImpl.f0(bridge);
                            }
                            BundleFactory.SelectableRow(label, selected, (r41) bridge, null, false, composerImpl, 0);
                        }
                    } else {
                        composerImpl.Q();
                    }
                    return unit;
                }
            // Labeled slot. An icon-style header with the label from `state` is followed by the
            // `p70` content in `data`, which is rendered in the same scope.
            case 4:
                {
                    String label = (String) stateValue;
                    p70 content = (p70) dataValue;
                    t50 scope = (t50) wrapper;
                    x80 composerArg = (x80) composer;
                    int changed = (Integer) flags;
                    scope.getClass();
                    // Same dirty-bit merge as case 1, written as an expression. `shouldRun` ends
                    // up false only when the masked value is exactly 18.
                    int dirty = (changed & 6) == 0 ? changed | (((b61) composerArg).f(scope) ? 4 : 2) : changed;
                    boolean shouldRun = (dirty & 0x13) == 18 ? false : runByDefault;
                    int forceFlag = dirty & 1;
                    b61 composerImpl = (b61) composerArg;
                    if (composerImpl.N(forceFlag, shouldRun)) {
                        ComposeRenderKt.Icon(label, null, null, null, composerImpl, 0, 14);
                        // Only bits 1 to 3 (mask 0xe) of the merged flags are forwarded, so the
                        // child sees whether the scope changed but not this call's force bit.
                        content.d(scope, composerImpl, dirty & 0xe);
                    } else {
                        composerImpl.Q();
                    }
                    return unit;
                }
            // Status row. It registers an effect keyed on the label text and then a trailing
            // action wired to the `CameraController` in `data`.
            case 5:
                {
                    String statusLabel = (String) stateValue;
                    CameraController controller = (CameraController) dataValue;
                    tn2 rowScope = (tn2) wrapper;
                    x80 composerArg = (x80) composer;
                    int changed = (Integer) flags;
                    rowScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    b61 composerImpl = (b61) composerArg;
                    if (composerImpl.N(forceFlag, shouldRun)) {
                        boolean labelChanged = composerImpl.f(statusLabel);
                        Object effect = composerImpl.K();
                        // The effect object is rebuilt whenever the label changes, so the effect
                        // always holds the current text.
                        if (labelChanged || effect == emptySentinel) {
                            effect = new TaskDispatcher2(statusLabel, (byte) 13);
                            composerImpl.f0(effect);
                        }
                        d1.f((r41) effect, composerImpl, 0);
                        Object listener = composerImpl.K();
                        // The listener is built only on the first pass and never rebuilt here. It
                        // keeps the controller from that first pass even if `data` later refers to
                        // another one.
                        if (listener == emptySentinel) {
                            listener = new CameraCallback(controller, (byte) 5);
                            composerImpl.f0(listener);
                        }
                        d1.q((r41) listener, null, false, null, null, null, AppScreens.DEFAULT_ACTION, composerImpl,
                                805306374, 510);
                    } else {
                        composerImpl.Q();
                    }
                    return unit;
                }
            // Guarded action button. The `k12` in `state` is read as a Boolean flag, and the
            // button is enabled only while that flag is false.
            case 6:
                {
                    k12 clicked = (k12) stateValue;
                    k12 dispatcherView = (k12) dataValue;
                    tn2 rowScope = (tn2) wrapper;
                    x80 composerArg = (x80) composer;
                    int changed = (Integer) flags;
                    rowScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    b61 composerImpl = (b61) composerArg;
                    if (composerImpl.N(forceFlag, shouldRun)) {
                        // Unboxing throws a `NullPointerException` if the cell holds null, so the
                        // cell must always contain a Boolean.
                        boolean buttonEnabled = !(Boolean) clicked.getValue();
                        Object listener = composerImpl.K();
                        if (listener == emptySentinel) {
                            // The listener receives both cells and is created once per slot. The
                            // content lambda built with key -1087975914 reads the same `clicked`
                            // cell for its label.
                            listener = new RootProbeTask(clicked, dispatcherView, (byte) 9);
                            composerImpl.f0(listener);
                        }
                        d1.d((r41) listener, null, buttonEnabled, null, null, null, null, null,
                                d4.L(-1087975914, new ScreenLabelContent(clicked, (byte) 4), composerImpl),
                                composerImpl, 805306374, 506);
                    } else {
                        composerImpl.Q();
                    }
                    return unit;
                }
            // Head-up display settings. An icon header is followed by the settings page for the
            // `OverlayPrefs` in `state`, with a change callback bound to the controller in `data`.
            case 7:
                {
                    OverlayPrefs overlayPrefs = (OverlayPrefs) stateValue;
                    CameraController controller = (CameraController) dataValue;
                    t50 scope = (t50) wrapper;
                    x80 composerArg = (x80) composer;
                    int changed = (Integer) flags;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    b61 composerImpl = (b61) composerArg;
                    if (composerImpl.N(forceFlag, shouldRun)) {
                        ComposeRenderKt.Icon("抬头显示", null, MathUtil.DEFAULT_MODIFIER, MathUtil.DEFAULT_TINT,
                                composerImpl, 3462, 2);
                        // Created once per slot with selector 7, mirroring case 5's single
                        // creation. Controller changes after the first pass are not picked up
                        // here.
                        Object listener = composerImpl.K();
                        if (listener == emptySentinel) {
                            listener = new CameraCallback(controller, (byte) 7);
                            composerImpl.f0(listener);
                        }
                        AssistSettingsScreens.assistSettingsPage(overlayPrefs, (r41) listener, composerImpl, 48);
                    } else {
                        composerImpl.Q();
                    }
                    return unit;
                }
            // Log-sharing consent. A row with a switch and a label is followed by an explanatory
            // hint below the row. The consent value lives in the `k12` cell in `state`.
            case 8:
                {
                    Callback4 styles = (Callback4) dataValue;
                    k12 selected = (k12) stateValue;
                    t50 scope = (t50) wrapper;
                    x80 composerArg = (x80) composer;
                    int changed = (Integer) flags;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    b61 composerImpl = (b61) composerArg;
                    if (composerImpl.N(forceFlag, shouldRun)) {
                        ComposeRenderKt.Icon("共享日志", null, null, null, composerImpl, 6, 14);
                        ey1 column = g03.d(modifierCompanion, 1.0F);
                        wn vertical = u4.u;
                        HorizontalAlignmentFunction alignment = new HorizontalAlignmentFunction((byte) 4);
                        sn2 rowPolicy = rn2.a(new xj(12.0F, true, alignment), vertical, composerImpl, 48);
                        int hash = Long.hashCode(composerImpl.T);
                        uc2 owner = composerImpl.l();
                        ey1 stack = q1.P(composerImpl, column);
                        q80.c.getClass();
                        composerImpl.Z();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.i0();
                        }
                        fk3.r(composerImpl, u4.L, rowPolicy);
                        fk3.r(composerImpl, u4.K, owner);
                        Integer hashBox = hash;
                        fk3.r(composerImpl, u4.M, hashBox);
                        fk3.p(composerImpl);
                        fk3.r(composerImpl, u4.J, stack);
                        // Read before the switch, so the switch shows the value as of this pass.
                        // The label below reads the cell again.
                        boolean consentOn = (Boolean) selected.getValue();
                        Object listener = composerImpl.K();
                        if (listener == emptySentinel) {
                            // Setter bound to the same cell, created once. Toggling writes the
                            // cell, and the next pass reads the new value for both the switch and
                            // the label.
                            listener = new StateValueSetter(selected, (byte) 4);
                            composerImpl.f0(listener);
                        }
                        j73.a(consentOn, (c51) listener, null, false, null, composerImpl, 48, 124);
                        // Label text follows the cell: true announces that logs and device info
                        // are attached, false says none are.
                        String label = ((Boolean) selected.getValue()).booleanValue()
                                ? "将附带诊断日志与设备信息"
                                : "不附带日志";
                        du0 typographyLocal = dm3.a_2;
                        qf3 labelStyle = ((am3) composerImpl.j(typographyLocal)).k;
                        ve3.b(label, null, styles.titleStyle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                labelStyle, composerImpl, 0, 0, 131066);
                        // Closes the row, so the long hint is laid out below the switch line
                        // rather than beside it.
                        composerImpl.p(true);
                        qf3 hintStyle = ((am3) composerImpl.j(typographyLocal)).l;
                        ve3.b("勾选后会打包最近的告警/错误日志、运行日志与设备信息（脱敏后，不超过 10MB）。不勾选也能提交，只是排查会更慢。",
                                null, styles.bodyStyle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle,
                                composerImpl, 0, 0, 131066);
                    } else {
                        composerImpl.Q();
                    }
                    return unit;
                }
            // Delegated to keep this switch shorter. Same flag and composer handling as the inline
            // cases.
            case 9:
                return renderDeviceInfo(wrapper, composer, flags);
            // License feature card for a feature that is not active. Icon, title and status go in
            // a row with a disabled-style button, followed by the description and, when present,
            // the activation hint.
            case 10:
                {
                    Callback4 styles = (Callback4) dataValue;
                    LicenseFeatureMeta feature = (LicenseFeatureMeta) stateValue;
                    // Read before the composer check. Its blank test is performed only later, when
                    // the body runs.
                    String activationHint = feature.activationHint;
                    t50 scope = (t50) wrapper;
                    x80 composerArg = (x80) composer;
                    int changed = (Integer) flags;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    b61 composerImpl = (b61) composerArg;
                    if (composerImpl.N(forceFlag, shouldRun)) {
                        ey1 rowModifier = g03.d(modifierCompanion, 1.0F);
                        wn vertical = u4.u;
                        HorizontalAlignmentFunction alignment = new HorizontalAlignmentFunction((byte) 4);
                        // Wider 16.0F spacing than the update card, to fit the larger 52.0F icon.
                        sn2 rowPolicy = rn2.a(new xj(16.0F, true, alignment), vertical, composerImpl, 48);
                        int keyHash = Long.hashCode(composerImpl.T);
                        uc2 locals = composerImpl.l();
                        ey1 materialized = q1.P(composerImpl, rowModifier);
                        q80.c.getClass();
                        composerImpl.Z();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.i0();
                        }
                        b80 setPolicy = u4.L;
                        fk3.r(composerImpl, setPolicy, rowPolicy);
                        b80 setLocals = u4.K;
                        fk3.r(composerImpl, setLocals, locals);
                        Integer keyHashBox = keyHash;
                        b80 setKeyHash = u4.M;
                        fk3.r(composerImpl, setKeyHash, keyHashBox);
                        fk3.p(composerImpl);
                        b80 setModifier = u4.J;
                        fk3.r(composerImpl, setModifier, materialized);
                        ComposeRenderKt.SizedIcon(FeatureIcons.iconFor(feature.iconKey), null, 0L, 52.0F, null,
                                composerImpl, 3072, 54);
                        bj1 weight = new bj1(1.0F, true);
                        HorizontalAlignmentFunction columnAlignment = new HorizontalAlignmentFunction((byte) 4);
                        // The inner column gets its own 12.0F vertical spacing, unlike the update
                        // card's column, which uses the preset `ye1.d`.
                        s50 columnPolicy = q50.a(new xj(12.0F, true, columnAlignment), u4.w, composerImpl, 0);
                        int columnKeyHash = Long.hashCode(composerImpl.T);
                        uc2 columnLocals = composerImpl.l();
                        ey1 columnModifier = q1.P(composerImpl, weight);
                        composerImpl.Z();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.i0();
                        }
                        fk3.r(composerImpl, setPolicy, columnPolicy);
                        fk3.r(composerImpl, setLocals, columnLocals);
                        l4.s(columnKeyHash, composerImpl, setKeyHash, composerImpl);
                        fk3.r(composerImpl, setModifier, columnModifier);
                        String title = feature.title;
                        du0 typographyLocal = dm3.a_2;
                        qf3 titleStyle = ((am3) composerImpl.j(typographyLocal)).g;
                        b41 titleWeight = b41.j;
                        ve3.b(title, null, styles.titleStyle, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composerImpl, 1572864, 0, 131002);
                        qf3 statusStyle = ((am3) composerImpl.j(typographyLocal)).l;
                        ve3.b("当前状态：未开通", null, styles.bodyStyle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                statusStyle, composerImpl, 6, 0, 131066);
                        // Closes the title column. The inactive button that follows sits at the
                        // row's end.
                        composerImpl.p(true);
                        ComposeRenderKt.ActionButton("未开通", styles.inactiveColor, false, false, composerImpl, 6, 12);
                        // Closes the row. The divider, description and hint that follow span the
                        // card's full width.
                        composerImpl.p(true);
                        d1.k(0.0F, 0, 3, styles.sectionModifier, composerImpl, null);
                        xp0.d(feature.description, null, null, composerImpl, 0, 6);
                        // A hint that `t53.E0` rejects adds nothing beyond a balanced
                        // `W`/`p(false)` pair. The two keys differ so the branches stay distinct.
                        if (!t53.E0(activationHint)) {
                            composerImpl.W(1719065894);
                            d1.k(0.0F, 0, 3, styles.sectionModifier, composerImpl, null);
                            ComposeRenderKt.Icon("开通途径", IdentityHolder.routeIcon(), null, null, composerImpl, 6, 12);
                            xp0.d(activationHint, null, null, composerImpl, 0, 6);
                            composerImpl.p(false);
                        } else {
                            composerImpl.W(1719266743);
                            composerImpl.p(false);
                        }
                    } else {
                        composerImpl.Q();
                    }
                    return unit;
                }
            // Modifier factory. No composer check is done here; it always runs and returns the
            // result of `collected`. The flow in `state` is bridged into a state object once,
            // animated through a `td` holder, and exposed to `collected` through a
            // `StateObserver`.
            case 11:
                {
                    r41 flow = (r41) stateValue;
                    c51 collected = (c51) dataValue;
                    ey1 modifierArg = (ey1) wrapper;
                    x80 composerArg = (x80) composer;
                    ((Integer) flags).getClass();
                    b61 composerImpl = (b61) composerArg;
                    composerImpl.W(759876635);
                    Object bridge = composerImpl.K();
                    // Bridge created from `flow` only on the first pass. A different `flow` passed
                    // later is not re-bridged in this slot.
                    if (bridge == emptySentinel) {
                        bridge = p23.b(flow);
                        composerImpl.f0(bridge);
                    }
                    i43 bridgeState = (i43) bridge;
                    Object holder = composerImpl.K();
                    // Holder seeded from the bridge's value at first use, with converter `hw2.b`
                    // and a threshold wrapped in `n52`. Later values reach it only through the
                    // launched task.
                    if (holder == emptySentinel) {
                        n52 seed = (n52) bridgeState.getValue();
                        long rawValue = seed.a;
                        ml3 converter = hw2.b;
                        long threshold = hw2.c;
                        n52 visibilityThreshold = new n52(threshold);
                        holder = new td(seed, converter, visibilityThreshold, 8);
                        composerImpl.f0(holder);
                    }
                    td stateHolder = (td) holder;
                    // The task is rebuilt when the holder changes. It is launched with the unit
                    // value as its key, so it is not restarted for any other reason.
                    boolean sourceChange = composerImpl.h(stateHolder);
                    Object launched = composerImpl.K();
                    if (sourceChange || launched == emptySentinel) {
                        launched = new LaunchedFlow(bridgeState, stateHolder, null, (byte) 15);
                        composerImpl.f0(launched);
                    }
                    ak0.B(composerImpl, (g51) launched, unit);
                    ff animationState = stateHolder.c;
                    boolean stateChange = composerImpl.f(animationState);
                    Object wrapState = composerImpl.K();
                    if (stateChange || wrapState == emptySentinel) {
                        wrapState = new StateObserver(animationState, (byte) 0);
                        composerImpl.f0(wrapState);
                    }
                    // Passes the observer as a function to `collected` and returns what it
                    // produces, cast to a modifier. The surrounding `W`/`p(false)` pair must stay
                    // balanced around this return.
                    ey1 result = (ey1) collected.h((r41) wrapState);
                    composerImpl.p(false);
                    return result;
                }
            // Font span applier. It resolves a typeface for the node's family, weight, style and
            // synthesis and sets it over [start, end) of the `Spannable`. The composer and flags
            // parameters carry the two integer offsets here.
            case 12:
                {
                    Spannable spannable = (Spannable) stateValue;
                    ua holder = (ua) dataValue;
                    i33 node = (i33) wrapper;
                    // Offsets are unboxed from the argument slots, so both must be non-null
                    // `Integer`s.
                    int spanStart = (Integer) composer;
                    int spanEnd = (Integer) flags;
                    d93 requestFamily = node.f;
                    b41 requestWeight = node.c;
                    // Missing font attributes take fixed defaults: weight `b41.h`, style 0 and
                    // synthesis 65535.
                    b41 resolvedWeight = requestWeight == null ? b41.h : requestWeight;
                    z31 fontStyle = node.d;
                    int style = fontStyle != null ? fontStyle.a : zero;
                    a41 synthesis = node.e;
                    int synth = synthesis != null ? synthesis.a : 65535;
                    va cache = (va) holder.f;
                    // Lookup goes through the `m31` resolver held in the `va` cache of `holder`.
                    yl3 result = ((m31) cache.e).b(requestFamily, resolvedWeight, style, synth);
                    Typeface typefaceObj;
                    if (!(result instanceof yl3)) {
                        pg cachedPlaceholder = cache.j;
                        // The non-`yl3` branch stores a new `pg` wrapping the result and the
                        // previous value in `cache.j`, then uses its `d` field as the typeface.
                        Object pendingVal = (cache.j = new pg(result, cachedPlaceholder)).d;
                        pendingVal.getClass();
                        typefaceObj = (Typeface) pendingVal;
                    } else {
                        Object holderVal = result.e;
                        holderVal.getClass();
                        typefaceObj = (Typeface) holderVal;
                    }
                    // Flag 33 is Android's `Spanned.SPAN_EXCLUSIVE_EXCLUSIVE`, so text inserted at
                    // either edge of the range does not take this font.
                    spannable.setSpan(new FontSpan(typefaceObj, (byte) 1), spanStart, spanEnd, 33);
                    return unit;
                }
            // Title bar. A full-width row holds the title text from `state` and a trailing action
            // whose handler toggles through the `k12` cell in `data`.
            case 13:
                {
                    String title = (String) stateValue;
                    k12 textView = (k12) dataValue;
                    t50 scope = (t50) wrapper;
                    x80 composerArg = (x80) composer;
                    int changed = (Integer) flags;
                    scope.getClass();
                    // The run decision is kept as an int (1 or 0) and turned back into a boolean
                    // for `N`. The result matches the other cases: skip only when the masked flags
                    // equal 16.
                    int shouldRun = (changed & 0x11) != 16 ? 1 : zero;
                    int forceFlag = changed & 1;
                    b61 composerImpl = (b61) composerArg;
                    if (composerImpl.N(forceFlag, shouldRun != 0)) {
                        ey1 fillModifier = g03.d(modifierCompanion, 1.0F);
                        sn2 rowPolicy = rn2.a(ye1.g, u4.u, composerImpl, 54);
                        int hash = Long.hashCode(composerImpl.T);
                        uc2 owner = composerImpl.l();
                        ey1 groupModifier = q1.P(composerImpl, fillModifier);
                        q80.c.getClass();
                        composerImpl.Z();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.i0();
                        }
                        fk3.r(composerImpl, u4.L, rowPolicy);
                        fk3.r(composerImpl, u4.K, owner);
                        Integer hashBox = hash;
                        fk3.r(composerImpl, u4.M, hashBox);
                        fk3.p(composerImpl);
                        fk3.r(composerImpl, u4.J, groupModifier);
                        qf3 labelStyle = ((am3) composerImpl.j(dm3.a_2)).k;
                        // Colors come from the current theme rather than from a `Callback4`,
                        // because this case receives no style holder.
                        ve3.b(title, null, ThemeColors.getColors(composerImpl).titleStyle, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131066);
                        Object listener = composerImpl.K();
                        if (listener == emptySentinel) {
                            listener = new ToggleCallback(textView, (byte) 17);
                            composerImpl.f0(listener);
                        }
                        d1.q((r41) listener, null, false, null, null, null, MathUtil.DEFAULT_ACTION, composerImpl,
                                805306374, 510);
                        // Closes the row opened above. Its emission sequence has no nested node.
                        composerImpl.p(true);
                    } else {
                        composerImpl.Q();
                    }
                    return unit;
                }
            // Press-tracking modifier. It keeps a coroutine scope and a pressed cell per slot,
            // watches the `EventChannel` in `data`, and returns a pointer-input modifier keyed on
            // that channel. The `BindingAction` in `state` is read through `w22.F` on every pass.
            case 14:
                {
                    BindingAction click = (BindingAction) stateValue;
                    EventChannel callback2 = (EventChannel) dataValue;
                    ey1 modifierArg = (ey1) wrapper;
                    x80 composerArg = (x80) composer;
                    ((Integer) flags).getClass();
                    b61 composerImpl = (b61) composerArg;
                    composerImpl.W(-102778667);
                    Object cached = composerImpl.K();
                    // The scope from `ak0.R` is stored once, so it outlives individual passes of
                    // this slot.
                    if (cached == emptySentinel) {
                        cached = ak0.R(composerImpl);
                        composerImpl.f0(cached);
                    }
                    rc0 scope = (rc0) cached;
                    Object pressedCell = composerImpl.K();
                    // Pressed state starts as null and is shared by the effect and the pointer
                    // handler, so both observe the same press.
                    if (pressedCell == emptySentinel) {
                        pressedCell = w22.C(null);
                        composerImpl.f0(pressedCell);
                    }
                    k12 pressed = (k12) pressedCell;
                    // Re-read each pass so the handler can observe the current `click` value
                    // through this cell.
                    k12 cancelState = w22.F(click, composerImpl);
                    boolean active = composerImpl.f(callback2);
                    Object listener = composerImpl.K();
                    // The effect is rebuilt when the channel changes, and `ak0.t` is keyed on that
                    // channel.
                    if (active || listener == emptySentinel) {
                        listener = new PressReleaseEffect(pressed, callback2);
                        composerImpl.f0(listener);
                    }
                    ak0.t(callback2, (c51) listener, composerImpl);
                    // Bitwise ORs make all three change checks run on every pass. A short-circuit
                    // would skip the later ones once an earlier check returned true.
                    boolean chainChanged = composerImpl.h(scope) | composerImpl.f(callback2) | composerImpl.f(cancelState);
                    Object chainStep = composerImpl.K();
                    if (chainChanged || chainStep == emptySentinel) {
                        chainStep = new PointerEventHandler(scope, pressed, callback2, cancelState);
                        composerImpl.f0(chainStep);
                    }
                    // The pointer modifier is built on the base modifier `by1.a`, with the channel
                    // as its key and the cached handler.
                    ey1 step = b73.a(modifierCompanion, callback2, (PointerInputEventHandler) chainStep);
                    composerImpl.p(false);
                    return step;
                }
            // Delegated speed-distribution body, with the same flag handling as the inline cases.
            case 15:
                return renderSpeedDistribution(wrapper, composer, flags);
            // Tire pressure and temperature panel. A lazily built tire icon is followed by the
            // chart for the `TireStatusData` in `state` and the `TireAlarmReport` in `data`.
            default:
                {
                    TireStatusData tireStatus = (TireStatusData) stateValue;
                    TireAlarmReport alarmReport = (TireAlarmReport) dataValue;
                    t50 scope = (t50) wrapper;
                    x80 composerArg = (x80) composer;
                    int changed = (Integer) flags;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    b61 composerImpl = (b61) composerArg;
                    if (composerImpl.N(forceFlag, shouldRun)) {
                        // Static cache `w22.i`, filled on the first render that finds it null and
                        // reused afterwards.
                        gb1 tireIcon = w22.i;
                        if (tireIcon == null) {
                            fb1 builder = new fb1("Filled.TireRepair", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = jn3.a;
                            long ink = b50.b;
                            d33 iconPaint = new d33(ink);
                            // The first layer is assembled as an explicit node list, with initial
                            // capacity 32 and seven nodes actually added, and is drawn with its
                            // own paint.
                            ArrayList backgroundNodes = new ArrayList<>(32);
                            backgroundNodes.add(new pb2(18.0F, 7.0F));
                            backgroundNodes.add(new ub2(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F));
                            backgroundNodes.add(new ub2(0.28F, 0.0F, 0.53F, -0.11F, 0.71F, -0.29F));
                            backgroundNodes.add(new ub2(0.4F, -0.4F, 1.04F, -2.46F, 1.04F, -2.46F));
                            backgroundNodes.add(new zb2(-2.06F, 0.64F, -2.46F, 1.04F));
                            backgroundNodes.add(new mb2(18.11F, 6.47F, 18.0F, 6.72F, 18.0F, 7.0F));
                            backgroundNodes.add(lb2.c);
                            fb1.a(builder, backgroundNodes, iconPaint, 14336);
                            // The second layer uses a separate paint of the same color and is
                            // built through the `f4` helper. Both layers are added to the one
                            // builder before it is built.
                            d33 foregroundPaint = new d33(ink);
                            f4 tirePath = l4.b(19.0F, 2.0F);
                            tirePath.l(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                            tirePath.l(0.0F, 2.05F, 1.23F, 3.81F, 3.0F, 4.58F);
                            tirePath.O(13.0F);
                            tirePath.z(1.0F);
                            tirePath.P(5.0F);
                            tirePath.l(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                            tirePath.H(-1.0F, -0.45F, -1.0F, -1.0F);
                            tirePath.P(-2.0F);
                            tirePath.l(0.0F, -1.65F, -1.35F, -3.0F, -3.0F, -3.0F);
                            tirePath.l(-0.35F, 0.0F, -0.69F, 0.06F, -1.0F, 0.17F);
                            tirePath.O(5.0F);
                            tirePath.l(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            tirePath.y(4.0F);
                            tirePath.k(2.9F, 3.0F, 2.0F, 3.9F, 2.0F, 5.0F);
                            tirePath.P(14.0F);
                            tirePath.l(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            tirePath.z(6.0F);
                            tirePath.l(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            tirePath.P(-3.0F);
                            tirePath.l(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            tirePath.H(1.0F, 0.45F, 1.0F, 1.0F);
                            tirePath.P(2.0F);
                            tirePath.l(0.0F, 1.65F, 1.35F, 3.0F, 3.0F, 3.0F);
                            tirePath.H(3.0F, -1.35F, 3.0F, -3.0F);
                            tirePath.P(-5.0F);
                            tirePath.z(1.0F);
                            tirePath.P(-1.42F);
                            tirePath.l(1.77F, -0.77F, 3.0F, -2.53F, 3.0F, -4.58F);
                            tirePath.k(24.0F, 4.24F, 21.76F, 2.0F, 19.0F, 2.0F);
                            tirePath.h();
                            tirePath.D(6.0F, 19.5F);
                            tirePath.C(-2.0F, -2.0F);
                            tirePath.P(-2.83F);
                            tirePath.C(2.0F, 2.0F);
                            tirePath.O(19.5F);
                            tirePath.h();
                            tirePath.D(6.0F, 14.5F);
                            tirePath.C(-2.0F, -2.0F);
                            tirePath.O(9.67F);
                            tirePath.C(2.0F, 2.0F);
                            tirePath.O(14.5F);
                            tirePath.h();
                            tirePath.D(6.0F, 9.5F);
                            tirePath.C(-2.0F, -2.0F);
                            tirePath.O(4.67F);
                            tirePath.C(2.0F, 2.0F);
                            tirePath.O(9.5F);
                            tirePath.h();
                            tirePath.D(10.0F, 17.5F);
                            tirePath.C(-2.0F, 2.0F);
                            tirePath.P(-2.83F);
                            tirePath.C(2.0F, -2.0F);
                            tirePath.O(17.5F);
                            tirePath.h();
                            tirePath.D(10.0F, 12.5F);
                            tirePath.C(-2.0F, 2.0F);
                            tirePath.P(-2.83F);
                            tirePath.C(2.0F, -2.0F);
                            tirePath.O(12.5F);
                            tirePath.h();
                            tirePath.D(10.0F, 7.5F);
                            tirePath.C(-2.0F, 2.0F);
                            tirePath.O(6.67F);
                            tirePath.C(2.0F, -2.0F);
                            tirePath.O(7.5F);
                            tirePath.h();
                            tirePath.D(19.0F, 10.0F);
                            tirePath.l(-1.66F, 0.0F, -3.0F, -1.34F, -3.0F, -3.0F);
                            tirePath.H(1.34F, -3.0F, 3.0F, -3.0F);
                            tirePath.H(3.0F, 1.34F, 3.0F, 3.0F);
                            tirePath.G(20.66F, 10.0F, 19.0F, 10.0F);
                            tirePath.h();
                            // The second path is added after the first, then the builder is built
                            // once and stored in the static cache.
                            fb1.a(builder, (ArrayList) tirePath.f, foregroundPaint, 14336);
                            tireIcon = builder.b();
                            w22.i = tireIcon;
                        }
                        // The icon header is drawn with `CanvasUtil.DEFAULT_MODIFIER`.
                        ComposeRenderKt.Icon("胎压 / 胎温", tireIcon, CanvasUtil.DEFAULT_MODIFIER, null, composerImpl, 390, 8);
                        // Only `chartData` is taken from the tire status; the alarm report is
                        // passed through whole.
                        DashboardComponents.ChartContent(tireStatus.chartData, alarmReport, composerImpl, 0);
                    } else {
                        composerImpl.Q();
                    }
                    return unit;
                }
        }
    }
}
