/*
 * A modifier element that creates an i31 node holding value and, on update, hands the new value to
 * the existing node through Y0. Two elements are equal when ye1.C matches their values, and the
 * hash follows value, with 0 for null.
 */
package unnamed

internal class LayoutDataElement(
    val value: l02?
) : jy1() {

    override fun g(): dy1 {
        return i31(value, 1, null)
    }

    override fun h(dy: dy1) {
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
        if (!ye1.C(this.value, otherValue)) {
            return false
        }
        return true
    }
}
