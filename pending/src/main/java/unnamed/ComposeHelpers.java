/*
 * Composable helpers that each open a restartable group and work out dirty flags from the changed
 * bits and the composer's comparisons. They then either run their body or skip it. When endGroup
 * returns a scope, each helper stores a recompose callback holding the same arguments so the
 * function can run again later. defaultShape is the local whose value drawToggleSwitch provides.
 */
package unnamed;

public abstract class ComposeHelpers {
    public static final NodeFactory defaultShape = new NodeFactory(
            new InstallGate((byte) 7), (byte) 0
    );

    public static final void drawIconBadge(
            ChainStep modifier, final float width, final float height, Composer composer, final int changed
    ) {
        ActiveComposer activeComposer = (ActiveComposer) composer;
        activeComposer.startGroup(-186016398);
        // The first parameter's bits are forced on, so modifier is never compared.
        int dirty = changed | 6;

        // Width is compared only when the caller's bits for it are zero. The comparison sets 32 if
        // it changed and 16 if not, and height does the same with 256 and 128.
        if ((changed & 48) == 0) {
            dirty |= activeComposer.changedFloat(width) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= activeComposer.changedFloat(height) ? 256 : 128;
        }

        // The masked dirty bits decide whether the body runs or the group is skipped.
        if (activeComposer.shouldCompose(dirty & 1, (dirty & 147) != 146)) {
            long accent = ThemeColors.getColors(activeComposer).accent;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ChainStep badge = AppScreens.withShadowElevation(
                    BundleFactory.clipTo(
                            LayoutModifiers.paddingSymmetricExact(companion, width, height),
                            DpFactory.rounded(height / 2.0F)
                    ),
                    ColorValue.withAlpha(0.9F, accent),
                    ScreenBridgeUi.BORDER_DEFAULT
            );
            ColumnKt.layout(badge, activeComposer, 0);
            // After composing, the stored modifier becomes the plain companion, and that is what
            // the recompose callback captures.
            modifier = companion;
        } else {
            activeComposer.skipGroup();
        }

        DispatchHolder scope = activeComposer.endGroup();
        if (scope == null) {
            return;
        }
        scope.onRecompose = new BadgeRecompose(modifier, width, height, changed);
    }

    public static final void drawToggleSwitch(
            final boolean enabled, final ComposeWrapper indicator, Composer composer, final int changed
    ) {
        ActiveComposer activeComposer = (ActiveComposer) composer;
        activeComposer.startGroup(-1076849267);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (activeComposer.changedBoolean(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= activeComposer.changedInstance(indicator) ? 32 : 16;
        }

        if (activeComposer.shouldCompose(dirty & 1, (dirty & 19) != 18)) {
            // enabled is provided through defaultShape while the indicator content runs, with its
            // dirty bits passed on.
            CarHelper.provideLocalState(defaultShape.provides(enabled), indicator, activeComposer, dirty & 112 | 8);
        } else {
            activeComposer.skipGroup();
        }

        DispatchHolder scope = activeComposer.endGroup();
        if (scope == null) {
            return;
        }
        scope.onRecompose = new ContentRecompose(enabled, indicator, changed, (byte) 2);
    }
}
