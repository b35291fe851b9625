/*
 * Packs the arguments of one of six composable UI calls so the call can be replayed later as a
 * two-argument function. Each constructor stores its arguments in the shared first to fifth slots
 * and sets kind. apply takes the composer, casts the slots back to their types, dispatches on kind
 * to the matching call and always returns Unit. Slot order differs between constructors, so a
 * constructor and its apply branch must be changed together.
 */
package unnamed;

import java.util.List;

public final class DeferredOperation implements Function2 {
    /**
     * Change flags for most kinds. For kind 4 it holds the id argument, which apply passes through
     * unchanged.
     */
    public final int flags;
    /**
     * Chooses the apply branch. Each constructor sets a distinct value from 0 to 5.
     */
    public final byte kind;
    public final boolean enabled;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 5 stores the two dialog wrappers crosswise: the unresponsive one in fourth and the
     * update one in fifth. apply passes fifth before fourth, so the call receives them in the
     * constructor's order.
     */
    public DeferredOperation(ChainStep qsPadding, SliderState qsModelResolver, boolean enabled, EventChannel preferenceFactory, ComposeWrapper qsAppUpdateDialog, ComposeWrapper qsUnresponsiveDialog, int flags) {
        this.kind = (byte) 5;
        this.first = qsPadding;
        this.second = qsModelResolver;
        this.enabled = enabled;
        this.third = preferenceFactory;
        this.fifth = qsAppUpdateDialog;
        this.fourth = qsUnresponsiveDialog;
        this.flags = flags;
    }

    public DeferredOperation(ByteTransfer configurationSender, LoadingStateHolder configurationStore, CoroutineScope scope, boolean enabled, MutableState restartRequiredMessage, ComposeWrapper showButtons, int flags) {
        this.kind = (byte) 0;
        this.first = configurationSender;
        this.second = configurationStore;
        this.third = scope;
        this.enabled = enabled;
        this.fourth = restartRequiredMessage;
        this.fifth = showButtons;
        this.flags = flags;
    }

    /**
     * Kind 4 maps first, flags and second to the settings, the id and the string. apply passes a
     * fixed constant through interleaveBits as its change value instead of one derived from flags.
     */
    public DeferredOperation(ScreensaverSettings description, int thankYouTextId, boolean enabled, String str, List valueProcessors, ValueSource text, Function2 defaultViewMode, int unusedFlags) {
        this.kind = (byte) 4;
        this.first = description;
        this.flags = thankYouTextId;
        this.enabled = enabled;
        this.second = str;
        this.third = valueProcessors;
        this.fourth = text;
        this.fifth = defaultViewMode;
    }

    public DeferredOperation(String title, boolean enabled, ColumnScope paddingValues, ChainStep startPadding, TriFunction endPadding, ValueSource showEnableSwitch, int flags) {
        this.kind = (byte) 2;
        this.first = title;
        this.enabled = enabled;
        this.second = paddingValues;
        this.third = startPadding;
        this.fourth = endPadding;
        this.fifth = showEnableSwitch;
        this.flags = flags;
    }

    public DeferredOperation(boolean enabled, TriState2 qsSearchResultItem, ChainStep qsClickLogger, ColorScheme qsDragEventLogger, Padding qsDragStartLogger, Padding qsDragSuccessLogger, int flags) {
        this.kind = (byte) 1;
        this.enabled = enabled;
        this.first = qsSearchResultItem;
        this.second = qsClickLogger;
        this.third = qsDragEventLogger;
        this.fourth = qsDragStartLogger;
        this.fifth = qsDragSuccessLogger;
        this.flags = flags;
    }

    /**
     * Kind 3 stores its final int parameter as flags, the same as the other kinds.
     */
    public DeferredOperation(ChainStep value, ValueSource contentAlignment, boolean enabled, BorderSpec contentWindowInsets, LongBounds2 content, ComposeWrapper topBar, int bottomBar) {
        this.kind = (byte) 3;
        this.first = value;
        this.second = contentAlignment;
        this.enabled = enabled;
        this.third = contentWindowInsets;
        this.fourth = content;
        this.fifth = topBar;
        this.flags = bottomBar;
    }

    /**
     * The incoming changed argument is ignored. The change value comes from flags with its lowest
     * bit set, then passed through AppUtils.interleaveBits. For example, flags 6 becomes 7 before
     * that conversion.
     */
    @Override
    public final Object apply(Object composer, Object changed) {
        byte kind = this.kind;
        int flags = this.flags;
        int interleaveBits = AppUtils.interleaveBits(flags | 1);
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                CarHelper.resourceButton((ByteTransfer) first, (LoadingStateHolder) second, (CoroutineScope) third, this.enabled, (MutableState) fourth, (ComposeWrapper) fifth, (Composer) composer, interleaveBits);
                return unit;
            case 1:
                BundleFactory.toggleRow(this.enabled, (TriState2) first, (ChainStep) second, (ColorScheme) third, (Padding) fourth, (Padding) fifth, (Composer) composer, interleaveBits);
                return unit;
            case 2:
                SectionCards.titledCard((String) first, this.enabled, (ColumnScope) second, (ChainStep) third, (TriFunction) fourth, (ValueSource) fifth, (Composer) composer, interleaveBits);
                return unit;
            case 3:
                ObjectUtils.framedContent((ChainStep) first, (ValueSource) second, this.enabled, (BorderSpec) third, (LongBounds2) fourth, (ComposeWrapper) fifth, (Composer) composer, interleaveBits);
                return unit;
            case 4:
                ScreenBridgeUi.optionList((ScreensaverSettings) first, flags, this.enabled, (String) second, (List) third, (ValueSource) fourth, (Function2) fifth, (Composer) composer, AppUtils.interleaveBits(196993));
                return unit;
            // Reached by kind 5, the only value left that any constructor sets.
            default:
                SliderRows.sliderRow((ChainStep) first, (SliderState) second, this.enabled, (EventChannel) third, (ComposeWrapper) fifth, (ComposeWrapper) fourth, (Composer) composer, interleaveBits);
                return unit;
        }
    }
}
