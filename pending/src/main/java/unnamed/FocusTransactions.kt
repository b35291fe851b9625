package unnamed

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
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Focus transaction helpers (decompiled copies of Compose focus internals) that R8 merged into LicenseManager.
 */
object FocusTransactions {

    fun performCustomClearFocus(a1: FocusTarget, i: Int): FocusOutcome? {
        return when (a1.currentState()) {
            FocusStateKind.Active, FocusStateKind.Inactive -> FocusOutcome.None
            FocusStateKind.Captured -> FocusOutcome.Cancelled
            FocusStateKind.ActiveParent -> {
                var sd: FocusOutcome? = null
                val a2 = LicenseParser.activeChild(a1)
                if (a2 != null) {
                    val sd2 = performCustomClearFocus(a2, i)
                    val sd3 = FocusOutcome.None
                    if (sd2 != sd3) {
                        sd = sd2
                    }
                    if (sd == null) {
                        if (!a1.processingExit) {
                            a1.processingExit = true
                            try {
                                val n = a1.focusProperties()
                                val scope = FocusBoundaryScope(i)
                                val focusOwner = (NodeKit.requireOwner(a1) as ComposeHostView).focusOwner as FocusController
                                val a3 = focusOwner.activeTarget()
                                n.onExit.invoke(scope)
                                val a4 = focusOwner.activeTarget()
                                if (scope.isCanceled) {
                                    return FocusOutcome.Cancelled
                                }
                                if (a3 === a4 || a4 == null) {
                                    return sd3
                                }
                                if (FocusRequestMarker.REDIRECT === FocusRequestMarker.DEFAULT) {
                                    return FocusOutcome.Cancelled
                                }
                                return FocusOutcome.Redirected
                            } finally {
                                a1.processingExit = false
                            }
                        }
                        return sd3
                    }
                    return sd
                }
                throw IllegalStateException("ActiveParent with no focused child")
                null
            }
        }
    }

    fun performCustomEnter(a1: FocusTarget, i: Int): FocusOutcome {
        if (!a1.processingEnter) {
            a1.processingEnter = true
            try {
                val n = a1.focusProperties()
                val scope = FocusBoundaryScope(i)
                val focusOwner = (NodeKit.requireOwner(a1) as ComposeHostView).focusOwner as FocusController
                val a2 = focusOwner.activeTarget()
                n.onEnter.invoke(scope)
                val a3 = focusOwner.activeTarget()
                if (scope.isCanceled) {
                    return FocusOutcome.Cancelled
                }
                if (a2 !== a3 && a3 != null) {
                    if (FocusRequestMarker.REDIRECT === FocusRequestMarker.DEFAULT) {
                        return FocusOutcome.Cancelled
                    }
                    return FocusOutcome.Redirected
                }
            } finally {
                a1.processingEnter = false
            }
        }
        return FocusOutcome.None
    }

    fun performCustomRequestFocus(a1: FocusTarget, i: Int): FocusOutcome? {
        return when (a1.currentState()) {
            FocusStateKind.Active, FocusStateKind.Captured -> FocusOutcome.None
            FocusStateKind.ActiveParent -> {
                val a2 = LicenseParser.activeChild(a1)
                if (a2 != null) {
                    return performCustomClearFocus(a2, i)
                }
                throw IllegalStateException("ActiveParent with no focused child")
                null
            }
            FocusStateKind.Inactive -> {
                var sd: FocusOutcome? = null
                if (!a1.node.isAttached) {
                    throw IllegalStateException("visitAncestors called on an unattached node")
                }
                var ancestor = a1.node.parent
                var li = NodeKit.requireLayoutNode(a1)
                var dy: Modifier.Node? = null
                // 向上查找最近的焦点目标祖先
                outer@ while (true) {
                    if (li == null) {
                        dy = null
                        break
                    }
                    if ((li.nodes.head.aggregateChildKindSet and 0x400) != 0) {
                        while (ancestor != null) {
                            if ((ancestor.kindSet and 0x400) != 0) {
                                dy = ancestor
                                var m: MutableVector<Modifier.Node>? = null
                                while (dy != null) {
                                    if (dy is FocusTarget) {
                                        break@outer
                                    }
                                    if ((dy.kindSet and 0x400) != 0 && dy is DelegatingNode) {
                                        var t = dy.delegate
                                        var count = 0
                                        while (t != null) {
                                            if ((t.kindSet and 0x400) != 0) {
                                                if (++count == 1) {
                                                    dy = t
                                                } else {
                                                    if (m == null) {
                                                        m = MutableVector(arrayOfNulls<Modifier.Node>(16))
                                                    }
                                                    if (dy != null) {
                                                        m.add(dy)
                                                        dy = null
                                                    }
                                                    m.add(t)
                                                }
                                            }
                                            t = t.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    dy = NodeKit.popOrNull(m)
                                }
                            }
                            ancestor = ancestor.parent
                        }
                    }
                    li = li.parent()
                    if (li != null) {
                        val z = li.nodes
                        if (z != null) {
                            ancestor = z.tail
                            continue
                        }
                    }
                    ancestor = null
                }
                val a2 = dy as FocusTarget?
                if (a2 == null) {
                    return FocusOutcome.None
                }
                when (a2.currentState()) {
                    FocusStateKind.Active -> performCustomEnter(a2, i)
                    FocusStateKind.Captured -> FocusOutcome.Cancelled
                    FocusStateKind.ActiveParent -> performCustomRequestFocus(a2, i)
                    FocusStateKind.Inactive -> {
                        val sd2 = performCustomRequestFocus(a2, i)
                        if (sd2 != FocusOutcome.None) {
                            sd = sd2
                        }
                        if (sd == null) {
                            return performCustomEnter(a2, i)
                        }
                        sd
                    }
                }
            }
        }
    }

    fun performRequestFocus(a1: FocusTarget): Boolean {
        val focusOwner = (NodeKit.requireOwner(a1) as ComposeHostView).focusOwner as FocusController
        val a2 = focusOwner.activeTarget()
        val u1 = a1.currentState()
        if (a2 === a1) {
            a1.dispatchStateChange(u1, u1)
            return true
        }
        if (a2 != null && !a2.focusRequested || a1.focusRequested ||
            ((NodeKit.requireOwner(a1) as ComposeHostView).focusOwner as FocusController).transactions.isActive()
        ) {
            val m: MutableVector<FocusTarget>?
            if (a2 != null) {
                m = MutableVector(arrayOfNulls<FocusTarget>(16))
                if (!a2.node.isAttached) {
                    throw IllegalStateException("visitAncestors called on an unattached node")
                }
                var ancestor = a2.node.parent
                var li = NodeKit.requireLayoutNode(a2)
                while (li != null) {
                    if ((li.nodes.head.aggregateChildKindSet and 0x400) != 0) {
                        while (ancestor != null) {
                            if ((ancestor.kindSet and 0x400) != 0) {
                                var dy: Modifier.Node? = ancestor
                                var m1: MutableVector<Modifier.Node>? = null
                                while (dy != null) {
                                    if (dy is FocusTarget) {
                                        m.add(dy)
                                    } else if ((dy.kindSet and 0x400) != 0 && dy is DelegatingNode) {
                                        var t = dy.delegate
                                        var count = 0
                                        while (t != null) {
                                            if ((t.kindSet and 0x400) != 0) {
                                                if (++count == 1) {
                                                    dy = t
                                                } else {
                                                    if (m1 == null) {
                                                        m1 = MutableVector(arrayOfNulls<Modifier.Node>(16))
                                                    }
                                                    if (dy != null) {
                                                        m1.add(dy)
                                                        dy = null
                                                    }
                                                    m1.add(t)
                                                }
                                            }
                                            t = t.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    dy = NodeKit.popOrNull(m1)
                                }
                            }
                            ancestor = ancestor.parent
                        }
                    }
                    li = li.parent()
                    if (li != null) {
                        val z = li.nodes
                        if (z != null) {
                            ancestor = z.tail
                            continue
                        }
                    }
                    ancestor = null
                }
            } else {
                m = null
            }
            var shared = arrayOfNulls<Any?>(16)
            var others = arrayOfNulls<Any?>(16)
            if (!a1.node.isAttached) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            var ancestor = a1.node.parent
            var li = NodeKit.requireLayoutNode(a1)
            var previousOutside = 1
            var sharedCount = 0
            var othersCount = 0
            while (li != null) {
                if ((li.nodes.head.aggregateChildKindSet and 0x400) != 0) {
                    while (ancestor != null) {
                        if ((ancestor.kindSet and 0x400) != 0) {
                            var dy: Modifier.Node? = ancestor
                            var m1: MutableVector<Modifier.Node>? = null
                            while (dy != null) {
                                val notTarget: Int
                                if (dy is FocusTarget) {
                                    val a3 = dy
                                    if (m?.contains(a3) == true) {
                                        val next = sharedCount + 1
                                        if (shared.size < next) {
                                            val length = shared.size
                                            val grown = arrayOfNulls<Any?>(Math.max(next, length * 2))
                                            System.arraycopy(shared, 0, grown, 0, length)
                                            shared = grown
                                        }
                                        shared[sharedCount] = a3
                                        sharedCount = next
                                    } else {
                                        val next = othersCount + 1
                                        if (others.size < next) {
                                            val length = others.size
                                            val grown = arrayOfNulls<Any?>(Math.max(next, length * 2))
                                            System.arraycopy(others, 0, grown, 0, length)
                                            others = grown
                                        }
                                        others[othersCount] = a3
                                        othersCount = next
                                    }
                                    if (a3 === a2) {
                                        previousOutside = 0
                                    }
                                    notTarget = 0
                                } else {
                                    notTarget = 1
                                }
                                if (notTarget != 0 && (dy.kindSet and 0x400) != 0 && dy is DelegatingNode) {
                                    var t = dy.delegate
                                    var count = 0
                                    while (t != null) {
                                        if ((t.kindSet and 0x400) != 0) {
                                            if (++count == 1) {
                                                dy = t
                                            } else {
                                                if (m1 == null) {
                                                    m1 = MutableVector(arrayOfNulls<Modifier.Node>(16))
                                                }
                                                if (dy != null) {
                                                    m1.add(dy)
                                                    dy = null
                                                }
                                                m1.add(t)
                                            }
                                        }
                                        t = t.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                dy = NodeKit.popOrNull(m1)
                            }
                        }
                        ancestor = ancestor.parent
                    }
                }
                li = li.parent()
                val z = li?.nodes
                ancestor = if (li != null && z != null) z.tail else null
            }
            if (previousOutside == 0 || a2 == null || clearFocus(a2, false)) {
                StateKit.observe(a1, FocusChangeObserver(a1, 15))
                when (a1.currentState()) {
                    FocusStateKind.Active, FocusStateKind.Captured -> {}
                    FocusStateKind.ActiveParent, FocusStateKind.Inactive ->
                        ((NodeKit.requireOwner(a1) as ComposeHostView).focusOwner as FocusController).setActiveTarget(a1)
                }
                if (previousOutside != 0 && a2 != null) {
                    a2.dispatchStateChange(FocusStateKind.Active, FocusStateKind.Inactive)
                }
                if (m != null) {
                    var index = m.size - 1
                    val content = m.content
                    if (index < content.size) {
                        while (index >= 0) {
                            val a3 = content[index] as FocusTarget
                            if (focusOwner.activeTarget() !== a1) {
                                return false
                            }
                            a3.dispatchStateChange(FocusStateKind.ActiveParent, FocusStateKind.Inactive)
                            index--
                        }
                    }
                }
                othersCount--
                if (othersCount < others.size) {
                    while (othersCount >= 0) {
                        val a3 = others[othersCount] as FocusTarget
                        if (focusOwner.activeTarget() !== a1) {
                            return false
                        }
                        a3.dispatchStateChange(
                            if (a3 === a2) FocusStateKind.Active else FocusStateKind.Inactive,
                            FocusStateKind.ActiveParent
                        )
                        othersCount--
                    }
                }
                if (focusOwner.activeTarget() === a1) {
                    a1.dispatchStateChange(u1, FocusStateKind.Active)
                    if (focusOwner.activeTarget() === a1) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun clearFocus(a1: FocusTarget, z: Boolean): Boolean {
        return when (a1.currentState()) {
            FocusStateKind.Active, FocusStateKind.Inactive -> true
            FocusStateKind.Captured -> z
            FocusStateKind.ActiveParent -> {
                val a2 = LicenseParser.activeChild(a1)
                if (if (a2 != null) clearFocus(a2, z) else true) {
                    a1.dispatchStateChange(FocusStateKind.ActiveParent, FocusStateKind.Inactive)
                    true
                } else {
                    false
                }
            }
        }
    }
}
