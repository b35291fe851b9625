package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members; nothing in this class reads or writes instance state, so it is used
 * purely as a namespace for the helpers below.
 */
public abstract class ComposeHelpers2 {
    /**
     * Lazily filled by getFullscreenIcon and returned on every later call; a plain static field
     * with no locking, so whichever build finishes last is what stays stored.
     */
    public static ImageVector fullscreenIconCache;
    public static ImageVector iconCacheB;
    public static ImageVector iconCacheC;
    public static ImageVector iconCacheD;

    /**
     * Reflectively builds a ResourceHolder through the class's no-argument constructor. A missing
     * constructor, an InstantiationException or an IllegalAccessException is logged through Log2.m
     * and yields null. A non-public constructor, an exception thrown by the constructor itself, or
     * a failed cast to ResourceHolder reaches the outer catch and is rethrown unchanged.
     */
    public static ResourceHolder createInstance(Class cls) {
        try {
            Constructor declaredConstructor;
            try {
                declaredConstructor = cls.getDeclaredConstructor(null);
            } catch (NoSuchMethodException e) {
                Log2.m("Cannot create an instance of ", cls, e);
                return null;
            }
            // This RuntimeException is raised inside the outer try, so it is caught there and
            // rethrown as is by sneakyThrow rather than being wrapped.
            if (!Modifier.isPublic(declaredConstructor.getModifiers())) {
                throw new RuntimeException("Cannot create an instance of " + cls);
            }
            try {
                // Passing null as the varargs array means no constructor arguments; this matches
                // the no-parameter lookup done through getDeclaredConstructor(null).
                Object instance = declaredConstructor.newInstance(null);
                instance.getClass();
                return (ResourceHolder) instance;
            } catch (InstantiationException e) {
                Log2.m("Cannot create an instance of ", cls, e);
                return null;
            } catch (IllegalAccessException e) {
                Log2.m("Cannot create an instance of ", cls, e);
                return null;
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable, checked or not, without wrapping; sneakyThrow never
            // returns, and the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Asks the focus owner reached through Closeables.d0 for its current node via f(), and returns
     * it only while its r flag is set (the same flag findNearestAttachedNode checks before calling
     * a node unattached); otherwise it returns null.
     */
    public static final FocusTargetNode findFocusedNode(FocusTargetNode node) {
        FocusTargetNode focused = ((FocusOwnerImpl) ((StateMachine) Closeables.d0(node)).getFocusOwner()).f();
        if (focused != null && focused.r) {
            return focused;
        }
        return null;
    }

    /**
     * Keeps the given index when it still holds the key, and otherwise looks the key up again. For
     * example, with index 5, a() returning 3 and key found by e() at 1, the result is 1. When e()
     * returns -1 the original index comes back unchanged, even if it is out of range. A null key
     * or an empty provider also returns the index untouched.
     */
    public static final int indexOfItem(int index, LazyItemProvider provider, Object key) {
        if (key != null && provider.a() != 0 && (index >= provider.a() || !key.equals(provider.c(index)))) {
            int found = provider.e(key);
            if (found != -1) {
                return found;
            }
        }
        return index;
    }

    /**
     * Returns the rectangle from W0 only for a node whose r flag is set and whose l coordinator
     * yields coordinates that pass F(); every other case falls back to the constant Rect2.e.
     */
    public static final Rect2 getFocusRect(FocusTargetNode node) {
        if (node.r) {
            Host coordinator = node.l;
            if (coordinator != null) {
                LayoutCoordinates coordinates = Formatter2.w(coordinator);
                // Coordinates that fail F() are treated as missing, so they lead to the fallback
                // result rather than a W0 call.
                if (!coordinates.F()) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    return node.W0(coordinates);
                }
            }
        }
        return Rect2.e;
    }

    /**
     * Returns a TextMeasurer matching four inputs: the same direction, an equal style after
     * UiHelpers.K resolves it for that direction, the same b() value of density, and the identical
     * resolver instance. The caller's cache is tried first, then the single static slot
     * TextMeasurer.h, and only when neither matches is a new measurer built. The style is
     * re-resolved for each comparison. density.o() is not part of the match, so a measurer built
     * under another font scale can be returned when only that value differs.
     */
    public static TextMeasurer getOrCreateParagraphCache(TextMeasurer cache, TextDirection direction, TextStyle3 style,
            Measurable density, FontResolver resolver) {
        if (cache != null && direction == cache.a && UiHelpers.K(style, direction).equals(cache.b)
                && density.b() == cache.c.e && resolver == cache.d) {
            return cache;
        }
        // One static slot shared by all callers; each newly built measurer replaces the previous
        // one, so callers alternating between two configurations rebuild each time.
        TextMeasurer shared = TextMeasurer.h;
        if (shared != null && direction == shared.a && UiHelpers.K(style, direction).equals(shared.b)
                && density.b() == shared.c.e && resolver == shared.d) {
            return shared;
        }
        // The new measurer is stored into TextMeasurer.h in the same expression that returns it,
        // so the next caller with the same inputs can hit the shared slot.
        TextStyle3 resolvedStyle = UiHelpers.K(style, direction);
        float densityValue = density.b();
        float fontScale = density.o();
        DensityValues values = new DensityValues(densityValue, fontScale);
        return TextMeasurer.h = new TextMeasurer(direction, resolvedStyle, values, resolver);
    }

    /**
     * Turns a license JSON object into a LicensePayload, or returns null when it is incomplete or
     * anything fails. A "dev" object, non-empty "lic", "aud" and "kid" strings, and a positive
     * dev.deviceId are required. All other numeric fields default to 0 and all other strings to
     * empty, so missing optional data never rejects the license.
     */
    public static LicensePayload parseLicense(JSONObject object) {
        try {
            JSONObject device = object.optJSONObject("dev");
            if (device != null) {
                JSONObject features = object.optJSONObject("features");
                if (features == null) {
                    features = new JSONObject();
                }
                // LinkedHashMap keeps the feature grants in the order the JSON iterator reports
                // the keys, and a repeated key cannot occur because JSON object keys are unique.
                LinkedHashMap grants = new LinkedHashMap<>();
                Iterator<String> iterator = features.keys();
                while (iterator.hasNext()) {
                    String name = iterator.next();
                    JSONObject feature = features.optJSONObject(name);
                    // Feature entries whose value is not an object, such as true or a number, are
                    // skipped silently instead of failing the parse.
                    if (feature == null) {
                        continue;
                    }
                    boolean enabled = feature.optBoolean("enabled", false);
                    long expires = feature.optLong("exp", 0L);
                    grants.put(name, new LicenseGrant(expires, enabled));
                }
                String licenseId = object.optString("lic");
                String audience = object.optString("aud");
                String keyId = object.optString("kid");
                licenseId.getClass();
                // The three identifier checks nest, so the first empty one ends the parse and the
                // method falls through to return null.
                if (licenseId.length() != 0) {
                    audience.getClass();
                    if (audience.length() != 0) {
                        keyId.getClass();
                        if (keyId.length() != 0) {
                            long deviceId = device.optLong("deviceId", 0L);
                            // A deviceId of 0, whether missing or explicitly zero, or any negative
                            // value rejects the whole license.
                            if (deviceId > 0L) {
                                int version = object.optInt("ver", 0);
                                String vinHash = device.optString("vinHash");
                                vinHash.getClass();
                                Locale locale = Locale.ROOT;
                                String vinHashLower = vinHash.toLowerCase(locale);
                                vinHashLower.getClass();
                                String fingerprint = device.optString("pubFp");
                                fingerprint.getClass();
                                String fingerprintLower = fingerprint.toLowerCase(locale);
                                fingerprintLower.getClass();
                                long issuedAt = object.optLong("iat", 0L);
                                long notBefore = object.optLong("nbf", 0L);
                                long expiresAt = object.optLong("exp", 0L);
                                int graceDays = object.optInt("graceDays", 0);
                                int minApp = object.optInt("minApp", 0);
                                String nonce = object.optString("nonce");
                                nonce.getClass();
                                return new LicensePayload(licenseId, version, audience, deviceId, vinHashLower,
                                        fingerprintLower, issuedAt, notBefore, expiresAt, graceDays, minApp, keyId,
                                        nonce, grants);
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {}
        // Reached for every rejected license and for any Throwable caught above, since the catch
        // block swallows the error without logging.
        return null;
    }

    /**
     * Searches below node.e for the first focus target in Active, ActiveParent or Captured state
     * and returns it, or returns null. The search keeps an explicit stack instead of recursion, so
     * deep modifier trees do not grow the call stack. Node j links lead to children and siblings.
     * Field h is tested against the 0x400 bit for a whole subtree and field g for the node itself.
     * Any unknown focus state stops the search through Log2.n and returns null.
     */
    public static final FocusTargetNode findNearestAttachedNode(FocusTargetNode node) {
        boolean attached = node.e.r;
        if (attached) {
            if (!attached) {
                Preconditions.b("visitChildren called on an unattached node");
            }
            // Working stack with room for 16 nodes to start. When self has no j link, self is
            // handed to Closeables.C with the stack; otherwise the j node is added directly.
            NodeList stack = new NodeList(new ModifierNode[16]);
            ModifierNode self = node.e;
            ModifierNode child = self.j;
            if (child == null) {
                Closeables.C(stack, self);
            } else {
                stack.b(child);
            }
            while (true) {
                int size = stack.g;
                // A stack count g of zero means every candidate has been examined without a match.
                if (size == 0) {
                    return null;
                }
                size--;
                ModifierNode current = (ModifierNode) stack.k(size);
                // 0x400 marks focus target nodes
                if ((current.h & 0x400) == 0) {
                    // When the subtree bit in h is clear, this node holds no match itself; it is
                    // handed to Closeables.C with the stack and the loop continues with the next
                    // stack entry.
                    Closeables.C(stack, current);
                    continue;
                }
                // Walks the j chain from the popped node and handles only the first node whose own
                // g has the 0x400 bit; the break below then returns to the stack loop.
                for (; current != null; current = current.j) {
                    if ((current.g & 0x400) != 0) {
                        NodeList branches = null;
                        while (current != null) {
                            if (current instanceof FocusTargetNode) {
                                FocusTargetNode target = (FocusTargetNode) current;
                                if (target.e.r) {
                                    FocusStateKind focusState = target.Y0();
                                    // Only attached targets are examined. Any of the three
                                    // active-like states ends the search with this target;
                                    // Inactive keeps searching.
                                    switch (focusState) {
                                        case Active:
                                        case ActiveParent:
                                        case Captured:
                                            return target;
                                        case Inactive:
                                            break;
                                        default:
                                            Log2.n();
                                            return null;
                                    }
                                }
                            } else if ((current.g & 0x400) != 0 && current instanceof ContainerNode) {
                                // A ContainerNode carrying the bit is not itself a target, so its
                                // t chain of delegates is scanned for ones with the 0x400 bit in
                                // g.
                                ModifierNode delegate = ((ContainerNode) current).t;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.j) {
                                    if ((delegate.g & 0x400) != 0) {
                                        // A single matching delegate replaces current directly,
                                        // avoiding any list. A second match moves the first one
                                        // plus each later match into branches, and current is set
                                        // to null.
                                        if (++matches == 1) {
                                            current = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new NodeList(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                branches.b(current);
                                                current = null;
                                            }
                                            branches.b(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            // With no single delegate to follow, the next node comes from
                            // Closeables.Y applied to branches; branches is null when nothing
                            // matched at all.
                            current = Closeables.Y(branches);
                        }
                        // Only the first g-flagged node of a j chain is processed; the remaining
                        // siblings are left to the outer stack loop.
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Lists one size per child of the scope's layout node, in child order. Each child's size comes
     * from l() when isLookaheadScope reports a lookahead pass and from m() otherwise, so all
     * entries use the same pass. The list is presized to the child vector's g count.
     */
    public static final ArrayList getChildSizes(PlaceableNode scope) {
        scope.getClass();
        ThemeTokens layoutNode = ((NodeWrapper) scope).B0();
        boolean lookahead = isLookaheadScope(layoutNode);
        List children = layoutNode.o();
        ChildList childList = (ChildList) children;
        NodeList vector = (NodeList) childList.f;
        ArrayList sizes = new ArrayList<>(vector.g);
        int count = vector.g;
        for (int i = 0; i < count; i++) {
            ThemeTokens childNode = (ThemeTokens) childList.get(i);
            // The lookahead decision is made once for the parent and applied to every child, so
            // mixing of the two kinds of size never occurs within one list.
            sizes.add(lookahead ? childNode.l() : childNode.m());
        }
        return sizes;
    }

    /**
     * Builds the icon once and then returns the instance cached in fullscreenIconCache. The shape
     * is drawn on a 24 by 24 grid as four separate closed figures filled with solid ColorBlack.b.
     */
    public static final ImageVector getFullscreenIcon() {
        ImageVector cached = fullscreenIconCache;
        if (cached != null) {
            return cached;
        }
        // Both the default size and the viewport are 24 by 24; the trailing 96 is passed together
        // with the other defaults of this constructor.
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Fullscreen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = VectorDefaults.a;
        SolidColor fill = new SolidColor(ColorBlack.b);
        PathBuilder path = new PathBuilder((byte) 25);
        // Each figure starts with a D call at one corner area, (7,14), (5,10), (17,17) and (14,5),
        // and ends with h(). Later D calls must follow an h() so the four shapes remain separate.
        path.D(7.0F, 14.0F);
        path.B(5.0F, 14.0F);
        path.P(5.0F);
        path.z(5.0F);
        path.P(-2.0F);
        path.B(7.0F, 17.0F);
        path.P(-3.0F);
        path.h();
        path.D(5.0F, 10.0F);
        path.z(2.0F);
        path.B(7.0F, 7.0F);
        path.z(3.0F);
        path.B(10.0F, 5.0F);
        path.B(5.0F, 5.0F);
        path.P(5.0F);
        path.h();
        path.D(17.0F, 17.0F);
        path.z(-3.0F);
        path.P(2.0F);
        path.z(5.0F);
        path.P(-5.0F);
        path.z(-2.0F);
        path.P(3.0F);
        path.h();
        path.D(14.0F, 5.0F);
        path.P(2.0F);
        path.z(3.0F);
        path.P(3.0F);
        path.z(2.0F);
        path.B(19.0F, 5.0F);
        path.z(-5.0F);
        path.h();
        // The whole recorded node list in path.f is added as one path with the solid fill;
        // builder.b() then produces the cached icon.
        ImageVectorBuilder.a(builder, (ArrayList) path.f, fill, 14336);
        return fullscreenIconCache = builder.b();
    }

    /**
     * The getClass call throws a NullPointerException for a null content lambda before
     * BackgroundModifiers.J sees it; the lambda is then invoked with the composer and the value 1.
     */
    public static final void emitContent(Composer composer, Function2 content) {
        content.getClass();
        BackgroundModifiers.J(2, content);
        content.f(composer, 1);
    }

    /**
     * True only when the node's l coordinator has a y layout node for which both J() and I() hold;
     * a missing coordinator or layout node gives false. node.l is read twice, so both reads must
     * refer to the same coordinator.
     */
    public static final boolean isMeasuredInLookahead(FocusTargetNode node) {
        Host coordinator = node.l;
        if (coordinator != null) {
            ThemeTokens layoutNode = coordinator.y;
            if (layoutNode != null && layoutNode.J()) {
                Host current = node.l;
                if (current != null) {
                    ThemeTokens currentNode = current.y;
                    if (currentNode != null && currentNode.I()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Checks for a four byte Annex B start code (00 00 00 01). */
    public static boolean isStartCodeAt(int i, byte[] bytes) {
        // The caller must ensure i + 3 < bytes.length; extractParameterSets checks that bound
        // before each call, and any other caller would get an ArrayIndexOutOfBoundsException near
        // the end of the array.
        return bytes[i] == 0 && bytes[i + 1] == 0 && bytes[i + 2] == 0 && bytes[i + 3] == 1;
    }

    /**
     * Reports whether the layout node is inside a lookahead pass. LookaheadMeasuring and
     * LookaheadLayingOut give true, and Measuring and LayingOut give false. Idle defers to the
     * parent, so an idle child of a LookaheadMeasuring parent yields true.
     */
    public static final boolean isLookaheadScope(ThemeTokens layoutNode) {
        LayerState state = layoutNode.K.d;
        switch (state) {
            case LookaheadMeasuring:
            case LookaheadLayingOut:
                return true;
            case Measuring:
            case LayingOut:
                break;
            // Idle nodes take their answer from the nearest non-idle ancestor through recursion; a
            // root that is idle logs through Log2.s and answers false.
            case Idle:
                {
                    ThemeTokens parent = layoutNode.u();
                    if (parent != null) {
                        return isLookaheadScope(parent);
                    }
                    Log2.s("no parent for idle node");
                    return false;
                }
            // Any other state goes through Log2.n and then yields false.
            default:
                Log2.n();
                break;
        }
        return false;
    }

    /**
     * Builds a ThemeTokens2 from fixed ContentDefaults values. The flags argument only decides one
     * entry: with bit 0x100000 set, for example flags 0x100000, ContentDefaults.E is used, while
     * flags 0 uses LayoutHelpers.D instead.
     */
    public static ThemeTokens2 createDefaultTheme(int flags) {
        ComposableContent fallback = LayoutHelpers.D;
        // The argument order must match the ThemeTokens2 constructor exactly; the flag-dependent
        // value is the second to last argument, and ContentDefaults.F always comes last.
        return new ThemeTokens2(ContentDefaults.k, ContentDefaults.l, ContentDefaults.m, ContentDefaults.n,
                ContentDefaults.o, ContentDefaults.p, ContentDefaults.q, ContentDefaults.r, ContentDefaults.s,
                ContentDefaults.t, ContentDefaults.u, ContentDefaults.v, ContentDefaults.w, ContentDefaults.x,
                ContentDefaults.y, ContentDefaults.z, ContentDefaults.A, ContentDefaults.B, ContentDefaults.C,
                ContentDefaults.D, (flags & 0x100000) != 0 ? ContentDefaults.E : fallback, ContentDefaults.F);
    }

    /**
     * Returns filesDir/feedback/outbox/<clientId> and creates the missing directories. A null
     * context or clientId throws NullPointerException through the getClass calls. Each clientId
     * gets its own directory, which both feedback writers reuse.
     */
    public static File getFeedbackOutboxDir(Context context, String clientId) {
        context.getClass();
        clientId.getClass();
        File file = new File(new File(context.getFilesDir(), "feedback/outbox"), clientId);
        // The boolean from mkdirs is not consulted; the same File is returned whether or not the
        // directories now exist.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Parses help JSON into categories and articles; a malformed string makes the JSONObject
     * constructor throw JSONException. Missing "categories" or "articles" arrays yield empty
     * lists, and non-object array items are skipped.
     */
    public static HelpContent parseHelpContent(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        JSONArray categories = root.optJSONArray("categories");
        ListBuilder categoryList = SharedHelpers.y();
        int articleIndex = 0;
        if (categories != null) {
            int length = categories.length();
            for (int index = 0; index < length; index++) {
                JSONObject item = categories.optJSONObject(index);
                if (item != null) {
                    String id = item.optString("id");
                    id.getClass();
                    // A category without a non-empty "id" is dropped; its title may be empty.
                    if (id.length() != 0) {
                        String title = item.optString("title");
                        title.getClass();
                        // When "order" is absent, the item's position in the array is used, so
                        // unordered input keeps its original sequence.
                        int order = item.optInt("order", index);
                        categoryList.add(new HelpCategory(id, order, title));
                    }
                }
            }
        }
        ListBuilder builtCategories = SharedHelpers.p(categoryList);
        JSONArray articles = root.optJSONArray("articles");
        ListBuilder articleList = SharedHelpers.y();
        if (articles != null) {
            int length = articles.length();
            // articleIndex is declared before the category loop but only advanced here, so it
            // always starts from 0 for articles.
            for (; articleIndex < length; articleIndex++) {
                JSONObject item = articles.optJSONObject(articleIndex);
                if (item != null) {
                    String id = item.optString("id");
                    String categoryId = item.optString("categoryId");
                    String title = item.optString("title");
                    id.getClass();
                    // Articles need both a non-empty id and a non-empty title. categoryId may be
                    // empty and is not checked against the parsed categories.
                    if (id.length() != 0) {
                        title.getClass();
                        if (title.length() != 0) {
                            categoryId.getClass();
                            String summary = item.optString("summary");
                            summary.getClass();
                            String body = item.optString("body");
                            body.getClass();
                            int order = item.optInt("order", articleIndex);
                            articleList.add(new FaqArticle(id, categoryId, title, summary, body, order));
                        }
                    }
                }
            }
        }
        ListBuilder builtArticles = SharedHelpers.p(articleList);
        // Only the categories pass through CollectionUtils.I0 with SortComparators((byte) 28);
        // articles keep their input order.
        List sortedCategories = CollectionUtils.I0(builtCategories, new SortComparators((byte) 28));
        return new HelpContent(sortedCategories, builtArticles);
    }

    /**
     * Tries to read an inline link tail after bracketed text: the open kind, optional destination,
     * optional title and the close kind, each separated by at most one whitespace token. It
     * returns null unless the final close is found. On success it returns a DelimiterMatch
     * positioned at the close. Its tokens are the bracket match's tokens, then the destination,
     * then the title, then one token spanning the whole link.
     */
    public static DelimiterMatch findDelimiterMatch(CharCursor cursor, HashSet positions) {
        ByteModeMatcher open = Errors.o0;
        ByteModeMatcher close = Errors.p0;
        ByteModeMatcher whitespace = Errors.x0;
        cursor.getClass();
        int start = cursor.a;
        // A non-null positions set limits parsing to cursor starts listed in it; a null set allows
        // any start.
        if (positions == null || positions.contains(start)) {
            DelimiterMatch match = Formatter2.K(cursor);
            if (match != null) {
                CharCursor matchEnd = match.a;
                // Two a() steps from the end of the bracketed text are taken before the whitespace
                // test; only one whitespace token is skipped here.
                if (Arrangements.C(matchEnd.g(), open)) {
                    CharCursor next = matchEnd.a().a();
                    if (Arrangements.C(next.e(), whitespace)) {
                        next = next.a();
                    }
                    boolean isWhitespace = Arrangements.C(next.e(), whitespace);
                    List empty = EmptyList.e;
                    DelimiterMatch destination;
                    // A destination is attempted only when the next token is neither whitespace
                    // nor close, so "()" leads straight to the final close check with no
                    // destination.
                    if (!isWhitespace && !Arrangements.C(next.e(), close)) {
                        int destinationStart = next.a;
                        boolean bracketed = Arrangements.C(next.e(), Errors.s0);
                        CharCursor scan;
                        // In the bracketed form the scan begins after the opening s0 token and
                        // runs until a t0 token, with no depth counting.
                        if (bracketed) {
                            scan = next.a();
                        } else {
                            scan = next;
                        }
                        int depth = 0;
                        // The bare form stops at the end of input; the bracketed form also stops
                        // on t0.
                        for (; scan.e() != null && (!bracketed || !Arrangements.C(scan.e(), Errors.t0)); scan = scan.a()) {
                            if (!bracketed) {
                                if (Arrangements.C(scan.e(), open)) {
                                    depth++;
                                }
                                ElementType type = scan.g();
                                char ahead = scan.b(1);
                                // A bare destination ends before a space character, a '\0'
                                // lookahead, a character accepted by Checks.W, or a missing
                                // element type, so the scan rests on the destination's last
                                // character.
                                if (ahead == '\0' || Character.isSpaceChar(ahead) || Checks.W(ahead) || type == null) {
                                    break;
                                }
                                // Parentheses must balance. For a bare destination like foo(bar),
                                // the inner open raises depth to 1 and its close lowers it back to
                                // 0. A close seen at depth 0 therefore ends the scan.
                                if (type.equals(close)) {
                                    if (depth == 0) {
                                        break;
                                    }
                                    depth--;
                                }
                            }
                        }
                        // A destination is accepted only if the scan stopped on a real character
                        // with balanced depth; an unclosed inner open leaves depth above 0 and
                        // drops the destination.
                        if (scan.e() != null && depth == 0) {
                            Object rangeCompanion = ContentLambda2Cache.h;
                            // The range end is exclusive, so adding 1 makes the token cover the
                            // character where the scan stopped.
                            int end = scan.a + 1;
                            ContentLambda2Cache range = new ContentLambda2Cache(destinationStart, end, 1);
                            ByteModeMatcher destinationType = LayoutHelpers.o0;
                            List tokens = SharedHelpers.L(new TokenRange(range, destinationType));
                            destination = new DelimiterMatch(scan, tokens, empty);
                        } else {
                            destination = null;
                        }
                    } else {
                        destination = null;
                    }
                    // When a destination was found, scanning resumes one step after its last
                    // character, again skipping a single whitespace token.
                    if (destination != null) {
                        next = destination.a.a();
                        if (Arrangements.C(next.e(), whitespace)) {
                            next = next.a();
                        }
                    }
                    DelimiterMatch title;
                    titleSearch: {
                        // A title needs a non-whitespace token here; a second whitespace in a row
                        // means no title, and the close test below then fails.
                        if (!Arrangements.C(next.e(), whitespace)) {
                            int titleStart = next.a;
                            ElementType closing;
                            // An m0 or n0 token closes with the same kind it opened with. An open
                            // token closes with close; any other kind means there is no title.
                            if (!Arrangements.C(next.e(), Errors.m0) && !Arrangements.C(next.e(), Errors.n0)) {
                                if (!Arrangements.C(next.e(), open)) {
                                    title = null;
                                    break titleSearch;
                                }
                                closing = close;
                            } else {
                                closing = next.e();
                            }
                            CharCursor scan;
                            // Scans forward to the first matching closing token with no nesting or
                            // escape handling; reaching the end of input drops the title.
                            for (scan = next.a(); scan.e() != null && !Arrangements.C(scan.e(), closing); scan = scan.a()) {}
                            if (scan.e() != null) {
                                Object rangeCompanion = ContentLambda2Cache.h;
                                int end = scan.a + 1;
                                ContentLambda2Cache range = new ContentLambda2Cache(titleStart, end, 1);
                                ByteModeMatcher titleType = LayoutHelpers.p0;
                                List tokens = SharedHelpers.L(new TokenRange(range, titleType));
                                title = new DelimiterMatch(scan, tokens, empty);
                            } else {
                                title = null;
                            }
                        } else {
                            title = null;
                        }
                    }
                    if (title != null) {
                        next = title.a.a();
                        if (Arrangements.C(next.e(), whitespace)) {
                            next = next.a();
                        }
                    }
                    // Only an immediate close completes the link; otherwise the method falls
                    // through to null, even when a destination or title was parsed.
                    if (Arrangements.C(next.e(), close)) {
                        List linkTokens = match.b;
                        List destinationTokens;
                        if (destination == null || (destinationTokens = destination.b) == null) {
                            destinationTokens = empty;
                        }
                        // The destination and title token lists fall back to the shared empty list
                        // when absent, so the concatenation never sees null.
                        ArrayList combined = CollectionUtils.E0(linkTokens, destinationTokens);
                        if (title != null) {
                            List titleTokens = title.b;
                            if (titleTokens != null) {
                                empty = titleTokens;
                            }
                        }
                        ArrayList allTokens = CollectionUtils.E0(combined, empty);
                        Object rangeCompanion = ContentLambda2Cache.h;
                        int end = next.a + 1;
                        // The outer token spans from the original start through the close,
                        // inclusive.
                        ContentLambda2Cache range = new ContentLambda2Cache(start, end, 1);
                        ByteModeMatcher linkType = LayoutHelpers.r0;
                        ArrayList tokens = CollectionUtils.F0(allTokens, new TokenRange(range, linkType));
                        Collection extra = match.c;
                        return new DelimiterMatch(next, tokens, extra);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Skips spaces and tabs from i, then at most one newline followed by more spaces and tabs. For
     * example, "  \n\t x" from 0 returns 5. With "\n\n" from 0 only the first newline is consumed,
     * giving 1. The result may equal text.length().
     */
    public static int skipSpacesAndNewline(String text, int i) {
        for (; i < text.length(); i++) {
            char charAt = text.charAt(i);
            if (charAt != ' ' && charAt != '\t') {
                break;
            }
        }
        // A second newline after the first is not consumed, so a blank line stops the skip.
        if (i < text.length() && text.charAt(i) == '\n') {
            char charAt;
            do {
                i++;
                if (i >= text.length()) {
                    return i;
                }
                charAt = text.charAt(i);
            } while (charAt == ' ' || charAt == '\t');
        }
        return i;
    }

    /** Finds the first SPS (type 7) and PPS (type 8) NAL units in an Annex B stream. */
    public static ParameterSets extractParameterSets(byte[] bytes) {
        // Returns the first SPS and first PPS payloads, each starting at its NAL header byte with
        // no start code, or null if either is missing. An empty array returns null at once.
        if (bytes.length != 0) {
            int i = 0;
            while (true) {
                // The i + 3 bound keeps isStartCodeAt in range; as a result, a three-byte start
                // code occupying exactly the last three bytes is not found.
                if (i + 3 >= bytes.length) {
                    i = -1;
                    break;
                }
                if (bytes[i] == 0 && bytes[i + 1] == 0 && bytes[i + 2] == 1 || isStartCodeAt(i, bytes)) {
                    break;
                }
                i++;
            }
            byte[] sps = null;
            byte[] pps = null;
            // i always points at a start code here; -1 means no further start code exists.
            while (i >= 0) {
                // A byte value of 1 at i + 2 marks the three-byte form 00 00 01; otherwise the
                // four-byte form 00 00 00 01 is assumed and skipped.
                if (bytes[i + 2] == 1) {
                    i += 3;
                } else {
                    i += 4;
                }
                if (i >= bytes.length) {
                    break;
                }
                int nextStart = i;
                // The payload ends where the next start code begins. Because the four-byte form is
                // checked at its first zero, that zero is not included in the payload.
                while (true) {
                    if (nextStart + 3 >= bytes.length) {
                        nextStart = -1;
                        break;
                    }
                    if (bytes[nextStart] == 0 && bytes[nextStart + 1] == 0 && bytes[nextStart + 2] == 1
                            || isStartCodeAt(nextStart, bytes)) {
                        break;
                    }
                    nextStart++;
                }
                int end;
                if (nextStart < 0) {
                    end = bytes.length;
                } else {
                    end = nextStart;
                }
                // A start code followed immediately by another start code or by the array end
                // produces an empty payload and is ignored.
                if (end > i) {
                    // The low five bits of the header byte give the NAL type. A header byte of
                    // 0x67 gives 7 (SPS) and 0x68 gives 8 (PPS); only the first of each is kept.
                    int nalType = bytes[i] & 0x1f;
                    if (nalType != 7) {
                        if (nalType == 8 && pps == null) {
                            pps = ArrayUtils.s0(bytes, i, end);
                        }
                    } else if (sps == null) {
                        sps = ArrayUtils.s0(bytes, i, end);
                    }
                }
                if (nextStart < 0) {
                    i = -1;
                    continue;
                }
                i = nextStart;
            }
            // Both parameter sets must be present; one alone is useless to buildSdpFromNals, so
            // null is returned.
            if (sps == null || pps == null) {
                return null;
            }
            return new ParameterSets(sps, pps);
        }
        return null;
    }

    /**
     * Queues a new feedback entry by writing feedback.json into the outbox directory for the
     * draft's client id, and returns that directory. Later entries for the same client id target
     * the same file path.
     */
    public static File writeNewFeedback(Context context, FeedbackDraft draft) throws JSONException {
        context.getClass();
        String clientId = draft.a;
        File feedbackOutboxDir = getFeedbackOutboxDir(context, clientId);
        JSONArray attachments = new JSONArray();
        List files = draft.f;
        // Each attachment is stored with its metadata and only the bare name of its file, not its
        // full path.
        for (FeedbackAttachment attachment : (List<FeedbackAttachment>) files) {
            attachments.put(new JSONObject().put("id", attachment.a).put("fileName", attachment.b)
                    .put("kind", attachment.c).put("sizeBytes", attachment.d).put("file", attachment.e.getName()));
        }
        // createdAt is the wall-clock time in milliseconds when the JSON is built. description and
        // contact go through StringUtils.b1 before being stored.
        JSONObject payload = new JSONObject().put("kind", "new").put("clientId", clientId)
                .put("type", draft.b.getCode()).put("description", StringUtils.b1(draft.c).toString())
                .put("contact", StringUtils.b1(draft.d).toString()).put("shareLog", draft.e)
                .put("createdAt", System.currentTimeMillis()).put("attachments", attachments);
        // Fixed file name, so writeFeedbackReply for the same client id targets this same path.
        File file = new File(feedbackOutboxDir, "feedback.json");
        String json = payload.toString();
        json.getClass();
        FileIo.i0(file, json);
        Logger2 logger = Logger2.INSTANCE;
        // Logs an info line with the outbox directory name and the attachment count after the file
        // has been written.
        Logger2.b("I", "\u53cd\u9988\u6682\u5b58",
                "\u53cd\u9988\u5df2\u5165\u5f85\u53d1\u9001\u961f\u5217\uff1a" + feedbackOutboxDir.getName()
                + "\uff08\u9644\u4ef6 " + files.size() + " \u4e2a\uff09", null);
        return feedbackOutboxDir;
    }

    /**
     * Queues a reply to an existing feedback number in the client's outbox directory, using the
     * same attachment layout as writeNewFeedback but with kind "reply". A null clientId throws
     * NullPointerException inside getFeedbackOutboxDir.
     */
    public static File writeFeedbackReply(Context appContext, String clientId, String feedbackNo, String content,
            List list) throws JSONException {
        appContext.getClass();
        feedbackNo.getClass();
        content.getClass();
        list.getClass();
        // The directory depends only on clientId, so a reply and a pending new entry for one
        // client share a directory and file name.
        File feedbackOutboxDir = getFeedbackOutboxDir(appContext, clientId);
        JSONArray attachments = new JSONArray();
        for (FeedbackAttachment attachment : (List<FeedbackAttachment>) list) {
            attachments.put(new JSONObject().put("id", attachment.a).put("fileName", attachment.b)
                    .put("kind", attachment.c).put("sizeBytes", attachment.d).put("file", attachment.e.getName()));
        }
        // Only content goes through StringUtils.b1; feedbackNo is written exactly as given.
        JSONObject payload = new JSONObject().put("kind", "reply").put("clientId", clientId)
                .put("feedbackNo", feedbackNo).put("content", StringUtils.b1(content).toString())
                .put("createdAt", System.currentTimeMillis()).put("attachments", attachments);
        File file = new File(feedbackOutboxDir, "feedback.json");
        String json = payload.toString();
        json.getClass();
        FileIo.i0(file, json);
        Logger2 logger = Logger2.INSTANCE;
        Logger2.b("I", "\u53cd\u9988\u6682\u5b58",
                "\u8f66\u4e3b\u8ffd\u95ee\u5df2\u5165\u5f85\u53d1\u9001\u961f\u5217\uff1ano=" + feedbackNo
                + "\uff08\u9644\u4ef6 " + list.size() + " \u4e2a\uff09", null);
        return feedbackOutboxDir;
    }

    /** Converts a packed pair of ints into a packed pair of floats. */
    public static final long flipFloatPairBits(long packed) {
        // Each 32-bit half is read as a signed int, widened to float, and its raw bits are
        // repacked. For example, a high half of 3 and a low half of 4 give 0x40400000 and
        // 0x40800000, so the result is 0x4040000040800000. Values above 2^24 lose precision in the
        // conversion.
        long high = Float.floatToRawIntBits((int) (packed >> 32));
        return Float.floatToRawIntBits((int) (packed & 0xffffffffL)) & 0xffffffffL | high << 32;
    }

    /**
     * Hands the url string to the EmptyGroupEmitter from Composables.h and emits an empty group
     * around it.
     */
    public static final void RenderString(String url, Composer2 composer, int changed) {
        Composer b = (Composer) composer;
        b.X(418143887);
        // Only the url slot is computed here: 4 when it changed and 2 when it did not.
        int dirty = (b.f(url) ? 4 : 2) | changed;
        // Mask 3 keeps bit 0 and the unchanged bit of slot 0, so the body is skipped only when N
        // accepts an unchanged url with bit 0 clear.
        if (b.N(dirty & 1, (dirty & 3) != 2)) {
            ((EmptyGroupEmitter) b.j(Composables.h)).a(url, b);
            b.W(1519478232);
            b.p(false);
        } else {
            b.Q();
        }
        // The lambda stored in d keeps the original changed value, not the computed dirty int.
        RestartScope scope = b.r();
        if (scope != null) {
            scope.d = new ks(url, changed, (byte) 9);
        }
    }

    /**
     * Draws painter inside a single box node, adding a semantics description when one is given.
     * The defaults bits 8, 0x10 and 0x20 stand for alignment, contentScale and alpha; their values
     * are ComposeNodeKeys.o, ScaleDefaults.b and 1.0. The description lambda and the box measure
     * policy are kept across compositions so they are not rebuilt each time.
     */
    public static final void RenderTitledBox(FontSpec painter, String description, UiModifier modifier,
            ContentAlignment alignment, ScaleMode contentScale, float alpha, ColorTint colorFilter, Composer2 composer,
            int changed, int defaults) {
        Composer b = (Composer) composer;
        b.X(1142754848);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed decides whether painter is compared with h or with f;
            // RenderBitmapBox always sets it.
            dirty = (((changed & 8) == 0 ? b.f(painter) : b.h(painter)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= b.f(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= b.f(modifier) ? 256 : 128;
        }
        // For a defaulted argument the slot gets the full 0b11 pattern (0xc00, 0x6000 or 0x30000)
        // and is never compared.
        int alignmentDefault = defaults & 8;
        ContentAlignment currentAlignment;
        if (alignmentDefault != 0) {
            dirty |= 0xc00;
            currentAlignment = alignment;
        } else if ((changed & 0xc00) == 0) {
            currentAlignment = alignment;
            dirty |= b.f(alignment) ? 2048 : 1024;
        } else {
            currentAlignment = alignment;
        }
        int scaleDefault = defaults & 0x10;
        if (scaleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= b.f(contentScale) ? 16384 : 8192;
        }
        int alphaDefault = defaults & 0x20;
        if (alphaDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= b.c(alpha) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= b.f(colorFilter) ? 1048576 : 524288;
        }
        ScaleMode currentScale;
        // 0x92493 keeps bit 0 and the unchanged bit of slots 0 through 6; 599186 is that mask
        // minus bit 0, reached only when all seven read unchanged.
        if (b.N(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Defaults are resolved only in the executing branch; when skipped, the restart lambda
            // gets the values as passed.
            if (alignmentDefault != 0) {
                currentAlignment = ComposeNodeKeys.o;
            }
            if (scaleDefault != 0) {
                currentScale = ScaleDefaults.b;
            } else {
                currentScale = contentScale;
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            UiModifier semantics = ModifierCompanion.a;
            ScaleMode empty = EmptyMarker.a;
            // Semantics are attached only for a non-null description; the two group keys keep the
            // null and non-null shapes apart.
            if (description != null) {
                b.W(1899222916);
                // (dirty & 0x70) == 32 means slot 1 reports changed, which is the only case
                // besides a first run that rebuilds the description lambda.
                int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object cached = b.K();
                if (descriptionChanged != 0 || cached == empty) {
                    cached = new ln(description, (byte) 10);
                    b.f0(cached);
                }
                semantics = Semantics.b(semantics, false, (Function1) cached);
                b.p(false);
            } else {
                b.W(1899381698);
                b.p(false);
            }
            // The semantics modifier is appended to the caller's modifier, passed through
            // UiShortcuts.s, and then combined by Errors.x with the painter, alignment, scale,
            // alpha and color filter.
            UiModifier painted = Errors.x(UiShortcuts.s(modifier.d(semantics)), painter, currentAlignment,
                    currentScale, alpha, colorFilter, 2);
            // The measure policy has no inputs, so it is created once from BoxMeasurePolicies.h
            // and read back on later passes.
            Object cachedPolicy = b.K();
            if (cachedPolicy == empty) {
                cachedPolicy = BoxMeasurePolicies.h;
                b.f0(cachedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) cachedPolicy;
            // Node emission order used throughout this file: take a key from b.T, read the local
            // map, materialize the modifier, call Z, then either k with the node factory or i0,
            // then write policy, locals, key and modifier through ComposerSetter, and finally
            // p(true).
            int hashCode = Long.hashCode(b.T);
            UiModifier materialized = SharedHelpers.P(b, painted);
            LocalMap localMap = b.l();
            Defaults3.c.getClass();
            b.Z();
            // S chooses between k with ThemeTokens.W and i0.
            if (b.S) {
                b.k(ThemeTokens.W);
            } else {
                b.i0();
            }
            ComposerSetter.r(b, ComposeNodeKeys.L, measurePolicy);
            ComposerSetter.r(b, ComposeNodeKeys.K, localMap);
            ComposerSetter.p(b);
            ComposerSetter.r(b, ComposeNodeKeys.J, materialized);
            Integer compositeKey = hashCode;
            ComposerSetter.r(b, ComposeNodeKeys.M, compositeKey);
            b.p(true);
        } else {
            b.Q();
            currentScale = contentScale;
        }
        // The restart lambda receives the resolved alignment and scale but also the original
        // defaults bits, so defaults are applied again on restart.
        RestartScope scope = b.r();
        if (scope != null) {
            scope.d = new cb1(painter, description, modifier, currentAlignment, currentScale, alpha, colorFilter,
                    changed, defaults);
        }
    }

    /**
     * Wraps an Android bitmap in a BitmapPainter, cached until the bitmap compares as changed, and
     * draws it through RenderTitledBox centered with alpha 1 and no color filter.
     */
    public static final void RenderBitmapBox(AndroidBitmap bitmap, String description, UiModifier modifier,
            ScaleMode contentScale, Composer2 composer, int changed, int defaults) {
        BiasAlignment center = ComposeNodeKeys.o;
        ScaleMode scale = (defaults & 0x10) != 0 ? ScaleDefaults.b : contentScale;
        Composer b = (Composer) composer;
        boolean bitmapChanged = b.f(bitmap);
        Object cached = b.K();
        if (bitmapChanged || cached == EmptyMarker.a) {
            int width = bitmap.a.getWidth();
            // Packs width into the high 32 bits and height into the low ones; a 640 by 480 bitmap
            // gives (640L << 32) | 480.
            long size = bitmap.a.getHeight() & 0xffffffffL | (long) width << 32;
            BitmapPainter painter = new BitmapPainter(bitmap, size);
            painter.g = true;
            b.f0(painter);
            cached = painter;
        }
        // Bit 8 forces the painter to be compared with h, and slot 0 of changed is dropped, so the
        // cached painter is always checked. The remaining slot bits are passed through and
        // defaults is 0, so the resolved scale is used as is.
        RenderTitledBox((BitmapPainter) cached, description, modifier, center, scale, 1.0F, null, b,
                changed & 0x70 | 8 | changed & 0x380 | changed & 0x1c00 | 0xe000 & changed | 0x70000 & changed
                | 0x380000 & changed, 0);
    }

    /**
     * Composes a vertical lazy list: it builds the item provider, semantics state, measure policy
     * and scroll wiring from state and the layout arguments, then hands all of it to
     * LazyLayouts.b. Ten slots live in changed and dirtyAll and two more in changed1 and dirty1.
     * Each cached object is rebuilt only when the slots it depends on report a change.
     */
    public static final void RenderBatchList(UiModifier modifier, ListState state, LayoutSpec layoutSpec,
            ContentPadding padding, FlingConfig fling, boolean scrollEnabled, OverscrollSpec overscroll,
            ArrangementSpec arrangement, AlignmentSpec alignment, Function1 content, Composer2 composer, int changed,
            int changed1) {
        Composer b = (Composer) composer;
        b.X(708740370);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (b.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= b.f(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? b.f(layoutSpec) : b.h(layoutSpec)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= b.f(padding) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Slots 4 and 5 are filled by comparing the constants false and true, not a parameter;
            // the same constants are compared again in the policy check.
            dirty |= b.g(false) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= b.g(true) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= b.f(fling) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= b.g(scrollEnabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= b.f(overscroll) ? 67108864 : 33554432;
        }
        // Slot 9, arrangement, is folded into a separate dirtyAll so dirty is not overwritten.
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (b.f(arrangement) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (b.f(alignment) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= b.h(content) ? 32 : 16;
        }
        // 0x12492493 covers bit 0 and the unchanged bits of slots 0 through 9, and (dirty1 & 0x13)
        // != 18 covers slots 0 and 1 of the second int. Any changed slot makes N run the body.
        if (b.N(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            b.S();
            // With bit 0 of changed set and x() false, Q is called before the body continues.
            if ((changed & 1) != 0 && !b.x()) {
                b.Q();
            }
            b.q();
            int shifted = dirtyAll >> 3;
            int stateBits = shifted & 0xe;
            int providerBits = stateBits | dirty1 & 0x70;
            // The latest content lambda is stored in state through Key3.F, so the derived states
            // below read the current lambda without being rebuilt.
            MutableState latestContent = Key3.F(content, b);
            // The term (bits & 0xe ^ 6) > 4 holds only when the state slot is 0, meaning unknown,
            // and then state is compared at runtime. Slot value 4 (changed) rebuilds directly; 2
            // and 6 never do. The same test is repeated for each remembered value below.
            int providerChanged = (providerBits & 0xe ^ 6) > 4 && b.f(state) || (providerBits & 6) == 4 ? 1 : 0;
            Object cached = b.K();
            ScaleMode empty = EmptyMarker.a;
            // Two derived states are chained: one reads the content lambda, the next combines it
            // with state. The provider exposed through mj1 then reads the last one's value.
            if (providerChanged != 0 || cached == empty) {
                StatePolicy policy = StatePolicy.m;
                xj0 contentLambda = new xj0(latestContent, (byte) 9);
                SnapshotMarker marker = Snapshots.a;
                DerivedState contentState = new DerivedState(contentLambda, policy);
                bw0 providerLambda = new bw0(contentState, state, (byte) 9);
                DerivedState providerState = new DerivedState(providerLambda, policy);
                cached = new mj1(providerState, ValueState.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 0);
                b.f0(cached);
            }
            Provider0 itemProvider = (Provider0) cached;
            // Moves slot 4 (bits 0xe000) down into the 0x70 position next to state's bits for the
            // semantics check.
            int semanticsBits = stateBits | dirtyAll >> 9 & 0x70;
            int semanticsChanged = ((semanticsBits & 0xe ^ 6) > 4 && b.f(state) || (semanticsBits & 6) == 4 ? 1 : 0)
                    | ((semanticsBits & 0x70 ^ 0x30) > 32 && b.g(false) || (semanticsBits & 0x30) == 32 ? 1 : 0);
            Object cachedSemantics = b.K();
            if (semanticsChanged != 0 || cachedSemantics == empty) {
                cachedSemantics = new ListSemanticState(state);
                b.f0(cachedSemantics);
            }
            ListSemanticState semanticState = (ListSemanticState) cachedSemantics;
            Object cachedScope = b.K();
            if (cachedScope == empty) {
                // The coroutine scope depends on nothing, so it is created once through
                // LayoutHelpers.R and kept.
                cachedScope = LayoutHelpers.R(b);
                b.f0(cachedScope);
            }
            ComposeCoroutineScope coroutineScope = (ComposeCoroutineScope) cachedScope;
            PlatformContext graphicsContext = (PlatformContext) b.j(CompositionLocals.g);
            // PrefetchDefaults.a is used only while CompositionLocals.x reads false; otherwise
            // prefetch is null.
            PrefetchStrategy prefetch = !((Boolean) b.j(CompositionLocals.x)).booleanValue() ? PrefetchDefaults.a : null;
            int stateArgBits = dirtyAll & 0x70;
            // Remaps slots for the policy check: slots 1 to 5 stay in place, dirty1's alignment
            // slot moves to 0x380000, and slot 9 (arrangement) moves down to 0x1c00000.
            int policyBits = dirtyAll & 0x7fff0 | dirty1 << 18 & 0x380000 | dirtyAll >> 6 & 0x1c00000;
            boolean stateChanged = (policyBits & 0x70 ^ 0x30) > 32 && b.f(state) || (policyBits & 0x30) == 32;
            boolean inputsChanged = ((policyBits & 0x380 ^ 0x180) > 256 && b.f(layoutSpec) || (policyBits & 0x180) == 256)
                    | stateChanged
                    | ((policyBits & 0x1c00 ^ 0xc00) > 2048 && b.f(padding) || (policyBits & 0xc00) == 2048)
                    | ((0xe000 & policyBits ^ 0x6000) > 16384 && b.g(false) || (policyBits & 0x6000) == 16384)
                    | ((0x70000 & policyBits ^ 0x30000) > 131072 && b.g(true) || (policyBits & 0x30000) == 131072)
                    | ((policyBits & 0x380000 ^ 0x180000) > 1048576 && b.f(alignment)
                    || (policyBits & 0x180000) == 1048576);
            // fling, scrollEnabled and overscroll are not part of this key, so changing them alone
            // keeps the existing measure policy.
            boolean policyChanged = ((policyBits & 0x1c00000 ^ 0xc00000) > 8388608 && b.f(arrangement)
                    || (policyBits & 0xc00000) == 8388608) | inputsChanged | b.f(graphicsContext);
            Object cachedPolicy = b.K();
            Object measurePolicy;
            if (!policyChanged && cachedPolicy != empty) {
                measurePolicy = cachedPolicy;
            } else {
                measurePolicy = new ListMeasurePolicy(state, padding, itemProvider, layoutSpec, arrangement, alignment,
                        coroutineScope, graphicsContext, prefetch);
                b.f0(measurePolicy);
            }
            LazyMeasurePolicy lazyPolicy = (LazyMeasurePolicy) measurePolicy;
            // Only an exact changed state slot (32) rebuilds the scrollable factory; an unknown
            // slot of 0 does not compare state here.
            int stateArgChanged = stateArgBits == 32 ? 1 : 0;
            Object cachedScrollable = b.K();
            if (stateArgChanged != 0 || cachedScrollable == empty) {
                cachedScrollable = new o5(state, (byte) 22);
                b.f0(cachedScrollable);
            }
            ValueSource scrollableFactory = (ValueSource) cachedScrollable;
            // Passes slots 4 to 5 shifted down by 12 as the flags for ScrollableStates.Q.
            ScrollAdapterHolder scrollAdapter = ScrollableStates.Q(true, scrollableFactory, b, dirtyAll >> 12 & 0x7e);
            Orientation3 orientation = Orientation3.Vertical;
            UiModifier scrollModifier;
            // Orientation is fixed to vertical. Disabling scrolling replaces the nested scroll
            // node with the empty modifier, and the two group keys keep the shapes apart.
            if (scrollEnabled) {
                b.W(27471107);
                // Rebuilds the NestedScrollNode under the same unknown-or-changed rule as the item
                // provider.
                int nodeChanged = ((stateBits ^ 6) <= 4 || !b.f(state)) && (shifted & 6) != 4 ? 0 : 1;
                Object cachedNode = b.K();
                if (nodeChanged != 0 || cachedNode == empty) {
                    cachedNode = new NestedScrollNode(state);
                    b.f0(cachedNode);
                }
                scrollModifier = ScrollModifiers.J((NestedScrollNode) cachedNode, state.n, orientation);
                b.p(false);
            } else {
                b.W(27767312);
                b.p(false);
                scrollModifier = ModifierCompanion.a;
            }
            // Chains the caller's modifier with state.k and state.l, the Errors.u semantics, the
            // scroll modifier and state.m, then the ContentDefaults.V scrolling setup with
            // overscroll, fling and state.f.
            LazyLayouts.b(itemProvider, ContentDefaults.V(ContentDefaults.B(Errors.u(modifier.d(state.k).d(state.l),
                    itemProvider, semanticState, orientation, scrollEnabled).d(scrollModifier), state.m), state,
                    orientation, overscroll, scrollEnabled, fling, state.f, scrollAdapter), state.o, lazyPolicy, b, 0);
        } else {
            b.Q();
        }
        // The restart lambda keeps both original changed ints so slots are recomputed from
        // scratch.
        RestartScope scope = b.r();
        if (scope != null) {
            scope.d = new oj1(modifier, state, layoutSpec, padding, fling, scrollEnabled, overscroll, arrangement,
                    alignment, content, changed, changed1);
        }
    }

    /**
     * Provides a SaveableStateHolder as the new value of the saveable registry local around
     * content, chained to the registry it replaces.
     */
    public static final void RenderWithProvider(ComposableContent content, Composer2 composer, int changed) {
        Composer b = (Composer) composer;
        b.X(-709502251);
        if (b.N(changed & 1, (changed & 3) != 2)) {
            LocalKey registryLocal = SaveableLocals.a;
            SaveableRegistry parentRegistry = (SaveableRegistry) b.j(registryLocal);
            b.W(1967007413);
            Object[] noInputs = new Object[0];
            Object cached = b.K();
            ScaleMode empty = EmptyMarker.a;
            if (cached == empty) {
                cached = new sd1((byte) 27);
                b.f0(cached);
            }
            ValueSource holderFactory = (ValueSource) cached;
            // Saveables.P is given no inputs and the cached factory, so only the factory and
            // SaveableHolder.i take part in the holder's identity.
            SaveableHolder holder = (SaveableHolder) Saveables.P(noInputs, SaveableHolder.i, holderFactory, b, 384);
            // The holder's g is reset to the current local registry on every run of the body, not
            // only when the holder is created.
            holder.g = (SaveableRegistry) b.j(registryLocal);
            b.p(false);
            // The parent registry is the only input, so a different parent registry gives a new
            // state holder; the Saver pair uses the parent registry and holder to restore.
            Object[] inputs = {parentRegistry};
            ss0 saveLambda = new ss0((byte) 11);
            sj1 restoreLambda = new sj1(parentRegistry, holder, (byte) 2);
            Saver saver = new Saver(saveLambda, restoreLambda);
            // Identity comparison through h on both objects decides whether the init lambda is
            // rebuilt.
            boolean inputsChanged = b.h(parentRegistry) | b.h(holder);
            Object cachedInit = b.K();
            if (inputsChanged || cachedInit == empty) {
                cachedInit = new bw0(parentRegistry, holder, (byte) 10);
                b.f0(cachedInit);
            }
            SaveableStateHolder stateHolder = (SaveableStateHolder) Saveables.P(inputs, saver, (ValueSource) cachedInit, b, 0);
            // The new registry value wraps the content lambda rk1, which receives both content and
            // stateHolder.
            ComposableLambdas.c(registryLocal.a(stateHolder),
                    ComposableLambdas.L(-412824043, new rk1(content, stateHolder, (byte) 2), b), b, 56);
        } else {
            b.Q();
        }
        RestartScope scope = b.r();
        if (scope != null) {
            scope.d = new fj0(content, changed, (byte) 5);
        }
    }

    /**
     * Shows battery current with a direction label, an optional bidirectional bar and a voltage
     * line in one card. Positive current above 0.5 and negative current below -0.5 choose
     * different tints and labels. Anything between, or null, is shown as neutral.
     */
    public static final void RenderBatteryPanel(Float current, Float voltage, UiModifier modifier, Composer2 composer,
            int changed) {
        Composer b = (Composer) composer;
        b.X(554848324);
        // 0x180 marks slot 2 with the fixed pattern, so modifier is never compared.
        int dirty = changed | (b.f(current) ? 4 : 2) | (b.f(voltage) ? 32 : 16) | 0x180;
        UiModifier currentModifier;
        // 0x93 keeps bit 0 and the unchanged bits of slots 0 to 2, and 146 is that mask minus bit
        // 0.
        if (b.N(dirty & 1, (dirty & 0x93) != 146)) {
            AppTheme theme = ThemeHelper.a(b);
            // The sign is inverted and scaled by 400 before MathUtils.o with the bounds -1 and 1;
            // a current of -200 passes 0.5, and 200 passes -0.5.
            Float fraction = current != null ? Float.valueOf(MathUtils.o(-current.floatValue() / 400.0F, -1.0F, 1.0F)) : null;
            // Below -0.5 the tint is theme.r and above 0.5 it is theme.p, with theme.o otherwise;
            // RenderPowerPanel applies these two colors to the opposite signs.
            long tint = current == null ? theme.o
                    : current.floatValue() < -0.5F ? theme.r : current.floatValue() > 0.5F ? theme.p : theme.o;
            ModifierCompanion base = ModifierCompanion.a;
            UiModifier cardModifier = LayoutHelpers.Z(BackgroundModifiers.I(UiShortcuts.r(Modifiers.d(base, 1.0F),
                    SizeFactory.a(14.0F)), theme.l, LayoutHelpers.I0), 12.0F);
            // Card layout: full width, rounded corners of 14, background theme.l, padding 12, and
            // 8 spacing between rows.
            ColumnPolicy column = ArrangementSupport.a(new SpacedArrangement(8.0F, true, new Log2((byte) 4)),
                    ComposeNodeKeys.w, b, 0);
            int hashCode = Long.hashCode(b.T);
            LocalMap localMap = b.l();
            UiModifier materialized = SharedHelpers.P(b, cardModifier);
            Defaults3.c.getClass();
            b.Z();
            boolean inserting = b.S;
            sd1 nodeFactory = ThemeTokens.W;
            if (inserting) {
                b.k(nodeFactory);
            } else {
                b.i0();
            }
            NodeSetter setPolicy = ComposeNodeKeys.L;
            ComposerSetter.r(b, setPolicy, column);
            NodeSetter setLocals = ComposeNodeKeys.K;
            ComposerSetter.r(b, setLocals, localMap);
            Integer compositeKey = hashCode;
            NodeSetter setKey = ComposeNodeKeys.M;
            ComposerSetter.r(b, setKey, compositeKey);
            ComposerSetter.p(b);
            NodeSetter setModifier = ComposeNodeKeys.J;
            ComposerSetter.r(b, setModifier, materialized);
            UiModifier headerModifier = Modifiers.d(base, 1.0F);
            VerticalBias centerVertically = ComposeNodeKeys.u;
            RowArrangement start = Arrangements.b;
            RowPolicy headerRow = AlignmentSupport.a(start, centerVertically, b, 48);
            int headerHash = Long.hashCode(b.T);
            LocalMap headerLocals = b.l();
            UiModifier headerMaterialized = SharedHelpers.P(b, headerModifier);
            b.Z();
            if (b.S) {
                b.k(nodeFactory);
            } else {
                b.i0();
            }
            ComposerSetter.r(b, setPolicy, headerRow);
            ComposerSetter.r(b, setLocals, headerLocals);
            ComposeUpdater.s(headerHash, b, setKey, b);
            ComposerSetter.r(b, setModifier, headerMaterialized);
            // The header row holds a 22-size icon tinted with the current colour, a 6 spacer, the
            // fixed label, a weight spacer pushing the status to the end, and the status text.
            Closeables.q(UiShortcuts.J(), null, tint, 22.0F, null, b, 3072, 50);
            UiHelpers.d(b, Modifiers.q(base, 6.0F));
            LocalKey typography = TypographyLocals.LOCAL;
            TextStyle3 labelStyle = ((Typography) b.j(typography)).o;
            TextPaint2.b("\u7535\u6c60\u7535\u6d41", null, theme.o, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                    labelStyle, b, 6, 24576, 114682);
            UiHelpers.d(b, new WeightModifier(1.0F, true));
            // The status text uses the same 0.5 thresholds as the tint, so label and colour always
            // agree; null current shows a dash.
            String status = current == null ? "\u2014"
                    : current.floatValue() > 0.5F ? "\u5145\u7535\u4e2d"
                    : current.floatValue() < -0.5F ? "\u653e\u7535\u4e2d" : "\u65e0\u7535\u6d41";
            TextStyle3 statusStyle = ((Typography) b.j(typography)).o;
            TextPaint2.b(status, null, tint, 0L, FontWeight.i, null, 0L, null, 0L, 0, false, 1, 0, statusStyle, b,
                    1572864, 24576, 114618);
            b.p(true);
            RowPolicy valueRow = AlignmentSupport.a(start, ComposeNodeKeys.v, b, 48);
            int valueHash = Long.hashCode(b.T);
            LocalMap valueLocals = b.l();
            UiModifier valueMaterialized = SharedHelpers.P(b, base);
            b.Z();
            if (b.S) {
                b.k(nodeFactory);
            } else {
                b.i0();
            }
            ComposerSetter.r(b, setPolicy, valueRow);
            ComposerSetter.r(b, setLocals, valueLocals);
            ComposeUpdater.s(valueHash, b, setKey, b);
            ComposerSetter.r(b, setModifier, valueMaterialized);
            // LazyLayouts.y formats the reading with 6; the unit "A" follows in a smaller style.
            String reading = LazyLayouts.y(current, 6);
            TextStyle3 valueStyle = ((Typography) b.j(typography)).g;
            FontWeight bold = FontWeight.k;
            TextPaint2.b(reading, null, theme.m, 0L, bold, null, 0L, null, 0L, 0, false, 1, 0, valueStyle, b, 1572864,
                    24576, 114618);
            UiHelpers.d(b, Modifiers.q(base, 3.0F));
            TextStyle3 unitStyle = ((Typography) b.j(typography)).o;
            long unitColor = theme.n;
            TextPaint2.b("A", LayoutHelpers.d0(base, 0.0F, 0.0F, 0.0F, 4.0F, 7), unitColor, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, unitStyle, b, 54, 0, 131064);
            b.p(true);
            // The bar and the legend appear only with a known current; the group keys keep both
            // shapes apart.
            if (fraction != null) {
                b.W(-2121007383);
                IndicatorHelpers.q(fraction, theme.r, null, 0L, 8.0F, theme.p, b, 24576);
                UiModifier legendModifier = Modifiers.d(base, 1.0F);
                RowPolicy legendRow = AlignmentSupport.a(Arrangements.g, ComposeNodeKeys.t, b, 6);
                int legendHash = Long.hashCode(b.T);
                LocalMap legendLocals = b.l();
                UiModifier legendMaterialized = SharedHelpers.P(b, legendModifier);
                b.Z();
                if (b.S) {
                    b.k(nodeFactory);
                } else {
                    b.i0();
                }
                ComposerSetter.r(b, setPolicy, legendRow);
                ComposerSetter.r(b, setLocals, legendLocals);
                ComposeUpdater.s(legendHash, b, setKey, b);
                ComposerSetter.r(b, setModifier, legendMaterialized);
                TextStyle3 recoverStyle = ((Typography) b.j(typography)).o;
                TextPaint2.b("\u25c0 \u56de\u6536", null, theme.p, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        recoverStyle, b, 6, 0, 131066);
                TextStyle3 dischargeStyle = ((Typography) b.j(typography)).o;
                TextPaint2.b("\u653e\u7535 \u25b6", null, theme.r, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        dischargeStyle, b, 6, 0, 131066);
                b.p(true);
                b.p(false);
            } else {
                b.W(-2120301048);
                b.p(false);
            }
            // String.format uses the default locale, so the decimal separator follows the device.
            // A reading of 12.34 is shown with one decimal, as 12.3.
            String voltageText = voltage != null
                    ? String.format("\u7535\u538b %.1f V",
                    Arrays.copyOf(new Object[]{Float.valueOf(voltage.floatValue())}, 1)) : "\u7535\u538b \u2014";
            TextStyle3 voltageStyle = ((Typography) b.j(typography)).o;
            TextPaint2.b(voltageText, null, theme.o, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, voltageStyle, b, 0,
                    0, 131066);
            b.p(true);
            currentModifier = base;
        } else {
            b.Q();
            currentModifier = modifier;
        }
        RestartScope scope = b.r();
        if (scope != null) {
            // When the body ran, currentModifier is ModifierCompanion.a, so the restart lambda
            // receives that rather than the caller's modifier.
            scope.d = new pc(current, voltage, currentModifier, changed, (byte) 17);
        }
    }

    /**
     * Shows a debug panel whose content depends on a flag read once and on statistics refreshed by
     * an effect keyed on window focus.
     */
    public static final void RenderDebugToggle(UiModifier modifier, Composer2 composer, int changed) {
        Composer b = (Composer) composer;
        b.X(1269932597);
        // Slot 0 is forced to the fixed pattern, so modifier is never compared.
        int dirty = changed | 6;
        if (b.N(dirty & 1, (dirty & 3) != 2)) {
            AppTheme theme = ThemeHelper.a(b);
            boolean focused = ((WindowInfoImpl) (WindowInfo) b.j(CompositionLocals.u)).a();
            Object cached = b.K();
            ScaleMode empty = EmptyMarker.a;
            // DebugFlags.u() is read only on the first run; later runs reuse the stored value, so
            // flipping the flag has no effect until this slot is recreated.
            if (cached == empty) {
                cached = DebugFlags.u();
                b.f0(cached);
            }
            boolean enabled = (Boolean) cached;
            Object cachedStats = b.K();
            if (cachedStats == empty) {
                // The statistics live in a mutable state created once, so the effect can update
                // them and the body re-reads them.
                cachedStats = Key3.C(new DebugStats());
                b.f0(cachedStats);
            }
            MutableState stats = (MutableState) cachedStats;
            Boolean effectKey = focused;
            boolean focusChanged = b.g(focused);
            Object cachedEffect = b.K();
            // A new effect lambda is built whenever the focus value differs, and the same value is
            // passed as the effect key, so it restarts on each focus change.
            if (focusChanged || cachedEffect == empty) {
                cachedEffect = new rq1(focused, stats, null);
                b.f0(cachedEffect);
            }
            LayoutHelpers.B(b, (Function2) cachedEffect, effectKey);
            // The body receives the one-time flag, the theme and the stats state, and is shown
            // with the base modifier instead of the caller's.
            ComposableContent body = ComposableLambdas.L(-916029707, new pq1(enabled, theme, stats), b);
            ModifierCompanion base = ModifierCompanion.a;
            Closeables.a(base, false, null, null, body, b, 24582, 14);
            modifier = base;
        } else {
            b.Q();
        }
        RestartScope scope = b.r();
        if (scope != null) {
            scope.d = new rh(modifier, changed, (byte) 10);
        }
    }

    /**
     * Shows motor speed as a stat card formatted by LazyLayouts.y with 4 and the unit "rpm", with
     * no status or extra content.
     */
    public static final void RenderMotorSpeed(Float speed, UiModifier modifier, Composer2 composer, int changed) {
        Composer b = (Composer) composer;
        b.X(478287268);
        int dirty = (b.f(speed) ? 4 : 2) | changed | 0x30;
        UiModifier currentModifier;
        if (b.N(dirty & 1, (dirty & 0x13) != 18)) {
            AppTheme theme = ThemeHelper.a(b);
            // 221568 is 0x36180: the label, unit and modifier slots get the fixed pattern.
            // Defaults 448 (0x1c0) set bits 0x40, 0x80 and 0x100, so status, status colour and
            // extra content are defaulted.
            RenderStatCard(UiShortcuts.H(), theme.e, "\u7535\u673a\u8f6c\u901f", LazyLayouts.y(speed, 4), "rpm", null,
                    0L, null, b, 221568, 448);
            currentModifier = ModifierCompanion.a;
        } else {
            b.Q();
            currentModifier = modifier;
        }
        RestartScope scope = b.r();
        if (scope != null) {
            scope.d = new oq1(speed, currentModifier, changed, (byte) 0);
        }
    }

    /**
     * Shows throttle position as a stat card with a gauge when a value exists; a null throttle
     * shows a dash with no unit and no gauge.
     */
    public static final void RenderThrottlePanel(Integer throttle, UiModifier modifier, Composer2 composer, int changed) {
        Composer b = (Composer) composer;
        b.X(-330809006);
        int dirty = (b.f(throttle) ? 4 : 2) | changed | 0x30;
        if (b.N(dirty & 1, (dirty & 0x13) != 18)) {
            AppTheme theme = ThemeHelper.a(b);
            Float fraction;
            if (throttle != null) {
                // Percent divided by 100 goes to MathUtils.o with bounds 0 and 1; 75 passes 0.75,
                // and 130 passes 1.3.
                fraction = MathUtils.o(throttle.intValue() / 100.0F, 0.0F, 1.0F);
            } else {
                fraction = null;
            }
            ImageVector icon = Key3.r();
            long tint = theme.a;
            String value;
            // String.valueOf never returns null, so the dash appears only for a null throttle.
            if (throttle == null || (value = String.valueOf(throttle.intValue())) == null) {
                value = "\u2014";
            }
            // The unit is dropped along with the value, so RenderStatCard skips its unit text.
            String unit = throttle == null ? null : "%";
            ComposableContent gauge;
            // The gauge lambda is created only when a fraction exists; null extra content is
            // handled by RenderStatCard.
            if (fraction == null) {
                b.W(1819255403);
                b.p(false);
                gauge = null;
            } else {
                b.W(1819268176);
                gauge = ComposableLambdas.L(-502034447, new qq1(fraction, theme, (byte) 1), b);
                b.p(false);
            }
            // 196992 is 0x30180: label and modifier slots are fixed while unit is compared.
            // Defaults 192 (0xc0) default the status and its colour but pass the gauge.
            RenderStatCard(icon, tint, "\u52a0\u901f\u8e0f\u677f", value, unit, null, 0L, gauge, b, 196992, 192);
            modifier = ModifierCompanion.a;
        } else {
            b.Q();
        }
        RestartScope scope = b.r();
        if (scope != null) {
            scope.d = new rk1(throttle, modifier, changed, (byte) 5);
        }
    }

    /**
     * Shows power in kW with a status word, a colour matching the sign, and a gauge when power is
     * known.
     */
    public static final void RenderPowerPanel(Float power, UiModifier modifier, Composer2 composer, int changed) {
        Composer b = (Composer) composer;
        b.X(-86528236);
        int dirty = (b.f(power) ? 4 : 2) | changed | 0x30;
        UiModifier currentModifier;
        if (b.N(dirty & 1, (dirty & 0x13) != 18)) {
            AppTheme theme = ThemeHelper.a(b);
            ComposableContent gauge = null;
            Float fraction;
            if (power != null) {
                // Power is divided by 150 and passed to MathUtils.o with bounds -1 and 1; 75 kW
                // passes 0.5.
                fraction = MathUtils.o(power.floatValue() / 150.0F, -1.0F, 1.0F);
            } else {
                fraction = null;
            }
            // Above 0.5 the tint is theme.r and below -0.5 it is theme.p, with theme.n in between
            // or for null.
            long tint = power == null ? theme.n
                    : power.floatValue() > 0.5F ? theme.r : power.floatValue() < -0.5F ? theme.p : theme.n;
            ImageVector icon = IndicatorHelpers.B();
            String value = LazyLayouts.y(power, 6);
            // The status uses the same thresholds as the tint, so both change together.
            String status = power == null ? "\u2014"
                    : power.floatValue() > 0.5F ? "\u9a71\u52a8\u4e2d"
                    : power.floatValue() < -0.5F ? "\u56de\u6536\u4e2d" : "\u5f85\u673a";
            if (fraction == null) {
                b.W(-781812887);
            } else {
                b.W(-781795185);
                gauge = ComposableLambdas.L(-1425419789, new qq1(fraction, theme, (byte) 0), b);
            }
            b.p(false);
            // Changed 221568 fixes the label, unit and modifier slots. Defaults 0 means status,
            // colour and gauge are all passed, with the tint reused as the status colour.
            RenderStatCard(icon, tint, "\u5b9e\u65f6\u529f\u7387", value, "kW", status, tint, gauge, b, 221568, 0);
            currentModifier = ModifierCompanion.a;
        } else {
            b.Q();
            currentModifier = modifier;
        }
        RestartScope scope = b.r();
        if (scope != null) {
            scope.d = new oq1(power, currentModifier, changed, (byte) 2);
        }
    }

    /**
     * Draws a card with a header row holding icon, label and optional status, a value row holding
     * value and optional unit, and optional extra content below. Defaults bits 0x40, 0x80 and
     * 0x100 cover status, statusColor and extra. ColorBlack.g works as the "no colour" marker for
     * statusColor.
     */
    public static final void RenderStatCard(ImageVector icon, long tint, String label, String value, String unit,
            String status, long statusColor, Function2 extra, Composer2 composer, int changed, int defaults) {
        Composer b = (Composer) composer;
        b.X(-1779893602);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (b.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= b.e(tint) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= b.f(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= b.f(value) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= b.f(unit) ? 16384 : 8192;
        }
        // The modifier slot compares the fixed ModifierCompanion.a, since no modifier parameter
        // exists.
        int modifierBits = 0x30000 & changed;
        ModifierCompanion base = ModifierCompanion.a;
        if (modifierBits == 0) {
            dirty |= b.f(base) ? 131072 : 65536;
        }
        // Defaulted status, colour and extra each set the slot's fixed pattern (0x180000,
        // 0xc00000, 0x6000000) instead of being compared.
        int statusDefault = defaults & 0x40;
        String currentStatus;
        if (statusDefault != 0) {
            dirty |= 0x180000;
            currentStatus = status;
        } else if ((changed & 0x180000) == 0) {
            currentStatus = status;
            dirty |= b.f(status) ? 1048576 : 524288;
        } else {
            currentStatus = status;
        }
        int colorDefault = defaults & 0x80;
        if (colorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= b.e(statusColor) ? 8388608 : 4194304;
        }
        int extraDefault = defaults & 0x100;
        if (extraDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= b.h(extra) ? 67108864 : 33554432;
        }
        Function2 currentExtra;
        // 0x2492493 covers bit 0 and the unchanged bits of slots 0 to 8; 38347922 is that mask
        // minus bit 0.
        if (b.N(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            currentExtra = null;
            currentStatus = statusDefault != 0 ? null : currentStatus;
            if (colorDefault != 0) {
                // A defaulted colour becomes the marker ColorBlack.g, which later maps to theme.o.
                statusColor = ColorBlack.g;
            }
            if (extraDefault == 0) {
                currentExtra = extra;
            }
            AppTheme theme = ThemeHelper.a(b);
            UiModifier cardModifier = LayoutHelpers.Z(BackgroundModifiers.I(UiShortcuts.r(Modifiers.d(base, 1.0F),
                    SizeFactory.a(14.0F)), theme.l, LayoutHelpers.I0), 12.0F);
            ColumnPolicy column = ArrangementSupport.a(new SpacedArrangement(8.0F, true, new Log2((byte) 4)),
                    ComposeNodeKeys.w, b, 0);
            int hashCode = Long.hashCode(b.T);
            LocalMap localMap = b.l();
            UiModifier materialized = SharedHelpers.P(b, cardModifier);
            Defaults3.c.getClass();
            b.Z();
            boolean inserting = b.S;
            sd1 nodeFactory = ThemeTokens.W;
            if (inserting) {
                b.k(nodeFactory);
            } else {
                b.i0();
            }
            NodeSetter setPolicy = ComposeNodeKeys.L;
            ComposerSetter.r(b, setPolicy, column);
            NodeSetter setLocals = ComposeNodeKeys.K;
            ComposerSetter.r(b, setLocals, localMap);
            Integer compositeKey = hashCode;
            NodeSetter setKey = ComposeNodeKeys.M;
            ComposerSetter.r(b, setKey, compositeKey);
            ComposerSetter.p(b);
            NodeSetter setModifier = ComposeNodeKeys.J;
            ComposerSetter.r(b, setModifier, materialized);
            UiModifier headerModifier = Modifiers.d(base, 1.0F);
            VerticalBias centerVertically = ComposeNodeKeys.u;
            RowArrangement start = Arrangements.b;
            RowPolicy headerRow = AlignmentSupport.a(start, centerVertically, b, 48);
            int headerHash = Long.hashCode(b.T);
            LocalMap headerLocals = b.l();
            UiModifier headerMaterialized = SharedHelpers.P(b, headerModifier);
            b.Z();
            if (b.S) {
                b.k(nodeFactory);
            } else {
                b.i0();
            }
            ComposerSetter.r(b, setPolicy, headerRow);
            ComposerSetter.r(b, setLocals, headerLocals);
            ComposeUpdater.s(headerHash, b, setKey, b);
            ComposerSetter.r(b, setModifier, headerMaterialized);
            // Passes slot 0 (icon) unchanged and moves slot 1 (tint) up into slot 2 with the 0x380
            // shift, and fixes slot 3 with 0xc00.
            Closeables.q(icon, null, tint, 22.0F, null, b, dirty & 0xe | 0xc00 | dirty << 3 & 0x380, 50);
            UiHelpers.d(b, Modifiers.q(base, 6.0F));
            LocalKey typography = TypographyLocals.LOCAL;
            TextStyle3 labelStyle = ((Typography) b.j(typography)).o;
            // Moves slot 2 (label) down into slot 0 for the text call.
            TextPaint2.b(label, null, theme.o, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, b,
                    dirty >> 6 & 0xe, 24576, 114682);
            UiHelpers.d(b, new WeightModifier(1.0F, true));
            if (currentStatus == null) {
                b.W(59517844);
                b.p(false);
            } else {
                b.W(59517845);
                TextStyle3 statusStyle = ((Typography) b.j(typography)).o;
                FontWeight medium = FontWeight.i;
                // GenericMath.a compares against the marker, so callers that pass ColorBlack.g
                // explicitly also get theme.o.
                TextPaint2.b(currentStatus, null, GenericMath.a(statusColor, ColorBlack.g) ? theme.o : statusColor, 0L,
                        medium, null, 0L, null, 0L, 0, false, 1, 0, statusStyle, b, 1572864, 24576, 114618);
                b.p(false);
            }
            b.p(true);
            RowPolicy valueRow = AlignmentSupport.a(start, ComposeNodeKeys.v, b, 48);
            int valueHash = Long.hashCode(b.T);
            LocalMap valueLocals = b.l();
            UiModifier valueMaterialized = SharedHelpers.P(b, base);
            b.Z();
            if (b.S) {
                b.k(nodeFactory);
            } else {
                b.i0();
            }
            ComposerSetter.r(b, setPolicy, valueRow);
            ComposerSetter.r(b, setLocals, valueLocals);
            ComposeUpdater.s(valueHash, b, setKey, b);
            ComposerSetter.r(b, setModifier, valueMaterialized);
            TextStyle3 valueStyle = ((Typography) b.j(typography)).g;
            FontWeight bold = FontWeight.k;
            // Moves slot 3 (value) down to slot 0 and adds 0x180000 for the bold weight slot.
            TextPaint2.b(value, null, theme.m, 0L, bold, null, 0L, null, 0L, 0, false, 1, 0, valueStyle, b,
                    dirty >> 9 & 0xe | 0x180000, 24576, 114618);
            // A null unit removes both the 3 spacer and the unit text; the two group keys differ
            // by one so the shapes stay apart.
            if (unit == null) {
                b.W(-1439821224);
                b.p(false);
            } else {
                b.W(-1439821223);
                UiHelpers.d(b, Modifiers.q(base, 3.0F));
                TextStyle3 unitStyle = ((Typography) b.j(typography)).o;
                long unitColor = theme.n;
                TextPaint2.b(unit, LayoutHelpers.d0(base, 0.0F, 0.0F, 0.0F, 4.0F, 7), unitColor, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, unitStyle, b, 48, 0, 131064);
                b.p(false);
            }
            b.p(true);
            if (currentExtra == null) {
                b.W(1802507557);
            } else {
                b.W(-1050233252);
                // Moves slot 8 (extra) down to slot 0 and invokes the lambda inside the card
                // column.
                currentExtra.f(b, dirty >> 24 & 0xe);
            }
            b.p(false);
            b.p(true);
        } else {
            b.Q();
            currentExtra = extra;
        }
        RestartScope scope = b.r();
        if (scope != null) {
            // The restart lambda keeps currentStatus and the resolved statusColor, together with
            // the original defaults bits.
            scope.d = new nq1(icon, tint, label, value, unit, currentStatus, statusColor, currentExtra, changed, defaults);
        }
    }

    /**
     * Shows vehicle speed in a larger card with the value formatted by LazyLayouts.y with 4 and a
     * "km/h" unit; there is no icon or status.
     */
    public static final void RenderSpeedPanel(Float speed, UiModifier modifier, Composer2 composer, int changed) {
        Composer b = (Composer) composer;
        b.X(-1058794302);
        int dirty = changed | (b.f(speed) ? 4 : 2) | 0x30;
        UiModifier currentModifier;
        if (b.N(dirty & 1, (dirty & 0x13) != 18)) {
            AppTheme theme = ThemeHelper.a(b);
            long textColor = theme.d;
            ModifierCompanion base = ModifierCompanion.a;
            // This card uses background theme.c and LayoutHelpers.a0 with 16 and 12, unlike the
            // stat cards' single 12 padding.
            UiModifier cardModifier = LayoutHelpers.a0(BackgroundModifiers.I(UiShortcuts.r(Modifiers.d(base, 1.0F),
                    SizeFactory.a(14.0F)), theme.c, LayoutHelpers.I0), 16.0F, 12.0F);
            ColumnPolicy column = ArrangementSupport.a(new SpacedArrangement(8.0F, true, new Log2((byte) 4)),
                    ComposeNodeKeys.w, b, 0);
            int hashCode = Long.hashCode(b.T);
            LocalMap localMap = b.l();
            UiModifier materialized = SharedHelpers.P(b, cardModifier);
            Defaults3.c.getClass();
            b.Z();
            boolean inserting = b.S;
            sd1 nodeFactory = ThemeTokens.W;
            if (inserting) {
                b.k(nodeFactory);
            } else {
                b.i0();
            }
            NodeSetter setPolicy = ComposeNodeKeys.L;
            ComposerSetter.r(b, setPolicy, column);
            NodeSetter setLocals = ComposeNodeKeys.K;
            ComposerSetter.r(b, setLocals, localMap);
            Integer compositeKey = hashCode;
            NodeSetter setKey = ComposeNodeKeys.M;
            ComposerSetter.r(b, setKey, compositeKey);
            ComposerSetter.p(b);
            NodeSetter setModifier = ComposeNodeKeys.J;
            ComposerSetter.r(b, setModifier, materialized);
            LocalKey typography = TypographyLocals.LOCAL;
            TextStyle3 labelStyle = ((Typography) b.j(typography)).n;
            // The label and unit colours come from ColorBlack.b with 0.72 applied to theme.d,
            // while the value uses theme.d directly.
            TextPaint2.b("\u8f66\u901f", null, ColorBlack.b(0.72F, textColor), 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, labelStyle, b, 6, 0, 131066);
            VerticalBias bottom = ComposeNodeKeys.v;
            RowPolicy valueRow = AlignmentSupport.a(Arrangements.b, bottom, b, 48);
            int valueHash = Long.hashCode(b.T);
            LocalMap valueLocals = b.l();
            UiModifier valueMaterialized = SharedHelpers.P(b, base);
            b.Z();
            if (b.S) {
                b.k(nodeFactory);
            } else {
                b.i0();
            }
            ComposerSetter.r(b, setPolicy, valueRow);
            ComposerSetter.r(b, setLocals, valueLocals);
            ComposeUpdater.s(valueHash, b, setKey, b);
            ComposerSetter.r(b, setModifier, valueMaterialized);
            // The value uses typography b, larger than the g style used in stat cards.
            String reading = LazyLayouts.y(speed, 4);
            TextStyle3 valueStyle = ((Typography) b.j(typography)).b;
            FontWeight bold = FontWeight.k;
            currentModifier = base;
            TextPaint2.b(reading, null, textColor, 0L, bold, null, 0L, null, 0L, 0, false, 1, 0, valueStyle, b, 1572864,
                    24576, 114618);
            UiHelpers.d(b, Modifiers.q(currentModifier, 6.0F));
            TextStyle3 unitStyle = ((Typography) b.j(typography)).n;
            long unitColor = ColorBlack.b(0.72F, textColor);
            TextPaint2.b("km/h", LayoutHelpers.d0(currentModifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), unitColor, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, unitStyle, b, 54, 0, 131064);
            b.p(true);
            b.p(true);
        } else {
            b.Q();
            currentModifier = modifier;
        }
        RestartScope scope = b.r();
        if (scope != null) {
            scope.d = new oq1(speed, currentModifier, changed, (byte) 1);
        }
    }

    /**
     * Sends url to the EmptyGroupEmitter from Composables.h; a null url or node throws
     * NullPointerException through getClass.
     */
    public static final void RenderLinkText(String url, Annotation node, Composer2 composer, int changed) {
        url.getClass();
        node.getClass();
        Composer b = (Composer) composer;
        b.X(-2115533566);
        // Slot 2 gets the fixed pattern, and node's slot 1 is never computed.
        int dirty = (b.f(url) ? 4 : 2) | changed | 0x180;
        // 0x83 checks only bit 0 and the unchanged bits of slots 0 and 2, so a change in node
        // alone does not rerun the body.
        if (b.N(dirty & 1, (dirty & 0x83) != 130)) {
            ((EmptyGroupEmitter) b.j(Composables.h)).a(url, b);
            b.W(489809314);
            b.p(false);
        } else {
            b.Q();
        }
        RestartScope scope = b.r();
        if (scope != null) {
            scope.d = new pu1(url, node, changed, (byte) 2);
        }
    }

    /**
     * Sends url to the given handler, optionally wires an onSize callback through LayoutHelpers.J,
     * and then renders the link through the r content of the ThemeTokens2 from Composables.m.
     * density has no slot computed and is only handed to the restart lambda.
     */
    public static final void RenderClickableText(String url, Annotation node, EmptyGroupEmitter handler,
            Measurable density, Function1 onSize, Composer2 composer, int changed) {
        Composer b = (Composer) composer;
        b.X(1323501824);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (b.f(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= b.f(node) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 of changed chooses h or f for comparing handler.
            dirty |= ((changed & 0x200) == 0 ? b.f(handler) : b.h(handler)) ? 256 : 128;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= b.h(onSize) ? 16384 : 8192;
        }
        boolean callbackDirty = true;
        // 0x2093 checks slots 0, 1, 2 and 4; slot 3 (density) plays no part.
        if (b.N(dirty & 1, (dirty & 0x2093) != 8338)) {
            handler.a(url, b);
            b.W(643371412);
            b.p(false);
            // 9205357640488583168L is the packed "unspecified" size
            if (!PackedSize.a(9205357640488583168L, 9205357640488583168L)) {
                b.W(643480006);
                // A callback slot of exactly 16384 (changed) or a changed size rebuilds the
                // callback wrapper.
                boolean callbackChanged = (dirty & 0xe000) != 16384 ? false : callbackDirty;
                boolean sizeChanged = b.e(9205357640488583168L) | callbackChanged;
                Object cached = b.K();
                if (sizeChanged || cached == EmptyMarker.a) {
                    cached = new tg(onSize, (byte) 18);
                    b.f0(cached);
                }
                LayoutHelpers.J((ValueSource) cached, b);
                b.p(false);
            } else {
                b.W(643537666);
                b.p(false);
            }
            ((ThemeTokens2) b.j(Composables.m)).r.d(new MarkdownLinkData(url, node, (LinkStyles) b.j(Composables.e)), b, 0);
        } else {
            b.Q();
        }
        RestartScope scope = b.r();
        if (scope != null) {
            scope.d = new bj(url, node, handler, density, onSize, changed);
        }
    }

    /**
     * Reads the MarkdownColors local and forwards everything to RenderAnnotatedText with
     * recomputed flags. Slot 4 is set to unchanged (0x2000) because no value belongs to it here.
     */
    public static final void RenderTextContent(RichText text, Annotation node, UiModifier modifier, TextStyle3 style,
            String url, Composer2 composer, int changed) {
        node.getClass();
        Composer b = (Composer) composer;
        b.X(725010221);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (b.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= b.f(node) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= b.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= b.f(style) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Slot 4 receives 0x2000 so that the skip mask 0x12493 sees it as unchanged.
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= b.f(url) ? 131072 : 65536;
        }
        if (b.N(dirty & 1, (0x12493 & dirty) != 74898)) {
            b.S();
            if ((changed & 1) != 0 && !b.x()) {
                b.Q();
            } else {
                ((MarkdownColors) b.j(Composables.l)).getClass();
                b.W(-610790516);
                b.p(false);
            }
            // Slot 4 is cleared and then fixed with 0x6000 in the call, matching
            // RenderAnnotatedText's slot 4, which compares a null.
            int resolved = dirty & ~0xe000;
            b.q();
            RenderAnnotatedText(text, node, modifier, style, url, b, resolved & 0xe | 0x6000 | resolved & 0x70
                    | resolved & 0x380 | resolved & 0x1c00 | resolved & 0x70000);
        } else {
            b.Q();
        }
        RestartScope scope = b.r();
        if (scope != null) {
            scope.d = new kv1(text, node, modifier, style, url, changed, (byte) 0);
        }
    }

    /**
     * Wraps a plain string in a new RichText and renders it through RenderTextContent. Defaults
     * bit 4 selects ModifierCompanion.a for the modifier.
     */
    public static final void RenderTextWithDefaults(String text, Annotation node, UiModifier modifier, TextStyle3 style,
            Composer2 composer, int changed, int defaults) {
        text.getClass();
        node.getClass();
        Composer b = (Composer) composer;
        b.X(-1766930086);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (b.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= b.f(node) ? 32 : 16;
        }
        // A defaulted modifier slot gets 0x180 and is not compared.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= b.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= b.f(style) ? 2048 : 1024;
        }
        UiModifier currentModifier;
        if (b.N(dirty & 1, (dirty & 0x493) != 1170)) {
            b.S();
            if ((changed & 1) != 0 && !b.x()) {
                b.Q();
                currentModifier = modifier;
            } else if (modifierDefault != 0) {
                currentModifier = ModifierCompanion.a;
            } else {
                currentModifier = modifier;
            }
            b.q();
            // A new RichText is built on every run, so slot 0 is left unknown. The text slot is
            // shifted up by 15 into slot 5, because the raw string is passed again as the url
            // argument, and slots 1 to 3 are kept.
            RenderTextContent(new RichText(text), node, currentModifier, style, text, b,
                    dirty << 15 & 0x70000 | dirty & 0x1ff0);
        } else {
            b.Q();
            currentModifier = modifier;
        }
        RestartScope scope = b.r();
        if (scope != null) {
            scope.d = new jb(text, node, currentModifier, style, changed, defaults, (byte) 1);
        }
    }

    /**
     * Builds a RichText from text with links resolved against node, or against the element's
     * annotation when one is found, and renders it through RenderTextContent. The link style is
     * fixed as unchanged (0x10000) and replaced by LinkDefaults.f unless the restart path skips
     * defaults.
     */
    public static final void RenderLinkedText(String text, Annotation node, TextStyle3 style, UiModifier modifier,
            ElementType element, LinkStyle linkStyle, Composer2 composer, int changed) {
        text.getClass();
        node.getClass();
        style.getClass();
        Composer b = (Composer) composer;
        b.X(150337670);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (b.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= b.f(node) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= b.f(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= b.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= b.f(element) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // The linkStyle slot is always set to unchanged, so a different linkStyle argument
            // alone is not compared.
            dirty |= 0x10000;
        }
        LinkStyle currentStyle;
        if (b.N(dirty & 1, (0x12493 & dirty) != 74898)) {
            b.S();
            int resolved;
            if ((changed & 1) != 0 && !b.x()) {
                b.Q();
                resolved = dirty & ~0x70000;
                currentStyle = linkStyle;
            } else {
                // The default link style is taken from LinkDefaults.f, ignoring the passed
                // linkStyle.
                currentStyle = LinkDefaults.f(b);
                resolved = dirty & ~0x70000;
            }
            b.q();
            Annotation target;
            // A null element, or an element that UiShortcuts.E does not find, falls back to the
            // whole node.
            if (element == null || (target = UiShortcuts.E(node, element)) == null) {
                target = node;
            }
            // The builder gets style.a first, then the text with links, then f() before j()
            // produces the result.
            RichTextBuilder builder = new RichTextBuilder();
            builder.i(style.a);
            ComposableLambdas.q(builder, text, target, currentStyle);
            builder.f();
            // The text slot moves to url (slot 5). The node slot stays. The modifier moves from
            // slot 3 to 2 and the style from slot 2 to 3, matching RenderTextContent's parameter
            // order.
            RenderTextContent(builder.j(), node, modifier, style, text, b,
                    resolved << 15 & 0x70000 | (resolved & 0x70 | resolved >> 3 & 0x380 | resolved << 3 & 0x1c00));
        } else {
            b.Q();
            currentStyle = linkStyle;
        }
        RestartScope scope = b.r();
        if (scope != null) {
            scope.d = new n70(text, node, style, modifier, element, currentStyle, changed);
        }
    }

    /**
     * Renders rich text with optional inline images. It gathers image annotations under node,
     * builds inline content and an image list in a derived state, and then emits either one text
     * block or a column that alternates text segments with images. Layout result, maximum size and
     * a size registry are kept in remembered state across runs.
     */
    public static final void RenderAnnotatedText(RichText text, Annotation node, UiModifier modifier, TextStyle3 style,
            String url, Composer2 composer, int changed) {
        NodeSetter setModifier = ComposeNodeKeys.J;
        NodeSetter setKey = ComposeNodeKeys.M;
        NodeSetter setLocals = ComposeNodeKeys.K;
        NodeSetter setPolicy = ComposeNodeKeys.L;
        // 432 is 0x1b0, which fixes slots 1 and 2 for each segment call and leaves the text slot
        // to be compared.
        Integer segmentChanged = 432;
        String plain = text.f;
        node.getClass();
        Composer b = (Composer) composer;
        b.X(-531241037);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (b.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= b.f(node) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= b.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= b.f(style) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Slot 4 compares a constant null, so it reads unchanged unless the caller's flags set
            // it.
            dirty |= b.h(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= b.f(url) ? 131072 : 65536;
        }
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (b.f(null) ? 1048576 : 524288) : dirty;
        if (b.N(dirtyAll & 1, (dirtyAll & 0x92493) != 599186)) {
            b.S();
            if ((changed & 1) != 0 && !b.x()) {
                b.Q();
            }
            b.q();
            long textColor = ((ColorValueHolder) b.j(Composables.d)).a;
            MarkdownTypography typography = (MarkdownTypography) b.j(Composables.n);
            EmptyGroupEmitter handler = (EmptyGroupEmitter) b.j(Composables.h);
            ImageTransformer transformer = (ImageTransformer) b.j(Composables.i);
            ImageScaleMode scaleMode = (ImageScaleMode) b.j(Composables.j);
            Measurable density = (Measurable) b.j(CompositionLocals.h);
            ImageStateConfig imageState = ((ImageStateHolder) b.j(Composables.k)).a;
            Object cached = b.K();
            ScaleMode empty = EmptyMarker.a;
            // The layout result starts null and is stored once; the text lambda updates it.
            if (cached == empty) {
                cached = Key3.C(null);
                b.f0(cached);
            }
            MutableState layoutResult = (MutableState) cached;
            Object cachedSize = b.K();
            if (cachedSize == empty) {
                // The maximum size starts at the packed unspecified value, the same constant
                // buildImageInlineContent treats as "no limit known".
                cachedSize = Key3.C(new PackedSize(9205357640488583168L));
                b.f0(cachedSize);
            }
            MutableState maxSize = (MutableState) cachedSize;
            Object cachedRegistry = b.K();
            if (cachedRegistry == empty) {
                cachedRegistry = new SizeRegistry();
                b.f0(cachedRegistry);
            }
            SizeRegistry sizes = (SizeRegistry) cachedRegistry;
            // Line height starts from Selection.S with style.a.b. It is refined a second time with
            // style.b.c only when that value has bits in 0xff00000000.
            float lineHeight = Selection.S(0.0F, style.a.b, density);
            long secondaryHeight = style.b.c;
            if ((secondaryHeight & 0xff00000000L) != 0L) {
                lineHeight = Selection.S(lineHeight, secondaryHeight, density);
            }
            int nodeBits = dirtyAll & 0x70;
            int nodeChanged = nodeBits == 32 ? 1 : 0;
            Object cachedImages = b.K();
            // Image annotations are collected again only when the node slot reads exactly 32 or on
            // the first run; an unknown node slot of 0 keeps the old list.
            if (nodeChanged != 0 || cachedImages == empty) {
                ArrayList list = new ArrayList<>();
                cachedImages = list;
                collectMatchingNodes(list, node);
                b.f0(cachedImages);
            }
            List imageNodes = (List) cachedImages;
            transformer.getClass();
            boolean inputsChanged = nodeBits == 32 | b.f(DefaultMarker.e);
            int textBits = dirtyAll & 0xe;
            // Any change of transformer marker, text, handler, scale mode, line height, image list
            // or density rebuilds the derived content.
            boolean contentChanged = inputsChanged | textBits == 4 | b.f(handler) | b.d(scaleMode.ordinal())
                    | b.c(lineHeight) | b.g(true) | b.f(imageNodes) | b.f(density);
            Object cachedContent = b.K();
            if (contentChanged || cachedContent == empty) {
                // The derived state reads maxSize and the size registry, so later size updates
                // recompute the content without running this block again.
                cachedContent = Snapshots.b(new jv1(transformer, text, node, handler, density, maxSize, scaleMode, sizes,
                        lineHeight, imageNodes));
                b.f0(cachedContent);
            }
            ValueState content = (ValueState) cachedContent;
            // The pair's first value is the map of inline content by key and the second is the
            // list of images shown between text segments.
            Map inlineContent = (Map) ((ValuePair) content.getValue()).e;
            List inlineImages = (List) ((ValuePair) content.getValue()).f;
            dy sizeModifier = new dy(maxSize, (byte) 8);
            ComposableContent textContent = ComposableLambdas.L(10961511,
                    new lv1(style, inlineContent, textColor, typography, layoutResult), b);
            boolean noImages = inlineImages.isEmpty();
            ModifierCompanion base = ModifierCompanion.a;
            sd1 nodeFactory = ThemeTokens.W;
            // Without images, a single text call renders everything; the group keys keep this
            // shape apart from the column below.
            if (noImages) {
                b.W(757698576);
                // When text.a(length) is non-empty, the text goes into a box with the size
                // modifier; otherwise the size callback is attached directly to the modifier.
                if (!text.a(plain.length()).isEmpty()) {
                    b.W(757792909);
                    UiModifier measured = (UiModifier) sizeModifier.d(modifier, b, dirtyAll >> 6 & 0xe);
                    MeasurePolicy box = BoxPolicies.c(ComposeNodeKeys.k, false);
                    int hashCode = Long.hashCode(b.T);
                    LocalMap localMap = b.l();
                    UiModifier materialized = SharedHelpers.P(b, measured);
                    Defaults3.c.getClass();
                    b.Z();
                    if (b.S) {
                        b.k(nodeFactory);
                    } else {
                        b.i0();
                    }
                    ComposerSetter.r(b, setPolicy, box);
                    ComposerSetter.r(b, setLocals, localMap);
                    ComposeUpdater.s(hashCode, b, setKey, b);
                    ComposerSetter.r(b, setModifier, materialized);
                    textContent.p(text, base, b, textBits | 0x1b0);
                    b.p(true);
                    b.p(false);
                } else {
                    b.W(757930952);
                    Object cachedCallback = b.K();
                    if (cachedCallback == empty) {
                        cachedCallback = new mt0(maxSize, (byte) 18);
                        b.f0(cachedCallback);
                    }
                    // The mt0 callback writes into maxSize and is created once, since maxSize
                    // never changes identity.
                    textContent.p(text, ScrollModifiers.S(modifier, (Function1) cachedCallback), b, textBits | 0x180);
                    b.p(false);
                }
                b.p(false);
            } else {
                b.W(758191755);
                ThemeTokens2 linkContent = (ThemeTokens2) b.j(Composables.m);
                LinkStyles linkStyles = (LinkStyles) b.j(Composables.e);
                UiModifier measured = (UiModifier) sizeModifier.d(modifier, b, dirtyAll >> 6 & 0xe);
                ColumnPolicy column = ArrangementSupport.a(Arrangements.d, ComposeNodeKeys.w, b, 0);
                int hashCode = Long.hashCode(b.T);
                LocalMap localMap = b.l();
                UiModifier materialized = SharedHelpers.P(b, measured);
                Defaults3.c.getClass();
                b.Z();
                if (b.S) {
                    b.k(nodeFactory);
                } else {
                    b.i0();
                }
                ComposerSetter.r(b, setPolicy, column);
                ComposerSetter.r(b, setLocals, localMap);
                ComposeUpdater.s(hashCode, b, setKey, b);
                Iterator iterator = ComposeUpdater.p(b, materialized, setModifier, -476672976, inlineImages);
                int consumed = 0;
                // Interleaves text and images in list order. With 20 characters and images over
                // [5,8) and [12,15), it emits text [0,5), an image, text [8,12), an image, and
                // then text [15,20).
                while (iterator.hasNext()) {
                    InlineImage image = (InlineImage) iterator.next();
                    int imageStart = image.b;
                    Annotation imageNode = image.d;
                    // An image starting at or before the consumed offset gets no leading segment,
                    // so adjacent images produce no empty text.
                    if (imageStart > consumed) {
                        b.W(412548790);
                        textContent.p(text.subSequence(consumed, image.b), base, b, segmentChanged);
                        b.p(false);
                    } else {
                        b.W(412647773);
                        b.p(false);
                    }
                    // With both a url and an image node, the image goes through the q link
                    // content; otherwise RenderString receives the image's a value.
                    if (url != null && imageNode != null) {
                        b.W(412722049);
                        linkContent.q.d(new MarkdownLinkData(url, imageNode, linkStyles), b, 0);
                        b.p(false);
                    } else {
                        b.W(412849304);
                        RenderString(image.a, b, 0);
                        b.p(false);
                    }
                    // The offset jumps to the image's end; overlapping images are not merged.
                    consumed = image.c;
                }
                b.p(false);
                // Text after the last image is emitted only if some remains.
                if (consumed < plain.length()) {
                    b.W(-1891451501);
                    textContent.p(text.subSequence(consumed, plain.length()), base, b, segmentChanged);
                    b.p(false);
                } else {
                    b.W(-1891357323);
                    b.p(false);
                }
                b.p(true);
                b.p(false);
            }
        } else {
            b.Q();
        }
        RestartScope scope = b.r();
        if (scope != null) {
            scope.d = new kv1(text, node, modifier, style, url, changed, (byte) 1);
        }
    }

    /** Feeds a fling into the edge effect when the remaining fling distance fits into it. */
    public static float computeAbsorbVelocity(EdgeEffect effect, float velocity, float size, Measurable density) {
        // Estimates the fling distance from velocity and compares it with a fraction of size. The
        // deceleration is density.b() times 386.0878, 160 and 0.84. The distance is exp(b/c ×
        // ln(0.35·|v| / (a × deceleration))) times a × deceleration, using the FlingDecay
        // constants. When that distance fits, the velocity is fed into the edge effect and
        // returned as consumed; otherwise 0 is returned.
        float friction = FlingDecay.a;
        double deceleration = density.b() * 386.0878F * 160.0F * 0.84F;
        double speed = Math.abs(velocity) * 0.35F;
        double scaled = FlingDecay.a * deceleration;
        double log = Math.log(speed / scaled);
        float distance = (float) (Math.exp(FlingDecay.b / FlingDecay.c * log) * scaled);
        int sdk = Build.VERSION.SDK_INT;
        // On API 31 and above the limit is EdgeEffectApi31.c(effect) times size. Below 31 the
        // limit is 0, so only a computed distance of 0 is absorbed.
        if (distance <= (sdk >= 31 ? EdgeEffectApi31.c(effect) : 0.0F) * size) {
            int absorbVelocity = Rounding.E(velocity);
            // API 31 and above always absorbs. Older versions call onAbsorb only on a finished
            // effect, yet still return the velocity as consumed.
            if (sdk >= 31) {
                effect.onAbsorb(absorbVelocity);
                return velocity;
            }
            if (effect.isFinished()) {
                effect.onAbsorb(absorbVelocity);
            }
            return velocity;
        }
        // 0 tells the caller none of the velocity was used by the edge effect.
        return 0.0F;
    }

    /**
     * True only for index > 0 when the entry before first has g equal to first.g + 1, the same f,
     * and b equal to first.b - 1, and the entry at first.g + 1 has b equal to second.b + 1.
     */
    public static boolean canMergeAdjacent(ArrayList list, int index, int otherIndex) {
        DelimiterInfo first = (DelimiterInfo) list.get(index);
        DelimiterInfo second = (DelimiterInfo) list.get(otherIndex);
        if (index > 0) {
            int previous = index - 1;
            // list.get(first.g + 1) throws IndexOutOfBoundsException when that index is outside
            // the list.
            if (((DelimiterInfo) list.get(previous)).g == first.g + 1 && ((DelimiterInfo) list.get(previous)).f == first.f
                    && ((DelimiterInfo) list.get(previous)).b == first.b - 1
                    && ((DelimiterInfo) list.get(first.g + 1)).b == second.b + 1) {
                return true;
            }
        }
        return false;
    }

    /** Builds an H.264 SDP description from the SPS/PPS found in either buffer. */
    public static String buildSdpFromNals(byte[] primary, byte[] fallback) {
        // The fallback buffer is parsed only when the primary one lacks either parameter set.
        ParameterSets sets = extractParameterSets(primary);
        if (sets == null) {
            sets = extractParameterSets(fallback);
        }
        if (sets == null) {
            return null;
        }
        byte[] sps = sets.sps;
        // The standard Base64 alphabet with padding is used for sprop-parameter-sets.
        Base64.Encoder encoder = Base64.getEncoder();
        String spsBase64 = encoder.encodeToString(sps);
        String ppsBase64 = encoder.encodeToString(sets.b);
        // Bytes 1 to 3 of the SPS follow the NAL header and hold profile, constraint flags and
        // level under H.264. They are turned into text through CollectionUtils.x0 over
        // ContentLambda2Cache(1, 3, 1) with the uh0 transform, and an SPS shorter than four bytes
        // gives an empty string.
        String profileLevelId = sps.length >= 4
                ? CollectionUtils.x0(new ContentLambda2Cache(1, 3, 1), "", null, null, new uh0(sets, (byte) 15), 30) : "";
        // Payload type 96 with packetization-mode 1; the SPS and PPS are comma-separated, SPS
        // first.
        String fmtp = StringConcat.m("a=fmtp:96 packetization-mode=1; sprop-parameter-sets=", spsBase64, ",",
                ppsBase64, "; ");
        String profile = "profile-level-id=" + profileLevelId + "\r\n";
        // SDP lines end in CRLF; one video media line on payload type 96 with a 90000 Hz H264
        // clock, followed by the fmtp, profile and control lines.
        return "v=0\r\no=- 0 0 IN IP4 127.0.0.1\r\ns=No Name\r\nc=IN IP4 127.0.0.1\r\nt=0 0\r\na=tool:mediakit\r\nm=video 0 RTP/AVP 96\r\na=rtpmap:96 H264/90000\r\n"
                + fmtp + profile + "a=control:streamid=0\r\n";
    }

    /**
     * Builds inline content for each distinct image annotation in text. Images taller than 1.5
     * times collapseHeight go to sink instead of getting a placeholder. The placeholder size is
     * derived from maxSize, the known intrinsic size and scaleMode. An unknown scale mode makes
     * the whole method return null.
     */
    public static Map buildImageInlineContent(RichText text, Annotation node, EmptyGroupEmitter handler,
            Measurable density, long maxSize, ImageScaleMode scaleMode, Map imageSizes, float collapseHeight,
            boolean collapseLarge, List nodes, InlineImageSink sink, Function2 onClick, int defaults) {
        // Defaults bit 0x100 sets collapseHeight to 0, which turns collapsing off, 0x400 empties
        // nodes, and 0x800 drops sink.
        if ((defaults & 0x100) != 0) {
            collapseHeight = 0.0F;
        }
        int nodesDefault = defaults & 0x400;
        List annotations = EmptyList.e;
        List imageNodes;
        if (nodesDefault != 0) {
            imageNodes = annotations;
        } else {
            imageNodes = nodes;
        }
        InlineImageSink imageSink;
        if ((defaults & 0x800) != 0) {
            imageSink = null;
        } else {
            imageSink = sink;
        }
        node.getClass();
        handler.getClass();
        density.getClass();
        scaleMode.getClass();
        imageSizes.getClass();
        imageNodes.getClass();
        int length = text.f.length();
        List ranges = text.e;
        // Only string annotations whose range lies within [0, length] are kept; a null range list
        // leaves the empty list.
        if (ranges != null) {
            int size = ranges.size();
            ArrayList stringRanges = new ArrayList<>(size);
            annotations = stringRanges;
            int count = ranges.size();
            for (int index = 0; index < count; index++) {
                RangeItem range = (RangeItem) ranges.get(index);
                Object item = range.a;
                int end = range.c;
                int start = range.b;
                if (item instanceof StringAnnotation && RangeUtils.b(0, length, start, end)) {
                    Object annotation = range.a;
                    annotation.getClass();
                    String value = ((StringAnnotation) annotation).a;
                    String tag = range.d;
                    stringRanges.add(new RangeItem(start, end, value, tag));
                }
            }
        }
        ArrayList imageRanges = new ArrayList<>();
        Iterator iterator = annotations.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Only annotation values starting with "MARKDOWN_IMAGE_URL_" count; the rest of the
            // value, after StringUtils.M0 removes the prefix, is used as the image url.
            if (StringMatching.s0((String) ((RangeItem) next).a, "MARKDOWN_IMAGE_URL_", false)) {
                imageRanges.add(next);
            }
        }
        int position = 0;
        // This ordered list is walked twice, so the index used for nodes and the grouping order
        // come from the same order.
        Iterable sorted = CollectionUtils.I0(imageRanges, new xm1((byte) 3));
        Iterator sortedIterator = sorted.iterator();
        while (true) {
            int index = position;
            if (!sortedIterator.hasNext()) {
                break;
            }
            Object next = sortedIterator.next();
            position = index + 1;
            if (index < 0) {
                SharedHelpers.f0();
                throw null;
            }
            RangeItem range = (RangeItem) next;
            String imageUrl = StringUtils.M0((String) range.a, "MARKDOWN_IMAGE_URL_");
            // The index matches the sorted position, so the node for the third image is taken at
            // index 2; CollectionUtils.u0 covers a shorter node list.
            if (isImageTooTall(imageSizes, collapseLarge, collapseHeight, imageUrl) && imageSink != null) {
                int start = range.b;
                int end = range.c;
                Annotation imageNode = (Annotation) CollectionUtils.u0(index, imageNodes);
                imageSink.h(new InlineImage(imageUrl, start, end, imageNode));
            }
        }
        // Grouping by full annotation value keeps first-seen order, so a url used twice gets one
        // inline content entry.
        LinkedHashMap grouped = new LinkedHashMap<>();
        for (Object next : sorted) {
            String key = (String) ((RangeItem) next).a;
            Object group = grouped.get(key);
            if (group == null) {
                group = new ArrayList<>();
                grouped.put(key, group);
            }
            ((List) group).add(next);
        }
        ArrayList entries = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
            String key = (String) entry.getKey();
            String imageUrl = StringUtils.M0(key, "MARKDOWN_IMAGE_URL_");
            ValuePair pair;
            // Tall images get no inline content here, since they were already sent to sink above.
            if (isImageTooTall(imageSizes, collapseLarge, collapseHeight, imageUrl)) {
                pair = null;
            } else {
                PackedSize known = (PackedSize) imageSizes.get(imageUrl);
                long intrinsic;
                if (known != null) {
                    intrinsic = known.a;
                } else {
                    intrinsic = 9205357640488583168L;
                }
                long packedSize;
                // With no known maximum size, the placeholder is a fixed 200 by 200.
                if (maxSize == 9205357640488583168L) {
                    long side = Float.floatToRawIntBits(200.0F);
                    packedSize = Float.floatToRawIntBits(200.0F) & 0xffffffffL | side << 32;
                } else if (intrinsic == 9205357640488583168L) {
                    float maxWidth = density.C0(Float.intBitsToFloat((int) (maxSize >> 32)));
                    float min = Math.min(200.0F,
                            Math.min(density.C0(Float.intBitsToFloat((int) (maxSize & 0xffffffffL))), maxWidth));
                    packedSize = (long) Float.floatToRawIntBits(min) << 32 | Float.floatToRawIntBits(min) & 0xffffffffL;
                } else {
                    float imageWidth = density.C0(Float.intBitsToFloat((int) (intrinsic >> 32)));
                    float imageHeight = density.C0(Float.intBitsToFloat((int) (intrinsic & 0xffffffffL)));
                    float maxWidth = density.C0(Float.intBitsToFloat((int) (maxSize >> 32)));
                    float maxHeight = Math.min(imageHeight,
                            density.C0(Float.intBitsToFloat((int) (maxSize & 0xffffffffL))));
                    int[] modes = db1.$SwitchMap$unnamed$kb1;
                    // Mode 1 limits width to the image's own width; mode 2 keeps the full
                    // available width.
                    switch (modes[scaleMode.ordinal()]) {
                        case 1:
                            maxWidth = Math.min(imageWidth, maxWidth);
                            break;
                        case 2:
                            break;
                        default:
                            Log2.n();
                            return null;
                    }
                    // When the image fits, mode 1 gives its natural size. Mode 2 stretches to full
                    // width, keeping the ratio: a 100 by 50 image in a 300 wide area becomes 300
                    // by 150.
                    if (!(maxWidth < imageWidth) && !(maxHeight < imageHeight)) {
                        switch (modes[scaleMode.ordinal()]) {
                            case 1:
                                packedSize = (long) Float.floatToRawIntBits(maxWidth) << 32
                                        | Float.floatToRawIntBits(maxHeight) & 0xffffffffL;
                                break;
                            case 2:
                                packedSize = (long) Float.floatToRawIntBits(maxWidth) << 32
                                        | Float.floatToRawIntBits(maxWidth / imageWidth * imageHeight) & 0xffffffffL;
                                break;
                            default:
                                Log2.n();
                                return null;
                        }
                    } else {
                        switch (modes[scaleMode.ordinal()]) {
                            case 1:
                                {
                                    // Mode 1 scales uniformly by the smaller ratio: a 400 by 300
                                    // image with max 200 by 500 gives ratios 0.5 and 1, and so 200
                                    // by 150.
                                    float scale = Math.min(maxWidth / imageWidth, maxHeight / imageHeight);
                                    long widthBits = Float.floatToRawIntBits(imageWidth);
                                    long packedImage = Float.floatToRawIntBits(imageHeight) & 0xffffffffL | widthBits << 32;
                                    float scaledWidth = Float.intBitsToFloat((int) (packedImage >> 32)) * scale;
                                    float scaledHeight = Float.intBitsToFloat((int) (packedImage & 0xffffffffL)) * scale;
                                    packedSize = (long) Float.floatToRawIntBits(scaledWidth) << 32
                                            | Float.floatToRawIntBits(scaledHeight) & 0xffffffffL;
                                    break;
                                }
                            case 2:
                                packedSize = (long) Float.floatToRawIntBits(maxWidth) << 32
                                        | Float.floatToRawIntBits(maxWidth / imageWidth * imageHeight) & 0xffffffffL;
                                break;
                            default:
                                Log2.n();
                                return null;
                        }
                    }
                }
                // The float sizes are converted through density.A into the values Placeholder
                // takes for width and height.
                long width = density.A(Float.intBitsToFloat((int) (packedSize >> 32)));
                long height = density.A(Float.intBitsToFloat((int) (packedSize & 0xffffffffL)));
                // Each placeholder is paired with a content lambda carrying node, handler,
                // density, the click callback and the url.
                Placeholder placeholder = new Placeholder(3, width, height);
                a91 contentLambda = new a91(node, handler, density, onClick, imageUrl, (byte) 4);
                ComposableContent imageContent = new ComposableContent(998061723, true, contentLambda);
                InlineContent inline = new InlineContent(placeholder, imageContent);
                pair = new ValuePair(key, inline);
            }
            if (pair != null) {
                entries.add(pair);
            }
        }
        // MapUtils.d0 turns the ordered key and content pairs into the returned map.
        return MapUtils.d0(entries);
    }

    /**
     * True only when collapsing is on, maxHeight is positive, the url's size is known, and the
     * known height (low 32 bits as a float) exceeds 1.5 times maxHeight. With maxHeight 100, a
     * height of 151 collapses while 150 does not.
     */
    public static final boolean isImageTooTall(Map imageSizes, boolean collapseLarge, float maxHeight, String url) {
        PackedSize known = (PackedSize) imageSizes.get(url);
        long size;
        if (known != null) {
            size = known.a;
        } else {
            size = 9205357640488583168L;
        }
        return collapseLarge && maxHeight > 0.0F && size != 9205357640488583168L
                && Float.intBitsToFloat((int) (0xffffffffL & size)) > maxHeight * 1.5F;
    }

    /**
     * Returns the alignment line position from the wrapper's own map when present. Otherwise it
     * uses the child's value plus the child's offset. Integer.MIN_VALUE means the line is unknown.
     */
    public static final int getAlignmentLine(NodeWrapper nodeWrapper, AlignmentLine line) {
        NodeWrapper child = nodeWrapper.x0();
        if (child == null) {
            Preconditions.b("Child of " + nodeWrapper + " cannot be null when calculating alignment line");
        }
        // A key present with a null value falls through to Integer.MIN_VALUE and does not consult
        // the child.
        if (nodeWrapper.F0().a().containsKey(line)) {
            Integer position = (Integer) nodeWrapper.F0().a().get(line);
            if (position != null) {
                return position;
            }
        } else {
            // A child value of Integer.MIN_VALUE is passed straight on without placement.
            int childPosition = child.a0(line);
            if (childPosition != Integer.MIN_VALUE) {
                boolean placingForAlignment = nodeWrapper.r;
                boolean shallowPlacing = nodeWrapper.s;
                // The flags are set only for the M0 call. child.r is then set to the value read
                // earlier from nodeWrapper.r, and nodeWrapper.s is restored.
                child.r = true;
                nodeWrapper.s = true;
                nodeWrapper.M0();
                child.r = placingForAlignment;
                nodeWrapper.s = shallowPlacing;
                // A horizontal line adds the low 32 bits of child.I0() and any other line adds the
                // high 32 bits. A child value of 10 with a packed offset of x 5 and y 7 gives 17
                // for a horizontal line.
                return childPosition
                        + (int) (line instanceof HorizontalAlignmentLine ? child.I0() & 0xffffffffL : child.I0() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Adds node and all descendants whose a matches LayoutHelpers.u0 in pre-order, parent before
     * children; recursion depth equals tree depth.
     */
    public static final void collectMatchingNodes(ArrayList list, Annotation node) {
        if (Arrangements.C(node.a, LayoutHelpers.u0)) {
            list.add(node);
        }
        Iterator iterator = node.a().iterator();
        while (iterator.hasNext()) {
            collectMatchingNodes(list, (Annotation) iterator.next());
        }
    }

    /**
     * Wraps action in a c11 transform, builds a TransformFlow over flow with the empty context, -2
     * and SUSPEND, applies e with 0, and collects into NoOpCollector. It returns
     * COROUTINE_SUSPENDED when collection suspends and Unit once it completes.
     */
    public static final Object runCollect(Flow flow, Function2 action, SuspendLambda continuation) {
        int defaultConcurrency = FlowDefaults.a;
        c11 transform = new c11(action, null);
        SuspendTaskKind overflow = SuspendTaskKind.SUSPEND;
        EmptyCoroutineCtx context = EmptyCoroutineCtx.e;
        Object result = new TransformFlow(transform, flow, context, -2, overflow).e(context, 0, overflow)
                .d(NoOpCollector.e, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.a;
        // Any non-suspended result is replaced with Unit, so callers never see the collector's own
        // return value.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    /**
     * Erasure turns the cast to T into a no-op, so any Throwable, checked or not, is thrown
     * without wrapping or declaration. The RuntimeException return type exists only so callers can
     * write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
