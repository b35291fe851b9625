/*
 * Element that builds and updates draw nodes running target as their draw callback. Equality
 * compares the callback by identity, so a new callback instance, even one with the same behaviour,
 * counts as a change.
 */
package unnamed

// Node element whose nodes draw with [target]; equal when the callback is the same instance.
internal class ValueElement(
    val target: Callback1
) : NodeElement<DrawModifierNode2>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ValueElement) {
            return false
        }
        val otherTarget = other.target
        return this.target === otherTarget
    }

    /**
     * Each new node gets a fresh RangeValueProvider along with the callback.
     */
    override fun create(): DrawModifierNode2 = DrawModifierNode2(RangeValueProvider(), target)

    /**
     * Installs the current callback and resets the node's draw state, so the next draw uses the
     * new callback.
     */
    override fun update(node: DrawModifierNode2) {
        node.drawFn = target
        node.resetDrawState()
    }

    override fun hashCode(): Int =
        target.hashCode()
}
