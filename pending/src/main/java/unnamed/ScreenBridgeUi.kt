/*
 * Builds a settings UI on an explicit composer: a help browser with search and categories, a
 * screensaver crop editor, and a desktop icon manager, plus padding, effect and thread-context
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
import java.io.File
import java.security.SecureRandom
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt

/**
 * Shared constants and stateless helpers. Nothing here keeps per-screen data; that lives in
 * composer slots or in MutableValueState objects that callers pass in.
 */
object ScreenBridgeUi {

    /**
     * Unit constants of -1 and +1 in the one-value and two-value wrappers; each pair differs only
     * in sign.
     */
    val NEG_ONE_UNIT = ValueSource2(-1.0f)

    val POS_ONE_UNIT = ValueSource2(1.0f)

    val NEG_ONE_TWO_D = PaddingValues2(-1.0f)

    val POS_ONE_TWO_D = PaddingValues2(1.0f)

    /**
     * Positive-infinity vectors of one to four components, with every component set to
     * Float.POSITIVE_INFINITY, so any finite float compares below each component.
     */
    val POS_INF_ONE_D = Wrapper2(Float.POSITIVE_INFINITY)

    val POS_INF_TWO_D = Wrapper3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

    val POS_INF_THREE_D = Wrapper4(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

    val POS_INF_FOUR_D = Wrapper5(
        Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
    )

    /**
     * Negative-infinity counterparts of the vectors above; any finite float compares above each of
     * their components.
     */
    val NEG_INF_ONE_D = Wrapper2(Float.NEGATIVE_INFINITY)

    val NEG_INF_TWO_D = Wrapper3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

    val NEG_INF_THREE_D = Wrapper4(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

    val NEG_INF_FOUR_D = Wrapper5(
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
    val CONTENT_N1131826196 = ComposableLambdaHolder(-1131826196, false, PresetBlocks(19))
    val CONTENT_N1311873637 = ComposableLambdaHolder(-1311873637, false, IconBlocks(26))
    val CONTENT_N2012961245 = ComposableLambdaHolder(-2012961245, false, ButtonBlocks(12))
    val CONTENT_N2089266548 = ComposableLambdaHolder(-2089266548, false, ButtonBlocks(13))
    val CONTENT_N659932340 = ComposableLambdaHolder(-659932340, false, ButtonBlocks(14))
    val CONTENT_N1008420466 = ComposableLambdaHolder(-1008420466, false, ButtonBlocks(15))
    val CONTENT_N975083353 = ComposableLambdaHolder(-975083353, false, LabelBlocks(7))
    val CONTENT_N2005856482 = ComposableLambdaHolder(-2005856482, false, LabelBlocks(8))
    /**
     * Back-button content for helpHeader; the article view uses ARTICLE_BACK_CONTENT instead.
     */
    val HELP_BACK_CONTENT = ComposableLambdaHolder(-859853533, false, LabelBlocks(19))
    /**
     * Label and leading-icon slots of the search field that helpArticleList builds.
     */
    val SEARCH_LABEL = ComposableLambdaHolder(-1951971010, false, FieldBlocks(15))
    val SEARCH_LEADING_ICON = ComposableLambdaHolder(-1358482339, false, FieldBlocks(16))
    val CONTENT_N1631731101 = ComposableLambdaHolder(-1631731101, false, FieldBlocks(17))
    /**
     * Content of the chip in helpArticleList that stands for "no category filter"; it is shown
     * selected when categoryId is null.
     */
    val ALL_CATEGORIES_LABEL = ComposableLambdaHolder(2019524599, false, FieldBlocks(18))
    val ARTICLE_BACK_CONTENT = ComposableLambdaHolder(1776859445, false, LabelBlocks(20))
    val CONTENT_893583277 = ComposableLambdaHolder(893583277, false, ChipBlocks(29))
    val CONTENT_999403641 = ComposableLambdaHolder(999403641, false, RowBlocks(5))
    val CONTENT_1699496919 = ComposableLambdaHolder(1699496919, false, TitleBlocks(23))
    val CONTENT_1913114005 = ComposableLambdaHolder(1913114005, false, ActionBlocks(1))
    val CONTENT_1788225904 = ComposableLambdaHolder(1788225904, false, SetterLambdas(3))
    val CONTENT_2051275495 = ComposableLambdaHolder(2051275495, false, ActionBlocks(2))
    val CONTENT_N312566167 = ComposableLambdaHolder(-312566167, false, ActionBlocks(3))
    val CONTENT_N1478589522 = ComposableLambdaHolder(-1478589522, false, SetterLambdas(4))
    val CONTENT_N513026705 = ComposableLambdaHolder(-513026705, false, SetterLambdas(2))
    val CONTENT_N1694742593 = ComposableLambdaHolder(-1694742593, false, TitleBlocks(24))
    val CONTENT_2079476879 = ComposableLambdaHolder(2079476879, false, TitleBlocks(25))
    val CONTENT_582824914 = ComposableLambdaHolder(582824914, false, TitleBlocks(26))
    val CONTENT_2032530059 = ComposableLambdaHolder(2032530059, false, TitleBlocks(27))
    val CONTENT_456500253 = ComposableLambdaHolder(456500253, false, TitleBlocks(28))
    val CONTENT_N1355066948 = ComposableLambdaHolder(-1355066948, false, TitleBlocks(29))
    val CONTENT_N1081886918 = ComposableLambdaHolder(-1081886918, false, ActionBlocks(0))
    val CONTENT_N1161446539 = ComposableLambdaHolder(-1161446539, false, ActionBlocks(14))
    val CONTENT_1387551586 = ComposableLambdaHolder(1387551586, false, ActionBlocks(15))
    val CONTENT_516036765 = ComposableLambdaHolder(516036765, false, SetterLambdas(11))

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
    val RECT_SHAPE = RectShape(2)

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
     * Help tab body. It keeps three remembered states: a search query starting empty, and a
     * selected category and selected article id that both start null. It resolves the selected
     * article and hands everything to the container content. Only the content slot is compared.
     * With changed 0 and unchanged content, i1 is 2, and (i1 and 3) equals 2, which is the one
     * value that lets the body be skipped.
     */
    fun helpPage(content: HelpContent, composer: UiComposer, changed: Int) {
        val b = composer as UiComposerImpl
        b.startRestartGroup(2118923525)
        val i1 = (if (b.changed(content)) 4 else 2) or changed
        if (b.shouldExecute(i1 and 1, (i1 and 3) != 2)) {
            val empty = ComposerConstants.EMPTY
            // Remembered slots are read in a fixed order on each pass. A read returns EMPTY only
            // on first composition, which is when the state is created and stored; later passes
            // get the same state object back.
            var o = b.rememberedValue()
            if (o === empty) {
                o = StateFactory.mutableStateOf("")
                b.updateRememberedValue(o)
            }
            val query = o as MutableValueState
            var o1 = b.rememberedValue()
            if (o1 === empty) {
                o1 = StateFactory.mutableStateOf(null)
                b.updateRememberedValue(o1)
            }
            val category = o1 as MutableValueState
            var o3 = b.rememberedValue()
            if (o3 === empty) {
                o3 = StateFactory.mutableStateOf(null)
                b.updateRememberedValue(o3)
            }
            val selectedId: ValueState = o3 as MutableValueState
            // firstOrNull means a null id, or an id no longer present after the content changes,
            // yields no article instead of failing.
            val value = selectedId.value as String?
            val article = content.articles.firstOrNull { it.id == value }
            Containers.container(
                Sizing.FILL_MAX_SIZE, null,
                Containers.rememberLambda(
                    1632053231,
                    ScreenContentLambdas(article, content, query, category, selectedId, 0),
                    b,
                ),
                b, 3078, 6,
            )
        } else {
            b.skipToGroupEnd()
        }
        // When the group produced a restart scope, its update block is built from content and the
        // original changed value, so a later restart has the same inputs.
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.updateBlock = HelpLambdas(content, changed, 24)
        }
    }

    /**
     * Creates a LaunchedTask for block in the composer's effect context and stores it in the next
     * slot. This happens only on first composition or when key differs from the previous pass;
     * otherwise the stored task is left alone. changed(key) is called before rememberedValue() on
     * every pass, because both consume slots in order and skipping one would shift every later
     * slot.
     */
    fun launchedEffect(composer: UiComposer, block: SuspendTask, key: Any?) {
        val b = composer as UiComposerImpl
        val context = b.effectContext
        val f = b.changed(key)
        var o1 = b.rememberedValue()
        if (f || o1 === ComposerConstants.EMPTY) {
            o1 = LaunchedTask(context, block)
            b.updateRememberedValue(o1)
        }
    }

    /**
     * Two-key form of launchedEffect: a change in either key replaces the task. Kotlin's Boolean
     * `or` evaluates both sides, so both keys are compared on every pass and the slot order stays
     * the same.
     */
    fun launchedEffectTwoKeys(key1: Any?, key2: Any?, block: SuspendTask, composer: UiComposer) {
        val b = composer as UiComposerImpl
        val context = b.effectContext
        val z1 = b.changed(key1) or b.changed(key2)
        var o2 = b.rememberedValue()
        if (z1 || o2 === ComposerConstants.EMPTY) {
            o2 = LaunchedTask(context, block)
            b.updateRememberedValue(o2)
        }
    }

    /**
     * Three-key form; all three changed calls always run for the same slot-order reason, and any
     * one change replaces the task.
     */
    fun launchedEffectThreeKeys(key1: Any?, key2: Any?, key3: Any?, block: SuspendTask, composer: UiComposer) {
        val b = composer as UiComposerImpl
        val context = b.effectContext
        val z1 = b.changed(key1) or b.changed(key2) or b.changed(key3)
        var o3 = b.rememberedValue()
        if (z1 || o3 === ComposerConstants.EMPTY) {
            o3 = LaunchedTask(context, block)
            b.updateRememberedValue(o3)
        }
    }

    /**
     * Array form. keys.size is compared first, so going from [a] to [a, b] counts as a change even
     * when a is equal. Then every key is compared. The function returns early only when nothing
     * changed and a task is already stored.
     */
    fun launchedEffectKeys(keys: Array<Any?>, block: SuspendTask, composer: UiComposer) {
        val b = composer as UiComposerImpl
        val context = b.effectContext
        var d = b.changedInt(keys.size)
        for (o in keys) {
            d = d or b.changed(o)
        }
        val o = b.rememberedValue()
        if (!d && o !== ComposerConstants.EMPTY) {
            return
        }
        b.updateRememberedValue(LaunchedTask(context, block))
    }

    /**
     * Unsaved-changes prompt shown as a sub page that onDismiss closes. count, busy, onSave,
     * onDiscard and onDismiss are forwarded into the dialog content, which is remembered under a
     * fixed key.
     */
    fun unsavedChangesDialog(
        count: Int,
        busy: Boolean,
        onSave: Action,
        onDiscard: Action,
        onDismiss: Action,
        composer: UiComposer,
        changed: Int,
    ) {
        val b = composer as UiComposerImpl
        b.startRestartGroup(-885209052)
        // Each parameter owns a three-bit slot in the mask: count 4/2, busy 32/16, onSave 256/128,
        // onDiscard 2048/1024 and onDismiss 16384/8192, where the larger value means different and
        // the smaller means same. onDismiss is not compared here, so its bits come only from
        // changed.
        val i2 = changed or (if (b.changedInt(count)) 4 else 2) or (if (b.changedBoolean(busy)) 32 else 16) or
            (if (b.changedInstance(onSave)) 256 else 128) or (if (b.changedInstance(onDiscard)) 2048 else 1024)
        // 0x2493 keeps bit 0 plus the five same bits 2, 16, 128, 1024 and 8192. The masked value
        // equals 9362 only when all five read same and bit 0 is clear, which is the only case in
        // which shouldExecute gets false as its second argument.
        if (b.shouldExecute(i2 and 1, (i2 and 0x2493) != 9362)) {
            val colors = Theme.colors(b)
            UiKit.subPage(
                onDismiss, null,
                Containers.rememberLambda(
                    -893146259,
                    DialogContent(colors, count, busy, onSave, onDiscard, onDismiss, 0),
                    b,
                ),
                b, 390, 2,
            )
        } else {
            b.skipToGroupEnd()
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.updateBlock = DialogRestart(count, busy, onSave, onDiscard, onDismiss, changed)
        }
    }

    /**
     * Bit 1 of mask zeroes the horizontal padding, which is otherwise 8; bit 2 zeroes the vertical
     * padding, which is otherwise 4. mask 0 gives (8, 4, 8, 4), mask 1 gives (0, 4, 0, 4) and mask
     * 3 gives all zero. start always equals end and top always equals bottom.
     */
    fun defaultPadding(mask: Int): PaddingSpec {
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
        return PaddingSpec(horizontal, vertical, horizontal, vertical)
    }

    /**
     * Each set mask bit replaces one side with 0 whatever value was passed: 1 start, 2 top, 4 end,
     * 8 bottom. For example, mask 10 (8 + 2) with (4, 4, 4, 4) gives (4, 0, 4, 0).
     */
    fun paddingSpec(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingSpec {
        val f5 = if ((mask and 1) != 0) 0.0f else start
        val f6 = if ((mask and 2) != 0) 0.0f else top
        val f7 = if ((mask and 4) != 0) 0.0f else end
        val f8 = if ((mask and 8) != 0) 0.0f else bottom
        return PaddingSpec(f5, f6, f7, f8)
    }

    /**
     * Screensaver crop editor. It derives the material list and the screen slots, resolves the
     * selected slot and material, and works out the crop rectangle to show. It then passes all of
     * this, with its mutable states, into the sub page content. The crop lookup falls back in this
     * order: a slot-specific saved crop, the material's general crop, the screen default, a
     * rectangle centred on the locked ratio, and finally the full frame.
     */
    fun screensaverCropPage(
        settings: CropSettings,
        screen: Int,
        hasSecondScreen: Boolean,
        initialKey: String?,
        items: List<*>?,
        onBack: Action,
        onSave: SuspendTask,
        composer: UiComposer,
        changed: Int,
    ) {
        val b = composer as UiComposerImpl
        b.startRestartGroup(-644277522)
        // Mask slots: settings 4/2, screen 32/16, initialKey 2048/1024, items 16384/8192, onSave
        // 1048576/524288. hasSecondScreen (256/128) and onBack (131072/65536) are not compared
        // here and come from changed.
        val i2 = changed or (if (b.changed(settings)) 4 else 2) or (if (b.changedInt(screen)) 32 else 16) or
            (if (b.changed(initialKey)) 2048 else 1024) or (if (b.changed(items)) 16384 else 8192) or
            (if (b.changedInstance(onSave)) 1048576 else 524288)
        // 0x92493 picks bit 0 plus all seven same bits. 599186 is exactly 2 + 16 + 128 + 1024 +
        // 8192 + 65536 + 524288, the all-same value with bit 0 clear.
        if (b.shouldExecute(i2 and 1, (0x92493 and i2) != 599186)) {
            val colors = Theme.colors(b)
            // The material list is rebuilt when the items slot reads different or
            // settings.revision changed. Otherwise the previous list is reused, even if settings
            // is a new object with the same revision.
            val z2 = ((0xe000 and i2) == 16384) or b.changed(settings.revision)
            var o = b.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (z2 || o === empty) {
                // An explicit items list wins. With items null, the list is every entry of
                // settings.allItems() that is a MaterialItem, and other types are dropped.
                o = items ?: settings.allItems().filterIsInstance<MaterialItem>()
                b.updateRememberedValue(o)
            }
            @Suppress("UNCHECKED_CAST")
            val materials = o as List<MaterialItem>
            var o1 = b.rememberedValue()
            if (o1 === empty) {
                // Seeded from settings only on first composition. Later settings arguments do not
                // overwrite it, so edits written into this state survive recomposition.
                o1 = StateFactory.mutableStateOf(settings)
                b.updateRememberedValue(o1)
            }
            val settingsState = o1 as MutableValueState
            var o2 = b.rememberedValue()
            if (o2 === empty) {
                // The initial slot is screen 1 fullscreen only when screen is 1 and a second
                // screen exists. Every other combination starts on screen 0, so screen 1 without a
                // second screen falls back to 0.
                o2 = StateFactory.mutableStateOf(
                    ScreenSlot(if (screen != 1 || !hasSecondScreen) 0 else 1, "fullscreen", null),
                )
                b.updateRememberedValue(o2)
            }
            val selectedSlot = o2 as MutableValueState
            // Mask 0x1c00 isolates the initialKey slot. 2048 means the caller's key changed, and
            // then the index state is recreated from the new key.
            val keyChanged = (i2 and 0x1c00) == 2048
            var o3 = b.rememberedValue()
            if (keyChanged || o3 === empty) {
                // The start index is the first material whose key equals initialKey. A null key or
                // no match starts at 0; a key found at position 3 gives 3.
                val intValue = if (initialKey != null) {
                    val index = materials.indexOfFirst { MaterialKeys.keyOf(it) == initialKey }
                    if (index >= 0) index else 0
                } else {
                    0
                }
                o3 = ComposeHelpers.rememberIndexState(intValue, b)
                b.updateRememberedValue(o3)
            }
            val indexState = o3 as IndexState
            val context = b.consume(AndroidLocals.CONTEXT) as Context
            var o4 = b.rememberedValue()
            if (o4 === empty) {
                // Screen 0 always gets two slots, fullscreen and app window. A third slot, screen
                // 1 fullscreen, exists only with a second screen.
                val baseSlots = buildList {
                    add(ScreenSlot(0, "fullscreen", null))
                    add(ScreenSlot(0, "app_window", null))
                    if (hasSecondScreen) {
                        add(ScreenSlot(1, "fullscreen", null))
                    }
                }
                // Aspect ratios are measured once, on first composition, and the measured list is
                // reused on every later pass.
                val measured = baseSlots.map { slot ->
                    val name = slot.name
                    val slotScreen = slot.screen
                    var ratio: Float?
                    if (name == "app_window") {
                        // The app-window ratio comes from the activity's decor view as width
                        // divided by height; 1920 by 720 gives about 2.67. A missing or zero-sized
                        // view gives null, and an exception is logged and also gives null.
                        ratio = try {
                            val decorView = ScreenRatios.findActivity(context)?.window?.decorView
                            if (decorView != null) {
                                val width = decorView.width
                                val height = decorView.height
                                if (width > 0 && height > 0) width.toFloat() / height else null
                            } else {
                                null
                            }
                        } catch (e: Throwable) {
                            AppLog.log("W", "\u5c4f\u4fdd", "\u8bfb\u5e94\u7528\u7a97\u53e3\u6bd4\u4f8b\u5931\u8d25", e)
                            null
                        }
                        // With no window ratio, the slot falls back to its screen's display ratio,
                        // then to screen 0's. It can still end up null, in which case no ratio is
                        // locked for that slot.
                        if (ratio == null) {
                            ratio = ScreenRatios.displayRatio(context, slotScreen)
                            if (ratio == null) {
                                ratio = ScreenRatios.displayRatio(context, 0)
                            }
                        }
                    } else {
                        ratio = ScreenRatios.displayRatio(context, slotScreen)
                        if (ratio == null) {
                            ratio = ScreenRatios.displayRatio(context, 0)
                        }
                    }
                    ScreenSlot(slotScreen, slot.name, ratio)
                }
                b.updateRememberedValue(measured)
                o4 = measured
            }
            @Suppress("UNCHECKED_CAST")
            val slots = o4 as List<ScreenSlot>
            val current = selectedSlot.value as ScreenSlot
            // The remembered selection is matched by screen and name. When it is not in the list,
            // the first slot is used, so the selection always resolves to an existing slot.
            val slot = slots.firstOrNull { it.screen == current.screen && it.name == current.name } ?: slots.first()
            // The index is clamped into range: a stored index of 7 with 5 materials becomes 4. An
            // empty list gives 0, and material then becomes null.
            val selectedIndex = if (materials.isEmpty()) 0 else indexState.currentIndex().coerceIn(0, materials.size - 1)
            val material = materials.getOrNull(selectedIndex)
            val materialKey = if (material != null) MaterialKeys.keyOf(material) else null
            val currentSettings = settingsState.value as CropSettings
            val slotScreen = slot.screen
            val slotName = slot.name
            val targetRatio = slot.aspectRatio
            // Screen 1 reads the secondary default; every other screen reads the primary default.
            val screenDefault = if (slotScreen == 1) currentSettings.secondaryDefault else currentSettings.primaryDefault
            val savedKeys = (settingsState.value as CropSettings).cropsFor(slotScreen).keys
            // Collects the slots in which the current material has its own saved crop, keyed by
            // slotKey of the material key and that slot's name. The set is empty when there is no
            // material.
            val customizedSlots: Set<ScreenSlot> = if (materialKey == null) {
                emptySet()
            } else {
                slots.filterTo(HashSet()) { other ->
                    (settingsState.value as CropSettings).cropsFor(other.screen)
                        .containsKey(CommonUtils.slotKey(materialKey, other.name))
                }
            }
            val isCustomized = customizedSlots.contains(slot)
            // Both the preview and video-ratio states are recreated when the material path
            // changes, so a new material starts with no preview and no ratio left over from the
            // previous one.
            val f = b.changed(material?.path)
            var o6 = b.rememberedValue()
            if (f || o6 === empty) {
                o6 = StateFactory.mutableStateOf(null)
                b.updateRememberedValue(o6)
            }
            val preview = o6 as MutableValueState
            val f1 = b.changed(material?.path)
            var o7 = b.rememberedValue()
            if (f1 || o7 === empty) {
                o7 = StateFactory.mutableStateOf(null)
                b.updateRememberedValue(o7)
            }
            val videoRatio: ValueState = o7 as MutableValueState
            val path = material?.path
            val isVideo = material?.isVideo
            // The load task is rebuilt when the material instance or either state changes. It is
            // launched under the path and isVideo keys, so a rebuilt task replaces the running one
            // only when one of those keys differs.
            val z3 = b.changedInstance(material) or b.changed(preview) or b.changed(videoRatio)
            var o8 = b.rememberedValue()
            if (z3 || o8 === empty) {
                o8 = MaterialLoadTask(material, preview, videoRatio, null, 10)
                b.updateRememberedValue(o8)
            }
            launchedEffectTwoKeys(path, isVideo, o8 as SuspendTask, b)
            // The source ratio prefers the decoded preview's width over height, then a ratio
            // written into videoRatio, and uses 2.2 while neither is known.
            val image = preview.value as ImageResult?
            val sourceRatio: Float = if (image != null) {
                val bitmap = image.bitmap
                bitmap.width.toFloat() / bitmap.height
            } else {
                (videoRatio.value as Float?) ?: 2.2f
            }
            // lockedRatio is the crop's width-to-height ratio in normalised frame units: target
            // ratio divided by source ratio. A target of 16/9 over a source of 2.2 gives about
            // 0.81. No target, or a source ratio that is not positive, gives null.
            val lockedRatio: Float? = if (targetRatio != null) {
                val floatValue = targetRatio.toFloat()
                if (sourceRatio > 0.0f) floatValue / sourceRatio else null
            } else {
                null
            }
            // Logs slot, target ratio, source ratio and locked ratio every time this body runs.
            AppLog.log(
                "I", "\u5c4f\u4fdd\u88c1\u526a",
                "\u69fd\u4f4d=" + slotScreen + "/" + slotName + " \u76ee\u6807\u6bd4\u4f8b=" + targetRatio +
                    " \u7d20\u6750\u6bd4\u4f8b=" + sourceRatio + " \u9501\u5b9a\u6bd4\u4f8b=" + lockedRatio,
                null,
            )
            // Saved crops are looked up in the selected screen's map: first under the slot key
            // with a normalised slot name, then under the bare material key, then the screen
            // default. The whole lookup is skipped when there is no material.
            var crop: CropRect? = null
            if (materialKey != null) {
                val saved = settingsState.value as CropSettings
                val map = saved.cropsFor(slotScreen)
                crop = map[CommonUtils.slotKey(materialKey, CommonUtils.normalizeSlot(slotName))]
                    ?: map[materialKey]
                    ?: if (slotScreen == 1) saved.secondaryDefault else saved.primaryDefault
            }
            // Without a saved crop, a locked ratio gives the largest centred rectangle of that
            // ratio, and no ratio gives the full frame.
            if (crop == null) {
                crop = if (lockedRatio != null) {
                    // The ratio is first clamped to 0.0001..10000. At or above 1, width stays full
                    // and height is 1/ratio; below 1, height stays full and width is the ratio.
                    // The computed side is kept within 0.05..1, so a ratio of 40 yields height
                    // 0.05, not 0.025.
                    val ratio = lockedRatio.coerceIn(0.0001f, 10000.0f)
                    val height: Float
                    val width: Float
                    if (ratio >= 1.0f) {
                        height = (1.0f / ratio).coerceIn(0.05f, 1.0f)
                        width = 1.0f
                    } else {
                        width = ratio.coerceIn(0.05f, 1.0f)
                        height = 1.0f
                    }
                    // The leftover space is split evenly on both sides. Ratio 0.81 gives width
                    // 0.81 and left 0.095, so the rectangle is (0.095, 0, 0.905, 1).
                    val left = (1.0f - width) / 2.0f
                    val top = (1.0f - height) / 2.0f
                    CropRect(left, top, width + left, height + top)
                } else {
                    CropDefaults.FULL
                }
            }
            // The label reports the screen default as cropped only when a default exists and is
            // not the full frame; a missing or full default gets the other label.
            val modeLabel = if (screenDefault != null && !screenDefault.isFull()) {
                "\u5df2\u88c1\u526a"
            } else {
                "\u6309\u76ee\u6807\u6bd4\u4f8b\u5c45\u4e2d"
            }
            // Passes the derived values and the mutable states into the sub page content, which is
            // remembered under a fixed key; onBack also serves as the sub page's close action.
            UiKit.subPage(
                onBack, PageDecorations(3),
                Containers.rememberLambda(
                    1868077623,
                    CropPageContent(
                        colors, onBack, slots, modeLabel, screenDefault, slot, selectedSlot, materials,
                        selectedIndex, savedKeys, customizedSlots, isCustomized, crop, indexState, materialKey,
                        onSave, sourceRatio, lockedRatio, material, preview, settingsState,
                    ),
                    b,
                ),
                b, 438, 0,
            )
        } else {
            b.skipToGroupEnd()
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.updateBlock = CropPageRestart(settings, screen, hasSecondScreen, initialKey, items, onBack, onSave, changed)
        }
    }

    /**
     * Looks up the registry of the composer's owner, registers it for RegistryPhase.INITIAL, then
     * attaches callback with argument 0. It opens no group and reads no slot, so it does not
     * affect slot order.
     */
    fun attachCallback(callback: Action, composer: UiComposer) {
        val registry = (composer as UiComposerImpl).host.owner.registry
        registry.register(RegistryPhase.INITIAL)
        AsyncSupport.attach(registry, 0, callback)
    }

    /**
     * Desktop icon manager page. It remembers about twenty states and launches loaders for the
     * installed apps and the desktop configuration. From those it derives the listed apps, the
     * on-desktop set, per-filter counts, the visible list and the order list. The body is a
     * scrolling column with header, status card, list card and hint, and an unsaved-changes dialog
     * is composed after the column when requested.
     */
    fun desktopIconPage(onBack: Action, modifier: UiModifier, composer: UiComposer, changed: Int) {
        val zero = 0
        val b = composer as UiComposerImpl
        b.startRestartGroup(1870698905)
        var i1: Int
        // When changed already holds bits for a slot (6 for onBack, 0x30 for modifier), the caller
        // has decided; the argument is compared here only when those bits are zero.
        if ((changed and 6) == 0) {
            i1 = changed or (if (b.changedInstance(onBack)) 4 else 2)
        } else {
            i1 = changed
        }
        if ((changed and 0x30) == 0) {
            i1 = i1 or (if (b.changed(modifier)) 32 else 16)
        }
        // 0x13 covers bit 0 and the onBack and modifier slots; 18 (2 + 16) means both read same.
        if (b.shouldExecute(i1 and 1, (i1 and 0x13) != 18)) {
            val context = b.consume(AndroidLocals.CONTEXT) as Context
            val colors = Theme.colors(b)
            val empty = ComposerConstants.EMPTY
            var o = b.rememberedValue()
            if (o === empty) {
                // rememberScope makes a new scope on every call, so it is stored in a slot here to
                // keep one scope for the page's lifetime.
                o = rememberScope(b)
                b.updateRememberedValue(o)
            }
            val scope = o as TaskScope
            var o1 = b.rememberedValue()
            if (o1 === empty) {
                o1 = StateFactory.mutableStateOf(true)
                b.updateRememberedValue(o1)
            }
            val appsLoading = o1 as MutableValueState
            var o2 = b.rememberedValue()
            if (o2 === empty) {
                o2 = StateFactory.mutableStateOf(false)
                b.updateRememberedValue(o2)
            }
            val configLoading = o2 as MutableValueState
            var o3 = b.rememberedValue()
            if (o3 === empty) {
                o3 = StateFactory.mutableStateOf(null)
                b.updateRememberedValue(o3)
            }
            val desktopConfig = o3 as MutableValueState
            var o4 = b.rememberedValue()
            if (o4 === empty) {
                o4 = StateFactory.mutableStateOf(false)
                b.updateRememberedValue(o4)
            }
            val whitelistMode = o4 as MutableValueState
            var o5 = b.rememberedValue()
            // noPackages starts as the empty set and seeds the whitelist set state. Further down
            // it is reassigned as the on-desktop set when that set is rebuilt.
            var noPackages: Set<String> = emptySet()
            if (o5 === empty) {
                o5 = StateFactory.mutableStateOf(noPackages)
                b.updateRememberedValue(o5)
            }
            val whitelistSet = o5 as MutableValueState
            var o6 = b.rememberedValue()
            if (o6 === empty) {
                o6 = StateFactory.mutableStateOf(null)
                b.updateRememberedValue(o6)
            }
            val whitelistDetail = o6 as MutableValueState
            var o7 = b.rememberedValue()
            if (o7 === empty) {
                o7 = StateFactory.mutableStateOf(null)
                b.updateRememberedValue(o7)
            }
            val configNotice = o7 as MutableValueState
            var o8 = b.rememberedValue()
            val noApps = emptyList<DesktopApp>()
            if (o8 === empty) {
                o8 = StateFactory.mutableStateOf(noApps)
                b.updateRememberedValue(o8)
            }
            val installedApps = o8 as MutableValueState
            var o9 = b.rememberedValue()
            if (o9 === empty) {
                o9 = StateFactory.mutableStateOf(null)
                b.updateRememberedValue(o9)
            }
            val errorMessage = o9 as MutableValueState
            var o10 = b.rememberedValue()
            if (o10 === empty) {
                o10 = StateFactory.mutableStateOf(null)
                b.updateRememberedValue(o10)
            }
            val pendingPackage = o10 as MutableValueState
            var o11 = b.rememberedValue()
            if (o11 === empty) {
                o11 = StateFactory.mutableStateOf(false)
                b.updateRememberedValue(o11)
            }
            val busy = o11 as MutableValueState
            var o12 = b.rememberedValue()
            if (o12 === empty) {
                o12 = StateFactory.mutableStateOf(zero)
                b.updateRememberedValue(o12)
            }
            val busyCount = o12 as MutableValueState
            var o13 = b.rememberedValue()
            if (o13 === empty) {
                o13 = StateFactory.mutableStateOf(zero)
                b.updateRememberedValue(o13)
            }
            val pendingChanges = o13 as MutableValueState
            var o14 = b.rememberedValue()
            if (o14 === empty) {
                o14 = StateFactory.mutableStateOf(false)
                b.updateRememberedValue(o14)
            }
            val showUnsavedDialog = o14 as MutableValueState
            var o15 = b.rememberedValue()
            if (o15 === empty) {
                o15 = StateFactory.mutableStateOf("")
                b.updateRememberedValue(o15)
            }
            val query = o15 as MutableValueState
            var o16 = b.rememberedValue()
            if (o16 === empty) {
                o16 = StateFactory.mutableStateOf(AppFilter.ALL)
                b.updateRememberedValue(o16)
            }
            val filter = o16 as MutableValueState
            var o17 = b.rememberedValue()
            if (o17 === empty) {
                o17 = StateFactory.mutableStateOf(false)
                b.updateRememberedValue(o17)
            }
            val orderMode = o17 as MutableValueState
            var o18 = b.rememberedValue()
            if (o18 === empty) {
                // One RefreshLock per page, handed to both the refresh action and the save action,
                // so their refreshDesktop calls use the same lock.
                o18 = RefreshLock()
                b.updateRememberedValue(o18)
            }
            val refreshLock = o18 as RefreshLock
            val h = b.changedInstance(context)
            var o19 = b.rememberedValue()
            if (h || o19 === empty) {
                // The loader gets the installed-apps and loading states to write into. It is
                // launched under the Unit key, which never changes, so it is started on the page's
                // first composition.
                o19 = AppListLoader(context, installedApps, appsLoading, null)
                b.updateRememberedValue(o19)
            }
            launchedEffect(b, o19 as SuspendTask, Unit)
            val h1 = b.changedInstance(context)
            var o20 = b.rememberedValue()
            if (h1 || o20 === empty) {
                // The configuration loader gets every state describing the desktop source: config,
                // whitelist mode, set and detail, notice, loading flag and error. Like the app
                // loader, it is launched under the Unit key.
                o20 = DesktopStateLoader(
                    context, desktopConfig, whitelistMode, whitelistSet, whitelistDetail, configNotice,
                    configLoading, errorMessage, null,
                )
                b.updateRememberedValue(o20)
            }
            launchedEffect(b, o20 as SuspendTask, Unit)
            // 0xe isolates the onBack slot; 4 means onBack differs from the last pass. In that
            // case the back handler and, in the dialog, the discard action are rebuilt around the
            // new callback.
            val backFlags = i1 and 0xe
            val backChanged = backFlags == 4
            var o21 = b.rememberedValue()
            if (backChanged || o21 === empty) {
                o21 = BackPressHandler(onBack, pendingChanges, showUnsavedDialog, 1)
                b.updateRememberedValue(o21)
            }
            // handleBack is used twice: by the system back callback built next and by the header's
            // back button. Both paths therefore react to pending changes the same way.
            val handleBack = o21 as Action
            val f = b.changed(handleBack)
            var o22 = b.rememberedValue()
            if (f || o22 === empty) {
                o22 = BackCallback(handleBack, 3)
                b.updateRememberedValue(o22)
            }
            Controls.backHandler(true, o22 as Action, b, 0)
            // rememberUpdatedState gives the disposable effect a holder that always has the latest
            // pending count. The effect is registered once under the Unit key and reads through
            // that holder.
            val pendingState = StateFactory.rememberUpdatedState(readInt(pendingChanges), b)
            val z1 = b.changed(pendingState) or b.changedInstance(context)
            var o23 = b.rememberedValue()
            if (z1 || o23 === empty) {
                o23 = SyncEffect(pendingState, context, 10)
                b.updateRememberedValue(o23)
            }
            // Registered once per page because its key is Unit; later passes leave the stored
            // DisposableTask in place.
            disposableEffect(Unit, o23 as ValueCallback, b)
            @Suppress("UNCHECKED_CAST")
            val installed = installedApps.value as List<DesktopApp>
            val whitelistOnly = readFlag(whitelistMode)
            val whitelistValue = whitelistSet.value as Set<*>
            val configValue = desktopConfig.value as DesktopConfig?
            val z3 = b.changed(installed) or b.changedBoolean(whitelistOnly) or b.changed(whitelistValue) or
                b.changed(configValue)
            var o24 = b.rememberedValue()
            // The combined list is rebuilt only when the installed apps, whitelist flag, whitelist
            // set or desktop config change.
            if (z3 || o24 === empty) {
                @Suppress("UNCHECKED_CAST")
                val installedNow = installedApps.value as List<DesktopApp>
                val installedPackages = HashSet<String>()
                for (app in installedNow) {
                    installedPackages.add(app.packageName)
                }
                // Config entries whose package is not installed are appended. Each is labelled
                // with the entry label, or with the package name when the label is blank.
                val config = desktopConfig.value as DesktopConfig?
                val extra = config?.entries
                    ?.filter { !installedPackages.contains(it.packageName) }
                    ?.map { entry ->
                        val label = if (entry.label.isBlank()) entry.packageName else entry.label
                        DesktopApp(entry.packageName, label, "", false, false)
                    }
                // Installed apps come first, then the extra config entries; with no config, noApps
                // is appended and the list is just the installed apps.
                val combined = installedNow + (extra ?: noApps)
                // In whitelist mode only apps marked alwaysListed or contained in the whitelist
                // set remain; otherwise the combined list is kept whole.
                o24 = if (whitelistMode.value as Boolean) {
                    @Suppress("UNCHECKED_CAST")
                    combined.filter { it.alwaysListed || (whitelistSet.value as Set<String>).contains(it.packageName) }
                } else {
                    combined
                }
                b.updateRememberedValue(o24)
            }
            @Suppress("UNCHECKED_CAST")
            val list = o24 as List<DesktopApp>
            val configNow = desktopConfig.value as DesktopConfig?
            val whitelistFlag = whitelistMode.value as Boolean
            val whitelistNow = whitelistSet.value as Set<*>
            val z4 = b.changed(configNow) or b.changedBoolean(whitelistFlag) or b.changed(whitelistNow)
            var o25 = b.rememberedValue()
            if (z4 || o25 === empty) {
                // The on-desktop set is the whitelist set in whitelist mode and the config's
                // package names otherwise, or empty when there is no config. A config with entries
                // for three packages gives a set of those three.
                if (whitelistMode.value as Boolean) {
                    @Suppress("UNCHECKED_CAST")
                    noPackages = whitelistSet.value as Set<String>
                } else {
                    val config = desktopConfig.value as DesktopConfig?
                    if (config != null) {
                        noPackages = config.entries.map { it.packageName }.toSet()
                    }
                }
                b.updateRememberedValue(noPackages)
                o25 = noPackages
            }
            @Suppress("UNCHECKED_CAST")
            val onDesktop = o25 as Set<String>
            val z5 = b.changed(list) or b.changed(onDesktop)
            var o26 = b.rememberedValue()
            if (z5 || o26 === empty) {
                // Counts list entries whose package is in the set. Packages in the set that have
                // no list entry add nothing.
                o26 = list.count { onDesktop.contains(it.packageName) }
                b.updateRememberedValue(o26)
            }
            val onDesktopCount = (o26 as Number).toInt()
            val z6 = b.changed(list) or b.changed(onDesktop)
            var o27 = b.rememberedValue()
            if (z6 || o27 === empty) {
                // One count per AppFilter entry, computed with matchesAppFilter over the full list
                // before the query and the selected filter apply, so each chip shows a total that
                // does not depend on the search.
                val counts = AppFilter.entries.associateWith { appFilter ->
                    list.count { matchesAppFilter(it, onDesktop, appFilter) }
                }
                b.updateRememberedValue(counts)
                o27 = counts
            }
            @Suppress("UNCHECKED_CAST")
            val filterCounts = o27 as Map<AppFilter, Int>
            val currentFilter = filter.value as AppFilter
            val currentQuery = query.value as String
            val z7 = b.changed(list) or b.changed(onDesktop)
            // The filter is compared by ordinal. Together with list, set and query, it decides
            // whether the visible list is recomputed.
            val z8 = b.changedInt(currentFilter.ordinal) or z7 or b.changed(currentQuery)
            var o28 = b.rememberedValue()
            if (z8 || o28 === empty) {
                // Leading and trailing blanks in the query are ignored before it reaches the
                // matcher.
                val trimmed = (query.value as String).trim()
                o28 = list.asSequence()
                    .filter(CapturedLambdas(onDesktop, filter, 26))
                    .filter(SearchMatcher(trimmed, 14))
                    .toList()
                b.updateRememberedValue(o28)
            }
            @Suppress("UNCHECKED_CAST")
            val visibleApps = o28 as List<DesktopApp>
            val f1 = b.changed(list)
            var o29 = b.rememberedValue()
            if (f1 || o29 === empty) {
                // Maps package name to app. With duplicate package names the later entry wins,
                // because associateBy keeps the last one.
                val byPackage = list.associateBy { it.packageName }
                b.updateRememberedValue(byPackage)
                o29 = byPackage
            }
            @Suppress("UNCHECKED_CAST")
            val appsByPackage = o29 as Map<String, DesktopApp>
            val configForOrder = desktopConfig.value as DesktopConfig?
            val ordering = orderMode.value as Boolean
            val z9 = b.changed(configForOrder) or b.changed(onDesktop) or b.changed(appsByPackage) or
                b.changedBoolean(ordering)
            var o30 = b.rememberedValue()
            if (z9 || o30 === empty) {
                // Order mode lists config entries in config order, limited to packages in the
                // on-desktop set. Each uses the known app, or else a placeholder labelled like the
                // combined list. No config, or order mode off, gives an empty list.
                if (orderMode.value as Boolean) {
                    val config = desktopConfig.value as DesktopConfig?
                    o30 = config?.entries
                        ?.filter { onDesktop.contains(it.packageName) }
                        ?.map { entry ->
                            val packageName = entry.packageName
                            appsByPackage[packageName] ?: DesktopApp(
                                packageName,
                                if (entry.label.isBlank()) packageName else entry.label,
                                "", false, false,
                            )
                        }
                    if (o30 == null) {
                        o30 = noApps
                    }
                } else {
                    o30 = noApps
                }
                b.updateRememberedValue(o30)
            }
            @Suppress("UNCHECKED_CAST")
            val orderedApps = o30 as List<DesktopApp>
            // The root box fills the page. Its node is created on the first pass and reused
            // afterwards, and its measure policy, locals, composite key and modifier are set in
            // that order.
            val rootModifier = modifier.then(Sizing.FILL_MAX_SIZE)
            val rootPolicy = BoxSupport.boxMeasurePolicy(Layout.ROOT_ALIGNMENT, false)
            val hashCode = b.compoundKeyHash.hashCode()
            val localMap = b.currentLocalMap()
            val materialized = SharedHelpers.materializeModifier(b, rootModifier)
            b.startReusableNode()
            val factory = NodeFactories.LAYOUT_NODE
            if (b.inserting) {
                b.createNode(factory)
            } else {
                b.useNode()
            }
            val setPolicy = Layout.SET_MEASURE_POLICY
            NodeUpdater.set(b, setPolicy, rootPolicy)
            val setLocalMap = Layout.SET_LOCAL_MAP
            NodeUpdater.set(b, setLocalMap, localMap)
            val setKey = Layout.SET_COMPOSITE_KEY
            NodeUpdater.set(b, setKey, hashCode)
            NodeUpdater.syncCompositeHash(b)
            val setModifier = Layout.SET_MODIFIER
            NodeUpdater.set(b, setModifier, materialized)
            val base = EmptyModifier.INSTANCE
            // The content column is at most 1080 wide and full width below that. It scrolls
            // vertically, has 20 padding on every side, and keeps 12 between children.
            val columnModifier = paddingAll(
                PageKit.verticalScroll(
                    Sizing.fillMaxWidth(Sizing.widthIn(base, 0.0f, 1080.0f, 1), 1.0f),
                    PageKit.rememberScrollState(b),
                    true,
                ),
                20.0f,
            )
            val columnPolicy = Columns.measurePolicy(
                SpacedArrangement(12.0f, true, Switchboard(4)), Layout.START, b, 0,
            )
            val hashCode1 = b.compoundKeyHash.hashCode()
            val localMap1 = b.currentLocalMap()
            val materialized1 = SharedHelpers.materializeModifier(b, columnModifier)
            b.startReusableNode()
            if (b.inserting) {
                b.createNode(factory)
            } else {
                b.useNode()
            }
            NodeUpdater.set(b, setPolicy, columnPolicy)
            NodeUpdater.set(b, setLocalMap, localMap1)
            ComposeHelpers.setCompositeHash(hashCode1, b, setKey, b)
            NodeUpdater.set(b, setModifier, materialized1)
            desktopIconHeader(handleBack, null, b, 0)
            // Source label priority: whitelist mode, then a loaded config, then the built-in list,
            // each with its own text.
            val sourceLabel = if ((whitelistMode.value as Boolean)) {
                "\u539f\u8f66\u5b98\u65b9\u767d\u540d\u5355\u6a21\u5f0f"
            } else if (desktopConfig.value as DesktopConfig? != null) {
                "\u539f\u8f66\u684c\u9762\u5e94\u7528\u6e05\u5355"
            } else {
                "\u684c\u9762\u5185\u7f6e\u9ed8\u8ba4\u6e05\u5355"
            }
            val loadingConfig = configLoading.value as Boolean
            val size = list.size
            // A notice appears in whitelist mode, or when no config is loaded and configNotice is
            // set; otherwise it is null.
            val notice = if ((whitelistMode.value as Boolean)) {
                "\u5f53\u524d\u53ea\u80fd\u8d70\u539f\u8f66\u5b98\u65b9\u7b2c\u4e09\u65b9\u5e94\u7528\u767d\u540d\u5355\uff0c\u9875\u9762\u53ea\u5217\u51fa\u53ef\u52a0\u5165\u7684\u7b2c\u4e09\u65b9\u5e94\u7528\u3002"
            } else if (desktopConfig.value as DesktopConfig? == null && configNotice.value as String? != null) {
                "\u684c\u9762\u8fd8\u6ca1\u6709\u751f\u6210\u5e94\u7528\u6e05\u5355\uff0c\u5f53\u524d\u663e\u793a\u7684\u662f\u684c\u9762\u5185\u7f6e\u9ed8\u8ba4\u6e05\u5355\uff1b\u7b49\u684c\u9762\u5199\u56de\u4e00\u6b21\u914d\u7f6e\u540e\u624d\u80fd\u7ba1\u7406\u56fe\u6807\u3002"
            } else {
                null
            }
            val error = errorMessage.value as String?
            val busyNow = busy.value as Boolean
            val pendingNow = (pendingChanges.value as Number).toInt()
            // The refresh action is rebuilt when the scope, lock or context instance changes. It
            // receives every state that refreshDesktop writes.
            val z11 = b.changedInstance(scope) or b.changedInstance(refreshLock) or b.changedInstance(context)
            var o31 = b.rememberedValue()
            if (z11 || o31 === empty) {
                o31 = RefreshAction(
                    scope, refreshLock, context, busyCount, busy, whitelistMode, pendingChanges, whitelistSet,
                    errorMessage, desktopConfig, configNotice, whitelistDetail,
                )
                b.updateRememberedValue(o31)
            }
            desktopStatusCard(
                sourceLabel, loadingConfig, onDesktopCount, size, notice, error, busyNow, pendingNow,
                o31 as Action, b, 0,
            )
            // Ordering is offered only outside whitelist mode, with a loaded config, and with at
            // least one app on the desktop.
            val canOrder = !(whitelistMode.value as Boolean) && desktopConfig.value as DesktopConfig? != null &&
                onDesktopCount > 0
            UiKit.card(
                Sizing.fillMaxWidth(base, 1.0f), false, null, null,
                Containers.rememberLambda(
                    -599199139,
                    AppListContent(
                        filterCounts, orderedApps, visibleApps, orderMode, colors, canOrder, appsLoading, filter,
                        query, scope, context, pendingPackage, desktopConfig, pendingChanges, onDesktop,
                        whitelistMode, whitelistSet,
                    ),
                    b,
                ),
                b, 24582, 14,
            )
            // The hint checks order mode first, then whitelist mode, then a missing config with a
            // notice, and otherwise shows the general write-then-refresh hint.
            UiKit.hintText(
                if ((orderMode.value as Boolean)) {
                    "\u987a\u5e8f\u5df2\u6309\u6e05\u5355\u987a\u5e8f\u663e\u793a\uff1b\u6bcf\u70b9\u4e00\u6b21 \u2191/\u2193 \u4f1a\u5199\u4e00\u6b21\u6e05\u5355\uff08\u7ea6 1 \u79d2\uff09\uff0c\u5168\u90e8\u8c03\u5b8c\u518d\u70b9\u4e0a\u9762\u7684\u300c\u5237\u65b0\u684c\u9762\u300d\u4e00\u6b21\u6027\u751f\u6548\u3002"
                } else if ((whitelistMode.value as Boolean)) {
                    "\u5f53\u524d\u4f7f\u7528\u539f\u8f66\u5b98\u65b9\u767d\u540d\u5355\uff1a\u6253\u5f00\u5f00\u5173\u4f1a\u628a\u5e94\u7528\u52a0\u5165\u767d\u540d\u5355\uff0c\u5173\u95ed\u4f1a\u79fb\u51fa\u767d\u540d\u5355\uff1b\u5237\u65b0\u684c\u9762\u65f6\u4f1a\u77ed\u6682\u6253\u5f00\u4e00\u6b21\u5e94\u7528\u62bd\u5c49\uff0c\u8ba9\u539f\u8f66\u684c\u9762\u5e94\u7528\u8be5\u72b6\u6001\u3002"
                } else if (desktopConfig.value as DesktopConfig? == null && configNotice.value as String? != null) {
                    "\u684c\u9762\u8fd8\u6ca1\u6709\u751f\u6210\u5e94\u7528\u6e05\u5355\uff0c\u8fd9\u4e00\u9875\u6682\u65f6\u4e0d\u80fd\u5199\u5165\u3002\u53ef\u4ee5\u70b9\u300c\u5237\u65b0\u684c\u9762\u300d\u91cd\u8bd5\uff1b\u82e5\u4e00\u76f4\u5982\u6b64\uff0c\u5148\u5728\u539f\u8f66\u684c\u9762\u91cc\u8c03\u6574\u4e00\u6b21\u5e94\u7528\u5217\u8868\u3002"
                } else {
                    "\u5f00\u5173\u53ea\u5199\u6e05\u5355\uff0c\u6539\u5b8c\u70b9\u300c\u5237\u65b0\u684c\u9762\u300d\u624d\u4f1a\u91cd\u542f\u684c\u9762\u751f\u6548\uff08\u91cd\u542f\u7ea6 3~5 \u79d2\uff09\u3002"
                },
                b, 0,
            )
            // Closes the content column, then the root box.
            b.end(true)
            b.end(true)
            // The dialog sits in a replace group keyed differently from the empty branch. Hiding
            // the dialog therefore discards its remembered actions, and showing it again rebuilds
            // them.
            if (showUnsavedDialog.value as Boolean) {
                b.startReplaceGroup(-1482573830)
                val pendingCount = (pendingChanges.value as Number).toInt()
                val busyFlag = busy.value as Boolean
                val z13 = b.changedInstance(scope) or b.changedInstance(refreshLock) or
                    b.changedInstance(context) or backChanged
                var o32 = b.rememberedValue()
                // The save action's key includes backChanged, so it captures a new onBack. It
                // carries the refresh states plus the dialog flag and onBack.
                if (z13 || o32 === empty) {
                    val saveAction = SaveOrderAction(
                        scope, showUnsavedDialog, onBack, refreshLock, context, busyCount, busy, whitelistMode,
                        pendingChanges, whitelistSet, errorMessage, desktopConfig, configNotice, whitelistDetail,
                    )
                    b.updateRememberedValue(saveAction)
                    o32 = saveAction
                }
                val onSave = o32 as Action
                var o33 = b.rememberedValue()
                if (backChanged || o33 === empty) {
                    o33 = DiscardAction(onBack, showUnsavedDialog, 2)
                    b.updateRememberedValue(o33)
                }
                val onDiscard = o33 as Action
                var o34 = b.rememberedValue()
                // Dismiss only needs the dialog flag, so it is created once and never rebuilt.
                if (o34 === empty) {
                    o34 = DismissAction(showUnsavedDialog, 11)
                    b.updateRememberedValue(o34)
                }
                // 24576 is 16384 + 8192, which fills the onDismiss slot that the dialog does not
                // compare itself; its skip check looks for the 8192 bit.
                unsavedChangesDialog(pendingCount, busyFlag, onSave, onDiscard, o34 as Action, b, 24576)
                b.end(false)
            } else {
                b.startReplaceGroup(-1482159639)
                b.end(false)
            }
        } else {
            b.skipToGroupEnd()
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.updateBlock = DesktopPageRestart(onBack, modifier, changed, 8)
        }
    }

    /**
     * Unchecked cast: a state holding anything other than a Boolean throws ClassCastException
     * here.
     */
    fun readFlag(state: MutableValueState): Boolean {
        return state.value as Boolean
    }

    /**
     * Plain write; it triggers whatever readers the state object notifies.
     */
    fun writeFlag(state: MutableValueState, value: Boolean) {
        state.value = value
    }

    /**
     * Accepts any Number and truncates with toInt, so 2.9 gives 2.
     */
    fun readInt(state: MutableValueState): Int {
        return (state.value as Number).toInt()
    }

    // Reloads the car desktop and reports the outcome with a toast.
    suspend fun refreshDesktop(
        lock: RefreshLock,
        context: Context,
        busyCount: MutableValueState,
        busy: MutableValueState,
        whitelistMode: MutableValueState,
        pendingChanges: MutableValueState,
        whitelistSet: MutableValueState,
        errorMessage: MutableValueState,
        desktopConfig: MutableValueState,
        configNotice: MutableValueState,
        whitelistDetail: MutableValueState,
    ): Boolean {
        // The busy counter is raised before the lock is requested, so the page shows busy while a
        // refresh waits. The outer finally makes the matching decrement.
        busyCount.value = (busyCount.value as Number).toInt() + 1
        busy.value = true
        try {
            // The lock is released in the inner finally, which runs on the early return, on
            // success and on exceptions alike.
            lock.lock()
            try {
                // The probe gets 60000 ms, and its result has three meanings. null means timeout
                // and becomes the timeout message. An empty string means success. Any other string
                // is the failure text shown in the toast.
                var failure = AsyncSupport.withTimeoutOrNull(
                    60000L, ProbeTask(context, whitelistMode, null, 1),
                ) as String?
                if (failure == null) {
                    failure = "\u5237\u65b0\u684c\u9762\u8d85\u65f6\uff08\u684c\u9762\u8fdb\u7a0b\u6ca1\u6709\u54cd\u5e94\uff09"
                } else if (failure.isEmpty()) {
                    failure = null
                }
                if (failure != null) {
                    showToast(context, failure)
                    return false
                }
                // Pending changes are cleared and the desktop cache is invalidated only after a
                // successful probe.
                pendingChanges.value = 0
                DesktopRefresh.invalidate(context)
                val message: String
                // The reread runs on the IO dispatcher. In whitelist mode only the whitelist is
                // reread; otherwise the full desktop state is read, and that may switch the page
                // into or out of whitelist mode.
                if (readFlag(whitelistMode)) {
                    val result = CoroutineCalls.runOn(IoDispatcher.INSTANCE, DesktopTasks(context, null, 20)) as WhitelistResult
                    message = when (result) {
                        is WhitelistLoaded -> {
                            // A loaded whitelist replaces the set and clears any error, and the
                            // toast includes the package count, for example 12.
                            whitelistSet.value = result.packages
                            errorMessage.value = null
                            "\u684c\u9762\u5df2\u5237\u65b0\uff08\u767d\u540d\u5355 " + result.packages.size + " \u9879\uff09"
                        }
                        is WhitelistFailed ->
                            "\u684c\u9762\u5df2\u5237\u65b0\uff0c\u4f46\u56de\u8bfb\u767d\u540d\u5355\u5931\u8d25\uff1a" + result.message
                    }
                } else {
                    // There are four outcomes. A loaded config turns whitelist mode off and clears
                    // notice and error. A missing config clears the config and sets the
                    // built-in-list notice. A whitelist result switches to whitelist mode with its
                    // packages and detail. A read failure changes no state and only reports.
                    val result = CoroutineCalls.runOn(IoDispatcher.INSTANCE, DesktopTasks(context, null, 19)) as DesktopResult
                    message = when (result) {
                        is DesktopLoaded -> {
                            desktopConfig.value = result.config
                            writeFlag(whitelistMode, false)
                            configNotice.value = null
                            errorMessage.value = null
                            "\u684c\u9762\u5df2\u5237\u65b0"
                        }
                        is DesktopMissing -> {
                            desktopConfig.value = null
                            writeFlag(whitelistMode, false)
                            configNotice.value = "\u684c\u9762\u8fd8\u6ca1\u6709\u751f\u6210\u5e94\u7528\u6e05\u5355\uff08\u5f53\u524d\u4f7f\u7528\u5185\u7f6e\u9ed8\u8ba4\u6e05\u5355\uff09"
                            errorMessage.value = null
                            "\u684c\u9762\u5df2\u5237\u65b0\uff08\u5f53\u524d\u4f7f\u7528\u5185\u7f6e\u9ed8\u8ba4\u6e05\u5355\uff09"
                        }
                        is WhitelistModeResult -> {
                            desktopConfig.value = null
                            writeFlag(whitelistMode, true)
                            whitelistSet.value = result.packages
                            whitelistDetail.value = result.detail
                            configNotice.value = null
                            errorMessage.value = null
                            "\u5df2\u5207\u6362\u5230\u5b98\u65b9\u767d\u540d\u5355\u6a21\u5f0f\u5e76\u5237\u65b0"
                        }
                        is DesktopReadFailed ->
                            "\u684c\u9762\u5df2\u5237\u65b0\uff0c\u4f46\u56de\u8bfb\u6e05\u5355\u5931\u8d25\uff1a" + result.message
                    }
                }
                showToast(context, message)
                // true is returned even when the reread failed, because the refresh itself
                // succeeded. false means the probe failed or an exception was thrown.
                return true
            } finally {
                lock.unlock(null)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine stops without a failure toast;
            // both finally blocks still run.
            throw e
        } catch (e: Throwable) {
            AppLog.log("W", "DesktopIcon", "\u5237\u65b0\u684c\u9762\u5f02\u5e38", e)
            // An exception without a message is reported by its class's simple name.
            val message = e.message ?: e.javaClass.simpleName
            showToast(context, "\u5237\u65b0\u684c\u9762\u5931\u8d25\uff1a$message")
            return false
        } finally {
            // Decrements and recomputes busy from the counter instead of setting false. Two
            // overlapping calls go 2, then 1 with busy still true, then 0 with busy false.
            busyCount.value = (busyCount.value as Number).toInt() - 1
            busy.value = (busyCount.value as Number).toInt() > 0
        }
    }

    /**
     * Returns the start-side value: left for left-to-right, right for any other direction.
     */
    fun productDhh(ba: BorderAppearance, direction: LayoutDirection): Float {
        if (direction == LayoutDirection.Ltr) {
            return ba.getLeft(direction)
        }
        return ba.getRight(direction)
    }

    /**
     * Mirror of productDhh that returns the end-side value: right for left-to-right, left
     * otherwise.
     */
    fun ratioDhh(ba: BorderAppearance, direction: LayoutDirection): Float {
        if (direction == LayoutDirection.Ltr) {
            return ba.getRight(direction)
        }
        return ba.getLeft(direction)
    }

    /**
     * Each call wraps the composer's effect context in a new ContextScope; callers keep the result
     * in a remembered slot so that one scope is reused.
     */
    fun rememberScope(composer: UiComposer): TaskScope {
        val context = (composer as UiComposerImpl).effectContext
        return ContextScope(context)
    }

    /**
     * Produces a 96×96 ImageResult. A bitmap drawable is rescaled with filtering; any other
     * drawable is drawn onto a new ARGB_8888 canvas. A null drawable, or any throwable during
     * creation or drawing, gives null, because runCatching catches Throwable.
     */
    fun drawableToBitmapResult(drawable: Drawable?): ImageResult? {
        if (drawable == null) return null
        return runCatching {
            val size = 96
            val bitmap = if (drawable is BitmapDrawable && drawable.bitmap != null) {
                Bitmap.createScaledBitmap(drawable.bitmap, size, size, true)
            } else {
                val created = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(created)
                // setBounds changes the drawable that was passed in, so its bounds remain 0..96
                // after this call.
                drawable.setBounds(0, 0, size, size)
                drawable.draw(canvas)
                created
            }
            ImageResult(bitmap)
        }.getOrNull()
    }

    /**
     * Returns the stored token when its trimmed form has at least 32 characters. Otherwise it
     * generates 16 random bytes, writes them as 32 lowercase hex characters, stores the result
     * under the same keys and returns it. A stored value of 20 characters is replaced.
     */
    fun getOrCreateBridgeToken(context: Context): String {
        val store = ConfigStore.Companion.instance(context)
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
     * Predicate behind the per-filter counts. ALL always matches. ON_DESKTOP and OFF_DESKTOP test
     * the package against the on-desktop set. SYSTEM and USER split on app.system. FROZEN tests
     * app.frozen.
     */
    fun matchesAppFilter(app: DesktopApp, onDesktop: Set<*>, filter: AppFilter): Boolean {
        return when (filter) {
            AppFilter.ALL -> true
            AppFilter.ON_DESKTOP -> onDesktop.contains(app.packageName)
            AppFilter.OFF_DESKTOP -> !onDesktop.contains(app.packageName)
            AppFilter.SYSTEM -> app.system
            AppFilter.USER -> !app.system
            AppFilter.FROZEN -> app.frozen
        }
    }

    /**
     * Appends a layout-callback element after the existing chain, so it sees the layout produced
     * by the modifiers before it.
     */
    fun withLayoutCallback(modifier: UiModifier, callback: ValueCallback): UiModifier {
        return modifier.then(LayoutCallbackModifier(callback))
    }

    /**
     * Appends padding from the given values after the existing chain.
     */
    fun paddedBy(modifier: UiModifier, values: BorderAppearance): UiModifier {
        return modifier.then(PaddingModifier(values))
    }

    /**
     * Same value on all four sides, so 20 gives (20, 20, 20, 20).
     */
    fun paddingAll(modifier: UiModifier, all: Float): UiModifier {
        return modifier.then(PaddingElement(all, all, all, all))
    }

    fun defaultCornerShape(size: Float) = ValueSource2Default(size, ModifierOps.FLOAT_CONVERTER, 0.01f)

    /**
     * horizontal goes to start and end, vertical to top and bottom; (12, 8) gives (12, 8, 12, 8).
     */
    fun paddingSymmetric(modifier: UiModifier, horizontal: Float, vertical: Float): UiModifier {
        return modifier.then(PaddingElement(horizontal, vertical, horizontal, vertical))
    }

    /**
     * 32-unit rounded tile tinted with the accent color at 12% alpha. It shows the icon at 30
     * units when there is one, and otherwise the first character of label in bold accent. An empty
     * label gives an empty string and a blank tile.
     */
    fun appIcon(icon: ImageResult?, label: String, composer: UiComposer, changed: Int) {
        val b = composer as UiComposerImpl
        b.startRestartGroup(-1485632567)
        // Slots: icon 4/2 and label 32/16. 0x93 adds bit 0 and the third slot's same bit 128, so
        // the body is skipped only on exactly 146 (2 + 16 + 128).
        val i1 = (if (b.changed(icon)) 4 else 2) or changed or (if (b.changed(label)) 32 else 16)
        if (b.shouldExecute(i1 and 1, (i1 and 0x93) != 146)) {
            val colors = Theme.colors(b)
            val base = EmptyModifier.INSTANCE
            val boxModifier = CropUi.background(
                Clipping.clip(Sizing.size(base, 32.0f), Shapes.rounded(10.0f)),
                ColorValue.withAlpha(0.12f, colors.accent),
                RECT_SHAPE,
            )
            val policy = BoxSupport.boxMeasurePolicy(Layout.CENTER, false)
            val hashCode = b.compoundKeyHash.hashCode()
            val localMap = b.currentLocalMap()
            val materialized = SharedHelpers.materializeModifier(b, boxModifier)
            b.startReusableNode()
            if (b.inserting) {
                b.createNode(NodeFactories.LAYOUT_NODE)
            } else {
                b.useNode()
            }
            NodeUpdater.set(b, Layout.SET_MEASURE_POLICY, policy)
            NodeUpdater.set(b, Layout.SET_LOCAL_MAP, localMap)
            NodeUpdater.set(b, Layout.SET_COMPOSITE_KEY, hashCode)
            NodeUpdater.syncCompositeHash(b)
            NodeUpdater.set(b, Layout.SET_MODIFIER, materialized)
            if (icon != null) {
                b.startReplaceGroup(1892198991)
                // `(i1 and 0xe) or 0x30` passes the icon slot's change bits to the image call and
                // marks its second slot as fixed.
                Media.image(
                    icon, null, Clipping.clip(Sizing.size(base, 30.0f), Shapes.rounded(10.0f)), null, b,
                    (i1 and 0xe) or 0x30, 248,
                )
                b.end(false)
            } else {
                b.startReplaceGroup(1892426593)
                val initial = label.take(1)
                val style = (b.consume(TypographyKeys.LOCAL) as Typography).sectionTitle
                val weight = Weight.BOLD
                Texts.text(
                    initial, null, colors.accent, 0L, weight, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0,
                    style, b, 1572864, 0, 129978,
                )
                b.end(false)
            }
            b.end(true)
        } else {
            b.skipToGroupEnd()
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.updateBlock = IconRestart(icon, label, changed, 19)
        }
    }

    /**
     * Default-argument form. Bit 1 of mask zeroes horizontal and bit 2 zeroes vertical, so mask 2
     * with (12, 8) gives (12, 0).
     */
    fun paddingSymmetricDefault(modifier: UiModifier, horizontal: Float, vertical: Float, mask: Int): UiModifier {
        return paddingSymmetric(
            modifier,
            if ((mask and 1) != 0) 0.0f else horizontal,
            if ((mask and 2) != 0) 0.0f else vertical,
        )
    }

    /**
     * Small rounded label padded 6 by 1 with the chosen color at 14% alpha behind the text. Bit 2
     * of defaults means color was omitted: the slot is marked same and tint becomes null, which
     * falls back to the muted text color.
     */
    fun tagChip(text: String, color: ColorValue?, composer: UiComposer, changed: Int, defaults: Int) {
        val b1 = composer as UiComposerImpl
        b1.startRestartGroup(-794424554)
        val colorDefault = defaults and 2
        val i3: Int
        var tint: ColorValue?
        if (colorDefault != 0) {
            i3 = changed or 0x30
            tint = color
        } else {
            tint = color
            i3 = changed or (if (b1.changed(color)) 32 else 16)
        }
        if (b1.shouldExecute(i3 and 1, (i3 and 0x13) != 18)) {
            // The default is applied only inside the executing branch. When the body is skipped,
            // tint keeps the passed color for the restart block.
            if (colorDefault != 0) {
                tint = null
            }
            val colors = Theme.colors(b1)
            val value = if (tint != null) tint.value else colors.textMuted
            val shape = Shapes.rounded(10.0f)
            val chipModifier = paddingSymmetric(
                CropUi.background(Clipping.clip(EmptyModifier.INSTANCE, shape), ColorValue.withAlpha(0.14f, value), RECT_SHAPE),
                6.0f, 1.0f,
            )
            val policy = BoxSupport.boxMeasurePolicy(Layout.TOP_START, false)
            val hashCode = b1.compoundKeyHash.hashCode()
            val localMap = b1.currentLocalMap()
            val materialized = SharedHelpers.materializeModifier(b1, chipModifier)
            b1.startReusableNode()
            if (b1.inserting) {
                b1.createNode(NodeFactories.LAYOUT_NODE)
            } else {
                b1.useNode()
            }
            NodeUpdater.set(b1, Layout.SET_MEASURE_POLICY, policy)
            NodeUpdater.set(b1, Layout.SET_LOCAL_MAP, localMap)
            NodeUpdater.set(b1, Layout.SET_COMPOSITE_KEY, hashCode)
            NodeUpdater.syncCompositeHash(b1)
            NodeUpdater.set(b1, Layout.SET_MODIFIER, materialized)
            Texts.text(
                text, null, value, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                (b1.consume(TypographyKeys.LOCAL) as Typography).caption, b1, 6, 24576, 114682,
            )
            b1.end(true)
        } else {
            b1.skipToGroupEnd()
        }
        val sj = b1.endRestartGroup()
        if (sj != null) {
            sj.updateBlock = TagRestart(text, tint, changed, defaults, 0)
        }
    }

    /**
     * Appends padding with each side given separately.
     */
    fun paddingEach(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float): UiModifier {
        return modifier.then(PaddingElement(start, top, end, bottom))
    }

    /**
     * Scrolling article view with 16 padding on every side: an optional back button, then the
     * article card. Bit 2 of defaults means onBack was omitted; its slot is then marked same and
     * null is used, which removes the button.
     */
    fun helpArticleDetail(article: HelpArticle, onBack: Action?, composer: UiComposer, changed: Int, defaults: Int) {
        val b = composer as UiComposerImpl
        b.startRestartGroup(1356911719)
        var i2 = changed or (if (b.changed(article)) 4 else 2)
        val backDefault = defaults and 2
        if (backDefault != 0) {
            i2 = i2 or 0x30
        } else if ((changed and 0x30) == 0) {
            i2 = i2 or (if (b.changedInstance(onBack)) 32 else 16)
        }
        val back: Action?
        if (b.shouldExecute(i2 and 1, (i2 and 0x13) != 18)) {
            // back is resolved from defaults only when the body runs. On skip it keeps onBack, so
            // the restart block sees the caller's value.
            back = if (backDefault != 0) null else onBack
            val colors = Theme.colors(b)
            val columnModifier = paddingAll(
                PageKit.verticalScroll(Sizing.FILL_MAX_SIZE, PageKit.rememberScrollState(b), true), 16.0f,
            )
            val policy = Columns.measurePolicy(SpacedArrangement(12.0f, true, Switchboard(4)), Layout.START, b, 0)
            val hashCode = b.compoundKeyHash.hashCode()
            val localMap = b.currentLocalMap()
            val materialized = SharedHelpers.materializeModifier(b, columnModifier)
            b.startReusableNode()
            if (b.inserting) {
                b.createNode(NodeFactories.LAYOUT_NODE)
            } else {
                b.useNode()
            }
            NodeUpdater.set(b, Layout.SET_MEASURE_POLICY, policy)
            NodeUpdater.set(b, Layout.SET_LOCAL_MAP, localMap)
            NodeUpdater.set(b, Layout.SET_COMPOSITE_KEY, hashCode)
            NodeUpdater.syncCompositeHash(b)
            NodeUpdater.set(b, Layout.SET_MODIFIER, materialized)
            // The empty replace group in the else branch keeps both branches group-shaped, so
            // showing or hiding the button does not shift the card's slots.
            if (back != null) {
                b.startReplaceGroup(-1811737853)
                // `(i2 shr 3) and 0xe` moves onBack's slot bits from 32/16 down to 4/2, the first
                // slot position that iconButton reads.
                Controls.iconButton(
                    back, null, false, null, null, null, ARTICLE_BACK_CONTENT, b,
                    ((i2 shr 3) and 0xe) or 0x30000000, 510,
                )
                b.end(false)
            } else {
                b.startReplaceGroup(-1811643675)
                b.end(false)
            }
            UiKit.card(
                Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), false, null, null,
                Containers.rememberLambda(170878109, ArticleContent(article, colors), b),
                b, 24582, 14,
            )
            b.end(true)
        } else {
            b.skipToGroupEnd()
            back = onBack
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.updateBlock = ArticleRestart(article, back, changed, defaults, 0)
        }
    }

    /**
     * Each set mask bit zeroes one side: 1 start, 2 top, 4 end, 8 bottom. helpHeader calls it with
     * mask 8 to get (20, 20, 20, 0), and with mask 7 so that only the bottom 12 remains.
     */
    fun paddingEachDefault(
        modifier: UiModifier,
        start: Float,
        top: Float,
        end: Float,
        bottom: Float,
        mask: Int,
    ): UiModifier {
        return paddingEach(
            modifier,
            if ((mask and 1) != 0) 0.0f else start,
            if ((mask and 2) != 0) 0.0f else top,
            if ((mask and 4) != 0) 0.0f else end,
            if ((mask and 8) != 0) 0.0f else bottom,
        )
    }

    /**
     * A full-width card for one article; the click handler is on the card's modifier, so a tap
     * anywhere on it calls onClick.
     */
    fun helpArticleRow(article: HelpArticle, onClick: Action, composer: UiComposer, changed: Int) {
        val b = composer as UiComposerImpl
        b.startRestartGroup(402715657)
        val i1 = (if (b.changed(article)) 4 else 2) or changed or (if (b.changedInstance(onClick)) 32 else 16)
        if (b.shouldExecute(i1 and 1, (i1 and 0x13) != 18)) {
            val colors = Theme.colors(b)
            UiKit.card(
                ModifierOps.clickable(Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), false, null, onClick, 15),
                false, null, null,
                Containers.rememberLambda(824614729, ArticleContent(colors, article), b),
                b, 24576, 14,
            )
        } else {
            b.skipToGroupEnd()
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.updateBlock = ArticleLambdas(article, onClick, changed, 28)
        }
    }

    /**
     * Scales a 0..1 fraction to a whole percentage before combining it with the percent sign: 0.25
     * gives 25 and 0.904 gives 90, since roundToInt rounds to the nearest integer.
     */
    fun formatPercent(value: Float): String = ComposeHelpers.combine("%", (value * 100.0f).roundToInt())

    /**
     * Clickable row for one material. The one-based number sits in a 22-wide column, the name
     * takes the remaining width, and a state label depends on customized. selected switches the
     * background to the accent container and the number and name to the accent color.
     */
    fun materialRow(
        index: Int,
        name: String,
        selected: Boolean,
        customized: Boolean,
        onClick: Action,
        composer: UiComposer,
        changed: Int,
    ) {
        val b = composer as UiComposerImpl
        b.startRestartGroup(582271062)
        // All five slots are compared here, so 9362 (2 + 16 + 128 + 1024 + 8192) is the only value
        // that allows a skip.
        val i2 = changed or (if (b.changedInt(index)) 4 else 2) or (if (b.changed(name)) 32 else 16) or
            (if (b.changedBoolean(selected)) 256 else 128) or (if (b.changedBoolean(customized)) 2048 else 1024) or
            (if (b.changedInstance(onClick)) 16384 else 8192)
        if (b.shouldExecute(i2 and 1, (i2 and 0x2493) != 9362)) {
            val colors = Theme.colors(b)
            val base = EmptyModifier.INSTANCE
            val rowModifier = paddingSymmetric(
                ModifierOps.clickable(
                    CropUi.background(
                        Clipping.clip(Sizing.fillMaxWidth(base, 1.0f), Shapes.rounded(10.0f)),
                        if (selected) colors.accentContainer else colors.cardBackground,
                        RECT_SHAPE,
                    ),
                    false, null, onClick, 15,
                ),
                8.0f, 8.0f,
            )
            val alignment = Layout.CENTER_VERTICALLY
            val policy = Rows.measurePolicy(SpacedArrangement(8.0f, true, Switchboard(4)), alignment, b, 48)
            val hashCode = b.compoundKeyHash.hashCode()
            val localMap = b.currentLocalMap()
            val materialized = SharedHelpers.materializeModifier(b, rowModifier)
            b.startReusableNode()
            if (b.inserting) {
                b.createNode(NodeFactories.LAYOUT_NODE)
            } else {
                b.useNode()
            }
            NodeUpdater.set(b, Layout.SET_MEASURE_POLICY, policy)
            NodeUpdater.set(b, Layout.SET_LOCAL_MAP, localMap)
            NodeUpdater.set(b, Layout.SET_COMPOSITE_KEY, hashCode)
            NodeUpdater.syncCompositeHash(b)
            NodeUpdater.set(b, Layout.SET_MODIFIER, materialized)
            val number = (index + 1).toString()
            val local = TypographyKeys.LOCAL
            val caption = (b.consume(local) as Typography).caption
            val numberColor = if (selected) colors.accent else colors.textSecondary
            Texts.text(
                number, Sizing.width(base, 22.0f), numberColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                caption, b, 48, 0, 131064,
            )
            val body = (b.consume(local) as Typography).body
            val nameColor = if (selected) colors.accent else colors.textPrimary
            Texts.text(
                name, WeightModifier(1.0f, true), nameColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, body, b,
                (i2 shr 3) and 0xe, 24960, 110584,
            )
            val state = if (customized) "\u5355\u72ec" else "\u9ed8\u8ba4"
            val caption1 = (b.consume(local) as Typography).caption
            Texts.text(
                state, null, if (customized) colors.accent else colors.textSecondary, 0L, null, null, 0L, null, 0L,
                0, false, 0, 0, caption1, b, 0, 0, 131066,
            )
            b.end(true)
        } else {
            b.skipToGroupEnd()
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.updateBlock = MaterialRowRestart(index, name, selected, customized, onClick, changed)
        }
    }

    /**
     * Undoes updateThreadContext using the state it returned. The no-elements marker ends nothing.
     * A ThreadState ends one trace section per element, walking indices from last to first. Any
     * other state is treated as a single element and ends one section.
     */
    fun traceSectionEnd(context: ContextElements, state: Any?) {
        if (state === NO_THREAD_ELEMENTS) return
        if (state !is ThreadState) {
            context.fold(FIND_ELEMENT, null) as ThreadElement
            Trace.endSection()
            return
        }
        val elements = state.elements
        for (index in elements.indices.reversed()) {
            Trace.endSection()
        }
    }

    /**
     * Editor side panel. A scrolling column holds the material list, the slot list for the current
     * material and the crop values. Fixed action rows follow: reset, save and save as default,
     * then cancel and done. With no materials the two lists are replaced by hints, and the reset
     * and save buttons receive false for hasMaterials.
     */
    fun cropEditorPanel(
        modifier: UiModifier,
        materials: List<MaterialItem>,
        selectedIndex: Int,
        slots: List<ScreenSlot>,
        slot: ScreenSlot,
        savedKeys: Set<*>,
        customizedSlots: Set<*>,
        modeLabel: String,
        isCustomized: Boolean,
        crop: CropRect,
        onSelectMaterial: ValueCallback,
        onSelectSlot: ValueCallback,
        onPrevious: Action,
        onNext: Action,
        onCropAction: ValueCallback,
        onSaveSlot: Action,
        onSaveDefault: Action,
        onCancel: Action,
        onDone: Action,
        composer: UiComposer,
        changed: Int,
    ) {
        val setModifier = Layout.SET_MODIFIER
        val setKey = Layout.SET_COMPOSITE_KEY
        val setLocalMap = Layout.SET_LOCAL_MAP
        val setPolicy = Layout.SET_MEASURE_POLICY
        val start = Layout.START
        val b4 = composer as UiComposerImpl
        b4.startRestartGroup(-798498842)
        // The first mask word covers modifier through crop. modifier (4/2) is not compared here,
        // so its bits come from changed alone.
        val i2 = changed or (if (b4.changed(materials)) 32 else 16) or (if (b4.changedInt(selectedIndex)) 256 else 128)
        val i3 = i2 or (if (b4.changed(slots)) 2048 else 1024)
        val i4 = i3 or (if (b4.changed(slot)) 16384 else 8192)
        val i5 = i4 or (if (b4.changed(savedKeys)) 131072 else 65536)
        val i6 = i5 or (if (b4.changed(customizedSlots)) 1048576 else 524288)
        val i7 = i6 or (if (b4.changed(modeLabel)) 8388608 else 4194304)
        val i8 = i7 or (if (b4.changedBoolean(isCustomized)) 67108864 else 33554432) or
            (if (b4.changed(crop)) 536870912 else 268435456)
        // The second mask word holds the callbacks, from onSelectMaterial at 4/2 up to onDone at
        // 67108864/33554432. The 0x30 constant sets both bits of the onSelectSlot slot, so that
        // slot always passes the same-check.
        val i9 = 0x30 or (if (b4.changedInstance(onSelectMaterial)) 4 else 2) or
            (if (b4.changedInstance(onPrevious)) 256 else 128) or (if (b4.changedInstance(onNext)) 2048 else 1024) or
            (if (b4.changedInstance(onCropAction)) 16384 else 8192) or
            (if (b4.changedInstance(onSaveSlot)) 131072 else 65536) or
            (if (b4.changedInstance(onSaveDefault)) 1048576 else 524288) or
            (if (b4.changedInstance(onCancel)) 8388608 else 4194304) or
            (if (b4.changedInstance(onDone)) 67108864 else 33554432)
        // A skip needs both words to show all same bits. 306783378 is 0x12492492 and 38347922 is
        // 0x2492492, each being its mask with bit 0 cleared.
        if (b4.shouldExecute(i8 and 1, (i8 and 0x12492493) != 306783378 || (i9 and 0x2492493) != 38347922)) {
            val colors = Theme.colors(b4)
            val empty = materials.isEmpty()
            val hasMaterials = !empty
            val outerPolicy = Columns.measurePolicy(SpacedArrangement(12.0f, true, Switchboard(4)), start, b4, 0)
            val hashCode = b4.compoundKeyHash.hashCode()
            val localMap = b4.currentLocalMap()
            val materialized = SharedHelpers.materializeModifier(b4, modifier)
            b4.startReusableNode()
            val factory = NodeFactories.LAYOUT_NODE
            if (b4.inserting) {
                b4.createNode(factory)
            } else {
                b4.useNode()
            }
            NodeUpdater.set(b4, setPolicy, outerPolicy)
            NodeUpdater.set(b4, setLocalMap, localMap)
            ComposeHelpers.setCompositeHash(hashCode, b4, setKey, b4)
            // setModifierAndWeight applies the outer column's modifier and supplies a base with
            // weight 1f for the inner column, which then scrolls. The action rows are added after
            // the inner column closes, so they stay outside the scroll area.
            val scrollModifier = PageKit.verticalScroll(
                ComposeHelpers.setModifierAndWeight(b4, materialized, setModifier, 1.0f, true),
                PageKit.rememberScrollState(b4),
                true,
            )
            val innerPolicy = Columns.measurePolicy(SpacedArrangement(12.0f, true, Switchboard(4)), start, b4, 0)
            val hashCode1 = b4.compoundKeyHash.hashCode()
            val localMap1 = b4.currentLocalMap()
            val materialized1 = SharedHelpers.materializeModifier(b4, scrollModifier)
            b4.startReusableNode()
            if (b4.inserting) {
                b4.createNode(factory)
            } else {
                b4.useNode()
            }
            NodeUpdater.set(b4, setPolicy, innerPolicy)
            NodeUpdater.set(b4, setLocalMap, localMap1)
            ComposeHelpers.setCompositeHash(hashCode1, b4, setKey, b4)
            NodeUpdater.set(b4, setModifier, materialized1)
            val local = TypographyKeys.LOCAL
            val sectionStyle = (b4.consume(local) as Typography).sectionTitle
            val bold = Weight.BOLD
            Texts.text(
                "\u7d20\u6750", null, colors.textPrimary, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0,
                sectionStyle, b4, 1572870, 0, 131002,
            )
            val base = EmptyModifier.INSTANCE
            val emptyMarker = ComposerConstants.EMPTY
            if (empty) {
                b4.startReplaceGroup(-997545882)
                UiKit.hintText(
                    "\u6682\u65e0\u53ef\u88c1\u526a\u7d20\u6750\uff1a\u8bf7\u5148\u5728\u300c\u6211\u7684\u7d20\u6750\u300d\u5bfc\u5165\u56fe\u7247 / \u89c6\u9891\u5e76\u52a0\u5165\u64ad\u653e\u5217\u8868\u3002",
                    b4, 6,
                )
                b4.end(false)
            } else {
                b4.startReplaceGroup(-997427710)
                val navModifier = Sizing.fillMaxWidth(base, 1.0f)
                val vertical = Layout.CENTER_VERTICALLY
                val navPolicy = Rows.measurePolicy(SpacedArrangement(8.0f, true, Switchboard(4)), vertical, b4, 48)
                val hashCode2 = b4.compoundKeyHash.hashCode()
                val localMap2 = b4.currentLocalMap()
                val materialized2 = SharedHelpers.materializeModifier(b4, navModifier)
                b4.startReusableNode()
                if (b4.inserting) {
                    b4.createNode(factory)
                } else {
                    b4.useNode()
                }
                NodeUpdater.set(b4, setPolicy, navPolicy)
                NodeUpdater.set(b4, setLocalMap, localMap2)
                ComposeHelpers.setCompositeHash(hashCode2, b4, setKey, b4)
                NodeUpdater.set(b4, setModifier, materialized2)
                // Previous and next both receive materials.size > 1. (i9 shr 6) and (i9 shr 9)
                // bring the onPrevious and onNext slots down to the first slot position.
                Controls.button(
                    onPrevious, null, materials.size > 1, null, null, null, null, CropUi.previousContent, b4,
                    ((i9 shr 6) and 0xe) or 0x30000000, 506,
                )
                // One-based position, so index 0 of 3 materials reads 1 / 3.
                val position = "${selectedIndex + 1} / ${materials.size}"
                val bodyStyle = (b4.consume(local) as Typography).body
                Texts.text(
                    position, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, b4,
                    0, 0, 131066,
                )
                Controls.button(
                    onNext, null, materials.size > 1, null, null, null, null, CropUi.nextContent, b4,
                    ((i9 shr 9) and 0xe) or 0x30000000, 506,
                )
                b4.end(true)
                // Each row is named by the material's file name; a blank name falls back to a type
                // label chosen by isVideo.
                materials.forEachIndexed { index, material ->
                    var name = File(material.path).name
                    if (name.isBlank()) {
                        name = if (material.isVideo) {
                            "\u89c6\u9891"
                        } else {
                            "\u56fe\u7247"
                        }
                    }
                    val isSelected = index == selectedIndex
                    // The row's state label shows whether savedKeys holds a crop for this material
                    // under the current slot's name, keyed with the raw slot name.
                    val saved = savedKeys.contains(CommonUtils.slotKey(MaterialKeys.keyOf(material), slot.name))
                    // The select action is rebuilt when onSelectMaterial's slot reads different
                    // (masked value 4) or the index at this loop position changed.
                    val z5 = ((i9 and 0xe) == 4) or b4.changedInt(index)
                    var o1 = b4.rememberedValue()
                    if (z5 || o1 === emptyMarker) {
                        o1 = MaterialSelect(onSelectMaterial, index, 3)
                        b4.updateRememberedValue(o1)
                    }
                    materialRow(index, name, isSelected, saved, o1 as Action, b4, 0)
                }
                b4.end(false)
            }
            val slotTitleStyle = (b4.consume(TypographyKeys.LOCAL) as Typography).sectionTitle
            val bold1 = Weight.BOLD
            Texts.text(
                "\u672c\u7d20\u6750\u7684\u69fd\u4f4d", null, colors.textPrimary, 0L, bold1, null, 0L, null, 0L, 0,
                false, 0, 0, slotTitleStyle, b4, 1572870, 0, 131002,
            )
            if (empty) {
                b4.startReplaceGroup(-995906447)
                UiKit.hintText(
                    "\u6682\u65e0\u53ef\u88c1\u526a\u7d20\u6750\uff1a\u9009\u4e00\u4e2a\u7d20\u6750\u540e\u624d\u80fd\u5206\u914d\u5b83\u7684\u69fd\u4f4d\u3002",
                    b4, 6,
                )
                b4.end(false)
            } else {
                b4.startReplaceGroup(-995826839)
                // Slots are labelled by screen (screen 1 versus all others) and by the slot's
                // display label. equals marks the current slot, and customizedSlots marks slots
                // that have their own crop.
                for (candidate in slots) {
                    val screenName = if (candidate.screen == 1) "\u526f\u9a7e\u5c4f" else "\u4e3b\u9a7e\u5c4f"
                    val label = "$screenName \u00b7 ${CommonUtils.slotLabel(candidate.name)}"
                    val equals = candidate == slot
                    val contains = customizedSlots.contains(candidate)
                    val f = b4.changed(candidate)
                    var o = b4.rememberedValue()
                    if (f || o === emptyMarker) {
                        o = SelectionLambdas(onSelectSlot, candidate, 17)
                        b4.updateRememberedValue(o)
                    }
                    slotRow(label, equals, contains, o as Action, b4, 0)
                }
                b4.end(false)
            }
            val rangeStyle = (b4.consume(TypographyKeys.LOCAL) as Typography).sectionTitle
            val bold2 = Weight.BOLD
            Texts.text(
                "\u4fdd\u7559\u8303\u56f4", null, colors.textPrimary, 0L, bold2, null, 0L, null, 0L, 0, false, 0, 0,
                rangeStyle, b4, 1572870, 0, 131002,
            )
            // Crop edges shown as percentages of the frame; a left of 0.095 shows 10 and a right
            // of 0.905 shows 91.
            UiKit.valueRow(6, 0L, b4, "\u5de6", formatPercent(crop.left))
            UiKit.valueRow(6, 0L, b4, "\u4e0a", formatPercent(crop.top))
            UiKit.valueRow(6, 0L, b4, "\u53f3", formatPercent(crop.right))
            UiKit.valueRow(6, 0L, b4, "\u4e0b", formatPercent(crop.bottom))
            UiKit.hintText(
                if (empty) {
                    "\u6682\u65e0\u53ef\u88c1\u526a\u7d20\u6750"
                } else if (isCustomized) {
                    "\u672c\u69fd\u4f4d\uff1a\u5df2\u5355\u72ec\u8bbe\u7f6e\uff0c\u4e0d\u8ddf\u968f\u8be5\u5c4f\u9ed8\u8ba4"
                } else {
                    "\u672c\u69fd\u4f4d\uff1a\u4f7f\u7528\u8be5\u5c4f\u9ed8\u8ba4\uff08$modeLabel\uff09"
                },
                b4, 0,
            )
            // Closes the scrolling column. The actions column below is its sibling, so it stays
            // visible however long the lists grow.
            b4.end(true)
            val actionsModifier = Sizing.fillMaxWidth(base, 1.0f)
            val actionsPolicy = Columns.measurePolicy(SpacedArrangement(8.0f, true, Switchboard(4)), start, b4, 0)
            val hashCode2 = b4.compoundKeyHash.hashCode()
            val localMap2 = b4.currentLocalMap()
            val materialized2 = SharedHelpers.materializeModifier(b4, actionsModifier)
            b4.startReusableNode()
            if (b4.inserting) {
                b4.createNode(factory)
            } else {
                b4.useNode()
            }
            NodeUpdater.set(b4, setPolicy, actionsPolicy)
            NodeUpdater.set(b4, setLocalMap, localMap2)
            ComposeHelpers.setCompositeHash(hashCode2, b4, setKey, b4)
            NodeUpdater.set(b4, setModifier, materialized2)
            // 0xe000 isolates onCropAction's slot. 16384 means it changed, and the reset wrapper
            // is rebuilt around it.
            val cropActionChanged = (i9 and 0xe000) == 16384
            var o = b4.rememberedValue()
            if (cropActionChanged || o === emptyMarker) {
                o = CallbackLambdas(onCropAction, 19)
                b4.updateRememberedValue(o)
            }
            Controls.button(
                o as Action, Sizing.fillMaxWidth(base, 1.0f), hasMaterials, null, null, null, null,
                CropUi.resetContent, b4, 805306416, 504,
            )
            val saveRowModifier = Sizing.fillMaxWidth(base, 1.0f)
            val arrangement = SpacedArrangement(8.0f, true, Switchboard(4))
            val top = Layout.TOP
            val saveRowPolicy = Rows.measurePolicy(arrangement, top, b4, 0)
            val hashCode3 = b4.compoundKeyHash.hashCode()
            val localMap3 = b4.currentLocalMap()
            val materialized3 = SharedHelpers.materializeModifier(b4, saveRowModifier)
            b4.startReusableNode()
            if (b4.inserting) {
                b4.createNode(factory)
            } else {
                b4.useNode()
            }
            NodeUpdater.set(b4, setPolicy, saveRowPolicy)
            NodeUpdater.set(b4, setLocalMap, localMap3)
            ComposeHelpers.setCompositeHash(hashCode3, b4, setKey, b4)
            NodeUpdater.set(b4, setModifier, materialized3)
            val rowScope = RowScopeInstance.INSTANCE
            Controls.button(
                onSaveSlot, rowScope.weight(base, 1.0f, true), hasMaterials, null, null, null, null,
                CropUi.saveContent, b4, ((i9 shr 15) and 0xe) or 0x30000000, 504,
            )
            Controls.button(
                onSaveDefault, rowScope.weight(base, 1.0f, true), hasMaterials, null, null, null, null,
                CropUi.saveAsDefaultContent, b4, ((i9 shr 18) and 0xe) or 0x30000000, 504,
            )
            b4.end(true)
            val finishRowModifier = Sizing.fillMaxWidth(base, 1.0f)
            val finishRowPolicy = Rows.measurePolicy(SpacedArrangement(8.0f, true, Switchboard(4)), top, b4, 0)
            val hashCode4 = b4.compoundKeyHash.hashCode()
            val localMap4 = b4.currentLocalMap()
            val materialized4 = SharedHelpers.materializeModifier(b4, finishRowModifier)
            b4.startReusableNode()
            if (b4.inserting) {
                b4.createNode(factory)
            } else {
                b4.useNode()
            }
            NodeUpdater.set(b4, setPolicy, finishRowPolicy)
            NodeUpdater.set(b4, setLocalMap, localMap4)
            ComposeHelpers.setCompositeHash(hashCode4, b4, setKey, b4)
            NodeUpdater.set(b4, setModifier, materialized4)
            Controls.button(
                onCancel, rowScope.weight(base, 1.0f, true), false, null, null, null, null, CropUi.cancelContent,
                b4, ((i9 shr 21) and 0xe) or 0x30000000, 508,
            )
            Controls.primaryButton(
                onDone, rowScope.weight(base, 1.0f, true), false, null, null, null, null, null,
                CropUi.doneContent, b4, ((i9 shr 24) and 0xe) or 0x30000000, 508,
            )
            // Closes the finish row, then the actions column, then the outer column.
            ComposeHelpers.endGroups(b4, true, true, true)
        } else {
            b4.skipToGroupEnd()
        }
        val sj = b4.endRestartGroup()
        if (sj != null) {
            sj.updateBlock = CropPanelRestart(
                modifier, materials, selectedIndex, slots, slot, savedKeys, customizedSlots, modeLabel,
                isCustomized, crop, onSelectMaterial, onSelectSlot, onPrevious, onNext, onCropAction, onSaveSlot,
                onSaveDefault, onCancel, onDone, changed,
            )
        }
    }

    /**
     * Appends a SelectableElement that carries the selection flag, interaction source, indication,
     * enabled flag, role and click action to modifier.
     */
    fun selectableItem(
        modifier: UiModifier,
        selected: Boolean,
        interactionSource: InteractionSource?,
        indication: IndicationSpec?,
        enabled: Boolean,
        role: RoleSpec?,
        onClick: Action,
    ): UiModifier {
        val element: UiModifier
        if (indication != null) {
            element = SelectableElement(selected, interactionSource, indication, enabled, role, onClick)
        } else if (indication == null) {
            element = SelectableElement(selected, interactionSource, null, enabled, role, onClick)
        } else {
            val base = EmptyModifier.INSTANCE
            element = if (interactionSource != null) {
                Indications.indication(base, interactionSource, indication)
                    .then(SelectableElement(selected, interactionSource, null, enabled, role, onClick))
            } else {
                SharedHelpers.composed(base, SelectableFactory(indication, selected, enabled, role, onClick))
            }
        }
        return modifier.then(element)
    }

    /**
     * Preview frame at the given aspect ratio with a black rounded background. It shows the image
     * filling the frame with crop scaling, or a placeholder box with text. On top, a full-size
     * canvas draws the crop and carries the gesture handler. The handler reads through state
     * holders, so it sees the current crop, locked ratio and callback.
     */
    fun cropPreview(
        modifier: UiModifier,
        image: ImageResult?,
        aspectRatio: Float,
        lockedRatio: Float?,
        crop: CropRect,
        editable: Boolean,
        placeholder: String,
        onCropChange: ValueCallback,
        composer: UiComposer,
        changed: Int,
    ) {
        val b = composer as UiComposerImpl
        b.startRestartGroup(-28126861)
        // Eight slots, with onCropChange at 8388608/4194304. 0x492493 with bit 0 cleared gives
        // 4793490, the all-same value.
        val i1 = changed or (if (b.changed(modifier)) 4 else 2) or (if (b.changed(image)) 32 else 16) or
            (if (b.changedFloat(aspectRatio)) 256 else 128) or (if (b.changed(lockedRatio)) 2048 else 1024) or
            (if (b.changed(crop)) 16384 else 8192) or (if (b.changedBoolean(editable)) 131072 else 65536) or
            (if (b.changed(placeholder)) 1048576 else 524288) or
            (if (b.changedInstance(onCropChange)) 8388608 else 4194304)
        if (b.shouldExecute(i1 and 1, (i1 and 0x492493) != 4793490)) {
            val colors = Theme.colors(b)
            // rememberUpdatedState keeps one holder whose value follows the latest argument, so a
            // handler created earlier reads the new crop without being recreated.
            val cropState = StateFactory.rememberUpdatedState(crop, b)
            val callbackState = StateFactory.rememberUpdatedState(onCropChange, b)
            val ratioState = StateFactory.rememberUpdatedState(lockedRatio, b)
            val center = Layout.CENTER
            val outerPolicy = BoxSupport.boxMeasurePolicy(center, false)
            val hashCode = b.compoundKeyHash.hashCode()
            val localMap = b.currentLocalMap()
            val materialized = SharedHelpers.materializeModifier(b, modifier)
            b.startReusableNode()
            val factory = NodeFactories.LAYOUT_NODE
            if (b.inserting) {
                b.createNode(factory)
            } else {
                b.useNode()
            }
            val setPolicy = Layout.SET_MEASURE_POLICY
            NodeUpdater.set(b, setPolicy, outerPolicy)
            val setLocalMap = Layout.SET_LOCAL_MAP
            NodeUpdater.set(b, setLocalMap, localMap)
            val setKey = Layout.SET_COMPOSITE_KEY
            NodeUpdater.set(b, setKey, hashCode)
            NodeUpdater.syncCompositeHash(b)
            val setModifier = Layout.SET_MODIFIER
            NodeUpdater.set(b, setModifier, materialized)
            val frame = Clipping.clip(ModifierOps.aspectRatio(EmptyModifier.INSTANCE, aspectRatio), Shapes.rounded(16.0f))
            val black = ColorValue.BLACK
            val shape = RECT_SHAPE
            val frameModifier = CropUi.background(frame, black, shape)
            val framePolicy = BoxSupport.boxMeasurePolicy(Layout.TOP_START, false)
            val hashCode1 = b.compoundKeyHash.hashCode()
            val localMap1 = b.currentLocalMap()
            val materialized1 = SharedHelpers.materializeModifier(b, frameModifier)
            b.startReusableNode()
            if (b.inserting) {
                b.createNode(factory)
            } else {
                b.useNode()
            }
            NodeUpdater.set(b, setPolicy, framePolicy)
            NodeUpdater.set(b, setLocalMap, localMap1)
            ComposeHelpers.setCompositeHash(hashCode1, b, setKey, b)
            NodeUpdater.set(b, setModifier, materialized1)
            val fill: FillModifier
            if (image != null) {
                b.startReplaceGroup(-1160225941)
                fill = Sizing.FILL_MAX_SIZE
                // `(i1 shr 3) and 0xe` moves the image slot from 32/16 into the image call's first
                // slot position.
                Media.image(image, null, fill, ScaleModes.CROP, b, ((i1 shr 3) and 0xe) or 0x61b0, 232)
                b.end(false)
            } else {
                b.startReplaceGroup(-1159968548)
                fill = Sizing.FILL_MAX_SIZE
                val placeholderModifier = CropUi.background(fill, UiKit.color(4279309080L), shape)
                val placeholderPolicy = BoxSupport.boxMeasurePolicy(center, false)
                val hashCode2 = b.compoundKeyHash.hashCode()
                val localMap2 = b.currentLocalMap()
                val materialized2 = SharedHelpers.materializeModifier(b, placeholderModifier)
                b.startReusableNode()
                if (b.inserting) {
                    b.createNode(factory)
                } else {
                    b.useNode()
                }
                NodeUpdater.set(b, setPolicy, placeholderPolicy)
                NodeUpdater.set(b, setLocalMap, localMap2)
                ComposeHelpers.setCompositeHash(hashCode2, b, setKey, b)
                NodeUpdater.set(b, setModifier, materialized2)
                val subtitle = (b.consume(TypographyKeys.LOCAL) as Typography).subtitle
                Texts.text(
                    placeholder, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitle,
                    b, (i1 shr 18) and 0xe, 0, 131066,
                )
                b.end(true)
                b.end(false)
            }
            val ratioKey: Float = aspectRatio
            val editableKey: Boolean = editable
            // The handler is rebuilt when editable's slot reads different (0x70000 masked equals
            // 131072) or a holder object changes. aspectRatio and editable are also keys of
            // pointerInput, so a change in either restarts gesture handling.
            val z3 = ((i1 and 0x70000) == 131072) or b.changed(cropState) or b.changed(ratioState) or
                b.changed(callbackState)
            var o1 = b.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (z3 || o1 === empty) {
                o1 = CropGestureHandler(editable, cropState, ratioState, callbackState)
                b.updateRememberedValue(o1)
            }
            val gestureModifier = PointerInput.pointerInput(fill, ratioKey, editableKey, o1 as PointerInputEventHandler)
            // The draw callback captures crop and colors. It is rebuilt when the crop slot reads
            // different (0xe000 masked equals 16384) or colors change.
            val cropChanged = (i1 and 0xe000) == 16384
            val z5 = b.changed(colors) or cropChanged
            var o2 = b.rememberedValue()
            if (z5 || o2 === empty) {
                o2 = CapturedLambdas(crop, colors, 18)
                b.updateRememberedValue(o2)
            }
            Canvases.draw(gestureModifier, o2 as ValueCallback, b, 0)
            // Closes the frame box, then the outer centring box.
            b.end(true)
            b.end(true)
        } else {
            b.skipToGroupEnd()
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.updateBlock = CropPreviewRestart(
                modifier, image, aspectRatio, lockedRatio, crop, editable, placeholder, onCropChange, changed,
            )
        }
    }

    /**
     * Folds COUNT_ELEMENTS over the context starting from 0; updateThreadContext takes a result of
     * 0 to mean there is nothing to update.
     */
    fun countThreadElements(context: ContextElements): Any? {
        val zero = 0
        return context.fold(COUNT_ELEMENTS, zero)
    }

    /**
     * Clickable slot row. A weighted column holds the label, and a state caption follows it.
     * selected picks the accent container background and accent label color, and customized picks
     * the accent caption color.
     */
    fun slotRow(label: String, selected: Boolean, customized: Boolean, onClick: Action, composer: UiComposer, changed: Int) {
        val b = composer as UiComposerImpl
        b.startRestartGroup(-2101057383)
        val i1 = changed or (if (b.changed(label)) 4 else 2) or (if (b.changedBoolean(selected)) 32 else 16) or
            (if (b.changedBoolean(customized)) 256 else 128) or (if (b.changedInstance(onClick)) 2048 else 1024)
        if (b.shouldExecute(i1 and 1, (i1 and 0x493) != 1170)) {
            val colors = Theme.colors(b)
            val rowModifier = paddingSymmetric(
                ModifierOps.clickable(
                    CropUi.background(
                        Clipping.clip(Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), Shapes.rounded(10.0f)),
                        if (selected) colors.accentContainer else colors.cardBackground,
                        RECT_SHAPE,
                    ),
                    false, null, onClick, 15,
                ),
                8.0f, 8.0f,
            )
            val vertical = Layout.CENTER_VERTICALLY
            val policy = Rows.measurePolicy(SpacedArrangement(8.0f, true, Switchboard(4)), vertical, b, 48)
            val hashCode = b.compoundKeyHash.hashCode()
            val localMap = b.currentLocalMap()
            val materialized = SharedHelpers.materializeModifier(b, rowModifier)
            b.startReusableNode()
            val factory = NodeFactories.LAYOUT_NODE
            if (b.inserting) {
                b.createNode(factory)
            } else {
                b.useNode()
            }
            val setPolicy = Layout.SET_MEASURE_POLICY
            NodeUpdater.set(b, setPolicy, policy)
            val setLocalMap = Layout.SET_LOCAL_MAP
            NodeUpdater.set(b, setLocalMap, localMap)
            val setKey = Layout.SET_COMPOSITE_KEY
            NodeUpdater.set(b, setKey, hashCode)
            NodeUpdater.syncCompositeHash(b)
            val setModifier = Layout.SET_MODIFIER
            // The row's modifier is set, and a base with weight 1f comes back for the label
            // column, so the caption keeps its natural width at the end.
            val weighted = ComposeHelpers.setModifierAndWeight(b, materialized, setModifier, 1.0f, true)
            val columnPolicy = Columns.measurePolicy(UiBasics.TOP_ARRANGEMENT, Layout.START, b, 0)
            val hashCode1 = b.compoundKeyHash.hashCode()
            val localMap1 = b.currentLocalMap()
            val materialized1 = SharedHelpers.materializeModifier(b, weighted)
            b.startReusableNode()
            if (b.inserting) {
                b.createNode(factory)
            } else {
                b.useNode()
            }
            NodeUpdater.set(b, setPolicy, columnPolicy)
            NodeUpdater.set(b, setLocalMap, localMap1)
            ComposeHelpers.setCompositeHash(hashCode1, b, setKey, b)
            NodeUpdater.set(b, setModifier, materialized1)
            val local = TypographyKeys.LOCAL
            val body = (b.consume(local) as Typography).body
            Texts.text(
                label, null, if (selected) colors.accent else colors.textPrimary, 0L, null, null, 0L, null, 0L, 2,
                false, 1, 0, body, b, i1 and 0xe, 24960, 110586,
            )
            b.end(true)
            // The caption reads as separately set or as default, depending on customized.
            val state = if (customized) "\u5df2\u5355\u72ec\u8bbe\u7f6e" else "\u7528\u9ed8\u8ba4"
            val caption = (b.consume(local) as Typography).caption
            Texts.text(
                state, null, if (customized) colors.accent else colors.textSecondary, 0L, null, null, 0L, null, 0L,
                0, false, 0, 0, caption, b, 0, 0, 131066,
            )
            b.end(true)
        } else {
            b.skipToGroupEnd()
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.updateBlock = SlotRowRestart(label, selected, customized, onClick, changed, 2)
        }
    }

    /**
     * NamedFrame instances use their own toString. For other frames the string template also calls
     * toString and appends the identity hash. If that throws, the class name takes its place, as
     * in Frame@ff.
     */
    fun safeToString(frame: TaskFrame): String {
        if (frame is NamedFrame) {
            return frame.toString()
        }
        return runCatching { "$frame@${identityHexString(frame)}" }.getOrElse {
            frame.javaClass.name + "@" + identityHexString(frame)
        }
    }

    /**
     * Row for one app: the icon, the name with tags for system, frozen and uninstalled apps, the
     * package name below, and at the end a spinner while working or a toggle otherwise.
     */
    fun appToggleRow(
        app: DesktopApp,
        checked: Boolean,
        enabled: Boolean,
        working: Boolean,
        onToggle: ValueCallback,
        composer: UiComposer,
        changed: Int,
    ) {
        val packageName = app.packageName
        val b = composer as UiComposerImpl
        b.startRestartGroup(844363284)
        val i1 = changed or (if (b.changed(app)) 4 else 2) or (if (b.changedBoolean(checked)) 32 else 16) or
            (if (b.changedBoolean(enabled)) 256 else 128) or (if (b.changedBoolean(working)) 2048 else 1024) or
            (if (b.changedInstance(onToggle)) 16384 else 8192)
        if (b.shouldExecute(i1 and 1, (i1 and 0x2493) != 9362)) {
            val colors = Theme.colors(b)
            val context = b.consume(AndroidLocals.CONTEXT) as Context
            // The icon loader is rebuilt when the context instance changes or app's slot reads
            // different (masked value 4).
            val z4 = b.changedInstance(context) or ((i1 and 0xe) == 4)
            var o = b.rememberedValue()
            if (z4 || o === ComposerConstants.EMPTY) {
                o = IconLoader(context, app, null, 0)
                b.updateRememberedValue(o)
            }
            // The produced state starts at null and is keyed by package name, so appIcon shows the
            // label's first character until a value is produced.
            val icon = StateProducers.produce(null, packageName, o as SuspendTask, b, 6)
            val base = EmptyModifier.INSTANCE
            val clipped = Clipping.clip(Sizing.fillMaxWidth(base, 1.0f), Shapes.rounded(14.0f))
            val background = colors.cardBackground
            val warning = colors.warning
            val rowModifier = paddingSymmetric(CropUi.background(clipped, background, RECT_SHAPE), 12.0f, 8.0f)
            val vertical = Layout.CENTER_VERTICALLY
            val policy = Rows.measurePolicy(SpacedArrangement(12.0f, true, Switchboard(4)), vertical, b, 48)
            val hashCode = b.compoundKeyHash.hashCode()
            val localMap = b.currentLocalMap()
            val materialized = SharedHelpers.materializeModifier(b, rowModifier)
            b.startReusableNode()
            val factory = NodeFactories.LAYOUT_NODE
            if (b.inserting) {
                b.createNode(factory)
            } else {
                b.useNode()
            }
            val setPolicy = Layout.SET_MEASURE_POLICY
            NodeUpdater.set(b, setPolicy, policy)
            val setLocalMap = Layout.SET_LOCAL_MAP
            NodeUpdater.set(b, setLocalMap, localMap)
            val setKey = Layout.SET_COMPOSITE_KEY
            NodeUpdater.set(b, setKey, hashCode)
            NodeUpdater.syncCompositeHash(b)
            val setModifier = Layout.SET_MODIFIER
            NodeUpdater.set(b, setModifier, materialized)
            appIcon(icon.value as ImageResult?, app.label, b, 384)
            val weight = 1.0f
            if (!(1.0f > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero")
            }
            val textColumn = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            val columnPolicy = Columns.measurePolicy(SpacedArrangement(1.0f, true, Switchboard(4)), Layout.START, b, 6)
            val hashCode1 = b.compoundKeyHash.hashCode()
            val localMap1 = b.currentLocalMap()
            val materialized1 = SharedHelpers.materializeModifier(b, textColumn)
            b.startReusableNode()
            if (b.inserting) {
                b.createNode(factory)
            } else {
                b.useNode()
            }
            NodeUpdater.set(b, setPolicy, columnPolicy)
            NodeUpdater.set(b, setLocalMap, localMap1)
            ComposeHelpers.setCompositeHash(hashCode1, b, setKey, b)
            NodeUpdater.set(b, setModifier, materialized1)
            val titleRowPolicy = Rows.measurePolicy(SpacedArrangement(6.0f, true, Switchboard(4)), vertical, b, 54)
            val hashCode2 = b.compoundKeyHash.hashCode()
            val localMap2 = b.currentLocalMap()
            val materialized2 = SharedHelpers.materializeModifier(b, base)
            b.startReusableNode()
            if (b.inserting) {
                b.createNode(factory)
            } else {
                b.useNode()
            }
            NodeUpdater.set(b, setPolicy, titleRowPolicy)
            NodeUpdater.set(b, setLocalMap, localMap2)
            ComposeHelpers.setCompositeHash(hashCode2, b, setKey, b)
            NodeUpdater.set(b, setModifier, materialized2)
            val label = app.label
            val local = TypographyKeys.LOCAL
            val itemTitle = (b.consume(local) as Typography).itemTitle
            val fontWeight = if (checked) Weight.BOLD else Weight.MEDIUM
            val textColor = colors.textPrimary
            val labelWeight = 1.0f
            if (!(1.0f > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero")
            }
            Texts.text(
                label, WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else labelWeight, false), textColor,
                0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, itemTitle, b, 0, 24960, 110520,
            )
            // Each tag has its own replace group keys in both branches, so adding or removing one
            // tag does not shift the groups of the others.
            if (app.system) {
                b.startReplaceGroup(-709138686)
                // The system tag passes defaults 2 and so uses the muted color; the frozen and
                // uninstalled tags pass the warning color explicitly.
                tagChip("\u7cfb\u7edf", null, b, 6, 2)
            } else {
                b.startReplaceGroup(-508451252)
            }
            b.end(false)
            if (app.frozen) {
                b.startReplaceGroup(-709137229)
                tagChip("\u5df2\u51bb\u7ed3", ColorValue(warning), b, 6, 0)
            } else {
                b.startReplaceGroup(-508389748)
            }
            b.end(false)
            if (!app.installed) {
                b.startReplaceGroup(-709135117)
                tagChip("\u5df2\u5378\u8f7d", ColorValue(warning), b, 6, 0)
            } else {
                b.startReplaceGroup(-508324276)
            }
            b.end(false)
            b.end(true)
            val caption = (b.consume(local) as Typography).caption
            Texts.text(
                packageName, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, caption, b,
                0, 24960, 110586,
            )
            b.end(true)
            if (working) {
                b.startReplaceGroup(10172524)
                Progress.spinner(Sizing.size(base, 20.0f), 0L, 2.0f, 0L, 0, 0.0f, b, 390, 58)
                b.end(false)
            } else {
                b.startReplaceGroup(10279753)
                // The shifts move checked from 32/16 to 4/2, onToggle from 16384/8192 to 32/16,
                // and enabled from 256/128 to 16384/8192, matching the toggle's parameter order.
                Switches.toggle(
                    checked, onToggle, null, enabled, null, b,
                    ((i1 shr 3) and 0xe) or ((i1 shr 9) and 0x70) or (0xe000 and (i1 shl 6)), 108,
                )
                b.end(false)
            }
            b.end(true)
        } else {
            b.skipToGroupEnd()
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.updateBlock = AppRowRestart(app, checked, enabled, working, onToggle, changed)
        }
    }

    /**
     * Shows a short toast and then always logs the same message, so the text reaches the log even
     * when the toast cannot be shown.
     */
    fun showToast(context: Context, message: String) {
        try {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } catch (e: Throwable) {
            // The toast is best-effort; the message is still logged below.
        }
        AppLog.log("I", "DesktopIcon", message, null)
    }

    /**
     * Empty-list placeholder with an icon, a title and a fixed hint. The title prefers the search
     * case, then the on-desktop filter, then the off-desktop filter, then a general message.
     */
    fun emptyAppsState(searching: Boolean, filter: AppFilter, composer: UiComposer, changed: Int) {
        val b = composer as UiComposerImpl
        b.startRestartGroup(1200676359)
        var i1: Int
        if ((changed and 6) == 0) {
            i1 = changed or (if (b.changedBoolean(searching)) 4 else 2)
        } else {
            i1 = changed
        }
        if ((changed and 0x30) == 0) {
            // The filter is compared by ordinal, so its slot reads same whenever the same entry is
            // passed again.
            i1 = i1 or (if (b.changedInt(filter.ordinal)) 32 else 16)
        }
        if (b.shouldExecute(i1 and 1, (i1 and 0x13) != 18)) {
            val colors = Theme.colors(b)
            val base = EmptyModifier.INSTANCE
            val columnModifier = paddingAll(Sizing.fillMaxWidth(base, 1.0f), 20.0f)
            val horizontal = Layout.CENTER_HORIZONTALLY
            val policy = Columns.measurePolicy(SpacedArrangement(8.0f, true, Switchboard(4)), horizontal, b, 48)
            val hashCode = b.compoundKeyHash.hashCode()
            val localMap = b.currentLocalMap()
            val materialized = SharedHelpers.materializeModifier(b, columnModifier)
            b.startReusableNode()
            if (b.inserting) {
                b.createNode(NodeFactories.LAYOUT_NODE)
            } else {
                b.useNode()
            }
            NodeUpdater.set(b, Layout.SET_MEASURE_POLICY, policy)
            NodeUpdater.set(b, Layout.SET_LOCAL_MAP, localMap)
            NodeUpdater.set(b, Layout.SET_COMPOSITE_KEY, hashCode)
            NodeUpdater.syncCompositeHash(b)
            NodeUpdater.set(b, Layout.SET_MODIFIER, materialized)
            val icon = CommonUtils.emptyIcon()
            val tint = colors.textSecondary
            IconViews.icon(icon, null, Sizing.size(base, 36.0f), tint, b, 432, 0)
            // searching wins over the filter: a query with no results shows the search title even
            // under ON_DESKTOP.
            val title = if (searching) {
                "\u6ca1\u6709\u5339\u914d\u7684\u5e94\u7528"
            } else if (filter == AppFilter.ON_DESKTOP) {
                "\u684c\u9762\u4e0a\u8fd8\u6ca1\u6709\u5e94\u7528"
            } else if (filter == AppFilter.OFF_DESKTOP) {
                "\u6240\u6709\u5e94\u7528\u90fd\u5df2\u7ecf\u5728\u684c\u9762\u4e0a\u4e86"
            } else {
                "\u6ca1\u6709\u53ef\u7ba1\u7406\u7684\u5e94\u7528"
            }
            val local = TypographyKeys.LOCAL
            val itemTitle = (b.consume(local) as Typography).itemTitle
            Texts.text(
                title, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, itemTitle, b, 0, 0,
                131066,
            )
            val subtitle = (b.consume(local) as Typography).subtitle
            Texts.text(
                "\u6362\u4e2a\u5173\u952e\u8bcd\uff0c\u6216\u5207\u6362\u4e0a\u9762\u7684\u7b5b\u9009\u6761\u4ef6\u3002",
                null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitle, b, 6, 0, 131066,
            )
            b.end(true)
        } else {
            b.skipToGroupEnd()
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.updateBlock = EmptyStateRestart(searching, filter, changed)
        }
    }

    /**
     * Always throws UnsupportedOperationException; the Nothing return type lets callers use it in
     * expression position.
     */
    fun throwNotSupported(): Nothing = throw UnsupportedOperationException()

    /**
     * Full-width container whose content gets the filter, counts, query and both callbacks. Only
     * the filter ordinal, counts and query are compared here, so the callback slots come from
     * changed.
     */
    fun appFilterBar(
        filter: AppFilter,
        onFilterChange: ValueCallback,
        counts: Map<*, *>,
        query: String,
        onQueryChange: ValueCallback,
        composer: UiComposer,
        changed: Int,
    ) {
        val b = composer as UiComposerImpl
        b.startRestartGroup(-1551598815)
        val i1 = changed or (if (b.changedInt(filter.ordinal)) 4 else 2) or (if (b.changed(counts)) 256 else 128) or
            (if (b.changed(query)) 2048 else 1024)
        if (b.shouldExecute(i1 and 1, (i1 and 0x2493) != 9362)) {
            Containers.container(
                Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), null,
                Containers.rememberLambda(
                    -175685897,
                    ScreenContentLambdas(filter, onFilterChange, counts, query, onQueryChange, 6),
                    b,
                ),
                b, 3078, 6,
            )
        } else {
            b.skipToGroupEnd()
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.updateBlock = FilterBarRestart(filter, onFilterChange, counts, query, onQueryChange, changed, 9)
        }
    }

    /**
     * With no state, counts the elements first. Zero returns the NO_THREAD_ELEMENTS marker. A
     * count builds a ThreadState and returns the result of folding UPDATE_STATE into it. Any other
     * state is taken as a single ThreadElement, and Unit is returned. The returned value is what
     * traceSectionEnd expects back.
     */
    fun updateThreadContext(context: ContextElements, state: Any?): Any? {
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
        current as ThreadElement
        Trace.beginSection(null)
        return Unit
    }

    /**
     * Clickable rounded chip padded 12 by 8. Selected, it has the accent background, bold weight
     * and on-accent text; otherwise it has the card background, normal weight and muted text.
     */
    fun filterChip(label: String, selected: Boolean, onClick: Action, composer: UiComposer, changed: Int) {
        val b = composer as UiComposerImpl
        b.startRestartGroup(-1465263108)
        val i1 = changed or (if (b.changed(label)) 4 else 2) or (if (b.changedBoolean(selected)) 32 else 16) or
            (if (b.changedInstance(onClick)) 256 else 128)
        if (b.shouldExecute(i1 and 1, (i1 and 0x93) != 146)) {
            val colors = Theme.colors(b)
            val shape = Shapes.rounded(10.0f)
            val chipModifier = paddingSymmetric(
                ModifierOps.clickable(
                    CropUi.background(
                        Clipping.clip(EmptyModifier.INSTANCE, shape),
                        if (selected) colors.accent else colors.cardBackground,
                        RECT_SHAPE,
                    ),
                    false, null, onClick, 15,
                ),
                12.0f, 8.0f,
            )
            val policy = BoxSupport.boxMeasurePolicy(Layout.CENTER, false)
            val hashCode = b.compoundKeyHash.hashCode()
            val localMap = b.currentLocalMap()
            val materialized = SharedHelpers.materializeModifier(b, chipModifier)
            b.startReusableNode()
            if (b.inserting) {
                b.createNode(NodeFactories.LAYOUT_NODE)
            } else {
                b.useNode()
            }
            NodeUpdater.set(b, Layout.SET_MEASURE_POLICY, policy)
            NodeUpdater.set(b, Layout.SET_LOCAL_MAP, localMap)
            NodeUpdater.set(b, Layout.SET_COMPOSITE_KEY, hashCode)
            NodeUpdater.syncCompositeHash(b)
            NodeUpdater.set(b, Layout.SET_MODIFIER, materialized)
            val body = (b.consume(TypographyKeys.LOCAL) as Typography).body
            val fontWeight = if (selected) Weight.BOLD else Weight.NORMAL
            Texts.text(
                label, null, if (selected) colors.onAccent else colors.textMuted, 0L, fontWeight, null, 0L, null, 0L,
                0, false, 1, 0, body, b, i1 and 0xe, 24576, 114618,
            )
            b.end(true)
        } else {
            b.skipToGroupEnd()
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.updateBlock = ChipRestart(label, selected, onClick, changed, 0)
        }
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
     * Row of filter chips, one per AppFilter entry, each labelled with its count. Bit 8 of
     * defaults means modifier was omitted: both bits of its slot (0xc00) are set, and
     * EmptyModifier is used.
     */
    fun filterChipRow(
        filter: AppFilter,
        onFilterChange: ValueCallback,
        counts: Map<*, *>,
        modifier: UiModifier?,
        composer: UiComposer,
        changed: Int,
        defaults: Int,
    ) {
        val b = composer as UiComposerImpl
        b.startRestartGroup(-1029611322)
        val i2 = changed or (if (b.changedInt(filter.ordinal)) 4 else 2) or
            (if (b.changedInstance(onFilterChange)) 32 else 16) or (if (b.changed(counts)) 256 else 128)
        val modifierDefault = defaults and 8
        val i4: Int
        var rowModifier = modifier
        if (modifierDefault != 0) {
            i4 = i2 or 0xc00
        } else {
            i4 = i2 or (if (b.changed(modifier)) 2048 else 1024)
        }
        if (b.shouldExecute(i4 and 1, (i4 and 0x493) != 1170)) {
            if (modifierDefault != 0) {
                rowModifier = EmptyModifier.INSTANCE
            }
            val policy = Rows.measurePolicy(
                SpacedArrangement(8.0f, true, Switchboard(4)), Layout.CENTER_VERTICALLY, b, 48,
            )
            val hashCode = b.compoundKeyHash.hashCode()
            val localMap = b.currentLocalMap()
            val materialized = SharedHelpers.materializeModifier(b, rowModifier)
            b.startReusableNode()
            if (b.inserting) {
                b.createNode(NodeFactories.LAYOUT_NODE)
            } else {
                b.useNode()
            }
            NodeUpdater.set(b, Layout.SET_MEASURE_POLICY, policy)
            NodeUpdater.set(b, Layout.SET_LOCAL_MAP, localMap)
            NodeUpdater.set(b, Layout.SET_COMPOSITE_KEY, hashCode)
            NodeUpdater.syncCompositeHash(b)
            NodeUpdater.set(b, Layout.SET_MODIFIER, materialized)
            b.startReplaceGroup(1472260496)
            for (entry in AppFilter.entries) {
                val label = entry.label
                // A filter missing from counts shows 0; the label and count are joined with the
                // bracket characters around the count.
                val count = counts[entry] as Int?
                val text = label + "\uff08" + (count ?: 0) + "\uff09"
                val selected = entry == filter
                // The chip action is rebuilt when onFilterChange's slot reads different (0x70
                // masked equals 32) or the entry ordinal at this loop position changed.
                val z2 = ((i4 and 0x70) == 32) or b.changedInt(entry.ordinal)
                var o = b.rememberedValue()
                if (z2 || o === ComposerConstants.EMPTY) {
                    o = SelectionLambdas(onFilterChange, entry, 27)
                    b.updateRememberedValue(o)
                }
                filterChip(text, selected, o as Action, b, 0)
            }
            b.end(false)
            b.end(true)
        } else {
            b.skipToGroupEnd()
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.updateBlock = ChipRowRestart(filter, onFilterChange, counts, rowModifier, changed, defaults, 2)
        }
    }

    /**
     * Header row with the back button and a two-line title column, spaced between. modifier is not
     * applied: when the body runs, the base modifier is recorded for the restart block, and on
     * skip the caller's modifier is kept.
     */
    fun desktopIconHeader(onBack: Action, modifier: UiModifier?, composer: UiComposer, changed: Int) {
        val b = composer as UiComposerImpl
        b.startRestartGroup(-1868307481)
        // 0x30 sets both bits of the modifier slot. Only bit 0 and onBack decide, and 18 (2 + 16)
        // means onBack reads same.
        val i1 = (if (b.changedInstance(onBack)) 4 else 2) or changed or 0x30
        val headerModifier: UiModifier?
        if (b.shouldExecute(i1 and 1, (i1 and 0x13) != 18)) {
            val colors = Theme.colors(b)
            val base = EmptyModifier.INSTANCE
            val rowModifier = Sizing.fillMaxWidth(base, 1.0f)
            val vertical = Layout.CENTER_VERTICALLY
            val policy = Rows.measurePolicy(UiBasics.SPACE_BETWEEN, vertical, b, 54)
            val hashCode = b.compoundKeyHash.hashCode()
            val localMap = b.currentLocalMap()
            val materialized = SharedHelpers.materializeModifier(b, rowModifier)
            b.startReusableNode()
            val factory = NodeFactories.LAYOUT_NODE
            if (b.inserting) {
                b.createNode(factory)
            } else {
                b.useNode()
            }
            val setPolicy = Layout.SET_MEASURE_POLICY
            NodeUpdater.set(b, setPolicy, policy)
            val setLocalMap = Layout.SET_LOCAL_MAP
            NodeUpdater.set(b, setLocalMap, localMap)
            val setKey = Layout.SET_COMPOSITE_KEY
            NodeUpdater.set(b, setKey, hashCode)
            NodeUpdater.syncCompositeHash(b)
            val setModifier = Layout.SET_MODIFIER
            NodeUpdater.set(b, setModifier, materialized)
            Controls.button(
                onBack, null, false, null, null, null, null, UiBasics.BACK_CONTENT, b,
                (i1 and 0xe) or 0x30000000, 510,
            )
            val horizontal = Layout.HEADER_ALIGNMENT
            val columnPolicy = Columns.measurePolicy(SpacedArrangement(2.0f, true, Switchboard(4)), horizontal, b, 54)
            val hashCode1 = b.compoundKeyHash.hashCode()
            val localMap1 = b.currentLocalMap()
            // Records the base modifier as the value handed to the restart block after an executed
            // pass.
            headerModifier = base
            val materialized1 = SharedHelpers.materializeModifier(b, headerModifier)
            b.startReusableNode()
            if (b.inserting) {
                b.createNode(factory)
            } else {
                b.useNode()
            }
            NodeUpdater.set(b, setPolicy, columnPolicy)
            NodeUpdater.set(b, setLocalMap, localMap1)
            ComposeHelpers.setCompositeHash(hashCode1, b, setKey, b)
            NodeUpdater.set(b, setModifier, materialized1)
            val local = TypographyKeys.LOCAL
            val headline = (b.consume(local) as Typography).headline
            val bold = Weight.BOLD
            Texts.text(
                "\u7cfb\u7edf\u684c\u9762\u56fe\u6807", null, colors.textPrimary, 0L, bold, null, 0L,
                TextAlignValue(6), 0L, 0, false, 0, 0, headline, b, 1572870, 0, 129978,
            )
            val subtitle = (b.consume(local) as Typography).subtitle
            Texts.text(
                "\u628a\u5df2\u5b89\u88c5\u7684\u5e94\u7528\u52a0\u5230\u539f\u8f66\u684c\u9762", null,
                colors.textSecondary, 0L, null, null, 0L, TextAlignValue(6), 0L, 0, false, 0, 0, subtitle, b, 6, 0,
                130042,
            )
            b.end(true)
            b.end(true)
        } else {
            b.skipToGroupEnd()
            headerModifier = modifier
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.updateBlock = IconRestart(onBack, headerModifier, changed, 18)
        }
    }

    /**
     * Order-mode row: a 24-wide position number, the icon, the name and package, then a spinner
     * while working or else up and down chips whose enabled flags are canMoveUp and canMoveDown.
     */
    fun appOrderRow(
        app: DesktopApp,
        position: Int,
        canMoveUp: Boolean,
        canMoveDown: Boolean,
        working: Boolean,
        onMove: ValueCallback,
        composer: UiComposer,
        changed: Int,
    ) {
        val packageName = app.packageName
        val b = composer as UiComposerImpl
        b.startRestartGroup(-2008309084)
        val i2 = changed or (if (b.changed(app)) 4 else 2) or (if (b.changedInt(position)) 32 else 16) or
            (if (b.changedBoolean(canMoveUp)) 256 else 128) or (if (b.changedBoolean(canMoveDown)) 2048 else 1024) or
            (if (b.changedBoolean(working)) 16384 else 8192) or (if (b.changedInstance(onMove)) 131072 else 65536)
        // 0x12493 covers bit 0 and six slots. 74898 is their same bits: 2 + 16 + 128 + 1024 + 8192
        // + 65536.
        if (b.shouldExecute(i2 and 1, (0x12493 and i2) != 74898)) {
            val colors = Theme.colors(b)
            val context = b.consume(AndroidLocals.CONTEXT) as Context
            val z4 = b.changedInstance(context) or ((i2 and 0xe) == 4)
            var o = b.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (z4 || o === empty) {
                o = IconLoader(context, app, null, 1)
                b.updateRememberedValue(o)
            }
            val icon = StateProducers.produce(null, packageName, o as SuspendTask, b, 6)
            val base = EmptyModifier.INSTANCE
            val rowModifier = paddingSymmetric(
                CropUi.background(
                    Clipping.clip(Sizing.fillMaxWidth(base, 1.0f), Shapes.rounded(14.0f)),
                    colors.cardBackground,
                    RECT_SHAPE,
                ),
                12.0f, 8.0f,
            )
            val vertical = Layout.CENTER_VERTICALLY
            val policy = Rows.measurePolicy(SpacedArrangement(12.0f, true, Switchboard(4)), vertical, b, 48)
            val hashCode = b.compoundKeyHash.hashCode()
            val localMap = b.currentLocalMap()
            val materialized = SharedHelpers.materializeModifier(b, rowModifier)
            b.startReusableNode()
            val factory = NodeFactories.LAYOUT_NODE
            if (b.inserting) {
                b.createNode(factory)
            } else {
                b.useNode()
            }
            val setPolicy = Layout.SET_MEASURE_POLICY
            NodeUpdater.set(b, setPolicy, policy)
            val setLocalMap = Layout.SET_LOCAL_MAP
            NodeUpdater.set(b, setLocalMap, localMap)
            val setKey = Layout.SET_COMPOSITE_KEY
            NodeUpdater.set(b, setKey, hashCode)
            NodeUpdater.syncCompositeHash(b)
            val setModifier = Layout.SET_MODIFIER
            NodeUpdater.set(b, setModifier, materialized)
            val numberBox = Sizing.size(base, 24.0f)
            val boxPolicy = BoxSupport.boxMeasurePolicy(Layout.CENTER, false)
            val hashCode1 = b.compoundKeyHash.hashCode()
            val localMap1 = b.currentLocalMap()
            val materialized1 = SharedHelpers.materializeModifier(b, numberBox)
            b.startReusableNode()
            if (b.inserting) {
                b.createNode(factory)
            } else {
                b.useNode()
            }
            NodeUpdater.set(b, setPolicy, boxPolicy)
            NodeUpdater.set(b, setLocalMap, localMap1)
            ComposeHelpers.setCompositeHash(hashCode1, b, setKey, b)
            NodeUpdater.set(b, setModifier, materialized1)
            val number = position.toString()
            val local = TypographyKeys.LOCAL
            val caption = (b.consume(local) as Typography).caption
            Texts.text(
                number, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, caption, b, 0, 0,
                131066,
            )
            b.end(true)
            appIcon(icon.value as ImageResult?, app.label, b, 384)
            val textColumn = WeightModifier(1.0f, true)
            val columnPolicy = Columns.measurePolicy(SpacedArrangement(1.0f, true, Switchboard(4)), Layout.START, b, 6)
            val hashCode2 = b.compoundKeyHash.hashCode()
            val localMap2 = b.currentLocalMap()
            val materialized2 = SharedHelpers.materializeModifier(b, textColumn)
            b.startReusableNode()
            if (b.inserting) {
                b.createNode(factory)
            } else {
                b.useNode()
            }
            NodeUpdater.set(b, setPolicy, columnPolicy)
            NodeUpdater.set(b, setLocalMap, localMap2)
            ComposeHelpers.setCompositeHash(hashCode2, b, setKey, b)
            NodeUpdater.set(b, setModifier, materialized2)
            val label = app.label
            val itemTitle = (b.consume(local) as Typography).itemTitle
            val medium = Weight.MEDIUM
            Texts.text(
                label, null, colors.textPrimary, 0L, medium, null, 0L, null, 0L, 2, false, 1, 0, itemTitle, b,
                1572864, 24960, 110522,
            )
            val caption1 = (b.consume(local) as Typography).caption
            Texts.text(
                packageName, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, caption1, b,
                0, 24960, 110586,
            )
            b.end(true)
            if (working) {
                b.startReplaceGroup(-1682113764)
                Progress.spinner(Sizing.size(base, 20.0f), 0L, 2.0f, 0L, 0, 0.0f, b, 390, 58)
                b.end(false)
            } else {
                b.startReplaceGroup(-1681991252)
                val moveFlags = i2 and 0x70000
                val moveChanged = moveFlags == 131072
                var o3 = b.rememberedValue()
                if (moveChanged || o3 === empty) {
                    // Both move actions wrap onMove with different tags and are rebuilt when its
                    // slot reads different (0x70000 masked equals 131072).
                    o3 = CallbackLambdas(onMove, 21)
                    b.updateRememberedValue(o3)
                }
                // `i2 and 0x380` passes canMoveUp's bits to the slot where toggleChip takes its
                // enabled flag.
                UiBasics.toggleChip(
                    o3 as Action, null, canMoveUp, null, null,
                    Containers.rememberLambda(-1192258, ToggleContent(canMoveUp, colors, 1), b), b,
                    (i2 and 0x380) or 0x180000, 58,
                )
                val moveChanged1 = moveFlags == 131072
                var o4 = b.rememberedValue()
                if (moveChanged1 || o4 === empty) {
                    o4 = CallbackLambdas(onMove, 22)
                    b.updateRememberedValue(o4)
                }
                // `shr 3` moves canMoveDown from 2048/1024 to 256/128, the same slot position the
                // up chip used.
                UiBasics.toggleChip(
                    o4 as Action, null, canMoveDown, null, null,
                    Containers.rememberLambda(-1884126681, ToggleContent(canMoveDown, colors, 2), b), b,
                    ((i2 shr 3) and 0x380) or 0x180000, 58,
                )
                b.end(false)
            }
            b.end(true)
        } else {
            b.skipToGroupEnd()
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.updateBlock = OrderRowRestart(app, position, canMoveUp, canMoveDown, working, onMove, changed)
        }
    }

    /**
     * Outlined text field using the body style recoloured to primary text and an accent cursor;
     * its decoration content receives query and onQueryChange to work with.
     */
    fun searchField(query: String, onQueryChange: ValueCallback, modifier: UiModifier, composer: UiComposer, changed: Int) {
        val b = composer as UiComposerImpl
        b.startRestartGroup(-872291250)
        val i1 = changed or (if (b.changed(query)) 4 else 2) or (if (b.changedInstance(onQueryChange)) 32 else 16) or
            (if (b.changed(modifier)) 256 else 128)
        if (b.shouldExecute(i1 and 1, (i1 and 0x93) != 146)) {
            val colors = Theme.colors(b)
            TextFields.outlined(
                query, onQueryChange, modifier, false,
                TextAppearance.copyWith(
                    (b.consume(TypographyKeys.LOCAL) as Typography).body, colors.textPrimary, 0L, null, null, null,
                    0L, 0L, 0L, null, null, 16777214,
                ),
                null, null, true, 0, 0, null, null, null, CursorBrush(colors.accent),
                Containers.rememberLambda(166537585, SearchFieldContent(colors, query, onQueryChange, 0), b), b,
                (i1 and 0xe) or 0x6000000 or (i1 and 0x70) or (i1 and 0x380), 196608, 16088,
            )
        } else {
            b.skipToGroupEnd()
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.updateBlock = SearchFieldRestart(query, onQueryChange, modifier, changed, 0)
        }
    }

    /**
     * Loading skeleton shaped like appToggleRow. It has a 32-unit block, two pill bars at 45% and
     * 70% width with heights 12 and 10, and a toggle passed false with no callback. The skip test
     * is only whether changed is zero.
     */
    fun appRowPlaceholder(composer: UiComposer, changed: Int) {
        val b = composer as UiComposerImpl
        b.startRestartGroup(220173238)
        if (b.shouldExecute(changed and 1, changed != 0)) {
            val colors = Theme.colors(b)
            val base = EmptyModifier.INSTANCE
            val clipped = Clipping.clip(Sizing.fillMaxWidth(base, 1.0f), Shapes.rounded(14.0f))
            val background = colors.cardBackground
            val placeholder = colors.placeholder
            val shape = RECT_SHAPE
            val rowModifier = paddingSymmetric(CropUi.background(clipped, background, shape), 12.0f, 8.0f)
            val vertical = Layout.CENTER_VERTICALLY
            val policy = Rows.measurePolicy(SpacedArrangement(12.0f, true, Switchboard(4)), vertical, b, 48)
            val hashCode = b.compoundKeyHash.hashCode()
            val localMap = b.currentLocalMap()
            val materialized = SharedHelpers.materializeModifier(b, rowModifier)
            b.startReusableNode()
            val factory = NodeFactories.LAYOUT_NODE
            if (b.inserting) {
                b.createNode(factory)
            } else {
                b.useNode()
            }
            val setPolicy = Layout.SET_MEASURE_POLICY
            NodeUpdater.set(b, setPolicy, policy)
            val setLocalMap = Layout.SET_LOCAL_MAP
            NodeUpdater.set(b, setLocalMap, localMap)
            val setKey = Layout.SET_COMPOSITE_KEY
            NodeUpdater.set(b, setKey, hashCode)
            NodeUpdater.syncCompositeHash(b)
            val setModifier = Layout.SET_MODIFIER
            NodeUpdater.set(b, setModifier, materialized)
            BoxSupport.spacerBox(
                CropUi.background(Clipping.clip(Sizing.size(base, 32.0f), Shapes.rounded(10.0f)), placeholder, shape),
                b, 0,
            )
            val textColumn = WeightModifier(1.0f, true)
            val columnPolicy = Columns.measurePolicy(SpacedArrangement(6.0f, true, Switchboard(4)), Layout.START, b, 6)
            val hashCode1 = b.compoundKeyHash.hashCode()
            val localMap1 = b.currentLocalMap()
            val materialized1 = SharedHelpers.materializeModifier(b, textColumn)
            b.startReusableNode()
            if (b.inserting) {
                b.createNode(factory)
            } else {
                b.useNode()
            }
            NodeUpdater.set(b, setPolicy, columnPolicy)
            NodeUpdater.set(b, setLocalMap, localMap1)
            ComposeHelpers.setCompositeHash(hashCode1, b, setKey, b)
            NodeUpdater.set(b, setModifier, materialized1)
            BoxSupport.spacerBox(
                CropUi.background(
                    Clipping.clip(Sizing.height(Sizing.fillMaxWidth(base, 0.45f), 12.0f), Shapes.rounded(999.0f)),
                    placeholder, shape,
                ),
                b, 0,
            )
            BoxSupport.spacerBox(
                CropUi.background(
                    Clipping.clip(Sizing.height(Sizing.fillMaxWidth(base, 0.7f), 10.0f), Shapes.rounded(999.0f)),
                    placeholder, shape,
                ),
                b, 0,
            )
            b.end(true)
            Switches.toggle(false, null, null, false, null, b, 24630, 108)
            b.end(true)
        } else {
            b.skipToGroupEnd()
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.updateBlock = ContextLambdas(changed, 12)
        }
    }

    /**
     * Card showing source label, counts, notice, error, busy and pending state, with the refresh
     * action. All nine parameters are compared, giving 38347922 as the all-same value.
     */
    fun desktopStatusCard(
        sourceLabel: String,
        loading: Boolean,
        onDesktopCount: Int,
        total: Int,
        notice: String?,
        error: String?,
        busy: Boolean,
        pendingChanges: Int,
        onRefresh: Action,
        composer: UiComposer,
        changed: Int,
    ) {
        val b = composer as UiComposerImpl
        b.startRestartGroup(1294689123)
        val i4 = changed or (if (b.changed(sourceLabel)) 4 else 2) or (if (b.changedBoolean(loading)) 32 else 16) or
            (if (b.changedInt(onDesktopCount)) 256 else 128) or (if (b.changedInt(total)) 2048 else 1024) or
            (if (b.changed(notice)) 16384 else 8192) or (if (b.changed(error)) 131072 else 65536) or
            (if (b.changedBoolean(busy)) 1048576 else 524288) or (if (b.changedInt(pendingChanges)) 8388608 else 4194304) or
            (if (b.changedInstance(onRefresh)) 67108864 else 33554432)
        if (b.shouldExecute(i4 and 1, (0x2492493 and i4) != 38347922)) {
            val colors = Theme.colors(b)
            UiKit.card(
                null, false, null, null,
                Containers.rememberLambda(
                    1119338147,
                    StatusCardContent(
                        error, colors, loading, total, notice, pendingChanges, busy, onRefresh, onDesktopCount,
                        sourceLabel,
                    ),
                    b,
                ),
                b, 24576, 15,
            )
        } else {
            b.skipToGroupEnd()
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.updateBlock = StatusCardRestart(
                sourceLabel, loading, onDesktopCount, total, notice, error, busy, pendingChanges, onRefresh, changed,
            )
        }
    }

    /**
     * Stores a DisposableTask for effect in the next slot, replacing it only on first composition
     * or when key changed. changed(key) runs before rememberedValue() for the same slot-order
     * reason as in launchedEffect.
     */
    fun disposableEffect(key: Any?, effect: ValueCallback, composer: UiComposer) {
        val b = composer as UiComposerImpl
        val f = b.changed(key)
        var o1 = b.rememberedValue()
        if (f || o1 === ComposerConstants.EMPTY) {
            o1 = DisposableTask(effect)
            b.updateRememberedValue(o1)
        }
    }

    /**
     * Two-key form; both keys are always compared because Boolean `or` evaluates both sides.
     */
    fun disposableEffectTwoKeys(key1: Any?, key2: Any?, effect: ValueCallback, composer: UiComposer) {
        val b = composer as UiComposerImpl
        val z1 = b.changed(key1) or b.changed(key2)
        var o2 = b.rememberedValue()
        if (z1 || o2 === ComposerConstants.EMPTY) {
            o2 = DisposableTask(effect)
            b.updateRememberedValue(o2)
        }
    }

    /**
     * Array form; the size is compared first, so adding or removing keys counts as a change.
     */
    fun disposableEffectKeys(keys: Array<Any?>, effect: ValueCallback, composer: UiComposer) {
        val b = composer as UiComposerImpl
        var d = b.changedInt(keys.size)
        for (o in keys) {
            d = d or b.changed(o)
        }
        val o = b.rememberedValue()
        if (!d && o !== ComposerConstants.EMPTY) {
            return
        }
        b.updateRememberedValue(DisposableTask(effect))
    }

    /**
     * Centred message that fills the detail area when no article is selected.
     */
    fun helpEmptyDetail(composer: UiComposer, changed: Int) {
        val b = composer as UiComposerImpl
        b.startRestartGroup(1964118769)
        if (b.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val colors = Theme.colors(b)
            val fill = Sizing.FILL_MAX_SIZE
            val policy = BoxSupport.boxMeasurePolicy(Layout.CENTER, false)
            val hashCode = b.compoundKeyHash.hashCode()
            val localMap = b.currentLocalMap()
            val materialized = SharedHelpers.materializeModifier(b, fill)
            b.startReusableNode()
            if (b.inserting) {
                b.createNode(NodeFactories.LAYOUT_NODE)
            } else {
                b.useNode()
            }
            NodeUpdater.set(b, Layout.SET_MEASURE_POLICY, policy)
            NodeUpdater.set(b, Layout.SET_LOCAL_MAP, localMap)
            NodeUpdater.set(b, Layout.SET_COMPOSITE_KEY, hashCode)
            NodeUpdater.syncCompositeHash(b)
            NodeUpdater.set(b, Layout.SET_MODIFIER, materialized)
            val itemTitle = (b.consume(TypographyKeys.LOCAL) as Typography).itemTitle
            Texts.text(
                "\u4ece\u5de6\u4fa7\u9009\u62e9\u4e00\u7bc7\u8bf4\u660e", null, colors.textSecondary, 0L, null, null,
                0L, null, 0L, 0, false, 0, 0, itemTitle, b, 6, 0, 131066,
            )
            b.end(true)
        } else {
            b.skipToGroupEnd()
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.updateBlock = EmptyDetailRestart(changed, 7)
        }
    }

    /**
     * Help root. It remembers the current tab from initialTab, loads the help content, keeps the
     * tab in step with initialTab, and shows the header and the selected tab's page in a column at
     * most 1080 wide.
     */
    fun helpScreen(onBack: Action, modifier: UiModifier, initialTab: HelpTab?, showSentinel: Boolean, composer: UiComposer, changed: Int) {
        val b = composer as UiComposerImpl
        b.startRestartGroup(-815044286)
        var i1: Int
        if ((changed and 6) == 0) {
            i1 = (if (b.changedInstance(onBack)) 4 else 2) or changed
        } else {
            i1 = changed
        }
        if ((changed and 0x30) == 0) {
            i1 = i1 or (if (b.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            // A null initialTab is compared as ordinal -1, so changing from null to the first tab
            // (ordinal 0) counts as a change.
            i1 = i1 or (if (b.changedInt(initialTab?.ordinal ?: -1)) 256 else 128)
        }
        val i2 = if ((changed and 0xc00) == 0) i1 or (if (b.changedBoolean(showSentinel)) 2048 else 1024) else i1
        if (b.shouldExecute(i2 and 1, (i2 and 0x493) != 1170)) {
            val context = b.consume(AndroidLocals.CONTEXT) as Context
            val empty = ComposerConstants.EMPTY
            var o = b.rememberedValue()
            if (o === empty) {
                o = StateFactory.mutableStateOf(initialTab ?: HelpTab.HELP)
                b.updateRememberedValue(o)
            }
            val tab = o as MutableValueState
            // 0x1c00 isolates the showSentinel slot. 2048 means it changed, and the content is
            // loaded and filtered again.
            val sentinelChanged = (i2 and 0x1c00) == 2048
            var o1 = b.rememberedValue()
            if (sentinelChanged || o1 === empty) {
                // The bundled help/help.json is read as UTF-8 and parsed; the stream is closed by
                // use. A read or parse error is logged and treated as no content.
                val parsed = runCatching {
                    context.assets.open("help/help.json").use { stream ->
                        Media.parseHelpJson(String(stream.readBytes(), Charsets.UTF_8))
                    }
                }
                val error = parsed.exceptionOrNull()
                var loaded: Any? = parsed.getOrNull()
                if (error != null) {
                    AppLog.log(
                        "W", "\u5e2e\u52a9\u5185\u5bb9",
                        "\u5185\u7f6e\u5e2e\u52a9\u5185\u5bb9\u8bfb\u53d6\u5931\u8d25\uff0c\u56de\u9000\u5230\u7f16\u8bd1\u671f\u515c\u5e95",
                        error,
                    )
                    loaded = null
                }
                var content = loaded as HelpContent?
                if (content != null) {
                    // Missing or article-less parsed content falls back to BuiltinHelp.CONTENT.
                    if (content.articles.isEmpty()) {
                        content = null
                    }
                    if (content == null) {
                        content = BuiltinHelp.CONTENT
                    }
                } else {
                    content = BuiltinHelp.CONTENT
                }
                // Without showSentinel, the category with id sentinel and every article in it are
                // removed; the rest keep their order.
                if (!showSentinel) {
                    content = HelpContent(
                        content.categories.filter { it.id != "sentinel" },
                        content.articles.filter { it.categoryId != "sentinel" },
                    )
                }
                o1 = content
                b.updateRememberedValue(o1)
            }
            val content = o1 as HelpContent
            val tabChanged = (i2 and 0x380) == 256
            var o2 = b.rememberedValue()
            if (tabChanged || o2 === empty) {
                // The sync task captures initialTab and is launched with initialTab as its key, so
                // a new initial tab from the caller reaches the tab state.
                o2 = HelpTabSync(initialTab, tab, null, 8)
                b.updateRememberedValue(o2)
            }
            launchedEffect(b, o2 as SuspendTask, initialTab)
            val columnModifier = Sizing.fillMaxWidth(Sizing.widthIn(modifier.then(Sizing.FILL_MAX_SIZE), 0.0f, 1080.0f, 1), 1.0f)
            val policy = Columns.measurePolicy(UiBasics.TOP_ARRANGEMENT, Layout.START, b, 0)
            val hashCode = b.compoundKeyHash.hashCode()
            val localMap = b.currentLocalMap()
            val materialized = SharedHelpers.materializeModifier(b, columnModifier)
            b.startReusableNode()
            if (b.inserting) {
                b.createNode(NodeFactories.LAYOUT_NODE)
            } else {
                b.useNode()
            }
            NodeUpdater.set(b, Layout.SET_MEASURE_POLICY, policy)
            NodeUpdater.set(b, Layout.SET_LOCAL_MAP, localMap)
            NodeUpdater.set(b, Layout.SET_COMPOSITE_KEY, hashCode)
            NodeUpdater.syncCompositeHash(b)
            NodeUpdater.set(b, Layout.SET_MODIFIER, materialized)
            val current = tab.value as HelpTab
            var o3 = b.rememberedValue()
            if (o3 === empty) {
                o3 = TabSelect(tab, 12)
                b.updateRememberedValue(o3)
            }
            helpHeader(onBack, current, o3 as ValueCallback, b, (i2 and 0xe) or 0x180)
            // Each tab has its own replace group key, so switching tabs drops the previous page's
            // remembered state.
            when (tab.value as HelpTab) {
                HelpTab.HELP -> {
                    b.startReplaceGroup(1781556499)
                    helpPage(content, b, 0)
                    b.end(false)
                }
                HelpTab.FEEDBACK -> {
                    b.startReplaceGroup(1781558541)
                    PageKit.feedbackPage(null, b, 0)
                    b.end(false)
                }
                HelpTab.MINE -> {
                    b.startReplaceGroup(1781560267)
                    PageKit.minePage(null, b, 0)
                    b.end(false)
                }
            }
            b.end(true)
        } else {
            b.skipToGroupEnd()
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.updateBlock = DialogRestart(2, changed, onBack, modifier, initialTab, showSentinel)
        }
    }

    /**
     * Column padded 20 on start, top and end. It holds a row with the back button and the title
     * block, then a tab bar built from HelpTab's labels and icons with the current tab's ordinal
     * selected.
     */
    fun helpHeader(onBack: Action, tab: HelpTab, onTabChange: ValueCallback, composer: UiComposer, changed: Int) {
        val b = composer as UiComposerImpl
        b.startRestartGroup(-1742680465)
        var i1: Int
        if ((changed and 6) == 0) {
            i1 = (if (b.changedInstance(onBack)) 4 else 2) or changed
        } else {
            i1 = changed
        }
        if ((changed and 0x30) == 0) {
            i1 = i1 or (if (b.changedInt(tab.ordinal)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            i1 = i1 or (if (b.changedInstance(onTabChange)) 256 else 128)
        }
        if (b.shouldExecute(i1 and 1, (i1 and 0x93) != 146)) {
            val colors = Theme.colors(b)
            val base = EmptyModifier.INSTANCE
            val columnModifier = paddingEachDefault(Sizing.fillMaxWidth(base, 1.0f), 20.0f, 20.0f, 20.0f, 0.0f, 8)
            val policy = Columns.measurePolicy(UiBasics.TOP_ARRANGEMENT, Layout.START, b, 0)
            val hashCode = b.compoundKeyHash.hashCode()
            val localMap = b.currentLocalMap()
            val materialized = SharedHelpers.materializeModifier(b, columnModifier)
            b.startReusableNode()
            val factory = NodeFactories.LAYOUT_NODE
            if (b.inserting) {
                b.createNode(factory)
            } else {
                b.useNode()
            }
            val setPolicy = Layout.SET_MEASURE_POLICY
            NodeUpdater.set(b, setPolicy, policy)
            val setLocalMap = Layout.SET_LOCAL_MAP
            NodeUpdater.set(b, setLocalMap, localMap)
            val setKey = Layout.SET_COMPOSITE_KEY
            NodeUpdater.set(b, setKey, hashCode)
            NodeUpdater.syncCompositeHash(b)
            val setModifier = Layout.SET_MODIFIER
            NodeUpdater.set(b, setModifier, materialized)
            val rowModifier = Sizing.fillMaxWidth(base, 1.0f)
            val vertical = Layout.CENTER_VERTICALLY
            val rowPolicy = Rows.measurePolicy(UiBasics.SPACE_BETWEEN, vertical, b, 54)
            val hashCode1 = b.compoundKeyHash.hashCode()
            val localMap1 = b.currentLocalMap()
            val materialized1 = SharedHelpers.materializeModifier(b, rowModifier)
            b.startReusableNode()
            if (b.inserting) {
                b.createNode(factory)
            } else {
                b.useNode()
            }
            NodeUpdater.set(b, setPolicy, rowPolicy)
            NodeUpdater.set(b, setLocalMap, localMap1)
            ComposeHelpers.setCompositeHash(hashCode1, b, setKey, b)
            NodeUpdater.set(b, setModifier, materialized1)
            val backContent = HELP_BACK_CONTENT
            Controls.button(
                onBack, null, false, null, null, null, null, backContent, b, (i1 and 0xe) or 0x30000000, 510,
            )
            val horizontal = Layout.HEADER_ALIGNMENT
            val titlePolicy = Columns.measurePolicy(SpacedArrangement(2.0f, true, Switchboard(4)), horizontal, b, 54)
            val hashCode2 = b.compoundKeyHash.hashCode()
            val localMap2 = b.currentLocalMap()
            val materialized2 = SharedHelpers.materializeModifier(b, base)
            b.startReusableNode()
            if (b.inserting) {
                b.createNode(factory)
            } else {
                b.useNode()
            }
            NodeUpdater.set(b, setPolicy, titlePolicy)
            NodeUpdater.set(b, setLocalMap, localMap2)
            ComposeHelpers.setCompositeHash(hashCode2, b, setKey, b)
            NodeUpdater.set(b, setModifier, materialized2)
            val local = TypographyKeys.LOCAL
            val headline = (b.consume(local) as Typography).headline
            val bold = Weight.BOLD
            Texts.text(
                "\u5e2e\u52a9\u4e0e\u53cd\u9988", null, colors.textPrimary, 0L, bold, null, 0L, TextAlignValue(6), 0L,
                0, false, 0, 0, headline, b, 1572870, 0, 129978,
            )
            val subtitle = (b.consume(local) as Typography).subtitle
            Texts.text(
                "\u4f7f\u7528\u8bf4\u660e\u3001\u5e38\u89c1\u95ee\u9898\u4e0e\u53cd\u9988", null, colors.textSecondary,
                0L, null, null, 0L, TextAlignValue(6), 0L, 0, false, 0, 0, subtitle, b, 6, 0, 130042,
            )
            b.end(true)
            b.end(true)
            val tabs = HelpTab.values()
            val labels = ArrayList<Any?>(tabs.size)
            for (entry in tabs) {
                labels.add(entry.label)
            }
            val tabs1 = HelpTab.values()
            val icons = ArrayList<Any?>(tabs1.size)
            for (entry in tabs1) {
                icons.add(entry.icon)
            }
            val ordinal = tab.ordinal
            val tabsModifier = paddingEachDefault(base, 0.0f, 0.0f, 0.0f, 12.0f, 7)
            // The tab callback wrapper is rebuilt when onTabChange's slot reads different (0x380
            // masked equals 256).
            val callbackChanged = (i1 and 0x380) == 256
            var o = b.rememberedValue()
            if (callbackChanged || o === ComposerConstants.EMPTY) {
                o = TabCallback(onTabChange, 8)
                b.updateRememberedValue(o)
            }
            Controls.tabs(labels, ordinal, o as ValueCallback, tabsModifier, icons, b, 0, 0)
            b.end(true)
        } else {
            b.skipToGroupEnd()
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.updateBlock = HeaderRestart(onBack, tab, onTabChange, changed, 10)
        }
    }

    /**
     * Search and browse list for help articles. A non-blank query searches title, summary and body
     * across all categories. A blank query lists the chosen category, or every article when
     * categoryId is null, and shows the category chips. The two modes use different sort keys.
     */
    fun helpArticleList(
        content: HelpContent,
        query: String,
        onQueryChange: ValueCallback,
        categoryId: String?,
        onCategoryChange: ValueCallback,
        onOpenArticle: ValueCallback,
        modifier: UiModifier,
        composer: UiComposer,
        changed: Int,
    ) {
        val b = composer as UiComposerImpl
        b.startRestartGroup(-1483883633)
        val i1 = changed or (if (b.changed(content)) 4 else 2) or (if (b.changed(query)) 32 else 16) or
            (if (b.changed(categoryId)) 2048 else 1024) or (if (b.changed(modifier)) 1048576 else 524288)
        if (b.shouldExecute(i1 and 1, (0x92493 and i1) != 599186)) {
            val colors = Theme.colors(b)
            val blank = query.isBlank()
            val articles: List<HelpArticle>
            if (!blank) {
                val trimmed = query.trim()
                if (trimmed.isEmpty()) {
                    articles = emptyList()
                } else {
                    val matches = ArrayList<HelpArticle>()
                    for (article in content.articles) {
                        // Locale.ROOT keeps lowercasing independent of the device language, so a
                        // query matches the same articles on every device.
                        val needle = trimmed.trim().lowercase(Locale.ROOT)
                        if (needle.isEmpty()) {
                            continue
                        }
                        if (!article.title.lowercase(Locale.ROOT).contains(needle) &&
                            !article.summary.lowercase(Locale.ROOT).contains(needle) &&
                            !article.body.lowercase(Locale.ROOT).contains(needle)
                        ) {
                            continue
                        }
                        matches.add(article)
                    }
                    // Search hits are ordered by the two HelpSortKeys selectors, tag 0 first.
                    articles = matches.sortedWith(Controls.compareBy(HelpSortKeys(0), HelpSortKeys(1)))
                }
            } else {
                val matches = ArrayList<HelpArticle>()
                for (article in content.articles) {
                    // A null categoryId keeps every article; otherwise only exact id matches
                    // remain.
                    if (categoryId != null && article.categoryId != categoryId) {
                        continue
                    }
                    matches.add(article)
                }
                articles = matches.sortedWith(Controls.compareBy(CategorySortKeys(28), CategorySortKeys(29)))
            }
            val policy = Columns.measurePolicy(SpacedArrangement(12.0f, true, Switchboard(4)), Layout.START, b, 0)
            val hashCode = b.compoundKeyHash.hashCode()
            val localMap = b.currentLocalMap()
            val materialized = SharedHelpers.materializeModifier(b, modifier)
            b.startReusableNode()
            val factory = NodeFactories.LAYOUT_NODE
            if (b.inserting) {
                b.createNode(factory)
            } else {
                b.useNode()
            }
            val setPolicy = Layout.SET_MEASURE_POLICY
            NodeUpdater.set(b, setPolicy, policy)
            val setLocalMap = Layout.SET_LOCAL_MAP
            NodeUpdater.set(b, setLocalMap, localMap)
            val setKey = Layout.SET_COMPOSITE_KEY
            NodeUpdater.set(b, setKey, hashCode)
            NodeUpdater.syncCompositeHash(b)
            val setModifier = Layout.SET_MODIFIER
            NodeUpdater.set(b, setModifier, materialized)
            val base = EmptyModifier.INSTANCE
            val fieldModifier = Sizing.fillMaxWidth(base, 1.0f)
            val clearContent = Containers.rememberLambda(-764993668, ArticleLambdas(query, onQueryChange, 27), b)
            SearchFields.field(
                query, onQueryChange, fieldModifier, false, null, null, SEARCH_LABEL, SEARCH_LEADING_ICON,
                clearContent, null, null, null, true, 0, 0, null, null, b,
                ((i1 shr 3) and 0xe) or 0x36c001b0, 12582912, 8256632,
            )
            val empty = ComposerConstants.EMPTY
            if (blank) {
                b.startReplaceGroup(-1166696390)
                val chipsModifier = PageKit.horizontalScroll(
                    Sizing.fillMaxWidth(base, 1.0f), PageKit.rememberScrollState(b), false,
                )
                val chipsPolicy = Rows.measurePolicy(SpacedArrangement(8.0f, true, Switchboard(4)), Layout.TOP, b, 0)
                val hashCode1 = b.compoundKeyHash.hashCode()
                val localMap1 = b.currentLocalMap()
                val materialized1 = SharedHelpers.materializeModifier(b, chipsModifier)
                b.startReusableNode()
                if (b.inserting) {
                    b.createNode(factory)
                } else {
                    b.useNode()
                }
                NodeUpdater.set(b, setPolicy, chipsPolicy)
                NodeUpdater.set(b, setLocalMap, localMap1)
                ComposeHelpers.setCompositeHash(hashCode1, b, setKey, b)
                NodeUpdater.set(b, setModifier, materialized1)
                val allSelected = categoryId == null
                // The wrapper for the all-categories chip is created on first composition and
                // stored; the chip shows selected when categoryId is null.
                var o = b.rememberedValue()
                if (o === empty) {
                    o = CallbackLambdas(onCategoryChange, 17)
                    b.updateRememberedValue(o)
                }
                FilterChips.chip(allSelected, o as Action, ALL_CATEGORIES_LABEL, null, false, null, null, null, null, b, 384, 4088)
                b.startReplaceGroup(-1017867554)
                for (category in content.categories) {
                    val selected = categoryId == category.id
                    val h = b.changedInstance(category)
                    var o1 = b.rememberedValue()
                    // Each category's action is rebuilt when that category instance changes at
                    // this loop position.
                    if (h || o1 === empty) {
                        o1 = SelectionLambdas(onCategoryChange, category, 6)
                        b.updateRememberedValue(o1)
                    }
                    FilterChips.chip(
                        selected, o1 as Action,
                        Containers.rememberLambda(858358863, HelpLambdas(category, 23), b),
                        null, false, null, null, null, null, b, 384, 4088,
                    )
                }
                // Closes the per-category group, then the chip row node, then the outer replace
                // group.
                ComposeHelpers.endGroups(b, false, true, false)
            } else {
                b.startReplaceGroup(-1165986211)
                b.end(false)
            }
            if (articles.isEmpty()) {
                b.startReplaceGroup(-1165935185)
                val itemTitle = (b.consume(TypographyKeys.LOCAL) as Typography).itemTitle
                Texts.text(
                    "\u6ca1\u6709\u627e\u5230\u5339\u914d\u7684\u5185\u5bb9\u3002\u53ef\u4ee5\u5728\u300c\u53cd\u9988\u300d\u91cc\u628a\u95ee\u9898\u544a\u8bc9\u6211\u4eec\u3002",
                    null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, itemTitle, b, 6, 0,
                    131066,
                )
                b.end(false)
            } else {
                b.startReplaceGroup(-1165741280)
                val fill = Sizing.FILL_MAX_SIZE
                val spacing = SpacedArrangement(8.0f, true, Switchboard(4))
                val h = b.changedInstance(articles)
                var o = b.rememberedValue()
                if (h || o === empty) {
                    // The list content is rebuilt when the articles list instance changes.
                    // sortedWith returns a new list on each pass, so this happens whenever the
                    // body runs.
                    o = ArticleListItems(articles, onOpenArticle, 1)
                    b.updateRememberedValue(o)
                }
                LazyLists.column(fill, null, null, spacing, null, null, false, null, o as ValueCallback, b, 6, 494)
                b.end(false)
            }
            b.end(true)
        } else {
            b.skipToGroupEnd()
        }
        val sj = b.endRestartGroup()
        if (sj != null) {
            sj.updateBlock = ArticleListRestart(
                content, query, onQueryChange, categoryId, onCategoryChange, onOpenArticle, modifier, changed,
            )
        }
    }
}
