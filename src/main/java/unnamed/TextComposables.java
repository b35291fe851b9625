/*
 * Java entry to material3 Text. The callers were compiled against a Text with eighteen
 * parameters (an autoSize slot at index 3) and pass fourteen values: fontStyle, textAlign and
 * onTextLayout are always left at their defaults. The library on the class path declares Text
 * with seventeen parameters under a Kotlin-mangled JVM name that Java source cannot spell, so
 * the call goes through a method handle, with the default mask and the changed-bit slots moved
 * from the caller's eighteen-slot layout to the library's seventeen-slot layout.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function1;

public final class TextComposables {
    /** material3 Text(String, ...) as compiled: seventeen parameters, then composer and masks. */
    private static final MethodHandle TEXT;

    static {
        try {
            TEXT = MethodHandles.publicLookup().findStatic(TextKt.class, "Text--4IGK_g", MethodType.methodType(void.class,
                    new Class<?>[]{String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class,
                            FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class,
                            boolean.class, int.class, int.class, Function1.class, TextStyle.class, Composer.class, int.class,
                            int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("material3 Text not found", e);
        }
    }

    private TextComposables() {
    }

    /**
     * Caller slot of library slot i: slots 0 to 2 stay, the caller's slot 3 (autoSize) has no
     * counterpart, and every later slot moves down by one.
     */
    private static int callerSlot(int librarySlot) {
        return librarySlot < 3 ? librarySlot : librarySlot + 1;
    }

    /**
     * Draws text with material3 Text. Arguments whose bit is set in defaults are ignored and take
     * the library default, exactly as in the compiled call.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
                            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, long lineHeight,
                            int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
                            int changed, int changed1, int defaults) {
        int libraryDefaults = 0;
        int libraryChanged = changed & 1;
        int libraryChanged1 = 0;
        for (int slot = 0; slot < 17; slot++) {
            int from = callerSlot(slot);
            if ((defaults & (1 << from)) != 0) {
                libraryDefaults |= 1 << slot;
            }
            int bits = ((from < 10 ? changed : changed1) >>> (1 + 3 * (from % 10))) & 7;
            if (slot < 10) {
                libraryChanged |= bits << (1 + 3 * slot);
            } else {
                libraryChanged1 |= bits << (1 + 3 * (slot - 10));
            }
        }
        // fontStyle (4), textAlign (9) and onTextLayout (15) are never passed by the callers.
        libraryDefaults |= (1 << 4) | (1 << 9) | (1 << 15);
        try {
            TEXT.invokeExact(text, modifier, color, fontSize, (FontStyle) null, fontWeight, fontFamily, letterSpacing,
                    textDecoration, (TextAlign) null, lineHeight, overflow, softWrap, maxLines, minLines,
                    (Function1) null, style, composer, libraryChanged, libraryChanged1, libraryDefaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
