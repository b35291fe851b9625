/*
 * Recomposition callback that replays one of fourteen composable calls, chosen by kind, with the
 * target, argument and flags it captured. apply takes the Composer from its first argument, and
 * only kind 8 reads the second argument as change bits. Most kinds build the change mask as
 * interleaveBits(1 | flags). target and arg must have the types that the chosen kind casts them
 * to, or apply throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class DispatchTask3 implements Function2 {
    public final Object target;
    public final Object arg;
    public final int flags;
    public final byte kind;

    public DispatchTask3(Object target, Object arg, int flags, byte kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.flags = flags;
    }

    /**
     * The trailing int parameter is not stored, and kind comes from the caller.
     */
    public DispatchTask3(LazyLayoutItemProvider target, int flags, Object arg, int i, byte kind) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
        this.arg = arg;
    }

    /**
     * Always kind 8, the only case that examines the change bits itself.
     */
    public DispatchTask3(int flags, LazyLayoutItemProvider target, Object arg) {
        this.kind = (byte)8;
        this.target = target;
        this.flags = flags;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Unit rv = Unit.INSTANCE;
        int flags = this.flags;
        Object arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                AnnotatedStringResolveInlineContentKt.InlineChildren((AnnotatedString) target, (List) arg, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1 | flags));
                return rv;
            case 1:
                Composer composer1 = (Composer) p1;
                RecordingPanelUi.canvas((Modifier) target, (Transformer) arg, composer1, RecomposeScopeImplKt.updateChangedFlags(1 | flags));
                return rv;
            case 2:
                Composer composer2 = (Composer) p1;
                CarPlayScreensKt.StepNode((StepStatus) target, (Callback4) arg, composer2, RecomposeScopeImplKt.updateChangedFlags(1 | flags));
                return rv;
            case 3:
                // Unlike the other kinds, this one sets the low bit after interleaving rather than
                // before.
                Composer composer3 = (Composer) p1;
                ((ComposableLambda) target).invoke(arg, composer3, RecomposeScopeImplKt.updateChangedFlags(flags) | 1);
                return rv;
            case 4:
                Composer composer4 = (Composer) p1;
                CarHelper.provideLocalState((ProvidedValue) target, (Function2) arg, composer4, RecomposeScopeImplKt.updateChangedFlags(1 | flags));
                return rv;
            case 5:
                Composer composer5 = (Composer) p1;
                CarHelper.provideLocalStates((ProvidedValue[]) target, (Function2) arg, composer5, RecomposeScopeImplKt.updateChangedFlags(1 | flags));
                return rv;
            case 6:
                Composer composer6 = (Composer) p1;
                DatePickerKt.WeekDays((DatePickerColors) target, (androidx.compose.material3.internal.CalendarModel) arg, composer6,
                        RecomposeScopeImplKt.updateChangedFlags(1 | flags));
                return rv;
            case 7:
                // flags goes in as the first render argument, and the mask is built from 1 alone.
                Composer composer7 = (Composer) p1;
                ((LazyLayoutItemProvider) target).Item(flags, arg, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return rv;
            case 8:
                Composer composer8 = (Composer) p1;
                int changed8 = ((Integer) p2).intValue();
                // The flag is false only when the low two bits equal 2. For example, changed8 2
                // gives false and 3 gives true.
                boolean shouldRecompose = (changed8 & 3) != 2;
                Composer composerImpl = (Composer) composer8;
                // Both that flag and the low bit go to shouldRecompose. Rendering then uses a mask
                // of 0 rather than one derived from flags.
                if (composerImpl.shouldExecute(shouldRecompose,
                        changed8 & 1)) {
                    ((LazyLayoutItemProvider) target)
                            .Item(flags, arg, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return rv;
            case 9:
                Composer composer9 = (Composer) p1;
                // Like kind 7, flags is passed as an ordinary argument and interleaveBits(1) as
                // the mask.
                int i10 = 1;
                ((LazyLayoutItemProvider) target).Item(flags, arg, composer9, RecomposeScopeImplKt.updateChangedFlags(i10));
                return rv;
            case 10:
                Composer composer10 = (Composer) p1;
                ScreenshotScreens.ImageDetailCard((ScreenshotItem) target, (Function0) arg, composer10, RecomposeScopeImplKt.updateChangedFlags(1 | flags));
                return rv;
            case 11:
                Composer composer11 = (Composer) p1;
                SortedArrays.render((Modifier) target, (Function2) arg, composer11, RecomposeScopeImplKt.updateChangedFlags(1 | flags));
                return rv;
            case 12:
                Composer composer12 = (Composer) p1;
                ((ContentHolder) target).render(arg, composer12, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return rv;
            default:
                Composer composer13 = (Composer) p1;
                DashboardComponents.TemperatureValue((Integer) target, (Callback4) arg, composer13,
                        RecomposeScopeImplKt.updateChangedFlags(1 | flags));
                return rv;
        }
    }
}
