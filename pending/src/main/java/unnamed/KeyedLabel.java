/*
 * A label that carries a key and a value; toString returns only the value, so the key never
 * appears in string output.
 */
package unnamed;

public final class KeyedLabel extends LabelBase {
    public final String key;
    public final String value;

    public KeyedLabel(String str, String str2) {
        this.key = str;
        this.value = str2;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
