/*
 * Java entry to material3 Icon for an ImageVector. The library declares it under a Kotlin-mangled
 * JVM name (its tint is a Color value class) that Java source cannot spell, so the call goes
 * through a method handle with the caller's arguments and masks unchanged.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class IconComposables {
    /** material3 Icon(ImageVector, String?, Modifier, Color) as compiled. */
    private static final MethodHandle ICON;

    static {
        try {
            ICON = MethodHandles.publicLookup().findStatic(IconKt.class, "Icon-ww6aTOc", MethodType.methodType(void.class,
                    ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("material3 Icon not found", e);
        }
    }

    private IconComposables() {
    }

    /** Draws the vector; tint is a packed Color, ignored when bit 3 of defaults is set. */
    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
                            Composer composer, int changed, int defaults) {
        try {
            ICON.invokeExact(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
