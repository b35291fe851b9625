/*
 * Holds one shared DefaultSettings, built with argument 0, for static access.
 */
package unnamed;

import androidx.collection.MutableLongObjectMap;

public abstract class Defaults2 {
    public static final MutableLongObjectMap DEFAULT_INSTANCE = new MutableLongObjectMap(0);
}
