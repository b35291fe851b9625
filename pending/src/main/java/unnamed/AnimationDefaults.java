/*
 * Supplies shared spring and range specs plus factories that turn a spec and an alignment or a
 * transform into enter and exit transitions. Every factory builds one TransitionData and fills a
 * single slot, leaving the rest null: a FadeSpec in the first, a TransformSpec in the second or a
 * ChangeSize in the third. Each of those slots comes with its own trailing int (126, 125 or 123).
 * AnimatedVisibilityEffect is a restartable composable that remembers two one-element arrays
 * across compositions. It uses them to decide when to invoke valueSource as the visibility target
 * changes.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationDefaults {
    /**
     * floatSpec and offsetSpec are built from the same springSpec arguments that animateFloat and
     * animateVector fall back to.
     */
    public static final RangeBounds defaultSpec = new RangeBounds(EasingCurve.START, EasingCurve.END);
    public static final ScaledRequest floatSpec = Checks.springSpec(0.0f, 400.0f, null, 5);
    public static final ScaledRequest offsetSpec = Checks.springSpec(0.0f, 400.0f, null, 5);

    static {
        // 读取静态表，触发其类初始化
        Map map = MapHolder.map;
    }

    /**
     * These two fields come after the static block, and Java runs static initialisers in textual
     * order, so they are built only after MapHolder has been loaded.
     */
    public static final ScaledRequest alphaSpec = Checks.springSpec(0.0f, 400.0f, new PackedIntPair(4294967297L), 1);
    public static final ScaledRequest scaleSpec = Checks.springSpec(0.0f, 400.0f, new TimeoutEvent(4294967297L), 1);

    /**
     * Bit 1 of i forces execution. Bits 4 or 2 and 32 or 16 record whether visibilityState and
     * valueSource are known changed or unchanged, and are filled in below when the caller left
     * them 0.
     */
    public static final void AnimatedVisibilityEffect(final VisibilityState visibilityState, final ValueSource valueSource, Composer composer, final int i) {
        Object objRememberedValue;
        Object objRememberedValue2;
        boolean z;
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(-1186853286);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImplStartRestartGroup.changed(visibilityState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImplStartRestartGroup.changedInstance(valueSource) ? 32 : 16;
        }
        // The body is skipped only when both arguments are reported unchanged and bit 1 is clear:
        // 2 | 16 makes i2 & 19 equal 18.
        if (composerImplStartRestartGroup.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // The pending flag feeds both places below where valueSource is invoked.
            z = visibilityState.pending$delegate.getValue() != null;
            // In the settled case, where current equals target and nothing is pending, valueSource
            // is invoked on every such composition.
            if (ObjectUtils.areEqual(visibilityState.currentValue(), visibilityState.target$delegate.getValue()) && !z) {
                valueSource.get2();
            }
            // The two rememberedValue reads must stay in this order, because the composer returns
            // remembered slots by position. The first slot is a boolean[1] holding the previous
            // composition's pending flag, seeded with the current one.
            objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            if (objRememberedValue == SharedKinds.DEFAULT_KIND) {
                boolean[] zArr = {z};
                composerImplStartRestartGroup.updateRememberedValue(zArr);
                objRememberedValue = zArr;
            }
            boolean[] zArr2 = (boolean[]) objRememberedValue;
            objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
            // The second slot is an Object[1] holding the last target seen; it starts null, so the
            // first composition counts as a change unless the target is null.
            if (objRememberedValue2 == SharedKinds.DEFAULT_KIND) {
                Object[] objArr = new Object[1];
                composerImplStartRestartGroup.updateRememberedValue(objArr);
                objRememberedValue2 = objArr;
            }
            Object[] objArr2 = (Object[]) objRememberedValue2;
            // When the target changes, valueSource is invoked only if nothing is pending now or
            // was pending last time; the new target is recorded either way.
            if (!ObjectUtils.areEqual(objArr2[0], visibilityState.target$delegate.getValue())) {
                if (!z && !zArr2[0]) {
                    valueSource.get2();
                }
                objArr2[0] = visibilityState.target$delegate.getValue();
            }
            // The flag is stored after the comparison, so the check above always sees the previous
            // composition's value.
            zArr2[0] = z;
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        DispatchHolder scope = composerImplStartRestartGroup.endRestartGroup();
        if (scope != null) {
            // The scope gets a wrapper that reruns this function with the same three arguments
            // when it is invalidated.
            scope.listener = new ComposableUpdateWrapper(visibilityState, valueSource, i);
        }
    }

    public static EnterTransition animateWith(ScaledRequest scaledRequest, HorizontalBias horizontalBias) {
        Anchor anchor;
        // EDGE_START maps to the middle-left anchor, EDGE_END to middle-right, and any other bias
        // to the centre.
        if (horizontalBias.equals(VehicleAssistService.EDGE_START)) {
            anchor = VehicleAssistService.GRID_MIDDLE_LEFT;
        } else if (horizontalBias.equals(VehicleAssistService.EDGE_END)) {
            anchor = VehicleAssistService.GRID_MIDDLE_RIGHT;
        } else {
            anchor = VehicleAssistService.GRID_CENTER;
        }
        // Byte 17 picks the EasingCurve variant for entering; animateDp passes 18 for the exit
        // side.
        return createAnimatable(scaledRequest, anchor, new EasingCurve(1, (byte) 17));
    }

    public static final EnterTransition createAnimatable(ScaledRequest scaledRequest, Anchor anchor, Transformer transformer) {
        // The ChangeSize goes into the third TransitionData slot with its boolean set to true.
        return new EnterTransition(new TransitionData(null, null, new ChangeSize(anchor, transformer, scaledRequest, true), null, null, 123));
    }

    public static EnterTransition animateFloat(ItemScope2 itemScope2, int i) {
        // Bit 0 of i means the caller omitted the spec, so a fresh spring with floatSpec's
        // arguments is used.
        if ((i & 1) != 0) {
            itemScope2 = Checks.springSpec(0.0f, 400.0f, null, 5);
        }
        // animateVector builds the matching exit transition from the same arguments.
        return new EnterTransition(new TransitionData(new FadeSpec(0.0f, itemScope2), null, null, null, null, 126));
    }

    public static ExitTransition animateVector(ItemScope2 itemScope2, int i) {
        if ((i & 1) != 0) {
            itemScope2 = Checks.springSpec(0.0f, 400.0f, null, 5);
        }
        return new ExitTransition(new TransitionData(new FadeSpec(0.0f, itemScope2), null, null, null, null, 126));
    }

    public static ExitTransition animateDp(ScaledRequest scaledRequest, HorizontalBias horizontalBias) {
        Anchor anchor;
        if (horizontalBias.equals(VehicleAssistService.EDGE_START)) {
            anchor = VehicleAssistService.GRID_MIDDLE_LEFT;
        } else if (horizontalBias.equals(VehicleAssistService.EDGE_END)) {
            anchor = VehicleAssistService.GRID_MIDDLE_RIGHT;
        } else {
            anchor = VehicleAssistService.GRID_CENTER;
        }
        return createVectorAnimatable(scaledRequest, anchor, new EasingCurve(1, (byte) 18));
    }

    public static final ExitTransition createVectorAnimatable(ScaledRequest scaledRequest, Anchor anchor, Transformer transformer) {
        return new ExitTransition(new TransitionData(null, null, new ChangeSize(anchor, transformer, scaledRequest, true), null, null, 123));
    }

    public static final EnterTransition animateWithTransform(ScaledRequest scaledRequest, Transformer transformer) {
        // Bytes 2 and 3 choose the TransformAdapter variant for enter and exit; the transform goes
        // into the second slot.
        return new EnterTransition(new TransitionData(null, new TransformSpec(new TransformAdapter(transformer, (byte) 2), scaledRequest), null, null, null, 125));
    }

    public static final ExitTransition animateVectorTransform(ScaledRequest scaledRequest, Transformer transformer) {
        return new ExitTransition(new TransitionData(null, new TransformSpec(new TransformAdapter(transformer, (byte) 3), scaledRequest), null, null, null, 125));
    }
}
