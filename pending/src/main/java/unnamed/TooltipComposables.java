/*
 * Provides two tooltip composables that follow the restart-group pattern. Each one opens a restart
 * group, derives dirty bits from changed, then either composes or skips, and finally registers a
 * block that replays the call. PlainTooltip draws a Surface around the content. Unless defaults
 * are skipped, it takes maxWidth, shape and colors from tooltip tokens. TooltipBox remembers a
 * transition, a value holder and a content scope, and hands them to CarHelper.tooltipLayout.
 */
package unnamed;

public abstract class TooltipComposables {
    public static final PaddingValues DefaultPadding = new PaddingValues(8.0f, 4.0f, 8.0f, 4.0f);

    public static final void PlainTooltip(TooltipContentScope scope, ChainStep modifier, float maxWidth,
                                          BorderSpec shape, long contentColor, long containerColor,
                                          ComposeWrapper content, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-343758958);
        int dirty;
        // When the low two bits of changed are clear, dirty gets 4 if the composer reports scope
        // changed and 2 otherwise. Bit 8 selects instance comparison. For example, changed 0 with
        // an unchanged scope gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? c.changed(scope) : c.changedInstance(scope)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only scope and content are compared. Fixed bits are added for the other parameters,
        // depending on which bits of changed are clear.
        int dirty2 = dirty | 0xdb0;
        if ((changed & 0x6000) == 0) {
            dirty2 = dirty | 0x2db0;
        }
        if ((0x30000 & changed) == 0) {
            dirty2 |= 0x10000;
        }
        int dirty3 = 0x6c00000 | ((0x180000 & changed) == 0 ? dirty2 | 0x80000 : dirty2);
        if ((0x30000000 & changed) == 0) {
            dirty3 |= c.changedInstance(content) ? 536870912 : 268435456;
        }
        ChainStep actualModifier;
        BorderSpec actualShape;
        if (c.shouldExecute(dirty3 & 1, (0x12492493 & dirty3) != 306783378)) {
            c.startDefaults();
            int dirty4;
            // When bit 0 of changed is set and defaults are still valid, the caller's modifier and
            // shape are kept. Otherwise maxWidth, shape and both colors are overwritten with token
            // values, and the modifier becomes the empty instance.
            if ((changed & 1) != 0 && !c.getDefaultsInvalid()) {
                c.skipToGroupEnd();
                dirty4 = dirty3 & ~0x3fe000;
                actualModifier = modifier;
                actualShape = shape;
            } else {
                maxWidth = TooltipSizes.plainMaxWidth;
                actualShape = ShapeResolver.fromToken(TooltipTokens.containerShape, c);
                contentColor = ColorResolver.fromToken(TooltipTokens.contentColor, c);
                containerColor = ColorResolver.fromToken(TooltipTokens.containerColor, c);
                dirty4 = dirty3 & ~0x3fe000;
                actualModifier = ModifierCompanion.instance;
            }
            c.endDefaults();
            c.startReplaceableGroup(-1719831991);
            c.endReplaceGroup(false);
            ComposeWrapper body = CarHelper.rememberTaskState(-1573998995,
                    new TooltipSurfaceContent(maxWidth, contentColor, content), c);
            // The dirty bits are shifted right by 9 and masked to build the changed argument
            // passed to Surface.
            int shifted = dirty4 >> 9;
            Surface.surface(actualModifier, actualShape, containerColor, 0L, 0.0f, null, body, c,
                    0xe000 & shifted | 0xc00000 | shifted & 0x70000, 72);
        } else {
            c.skipToGroupEnd();
            actualModifier = modifier;
            actualShape = shape;
        }
        // endRestartGroup may return null, in which case nothing is registered. Otherwise the
        // replay captures the resolved modifier, shape, width and colors, so a later recomposition
        // reuses those values.
        RestartScope restartScope = c.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PlainTooltipRecompose(scope, actualModifier, maxWidth, actualShape,
                    contentColor, containerColor, content, changed);
        }
    }

    public static final void TooltipBox(TooltipPositionProvider positionProvider, ComposeWrapper tooltip,
                                        TooltipState state, ChainStep modifier, boolean focusable,
                                        ComposeWrapper content, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-293753984);
        // Only positionProvider and state are compared: 4 or 2 for the provider and 256 or 128 for
        // the state, plus fixed bits.
        int dirty = (c.changed(positionProvider) ? 4 : 2) | changed | (c.changed(state) ? 256 : 128) | 0xdb6c00;
        if (c.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            TransitionHandle transition = TransitionHelpers.rememberTransition(state.transitionState,
                    "tooltip transition", c, 48);
            // Two remember slots are read in this order: a mutable state that starts as null, then
            // a TooltipContentScope. Each value is created only while its slot holds the sentinel.
            Object remembered = c.rememberedValue();
            ArrangementServices empty = SharedKinds.DEFAULT_KIND;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(null);
                c.updateRememberedValue(remembered);
            }
            ValueHolder holder = (ValueHolder) remembered;
            Object rememberedScope = c.rememberedValue();
            if (rememberedScope == empty) {
                new StateAction(holder, (byte) 21);
                rememberedScope = new TooltipContentScope();
                c.updateRememberedValue(rememberedScope);
            }
            TooltipContentScope scope = (TooltipContentScope) rememberedScope;
            // The content is wrapped together with the holder under a fixed key, and the tooltip
            // slot is wrapped with the transition and scope. Both go to tooltipLayout.
            ComposeWrapper wrappedContent = CarHelper.rememberTaskState(-23901870,
                    new CapturedContentLambda(holder, content, (byte) 8), c);
            CarHelper.tooltipLayout(positionProvider,
                    CarHelper.rememberTaskState(-527401546, new ComposableSlotLambda(transition, tooltip, scope), c),
                    state, wrappedContent, c, dirty & 0xe | 0x6000030 | dirty & 0x380 | 0xdb6c00);
            // After composing, the replay block receives the empty modifier and focusable true
            // instead of the caller's values.
            modifier = ModifierCompanion.instance;
            focusable = true;
        } else {
            c.skipToGroupEnd();
        }
        ChainStep finalModifier = modifier;
        RestartScope restartScope = c.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TooltipBoxRecompose(positionProvider, tooltip, state, finalModifier,
                    focusable, content, changed);
        }
    }
}
