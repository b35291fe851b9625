/*
 * Keeps two untyped slots, primary and secondary, whose contents the chosen constructor sets and
 * which each method casts to the types it needs. That lets one class serve unrelated roles:
 * refreshing layout nodes, parsing SVG-style path strings into segment objects, applying
 * edit-command batches to a text buffer, storing recorder settings, sending trip telemetry,
 * caching platform services, and implementing several small interfaces by delegating to the slots.
 * Several methods replace slot contents as they run, such as the reused float buffer, the reused
 * node array, the last edit state and the running offset animation. An instance therefore only
 * works with the methods that match how it was built.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiServiceHolder implements i40, dv0, y01, n63, gv, e82, dp2 {
    public static volatile MultiServiceHolder INSTANCE;
    public static final InstallerProvider DEFAULT_CONFIG = new InstallerProvider((byte) 5);
    /**
     * What primary and secondary hold depends on the constructor used; every method casts them
     * blindly, so calling a method on an instance built for another role fails with
     * ClassCastException.
     */
    public Object primary;
    public Object secondary;

    public MultiServiceHolder() {
    }

    /**
     * The char only selects this overload; only the context is kept, and secondary stays null
     * until getClipboardManager or getAutofillManager fills it on first use.
     */
    public MultiServiceHolder(Context context, char c) {
        this.primary = context;
    }

    public MultiServiceHolder(View view) {
        this.primary = view;
        // Secondary holds the value built by nr0.A, which getInputMethodManager later reads
        // through getValue().
        this.secondary = nr0.A(hm1.NONE, new o5(this, (byte) 19));
    }

    public MultiServiceHolder(Context context, byte b) {
        // Tag 2 keeps the given context with an empty concurrent map; every other tag keeps the
        // application context plus the ConfigStore2 instance that loadRecorderSettings and
        // saveRecorderSettings read and write.
        switch (b) {
            case 2:
                this.primary = context;
                this.secondary = new ConcurrentHashMap();
                return;
            default:
                this.primary = context.getApplicationContext();
                this.secondary = ConfigStore2.holder.getInstance(context);
                return;
        }
    }

    public MultiServiceHolder(byte b) {
        // The tag picks which pair of objects to create; a tag not listed falls to the default,
        // which puts a new pq3(true) in both slots.
        switch (b) {
            case 12: {
                ml3 converter = cw1.q0;
                Float zero = 0.0F;
                this.secondary = new ff(converter, zero, (lf) converter.a.h(zero), Long.MIN_VALUE, Long.MIN_VALUE,
                                                false);
                return;
            }
            case 15:
                this.primary = new e12();
                this.secondary = new e12();
                return;
            case 16:
                this.primary = new m12(new li1[16]);
                return;
            case 20:
                // Starting buffer for parsePathData; it holds up to 64 numbers before that method
                // swaps in a bigger one.
                this.secondary = new float[64];
                return;
            case 23:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                return;
            case 25:
                this.primary = new ArrayList();
                this.secondary = new ArrayList();
                return;
            case 29:
                this.secondary = lh3.Uninitialized;
                return;
            default:
                this.primary = new pq3(true);
                this.secondary = new pq3(true);
                return;
        }
    }

    public MultiServiceHolder(Object obj, Object obj2) {
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Recursive pass over a node and its children that runs only while li.T is positive. For a
     * node that is idle, whose three flag checks are false, whose U is false and whose J() is
     * true, it visits every delegate carrying bit 256. It then clears S and recurses into each
     * child listed by li.z().
     */
    public static void updateLayoutNode(li1 li) {
        if (li.T > 0) {
            if (li.K.d == hi1.Idle && !li.p() && !li.q() && !li.U && li.J()) {
                dy1 f = li.J.f;
                // The h mask on the head delegate shows whether any delegate further along the
                // chain carries bit 256; if not, the whole walk is skipped.
                if ((f.h & 256) != 0) {
                    while (f != null) {
                        if ((f.g & 256) != 0) {
                            dy1 dy = f;
                            m12 m = null;
                            // Depth-first walk over one delegate and its nested delegates. x61
                            // entries receive z(d3.a0(x, 256)); am0 entries expand into their
                            // children that carry bit 256.
                            while (dy != null) {
                                if (dy instanceof x61) {
                                    x61 x = (x61) dy;
                                    x.z(d3.a0(x, 256));
                                } else if ((dy.g & 256) != 0 && (dy instanceof am0)) {
                                    int i = 0;
                                    for (dy1 child = ((am0) dy).t; child != null; child = child.j) {
                                        if ((child.g & 256) != 0) {
                                            i++;
                                            // A single matching child is visited next without
                                            // using the vector; a second match moves the held
                                            // child and every later match into m, which is only
                                            // allocated at that point.
                                            if (i == 1) {
                                                dy = child;
                                            } else {
                                                if (m == null) {
                                                    m = new m12(new dy1[16]);
                                                }
                                                if (dy != null) {
                                                    m.b(dy);
                                                    dy = null;
                                                }
                                                m.b(child);
                                            }
                                        }
                                    }
                                    if (i == 1) {
                                        // With exactly one matching child, dy already points to
                                        // it, so the loop goes round again without asking d3.Y for
                                        // a node.
                                        continue;
                                    }
                                }
                                // d3.Y(m) provides the next node to visit from the pending vector,
                                // and the walk ends once it yields null.
                                dy = d3.Y(m);
                            }
                        }
                        // Stop once no delegate further down the chain has bit 256, so the rest of
                        // the chain is not walked for nothing.
                        if ((f.h & 256) == 0) {
                            break;
                        }
                        f = f.j;
                    }
                }
            }
            // S is cleared before recursing, so this node is already marked as handled while its
            // children are processed.
            li.S = false;
            m12 m = li.z();
            Object[] e = m.e;
            int g = m.g;
            for (int i = 0; i < g; i++) {
                updateLayoutNode((li1) e[i]);
            }
        }
    }

    /**
     * Sends nothing when fast telemetry is off for the stored context or when the list is empty.
     * Otherwise it sends one event, for example {"tripIds":[3,7]} for ids 3 and 7.
     */
    public final void sendTripDeleted(ArrayList arrayList) throws JSONException {
        EventReporter e = (EventReporter) this.primary;
        if (!AppBootstrap.isFastTelemetryEnabled((Context) this.secondary) || arrayList.isEmpty()) {
            return;
        }
        JSONObject object = new JSONObject();
        JSONArray tripIds = new JSONArray(arrayList);
        object.put("tripIds", tripIds);
        String payload = object.toString();
        // getClass() on the payload throws NullPointerException if toString() had returned null,
        // before anything is queued.
        payload.getClass();
        e.enqueue("trip_delete", payload);
        // The flush right after queuing pushes the event out at once rather than leaving it in the
        // queue.
        e.flush();
    }

    public final void refreshToolbar() {
        // Secondary must have been moved off Uninitialized (it starts there under constructor tag
        // 29); otherwise the message is passed to dd1.c before going on.
        if (((lh3) this.secondary) == lh3.Uninitialized) {
            dd1.c("ToolbarRequester is not initialized.");
        }
        jc3 e = (jc3) this.primary;
        if (e != null && e.r) {
            wf1 y = e.y;
            // A new job is launched only when there is none stored in e.y or its b() returns
            // false, so at most one job started here is held at a time.
            if (y == null || !y.b()) {
                dc3 handler = (dc3) d3.L(e, ec3.b);
                if (handler != null) {
                    // The handle returned by n4.G is stored back in e.y so the next call can see
                    // that a job is already there.
                    e.y = n4.G(e.H0(), null, vc0.UNDISPATCHED, new ji(e, handler, null, (byte) 5), 1);
                }
            }
        }
    }

    /**
     * Calls a(null) on any running animation handle held in primary, then puts a fresh ff starting
     * at 0 in secondary, so the next animateOffsetBy starts from zero.
     */
    public final void resetOffset() {
        wf1 e = (y33) this.primary;
        if (e != null) {
            e.a(null);
        }
        this.secondary = new ff(cw1.q0, Float.valueOf(0.0f), null, 60);
    }

    public final void animateOffsetBy(float f, nm0 nm, rc0 rc) {
        // Deltas no larger than nm.E(1.0f), one unit turned into pixels, are ignored, so tiny
        // moves start no animation.
        if (f <= nm.E(1.0f)) {
            return;
        }
        c23 previous = AppBootstrap.E();
        c51 observer = previous != null ? previous.e() : null;
        // The snapshot taken by E() is replaced by P(previous) for the duration of the read, and
        // the finally block always restores it through a0, even if building the animation throws.
        c23 current = AppBootstrap.P(previous);
        try {
            float floatValue = ((Number) ((ff) this.secondary).f.getValue()).floatValue();
            wf1 e = (y33) this.primary;
            if (e != null) {
                e.a(null);
            }
            ff animatedState = (ff) this.secondary;
            // If the current state's j flag is set, it is rebuilt by q1.v with target value minus
            // f; for example, value 10 and f 4 give a state at 6. Otherwise a new state starts at
            // -f.
            if (animatedState.j) {
                this.secondary = q1.v(animatedState, floatValue - f, 0.0f, 30);
            } else {
                this.secondary = new ff(cw1.q0, Float.valueOf(-f), null, 60);
            }
            // The newly launched job replaces the handle in primary, whose old job was already
            // told a(null) above, so only the newest animation stays held.
            this.primary = n4.G(
                    rc, null, null, new vg0(this, null, (byte) 4), 3);
        } finally {
            AppBootstrap.a0(previous, current, observer);
        }
    }

    /**
     * Requires the tag-25 layout, where both slots are ArrayLists.
     */
    public final void addPendingList(ArrayList arrayList) {
        ((ArrayList) this.secondary).add(arrayList);
    }

    /**
     * Appends pair.first to the primary list and pair.second to the secondary list, keeping the
     * two lists in step.
     */
    public final void mergeLists(ListPair pair) {
        ((ArrayList) this.primary).addAll(pair.first);
        ((ArrayList) this.secondary).addAll(pair.second);
    }

    @Override
    public final Object a() {
        // Returns the span holder that h builds on demand; it is null until h has applied at least
        // one span.
        return (rm3) this.primary;
    }

    @Override
    public final void b(m63 m) {
        t02 f = (t02) this.secondary;
        f.a();
        y02 slots = (y02) m.f;
        Object[] keys = slots.b;
        long[] links = slots.c;
        int next;
        // The walk follows the slot chain from slots.e until the Integer.MAX_VALUE end marker.
        for (int i = slots.e; i != Integer.MAX_VALUE; i = next) {
            // The index of the following entry is packed into the link word
            next = (int) (links[i] >> 31 & 0x7fffffffL);
            Object obj = keys[i];
            Object obj2 = ((tk1) this.primary).b(obj);
            int d = f.d(obj2);
            int count = d >= 0 ? f.c[d] : 0;
            // Removing the current key is allowed because next was read from its link word
            // beforehand, so the walk still reaches the rest of the chain.
            if (count == 7) {
                m.remove(obj);
            } else {
                count++;
                f.g(count, obj2);
            }
        }
    }

    @Override
    public final Object c(Object obj) {
        return ((c51) this.secondary).h(obj);
    }

    @Override
    public final void cancel() {
        // compareAndSet(1, 1) succeeds only when the value is already 1; in every other case
        // primary's a() is called.
        if (!((rk) this.secondary).compareAndSet(1, 1)) {
            ((zg) this.primary).a();
        }
    }

    @Override
    public final Object d(z01 z1, hb0 hb) {
        // Wraps the collector and secondary in a te with a fresh wk2 and hands it to primary; a
        // suspended result is passed up unchanged, and any other result turns into mm3.a.
        wk2 wk = new wk2();
        Object d = ((sz) this.primary).d(new te(wk, z1, (hw) this.secondary, (byte) 1),
                hb);
        if (d == sc0.COROUTINE_SUSPENDED) {
            return d;
        }
        return mm3.a;
    }

    @Override
    public final List f(Integer num) {
        // The delegate in primary always supplies the base list, asked with null, whatever num is.
        List f = ((e82) this.primary).f(null);
        n13 f2 = (n13) this.secondary;
        int i = f2.v;
        // A negative v leaves nothing to add, so the base list is returned as is; otherwise the
        // item built by z.h from f2, num and v is joined with it through u40.E0.
        if (i < 0) {
            return f;
        }
        return u40.E0(z.h(f2, num, i, f2.D(i, f2.b)), f);
    }

    @Override
    public final boolean g() {
        return ((e82) this.primary).g();
    }

    @Override
    public final boolean h(CharSequence charSequence, int i, int i2, ul3 ul) {
        // When bit 4 of ul.c is set, no span is added, yet true is still returned.
        if ((ul.c & 4) > 0) {
            return true;
        }
        if (((rm3) this.primary) == null) {
            // The span holder is made once per instance: a Spannable input is wrapped directly,
            // any other sequence is copied into a SpannableString, and later calls add spans to
            // that same holder.
            this.primary = new rm3(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((vj) this.secondary).getClass();

        vl3 span = new vl3(ul);
        ((rm3) this.primary).setSpan(span, i, i2, 33);
        return true;
    }

    @Override
    public final boolean i(Object obj, Object obj2) {
        tk1 e = (tk1) this.primary;
        // Two objects count as equal when their keys, mapped through the same tk1, match by ye1.C.
        return ye1.C(e.b(obj), e.b(obj2));
    }

    @Override
    public final Object j(io2 io, Object obj) {
        return ((g51) this.primary).f(io, obj);
    }

    /**
     * Applies each command to the buffer in secondary, in list order, then builds a new je3 from
     * the buffer's text, selection and composition. That je3 becomes primary, so primary must hold
     * the previous je3 before the call.
     */
    public final je3 applyEditCommands(List list) {
        if3 selection = null;
        pu0 pu = null;
        try {
            int size = list.size();
            pu = null;
            for (int i = 0; i < size; i++) {
                // pu is updated before each command runs, so if one throws, pu is the command that
                // failed and is handed to the uh0 used for the error report.
                pu = (pu0) list.get(i);
                pu.a((qu0) this.secondary);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            int b = ((qu0) this.secondary).a_2.b();
            if3 composition = ((qu0) this.secondary).c();
            qu0 f3 = (qu0) this.secondary;
            String s = if3.h(w22.j(f3.b, f3.c));
            // The exception message records buffer length, composition and selection as they were
            // when the failure happened, followed by the whole command list, and the original
            // exception is kept as the cause.
            sb.append("Error while applying EditCommand batch to buffer (length=" + b + ", composition=" + composition + ", selection=" + s + "):");
            sb.append('\n');
            u40.w0(list, sb, new uh0(pu, this, (byte) 7), 60);
            String sb2 = sb.toString();
            throw new RuntimeException(sb2, e);
        }
        qu0 f = (qu0) this.secondary;
        f.getClass();
        String text = f.a_2.toString();
        rf annotated = new rf(text);
        qu0 f2 = (qu0) this.secondary;
        // The buffer's b and c positions are packed into one long by w22.j and used as the new
        // selection.
        long packed = w22.j(f2.b, f2.c);
        if3 newSelection = new if3(packed);
        // The new selection is kept only when if3.g is false for the previous je3's b; otherwise
        // the range is re-packed from the e and f parts of the new value.
        if (!if3.g(((je3) this.primary).b)) {
            selection = newSelection;
        }
        long range = selection != null ? selection.a : w22.j(if3.e(packed), if3.f(packed));
        if3 composition = ((qu0) this.secondary).c();
        je3 je = new je3(annotated, range, composition);
        this.primary = je;
        return je;
    }

    public final LinkedHashMap getEntryStatusMap() {
        // Requires the (Context, byte) tag-2 layout or any layout whose primary is a Context;
        // getClass() throws at once if it is null.
        Context context = (Context) this.primary;
        context.getClass();
        SideStatusRegistry registry = SideStatusRegistry.provider.from(context);
        Iterable entries = CameraPosition.getEntries();
        int i = zt1.Z(v40.h0(entries));
        // The size comes from zt1.Z applied to the entry count, with a floor of 16. The
        // LinkedHashMap keeps the CameraPosition entry order, with one status per entry.
        LinkedHashMap linkedHashMap = new LinkedHashMap(i < 16 ? 16 : i);
        for (Object obj : entries) {
            linkedHashMap.put(obj, registry.statusOf((CameraPosition) obj));
        }
        return linkedHashMap;
    }

    public final void logBluetoothClosed() {
        ((LinkSession) this.primary).close();
        AppLogger instance = AppLogger.instance;
        AppLogger.log("I", "投屏", "iAP2 链路已关闭：bluetooth-active", null);
    }

    /**
     * Handles every pending node in primary in one pass. The nodes are sorted with f31.h, copied
     * into a reused array, and the pending vector is cleared so new entries can collect while the
     * copy is processed.
     */
    public final void processDirtyNodes() {
        m12 e = (m12) this.primary;
        f31 h = f31.h;
        Object[] objArr = e.e;
        int i = e.g;
        Arrays.sort(objArr, 0, i, h);
        int i2 = e.g;
        li1[] anchors = (li1[]) this.secondary;
        // The cached array is reused when it holds enough slots; otherwise a new one is made with
        // room for at least 16.
        if (anchors == null || anchors.length < i2) {
            anchors = new li1[Math.max(16, i2)];
        }
        // Secondary is null while nodes are processed, so a nested call made during an update
        // allocates its own array rather than writing into the one being walked here.
        this.secondary = null;
        for (int j = 0; j < i2; j++) {
            ((Object[]) anchors)[j] = e.e[j];
        }
        e.g();
        i2--;
        // Nodes are handled from the last sorted position to the first, and only nodes whose S
        // flag is still set are updated, since an earlier update may already have cleared it.
        while (-1 < i2) {
            li1 li = anchors[i2];
            li.getClass();
            if (li.S) {
                updateLayoutNode(li);
            }
            // Each slot is cleared after use so the cached array keeps no node alive once the pass
            // ends.
            anchors[i2] = null;
            i2--;
        }
        this.secondary = anchors;
    }

    public final ClipboardManager getClipboardManager() {
        ClipboardManager f = (ClipboardManager) this.secondary;
        if (f == null) {
            // Looked up on first call and cached in secondary; getClass() throws if the platform
            // returns no clipboard service.
            Object systemService = ((Context) this.primary).getSystemService("clipboard");
            systemService.getClass();
            f = (ClipboardManager) systemService;
            this.secondary = f;
        }
        return f;
    }

    public final InputMethodManager getInputMethodManager() {
        // Requires the View constructor, which put this value in secondary.
        return (InputMethodManager) ((dj1) this.secondary).getValue();
    }

    public final lw1 getRepository() {
        return (lw1) ((wa2) this.secondary).getValue();
    }

    public final OutputStream getOutputStream() {
        return (OutputStream) ((ia2) ((l73) this.secondary).getValue()).f;
    }

    public final AutofillManager getAutofillManager() {
        AutofillManager f = (AutofillManager) this.secondary;
        if (f == null) {
            // A service found here is cached in secondary. A missing one is not cached, so each
            // later call asks the context again, and the caller receives null after a.j is called.
            AutofillManager systemService = ((Context) this.primary).getSystemService(AutofillManager.class);
            if (systemService != null) {
                this.secondary = systemService;
                return systemService;
            }
            a.j("Could not locate AutofillManager from context");
            return null;
        }
        return f;
    }

    public final RecorderSettings loadRecorderSettings() {
        ConfigStore2 configStore = (ConfigStore2) this.secondary;
        List list = null;
        // Stored sides are a comma-separated list of CameraPosition names; each piece is trimmed
        // by t53.b1 and matched by exact name, and pieces matching no entry are dropped.
        String e = configStore.getString("recorder", "enabled_sides", null);
        if (e != null) {
            Iterable iterable = t53.Q0(e, new String[]{","});
            ArrayList arrayList = new ArrayList();
            for (String s : (Iterable<String>) iterable) {
                Iterator iterator = CameraPosition.getEntries().iterator();
                CameraPosition cameraPosition = null;
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    if (ye1.C(((CameraPosition) next).name(), t53.b1(s).toString())) {
                        cameraPosition = (CameraPosition) next;
                        break;
                    }
                }
                CameraPosition cameraPosition2 = cameraPosition;
                if (cameraPosition2 != null) {
                    arrayList.add(cameraPosition2);
                }
            }
            // An empty match result counts as no setting, so stored text such as " , x" where x
            // names no entry falls back to all sides, just as a missing value does.
            list = arrayList.isEmpty() ? null : arrayList;
        }
        // Fall back to all sides when nothing valid is stored
        if (list == null) {
            list = u40.N0(CameraPosition.getEntries());
        }
        int d = 0;
        // getInt takes the default as its second argument and the key as its third.
        int d2 = configStore.getInt("recorder", 0, "resolution_level");
        int d3 = configStore.getInt("recorder", 3, "segment_minutes");
        int d4 = configStore.getInt("recorder", 25, "frame_rate");
        int i = RecorderSettings.segmentMinutesOptions.contains(Integer.valueOf(d4)) ? d4 : 25;
        boolean c = configStore.getBoolean("recorder", "record_audio", false);
        boolean c2 = configStore.getBoolean("recorder", "stop_on_parked_lock", true);
        boolean c3 = configStore.getBoolean("recorder", "auto_record", false);
        int d5 = configStore.getInt("recorder", 0, "auto_record_trigger");
        // Only 1 is kept as the trigger value; 0 and any other stored value, such as 2, turn into
        // 0.
        if (d5 == 1) {
            d = d5;
        }
        // Watermark is passed as false with ov0.e here, whatever saveRecorderSettings wrote for
        // those keys.
        return new RecorderSettings(list, d2, d3, i, c, false, ov0.e, c2, c3, d);
    }

    public final AutofillId getAutofillId2(long j) {
        // Below API 29 no id is made and null is returned; from 29 up, pa0.b derives one from the
        // session in secondary, the view's own autofill id and j.
        if (Build.VERSION.SDK_INT >= 29) {
            return pa0.b((ContentCaptureSession) this.secondary,
                                                    ((View) this.primary).getAutofillId(), j);
        }
        return null;
    }

    public final void notifyVisibilityChanged(View view, int i, boolean z) {
        // Does nothing below API 27; above it, the call goes to the cached AutofillManager.
        if (Build.VERSION.SDK_INT >= 27) {
            getAutofillManager().notifyViewVisibilityChanged(view, i, z);
        }
    }

    /**
     * Turns a path string into segment objects, in order, appended to arrayList. Numbers collect
     * in the float array in secondary, which is reused and grown across calls. Each command letter
     * yields one segment per full group of its arguments, and extra trailing values are dropped;
     * for example, "L 1 2 3" gives one line to (1,2) and ignores 3.
     */
    public final void parsePathData(String str, ArrayList arrayList) {
        int length = str.length();
        int i = 0;
        // Trim leading and trailing whitespace
        while (i < length && ye1.G(str.charAt(i), 32) <= 0) {
            i++;
        }
        while (length > i && ye1.G(str.charAt(length - 1), 32) <= 0) {
            length--;
        }
        int count = 0;
        while (i < length) {
            int next;
            char charAt;
            // Advance to the next command letter; 'e' belongs to number exponents
            while (true) {
                next = i + 1;
                charAt = str.charAt(i);
                int lower = charAt | 0x20;
                // (lower - 'z') * (lower - 'a') <= 0 holds only for a letter a–z once bit 0x20 has
                // folded case, so digits, signs, dots and commas are skipped.
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // Reaching the end without a command letter sets charAt to '\0'; next then equals
                // length, and the outer loop ends.
                if (next >= length) {
                    charAt = '\0';
                    break;
                }
                i = next;
            }
            if (charAt != '\0') {
                int lower = charAt | 0x20;
                // Close-path commands take no numbers, so argument parsing is skipped for z and Z.
                if (lower != 122) {
                    while (next < length && ye1.G(str.charAt(next), 32) <= 0) {
                        next++;
                    }
                    boolean isArc = lower == 97;
                    count = 0;
                    float value;
                    do {
                        long packed;
                        // Arc flags are single characters and may be written without separators
                        if (isArc && 3 <= count % 7 && count % 7 < 5) {
                            packed = cw1.C(str, next, Math.min(next + 1, length));
                        } else {
                            packed = cw1.C(str, next, length);
                        }
                        // cw1.C returns a packed long: the high 32 bits hold the index after the
                        // number, and the low 32 bits hold the float's bits. NaN marks that no
                        // number could be read, which ends the argument loop.
                        next = (int) (packed >>> 32);
                        value = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                        if (!Float.isNaN(value)) {
                            float[] fArr = (float[]) this.secondary;
                            int newCount = count + 1;
                            fArr[count] = value;
                            // The array is grown as soon as it becomes full, to twice the count,
                            // so the next write always has room; after the 64th value it grows
                            // from 64 to 128 slots.
                            if (newCount >= fArr.length) {
                                float[] grown = new float[newCount * 2];
                                this.secondary = grown;
                                System.arraycopy(fArr, 0, grown, 0, fArr.length);
                            }
                            count = newCount;
                        }
                        // Whitespace and commas between numbers are skipped alike, so "1,2" and "1
                        // 2" give the same values.
                        while (next < length && (ye1.G(str.charAt(next), 32) <= 0 || str.charAt(next) == ',')) {
                            next++;
                        }
                    } while (next < length && !Float.isNaN(value));
                }
                float[] fArr5 = (float[]) this.secondary;
                switch (charAt) {
                    case 'A': {
                        // Arc groups have seven values; fields four and five are flags, true for
                        // any non-zero value.
                        int last = count - 7;
                        for (int k = 0; k <= last; k += 7) {
                            arrayList.add(new kb2(fArr5[k], fArr5[k + 1], fArr5[k + 2], Float.compare(fArr5[k + 3], 0.0f) != 0, Float.compare(fArr5[k + 4], 0.0f) != 0, fArr5[k + 5], fArr5[k + 6]));
                        }
                        break;
                    }
                    case 'C': {
                        int last = count - 6;
                        for (int k = 0; k <= last; k += 6) {
                            arrayList.add(new mb2(fArr5[k], fArr5[k + 1], fArr5[k + 2], fArr5[k + 3], fArr5[k + 4], fArr5[k + 5]));
                        }
                        break;
                    }
                    case 'H': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            arrayList.add(new nb2(fArr5[k]));
                        }
                        break;
                    }
                    case 'L': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            arrayList.add(new ob2(fArr5[k], fArr5[k + 1]));
                        }
                        break;
                    }
                    case 'M': {
                        // The first pair of a move starts a new point (pb2), and each later pair
                        // becomes a line segment (ob2); an odd value left at the end is ignored.
                        int last = count - 2;
                        if (last >= 0) {
                            arrayList.add(new pb2(fArr5[0], fArr5[1]));
                            for (int k = 2; k <= last; k += 2) {
                                arrayList.add(new ob2(fArr5[k], fArr5[k + 1]));
                            }
                        }
                        break;
                    }
                    case 'Q': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            arrayList.add(new qb2(fArr5[k], fArr5[k + 1], fArr5[k + 2], fArr5[k + 3]));
                        }
                        break;
                    }
                    case 'S': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            arrayList.add(new rb2(fArr5[k], fArr5[k + 1], fArr5[k + 2], fArr5[k + 3]));
                        }
                        break;
                    }
                    case 'T': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            arrayList.add(new sb2(fArr5[k], fArr5[k + 1]));
                        }
                        break;
                    }
                    case 'V': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            arrayList.add(new cc2(fArr5[k]));
                        }
                        break;
                    }
                    case 'Z':
                    case 'z':
                        // The same shared lb2.c instance is added for both cases of the close
                        // command.
                        arrayList.add(lb2.c);
                        break;
                    case 'a': {
                        int last = count - 7;
                        for (int k = 0; k <= last; k += 7) {
                            arrayList.add(new tb2(fArr5[k], fArr5[k + 1], fArr5[k + 2], Float.compare(fArr5[k + 3], 0.0f) != 0, Float.compare(fArr5[k + 4], 0.0f) != 0, fArr5[k + 5], fArr5[k + 6]));
                        }
                        break;
                    }
                    case 'c': {
                        int last = count - 6;
                        for (int k = 0; k <= last; k += 6) {
                            arrayList.add(new ub2(fArr5[k], fArr5[k + 1], fArr5[k + 2], fArr5[k + 3], fArr5[k + 4], fArr5[k + 5]));
                        }
                        break;
                    }
                    case 'h': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            arrayList.add(new vb2(fArr5[k]));
                        }
                        break;
                    }
                    case 'l': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            arrayList.add(new wb2(fArr5[k], fArr5[k + 1]));
                        }
                        break;
                    }
                    // The lower-case move is handled like the upper-case one, but with relative
                    // segment types xb2 and wb2.
                    case 'm': {
                        int last = count - 2;
                        if (last >= 0) {
                            arrayList.add(new xb2(fArr5[0], fArr5[1]));
                            for (int k = 2; k <= last; k += 2) {
                                arrayList.add(new wb2(fArr5[k], fArr5[k + 1]));
                            }
                        }
                        break;
                    }
                    case 'q': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            arrayList.add(new yb2(fArr5[k], fArr5[k + 1], fArr5[k + 2], fArr5[k + 3]));
                        }
                        break;
                    }
                    case 's': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            arrayList.add(new zb2(fArr5[k], fArr5[k + 1], fArr5[k + 2], fArr5[k + 3]));
                        }
                        break;
                    }
                    case 't': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            arrayList.add(new ac2(fArr5[k], fArr5[k + 1]));
                        }
                        break;
                    }
                    case 'v': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            arrayList.add(new bc2(fArr5[k]));
                        }
                        break;
                    }
                    default:
                        // Any other letter, such as 'B' or 'x', aborts the parse, while segments
                        // already added stay in arrayList.
                        throw new IllegalArgumentException("Unknown command for: " + charAt);
                }
                i = next;
            } else {
                i = next;
            }
        }
    }

    public final void saveRecorderSettings(RecorderSettings recorderSettings) {
        // getClass() makes a null settings argument throw before anything is written.
        recorderSettings.getClass();
        ConfigStore2 configStore = (ConfigStore2) this.secondary;
        // Sides are joined with ",", matching the split in loadRecorderSettings; each side is
        // turned into text by Callback2 tag 12, and watermark sides below by tag 13.
        configStore.putString("recorder", "enabled_sides", u40.x0(recorderSettings.enabledSides, ",", null, null, new Callback2((byte) 12), 30));
        configStore.putInt("recorder", recorderSettings.resolutionLevel, "resolution_level");
        configStore.putInt("recorder", recorderSettings.segmentMinutes, "segment_minutes");
        configStore.putInt("recorder", recorderSettings.frameRate, "frame_rate");
        // Booleans are stored as the text "true" or "false" from String.valueOf, while the numbers
        // use putInt with the value before the key.
        configStore.putString("recorder", "record_audio", String.valueOf(recorderSettings.recordAudio));
        configStore.putString("recorder", "watermark", String.valueOf(recorderSettings.watermark));
        configStore.putString("recorder", "watermark_sides", u40.x0(recorderSettings.watermarkSides, ",", null, null, new Callback2((byte) 13), 30));
        configStore.putString("recorder", "stop_on_parked_lock", String.valueOf(recorderSettings.stopOnParkedLock));
        configStore.putString("recorder", "auto_record", String.valueOf(recorderSettings.autoRecord));
        configStore.putInt("recorder", recorderSettings.autoRecordTrigger, "auto_record_trigger");
    }

    /**
     * Like sendTripDeleted it is gated on fast telemetry, but it has no empty-list check, so an
     * empty tripIds array is still sent.
     */
    public final void sendTripMerge(String str, List list, String str2) throws JSONException {
        EventReporter e = (EventReporter) this.primary;
        if (!AppBootstrap.isFastTelemetryEnabled((Context) this.secondary)) {
            return;
        }
        JSONObject object = new JSONObject();
        object.put("action", str);
        JSONArray tripIds = new JSONArray(list);
        object.put("tripIds", tripIds);
        // groupId is left out when it is null or when t53.E0 returns true for it.
        if (str2 != null && !t53.E0(str2)) {
            object.put("groupId", str2);
        }
        String payload = object.toString();
        payload.getClass();
        e.enqueue("trip_merge", payload);
        e.flush();
    }
}
