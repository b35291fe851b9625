/*
 * Renders one of three Compose UI blocks, chosen by the arity byte that each constructor fixes.
 * Arity 0 draws a row with an item-count badge and an expand or collapse button. Arity 1 draws a
 * bordered card with a header, help text, a scrollable app list and bottom action buttons. Arity 2
 * forwards every stored value to TooltipComposables.render. The constructors fill the shared slots
 * and flag in different orders, so apply must read each slot with the cast that matches the
 * constructor that set arity; callers pass a Composer2 and an Integer of change flags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

// Holds three composable bodies; arity picks which one runs.
public final class ComposeLambda2 implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2; apply switches on it, and any value other than 0
     * or 1 takes the default branch, which expects the arity-2 slot layout.
     */
    public final byte arity;
    /**
     * Slot contents depend on arity: a List when 0, an ArrayList of rows when 1, and a
     * ByteTransfer when 2.
     */
    public final Object first;
    /**
     * A List when 0, the ValueSource run by the close icon and close button when 1, and a
     * ComposeWrapper when 2.
     */
    public final Object second;
    /**
     * An AppTheme when 0 or 1, and a LoadingStateHolder when 2.
     */
    public final Object third;
    /**
     * When 0, a MutableState whose true value hides the badge; when 1, a MutableState holding the
     * Set that enables the two action buttons; when 2, a ChainStep.
     */
    public final Object fourth;
    /**
     * When 0, a MutableState whose Boolean chooses the counted list and the button; when 1, the
     * Function2 handed to both action handlers; when 2, a second ComposeWrapper.
     */
    public final Object fifth;
    /**
     * When 1, true disables the close controls and action buttons and switches the empty-list
     * text; when 0, true allows the expand button; when 2, it is passed through to render.
     */
    public final boolean flag;


    /**
     * The int parameter is not stored; kg, p, th, ey and p2 land in first through fifth in that
     * order.
     */
    public ComposeLambda2(ByteTransfer kg, ComposeWrapper p, LoadingStateHolder th, ChainStep ey, boolean z, ComposeWrapper p2, int i) {
        arity = 2;
        this.first = kg;
        this.second = p;
        this.third = th;
        this.fourth = ey;
        this.flag = z;
        this.fifth = p2;
    }

    /**
     * In the arity-0 layout the two lists are the alternatives counted by the badge, and the two
     * states drive badge visibility and the expand or collapse choice.
     */
    public ComposeLambda2(List list, List list2, AppTheme appTheme, boolean z, MutableState mutableState, MutableState mutableState2) {
        arity = 0;
        this.first = list;
        this.second = list2;
        this.third = appTheme;
        this.flag = z;
        this.fourth = mutableState;
        this.fifth = mutableState2;
    }

    /**
     * The argument order differs from the slot order here: appTheme goes to third, arrayList to
     * first and valueSource to second.
     */
    public ComposeLambda2(AppTheme appTheme, ArrayList arrayList, boolean z, ValueSource valueSource, MutableState mutableState, Function2 function2) {
        arity = 1;
        this.third = appTheme;
        this.first = arrayList;
        this.flag = z;
        this.second = valueSource;
        this.fourth = mutableState;
        this.fifth = function2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // All slots are read once into locals before the switch, and each branch casts them to the
        // types its own constructor stored.
        byte b = this.arity;
        NodeCreator nodeCreator = ThemeTokens.nodeCreator;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Compared by reference with rememberedValue to detect a remember slot that has never been
        // filled.
        ByteOption composables = Composables.EMPTY;
        boolean z = this.flag;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.fifth;
        Object obj4 = this.fourth;
        Object obj5 = this.third;
        Object obj6 = this.second;
        Object obj7 = this.first;
        switch (b) {
            case 0: {
                Composer2 composer2 = (Composer2) obj;
                int intValue = (Integer) obj2;
                Composer composer = (Composer) composer2;
                // Bit 0 and whether the low two bits equal 2 go to shouldExecute; when it returns
                // false, skipToGroupEnd keeps the previous output. For example, flags 2 pass 0 and
                // false.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The row measure policy combines 8-unit Padding spacing with vertical
                    // centring for the badge and the button.
                    Alignment alignment = AlignmentSupport.rowPolicy(new Padding(8.0f, true, new Log2((byte) 4)), VehicleAssistService.verticalCenter, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    Density uc = composer.currentLocals();
                    ChainStep ey = SharedHelpers.materialize(composer, modifierCompanion);
                    // While inserting, a new node is created from nodeCreator; otherwise the
                    // existing node is reused. The setters that follow must run before any
                    // children so the node gets its policy, locals, key hash and modifier.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeCreator);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(composer, VehicleAssistService.setMeasurePolicy, alignment);
                    ComposerSetter.set(composer, VehicleAssistService.setLocals, uc);
                    ComposerSetter.set(composer, VehicleAssistService.setCompositeKeyHash, Integer.valueOf(hashCode));
                    ComposerSetter.applyHash(composer);
                    ComposerSetter.set(composer, VehicleAssistService.setModifier, ey);
                    MutableState mutableState2 = (MutableState) obj4;
                    MutableState mutableState3 = (MutableState) obj3;
                    // The badge appears only while the fourth state is false. It counts the first
                    // list when the fifth state is true and the second otherwise, so lists of 3
                    // and 10 with the state false show 10.
                    if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-294544299);
                        Closeables.badge(Strings.numberWithSuffix(" 个", ((Boolean) mutableState3.getValue()).booleanValue() ? ((List) obj7).size() : ((List) obj6).size()), ((AppTheme) obj5).primary, false, true, composer, 3072, 4);
                        composer.endGroup(false);
                    } else {
                        // An empty group with its own key marks the no-badge branch, so the
                        // composer records switching between the branches as a replacement.
                        composer.startReplaceGroup(-294228130);
                        composer.endGroup(false);
                    }
                    // Exactly one of three groups runs: collapse while the fifth state is true,
                    // expand when flag is true and the fourth state is false, and otherwise no
                    // button.
                    if (((Boolean) mutableState3.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-294178654);
                        Object K = composer.rememberedValue();
                        // The FlagResetAction is created only on the first composition of this
                        // group and reused afterwards without key checks, so it keeps the state
                        // object captured at that time.
                        if (K == composables) {
                            K = new FlagResetAction(mutableState3, (byte) 12);
                            composer.updateRememberedValue(K);
                        }
                        Checks.button((ValueSource) K, null, false, null, null, null, Arrangements.collapseLabel, composer, 805306374, 510);
                        composer.endGroup(false);
                    } else if (!z || ((Boolean) mutableState2.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-293897794);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-294017919);
                        Object K2 = composer.rememberedValue();
                        if (K2 == composables) {
                            K2 = new FlagResetAction(mutableState3, (byte) 13);
                            composer.updateRememberedValue(K2);
                        }
                        Checks.button((ValueSource) K2, null, false, null, null, null, Arrangements.expandLabel, composer, 805306374, 510);
                        composer.endGroup(false);
                    }
                    // Closes the row node opened by startNode, after its children.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer2 composer2 = (Composer2) obj;
                int intValue = (Integer) obj2;
                Composer composer = (Composer) composer2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The card takes a 0.46 width fraction with width bounds of 420, is clipped to
                    // 16-radius corners and is filled with the theme surface colour.
                    ChainStep ey2 = NestedHelpers.background(ClipModifiers.clip(LayoutModifiers.widthBounds(LayoutModifiers.fillWidth(modifierCompanion, 0.46f), 420.0f, 0.0f, 2), DpFactory.rounded(16.0f)), ((AppTheme) obj5).surface, LayoutHelpers.rectangleShape);
                    ZoBorder zo = Closeables.borderStroke(1.0f, ((AppTheme) obj5).outline);
                    Dp nn = DpFactory.rounded(16.0f);
                    // The border is applied after the background and the padding after the border,
                    // so the 20-unit padding sits inside the 1-unit outline.
                    ChainStep ey3 = LayoutHelpers.padding(SharedHelpers.border(ey2, zo.width, zo.brush, nn), 20.0f);
                    // A column with 12-unit spacing stacks the header row, help text, list area
                    // and button row.
                    Arrangement s = ArrangementSupport.columnPolicy(new Padding(12.0f, true, new Log2((byte) 4)), VehicleAssistService.columnStart, composer, 0);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    Density uc2 = composer.currentLocals();
                    ChainStep ey4 = SharedHelpers.materialize(composer, ey3);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeCreator);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(composer, VehicleAssistService.setMeasurePolicy, s);
                    ComposerSetter.set(composer, VehicleAssistService.setLocals, uc2);
                    ComposerSetter.set(composer, VehicleAssistService.setCompositeKeyHash, Integer.valueOf(hashCode2));
                    ComposerSetter.applyHash(composer);
                    ComposerSetter.set(composer, VehicleAssistService.setModifier, ey4);
                    // The header row pushes the bold title and the close icon to opposite ends.
                    Alignment2 u = VehicleAssistService.verticalCenter;
                    ChainStep ey5 = LayoutModifiers.fillWidth(modifierCompanion, 1.0f);
                    ByteOption g = Arrangements.spaceBetween;
                    Alignment A = AlignmentSupport.rowPolicy(g, u, composer, 54);
                    int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                    Density uc3 = composer.currentLocals();
                    ChainStep ey6 = SharedHelpers.materialize(composer, ey5);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeCreator);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(composer, VehicleAssistService.setMeasurePolicy, A);
                    ComposerSetter.set(composer, VehicleAssistService.setLocals, uc3);
                    // Here the key hash is written through Strings.setKeyHash rather than through
                    // ComposerSetter.set plus applyHash.
                    Strings.setKeyHash(hashCode3, composer, VehicleAssistService.setCompositeKeyHash, composer);
                    ComposerSetter.set(composer, VehicleAssistService.setModifier, ey6);
                    NodeFactory typographyLocal = Typography2.typographyLocal;
                    Typography3 labelMedium = ((MaterialTheme) composer.consume(typographyLocal)).labelMedium;
                    FontWeight kVar = FontWeight.bold;
                    ProgressText.text("性能优化", null, ((AppTheme) obj5).onSurface, 0L, kVar, null, 0L, null, 0L, 0, false, 0, 0, labelMedium, composer, 1572870, 0, 131002);
                    // A 28-unit circular clickable runs the close callback and is enabled only
                    // while flag is false.
                    ChainStep ey7 = DefaultAnimationSpec.clickable(ClipModifiers.clip(LayoutModifiers.size(modifierCompanion, 28.0f), DpFactory.circle), (!z), null, (ValueSource) obj6, 14);
                    LayoutMeasure lw = ColumnKt.boxPolicy(VehicleAssistService.boxAlignment, false);
                    int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                    Density uc4 = composer.currentLocals();
                    ChainStep ey8 = SharedHelpers.materialize(composer, ey7);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeCreator);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(composer, VehicleAssistService.setMeasurePolicy, lw);
                    ComposerSetter.set(composer, VehicleAssistService.setLocals, uc4);
                    Strings.setKeyHash(hashCode4, composer, VehicleAssistService.setCompositeKeyHash, composer);
                    ComposerSetter.set(composer, VehicleAssistService.setModifier, ey8);
                    IconKt.icon(SharedHelpers.closeIcon(), "关闭", LayoutModifiers.size(modifierCompanion, 18.0f), ((AppTheme) obj5).onSurfaceVariant, composer, 432, 0);
                    // Closes the icon box and then the header row, the reverse of the order they
                    // were opened.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    Typography3 bodySmall = ((MaterialTheme) composer.consume(typographyLocal)).bodySmall;
                    ProgressText.text("勾选要处理的应用，再点底部按钮：\n· 一键关闭 = 强制停止，腾内存，之后还能正常启动；\n· 一键冻结 = 禁止启动（数据保留，需要时到应用列表解冻）。\n「系统」标记的是车控 / 原厂应用，关闭或冻结可能影响用车功能，请谨慎勾选。勾选会被记住，下次打开自动选上。", null, ((AppTheme) obj5).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
                    MutableState mutableState4 = (MutableState) obj4;
                    MutableState mutableState;
                    // With no rows, a message replaces the list: the not-yet-read text when flag
                    // is false and the in-progress text when it is true.
                    if (((List) obj7).isEmpty()) {
                        composer.startReplaceGroup(-189427076);
                        String s2 = (!z) ? "还没有读到已安装应用。" : "正在执行…";
                        Typography3 bodyMedium = ((MaterialTheme) composer.consume(typographyLocal)).bodyMedium;
                        ProgressText.text(s2, null, ((AppTheme) obj5).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 131066);
                        composer.endGroup(false);
                        mutableState = mutableState4;
                    } else {
                        composer.startReplaceGroup(-189184656);
                        ChainStep ey9 = LayoutModifiers.fillWidth(modifierCompanion, 1.0f);
                        // The list fills the width with its height capped at 380, so a long list
                        // scrolls inside the card instead of growing it.
                        ChainStep ey10 = LayoutModifiers.heightBounds(ey9, 0.0f, 380.0f, 1);
                        Padding xj = new Padding(2.0f, true, new Log2((byte) 4));
                        // Uses | so both changed calls always run and record their slots; the row
                        // builder is rebuilt when the list instance or flag changes, or on first
                        // use.
                        boolean h = composer.changedInstance((ArrayList) obj7) | composer.changedBoolean((boolean) z);
                        Object K3 = composer.rememberedValue();
                        if (h || K3 == composables) {
                            // mutableState is assigned on both paths, so it is definitely set
                            // before the buttons below read it.
                            mutableState = mutableState4;
                            K3 = new ImageTransformTask((ArrayList) obj7, (boolean) z, mutableState);
                            composer.updateRememberedValue(K3);
                        } else {
                            mutableState = mutableState4;
                        }
                        LazyHelpers.lazyColumn(ey10, null, null, xj, null, null, (boolean) false, null, (Transformer) K3, composer, 24582, 494);
                        composer.endGroup(false);
                    }
                    // The bottom row aligns its three buttons to the end.
                    ChainStep ey11 = LayoutModifiers.fillWidth(modifierCompanion, 1.0f);
                    ByteOption h2 = Arrangements.alignEnd;
                    Alignment sn = AlignmentSupport.rowPolicy(h2, u, composer, 54);
                    int hashCode5 = Long.hashCode(composer.compoundKeyHash);
                    Density uc5 = composer.currentLocals();
                    ChainStep ey12 = SharedHelpers.materialize(composer, ey11);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeCreator);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(composer, VehicleAssistService.setMeasurePolicy, sn);
                    ComposerSetter.set(composer, VehicleAssistService.setLocals, uc5);
                    Strings.setKeyHash(hashCode5, composer, VehicleAssistService.setCompositeKeyHash, composer);
                    ComposerSetter.set(composer, VehicleAssistService.setModifier, ey12);
                    // The close button runs the same callback as the header icon and is disabled
                    // while flag is true.
                    Checks.button((ValueSource) obj6, null, (!z), null, null, null, DefaultAnimationSpec.closeLabel, composer, 805306368, 506);
                    // The mode-1 handler wraps the Function2 and the selection state, and is
                    // rebuilt only when the Function2 instance changes.
                    boolean f = composer.changed(obj3);
                    Object K4 = composer.rememberedValue();
                    if (f || K4 == composables) {
                        K4 = new NodeFactory2((Function2) obj3, mutableState, (byte) 1);
                        composer.updateRememberedValue(K4);
                    }
                    // Enabled only when flag is false and the selection Set is non-empty, so with
                    // no ticked apps the button stays disabled.
                    Checks.button((ValueSource) K4, null, ((!z) && !((Collection) (Set) mutableState.getValue()).isEmpty()), null, null, null, AutoStartUtils.composableLambda(1390247182, new ToggleBarContent(z, (AppTheme) obj5, (byte) 1), composer), composer, 805306368, 506);
                    boolean f2 = composer.changed(obj3);
                    Object K5 = composer.rememberedValue();
                    if (f2 || K5 == composables) {
                        // The same caching applies to the mode-2 handler behind the second action
                        // button.
                        K5 = new NodeFactory2((Function2) obj3, mutableState, (byte) 2);
                        composer.updateRememberedValue(K5);
                    }
                    Checks.button((ValueSource) K5, null, ((!z) && !((Collection) (Set) mutableState.getValue()).isEmpty()), null, null, null, AutoStartUtils.composableLambda(823335149, new ScreenContent((AppTheme) obj5, (byte) 10), composer), composer, 805306368, 506);
                    // Closes the button row and then the card column.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The flags come from Checksum.updateFlags on a fixed value and are passed as the
                // last render argument.
                int i = Checksum.updateFlags(100663345);
                // The slots go back in constructor order, so render receives exactly the arguments
                // the arity-2 constructor took.
                TooltipComposables.render((ByteTransfer) obj7, (ComposeWrapper) obj6, (LoadingStateHolder) obj5, (ChainStep) obj4, (boolean) this.flag, (ComposeWrapper) obj3, (Composer2) obj, i);
                return unit;
            }
        }
    }
}
