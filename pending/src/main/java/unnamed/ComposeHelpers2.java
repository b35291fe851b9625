package unnamed;

import org.intellij.markdown.IElementType;
import org.intellij.markdown.MarkdownTokenTypes;
import org.intellij.markdown.MarkdownElementTypes;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.unit.Density;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.internal.InlineClassHelperKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextStyle;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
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
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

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
                throw new RuntimeException("Cannot create an instance of " + cls, e);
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
                throw new RuntimeException("Cannot create an instance of " + cls, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + cls, e);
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
    public static final Rect getFocusRect(FocusTargetNode node) {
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
        return Rect.e;
    }

    /**
     * Returns a TextMeasurer matching four inputs: the same direction, an equal style after
     * UiHelpers.K resolves it for that direction, the same b() value of density, and the identical
     * resolver instance. The caller's cache is tried first, then the single static slot
     * TextMeasurer.h, and only when neither matches is a new measurer built. The style is
     * re-resolved for each comparison. density.o() is not part of the match, so a measurer built
     * under another font scale can be returned when only that value differs.
     */
    public static TextMeasurer getOrCreateParagraphCache(TextMeasurer cache, TextDirection direction, TextStyle style,
            Density density, FontResolver resolver) {
        if (cache != null && direction == cache.a && UiHelpers.K(style, direction).equals(cache.b)
                && density.getDensity() == cache.c.e && resolver == cache.d) {
            return cache;
        }
        // One static slot shared by all callers; each newly built measurer replaces the previous
        // one, so callers alternating between two configurations rebuild each time.
        TextMeasurer shared = TextMeasurer.h;
        if (shared != null && direction == shared.a && UiHelpers.K(style, direction).equals(shared.b)
                && density.getDensity() == shared.c.e && resolver == shared.d) {
            return shared;
        }
        // The new measurer is stored into TextMeasurer.h in the same expression that returns it,
        // so the next caller with the same inputs can hit the shared slot.
        TextStyle3 resolvedStyle = UiHelpers.K(style, direction);
        float densityValue = density.getDensity();
        float fontScale = density.o();
        DensityValues values = new DensityValues(densityValue, fontScale);
        return TextMeasurer.h = new TextMeasurer(direction, resolvedStyle, values, resolver);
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
                InlineClassHelperKt.throwIllegalStateException("visitChildren called on an unattached node");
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
                                            throw new NoWhenBranchMatchedException();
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
        ImageVectorBuilder builder = new ImageVector.Builder("Filled.Fullscreen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = VectorDefaults.a;
        SolidColor fill = new SolidColor(ComposeInterop.COLOR_BLACK);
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
        content.invoke(composer, 1);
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
                    InlineClassHelperKt.throwIllegalStateException("no parent for idle node");
                    return false;
                }
            // Any other state goes through Log2.n and then yields false.
            default:
                throw new NoWhenBranchMatchedException();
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
        // Moved verbatim to FeedbackOutbox.getFeedbackOutboxDir (H95).
        return FeedbackOutbox.getFeedbackOutboxDir(context, clientId);
    }

    /**
     * Parses help JSON into categories and articles; a malformed string makes the JSONObject
     * constructor throw JSONException. Missing "categories" or "articles" arrays yield empty
     * lists, and non-object array items are skipped.
     */
    public static HelpContent parseHelpContent(String json) throws JSONException {
        // Moved verbatim to HelpJson.parseHelpContent (H141).
        return HelpJson.parseHelpContent(json);
    }

    /**
     * Tries to read an inline link tail after bracketed text: the open kind, optional destination,
     * optional title and the close kind, each separated by at most one whitespace token. It
     * returns null unless the final close is found. On success it returns a DelimiterMatch
     * positioned at the close. Its tokens are the bracket match's tokens, then the destination,
     * then the title, then one token spanning the whole link.
     */
    public static DelimiterMatch findDelimiterMatch(CharCursor cursor, HashSet positions) {
        IElementType open = MarkdownTokenTypes.LPAREN;
        IElementType close = MarkdownTokenTypes.RPAREN;
        IElementType whitespace = MarkdownTokenTypes.EOL;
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
                if (Intrinsics.areEqual(matchEnd.g(), open)) {
                    CharCursor next = matchEnd.a().a();
                    if (Intrinsics.areEqual(next.e(), whitespace)) {
                        next = next.a();
                    }
                    boolean isWhitespace = Intrinsics.areEqual(next.e(), whitespace);
                    List empty = EmptyList.INSTANCE;
                    DelimiterMatch destination;
                    // A destination is attempted only when the next token is neither whitespace
                    // nor close, so "()" leads straight to the final close check with no
                    // destination.
                    if (!isWhitespace && !Intrinsics.areEqual(next.e(), close)) {
                        int destinationStart = next.a;
                        boolean bracketed = Intrinsics.areEqual(next.e(), MarkdownTokenTypes.LT);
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
                        for (; scan.e() != null && (!bracketed || !Intrinsics.areEqual(scan.e(), MarkdownTokenTypes.GT)); scan = scan.a()) {
                            if (!bracketed) {
                                if (Intrinsics.areEqual(scan.e(), open)) {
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
                            IElementType destinationType = MarkdownElementTypes.LINK_DESTINATION;
                            List tokens = CollectionsKt.listOf(new TokenRange(range, destinationType));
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
                        if (Intrinsics.areEqual(next.e(), whitespace)) {
                            next = next.a();
                        }
                    }
                    DelimiterMatch title;
                    titleSearch: {
                        // A title needs a non-whitespace token here; a second whitespace in a row
                        // means no title, and the close test below then fails.
                        if (!Intrinsics.areEqual(next.e(), whitespace)) {
                            int titleStart = next.a;
                            ElementType closing;
                            // An m0 or n0 token closes with the same kind it opened with. An open
                            // token closes with close; any other kind means there is no title.
                            if (!Intrinsics.areEqual(next.e(), MarkdownTokenTypes.SINGLE_QUOTE) && !Intrinsics.areEqual(next.e(), MarkdownTokenTypes.DOUBLE_QUOTE)) {
                                if (!Intrinsics.areEqual(next.e(), open)) {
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
                            for (scan = next.a(); scan.e() != null && !Intrinsics.areEqual(scan.e(), closing); scan = scan.a()) {}
                            if (scan.e() != null) {
                                Object rangeCompanion = ContentLambda2Cache.h;
                                int end = scan.a + 1;
                                ContentLambda2Cache range = new ContentLambda2Cache(titleStart, end, 1);
                                IElementType titleType = MarkdownElementTypes.LINK_TITLE;
                                List tokens = CollectionsKt.listOf(new TokenRange(range, titleType));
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
                        if (Intrinsics.areEqual(next.e(), whitespace)) {
                            next = next.a();
                        }
                    }
                    // Only an immediate close completes the link; otherwise the method falls
                    // through to null, even when a destination or title was parsed.
                    if (Intrinsics.areEqual(next.e(), close)) {
                        List linkTokens = match.b;
                        List destinationTokens;
                        if (destination == null || (destinationTokens = destination.b) == null) {
                            destinationTokens = empty;
                        }
                        // The destination and title token lists fall back to the shared empty list
                        // when absent, so the concatenation never sees null.
                        ArrayList combined = (ArrayList) CollectionsKt.plus(linkTokens, destinationTokens);
                        if (title != null) {
                            List titleTokens = title.b;
                            if (titleTokens != null) {
                                empty = titleTokens;
                            }
                        }
                        ArrayList allTokens = (ArrayList) CollectionsKt.plus(combined, empty);
                        Object rangeCompanion = ContentLambda2Cache.h;
                        int end = next.a + 1;
                        // The outer token spans from the original start through the close,
                        // inclusive.
                        ContentLambda2Cache range = new ContentLambda2Cache(start, end, 1);
                        IElementType linkType = MarkdownElementTypes.INLINE_LINK;
                        ArrayList tokens = (ArrayList) CollectionsKt.plus(allTokens, new TokenRange(range, linkType));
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

    /**
     * Queues a new feedback entry by writing feedback.json into the outbox directory for the
     * draft's client id, and returns that directory. Later entries for the same client id target
     * the same file path.
     */
    public static File writeNewFeedback(Context context, FeedbackDraft draft) throws JSONException {
        // Moved verbatim to FeedbackOutbox.writeNewFeedback (H95).
        return FeedbackOutbox.writeNewFeedback(context, draft);
    }

    /**
     * Queues a reply to an existing feedback number in the client's outbox directory, using the
     * same attachment layout as writeNewFeedback but with kind "reply". A null clientId throws
     * NullPointerException inside getFeedbackOutboxDir.
     */
    public static File writeFeedbackReply(Context appContext, String clientId, String feedbackNo, String content,
            List list) throws JSONException {
        // Moved verbatim to FeedbackOutbox.writeFeedbackReply (H126).
        return FeedbackOutbox.writeFeedbackReply(appContext, clientId, feedbackNo, content, list);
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
    public static final void RenderString(String url, Composer composer, int changed) {
        Composer b = (Composer) composer;
        b.startRestartGroup(418143887);
        // Only the url slot is computed here: 4 when it changed and 2 when it did not.
        int dirty = (b.changed(url) ? 4 : 2) | changed;
        // Mask 3 keeps bit 0 and the unchanged bit of slot 0, so the body is skipped only when N
        // accepts an unchanged url with bit 0 clear.
        if (b.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ((EmptyGroupEmitter) b.consume(Composables.h)).a(url, b);
            b.startReplaceGroup(1519478232);
            b.endReplaceGroup();
        } else {
            b.skipToGroupEnd();
        }
        // The lambda stored in d keeps the original changed value, not the computed dirty int.
        RestartScope scope = b.endRestartGroup();
        if (scope != null) {
            scope.d = new ks(url, changed, (byte) 9);
        }
    }

    /**
     * Draws painter inside a single box node, adding a semantics description when one is given.
     * The defaults bits 8, 0x10 and 0x20 stand for alignment, contentScale and alpha; their values
     * are Alignment.Companion.getCenter(), ScaleDefaults.b and 1.0. The description lambda and the box measure
     * policy are kept across compositions so they are not rebuilt each time.
     */
    public static final void RenderTitledBox(FontSpec painter, String description, androidx.compose.ui.Modifier modifier,
            ContentAlignment alignment, ScaleMode contentScale, float alpha, ColorTint colorFilter, Composer composer,
            int changed, int defaults) {
        Composer b = (Composer) composer;
        b.startRestartGroup(1142754848);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed decides whether painter is compared with h or with f;
            // RenderBitmapBox always sets it.
            dirty = (((changed & 8) == 0 ? b.f(painter) : b.h(painter)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= b.changed(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= b.changed(modifier) ? 256 : 128;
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
            dirty |= b.changed(alpha) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= b.f(colorFilter) ? 1048576 : 524288;
        }
        ScaleMode currentScale;
        // 0x92493 keeps bit 0 and the unchanged bit of slots 0 through 6; 599186 is that mask
        // minus bit 0, reached only when all seven read unchanged.
        if (b.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // Defaults are resolved only in the executing branch; when skipped, the restart lambda
            // gets the values as passed.
            if (alignmentDefault != 0) {
                currentAlignment = Alignment.Companion.getCenter();
            }
            if (scaleDefault != 0) {
                currentScale = ScaleDefaults.b;
            } else {
                currentScale = contentScale;
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            androidx.compose.ui.Modifier semantics = androidx.compose.ui.Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            // Semantics are attached only for a non-null description; the two group keys keep the
            // null and non-null shapes apart.
            if (description != null) {
                b.startReplaceGroup(1899222916);
                // (dirty & 0x70) == 32 means slot 1 reports changed, which is the only case
                // besides a first run that rebuilds the description lambda.
                int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object cached = b.rememberedValue();
                if (descriptionChanged != 0 || cached == empty) {
                    cached = new ln(description, (byte) 10);
                    b.updateRememberedValue(cached);
                }
                semantics = Semantics.b(semantics, false, (Function1) cached);
                b.endReplaceGroup();
            } else {
                b.startReplaceGroup(1899381698);
                b.endReplaceGroup();
            }
            // The semantics modifier is appended to the caller's modifier, passed through
            // UiShortcuts.s, and then combined by Errors.x with the painter, alignment, scale,
            // alpha and color filter.
            androidx.compose.ui.Modifier painted = Errors.x(UiShortcuts.s(modifier.then(semantics)), painter, currentAlignment,
                    currentScale, alpha, colorFilter, 2);
            // The measure policy has no inputs, so it is created once from BoxMeasurePolicies.h
            // and read back on later passes.
            Object cachedPolicy = b.rememberedValue();
            if (cachedPolicy == empty) {
                cachedPolicy = BoxMeasurePolicies.h;
                b.updateRememberedValue(cachedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) cachedPolicy;
            // Node emission order used throughout this file: take a key from b.T, read the local
            // map, materialize the modifier, call Z, then either k with the node factory or i0,
            // then write policy, locals, key and modifier through ComposerSetter, and finally
            // p(true).
            int hashCode = Long.hashCode(b.getCompositeKeyHashCode());
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(b, painted);
            CompositionLocalMap localMap = b.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            b.startReusableNode();
            // S chooses between k with ThemeTokens.W and i0.
            if (b.getInserting()) {
                b.k(ThemeTokens.W);
            } else {
                b.useNode();
            }
            ComposeInterop.setNodeValue(b, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(b, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.setNodeValue(b, materialized, ComposeUiNode.Companion.getSetModifier());
            Integer compositeKey = hashCode;
            ComposeInterop.setNodeValue(b, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            b.endNode();
        } else {
            b.skipToGroupEnd();
            currentScale = contentScale;
        }
        // The restart lambda receives the resolved alignment and scale but also the original
        // defaults bits, so defaults are applied again on restart.
        RestartScope scope = b.endRestartGroup();
        if (scope != null) {
            scope.d = new cb1(painter, description, modifier, currentAlignment, currentScale, alpha, colorFilter,
                    changed, defaults);
        }
    }

    /**
     * Wraps an Android bitmap in a BitmapPainter, cached until the bitmap compares as changed, and
     * draws it through RenderTitledBox centered with alpha 1 and no color filter.
     */
    public static final void RenderBitmapBox(AndroidBitmap bitmap, String description, androidx.compose.ui.Modifier modifier,
            ScaleMode contentScale, Composer composer, int changed, int defaults) {
        Alignment center = Alignment.Companion.getCenter();
        ScaleMode scale = (defaults & 0x10) != 0 ? ScaleDefaults.b : contentScale;
        Composer b = (Composer) composer;
        boolean bitmapChanged = b.f(bitmap);
        Object cached = b.rememberedValue();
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
    public static final void RenderBatchList(androidx.compose.ui.Modifier modifier, ListState state, LayoutSpec layoutSpec,
            ContentPadding padding, FlingConfig fling, boolean scrollEnabled, OverscrollSpec overscroll,
            ArrangementSpec arrangement, AlignmentSpec alignment, Function1 content, Composer composer, int changed,
            int changed1) {
        Composer b = (Composer) composer;
        b.startRestartGroup(708740370);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (b.changed(modifier) ? 4 : 2) | changed;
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
            dirty |= b.changed(false) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= b.changed(true) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= b.f(fling) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= b.changed(scrollEnabled) ? 8388608 : 4194304;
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
            dirty1 |= b.changed(content) ? 32 : 16;
        }
        // 0x12492493 covers bit 0 and the unchanged bits of slots 0 through 9, and (dirty1 & 0x13)
        // != 18 covers slots 0 and 1 of the second int. Any changed slot makes N run the body.
        if (b.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirtyAll & 1)) {
            b.startDefaults();
            // With bit 0 of changed set and x() false, Q is called before the body continues.
            if ((changed & 1) != 0 && !b.getDefaultsInvalid()) {
                b.skipToGroupEnd();
            }
            b.endDefaults();
            int shifted = dirtyAll >> 3;
            int stateBits = shifted & 0xe;
            int providerBits = stateBits | dirty1 & 0x70;
            // The latest content lambda is stored in state through Key3.F, so the derived states
            // below read the current lambda without being rebuilt.
            State latestContent = SnapshotStateKt.rememberUpdatedState(content, b, 0);
            // The term (bits & 0xe ^ 6) > 4 holds only when the state slot is 0, meaning unknown,
            // and then state is compared at runtime. Slot value 4 (changed) rebuilds directly; 2
            // and 6 never do. The same test is repeated for each remembered value below.
            int providerChanged = (providerBits & 0xe ^ 6) > 4 && b.changed(state) || (providerBits & 6) == 4 ? 1 : 0;
            Object cached = b.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Two derived states are chained: one reads the content lambda, the next combines it
            // with state. The provider exposed through mj1 then reads the last one's value.
            if (providerChanged != 0 || cached == empty) {
                SnapshotMutationPolicy policy = SnapshotStateKt.referentialEqualityPolicy();
                xj0 contentLambda = new xj0(latestContent, (byte) 9);
                SnapshotMarker marker = Snapshots.a;
                State contentState = SnapshotStateKt.derivedStateOf(policy, contentLambda);
                bw0 providerLambda = new bw0(contentState, state, (byte) 9);
                State providerState = SnapshotStateKt.derivedStateOf(policy, providerLambda);
                cached = new mj1(providerState, State.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 0);
                b.updateRememberedValue(cached);
            }
            Provider0 itemProvider = (Provider0) cached;
            // Moves slot 4 (bits 0xe000) down into the 0x70 position next to state's bits for the
            // semantics check.
            int semanticsBits = stateBits | dirtyAll >> 9 & 0x70;
            int semanticsChanged = ((semanticsBits & 0xe ^ 6) > 4 && b.f(state) || (semanticsBits & 6) == 4 ? 1 : 0)
                    | ((semanticsBits & 0x70 ^ 0x30) > 32 && b.changed(false) || (semanticsBits & 0x30) == 32 ? 1 : 0);
            Object cachedSemantics = b.rememberedValue();
            if (semanticsChanged != 0 || cachedSemantics == empty) {
                cachedSemantics = new ListSemanticState(state);
                b.updateRememberedValue(cachedSemantics);
            }
            ListSemanticState semanticState = (ListSemanticState) cachedSemantics;
            Object cachedScope = b.rememberedValue();
            if (cachedScope == empty) {
                // The coroutine scope depends on nothing, so it is created once through
                // LayoutHelpers.R and kept.
                cachedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, b);
                b.updateRememberedValue(cachedScope);
            }
            ComposeCoroutineScope coroutineScope = (ComposeCoroutineScope) cachedScope;
            PlatformContext graphicsContext = (PlatformContext) b.consume(CompositionLocals.g);
            // PrefetchDefaults.a is used only while CompositionLocals.x reads false; otherwise
            // prefetch is null.
            PrefetchStrategy prefetch = !((Boolean) b.consume(CompositionLocals.x)).booleanValue() ? PrefetchDefaults.a : null;
            int stateArgBits = dirtyAll & 0x70;
            // Remaps slots for the policy check: slots 1 to 5 stay in place, dirty1's alignment
            // slot moves to 0x380000, and slot 9 (arrangement) moves down to 0x1c00000.
            int policyBits = dirtyAll & 0x7fff0 | dirty1 << 18 & 0x380000 | dirtyAll >> 6 & 0x1c00000;
            boolean stateChanged = (policyBits & 0x70 ^ 0x30) > 32 && b.f(state) || (policyBits & 0x30) == 32;
            boolean inputsChanged = ((policyBits & 0x380 ^ 0x180) > 256 && b.f(layoutSpec) || (policyBits & 0x180) == 256)
                    | stateChanged
                    | ((policyBits & 0x1c00 ^ 0xc00) > 2048 && b.f(padding) || (policyBits & 0xc00) == 2048)
                    | ((0xe000 & policyBits ^ 0x6000) > 16384 && b.changed(false) || (policyBits & 0x6000) == 16384)
                    | ((0x70000 & policyBits ^ 0x30000) > 131072 && b.changed(true) || (policyBits & 0x30000) == 131072)
                    | ((policyBits & 0x380000 ^ 0x180000) > 1048576 && b.f(alignment)
                    || (policyBits & 0x180000) == 1048576);
            // fling, scrollEnabled and overscroll are not part of this key, so changing them alone
            // keeps the existing measure policy.
            boolean policyChanged = ((policyBits & 0x1c00000 ^ 0xc00000) > 8388608 && b.f(arrangement)
                    || (policyBits & 0xc00000) == 8388608) | inputsChanged | b.f(graphicsContext);
            Object cachedPolicy = b.rememberedValue();
            Object measurePolicy;
            if (!policyChanged && cachedPolicy != empty) {
                measurePolicy = cachedPolicy;
            } else {
                measurePolicy = new ListMeasurePolicy(state, padding, itemProvider, layoutSpec, arrangement, alignment,
                        coroutineScope, graphicsContext, prefetch);
                b.updateRememberedValue(measurePolicy);
            }
            LazyMeasurePolicy lazyPolicy = (LazyMeasurePolicy) measurePolicy;
            // Only an exact changed state slot (32) rebuilds the scrollable factory; an unknown
            // slot of 0 does not compare state here.
            int stateArgChanged = stateArgBits == 32 ? 1 : 0;
            Object cachedScrollable = b.rememberedValue();
            if (stateArgChanged != 0 || cachedScrollable == empty) {
                cachedScrollable = new o5(state, (byte) 22);
                b.updateRememberedValue(cachedScrollable);
            }
            Function0 scrollableFactory = (Function0) cachedScrollable;
            // Passes slots 4 to 5 shifted down by 12 as the flags for ScrollableStates.Q.
            ScrollAdapterHolder scrollAdapter = ScrollableStates.Q(true, scrollableFactory, b, dirtyAll >> 12 & 0x7e);
            Orientation orientation = Orientation.Vertical;
            androidx.compose.ui.Modifier scrollModifier;
            // Orientation is fixed to vertical. Disabling scrolling replaces the nested scroll
            // node with the empty modifier, and the two group keys keep the shapes apart.
            if (scrollEnabled) {
                b.startReplaceGroup(27471107);
                // Rebuilds the NestedScrollNode under the same unknown-or-changed rule as the item
                // provider.
                int nodeChanged = ((stateBits ^ 6) <= 4 || !b.f(state)) && (shifted & 6) != 4 ? 0 : 1;
                Object cachedNode = b.rememberedValue();
                if (nodeChanged != 0 || cachedNode == empty) {
                    cachedNode = new NestedScrollNode(state);
                    b.updateRememberedValue(cachedNode);
                }
                scrollModifier = ScrollModifiers.J((NestedScrollNode) cachedNode, state.n, orientation);
                b.endReplaceGroup();
            } else {
                b.startReplaceGroup(27767312);
                b.endReplaceGroup();
                scrollModifier = androidx.compose.ui.Modifier.Companion;
            }
            // Chains the caller's modifier with state.k and state.l, the Errors.u semantics, the
            // scroll modifier and state.m, then the ContentDefaults.V scrolling setup with
            // overscroll, fling and state.f.
            LazyLayouts.b(itemProvider, ContentDefaults.V(ContentDefaults.B(Errors.u(modifier.d(state.k).d(state.l),
                    itemProvider, semanticState, orientation, scrollEnabled).d(scrollModifier), state.m), state,
                    orientation, overscroll, scrollEnabled, fling, state.f, scrollAdapter), state.o, lazyPolicy, b, 0);
        } else {
            b.skipToGroupEnd();
        }
        // The restart lambda keeps both original changed ints so slots are recomputed from
        // scratch.
        RestartScope scope = b.endRestartGroup();
        if (scope != null) {
            scope.d = new oj1(modifier, state, layoutSpec, padding, fling, scrollEnabled, overscroll, arrangement,
                    alignment, content, changed, changed1);
        }
    }

    /**
     * Provides a SaveableStateHolder as the new value of the saveable registry local around
     * content, chained to the registry it replaces.
     */
    public static final void RenderWithProvider(ComposableContent content, Composer composer, int changed) {
        Composer b = (Composer) composer;
        b.startRestartGroup(-709502251);
        if (b.shouldExecute((changed & 3) != 2, changed & 1)) {
            ProvidableCompositionLocal registryLocal = SaveableStateRegistryKt.getLocalSaveableStateRegistry();
            SaveableStateRegistry parentRegistry = (SaveableStateRegistry) b.consume(registryLocal);
            b.startReplaceGroup(1967007413);
            Object[] noInputs = new Object[0];
            Object cached = b.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = new sd1((byte) 27);
                b.updateRememberedValue(cached);
            }
            Function0 holderFactory = (Function0) cached;
            // Saveables.P is given no inputs and the cached factory, so only the factory and
            // SaveableHolder.i take part in the holder's identity.
            SaveableHolder holder = (SaveableHolder) RememberSaveableKt.rememberSaveable(noInputs, SaveableHolder.i, holderFactory, b, 384);
            // The holder's g is reset to the current local registry on every run of the body, not
            // only when the holder is created.
            holder.g = (SaveableStateRegistry) b.consume(registryLocal);
            b.endReplaceGroup();
            // The parent registry is the only input, so a different parent registry gives a new
            // state holder; the Saver pair uses the parent registry and holder to restore.
            Object[] inputs = {parentRegistry};
            ss0 saveLambda = new ss0((byte) 11);
            sj1 restoreLambda = new sj1(parentRegistry, holder, (byte) 2);
            Saver saver = new Saver(saveLambda, restoreLambda);
            // Identity comparison through h on both objects decides whether the init lambda is
            // rebuilt.
            boolean inputsChanged = b.h(parentRegistry) | b.h(holder);
            Object cachedInit = b.rememberedValue();
            if (inputsChanged || cachedInit == empty) {
                cachedInit = new bw0(parentRegistry, holder, (byte) 10);
                b.updateRememberedValue(cachedInit);
            }
            SaveableStateHolder stateHolder = (SaveableStateHolder) RememberSaveableKt.rememberSaveable(inputs, saver, (Function0) cachedInit, b, 0);
            // The new registry value wraps the content lambda rk1, which receives both content and
            // stateHolder.
            CompositionLocalKt.CompositionLocalProvider(registryLocal.provides(stateHolder),
                    ComposableLambdaKt.rememberComposableLambda(-412824043, true, new rk1(content, stateHolder, (byte) 2), b, 54), b, 56);
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope scope = b.endRestartGroup();
        if (scope != null) {
            scope.updateScope((rc, ri) -> { RenderWithProvider(content, rc, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows battery current with a direction label, an optional bidirectional bar and a voltage
     * line in one card. Positive current above 0.5 and negative current below -0.5 choose
     * different tints and labels. Anything between, or null, is shown as neutral.
     */
    public static final void RenderBatteryPanel(Float current, Float voltage, androidx.compose.ui.Modifier modifier, Composer composer,
            int changed) {
        Composer b = (Composer) composer;
        b.startRestartGroup(554848324);
        // 0x180 marks slot 2 with the fixed pattern, so modifier is never compared.
        int dirty = changed | (b.changed(current) ? 4 : 2) | (b.changed(voltage) ? 32 : 16) | 0x180;
        androidx.compose.ui.Modifier currentModifier;
        // 0x93 keeps bit 0 and the unchanged bits of slots 0 to 2, and 146 is that mask minus bit
        // 0.
        if (b.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            AppTheme theme = ThemeHelper.a(b);
            // The sign is inverted and scaled by 400 before MathUtils.o with the bounds -1 and 1;
            // a current of -200 passes 0.5, and 200 passes -0.5.
            Float fraction = current != null ? Float.valueOf(RangesKt.coerceIn(-current.floatValue() / 400.0F, -1.0F, 1.0F)) : null;
            // Below -0.5 the tint is theme.r and above 0.5 it is theme.p, with theme.o otherwise;
            // RenderPowerPanel applies these two colors to the opposite signs.
            long tint = current == null ? theme.o
                    : current.floatValue() < -0.5F ? theme.r : current.floatValue() > 0.5F ? theme.p : theme.o;
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier cardModifier = LayoutModifiers.paddingAll(ComposeInterop.background(ClipKt.clip(SizeKt.fillMaxWidth(base, 1.0F),
                    ComposeInterop.roundedCornerShape(14.0F)), theme.l, RectangleShapeKt.getRectangleShape()), 12.0F);
            // Card layout: full width, rounded corners of 14, background theme.l, padding 12, and
            // 8 spacing between rows.
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(8.0F),
                    Alignment.Companion.getStart(), b, 0);
            int hashCode = Long.hashCode(b.getCompositeKeyHashCode());
            CompositionLocalMap localMap = b.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(b, cardModifier);
            ComposeUiNode.Companion.getClass();
            b.startReusableNode();
            boolean inserting = b.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                b.createNode(nodeFactory);
            } else {
                b.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(b, column, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(b, localMap, setLocals);
            Integer compositeKey = hashCode;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.setNodeValue(b, compositeKey, setKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(b, materialized, setModifier);
            androidx.compose.ui.Modifier headerModifier = SizeKt.fillMaxWidth(base, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy headerRow = RowKt.rowMeasurePolicy(start, centerVertically, b, 48);
            int headerHash = Long.hashCode(b.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = b.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerMaterialized = ComposedModifierKt.materializeModifier(b, headerModifier);
            b.startReusableNode();
            if (b.getInserting()) {
                b.createNode(nodeFactory);
            } else {
                b.useNode();
            }
            ComposeInterop.setNodeValue(b, headerRow, setPolicy);
            ComposeInterop.setNodeValue(b, headerLocals, setLocals);
            ComposeInterop.setNodeValue(b, headerHash, setKey);
            ComposeInterop.setNodeValue(b, headerMaterialized, setModifier);
            // The header row holds a 22-size icon tinted with the current colour, a 6 spacer, the
            // fixed label, a weight spacer pushing the status to the end, and the status text.
            Closeables.q(UiShortcuts.J(), null, tint, 22.0F, null, b, 3072, 50);
            SpacerKt.Spacer(LayoutModifiers.width(base, 6.0F), b, 0);
            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            TextStyle labelStyle = ((Typography) b.consume(typography)).getLabelSmall();
            TextComposables.text("\u7535\u6c60\u7535\u6d41", null, theme.o, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                    labelStyle, b, 6, 24576, 114682);
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), b, 0);
            // The status text uses the same 0.5 thresholds as the tint, so label and colour always
            // agree; null current shows a dash.
            String status = current == null ? "\u2014"
                    : current.floatValue() > 0.5F ? "\u5145\u7535\u4e2d"
                    : current.floatValue() < -0.5F ? "\u653e\u7535\u4e2d" : "\u65e0\u7535\u6d41";
            TextStyle statusStyle = ((Typography) b.consume(typography)).getLabelSmall();
            TextComposables.text(status, null, tint, 0L, FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 1, 0, statusStyle, b,
                    1572864, 24576, 114618);
            b.endNode();
            MeasurePolicy valueRow = RowKt.rowMeasurePolicy(start, Alignment.Companion.getBottom(), b, 48);
            int valueHash = Long.hashCode(b.getCompositeKeyHashCode());
            CompositionLocalMap valueLocals = b.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier valueMaterialized = ComposedModifierKt.materializeModifier(b, base);
            b.startReusableNode();
            if (b.getInserting()) {
                b.createNode(nodeFactory);
            } else {
                b.useNode();
            }
            ComposeInterop.setNodeValue(b, valueRow, setPolicy);
            ComposeInterop.setNodeValue(b, valueLocals, setLocals);
            ComposeInterop.setNodeValue(b, valueHash, setKey);
            ComposeInterop.setNodeValue(b, valueMaterialized, setModifier);
            // LazyLayouts.y formats the reading with 6; the unit "A" follows in a smaller style.
            String reading = LazyLayouts.y(current, 6);
            TextStyle valueStyle = ((Typography) b.consume(typography)).getTitleLarge();
            FontWeight bold = FontWeight.Companion.getBold();
            TextComposables.text(reading, null, theme.m, 0L, bold, null, 0L, null, 0L, 0, false, 1, 0, valueStyle, b, 1572864,
                    24576, 114618);
            SpacerKt.Spacer(LayoutModifiers.width(base, 3.0F), b, 0);
            TextStyle unitStyle = ((Typography) b.consume(typography)).getLabelSmall();
            long unitColor = theme.n;
            TextComposables.text("A", LayoutModifiers.paddingEachDefaults(base, 0.0F, 0.0F, 0.0F, 4.0F, 7), unitColor, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, unitStyle, b, 54, 0, 131064);
            b.endNode();
            // The bar and the legend appear only with a known current; the group keys keep both
            // shapes apart.
            if (fraction != null) {
                b.startReplaceGroup(-2121007383);
                IndicatorHelpers.q(fraction, theme.r, null, 0L, 8.0F, theme.p, b, 24576);
                androidx.compose.ui.Modifier legendModifier = SizeKt.fillMaxWidth(base, 1.0F);
                MeasurePolicy legendRow = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), b, 6);
                int legendHash = Long.hashCode(b.getCompositeKeyHashCode());
                CompositionLocalMap legendLocals = b.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier legendMaterialized = ComposedModifierKt.materializeModifier(b, legendModifier);
                b.startReusableNode();
                if (b.getInserting()) {
                    b.createNode(nodeFactory);
                } else {
                    b.useNode();
                }
                ComposeInterop.setNodeValue(b, legendRow, setPolicy);
                ComposeInterop.setNodeValue(b, legendLocals, setLocals);
                ComposeInterop.setNodeValue(b, legendHash, setKey);
                ComposeInterop.setNodeValue(b, legendMaterialized, setModifier);
                TextStyle recoverStyle = ((Typography) b.consume(typography)).getLabelSmall();
                TextComposables.text("\u25c0 \u56de\u6536", null, theme.p, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        recoverStyle, b, 6, 0, 131066);
                TextStyle dischargeStyle = ((Typography) b.consume(typography)).getLabelSmall();
                TextComposables.text("\u653e\u7535 \u25b6", null, theme.r, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        dischargeStyle, b, 6, 0, 131066);
                b.endNode();
                b.endReplaceGroup();
            } else {
                b.startReplaceGroup(-2120301048);
                b.endReplaceGroup();
            }
            // String.format uses the default locale, so the decimal separator follows the device.
            // A reading of 12.34 is shown with one decimal, as 12.3.
            String voltageText = voltage != null
                    ? String.format("\u7535\u538b %.1f V",
                    Arrays.copyOf(new Object[]{Float.valueOf(voltage.floatValue())}, 1)) : "\u7535\u538b \u2014";
            TextStyle voltageStyle = ((Typography) b.consume(typography)).getLabelSmall();
            TextComposables.text(voltageText, null, theme.o, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, voltageStyle, b, 0,
                    0, 131066);
            b.endNode();
            currentModifier = base;
        } else {
            b.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = b.endRestartGroup();
        if (scope != null) {
            // When the body ran, currentModifier is ModifierCompanion.a, so the restart lambda
            // receives that rather than the caller's modifier.
            scope.updateScope((rc, ri) -> { RenderBatteryPanel(current, voltage, currentModifier, rc, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows a debug panel whose content depends on a flag read once and on statistics refreshed by
     * an effect keyed on window focus.
     */
    public static final void RenderDebugToggle(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        Composer b = (Composer) composer;
        b.startRestartGroup(1269932597);
        // Slot 0 is forced to the fixed pattern, so modifier is never compared.
        int dirty = changed | 6;
        if (b.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            AppTheme theme = ThemeHelper.a(b);
            boolean focused = ((WindowInfo) b.consume(CompositionLocalsKt.getLocalWindowInfo())).isWindowFocused();
            Object cached = b.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // DebugFlags.u() is read only on the first run; later runs reuse the stored value, so
            // flipping the flag has no effect until this slot is recreated.
            if (cached == empty) {
                cached = DebugFlags.u();
                b.updateRememberedValue(cached);
            }
            boolean enabled = (Boolean) cached;
            Object cachedStats = b.rememberedValue();
            if (cachedStats == empty) {
                // The statistics live in a mutable state created once, so the effect can update
                // them and the body re-reads them.
                cachedStats = SnapshotStateKt.mutableStateOf(new DebugStats(), SnapshotStateKt.structuralEqualityPolicy());
                b.updateRememberedValue(cachedStats);
            }
            MutableState stats = (MutableState) cachedStats;
            Boolean effectKey = focused;
            boolean focusChanged = b.changed(focused);
            Object cachedEffect = b.rememberedValue();
            // A new effect lambda is built whenever the focus value differs, and the same value is
            // passed as the effect key, so it restarts on each focus change.
            if (focusChanged || cachedEffect == empty) {
                cachedEffect = new rq1(focused, stats, null);
                b.updateRememberedValue(cachedEffect);
            }
            EffectsKt.LaunchedEffect(effectKey, (Function2) cachedEffect, b, 0);
            // The body receives the one-time flag, the theme and the stats state, and is shown
            // with the base modifier instead of the caller's.
            ComposableContent body = ComposableLambdaKt.rememberComposableLambda(-916029707, true, new pq1(enabled, theme, stats), b, 54);
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            Closeables.a(base, false, null, null, body, b, 24582, 14);
            modifier = base;
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope scope = b.endRestartGroup();
        if (scope != null) {
            final androidx.compose.ui.Modifier restartModifier = modifier;
            scope.updateScope((rc, ri) -> { RenderDebugToggle(restartModifier, rc, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows motor speed as a stat card formatted by LazyLayouts.y with 4 and the unit "rpm", with
     * no status or extra content.
     */
    public static final void RenderMotorSpeed(Float speed, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        Composer b = (Composer) composer;
        b.startRestartGroup(478287268);
        int dirty = (b.changed(speed) ? 4 : 2) | changed | 0x30;
        androidx.compose.ui.Modifier currentModifier;
        if (b.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppTheme theme = ThemeHelper.a(b);
            // 221568 is 0x36180: the label, unit and modifier slots get the fixed pattern.
            // Defaults 448 (0x1c0) set bits 0x40, 0x80 and 0x100, so status, status colour and
            // extra content are defaulted.
            RenderStatCard(UiShortcuts.H(), theme.e, "\u7535\u673a\u8f6c\u901f", LazyLayouts.y(speed, 4), "rpm", null,
                    0L, null, b, 221568, 448);
            currentModifier = androidx.compose.ui.Modifier.Companion;
        } else {
            b.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = b.endRestartGroup();
        if (scope != null) {
            scope.updateScope((rc, ri) -> { RenderMotorSpeed(speed, currentModifier, rc, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows throttle position as a stat card with a gauge when a value exists; a null throttle
     * shows a dash with no unit and no gauge.
     */
    public static final void RenderThrottlePanel(Integer throttle, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        Composer b = (Composer) composer;
        b.startRestartGroup(-330809006);
        int dirty = (b.changed(throttle) ? 4 : 2) | changed | 0x30;
        if (b.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppTheme theme = ThemeHelper.a(b);
            Float fraction;
            if (throttle != null) {
                // Percent divided by 100 goes to MathUtils.o with bounds 0 and 1; 75 passes 0.75,
                // and 130 passes 1.3.
                fraction = RangesKt.coerceIn(throttle.intValue() / 100.0F, 0.0F, 1.0F);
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
                b.startReplaceGroup(1819255403);
                b.endReplaceGroup();
                gauge = null;
            } else {
                b.startReplaceGroup(1819268176);
                gauge = ComposableLambdaKt.rememberComposableLambda(-502034447, true, new qq1(fraction, theme, (byte) 1), b, 54);
                b.endReplaceGroup();
            }
            // 196992 is 0x30180: label and modifier slots are fixed while unit is compared.
            // Defaults 192 (0xc0) default the status and its colour but pass the gauge.
            RenderStatCard(icon, tint, "\u52a0\u901f\u8e0f\u677f", value, unit, null, 0L, gauge, b, 196992, 192);
            modifier = androidx.compose.ui.Modifier.Companion;
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope scope = b.endRestartGroup();
        if (scope != null) {
            final androidx.compose.ui.Modifier restartModifier = modifier;
            scope.updateScope((rc, ri) -> { RenderThrottlePanel(throttle, restartModifier, rc, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows power in kW with a status word, a colour matching the sign, and a gauge when power is
     * known.
     */
    public static final void RenderPowerPanel(Float power, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        Composer b = (Composer) composer;
        b.startRestartGroup(-86528236);
        int dirty = (b.changed(power) ? 4 : 2) | changed | 0x30;
        androidx.compose.ui.Modifier currentModifier;
        if (b.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppTheme theme = ThemeHelper.a(b);
            ComposableContent gauge = null;
            Float fraction;
            if (power != null) {
                // Power is divided by 150 and passed to MathUtils.o with bounds -1 and 1; 75 kW
                // passes 0.5.
                fraction = RangesKt.coerceIn(power.floatValue() / 150.0F, -1.0F, 1.0F);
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
                b.startReplaceGroup(-781812887);
            } else {
                b.startReplaceGroup(-781795185);
                gauge = ComposableLambdaKt.rememberComposableLambda(-1425419789, true, new qq1(fraction, theme, (byte) 0), b, 54);
            }
            b.endReplaceGroup();
            // Changed 221568 fixes the label, unit and modifier slots. Defaults 0 means status,
            // colour and gauge are all passed, with the tint reused as the status colour.
            RenderStatCard(icon, tint, "\u5b9e\u65f6\u529f\u7387", value, "kW", status, tint, gauge, b, 221568, 0);
            currentModifier = androidx.compose.ui.Modifier.Companion;
        } else {
            b.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = b.endRestartGroup();
        if (scope != null) {
            scope.updateScope((rc, ri) -> { RenderPowerPanel(power, currentModifier, rc, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws a card with a header row holding icon, label and optional status, a value row holding
     * value and optional unit, and optional extra content below. Defaults bits 0x40, 0x80 and
     * 0x100 cover status, statusColor and extra. ComposeInterop.COLOR_UNSPECIFIED works as the "no colour" marker for
     * statusColor.
     */
    public static final void RenderStatCard(ImageVector icon, long tint, String label, String value, String unit,
            String status, long statusColor, Function2 extra, Composer composer, int changed, int defaults) {
        Composer b = (Composer) composer;
        b.startRestartGroup(-1779893602);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (b.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= b.changed(tint) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= b.changed(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= b.changed(value) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= b.changed(unit) ? 16384 : 8192;
        }
        // The modifier slot compares the fixed ModifierCompanion.a, since no modifier parameter
        // exists.
        int modifierBits = 0x30000 & changed;
        androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
        if (modifierBits == 0) {
            dirty |= b.changed(base) ? 131072 : 65536;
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
            dirty |= b.changed(status) ? 1048576 : 524288;
        } else {
            currentStatus = status;
        }
        int colorDefault = defaults & 0x80;
        if (colorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= b.changed(statusColor) ? 8388608 : 4194304;
        }
        int extraDefault = defaults & 0x100;
        if (extraDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= b.changed(extra) ? 67108864 : 33554432;
        }
        Function2 currentExtra;
        // 0x2492493 covers bit 0 and the unchanged bits of slots 0 to 8; 38347922 is that mask
        // minus bit 0.
        if (b.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            currentExtra = null;
            currentStatus = statusDefault != 0 ? null : currentStatus;
            if (colorDefault != 0) {
                // A defaulted colour becomes the marker ComposeInterop.COLOR_UNSPECIFIED, which later maps to theme.o.
                statusColor = ComposeInterop.COLOR_UNSPECIFIED;
            }
            if (extraDefault == 0) {
                currentExtra = extra;
            }
            AppTheme theme = ThemeHelper.a(b);
            androidx.compose.ui.Modifier cardModifier = LayoutModifiers.paddingAll(ComposeInterop.background(ClipKt.clip(SizeKt.fillMaxWidth(base, 1.0F),
                    ComposeInterop.roundedCornerShape(14.0F)), theme.l, RectangleShapeKt.getRectangleShape()), 12.0F);
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(8.0F),
                    Alignment.Companion.getStart(), b, 0);
            int hashCode = Long.hashCode(b.getCompositeKeyHashCode());
            CompositionLocalMap localMap = b.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(b, cardModifier);
            ComposeUiNode.Companion.getClass();
            b.startReusableNode();
            boolean inserting = b.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                b.createNode(nodeFactory);
            } else {
                b.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(b, column, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(b, localMap, setLocals);
            Integer compositeKey = hashCode;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.setNodeValue(b, compositeKey, setKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(b, materialized, setModifier);
            androidx.compose.ui.Modifier headerModifier = SizeKt.fillMaxWidth(base, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy headerRow = RowKt.rowMeasurePolicy(start, centerVertically, b, 48);
            int headerHash = Long.hashCode(b.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = b.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerMaterialized = ComposedModifierKt.materializeModifier(b, headerModifier);
            b.startReusableNode();
            if (b.getInserting()) {
                b.createNode(nodeFactory);
            } else {
                b.useNode();
            }
            ComposeInterop.setNodeValue(b, headerRow, setPolicy);
            ComposeInterop.setNodeValue(b, headerLocals, setLocals);
            ComposeInterop.setNodeValue(b, headerHash, setKey);
            ComposeInterop.setNodeValue(b, headerMaterialized, setModifier);
            // Passes slot 0 (icon) unchanged and moves slot 1 (tint) up into slot 2 with the 0x380
            // shift, and fixes slot 3 with 0xc00.
            Closeables.q(icon, null, tint, 22.0F, null, b, dirty & 0xe | 0xc00 | dirty << 3 & 0x380, 50);
            SpacerKt.Spacer(LayoutModifiers.width(base, 6.0F), b, 0);
            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            TextStyle labelStyle = ((Typography) b.consume(typography)).getLabelSmall();
            // Moves slot 2 (label) down into slot 0 for the text call.
            TextComposables.text(label, null, theme.o, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, b,
                    dirty >> 6 & 0xe, 24576, 114682);
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), b, 0);
            if (currentStatus == null) {
                b.startReplaceGroup(59517844);
                b.endReplaceGroup();
            } else {
                b.startReplaceGroup(59517845);
                TextStyle statusStyle = ((Typography) b.consume(typography)).getLabelSmall();
                FontWeight medium = FontWeight.Companion.getMedium();
                // GenericMath.a compares against the marker, so callers that pass ComposeInterop.COLOR_UNSPECIFIED
                // explicitly also get theme.o.
                TextComposables.text(currentStatus, null, statusColor == ComposeInterop.COLOR_UNSPECIFIED ? theme.o : statusColor, 0L,
                        medium, null, 0L, null, 0L, 0, false, 1, 0, statusStyle, b, 1572864, 24576, 114618);
                b.endReplaceGroup();
            }
            b.endNode();
            MeasurePolicy valueRow = RowKt.rowMeasurePolicy(start, Alignment.Companion.getBottom(), b, 48);
            int valueHash = Long.hashCode(b.getCompositeKeyHashCode());
            CompositionLocalMap valueLocals = b.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier valueMaterialized = ComposedModifierKt.materializeModifier(b, base);
            b.startReusableNode();
            if (b.getInserting()) {
                b.createNode(nodeFactory);
            } else {
                b.useNode();
            }
            ComposeInterop.setNodeValue(b, valueRow, setPolicy);
            ComposeInterop.setNodeValue(b, valueLocals, setLocals);
            ComposeInterop.setNodeValue(b, valueHash, setKey);
            ComposeInterop.setNodeValue(b, valueMaterialized, setModifier);
            TextStyle valueStyle = ((Typography) b.consume(typography)).getTitleLarge();
            FontWeight bold = FontWeight.Companion.getBold();
            // Moves slot 3 (value) down to slot 0 and adds 0x180000 for the bold weight slot.
            TextComposables.text(value, null, theme.m, 0L, bold, null, 0L, null, 0L, 0, false, 1, 0, valueStyle, b,
                    dirty >> 9 & 0xe | 0x180000, 24576, 114618);
            // A null unit removes both the 3 spacer and the unit text; the two group keys differ
            // by one so the shapes stay apart.
            if (unit == null) {
                b.startReplaceGroup(-1439821224);
                b.endReplaceGroup();
            } else {
                b.startReplaceGroup(-1439821223);
                SpacerKt.Spacer(LayoutModifiers.width(base, 3.0F), b, 0);
                TextStyle unitStyle = ((Typography) b.consume(typography)).getLabelSmall();
                long unitColor = theme.n;
                TextComposables.text(unit, LayoutModifiers.paddingEachDefaults(base, 0.0F, 0.0F, 0.0F, 4.0F, 7), unitColor, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, unitStyle, b, 48, 0, 131064);
                b.endReplaceGroup();
            }
            b.endNode();
            if (currentExtra == null) {
                b.startReplaceGroup(1802507557);
            } else {
                b.startReplaceGroup(-1050233252);
                // Moves slot 8 (extra) down to slot 0 and invokes the lambda inside the card
                // column.
                currentExtra.invoke(b, dirty >> 24 & 0xe);
            }
            b.endReplaceGroup();
            b.endNode();
        } else {
            b.skipToGroupEnd();
            currentExtra = extra;
        }
        ScopeUpdateScope scope = b.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps currentStatus and the resolved statusColor, together with
            // the original defaults bits.
            final String restartCurrentStatus = currentStatus;
            final long restartStatusColor = statusColor;
            final Function2 restartCurrentExtra = currentExtra;
            scope.updateScope((rc, ri) -> { RenderStatCard(icon, tint, label, value, unit, restartCurrentStatus, restartStatusColor, restartCurrentExtra, rc, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows vehicle speed in a larger card with the value formatted by LazyLayouts.y with 4 and a
     * "km/h" unit; there is no icon or status.
     */
    public static final void RenderSpeedPanel(Float speed, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        Composer b = (Composer) composer;
        b.startRestartGroup(-1058794302);
        int dirty = changed | (b.changed(speed) ? 4 : 2) | 0x30;
        androidx.compose.ui.Modifier currentModifier;
        if (b.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppTheme theme = ThemeHelper.a(b);
            long textColor = theme.d;
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            // This card uses background theme.c and LayoutHelpers.a0 with 16 and 12, unlike the
            // stat cards' single 12 padding.
            androidx.compose.ui.Modifier cardModifier = LayoutModifiers.paddingHorizontalVertical(ComposeInterop.background(ClipKt.clip(SizeKt.fillMaxWidth(base, 1.0F),
                    ComposeInterop.roundedCornerShape(14.0F)), theme.c, RectangleShapeKt.getRectangleShape()), 16.0F, 12.0F);
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(8.0F),
                    Alignment.Companion.getStart(), b, 0);
            int hashCode = Long.hashCode(b.getCompositeKeyHashCode());
            CompositionLocalMap localMap = b.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(b, cardModifier);
            ComposeUiNode.Companion.getClass();
            b.startReusableNode();
            boolean inserting = b.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                b.createNode(nodeFactory);
            } else {
                b.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(b, column, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(b, localMap, setLocals);
            Integer compositeKey = hashCode;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.setNodeValue(b, compositeKey, setKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(b, materialized, setModifier);
            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            TextStyle labelStyle = ((Typography) b.consume(typography)).getLabelMedium();
            // The label and unit colours come from ColorBlack.b with 0.72 applied to theme.d,
            // while the value uses theme.d directly.
            TextComposables.text("\u8f66\u901f", null, ComposeInterop.withAlpha(0.72F, textColor), 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, labelStyle, b, 6, 0, 131066);
            Alignment.Vertical bottom = Alignment.Companion.getBottom();
            MeasurePolicy valueRow = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), bottom, b, 48);
            int valueHash = Long.hashCode(b.getCompositeKeyHashCode());
            CompositionLocalMap valueLocals = b.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier valueMaterialized = ComposedModifierKt.materializeModifier(b, base);
            b.startReusableNode();
            if (b.getInserting()) {
                b.createNode(nodeFactory);
            } else {
                b.useNode();
            }
            ComposeInterop.setNodeValue(b, valueRow, setPolicy);
            ComposeInterop.setNodeValue(b, valueLocals, setLocals);
            ComposeInterop.setNodeValue(b, valueHash, setKey);
            ComposeInterop.setNodeValue(b, valueMaterialized, setModifier);
            // The value uses typography b, larger than the g style used in stat cards.
            String reading = LazyLayouts.y(speed, 4);
            TextStyle valueStyle = ((Typography) b.consume(typography)).getDisplayMedium();
            FontWeight bold = FontWeight.Companion.getBold();
            currentModifier = base;
            TextComposables.text(reading, null, textColor, 0L, bold, null, 0L, null, 0L, 0, false, 1, 0, valueStyle, b, 1572864,
                    24576, 114618);
            SpacerKt.Spacer(LayoutModifiers.width(currentModifier, 6.0F), b, 0);
            TextStyle unitStyle = ((Typography) b.consume(typography)).getLabelMedium();
            long unitColor = ComposeInterop.withAlpha(0.72F, textColor);
            TextComposables.text("km/h", LayoutModifiers.paddingEachDefaults(currentModifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), unitColor, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, unitStyle, b, 54, 0, 131064);
            b.endNode();
            b.endNode();
        } else {
            b.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = b.endRestartGroup();
        if (scope != null) {
            scope.updateScope((rc, ri) -> { RenderSpeedPanel(speed, currentModifier, rc, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Sends url to the EmptyGroupEmitter from Composables.h; a null url or node throws
     * NullPointerException through getClass.
     */
    public static final void RenderLinkText(String url, Annotation node, Composer composer, int changed) {
        url.getClass();
        node.getClass();
        Composer b = (Composer) composer;
        b.startRestartGroup(-2115533566);
        // Slot 2 gets the fixed pattern, and node's slot 1 is never computed.
        int dirty = (b.changed(url) ? 4 : 2) | changed | 0x180;
        // 0x83 checks only bit 0 and the unchanged bits of slots 0 and 2, so a change in node
        // alone does not rerun the body.
        if (b.shouldExecute((dirty & 0x83) != 130, dirty & 1)) {
            ((EmptyGroupEmitter) b.consume(Composables.h)).a(url, b);
            b.startReplaceGroup(489809314);
            b.endReplaceGroup();
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope scope = b.endRestartGroup();
        if (scope != null) {
            scope.updateScope((rc, ri) -> { RenderLinkText(url, node, rc, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Sends url to the given handler, optionally wires an onSize callback through LayoutHelpers.J,
     * and then renders the link through the r content of the ThemeTokens2 from Composables.m.
     * density has no slot computed and is only handed to the restart lambda.
     */
    public static final void RenderClickableText(String url, Annotation node, EmptyGroupEmitter handler,
            Density density, Function1 onSize, Composer composer, int changed) {
        Composer b = (Composer) composer;
        b.startRestartGroup(1323501824);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (b.changed(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= b.f(node) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 of changed chooses h or f for comparing handler.
            dirty |= ((changed & 0x200) == 0 ? b.changed(handler) : b.changed(handler)) ? 256 : 128;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= b.changed(onSize) ? 16384 : 8192;
        }
        boolean callbackDirty = true;
        // 0x2093 checks slots 0, 1, 2 and 4; slot 3 (density) plays no part.
        if (b.shouldExecute((dirty & 0x2093) != 8338, dirty & 1)) {
            handler.a(url, b);
            b.startReplaceGroup(643371412);
            b.endReplaceGroup();
            // 9205357640488583168L is the packed "unspecified" size
            if (!PackedSize.a(9205357640488583168L, 9205357640488583168L)) {
                b.startReplaceGroup(643480006);
                // A callback slot of exactly 16384 (changed) or a changed size rebuilds the
                // callback wrapper.
                boolean callbackChanged = (dirty & 0xe000) != 16384 ? false : callbackDirty;
                boolean sizeChanged = b.changed(9205357640488583168L) | callbackChanged;
                Object cached = b.rememberedValue();
                if (sizeChanged || cached == EmptyMarker.a) {
                    cached = new tg(onSize, (byte) 18);
                    b.updateRememberedValue(cached);
                }
                LayoutHelpers.J((Function0) cached, b);
                b.endReplaceGroup();
            } else {
                b.startReplaceGroup(643537666);
                b.endReplaceGroup();
            }
            ((ThemeTokens2) b.consume(Composables.m)).r.d(new MarkdownLinkData(url, node, (LinkStyles) b.consume(Composables.e)), b, 0);
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope scope = b.endRestartGroup();
        if (scope != null) {
            scope.updateScope((rc, ri) -> { RenderClickableText(url, node, handler, density, onSize, rc, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Reads the MarkdownColors local and forwards everything to RenderAnnotatedText with
     * recomputed flags. Slot 4 is set to unchanged (0x2000) because no value belongs to it here.
     */
    public static final void RenderTextContent(RichText text, Annotation node, androidx.compose.ui.Modifier modifier, TextStyle style,
            String url, Composer composer, int changed) {
        node.getClass();
        Composer b = (Composer) composer;
        b.startRestartGroup(725010221);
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
            dirty |= b.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= b.changed(style) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Slot 4 receives 0x2000 so that the skip mask 0x12493 sees it as unchanged.
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= b.changed(url) ? 131072 : 65536;
        }
        if (b.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            b.startDefaults();
            if ((changed & 1) != 0 && !b.getDefaultsInvalid()) {
                b.skipToGroupEnd();
            } else {
                ((MarkdownColors) b.consume(Composables.l)).getClass();
                b.startReplaceGroup(-610790516);
                b.endReplaceGroup();
            }
            // Slot 4 is cleared and then fixed with 0x6000 in the call, matching
            // RenderAnnotatedText's slot 4, which compares a null.
            int resolved = dirty & ~0xe000;
            b.endDefaults();
            RenderAnnotatedText(text, node, modifier, style, url, b, resolved & 0xe | 0x6000 | resolved & 0x70
                    | resolved & 0x380 | resolved & 0x1c00 | resolved & 0x70000);
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope scope = b.endRestartGroup();
        if (scope != null) {
            scope.updateScope((rc, ri) -> { RenderTextContent(text, node, modifier, style, url, rc, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Wraps a plain string in a new RichText and renders it through RenderTextContent. Defaults
     * bit 4 selects ModifierCompanion.a for the modifier.
     */
    public static final void RenderTextWithDefaults(String text, Annotation node, androidx.compose.ui.Modifier modifier, TextStyle style,
            Composer composer, int changed, int defaults) {
        text.getClass();
        node.getClass();
        Composer b = (Composer) composer;
        b.startRestartGroup(-1766930086);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (b.changed(text) ? 4 : 2) | changed;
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
            dirty |= b.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= b.changed(style) ? 2048 : 1024;
        }
        androidx.compose.ui.Modifier currentModifier;
        if (b.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            b.startDefaults();
            if ((changed & 1) != 0 && !b.getDefaultsInvalid()) {
                b.skipToGroupEnd();
                currentModifier = modifier;
            } else if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            } else {
                currentModifier = modifier;
            }
            b.endDefaults();
            // A new RichText is built on every run, so slot 0 is left unknown. The text slot is
            // shifted up by 15 into slot 5, because the raw string is passed again as the url
            // argument, and slots 1 to 3 are kept.
            RenderTextContent(new RichText(text), node, currentModifier, style, text, b,
                    dirty << 15 & 0x70000 | dirty & 0x1ff0);
        } else {
            b.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = b.endRestartGroup();
        if (scope != null) {
            scope.updateScope((rc, ri) -> { RenderTextWithDefaults(text, node, currentModifier, style, rc, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * Builds a RichText from text with links resolved against node, or against the element's
     * annotation when one is found, and renders it through RenderTextContent. The link style is
     * fixed as unchanged (0x10000) and replaced by LinkDefaults.f unless the restart path skips
     * defaults.
     */
    public static final void RenderLinkedText(String text, Annotation node, TextStyle style, androidx.compose.ui.Modifier modifier,
            ElementType element, LinkStyle linkStyle, Composer composer, int changed) {
        text.getClass();
        node.getClass();
        style.getClass();
        Composer b = (Composer) composer;
        b.startRestartGroup(150337670);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (b.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= b.f(node) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= b.changed(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= b.changed(modifier) ? 2048 : 1024;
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
        if (b.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            b.startDefaults();
            int resolved;
            if ((changed & 1) != 0 && !b.getDefaultsInvalid()) {
                b.skipToGroupEnd();
                resolved = dirty & ~0x70000;
                currentStyle = linkStyle;
            } else {
                // The default link style is taken from LinkDefaults.f, ignoring the passed
                // linkStyle.
                currentStyle = LinkDefaults.f(b);
                resolved = dirty & ~0x70000;
            }
            b.endDefaults();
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
            b.skipToGroupEnd();
            currentStyle = linkStyle;
        }
        ScopeUpdateScope scope = b.endRestartGroup();
        if (scope != null) {
            scope.updateScope((rc, ri) -> { RenderLinkedText(text, node, style, modifier, element, currentStyle, rc, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Renders rich text with optional inline images. It gathers image annotations under node,
     * builds inline content and an image list in a derived state, and then emits either one text
     * block or a column that alternates text segments with images. Layout result, maximum size and
     * a size registry are kept in remembered state across runs.
     */
    public static final void RenderAnnotatedText(RichText text, Annotation node, androidx.compose.ui.Modifier modifier, TextStyle style,
            String url, Composer composer, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        // 432 is 0x1b0, which fixes slots 1 and 2 for each segment call and leaves the text slot
        // to be compared.
        Integer segmentChanged = 432;
        String plain = text.f;
        node.getClass();
        Composer b = (Composer) composer;
        b.startRestartGroup(-531241037);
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
            dirty |= b.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= b.changed(style) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Slot 4 compares a constant null, so it reads unchanged unless the caller's flags set
            // it.
            dirty |= b.changed(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= b.changed(url) ? 131072 : 65536;
        }
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (b.changed(null) ? 1048576 : 524288) : dirty;
        if (b.shouldExecute((dirtyAll & 0x92493) != 599186, dirtyAll & 1)) {
            b.startDefaults();
            if ((changed & 1) != 0 && !b.getDefaultsInvalid()) {
                b.skipToGroupEnd();
            }
            b.endDefaults();
            long textColor = ((ColorValueHolder) b.consume(Composables.d)).a;
            MarkdownTypography typography = (MarkdownTypography) b.consume(Composables.n);
            EmptyGroupEmitter handler = (EmptyGroupEmitter) b.consume(Composables.h);
            ImageTransformer transformer = (ImageTransformer) b.consume(Composables.i);
            ImageScaleMode scaleMode = (ImageScaleMode) b.consume(Composables.j);
            Density density = (Density) b.consume(CompositionLocalsKt.getLocalDensity());
            ImageStateConfig imageState = ((ImageStateHolder) b.consume(Composables.k)).a;
            Object cached = b.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The layout result starts null and is stored once; the text lambda updates it.
            if (cached == empty) {
                cached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                b.updateRememberedValue(cached);
            }
            MutableState layoutResult = (MutableState) cached;
            Object cachedSize = b.rememberedValue();
            if (cachedSize == empty) {
                // The maximum size starts at the packed unspecified value, the same constant
                // buildImageInlineContent treats as "no limit known".
                cachedSize = SnapshotStateKt.mutableStateOf(new PackedSize(9205357640488583168L), SnapshotStateKt.structuralEqualityPolicy());
                b.updateRememberedValue(cachedSize);
            }
            MutableState maxSize = (MutableState) cachedSize;
            Object cachedRegistry = b.rememberedValue();
            if (cachedRegistry == empty) {
                cachedRegistry = new SizeRegistry();
                b.updateRememberedValue(cachedRegistry);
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
            Object cachedImages = b.rememberedValue();
            // Image annotations are collected again only when the node slot reads exactly 32 or on
            // the first run; an unknown node slot of 0 keeps the old list.
            if (nodeChanged != 0 || cachedImages == empty) {
                ArrayList list = new ArrayList<>();
                cachedImages = list;
                collectMatchingNodes(list, node);
                b.updateRememberedValue(cachedImages);
            }
            List imageNodes = (List) cachedImages;
            transformer.getClass();
            boolean inputsChanged = nodeBits == 32 | b.f(DefaultMarker.e);
            int textBits = dirtyAll & 0xe;
            // Any change of transformer marker, text, handler, scale mode, line height, image list
            // or density rebuilds the derived content.
            boolean contentChanged = inputsChanged | textBits == 4 | b.changed(handler) | b.changed(scaleMode.ordinal())
                    | b.changed(lineHeight) | b.changed(true) | b.changed(imageNodes) | b.changed(density);
            Object cachedContent = b.rememberedValue();
            if (contentChanged || cachedContent == empty) {
                // The derived state reads maxSize and the size registry, so later size updates
                // recompute the content without running this block again.
                cachedContent = SnapshotStateKt.derivedStateOf(new jv1(transformer, text, node, handler, density, maxSize, scaleMode, sizes,
                        lineHeight, imageNodes));
                b.updateRememberedValue(cachedContent);
            }
            State content = (State) cachedContent;
            // The pair's first value is the map of inline content by key and the second is the
            // list of images shown between text segments.
            Map inlineContent = (Map) ((ValuePair) content.getValue()).e;
            List inlineImages = (List) ((ValuePair) content.getValue()).f;
            dy sizeModifier = new dy(maxSize, (byte) 8);
            ComposableContent textContent = ComposableLambdas.L(10961511,
                    new lv1(style, inlineContent, textColor, typography, layoutResult), b);
            boolean noImages = inlineImages.isEmpty();
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Without images, a single text call renders everything; the group keys keep this
            // shape apart from the column below.
            if (noImages) {
                b.startReplaceGroup(757698576);
                // When text.a(length) is non-empty, the text goes into a box with the size
                // modifier; otherwise the size callback is attached directly to the modifier.
                if (!text.a(plain.length()).isEmpty()) {
                    b.startReplaceGroup(757792909);
                    androidx.compose.ui.Modifier measured = (androidx.compose.ui.Modifier) sizeModifier.d(modifier, b, dirtyAll >> 6 & 0xe);
                    MeasurePolicy box = BoxPolicies.c(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(b.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = b.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(b, measured);
                    ComposeUiNode.Companion.getClass();
                    b.startReusableNode();
                    if (b.getInserting()) {
                        b.createNode(nodeFactory);
                    } else {
                        b.useNode();
                    }
                    ComposeInterop.setNodeValue(b, box, setPolicy);
                    ComposeInterop.setNodeValue(b, localMap, setLocals);
                    ComposeInterop.setNodeValue(b, hashCode, setKey);
                    ComposeInterop.setNodeValue(b, materialized, setModifier);
                    textContent.p(text, base, b, textBits | 0x1b0);
                    b.endNode();
                    b.endReplaceGroup();
                } else {
                    b.startReplaceGroup(757930952);
                    Object cachedCallback = b.rememberedValue();
                    if (cachedCallback == empty) {
                        cachedCallback = new mt0(maxSize, (byte) 18);
                        b.updateRememberedValue(cachedCallback);
                    }
                    // The mt0 callback writes into maxSize and is created once, since maxSize
                    // never changes identity.
                    textContent.p(text, ScrollModifiers.S(modifier, (Function1) cachedCallback), b, textBits | 0x180);
                    b.endReplaceGroup();
                }
                b.endReplaceGroup();
            } else {
                b.startReplaceGroup(758191755);
                ThemeTokens2 linkContent = (ThemeTokens2) b.consume(Composables.m);
                LinkStyles linkStyles = (LinkStyles) b.consume(Composables.e);
                androidx.compose.ui.Modifier measured = (androidx.compose.ui.Modifier) sizeModifier.d(modifier, b, dirtyAll >> 6 & 0xe);
                MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), b, 0);
                int hashCode = Long.hashCode(b.getCompositeKeyHashCode());
                CompositionLocalMap localMap = b.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(b, measured);
                ComposeUiNode.Companion.getClass();
                b.startReusableNode();
                if (b.getInserting()) {
                    b.createNode(nodeFactory);
                } else {
                    b.useNode();
                }
                ComposeInterop.setNodeValue(b, column, setPolicy);
                ComposeInterop.setNodeValue(b, localMap, setLocals);
                ComposeInterop.setNodeValue(b, hashCode, setKey);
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
                        b.startReplaceGroup(412548790);
                        textContent.p(text.subSequence(consumed, image.b), base, b, segmentChanged);
                        b.endReplaceGroup();
                    } else {
                        b.startReplaceGroup(412647773);
                        b.endReplaceGroup();
                    }
                    // With both a url and an image node, the image goes through the q link
                    // content; otherwise RenderString receives the image's a value.
                    if (url != null && imageNode != null) {
                        b.startReplaceGroup(412722049);
                        linkContent.q.d(new MarkdownLinkData(url, imageNode, linkStyles), b, 0);
                        b.endReplaceGroup();
                    } else {
                        b.startReplaceGroup(412849304);
                        RenderString(image.a, b, 0);
                        b.endReplaceGroup();
                    }
                    // The offset jumps to the image's end; overlapping images are not merged.
                    consumed = image.c;
                }
                b.endReplaceGroup();
                // Text after the last image is emitted only if some remains.
                if (consumed < plain.length()) {
                    b.startReplaceGroup(-1891451501);
                    textContent.p(text.subSequence(consumed, plain.length()), base, b, segmentChanged);
                    b.endReplaceGroup();
                } else {
                    b.startReplaceGroup(-1891357323);
                    b.endReplaceGroup();
                }
                b.endNode();
                b.endReplaceGroup();
            }
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope scope = b.endRestartGroup();
        if (scope != null) {
            scope.updateScope((rc, ri) -> { RenderAnnotatedText(text, node, modifier, style, url, rc, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /** Feeds a fling into the edge effect when the remaining fling distance fits into it. */
    public static float computeAbsorbVelocity(EdgeEffect effect, float velocity, float size, Density density) {
        // Estimates the fling distance from velocity and compares it with a fraction of size. The
        // deceleration is density.getDensity() times 386.0878, 160 and 0.84. The distance is exp(b/c ×
        // ln(0.35·|v| / (a × deceleration))) times a × deceleration, using the FlingDecay
        // constants. When that distance fits, the velocity is fed into the edge effect and
        // returned as consumed; otherwise 0 is returned.
        float friction = FlingDecay.a;
        double deceleration = density.getDensity() * 386.0878F * 160.0F * 0.84F;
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

    /**
     * Builds inline content for each distinct image annotation in text. Images taller than 1.5
     * times collapseHeight go to sink instead of getting a placeholder. The placeholder size is
     * derived from maxSize, the known intrinsic size and scaleMode. An unknown scale mode makes
     * the whole method return null.
     */
    public static Map buildImageInlineContent(RichText text, Annotation node, EmptyGroupEmitter handler,
            Density density, long maxSize, ImageScaleMode scaleMode, Map imageSizes, float collapseHeight,
            boolean collapseLarge, List nodes, InlineImageSink sink, Function2 onClick, int defaults) {
        // Defaults bit 0x100 sets collapseHeight to 0, which turns collapsing off, 0x400 empties
        // nodes, and 0x800 drops sink.
        if ((defaults & 0x100) != 0) {
            collapseHeight = 0.0F;
        }
        int nodesDefault = defaults & 0x400;
        List annotations = EmptyList.INSTANCE;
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
            if (StringsKt.startsWith((String) ((RangeItem) next).a, "MARKDOWN_IMAGE_URL_", false)) {
                imageRanges.add(next);
            }
        }
        int position = 0;
        // This ordered list is walked twice, so the index used for nodes and the grouping order
        // come from the same order.
        Iterable sorted = CollectionsKt.sortedWith(imageRanges, new xm1((byte) 3));
        Iterator sortedIterator = sorted.iterator();
        while (true) {
            int index = position;
            if (!sortedIterator.hasNext()) {
                break;
            }
            Object next = sortedIterator.next();
            position = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            RangeItem range = (RangeItem) next;
            String imageUrl = StringsKt.removePrefix((String) range.a, (CharSequence) "MARKDOWN_IMAGE_URL_");
            // The index matches the sorted position, so the node for the third image is taken at
            // index 2; CollectionUtils.u0 covers a shorter node list.
            if (isImageTooTall(imageSizes, collapseLarge, collapseHeight, imageUrl) && imageSink != null) {
                int start = range.b;
                int end = range.c;
                Annotation imageNode = (Annotation) CollectionsKt.getOrNull(imageNodes, index);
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
            String imageUrl = StringsKt.removePrefix(key, (CharSequence) "MARKDOWN_IMAGE_URL_");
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
                            throw new NoWhenBranchMatchedException();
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
                                throw new NoWhenBranchMatchedException();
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
                                throw new NoWhenBranchMatchedException();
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
        return MapsKt.toMap(entries);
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
            InlineClassHelperKt.throwIllegalStateException("Child of " + nodeWrapper + " cannot be null when calculating alignment line");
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
     * Adds node and all descendants whose a matches MarkdownElementTypes.IMAGE in pre-order, parent before
     * children; recursion depth equals tree depth.
     */
    public static final void collectMatchingNodes(ArrayList list, Annotation node) {
        if (Intrinsics.areEqual(node.a, MarkdownElementTypes.IMAGE)) {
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
        Unit unit = Unit.INSTANCE;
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
