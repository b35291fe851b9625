/*
 * A two-argument callback whose kind picks one of four bodies over eight stored objects. The
 * fields are positional, and their types depend on kind. Kinds 0 and 1 pass the stored objects and
 * the composer to ChartBuilder.build or SectionComposables.SectionLayout. Kind 2 starts a batch
 * action for a set of selected apps when no run is active. The default kind composes an action
 * button whose handler is remembered across recompositions.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class ComposeLambda implements g51 {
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
    public ComposeLambda(Long l, Transformer transformer, qr calendarModel, FpsRange fpsRange, DateFormatCache dateFormatCache, PointFormatter pointFormatter, ThemeOptions themeOptions, DiagnosticsHelper diagnosticsHelper, int i) {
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
    public ComposeLambda(Object primary, Object secondary, Object tertiary, Object quaternary, Object quinary, Object senary, Object septenary, k12 octonary, byte kind) {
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
    public ComposeLambda(ValueSource valueSource, ComposeWrapper composeWrapper, ChainStep chainStep, g51 function2, TextLayoutFactory textLayoutFactory, ThemeOptions themeOptions, ContentStyle contentStyle, ComposeWrapper composeWrapper2, int i) {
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
    public final Object f(Object obj, Object obj2) {
        byte b = this.kind;
        mm3 unit = mm3.a;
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
                qr calendarModel = (qr) obj8;
                FpsRange fpsRange = (FpsRange) obj7;
                DateFormatCache dateFormatCache = (DateFormatCache) obj6;
                PointFormatter pointFormatter = (PointFormatter) obj5;
                ThemeOptions themeOptions = (ThemeOptions) obj4;
                DiagnosticsHelper diagnosticsHelper = (DiagnosticsHelper) obj3;
                x80 composer = (x80) obj;
                ((Integer) obj2).getClass();
                // The second argument is only null-checked; the flags passed on are always
                // interleaveBits(1).
                ChartBuilder.build(l, transformer, calendarModel, fpsRange, dateFormatCache, pointFormatter, themeOptions, diagnosticsHelper, composer, AppUtils.interleaveBits(1));
                return unit;
            case 1:
                ValueSource valueSource = (ValueSource) obj10;
                ComposeWrapper composeWrapper = (ComposeWrapper) obj9;
                ChainStep chainStep = (ChainStep) obj8;
                g51 function2 = (g51) obj7;
                TextLayoutFactory textLayoutFactory = (TextLayoutFactory) obj6;
                ThemeOptions themeOptions2 = (ThemeOptions) obj4;
                ContentStyle contentStyle = (ContentStyle) obj5;
                ComposeWrapper composeWrapper2 = (ComposeWrapper) obj3;
                x80 composer2 = (x80) obj;
                ((Integer) obj2).getClass();
                SectionComposables.SectionLayout(valueSource, composeWrapper, chainStep, function2, textLayoutFactory, themeOptions2, contentStyle, composeWrapper2, composer2, AppUtils.interleaveBits(100666423));
                return unit;
            case 2:
                k12 mutableState = (k12) obj10;
                StateFlowWrapper stateFlowWrapper = (k12) obj9;
                k12 mutableState2 = (k12) obj8;
                k12 mutableState3 = (k12) obj7;
                Context context = (Context) obj6;
                SystemStatsReader systemStatsReader = (SystemStatsReader) obj5;
                AdbManager adbManager = (AdbManager) obj4;
                k12 mutableState4 = (k12) obj3;
                Set set = (Set) obj;
                ActionHandle actionHandle = (ActionHandle) obj2;
                set.getClass();
                actionHandle.getClass();
                // The batch starts only when no run is in progress, the second state holds no
                // string, and at least one app is selected; otherwise the call does nothing.
                if (!((Boolean) mutableState.getValue()).booleanValue() && ((String) stateFlowWrapper.getValue()) == null && !set.isEmpty()) {
                    // The selection is stored and the in-progress flag is set before the task is
                    // queued. The task also gets that flag and mutableState4.
                    mutableState2.setValue(Boolean.FALSE);
                    mutableState3.setValue(set);
                    mutableState.setValue(Boolean.TRUE);
                    TaskRunner.run(new AppActionTask(context, set, actionHandle, systemStatsReader, adbManager, mutableState4, mutableState));
                }
                return unit;
            default:
                AdbManager adbManager2 = (AdbManager) obj10;
                Context context2 = (Context) obj9;
                SystemStatsReader systemStatsReader2 = (SystemStatsReader) obj8;
                ActionSpec actionSpec = (ActionSpec) obj7;
                ProcessAction action = (ProcessAction) obj6;
                k12 mutableState5 = (k12) obj5;
                k12 mutableState6 = (k12) obj4;
                k12 mutableState7 = (k12) obj3;
                x80 composer3 = (x80) obj;
                int intValue = (Integer) obj2;
                // z is false only when the low two bits equal 2; for example, 2 gives z false,
                // while 3 gives true. z and the low bit go to N, and when N returns false, Q runs
                // instead of the body.
                boolean z = (intValue & 3) != 2;
                int i = 1 & intValue;
                b61 composerImpl = (b61) composer3;
                if (composerImpl.N(i, z)) {
                    // The handler is rebuilt when the ADB manager, context, stats reader, spec or
                    // the action's ordinal changes, or on first composition.
                    boolean changed = composerImpl.h(adbManager2) | composerImpl.h(context2) | composerImpl.h(systemStatsReader2) | composerImpl.f(actionSpec) | composerImpl.d(action.ordinal());
                    Object rememberedValue = composerImpl.K();
                    if (changed || rememberedValue == SharedKinds.DEFAULT_KIND) {
                        ExceptionInterceptor exceptionInterceptor = new ExceptionInterceptor(actionSpec, action, mutableState5, mutableState6, adbManager2, context2, systemStatsReader2, mutableState7);
                        composerImpl.f0(exceptionInterceptor);
                        rememberedValue = exceptionInterceptor;
                    }
                    // The button's content is composed from the action through ActionBlock kind
                    // 15.
                    Checks.ActionButton((ValueSource) rememberedValue, null, false, null, null, null, d4.L(1166160326, new ActionBlock(action, (byte) 15), composerImpl), composerImpl, 805306368, 510);
                } else {
                    composerImpl.Q();
                }
                return unit;
        }
    }
}
