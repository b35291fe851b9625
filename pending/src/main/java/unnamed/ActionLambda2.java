/*
 * Two-argument callback. Each constructor captures two objects, a flag and a kind tag, and f
 * dispatches on kind to one of eleven calls, casting firstArg and secondArg to the types that
 * branch expects. Most branches only forward with a fixed flags value from
 * AppUtils.interleaveBits. Cases 3, 4 and 9 read the changed argument, gate their work on N, and
 * call Q otherwise. Every branch returns mm3.a.
 */
package unnamed;

public final class ActionLambda2 implements g51 {
    public final Object firstArg;
    public final Object secondArg;
    public final boolean flag;
    /**
     * Chosen by the caller in the first three constructors and fixed to 7, 8 or 9 in the others.
     * It must match what was stored in firstArg and secondArg, or f fails with ClassCastException.
     */
    public final byte kind;

    public ActionLambda2(Object firstArg, boolean flag, Object secondArg, int mode, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
    }

    public ActionLambda2(Object firstArg, r41 secondArg, boolean flag, int mode, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
    }

    public ActionLambda2(boolean flag, Object firstArg, k12 secondArg, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * flag arrives as an int and is stored as flag != 0, so any nonzero value counts as true.
     */
    public ActionLambda2(ey1 firstArg, p70 secondArg, int mode, int flag) {
        this.kind = 7;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag != 0;
    }

    /**
     * Arguments arrive with secondArg first and firstArg last. Case 8 then passes secondArg ahead
     * of firstArg, so the call sees them in constructor order.
     */
    public ActionLambda2(String secondArg, int mode, boolean flag, String firstArg) {
        this.kind = 8;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.flag = flag;
    }

    public ActionLambda2(Callback4 firstArg, boolean flag, p70 secondArg) {
        this.kind = 9;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
    }

    public final Object f(Object composerArg, Object changedArg) {
        // Marker compared with the result of K() in cases 3 and 4. When K() returns it, a fresh
        // callback is built and handed to f0, just as when a checked input changed.
        vj empty = w80.a;
        switch (kind) {
            case 0: {
                AppUpdateState state = (AppUpdateState) firstArg;
                String message = (String) secondArg;

                x80 composer = (x80) composerArg;
                ((Integer) changedArg).intValue();

                UpdateScreensKt.showInstallFailureHint(state, flag, message, composer, AppUtils.interleaveBits(393));
                return mm3.a;
            }
            case 1: {
                CameraInfo info = (CameraInfo) firstArg;
                r41 errorSource = (r41) secondArg;

                x80 composer = (x80) composerArg;
                ((Integer) changedArg).intValue();

                MathUtil.cameraInfoItem(info, flag, errorSource, composer, AppUtils.interleaveBits(1));
                return mm3.a;
            }
            case 2: {
                AngleVideo video = (AngleVideo) firstArg;
                r41 playSource = (r41) secondArg;

                x80 composer = (x80) composerArg;
                ((Integer) changedArg).intValue();

                VideoPlayerUi.drawPlaybackItem(video, flag, playSource, composer, AppUtils.interleaveBits(1));
                return mm3.a;
            }
            case 3: {
                c51 onDismissRequest = (c51) firstArg;
                k12 value = (k12) secondArg;

                int changed = (Integer) changedArg;
                // For example, changed 2 gives 2 & 3 = 2, so false, while changed 3 gives true. N
                // also receives bit 0.
                boolean shouldRecompose = (changed & 3) != 2;
                b61 helper = (b61) composerArg;
                if (helper.N(changed & 1, shouldRecompose)) {
                    // The button is enabled only while flag is false, and the same flag also goes
                    // to ToggleLabelContent for the label.
                    boolean enabled = !flag;
                    boolean callbackChanged = helper.f(onDismissRequest);
                    Object onClick = helper.K();
                    // Only onDismissRequest is checked, so a new value with the same request keeps
                    // the stored ReceiverTask built with the earlier value.
                    if (callbackChanged || onClick == empty) {
                        onClick = new ReceiverTask(onDismissRequest, value, (byte) 23);
                        helper.f0(onClick);
                    }
                    Checks.actionButton(
                            (r41) onClick,
                            null,
                            enabled,
                            null,
                            null,
                            null,
                            d4.L(2063229459, new ToggleLabelContent((byte) 0, flag), helper),
                            helper,
                            805306368,
                            506
                    );
                } else {
                    helper.Q();
                }
                return mm3.a;
            }
            case 4: {
                CameraController cameraController = (CameraController) firstArg;
                FeatureGate useCase = (FeatureGate) secondArg;

                int changed = (Integer) changedArg;
                boolean shouldRecompose = (changed & 3) != 2;
                b61 composer = (b61) composerArg;
                if (composer.N(changed & 1, shouldRecompose)) {
                    boolean controllerChanged = composer.h(cameraController);
                    Object onCheckedChange = composer.K();
                    // Keyed on cameraController alone, so a different useCase with the same
                    // controller reuses the stored ContinuationDispatcher.
                    if (controllerChanged || onCheckedChange == empty) {
                        onCheckedChange = new ContinuationDispatcher(cameraController, useCase, (byte) 22);
                        composer.f0(onCheckedChange);
                    }
                    // flag is the switch state, and the cached ContinuationDispatcher is its
                    // change callback.
                    ToggleSetting.toggleSwitch(flag, (c51) onCheckedChange, null, false, null, composer, 0, 124);
                } else {
                    composer.Q();
                }
                return mm3.a;
            }
            case 5: {
                AlertSettings settings = (AlertSettings) firstArg;
                r41 refreshAction = (r41) secondArg;

                x80 composer = (x80) composerArg;
                ((Integer) changedArg).intValue();

                AssistSettingsScreens.alertSettingsSection(settings, refreshAction, flag, composer, AppUtils.interleaveBits(433));
                return mm3.a;
            }
            case 6: {
                SummaryState state = (SummaryState) firstArg;
                r41 summarySource = (r41) secondArg;

                x80 composer = (x80) composerArg;
                ((Integer) changedArg).intValue();

                AssistSettingsScreens.summarySection(state, summarySource, flag, composer, AppUtils.interleaveBits(433));
                return mm3.a;
            }
            case 7: {
                ey1 title = (ey1) firstArg;
                p70 actions = (p70) secondArg;

                x80 composer = (x80) composerArg;
                ((Integer) changedArg).intValue();

                // flag is passed as 1 or 0 in the last argument rather than as a boolean.
                AppUtils.storageModuleSection(title, actions, composer, AppUtils.interleaveBits(49), flag ? 1 : 0);
                return mm3.a;
            }
            case 8: {
                String description = (String) secondArg;
                String title = (String) firstArg;

                x80 composer = (x80) composerArg;
                ((Integer) changedArg).intValue();

                StorageBar.LabeledValue(description, title, flag, composer, AppUtils.interleaveBits(7));
                return mm3.a;
            }
            case 9: {
                Callback4 colors = (Callback4) firstArg;
                p70 content = (p70) secondArg;

                int changed = (Integer) changedArg;
                boolean shouldRecompose = (changed & 3) != 2;
                b61 composer = (b61) composerArg;
                if (composer.N(changed & 1, shouldRecompose)) {
                    g50 colorScheme;
                    // When true, the g50 is built explicitly and the remaining slots are filled
                    // from d50 constants. When false, only the 17 colors and a fixed trailing int
                    // go to j50.e. In both cases onAccentContainer also fills the slot after
                    // secondaryContainer.
                    if (flag) {
                        du0 localColorScheme = j50.a_2;
                        colorScheme = new g50(
                                colors.accent, colors.onAccent, colors.accentContainer, colors.onAccentContainer,
                                d50.c, colors.secondary, colors.onSecondary, colors.secondaryContainer,
                                colors.onAccentContainer, d50.A, d50.k, d50.B, d50.l, colors.background,
                                colors.textPrimary, colors.surface, colors.textPrimary, colors.surfaceVariant,
                                colors.textSecondary, colors.accent, d50.d, d50.b, colors.error, d50.e, d50.a,
                                d50.f, colors.outline, colors.outlineVariant, d50.q, d50.t, d50.z, d50.u, d50.v,
                                d50.w, d50.x, d50.y, d50.o, d50.p, d50.g, d50.h, d50.r, d50.s, d50.i, d50.j,
                                d50.C, d50.D, d50.m, d50.n);
                    } else {
                        colorScheme = j50.e(
                                colors.accent, colors.onAccent, colors.accentContainer, colors.onAccentContainer,
                                colors.secondary, colors.onSecondary, colors.secondaryContainer,
                                colors.onAccentContainer, colors.background, colors.textPrimary, colors.surface,
                                colors.textPrimary, colors.surfaceVariant, colors.textSecondary, colors.error,
                                colors.outline, colors.outlineVariant, -206037488);
                    }

                    am3 typography = cg3.b;
                    // The chosen scheme, cg3.c and cg3.b go to bw1.b together with content.
                    bw1.b(colorScheme, cg3.c, typography, content, composer, 432);
                } else {
                    composer.Q();
                }
                return mm3.a;
            }
            // Reached by any kind outside 0 to 9, so such a tag requires firstArg to be a
            // PropertyItem and secondArg an r41.
            default: {
                PropertyItem property = (PropertyItem) firstArg;
                r41 invoke = (r41) secondArg;

                x80 composer = (x80) composerArg;
                ((Integer) changedArg).intValue();

                PropertyViews.propertyRow(property, this.flag, invoke, composer, AppUtils.interleaveBits(1));
                return mm3.a;
            }
        }
    }
}
