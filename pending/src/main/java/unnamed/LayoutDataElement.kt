/*
 * A modifier element that creates an i31 node holding value and, on update, hands the new value to
 * the existing node through Y0. Two elements are equal when ye1.C matches their values, and the
 * hash follows value, with 0 for null.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import kotlin.jvm.internal.Intrinsics

internal class LayoutDataElement(
    val value: l02?
) : ModifierNodeElement<i31>() {

    override fun create(): i31 {
        return i31(value, 1, null)
    }

    override fun update(dy: i31) {
        val node = dy as i31
        node.Y0(value)
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LayoutDataElement) {
            return false
        }
        val otherValue = other.value
        if (!Intrinsics.areEqual(this.value, otherValue)) {
            return false
        }
        return true
    }
}
