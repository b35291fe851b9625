/*
 * Builds a settings UI on an explicit composer: a help browser with search and categories (moved to
 * HelpScreen.kt), a
 * screensaver crop editor (moved to ScreensaverCropPage.kt), and a desktop icon manager, plus padding, effect and thread-context
 * helpers. Every composable function follows the same cycle. It starts a restart group, folds
 * per-parameter change bits into a mask, runs the body or skips to the group end, then gives the
 * restart scope a block built from the same arguments. Remembered values come from slots read in a
 * fixed order, so each function must read its slots the same way on every pass. Pages own their
 * state and pass it down. refreshDesktop writes the desktop page's states from a coroutine while
 * holding a RefreshLock.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Trace
import android.widget.Toast
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.Indication
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffectImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.BiasAbsoluteAlignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ThreadContextElement
import org.intellij.markdown.MarkdownElementType
import java.io.File
import java.security.SecureRandom
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt

/**
 * Shared constants and stateless helpers. Nothing here keeps per-screen data; that lives in
 * composer slots or in MutableValueState objects that callers pass in.
 */
@OptIn(InternalComposeApi::class)
object ScreenBridgeUi {

    /**
     * Unit constants of -1 and +1 in the one-value and two-value wrappers; each pair differs only
     * in sign.
     */
    val NEG_ONE_UNIT = BiasAlignment.Horizontal(-1.0f)

    val POS_ONE_UNIT = BiasAlignment.Horizontal(1.0f)

    val NEG_ONE_TWO_D = BiasAbsoluteAlignment.Horizontal(-1.0f)

    val POS_ONE_TWO_D = BiasAbsoluteAlignment.Horizontal(1.0f)

    /**
     * Positive-infinity vectors of one to four components, with every component set to
     * Float.POSITIVE_INFINITY, so any finite float compares below each component.
     */
    val POS_INF_ONE_D = AnimationVector1D(Float.POSITIVE_INFINITY)

    val POS_INF_TWO_D = AnimationVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

    val POS_INF_THREE_D = AnimationVector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

    val POS_INF_FOUR_D = AnimationVector4D(
        Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
    )

    /**
     * Negative-infinity counterparts of the vectors above; any finite float compares above each of
     * their components.
     */
    val NEG_INF_ONE_D = AnimationVector1D(Float.NEGATIVE_INFINITY)

    val NEG_INF_TWO_D = AnimationVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

    val NEG_INF_THREE_D = AnimationVector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

    val NEG_INF_FOUR_D = AnimationVector4D(
        Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
    )

    /**
     * Ninety-one floats, all zero at creation as FloatArray guarantees.
     */
    val FLOAT_TABLE = FloatArray(91)

    /**
     * Sixteen lowercase hex digits indexed by nibble value 0..15; getOrCreateBridgeToken writes
     * each half-byte of its random bytes through this table.
     */
    val HEX_DIGITS = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f',
    )

    val RESUME_TOKEN = Marker("RESUME_TOKEN", 2)

    /**
     * Prebuilt content holders. Each pairs a fixed integer key with a block object whose integer
     * argument picks the content it emits. The blocks take only that integer, so one instance can
     * be shared by every composition that references it.
     */
    val CONTENT_N1131826196 = composableLambdaInstance(-1131826196, false, PresetBlocks(19))
    val CONTENT_N1311873637 = composableLambdaInstance(-1311873637, false, IconBlocks(26))
    val CONTENT_N2012961245 = composableLambdaInstance(-2012961245, false, ButtonBlocks(12))
    val CONTENT_N2089266548 = composableLambdaInstance(-2089266548, false, ButtonBlocks(13))
    val CONTENT_N659932340 = composableLambdaInstance(-659932340, false, ButtonBlocks(14))
    val CONTENT_N1008420466 = composableLambdaInstance(-1008420466, false, ButtonBlocks(15))
    val CONTENT_N975083353 = composableLambdaInstance(-975083353, false, LabelBlocks(7))
    val CONTENT_N2005856482 = composableLambdaInstance(-2005856482, false, LabelBlocks(8))
    // HELP_BACK_CONTENT, SEARCH_LABEL, SEARCH_LEADING_ICON: moved into HelpScreen.kt (H141).
    val CONTENT_N1631731101 = composableLambdaInstance(-1631731101, false, FieldBlocks(17))
    // ALL_CATEGORIES_LABEL, ARTICLE_BACK_CONTENT: moved into HelpScreen.kt (H141).
    val CONTENT_893583277 = composableLambdaInstance(893583277, false, ChipBlocks(29))
    val CONTENT_999403641 = composableLambdaInstance(999403641, false, RowBlocks(5))
    val CONTENT_1699496919 = composableLambdaInstance(1699496919, false, TitleBlocks(23))
    val CONTENT_1913114005 = composableLambdaInstance(1913114005, false, ActionBlocks(1))
    val CONTENT_1788225904 = composableLambdaInstance(1788225904, false, SetterLambdas(3))
    val CONTENT_2051275495 = composableLambdaInstance(2051275495, false, ActionBlocks(2))
    val CONTENT_N312566167 = composableLambdaInstance(-312566167, false, ActionBlocks(3))
    val CONTENT_N1478589522 = composableLambdaInstance(-1478589522, false, SetterLambdas(4))
    val CONTENT_N513026705 = composableLambdaInstance(-513026705, false, SetterLambdas(2))
    val CONTENT_N1694742593 = composableLambdaInstance(-1694742593, false, TitleBlocks(24))
    val CONTENT_2079476879 = composableLambdaInstance(2079476879, false, TitleBlocks(25))
    val CONTENT_582824914 = composableLambdaInstance(582824914, false, TitleBlocks(26))
    val CONTENT_2032530059 = composableLambdaInstance(2032530059, false, TitleBlocks(27))
    val CONTENT_456500253 = composableLambdaInstance(456500253, false, TitleBlocks(28))
    val CONTENT_N1355066948 = composableLambdaInstance(-1355066948, false, TitleBlocks(29))
    val CONTENT_N1081886918 = composableLambdaInstance(-1081886918, false, ActionBlocks(0))
    val CONTENT_N1161446539 = composableLambdaInstance(-1161446539, false, ActionBlocks(14))
    val CONTENT_1387551586 = composableLambdaInstance(1387551586, false, ActionBlocks(15))
    val CONTENT_516036765 = composableLambdaInstance(516036765, false, SetterLambdas(11))

    val SHARED_SINGLETON = SharedSingleton()
    val DEFAULT_OBSERVER = DefaultObserver()
    val WRAPPED_HANDLER = HandlerWrapper(HandlerLambdas(9), 18)

    // Orders visible items by their index.
    val ITEM_INDEX_ORDER = OrderComparators(5)

    /**
     * Element type markers for a Markdown tree, one per construct. ATX_1..ATX_6 and
     * SETEXT_1/SETEXT_2 are separate types per heading style. Only PARAGRAPH and the four LINK_
     * parts pass true as the second constructor argument.
     */
    val MARKDOWN_FILE = MarkdownElementType("MARKDOWN_FILE")
    val UNORDERED_LIST = MarkdownElementType("UNORDERED_LIST")
    val ORDERED_LIST = MarkdownElementType("ORDERED_LIST")
    val LIST_ITEM = MarkdownElementType("LIST_ITEM")
    val BLOCK_QUOTE = MarkdownElementType("BLOCK_QUOTE")
    val CODE_FENCE = MarkdownElementType("CODE_FENCE")
    val CODE_BLOCK = MarkdownElementType("CODE_BLOCK")
    val CODE_SPAN = MarkdownElementType("CODE_SPAN")
    val HTML_BLOCK = MarkdownElementType("HTML_BLOCK")
    val PARAGRAPH = MarkdownElementType("PARAGRAPH", true)
    val EMPH = MarkdownElementType("EMPH")
    val STRONG = MarkdownElementType("STRONG")
    val LINK_DEFINITION = MarkdownElementType("LINK_DEFINITION")
    val LINK_LABEL = MarkdownElementType("LINK_LABEL", true)
    val LINK_DESTINATION = MarkdownElementType("LINK_DESTINATION", true)
    val LINK_TITLE = MarkdownElementType("LINK_TITLE", true)
    val LINK_TEXT = MarkdownElementType("LINK_TEXT", true)
    val INLINE_LINK = MarkdownElementType("INLINE_LINK")
    val FULL_REFERENCE_LINK = MarkdownElementType("FULL_REFERENCE_LINK")
    val SHORT_REFERENCE_LINK = MarkdownElementType("SHORT_REFERENCE_LINK")
    val IMAGE = MarkdownElementType("IMAGE")
    val AUTOLINK = MarkdownElementType("AUTOLINK")
    val SETEXT_1 = MarkdownElementType("SETEXT_1")
    val SETEXT_2 = MarkdownElementType("SETEXT_2")
    val ATX_1 = MarkdownElementType("ATX_1")
    val ATX_2 = MarkdownElementType("ATX_2")
    val ATX_3 = MarkdownElementType("ATX_3")
    val ATX_4 = MarkdownElementType("ATX_4")
    val ATX_5 = MarkdownElementType("ATX_5")
    val ATX_6 = MarkdownElementType("ATX_6")

    val EXTRA_NODE_FACTORY = NodeConstructor(19)

    val STATUS_1000 = StatusCode(1000)

    init {
        StatusCode(1007)
    }

    val STATUS_1008 = StatusCode(1008)
    val STATUS_1002 = StatusCode(1002)

    /**
     * Passed as the shape argument to every CropUi.background call here. The visible rounding of
     * tiles, chips and rows comes from the Clipping.clip applied before the background.
     */
    val RECT_SHAPE = RectangleShape

    val LOCK = Any()

    /**
     * Returned by updateThreadContext when the context has no counted elements; traceSectionEnd
     * recognises it by identity and then ends no trace section.
     */
    val NO_THREAD_ELEMENTS = Marker("NO_THREAD_ELEMENTS", 2)
    /**
     * Fold operations over ContextElements: COUNT_ELEMENTS starts from 0 in countThreadElements,
     * FIND_ELEMENT starts from null in traceSectionEnd, and UPDATE_STATE folds into a ThreadState
     * in updateThreadContext.
     */
    val COUNT_ELEMENTS = ContextLambdas(20)
    val FIND_ELEMENT = ContextLambdas(21)
    val UPDATE_STATE = ContextLambdas(22)

    /**
     * Creates a LaunchedTask for block in the composer's effect context and stores it in the next
     * slot. This happens only on first composition or when key differs from the previous pass;
     * otherwise the stored task is left alone. changed(key) is called before rememberedValue() on
     * every pass, because both consume slots in order and skipping one would shift every later
     * slot.
     */
    fun launchedEffect(composer: Composer, block: suspend CoroutineScope.() -> Unit, key: Any?) {
        val b = composer
        val context = b.applyCoroutineContext
        val f = b.changed(key)
        var o1 = b.rememberedValue()
        if (f || o1 === Composer.Empty) {
            o1 = LaunchedEffectImpl(context, block)
            b.updateRememberedValue(o1)
        }
    }

    /**
     * Two-key form of launchedEffect: a change in either key replaces the task. Kotlin's Boolean
     * `or` evaluates both sides, so both keys are compared on every pass and the slot order stays
     * the same.
     */
    fun launchedEffectTwoKeys(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) {
        val b = composer
        val context = b.applyCoroutineContext
        val z1 = b.changed(key1) or b.changed(key2)
        var o2 = b.rememberedValue()
        if (z1 || o2 === Composer.Empty) {
            o2 = LaunchedEffectImpl(context, block)
            b.updateRememberedValue(o2)
        }
    }

    /**
     * Three-key form; all three changed calls always run for the same slot-order reason, and any
     * one change replaces the task.
     */
    fun launchedEffectThreeKeys(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) {
        val b = composer
        val context = b.applyCoroutineContext
        val z1 = b.changed(key1) or b.changed(key2) or b.changed(key3)
        var o3 = b.rememberedValue()
        if (z1 || o3 === Composer.Empty) {
            o3 = LaunchedEffectImpl(context, block)
            b.updateRememberedValue(o3)
        }
    }

    /**
     * Array form. keys.size is compared first, so going from [a] to [a, b] counts as a change even
     * when a is equal. Then every key is compared. The function returns early only when nothing
     * changed and a task is already stored.
     */
    fun launchedEffectKeys(keys: Array<Any?>, block: suspend CoroutineScope.() -> Unit, composer: Composer) {
        val b = composer
        val context = b.applyCoroutineContext
        var d = b.changed(keys.size)
        for (o in keys) {
            d = d or b.changed(o)
        }
        val o = b.rememberedValue()
        if (!d && o !== Composer.Empty) {
            return
        }
        b.updateRememberedValue(LaunchedEffectImpl(context, block))
    }

    /**
     * Bit 1 of mask zeroes the horizontal padding, which is otherwise 8; bit 2 zeroes the vertical
     * padding, which is otherwise 4. mask 0 gives (8, 4, 8, 4), mask 1 gives (0, 4, 0, 4) and mask
     * 3 gives all zero. start always equals end and top always equals bottom.
     */
    fun defaultPadding(mask: Int): PaddingValues {
        var vertical = 0.0f
        val horizontal: Float
        if ((mask and 1) != 0) {
            horizontal = 0.0f
        } else {
            horizontal = 8.0f
        }
        if ((mask and 2) == 0) {
            vertical = 4.0f
        }
        return PaddingValues(horizontal.dp, vertical.dp, horizontal.dp, vertical.dp)
    }

    /**
     * Each set mask bit replaces one side with 0 whatever value was passed: 1 start, 2 top, 4 end,
     * 8 bottom. For example, mask 10 (8 + 2) with (4, 4, 4, 4) gives (4, 0, 4, 0).
     */
    fun paddingSpec(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues {
        val f5 = if ((mask and 1) != 0) 0.0f else start
        val f6 = if ((mask and 2) != 0) 0.0f else top
        val f7 = if ((mask and 4) != 0) 0.0f else end
        val f8 = if ((mask and 8) != 0) 0.0f else bottom
        return PaddingValues(f5.dp, f6.dp, f7.dp, f8.dp)
    }

    /**
     * Looks up the registry of the composer's owner, registers it for RegistryPhase.INITIAL, then
     * attaches callback with argument 0. It opens no group and reads no slot, so it does not
     * affect slot order.
     */
    fun attachCallback(callback: () -> Unit, composer: Composer) {
        val registry = (composer).host.owner.registry
        registry.register(RegistryPhase.INITIAL)
        AsyncSupport.attach(registry, 0, callback)
    }

    /**
     * Unchecked cast: a state holding anything other than a Boolean throws ClassCastException
     * here.
     */
    fun readFlag(state: MutableState<Any?>): Boolean {
        return state.value as Boolean
    }

    /**
     * Plain write; it triggers whatever readers the state object notifies.
     */
    fun writeFlag(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }

    /**
     * Accepts any Number and truncates with toInt, so 2.9 gives 2.
     */
    fun readInt(state: MutableState<Any?>): Int {
        return (state.value as Number).toInt()
    }

    /**
     * Returns the start-side value: left for left-to-right, right for any other direction.
     */
    fun productDhh(ba: PaddingValues, direction: LayoutDirection): Dp {
        if (direction == LayoutDirection.Ltr) {
            return ba.calculateLeftPadding(direction)
        }
        return ba.calculateRightPadding(direction)
    }

    /**
     * Mirror of productDhh that returns the end-side value: right for left-to-right, left
     * otherwise.
     */
    fun ratioDhh(ba: PaddingValues, direction: LayoutDirection): Dp {
        if (direction == LayoutDirection.Ltr) {
            return ba.calculateRightPadding(direction)
        }
        return ba.calculateLeftPadding(direction)
    }

    /**
     * Each call wraps the composer's effect context in a new ContextScope; callers keep the result
     * in a remembered slot so that one scope is reused.
     */
    fun rememberScope(composer: Composer): CoroutineScope {
        val context = composer.applyCoroutineContext
        return CoroutineScope(context)
    }

    /**
     * Returns the stored token when its trimmed form has at least 32 characters. Otherwise it
     * generates 16 random bytes, writes them as 32 lowercase hex characters, stores the result
     * under the same keys and returns it. A stored value of 20 characters is replaced.
     */
    fun getOrCreateBridgeToken(context: Context): String {
        val store = ConfigStore2.getInstance(context)
        val existing = store.getString("screen_bridge", "token", "")?.trim() ?: ""
        if (existing.length >= 32) return existing

        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        val sb = StringBuilder(32)
        for (b in bytes) {
            val value = b.toInt()
            // `value and 0xff` removes sign extension before the shift: byte -1 becomes 255,
            // giving f and f, and byte 0x3c gives 3 and c. The low nibble needs no extra mask,
            // because `and 0x0f` already drops the sign bits.
            sb.append(HEX_DIGITS[(value and 0xff) ushr 4])
            sb.append(HEX_DIGITS[value and 0x0f])
        }
        val token = sb.toString()
        store.putString("screen_bridge", "token", token)
        return token
    }

    /**
     * Identity hash in lowercase hex without padding, so 255 gives ff. It ignores any overridden
     * hashCode.
     */
    fun identityHexString(value: Any?): String = Integer.toHexString(System.identityHashCode(value))

    /**
     * Left-to-right sums start and end, otherwise left and right; either way the two horizontal
     * insets are added.
     */
    fun insetSum(insets: DisplayCutoutInsets, isLtr: Boolean): Int {
        val first: Int
        val second: Int
        if (isLtr) {
            first = insets.getStart()
            second = insets.getEnd()
        } else {
            first = insets.getLeft()
            second = insets.getRight()
        }
        return second + first
    }

    /**
     * Appends a layout-callback element after the existing chain, so it sees the layout produced
     * by the modifiers before it.
     */
    fun withLayoutCallback(modifier: Modifier, callback: (LayoutCoordinates) -> Unit): Modifier {
        return modifier.onGloballyPositioned(callback)
    }

    /**
     * Appends padding from the given values after the existing chain.
     */
    fun paddedBy(modifier: Modifier, values: PaddingValues): Modifier {
        return modifier.padding(values)
    }

    /**
     * Same value on all four sides, so 20 gives (20, 20, 20, 20).
     */
    fun paddingAll(modifier: Modifier, all: Float): Modifier {
        return modifier.padding(all.dp, all.dp, all.dp, all.dp)
    }

    fun defaultCornerShape(size: Float) = Animatable(size, Float.VectorConverter, 0.01f)

    /**
     * horizontal goes to start and end, vertical to top and bottom; (12, 8) gives (12, 8, 12, 8).
     */
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier {
        return modifier.padding(horizontal.dp, vertical.dp, horizontal.dp, vertical.dp)
    }

    /**
     * Default-argument form. Bit 1 of mask zeroes horizontal and bit 2 zeroes vertical, so mask 2
     * with (12, 8) gives (12, 0).
     */
    fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier {
        return paddingSymmetric(
            modifier,
            if ((mask and 1) != 0) 0.0f else horizontal,
            if ((mask and 2) != 0) 0.0f else vertical,
        )
    }

    /**
     * Appends padding with each side given separately.
     */
    fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier {
        return modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    }

    /**
     * Each set mask bit zeroes one side: 1 start, 2 top, 4 end, 8 bottom. helpHeader calls it with
     * mask 8 to get (20, 20, 20, 0), and with mask 7 so that only the bottom 12 remains.
     */
    fun paddingEachDefault(
        modifier: Modifier,
        start: Float,
        top: Float,
        end: Float,
        bottom: Float,
        mask: Int,
    ): Modifier {
        return paddingEach(
            modifier,
            if ((mask and 1) != 0) 0.0f else start,
            if ((mask and 2) != 0) 0.0f else top,
            if ((mask and 4) != 0) 0.0f else end,
            if ((mask and 8) != 0) 0.0f else bottom,
        )
    }

    /**
     * Undoes updateThreadContext using the state it returned. The no-elements marker ends nothing.
     * A ThreadState ends one trace section per element, walking indices from last to first. Any
     * other state is treated as a single element and ends one section.
     */
    fun traceSectionEnd(context: CoroutineContext, state: Any?) {
        if (state === NO_THREAD_ELEMENTS) return
        if (state !is ThreadState) {
            context.fold(FIND_ELEMENT, null) as ThreadContextElement<*>
            Trace.endSection()
            return
        }
        val elements = state.elements
        for (index in elements.indices.reversed()) {
            Trace.endSection()
        }
    }

    /**
     * Appends a SelectableElement that carries the selection flag, interaction source, indication,
     * enabled flag, role and click action to modifier.
     */
    fun selectableItem(
        modifier: Modifier,
        selected: Boolean,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        role: Role?,
        onClick: () -> Unit,
    ): Modifier {
        val element: Modifier
        if (indication != null) {
            element = Modifier.selectable(selected, interactionSource, indication, enabled, role, onClick)
        } else if (indication == null) {
            element = Modifier.selectable(selected, interactionSource, null, enabled, role, onClick)
        } else {
            val base = Modifier
            element = if (interactionSource != null) {
                base.indication(interactionSource, indication)
                    .then(Modifier.selectable(selected, interactionSource, null, enabled, role, onClick))
            } else {
                base.composed(factory = SelectableFactory(indication, selected, enabled, role, onClick))
            }
        }
        return modifier.then(element)
    }

    /**
     * Folds COUNT_ELEMENTS over the context starting from 0; updateThreadContext takes a result of
     * 0 to mean there is nothing to update.
     */
    fun countThreadElements(context: CoroutineContext): Any? {
        val zero = 0
        return context.fold(COUNT_ELEMENTS, zero)
    }

    /**
     * NamedFrame instances use their own toString. For other frames the string template also calls
     * toString and appends the identity hash. If that throws, the class name takes its place, as
     * in Frame@ff.
     */
    fun safeToString(frame: Continuation<*>): String {
        if (frame is NamedFrame) {
            return frame.toString()
        }
        return runCatching { "$frame@${identityHexString(frame)}" }.getOrElse {
            frame.javaClass.name + "@" + identityHexString(frame)
        }
    }

    /**
     * Always throws UnsupportedOperationException; the Nothing return type lets callers use it in
     * expression position.
     */
    fun throwNotSupported(): Nothing = throw UnsupportedOperationException()

    /**
     * With no state, counts the elements first. Zero returns the NO_THREAD_ELEMENTS marker. A
     * count builds a ThreadState and returns the result of folding UPDATE_STATE into it. Any other
     * state is taken as a single ThreadElement, and Unit is returned. The returned value is what
     * traceSectionEnd expects back.
     */
    fun updateThreadContext(context: CoroutineContext, state: Any?): Any? {
        var current = state
        if (current == null) {
            current = countThreadElements(context)
        }
        if (current == 0) {
            return NO_THREAD_ELEMENTS
        }
        if (current is Int) {
            val threadState = ThreadState(current, context)
            return context.fold(UPDATE_STATE, threadState)
        }
        current as ThreadContextElement<*>
        Trace.beginSection(null)
        return Unit
    }

    /**
     * Returns pinned items plus every item whose index lies in first..last inclusive, all sorted
     * together by index. Empty items give an empty list even when pinned has entries. Example:
     * first 3, last 5, item indices 2, 4 and 6, and a pinned item at 9 give indices 4 and 9.
     */
    fun visibleItemsInRange(
        first: Int,
        last: Int,
        items: ArrayList<*>,
        pinned: List<*>,
    ): List<*> {
        if (items.isEmpty()) {
            return emptyList<Any?>()
        }
        val result = ArrayList<Any?>(pinned)
        val size = items.size
        for (index in 0 until size) {
            // Each element is cast to DisplayCutoutInsets to read getIndex(); any other element
            // type throws ClassCastException.
            val item = items[index] as DisplayCutoutInsets
            val itemIndex = item.getIndex()
            if (first <= itemIndex && itemIndex <= last) {
                result.add(item)
            }
        }
        result.sortWith(ITEM_INDEX_ORDER)
        return result
    }

    /**
     * Stores a DisposableTask for effect in the next slot, replacing it only on first composition
     * or when key changed. changed(key) runs before rememberedValue() for the same slot-order
     * reason as in launchedEffect.
     */
    fun disposableEffect(key: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer) {
        val b = composer
        val f = b.changed(key)
        var o1 = b.rememberedValue()
        if (f || o1 === Composer.Empty) {
            o1 = DisposableTask(effect)
            b.updateRememberedValue(o1)
        }
    }

    /**
     * Two-key form; both keys are always compared because Boolean `or` evaluates both sides.
     */
    fun disposableEffectTwoKeys(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer) {
        val b = composer
        val z1 = b.changed(key1) or b.changed(key2)
        var o2 = b.rememberedValue()
        if (z1 || o2 === Composer.Empty) {
            o2 = DisposableTask(effect)
            b.updateRememberedValue(o2)
        }
    }

    /**
     * Array form; the size is compared first, so adding or removing keys counts as a change.
     */
    fun disposableEffectKeys(keys: Array<Any?>, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer) {
        val b = composer
        var d = b.changed(keys.size)
        for (o in keys) {
            d = d or b.changed(o)
        }
        val o = b.rememberedValue()
        if (!d && o !== Composer.Empty) {
            return
        }
        b.updateRememberedValue(DisposableTask(effect))
    }

    // helpScreen, helpHeader, helpPage, helpArticleList, helpArticleRow, helpArticleDetail and
    // helpEmptyDetail moved to HelpScreen.kt (src, @Composable; H141).
}
