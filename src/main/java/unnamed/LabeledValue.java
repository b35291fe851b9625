/*
 * Immutable holder; both fields are set once in the constructor and are not checked.
 */
package unnamed;

/// 带标签的数值。
public final class LabeledValue {

    public final String label;

    public final float value;

    public LabeledValue(String str, float f) {
        this.label = str;
        this.value = f;
    }
}
