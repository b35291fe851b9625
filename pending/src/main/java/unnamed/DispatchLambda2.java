/*
 * Packs a byte kind and two captured values, and runs one of many bodies when g51.f is called with
 * two more arguments. Most kinds are composable bodies. They read the second call argument as an
 * int change mask, ask the composer b61 through N whether to run, and call Q to skip. Other kinds
 * write energy records, post a listener call to the UI thread, or route slot entries. Kinds 3 and
 * 4 work as a pair: kind 3 builds a kind 4 instance around its content. The fields are final, so
 * one instance can be called any number of times with the same captures. Any throwable leaves f
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Size;

import cn.fenvedor.app.ui.cast.CarPlayVideoActivity;

import java.io.File;
import java.util.HashSet;

import org.json.JSONObject;

/**
 * Two-argument lambda shared by several call sites; {@code $kind} selects which body runs
 * and {@code first}/{@code second} hold the captured values.
 */
public final class DispatchLambda2 implements g51 {
    /**
     * Selects the branch of f. Bytes 0 to 28 each have a case; every other value, negative ones
     * included, runs the default body.
     */
    public final byte $kind;
    /**
     * Its expected type depends on $kind. A wrong type shows up only as a ClassCastException when
     * f casts it.
     */
    public final Object first;
    /**
     * Cast in f according to $kind, the same way as first. It is never used before that cast.
     */
    public final Object second;

    /**
     * Builds the same object as the three-argument constructor; the int argument is not stored
     * anywhere.
     */
    public DispatchLambda2(Object first, Object second, int unused, byte kind) {
        this.$kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 3 uses this form to build the kind 4 instance that wraps its content.
     */
    public DispatchLambda2(Object first, Object second, byte kind) {
        this.$kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object f(Object object, Object object2) {
        // The whole switch sits in the try so that checked exceptions still leave f without a
        // throws clause. One example is the JSONException that JSONObject.put can throw in kind
        // 25.
        try {
            byte $kind = this.$kind;
            // Placeholder text that kinds 10 and 14 use when an optional part of a message is left
            // out.
            String s = "";
            // Compared with composerImpl.K(). When the remembered slot holds this object, nothing
            // has been stored there yet, so a new value is built and saved with f0.
            vj default_KIND = w80.a;
            boolean falseValue = false;
            // Returned by every branch except kind 3, which returns the result of measurePolicy.f.
            mm3 unit = mm3.a;
            Object second = this.second;
            Object first = this.first;
            switch ($kind) {
                case 0:
                    {
                        // Kind 0 is not composable: both call arguments are an index and an ex2
                        // node.
                        fx2 selection = (fx2) first;
                        w8 session = (w8) second;
                        int index = (Integer) object;
                        ex2 node = (ex2) object2;
                        // Only when selection.b.b rejects node.f does the session get l with the
                        // index and node, followed by unit through session.k.t. Otherwise the call
                        // has no effect.
                        if (!selection.b.b(node.f)) {
                            session.l(index, node);
                            session.k.t(unit);
                        }
                        return unit;
                    }
                case 1:
                    {
                        ey1 modifier = (ey1) first;
                        g51 content = (g51) second;
                        x80 composer = (x80) object;
                        ((Integer) object2).getClass();
                        // Re-runs d3.m with the captured modifier and content. The int argument is
                        // only checked for null by getClass, and e02.U(1) is passed as the last
                        // argument.
                        d3.m(modifier, content, composer, e02.U(1));
                        return unit;
                    }
                case 2:
                    {
                        Context context = (Context) first;
                        k12 state = (k12) second;
                        x80 composer = (x80) object;
                        int changed = (Integer) object2;
                        // Depends only on the low two bits of changed: mayExecute is false exactly
                        // when they equal 2. For example, changed = 2 or 6 gives false, and 0, 1
                        // or 3 gives true. N also receives bit 0. When N returns false, the body
                        // is skipped and Q is called instead.
                        boolean mayExecute = (changed & 3) != 2;
                        b61 composerImpl = (b61) composer;
                        if (composerImpl.N(changed & 1, mayExecute)) {
                            // The th built from context and state is reused on later calls. It is
                            // rebuilt only when h reports a different context or the slot still
                            // holds the sentinel; state is not compared.
                            boolean contextChanged = composerImpl.h(context);
                            Object remembered = composerImpl.K();
                            if (contextChanged || remembered == default_KIND) {
                                remembered = new th(context, state, (byte) 0);
                                composerImpl.f0(remembered);
                            }
                            // The remembered th becomes the r41 argument of d1.q, together with
                            // xe1.e.
                            d1.q((r41) remembered, null, false, null, null, null, xe1.e, composerImpl, 805306368, 510);
                        } else {
                            composerImpl.Q();
                        }
                        return unit;
                    }
                case 3:
                    {
                        // Kind 3 wraps content in a kind 4 DispatchLambda2 with a new lp, inside a
                        // p70, and hands that to scope.M. The result goes to measurePolicy.f along
                        // with the same constraints.a used to build the lp, so content is given
                        // the constraints being measured.
                        lw1 measurePolicy = (lw1) first;
                        p70 content = (p70) second;
                        l63 scope = (l63) object;
                        ia0 constraints = (ia0) object2;
                        // A new lp is made on every measure pass, so it always reflects the
                        // current constraints rather than earlier ones.
                        lp boxScope = new lp(scope, constraints.a);
                        DispatchLambda2 lambda = new DispatchLambda2(content, boxScope, (byte) 4);
                        // The only branch that returns something other than unit.
                        return measurePolicy.f(scope, scope.M(new p70(-431986394, true, lambda), unit), constraints.a);
                    }
                case 4:
                    {
                        // Kind 4 is the body that kind 3 builds. When N allows it, it runs
                        // content.d with the captured lp; otherwise it skips with Q.
                        p70 content = (p70) first;
                        lp boxScope = (lp) second;
                        x80 composer = (x80) object;
                        int changed = (Integer) object2;
                        boolean mayExecute = (changed & 3) != 2;
                        b61 composerImpl = (b61) composer;
                        if (composerImpl.N(changed & 1, mayExecute)) {
                            content.d(boxScope, composerImpl, 0);
                        } else {
                            composerImpl.Q();
                        }
                        return unit;
                    }
                case 5:
                    {
                        Size size = (Size) first;
                        c51 callback = (c51) second;
                        x80 composer = (x80) object;
                        ((Integer) object2).getClass();
                        // Forwards to cw1.l with e02.U(49) as the last argument. The int argument
                        // is only checked for null.
                        cw1.l(size, callback, composer, e02.U(49));
                        return unit;
                    }
                case 6:
                    {
                        vu source = (vu) first;
                        r41 action = (r41) second;
                        x80 composer = (x80) object;
                        ((Integer) object2).getClass();
                        // Forwards source and action to jv3.b. As in kind 5, the incoming int is
                        // only checked for null and e02.U(49) is passed.
                        jv3.b(source, action, composer, e02.U(49));
                        return unit;
                    }
                case 7:
                    {
                        // Picks a label and colour from the hotspot. Disabled uses one fixed text
                        // with colors.r. Enabled with FiveGhz shows 5G with colors.p; with TwoGhz
                        // it shows 2.4G with colors.q. Any other band shows a second fixed text
                        // with colors.p.
                        HotspotInfo hotspot = (HotspotInfo) first;
                        q32 colors = (q32) second;
                        x80 composer = (x80) object;
                        int changed = (Integer) object2;
                        boolean mayExecute = (changed & 3) != 2;
                        b61 composerImpl = (b61) composer;
                        if (composerImpl.N(changed & 1, mayExecute)) {
                            boolean enabled = hotspot.enabled;
                            WifiBand band = hotspot.band;
                            // Band is read even when the hotspot is disabled, but it changes the
                            // output only when enabled is true.
                            d3.x(!enabled ? "\u70ed\u70b9\u672a\u5f00"
                                    : band == WifiBand.FiveGhz ? "5G" : band == WifiBand.TwoGhz ? "2.4G" : "\u5df2\u5f00\u542f",
                                    !enabled ? colors.r : band == WifiBand.TwoGhz ? colors.q : colors.p, false, true, composerImpl, 3072, 4);
                        } else {
                            composerImpl.Q();
                        }
                        return unit;
                    }
                case 8:
                    {
                        HotspotInfo hotspot = (HotspotInfo) first;
                        qo options = (qo) second;
                        x80 composer = (x80) object;
                        ((Integer) object2).getClass();
                        // Re-runs ly.e with the captured hotspot and options; e02.U(1) replaces
                        // the incoming mask.
                        ly.e(hotspot, options, composer, e02.U(1));
                        return unit;
                    }
                case 9:
                    {
                        // Kind 9 passes the two ints to listener through an ay posted with
                        // runOnUiThread, so f may be called from any thread. If f already runs on
                        // the UI thread, runOnUiThread runs the ay at once instead of queuing it.
                        Activity activity = (CarPlayVideoActivity) first;
                        nk listener = (nk) second;
                        int firstValue = (Integer) object;
                        int secondValue = (Integer) object2;
                        int ignored = CarPlayVideoActivity.o;
                        activity.runOnUiThread(new ay(listener, firstValue, secondValue, (byte) 1));
                        return unit;
                    }
                case 10:
                    {
                        // Shows one text made from five message parts, an optional feature
                        // sentence and a fixed closing hint. When notFound is true, the detail is
                        // availableIds joined by u40.x0 with a separator. Otherwise the detail is
                        // event.error, and prefix, middle and suffix switch to a second set of
                        // fixed texts.
                        CameraUnavailableEvent event = (CameraUnavailableEvent) first;
                        String featureName = (String) second;
                        x80 composer = (x80) object;
                        int changed = (Integer) object2;
                        boolean mayExecute = (changed & 3) != 2;
                        b61 composerImpl = (b61) composer;
                        if (composerImpl.N(changed & 1, mayExecute)) {
                            boolean notFound = event.notFound;
                            String cameraId = event.cameraId;
                            String detail;
                            String middle;
                            String suffix;
                            String prefix;
                            if (notFound) {
                                detail = u40.x0(event.availableIds, "\u3001", null, null, null, 62);
                                middle = " \u8fd9\u4e2a\u76f8\u673a\uff08\u5f53\u524d\u53ef\u7528\uff1a";
                                suffix = "\uff09\u3002\n";
                                prefix = "\u672c\u8f66\u6ca1\u6709 ID ";
                            } else {
                                detail = event.error;
                                middle = " \u6253\u4e0d\u5f00\uff08";
                                suffix = "\uff09\u3002\n\u53ef\u80fd\u662f\u8fd9\u4e2a ID \u9009\u9519\u4e86\uff0c\u6216\u8005\u8fd9\u4e00\u8def\u5728\u672c\u8f66\u4e0d\u53ef\u7528\u3002\n";
                                prefix = "\u76f8\u673a ID ";
                            }
                            // bx0.m receives the five parts in the order prefix, cameraId, middle,
                            // detail, suffix. An empty featureName contributes s instead of a
                            // sentence, so l4.i gets the empty string for that part.
                            ve3.b(l4.i(bx0.m(prefix, cameraId, middle, detail, suffix),
                                    featureName.length() > 0
                                    ? featureName.concat(" \u7684\u753b\u9762\u56e0\u6b64\u6253\u4e0d\u5f00\u3002") : s,
                                    "\u8bf7\u5230\u300c\u5e94\u7528\u8bbe\u7f6e \u2192 \u76f8\u673a\u6807\u5b9a\u300d\u6362\u4e00\u4e2a\u80fd\u51fa\u753b\u9762\u7684 ID\u3002"),
                                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                        } else {
                            composerImpl.Q();
                        }
                        return unit;
                    }
                case 11:
                    {
                        cb0 renderer = (cb0) first;
                        bb0 state = (bb0) second;
                        x80 composer = (x80) object;
                        ((Integer) object2).getClass();
                        // Renders through the captured cb0 with bb0 state. The int argument is
                        // only checked for null, and e02.U(1) is passed.
                        renderer.a(state, composer, e02.U(1));
                        return unit;
                    }
                case 12:
                    {
                        bh0 state = (bh0) first;
                        r41 action = (r41) second;
                        x80 composer = (x80) object;
                        ((Integer) object2).getClass();
                        // Forwards to ah0.k with e02.U(1); the incoming int is only checked for
                        // null.
                        ah0.k(state, action, composer, e02.U(1));
                        return unit;
                    }
                case 13:
                    {
                        // Kind 13 rebuilds the g5 when either content or owner differs. f and h
                        // are joined with a non-short-circuit |, so both calls always run on each
                        // pass. The value of owner.e is passed to ah0.d unchanged.
                        we0 owner = (we0) first;
                        g51 content = (g51) second;
                        x80 composer = (x80) object;
                        int changed = (Integer) object2;
                        boolean mayExecute = (changed & 3) != 2;
                        b61 composerImpl = (b61) composer;
                        if (composerImpl.N(changed & 1, mayExecute)) {
                            boolean flag = owner.e;
                            boolean inputsChanged = composerImpl.f(content) | composerImpl.h(owner);
                            Object remembered = composerImpl.K();
                            if (inputsChanged || remembered == default_KIND) {
                                remembered = new g5(content, owner, (byte) 24);
                                composerImpl.f0(remembered);
                            }
                            ah0.d(flag, (r41) remembered, composerImpl, 0);
                        } else {
                            composerImpl.Q();
                        }
                        return unit;
                    }
                case 14:
                    {
                        // Kind 14 lays out a storage speed report. It builds a row holding a write
                        // entry and a read entry, then an optional cache note, then a one-line
                        // summary.
                        StorageSpeedReport report = (StorageSpeedReport) first;
                        q32 colors = (q32) second;
                        x80 composer = (x80) object;
                        int changed = (Integer) object2;
                        boolean mayExecute = (changed & 3) != 2;
                        int skipFlag = changed & 1;
                        b61 composerImpl = (b61) composer;
                        if (composerImpl.N(skipFlag, mayExecute)) {
                            by1 modifierCompanion = by1.a;
                            float weight = 1.0F;
                            ey1 rowModifier = ak0.b0(g03.d(modifierCompanion, 1.0F), 0.0F, 12.0F, 1);
                            // measurePolicy, localMap, the hash and the materialised modifier are
                            // computed before the node is emitted, because the fk3.r calls below
                            // store each of them on it.
                            sn2 measurePolicy = rn2.a(new xj(12.0F, true, new a((byte) 4)), u4.t, composerImpl, 0);
                            int hashCode = Long.hashCode(composerImpl.T);
                            uc2 localMap = composerImpl.l();
                            ey1 materializedModifier = q1.P(composerImpl, rowModifier);
                            q80.c.getClass();
                            // Row node: create it while inserting, otherwise reuse the existing one.
                            composerImpl.Z();
                            if (composerImpl.S) {
                                composerImpl.k(li1.W);
                            } else {
                                composerImpl.i0();
                            }
                            // The properties are set in this order: measure policy under u4.L,
                            // local map under u4.K, hash under u4.M, then fk3.p, then the modifier
                            // under u4.J.
                            fk3.r(composerImpl, u4.L, measurePolicy);
                            fk3.r(composerImpl, u4.K, localMap);
                            Integer boxedHashCode = hashCode;
                            fk3.r(composerImpl, u4.M, boxedHashCode);
                            fk3.p(composerImpl);
                            fk3.r(composerImpl, u4.J, materializedModifier);
                            // For the write entry, label and colour both come from writeLevel,
                            // through getLabel and ah0.s.
                            double writeSpeed = report.writeSpeed;
                            SpeedLevel readLevel = report.readLevel;
                            SpeedLevel writeLevel = report.writeLevel;
                            String writeLabel = writeLevel.getLabel();
                            long writeColor = ah0.s(colors, writeLevel);
                            if (!(1.0F > 0.0)) {
                                yc1.a("invalid weight; must be greater than zero");
                            }
                            // Both entries get a bj1 with the same weight of 1.0F; the second one
                            // uses the weight variable, which holds the same value.
                            ah0.p("\u5199\u5165\u80fd\u529b", writeSpeed, writeLabel, writeColor,
                                    new bj1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composerImpl, 6);
                            // For the read entry, a cache hit uses a fixed label and colors.s.
                            // Otherwise a FAIL level shows slowLabel, and any other level shows
                            // its own getLabel().
                            double readSpeed = report.readSpeed;
                            boolean cacheHit = report.isCacheHit();
                            String slowLabel = "\u504f\u6162";
                            String readLabel;
                            if (cacheHit) {
                                readLabel = "\u7f13\u5b58\u547d\u4e2d";
                            } else {
                                // getClass only throws if readLevel is null, before it is compared
                                // with FAIL.
                                readLevel.getClass();
                                readLabel = readLevel == SpeedLevel.FAIL ? "\u504f\u6162" : readLevel.getLabel();
                            }
                            long readColor = report.isCacheHit() ? colors.s : ah0.s(colors, readLevel);
                            if (!(1.0F > 0.0)) {
                                yc1.a("invalid weight; must be greater than zero");
                            }
                            ah0.p("\u8bfb\u53d6", readSpeed, readLabel, readColor,
                                    new bj1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), composerImpl, 6);
                            // Ends the row node started with Z, after both entries have been
                            // emitted.
                            composerImpl.p(true);
                            // The note is emitted only for a cache hit. Both branches call W with
                            // their own key and then p(false), so each branch gets a separate
                            // group.
                            if (report.isCacheHit()) {
                                composerImpl.W(531314514);
                                qf3 noteStyle = ((am3) composerImpl.j(dm3.a_2)).l;
                                long noteColor = colors.q;
                                ve3.b("\u8bfb\u53d6\u547d\u4e2d\u4e86\u7cfb\u7edf\u9875\u7f13\u5b58\uff08\u4e0d\u662f\u8fd9\u5f20\u5361\u7684\u771f\u5b9e\u8bfb\u901f\uff09\uff1b\u80fd\u5426\u5f55\u5236\u53ea\u770b\u5199\u5165\u901f\u5ea6\u3002\u60f3\u6d4b\u771f\u5b9e\u8bfb\u901f\u53ef\u62d4\u63d2\u4e00\u6b21\u4ecb\u8d28\u540e\u518d\u6d4b\u3002",
                                        ak0.d0(modifierCompanion, 0.0F, 0.0F, 0.0F, 8.0F, 7), noteColor, 0L, null, null, 0L, null, 0L, 0,
                                        false, 0, 0, noteStyle, composerImpl, 0, 0, 131064);
                                composerImpl.p(false);
                            } else {
                                composerImpl.W(531788504);
                                composerImpl.p(false);
                            }
                            // Integer division gives whole megabytes. For example, 5,000,000 bytes
                            // gives 4, and anything below 1,048,576 gives 0.
                            int sampleMegabytes = report.sampleBytes / 1048576;
                            String writeLevelLabel = writeLevel.getLabel();
                            String readSummary;
                            // Same rule as the read entry: a cache hit uses a fixed text;
                            // otherwise za3.e combines a fixed word with the level label, where
                            // FAIL again becomes slowLabel.
                            if (report.isCacheHit()) {
                                readSummary = "\u8bfb\u53d6\u7f13\u5b58\u547d\u4e2d";
                            } else {
                                readLevel.getClass();
                                readSummary = za3.e("\u8bfb\u53d6", readLevel != SpeedLevel.FAIL ? readLevel.getLabel() : slowLabel);
                            }
                            long writeMillis = report.writeMillis;
                            // Timings are added only when writeMillis is positive. With
                            // writeMillis = 0 the empty s is used, and readMillis is not shown
                            // even if it is set.
                            String timing = writeMillis > 0L
                                    ? bx0.g(report.readMillis, " ms", bx0.q(" \u00b7 \u5199\u5165 ", writeMillis, " ms / \u8bfb\u53d6 ")) : s;
                            // The summary is sample size, write label, read summary and the
                            // optional timing, in that order, joined by l4.l.
                            String summary = l4.l(new StringBuilder("\u6837\u672c ").append(sampleMegabytes)
                                    .append(" MB \u00b7 \u5199\u5165").append(writeLevelLabel).append(" \u00b7 "), readSummary, timing);
                            qf3 summaryStyle = ((am3) composerImpl.j(dm3.a_2)).l;
                            long summaryColor = colors.o;
                            ve3.b(summary, ak0.d0(modifierCompanion, 0.0F, 0.0F, 0.0F, 12.0F, 7), summaryColor, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, summaryStyle, composerImpl, 0, 0, 131064);
                        } else {
                            composerImpl.Q();
                        }
                        return unit;
                    }
                case 15:
                    {
                        // Kind 15 is not composable. owner is checked for null with getClass, then
                        // a ye0 holding context, owner, the enabled flag and state is passed to
                        // ra3.a.
                        Context context = (Context) first;
                        ta2 state = (ta2) second;
                        we0 owner = (we0) object;
                        boolean enabled = (Boolean) object2;
                        owner.getClass();
                        ra3.a(new ye0(context, owner, enabled, state));
                        return unit;
                    }
                case 16:
                    {
                        String title = (String) first;
                        p70 content = (p70) second;
                        x80 composer = (x80) object;
                        ((Integer) object2).getClass();
                        // Re-runs d1.o with title and content; e02.U(55) is passed and the
                        // incoming int is ignored after its null check.
                        d1.o(title, content, composer, e02.U(55));
                        return unit;
                    }
                case 17:
                    {
                        dk0 renderer = (dk0) first;
                        ja2 state = (ja2) second;
                        x80 composer = (x80) object;
                        ((Integer) object2).getClass();
                        // Same shape as kind 11, with a dk0 and ja2 state.
                        renderer.a(state, composer, e02.U(1));
                        return unit;
                    }
                case 18:
                    {
                        // Kind 18 keeps the p23.b value in the slot and rebuilds it only when
                        // dataSource changes. Its getValue result, cast to ub3, becomes the menu
                        // data for sl0.a; kind 19 makes the same call with data it already has.
                        vb3 dataSource = (vb3) first;
                        gc3 menuState = (gc3) second;
                        x80 composer = (x80) object;
                        int changed = (Integer) object2;
                        boolean mayExecute = (changed & 3) != 2;
                        int skipFlag = changed & 1;
                        b61 composerImpl = (b61) composer;
                        if (composerImpl.N(skipFlag, mayExecute)) {
                            boolean sourceChanged = composerImpl.f(dataSource);
                            Object remembered = composerImpl.K();
                            if (sourceChanged || remembered == default_KIND) {
                                // The t7 names vb3's data method by name and signature, and p23.b
                                // wraps it.
                                remembered = p23.b(new t7(0, dataSource, vb3.class, "data",
                                        "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;",
                                        0, (byte) 6));
                                composerImpl.f0(remembered);
                            }
                            sl0.a(menuState, (ub3) ((i43) remembered).getValue(), composerImpl, 0);
                        } else {
                            composerImpl.Q();
                        }
                        return unit;
                    }
                case 19:
                    {
                        gc3 menuState = (gc3) first;
                        ub3 menuData = (ub3) second;
                        x80 composer = (x80) object;
                        ((Integer) object2).getClass();
                        // Calls sl0.a with the captured state and data, as kind 18 does after
                        // resolving its data.
                        sl0.a(menuState, menuData, composer, e02.U(1));
                        return unit;
                    }
                case 20:
                    {
                        // Kind 20 creates the z20 for state only while the slot holds the
                        // sentinel, and compares no input. Later calls with a different state
                        // therefore keep the first z20.
                        bs0 settings = (bs0) first;
                        ta2 state = (ta2) second;
                        x80 composer = (x80) object;
                        int changed = (Integer) object2;
                        boolean mayExecute = (changed & 3) != 2 ? true : falseValue;
                        int skipFlag = changed & 1;
                        b61 composerImpl = (b61) composer;
                        if (composerImpl.N(skipFlag, mayExecute)) {
                            Object remembered = composerImpl.K();
                            if (remembered == default_KIND) {
                                remembered = new z20(state, (byte) 10);
                                composerImpl.f0(remembered);
                            }
                            nt0.k(settings, (r41) remembered, composerImpl, 432);
                        } else {
                            composerImpl.Q();
                        }
                        return unit;
                    }
                case 21:
                    {
                        // Same remember-once pattern as kind 20, with z20 kind 9 passed to nt0.b
                        // along with false.
                        ho settings = (ho) first;
                        ta2 state = (ta2) second;
                        x80 composer = (x80) object;
                        int changed = (Integer) object2;
                        boolean mayExecute = (changed & 3) != 2;
                        int skipFlag = changed & 1;
                        b61 composerImpl = (b61) composer;
                        if (composerImpl.N(skipFlag, mayExecute)) {
                            Object remembered = composerImpl.K();
                            if (remembered == default_KIND) {
                                remembered = new z20(state, (byte) 9);
                                composerImpl.f0(remembered);
                            }
                            nt0.b(settings, (r41) remembered, false, composerImpl, 432);
                        } else {
                            composerImpl.Q();
                        }
                        return unit;
                    }
                case 22:
                    {
                        // Same remember-once pattern again, with z20 kind 8 passed to nt0.p.
                        h22 settings = (h22) first;
                        ta2 state = (ta2) second;
                        x80 composer = (x80) object;
                        int changed = (Integer) object2;
                        boolean mayExecute = (changed & 3) != 2;
                        int skipFlag = changed & 1;
                        b61 composerImpl = (b61) composer;
                        if (composerImpl.N(skipFlag, mayExecute)) {
                            Object remembered = composerImpl.K();
                            if (remembered == default_KIND) {
                                remembered = new z20(state, (byte) 8);
                                composerImpl.f0(remembered);
                            }
                            nt0.p(settings, (r41) remembered, false, composerImpl, 432);
                        } else {
                            composerImpl.Q();
                        }
                        return unit;
                    }
                case 23:
                    {
                        i92 settings = (i92) first;
                        r41 action = (r41) second;
                        x80 composer = (x80) object;
                        ((Integer) object2).getClass();
                        // Forwards to nt0.j; the int argument is only checked for null and
                        // e02.U(49) is passed.
                        nt0.j(settings, action, composer, e02.U(49));
                        return unit;
                    }
                case 24:
                    {
                        bs0 settings = (bs0) first;
                        r41 action = (r41) second;
                        x80 composer = (x80) object;
                        ((Integer) object2).getClass();
                        // Calls nt0.k directly with an r41 it was given, unlike kind 20, which
                        // remembers its own z20.
                        nt0.k(settings, action, composer, e02.U(433));
                        return unit;
                    }
                case 25:
                    {
                        // Kind 25 adds one JSON line per call to the file energyStore.fileFor
                        // picks for the timestamp. The line holds the time under t and the passed
                        // object under v. For example, time 1000 with {"a":1} gives a single line
                        // carrying t 1000 and v set to that object, ended by a newline.
                        EnergyStore energyStore = (EnergyStore) first;
                        // Records timestamps already written through this lambda. HashSet compares
                        // Long values by equality, so a repeated time counts as seen even when it
                        // arrives as a different Long object.
                        HashSet set = (HashSet) second;
                        Long time = (Long) object;
                        long longValue = time;
                        JSONObject jsonObject = (JSONObject) object2;
                        // getClass rejects a null JSON object before the directory is created or
                        // any file is touched.
                        jsonObject.getClass();
                        ((File) energyStore.directory).mkdirs();
                        // The mkdirs call just before this makes sure the directory exists before
                        // the first write. It returns false when the directory is already there,
                        // and that result is ignored.
                        File file = energyStore.fileFor(longValue);
                        JSONObject jsonObject2 = new JSONObject();
                        jsonObject2.put("t", longValue);
                        jsonObject2.put("v", jsonObject);
                        String line = jsonObject2.toString() + "\n";
                        // The first entry for a timestamp in this run rewrites the file; later ones append.
                        if (set.add(time)) {
                            // Because the set stays with this instance across calls, the rewrite
                            // happens at most once per timestamp for as long as the set lives.
                            xz0.i0(file, line);
                        } else {
                            xz0.a0(file, line);
                        }
                        return unit;
                    }
                case 26:
                    {
                        // Kind 26 routes one slot entry by type. An h80 goes to listener.f.b. An
                        // nm2, or any type not listed, is ignored. A g61 or sj2 is first written
                        // at index in slots by jv3.d0; then the g61 goes to listener.e, and the
                        // sj2 has c called on it.
                        ll2 listener = (ll2) first;
                        n13 slots = (n13) second;
                        int index = (Integer) object;
                        if (object2 instanceof h80) {
                            h80 callback = (h80) object2;
                            listener.f.b(callback);
                        } else if (!(object2 instanceof nm2)) {
                            if (object2 instanceof g61) {
                                jv3.d0(slots, index, object2);
                                listener.e((g61) object2);
                            } else if (object2 instanceof sj2) {
                                jv3.d0(slots, index, object2);
                                ((sj2) object2).c();
                            }
                        }
                        return unit;
                    }
                case 27:
                    {
                        // Kind 27 shows a ye1.i element only when text is non-empty. Its r41 is a
                        // tg wrapping callback, rebuilt whenever callback changes.
                        String text = (String) first;
                        c51 callback = (c51) second;
                        x80 composer = (x80) object;
                        int changed = (Integer) object2;
                        boolean mayExecute = (changed & 3) != 2;
                        int skipFlag = changed & 1;
                        b61 composerImpl = (b61) composer;
                        if (composerImpl.N(skipFlag, mayExecute)) {
                            if (text.length() > 0) {
                                // Both branches pair W with p(false) but use different keys, so
                                // going from empty to non-empty text switches to another group.
                                composerImpl.W(-829843411);
                                boolean callbackChanged = composerImpl.f(callback);
                                Object remembered = composerImpl.K();
                                if (callbackChanged || remembered == default_KIND) {
                                    remembered = new tg(callback, (byte) 16);
                                    composerImpl.f0(remembered);
                                }
                                // The remembered tg is the action of ye1.i, with ak0.A as its
                                // content.
                                ye1.i((r41) remembered, null, false, null, null, ak0.A, composerImpl, 1572864, 62);
                                composerImpl.p(false);
                            } else {
                                composerImpl.W(-829665626);
                                composerImpl.p(false);
                            }
                        } else {
                            composerImpl.Q();
                        }
                        return unit;
                    }
                case 28:
                    {
                        u81 holder = (u81) first;
                        r41 action = (r41) second;
                        x80 composer = (x80) object;
                        ((Integer) object2).getClass();
                        // Forwards holder and action to ak0.e with e02.U(1); the incoming int is
                        // only checked for null.
                        ak0.e(holder, action, composer, e02.U(1));
                        return unit;
                    }
                default:
                    {
                        // Body for every kind outside 0 to 28. It reads pendingState.g, records
                        // the value with Y, and then either runs content or deactivates the group
                        // that content filled earlier.
                        ri1 pendingState = (ri1) first;
                        g51 content = (g51) second;
                        x80 composer = (x80) object;
                        int changed = (Integer) object2;
                        boolean mayExecute = (changed & 3) != 2;
                        int skipFlag = changed & 1;
                        b61 composerImpl = (b61) composer;
                        if (composerImpl.N(skipFlag, mayExecute)) {
                            Boolean value = (Boolean) pendingState.g.getValue();
                            boolean active = value;
                            composerImpl.Y(value);
                            // g's result decides the inactive path below: no change leads to P, a
                            // change leads to the deactivation steps.
                            boolean activeChanged = composerImpl.g(active);
                            if (active) {
                                content.f(composerImpl, 0);
                            } else {
                                // Deactivation expects no pending nodes, so a nonzero l is
                                // reported through z80.a before anything else.
                                if (composerImpl.l != 0) {
                                    z80.a("No nodes can be emitted before calling deactivateToEndGroup");
                                }
                                // When S is set nothing happens here. Otherwise an unchanged
                                // inactive state calls P, and a change to inactive runs the
                                // deactivation steps.
                                if (!composerImpl.S) {
                                    if (!activeChanged) {
                                        composerImpl.P();
                                    } else {
                                        // Deactivate the rest of the group and drop its content.
                                        j13 reader = composerImpl.G;
                                        // g and h of the reader are the range handed to jv3.e0
                                        // together with composerImpl.s. The reader then moves on
                                        // with t.
                                        int groupStart = reader.g;
                                        int groupEnd = reader.h;
                                        y80 changeWriter = composerImpl.M;
                                        changeWriter.getClass();
                                        // The change writer must be non-null. It is flushed with
                                        // d(false) before c72.c is recorded through O.
                                        changeWriter.d(false);
                                        changeWriter.b.l.O(c72.c);
                                        jv3.e0(composerImpl.s, groupStart, groupEnd);
                                        composerImpl.G.t();
                                    }
                                }
                            }
                            // When y is set and the reader has reached position z_2, z_2 is reset
                            // to -1 and y to false before p(false) ends the body.
                            if (composerImpl.y && composerImpl.G.i == composerImpl.z_2) {
                                composerImpl.z_2 = -1;
                                composerImpl.y = false;
                            }
                            composerImpl.p(false);
                        } else {
                            composerImpl.Q();
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not. The throw keyword only ends the
            // branch, because sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, including checked ones, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable is thrown as it is.
        throw (T) thrown;
    }
}
