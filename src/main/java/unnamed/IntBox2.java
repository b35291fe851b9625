/*
 * Mutable, serializable int holder whose text form is just the number.
 */
package unnamed;

import java.io.Serializable;

public final class IntBox2 implements Serializable {
    public int count;

    public final String toString() {
        return String.valueOf(this.count);
    }
}
