/*
 * A modifier element that builds an ht1 node from two c51 specs and an alignment. On update it
 * writes its own values into an existing node. h stores the specs and alignment, resets the node's
 * other fields to fixed values, and reads the view and density again from the node's surroundings.
 * It calls U0 only when the node has a D and some old value differs from its replacement.
 */
package unnamed

class SizeModifierElement(
    val startSpec: c51,
    val endSpec: c51,
    val alignment: re2,
) : jy1() {

    override fun g(): dy1 {
        return ht1(
            startSpec,
            endSpec,
            alignment
        )
    }

    override fun h(dy: dy1) {
        val node = dy as ht1
        // All old values are captured before the writes below, because the check after those
        // writes compares each old value with its replacement.
        val oldU = node.u
        val oldW = node.w
        val oldX = node.x
        val oldV = node.v
        val oldY = node.y
        val oldZ = node.z
        val oldAlignment = node.A
        val view = node.B
        val density = node.C
        node.s = startSpec
        node.u = Float.NaN
        node.v = true
        node.w = 9205357640488583168L
        node.x = Float.NaN
        node.y = Float.NaN
        node.z = true
        node.t = endSpec
        val c = alignment
        node.A = c
        val view2 = d4.N(node)
        val density2 = d3.c0(node).C
        if (node.D != null) {
            // Recreate the node's platform object only when a setting actually changed.
            if ((!Float.NaN.isNaN() || !oldU.isNaN()) && Float.NaN != oldU && !c.a() || 9205357640488583168L != oldW
                || !jp0.b(Float.NaN, oldX) || !jp0.b(Float.NaN, oldY) || true != oldV || true != oldZ
                || !c.equals(oldAlignment) || !view2.equals(view) || !ye1.C(density2, density)
            ) {
                node.U0()
            }
        }
        // V0 runs on every update, whether or not U0 ran.
        node.V0()
    }

    override fun hashCode(): Int {
        val hash = za3.a(
            bx0.a(
                Float.NaN,
                bx0.a(
                    Float.NaN,
                    bx0.c(za3.a(bx0.a(Float.NaN, startSpec.hashCode() * 961, 31), 31, true), 31, 9205357640488583168L),
                    31
                ),
                31
            ),
            31,
            true
        )
        val combined = (endSpec.hashCode() + hash) * 31
        return alignment.hashCode() + combined
    }

    override fun equals(other: Any?): Boolean {
        return this === other
    }
}
