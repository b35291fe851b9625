/*
 * Builds the content of the recent-screenshots section. It emits a section header whose content
 * lambda receives the list and state, then a line showing storage use and the cloud count, then
 * exactly one of three branches: a full-width 120-high box holding a 24-sized child while loading
 * with nothing to show, the same box with a centered column of two hint texts when the list is
 * empty, or a grid followed by an optional full-width button. The grid's item count comes from
 * remembered state rebuilt from 20 when the list size changes. The button's StateActions holds
 * that same state object.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * 「最近截图」区块的内容：标题，占用空间与云端张数一行；加载中且没有截图时显示进度圈，
 * 没有截图时显示提示文字，否则按网格显示截图，截图多于当前显示数量时下方再加一个按钮。
 */
public final class RecentScreenshotPanel implements h51 {
    /**
     * Supplies the primaryText and secondaryText values given to every text call, and is passed
     * into the section's content lambda.
     */
    public final Callback4 state;
    public final boolean loading;
    /**
     * Decides the branch: an empty list gives the loading or hint box, and a non-empty list goes
     * to the grid even while loading is true.
     */
    public final List screenshots;
    /**
     * Selects the grid's column count: 5 when true, 2 otherwise.
     */
    public final boolean landscape;
    /**
     * Shown only after formatting through AppScreens.formatSize.
     */
    public final long occupiedBytes;
    /**
     * When false, the cloud part always reads as not enabled and cloudCount is ignored.
     */
    public final boolean cloudEnabled;
    /**
     * Null while cloud is enabled yields the fetch-failed text; a value such as 37 yields "云端 37 /
     * 100".
     */
    public final Integer cloudCount;
    /**
     * Wrapped in a SelectionHandler inside the grid's item lambda, not called directly here.
     */
    public final c51 onItemClick;

    public RecentScreenshotPanel(Callback4 state, boolean loading, List screenshots, boolean landscape, long occupiedBytes, boolean cloudEnabled, Integer cloudCount, c51 onItemClick) {
        this.state = state;
        this.loading = loading;
        this.screenshots = screenshots;
        this.landscape = landscape;
        this.occupiedBytes = occupiedBytes;
        this.cloudEnabled = cloudEnabled;
        this.cloudCount = cloudCount;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object d(Object scopeObject, Object composerObject, Object flagsObject) {
        b80 setModifier = u4.J;
        b80 setKeyHash = u4.M;
        b80 setLocalMap = u4.K;
        b80 setMeasurePolicy = u4.L;
        t50 scope = (t50) scopeObject;
        x80 composerArg = (x80) composerObject;
        int flags = (Integer) flagsObject;
        xn contentAlignment = u4.o;
        // Dereferences scope so that a null scope fails at once with a NullPointerException.
        scope.getClass();
        // Bits 0 and 4 of flags are examined together; flags 16 gives false and 17 gives true, and
        // both this and bit 0 go to composer.N, which gates the whole body.
        boolean changed = (flags & 17) != 16;
        int skipFlag = flags & 1;
        b61 composer = (b61) composerArg;
        if (composer.N(skipFlag, changed)) {
            List list = this.screenshots;
            Panels.section("最近截图", null, null, d4.L(-1426323464, new LambdaDispatcher(list, this.state, (byte) 15), composer), composer, 3078, 6);
            // The storage part is always present and the cloud part follows a full-width
            // semicolon; for example, enabled with 37 reads "占用 <size>；云端 37 / 100".
            String str = "占用 " + AppScreens.formatSize(this.occupiedBytes) + "；" + (!this.cloudEnabled ? "云端未开启" : this.cloudCount == null ? "云端张数获取失败" : "云端 " + this.cloudCount + " / 100");
            Callback4 callback4 = this.state;
            ve3.b(str, null, callback4.secondaryText, f02.u(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            by1 modifier = by1.a;
            sd1 nodeFactory = li1.W;
            // Loading matters only while the list is empty; once any screenshot exists the grid is
            // shown even if loading is still true.
            if (this.loading && list.isEmpty()) {
                composer.W(-705097288);
                ey1 boxModifier = g03.e(g03.d(modifier, 1.0f), 120.0f);
                lw1 boxPolicy = hp.c(contentAlignment, false);
                // The key hash, local map and materialized modifier are all read before the
                // node-setup calls that follow and are then applied in a fixed order: measure
                // policy, local map, key hash, modifier.
                int keyHash = Long.hashCode(composer.T);
                uc2 localMap = composer.l();
                ey1 materialized = q1.P(composer, boxModifier);
                q80.c.getClass();
                composer.Z();
                // Either a node is created through nodeFactory or i0 is called instead; both paths
                // then apply the same four settings.
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.i0();
                }
                fk3.r(composer, setMeasurePolicy, boxPolicy);
                fk3.r(composer, setLocalMap, localMap);
                l4.s(keyHash, composer, setKeyHash, composer);
                fk3.r(composer, setModifier, materialized);
                qi2.a(g03.m(modifier, 24.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                composer.p(true);
                composer.p(false);
            } else if (list.isEmpty()) {
                // The empty branch nests a column inside the same 120-high box, so it repeats the
                // node sequence twice, once for the box and once for the column.
                composer.W(-705088811);
                ey1 boxModifier2 = g03.e(g03.d(modifier, 1.0f), 120.0f);
                lw1 boxPolicy2 = hp.c(contentAlignment, false);
                int keyHash2 = Long.hashCode(composer.T);
                uc2 localMap2 = composer.l();
                ey1 materialized2 = q1.P(composer, boxModifier2);
                q80.c.getClass();
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.i0();
                }
                fk3.r(composer, setMeasurePolicy, boxPolicy2);
                fk3.r(composer, setLocalMap, localMap2);
                l4.s(keyHash2, composer, setKeyHash, composer);
                fk3.r(composer, setModifier, materialized2);
                vn horizontalAlignment = u4.x;
                s50 columnPolicy = q50.a(ye1.d, horizontalAlignment, composer, 48);
                int keyHash3 = Long.hashCode(composer.T);
                uc2 localMap3 = composer.l();
                ey1 materialized3 = q1.P(composer, modifier);
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.i0();
                }
                fk3.r(composer, setMeasurePolicy, columnPolicy);
                fk3.r(composer, setLocalMap, localMap3);
                l4.s(keyHash3, composer, setKeyHash, composer);
                fk3.r(composer, setModifier, materialized3);
                du0 typographyLocal = dm3.a_2;
                qf3 titleStyle = ((am3) composer.j(typographyLocal)).k;
                Callback4 callback42 = this.state;
                // Title and hint use typography entries k and l from the same local, with primary
                // and secondary text values respectively.
                ve3.b("还没有截图", null, callback42.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                ve3.b("点上方「截屏」，切到要截的页面后按悬浮按钮", null, callback42.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((am3) composer.j(typographyLocal)).l, composer, 6, 0, 131066);
                l4.x(composer, true, true, false);
            } else {
                composer.W(-382323753);
                // The stored count object is rebuilt from 20 whenever composer.d reports a change
                // for the list size or the slot still holds w80.a; otherwise the object read back
                // is reused unchanged.
                boolean d = composer.d(list.size());
                Object K = composer.K();
                vj empty = w80.a;
                if (d || K == empty) {
                    K = l4.f(20, composer);
                }
                ta2 visibleCount = (ta2) K;
                // Only the items returned for visibleCount.g() go into the grid; the comparison
                // below uses this list's size against the full list.
                List visible = u40.J0(list, visibleCount.g());
                VideoPlayerUi.grid(visible, this.landscape ? 5 : 2, null, 0.0f, 0.0f, d4.L(-425380471, new SelectionHandler(this.onItemClick, (byte) 1), composer), composer, 196608);
                // 还有未显示的截图时，网格下方多一个按钮
                if (list.size() > visible.size()) {
                    composer.W(-381919606);
                    // The button action is rebuilt only when composer.f flags visibleCount or no
                    // stored value exists, so one StateActions is reused while the same state
                    // object is kept.
                    boolean stateChanged = composer.f(visibleCount);
                    Object K2 = composer.K();
                    if (stateChanged || K2 == empty) {
                        K2 = new StateActions(visibleCount, (byte) 14);
                        composer.f0(K2);
                    }
                    // The button gets a full-width modifier with an 8.0f offset argument, and its
                    // content lambda receives both the full list and the visible sublist.
                    d1.l((r41) K2, ak0.d0(g03.d(modifier, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13), false, null, null, null, null, d4.L(-158081395, new ContentLambdas(list, visible, (byte) 1), composer), composer, 805306368, 508);
                    composer.p(false);
                } else {
                    // The no-button path still makes its own W and p pair with a distinct key, so
                    // both paths issue the same pairing of calls.
                    composer.W(-381614969);
                    composer.p(false);
                }
                composer.p(false);
            }
        } else {
            // Reached when composer.N returns false; the body is skipped entirely.
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
