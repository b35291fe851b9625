@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import org.intellij.markdown.ast.findChildOfType
import org.intellij.markdown.ast.getTextInNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.parser.sequentialparsers.LocalParsingResult
import org.intellij.markdown.parser.sequentialparsers.SequentialParser
import org.intellij.markdown.parser.sequentialparsers.TokensCache

import android.content.Context
import android.content.Intent
import android.content.pm.Signature
import android.os.Build
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.roundToInt
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Markdown parsing and rendering pieces that R8 merged into LicenseManager: delimiter runs, callout blocks, images and line scanning.
 */
object MarkdownBlocks {

    fun findNthNodeWithValue(ct: TextPosition, i: Int): TextPosition? {
        var current = ct
        for (offset in 0 until (i - 1)) {
            current = ct.nextLine() ?: return null
        }
        while (current.value() == null) {
            current = current.nextLine() ?: return null
        }

        return current
    }

    fun parseSimpleDelimited(jh: TokensCache.Iterator): SequentialParser.ParsingResult? {
        val open = MarkdownTokens.OPEN_DELIMITER
        if (jh.type == open) {
            val startIndex = jh.index
            val ranges = ArrayList<IntRange>()
            var cursor = jh.advance()
            var last = -239
            var rangeStart = -239
            var index: Int
            while (true) {
                index = cursor.index
                if (cursor.type == MarkdownTokens.CLOSE_DELIMITER || cursor.type == null) {
                    break
                }
                if (last + 1 != index) {
                    if (rangeStart != -239) {
                        ranges.add(IntRange(rangeStart, last))
                    }
                    rangeStart = index
                }
                if (cursor.type == open) {
                    last = index
                    break
                }
                cursor = cursor.advance()
                last = index
            }
            if (cursor.type == MarkdownTokens.CLOSE_DELIMITER && index != startIndex + 1) {
                val range = IntRange(startIndex, index + 1)
                val nodes = listOf(SequentialParser.Node(range, ElementKit.SIMPLE_GROUP))
                if (rangeStart != -239) {
                    ranges.add(IntRange(rangeStart, last))
                }
                val further = listOf(ranges)
                return LocalParsingResult(cursor, nodes, further)
            }
            return null
        }
        return null
    }

    fun parseNestedDelimited(jh: TokensCache.Iterator): SequentialParser.ParsingResult? {
        val close = MarkdownTokens.CLOSE_DELIMITER
        val open = MarkdownTokens.OPEN_DELIMITER
        if (jh.type == open) {
            val startIndex = jh.index
            val ranges = ArrayList<IntRange>()
            var cursor = jh.advance()
            var last = -239
            var rangeStart = -239
            var depth = 1
            var index: Int
            while (true) {
                val type = cursor.type
                index = cursor.index
                if (type == null || cursor.type == close && --depth == 0) {
                    break
                }
                if (last + 1 != index) {
                    if (rangeStart != -239) {
                        ranges.add(IntRange(rangeStart, last))
                    }
                    rangeStart = index
                }
                if (cursor.type == open) {
                    depth++
                }
                cursor = cursor.advance()
                last = index
            }
            if (cursor.type == close) {
                val range = IntRange(startIndex, index + 1)
                val nodes = listOf(SequentialParser.Node(range, ElementKit.NESTED_GROUP))
                if (rangeStart != -239) {
                    ranges.add(IntRange(rangeStart, last))
                }
                val further = listOf(ranges)
                return LocalParsingResult(cursor, nodes, further)
            }
            return null
        }
        return null
    }

    fun calloutBlock(
        s: String, b: ASTNode, hu: CalloutType, s1: String?, gb: ImageVector?, l1In: Long, qf: TextStyle,
        x: Composer, i: Int
    ) {
        var l1 = l1In
        val b1 = x as Composer
        b1.startRestartGroup(75531752)
        val i1 = i or (if (b1.changed(s)) 4 else 2) or (if (b1.changed(b)) 32 else 16) or
            (if (b1.changed(hu.ordinal)) 256 else 128) or 0x12400 or (if (b1.changed(qf)) 1048576 else 524288)
        val s2: String?
        val gb2: ImageVector?
        if (b1.shouldExecute((0x92493 and i1) != 599186, i1 and 1)) {
            b1.startDefaults()
            val i2: Int
            if ((i and 1) != 0 && !b1.defaultsInvalid) {
                b1.skipToGroupEnd()
                s2 = s1
                i2 = i1 and 0x7fc00.inv()
                gb2 = gb
            } else {
                s2 = hu.title
                val icons = b1.consume(MarkdownLocals.calloutIcons) as CalloutIcons
                gb2 = when (hu) {
                    CalloutType.NOTE -> icons.note
                    CalloutType.TIP -> icons.tip
                    CalloutType.IMPORTANT -> icons.important
                    CalloutType.WARNING -> icons.warning
                    CalloutType.CAUTION -> icons.caution
                }
                val colors = (b1.consume(MarkdownLocals.colors) as MarkdownColors).callout
                l1 = when (hu) {
                    CalloutType.NOTE -> colors.note
                    CalloutType.TIP -> colors.tip
                    CalloutType.IMPORTANT -> colors.important
                    CalloutType.WARNING -> colors.warning
                    CalloutType.CAUTION -> colors.caution
                }
                i2 = i1 and 0x7fc00.inv()
            }
            b1.endDefaults()
            val calloutShape = (b1.consume(MarkdownLocals.shapes) as MarkdownShapes).callout
            val f = (b1.consume(MarkdownLocals.padding) as MarkdownPadding).callout
            val el = b1.consume(MarkdownLocals.components) as MarkdownComponents
            val au = b1.consume(MarkdownLocals.annotator) as CalloutSemantics
            val c3 = f.border
            val z = b1.changed(au) or b1.changed(s2)
            var o = b1.rememberedValue()
            val empty = Composer.Empty
            if (z || o === empty) {
                o = SemanticsTitle(au, s2)
                b1.updateRememberedValue(o)
            }
            val c4 = o as SemanticsPropertyReceiver.() -> Unit
            val a3 = Modifier
            val ey = a3.semantics(false, c4)
            val z1 = b1.changed(c3) or b1.changed(4.0f) or b1.changed(l1)
            var o1 = b1.rememberedValue()
            if (z1 || o1 === empty) {
                o1 = CalloutBorder(c3, l1, 0)
                b1.updateRememberedValue(o1)
            }
            val ey2 = ey.drawBehind(o1 as DrawScope.() -> Unit).padding(f.outer)
            val top = Arrangement.Top
            val start = Alignment.Start
            val s3 = columnMeasurePolicy(top, start, b1, 0)
            val hashCode = b1.compoundKeyHash.hashCode()
            val uc = b1.currentCompositionLocalMap
            val ey3 = b1.materialize(ey2)
            b1.startReusableNode()
            val z2 = b1.inserting
            val factory = ComposeUiNode.Constructor
            if (z2) {
                b1.createNode(factory)
            } else {
                b1.useNode()
            }
            val b3 = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(b1).set(s3, b3)
            val b4 = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(b1).set(uc, b4)
            val keyHash: Int = hashCode
            val b5 = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(b1).set(keyHash, b5)
            NodeUpdater.applyPending(b1)
            val b6 = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(b1).set(ey3, b6)
            val ey4 = a3.padding(f.inner)
            val s4 = columnMeasurePolicy(top, start, b1, 0)
            val hashCode1 = b1.compoundKeyHash.hashCode()
            val uc1 = b1.currentCompositionLocalMap
            val ey5 = b1.materialize(ey4)
            b1.startReusableNode()
            if (b1.inserting) {
                b1.createNode(factory)
            } else {
                b1.useNode()
            }
            Updater<ComposeUiNode>(b1).set(s4, b3)
            Updater<ComposeUiNode>(b1).set(uc1, b4)
            Updater<ComposeUiNode>(b1).set(hashCode1, b5)
            Updater<ComposeUiNode>(b1).set(ey5, b6)
            val centerVertically = Alignment.CenterVertically
            val sn = rowMeasurePolicy(Arrangement.Start, centerVertically, b1, 48)
            val hashCode2 = b1.compoundKeyHash.hashCode()
            val uc3 = b1.currentCompositionLocalMap
            val ey6 = b1.materialize(a3)
            b1.startReusableNode()
            if (b1.inserting) {
                b1.createNode(factory)
            } else {
                b1.useNode()
            }
            Updater<ComposeUiNode>(b1).set(sn, b3)
            Updater<ComposeUiNode>(b1).set(uc3, b4)
            Updater<ComposeUiNode>(b1).set(hashCode2, b5)
            Updater<ComposeUiNode>(b1).set(ey6, b6)
            if (gb2 != null) {
                b1.startReplaceGroup(-1388796943)
                val painter = PainterKit.vectorPainter(gb2, b1)
                val tint = ColorFilter.tint(Color(l1), BlendMode.SrcIn)
                LicenseParser.icon(painter, null, a3.size(16.0f.dp), null, null, 0.0f, tint, b1, 56, 56)
                SpacerKit.spacer(b1, a3.width(8.0f.dp))
                b1.endReplaceGroup()
            } else {
                b1.startReplaceGroup(-1388434646)
                b1.endReplaceGroup()
            }
            TextKit.text(
                s2, qf, null, if (qf.color() != 16L) qf.color() else l1, 0L, 0L, 0L, 0, false, 0, 0, b1,
                (i2 shr 15) and 0x70, 131060
            )
            b1.endNode()
            SpacerKit.spacer(b1, a3.height(4.0f.dp))
            b1.startReplaceGroup(-125007468)
            val iterator = b.children.iterator()
            var rendered = 0
            var headerPassed = 0
            // 标题行之后的子节点逐个渲染，跳过空白、换行与引用标记
            while (iterator.hasNext()) {
                val b7 = iterator.next()
                if (headerPassed == 0) {
                    b1.startReplaceGroup(-148623330)
                    b1.endReplaceGroup()
                    if (b7.type == CalloutTokens.HEADER_END) {
                        headerPassed = 1
                    }
                } else {
                    val a4 = b7.type
                    val a5 = b7.type
                    if (a4 != MarkdownTokens.WHITE_SPACE && a5 != MarkdownTokens.EOL && a5 != MarkdownTokens.QUOTE_MARKER) {
                        b1.startReplaceGroup(-312143985)
                        if (rendered != 0) {
                            b1.startReplaceGroup(-148615762)
                            SpacerKit.spacer(b1, a3.height(4.0f.dp))
                        } else {
                            b1.startReplaceGroup(-312078079)
                        }
                        b1.endReplaceGroup()
                        b1.startMovableGroup(-148606409, b7.startOffset)
                        ContentKit.renderNode(b7, el, s, false, b1, ((i2 shl 6) and 0x380) or 0xc00, 0)
                        b1.endReplaceGroup()
                        b1.endReplaceGroup()
                        rendered = 1
                    } else {
                        b1.startReplaceGroup(-148618235)
                        b1.endReplaceGroup()
                    }
                }
            }
            Helpers.endGroups(b1, false, true, true)
        } else {
            b1.skipToGroupEnd()
            s2 = s1
            gb2 = gb
        }
        val sj = b1.endRestartGroup()
        if (sj != null) {
            sj.updateScope(CalloutRestart(s, b, hu, s2, gb2, l1, qf, i))
        }
    }

    fun markdownImage(s: String, b: ASTNode, x: Composer, i: Int) {
        val b1 = x as Composer
        b1.startRestartGroup(174338955)
        val i1 = (if (b1.changed(s)) 4 else 2) or i or (if (b1.changed(b)) 32 else 16)
        var sj: RestartScope?
        var restart: ImageRestart
        if (b1.shouldExecute((i1 and 0x13) != 18, i1 and 1)) {
            val s1 = Toolkit.imageDestination(b, s, b1.consume(MarkdownLocals.references) as ReferenceLinks)
            if (s1 == null) {
                sj = b1.endRestartGroup()
                if (sj != null) {
                    restart = ImageRestart(s, b, i, 0)
                    sj.updateScope(restart)
                    return
                }
                return
            }
            val b3 = b.findChildOfType(ElementKit.NESTED_GROUP)
            if (b3 == null || b3.getTextInNode(s).trim('[', ']').trim().toString().length <= 0) {
                val b4 = b.findChildOfType(ElementKit.SIMPLE_GROUP)
                if (b4 != null) {
                    b4.getTextInNode(s).trim('[', ']').trim().toString().length
                }
            }
            (b1.consume(MarkdownLocals.imageRenderer) as ImageRenderer).render(s1, b1)
            b1.startReplaceGroup(1116599913)
            b1.endReplaceGroup()
        } else {
            b1.skipToGroupEnd()
        }
        sj = b1.endRestartGroup()
        if (sj == null) {
            return
        }
        restart = ImageRestart(s, b, i, 1)
        sj.updateScope(restart)
    }

    fun matchingOpenIndices(ja: TokenCache, list: List<IntRange>, c: Callback1): HashSet<Int> {
        val set = HashSet<Int>()
        val opens = ArrayDeque<Int>()
        var kh = RangedTokenIterator(ja, list)
        while (kh.type != null) {
            val type = kh.type
            if (type == MarkdownTokens.OPEN_DELIMITER) {
                opens.addLast(kh.index)
            } else if (type == MarkdownTokens.CLOSE_DELIMITER && !opens.isEmpty()) {
                val index = opens.removeLast()
                if (c.invoke(kh) as Boolean) {
                    set.add(index)
                }
            }
            kh = kh.advance()
        }
        return set
    }

    fun countContinuationLines(f: BlockConstraints, position: TextPosition): Int {
        var ct = position
        if (ct.localPos != -1) {
            throw MarkdownParseException("")
        }
        var i = 1
        do {
            val applied = f.applyTo(ct)
            val line = ct.currentLine
            var consumed = LicenseStore.consumedLength(applied, line)
            val stop: Int
            if (LicenseStore.sameConstraints(applied, f)) {
                if (consumed < line.length) {
                    consumed++
                    val next = ct.nextPosition(consumed)
                    stop = if (next?.value() != null) 0 else 1
                } else {
                    stop = 1
                }
            } else {
                stop = 0
            }
            if (stop == 0) {
                return i
            }
            ct = ct.nextLine() ?: return i + 1
        } while (++i <= 4)
        return i
    }
}
