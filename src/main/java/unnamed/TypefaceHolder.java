/*
 * Holds one Typeface that getValue returns unchanged as the wrapper's value; resolved is always
 * true.
 */
package unnamed;

import androidx.compose.runtime.State;

import android.graphics.Typeface;

public final class TypefaceHolder implements State {
    public final Object typeface;
    public final boolean resolved = true;

    public TypefaceHolder(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public final Object getValue() {
        return this.typeface;
    }
}
