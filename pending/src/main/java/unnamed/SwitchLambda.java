/*
 * Packs many two-argument callbacks into one g51 implementation. Each instance stores one captured
 * object and a kind byte, and f casts the captured object and both arguments to the types that
 * kind expects before running that branch. Most branches take a composer and an int flag word:
 * they either call a routine with the captured data or call impl.Q() when impl.N rejects the
 * flags. Other branches compare rectangles, filter saveable lists, compute three column widths or
 * forward values to state objects. If kind does not match the type of the captured object, f
 * throws a ClassCastException; construction does not.
 */
package unnamed;

import android.app.Activity;
import android.graphics.RectF;

import cn.fenvedor.app.ui.cast.CarPlayPassengerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class SwitchLambda implements g51 {
    /**
     * Selects the switch branch in f. Values 0 to 28 have their own case, and any other byte,
     * including negative ones, falls to the default branch.
     */
    public final byte kind;
    /**
     * Holds the single object each branch reads. Its required type depends on kind, for example
     * SectionData for 0 or wj for 26.
     */
    public final Object captured;

    public SwitchLambda(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    public SwitchLambda(Object captured, int flags, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Always produces kind 26 and keeps only arrangement as the captured wj.
     */
    public SwitchLambda(v71 cells, wj arrangement) {
        this.kind = 26;
        this.captured = arrangement;
    }

    @Override
    public final Object f(Object first, Object second) {
        byte kind = this.kind;
        Object none = null;
        // Loop counter starting at zero, shared by branches 26 and 28.
        int index = 0;
        mm3 unit = mm3.a;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                {
                    SectionData data = (SectionData) captured;
                    x80 composer = (x80) first;
                    int flags = (Integer) second;
                    // The low two bits of flags drive the check. Flags 2 gives changed false with
                    // bit 0 clear, while flags 3 gives changed true with bit 0 set. The same test
                    // repeats in every composer branch below.
                    boolean changed = (flags & 3) != 2;
                    b61 impl = (b61) composer;
                    // When impl.N returns true the section is passed to SectionViews.section;
                    // otherwise impl.Q() is called instead. Either way the unit value is returned.
                    if (impl.N(flags & 1, changed)) {
                        SectionViews.section(data, SectionDefaults.base, impl, 56);
                    } else {
                        impl.Q();
                    }
                    return unit;
                }
            case 1:
                {
                    ContentBlock block = (ContentBlock) captured;
                    x80 composer = (x80) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    b61 impl = (b61) composer;
                    if (impl.N(flags & 1, changed)) {
                        // block.draw receives a fixed 0 as its flag argument rather than the
                        // incoming flags.
                        block.draw(impl, 0);
                    } else {
                        impl.Q();
                    }
                    return unit;
                }
            case 2:
                {
                    eu2 node = (eu2) captured;
                    float x = (Float) first;
                    float y = (Float) second;
                    // Starts work through n4.G on node.H0(), with a y1 carrying the node and both
                    // coordinates, and reports true at once without waiting for that work.
                    n4.G(node.H0(), null, null, new y1(node, x, y, null), 3);
                    return Boolean.TRUE;
                }
            case 3:
                {
                    ne3 mode = (ne3) captured;
                    RectF firstBounds = (RectF) first;
                    RectF secondBounds = (RectF) second;
                    tk2 firstRect = AppUtils.toRect(firstBounds);
                    tk2 secondRect = AppUtils.toRect(secondBounds);
                    boolean result;
                    // When mode.a is 0, firstRect is checked against secondRect with h. Any other
                    // value passes firstRect.c() to secondRect.a, so the roles of the two
                    // rectangles swap.
                    switch (mode.a) {
                        case 0:
                            result = firstRect.h(secondRect);
                            break;
                        default:
                            result = secondRect.a(firstRect.c());
                            break;
                    }
                    return result;
                }
            case 4:
                {
                    tw2 state = (tw2) captured;
                    io2 scope = (io2) first;
                    Long value = (Long) second;
                    // Passes the value through unchanged when uw2.a accepts it for this state, and
                    // yields null otherwise.
                    return uw2.a(state, value.longValue()) ? value : none;
                }
            case 5:
                {
                    ArrayList unmapped = (ArrayList) captured;
                    x80 composer = (x80) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    b61 impl = (b61) composer;
                    if (impl.N(flags & 1, changed)) {
                        // An empty list picks the first fixed message. Otherwise the count of
                        // unmapped entries is joined between two text fragments, so three entries
                        // put 3 in the middle.
                        ve3.b(unmapped.isEmpty() ? "\u76f8\u673a\u6620\u5c04\u6b63\u5e38"
                                : TextJoiner.join("\u6709 ", unmapped.size(), " \u8def\u76f8\u673a\u5bf9\u4e0d\u4e0a"), null, 0L, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                    } else {
                        impl.Q();
                    }
                    return unit;
                }
            case 6:
                {
                    CardData data = (CardData) captured;
                    x80 composer = (x80) first;
                    ((Integer) second).getClass();
                    CardViews.card(data, composer, AppUtils.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    // The cast requires a CarPlayPassengerActivity, so another Activity type fails
                    // here even though the variable is typed Activity.
                    Activity activity = (CarPlayPassengerActivity) captured;
                    int firstValue = (Integer) first;
                    int secondValue = (Integer) second;
                    int stability = CarPlayPassengerActivity.stability;
                    // runOnUiThread runs the task at once if called on the UI thread and queues it
                    // otherwise. In the queued case this branch returns before the task has run.
                    activity.runOnUiThread(new ActivityTask(activity, firstValue, secondValue, (byte) 0));
                    return unit;
                }
            case 8:
                {
                    StatusData data = (StatusData) captured;
                    x80 composer = (x80) first;
                    ((Integer) second).getClass();
                    // Unlike the sibling branches, this passes updateChangedFlags(9) rather than
                    // 1.
                    StatusViews.status(data, composer, AppUtils.updateChangedFlags(9));
                    return unit;
                }
            case 9:
                {
                    CameraOpenError error = (CameraOpenError) captured;
                    x80 composer = (x80) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    b61 impl = (b61) composer;
                    if (impl.N(flags & 1, changed)) {
                        // error.idMissing chooses between two fixed messages.
                        ve3.b(error.idMissing ? "\u76f8\u673a ID \u5728\u672c\u8f66\u4e0d\u5b58\u5728"
                                : "\u76f8\u673a\u6253\u4e0d\u5f00", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, impl, 0, 0, 262142);
                    } else {
                        impl.Q();
                    }
                    return unit;
                }
            case 10:
                {
                    ContentSection section = (ContentSection) captured;
                    x80 composer = (x80) first;
                    ((Integer) second).getClass();
                    // Like branch 6, this type-checks the incoming flags and then passes a fixed
                    // value instead.
                    section.draw(composer, AppUtils.updateChangedFlags(1));
                    return unit;
                }
            case 11:
                {
                    // Expands composed modifier elements while folding the chain.
                    x80 composer = (x80) captured;
                    ey1 accumulated = (ey1) first;
                    ey1 element = (cy1) second;
                    // Only v80 elements are replaced; any other element is folded in as it is.
                    if (element instanceof v80) {
                        h51 factory = ((v80) element).i;
                        nl3.J(3, factory);
                        // The factory result, built from by1.a and the same composer, is cast to
                        // ey1 and passed through q1.O before it replaces element.
                        element = q1.O(composer, (ey1) factory.d(by1.a, composer, 0));
                    }
                    // accumulated.d is always applied to the element, whether or not it was
                    // replaced, so each call of the fold adds one element.
                    return accumulated.d(element);
                }
            case 12:
                {
                    ll2 tracker = (ll2) captured;
                    ((Integer) first).getClass();
                    if (second instanceof h80) {
                        h80 node = (h80) second;
                        // The node set on tracker.h is created on the first h80 seen and reused on
                        // later calls.
                        f12 nodes = tracker.h;
                        if (nodes == null) {
                            f12 empty = op2.a;
                            nodes = new f12();
                            tracker.h = nodes;
                        }
                        nodes.k(node);
                        // Each h80 is both added to tracker.h and passed to tracker.f.b.
                        tracker.f.b(node);
                    }
                    // The three type checks are independent. A value matching several types is
                    // handled by each matching check, in order.
                    if (second instanceof g61) {
                        tracker.e((g61) second);
                    }
                    if (second instanceof sj2) {
                        ((sj2) second).c();
                    }
                    return unit;
                }
            case 13:
                {
                    DetailData data = (DetailData) captured;
                    x80 composer = (x80) first;
                    ((Integer) second).getClass();
                    DetailViews.detail(data, composer, AppUtils.updateChangedFlags(1));
                    return unit;
                }
            case 14:
                {
                    WriteFailure failure = (WriteFailure) captured;
                    x80 composer = (x80) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    b61 impl = (b61) composer;
                    if (impl.N(flags & 1, changed)) {
                        // The fixed suffix is appended with concat, which throws if
                        // failure.message is null.
                        ve3.b(failure.message.concat("\n\n\u5efa\u8bae\u6309\u987a\u5e8f\u6392\u67e5\uff1a\n\u2460 \u628a\u300c\u5b58\u50a8\u4f4d\u7f6e\u300d\u6539\u4e3a\u5185\u7f6e\u5b58\u50a8\uff1b\n\u2461 \u4ecd\u7528 U \u76d8\u7684\u8bdd\uff0c\u6362\u4e00\u4e2a\u76d8\u6216\u6362 USB \u53e3\uff08\u6389\u76d8/\u5199\u5931\u8d25\u591a\u534a\u662f\u76d8\u6216\u4f9b\u7535\u7684\u95ee\u9898\uff09\uff1b\n\u2462 \u628a\u5206\u8fa8\u7387\u964d\u5230 720P\uff0c\u51cf\u5c11\u56db\u8def\u603b\u5199\u5165\u91cf\u3002"),
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                    } else {
                        impl.Q();
                    }
                    return unit;
                }
            case 15:
                {
                    StorageSpeed speed = (StorageSpeed) captured;
                    x80 composer = (x80) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    b61 impl = (b61) composer;
                    if (impl.N(flags & 1, changed)) {
                        // Locale.CHINA fixes how %.1f renders, so a speed of 5.27 prints as 5.3
                        // with a dot. The second format argument is always 8.
                        ve3.b(String.format(Locale.CHINA,
                                "\u5f53\u524d\u5b58\u50a8\u4f4d\u7f6e\u5199\u5165\u901f\u5ea6\u4e3a %.1f MB/s\uff0c\u4f4e\u4e8e %d MB/s \u53ca\u683c\u7ebf\u3002\u7ee7\u7eed\u5f55\u5236\u53ef\u80fd\u5bfc\u81f4\u5361\u987f\u3001\u4e22\u5e27\uff0c\u4e25\u91cd\u65f6\u5f71\u54cd\u8f66\u673a\u6b63\u5e38\u8fd0\u884c\u3002\n\u5efa\u8bae\u5207\u6362\u4e3a\u5185\u7f6e\u5b58\u50a8\uff0c\u6216\u5c06\u5206\u8fa8\u7387\u8c03\u6574\u4e3a 720P\u3002\n\n\u662f\u5426\u4ecd\u8981\u5f00\u59cb\u5f55\u5236\uff1f",
                                Arrays.copyOf(new Object[]{Double.valueOf(speed.mbPerSecond), Integer.valueOf(8)}, 2)), null, 0L, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                    } else {
                        impl.Q();
                    }
                    return unit;
                }
            case 16:
                {
                    ChannelCount channels = (ChannelCount) captured;
                    x80 composer = (x80) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    b61 impl = (b61) composer;
                    if (impl.N(flags & 1, changed)) {
                        // The text is the count followed by a fixed suffix, so a count of 4 gives
                        // 4 and then the suffix. Unlike the other text branches, this passes
                        // ((am3) impl.j(dm3.a_2)).m in the slot before impl and uses a different
                        // last argument.
                        ve3.b(channels.count + "\u8def", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((am3) impl.j(dm3.a_2)).m, impl, 0, 0, 131070);
                    } else {
                        impl.Q();
                    }
                    return unit;
                }
            case 17:
                {
                    p33 result = (p33) captured;
                    ge1 firstValue = (ge1) first;
                    ge1 secondValue = (ge1) second;
                    // Returns the same captured p33 on every call, whatever the arguments are.
                    return result;
                }
            case 18:
                {
                    NamedItem item = (NamedItem) captured;
                    x80 composer = (x80) first;
                    ((Integer) second).getClass();
                    b61 impl = (b61) composer;
                    // impl.W and impl.p(false) bracket the read of item.name. The name itself is
                    // returned instead of the unit value.
                    impl.W(666084174);
                    String name = item.name;
                    impl.p(false);
                    return name;
                }
            case 19:
                {
                    ContentPart part = (ContentPart) captured;
                    x80 composer = (x80) first;
                    ((Integer) second).getClass();
                    part.draw(composer, AppUtils.updateChangedFlags(1));
                    return unit;
                }
            case 20:
                {
                    xk2 state = (xk2) captured;
                    uf2 change = (uf2) first;
                    float amount = (Float) second;
                    // change.a() runs before amount is stored in state.e.
                    change.a();
                    state.e = amount;
                    return unit;
                }
            case 21:
                {
                    LabeledOption option = (LabeledOption) captured;
                    x80 composer = (x80) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    b61 impl = (b61) composer;
                    if (impl.N(flags & 1, changed)) {
                        // option.getLabel() is read only when impl.N accepts the flags.
                        ve3.b(option.getLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0,
                                262142);
                    } else {
                        impl.Q();
                    }
                    return unit;
                }
            case 22:
                {
                    x80 composer = (x80) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    b61 impl = (b61) composer;
                    if (impl.N(flags & 1, changed)) {
                        throw null;
                    }
                    impl.Q();
                    return unit;
                }
            case 23:
                {
                    TextItem item = (TextItem) captured;
                    x80 composer = (x80) first;
                    int flags = (Integer) second;
                    boolean changed = (flags & 3) != 2;
                    b61 impl = (b61) composer;
                    if (impl.N(flags & 1, changed)) {
                        ve3.b(item.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                    } else {
                        impl.Q();
                    }
                    return unit;
                }
            case 24:
                {
                    PreviewData data = (PreviewData) captured;
                    x80 composer = (x80) first;
                    ((Integer) second).getClass();
                    PreviewViews.preview(data, composer, AppUtils.updateChangedFlags(1));
                    return unit;
                }
            case 25:
                {
                    ContentPane pane = (ContentPane) captured;
                    x80 composer = (x80) first;
                    ((Integer) second).getClass();
                    pane.draw(composer, AppUtils.updateChangedFlags(1));
                    return unit;
                }
            case 26:
                {
                    // Splits the available width into three columns, giving the remainder to the first ones.
                    wj arrangement = (wj) captured;
                    nm0 density = (nm0) first;
                    ia0 constraints = (ia0) second;
                    // An unbounded width of Integer.MAX_VALUE triggers dd1.a with a message. If
                    // that call returns, the same width is still used below.
                    if (ia0.h(constraints.a) == Integer.MAX_VALUE) {
                        dd1.a("LazyVerticalGrid's width should be bound by parent.");
                    }
                    int width = ia0.h(constraints.a);
                    // Two gaps are removed for three columns. With a width of 1000 and density.U
                    // giving 16, this leaves 968: base is 322, remainder is 2, and the sizes are
                    // 323, 323 and 322, which always sum to available.
                    int available = width - density.U(arrangement.a()) * 2;
                    int base = available / 3;
                    int remainder = available % 3;
                    ArrayList list = new ArrayList<>(3);
                    for (int column = 0; column < 3; column++) {
                        list.add(Integer.valueOf((column < remainder ? 1 : 0) + base));
                    }
                    // Copies the boxed sizes into an int array, using the shared index as the
                    // write position.
                    int[] sizes = new int[list.size()];
                    int size = list.size();
                    int position = 0;
                    while (position < size) {
                        Object item = list.get(position);
                        position++;
                        sizes[index] = ((Number) item).intValue();
                        index++;
                    }
                    int[] offsets = new int[sizes.length];
                    // arrangement.b fills offsets for each column from the full width and the
                    // sizes, laid out with uh1.Ltr.
                    arrangement.b(density, width, sizes, uh1.Ltr, offsets);
                    // The result pairs the column sizes with their offsets.
                    return new iu0(sizes, offsets);
                }
            case 27:
                {
                    il3 state = (il3) captured;
                    x80 composer = (x80) first;
                    ((Integer) second).getClass();
                    nl3.k(state, composer, AppUtils.updateChangedFlags(1));
                    return unit;
                }
            case 28:
                {
                    // Saves the list only if every item can be stored by the registry.
                    g51 save = (g51) captured;
                    io2 scope = (io2) first;
                    // The wrapped saver produces the list first, and each item is then checked
                    // against scope.f.
                    List list = (List) save.f(scope, second);
                    int size = list.size();
                    for (; index < size; index++) {
                        Object item = list.get(index);
                        // Null items are never checked, and when scope.f is null no item is
                        // checked at all.
                        if (item != null) {
                            mo2 registry = scope.f;
                            if (registry != null && !registry.b(item)) {
                                // A rejected item at position 2 fails the whole save with the text
                                // item at index 2 can't be saved:, followed by the item.
                                String message = "item at index " + index + " can't be saved: " + item;
                                throw new IllegalArgumentException(message.toString());
                            }
                        }
                    }
                    // An empty list saves as null, and a non-empty one is copied into a new
                    // ArrayList.
                    return !list.isEmpty() ? new ArrayList<>(list) : none;
                }
            default:
                {
                    nc3 handler = (nc3) captured;
                    uf2 change = (uf2) first;
                    // Reads field a from the n52 second argument and passes it to handler.e.
                    handler.e(((n52) second).a);
                    return unit;
                }
        }
    }
}
