/*
 * Builds the composable content for a dialog about icon settings that have been changed but not
 * yet applied, plus one unrelated placeholder section, using one class for all three. The kind
 * byte picks the branch, and the four Object slots plus flag and number are reused with different
 * types in each branch. Kind 0 draws a surface with 24-unit rounded corners in the container
 * colour and hands it a kind 1 copy of the same values as its content. Kind 1 fills that surface
 * with a padded column: a title, a message with the change count, and three full-width buttons.
 * Any other kind passes its stored values straight on to Arrangements.placeholderSection.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class IconRefreshAction implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final int number;

    /**
     * Always sets kind 2, so these values only ever reach the default branch. Note that
     * screensaverCrop goes to third and chainStep to fourth, which is not parameter order.
     */
    public IconRefreshAction(String text, String secondaryText, boolean flag, ScreensaverCrop screensaverCrop, Modifier chainStep, int changed) {
        this.kind = (byte) 2;
        this.first = text;
        this.second = secondaryText;
        this.flag = flag;
        this.third = screensaverCrop;
        this.fourth = chainStep;
        this.number = changed;
    }

    /**
     * The caller chooses the kind. Kind 0 builds a kind 1 copy from its own fields, so both
     * branches must read colors from first and the three ValueSources from second to fourth.
     */
    public IconRefreshAction(Callback4 colors, int changedCount, boolean restartRequired, Function0 mode1, Function0 mode2, Function0 mode3, byte kind) {
        this.kind = kind;
        this.first = colors;
        this.number = changedCount;
        this.flag = restartRequired;
        this.second = mode1;
        this.third = mode2;
        this.fourth = mode3;
    }

    @Override // unnamed.Function2
    public final Object apply(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Callback4 colors = (Callback4) this.first;
                Function0 mode1 = (Function0) this.second;
                Function0 mode2 = (Function0) this.third;
                Function0 mode3 = (Function0) this.fourth;
                Composer $this$Surface = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) $this$Surface;
                // When shouldExecute declines, skipToGroupEnd keeps the previously composed
                // surface instead of rebuilding it.
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The nested kind 1 instance gets number, flag and the three sources
                    // unchanged, so the dialog body always shows the same count and button state
                    // as the outer surface.
                    SurfaceKt.Surface(null, CornerShapes.rounded(24.0f), colors.containerColor, 0L, 0.0f, null, ComposeSupport.rememberComposableLambda(-513963726, new IconRefreshAction(colors, this.number, this.flag, mode1, mode2, mode3, (byte) 1), composerImpl), composerImpl, 12582912, 121);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Callback4 colors = (Callback4) this.first;
                Function0 mode1 = (Function0) this.second;
                Function0 mode2 = (Function0) this.third;
                Function0 mode3 = (Function0) this.fourth;
                Composer $this$Surface = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) $this$Surface;
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    Modifier paddedModifier = Paddings.padding(modifier, 24.0f);
                    ColumnLayoutPolicy columnPolicy = ColumnLayoutPolicies.columnMeasurePolicy(new SpacedArrangement(12.0f, true, new AlignmentLambda((byte) 4)), LayoutConstants.startAlignment, composerImpl, 0);
                    // The key hash, local map and materialized modifier are all gathered before
                    // the node starts, because the NodeUpdater calls below write them onto that
                    // node.
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier materializedModifier = ListUtils.materializeModifier(composerImpl, paddedModifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    // Emits the column layout node inline.
                    composerImpl.startReusableNode();
                    // In insert mode a new layout node is created; on recomposition the existing
                    // node is reused and the setters update it in place. The endGroup(true) after
                    // the buttons closes this node, so every path in between must reach it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(LayoutNodeFactories.LAYOUT_NODE);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, LayoutConstants.setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composerImpl, LayoutConstants.setLocalMap, localMap);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(composerImpl, LayoutConstants.setKeyHash, keyHashValue);
                    NodeUpdater.refreshKeyHash(composerImpl);
                    NodeUpdater.set(composerImpl, LayoutConstants.setModifier, materializedModifier);
                    NodeFactory typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                    TextAppearance titleStyle = ((TypographySet) composerImpl.consume(typographyKey)).titleStyle;
                    TextWeight weight = TextWeight.STRONG;
                    Labels.text("还有改动没生效", null, colors.textColor, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572870, 0, 131002);
                    // The message embeds the count. For example, number 3 yields a sentence saying
                    // three icon settings were changed, the desktop was not refreshed, and leaving
                    // now defers them to the next desktop refresh.
                    String message = Strings.concat("你改了 ", this.number, " 项图标设置，但还没刷新桌面。直接离开的话，这些改动要等下次点「刷新桌面」才会出现在车机上。");
                    TextAppearance bodyStyle = ((TypographySet) composerImpl.consume(typographyKey)).bodyStyle;
                    Labels.text(message, null, colors.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066);
                    boolean restartRequired = this.flag;
                    // restartRequired is inverted for the filled button's third argument and is
                    // also passed into its ButtonLabel, so one flag drives both. The outlined and
                    // text buttons always get false in that slot.
                    Buttons.filled(mode1, Sizes.fillMaxWidth(modifier, 1.0f), !restartRequired, null, null, null, null, null, ComposeSupport.rememberComposableLambda(222250008, new ButtonLabel((byte) 3, restartRequired), composerImpl), composerImpl, 805306416, 504);
                    Buttons.outlined(mode2, Sizes.fillMaxWidth(modifier, 1.0f), false, null, null, null, null, Arrangements.outlinedButtonContent, composerImpl, 805306416, 508);
                    Buttons.text(mode3, Sizes.fillMaxWidth(modifier, 1.0f), false, null, null, null, Arrangements.textButtonContent, composerImpl, 805306416, 508);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) this.first;
                String secondaryText = (String) this.second;
                ScreensaverCrop screensaverCrop = (ScreensaverCrop) this.third;
                Modifier chainStep = (Modifier) this.fourth;
                Composer $this$Surface = (Composer) composerArg;
                // The stored changed flags have their low bit forced on before updateChangedFlags;
                // for example, number 4 becomes 5.
                Arrangements.placeholderSection(text, secondaryText, this.flag, screensaverCrop, chainStep, $this$Surface, ComposeFlags.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
