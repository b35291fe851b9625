/*
 * Recomposition callback that replays one of fourteen composable calls, chosen by kind, with the
 * target, argument and flags it captured. apply takes the Composer from its first argument, and
 * only kind 8 reads the second argument as change bits. Most kinds build the change mask as
 * interleaveBits(1 | flags). target and arg must have the types that the chosen kind casts them
 * to, or apply throws ClassCastException.
 */
package unnamed;

import java.util.List;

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
    public DispatchTask3(LazyItemList target, int flags, Object arg, int i, byte kind) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
        this.arg = arg;
    }

    /**
     * Always kind 8, the only case that examines the change bits itself.
     */
    public DispatchTask3(int flags, LazyItemList target, Object arg) {
        this.kind = (byte)8;
        this.target = target;
        this.flags = flags;
        this.arg = arg;
    }

    @Override
    public Object apply(Object p1, Object p2) {
        byte kind = this.kind;
        Unit rv = Unit.INSTANCE;
        int flags = this.flags;
        Object arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                ScanRendering.render((ScanRequest) target, (List) arg, composer,
                        AppUtils.interleaveBits(1 | flags));
                return rv;
            case 1:
                Composer composer1 = (Composer) p1;
                Filters.render((ChainStep) target, (Transformer) arg, composer1, AppUtils.interleaveBits(1 | flags));
                return rv;
            case 2:
                Composer composer2 = (Composer) p1;
                CarPlayScreensKt.StepNode((StepData) target, (Callback4) arg, composer2, AppUtils.interleaveBits(1 | flags));
                return rv;
            case 3:
                // Unlike the other kinds, this one sets the low bit after interleaving rather than
                // before.
                Composer composer3 = (Composer) p1;
                ((ComposeWrapper) target).composeWith(arg, composer3, AppUtils.interleaveBits(flags) | 1);
                return rv;
            case 4:
                Composer composer4 = (Composer) p1;
                CarHelper.provideLocalState((NodeResult) target, (Function2) arg, composer4, AppUtils.interleaveBits(1 | flags));
                return rv;
            case 5:
                Composer composer5 = (Composer) p1;
                CarHelper.provideLocalStates((NodeResult[]) target, (Function2) arg, composer5, AppUtils.interleaveBits(1 | flags));
                return rv;
            case 6:
                Composer composer6 = (Composer) p1;
                CalendarPanels.renderCalendar((CalendarState) target, (CalendarModel) arg, composer6,
                        AppUtils.interleaveBits(1 | flags));
                return rv;
            case 7:
                // flags goes in as the first render argument, and the mask is built from 1 alone.
                Composer composer7 = (Composer) p1;
                ((ActionBlock) target).renderBlock(flags, arg, composer7, AppUtils.interleaveBits(1));
                return rv;
            case 8:
                Composer composer8 = (Composer) p1;
                int changed8 = ((Integer) p2).intValue();
                // The flag is false only when the low two bits equal 2. For example, changed8 2
                // gives false and 3 gives true.
                boolean shouldRecompose = (changed8 & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer8;
                // Both that flag and the low bit go to shouldRecompose. Rendering then uses a mask
                // of 0 rather than one derived from flags.
                if (composerImpl.shouldRecompose(changed8 & 1,
                        shouldRecompose)) {
                    ((LazyItemList) target)
                            .renderItems(flags, arg, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return rv;
            case 9:
                Composer composer9 = (Composer) p1;
                // Like kind 7, flags is passed as an ordinary argument and interleaveBits(1) as
                // the mask.
                int i10 = 1;
                ((ComposableItems) target).renderItems(flags, arg, composer9, AppUtils.interleaveBits(i10));
                return rv;
            case 10:
                Composer composer10 = (Composer) p1;
                AppScreens.ImageDetailCard((ScreenshotItem) target, (ValueSource) arg, composer10, AppUtils.interleaveBits(1 | flags));
                return rv;
            case 11:
                Composer composer11 = (Composer) p1;
                SortedArrays.render((ChainStep) target, (Function2) arg, composer11, AppUtils.interleaveBits(1 | flags));
                return rv;
            case 12:
                Composer composer12 = (Composer) p1;
                ((ContentHolder) target).render(arg, composer12, AppUtils.interleaveBits(flags | 1));
                return rv;
            default:
                Composer composer13 = (Composer) p1;
                DashboardComponents.TemperatureValue((Integer) target, (Callback4) arg, composer13,
                        AppUtils.interleaveBits(1 | flags));
                return rv;
        }
    }
}
