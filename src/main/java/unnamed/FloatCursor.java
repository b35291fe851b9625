/*
 * Mutable float holder whose string form is just its current value.
 */
package unnamed;

import java.io.Serializable;

public final class FloatCursor implements Serializable {
    public float value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
