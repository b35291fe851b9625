/*
 * A two-argument callback whose kind picks one of four bodies over eight stored objects. The
 * fields are positional, and their types depend on kind. Kinds 0 and 1 pass the stored objects and
 * the composer to ChartBuilder.build or SectionComposables.SectionLayout. Kind 2 starts a batch
 * action for a set of selected apps when no run is active. The default kind composes an action
 * button whose handler is remembered across recompositions.
 */
package unnamed;

import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.material3.DateInputKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DatePickerFormatter;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class ComposeLambda implements Function2 {
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;
    public final Object septenary;
    public final Object octonary;

    /**
     * Kind 0 constructor, storing the chart inputs in parameter order.
     */
    public ComposeLambda(Long l, Transformer transformer, CalendarModel calendarModel, IntRange fpsRange, DatePickerFormatter dateFormatCache, SelectableDates pointFormatter, DatePickerColors themeOptions, FocusRequester diagnosticsHelper, int i) {
        this.kind = 0;
        this.primary = l;
        this.secondary = transformer;
        this.tertiary = calendarModel;
        this.quaternary = fpsRange;
        this.quinary = dateFormatCache;
        this.senary = pointFormatter;
        this.septenary = themeOptions;
        this.octonary = diagnosticsHelper;
    }

    /**
     * General constructor for kinds 2 and up. The objects must match the casts f applies for the
     * chosen kind, or f throws a ClassCastException.
     */
    public ComposeLambda(Object primary, Object secondary, Object tertiary, Object quaternary, Object quinary, Object senary, Object septenary, MutableState octonary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.senary = senary;
        this.septenary = septenary;
        this.octonary = octonary;
    }

    /**
     * Kind 1 constructor. contentStyle goes into senary and themeOptions into septenary, swapped
     * relative to parameter order, and f reads them back the same way.
     */
    public ComposeLambda(Function0 valueSource, ComposableLambda composeWrapper, Modifier chainStep, Function2 function2, Shape textLayoutFactory, DatePickerColors themeOptions, DialogProperties contentStyle, ComposableLambda composeWrapper2, int i) {
        this.kind = 1;
        this.primary = valueSource;
        this.secondary = composeWrapper;
        this.tertiary = chainStep;
        this.quaternary = function2;
        this.quinary = textLayoutFactory;
        this.septenary = themeOptions;
        this.senary = contentStyle;
        this.octonary = composeWrapper2;
    }

    @Override // unnamed.g51
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.octonary;
        Object obj4 = this.septenary;
        Object obj5 = this.senary;
        Object obj6 = this.quinary;
        Object obj7 = this.quaternary;
        Object obj8 = this.tertiary;
        Object obj9 = this.secondary;
        Object obj10 = this.primary;
        switch (b) {
            case 0:
                Long l = (Long) obj10;
                Transformer transformer = (Transformer) obj9;
                CalendarModel calendarModel = (CalendarModel) obj8;
                IntRange fpsRange = (IntRange) obj7;
                DatePickerFormatter dateFormatCache = (DatePickerFormatter) obj6;
                SelectableDates pointFormatter = (SelectableDates) obj5;
                DatePickerColors themeOptions = (DatePickerColors) obj4;
                FocusRequester diagnosticsHelper = (FocusRequester) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The second argument is only null-checked; the flags passed on are always
                // interleaveBits(1).
                DateInputKt.DateInputContent(l, (Function1) transformer::transform, calendarModel, fpsRange, dateFormatCache, pointFormatter, themeOptions, diagnosticsHelper, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 1:
                Function0 valueSource = (Function0) obj10;
                ComposableLambda composeWrapper = (ComposableLambda) obj9;
                Modifier chainStep = (Modifier) obj8;
                Function2 function2 = (Function2) obj7;
                Shape textLayoutFactory = (Shape) obj6;
                DatePickerColors themeOptions2 = (DatePickerColors) obj4;
                DialogProperties contentStyle = (DialogProperties) obj5;
                ComposableLambda composeWrapper2 = (ComposableLambda) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SectionComposables.SectionLayout(valueSource, composeWrapper, chainStep, function2, textLayoutFactory, themeOptions2, contentStyle, composeWrapper2, composer2, RecomposeScopeImplKt.updateChangedFlags(100666423));
                return unit;
            case 2:
                return new OptimizeStartAction((androidx.compose.runtime.MutableState) obj10, (androidx.compose.runtime.MutableState) obj9, (androidx.compose.runtime.MutableState) obj8, (androidx.compose.runtime.MutableState) obj7, (Context) obj6, (SystemStatsReader) obj5, (AdbManager) obj4, (androidx.compose.runtime.MutableState) obj3).invoke(obj, obj2);
            default:
                AdbManager adbManager2 = (AdbManager) obj10;
                Context context2 = (Context) obj9;
                SystemStatsReader systemStatsReader2 = (SystemStatsReader) obj8;
                ActionSpec actionSpec = (ActionSpec) obj7;
                ProcessAction action = (ProcessAction) obj6;
                MutableState mutableState5 = (MutableState) obj5;
                MutableState mutableState6 = (MutableState) obj4;
                MutableState mutableState7 = (MutableState) obj3;
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                // z is false only when the low two bits equal 2; for example, 2 gives z false,
                // while 3 gives true. z and the low bit go to N, and when N returns false, Q runs
                // instead of the body.
                boolean z = (intValue & 3) != 2;
                int i = 1 & intValue;
                Composer composerImpl = (Composer) composer3;
                if (composerImpl.shouldExecute(z, i)) {
                    // The handler is rebuilt when the ADB manager, context, stats reader, spec or
                    // the action's ordinal changes, or on first composition.
                    boolean changed = composerImpl.changed(adbManager2) | composerImpl.changed(context2) | composerImpl.changed(systemStatsReader2) | composerImpl.f(actionSpec) | composerImpl.changed(action.ordinal());
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        ExceptionInterceptor exceptionInterceptor = new ExceptionInterceptor(actionSpec, action, mutableState5, mutableState6, adbManager2, context2, systemStatsReader2, mutableState7);
                        composerImpl.f0(exceptionInterceptor);
                        rememberedValue = exceptionInterceptor;
                    }
                    // The button's content is composed from the action through ActionBlock kind
                    // 15.
                    ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1166160326, true, new ActionBlock(action, (byte) 15), composerImpl, 54), composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
        }
    }
}
