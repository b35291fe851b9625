/*
 * Implements many small state setters as one Transformer. tag selects how transform casts its
 * input and what it writes into the shared MutableState. Most tags store the input as is, some first
 * convert or derive a value, and tags 5 and 25 return a result instead of Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;

public final class StateValueSetter implements Transformer {
    public final byte tag;
    public final MutableState state;

    /**
     * tag picks a branch of transform. Tags 0 to 28 have their own cases, and every other byte
     * value falls to the default AppCategory case.
     */
    public StateValueSetter(final MutableState state, final byte tag) {
        this.tag = tag;
        this.state = state;
    }

    /**
     * The long argument's value is ignored: this overload always yields tag 19, which stores a
     * TextLayoutResult.
     */
    public StateValueSetter(final MutableState state, final long tag) {
        this.tag = 19;

        this.state = state;
    }

    @Override
    public final Object transform(Object o) {
        switch (tag) {
            case 0:
                // Tags 0 and 1 truncate toward zero through the int cast: 2.9f stores 2, -2.9f
                // stores -2 and NaN stores 0.
                Float value = (Float) o;
                float floatValue = value.floatValue();
                state.setValue((int) floatValue);
                break;
            case 1:
                Float value2 = (Float) o;
                float floatValue2 = value2.floatValue();
                state.setValue((int) floatValue2);
                break;
            case 2:
                String provider = (String) o;
                // Here, as in most cases, getClass only serves to throw NullPointerException on a
                // null input before the state is written.
                provider.getClass();
                state.setValue(provider);
                break;
            case 3:
                String text = (String) o;
                text.getClass();
                state.setValue(text);
                break;
            case 4:
                Boolean flag = (Boolean) o;
                // Unboxing acts as the null check, so a null Boolean throws here.
                flag.booleanValue();
                state.setValue(flag);
                break;

            case 5:
                DisposableEffectScope category = (DisposableEffectScope) o;
                category.getClass();
                // Tag 5 leaves state untouched and returns a new FileServerStop built on it,
                // not Unit.INSTANCE.
                FileServerStop pkg = new FileServerStop(state);
                return pkg;
            case 6:
                String nowPageSize = (String) o;
                nowPageSize.getClass();
                state.setValue(nowPageSize);
                break;

            case 7:
                // Tags 7, 10, 14 and 21 skip the null check, so a null input is stored as null.
                String value5 = (String) o;
                state.setValue(value5);
                break;
            case 8:
                String text3 = (String) o;
                text3.getClass();
                state.setValue(text3);
                break;
            case 9:
                String text4 = (String) o;
                text4.getClass();
                state.setValue(text4);
                break;
            case 10:
                String value6 = (String) o;
                state.setValue(value6);
                break;
            case 11:
                String label = (String) o;
                label.getClass();
                state.setValue(label);
                break;

            case 12:
                // The choice's own type is in no file; nothing builds tag 12, and it is only stored.
                Object choice = (Object) o;
                choice.getClass();
                state.setValue(choice);
                break;

            case 13:
                String p = (String) o;
                p.getClass();
                state.setValue(p);
                break;
            case 14:
                String value7 = (String) o;
                state.setValue(value7);
                break;
            case 15:
                String text6 = (String) o;
                text6.getClass();
                state.setValue(text6);
                break;
            case 16:
                LayoutCoordinates layoutScope = (LayoutCoordinates) o;
                layoutScope.getClass();
                // Tags 16 to 18 behave alike. When getParentLayoutCoordinates() is non-null, its
                // size goes through IntSize.toSize and is stored boxed as a Size; a null
                // result leaves state unchanged.
                LayoutCoordinates parent = layoutScope.getParentLayoutCoordinates();

                if (parent != null) {
                    long size = ComposeInterop.layoutSize(parent);
                    state.setValue(ComposeInterop.boxSize(size));
                }
                break;
            case 17:
                LayoutCoordinates coordinates = (LayoutCoordinates) o;
                coordinates.getClass();
                LayoutCoordinates scope = coordinates.getParentLayoutCoordinates();

                if (scope != null) {
                    long size2 = ComposeInterop.layoutSize(scope);
                    state.setValue(ComposeInterop.boxSize(size2));
                }
                break;
            case 18:
                LayoutCoordinates layoutScope2 = (LayoutCoordinates) o;
                layoutScope2.getClass();
                LayoutCoordinates parent3 = layoutScope2.getParentLayoutCoordinates();

                if (parent3 != null) {
                    long size3 = ComposeInterop.layoutSize(parent3);
                    state.setValue(ComposeInterop.boxSize(size3));
                }
                break;
            case 19:
                TextLayoutResult vg = (TextLayoutResult) o;
                vg.getClass();
                state.setValue(vg);
                break;
            case 20:
                String label2 = (String) o;
                label2.getClass();
                state.setValue(label2);
                break;

            case 21:
                LayoutCoordinates state1 = (LayoutCoordinates) o;
                state.setValue(state1);
                break;
            case 22:
                SeatItem pd = (SeatItem) o;
                pd.getClass();
                state.setValue(pd);
                break;
            case 23:
                IntSize ge = (IntSize) o;
                long packed = ge.getPackedValue();
                // The whole IntSize is stored; a null input has already thrown when
                // packedValue was read.
                state.setValue(ge);
                break;
            case 24:
                ScreenshotItem category2 = (ScreenshotItem) o;
                category2.getClass();
                state.setValue(category2);
                break;
            case 25:
                Float pair = (Float) o;
                pair.getClass();
                // Here state must hold a Transformer. The input is passed to it, and its numeric
                // result comes back as a float, boxed as the return value instead of Unit.INSTANCE.
                return ((Number) ((Transformer) state.getValue()).transform(pair)).floatValue();
            case 26:
                Modifier modifier = (Modifier) o;
                modifier.getClass();
                state.setValue(modifier);
                break;
            case 27:
                String text10 = (String) o;
                text10.getClass();
                state.setValue(text10);
                break;
            case 28:
                String text11 = (String) o;
                text11.getClass();
                state.setValue(text11);
                break;
            default:
                // Reached for tag 29 and above and for negative tags.
                AppCategory category1 = (AppCategory) o;
                category1.getClass();
                state.setValue(category1);
                break;
        }
        // Every case that breaks ends here, so callers get Unit.INSTANCE after the write.
        Object unit = Unit.INSTANCE;
        return unit;
    }
}
