/*
 * Static helpers that share no state apart from the cached arrow icon, grouped around a few jobs.
 * Markdown syntax-tree helpers (findDescendant, nodeText, linkTarget, collectEntries,
 * rewriteNodes, hasLooseSpacing) feed the composable renderers markdownTheme, markdownDocument and
 * markdownList. markdownTheme provides the colors, padding, dimens and components locals that
 * markdownList later consumes, so list rendering relies on running inside that theme. (The memory
 * report moved to MemoryDiagnostics.) The rest are independent converters: JSON floats, public keys, digests, binary
 * parameter frames, text ranges, time marks, and coroutine, flow and lazy-value wiring.
 */
package unnamed;

import androidx.compose.ui.node.DrawModifierNode;
import androidx.lifecycle.SavedStateHandleController;
import androidx.savedstate.SavedStateRegistry;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.jvm.functions.Function4;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.UNINITIALIZED_VALUE;

import androidx.compose.ui.input.key.Key_androidKt;

import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.PathNode;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.coroutines.ContinuationInterceptor;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.internal.Intrinsics;

import org.intellij.markdown.IElementType;
import org.intellij.markdown.MarkdownElementTypes;
import org.intellij.markdown.MarkdownTokenTypes;
import org.intellij.markdown.ast.ASTNode;
import org.intellij.markdown.ast.ASTUtilKt;
import org.intellij.markdown.ast.CompositeASTNode;
import org.intellij.markdown.ast.LeafASTNode;
import org.intellij.markdown.flavours.gfm.GFMTokenTypes;

import kotlin.NoWhenBranchMatchedException;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.ExtractedText;

import java.io.File;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.InvocationTargetException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

public abstract class AppUtils2 {
    public static ImageVector cachedIcon;
    /**
     * Cache filled by keyboardArrowUpIcon on its first call, so the vector path is built once and
     * later calls return the same instance.
     */
    public static ImageVector keyboardArrowUp;

    /**
     * Builds a lazy holder for the given mode: SYNCHRONIZED gets its own class, while PUBLICATION
     * and NONE get an instance whose value starts at the shared uninitialized sentinel, so the
     * first read can tell that the initializer has not run yet.
     */
    public static Lazy createLazy(LazyThreadSafetyMode mode, Function0 initializer) {
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        // Null check on mode: a null mode throws here instead of inside the switch.
        mode.getClass();
        switch (mode) {
            case SYNCHRONIZED:
                return new SynchronizedLazyValue(initializer);
            case PUBLICATION:
                {
                    PublicationLazyValue lazy = new PublicationLazyValue();
                    lazy.initializer = initializer;
                    lazy.value = uninitialized;
                    return lazy;
                }
            case NONE:
                {
                    UnsafeLazyValue lazy = new UnsafeLazyValue();
                    lazy.initializer = initializer;
                    lazy.value = uninitialized;
                    return lazy;
                }
            default:
                // Only reachable if the enum gains a constant that this switch does not handle;
                // the null return follows the error report.
                RuntimeException error = new NoWhenBranchMatchedException();
                throw error;
        }
    }

    // Maps link keys to their texts; bit 8 of the mask turns on recursion into children
    public static void collectEntries(LinkedHashMap map, ASTNode node, String text, boolean recurse, int mask) {
        // The key comes from the link destination for inline links, from the label for reference
        // links, and from the autolink text for autolinks. Other node types add nothing, but their
        // children are still visited when recursion is on.
        IElementType autolinkType = MarkdownElementTypes.AUTOLINK;
        // Non-zero only for autolinks, where the stored value is the key itself; for inline and
        // reference links the value is taken from the link-text child instead.
        int valueIsKey = 1;
        if ((mask & 8) != 0) {
            recurse = true;
        }
        node.getClass();
        IElementType type = node.getType();
        boolean isInlineLink = Intrinsics.areEqual(type, MarkdownElementTypes.LINK_DEFINITION);
        String value = null;
        String key;
        if (isInlineLink) {
            ASTNode destination = ASTUtilKt.findChildOfType(node, MarkdownElementTypes.LINK_LABEL);
            if (destination == null) {
                valueIsKey = 0;
                key = null;
            } else {
                key = nodeText(destination, text);
                valueIsKey = 0;
            }
        } else if (!Intrinsics.areEqual(type, MarkdownElementTypes.INLINE_LINK)) {
            // For an autolink, the first child whose type name matches the autolink type name
            // supplies the text; without such a child the whole node's text is used.
            if (Intrinsics.areEqual(type, autolinkType)) {
                Iterator iterator = node.getChildren().iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((ASTNode) found).getType().getName().equals(autolinkType.getName()));
                ASTNode autolink = (ASTNode) found;
                key = nodeText(autolink == null ? node : autolink, text);
            } else {
                valueIsKey = 0;
                key = null;
            }
        } else {
            ASTNode label = ASTUtilKt.findChildOfType(node, MarkdownElementTypes.LINK_TEXT);
            if (label == null) {
                valueIsKey = 0;
                key = null;
            } else {
                key = nodeText(label, text);
                valueIsKey = 0;
            }
        }
        // put overwrites, so a key seen twice keeps the later value but stays at its first
        // insertion position in the LinkedHashMap. An inline or reference link with no link-text
        // child is stored with a null value.
        if (key != null) {
            if (valueIsKey != 0) {
                value = key;
            } else {
                ASTNode linkText = ASTUtilKt.findChildOfType(node, MarkdownElementTypes.LINK_DESTINATION);
                if (linkText != null) {
                    value = nodeText(linkText, text);
                }
            }
            map.put(key, value);
        }
        if (recurse) {
            Iterator iterator = node.getChildren().iterator();
            while (iterator.hasNext()) {
                // Mask 24 has bit 8 set, so each child call turns recursion back on and the whole
                // subtree is visited, even though the recurse argument passed is false.
                collectEntries(map, (ASTNode) iterator.next(), text, false, 24);
            }
        }
    }

    /**
     * Returns a new list of the same shape in which every plain, angle-bracket or email autolink
     * leaf becomes a leaf of the given type with the same start and end offsets. Composite nodes
     * are rebuilt around their rewritten children, and all other nodes are reused as they are; the
     * input list is not modified.
     */
    public static final ArrayList rewriteNodes(IElementType type, List nodes) {
        nodes.getClass();
        type.getClass();
        ArrayList rewritten = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nodes, 10));
        for (ASTNode node : (List<ASTNode>) nodes) {
            if (node instanceof LeafASTNode) {
                LeafASTNode leaf = (LeafASTNode) node;
                IElementType leafType = leaf.getType();
                if (Intrinsics.areEqual(leafType, GFMTokenTypes.GFM_AUTOLINK) || Intrinsics.areEqual(leafType, MarkdownElementTypes.AUTOLINK)
                        || Intrinsics.areEqual(leafType, MarkdownTokenTypes.EMAIL_AUTOLINK)) {
                    node = new LeafASTNode(type, leaf.getStartOffset(), leaf.getEndOffset());
                }
            } else if (node instanceof CompositeASTNode) {
                CompositeASTNode composite = (CompositeASTNode) node;
                node = new CompositeASTNode(composite.getType(), rewriteNodes(type, composite.getChildren()));
            }
            rewritten.add(node);
        }
        return rewritten;
    }

    /**
     * Maps the numeric message ids used by the accessory protocol code to readable names for
     * logging. Any id not listed returns the fixed fallback string instead of failing.
     */
    public static String messageName(int id) {
        switch (id) {
            case 7424:
                return "StartIdentification";
            case 7425:
                return "IdentificationInformation";
            case 7426:
                return "IdentificationAccepted";
            case 16724:
                return "StartCallStateUpdates";
            case 16727:
                return "StartCommunicationsUpdates";
            case 17152:
                return "CarPlayAvailability";
            case 17153:
                return "CarPlayStartSession";
            case 19981:
                return "WirelessCarPlayUpdate";
            case 19982:
                return "DeviceTransportIdentifier";
            case 20480:
                return "StartNowPlayingUpdates";
            case 20992:
                return "StartRouteGuidanceUpdates";
            case 22274:
                return "RequestAccessoryWiFiConfiguration";
            case 22275:
                return "AccessoryWiFiConfiguration";
            case 43520:
                return "RequestAuthenticationCertificate";
            case 43521:
                return "AuthenticationCertificate";
            case 43522:
                return "RequestAuthenticationChallengeResponse";
            case 43523:
                return "AuthenticationChallengeResponse";
            case 43525:
                return "AuthenticationSucceeded";
            case 44544:
                return "StartPowerUpdates";
            default:
                return "\u672a\u77e5\u6d88\u606f";
        }
    }

    /**
     * org.json isNull is true both for a missing key and for an explicit JSON null, so both give
     * null here. A value that is present but not numeric reaches optDouble and comes back as NaN.
     */
    public static final Float optFloat(String key, JSONObject json) {
        json.getClass();
        return json.isNull(key) ? null : Float.valueOf((float) json.optDouble(key));
    }

    /**
     * The key text must be standard Base64 of an X.509 SubjectPublicKeyInfo encoding. An algorithm
     * name containing ECDSA selects the EC factory and anything else selects RSA, so a mismatched
     * name fails in generatePublic.
     */
    public static PublicKey parsePublicKey(String encodedKey, String algorithm) {
        encodedKey.getClass();
        try {
            return (StringsKt.contains(algorithm, "ECDSA", true) ? KeyFactory.getInstance("EC") : KeyFactory.getInstance("RSA"))
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(encodedKey)));
        } catch (Throwable error) {
            AppLogger logger = AppLogger.instance;
            AppLogger.log("W", "\u8bb8\u53ef", "\u516c\u94a5\u89e3\u6790\u5931\u8d25\uff1a" + error.getMessage(), null);
            return null;
        }
    }

    // First 32 hex digits of the SHA-256 digest
    public static String sha256Prefix(byte[] data) {
        // Null or empty input returns null without hashing, so a null result does not by itself
        // show that hashing failed.
        if (data != null && data.length != 0) {
            try {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
                StringBuilder builder = new StringBuilder(digest.length * 2);
                for (byte value : digest) {
                    // Masking with 0xf after the shift removes sign extension from negative bytes;
                    // for example byte 0xA7 (-89) gives the digits 'a' and '7'.
                    builder.append(Character.forDigit(value >> 4 & 0xf, 16));
                    builder.append(Character.forDigit(value & 0xf, 16));
                }
                // The 32-byte digest gives 64 hex digits, and the first 32 of them cover the first
                // 16 digest bytes.
                return builder.toString().substring(0, 32);
            } catch (Throwable error) {
                return null;
            }
        }
        return null;
    }

    /**
     * Works like a produce-state helper: it remembers a value state and a loading flag keyed on
     * key, launches the producer block in an effect keyed on key, and returns the current value.
     * When key changes, both states are recreated from initialValue and TRUE, so a previous result
     * is not carried over.
     */
    public static final Object produceValue(Serializable key, Object initialValue, Function0 producer, Composer composer, int changed) {
        producer.getClass();
        Composer composerCore = (Composer) composer;
        // Remembered slots are read by position, so these three
        // changed/rememberedValue/updateRememberedValue steps must keep this order on every
        // composition.
        boolean keyChanged = composerCore.changed(key);
        Object valueHolder = composerCore.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (keyChanged || valueHolder == empty) {
            valueHolder = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
            composerCore.updateRememberedValue(valueHolder);
        }
        MutableState valueState = (MutableState) valueHolder;
        boolean keyChangedAgain = composerCore.changed(key);
        Object loadingHolder = composerCore.rememberedValue();
        if (keyChangedAgain || loadingHolder == empty) {
            loadingHolder = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            composerCore.updateRememberedValue(loadingHolder);
        }
        MutableState loadingState = (MutableState) loadingHolder;
        // The suspend block is rebuilt whenever either state object or the producer instance
        // changes, so the effect always captures the current ones.
        boolean blockChanged = composerCore.changed(loadingState) | composerCore.changed(producer) | composerCore.changed(valueState);
        Object block = composerCore.rememberedValue();
        if (blockChanged || block == empty) {
            SuspendBlock suspendBlock = new SuspendBlock(loadingState, producer, valueState, null, (byte) 7);
            composerCore.updateRememberedValue(suspendBlock);
            block = suspendBlock;
        }
        EffectsKt.LaunchedEffect(key, (Function2) block, composerCore, 0);
        Object value = valueState.getValue();
        ((Boolean) loadingState.getValue()).getClass();
        return value;
    }

    public static List removableStorageDirs(Context context) {
        // Moved verbatim into FileBrowserRoots.removableStorageDirs (H104).
        return FileBrowserRoots.removableStorageDirs(context);
    }

    /**
     * Resolves a link node to a display string in a fixed order of preference. The first link-text
     * descendant, found depth first, wins outright. Otherwise the destination inside the first
     * link container (or the alternate container) is passed through the resolver. A destination is
     * only returned through the resolver, so with a null resolver, or a resolver that returns an
     * empty string, the result is null.
     */
    public static final String linkTarget(ASTNode node, String content, LinkResolver resolver) {
        node.getClass();
        content.getClass();
        ASTNode textNode = findDescendant(node, MarkdownElementTypes.LINK_DESTINATION);
        if (textNode != null) {
            return nodeText(textNode, content);
        }
        ASTNode container = findDescendant(node, MarkdownElementTypes.FULL_REFERENCE_LINK);
        if (container == null) {
            container = findDescendant(node, MarkdownElementTypes.SHORT_REFERENCE_LINK);
            if (container == null) {
                return null;
            }
        }
        ASTNode destination = ASTUtilKt.findChildOfType(container, MarkdownElementTypes.LINK_LABEL);
        if (destination != null) {
            String target = nodeText(destination, content);
            if (target != null && resolver != null) {
                String resolved = resolver.resolve(target);
                if (resolved.length() > 0) {
                    return resolved;
                }
            }
        }
        return null;
    }

    // Difference of two time marks, falling back to split arithmetic on overflow
    public static final long subtractTimeMarks(long value, long other, TimeUnitKind unit) {
        // Plain subtraction; the next line tests it for overflow before it is used.
        long difference = value - other;
        // The sign test is true only when value and other have different signs and the result's
        // sign differs from value's, which is exactly when the subtraction has wrapped around. For
        // example, Long.MAX_VALUE minus -1 wraps to Long.MIN_VALUE.
        if (((difference ^ value) & ~(difference ^ other)) < 0L) {
            TimeUnitKind millis = TimeUnitKind.MILLISECONDS;
            // For units finer than milliseconds, both marks are split into whole milliseconds and
            // a sub-millisecond remainder. The two smaller differences cannot overflow and are
            // added as durations. For nanoseconds the factor is 1,000,000.
            if (unit.compareTo(millis) < 0) {
                millis.getClass();
                long factor = unit.getTimeUnit$kotlin_stdlib().convert(1L, millis.getTimeUnit$kotlin_stdlib());
                long wholeDifference = value / factor - other / factor;
                long remainderDifference = value % factor - other % factor;
                Sentinel companion = Durations.companion;
                return Durations.plus(DurationConversions.toDuration(wholeDifference, millis),
                        DurationConversions.toDuration(remainderDifference, unit));
            }
            long infinite = infiniteOfSign(difference);
            Sentinel companion = Durations.companion;
            int flag = DurationSupport.flag;
            // Negates the packed infinite duration while keeping its lowest bit. After overflow
            // the wrapped difference has the wrong sign, so the negated infinity points the right
            // way: in the example above the difference is negative and the result is positive
            // infinity.
            return (-(infinite >> 1) << 1) + ((int) infinite & 1);
        }
        return DurationConversions.toDuration(difference, unit);
    }

    /**
     * Builds a state flow that is started in the given scope and seeded with initialValue. The
     * sharing block collects the upstream into the mutable state under the start policy. The
     * returned read-only wrapper holds both the state and the job, so the job can be reached from
     * it.
     */
    public static final ReadonlyFlowState launchStateFlow(UpstreamFlow upstream, CoroutineScope scope, SharingStarted started, Float initialValue) {
        ChannelConfig.factory.getClass();
        ChannelCapacity capacity = ChannelCapacity.defaultCapacity;
        BufferOverflow overflow = BufferOverflow.SUSPEND;
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        SharingConfig config = new SharingConfig(upstream, emptyContext);
        MutableStateFlow state = StateFlowKt.MutableStateFlow(initialValue);
        CoroutineContext context = (CoroutineContext) config.context;
        FlowStream stream = (FlowStream) config.upstream;
        CoroutineStart mode;
        // An eager policy starts the collector with the default dispatched launch; every other
        // policy starts it undispatched, so it runs in the caller's frame until its first
        // suspension.
        if (started.equals(SharingStarted.Companion.getEagerly())) {
            mode = CoroutineStart.DEFAULT;
        } else {
            mode = CoroutineStart.UNDISPATCHED;
        }
        SharingBlock block = new SharingBlock(started, stream, state, initialValue, null);
        CoroutineContext newContext = RuntimeHelpers.newCoroutineContext(scope, context);
        StandaloneJob job;
        if (mode.isLazy()) {
            job = new LazyStandaloneJob(newContext, block);
        } else {
            job = new StandaloneJob(newContext, true);
        }
        mode.invoke(block, job, job);
        return new ReadonlyFlowState(state, job);
    }

    /**
     * Reports the whole editor text as the extracted text: a partialStartOffset of -1 tells the
     * input method that the full text is being sent instead of a changed slice. The selection is
     * unpacked from the packed long range.
     */
    public static final ExtractedText toExtractedText(EditorValue value) {
        ExtractedText text = new ExtractedText();
        String content = value.annotated.text;
        text.text = content;
        text.startOffset = 0;
        text.partialEndOffset = content.length();
        text.partialStartOffset = -1;
        long selection = value.selection;
        text.selectionStart = TextRanges.start(selection);
        text.selectionEnd = TextRanges.end(selection);
        // Flag value 1 is ExtractedText.FLAG_SINGLE_LINE and is set only when the text has no
        // newline.
        text.flags = !StringsKt.contains(value.annotated.text, '\n', false) ? 1 : 0;
        return text;
    }

    public static final Object roundedJsonValue(Float value) {
        Object result;
        // The range test rejects NaN and both infinities, so only finite values are rounded; JSON
        // cannot hold those values, and they become JSONObject.NULL instead.
        if (value != null && Math.abs(value.floatValue()) <= Float.MAX_VALUE) {
            // Rounds to one decimal and returns a Double; for example 1.26f becomes 12.6, rounds
            // to 13 and ends as 1.3.
            result = Math.round(value.floatValue() * 10.0F) / 10.0;
        } else {
            result = JSONObject.NULL;
        }
        result.getClass();
        return result;
    }

    /**
     * Converts a packed text unit to a float. An sp unit (type 1L<<32) goes through the density,
     * an em unit (type 2L<<32) is a multiple of base, and an unspecified unit gives 0. For
     * example, 1.5em with a base of 16 gives 24.
     */
    public static final float resolveTextUnit(float base, long unit, Density density) {
        density.getClass();
        long type = TextUnits.type(unit);
        if (TextUnitTypes.isSameType(type, 4294967296L)) {
            return density.textUnitToPx(unit);
        }
        if (TextUnitTypes.isSameType(type, 8589934592L)) {
            return TextUnits.value(unit) * base;
        }
        return 0.0F;
    }

    public static final String formatOneDecimal(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            if (value < 0.0F) {
                return "-Infinity";
            }
            return "Infinity";
        }
        // Always one decimal place, so the factor is 10 and the String.valueOf(float) branch is
        // always taken.
        int decimals = Math.max(1, 0);
        float factor = (float) Math.pow(10.0, decimals);
        float scaled = value * factor;
        int whole = (int) scaled;
        // Adds one when the dropped fraction is at least one half; for example 2.46 scales to
        // 24.6, the fraction 0.6 rounds up to 25, and the result is 2.5.
        float rounded = (scaled - whole >= 0.5F ? whole + 1 : whole) / factor;
        if (decimals > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }

    // Moves the target range so that it stays valid after the deleted range is removed
    public static final long adjustRangeAfterDelete(long target, long deleted) {
        int start = TextRanges.start(target);
        int end = TextRanges.end(target);
        int deletedStart = TextRanges.start(deleted);
        int targetEnd = TextRanges.end(target);
        int zero = 0;
        int deletedLength;
        // Ranges are treated as half-open. The first test is true only when target and deleted
        // overlap; ranges that merely touch, such as [2,5) and [5,8), count as disjoint.
        if (((deletedStart < targetEnd ? 1 : 0) & (TextRanges.start(target) < TextRanges.end(deleted) ? 1 : 0)) != 0) {
            // Deleted covers the whole target, so the target collapses to an empty range at the
            // deletion point; for example target [4,6) with deleted [2,8) gives [2,2).
            if (((TextRanges.start(deleted) <= TextRanges.start(target) ? 1 : 0) & (TextRanges.end(target) <= TextRanges.end(deleted) ? 1 : 0)) != 0) {
                start = TextRanges.start(deleted);
                end = start;
            } else if (((TextRanges.start(target) <= TextRanges.start(deleted) ? 1 : 0) & (TextRanges.end(deleted) <= TextRanges.end(target) ? 1 : zero)) != 0) {
                deletedLength = TextRanges.length(deleted);
                end -= deletedLength;
            } else {
                int deletedStartAgain = TextRanges.start(deleted);
                // Partial overlap. If the target starts before the deletion, its tail is cut at
                // the deletion start: [3,8) with deleted [5,10) gives [3,5). Otherwise the target
                // starts inside the deletion and both ends move: [6,12) with deleted [4,8) gives
                // [4,8).
                if (start >= TextRanges.end(deleted) || deletedStartAgain > start) {
                    end = TextRanges.start(deleted);
                } else {
                    start = TextRanges.start(deleted);
                    deletedLength = TextRanges.length(deleted);
                    end -= deletedLength;
                }
            }
        } else if (end > TextRanges.start(deleted)) {
            start -= TextRanges.length(deleted);
            deletedLength = TextRanges.length(deleted);
            end -= deletedLength;
        }
        return TextRangeKt.TextRange(start, end);
    }

    /**
     * Starts block directly on the caller's thread with receiver and a continuation built from
     * completion; the wrapper type depends only on whether completion has an empty context. The
     * arity check makes a block that does not take two arguments fail before it is invoked.
     */
    public static Object invokeWithContinuation(Function2 block, Object receiver, Continuation completion) {
        block.getClass();
        CoroutineContext context = completion.getContext();
        BaseContinuationImpl continuation = context == EmptyCoroutineContext.INSTANCE ? new DirectContinuationWrapper(completion)
                : new ContextContinuationWrapper(completion, context);
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
        return block.invoke(receiver, continuation);
    }

    /**
     * Keeps a pinnable entry per key and pinned-items list, updates its index on each pass, and
     * provides the entry to content as the local pinnable container. When the parent container
     * changes while the entry is pinned, the pin moves from the old parent to the new one.
     */
    public static final void pinnableItem(Object key, int index, PinnedItemList pinnedItems, ComposableContent content, Composer composer, int changed) {
        Composer composerCore = (Composer) composer;
        composerCore.startRestartGroup(872548579);
        int dirty;
        // Each parameter uses three bits of changed. When the caller has not already decided (bits
        // zero), the parameter is compared here and marked 4 for changed or 2 for unchanged,
        // shifted into that parameter's slot.
        if ((changed & 6) == 0) {
            dirty = (composerCore.changedInstance(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerCore.changed(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerCore.changedInstance(pinnedItems) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerCore.changedInstance(content) ? 2048 : 1024;
        }
        // 1170 (0x492) is the pattern where all four parameters are marked unchanged and bit 0 is
        // clear; only then may the body be skipped, otherwise it runs.
        if (composerCore.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean invalid = composerCore.changed(key) | composerCore.changed(pinnedItems);
            Object remembered = composerCore.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || remembered == empty) {
                remembered = new PinnableEntry(key, pinnedItems);
                composerCore.updateRememberedValue(remembered);
            }
            PinnableEntry entry = (PinnableEntry) remembered;
            entry.index = index;
            MutableValueState parentHandle = entry.parentHandle;
            ProvidableCompositionLocal pinnableLocal = PinnableContainerKt.getLocalPinnableContainer();
            PinnableEntry parent = (PinnableEntry) composerCore.consume(pinnableLocal);
            Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
            Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.getReadObserver();
            } else {
                readObserver = null;
            }
            // Reading and writing the parent handle inside a non-observable snapshot keeps this
            // bookkeeping from registering reads that would trigger recomposition. The finally
            // block restores the previous snapshot even if pinning throws.
            Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
            try {
                if (parent != (PinnableEntry) parentHandle.getValue()) {
                    parentHandle.setValue(parent);
                    // Only a currently pinned entry moves its pin: the old parent handle is
                    // released first, then the new parent is pinned, so each parent's pin count
                    // stays balanced.
                    if (entry.pinsCount > 0) {
                        PinnableEntry pinned = entry.pinnedHandle;
                        if (pinned != null) {
                            pinned.release();
                        }
                        if (parent != null) {
                            parent.pin();
                        } else {
                            parent = null;
                        }
                        entry.pinnedHandle = parent;
                    }
                }
            } finally {
                Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
            }
            boolean entryChanged = composerCore.changed(entry);
            Object disposeBlock = composerCore.rememberedValue();
            if (entryChanged || disposeBlock == empty) {
                disposeBlock = new EffectLambda(entry, (byte) 20);
                composerCore.updateRememberedValue(disposeBlock);
            }
            EffectsKt.DisposableEffect(entry, (Function1) disposeBlock, composerCore, 0);
            // Passes the content parameter's dirty bits, shifted into the slot that provideLocal
            // expects for its content argument, together with a fixed flag.
            CompositionLocalKt.CompositionLocalProvider(pinnableLocal.provides(entry), content, composerCore, dirty >> 6 & 0x70 | 8);
        } else {
            composerCore.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerCore.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-invokes this composable with the same arguments when its scope
            // is invalidated.
            scope.updateScope(new PinnableItemRestart(key, index, pinnedItems, content, changed));
        }
    }

    /**
     * Provides the markdown state value, padding, dimens, colors, typography, image transformer,
     * animations, annotator, spans, components and inline content as composition locals, then
     * renders the state through the loading, success or error content inside them. Descendants
     * such as markdownList read these locals, so they must be composed below this call.
     */
    public static final void markdownTheme(MarkdownState state, MarkdownColors colors, MarkdownTypography typography, Modifier modifier,
            MarkdownPadding padding, MarkdownDimens dimens, ImageTransformer imageTransformer, MarkdownAnimations animations,
            MarkdownAnnotator annotator, MarkdownSpans spans, MarkdownComponents components, MarkdownInlineContent inlineContent,
            Function3 loadingContent, Function4 successContent, Function3 errorContent, Composer composer, int changed,
            int changed1) {
        state.getClass();
        colors.getClass();
        typography.getClass();
        Composer composerCore = (Composer) composer;
        composerCore.startRestartGroup(1321379459);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerCore.changed(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerCore.changed(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerCore.changed(typography) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerCore.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerCore.changed(padding) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerCore.changed(dimens) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            // Bit 0x200000 of changed tells whether imageTransformer is compared by equality or by
            // instance identity.
            dirty |= ((0x200000 & changed) == 0 ? composerCore.changed(imageTransformer) : composerCore.changedInstance(imageTransformer)) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerCore.changed(animations) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerCore.changed(annotator) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composerCore.changed(spans) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerCore.changed(components) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerCore.changed(inlineContent) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerCore.changedInstance(loadingContent) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerCore.changedInstance(successContent) ? 2048 : 1024;
        }
        // Composables with more than ten parameters spread their change bits over two ints; the
        // last five parameters live in changed1 and dirtyAll.
        int dirtyAll = (changed1 & 0x6000) == 0 ? dirty1 | (composerCore.changedInstance(errorContent) ? 16384 : 8192) : dirty1;
        // The body may be skipped only when every parameter in both dirty words is marked
        // unchanged (306783378 and 9362 are those all-unchanged patterns) and bit 0 is clear.
        if (composerCore.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyAll & 0x2493) != 9362, dirty & 1)) {
            composerCore.startDefaults();
            if ((changed & 1) != 0 && !composerCore.getDefaultsInvalid()) {
                composerCore.skipToGroupEnd();
            }
            composerCore.endDefaults();
            composerCore.startReplaceGroup(1026839980);
            composerCore.endReplaceGroup();
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{MarkdownLocals.localStateValue.provides(state.currentValue()),
                    MarkdownLocals.localPadding.provides(padding), MarkdownLocals.localDimens.provides(dimens),
                    MarkdownLocals.localColors.provides(colors), MarkdownLocals.localTypography.provides(typography),
                    MarkdownLocals.localImageTransformer.provides(imageTransformer), MarkdownLocals.localAnimations.provides(animations),
                    MarkdownLocals.localAnnotator.provides(annotator), MarkdownLocals.localSpans.provides(spans),
                    MarkdownLocals.localComponents.provides(components), MarkdownLocals.localInlineContent.provides(inlineContent)},
                    ComposableLambdaKt.rememberComposableLambda(-312968381, true,
                            new ThemedContent(state, errorContent, modifier, loadingContent, successContent, components, (byte) 2), composerCore),
                    composerCore, 48);
        } else {
            composerCore.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerCore.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MarkdownThemeRestart(state, colors, typography, modifier, padding, dimens, imageTransformer, animations,
                    annotator, spans, components, inlineContent, loadingContent, successContent, errorContent, changed, changed1));
        }
    }

    /**
     * Lays out one list as a column: it draws bullets behind the column, spaces items using the
     * list padding locals, and recurses into nested lists with the same content and style. Each
     * child gets a movable group keyed by its start offset, so items keep their state when the
     * list is reordered.
     */
    public static final void markdownList(String content, ASTNode node, TextStyle style, Composer composer, int changed) {
        content.getClass();
        node.getClass();
        Composer composerCore = (Composer) composer;
        composerCore.startRestartGroup(925655087);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerCore.changed(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerCore.changed(node) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composerCore.changed(style) ? 256 : 128) : dirty;
        if (composerCore.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            composerCore.startDefaults();
            if ((changed & 1) != 0 && !composerCore.getDefaultsInvalid()) {
                composerCore.skipToGroupEnd();
            }
            composerCore.endDefaults();
            // Reads the color, span and paragraph styles once at the top so that the branches
            // below work from the same snapshot of the style.
            long styleColor = style.color();
            SpanStyle spanStyle = style.toSpanStyle();
            ParagraphStyle paragraphStyle = style.toParagraphStyle();
            long textColor;
            // 16L marks an unspecified color, which falls back to the theme's text color
            if (styleColor != 16L) {
                composerCore.startReplaceGroup(-1794126440);
                composerCore.endReplaceGroup();
                textColor = style.color();
            } else {
                composerCore.startReplaceGroup(-1794093053);
                textColor = ((MarkdownColors) composerCore.consume(MarkdownLocals.localColors)).text;
                composerCore.endReplaceGroup();
            }
            ((MarkdownDimens) composerCore.consume(MarkdownLocals.localDimens)).getClass();
            ProvidableCompositionLocal paddingLocal = MarkdownLocals.localPadding;
            EdgeInsets listPadding = ((MarkdownPadding) composerCore.consume(paddingLocal)).listPadding;
            EdgeInsets itemSpacing = ((MarkdownPadding) composerCore.consume(paddingLocal)).listItemSpacing;
            float spacingTop = itemSpacing.top;
            float spacingBottom = itemSpacing.bottom;
            BulletStyle bulletStyle = ((MarkdownPadding) composerCore.consume(paddingLocal)).bulletStyle;
            MarkdownComponents components = (MarkdownComponents) composerCore.consume(MarkdownLocals.localComponents);
            ReferenceResolver resolver = (ReferenceResolver) composerCore.consume(MarkdownLocals.localReferenceResolver);
            boolean resolverChanged = composerCore.changed(resolver);
            Object semanticsBlock = composerCore.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (resolverChanged || semanticsBlock == empty) {
                semanticsBlock = new EffectLambda(resolver, (byte) 25);
                composerCore.updateRememberedValue(semanticsBlock);
            }
            Function1 semanticsFunction = (Function1) semanticsBlock;
            Modifier emptyModifier = Modifier.Companion;
            Modifier semanticsModifier = SemanticsModifierKt.semantics(emptyModifier, false, semanticsFunction);
            // The bullet drawer is rebuilt only when the bullet style or the resolved text color
            // changes; the constant 2.0 is included among the keys the drawer is remembered
            // against.
            boolean drawChanged = composerCore.changed(2.0F) | composerCore.changed(bulletStyle) | composerCore.changed(textColor);
            Object drawBlock = composerCore.rememberedValue();
            if (drawChanged || drawBlock == empty) {
                drawBlock = new BulletDrawer(bulletStyle, textColor, (byte) 1);
                composerCore.updateRememberedValue(drawBlock);
            }
            Modifier columnModifier = PaddingKt.padding(DrawModifierKt.drawBehind(semanticsModifier, (Function1) drawBlock), listPadding);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerCore, 0);
            int keyHash = Long.hashCode(composerCore.getCompoundKeyHash());
            CompositionLocalMap localMap = composerCore.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerCore, columnModifier);
            ComposeUiNode.Companion.getClass();
            // Emits or reuses a layout node and then sets its measure policy, locals, key hash and
            // modifier; setting the key hash before the modifier follows the order the node
            // expects.
            composerCore.startReusableNode();
            if (composerCore.getInserting()) {
                composerCore.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerCore.useNode();
            }
            ComposeInterop.setNodeValue(composerCore, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composerCore, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = keyHash;
            ComposeInterop.setNodeValue(composerCore, keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.setNodeValue(composerCore, materialized, ComposeUiNode.Companion.getSetModifier());
            Density density = (Density) composerCore.consume(CompositionLocalsKt.getLocalDensity());
            long lineHeight = paragraphStyle.lineHeight;
            float lineSpacing;
            // The top byte of the high word holds the unit type, and 1L<<32 means sp. A line
            // height in sp is used first, then a font size in sp, and otherwise the item spacing
            // top plus bottom.
            if ((lineHeight & 0xff00000000L) == 4294967296L) {
                lineSpacing = density.textUnitToDp(lineHeight);
            } else {
                long fontSize = spanStyle.fontSize;
                lineSpacing = (0xff00000000L & fontSize) == 4294967296L ? density.textUnitToDp(fontSize) : spacingBottom + spacingTop;
            }
            composerCore.startReplaceGroup(-1311302828);
            Iterator iterator = node.getChildren().iterator();
            int afterNestedList = 0;
            int position = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextPosition = position + 1;
                // Guards against the position counter wrapping past Integer.MAX_VALUE.
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ASTNode child = (ASTNode) next;
                int childOffset = child.getStartOffset();
                IElementType childType = child.getType();
                composerCore.startMovableGroup(-545951211, childOffset);
                if (Intrinsics.areEqual(childType, UiHelpers.nestedListType)) {
                    composerCore.startReplaceGroup(255444978);
                    // A spacer goes before a nested list only when it is not the first child and
                    // does not directly follow another nested list, so consecutive nested lists
                    // sit flush.
                    if (afterNestedList == 0 && position != 0) {
                        composerCore.startReplaceGroup(-545944574);
                        SpacerKt.Spacer(SizeModifiers.height(emptyModifier, spacingBottom), composerCore, 0);
                    } else {
                        composerCore.startReplaceGroup(255648896);
                    }
                    composerCore.endReplaceGroup();
                    // Masks changed down to the content, node and style slots; the recursive call
                    // compares its own node itself.
                    markdownList(content, child, style, composerCore, dirtyAll & 0x38e);
                    composerCore.endReplaceGroup();
                    afterNestedList = 1;
                } else if (Intrinsics.areEqual(childType, MarkdownTokenTypes.EOL)) {
                    composerCore.startReplaceGroup(255828262);
                    SpacerKt.Spacer(SizeModifiers.height(emptyModifier, lineSpacing), composerCore, 0);
                    composerCore.endReplaceGroup();
                } else {
                    composerCore.startReplaceGroup(255942435);
                    // The top spacer is added for the first child or for an item that follows a
                    // nested list; other items rely on the previous spacing.
                    if (position != 0 && afterNestedList == 0) {
                        composerCore.startReplaceGroup(256134976);
                    } else {
                        composerCore.startReplaceGroup(-545928801);
                        SpacerKt.Spacer(SizeModifiers.height(emptyModifier, spacingTop), composerCore, 0);
                    }
                    composerCore.endReplaceGroup();
                    MarkdownElements.renderElement(child, components, content, false, composerCore, dirtyAll << 6 & 0x380 | 0xc00, 0);
                    // Only the last child of the list gets the bottom spacer, which closes the
                    // list.
                    if (position == CollectionsKt.getLastIndex(node.getChildren())) {
                        composerCore.startReplaceGroup(-545913950);
                        SpacerKt.Spacer(SizeModifiers.height(emptyModifier, spacingBottom), composerCore, 0);
                    } else {
                        composerCore.startReplaceGroup(256598240);
                    }
                    composerCore.endReplaceGroup();
                    composerCore.endReplaceGroup();
                    afterNestedList = 0;
                }
                composerCore.endReplaceGroup();
                position = nextPosition;
            }
            composerCore.endReplaceGroup();
            composerCore.endNode();
        } else {
            composerCore.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerCore.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(content, node, style, changed, (byte) 14));
        }
    }

    /**
     * Renders every top-level child of the parsed tree, in order, as rows of one column that uses
     * the given modifier, taking the text slices from markdown.content.
     */
    public static final void markdownDocument(ParsedMarkdown markdown, MarkdownComponents components, Modifier modifier, Composer composer, int changed) {
        markdown.getClass();
        components.getClass();
        Composer composerCore = (Composer) composer;
        composerCore.startRestartGroup(-38298049);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerCore.changed(markdown) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerCore.changed(components) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerCore.changed(modifier) ? 256 : 128;
        }
        if (composerCore.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerCore, 0);
            int keyHash = Long.hashCode(composerCore.getCompoundKeyHash());
            CompositionLocalMap localMap = composerCore.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerCore, modifier);
            ComposeUiNode.Companion.getClass();
            composerCore.startReusableNode();
            if (composerCore.getInserting()) {
                composerCore.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerCore.useNode();
            }
            ComposeInterop.setNodeValue(composerCore, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composerCore, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = keyHash;
            ComposeInterop.setNodeValue(composerCore, keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.setNodeValue(composerCore, materialized, ComposeUiNode.Companion.getSetModifier());
            composerCore.startReplaceGroup(-978381299);
            Iterator iterator = markdown.root.children().iterator();
            while (iterator.hasNext()) {
                // Passes only the components parameter's dirty bits (0x70) to each element,
                // together with the fixed flag 8.
                MarkdownElements.renderElement((ASTNode) iterator.next(), components, markdown.content, false, composerCore, dirty & 0x70, 8);
            }
            composerCore.endReplaceGroup();
            composerCore.endNode();
        } else {
            composerCore.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerCore.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(markdown, components, modifier, changed, (byte) 16));
        }
    }

    /**
     * Estimates a total from the amount done so far and the percent reached, scaled by scale,
     * which must not be null because it is unboxed at once. The estimate needs amount at least 1
     * and percent at least 0.5, otherwise it is null. For example, amount 30, percent 25 and scale
     * 1 give a portion of 0.25 and 30 / 0.25 * 100 = 12000.
     */
    public static final RateEstimate estimateRate(ProgressSnapshot snapshot, Float scale) {
        snapshot.getClass();
        float scaleValue = scale;
        Float percent = snapshot.percent();
        if (percent != null) {
            float percentValue = percent;
            float amount = snapshot.amount;
            if (!(amount < 1.0F) && !(percentValue < 0.5F)) {
                float portion = percentValue / 100.0F * scaleValue;
                if (!(portion <= 0.0F)) {
                    // The last argument marks the estimate as final once nothing remains.
                    return new RateEstimate(amount / portion * 100.0F, amount, snapshot.remaining <= 0L);
                }
            }
        }
        return null;
    }

    /**
     * Returns an entry for a subdirectory of the app's private files directory, with the id "app-"
     * plus name, or null when that path is missing or is not a directory.
     */
    public static DirectoryEntry appDirectoryEntry(Context context, String name, String label, String description) {
        File file = new File(context.getFilesDir(), name);
        if (file.isDirectory()) {
            return new DirectoryEntry("app-".concat(name), label, file, description);
        }
        return null;
    }

    public static final ReadonlyFlowState readonlyState(MutableStateFlow state) {
        return new ReadonlyFlowState(state, null);
    }

    public static final void attachHandleController(ViewModel viewModel, SavedStateRegistry registry, Lifecycle lifecycle) {
        registry.getClass();
        lifecycle.getClass();
        ViewModelImpl impl = viewModel.impl;
        AutoCloseable closeable;
        synchronized (impl.lock) {
            // The saved-state controller is stored among the view model's closeables under this
            // fixed tag; reading it under the view model's lock matches how that map is written.
            closeable = (AutoCloseable) impl.closeables.get("androidx.lifecycle.savedstate.vm.tag");
        }
        SavedStateHandleController controller = (SavedStateHandleController) closeable;
        // Attaching is done once: an already attached controller, or a view model without one, is
        // left alone.
        if (controller != null && !controller.isAttached()) {
            controller.attachToLifecycle(registry, lifecycle);
            Lifecycle.State state = lifecycle.getCurrentState();
            // When the lifecycle is past INITIALIZED but not yet STARTED, the recreation hook is
            // deferred to an observer; otherwise it is registered at once.
            if (state != Lifecycle.State.INITIALIZED && !state.isAtLeast(Lifecycle.State.STARTED)) {
                lifecycle.addObserver(new LifecycleRecreator(lifecycle, registry, (byte) 1));
                return;
            }
            registry.runOnNextRecreation();
        }
    }

    /**
     * Returns a Handler whose messages are asynchronous, so sync barriers do not hold them back.
     * API 28 and later have a public factory for this; older versions use the hidden
     * three-argument constructor through reflection.
     */
    public static Handler createAsyncHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        try {
            Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
            return (Handler) Handler.class.getDeclaredConstructor(parameterTypes).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            // If the constructor cannot be reached, a plain handler is returned; its messages are
            // not asynchronous.
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            // Failures thrown inside the constructor are unwrapped, so callers see the original
            // runtime exception or error rather than the reflection wrapper.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    /**
     * Creates, but does not start, a continuation that will run block with receiver and then
     * resume completion. A block that already extends BaseContinuation makes its own; other blocks
     * are wrapped according to whether completion's context is empty.
     */
    public static Continuation createContinuation(Function2 block, Object receiver, Continuation completion) {
        block.getClass();
        completion.getClass();
        if (block instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) block).create(receiver, completion);
        }
        CoroutineContext context = completion.getContext();
        if (context == EmptyCoroutineContext.INSTANCE) {
            return new DirectCreatedContinuation(block, receiver, completion);
        }
        return new ContextCreatedContinuation(completion, context, block, receiver);
    }

    public static final EnvironmentInfo environmentInfo(Context context) {
        MergedLambda factory = new MergedLambda((byte) 27);
        context.getApplicationContext();
        // The helper value is used only on API 31 and later; older versions get 0.
        int value = Build.VERSION.SDK_INT >= 31 ? Api31Helper.INSTANCE.valueFor(context) : 0;
        VersionedValue versioned = new VersionedValue(value);
        return new EnvironmentInfo(factory, versioned);
    }

    // Frames a parameter as: total length (u16), parameter id (u16), payload
    public static byte[] encodeParameter(int id, byte[] payload) {
        // The id must fit an unsigned 16-bit field, and the payload may be at most 65531 bytes so
        // that the total length, which counts the 4 header bytes, still fits in 16 bits.
        if (id >= 0 && id < 65536) {
            if (payload.length <= 65531) {
                byte[] frame = new byte[payload.length + 4];
                // Big-endian length and then id; for example id 0x1234 with a 3-byte payload gives
                // the header 00 07 12 34 followed by the payload.
                frame[0] = (byte) (payload.length + 4 >>> 8 & 0xff);
                frame[1] = (byte) (payload.length + 4 & 0xff);
                frame[2] = (byte) (id >>> 8 & 0xff);
                frame[3] = (byte) (id & 0xff);
                System.arraycopy(payload, 0, frame, 4, payload.length);
                return frame;
            }
            RuntimeException error = new IllegalArgumentException("\u53c2\u6570\u8d1f\u8f7d\u8fc7\u5927\uff1a" + payload.length);
            throw error;
        }
        RuntimeException error = new IllegalArgumentException("\u53c2\u6570\u53f7\u8d85\u51fa u16\uff1a" + id);
        throw error;
    }

    /**
     * Depth-first, pre-order search of node's descendants that returns the first whose type
     * matches; node itself is never tested, and the result is null when nothing matches.
     */
    public static final ASTNode findDescendant(ASTNode node, IElementType type) {
        node.getClass();
        type.getClass();
        for (ASTNode child : (List<ASTNode>) node.getChildren()) {
            if (Intrinsics.areEqual(child.getType(), type)) {
                return child;
            }
            ASTNode found = findDescendant(child, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static final Float optFloatAt(JSONArray numbers, int index) {
        // Gives null for a null array, an index past the end, or a JSON null entry; a negative
        // index also gives null, because org.json reports an out-of-range index as null.
        return numbers != null ? index < numbers.length() ? !numbers.isNull(index) ? Float.valueOf((float) numbers.optDouble(index)) : null : null : null;
    }

    /**
     * Converts the platform key code to the packed key value used by the key-event APIs.
     */
    public static final long keyOf(KeyEvent event) {
        return Key_androidKt.Key(event.getKeyCode());
    }

    /**
     * The first call builds the filled 24x24 upward chevron as one closed path and stores it in
     * keyboardArrowUp; later calls return that stored icon.
     */
    public static final ImageVector keyboardArrowUpIcon() {
        ImageVector icon = AppUtils2.keyboardArrowUp;
        if (icon != null) {
            return icon;
        }
        ImageVector.Builder builder = ComposeInterop.newImageVectorBuilder("Filled.KeyboardArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, false);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = ComposeInterop.solidColor(ColorKt.Color(0xFF000000L));
        ArrayList path = new ArrayList<>(32);
        path.add(new PathNode.MoveTo(7.41F, 15.41F));
        path.add(new PathNode.LineTo(12.0F, 10.83F));
        path.add(new PathNode.RelativeLineTo(4.59F, 4.58F));
        path.add(new PathNode.LineTo(18.0F, 14.0F));
        path.add(new PathNode.RelativeLineTo(-6.0F, -6.0F));
        path.add(new PathNode.RelativeLineTo(-6.0F, 6.0F));
        path.add(PathNode.Close.INSTANCE);
        ComposeInterop.addFilledPath(builder, path, fill);
        return AppUtils2.keyboardArrowUp = builder.build();
    }

    /**
     * Maps ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1, and any other action, such as
     * ACTION_MULTIPLE, to 0.
     */
    public static final int keyEventType(KeyEvent event) {
        int action = event.getAction();
        if (action != 0) {
            if (action != 1) {
                return 0;
            }
            return 1;
        }
        return 2;
    }

    /**
     * Takes the node's slice of content and replaces every match of the entity pattern through the
     * replacer, so callers get decoded text rather than raw source.
     */
    public static final String nodeText(ASTNode node, CharSequence content) {
        node.getClass();
        content.getClass();
        String text = ASTUtilKt.getTextInNode(node, content).toString();
        RegexRef pattern = MarkdownPatterns.entityPattern;
        text.getClass();
        return MarkdownPatterns.entityPattern.replace(text, new EntityReplacer((byte) 18));
    }

    // True when more than one line break separates two content children
    public static boolean hasLooseSpacing(ASTNode node) {
        // Counts end-of-line tokens since the last content child; whitespace, indent and marker
        // children neither reset the count nor count as content.
        int lineBreaks = 0;
        int seenContent = 0;
        for (ASTNode child : (List<ASTNode>) node.getChildren()) {
            IElementType type = child.getType();
            if (Intrinsics.areEqual(type, MarkdownTokenTypes.EOL)) {
                lineBreaks++;
                continue;
            }
            if ((Intrinsics.areEqual(type, MarkdownTokenTypes.WHITE_SPACE) ? true : Intrinsics.areEqual(type, TokenTypes.indentType)) ? false
                    : !Intrinsics.areEqual(type, TokenTypes.markerType)) {
                // True as soon as content follows earlier content across two or more line breaks;
                // for example item, EOL, EOL, item returns true, while a single EOL between items
                // returns false.
                if (seenContent != 0 && lineBreaks > 1) {
                    return true;
                }
                lineBreaks = 0;
                seenContent = 1;
            }
        }
        return false;
    }

    /**
     * Picks negative infinity for negative input and positive infinity otherwise, so zero maps to
     * positive infinity.
     */
    public static final long infiniteOfSign(long value) {
        if (value < 0L) {
            Sentinel companion = Durations.companion;
            return Durations.negativeInfinite;
        }
        Sentinel companion = Durations.companion;
        return Durations.positiveInfinite;
    }

    /**
     * Returns the list without its first and last elements; the list needs at least two elements,
     * since a smaller size makes subList throw.
     */
    public static final List innerItems(List list) {
        list.getClass();
        return list.subList(1, list.size() - 1);
    }

    /**
     * Returns the intercepted form of the continuation and caches it on the implementation, so the
     * dispatcher lookup happens once per continuation. Without an interceptor in the context the
     * implementation itself is cached, and continuations of other types are returned unchanged.
     */
    public static Continuation intercepted(Continuation continuation) {
        continuation.getClass();
        ContinuationImpl impl;
        if (continuation instanceof ContinuationImpl) {
            impl = (ContinuationImpl) continuation;
        } else {
            impl = null;
        }
        if (impl != null) {
            continuation = impl.interceptedCache;
            if (continuation == null) {
                ContinuationInterceptor interceptor = (ContinuationInterceptor) impl.getContext().get(ContinuationInterceptor.Key);
                Continuation result;
                if (interceptor != null) {
                    result = new DispatchedContinuationRef(interceptor, impl);
                } else {
                    result = impl;
                }
                impl.interceptedCache = result;
                return result;
            }
        }
        return continuation;
    }

    /**
     * Invalidating the layer needs a coordinator, which exists only while the node is attached, so
     * detached nodes are skipped.
     */
    public static final void invalidateLayerIfAttached(DrawModifierNode drawNode) {
        if (drawNode.getNode().isAttached()) {
            DelegatableNodes.requireCoordinator(drawNode, 1).invalidateLayer();
        }
    }

    /**
     * True when the node belongs to a lookahead scope and either is the root of that scope (its
     * parent has no lookahead root) or has a lookahead pass pending.
     */
    public static final boolean needsLookahead(LayoutNodeRef layoutNode) {
        if (layoutNode.lookaheadRoot != null) {
            LayoutNodeRef parent = layoutNode.parent();
            if ((parent != null ? parent.lookaheadRoot : null) == null || layoutNode.layoutDelegate.lookaheadPending) {
                return true;
            }
        }
        return false;
    }

    public boolean accepts(Candidate candidate) {
        return false;
    }

    public Object value() {
        // Always throws, so this method must not be called on this class.
        throw new IllegalStateException("");
    }
}
