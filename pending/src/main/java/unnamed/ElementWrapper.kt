/*
 * Compose modifier element that creates a ValueHolder carrying the key and pushes a new key into
 * an existing node through update. Equality by key decides whether the node must be updated.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ElementWrapper(val key: NodeState) : ModifierNodeElement<ValueHolder>() {
    override fun create() = ValueHolder().also { it.state = key }

    override fun update(node: ValueHolder) {
        node.state = key
    }

    override fun equals(other: Any?) = this === other || (other is ElementWrapper && key == other.key)

    override fun hashCode(): Int {
        var result = key.hashCode()
        // The key's hash is mixed with a constant, so equal keys always give equal hashes.
        result = 31 * result + false.hashCode()
        return result
    }
}
