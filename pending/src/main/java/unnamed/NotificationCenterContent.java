/*
 * Builds a notification center panel, with a single class filling two roles chosen by kind. Kind 0
 * draws a rounded, bordered surface in the page colors. Its content is a new instance with kind 1,
 * which receives the same page, items, empty text, tick and click handler. Kind 1 lays out a
 * padded column: a header whose trailing part is built from tick and the items, a one-line note, a
 * divider, and then either the empty text or a scrollable column holding one row per item.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class NotificationCenterContent implements g51 {
    /**
     * 0 selects the outer surface and any other value selects the inner column.
     */
    public final byte kind;
    public final String emptyText;
    /**
     * Only forwarded to the header's trailing content; f reads it nowhere else.
     */
    public final long tick;
    public final c51 onItemClick;
    public final Callback4 page;
    /**
     * Each element is cast to AppNotice when it is drawn, so every entry must be of that type.
     */
    public final List items;

    public NotificationCenterContent(Callback4 page, List items, String emptyText, long tick, c51 onItemClick, byte kind) {
        this.kind = kind;
        this.page = page;
        this.items = items;
        this.emptyText = emptyText;
        this.tick = tick;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        int kind = this.kind;
        mm3 unit = mm3.a;
        c51 onItemClick = this.onItemClick;
        List list = this.items;
        Callback4 callback4 = this.page;
        by1 modifierCompanion = by1.a;
        switch (kind) {
            case 0: {
                x80 composer = (x80) composerObj;
                int changed = ((Integer) changedObj).intValue();
                b61 composerImpl = (b61) composer;
                // The branch body runs only when N accepts the bits derived from changed.
                // Otherwise Q is called and nothing else happens in this pass.
                if (composerImpl.N(changed & 1, (changed & 3) != 2)) {
                    float cornerRadius = 20;
                    // The surface takes callback4.surfaceColor and callback4.borderColor. Its
                    // content is a kind-1 instance, so the inner column is drawn by this same
                    // class.
                    u63.a(g03.q(modifierCompanion, 680), on2.a(cornerRadius), callback4.surfaceColor, 0L, 0.0f, d3.d(1, callback4.borderColor), d4.L(-712772694, new NotificationCenterContent(callback4, list, this.emptyText, this.tick, onItemClick, (byte) 1), composerImpl), composerImpl, 12582918, 56);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            default: {
                x80 composer2 = (x80) composerObj;
                int changed = ((Integer) changedObj).intValue();
                b61 composerImpl = (b61) composer2;
                if (composerImpl.N(changed & 1, (changed & 3) != 2)) {
                    ey1 paddedModifier = ak0.Z(modifierCompanion, 16);
                    xj spacing = new xj(12, true, new a((byte) 4));
                    vn start = u4.w;
                    // The header column and the item column below share the start alignment held
                    // in start.
                    s50 measurePolicy = q50.a(spacing, start, composerImpl, 0);
                    int compositeKeyHash = Long.hashCode(composerImpl.T);
                    uc2 localMap = composerImpl.l();
                    ey1 modifier = q1.P(composerImpl, paddedModifier);
                    q80.c.getClass();
                    composerImpl.Z();
                    if (composerImpl.S) {
                        composerImpl.k(li1.W);
                    } else {
                        composerImpl.i0();
                    }
                    fk3.r(composerImpl, u4.L, measurePolicy);
                    fk3.r(composerImpl, u4.K, localMap);
                    fk3.r(composerImpl, u4.M, Integer.valueOf(compositeKeyHash));
                    fk3.p(composerImpl);
                    fk3.r(composerImpl, u4.J, modifier);
                    // The header's trailing slot is a NotificationHeaderTrailing built from tick
                    // and the items list.
                    d3.v("通知中心", null, null, d4.L(222768017, new NotificationHeaderTrailing(this.tick, list), composerImpl), composerImpl, 3078, 6);
                    ve3.b("只展示需要处理的事项 · 页面在后台每 15 秒复查一次", null, callback4.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((am3) composerImpl.j(dm3.a_2)).l, composerImpl, 6, 0, 131066);
                    d1.k(0, 0, 3, callback4.dividerColor, composerImpl, null);
                    // An empty list shows only emptyText. Otherwise the items go into a full-width
                    // column whose height is bounded through g03.g and which scrolls. Each branch
                    // begins with W under its own key.
                    if (list.isEmpty()) {
                        composerImpl.W(-1370034104);
                        f02.a(this.emptyText, composerImpl, 0);
                        composerImpl.p(false);
                    } else {
                        composerImpl.W(-1369942716);
                        ey1 scrollModifier = jv3.f0(g03.g(g03.d(modifierCompanion, 1.0f), 0, 460, 1), jv3.c0(composerImpl), true);
                        s50 listMeasurePolicy = q50.a(new xj(8, true, new a((byte) 4)), start, composerImpl, 0);
                        int listKeyHash = Long.hashCode(composerImpl.T);
                        uc2 listLocalMap = composerImpl.l();
                        ey1 listModifier = q1.P(composerImpl, scrollModifier);
                        composerImpl.Z();
                        if (composerImpl.S) {
                            composerImpl.k(li1.W);
                        } else {
                            composerImpl.i0();
                        }
                        fk3.r(composerImpl, u4.L, listMeasurePolicy);
                        fk3.r(composerImpl, u4.K, listLocalMap);
                        TextFormat.setKeyHash(listKeyHash, composerImpl, u4.M, composerImpl);
                        Iterator iterator = TextFormat.setModifierAndIterate(composerImpl, listModifier, u4.J, 985610579, list);
                        while (iterator.hasNext()) {
                            // The cast to AppNotice runs for every element, so a list holding any
                            // other type fails here with a ClassCastException.
                            f02.b((AppNotice) iterator.next(), onItemClick, composerImpl, 8);
                        }
                        TextFormat.endGroups(composerImpl, false, true, false);
                    }
                    // Called on both the empty and non-empty paths, after the branch-specific
                    // calls.
                    composerImpl.p(true);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
        }
    }
}
