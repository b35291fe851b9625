/*
 * LiveSource holding a list of sides; equality, hashing and toString all defer to that list, so
 * two Quads with equal lists are equal.
 */
package unnamed;

import java.util.List;

public final class Quad implements LiveSource {

    
    public final List sides;

    public Quad(List list) {
        this.sides = list;
    }

    @Override // unnamed.LiveSource
    public final String label() {
        // The label is fixed and does not depend on the sides list.
        return "\u56db\u8def\u540c\u5f00";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Quad quad)) {
            return false;
        }
        return this.sides.equals(quad.sides);
    }

    @Override
    public final int hashCode() {
        return this.sides.hashCode();
    }

    @Override
    public final String toString() {
        return "Quad(sides=" + this.sides + ')';
    }
}
