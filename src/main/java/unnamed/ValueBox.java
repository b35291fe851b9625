/*
 * Mutable, serializable holder for one value; toString gives "null" while it is unset.
 */
package unnamed;

import java.io.Serializable;

public final class ValueBox implements Serializable {
    public Object value;

    public ValueBox() {
        super();
    }

    @Override
    public final String toString()  {
        return String.valueOf(this.value);
    }
}
