/*
 * Exposes a fixed array of enum constants as a read-only random-access list whose size is the
 * array length. Lookups never scan: they read the slot at the argument's ordinal and compare by
 * identity. They therefore rely on the array holding each constant at its own ordinal, as an
 * enum's values() array does.
 */
package unnamed;

import kotlin.collections.AbstractList;
import kotlin.enums.EnumEntries;
import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumEntryList extends AbstractList implements EnumEntries, RandomAccess, Serializable {

    public final Enum[] constants;

    public EnumEntryList(Enum[] enumArr) {
        super();
        this.constants = enumArr;
    }

    @Override
    public final int getSize() {
        return this.constants.length;
    }

    // An entry belongs to this list only if it sits at its own ordinal.
    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Enum) {
            Enum element = (Enum) obj;
            int ordinal = element.ordinal();
            Enum[] enumArr = this.constants;
            if ((ordinal >= 0 && ordinal < enumArr.length ? enumArr[ordinal] : null) == element) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object get(int index) {
        Enum[] enumArr = this.constants;
        int length = enumArr.length;
        // Indexes outside 0..length-1 are reported through AssertUtils.outOfRange with a message
        // such as "index: 5, size: 3"; the null return is reached only if that call returns.
        if (index >= 0 && index < length) {
            return enumArr[index];
        }
        throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        int ordinal = element.ordinal();
        Enum[] enumArr = this.constants;
        // The found position is the ordinal itself, e.g. a constant with ordinal 2 stored at slot
        // 2 gives 2. A constant of another enum whose slot holds a different object gives -1.
        if ((ordinal >= 0 && ordinal < enumArr.length ? enumArr[ordinal] : null) == element) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        int ordinal = element.ordinal();
        Enum[] enumArr = this.constants;
        // Always gives the same result as indexOf, since a constant can match only its own ordinal
        // slot.
        if ((ordinal >= 0 && ordinal < enumArr.length ? enumArr[ordinal] : null) == element) {
            return ordinal;
        }
        return -1;
    }
}
